package gateway;

import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

import java.lang.reflect.Field;

/**
 * Sorts the states of gateway answers for NGStateCallback: a success state gives null, an error
 * state itself.
 */
public final class NGStateHelper {

    /** Code of an answer whose error is not known. */
    public static final int CODE_UNKNOWN_ERROR = 5000001;

    private NGStateHelper() {
    }

    /** The state, or null when it is missing or a success (2000000, 200 or 1000000). */
    public static NGState filterState(NGState state) {
        if (state == null) {
            return null;
        }
        switch (state.code) {
            case 2000000:
            case 200:
            case 1000000:
                return null;
            default:
                return state;
        }
    }

    /** The business state that the answer's result carries (its state field), if it is an error. */
    public static NGState getBizState(NGResponse<?> response) {
        Object result = response == null ? null : response.data;
        if (result == null) {
            return null;
        }
        try {
            Field field = result.getClass().getField("state");
            Object state = field.get(result);
            return state instanceof NGState ? filterState((NGState) state) : null;
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return null;
        }
    }

    public static NGState unknownErrorState() {
        NGState state = new NGState();
        state.code = CODE_UNKNOWN_ERROR;
        state.msg = "服务异常，请稍后再试";
        return state;
    }
}
