/*
 * Checks an OAuth2 token request in a fixed order (grant type, then non-blank credentials, then
 * the database) and maps each failure to a 400 body with an OAuth2 error code.
 */
package com.evrolix.auth.v1;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * handle-login [params]: the OAuth2 token request. The password grant verifies the user, the
 * registration grant creates one; either gives build-response for the user, else a 400 error.
 */
public final class auth$handle_login extends AFunction {
    private static final Var DB = RT.var("com.evrolix.auth.v1.auth", "db");
    private static final Var REGISTRATION_GRANT_TYPE = RT.var("com.evrolix.auth.v1.auth", "registration-grant-type");
    private static final Var BUILD_RESPONSE = RT.var("com.evrolix.auth.v1.auth", "build-response");
    private static final Var VERIFY_USER = RT.var("com.evrolix.auth.v1.user", "verify-user");
    private static final Var CREATE_USER = RT.var("com.evrolix.auth.v1.user", "create-user");

    private static Object error(String code) {
        return RT.mapUniqueKeys(Keyword.intern("status"), 400L, Keyword.intern("body"),
                RT.mapUniqueKeys(Keyword.intern("error"), code));
    }

    /**
     * Null or whitespace-only values count as blank, so a username of three spaces gives
     * invalid_request.
     */
    private static boolean blank(Object value) {
        return value == null || value.toString().isBlank();
    }

    @Override
    public Object invoke(Object params) {
        Object grantType = RT.get(params, Keyword.intern("grant_type"));
        Object username = RT.get(params, Keyword.intern("username"));
        Object password = RT.get(params, Keyword.intern("password"));
        // Calling equals on the var's value keeps a missing grant_type from throwing; such a
        // request ends as unsupported_grant_type.
        boolean registration = REGISTRATION_GRANT_TYPE.deref().equals(grantType);
        if (!registration && !"password".equals(grantType)) {
            return error("unsupported_grant_type");
        }
        if (blank(username) || blank(password)) {
            return error("invalid_request");
        }
        // allow_marketing counts only when it is exactly the string "true"; "TRUE" or "1" give
        // false.
        Object user = registration
                ? CREATE_USER.invoke(DB.deref(), username, password,
                        "true".equals(RT.get(params, Keyword.intern("allow_marketing"))))
                : VERIFY_USER.invoke(DB.deref(), username, password);
        // A nil user from either call gives invalid_grant; any other value goes to build-response,
        // which reads its :username.
        return user == null ? error("invalid_grant") : BUILD_RESPONSE.invoke(user);
    }
}
