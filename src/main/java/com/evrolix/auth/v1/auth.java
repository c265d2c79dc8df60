/*
 * Routes this class's standard object methods and its static entry point to functions in a Clojure
 * namespace that is loaded when the class is initialized. Each instance method reads one private
 * Var. When that Var is bound, the call goes to the function it holds, with this as the first
 * argument. Otherwise the method falls back to Object's behavior. The Vars are interned before the
 * load runs, so definitions in the loaded code fill them.
 */
package com.evrolix.auth.v1;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public class auth {
    private static final Var mainVar = Var.internPrivate("com.evrolix.auth.v1.auth", "-main");
    private static final Var equalsVar = Var.internPrivate("com.evrolix.auth.v1.auth", "-equals");
    private static final Var toStringVar = Var.internPrivate("com.evrolix.auth.v1.auth", "-toString");
    private static final Var hashCodeVar = Var.internPrivate("com.evrolix.auth.v1.auth", "-hashCode");
    private static final Var cloneVar = Var.internPrivate("com.evrolix.auth.v1.auth", "-clone");

    static {
        IFn load = RT.var("clojure.core", "load");
        // This runs after the Var fields above are initialized, so the loaded definitions bind
        // Vars that already exist; if loading throws, class initialization fails.
        load.invoke("/com/evrolix/auth/v1/auth");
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
            // Checked exceptions, such as one from the Object fallback, pass out unwrapped even
            // though clone declares none.
            throw rethrow(t);
        }
    }

    @Override
    public int hashCode() {
        IFn hashCodeFn = (IFn) (hashCodeVar.isBound() ? hashCodeVar.get() : null);
        if (hashCodeFn != null) {
            // Any Number result is narrowed with intValue, so a Long 4294967297 becomes 1.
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
            throw new UnsupportedOperationException("com.evrolix.auth.v1.auth/-main not defined");
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
