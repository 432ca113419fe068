/*
 * Gives Gson the full generic type it needs to parse JSON into a list of AssignedUser.
 */
package com.brarelio.SmartMO.presenter;

import com.brarelio.SmartMO.model.AssignedUser;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class AssignedUserListToken extends TypeToken<List<AssignedUser>> {
    public AssignedUserListToken() {
    }
}
