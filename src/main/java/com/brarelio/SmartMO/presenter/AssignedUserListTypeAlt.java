package com.brarelio.SmartMO.presenter;

import com.brarelio.SmartMO.model.AssignedUser;

import java.util.List;

/**
 * 指派用户列表类型
 * 用于反序列化AssignedUser列表
 */
class AssignedUserListTypeAlt extends com.google.gson.reflect.TypeToken<List<AssignedUser>> {
    // 空类型Token，仅用于类型信息传递
    public AssignedUserListTypeAlt() {}
}
