/*
 * Prepares the Mongo user namespace: refers clojure.core, then requires com.evrolix.auth.v1.user
 * before this namespace's definitions load.
 */
package com.evrolix.auth.v1.mongo;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** The ns form's loading step for com.evrolix.auth.v1.mongo.user: refers clojure.core, requires the User protocol. */
public final class user$loading__4958__auto__ extends AFunction {
    private static final Var REFER = RT.var("clojure.core", "refer");
    private static final Var REQUIRE = RT.var("clojure.core", "require");

    @Override
    public Object invoke() {
        // The loader binding covers both calls and is popped in finally, even when the require
        // throws.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            REFER.invoke(Symbol.intern("clojure.core"));
            return REQUIRE.invoke(Symbol.intern("com.evrolix.auth.v1.user"));
        } finally {
            Var.popThreadBindings();
        }
    }
}
