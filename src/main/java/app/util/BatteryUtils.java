package app.util;

import android.content.Context;
import android.os.BatteryManager;

import app.common.Logger;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Battery utility.
 *
 */
public final class BatteryUtils {

    /**
     * get current amps.
     *
     * @param cur current value ([IN]
     * @return amps float value
     */
    public static float getCurrentAmps(int cur) {
        // Converts micro units to units, rounded half-up to two places: 1234567 gives 1.23.
        double d = cur;

        String sz = new BigDecimal(d*1.0/1000/1000).divide(new BigDecimal(1), 2,
                RoundingMode.HALF_UP).toString();
        Logger.debug("electric micro: "+cur+" -> "+sz);
        return Float.parseFloat(sz);
    }

    /**
     * 获取温度.
     *
     * @param temperature [in]
     * @return 温度浮点数, 显示一位小数
     */
    public static float getTemperature(int temperature) {
        double d = temperature;

        // Converts tenths to units with one decimal: 356 gives 35.6.
        String sz = new BigDecimal(d*1.0/10).divide(new BigDecimal(1), 1,
                RoundingMode.HALF_UP).toString();
        Logger.debug("electric temperature: "+temperature+" -> "+sz);

        return Float.parseFloat(sz);
    }

    /**
     * get battery voltage.
     *
     * @param voltage battery voltage value
     * @return rounding value
     */
    public static float getVoltage(int voltage) {
        double d = voltage;

        // Converts thousandths to units with two decimals: 4012 gives 4.01.
        String sz = new BigDecimal(d*1.0/1000).divide(new BigDecimal(1), 2,
                RoundingMode.HALF_UP).toString();
        Logger.debug("electric voltage: "+voltage+" -> "+sz);

        return Float.parseFloat(sz);
    }

    /**
     * Get battery capacity.
     *
     * @param context application context
     * @return battery capacity int value
     */
    public static int getBatteryCapacity(Context context) {

        double capacity = 0;
        try {
            Object mPowerProfile;
            // PowerProfile is a hidden platform class reached by reflection. If the class or its
            // method is missing, the catch leaves capacity at 0.
            final String POWER_PROFILE_CLASS = "com.android.internal.os.PowerProfile";

            mPowerProfile = Class.forName(POWER_PROFILE_CLASS).getConstructor(Context.class).newInstance(context);
            capacity = (double) Class.forName(POWER_PROFILE_CLASS).getMethod("getBatteryCapacity")
                    .invoke(mPowerProfile);

        } catch (Exception e) {
            Logger.error("query battery capacity error!", e);
        }
        // The cast drops any fraction, so 3000.7 becomes 3000.
        return (int)capacity;
    }

    /**
     * 获取电池电量(百分比).
     *
     * @param context application context
     * @return result
     */
    public static int getBatteryPercent(Context context) {
        int rc;
        try {
            BatteryManager m = (BatteryManager)context.getSystemService(Context.BATTERY_SERVICE);
            rc = m.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);

        } catch (Exception ex) {
            Logger.error("query battery percent error!", ex);
            // Any failure, including a null service, reports 0.
            rc = 0;
        }
        return rc;
    }
}
