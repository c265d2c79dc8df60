/*
 * Test route handler: passes the whole request to test-response, which needs the headers to find
 * the bearer token.
 */
package com.evrolix.auth.v1;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/** POST "/test": test-response on the request. */
public final class auth$fn__3916 extends AFunction {
    private static final Var TEST_RESPONSE = RT.var("com.evrolix.auth.v1.auth", "test-response");

    @Override
    public Object invoke(Object request) {
        return TEST_RESPONSE.invoke(request);
    }
}
