/*
 * Callback that a Task2 calls with the exception it failed with.
 */
package tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
