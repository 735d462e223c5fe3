/*
 * Minimal contract for a popup that can be shown, dismissed and asked whether it is showing.
 */
package bramelor;

public interface PopupView {
    void show();

    void dismiss();

    boolean isShowing();
}
