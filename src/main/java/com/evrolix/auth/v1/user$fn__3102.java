package com.evrolix.auth.v1;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/** create-user on a nil db: there is no user database, so it warns and answers nil. */
public final class user$fn__3102 extends AFunction {
    private static final Var WARN = RT.var("taoensso.timbre", "warn");

    @Override
    public Object invoke(Object db, Object username, Object password, Object allowMarketing) {
        // Only the username is logged, never the password.
        WARN.invoke("No user database: cannot create user", username);
        return null;
    }

    @Override
    public Object invoke(Object db, Object username, Object password) {
        // allowMarketing defaults to false, and the call goes through the one warning path above.
        return invoke(db, username, password, Boolean.FALSE);
    }
}
