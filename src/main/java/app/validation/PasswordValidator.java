package app.validation;

/**
 * The five password rules shown while a password is chosen: at least MIN_LENGTH characters, an
 * upper case letter, a lower case letter, a digit and a character that is neither letter, digit nor
 * space.
 */
public final class PasswordValidator {

    public static final int MIN_LENGTH = 8;

    public boolean hasMinLength(String password) {
        return password.length() >= MIN_LENGTH;
    }

    public boolean hasUppercase(String password) {
        return password.chars().anyMatch(Character::isUpperCase);
    }

    public boolean hasLowercase(String password) {
        return password.chars().anyMatch(Character::isLowerCase);
    }

    public boolean hasDigit(String password) {
        return password.chars().anyMatch(Character::isDigit);
    }

    public boolean hasSpecialChar(String password) {
        return password.chars().anyMatch(c -> !Character.isLetterOrDigit(c) && !Character.isWhitespace(c));
    }

    /** All five rules met. */
    public boolean isValid(String password) {
        return hasMinLength(password) && hasUppercase(password) && hasLowercase(password)
                && hasDigit(password) && hasSpecialChar(password);
    }
}
