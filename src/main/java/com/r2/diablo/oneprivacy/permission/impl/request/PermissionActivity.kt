/*
 * Activity that hosts a PermissionRequester and forwards its events to it. The requester is built
 * in onCreate from the launch extras, with this Activity as its IPermissionRequester, and it also
 * supplies the content view. Permission results, activity results and key events are each
 * forwarded after the superclass call, except key events, which skip the superclass.
 */
package com.r2.diablo.oneprivacy.permission.impl.request

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent

/**
 * 透明的权限申请页：由 PermissionFlow 带着 permissions / explain / showRational 启动，
 * 向系统申请权限，结果交给 PermissionFlow 后结束
 */
class PermissionActivity : Activity(), IPermissionRequester {
    private lateinit var requester: PermissionRequester

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything else touches requester, since every later override reads this
        // lateinit field.
        requester = PermissionRequester(this, intent.extras, this)
        setContentView(requester.onCreateView(layoutInflater, null, savedInstanceState))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded after the superclass call, so the requester sees the same request code and
        // grant results.
        requester.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        requester.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Key handling is decided entirely by the requester, and its Boolean is returned as the
     * consumed flag.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean = requester.onKeyDown(keyCode, event)

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean = requester.onKeyUp(keyCode, event)
}
