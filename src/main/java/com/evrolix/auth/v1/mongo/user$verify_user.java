package com.evrolix.auth.v1.mongo;

import clojure.lang.AFunction;

import org.bouncycastle.crypto.generators.OpenBSDBCrypt;
import org.bson.Document;

/** verify-user [db username password]: the user's map when the password matches its hash, else nil. */
public final class user$verify_user extends AFunction {
    @Override
    public Object invoke(Object db, Object username, Object password) {
        Document document = user$get_user.find(db, username);
        // An unknown user and a wrong password both give nil, so callers cannot tell them apart. A
        // non-String password throws ClassCastException.
        if (document == null || !OpenBSDBCrypt.checkPassword(document.getString("password"), ((String) password).toCharArray())) {
            return null;
        }
        return user$get_user.userMap(username, document.getBoolean("allow_marketing"));
    }
}
