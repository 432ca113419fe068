/*
 * Single-method callback that hands a CallbackData payload to accept.
 */
package callbacks;

import payload.CallbackData;

public interface Callback2 {
    void accept(CallbackData data);
}
