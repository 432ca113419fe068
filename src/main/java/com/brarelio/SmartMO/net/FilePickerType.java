/*
 * Captures FilePickerModel as a Gson Type, a single object rather than a list.
 */
package com.brarelio.SmartMO.net;

import com.brarelio.SmartMO.model.FilePickerModel;

class FilePickerType extends com.google.gson.reflect.TypeToken<FilePickerModel> {
    public FilePickerType() {}
}
