/*
 * Adapter for a list popup with one row per image folder, showing the folder's first image and a
 * "name(count)" label. A null list shows as zero rows, and recycled rows are rebound through view
 * binding instead of being inflated again.
 */
package com.zalbemex.ping.game.image.chooser.mutichooser;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.stats.session.ImageFolder;
import com.zalbemex.ping.game.image.databinding.ListPopupWindowItemBinding;
import com.zalbemex.ping.image.util.ImageUtil;

import java.util.List;

public class ListPopupWindowAdapter extends BaseAdapter {

    private List<ImageFolder> mArrayList;
    private Context mContext;

    public ListPopupWindowAdapter(List<ImageFolder> arrayList, Context context) {
        mArrayList = arrayList;
        mContext = context;
    }

    @Override
    public int getCount() {
        return mArrayList==null?0:mArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return mArrayList==null?null:mArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListPopupWindowItemBinding binding = null;
        // A new row is inflated without a parent; a recycled row is rebound so its existing views
        // are reused.
        if(convertView == null){
            binding = ListPopupWindowItemBinding.inflate(LayoutInflater.from(mContext));
        }else{
            binding = ListPopupWindowItemBinding.bind(convertView);
        }
        if (mArrayList != null) {
            ImageFolder mImageFolder = mArrayList.get(position);
            ImageUtil.loadImage(mImageFolder.getFirstImagePath(), binding.image);

            // For example, a folder named Camera holding 12 images shows "Camera(12)".
            String text = mImageFolder.getName() + "(" + mImageFolder.getCount() + ")";
            binding.tvText.setText(text);
        }
        return binding.getRoot();
    }

}
