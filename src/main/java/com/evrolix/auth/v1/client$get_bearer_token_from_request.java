/*
 * Looks up the header under the lower-case key authorization, as Ring stores request headers, and
 * hands its value to the header parser.
 */
package com.evrolix.auth.v1;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** get-bearer-token-from-request [request]: the bearer token of the Ring request's authorization header. */
public final class client$get_bearer_token_from_request extends AFunction {
    private static final Var FROM_HEADER = RT.var("com.evrolix.auth.v1.client", "get-bearer-token-from-header");
    private static final Keyword HEADERS = Keyword.intern("headers");

    @Override
    public Object invoke(Object request) {
        // A request with no headers map or no such header gives nil.
        return FROM_HEADER.invoke(RT.get(RT.get(request, HEADERS), "authorization"));
    }
}
