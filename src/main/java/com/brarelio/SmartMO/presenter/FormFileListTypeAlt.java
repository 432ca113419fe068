package com.brarelio.SmartMO.presenter;

import com.brarelio.SmartMO.model.TaskDetailFormFileModel;

import java.util.List;

/**
 * 表单文件列表类型
 * 用于反序列化TaskDetailFormFileModel列表
 */
class FormFileListTypeAlt extends com.google.gson.reflect.TypeToken<List<TaskDetailFormFileModel>> {
    // 空类型Token，仅用于类型信息传递
    public FormFileListTypeAlt() {}
}
