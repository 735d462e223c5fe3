package statemachine;

import com.zalbemex.ping.videoplayer.core.MediaPlayerCore;
import com.zalbemex.ping.videoplayer.state.CompleteState;
import com.zalbemex.ping.videoplayer.state.ErrorState;
import com.zalbemex.ping.videoplayer.state.IPlayState;
import com.zalbemex.ping.videoplayer.state.IStateChange;
import com.zalbemex.ping.videoplayer.state.PauseState;
import com.zalbemex.ping.videoplayer.state.PlayingState;
import com.zalbemex.ping.videoplayer.state.PreparedState;
import com.zalbemex.ping.videoplayer.state.PrepareingState;

/**
 * The player's states by id: 0 init, 1 preparing, 2 prepared, 3 playing, 4 paused, 5 completed,
 * 6 error. Each event goes to the current state, which may jump to another; a jump leaves the old
 * state and enters the new one with the event that caused it.
 */
public class PlayerStateMachine implements IStateChange {

    public static final int EVENT_INIT = 16777217;
    public static final int EVENT_START = 16777220;

    private final IPlayState[] mStates;
    private int mCurrState;

    public PlayerStateMachine(MediaPlayerCore player) {
        mStates = new IPlayState[]{
                new InitState(player, this),
                new PrepareingState(player, this),
                new PreparedState(player, this),
                new PlayingState(player, this),
                new PauseState(player, this),
                new CompleteState(player, this),
                new ErrorState(player, this),
        };
    }

    public void handleEvent(int event) {
        mStates[mCurrState].doAction(event);
    }

    @Override
    public void jump(int toState, int event) {
        mStates[mCurrState].exit();
        mCurrState = toState;
        mStates[toState].entry(event);
    }

    @Override
    public int getCurrState() {
        return mCurrState;
    }

    /**
     * Nothing loaded yet: the init event (re)enters it, the start event begins preparing.
     */
    private static class InitState implements IPlayState {
        private final MediaPlayerCore mPlayer;
        private final IStateChange mStateChange;

        InitState(MediaPlayerCore player, IStateChange stateChange) {
            mPlayer = player;
            mStateChange = stateChange;
        }

        @Override
        public void entry(int event) {
            mPlayer.setInitState();
        }

        @Override
        public void doAction(int event) {
            if (event == EVENT_INIT) {
                mStateChange.jump(0, event);
            } else if (event == EVENT_START) {
                mStateChange.jump(1, event);
            }
        }

        @Override
        public void exit() {
        }
    }
}
