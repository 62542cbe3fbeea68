/*
 * Stateless Kotlin one-argument function that labels an AuthId by its value string; its shared
 * instance is what activeSessions hands to joinToString.
 */
package app.session.repository;

import kotlin.jvm.functions.Function1;

import app.model.AuthId;

import kotlin.jvm.internal.Lambda;

public final class AuthIdLabeler extends Lambda<CharSequence> implements Function1<AuthId, CharSequence> {
    public static final AuthIdLabeler instance = new AuthIdLabeler();

    public AuthIdLabeler() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public CharSequence invoke(AuthId authId) {
        return authId.value;
    }
}
