package errors;

/** Stand-in for Google's User Messaging Platform (UMP consent SDK), under the name the code calls: FormError. */
public final class FormError {
    public final String message;

    public FormError(String message) {
        this.message = message;
    }
}
