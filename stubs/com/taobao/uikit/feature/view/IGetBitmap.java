// Stand-in for the Taobao UIKit library, which no registry serves: only what the app calls.
package com.taobao.uikit.feature.view;

import android.graphics.Bitmap;

public interface IGetBitmap {
    Bitmap getBitmap();
}
