/*
 * Pulls the token out of an Authorization header value.
 */
package com.evrolix.auth.v1;

import clojure.lang.AFunction;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** get-bearer-token-from-header [header]: the token of a "Bearer <token>" header, else nil. */
public final class client$get_bearer_token_from_header extends AFunction {
    /**
     * Case-insensitive scheme, at least one whitespace, then one run of non-space characters; e.g.
     * "bearer abc" gives abc while "Bearer a b" gives nil.
     */
    private static final Pattern BEARER = Pattern.compile("(?i)^\\s*Bearer\\s+(\\S+)\\s*$");

    @Override
    public Object invoke(Object header) {
        if (header == null) {
            return null;
        }
        Matcher matcher = BEARER.matcher((String) header);
        return matcher.matches() ? matcher.group(1) : null;
    }
}
