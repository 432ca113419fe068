package com.brarelio.SmartMO.presenter;

import java.util.HashMap;
import java.util.List;

class HashMapListTypeTokenC extends V1.a<List<HashMap>> {
    public HashMapListTypeTokenC() {
    }
}
