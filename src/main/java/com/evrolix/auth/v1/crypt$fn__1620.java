/*
 * Marks com.evrolix.auth.v1.crypt as loaded, so a later require of it does not load it again.
 */
package com.evrolix.auth.v1;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** Records com.evrolix.auth.v1.crypt in clojure.core/*loaded-libs*; runs inside a transaction. */
public final class crypt$fn__1620 extends AFunction {
    private static final Var COMMUTE = RT.var("clojure.core", "commute");
    private static final Var LOADED_LIBS = RT.var("clojure.core", "*loaded-libs*");
    private static final Var CONJ = RT.var("clojure.core", "conj");

    @Override
    public Object invoke() {
        // commute with conj adds the symbol to the ref's set; a symbol already there leaves the
        // set as it was.
        return COMMUTE.invoke(LOADED_LIBS.deref(), CONJ.getRawRoot(), Symbol.intern("com.evrolix.auth.v1.crypt"));
    }
}
