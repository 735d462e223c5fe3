package icons;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The UserCircleIcon icon: a grey placeholder circle. */
public class UserCircleIcon extends SolidIcon {

    public UserCircleIcon() {
        super(48, 0xff8a8f99);
    }
}
