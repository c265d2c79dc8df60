/*
 * Runs the service end to end over HTTP. An in-memory MongoDB, a freshly generated key file and an
 * EDN config naming a free port are passed to auth.main. The test then checks the home page, the
 * token endpoint's registration and password grants with their error answers, and a
 * bearer-protected /test route. The helpers read base, which is set only after main returns, so
 * they must not be called before then.
 */
package com.evrolix.auth.v1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.java.api.Clojure;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The token server, started through its main method, over HTTP. */
class AuthServerTest {
    /**
     * This grant_type value registers a user and returns a token in one request. A taken name gets
     * invalid_grant instead.
     */
    private static final String REGISTRATION = "urn:evrolix:oauth:grant-type:registration";
    private final HttpClient http = HttpClient.newHttpClient();
    private String base;

    private HttpResponse<String> send(HttpRequest.Builder request) throws Exception {
        return http.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    /**
     * Sends the form body as written, without URL encoding, so every value used in the test must
     * need no escaping.
     */
    private HttpResponse<String> token(String form) throws Exception {
        return send(HttpRequest.newBuilder(URI.create(base + "/oauth2/token"))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form)));
    }

    /**
     * Requires a 200 response whose body holds a bearer token_type, and returns the first
     * access_token value found in the JSON.
     */
    private static String accessToken(HttpResponse<String> response) {
        assertEquals(200, response.statusCode(), response.body());
        Matcher matcher = Pattern.compile("\"access_token\":\"([^\"]+)\"").matcher(response.body());
        assertTrue(matcher.find(), response.body());
        assertTrue(response.body().contains("\"token_type\":\"bearer\""));
        return matcher.group(1);
    }

    /**
     * The whole body must equal the error object exactly, for example {"error":"invalid_grant"},
     * so any extra field fails the assertion.
     */
    private static void assertError(String error, HttpResponse<String> response) {
        assertEquals(400, response.statusCode());
        assertEquals("{\"error\":\"" + error + "\"}", response.body());
    }

    @Test
    void registersLogsInAndAuthorisesOverHttp(@TempDir Path dir) throws Exception {
        MongoServer mongo = new MongoServer(new MemoryBackend());
        InetSocketAddress mongoAddress = mongo.bind();
        Path keyFile = dir.resolve("auth.key");
        Clojure.var("clojure.core", "require").invoke(Clojure.read("com.evrolix.auth.v1.crypt"));
        Clojure.var("com.evrolix.auth.v1.crypt", "write-keys").invoke(keyFile.toString(),
                Clojure.var("com.evrolix.auth.v1.crypt", "generate-keys").invoke());
        int port;
        // Port 0 makes the OS pick a free port. The socket is closed again straight away so the
        // server can bind that port itself.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Path config = Files.writeString(dir.resolve("config.edn"), "{:port " + port + " :auth-key-file \"" + keyFile
                + "\" :mongo-uri \"mongodb://127.0.0.1:" + mongoAddress.getPort() + "\" :database \"auth\"}");
        auth.main(new String[] {config.toString()});
        base = "http://127.0.0.1:" + port;

        HttpResponse<String> home = send(HttpRequest.newBuilder(URI.create(base + "/")));
        assertEquals(200, home.statusCode());
        assertTrue(home.body().contains("/oauth2/token"));

        accessToken(token("grant_type=" + REGISTRATION + "&username=alice&password=secret&allow_marketing=true"));
        // Registering alice a second time, even with a different password, is refused as
        // invalid_grant.
        assertError("invalid_grant", token("grant_type=" + REGISTRATION + "&username=alice&password=other"));
        String accessToken = accessToken(token("grant_type=password&username=alice&password=secret"));
        assertError("invalid_grant", token("grant_type=password&username=alice&password=wrong"));
        // A password grant without a password is a malformed request, not a failed login.
        assertError("invalid_request", token("grant_type=password&username=alice"));
        // A client_credentials grant is refused even though its username and password are valid.
        assertError("unsupported_grant_type", token("grant_type=client_credentials&username=alice&password=secret"));

        HttpResponse<String> test = send(HttpRequest.newBuilder(URI.create(base + "/test"))
                .header("Authorization", "Bearer " + accessToken).POST(HttpRequest.BodyPublishers.noBody()));
        assertEquals(200, test.statusCode());
        // The token issued by the password grant carries the user id, and /test echoes it back as
        // user-id.
        assertTrue(test.body().contains("\"user-id\":\"alice\""), test.body());
        // The same route without an Authorization header answers 401.
        HttpResponse<String> denied = send(HttpRequest.newBuilder(URI.create(base + "/test"))
                .POST(HttpRequest.BodyPublishers.noBody()));
        assertEquals(401, denied.statusCode());
    }
}
