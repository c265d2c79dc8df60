/*
 * Binds a Java class to a Clojure namespace whose functions supply its equality, hashing, string
 * form, cloning and command-line entry. The static block loads that namespace once, after the
 * private Var fields are interned. From then on, each overridden method reads its Var at call
 * time. It delegates to the bound function, or, when the Var is unbound, falls back to Object's
 * implementation.
 */
package com.evrolix.auth.v1.mongo;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public class user {
    private static final Var mainVar = Var.internPrivate("com.evrolix.auth.v1.mongo.user", "-main");
    private static final Var equalsVar = Var.internPrivate("com.evrolix.auth.v1.mongo.user", "-equals");
    private static final Var toStringVar = Var.internPrivate("com.evrolix.auth.v1.mongo.user", "-toString");
    private static final Var hashCodeVar = Var.internPrivate("com.evrolix.auth.v1.mongo.user", "-hashCode");
    private static final Var cloneVar = Var.internPrivate("com.evrolix.auth.v1.mongo.user", "-clone");

    static {
        IFn load = RT.var("clojure.core", "load");
        // The leading slash makes the load path start at the classpath root rather than relative
        // to the current namespace.
        load.invoke("/com/evrolix/auth/v1/mongo/user");
    }

    @Override
    public Object clone() {
        try {
            // The Var is read on each call, so a function rebound after initialization takes
            // effect on the next clone.
            IFn cloneFn = (IFn) (cloneVar.isBound() ? cloneVar.get() : null);
            if (cloneFn != null) {
                return cloneFn.invoke(this);
            } else {
                return super.clone();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public int hashCode() {
        IFn hashCodeFn = (IFn) (hashCodeVar.isBound() ? hashCodeVar.get() : null);
        if (hashCodeFn != null) {
            return ((Number) hashCodeFn.invoke(this)).intValue();
        } else {
            return super.hashCode();
        }
    }

    @Override
    public String toString() {
        IFn toStringFn = (IFn) (toStringVar.isBound() ? toStringVar.get() : null);
        if (toStringFn != null) {
            return (String) toStringFn.invoke(this);
        } else {
            return super.toString();
        }
    }

    @Override
    public boolean equals(Object obj) {
        IFn equalsFn = (IFn) (equalsVar.isBound() ? equalsVar.get() : null);
        if (equalsFn != null) {
            return ((Boolean) equalsFn.invoke(this, obj)).booleanValue();
        } else {
            return super.equals(obj);
        }
    }

    public static void main(String[] args) {
        IFn mainFn = (IFn) (mainVar.isBound() ? mainVar.get() : null);
        if (mainFn != null) {
            mainFn.applyTo(RT.seq(args));
        } else {
            // Reached only when the loaded namespace left -main unbound; the message names that
            // Var.
            throw new UnsupportedOperationException("com.evrolix.auth.v1.mongo.user/-main not defined");
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates as is; the declared
        // return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
