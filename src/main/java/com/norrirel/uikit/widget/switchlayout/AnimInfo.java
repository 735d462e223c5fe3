package com.norrirel.uikit.widget.switchlayout;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where an image sits on screen before it is opened full screen, so the opening can animate from
 * it: its window position and size, its url or bitmap, and the scale the full-screen image has
 * against it. A page opened by expansion (ExpandSwitchLayout) reads the origin and the vertical
 * span it grows from. It travels in a page's arguments under "anim_info".
 */
public class AnimInfo implements Parcelable {
    /** The image's top-left in the window. */
    public Point imgSrcPos;
    public String imgUrl;
    public Bitmap bitmap;
    public int srcImgWidth;
    public int srcImgHeight;
    public float imgScaleX;
    public float imgScaleY;
    /** The point the expansion starts from, and the vertical span (startY to endY) it opens from. */
    public Point origin;
    public int startY;
    public int endY;
    /** Where the expanding page's root sits in the window. */
    public int locationY;
    public Point locationPoint;

    public AnimInfo() {
    }

    protected AnimInfo(Parcel in) {
        imgSrcPos = in.readParcelable(Point.class.getClassLoader());
        imgUrl = in.readString();
        bitmap = in.readParcelable(Bitmap.class.getClassLoader());
        srcImgWidth = in.readInt();
        srcImgHeight = in.readInt();
        imgScaleX = in.readFloat();
        imgScaleY = in.readFloat();
        origin = in.readParcelable(Point.class.getClassLoader());
        startY = in.readInt();
        endY = in.readInt();
        locationY = in.readInt();
        locationPoint = in.readParcelable(Point.class.getClassLoader());
    }

    /**
     * Sets imgScaleX and imgScaleY, the scale the full-screen image has against the source view
     * (srcImgWidth by srcImgHeight), for an image of w by h that the view shows filled.
     */
    public void setFullScreenScale(int w, int h, Point screenSize) {
        int requiredWidth;
        int requiredHeight;
        float originRatio = 1.0f * w / h;
        float targetRatio = 1.0f * srcImgWidth / srcImgHeight;
        // Example: a 300x300 view showing a 600x400 image gives ratios 1.5 > 1, so
        // requiredHeight = 300 and requiredWidth = 300*600/400 = 450. Integer division
        // truncates.
        if (originRatio > targetRatio) {
            // fit vertical
            requiredHeight = srcImgHeight;
            requiredWidth = requiredHeight * w / h;
        } else {
            // fit horizontal
            requiredWidth = srcImgWidth;
            requiredHeight = requiredWidth * h / w;
        }
        float widthRatio = screenSize.x * 1.0f / requiredWidth;
        float heightRatio = screenSize.y * 1.0f / requiredHeight;
        // Continuing the example on a 1080x1920 screen: widthRatio is 2.4 and
        // heightRatio is 6.4, so imgScaleX = 1080/300 = 3.6 and imgScaleY = 300*2.4/300 = 2.4.
        if (widthRatio > heightRatio) {
            imgScaleY = screenSize.y * 1.0f / srcImgHeight;
            imgScaleX = requiredWidth * heightRatio / srcImgWidth;
        } else {
            imgScaleX = screenSize.x * 1.0f / srcImgWidth;
            imgScaleY = requiredHeight * widthRatio / srcImgHeight;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(imgSrcPos, flags);
        dest.writeString(imgUrl);
        dest.writeParcelable(bitmap, flags);
        dest.writeInt(srcImgWidth);
        dest.writeInt(srcImgHeight);
        dest.writeFloat(imgScaleX);
        dest.writeFloat(imgScaleY);
        dest.writeParcelable(origin, flags);
        dest.writeInt(startY);
        dest.writeInt(endY);
        dest.writeInt(locationY);
        dest.writeParcelable(locationPoint, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AnimInfo> CREATOR = new Creator<AnimInfo>() {
        @Override
        public AnimInfo createFromParcel(Parcel in) {
            return new AnimInfo(in);
        }

        @Override
        public AnimInfo[] newArray(int size) {
            return new AnimInfo[size];
        }
    };
}
