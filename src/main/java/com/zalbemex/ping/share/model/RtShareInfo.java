/*
 * Holds the fields of one share and moves them between components. fromBundle fills a subset from
 * string keys, and the setters and aliased getters read and write the rest. writeToParcel and the
 * Parcel constructor carry every field across a Parcel. Each new instance draws a fresh sequence
 * number from a process-wide counter, while an instance rebuilt from a Parcel ends up with the
 * sender's number. The Parcel write and read must list the fields in the same order and with the
 * same types, because the Parcel stores values but no field names.
 */
package com.zalbemex.ping.share.model;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * What one share carries: the link (url), its title and text, the image, and the page and
 * content it is reported under. Callers name the same field in several ways (summary, desc and
 * shareDesc are the text; thumbnailUri, icon and sharePic the image; statPage the share page);
 * each such accessor reads and writes the one field.
 */
public class RtShareInfo implements Parcelable {

    /**
     * Shared by every instance in the process; incrementAndGet gives concurrent constructions
     * distinct numbers, the first one being 1.
     */
    private static final AtomicInteger SEQ = new AtomicInteger();

    /** 分享消息序号，由发起分享请求端自行维护 */
    private int seq = SEQ.incrementAndGet();
    private String title;
    private String url;
    private String content;
    /**
     * fromBundle fills this from the thumbnailUri key; it is separate from mediaUri, which
     * setImage writes.
     */
    private Uri imageUri;
    private Bitmap imageBitmap;
    /**
     * The media being shared; setMediaUri, setImage and setShareUri all write this same field.
     */
    private Uri mediaUri;
    /**
     * Any value starting with "image/" here makes isImageShare return true.
     */
    private String mediaMime;
    private String imageUrl;
    private String imagePageUrl;
    private String longImageUrl;
    private String shareLink;
    private String sharePage;
    private String shareContent;
    private String ruleType;
    private String ruleValue;
    private String jumpUrl;
    private int shareType;
    private boolean onlyMedia;
    private boolean shareImage;
    private boolean saveImage;
    /**
     * Starts true, unlike the other flags; fromBundle leaves it true.
     */
    private boolean showImage = true;
    private boolean showH5Share;
    private PostInfoBean postInfoBean;

    /**
     * Leaves every string, Uri, Bitmap and bean null and every flag false except showImage, and
     * takes the next sequence number.
     */
    public RtShareInfo() {
    }

    /**
     * Reads the keys of {@link ModuleShareDef.Key}: title, url, summary, thumbnailUri, statPage,
     * statContent, onlyMedia, mediaUri and mediaMime.
     */
    public static RtShareInfo fromBundle(Bundle bundle) {
        // Created before the null check, so a null bundle still yields an empty info with its own
        // sequence number and showImage true.
        RtShareInfo info = new RtShareInfo();
        if (bundle == null) {
            return info;
        }
        info.title = bundle.getString(ModuleShareDef.Key.TITLE);
        info.url = bundle.getString(ModuleShareDef.Key.URL);
        info.content = bundle.getString(ModuleShareDef.Key.SUMMARY);
        // An absent key gives null from getString, which parse passes on as null instead of
        // building a Uri.
        info.imageUri = parse(bundle.getString(ModuleShareDef.Key.THUMBNAIL_URI));
        info.sharePage = bundle.getString(ModuleShareDef.Key.STAT_PAGE);
        info.shareContent = bundle.getString(ModuleShareDef.Key.STAT_CONTENT);
        // getBoolean yields false when the key is absent.
        info.onlyMedia = bundle.getBoolean(ModuleShareDef.Key.ONLY_MEDIA);
        info.mediaUri = parse(bundle.getString(ModuleShareDef.Key.MEDIA_URI));
        info.mediaMime = bundle.getString(ModuleShareDef.Key.MEDIA_MIME);
        return info;
    }

    private static Uri parse(String s) {
        return s == null ? null : Uri.parse(s);
    }

    /** An image share sends the image alone, without a link. */
    public boolean isImageShare() {
        // True when any one of the three holds. With shareImage and onlyMedia both false,
        // mediaMime "image/png" gives true and "video/mp4" gives false. A null mime is checked
        // before startsWith, so it gives false without throwing.
        return shareImage || onlyMedia || (mediaMime != null && mediaMime.startsWith("image/"));
    }

    public int getSeq() { return seq; }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getShareTitle() { return title; }
    public void setShareTitle(String title) { this.title = title; }

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getShareUrl() { return url; }
    public void setShareUrl(String url) { this.url = url; }
    public void setLink(String link) { this.url = link; }
    /**
     * Parses the stored string anew on each call; a null url gives null.
     */
    public Uri getLinkUri() { return parse(url); }
    /**
     * Stores the Uri's string form, so getUrl and getShareUrl return it; a null Uri clears the
     * url.
     */
    public void setLinkUri(Uri uri) { this.url = uri == null ? null : uri.toString(); }

    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getSummary() { return content; }
    public void setSummary(String summary) { this.content = summary; }
    public String getDesc() { return content; }
    public void setDesc(String desc) { this.content = desc; }
    public String getShareDesc() { return content; }
    public String getShareSummary() { return content; }
    public void setShareSummary(String summary) { this.content = summary; }

    public Uri getImageUri() { return imageUri; }
    public void setImageUri(Uri uri) { this.imageUri = uri; }
    public Uri getThumbnailUri() { return imageUri; }
    public void setThumbnailUri(Uri uri) { this.imageUri = uri; }
    public Uri getIcon() { return imageUri; }
    public void setIcon(Uri uri) { this.imageUri = uri; }
    public Uri getShareIcon() { return imageUri; }
    public void setShareIcon(Uri uri) { this.imageUri = uri; }
    public Uri getSharePic() { return imageUri; }

    public Bitmap getImageBitmap() { return imageBitmap; }
    public void setThumbnailBitmap(Bitmap bitmap) { this.imageBitmap = bitmap; }

    public Uri getMediaUri() { return mediaUri; }
    public void setMediaUri(Uri uri) { this.mediaUri = uri; }
    /**
     * Writes the media Uri, not imageUri, so getImageUri does not see this value.
     */
    public void setImage(Uri uri) { this.mediaUri = uri; }
    public Uri getShareUri() { return mediaUri; }
    public void setShareUri(Uri uri) { this.mediaUri = uri; }
    public String getMediaMime() { return mediaMime; }
    public void setMediaMime(String mime) { this.mediaMime = mime; }
    public void setContentType(String mime) { this.mediaMime = mime; }

    public String getImageUrl() { return imageUrl; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public String getImagePageUrl() { return imagePageUrl; }
    /**
     * Stored as imagePageUrl and read back through getImagePageUrl.
     */
    public void setImageWebViewUrl(String url) { this.imagePageUrl = url; }
    public String getLongImageUrl() { return longImageUrl; }
    public void setLongPictureUrl(String url) { this.longImageUrl = url; }
    public String getShareLink() { return shareLink; }
    public void setShareLink(String shareLink) { this.shareLink = shareLink; }

    public String getSharePage() { return sharePage; }
    public void setSharePage(String sharePage) { this.sharePage = sharePage; }
    public void setStatPage(String page) { this.sharePage = page; }
    public String getShareContent() { return shareContent; }
    public void setStatContent(String content) { this.shareContent = content; }

    public String getRuleType() { return ruleType; }
    public void setRuleType(String ruleType) { this.ruleType = ruleType; }
    public String getRuleValue() { return ruleValue; }
    public void setRuleValue(String ruleValue) { this.ruleValue = ruleValue; }

    public String getJumpUrl() { return jumpUrl; }
    public void setJumpUrl(String jumpUrl) { this.jumpUrl = jumpUrl; }
    public int getShareType() { return shareType; }
    public void setShareType(int shareType) { this.shareType = shareType; }

    public void setOnlyMedia(boolean onlyMedia) { this.onlyMedia = onlyMedia; }
    public boolean isShareImage() { return shareImage; }
    public void setShareImage(boolean shareImage) { this.shareImage = shareImage; }
    public boolean isSaveImage() { return saveImage; }
    public void setSaveImage(boolean saveImage) { this.saveImage = saveImage; }
    public boolean isShowImage() { return showImage; }
    public void setShowImage(boolean showImage) { this.showImage = showImage; }
    public boolean isShowH5Share() { return showH5Share; }
    public void setShowH5Share(boolean showH5Share) { this.showH5Share = showH5Share; }

    public PostInfoBean getPostInfoBean() { return postInfoBean; }
    public void setPostInfoBean(PostInfoBean postInfoBean) { this.postInfoBean = postInfoBean; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order below is the wire format, and the Parcel constructor reads the same fields in
        // the same order. A new field must be added at the same position in both places.
        dest.writeInt(seq);
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(content);
        dest.writeParcelable(imageUri, flags);
        // writeParcelable writes a null marker for a null Bitmap or Uri, and readParcelable
        // returns null for it.
        dest.writeParcelable(imageBitmap, flags);
        dest.writeParcelable(mediaUri, flags);
        dest.writeString(mediaMime);
        dest.writeString(imageUrl);
        dest.writeString(imagePageUrl);
        dest.writeString(longImageUrl);
        dest.writeString(shareLink);
        dest.writeString(sharePage);
        dest.writeString(shareContent);
        dest.writeString(ruleType);
        dest.writeString(ruleValue);
        dest.writeString(jumpUrl);
        dest.writeInt(shareType);
        // The five flags go out as one array, with onlyMedia at index 0 through showH5Share at
        // index 4; the constructor reads them back by the same indexes.
        dest.writeBooleanArray(new boolean[]{onlyMedia, shareImage, saveImage, showImage, showH5Share});
        // Written with Java serialization; a null bean is read back as null.
        dest.writeSerializable(postInfoBean);
    }

    /**
     * Field initializers run before this body, so the counter still advances by one here. The seq
     * read next then replaces that number with the sender's.
     */
    protected RtShareInfo(Parcel in) {
        seq = in.readInt();
        title = in.readString();
        url = in.readString();
        content = in.readString();
        // The class loaders let the Parcel instantiate the Uri and Bitmap objects that
        // writeParcelable stored.
        imageUri = in.readParcelable(Uri.class.getClassLoader());
        imageBitmap = in.readParcelable(Bitmap.class.getClassLoader());
        mediaUri = in.readParcelable(Uri.class.getClassLoader());
        mediaMime = in.readString();
        imageUrl = in.readString();
        imagePageUrl = in.readString();
        longImageUrl = in.readString();
        shareLink = in.readString();
        sharePage = in.readString();
        shareContent = in.readString();
        ruleType = in.readString();
        ruleValue = in.readString();
        jumpUrl = in.readString();
        shareType = in.readInt();
        // The length must equal the written array's length of five, since readBooleanArray throws
        // on a length mismatch.
        boolean[] flags = new boolean[5];
        in.readBooleanArray(flags);
        onlyMedia = flags[0];
        shareImage = flags[1];
        saveImage = flags[2];
        showImage = flags[3];
        showH5Share = flags[4];
        // A null bean stays null through the cast.
        postInfoBean = (PostInfoBean) in.readSerializable();
    }

    /**
     * Parcel and Bundle use this to rebuild instances; newArray serves typed array reads.
     */
    public static final Creator<RtShareInfo> CREATOR = new Creator<RtShareInfo>() {
        @Override
        public RtShareInfo createFromParcel(Parcel in) {
            return new RtShareInfo(in);
        }

        @Override
        public RtShareInfo[] newArray(int size) {
            return new RtShareInfo[size];
        }
    };
}
