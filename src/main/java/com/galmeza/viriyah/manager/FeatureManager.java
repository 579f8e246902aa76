/*
 * Fixed on/off switches for app features. Each constant carries its flag, which isActive reads,
 * and a flag changes only by editing the constant list.
 */
package com.galmeza.viriyah.manager;

public enum FeatureManager {
    accident(true),
    broken(true),
    isp(true),
    car_info(false),
    status_task(true),
    promotion(false),
    about_us(false),
    help(false);

    private boolean isActive;

    private FeatureManager(boolean isActive) {
        this.isActive = isActive;
    }

    public boolean isActive() {
        return isActive;
    }

}
