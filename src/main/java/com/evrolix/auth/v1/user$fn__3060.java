package com.evrolix.auth.v1;

import clojure.lang.AFunction;

import com.evrolix.auth.v1.user.User;

/** The method builder of create-user: gives the protocol function for the method cache it is called with. */
public final class user$fn__3060 extends AFunction {
    @Override
    public Object invoke(Object cache) {
        return new user$protocol_fn(cache, new AFunction() {
            // Both arities are needed, because the protocol function forwards either three or four
            // arguments.
            @Override
            public Object invoke(Object db, Object username, Object password, Object allowMarketing) {
                return ((User) db).create_user(username, password, allowMarketing);
            }

            @Override
            public Object invoke(Object db, Object username, Object password) {
                // The three-argument call maps to the interface's own two-argument create_user,
                // not to a default flag.
                return ((User) db).create_user(username, password);
            }
        });
    }
}
