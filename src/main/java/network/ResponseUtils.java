package network;

import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;

import gateway.NGStateHelper;

/**
 * Reads the outcome of a gateway answer.
 */
public final class ResponseUtils {

    private ResponseUtils() {
    }

    /** True when the answer came with a result and a success state (see NGStateHelper). */
    public static boolean isSuccess(NGResponse<?> response) {
        return response != null && response.data != null && response.state != null
                && NGStateHelper.filterState(response.state) == null;
    }
}
