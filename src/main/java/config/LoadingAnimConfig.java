package config;

/**
 * The page engine's open/close transition: the anim resources a page uses when it opens and closes.
 */
public class LoadingAnimConfig {
    private final int mEnterAnim;
    private final int mExitAnim;
    private final int mPopEnterAnim;
    private final int mPopExitAnim;

    public LoadingAnimConfig(int enterAnim, int exitAnim, int popEnterAnim, int popExitAnim) {
        mEnterAnim = enterAnim;
        mExitAnim = exitAnim;
        mPopEnterAnim = popEnterAnim;
        mPopExitAnim = popExitAnim;
    }

    /**
     * true when any of the four anims is set
     */
    public boolean isEnabled() {
        return mEnterAnim != 0 || mExitAnim != 0 || mPopEnterAnim != 0 || mPopExitAnim != 0;
    }

    public int getEnterAnim() {
        return mEnterAnim;
    }

    public int getExitAnim() {
        return mExitAnim;
    }

    public int getPopEnterAnim() {
        return mPopEnterAnim;
    }

    public int getPopExitAnim() {
        return mPopExitAnim;
    }
}
