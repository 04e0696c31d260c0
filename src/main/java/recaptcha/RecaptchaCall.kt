package recaptcha

/**
 * A call that needs a reCAPTCHA token; it runs with the token given.
 */
interface RecaptchaCall {
    fun callWithToken(token: String): Any?
}
