package backend;

// Stand-in for the app's MQTT broker (the two-party handshake): Moquette on loopback that lets in
// only the given user name and password.

import io.moquette.broker.config.MemoryConfig;
import io.moquette.broker.security.IAuthenticator;
import io.moquette.interception.InterceptHandler;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.Collections;
import java.util.Properties;

public class Broker {

    private static io.moquette.broker.Server broker;

    /**
     * Starts the broker on a free loopback port and returns the port.
     */
    public static synchronized int start(final String username, final String password) throws IOException {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Properties properties = new Properties();
        properties.setProperty("host", "127.0.0.1");
        properties.setProperty("port", String.valueOf(port));
        properties.setProperty("websocket_port", "disabled");
        properties.setProperty("persistence_enabled", "false");
        properties.setProperty("telemetry_enabled", "false");
        properties.setProperty("allow_anonymous", "false");
        broker = new io.moquette.broker.Server();
        broker.startServer(new MemoryConfig(properties), Collections.<InterceptHandler>emptyList(), null, new IAuthenticator() {
            @Override
            public boolean checkValid(String clientId, String user, byte[] secret) {
                return username.equals(user) && Arrays.equals(password.getBytes(), secret);
            }
        }, null);
        return port;
    }

    public static synchronized void stop() {
        if (broker != null) {
            broker.stopServer();
            broker = null;
        }
    }
}
