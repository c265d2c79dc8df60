/*
 * Drives the User protocol through its public Vars, both against an in-memory MongoDB and with a
 * nil db. One server, client and database serve every test, so each test uses its own username to
 * stay clear of the others' data. Results are compared with Clojure maps of :username and
 * :allow-marketing read from EDN. The stored document is also read directly to check that the
 * password is not kept as given.
 */
package com.evrolix.auth.v1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.java.api.Clojure;
import clojure.lang.IFn;

import com.mongodb.client.MongoClient;
import com.mongodb.client.MongoClients;
import com.mongodb.client.MongoDatabase;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

import org.bson.Document;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The User protocol, through its Vars, on the MongoDB store and on a nil db. */
class UserStoreTest {
    private static final String NS = "com.evrolix.auth.v1.user";
    private static MongoServer server;
    private static MongoClient client;
    private static MongoDatabase db;

    private static IFn fn(String name) {
        return Clojure.var(NS, name);
    }

    private static Object user(String username, boolean allowMarketing) {
        return Clojure.read("{:username \"" + username + "\" :allow-marketing " + allowMarketing + "}");
    }

    @BeforeAll
    static void start() {
        // Loading the mongo namespace is what extends User to MongoDatabase. Without it, the
        // protocol calls on db would find no implementation.
        Clojure.var("clojure.core", "require").invoke(Clojure.read("com.evrolix.auth.v1.mongo.user"));
        server = new MongoServer(new MemoryBackend());
        client = MongoClients.create(server.bindAndGetConnectionString());
        db = client.getDatabase("auth");
    }

    @AfterAll
    static void stop() {
        client.close();
        server.shutdownNow();
    }

    @Test
    void userIsCreatedFoundVerifiedAndDeleted() {
        assertEquals(user("alice", true), fn("create-user").invoke(db, "alice", "secret", true));
        assertEquals(user("alice", true), fn("get-user").invoke(db, "alice"));
        assertEquals(user("alice", true), fn("verify-user").invoke(db, "alice", "secret"));
        // Users are stored in the users collection with the username as _id.
        String stored = db.getCollection("users").find(new Document("_id", "alice")).first().getString("password");
        assertNotEquals("secret", stored);
        // A $2 prefix marks a bcrypt hash, the format that OpenBSDBCrypt.checkPassword reads back.
        assertTrue(stored.startsWith("$2"));

        // delete-user answers true when a user was removed and false when there was none, as the
        // repeat call below shows.
        assertEquals(true, fn("delete-user").invoke(db, "alice"));
        assertNull(fn("get-user").invoke(db, "alice"));
        assertEquals(false, fn("delete-user").invoke(db, "alice"));
    }

    @Test
    void takenNameIsNotCreatedAgain() {
        // The three-argument create-user stores allow-marketing as false.
        assertEquals(user("bob", false), fn("create-user").invoke(db, "bob", "secret"));
        // A taken name yields nil and keeps the first password, as the next verify shows.
        assertNull(fn("create-user").invoke(db, "bob", "other", true));
        assertEquals(user("bob", false), fn("verify-user").invoke(db, "bob", "secret"));
    }

    @Test
    void wrongPasswordAndUnknownUserAreNotVerified() {
        fn("create-user").invoke(db, "carol", "secret");
        // Passwords are compared case by case, so "Secret" does not match "secret".
        assertNull(fn("verify-user").invoke(db, "carol", "Secret"));
        assertNull(fn("verify-user").invoke(db, "nobody", "secret"));
    }

    @Test
    void nilDbAnswersNil() {
        // With a nil db, both arities of create-user and every other method return nil instead of
        // throwing.
        assertNull(fn("create-user").invoke(null, "dave", "secret", true));
        assertNull(fn("create-user").invoke(null, "dave", "secret"));
        assertNull(fn("verify-user").invoke(null, "dave", "secret"));
        assertNull(fn("delete-user").invoke(null, "dave"));
        assertNull(fn("get-user").invoke(null, "dave"));
    }
}
