/*
 * Loads the com.evrolix.auth.v1.mongo.user namespace from the static initialiser. __init0 resolves
 * the Vars, symbols and keywords first, because load reads them. load then runs with thread
 * bindings for the namespace and this class's loader pushed, and those bindings are popped in a
 * finally. load switches to the namespace with in-ns and runs its loading step. It then calls
 * extend with the protocol map and a map from the four method keywords to the MongoDB
 * implementation functions. Any throwable raised while loading leaves the initialiser unchanged
 * through rethrow.
 */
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
    /**
     * These fields are null until __init0 fills them from the static initialiser, and load relies
     * on them being set.
     */
    public static Var inNs;
    public static AFn nsSymbol;
    public static AFn coreSymbol;
    public static Var extend;
    public static Var userVar;
    public static Keyword getUserKeyword;
    public static Keyword createUserKeyword;
    public static Keyword verifyUserKeyword;
    public static Keyword deleteUserKeyword;

    static {
        try {
            // Must come before load, which dereferences every field that __init0 sets.
            __init0();
            // Pushes thread bindings for the current namespace and the class loader. The finally
            // below pops them even when load throws, so the calling thread's bindings end as they
            // began.
            clojure.lang.Compiler.pushNSandLoader(Class.forName("com.evrolix.auth.v1.mongo.user__init").getClassLoader());
            try {
                load();
            } finally {
                Var.popThreadBindings();
            }
        } catch (Throwable error) {
            // A checked exception from load passes through unwrapped. Because it is thrown from a
            // static initialiser, the JVM reports any non-Error as an ExceptionInInitializerError.
            throw rethrow(error);
        }
    }

    /** Enters the namespace, records it as loaded, then extends MongoDatabase with User. */
    public static void load() throws Exception {
        ((IFn) inNs.getRawRoot()).invoke(nsSymbol);
        new user$loading__4958__auto__().invoke();
        if (!nsSymbol.equals(coreSymbol)) {
            // Runs user$fn__3142 inside a LockingTransaction. The branch is skipped only when the
            // namespace symbol equals clojure.core, and both symbols are fixed in __init0.
            LockingTransaction.runInTransaction(new user$fn__3142());
        }
        ((IFn) extend.getRawRoot()).invoke(MongoDatabase.class, userVar.getRawRoot(),
                RT.mapUniqueKeys(getUserKeyword, new user$get_user(), createUserKeyword, new user$create_user(),
                        verifyUserKeyword, new user$verify_user(), deleteUserKeyword, new user$delete_user()));
    }

    /**
     * RT.var interns a Var even if its namespace is not loaded yet. The User Var therefore
     * resolves here, but extend needs its root to hold the protocol map by the time load runs.
     */
    public static void __init0() {
        inNs = RT.var("clojure.core", "in-ns");
        nsSymbol = Symbol.intern(null, "com.evrolix.auth.v1.mongo.user");
        coreSymbol = Symbol.intern(null, "clojure.core");
        extend = RT.var("clojure.core", "extend");
        // load passes getRawRoot, which is the protocol's map rather than the Var, as extend
        // expects.
        userVar = RT.var("com.evrolix.auth.v1.user", "User");
        getUserKeyword = RT.keyword(null, "get-user");
        createUserKeyword = RT.keyword(null, "create-user");
        verifyUserKeyword = RT.keyword(null, "verify-user");
        deleteUserKeyword = RT.keyword(null, "delete-user");
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
