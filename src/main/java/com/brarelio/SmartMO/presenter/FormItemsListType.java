package com.brarelio.SmartMO.presenter;

import com.brarelio.SmartMO.model.FormItemsModel;

import java.util.List;

/**
 * 表单项列表类型
 * 用于反序列化FormItemsModel列表
 */
class FormItemsListType extends com.google.gson.reflect.TypeToken<List<FormItemsModel>> {
    // 空类型Token，仅用于类型信息传递
    public FormItemsListType() {}
}
