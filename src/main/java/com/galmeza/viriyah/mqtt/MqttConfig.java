/*
 * Builds one shared MQTT connection config from the Config constants and reuses it across later
 * calls.
 */
package com.galmeza.viriyah.mqtt;

import com.galmeza.viriyah.Config;
import com.galmeza.viriyah.entity.MQTT;

public class MqttConfig {

  public static MQTT mqtt;

  public static final String TOPIC = "claimdi/k4k/";

  public static MQTT createMqtt() {
    // Only the first call builds the object; later calls return that same static instance.
    if (mqtt == null) {
      mqtt = new MQTT();
      mqtt.setBrokerUrl(Config.URL_BROKER);
      mqtt.setPort(Config.PORT);
      mqtt.setUsername(Config.USERNAME);
      mqtt.setPassword(Config.PASSWORD);
      mqtt.setQos(Config.QOS);
    }
    return mqtt;
  }
}
