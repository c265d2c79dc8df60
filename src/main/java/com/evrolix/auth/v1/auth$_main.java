/*
 * Program entry point: hands the config file path to start-server through its var and gives back
 * whatever start-server returns.
 */
package com.evrolix.auth.v1;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/** -main [config-file]: starts the server. */
public final class auth$_main extends AFunction {
    private static final Var START_SERVER = RT.var("com.evrolix.auth.v1.auth", "start-server");

    @Override
    public Object invoke(Object configFile) {
        return START_SERVER.invoke(configFile);
    }
}
