package com.evrolix.auth.v1.mongo;

import clojure.lang.AFunction;
import clojure.lang.RT;

import com.mongodb.ErrorCategory;
import com.mongodb.MongoWriteException;

import java.security.SecureRandom;

import org.bouncycastle.crypto.generators.OpenBSDBCrypt;
import org.bson.Document;

/**
 * create-user [db username password allow-marketing] stores the user with a BCrypt hash of the
 * password and gives its map, or nil when the username is taken; [db username password] does not
 * allow marketing.
 */
public final class user$create_user extends AFunction {
    /**
     * One SecureRandom is shared by all calls instead of creating one per user.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public Object invoke(Object db, Object username, Object password, Object allowMarketing) {
        // Each user gets a fresh 16-byte salt, which OpenBSDBCrypt.generate requires. Cost 10
        // means 2^10 = 1024 rounds.
        byte[] salt = new byte[16];
        RANDOM.nextBytes(salt);
        Boolean allow = RT.booleanCast(allowMarketing);
        try {
            // The username is the _id, so the unique _id index rejects a second user with the same
            // name.
            user$get_user.users(db).insertOne(new Document("_id", username)
                    .append("password", OpenBSDBCrypt.generate(((String) password).toCharArray(), salt, 10))
                    .append("allow_marketing", allow));
        } catch (MongoWriteException e) {
            // Only a duplicate key means the name is taken. Any other write error propagates.
            if (e.getError().getCategory() == ErrorCategory.DUPLICATE_KEY) {
                return null;
            }
            throw e;
        }
        return user$get_user.userMap(username, allow);
    }

    @Override
    public Object invoke(Object db, Object username, Object password) {
        return invoke(db, username, password, Boolean.FALSE);
    }
}
