package com.evrolix.auth.v1.mongo;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import com.mongodb.client.MongoDatabase;

/**
 * Loads the com.evrolix.auth.v1.mongo.user namespace when this class is initialised: it extends
 * the User protocol to com.mongodb.client.MongoDatabase, storing users in its "users" collection.
 */
public class user__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static Var const__4;
    public static Keyword const__5;
    public static Keyword const__6;
    public static Keyword const__7;
    public static Keyword const__8;

    static {
        try {
            __init0();
            clojure.lang.Compiler.pushNSandLoader(Class.forName("com.evrolix.auth.v1.mongo.user__init").getClassLoader());
            try {
                load();
            } finally {
                Var.popThreadBindings();
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /** Enters the namespace, records it as loaded, then extends MongoDatabase with User. */
    public static void load() throws Exception {
        ((IFn) const__0.getRawRoot()).invoke(const__1);
        new user$loading__4958__auto__().invoke();
        if (!const__1.equals(const__2)) {
            LockingTransaction.runInTransaction(new user$fn__3142());
        }
        ((IFn) const__3.getRawRoot()).invoke(MongoDatabase.class, const__4.getRawRoot(),
                RT.mapUniqueKeys(const__5, new user$get_user(), const__6, new user$create_user(),
                        const__7, new user$verify_user(), const__8, new user$delete_user()));
    }

    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        const__1 = (AFn) Symbol.intern(null, "com.evrolix.auth.v1.mongo.user");
        const__2 = (AFn) Symbol.intern(null, "clojure.core");
        const__3 = (Var) RT.var("clojure.core", "extend");
        const__4 = (Var) RT.var("com.evrolix.auth.v1.user", "User");
        const__5 = (Keyword) RT.keyword(null, "get-user");
        const__6 = (Keyword) RT.keyword(null, "create-user");
        const__7 = (Keyword) RT.keyword(null, "verify-user");
        const__8 = (Keyword) RT.keyword(null, "delete-user");
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
