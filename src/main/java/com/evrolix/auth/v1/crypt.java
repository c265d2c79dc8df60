/*
 * Sends this class's equals, hashCode, toString, clone and main to functions in a Clojure
 * namespace loaded during class initialization. Each method fetches the current value of its
 * private Var on every call. If the Var is bound, the method invokes that function, passing this
 * for instance methods. If it is unbound, the method uses Object's behavior, or, for main, throws.
 */
package com.evrolix.auth.v1;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public class crypt {
    /**
     * These are interned at class initialization, before the static block runs; isBound later
     * tells whether the loaded namespace defined the matching function.
     */
    private static final Var mainVar = Var.internPrivate("com.evrolix.auth.v1.crypt", "-main");
    private static final Var equalsVar = Var.internPrivate("com.evrolix.auth.v1.crypt", "-equals");
    private static final Var toStringVar = Var.internPrivate("com.evrolix.auth.v1.crypt", "-toString");
    private static final Var hashCodeVar = Var.internPrivate("com.evrolix.auth.v1.crypt", "-hashCode");
    private static final Var cloneVar = Var.internPrivate("com.evrolix.auth.v1.crypt", "-clone");

    static {
        IFn load = RT.var("clojure.core", "load");
        load.invoke("/com/evrolix/auth/v1/crypt");
    }

    @Override
    public Object clone() {
        try {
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
            // A non-String return from the bound function throws ClassCastException here.
            return (String) toStringFn.invoke(this);
        } else {
            return super.toString();
        }
    }

    @Override
    public boolean equals(Object obj) {
        IFn equalsFn = (IFn) (equalsVar.isBound() ? equalsVar.get() : null);
        if (equalsFn != null) {
            // The function receives this and obj; a nil result arrives as null and fails on
            // booleanValue with a NullPointerException.
            return ((Boolean) equalsFn.invoke(this, obj)).booleanValue();
        } else {
            return super.equals(obj);
        }
    }

    public static void main(String[] args) {
        IFn mainFn = (IFn) (mainVar.isBound() ? mainVar.get() : null);
        if (mainFn != null) {
            // applyTo spreads the command-line strings as separate arguments; an empty array gives
            // a call with no arguments.
            mainFn.applyTo(RT.seq(args));
        } else {
            throw new UnsupportedOperationException("com.evrolix.auth.v1.crypt/-main not defined");
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
