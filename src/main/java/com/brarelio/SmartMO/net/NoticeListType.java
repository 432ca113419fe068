/*
 * Captures List<NoticeModel> as a runtime Type for paged notice list responses.
 */
package com.brarelio.SmartMO.net;

import com.brarelio.SmartMO.model.NoticeModel;

import java.util.List;

class NoticeListType extends com.google.gson.reflect.TypeToken<List<NoticeModel>> {
    public NoticeListType() {}
}
