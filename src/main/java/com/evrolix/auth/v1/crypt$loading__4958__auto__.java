/*
 * Prepares the crypt namespace, which needs only clojure.core referred, under a loader binding.
 */
package com.evrolix.auth.v1;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** The ns form's loading step for com.evrolix.auth.v1.crypt: refers clojure.core. */
public final class crypt$loading__4958__auto__ extends AFunction {
    private static final Var REFER = RT.var("clojure.core", "refer");

    @Override
    public Object invoke() {
        // The loader binding is pushed for the refer and popped in finally, so it never outlives
        // this call.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            return REFER.invoke(Symbol.intern("clojure.core"));
        } finally {
            Var.popThreadBindings();
        }
    }
}
