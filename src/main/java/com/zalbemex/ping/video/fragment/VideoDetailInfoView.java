package com.zalbemex.ping.video.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalbemex.ping.video.pojo.VideoFlowInfo;

/**
 * The text under the video on its detail page: the video's title, and who posted it (with its
 * source when there is one).
 */
public class VideoDetailInfoView extends LinearLayout {
    private final TextView mTitle;
    private final TextView mAuthor;

    public VideoDetailInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTitle = new TextView(context);
        mAuthor = new TextView(context);
        addView(mTitle);
        addView(mAuthor);
    }

    public void setData(VideoFlowInfo info) {
        mTitle.setText(info.title);
        String author = info.authorName;
        if (!TextUtils.isEmpty(info.sourceFrom)) {
            author = TextUtils.isEmpty(author) ? info.sourceFrom : author + " · " + info.sourceFrom;
        }
        mAuthor.setText(author);
    }
}
