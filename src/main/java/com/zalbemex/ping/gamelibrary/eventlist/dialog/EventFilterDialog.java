/*
 * Shows a top-aligned dialog with two rows of filter tags, one for areas and one for operation
 * status, each backed by an EventFilterAdapter. The dialog remembers the id last picked in each
 * row, and both start at 0. A tap in either row updates that row's id, reports both ids to the
 * listener and closes the dialog. show() re-marks the select flag on every filter from those
 * remembered ids before displaying them.
 */
package com.zalbemex.ping.gamelibrary.eventlist.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.norrirel.uikit.widget.NGLineBreakLayout;
import com.norrirel.uikit.widget.dialog.RTDialog;
import com.vellatia.commonlibrary.stat.aclog.AcLog;
import com.zalbemex.ping.business.base.context.PingContext;
import com.zalbemex.boom.R;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

import java.util.List;

public class EventFilterDialog {

    private RTDialog mDialog;

    private OnItemClickListener mOnItemClickListener;

    private int mAreaId = 0;
    private int mOperationStatus = 0;
    private EventFilterAdapter mAreaAdapter;
    private EventFilterAdapter mOperationStatusAdapter;

    public interface OnItemClickListener {
        void onClick(View view, int areaId, int status);
    }

    public EventFilterDialog(List<EventFilter> areas, List<EventFilter> operationStatus) {
        Context context = PingContext.get().getApplication();
        // Inflated with the application context and no parent, while the dialog itself is built on
        // the current activity.
        View content = LayoutInflater.from(context).inflate(R.layout.dialog_event_filter, null);
        NGLineBreakLayout areaBreakLayout = content.findViewById(R.id.lb_area);
        NGLineBreakLayout statusBreakLayout = content.findViewById(R.id.lb_operation_status);

        mAreaAdapter = new EventFilterAdapter(context, areas);
        mAreaAdapter.setOnItemClickListener(new EventFilterAdapter.OnItemClickListener() {

            @Override
            public void onClick(View v, EventFilter eventFilter) {
                mAreaId = eventFilter.id;
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onClick(v, mAreaId, mOperationStatus);
                }
                // mDialog is assigned at the end of the constructor, which finishes before any tag
                // can be tapped.
                mDialog.dismiss();
            }
        });
        areaBreakLayout.setAdapter(mAreaAdapter);

        mOperationStatusAdapter = new EventFilterAdapter(context, operationStatus);
        mOperationStatusAdapter.setOnItemClickListener(new EventFilterAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, EventFilter eventFilter) {
                mOperationStatus = eventFilter.id;
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onClick(v, mAreaId, mOperationStatus);
                }
                mDialog.dismiss();
            }
        });
        statusBreakLayout.setAdapter(mOperationStatusAdapter);
        mDialog = new RTDialog.Builder(FrameworkFacade.getInstance().getEnvironment().getCurrentActivity())
                .setView(content)
                .create();
        mDialog.setIsCustomStyle(true);
    }

    /**
     * Unlike the adapter's setter, null is stored here and silences the callback.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void show() {
        mDialog.show();
        mDialog.getWindow().setGravity(Gravity.TOP);
        // Exactly the filters whose id equals the remembered id are marked; e.g. with mAreaId 3
        // and ids 0, 3, 5 only the second is selected, and if none matches, none is. The flags are
        // written into the caller's EventFilter objects, since the adapter keeps the given list.
        for (int i = 0; i < mAreaAdapter.getCount(); i++) {
            if (mAreaId == mAreaAdapter.getItem(i).id) {
                mAreaAdapter.getItem(i).select = true;
            } else {
                mAreaAdapter.getItem(i).select = false;
            }
        }
        mAreaAdapter.notifyDataSetChanged();

        // Same marking for the status row, using mOperationStatus.
        for (int i = 0; i < mOperationStatusAdapter.getCount(); i++) {
            if (mOperationStatus == mOperationStatusAdapter.getItem(i).id) {
                mOperationStatusAdapter.getItem(i).select = true;
            } else {
                mOperationStatusAdapter.getItem(i).select = false;
            }
        }
        mOperationStatusAdapter.notifyDataSetChanged();

        AcLog.newAcLogBuilder("event_filter_show").commit();
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}
