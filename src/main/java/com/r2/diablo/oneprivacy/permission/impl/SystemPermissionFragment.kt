/*
 * Builds, in code, a scrolling page that lists each permission item from OnePermissionManager.
 * Each entry shows its alias, whether it is currently granted, and its description, and a button
 * to the system settings follows the list. The granted state is read only when the view is
 * created.
 */
package com.r2.diablo.oneprivacy.permission.impl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import app.permission.PermissionCheckUtil
import com.r2.diablo.arch.componnent.gundamx.core.BaseFragment
import com.r2.diablo.oneprivacy.permission.OnePermissionManager
import com.r2.diablo.oneprivacy.permission.PermissionTask

/**
 * 系统权限页：列出应用申请的各项权限及其用途、是否已开启，并可前往系统设置修改
 */
class SystemPermissionFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        for (item in OnePermissionManager.getPermissionItems()) {
            // Checked while the view is built, so a change made in settings shows only once the
            // view is created again.
            val granted = PermissionCheckUtil.hasPermissions(context, item.permissions)
            list.addView(TextView(context).apply {
                text = item.alias + "：" + (if (granted) "已开启" else "未开启") + "\n" + item.desc
                // setPadding takes raw pixels, so the spacing does not scale with screen density.
                setPadding(40, 24, 40, 24)
            })
        }
        list.addView(Button(context).apply {
            text = "前往系统设置"
            // activity is read when the button is clicked and is null if the fragment is no longer
            // attached by then.
            setOnClickListener { PermissionTask.goSetting(activity, null) }
        })
        return ScrollView(context).apply { addView(list) }
    }
}
