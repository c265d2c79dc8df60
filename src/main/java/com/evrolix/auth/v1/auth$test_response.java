package com.evrolix.auth.v1;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** test-response [request]: 200 with the bearer token's user map as the body, or the client's 401. */
public final class auth$test_response extends AFunction {
    private static final Var AUTHORISE_REQUEST = RT.var("com.evrolix.auth.v1.client", "authorise-request");

    @Override
    public Object invoke(Object request) {
        // The handler runs only when authorise-request accepts the token. The reply echoes the
        // token's :user-id and :expires.
        return AUTHORISE_REQUEST.invoke(request, new AFunction() {
            @Override
            public Object invoke(Object userMap) {
                return RT.mapUniqueKeys(Keyword.intern("status"), 200L, Keyword.intern("body"), userMap);
            }
        });
    }
}
