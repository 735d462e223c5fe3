/*
 * Lets the user pick local images from a grid backed by an ImageChooserLoader, switch albums
 * through a popup under the toolbar, open a full-screen preview, and hand the chosen paths back.
 * Paths go back either as a "selectList" result bundle that closes the page or, when embedded as a
 * sub tab, as MultiChooserTab events on EventBus2. The same bus carries ImageChooserEvent from the
 * album popup to the grid. An image session in ImageController is opened in onCreate, read in
 * resume for the selection cache, and cleared in onDestroy. Scene type 1 sends a single pick
 * through a crop activity first.
 */
package com.zalbemex.ping.game.image.chooser;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.norrirel.uikit.widget.switchlayout.AnimInfo;
import com.norrirel.uikit.widget.toast.NGToast;
import com.vellatia.commonlibrary.thread.task.NGAsyncTask;
import com.zalbemex.boom.R;
import com.zalbemex.ping.game.image.chooser.data.ImageSelectedCache;
import com.zalbemex.ping.game.image.chooser.data.SelectItemHolder;
import com.zalbemex.ping.game.image.chooser.mutichooser.ListPopupWindowAdapter;
import com.zalbemex.ping.game.image.chooser.mutichooser.MultiChooserTab;
import com.zalbemex.ping.game.image.chooser.mutichooser.ImageChooserEvent;
import com.zalbemex.ping.game.image.wight.AnimInfoBuilder;
import com.zalbemex.ping.game.image.wight.PictureToolBar;
import com.zalbemex.ping.mvp.base.LegacyMvpFragment;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

import app.stats.session.ImageChooserLoader;
import app.stats.session.ImageFolder;
import app.navigation.BundleValues;
import cn.elravo.svg.SVGDrawableCompat;
import eventbus.EventBus2;
import click.ClickBinder;
import com.zalbemex.ping.game.image.controller.ImageController;
import app.ui.util.BundleBuilder2;
import com.r2.diablo.arch.componnent.gundamx.core.tools.BundleBuilder;
import stat.EventTracker;
import toolbar.ToolbarActionListener;
import rx.functions.Action1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 本地相册挑选图片
 */
public class LocalAlbumFragment extends LegacyMvpFragment {

    /**
     * Overlay used only in sub-tab mode to block the grid; tapping it shows the disabled-tip
     * toast.
     */
    private View mVDisableMask;

    /**
     * Fallback limit used by initView when the arguments carry no "extra_imageMaxSize".
     */
    public static final int DEFAULT_MAX_SIZE = 6;
    private MultiImageChooser mImageChooser;
    private ImageChooserLoader mLocalImageProvider;
    private int mMaxSize = 5;
    /**
     * Set after opening the gallery or calling startNext; resume re-applies the cached selection
     * only while this is true, then clears it.
     */
    private boolean mNeedRestoreOnResume = false;
    private boolean mIsSubTab;
    private int mCallerHash;
    private boolean mIsShowSequenceMode;
    private PictureToolBar mToolBar;
    private ListPopupWindow mListPop;
    private boolean mIsSupportGif;
    private int mSceneType;
    private int mGameId;
    /**
     * -1 means no disable request; 0 keeps the mask visible no matter what later tab events say.
     */
    private int mDisableTab = -1;
    /**
     * Filled once by getFolder with a synthetic "all photos" entry followed by the real folders,
     * then reused.
     */
    private List<ImageFolder> imgFolderBeanList = new ArrayList<>();

    /**
     * Consumes a back press when something is selected and the controller is in image mode. It
     * passes null, so startNext delivers nothing and only sets the restore flag; returning true
     * stops the caller from closing the page.
     */
    private boolean beforeGoBack() {
        ArrayList<String> selectedItems = mImageChooser.getSelectedList();
        if (!selectedItems.isEmpty() && ImageController.getImageController().enterImgMode()) {
            startNext(null);
            return true;
        }

        return false;
    }

    /**
     * The early return keeps a second popup from stacking over an open one.
     */
    private void expandTheCatalog(List<ImageFolder> folders) {
        if (mListPop != null && mListPop.isShowing()) {
            return;
        }
        // Arrow flips to the close icon while the list is open; the dismiss listener flips it
        // back.
        setUpIcon(true);
        //创建弹层
        mListPop = new ListPopupWindow(getContext());
        mListPop.setAdapter(new ListPopupWindowAdapter(folders, getContext()));
        mListPop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mListPop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mListPop.setAnchorView(mToolBar);
        mListPop.setModal(true);
        mListPop.setBackgroundDrawable(null);
        mListPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the synthetic all-photos entry from getFolder, so it maps to ALL
                // mode and every other row to FOLDER with that folder's dir. The event is handled
                // by the ImageChooserEvent subscription in initView, which calls
                // switchLoadingMode.
                mToolBar.setTitle(folders.get(position).getName());
                // 切换加载模式
                EventBus2.getInstance().post(new ImageChooserEvent(1, position == 0 ? MultiImageChooser.SelectMode.ALL :
                        MultiImageChooser.SelectMode.FOLDER, folders.get(position).getDir()));

                EventTracker.newEvent("click_on_the_album").setModule("circle").setItemType("album_name").setItem(folders.get(position).getName()).put("ac_type2", "amount")
                        .put("ac_item2", String.valueOf(folders.get(position).getCount())).commit();
                mListPop.dismiss();
            }
        });
        mListPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setUpIcon(false);
            }
        });
        mListPop.show();
    }

    /**
     * Synchronized because it runs on background threads and both the prefetch in initView and a
     * title click can call it. Example: folders counting 10, 4 and 7 give a first entry with an
     * empty dir, the first folder's cover and a count of 21, making four entries. If the registry
     * returns no folders the cache stays empty, so the next call queries again.
     */
    private synchronized List<ImageFolder> getFolder() {
        if (!imgFolderBeanList.isEmpty()) {
            return imgFolderBeanList;
        }
        List<ImageFolder> boolderList = ImageChooserRegistry.getInstance(getContext()).getImageFolders();
        if (boolderList.isEmpty()){
            imgFolderBeanList.addAll(boolderList);
        }else {
            String coverPath = "";
            int numCount = 0;
            for(int i = 0; i < boolderList.size(); i++){
                if (i == 0){
                    coverPath = boolderList.get(0).getFirstImagePath();
                }
                numCount += boolderList.get(i).getCount();
            }
            ImageFolder folder = new ImageFolder("", coverPath, getContext().getString(R.string.all_photos), numCount);
            imgFolderBeanList.add(folder);
            imgFolderBeanList.addAll(boolderList);
        }
        return imgFolderBeanList;
    }

    /**
     * Reads folders off the main thread; showList false only warms the cache, while true opens the
     * popup in onPostExecute on the result.
     */
    private void getFolderData(final boolean showList) {
        new NGAsyncTask<Void, Void, List<ImageFolder>>() {
            @Override
            public void onPostExecute(List<ImageFolder> folders) {
                if (showList) {
                    expandTheCatalog(folders);
                }
            }

            @Override
            public List<ImageFolder> doInBackground(Void... params) {
                return getFolder();
            }
        }.execute();
    }

    private void handleCompleteClick() {
        startNext(mImageChooser.getSelectedList());
    }

    /**
     * Loads the crop activity by class name with a 1:1 aspect and "whScale" from the arguments
     * (default 0). Its result comes back to onActivityResult under REQUEST_CODE_CROP; if the class
     * cannot be found nothing happens.
     */
    private void selectAvatarPhoto(String path) {
        try {
            Intent intent = new Intent(getContext(), Class.forName("com.zalbemex.ping.crop.CropDialogActivity"));
            intent.putExtra("aspect", 1f);
            intent.putExtra("sceneId", mSceneType);
            intent.putExtra("url", path);
            intent.putExtra("whScale", getBundleArguments().getDouble("whScale", 0));
            startActivityForResult(intent, REQUEST_CODE_CROP);
        } catch (ClassNotFoundException e) {
        }
    }

    /**
     * Puts the arrow on the right of the title with a 2-pixel gap: close icon while the popup is
     * up, open icon otherwise.
     */
    private void setUpIcon(boolean isUp) {
        Drawable drawable = getResources().getDrawable(isUp ? R.drawable.icon_list_close_b : R.drawable.icon_list_open_b);
        mToolBar.getTitleView().setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        mToolBar.getTitleView().setCompoundDrawablePadding(2);
    }

    /**
     * Matched in onActivityResult to recognise the crop result.
     */
    private final int REQUEST_CODE_CROP = 0;

    /**
     * The loader includes GIFs only when the arguments allow them and is given a 320 by 320
     * minimum size. It must be attached before the listeners fire.
     */
    private void setupImageChooser() {
        mLocalImageProvider = new ImageChooserLoader(getActivity());
        mLocalImageProvider.setIncludeGif(mIsSupportGif);
        mLocalImageProvider.setMinSize(320, 320);
        mImageChooser.setup(mLocalImageProvider);
        mImageChooser.setMultiChoiceListener(new MultiImageChooser.ChoiceListener() {
            @Override
            public void onItemChecked(int position, boolean checked) {
                // A sub tab has its toolbar hidden, so the confirm button state is posted to the
                // host as MultiChooserTab type 0, index 3 instead.
                int selectedItemSize = mImageChooser.getSelectedItemCount();
                updateSelectCountLabel(selectedItemSize);
                boolean clickable = selectedItemSize > 0;
                if (mIsSubTab) {
                    Bundle extras = new Bundle();
                    extras.putBoolean("enable", clickable);
                    EventBus2.getInstance().post(new MultiChooserTab(0, 3, extras));
                } else {
                    mToolBar.setRightBtn1EnableAndTextColor(clickable);
                }
            }

            @Override
            public void onItemClick(int position, View v, ViewGroup container) {
                // The preview gets a copy of the whole data list, the tapped index and per-item
                // animation info; the restore flag makes resume re-read the selection cache on
                // return.
                HashMap<Integer, AnimInfo> infoList = AnimInfoBuilder.buildAnimInfos(container, mImageChooser.getDataList(), true);
                Bundle bundle = new BundleBuilder()
                        .putStringArrayList("image_list", new ArrayList<>(mImageChooser.getDataList()))
                        .putInt("index", position)
                        .putInt("game_id", mGameId)
                        .putSerializable("anim_info_list", infoList)
                        .create();
                FrameworkFacade.getInstance().getEnvironment().startFragment(ImageGalleryFragment.class.getName(), bundle);
                mNeedRestoreOnResume = true;
            }
        });
        mImageChooser.setOnSelectListener(new MultiImageChooser.SelectListener() {
            @Override
            public void onSelectionChanged(int selectPosition, int selectCount) {
                // The restriction toast appears on each reported selection change, but only when
                // more than one image may be picked.
                if (mMaxSize > 1) {
                    NGToast.showToast(getContext().getString(R.string.image_selection_restrictions));
                }
            }
        });
    }

    /**
     * Scene type 1 always shows "next" and returns before touching the enabled state. Otherwise,
     * with sequence mode and a limit of 6: 2 picked gives confirm plus "2/6"; 0 picked gives "0/6"
     * and a disabled button. Without sequence mode, or with a limit of 1, the plain confirm text
     * is kept.
     */
    private void updateSelectCountLabel(int selectedNum) {
        String text = getContext().getResources().getString(R.string.confirm);
        boolean clickable = true;

        if (mSceneType == 1) {
            mToolBar.setRightBtn1Text(getContext().getResources().getString(R.string.text_next));
            return;
        }
        if (selectedNum > 0) {
            // 只有当最大图片数量大于1时，才显示选中数量
            if (mIsShowSequenceMode && mMaxSize > 1) {
                text = getContext().getResources().getString(R.string.confirm) + selectedNum + "/" + mMaxSize;
            }
        } else {
            // 只有当最大图片数量大于1时，才改变按钮文案
            if (mIsShowSequenceMode && mMaxSize > 1) {
                text = getContext().getResources().getString(R.string.confirm) + 0 + "/" + mMaxSize;
            }
            clickable = false;
        }

        // In sub-tab mode the host applies both the enabled flag and the button text from this
        // event.
        if (mIsSubTab) {
            Bundle extras = new Bundle();
            extras.putBoolean("enable", clickable);
            if (!TextUtils.isEmpty(text)) {
                extras.putString("btnText", text);
            }
            EventBus2.getInstance().post(new MultiChooserTab(0, 3, extras));
        } else {
            mToolBar.setRightBtn1EnableAndTextColor(clickable);
            if (!TextUtils.isEmpty(text)) {
                mToolBar.setRightBtn1Text(text);
            }
        }
    }

    @Override
    public int getFeature() {
        return 8;
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_local_album;
    }

    @Override
    public void initToolbar() {
        // The right button text reads mSceneType, which onCreate sets before this runs.
        mToolBar = $(R.id.toolbar);
        mToolBar.applyDefaultStyle();
        mToolBar.setLeftIconVisible(true);
        mToolBar.setLeftIcon(SVGDrawableCompat.getDrawableWithTopColor(getContext(), R.raw.r2_close_white, R.color.base_assist_2));
        mToolBar.setLeftTextVisible(false);
        mToolBar.setRightBtn1Visible(true);
        mToolBar.setRightBtn1Text(mSceneType == 1 ? getContext().getResources().getString(R.string.text_next) : getContext().getResources().getString(R.string.confirm));
        mToolBar.setTitleVisibility(View.VISIBLE);
        mToolBar.setTitle(getContext().getString(R.string.all_photos));
        setUpIcon(false);
        mToolBar.setActionListener(new ToolbarActionListener() {
            @Override
            public void onCenterClick(View v) {
                // The album popup only opens while the title is visible.
                if (mToolBar.getTitleView().getVisibility() == View.VISIBLE) {
                    getFolderData(true);
                    EventTracker.newEvent("select_album_click").setModule("circle").commit();
                }

            }

            @Override
            public void onRightSlot1Click(View v) {
                // Scene type 1 crops only the first selected image; other scenes deliver the whole
                // selection.
                if (mSceneType == 1) {
                    ArrayList<String> selectedItems = mImageChooser.getSelectedList();
                    if (!selectedItems.isEmpty()) {
                        selectAvatarPhoto(selectedItems.get(0));
                    }
                } else {
                    handleCompleteClick();
                }

            }

            @Override
            public void onLeftSlot1Click(View v) {
                // Mirrors onBackPressed so the close icon and the system back key behave the same.
                if (beforeGoBack()) {
                    return;
                }
                onActivityBackPressed();
            }
        });
    }

    @Override
    public void initView() {
        // mImageChooser must be found before setMaxImageSize below, which calls into it. This
        // method also uses mToolBar, so initToolbar must have run first.
        mImageChooser = $(R.id.view_image_chooser);
        mVDisableMask = $(R.id.v_disable_mask);

        ((View) mImageChooser).requestLayout();

        ClickBinder.setOnClickListener(mVDisableMask, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NGToast.showText(R.string.image_video_disable_tips);
            }
        }, 5);

        Bundle args = getBundleArguments();
        if (args != null) {
            mGameId = args.getInt("game_id");
            mCallerHash = args.getInt("extra_caller_hash", 0);
            mIsSupportGif = args.getBoolean("extra_support_gif", false);
            int maxImageSize = args.getInt("extra_imageMaxSize", DEFAULT_MAX_SIZE);
            setMaxImageSize(maxImageSize);
            mIsShowSequenceMode = args.getBoolean("extra_imageShowSequence", false);
            // Sequence numbering is enabled only for limits above 1, matching the label rule in
            // updateSelectCountLabel.
            if (mIsShowSequenceMode && maxImageSize > 1) {
                mImageChooser.setIsShowSelectedSequeceMode(mIsShowSequenceMode);
                updateSelectCountLabel(0);
            }

            mIsSubTab = args.getBoolean("is_sub_tab", false);

            // Embedded as a tab, the toolbar is hidden; "extra_disable" 0 shows the blocking mask
            // at once.
            if (mIsSubTab) {
                mToolBar.setVisibility(View.GONE);
                mDisableTab = args.getInt("extra_disable", -1);
                if (mDisableTab == 0) {
                    mVDisableMask.setVisibility(View.VISIBLE);
                }
            }
        }

        setupImageChooser();
        setStatusBarLightMode(true);
        if (mIsSubTab) {
            // From the host: index 1 asks this tab to deliver its selection. Type 1, index 3 shows
            // the mask when its "enable" flag is true or this tab was disabled, and hides it
            // otherwise.
            addSubscription(EventBus2.getInstance().toObservable(MultiChooserTab.class).subscribe(new Action1<MultiChooserTab>() {
                @Override
                public void call(MultiChooserTab event) {
                    if (event.index == 1) {
                        handleCompleteClick();
                    }

                    if (event.type == 1 && event.index == 3) {
                        Bundle extras = event.extras;
                        if (extras != null) {
                            boolean enable = extras.getBoolean("enable");
                            if (enable || mDisableTab == 0) {
                                mVDisableMask.setVisibility(View.VISIBLE);
                            } else {
                                mVDisableMask.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }));
        }

        addSubscription(EventBus2.getInstance().toObservable(ImageChooserEvent.class).subscribe(new Action1<ImageChooserEvent>() {
            @Override
            public void call(ImageChooserEvent event) {
                // The bus can deliver after the view is gone, so a missing chooser is ignored.
                if (mImageChooser == null) {
                    return;
                }
                if (event.type == 1) {
                    if (event.selectMode == MultiImageChooser.SelectMode.ALL) {
                        mImageChooser.switchLoadingMode(MultiImageChooser.SelectMode.ALL, "");
                    } else if (event.selectMode == MultiImageChooser.SelectMode.FOLDER) {
                        mImageChooser.switchLoadingMode(MultiImageChooser.SelectMode.FOLDER, event.folderPath);
                    }

                }
            }
        }));
        // Prefetches folders so the first title click can open the popup without querying again.
        getFolderData(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Cancelled or failed results are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_CROP) {
            // The cropped file path is returned under the same "selectList" key startNext uses, as
            // a one-item list, and then the page closes.
            String path = data.getData().getPath();
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.add(path);
            Bundle bundle = new Bundle();
            bundle.putSerializable("selectList", arrayList);
            setResultBundle(bundle);
            onActivityBackPressed();
        }
    }

    @Override
    public boolean onBackPressed() {
        if (beforeGoBack()) {
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public Class getHostActivity() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedState) {
        super.onCreate(savedState);
        ImageController.getImageController().createImgSession(new BundleBuilder2()
                .putString("game_session_img", toString())
                .create());
        mSceneType = BundleValues.getIntParam(getBundleArguments(), "sceneId", 0);
    }

    @Override
    public void onDestroy() {
        // Stops the chooser's loading, detaches the adapter, then clears the session opened in
        // onCreate.
        if (mImageChooser != null) {
            mImageChooser.forceStop();
        }
        RecyclerView recyclerView = (RecyclerView) mImageChooser;
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
        }
        ImageController.getImageController().clearImgSession();

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        resume();
    }

    /**
     * An empty cache clears every mark and resets the label to zero. Otherwise the chooser is
     * rebuilt from the cached list and the label uses the cached size. The enabled state is then
     * pushed through the same tab-or-toolbar route.
     */
    public void resetSelectStatusFromCache(ImageSelectedCache selectedCache) {
        if (selectedCache.isEmpty()) {
            mImageChooser.clearSelectedStatus();
            updateSelectCountLabel(0);
        } else {
            mImageChooser.setSelectedList(new SelectItemHolder(selectedCache.getList()));
            updateSelectCountLabel(selectedCache.getSize());
        }

        boolean isClickable = !selectedCache.isEmpty();
        if (mIsSubTab) {
            Bundle extras = new Bundle();
            extras.putBoolean("enable", isClickable);
            EventBus2.getInstance().post(new MultiChooserTab(0, 3, extras));
        } else {
            mToolBar.setRightBtn1EnableAndTextColor(isClickable);
        }
    }

    public void resume() {
        // The selection cache lives in the controller's session under "game_select_cache"; without
        // it the page closes.
        ImageSelectedCache selectedCache = (ImageSelectedCache) ImageController.getImageController()
                .getImgSelectCatch().getSerializable("game_select_cache");
        if (selectedCache == null) {
            onActivityBackPressed();
            return;
        }

        if (mNeedRestoreOnResume) {
            // A copy() of the cache is applied, and only after the gallery or startNext set the
            // flag; the flag is cleared either way.
            resetSelectStatusFromCache(selectedCache.copy());
        }
        // reset to false
        mNeedRestoreOnResume = false;
    }

    /**
     * Keeps the label limit and the chooser limit in step; it needs mImageChooser already set and
     * returns this for chaining.
     */
    public LocalAlbumFragment setMaxImageSize(int maxSize) {
        mMaxSize = maxSize;
        mImageChooser.setMaxImageSize(maxSize);
        return this;
    }

    /**
     * Null or empty input sends nothing. A sub tab posts the bundle as MultiChooserTab type 0,
     * index 2, while a standalone page sets it as the result and closes. Either way the restore
     * flag is set for the next resume.
     */
    public void startNext(@Nullable ArrayList<String> items) {
        if (items != null && !items.isEmpty()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("selectList", items);
            if (mIsSubTab) {
                EventBus2.getInstance().post(new MultiChooserTab(0, 2, bundle));
            } else {
                setResultBundle(bundle);
                onActivityBackPressed();
            }
        }
        mNeedRestoreOnResume = true;
    }
}
