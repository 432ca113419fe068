/*
 * Maps a float position to the level label of the item at that index, truncating the fraction, so
 * 2.7 reads index 2. Indexes outside the list give "".
 */
package app.account;

import com.brarelio.SmartMO.model.PerformanceMeterModel;

import h1.c_2;

import java.util.List;

public final class DistributionAxisFormatter extends c_2 {
    public final List items;

    public DistributionAxisFormatter(List list) {
        this.items = list;
    }

    @Override // h1.c_2
    public final String a(float f) {
        int i = (int) f;
        if (i < 0 || i >= this.items.size()) {
            return "";
        }
        return ((PerformanceMeterModel.PerformanceDistributionBean) this.items.get(i)).getLevel();
    }
}
