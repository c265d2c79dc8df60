/*
 * Reads users from the users collection, where the username is the document _id; its package-level
 * helpers also serve create-user and delete-user, so all agree on collection and map shape.
 */
package com.evrolix.auth.v1.mongo;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

import com.mongodb.client.MongoCollection;
import com.mongodb.client.MongoDatabase;
import com.mongodb.client.model.Filters;

import org.bson.Document;

/** get-user [db username]: {:username ... :allow-marketing ...} of the stored user, or nil. */
public final class user$get_user extends AFunction {
    static final Keyword USERNAME = Keyword.intern("username");
    static final Keyword ALLOW_MARKETING = Keyword.intern("allow-marketing");

    static MongoCollection<Document> users(Object db) {
        return ((MongoDatabase) db).getCollection("users");
    }

    /**
     * Lookup by _id matches at most one document; first returns null when none does.
     */
    static Document find(Object db, Object username) {
        return users(db).find(Filters.eq("_id", username)).first();
    }

    static Object userMap(Object username, Object allowMarketing) {
        return RT.mapUniqueKeys(USERNAME, username, ALLOW_MARKETING, allowMarketing);
    }

    @Override
    public Object invoke(Object db, Object username) {
        Document document = find(db, username);
        // The password hash never leaves this method; a document without allow_marketing gives nil
        // for that key.
        return document == null ? null : userMap(username, document.getBoolean("allow_marketing"));
    }
}
