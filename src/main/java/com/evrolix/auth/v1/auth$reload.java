package com.evrolix.auth.v1;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.Var;

/** reload []: runs the namespace's load again, so that changed definitions take effect. */
public final class auth$reload extends AFunction {
    @Override
    public Object invoke() {
        // pushNSandLoader pushes *ns* and the loader as one binding frame, so the finally's single
        // pop undoes both.
        Compiler.pushNSandLoader(auth__init.class.getClassLoader());
        try {
            auth__init.load();
            return null;
        } finally {
            Var.popThreadBindings();
        }
    }
}
