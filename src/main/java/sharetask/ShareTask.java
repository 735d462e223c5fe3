package sharetask;

import android.graphics.Bitmap;
import android.net.Uri;

import com.zalbemex.ping.share.api.ShareApi;
import com.zalbemex.ping.share.model.RtShareInfo;
import com.zalbemex.ping.share.model.SharePlatform;

import java.util.ArrayList;

import service.ServiceLocator;
import share.ShareListener;

/**
 * One share: what is shared, on which platforms, and who hears how it ended. RtShare keeps the task
 * under its share info's seq until the share page reports the result, then releases it.
 */
public class ShareTask {
    private final RtShareInfo shareInfo;
    private final ArrayList<SharePlatform> platforms;
    private ShareListener shareListener;

    private ShareTask(ShareTaskBuilder builder) {
        shareInfo = builder.shareInfo;
        platforms = builder.platforms;
        shareListener = builder.shareListener;
    }

    public RtShareInfo getShareInfo() {
        return shareInfo;
    }

    public ArrayList<SharePlatform> getPlatforms() {
        return platforms;
    }

    public ShareListener getShareListener() {
        return shareListener;
    }

    /** Drops the listener once the result has been delivered. */
    public void release() {
        shareListener = null;
    }

    public static class ShareTaskBuilder {
        private final RtShareInfo shareInfo = new RtShareInfo();
        private final ArrayList<SharePlatform> platforms = new ArrayList<>();
        private ShareListener shareListener;
        private boolean passThrough;

        public ShareTaskBuilder setTitle(String title) {
            shareInfo.setTitle(title);
            return this;
        }

        public ShareTaskBuilder setTitleUri(Uri uri) {
            shareInfo.setTitle(uri == null ? null : uri.toString());
            return this;
        }

        public ShareTaskBuilder setDesc(String desc) {
            shareInfo.setDesc(desc);
            return this;
        }

        public ShareTaskBuilder setUrl(String url) {
            shareInfo.setUrl(url);
            return this;
        }

        public ShareTaskBuilder setContentUri(Uri uri) {
            shareInfo.setLinkUri(uri);
            return this;
        }

        public ShareTaskBuilder setImageUri(Uri uri) {
            shareInfo.setImageUri(uri);
            return this;
        }

        public ShareTaskBuilder setBitmap(Bitmap bitmap) {
            shareInfo.setThumbnailBitmap(bitmap);
            return this;
        }

        public ShareTaskBuilder setShareImage(boolean shareImage) {
            shareInfo.setShareImage(shareImage);
            return this;
        }

        public ShareTaskBuilder setIcon(Uri uri) {
            shareInfo.setIcon(uri);
            return this;
        }

        public ShareTaskBuilder setImage(Uri uri) {
            shareInfo.setImage(uri);
            return this;
        }

        public ShareTaskBuilder setShowImage(boolean showImage) {
            shareInfo.setShowImage(showImage);
            return this;
        }

        public ShareTaskBuilder setLink(String link) {
            shareInfo.setLink(link);
            return this;
        }

        /** The kind of content, e.g. "longimage". */
        public ShareTaskBuilder setType(String type) {
            shareInfo.setContentType(type);
            return this;
        }

        public ShareTaskBuilder setLongImage(String url) {
            shareInfo.setLongPictureUrl(url);
            return this;
        }

        /** Offers these platforms, replacing any set before. */
        public ShareTaskBuilder setPlatforms(ArrayList<SharePlatform> list) {
            platforms.clear();
            platforms.addAll(list);
            return this;
        }

        /** The page the share is reported from. */
        public ShareTaskBuilder setSharePage(String sharePage) {
            shareInfo.setSharePage(sharePage);
            return this;
        }

        /** The content the share is reported with. */
        public ShareTaskBuilder setContent(String content) {
            shareInfo.setStatContent(content);
            return this;
        }

        /** Shares on this platform alone. */
        public ShareTaskBuilder setPlatform(String platform) {
            platforms.clear();
            platforms.add(new SharePlatform(platform));
            return this;
        }

        /** Shares straight to the platform, with no panel to choose one. */
        public ShareTaskBuilder setPassThrough(boolean passThrough) {
            this.passThrough = passThrough;
            return this;
        }

        public ShareTaskBuilder setShareListener(ShareListener listener) {
            shareListener = listener;
            return this;
        }

        public ShareTask build() {
            return new ShareTask(this);
        }

        /** Shares at once. */
        public ShareTask share() {
            ShareTask task = build();
            ServiceLocator.getService(ShareApi.class).launchShare(task);
            return task;
        }

        /** Shares at once when passing through, else opens the share panel. */
        public ShareTask start() {
            if (passThrough) {
                return share();
            }
            ShareTask task = build();
            ServiceLocator.getService(ShareApi.class).openSharePanel(task);
            return task;
        }
    }
}
