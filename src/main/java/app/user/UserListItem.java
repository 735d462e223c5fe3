/*
 * Message-box list item holding one user's info together with a checked flag, a timestamp, a
 * position, a label and a hidden flag. Through MsgItem it reports one fixed item type code for
 * every instance.
 */
package app.user;

import com.zalbemex.ping.mine.api.model.ping_server.user.base.GetUserInfoByIdResponse;

import messagebox.item.MsgItem;

public class UserListItem implements MsgItem {

    public GetUserInfoByIdResponse.UserInfoDTO userInfo;

    public boolean checked;

    public long timestamp;

    public int position;

    public boolean hidden;

    public String label;

    public UserListItem(GetUserInfoByIdResponse.UserInfoDTO userInfo, boolean checked, long timestamp, boolean sticked, int position, String label) {
        this.userInfo = userInfo;
        this.checked = checked;
        this.timestamp = timestamp;
        // The constructor's sticked argument is stored in hidden.
        this.hidden = sticked;
        this.position = position;
        this.label = label;
    }

    @Override
    public int getItemType() {
        return 9;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public GetUserInfoByIdResponse.UserInfoDTO getUserInfo() {
        return userInfo;
    }

    public boolean isChecked() {
        return checked;
    }
}
