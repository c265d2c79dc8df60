/*
 * Startup sequence where each step needs the one before: the config map gives the key file, Mongo
 * URI, database name and port; the key pair goes into auth-key and the database into db before
 * Jetty starts serving app.
 */
package com.evrolix.auth.v1;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import com.mongodb.client.MongoClients;

/**
 * start-server [config-file]: reads the EDN config, loads the key pair, connects to the user
 * database and starts Jetty with app on the configured port, without joining; gives the server.
 */
public final class auth$start_server extends AFunction {
    private static final Var SLURP = RT.var("clojure.core", "slurp");
    private static final Var READ_STRING = RT.var("clojure.edn", "read-string");
    private static final Var LOAD_AUTH_KEY = RT.var("com.evrolix.auth.v1.client", "load-auth-key");
    private static final Var DB = RT.var("com.evrolix.auth.v1.auth", "db");
    private static final Var APP = RT.var("com.evrolix.auth.v1.auth", "app");
    private static final Var RUN_JETTY = RT.var("ring.adapter.jetty", "run-jetty");
    private static final Var INFO = RT.var("taoensso.timbre", "info");
    private static final Keyword PORT = Keyword.intern("port");

    @Override
    public Object invoke(Object configFile) {
        Object config = READ_STRING.invoke(SLURP.invoke(configFile));
        LOAD_AUTH_KEY.invoke(RT.get(config, Keyword.intern("auth-key-file")));
        // db and auth-key get new roots, so every thread the server runs sees them; :mongo-uri and
        // :database must be strings or the casts throw.
        DB.bindRoot(MongoClients.create((String) RT.get(config, Keyword.intern("mongo-uri")))
                .getDatabase((String) RT.get(config, Keyword.intern("database"))));
        // With :join? false, run-jetty returns the running server at once instead of blocking this
        // thread.
        Object server = RUN_JETTY.invoke(APP.getRawRoot(),
                RT.mapUniqueKeys(PORT, RT.get(config, PORT), Keyword.intern("join?"), Boolean.FALSE));
        INFO.invoke("Auth server started on port", RT.get(config, PORT));
        return server;
    }
}
