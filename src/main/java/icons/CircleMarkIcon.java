package icons;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The CircleMarkIcon icon: a grey placeholder circle. */
public class CircleMarkIcon extends SolidIcon {

    public CircleMarkIcon() {
        super(48, 0xff8a8f99);
    }
}
