package validate;

/**
 * One rule that ClearEditText.validate() checks the field's text against.
 */
public interface InputValidator {

    boolean isValid(CharSequence text);
}
