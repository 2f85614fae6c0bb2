/*
 * An immutable EventBus message. App posts it with batteryChanging true, and with STATUS_CHARGING
 * when the system reports charging or full, otherwise STATUS_DISCHARGING.
 */
package com.garrilix.common.bean.walk;

/** The battery's charging state changed: status 1 while charging, 3 while discharging. */
public class BatteryChangeEvent {
    public static final int STATUS_CHARGING = 1;
    public static final int STATUS_DISCHARGING = 3;

    private final boolean batteryChanging;
    private final int status;

    public BatteryChangeEvent(boolean batteryChanging, int status) {
        this.batteryChanging = batteryChanging;
        this.status = status;
    }

    public boolean isBatteryChanging() {
        return batteryChanging;
    }

    public int getStatus() {
        return status;
    }
}
