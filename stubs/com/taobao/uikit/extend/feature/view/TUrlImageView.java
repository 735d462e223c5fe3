// Stand-in for the Taobao UIKit library, which no registry serves: only what the app calls.
package com.taobao.uikit.extend.feature.view;

public class TUrlImageView {
}
