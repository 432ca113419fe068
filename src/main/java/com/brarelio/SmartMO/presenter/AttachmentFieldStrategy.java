package com.brarelio.SmartMO.presenter;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

/**
 * Tells Gson which fields of a picked attachment to leave out when the attachments are turned
 * into the maps a task operation sends; the kind says which operation (1 reassign, 2 approve, 3
 * refuse, 4 delegate; 0 is SwitchButtonView's punch settings). The code names no field to leave
 * out, so every kind sends every field.
 */
public final class AttachmentFieldStrategy implements ExclusionStrategy {
    public final int kind;

    public AttachmentFieldStrategy(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean shouldSkipField(FieldAttributes field) {
        return false;
    }

    @Override
    public final boolean shouldSkipClass(Class<?> type) {
        return false;
    }
}
