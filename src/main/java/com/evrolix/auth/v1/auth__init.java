/*
 * Initialises the Clojure namespace com.evrolix.auth.v1.auth when the class is initialised. The
 * static block calls __init0 to resolve Vars, symbols, keyword paths and metadata maps into static
 * fields, pushes namespace and class-loader bindings, runs load, then pops those bindings even if
 * load throws. load enters the namespace and configures Timbre to log to a file. It then binds
 * each namespace Var with its metadata, builds three Compojure routes into app*, and wraps them in
 * Ring JSON middleware as app. load reads the static fields, so __init0 must run first.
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
 * Loads the Clojure namespace com.evrolix.auth.v1.auth: static fields hold the Vars, symbols,
 * keywords and metadata maps that load() binds, and the static block runs the whole load once,
 * when this class is initialised.
 */
public class auth__init {
    public static Var inNs;
    /**
     * Passed to in-ns and compared with coreSymbol in load; the transaction step is skipped only
     * when the two symbols are equal.
     */
    public static AFn nsSymbol;
    public static AFn coreSymbol;
    public static Var referTimbre;
    /**
     * Timbre's set-config!, which load calls four times, each time with a keyword path vector and
     * the value to store at that path.
     */
    public static Var setConfig;
    public static Keyword appendersKeyword;
    public static Keyword standardOutKeyword;
    public static Keyword enabledKeyword;
    /**
     * Key path [:appenders :standard-out :enabled?]; load sets it to false, turning console output
     * off.
     */
    public static AFn standardOutEnabledPath;
    public static Keyword spitKeyword;
    /**
     * Key path [:appenders :spit :enabled?]; load sets it to true, turning the file appender on.
     */
    public static AFn spitEnabledPath;
    public static Keyword sharedAppenderConfigKeyword;
    public static Keyword spitFilenameKeyword;
    /**
     * Key path [:shared-appender-config :spit-filename]; load stores the log file name here.
     */
    public static AFn spitFilenamePath;
    public static Keyword fmtOutputFnKeyword;
    /**
     * Single-key path, so set-config! replaces the top-level output formatter with the function
     * object given in load.
     */
    public static AFn fmtOutputFnPath;
    public static Var reloadVar;
    public static Keyword fileKeyword;
    public static Keyword columnKeyword;
    public static Object reloadColumn;
    public static Keyword lineKeyword;
    public static Object reloadLine;
    public static Keyword arglistsKeyword;
    public static Object reloadArglists;
    public static Keyword privateKeyword;
    /**
     * Marks reload private and gives it one empty arglist, so it takes no arguments.
     */
    public static AFn reloadMeta;
    public static Var ctxLoginVar;
    public static Object ctxLoginLine;
    public static Keyword constKeyword;
    /**
     * Carries :const true; load binds ctx-login to the same path literal that the POST token route
     * matches.
     */
    public static AFn ctxLoginMeta;
    public static Var registrationGrantTypeVar;
    public static Object registrationGrantTypeLine;
    public static AFn registrationGrantTypeMeta;
    public static Var base64EncodeVar;
    public static Object base64EncodeLine;
    public static Object base64EncodeArglists;
    public static AFn base64EncodeMeta;
    public static Var buildResponseVar;
    public static Object buildResponseLine;
    public static Object buildResponseArglists;
    public static AFn buildResponseMeta;
    public static Var handleLoginVar;
    public static Object handleLoginLine;
    public static Object handleLoginArglists;
    public static AFn handleLoginMeta;
    public static Var testResponseVar;
    public static Object testResponseLine;
    public static Object testResponseArglists;
    public static AFn testResponseMeta;
    public static Var appStarVar;
    public static Object appStarLine;
    public static AFn appStarMeta;
    public static Var compojureRoutes;
    public static Var compojureMakeRoute;
    public static Keyword getKeyword;
    public static Var routeCompile;
    public static Keyword postKeyword;
    public static Var isString;
    /**
     * Holds the middleware-wrapped handler; it is built from app*'s root as it stands during load.
     */
    public static Var appVar;
    public static Object appLine;
    public static AFn appMeta;
    public static Var wrapJsonResponse;
    public static Var wrapJsonBody;
    public static Var compojureApi;
    public static Var startServerVar;
    public static Object startServerLine;
    public static Object startServerArglists;
    public static Keyword docKeyword;
    /**
     * The only metadata map in this namespace with a :doc entry; its arglist names one parameter,
     * config-file.
     */
    public static AFn startServerMeta;

    static {
        // __init0 must finish before load, because load dereferences the fields it fills; any
        // throwable from either step leaves through rethrow unchanged.
        try {
            __init0();
            // Pushes thread bindings for the current namespace and this class's loader, so the
            // in-ns call inside load changes only this binding; the finally block pops it and
            // restores the caller's namespace even when load fails.
            clojure.lang.Compiler.pushNSandLoader(Class.forName("com.evrolix.auth.v1.auth__init").getClassLoader());
            try {
                load();
            } finally {
                Var.popThreadBindings();
            }
        } catch (Throwable error) {
            // A static initialiser cannot declare checked exceptions, so rethrow lets any
            // throwable escape as it is, without wrapping it here.
            throw rethrow(error);
        }
    }

    /**
     * Runs the namespace body strictly in order: enter the namespace, run the loading function,
     * run the transaction step, refer Timbre, configure logging, then bind Vars. Later bindings
     * read earlier roots; app reads app*, so moving a bindRoot can break the chain.
     */
    public static void load() {
        Var var;
        ((IFn) inNs.getRawRoot()).invoke(nsSymbol);
        // Runs the loading function object right after in-ns, before Timbre is referred or any Var
        // is bound.
        new auth$loading__4958__auto__().invoke();
        // nsSymbol and coreSymbol are interned from different names in __init0, so this test is
        // true and the transaction always runs.
        if (!nsSymbol.equals(coreSymbol)) {
            try {
                // Runs the function object inside an STM transaction; any exception from it
                // propagates unchanged through rethrow.
                LockingTransaction.runInTransaction(new auth$fn__3774());
            } catch (Exception error) {
                throw rethrow(error);
            }
        }
        ((IFn) referTimbre.getRawRoot()).invoke();

        ((IFn) setConfig.getRawRoot()).invoke(standardOutEnabledPath, Boolean.FALSE);
        ((IFn) setConfig.getRawRoot()).invoke(spitEnabledPath, Boolean.TRUE);
        ((IFn) setConfig.getRawRoot()).invoke(spitFilenamePath, "auth.log");
        ((IFn) setConfig.getRawRoot()).invoke(fmtOutputFnPath, new auth$fn__3778());
        // Each binding below follows the same pattern: setMeta replaces the Var's metadata with
        // the prepared map, then bindRoot sets the root value. The one local var is reused for
        // every Var.
        var = reloadVar;
        var.setMeta((IPersistentMap) reloadMeta);
        var.bindRoot(new auth$reload());
        var = ctxLoginVar;
        var.setMeta((IPersistentMap) ctxLoginMeta);
        var.bindRoot("/oauth2/token");
        var = registrationGrantTypeVar;
        var.setMeta((IPersistentMap) registrationGrantTypeMeta);
        // A plain string root, marked :const by its metadata map.
        var.bindRoot("urn:evrolix:oauth:grant-type:registration");
        var = base64EncodeVar;
        var.setMeta((IPersistentMap) base64EncodeMeta);
        var.bindRoot(new auth$base64_encode());
        var = buildResponseVar;
        var.setMeta((IPersistentMap) buildResponseMeta);
        var.bindRoot(new auth$build_response());
        var = handleLoginVar;
        var.setMeta((IPersistentMap) handleLoginMeta);
        // handle-login, test-response and reload are the Vars whose metadata sets :private to
        // true.
        var.bindRoot(new auth$handle_login());
        var = testResponseVar;
        var.setMeta((IPersistentMap) testResponseMeta);
        var.bindRoot(new auth$test_response());
        var = appStarVar;
        var.setMeta((IPersistentMap) appStarMeta);
        // Routes: GET "/", POST "/oauth2/token", POST "/test"
        // The GET route for "/" compiles its path pattern at load time rather than per request.
        Object rootRoute = ((IFn) compojureMakeRoute.getRawRoot())
                .invoke(getKeyword, ((IFn) routeCompile.getRawRoot()).invoke("/"), new auth$fn__3912());
        // string? applied to a String literal yields true, so the conditional below compiles the
        // token path with route-compile, as the / and /test routes are.
        Object tokenPathIsString = ((IFn) isString.getRawRoot()).invoke("/oauth2/token");
        // routes combines the three routes in order: GET /, POST /oauth2/token, then POST /test.
        var.bindRoot(((IFn) compojureRoutes.getRawRoot()).invoke(rootRoute,
                ((IFn) compojureMakeRoute.getRawRoot()).invoke(postKeyword,
                        tokenPathIsString != null && tokenPathIsString != Boolean.FALSE
                                ? ((IFn) routeCompile.getRawRoot()).invoke("/oauth2/token")
                                : "/oauth2/token", new auth$fn__3914()),
                ((IFn) compojureMakeRoute.getRawRoot())
                        .invoke(postKeyword, ((IFn) routeCompile.getRawRoot()).invoke("/test"), new auth$fn__3916())));
        // getRawRoot below returns app*'s current root, so rebinding app* after load does not
        // change the handler held by app.
        var = appVar;
        var.setMeta((IPersistentMap) appMeta);
        // Middleware nesting: api wraps the routes, wrap-json-body wraps that, and
        // wrap-json-response is outermost, so a request passes the response wrapper, then the body
        // parser, then api, and the response unwinds in reverse.
        var.bindRoot(((IFn) wrapJsonResponse.getRawRoot())
                .invoke(((IFn) wrapJsonBody.getRawRoot())
                        .invoke(((IFn) compojureApi.getRawRoot()).invoke(appStarVar.getRawRoot()))));
        var = startServerVar;
        var.setMeta((IPersistentMap) startServerMeta);

        var.bindRoot(new auth$start_server());
        // -main, which auth's main method calls, starts the server.
        RT.var("com.evrolix.auth.v1.auth", "-main").bindRoot(new auth$_main());
    }

    /**
     * Fills every static field before load runs. RT.var interns a Var in the named namespace,
     * creating an unbound one if none exists, so load can later bind or call it. Path vectors and
     * metadata maps are built once here and reused.
     */
    public static void __init0() {
        inNs = (Var) RT.var("clojure.core", "in-ns");
        nsSymbol = (AFn) Symbol.intern(null, "com.evrolix.auth.v1.auth");
        coreSymbol = (AFn) Symbol.intern(null, "clojure.core");
        referTimbre = (Var) RT.var("taoensso.timbre", "refer-timbre");
        setConfig = (Var) RT.var("taoensso.timbre", "set-config!");
        appendersKeyword = (Keyword) RT.keyword(null, "appenders");
        standardOutKeyword = (Keyword) RT.keyword(null, "standard-out");
        enabledKeyword = (Keyword) RT.keyword(null, "enabled?");
        // The three keywords form the nested key path that set-config! follows into Timbre's
        // config map.
        standardOutEnabledPath = (AFn) RT.vector(new Object[] {RT.keyword(null, "appenders"), RT.keyword(null, "standard-out"), RT.keyword(null, "enabled?")});
        spitKeyword = (Keyword) RT.keyword(null, "spit");
        spitEnabledPath = (AFn) RT.vector(new Object[] {RT.keyword(null, "appenders"), RT.keyword(null, "spit"), RT.keyword(null, "enabled?")});
        sharedAppenderConfigKeyword = (Keyword) RT.keyword(null, "shared-appender-config");
        spitFilenameKeyword = (Keyword) RT.keyword(null, "spit-filename");
        spitFilenamePath = (AFn) RT.vector(new Object[] {RT.keyword(null, "shared-appender-config"), RT.keyword(null, "spit-filename")});
        fmtOutputFnKeyword = (Keyword) RT.keyword(null, "fmt-output-fn");
        fmtOutputFnPath = (AFn) RT.vector(new Object[] {RT.keyword(null, "fmt-output-fn")});
        reloadVar = (Var) RT.var("com.evrolix.auth.v1.auth", "reload");
        fileKeyword = (Keyword) RT.keyword(null, "file");
        columnKeyword = (Keyword) RT.keyword(null, "column");
        reloadColumn = 1;
        lineKeyword = (Keyword) RT.keyword(null, "line");
        reloadLine = 37;
        arglistsKeyword = (Keyword) RT.keyword(null, "arglists");
        reloadArglists = PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[0])}));
        privateKeyword = (Keyword) RT.keyword(null, "private");
        // Keys here are :private, :file, :column, :line and :arglists; the arglists list holds one
        // empty vector, a single arity with no parameters.
        reloadMeta = (AFn) RT.map(new Object[] {RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "file"),
                "com/evrolix/auth/v1/auth.clj", RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 37,
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[0])}))});
        ctxLoginVar = (Var) RT.var("com.evrolix.auth.v1.auth", "ctx-login");
        ctxLoginLine = 39;
        constKeyword = (Keyword) RT.keyword(null, "const");
        ctxLoginMeta = (AFn) RT.map(new Object[] {RT.keyword(null, "file"), "com/evrolix/auth/v1/auth.clj",
                RT.keyword(null, "column"), 1, RT.keyword(null, "const"), Boolean.TRUE, RT.keyword(null, "line"), 39});
        registrationGrantTypeVar = (Var) RT.var("com.evrolix.auth.v1.auth", "registration-grant-type");
        registrationGrantTypeLine = 41;
        registrationGrantTypeMeta = (AFn) RT.map(new Object[] {RT.keyword(null, "file"), "com/evrolix/auth/v1/auth.clj",
                RT.keyword(null, "column"), 1, RT.keyword(null, "const"), Boolean.TRUE, RT.keyword(null, "line"), 41});
        base64EncodeVar = (Var) RT.var("com.evrolix.auth.v1.auth", "base64-encode");
        base64EncodeLine = 43;
        // One arity with one parameter, original; base64EncodeMeta below repeats the same list.
        base64EncodeArglists = PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null, "original")})}));
        base64EncodeMeta = (AFn) RT.map(new Object[] {RT.keyword(null, "file"), "com/evrolix/auth/v1/auth.clj",
                RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 43, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null, "original")})}))});
        buildResponseVar = (Var) RT.var("com.evrolix.auth.v1.auth", "build-response");
        buildResponseLine = 46;
        buildResponseArglists = PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null, "user")})}));
        buildResponseMeta = (AFn) RT.map(new Object[] {RT.keyword(null, "file"), "com/evrolix/auth/v1/auth.clj",
                RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 46, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null, "user")})}))});
        handleLoginVar = (Var) RT.var("com.evrolix.auth.v1.auth", "handle-login");
        handleLoginLine = 62;
        handleLoginArglists = PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null, "params")})}));
        handleLoginMeta = (AFn) RT.map(new Object[] {RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "file"),
                "com/evrolix/auth/v1/auth.clj", RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 62,
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null, "params")})}))});
        testResponseVar = (Var) RT.var("com.evrolix.auth.v1.auth", "test-response");
        testResponseLine = 113;
        testResponseArglists = PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null, "request")})}));
        testResponseMeta = (AFn) RT.map(new Object[] {RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "file"),
                "com/evrolix/auth/v1/auth.clj", RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 113,
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null, "request")})}))});
        appStarVar = (Var) RT.var("com.evrolix.auth.v1.auth", "app*");
        appStarLine = 119;
        appStarMeta = (AFn) RT.map(new Object[] {RT.keyword(null, "file"), "com/evrolix/auth/v1/auth.clj",
                RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 119});
        // Compojure, Clout, clojure.core and Ring JSON Vars resolved here; load calls their roots,
        // so each must already be bound when load reaches it.
        compojureRoutes = (Var) RT.var("compojure.core", "routes");
        compojureMakeRoute = (Var) RT.var("compojure.core", "make-route");
        getKeyword = (Keyword) RT.keyword(null, "get");
        // route-compile turns a path string into a route matcher, so the matcher is built once in
        // load rather than on each request.
        routeCompile = (Var) RT.var("clout.core", "route-compile");
        postKeyword = (Keyword) RT.keyword(null, "post");
        isString = (Var) RT.var("clojure.core", "string?");
        appVar = (Var) RT.var("com.evrolix.auth.v1.auth", "app");
        appLine = 127;
        appMeta = (AFn) RT.map(new Object[] {RT.keyword(null, "file"), "com/evrolix/auth/v1/auth.clj",
                RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 127});
        wrapJsonResponse = (Var) RT.var("ring.middleware.json", "wrap-json-response");
        wrapJsonBody = (Var) RT.var("ring.middleware.json", "wrap-json-body");
        compojureApi = (Var) RT.var("compojure.handler", "api");
        startServerVar = (Var) RT.var("com.evrolix.auth.v1.auth", "start-server");
        startServerLine = 133;
        startServerArglists = PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null, "config-file")})}));
        docKeyword = (Keyword) RT.keyword(null, "doc");
        // Same file, column and line keys as the other maps, plus the single-parameter arglist and
        // a :doc string.
        startServerMeta = (AFn) RT.map(new Object[] {RT.keyword(null, "file"), "com/evrolix/auth/v1/auth.clj",
                RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 133, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null, "config-file")})})),
                RT.keyword(null, "doc"), "Initialisation function - starts Jetty server"});
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it cannot fail and the original throwable is
        // thrown as it is. The method never returns; its RuntimeException return type only lets
        // callers write throw rethrow(error).
        throw (T) thrown;
    }
}
