package au.com.cyvetro.gavl.common;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Validator class used to validate different user inputs.
 */
public class InputValidator {

    public static final Pattern EMAIL_PATTERN = Pattern.compile(
            "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
                    "(\\.[a-zA-Z0-9\\.][a-zA-Z0-9\\-\\.]{0,25})+"
    );

    /**
     * Validates the password using regex. Password must be 8 - 16 characters, contain a digit and either an
     * uppercase letter or one of following @#$%.
     *
     * @param password password
     * @return true if the password is valid otherwise false
     */
    public static boolean isValidPassword(String password) {

        // A digit is always required, plus an uppercase letter or one of @#$%, in 8-16 characters
        // of any kind. "abcdefG1" passes, while "abcdefg1" and "Abcdefgh" fail.
        final String PASSWORD_PATTERN =
                "((?=.*\\d)(((?=.*[0-9])(?=.*[A-Z]))|((?=.*[A-Z])(?=.*[@#$%]))|(?=.*[0-9])(?=.*[@#$%])).{8,16})";

        final Pattern pattern = Pattern.compile(PASSWORD_PATTERN);
        // matches() needs the whole string to fit the pattern; a null argument throws
        // NullPointerException in every validator.
        final Matcher matcher = pattern.matcher(password);
        return matcher.matches();
    }

    /**
     * Validates the name using regex. Name must be 1 - 50 alphabetic (includes space) characters.
     *
     * @param name name
     * @return true if the name is valid otherwise false
     */
    public static boolean isValidName(String name) {

        // Only ASCII letters and spaces are allowed, so accented letters, hyphens and apostrophes
        // fail, while a string of only spaces passes.
        final String NAME_PATTERN = "[a-zA-Z ]{1,50}";

        final Pattern pattern = Pattern.compile(NAME_PATTERN);
        final Matcher matcher = pattern.matcher(name);
        return matcher.matches();
    }

    /**
     * Validates the phone number using regex. Phone number must be 7 - 14 numeric characters.
     *
     * @param phone phone
     * @return true if the phone is valid otherwise false
     */
    public static boolean isValidPhone(String phone) {

        // Digits only, so '+', spaces or dashes make it fail; for example, "0412 345 678" fails.
        final String NAME_PATTERN = "([0-9]{7,14})";

        final Pattern pattern = Pattern.compile(NAME_PATTERN);
        final Matcher matcher = pattern.matcher(phone);
        return matcher.matches();
    }

    /**
     * Validates the email using regex. Email type can be a-z, A-Z, 0-9, ., _, -, +, % and @ character.
     *
     * @param email email
     * @return true if the email is valid otherwise false
     */
    public static boolean isValidEmail(String email) {
        return EMAIL_PATTERN.matcher(email).matches();
    }
}
