package com.brarelio.SmartMO.presenter;

import com.brarelio.SmartMO.model.FilePickerModel;

import java.util.List;

/**
 * 文件选择器列表类型
 * 用于反序列化FilePickerModel列表
 */
class FilePickerListType extends com.google.gson.reflect.TypeToken<List<FilePickerModel>> {
    // 空类型Token，仅用于类型信息传递
    public FilePickerListType() {}
}
