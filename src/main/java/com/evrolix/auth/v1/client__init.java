/*
 * Initialises the Clojure namespace com.evrolix.auth.v1.client when the class is initialised,
 * following the same steps as the auth namespace loader. The static block runs __init0 to resolve
 * Vars and build metadata maps, pushes namespace and loader bindings, runs load, and pops the
 * bindings in a finally block. load enters the namespace, refers Timbre, then binds seven Vars to
 * function objects, each after its metadata is set. Unlike the auth loader it configures no
 * logging and builds no routes.
 */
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
    public static Var inNs;
    /**
     * Interned from a different name than coreSymbol, so the equality test in load fails and the
     * transaction step runs.
     */
    public static AFn nsSymbol;
    public static AFn coreSymbol;
    public static Var referTimbre;
    public static Var expiredVar;
    public static Keyword fileKeyword;
    public static Keyword columnKeyword;
    public static Object expiredColumn;
    public static Keyword lineKeyword;
    public static Object expiredLine;
    public static Keyword arglistsKeyword;
    public static Object expiredArglists;
    public static Keyword privateKeyword;
    /**
     * Metadata for expired?: private, with one arity taking user-map.
     */
    public static AFn expiredMeta;
    public static Var authoriseTokenVar;
    public static Object authoriseTokenLine;
    public static Object authoriseTokenArglists;
    /**
     * Metadata for authorise-token, which is public and lists two arities: (access-token) and
     * (user-id access-token).
     */
    public static AFn authoriseTokenMeta;
    public static Var getBearerTokenFromHeaderVar;
    public static Object getBearerTokenFromHeaderLine;
    public static Object getBearerTokenFromHeaderArglists;
    public static AFn getBearerTokenFromHeaderMeta;
    public static Var getBearerTokenFromRequestVar;
    public static Object getBearerTokenFromRequestLine;
    public static Object getBearerTokenFromRequestArglists;
    public static AFn getBearerTokenFromRequestMeta;
    public static Var authoriseRequestInternalVar;
    public static Object authoriseRequestInternalLine;
    public static Object authoriseRequestInternalArglists;
    /**
     * Metadata for the private authorise-request-internal, with one arity taking request,
     * handler-fn and authorisation-fn.
     */
    public static AFn authoriseRequestInternalMeta;
    public static Var authoriseRequestVar;
    public static Object authoriseRequestLine;
    public static Object authoriseRequestArglists;
    /**
     * Public metadata listing two arities: (request handler-fn) and (request user-id handler-fn).
     */
    public static AFn authoriseRequestMeta;
    public static Var loadAuthKeyVar;
    public static Object loadAuthKeyLine;
    public static Object loadAuthKeyArglists;
    /**
     * Public metadata with one arity taking auth-key-file.
     */
    public static AFn loadAuthKeyMeta;

    static {
        // __init0 fills the fields that load reads, so it must run first; any throwable from
        // either step is rethrown unchanged.
        try {
            __init0();
            // Pushes thread bindings for the current namespace and this class's loader; in-ns
            // inside load changes only this binding, and the finally block restores the caller's
            // namespace even if load throws.
            clojure.lang.Compiler.pushNSandLoader(Class.forName("com.evrolix.auth.v1.client__init").getClassLoader());
            try {
                load();
            } finally {
                Var.popThreadBindings();
            }
        } catch (Throwable error) {
            // Lets checked throwables leave the static initialiser without wrapping them here.
            throw rethrow(error);
        }
    }

    /**
     * Runs in fixed order: enter the namespace, run the loading function, run the transaction
     * step, refer Timbre, then bind the Vars. Unlike the auth loader, no Var here is built from
     * another Var's root.
     */
    public static void load() {
        Var var;
        ((IFn) inNs.getRawRoot()).invoke(nsSymbol);
        // Runs the namespace's loading function object immediately after in-ns, before Timbre is
        // referred or any Var is bound.
        new client$loading__4958__auto__().invoke();
        if (!nsSymbol.equals(coreSymbol)) {
            try {
                // Runs the function object inside an STM transaction; an exception from it is
                // rethrown unchanged.
                LockingTransaction.runInTransaction(new client$fn__3107());
            } catch (Exception error) {
                throw rethrow(error);
            }
        }
        ((IFn) referTimbre.getRawRoot()).invoke();

        // Each Var below gets its metadata map through setMeta before bindRoot installs the
        // function object; the one local var is reused throughout.
        var = expiredVar;
        var.setMeta((IPersistentMap) expiredMeta);
        // expired?, get-bearer-token-from-header, get-bearer-token-from-request and
        // authorise-request-internal carry :private true in their metadata; the other three Vars
        // do not.
        var.bindRoot(new client$expired_QMARK_());
        var = authoriseTokenVar;
        var.setMeta((IPersistentMap) authoriseTokenMeta);
        var.bindRoot(new client$authorise_token());
        var = getBearerTokenFromHeaderVar;
        var.setMeta((IPersistentMap) getBearerTokenFromHeaderMeta);
        var.bindRoot(new client$get_bearer_token_from_header());
        var = getBearerTokenFromRequestVar;
        var.setMeta((IPersistentMap) getBearerTokenFromRequestMeta);
        var.bindRoot(new client$get_bearer_token_from_request());
        var = authoriseRequestInternalVar;
        var.setMeta((IPersistentMap) authoriseRequestInternalMeta);
        var.bindRoot(new client$authorise_request_internal());
        var = authoriseRequestVar;
        var.setMeta((IPersistentMap) authoriseRequestMeta);
        var.bindRoot(new client$authorise_request());
        var = loadAuthKeyVar;
        var.setMeta((IPersistentMap) loadAuthKeyMeta);

        // load-auth-key is the last Var bound; once it is bound, every Var interned in __init0 for
        // this namespace has a root.
        var.bindRoot(new client$load_auth_key());
    }

    /**
     * Interns each namespace Var with RT.var, which creates an unbound Var if none exists, and
     * builds every metadata map once. The :arglists lists record each arity as a vector of
     * parameter symbols.
     */
    public static void __init0() {
        inNs = RT.var("clojure.core", "in-ns");
        nsSymbol = Symbol.intern(null, "com.evrolix.auth.v1.client");
        coreSymbol = Symbol.intern(null, "clojure.core");
        referTimbre = RT.var("taoensso.timbre", "refer-timbre");
        expiredVar = RT.var("com.evrolix.auth.v1.client", "expired?");
        fileKeyword = RT.keyword(null, "file");
        columnKeyword = RT.keyword(null, "column");
        expiredColumn = 1;
        lineKeyword = RT.keyword(null, "line");
        expiredLine = 17;
        arglistsKeyword = RT.keyword(null, "arglists");
        // One arity with a single parameter, user-map; expiredMeta below repeats the same list.
        expiredArglists = PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null, "user-map")})}));
        privateKeyword = RT.keyword(null, "private");
        expiredMeta = (AFn) RT.map(new Object[] {RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "file"),
                "com/evrolix/auth/v1/client.clj", RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 17,
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null, "user-map")})}))});
        authoriseTokenVar = RT.var("com.evrolix.auth.v1.client", "authorise-token");
        authoriseTokenLine = 27;
        // Two arities: one taking access-token alone, and one taking user-id first, then
        // access-token.
        authoriseTokenArglists = PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null, "access-token")}),
                RT.vector(new Object[] {Symbol.intern(null, "user-id"), Symbol.intern(null, "access-token")})}));
        authoriseTokenMeta = (AFn) RT.map(new Object[] {RT.keyword(null, "file"), "com/evrolix/auth/v1/client.clj",
                RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 27, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null, "access-token")}),
                        RT.vector(new Object[] {Symbol.intern(null, "user-id"), Symbol.intern(null, "access-token")})}))});
        getBearerTokenFromHeaderVar = RT.var("com.evrolix.auth.v1.client", "get-bearer-token-from-header");
        getBearerTokenFromHeaderLine = 57;
        getBearerTokenFromHeaderArglists = PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null, "header")})}));
        getBearerTokenFromHeaderMeta = (AFn) RT.map(new Object[] {RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "file"),
                "com/evrolix/auth/v1/client.clj", RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 57,
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null, "header")})}))});
        getBearerTokenFromRequestVar = RT.var("com.evrolix.auth.v1.client", "get-bearer-token-from-request");
        getBearerTokenFromRequestLine = 70;
        getBearerTokenFromRequestArglists = PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null, "request")})}));
        getBearerTokenFromRequestMeta = (AFn) RT.map(new Object[] {RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "file"),
                "com/evrolix/auth/v1/client.clj", RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 70,
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null, "request")})}))});
        authoriseRequestInternalVar = RT.var("com.evrolix.auth.v1.client", "authorise-request-internal");
        authoriseRequestInternalLine = 81;
        // One arity taking request, handler-fn and authorisation-fn, in that order.
        authoriseRequestInternalArglists = PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null, "request"),
                Symbol.intern(null, "handler-fn"), Symbol.intern(null, "authorisation-fn")})}));
        authoriseRequestInternalMeta = (AFn) RT.map(new Object[] {RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "file"),
                "com/evrolix/auth/v1/client.clj", RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 81,
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null, "request"),
                        Symbol.intern(null, "handler-fn"), Symbol.intern(null, "authorisation-fn")})}))});
        authoriseRequestVar = RT.var("com.evrolix.auth.v1.client", "authorise-request");
        authoriseRequestLine = 94;
        // Two arities: request with handler-fn, and request with user-id before handler-fn.
        authoriseRequestArglists = PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null, "request"),
                Symbol.intern(null, "handler-fn")}),
                RT.vector(new Object[] {Symbol.intern(null, "request"), Symbol.intern(null, "user-id"),
                        Symbol.intern(null, "handler-fn")})}));
        authoriseRequestMeta = (AFn) RT.map(new Object[] {RT.keyword(null, "file"), "com/evrolix/auth/v1/client.clj",
                RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 94, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null, "request"),
                        Symbol.intern(null, "handler-fn")}),
                        RT.vector(new Object[] {Symbol.intern(null, "request"), Symbol.intern(null, "user-id"),
                                Symbol.intern(null, "handler-fn")})}))});
        loadAuthKeyVar = RT.var("com.evrolix.auth.v1.client", "load-auth-key");
        loadAuthKeyLine = 103;
        loadAuthKeyArglists = PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null, "auth-key-file")})}));
        // Public metadata; unlike the private maps it has no :private key, and it lists one arity
        // taking auth-key-file.
        loadAuthKeyMeta = (AFn) RT.map(new Object[] {RT.keyword(null, "file"), "com/evrolix/auth/v1/client.clj",
                RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 103, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null, "auth-key-file")})}))});
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it cannot fail and the original throwable is
        // thrown as it is. The method never returns; its return type only lets callers write throw
        // rethrow(error).
        throw (T) thrown;
    }
}
