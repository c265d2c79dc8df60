package com.evrolix.auth.v1;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * authorise-request [request handler-fn] checks the request's bearer token with authorise-token;
 * [request user-id handler-fn] also needs the token to be user-id's.
 */
public final class client$authorise_request extends AFunction {
    private static final Var INTERNAL = RT.var("com.evrolix.auth.v1.client", "authorise-request-internal");
    private static final Var AUTHORISE_TOKEN = RT.var("com.evrolix.auth.v1.client", "authorise-token");

    @Override
    public Object invoke(Object request, Object handlerFn) {
        // The var's root function is passed, so the one-argument authorise-token checks the token
        // alone.
        return INTERNAL.invoke(request, handlerFn, AUTHORISE_TOKEN.getRawRoot());
    }

    @Override
    public Object invoke(Object request, Object userId, Object handlerFn) {
        // The closure fixes user-id, so authorise-request-internal can call any check with just
        // the token. A token for another user gives the 401.
        return INTERNAL.invoke(request, handlerFn, new AFunction() {
            @Override
            public Object invoke(Object accessToken) {
                return AUTHORISE_TOKEN.invoke(userId, accessToken);
            }
        });
    }
}
