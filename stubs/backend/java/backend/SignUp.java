package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;

/**
 * Part of the backend STAND-IN: the sign-up's verification mail, sent again or to a corrected
 * address, for an account whose address isn't verified yet. Works on the stand-in's accounts and
 * keys: a key sent before stops working when the address changes.
 */
final class SignUp {

    private final BackendStandIn backend;

    SignUp(BackendStandIn backend) {
        this.backend = backend;
    }

    static boolean handles(String path) {
        return path.equals("/register/resend") || path.equals("/register/email");
    }

    void handle(HttpExchange ex, String path, JsonObject body) throws IOException {
        String email = body.get("email").getAsString();
        BackendStandIn.Account account = backend.accounts.get(email);
        if (account == null || account.verified) {
            backend.send(ex, 404, BackendStandIn.error("no account waiting for verification"));
            return;
        }
        if (path.equals("/register/email")) {
            String newEmail = body.get("newEmail").getAsString();
            if (backend.accounts.containsKey(newEmail)) {
                backend.send(ex, 409, BackendStandIn.error("account exists"));
                return;
            }
            backend.verifyKeys.values().removeIf(email::equals);
            backend.accounts.remove(email);
            account.email = newEmail;
            backend.accounts.put(newEmail, account);
            email = newEmail;
        }
        backend.mail(backend.verifyKeys, email);
        backend.send(ex, 204, null);
    }
}
