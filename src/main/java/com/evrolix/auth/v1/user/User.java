package com.evrolix.auth.v1.user;

/** The interface of the protocol com.evrolix.auth.v1.user/User; the db is the receiver. */
public interface User {
    Object get_user(Object username);

    Object delete_user(Object username);

    Object verify_user(Object username, Object password);

    Object create_user(Object username, Object password, Object allow_marketing);

    /**
     * Both overloads must be implemented, because the three-argument protocol call lands on this
     * one.
     */
    Object create_user(Object username, Object password);
}
