package com.evrolix.auth.v1;

import clojure.lang.AFunction;

import com.evrolix.auth.v1.user.User;

/** The method builder of verify-user: gives the protocol function for the method cache it is called with. */
public final class user$fn__3085 extends AFunction {
    @Override
    public Object invoke(Object cache) {
        return new user$protocol_fn(cache, new AFunction() {
            @Override
            public Object invoke(Object db, Object username, Object password) {
                // Username and password pass through unchanged, and any checks on them are left to
                // the implementation.
                return ((User) db).verify_user(username, password);
            }
        });
    }
}
