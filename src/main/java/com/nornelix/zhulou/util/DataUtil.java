/*
 * Computes a percentage in BigDecimal, rounded half-up to two places; a b of zero makes divide
 * throw ArithmeticException.
 */
package com.nornelix.zhulou.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class DataUtil {

    /** a 占 b 的百分比，保留两位小数，如 div2(3, 200) 为 1.5 */
    public static double div2(double a, double b) {
        return BigDecimal.valueOf(a).multiply(BigDecimal.valueOf(100))
                .divide(BigDecimal.valueOf(b), 2, RoundingMode.HALF_UP).doubleValue();
    }
}
