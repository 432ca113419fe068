/*
 * Receives a request's outcome: the parsed envelope, the typed payload, or a failure.
 */
package com.brarelio.SmartMO.net;

import com.brarelio.SmartMO.model.NetBaseModel;

import java.io.IOException;

public interface ResultCallback {
    void onModelResult(NetBaseModel netBaseModel);
    void onSuccess2(Object data) ;
    void onError(IOException e);
}
