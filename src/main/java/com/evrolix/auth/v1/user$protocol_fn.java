package com.evrolix.auth.v1;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.MethodImplCache;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import com.evrolix.auth.v1.user.User;

/**
 * The protocol function that each User method builder returns: finds the implementation for the
 * db's class in its method cache and, on a miss, through clojure.core/-cache-protocol-fn, which
 * takes interf for classes that implement User.
 */
final class user$protocol_fn extends AFunction {
    private static final Var CACHE_PROTOCOL_FN = RT.var("clojure.core", "-cache-protocol-fn");
    private final IFn interf;

    user$protocol_fn(Object cache, IFn interf) {
        // The cache arrives as Object, and anything but a MethodImplCache fails here.
        this.__methodImplCache = (MethodImplCache) cache;
        this.interf = interf;
    }

    private IFn implementation(Object db) {
        IFn f = __methodImplCache.fnFor(Util.classOf(db));
        // On a miss, -cache-protocol-fn also updates this function's cache. A class with no
        // implementation throws IllegalArgumentException.
        return f != null ? f : (IFn) CACHE_PROTOCOL_FN.invoke(this, db, User.class, interf);
    }

    /**
     * Every arity passes db first, because the implementations take the receiver as their first
     * argument.
     */
    @Override
    public Object invoke(Object db, Object username) {
        return implementation(db).invoke(db, username);
    }

    @Override
    public Object invoke(Object db, Object username, Object password) {
        return implementation(db).invoke(db, username, password);
    }

    @Override
    public Object invoke(Object db, Object username, Object password, Object allowMarketing) {
        return implementation(db).invoke(db, username, password, allowMarketing);
    }
}
