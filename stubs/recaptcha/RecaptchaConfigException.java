// Stand-in for Firebase Auth's failure to fetch the reCAPTCHA config (firebase-auth is not served here; its caller
// files it under recaptcha).
package recaptcha;

public class RecaptchaConfigException extends Exception {
    public RecaptchaConfigException(String message) {
        super(message);
    }
}
