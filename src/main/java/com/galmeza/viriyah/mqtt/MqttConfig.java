package com.galmeza.viriyah.mqtt;

import com.galmeza.viriyah.entity.MQTT;

public class MqttConfig {

  public static MQTT mqtt;

  public static final String TOPIC = "claimdi/k4k/";

  /**
   * Builds the shared config lazily. Later calls return the same object, so changes to it are seen
   * everywhere.
   */
  public static MQTT createMqtt() {
    if (mqtt == null) {
      mqtt = new MQTT();
      mqtt.setBrokerUrl("m12.cloudmqtt.com");
      mqtt.setPort(15401);
      mqtt.setUsername("YOUR_MQTT_USERNAME");
      mqtt.setPassword("YOUR_MQTT_PASSWORD");
      mqtt.setQos(0);
    }
    return mqtt;
  }
}
