/*
 * Holds one email and password pair, both final and set only by the constructor.
 */
package com.brinobex.data.backend.request;

/**
 * Credentials sent to Identity2Endpoint.login.
 */
public final class LoginBody {
    public final String email;
    public final String password;

    public LoginBody(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
