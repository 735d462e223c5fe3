/*
 * Manual test screen for the RTLogin API: six buttons each call one entry point and write the
 * outcome into a single result TextView. The text is green for success, red for failure, blue for
 * a cancelled login and black for plain values.
 */
package com.zalbemex.ping.account.login.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zalbemex.boom.R;
import com.zalbemex.ping.account.api.login.RTLogin;
import com.zalbemex.ping.account.model.LoginInfo;
import com.zalbemex.ping.mvp.base.LegacyMvpFragment;

public class TestAccountFragment extends LegacyMvpFragment implements View.OnClickListener {
    private Button mBtnLogin, mBtnGetLoginInfo, mBtnGetAST, mBtnLogout, mBtnInvokeOnLogin, mBtnIsLogin;
    private TextView mResultText;

    @Override
    public int getLayoutId() {
        return R.layout.test_main;
    }

    @Override
    public void initView() {
        // Uses getView(), so this must run after the fragment's view exists; the result view is
        // looked up the same way below.
        View root = getView();
        mBtnLogin = (Button) root.findViewById(R.id.btn_pwd_login);
        mBtnGetLoginInfo = (Button) root.findViewById(R.id.btn_get_login_info);
        mBtnGetAST = (Button) root.findViewById(R.id.btn_getAST);
        mBtnLogout = (Button) root.findViewById(R.id.btn_logout);
        mBtnInvokeOnLogin = (Button) root.findViewById(R.id.btn_invokeOnLogin);
        mBtnIsLogin = (Button) root.findViewById(R.id.btn_is_login);

        mBtnLogin.setOnClickListener(this);
        mBtnGetLoginInfo.setOnClickListener(this);
        mBtnGetAST.setOnClickListener(this);
        mBtnLogout.setOnClickListener(this);
        mBtnInvokeOnLogin.setOnClickListener(this);
        mBtnIsLogin.setOnClickListener(this);
        mResultText = (TextView) getView().findViewById(R.id.result);
    }


    @Override
    public void onClick(View v) {
        // The base fragment's own click handling runs before the dispatch by id.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.btn_pwd_login) {
            RTLogin.login(new RTLogin.ILoginCallback() {
                @Override
                public void onLoginSuccess(LoginInfo loginInfo) {
                    mResultText.setTextColor(Color.GREEN);
                    mResultText.setText("登录成功！\n ucid:" + loginInfo.userId + "\n ST:"
                            + loginInfo.serviceTicket + "\n accountType:" + loginInfo.loginAccountType);
                }

                @Override
                public void onLoginFailed(String errMsg, int errCode) {
                    // Error code -106 is shown as the user cancelling; any other code prints both
                    // the message and the code.
                    if (errCode == -106) {
                        mResultText.setTextColor(Color.BLUE);
                        mResultText.setText("用户取消登录");
                    } else {
                        mResultText.setTextColor(Color.RED);
                        mResultText.setText("登录失败！\n 错误信息：" + errMsg + "\n 错误码：" + errCode);
                    }
                }

                @Override
                public void onLoginSwitch() {
                }
            });
        } else if (id == R.id.btn_get_login_info) {
            // The info is fetched before the login check, but it is only dereferenced when
            // isLogin() is true.
            LoginInfo loginInfo = RTLogin.getCurrentLoginInfo();
            if (RTLogin.isLogin()) {
                mResultText.setTextColor(Color.GREEN);
                mResultText.setText("成功获取登录用户信息! ucid:" + loginInfo.userId
                        + ",新注册用户：" + ", 账号类型：" + loginInfo.loginAccountType);
            } else {
                mResultText.setTextColor(Color.RED);
                mResultText.setText("无登录用户信息！");
            }
        } else if (id == R.id.btn_getAST) {
            // The token is printed as returned; a null value appears as "null" through string
            // concatenation.
            String ast = RTLogin.getAST();
            mResultText.setTextColor(Color.BLACK);
            mResultText.setText("AST: " + ast);
        } else if (id == R.id.btn_logout) {
            RTLogin.logout(new RTLogin.ILogoutCallback() {
                @Override
                public void onLogoutSuccess() {
                    mResultText.setTextColor(Color.GREEN);
                    // Reads the token again after logout so the tester can see whether it was
                    // cleared.
                    mResultText.setText("登出成功！ ast:" + RTLogin.getAST());
                }

                @Override
                public void onLogoutFailed(String errMsg, int errCode) {
                    mResultText.setTextColor(Color.RED);
                    mResultText.setText("登出失败！");
                }
            });
        } else if (id == R.id.btn_invokeOnLogin) {
            // The first Runnable reports the logged-in path with the current token, and the second
            // reports the failure path with the token.
            RTLogin.invokeOnLogin(new Runnable() {
                @Override
                public void run() {
                    mResultText.setTextColor(Color.GREEN);
                    mResultText.setText("登录态下输出 hello world: ast:" + RTLogin.getAST());
                }
            }, new Runnable() {
                @Override
                public void run() {
                    mResultText.setTextColor(Color.RED);
                    mResultText.setText("登录失败: ast:" + RTLogin.getAST());
                }
            });
        } else if (id == R.id.btn_is_login) {
            boolean islogin = RTLogin.isLogin();
            mResultText.setTextColor(Color.BLACK);
            // Prints the raw boolean from isLogin() in black.
            mResultText.setText("is start: " + islogin);
        }
    }
}
