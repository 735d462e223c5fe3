/*
 * Declares a callback that receives an activity's request code, result code and data Intent.
 */
package app.lifecycle;

import android.content.Intent;

public interface ActivityResultListener {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
