package com.evrolix.auth.v1;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loads the Clojure namespace com.evrolix.auth.v1.client and binds its functions once, when this
 * class is initialised.
 */
public class client__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static Var const__4;
    public static Keyword const__5;
    public static Keyword const__6;
    public static Object const__7;
    public static Keyword const__8;
    public static Object const__9;
    public static Keyword const__10;
    public static Object const__11;
    public static Keyword const__12;
    public static AFn const__13;
    public static Var const__14;
    public static Object const__15;
    public static Object const__16;
    public static AFn const__17;
    public static Var const__18;
    public static Object const__19;
    public static Object const__20;
    public static AFn const__21;
    public static Var const__22;
    public static Object const__23;
    public static Object const__24;
    public static AFn const__25;
    public static Var const__26;
    public static Object const__27;
    public static Object const__28;
    public static AFn const__29;
    public static Var const__30;
    public static Object const__31;
    public static Object const__32;
    public static AFn const__33;
    public static Var const__34;
    public static Object const__35;
    public static Object const__36;
    public static AFn const__37;

    static {
        // __init0 must finish before load() so every constant is set; the thread bindings pushed
        // next are popped in finally even on failure.
        try {
            __init0();
            clojure.lang.Compiler.pushNSandLoader(Class.forName("com.evrolix.auth.v1.client__init").getClassLoader());
            try {
                load();
            } finally {
                Var.popThreadBindings();
            }
        } catch (Throwable error) {
            // Failures propagate with their original type and end up as an initialisation error of
            // this class.
            throw rethrow(error);
        }
    }

    /**
     * Enters the namespace, records it as loaded, refers the logging macros, then binds each
     * function Var with its metadata.
     */
    public static void load() {
        Var var;
        ((IFn) const__0.getRawRoot()).invoke(const__1);
        new client$loading__4958__auto__().invoke();
        // Only namespaces other than clojure.core are added to the loaded-libs ref, which has to
        // happen in a transaction.
        if (!const__1.equals(const__2)) {
            try {
                LockingTransaction.runInTransaction(new client$fn__3107());
            } catch (Exception error) {
                throw rethrow(error);
            }
        }
        ((IFn) const__3.getRawRoot()).invoke();

        // expired? is private and takes one user-map argument.
        var = const__4;
        var.setMeta((IPersistentMap) const__13);
        var.bindRoot(new client$expired_QMARK_());
        // authorise-token is public with two arities: access-token alone, or user-id with
        // access-token.
        var = const__14;
        var.setMeta((IPersistentMap) const__17);
        var.bindRoot(new client$authorise_token());
        // The header and request token extractors are private, so they are reachable only through
        // the public functions of this namespace.
        var = const__18;
        var.setMeta((IPersistentMap) const__21);
        var.bindRoot(new client$get_bearer_token_from_header());
        var = const__22;
        var.setMeta((IPersistentMap) const__25);
        var.bindRoot(new client$get_bearer_token_from_request());
        // authorise-request-internal is private and takes the request, a handler function and an
        // authorisation function.
        var = const__26;
        var.setMeta((IPersistentMap) const__29);
        var.bindRoot(new client$authorise_request_internal());
        // authorise-request is public with two arities; the second adds a user-id between request
        // and handler-fn.
        var = const__30;
        var.setMeta((IPersistentMap) const__33);
        var.bindRoot(new client$authorise_request());
        var = const__34;
        var.setMeta((IPersistentMap) const__37);

        // load-auth-key is bound last and takes one auth-key-file argument.
        var.bindRoot(new client$load_auth_key());
    }

    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        const__1 = (AFn) Symbol.intern(null, "com.evrolix.auth.v1.client");
        const__2 = (AFn) Symbol.intern(null, "clojure.core");
        const__3 = (Var) RT.var("taoensso.timbre", "refer-timbre");
        const__4 = (Var) RT.var("com.evrolix.auth.v1.client", "expired?");
        const__5 = (Keyword) RT.keyword(null, "file");
        const__6 = (Keyword) RT.keyword(null, "column");
        const__7 = 1;
        const__8 = (Keyword) RT.keyword(null, "line");
        const__9 = 17;
        const__10 = (Keyword) RT.keyword(null, "arglists");
        const__11 = PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null, "user-map")})}));
        const__12 = (Keyword) RT.keyword(null, "private");
        const__13 = (AFn) RT.map(new Object[] {RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "file"),
                "com/evrolix/auth/v1/client.clj", RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 17,
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null, "user-map")})}))});
        const__14 = (Var) RT.var("com.evrolix.auth.v1.client", "authorise-token");
        const__15 = 27;
        // A list of two argument vectors, one for each arity of authorise-token.
        const__16 = PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null, "access-token")}),
                RT.vector(new Object[] {Symbol.intern(null, "user-id"), Symbol.intern(null, "access-token")})}));
        const__17 = (AFn) RT.map(new Object[] {RT.keyword(null, "file"), "com/evrolix/auth/v1/client.clj",
                RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 27, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null, "access-token")}),
                        RT.vector(new Object[] {Symbol.intern(null, "user-id"), Symbol.intern(null, "access-token")})}))});
        const__18 = (Var) RT.var("com.evrolix.auth.v1.client", "get-bearer-token-from-header");
        const__19 = 57;
        const__20 = PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null, "header")})}));
        const__21 = (AFn) RT.map(new Object[] {RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "file"),
                "com/evrolix/auth/v1/client.clj", RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 57,
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null, "header")})}))});
        const__22 = (Var) RT.var("com.evrolix.auth.v1.client", "get-bearer-token-from-request");
        const__23 = 70;
        const__24 = PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null, "request")})}));
        const__25 = (AFn) RT.map(new Object[] {RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "file"),
                "com/evrolix/auth/v1/client.clj", RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 70,
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null, "request")})}))});
        const__26 = (Var) RT.var("com.evrolix.auth.v1.client", "authorise-request-internal");
        const__27 = 81;
        const__28 = PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null, "request"),
                Symbol.intern(null, "handler-fn"), Symbol.intern(null, "authorisation-fn")})}));
        const__29 = (AFn) RT.map(new Object[] {RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "file"),
                "com/evrolix/auth/v1/client.clj", RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 81,
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null, "request"),
                        Symbol.intern(null, "handler-fn"), Symbol.intern(null, "authorisation-fn")})}))});
        const__30 = (Var) RT.var("com.evrolix.auth.v1.client", "authorise-request");
        const__31 = 94;
        // Two argument vectors, one for each arity of authorise-request: without and with user-id.
        const__32 = PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null, "request"),
                Symbol.intern(null, "handler-fn")}),
                RT.vector(new Object[] {Symbol.intern(null, "request"), Symbol.intern(null, "user-id"),
                        Symbol.intern(null, "handler-fn")})}));
        const__33 = (AFn) RT.map(new Object[] {RT.keyword(null, "file"), "com/evrolix/auth/v1/client.clj",
                RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 94, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null, "request"),
                        Symbol.intern(null, "handler-fn")}),
                        RT.vector(new Object[] {Symbol.intern(null, "request"), Symbol.intern(null, "user-id"),
                                Symbol.intern(null, "handler-fn")})}))});
        const__34 = (Var) RT.var("com.evrolix.auth.v1.client", "load-auth-key");
        const__35 = 103;
        const__36 = PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null, "auth-key-file")})}));
        const__37 = (AFn) RT.map(new Object[] {RT.keyword(null, "file"), "com/evrolix/auth/v1/client.clj",
                RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 103, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null, "auth-key-file")})}))});
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
