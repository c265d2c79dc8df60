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
 * Loads the Clojure namespace com.evrolix.auth.v1.auth: static fields hold the Vars, symbols,
 * keywords and metadata maps that load() binds, and the static block runs the whole load once,
 * when this class is initialised.
 */
public class auth__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static Var const__4;
    public static Keyword const__5;
    public static Keyword const__6;
    public static Keyword const__7;
    public static AFn const__8;
    public static Keyword const__9;
    public static AFn const__10;
    public static Keyword const__11;
    public static Keyword const__12;
    public static AFn const__13;
    public static Keyword const__14;
    public static AFn const__15;
    public static Var const__16;
    public static Keyword const__17;
    public static Keyword const__18;
    public static Object const__19;
    public static Keyword const__20;
    public static Object const__21;
    public static Keyword const__22;
    public static Object const__23;
    public static Keyword const__24;
    public static AFn const__25;
    public static Var const__26;
    public static Object const__27;
    public static Keyword const__28;
    public static AFn const__29;
    public static Var const__30;
    public static Object const__31;
    public static AFn const__32;
    public static Var const__33;
    public static Object const__34;
    public static Object const__35;
    public static AFn const__36;
    public static Var const__37;
    public static Object const__38;
    public static Object const__39;
    public static AFn const__40;
    public static Var const__41;
    public static Object const__42;
    public static Object const__43;
    public static AFn const__44;
    public static Var const__45;
    public static Object const__46;
    public static Object const__47;
    public static AFn const__48;
    public static Var const__49;
    public static Object const__50;
    public static AFn const__51;
    public static Var const__52;
    public static Var const__53;
    public static Keyword const__54;
    public static Var const__55;
    public static Keyword const__56;
    public static Var const__57;
    public static Var const__58;
    public static Object const__59;
    public static AFn const__60;
    public static Var const__61;
    public static Var const__62;
    public static Var const__63;
    public static Var const__64;
    public static Object const__65;
    public static Object const__66;
    public static Keyword const__67;
    public static AFn const__68;

    static {
        // Order matters: __init0 must fill every constant before load() reads them, or load()
        // would dereference null fields.
        try {
            __init0();
            // Pushes thread bindings for the namespace and class loader so that in-ns and Var
            // lookups during load() resolve against this loader; the finally block pops exactly
            // that frame even if load() throws.
            clojure.lang.Compiler.pushNSandLoader(Class.forName("com.evrolix.auth.v1.auth__init").getClassLoader());
            try {
                load();
            } finally {
                Var.popThreadBindings();
            }
        } catch (Throwable error) {
            // Any failure, checked or not, leaves this block unchanged in type, so it surfaces as
            // an initialisation error of this class and the namespace is not usable.
            throw rethrow(error);
        }
    }

    /**
     * Switches to the namespace, configures logging, then binds each Var in order; later bindings
     * read earlier ones, so the sequence cannot be reordered freely.
     */
    public static void load() {
        Var var;
        ((IFn) const__0.getRawRoot()).invoke(const__1);
        new auth$loading__4958__auto__().invoke();
        // Only a namespace other than clojure.core records itself in the loaded-libs set; this
        // runs inside an STM transaction because that set is a ref.
        if (!const__1.equals(const__2)) {
            try {
                LockingTransaction.runInTransaction(new auth$fn__3774());
            } catch (Exception error) {
                throw rethrow(error);
            }
        }
        ((IFn) const__3.getRawRoot()).invoke();

        ((IFn) const__4.getRawRoot()).invoke(const__8, Boolean.FALSE);
        ((IFn) const__4.getRawRoot()).invoke(const__10, Boolean.TRUE);
        ((IFn) const__4.getRawRoot()).invoke(const__13, "auth.log");
        ((IFn) const__4.getRawRoot()).invoke(const__15, new auth$fn__3778());
        // The reload Var is private and takes no arguments, as its metadata map records.
        var = const__16;
        var.setMeta((IPersistentMap) const__25);
        var.bindRoot(new auth$reload());
        // ctx-login is a const Var holding the token path, so code compiled against it may inline
        // the string rather than read the Var at call time.
        var = const__26;
        var.setMeta((IPersistentMap) const__29);
        var.bindRoot("/oauth2/token");
        // Also const: the grant-type string is fixed at load and may be inlined where it is used.
        var = const__30;
        var.setMeta((IPersistentMap) const__32);
        var.bindRoot("urn:evrolix:oauth:grant-type:registration");
        var = const__33;
        var.setMeta((IPersistentMap) const__36);
        var.bindRoot(new auth$base64_encode());
        var = const__37;
        var.setMeta((IPersistentMap) const__40);
        var.bindRoot(new auth$build_response());
        var = const__41;
        var.setMeta((IPersistentMap) const__44);
        var.bindRoot(new auth$handle_login());
        var = const__45;
        var.setMeta((IPersistentMap) const__48);
        var.bindRoot(new auth$test_response());
        // app* is bound to a combined route handler, so it must be bound before app below reads
        // its root.
        var = const__49;
        var.setMeta((IPersistentMap) const__51);
        // Routes: GET "/", POST "/oauth2/token", POST "/test"
        IFn routes = (IFn) const__52.getRawRoot();
        // The GET route for "/" compiles its path pattern at load time rather than per request.
        Object rootRoute = ((IFn) const__53.getRawRoot())
                .invoke(const__54, ((IFn) const__55.getRawRoot()).invoke("/"), new auth$fn__3912());
        IFn makeRoute = (IFn) const__53.getRawRoot();
        // The token path is tested with string? and compiled only when it is a string; otherwise
        // the value is passed to make-route as it is. For the literal "/oauth2/token" the test is
        // always true.
        Object tokenPathIsString = ((IFn) const__57.getRawRoot()).invoke("/oauth2/token");
        var.bindRoot(routes.invoke(rootRoute,
                makeRoute.invoke(const__56,
                        tokenPathIsString != null && tokenPathIsString != Boolean.FALSE
                                ? ((IFn) const__55.getRawRoot()).invoke("/oauth2/token")
                                : "/oauth2/token", new auth$fn__3914()),
                ((IFn) const__53.getRawRoot())
                        .invoke(const__56, ((IFn) const__55.getRawRoot()).invoke("/test"), new auth$fn__3916())));
        // app wraps app* from the inside out: api handler middleware first, then JSON body
        // parsing, then JSON response encoding on the outermost layer.
        var = const__58;
        var.setMeta((IPersistentMap) const__60);
        // app* is read by value here, so rebinding app* later does not change the handler already
        // captured by app.
        var.bindRoot(((IFn) const__61.getRawRoot())
                .invoke(((IFn) const__62.getRawRoot())
                        .invoke(((IFn) const__63.getRawRoot()).invoke(const__49.getRawRoot()))));
        // start-server is bound last; its metadata records one config-file argument and a doc
        // string.
        var = const__64;
        var.setMeta((IPersistentMap) const__68);

        var.bindRoot(new auth$start_server());
        // -main, which auth's main method calls, starts the server.
        RT.var("com.evrolix.auth.v1.auth", "-main").bindRoot(new auth$_main());
    }

    /**
     * Builds every constant used by load(); the integers are source line numbers carried in Var
     * metadata.
     */
    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        const__1 = (AFn) Symbol.intern(null, "com.evrolix.auth.v1.auth");
        const__2 = (AFn) Symbol.intern(null, "clojure.core");
        const__3 = (Var) RT.var("taoensso.timbre", "refer-timbre");
        const__4 = (Var) RT.var("taoensso.timbre", "set-config!");
        const__5 = (Keyword) RT.keyword(null, "appenders");
        const__6 = (Keyword) RT.keyword(null, "standard-out");
        const__7 = (Keyword) RT.keyword(null, "enabled?");
        // A key path into the logging config; set-config! in load() sets the value at this nested
        // path.
        const__8 = (AFn) RT.vector(new Object[] {RT.keyword(null, "appenders"), RT.keyword(null, "standard-out"), RT.keyword(null, "enabled?")});
        const__9 = (Keyword) RT.keyword(null, "spit");
        const__10 = (AFn) RT.vector(new Object[] {RT.keyword(null, "appenders"), RT.keyword(null, "spit"), RT.keyword(null, "enabled?")});
        const__11 = (Keyword) RT.keyword(null, "shared-appender-config");
        const__12 = (Keyword) RT.keyword(null, "spit-filename");
        const__13 = (AFn) RT.vector(new Object[] {RT.keyword(null, "shared-appender-config"), RT.keyword(null, "spit-filename")});
        const__14 = (Keyword) RT.keyword(null, "fmt-output-fn");
        const__15 = (AFn) RT.vector(new Object[] {RT.keyword(null, "fmt-output-fn")});
        const__16 = (Var) RT.var("com.evrolix.auth.v1.auth", "reload");
        const__17 = (Keyword) RT.keyword(null, "file");
        const__18 = (Keyword) RT.keyword(null, "column");
        // Column and line values are boxed ints stored as metadata, not used in logic.
        const__19 = 1;
        const__20 = (Keyword) RT.keyword(null, "line");
        const__21 = 37;
        const__22 = (Keyword) RT.keyword(null, "arglists");
        const__23 = PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[0])}));
        const__24 = (Keyword) RT.keyword(null, "private");
        // Metadata for reload: private, no arguments, plus source location.
        const__25 = (AFn) RT.map(new Object[] {RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "file"),
                "com/evrolix/auth/v1/auth.clj", RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 37,
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[0])}))});
        const__26 = (Var) RT.var("com.evrolix.auth.v1.auth", "ctx-login");
        const__27 = 39;
        const__28 = (Keyword) RT.keyword(null, "const");
        const__29 = (AFn) RT.map(new Object[] {RT.keyword(null, "file"), "com/evrolix/auth/v1/auth.clj",
                RT.keyword(null, "column"), 1, RT.keyword(null, "const"), Boolean.TRUE, RT.keyword(null, "line"), 39});
        const__30 = (Var) RT.var("com.evrolix.auth.v1.auth", "registration-grant-type");
        const__31 = 41;
        const__32 = (AFn) RT.map(new Object[] {RT.keyword(null, "file"), "com/evrolix/auth/v1/auth.clj",
                RT.keyword(null, "column"), 1, RT.keyword(null, "const"), Boolean.TRUE, RT.keyword(null, "line"), 41});
        const__33 = (Var) RT.var("com.evrolix.auth.v1.auth", "base64-encode");
        const__34 = 43;
        const__35 = PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null, "original")})}));
        const__36 = (AFn) RT.map(new Object[] {RT.keyword(null, "file"), "com/evrolix/auth/v1/auth.clj",
                RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 43, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null, "original")})}))});
        const__37 = (Var) RT.var("com.evrolix.auth.v1.auth", "build-response");
        const__38 = 46;
        const__39 = PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null, "user")})}));
        const__40 = (AFn) RT.map(new Object[] {RT.keyword(null, "file"), "com/evrolix/auth/v1/auth.clj",
                RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 46, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null, "user")})}))});
        const__41 = (Var) RT.var("com.evrolix.auth.v1.auth", "handle-login");
        const__42 = 62;
        const__43 = PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null, "params")})}));
        const__44 = (AFn) RT.map(new Object[] {RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "file"),
                "com/evrolix/auth/v1/auth.clj", RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 62,
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null, "params")})}))});
        const__45 = (Var) RT.var("com.evrolix.auth.v1.auth", "test-response");
        const__46 = 113;
        const__47 = PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null, "request")})}));
        const__48 = (AFn) RT.map(new Object[] {RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "file"),
                "com/evrolix/auth/v1/auth.clj", RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 113,
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null, "request")})}))});
        const__49 = (Var) RT.var("com.evrolix.auth.v1.auth", "app*");
        const__50 = 119;
        const__51 = (AFn) RT.map(new Object[] {RT.keyword(null, "file"), "com/evrolix/auth/v1/auth.clj",
                RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 119});
        const__52 = (Var) RT.var("compojure.core", "routes");
        const__53 = (Var) RT.var("compojure.core", "make-route");
        const__54 = (Keyword) RT.keyword(null, "get");
        const__55 = (Var) RT.var("clout.core", "route-compile");
        const__56 = (Keyword) RT.keyword(null, "post");
        const__57 = (Var) RT.var("clojure.core", "string?");
        const__58 = (Var) RT.var("com.evrolix.auth.v1.auth", "app");
        const__59 = 127;
        const__60 = (AFn) RT.map(new Object[] {RT.keyword(null, "file"), "com/evrolix/auth/v1/auth.clj",
                RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 127});
        const__61 = (Var) RT.var("ring.middleware.json", "wrap-json-response");
        const__62 = (Var) RT.var("ring.middleware.json", "wrap-json-body");
        const__63 = (Var) RT.var("compojure.handler", "api");
        const__64 = (Var) RT.var("com.evrolix.auth.v1.auth", "start-server");
        const__65 = 133;
        const__66 = PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null, "config-file")})}));
        const__67 = (Keyword) RT.keyword(null, "doc");
        const__68 = (AFn) RT.map(new Object[] {RT.keyword(null, "file"), "com/evrolix/auth/v1/auth.clj",
                RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 133, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null, "config-file")})})),
                RT.keyword(null, "doc"), "Initialisation function - starts Jetty server"});
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
