/*
 * Captures the generic type List<HashMap> so Gson can deserialize JSON arrays into raw maps.
 */
package com.brarelio.SmartMO.presenter;

import java.util.HashMap;
import java.util.List;

class HashMapListTypeTokenB extends com.google.gson.reflect.TypeToken<List<HashMap>> {
    public HashMapListTypeTokenB() {
    }
}
