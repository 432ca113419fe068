/*
 * A Gson TypeToken capturing List<HashMap> for decoding JSON arrays of objects.
 */
package com.brarelio.SmartMO.presenter;

import java.util.HashMap;
import java.util.List;

class HashMapListTypeToken extends com.google.gson.reflect.TypeToken<List<HashMap>> {
	public HashMapListTypeToken() {
	}
}
