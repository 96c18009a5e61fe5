/*
 * Holds fixed endpoints. Three base strings are decrypted once when the class loads, and the
 * agreement and privacy page URLs are built by appending the project name and page path to
 * MY_BASE.
 */
package com.nornelix.zhulou;

import com.nornelix.zhulou.util.AesEncryptUtil;

public class BqConfig {

    public static final String Project_N = "baiqiang";

    public static final String MK_BASE = AesEncryptUtil.decrypt("fFrwxRIRJJVfuEyQZfU3pSqjSWbIZWVikupEAsi/Zug=");
    public static final String MY_BASE = AesEncryptUtil.decrypt("oy2PG8X+5HF4z4nGmWfn6gINcZO9Vy29MAeR+UaZ2+U=");

    public static final String Mock_Url = AesEncryptUtil.decrypt("mx20BeMqhRalZWYhgB7aCpMzk9vuVgRGlDWAPwewPKNE3DMmEziSMsd/IWyIekei");

    public static final String Agreement_Url = MY_BASE + Project_N + "/agreement.html";
    public static final String Pravicy_Url = MY_BASE + Project_N + "/privacy.html";
}
