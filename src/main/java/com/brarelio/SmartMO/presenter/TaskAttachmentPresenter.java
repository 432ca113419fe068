/*
 * A presenter holding an attachments list; MainCallback uses only its view.
 */
package com.brarelio.SmartMO.presenter;

import base.BasePresenter;

import java.util.ArrayList;

public final class TaskAttachmentPresenter
        extends BasePresenter {

    public ArrayList attachments;

    public TaskAttachmentPresenter(int type) {
        super(type);
    }
}
