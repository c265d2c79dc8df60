package com.evrolix.auth.v1;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** The defonce of User: binds the protocol Var to an empty map only when it has no root yet. */
public final class user$fn__3031 extends AFunction {
    private static final Var USER = RT.var("com.evrolix.auth.v1.user", "User");

    @Override
    public Object invoke() {
        // A reload keeps the existing root, so implementations already extended onto User survive.
        if (USER.hasRoot()) {
            return null;
        }
        USER.bindRoot(PersistentArrayMap.EMPTY);
        return USER;
    }
}
