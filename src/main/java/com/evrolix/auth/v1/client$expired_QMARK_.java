package com.evrolix.auth.v1;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/** expired? [user-map]: true when :expires is missing or not later than now. */
public final class client$expired_QMARK_ extends AFunction {
    private static final Keyword EXPIRES = Keyword.intern("expires");

    @Override
    public Object invoke(Object userMap) {
        Object expires = RT.get(userMap, EXPIRES);
        // A non-number :expires throws ClassCastException. Example: expires 5000 at now 5000 is
        // expired, because equal counts as expired.
        return expires == null || ((Number) expires).longValue() <= System.currentTimeMillis() ? Boolean.TRUE : Boolean.FALSE;
    }
}
