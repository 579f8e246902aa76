/*
 * Holds the settings an MQTT client connects with and the topics to subscribe to; host and port
 * are read back only as the combined URI.
 */
package com.galmeza.viriyah.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * MQTT broker settings and the topics subscribed to on connect.
 */
public class MQTT {
    private String brokerUrl;
    private int port;
    private String username;
    private String password;
    private int qos;
    private List<String> subscribeTopicList = new ArrayList<>();

    public void setBrokerUrl(String brokerUrl) {
        this.brokerUrl = brokerUrl;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getQos() {
        return qos;
    }

    public void setQos(int qos) {
        this.qos = qos;
    }

    /**
     * The server URI for the Paho client.
     */
    public String getUrl() {
        // A plain TCP URI of host and port; port is 0 until setPort is called.
        return "tcp://" + brokerUrl + ":" + port;
    }

    public List<String> getSubscribeTopicList() {
        // Returns the list itself, so callers add topics to it directly; it starts empty.
        return subscribeTopicList;
    }
}
