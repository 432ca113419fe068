/*
 * Consumes one list item per call, in one of two ways chosen by type. With type 0 the target is a
 * FavoriteActivity, and each WorkAllModel becomes a FavoriteFragment appended to its favorites.
 * With any other type the target is an ArrayList, and each FormItemsModel becomes a read
 * permission entry appended to that list.
 */
package app.ui.callbacks;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.account.FavoriteFragment;

import com.brarelio.SmartMO.model.FormItemsModel;
import com.brarelio.SmartMO.model.FormPermsModel;
import com.brarelio.SmartMO.model.WorkAllModel;
import com.brarelio.SmartMO.ui.activity.FavoriteActivity;

import java.util.ArrayList;
import java.util.function.Consumer;

public final class ItemConsumer implements Consumer {
    public final Object target;
    public final int type;

    public ItemConsumer(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int i = this.type;
        final Object obj2 = this.target;
        switch (i) {
            case 0:
                WorkAllModel workAllModel = (WorkAllModel) obj;
                final int i2 = FavoriteActivity.DEFAULT_FLAG;
                FavoriteActivity favoriteActivity = (FavoriteActivity) obj2;
                Fragment fragment = new FavoriteFragment();
                Bundle bundle = new Bundle();
                // The model travels in the fragment's arguments under the key FAVORITE_ITEMMODEL.
                bundle.putSerializable("FAVORITE_ITEMMODEL", workAllModel);
                fragment.setArguments(bundle);
                favoriteActivity.favorites.add(fragment);
                break;
            default:
                FormItemsModel formItemsModel = (FormItemsModel) obj;
                FormPermsModel formPermsModel = new FormPermsModel();
                formPermsModel.setId(formItemsModel.getId());
                // Every item gets perm "R" with its own id; nothing checks for ids already in the
                // list, so a repeated item adds a second entry.
                formPermsModel.setPerm("R");
                ((ArrayList) obj2).add(formPermsModel);
                break;
        }
    }
}
