package app.util;

import app.common.Logger;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Random;

/**
 * 数学工具集合类.
 */
public final class MathUtils {

    /**
     * 微单位到显示单位转换.
     * 
     * @param microsValue 微单位数值
     * @return show string value
     */
    public static String microsToUnits(long microsValue) {
        try {
            // Division by 10^6 always terminates, so no scale is needed: 1500000 gives "1.5" and 1
            // gives "0.000001".
            return new BigDecimal(microsValue).divide(new BigDecimal(1000000L)).toString();
        } catch (Throwable e) {
            Logger.error("math ad value error?", e);
        }
        return "0.0";
    }

    /**
     * Get random int value.
     *
     * @param border random border value
     * @return [0, value-1]
     */
    public static int randomInt(int border) {
        Random random = new Random();
        // A border below 1 is replaced by 100, giving a value in [0, 99].
        return random.nextInt(border <= 0 ? 100 : border);
    }

    /**
     * Get random int value in [min, max].
     */
    public static int randomInt(int min, int max) {
        return min + randomInt(max - min + 1);
    }

    /**
     * A random temperature.
     *
     * @return [29, 40]
     */
    public static float randomTemperature() {
        try {
            // [29, 40]
            final int min = 29;
            final int max = 40;
            // Math.random is in [0, 1), so the raw value is in [29, 40), but rounding to one
            // decimal can still reach 40.0.
            double random = min + (Math.random() * (max - min));

            return Float.parseFloat(new BigDecimal(random).divide(new BigDecimal(1), 1,
                    RoundingMode.HALF_UP).toString());

        } catch (Throwable e) {
            return 0;
        }
    }

}
