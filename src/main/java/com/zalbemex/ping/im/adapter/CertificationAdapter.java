/*
 * Feeds a list of image URLs to an AdapterView, one 14dp square ImageView per URL, loaded through
 * ImageUtil. A null list behaves as empty: zero items.
 */
package com.zalbemex.ping.im.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.norrirel.uikit.tool.ViewUtils;
import com.zalbemex.boom.R;
import com.zalbemex.ping.image.util.ImageUtil;

import java.util.List;

public class CertificationAdapter extends BaseAdapter {

    private List<String> mUrlList;

    public CertificationAdapter(List<String> urlList) {
        this.mUrlList = urlList;
    }

    @Override
    public int getCount() {
        // A null list reports zero items, so getItem and getView are not reached for it.
        return mUrlList != null ? mUrlList.size() : 0;
    }

    @Override
    public String getItem(int position) {
        return mUrlList != null ? mUrlList.get(position) : "";
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        // A recycled view is reused only if it is an ImageView. Otherwise a fresh one is inflated
        // and sized.
        if (convertView instanceof ImageView) {
            imageView = (ImageView) convertView;
        } else {
            // Inflated with a null parent, so no layout params come from the layout root. They are
            // set explicitly just below.
            imageView = (ImageView) LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_certification_item, null);
            int px = ViewUtils.dpToPxInt(parent.getContext(), 14.0F);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(px, px));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // Recycled views get the new URL every time, so an old image does not stay on a reused
        // row.
        String item = getItem(position);
        ImageUtil.loadImage(item, imageView);
        return imageView;
    }
}
