/*
 * Shared gate for protected handlers: pulls the bearer token from the request, lets the given
 * function judge it, and calls the handler only with the user map that function returns.
 */
package com.evrolix.auth.v1;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * authorise-request-internal [request handler-fn authorisation-fn]: (handler-fn user-map) when
 * authorisation-fn gives a user map for the request's bearer token, else a 401 response.
 */
public final class client$authorise_request_internal extends AFunction {
    private static final Var FROM_REQUEST = RT.var("com.evrolix.auth.v1.client", "get-bearer-token-from-request");
    /**
     * One fixed 401 response built once, carrying the Bearer challenge header and the
     * invalid_token error.
     */
    private static final Object UNAUTHORISED = RT.mapUniqueKeys(
            Keyword.intern("status"), 401L,
            Keyword.intern("headers"), RT.mapUniqueKeys("WWW-Authenticate", "Bearer"),
            Keyword.intern("body"), RT.mapUniqueKeys(Keyword.intern("error"), "invalid_token"));

    @Override
    public Object invoke(Object request, Object handlerFn, Object authorisationFn) {
        Object userMap = ((IFn) authorisationFn).invoke(FROM_REQUEST.invoke(request));
        // Any value other than nil or false counts as a user map.
        return RT.booleanCast(userMap) ? ((IFn) handlerFn).invoke(userMap) : UNAUTHORISED;
    }
}
