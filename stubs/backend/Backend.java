package backend;

// Stand-in for the app's remote side: starts the stand-in server (Server) and broker (Broker) on
// loopback and points the app at them through the system properties its settings read.

import java.io.IOException;

public class Backend {

    public static final String MQTT_USERNAME = "YOUR_MQTT_USERNAME";
    public static final String MQTT_PASSWORD = "YOUR_MQTT_PASSWORD";

    private static Server server;
    private static int brokerPort;

    /**
     * Starts both once per class loader (later calls reuse them) on the given HTTP port, 0 for a
     * free one, sets viriyah.server and viriyah.mqtt.* and returns the server's base URL.
     */
    public static synchronized String start(int port) throws IOException {
        if (server == null) {
            server = new Server(port);
            brokerPort = Broker.start(MQTT_USERNAME, MQTT_PASSWORD);
        }
        System.setProperty("viriyah.server", server.getUrl());
        System.setProperty("viriyah.mqtt.host", "127.0.0.1");
        System.setProperty("viriyah.mqtt.port", String.valueOf(brokerPort));
        System.setProperty("viriyah.mqtt.username", MQTT_USERNAME);
        System.setProperty("viriyah.mqtt.password", MQTT_PASSWORD);
        return server.getUrl();
    }

    /**
     * Runs the stand-ins until stopped: java backend.Backend [port], default 8080.
     */
    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("-Dviriyah.server=" + System.getProperty("viriyah.server")
                + " -Dviriyah.mqtt.host=127.0.0.1 -Dviriyah.mqtt.port=" + brokerPort);
    }
}
