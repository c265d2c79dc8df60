package com.evrolix.auth.v1.mongo;

import clojure.lang.AFunction;

import com.mongodb.client.model.Filters;

/** delete-user [db username]: true when a user was deleted, false when there was none. */
public final class user$delete_user extends AFunction {
    @Override
    public Object invoke(Object db, Object username) {
        // Matches on _id, which holds the username. deleteOne removes at most one document.
        return user$get_user.users(db).deleteOne(Filters.eq("_id", username)).getDeletedCount() > 0 ? Boolean.TRUE : Boolean.FALSE;
    }
}
