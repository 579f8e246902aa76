/*
 * Holds app-wide constants: the production application mode, MQTT broker settings read from JVM
 * system properties with defaults, QoS 0, and a log switch.
 */
package com.galmeza.viriyah;

import com.galmeza.consumerlibrary.model.AuthenticationModel;

public class Config {

    public static final AuthenticationModel.ApplicationMode MODE = AuthenticationModel.ApplicationMode.Production;

    public static final String USERNAME = System.getProperty("viriyah.mqtt.username", "YOUR_MQTT_USERNAME");
    public static final String PASSWORD = System.getProperty("viriyah.mqtt.password", "YOUR_MQTT_PASSWORD");
    /**
     * Integer.getInteger falls back to the default when the property is missing or not a valid
     * integer.
     */
    public static final int PORT = Integer.getInteger("viriyah.mqtt.port", 15401);
    public static final int QOS = 0;
    public static final String URL_BROKER = System.getProperty("viriyah.mqtt.host", "m12.cloudmqtt.com");
    public static final boolean IS_SHOWN_LOG = false;

}
