/*
 * Runs a feedback form: the user picks one issue type, writes a description, may attach images and
 * a contact, then submits through the presenter made in createPresenter. initView wires the
 * widgets and text watchers, then asks the presenter to load FAQ data using ints read from the
 * fragment arguments; the view methods below are how its results are shown, filling the FAQ list
 * and issue-type adapter and switching the state layout. The commit button turns on only when
 * checkShowCommitBtn finds a selected issue type and a description of at least ten characters, and
 * it is rechecked after each edit, type tap and failed submit. Adding an image goes through the
 * storage permission flow, whose success callback opens the image picker, whose result arrives in
 * onActivityResult.
 */
package com.zalbemex.ping.feedback.faq;

import com.zalbemex.ping.mine.profile.model.pojo.ImageInfo;
import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.FileUtils;
import util.TextInputHelper;

import app.bonus.dialog.DialogHelper;

import app.navigation.BundleValues;
import app.navigation.PageNavigator;

import com.norrirel.adapter.RecyclerViewAdapter;
import com.norrirel.adapter.model.TypeEntry;
import com.norrirel.uikit.widget.NGLineBreakLayout;
import com.norrirel.uikit.widget.toast.NGToast;
import com.zalbemex.boom.R;
import com.zalbemex.ping.mvp.base.LegacyMvpFragment;
import com.zalbemex.ping.permission.PermissionHelper;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

import java.util.ArrayList;
import java.util.List;

import observable.ObservableList;

import mvp.MvpPresenter;

import richtext.RichTextBuilder;

import adapter.ItemAdapter;
import ui.adapter.MultiTypeAdapter;

import ui.dialog.RTDialog;

import stat.AcLogReporter;

import toolbar.ToolbarActionListener;

import click.ClickBinder;

/**
 * Serves both as the presenter's view and as the callback target for mPermissionHelper, which
 * onCreate builds with this fragment in both roles.
 */
public class FaqFeedbackFragment extends LegacyMvpFragment implements FeedbackFaqView, PermissionHelper.PermissionCallback {

    /**
     * Descriptions of 1 to 9 characters show the minimum-length tip; checkShowCommitBtn uses the
     * same value written as the literal 10.
     */
    private static final int MIN_CONTENT_LEN = 10;
    /**
     * Passed to TextInputHelper.limitLength on every description edit.
     */
    private static final int MAX_CONTENT_LEN = 500;
    /**
     * Passed to TextInputHelper.limitLength on every contact edit; the contact is not part of the
     * commit-button check.
     */
    private static final int MAX_CONTACT_LEN = 20;

    private AGStateLayout mStateView;
    private EditText mEtDescription;
    private EditText mEtContact;
    private TextView mTvDescriptionMinTips;
    private View mIvAddImage;
    private RecyclerView mImageRecyclerView;
    private RecyclerView mIssueTypeRecyclerView;
    private IssueTypeAdapter mIssueTypeAdapter;
    private TextView mTVCommit;

    /**
     * Built in onCreate; the add-image click and onRequestPermissionsResult both go through it.
     */
    private PermissionHelper mPermissionHelper;

    /**
     * Backing list of the image strip, each entry wrapping one ImageInfo; its count decides
     * whether the add button shows, and its entries are collected on submit.
     */
    private ObservableList<TypeEntry> mImageListModel = new ObservableList<TypeEntry>();
    /**
     * Held with the feedback-specific type so loadFaqData, submitFeedback and openQqGroup can be
     * called on it.
     */
    private FeedbackFaqPresenter mPresenter;
    /**
     * Replaced each time bindFaqList gets a non-empty list.
     */
    private CommonProblemAdapter mQuestionAdapter;

    @Override
    public MvpPresenter createPresenter() {
        // initView and the click handlers call mPresenter directly, so they rely on this having
        // set it first.
        mPresenter = new FaqPresenter();
        return mPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_feedback;
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        mToolBar.setBgAlpha(1f);
        mToolBar.applyDefaultStyle();
        mToolBar.setLeftIcon1Visible(true);
        mToolBar.setRightIcon1Visible(false);
        mToolBar.setActionListener(new ToolbarActionListener() {
            @Override
            public void onBackClick(View view) {
                // The same exit path is used after a successful submit and from the gift dialog.
                onActivityBackPressed();
            }
        });
        mToolBar.setTitle(getText(R.string.setting_item_feedback));
    }

    @Override
    public void initView() {
        mStateView = $(R.id.ag_list_view_template_layout_state);
        mEtDescription = $(R.id.et_content);
        mTvDescriptionMinTips = $(R.id.tv_min_tips);
        mIvAddImage = $(R.id.iv_add_image);
        mEtContact = $(R.id.dt_contact);
        mTVCommit = $(R.id.tv_commit);
        // Starts off; checkShowCommitBtn is the only place that turns it on.
        mTVCommit.setEnabled(false);
        mIvAddImage.setOnClickListener((View v) -> {
            // Only the write permission is tested here: without it a reminder dialog comes first
            // and the request goes ahead only if the user accepts; with it the helper is asked for
            // both read and write at once.
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                DialogHelper.showPermissionReminderIfActive(Html.fromHtml(getString(com.zalbemex.boom.R.string.permission_storage_dialog)), granted -> {
                    if (granted) {
                        mPermissionHelper.checkAndRequestPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                });
            } else {
                mPermissionHelper.checkAndRequestPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        });
        // Reads the form state straight from the widgets at tap time rather than from any cached
        // copy.
        ClickBinder.bind(mTVCommit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 收集图片信息
                List<ImageInfo> imageList = new ArrayList<>(mImageListModel.getCount());
                for (int i = 0; i < mImageListModel.getCount(); i++) {
                    // Entries are cast back to ImageInfo and null ones skipped, so only real
                    // images are passed on.
                    ImageInfo item = (ImageInfo) mImageListModel.getItem(i).getEntry();
                    if (item != null) {
                        imageList.add(item);
                    }
                }
                // 问题类型
                int issueTypeId = 0;
                if (mIssueTypeAdapter != null) {
                    for (int i = 0; i < mIssueTypeAdapter.getItemCount(); i++) {
                        IssueType item = mIssueTypeAdapter.getItem(i);
                        if (item != null && item.isSelected()) {
                            issueTypeId = item.getId();
                        }
                    }
                }
                // A null Editable becomes an empty string, so the presenter gets non-null text for
                // both fields.
                String description = mEtDescription.getText() != null ? mEtDescription.getText().toString() : "";
                String contact = mEtContact.getText() != null ? mEtContact.getText().toString() : "";
                mPresenter.submitFeedback(issueTypeId, description, imageList, contact);
                // Turned off after sending so a second tap cannot submit again;
                // showCommitFeedbackFail re-runs checkShowCommitBtn, while success leaves the
                // page.
                mTVCommit.setEnabled(false);
            }
        });
        // Both required headers get a red asterisk built into their existing text.
        appendRequireSignBeforeText($(R.id.tv_issue_type_header));
        appendRequireSignBeforeText($(R.id.tv_description_header));

        mImageRecyclerView = $(R.id.rv_image_list);
        // The layout manager and mImageRecyclerView must be set before createAdapter, which
        // attaches the adapter to this view.
        mImageRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        createAdapter();
        mIssueTypeRecyclerView = $(R.id.lb_issue_type_container);
        // Issue types also scroll horizontally; their adapter is attached later in
        // bindIssueTypeList.
        mIssueTypeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mEtDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Editable text = mEtDescription.getText();
                if (text != null) {
                    TextInputHelper.fixSelection(text, mEtDescription);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text returned by limitLength decides the tip: 4 characters shows it, while 0
                // or 10 and more hide it; the commit button is then re-evaluated.
                CharSequence text = TextInputHelper.limitLength(s, MAX_CONTENT_LEN);
                if (text != null && text.length() > 0 && text.length() < MIN_CONTENT_LEN) {
                    mTvDescriptionMinTips.setVisibility(View.VISIBLE);
                } else {
                    mTvDescriptionMinTips.setVisibility(View.GONE);
                }
                checkShowCommitBtn();
            }
        });
        mEtContact.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Editable text = mEtContact.getText();
                if (text != null) {
                    TextInputHelper.fixSelection(text, mEtContact);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The return value is not needed here since no tip depends on the contact; the
                // button is still rechecked on each edit.
                TextInputHelper.limitLength(s, MAX_CONTACT_LEN);
                checkShowCommitBtn();
            }
        });
        // 加载服务端拉取列表
        int gameId = BundleValues.getIntOrZero(getBundleArguments(), "gameId");
        int pingAreaId = BundleValues.getIntOrZero(getBundleArguments(), "ping_area_id");
        long circleId = BundleValues.getIntOrZero(getBundleArguments(), "circle_id");
        int engineVer = BundleValues.getIntOrZero(getBundleArguments(), "engineVer");
        int type = BundleValues.getIntOrZero(getBundleArguments(), "type");
        // Starts the FAQ load; the list, issue-type and state methods of this fragment are how its
        // results reach the screen.
        mPresenter.loadFaqData(getContext(), gameId, pingAreaId, circleId, engineVer, type);
    }

    /**
     * The strip is fed directly from mImageListModel; onActivityResult and onImageDelete change
     * that list without notifying any adapter themselves.
     */
    public void createAdapter() {
        MultiTypeAdapter imageListAdapter = new MultiTypeAdapter<>(new MultiTypeAdapter.ItemTypeResolver<TypeEntry>() {
            @Override
            public int getItemType(ItemAdapter<TypeEntry> itemAdapter, int position) {
                TypeEntry item = itemAdapter.getItem(position);
                // Each entry supplies its own type, and only type 0 is registered below, so images
                // must carry item type 0 to get an ImageSelectViewHolder.
                return item.getItemType();
            }
        });
        imageListAdapter.addItemTypeWithListener(0, ImageSelectViewHolder.ITEM_LAYOUT, ImageSelectViewHolder.class
                , new ImageSelectViewHolder.ImageDeleteListener() {
                    @Override
                    public void onImageDelete(ImageInfo imageInfo) {
                        // Matches by reference, so only the exact ImageInfo bound to the tapped
                        // cell is removed; the add button, hidden at three or more images, is
                        // shown again.
                        for (int i = 0; i < mImageListModel.getCount(); i++) {
                            if (mImageListModel.getItem(i).getEntry() == imageInfo) {
                                mImageListModel.remove(i);
                                mIvAddImage.setVisibility(View.VISIBLE);
                                break;
                            }
                        }
                    }
                });
        mImageRecyclerView.setAdapter(new RecyclerViewAdapter<>(getContext(), mImageListModel, imageListAdapter));
    }

    /**
     * Rebuilds the header's text with RichTextBuilder, adding the asterisk in biu_color_red;
     * initView calls it once per required header.
     */
    private void appendRequireSignBeforeText(TextView textView) {
        String requiredSign = "*";
        textView.setText(new RichTextBuilder(getContext(), textView.getText())
                .setTextColor(R.color.biu_color_red)
                .append(requiredSign, 0)
                .build());
    }

    /**
     * Recomputes the enabled state from scratch each time. Example: a selected type with a
     * 12-character description enables it; 9 characters, an empty description or no selected type
     * disables it.
     */
    private void checkShowCommitBtn() {
        // 判断问题类型中是否有选中的
        boolean issueTypeSelected = false;
        if (mIssueTypeAdapter != null) {
            for (int i = 0; i < mIssueTypeAdapter.getItemCount(); i++) {
                IssueType item = mIssueTypeAdapter.getItem(i);
                if (item != null && item.isSelected()) {
                    issueTypeSelected = true;
                }
            }
        }
        if (issueTypeSelected
                && !TextUtils.isEmpty(mEtDescription.getText())
                && mEtDescription.getText().length() >= 10) {
            mTVCommit.setEnabled(true);
        } else {
            mTVCommit.setEnabled(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 0x23ca is the request code given to startActivityForResult in
        // onPermissionRequestSuccess; a cancelled pick returns another result code and adds
        // nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == 0x23ca) {
            Uri uri = data.getData();
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.uri = uri;
            // Both the Uri and the resolved file path are kept; ImageSelectViewHolder loads the
            // thumbnail from the path.
            imageInfo.path = FileUtils.getFilePath(getContext(), uri);
            mImageListModel.addItem(TypeEntry.toEntry(imageInfo));
            // At three images the add button hides; onImageDelete shows it again.
            if (mImageListModel.getCount() >= 3) {
                mIvAddImage.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void bindFaqList(List<FaqItem> faqList) {
        TextView headerText = $(R.id.tv_faq_header);
        NGLineBreakLayout lineBreakLayout = $(R.id.lb_faq_container);
        View dividerView = $(R.id.v_faq_divider);
        // Header, list and divider switch together: all shown with a fresh adapter when there are
        // entries, all hidden for an empty list.
        if (!faqList.isEmpty()) {
            headerText.setVisibility(View.VISIBLE);
            lineBreakLayout.setVisibility(View.VISIBLE);
            dividerView.setVisibility(View.VISIBLE);
            mQuestionAdapter = new CommonProblemAdapter(faqList);
            lineBreakLayout.setAdapter(mQuestionAdapter);
        } else {
            headerText.setVisibility(View.GONE);
            lineBreakLayout.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindIssueTypeList(List<IssueType> list) {
        // checkShowCommitBtn is not run here, so the button keeps its current state until the next
        // edit or type tap.
        mIssueTypeAdapter = new IssueTypeAdapter(list);
        mIssueTypeRecyclerView.setAdapter(mIssueTypeAdapter);
    }

    @Override
    public void showContentState() {
        mStateView.showContentState();
        // The control layout is revealed here, and none of the other state methods hide it again.
        $(R.id.control_layout).setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoadingState() {
        mStateView.showLoadingState();
    }

    @Override
    public void showErrorState() {
        mStateView.showErrorState();
    }

    @Override
    public void showErrorState(String tips) {
        mStateView.showErrorState(tips);
    }

    @Override
    public void showErrorState(int code, String tips) {
        mStateView.showErrorState(code, tips);
    }

    @Override
    public void showEmptyState(String tips) {
        mStateView.showEmptyState(tips);
    }

    @Override
    public void showErrorTips(String errMsg) {
        // Does nothing without a context; a null message falls back to the generic
        // service-exception string.
        Context context = getContext();
        if (context != null) {
            if (errMsg == null) {
                errMsg = context.getString(R.string.service_exception);
            }
            NGToast toast = NGToast.makeIconToast(context, R.raw.toast_icon_error, errMsg, Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    @Override
    public void showCommitFeedbackFail() {
        NGToast toast = NGToast.makeIconToastRes(getContext(), R.raw.toast_icon_error, R.string.feedback_commit_fail_tips, Toast.LENGTH_SHORT);
        toast.show();
        // Turns the button back on after the submit tap disabled it, as long as the form is still
        // valid.
        checkShowCommitBtn();
    }

    @Override
    public void showCommitFeedbackSuccess() {
        NGToast toast = NGToast.makeToastRes(getContext(), R.string.feedback_commit_success_tips, Toast.LENGTH_SHORT);
        toast.show();
        // Leaves the page right after the toast, through the same back path as the toolbar.
        onActivityBackPressed();
    }

    @Override
    public void showQQGroupEntrance(String groupKey, final String groupEncrypt) {
        $(R.id.group_container).setVisibility(View.VISIBLE);
        TextView group = $(R.id.group_id);
        group.setText(groupKey);
        group.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The key shown in the text view is passed back, together with the encrypted
                // value, when the user taps it.
                mPresenter.openQqGroup(getContext(), groupKey, groupEncrypt);
            }
        });
    }

    @Override
    public void showGiftTimeDialog(String time) {
        // No dialog is shown for a null or empty time.
        if (!TextUtils.isEmpty(time)) {
            final String dialogMsg = getString(R.string.feedback_dialog_msg, time);
            // Masking with 0xFFFFFF drops the alpha byte before hex conversion, e.g. 0xFF336699
            // becomes "336699"; toHexString drops leading zeros, so a color like 0xFF00AA33 gives
            // "aa33".
            String color = Integer.toHexString(ContextCompat.getColor(getContext(), R.color.color_text_light) & 0xFFFFFF);
            new RTDialog.DialogBuilder(getContext())
                    .setTitle(getString(R.string.thanks_for_your_feedback))
                    .setMessageWithGravity(Html.fromHtml(dialogMsg.replace("", color)), Gravity.CENTER)
                    .setSuppressDismissCallback(true)
                    .setPositiveButtonRes(R.string.i_known, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Confirming both closes the dialog and leaves the page.
                            dialog.dismiss();
                            onActivityBackPressed();
                        }
                    })
                    .createAndShow();
        }
    }

    /**
     * Left empty; this fragment takes no action on this callback.
     */
    @Override
    public void onWaitingForUserManualConfig() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the close_faq_page notification sent in onDestroy.
        FrameworkFacade.getInstance().getEnvironment().sendNotification("open_faq_page");
        // The fragment is passed both as host and as PermissionCallback, so results come back to
        // the onPermissionRequest methods below.
        mPermissionHelper = new PermissionHelper(this, this);
    }

    @Override
    public void onPermissionRequestSuccess(String[] permissions) {
        // Opens a picker for any image type once permission is granted; a device with no matching
        // activity gets a not-found toast instead of a crash.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setType("image/*");
        try {
            startActivityForResult(intent, 0x23ca);
        } catch (ActivityNotFoundException e) {
            NGToast.makeIconToastRes(getContext(), R.raw.toast_icon_error, R.string.resource_not_found, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPermissionRequestCanceled(String[] permissions) {
        // A denied permission only shows a toast; no picker is opened.
        NGToast.makeIconToastRes(getContext(), R.raw.toast_icon_error, com.zalbemex.boom.R.string.unable_get_permission_tips, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so mPermissionHelper can handle the result of the request it made.
        mPermissionHelper.handlePermissionResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FrameworkFacade.getInstance().getEnvironment().sendNotification("close_faq_page");
    }

    /**
     * Supplies FAQ titles to NGLineBreakLayout; a null list counts as empty.
     */
    public class CommonProblemAdapter extends BaseAdapter {
        public List<FaqItem> items;

        public CommonProblemAdapter(List<FaqItem> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items != null ? items.size() : 0;
        }

        @Override
        public FaqItem getItem(int position) {
            // Returns null only for a null list; otherwise the position must be within range.
            return items != null ? items.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // A recycled row is reused as is; only a null convertView is inflated.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.layout_common_problem_item, parent, false);
            }

            final FaqItem item = getItem(position);
            if (item != null) {
                TextView contentTV = convertView.findViewById(R.id.tv_content);
                contentTV.setText(item.getTitle());
                // Each tap is reported, and the page opens by name only when the item has a
                // non-empty URL.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AcLogReporter.report(item, "click");
                        if (!TextUtils.isEmpty(item.getUrl())) {
                            PageNavigator.openPageByName(item.getUrl());
                        }
                    }
                });
                // The show report goes out only the first time an item is bound, tracked by its
                // own flag, so rebinding the same item does not report twice.
                if (!item.hasShown()) {
                    item.setHasShown(true);
                    AcLogReporter.report(item, "show");
                }
            }
            return convertView;
        }


    }

    /**
     * Holds the one text view that is both the label and the click target of an issue type.
     */
    public static class IssueTypeViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;

        public IssueTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text);
        }
    }

    /**
     * Single-choice list of issue types; the choice lives in each IssueType's selected flag, which
     * submit and checkShowCommitBtn read from this adapter.
     */
    public class IssueTypeAdapter extends RecyclerView.Adapter<IssueTypeViewHolder> {

        private List<IssueType> issueTypeList;

        public IssueTypeAdapter(List<IssueType> issueTypeList) {
            this.issueTypeList = issueTypeList;
        }

        @Override
        public long getItemId(int position) {
            // Uses the issue type id when the item exists, else the default id.
            IssueType item = getItem(position);
            if (item != null) {
                return item.getId();
            }
            return super.getItemId(position);
        }

        public IssueType getItem(int position) {
            return issueTypeList != null ? issueTypeList.get(position) : null;
        }

        @Override
        public int getItemCount() {
            return issueTypeList != null ? issueTypeList.size() : 0;
        }

        @Override
        public void onBindViewHolder(@NonNull IssueTypeViewHolder holder, int position) {
            // A null item leaves the recycled view's text, style and tag as they were.
            IssueType item = getItem(position);
            if (item != null) {
                holder.textView.setText(item.getName());
                Resources resources = holder.textView.getResources();
                if (item.isSelected()) {
                    holder.textView.setTextColor(ResourcesCompat.getColor(resources, R.color.color_text_light, null));
                    holder.textView.setBackgroundResource(R.drawable.bg_feedback_issue_type_selected);
                } else {
                    holder.textView.setTextColor(ResourcesCompat.getColor(resources, R.color.color_text_grey_2, null));
                    holder.textView.setBackgroundResource(R.drawable.bg_feedback_issue_type_normal);
                }
                // The tag is how the shared click listener finds which item was tapped.
                holder.textView.setTag(item);
            }

        }

        @NonNull
        @Override
        public IssueTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.view_item_feedback_issue_type, parent, false);
            IssueTypeViewHolder holder = new IssueTypeViewHolder(view);
            // Attached once per holder; it reads the item from the tag instead of a captured
            // position, so it stays correct after recycling.
            holder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IssueType item = (IssueType) v.getTag();
                    if (item != null) {
                        for (int i = 0; i < getItemCount(); i++) {
                            IssueType issueType = getItem(i);
                            if (issueType != null) {
                                // Selection is by id: tapping id 3 in [1, 3, 5] leaves only 3
                                // selected and clears the rest; then the whole list redraws and
                                // the commit button is rechecked.
                                issueType.setSelected(item.getId() == issueType.getId());
                            }
                        }
                        notifyDataSetChanged();
                        checkShowCommitBtn();
                    }
                }
            });
            return holder;
        }

    }
}
