package com.evrolix.auth.v1;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/** get-user on a nil db: there is no user database, so it warns and answers nil. */
public final class user$fn__3106 extends AFunction {
    private static final Var WARN = RT.var("taoensso.timbre", "warn");

    @Override
    public Object invoke(Object db, Object username) {
        WARN.invoke("No user database: cannot get user", username);
        // Nil matches what get-user gives for an unknown user.
        return null;
    }
}
