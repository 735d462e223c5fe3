// Stand-in for the Taobao UIKit library, which no registry serves: only what the app calls.
package com.taobao.uikit.immersive;

public class TBInsetRelativeLayout {
}
