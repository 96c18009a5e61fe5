package com.nornelix.zhulou.util;

import com.google.gson.Gson;

/**
 * Holds one Gson instance shared by all callers; Gson can be reused across threads.
 */
public class DataUtils {

    private static final Gson gson = new Gson();

    public static Gson getGson() {
        return gson;
    }
}
