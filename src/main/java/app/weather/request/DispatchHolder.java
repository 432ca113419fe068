/*
 * Bundles many unrelated roles in one object: the kind fixed by the constructor decides which role
 * applies, and the index and value fields are reused with a different meaning for each role. The
 * roles are building weather API parameters and request paths, compressing bitmaps to bytes,
 * holding a ten-slot int array tracked by a bitmask, keeping a binary heap of HeapNode, building
 * alert dialogs, handling photo-permission results, and feeding paged list and favorites results
 * back to fragments. getParameter, getPath and the permission methods switch on kind. The other
 * methods cast value straight to the type their role expects, so calling one on a holder built for
 * another role fails with a ClassCastException.
 */
package app.weather.request;

import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.brarelio.SmartMO.model.FavoritesModel;
import com.brarelio.SmartMO.model.NetBaseModel;
import com.brarelio.SmartMO.model.PerformanceListModel;
import com.brarelio.SmartMO.model.WorkItemModel;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.net.HttpClient;
import com.brarelio.SmartMO.net.ResultCallback;
import com.brarelio.SmartMO.presenter.ReceiverPresenterC;
import com.brarelio.SmartMO.presenter.WorkCallback;
import com.brarelio.SmartMO.presenter.WorkPresenter;
import com.brarelio.SmartMO.ui.activity.SequenceActivity;
import com.brarelio.SmartMO.ui.activity.TaskOperateActivity;
import com.brarelio.SmartMO.ui.views.SwitchChangeListener;
import com.qweather.sdk.parameter.ApiParameter;
import com.qweather.sdk.parameter.air.AirParameter;
import com.qweather.sdk.parameter.air.AirV1Parameter;
import com.qweather.sdk.parameter.grid.GridWeatherParameter;
import com.qweather.sdk.parameter.historical.HistoricalAirParameter;
import com.qweather.sdk.parameter.indices.IndicesParameter;
import com.qweather.sdk.parameter.ocean.OceanParameter;
import com.qweather.sdk.parameter.weather.WeatherParameter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.account.FormFragment;
import app.account.PerformanceListFragment;
import app.account.WorkFragment;
import app.account.ViewUpdateTask;
import app.ui.callbacks.DeferredScrollRunnable;
import app.ui.callbacks.MultiCallback;
import app.util.CommonUtils;
import actions.ActionRunnable;
import strings.StringUtils;
import dialog.AlertBuilder;
import dialog.AlertParams;
import dialog.AlertDialogBuilder;
import dialog.ChoiceItemAdapter;
import dialog.ListItemClickListener;
import path.PathType;
import toast.ToastUtil;
import checks.ArgChecks;
import heap.HeapNode;
import resource.ByteArrayResource;
import options.DecodeOptions;
import accessibility.ViewCommand;
import accessibility.CommandArguments;
import params.ParameterProvider;
import permission.PermissionCallback;
import binding.ApiRequestBinding;
import transcode.DataCallback;

/**
 * Implements several callback interfaces at once. Only the one matching the constructor that built
 * the instance is meant to be called.
 */
public final class DispatchHolder
        implements ParameterProvider,
        SwitchChangeListener,
        ResultCallback,
        PermissionCallback,
        DataCallback,
        ViewCommand {
    /**
     * Role tag. getParameter and getPath branch on 11 to 16, the permission methods treat 8
     * specially, and constructors set 6, 7, 18 or 20 themselves.
     */
    public final int kind;
    /**
     * Meaning depends on the role: the path type, a list position, the JPEG quality, a bitmask of
     * filled slots, the last occupied heap slot, a dialog theme or a row-count threshold.
     */
    public int index;
    /**
     * Payload cast by each method to what its role needs: a parameter object, int[], HeapNode[],
     * AlertBuilder, fragment, activity, presenter or compress format.
     */
    public Object value;

    /**
     * Stores the same three fields as the (Object, int, int) constructor, only with the arguments
     * in a different order.
     */
    public DispatchHolder(int aux, Object mainObj, int tag) {
        this.kind = tag;
        this.index = aux;
        this.value = mainObj;
    }

    /**
     * Sets only kind, so index stays 0 and value stays null until assigned.
     */
    public DispatchHolder(int intArg, boolean boolArg) {
        this.kind = intArg;
    }

    /**
     * An argument of 0 opens SequenceActivity with the filtered favorites. Any other value deletes
     * the favorite at position index.
     */
    public void handleFavoriteAction(int intArg) {
        if (intArg == 0) {
            MultiCallback multiCallback = (MultiCallback) this.value;
            // Find and open SequenceActivity
            WorkFragment fragment = (WorkFragment) ((ViewUpdateTask) multiCallback.target).target;
            FragmentActivity activity = fragment.getActivity();
            Intent intent = new Intent(activity, SequenceActivity.class);

            try {
                // Deep copy and filter the favorites list
                List<WorkItemModel> favorites = (List<WorkItemModel>) CommonUtils.deepCopy(
                        ((FavoritesModel) ((ViewUpdateTask) multiCallback.target).payload).getRows()
                );

                Iterator<WorkItemModel> iterator = favorites.iterator();
                while (iterator.hasNext()) {
                    // Keeps only rows whose app type is exactly "APP_LIST". A row with a null app
                    // type is dropped, because equals is called on the constant.
                    if (!"APP_LIST".equals(iterator.next().getAppType())) {
                        iterator.remove();
                    }
                }

                // Passes the list through the Serializable overload of putExtra. This relies on
                // the deep copy returning a serializable list.
                intent.putExtra("INTENT_DATA1", (Serializable) favorites);
                fragment.startActivity(intent);

            } catch (IOException | ClassNotFoundException e) {
                // A failed deep copy is rethrown unchecked, so the activity is never started.
                throw new RuntimeException(e);
            }

        } else {
            MultiCallback multiCallback = (MultiCallback) this.value;
            // Remove the item from favorites
            WorkFragment fragment = (WorkFragment) ((ViewUpdateTask) multiCallback.target).target;
            WorkPresenter presenter = (WorkPresenter) fragment.presenter;

            List<WorkItemModel> rows = ((FavoritesModel) ((ViewUpdateTask) multiCallback.target).payload).getRows();
            // index must be a valid position in the current rows, or get throws
            // IndexOutOfBoundsException before any request is sent.
            String itemId = rows.get(this.index).getId();

            ApiRequests api = (ApiRequests) presenter.api;
            WorkCallback callback = new WorkCallback(presenter, 3);
            // Sends the delete to the path built from the item id. The result goes to a
            // WorkCallback made with the presenter and 3.
            HttpClient.getInstance()
                    .request(api.client, StringUtils.concat("/v1/workbench/deleteFavorites/", itemId), 1, null, 2,
                    Object.class, true, false, Boolean.TRUE, callback);
        }
    }

    public DispatchHolder(Object mainObj, int aux, int tag) {
        this.kind = tag;
        this.value = mainObj;
        this.index = aux;
    }

    /**
     * Kind 20 gets an empty ten-slot int array with index 0 as its bitmask, used by setValueAt,
     * mergeFrom and getOptionalIndex. Every other kind is set up for transcode, with JPEG format
     * and quality 100.
     */
    public DispatchHolder(int intArg) {
        this.kind = intArg;
        switch (intArg) {
            case 20:
                this.value = new int[10];
                return;
            default:
                this.value = Bitmap.CompressFormat.JPEG;
                this.index = 100;
        }
    }

    /**
     * Kind 6 with a one-element binding array, and index taken from the argument.
     */
    public DispatchHolder(int intArg, ApiRequestBinding apiRequestBinding) {
        this.kind = 6;
        this.index = intArg;
        this.value = new ApiRequestBinding[]{apiRequestBinding};
    }

    /**
     * Kind 6 with both bindings in order and index fixed at 62.
     */
    public DispatchHolder(ApiRequestBinding apiRequestBinding1, ApiRequestBinding apiRequestBinding2) {
        this.kind = 6;
        this.index = 62;
        this.value = new ApiRequestBinding[]{apiRequestBinding1, apiRequestBinding2};
    }

    public DispatchHolder(ArrayList list) {
        this.kind = 18;
        this.value = list;
    }

    /**
     * Resolves the theme twice. The first call starts from 0, and the wrapper uses the theme
     * resolved from that result. index keeps the first result, which createDialog passes to
     * AlertDialogBuilder.
     */
    public DispatchHolder(Context context) {
        this.kind = 7;
        int resolvedTheme = AlertDialogBuilder.resolveDialogTheme(context, 0);
        this.value = new AlertBuilder(new ContextThemeWrapper(context,
                AlertDialogBuilder.resolveDialogTheme(context, resolvedTheme)));
        this.index = resolvedTheme;
    }

    /**
     * Returns value typed for the request family. Any kind outside 11 to 16 is read as a
     * WeatherParameter.
     */
    @Override
    public ApiParameter getParameter() {
        switch (kind) {
            case 11:
                return (AirParameter) this.value;
            case 12:
                return (AirV1Parameter) this.value;
            case 13:
                return (GridWeatherParameter) this.value;
            case 14:
                return (HistoricalAirParameter) this.value;
            case 15:
                return (IndicesParameter) this.value;
            case 16:
                return (OceanParameter) this.value;
            default:
                return (WeatherParameter) this.value;
        }
    }

    /**
     * Uses the same kind families as getParameter. index holds the path type, and PathType.ordinal
     * maps it to the branch chosen.
     */
    @Override
    public String getPath() {
        switch (this.kind) {
            case 11: {
                int type = this.index;
                int ordinal = PathType.ordinal(type);
                String path;
                // Ordinal 0 selects the "now" path and ordinal 1 the 5-day path. Any other ordinal
                // throws.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        // The message names the raw type, not the ordinal: type 1 gives "AIR_NOW",
                        // type 2 gives "AIR_5D", and anything else gives "null".
                        throw new RuntimeException(StringUtils.append(new StringBuilder("unknown path '"),
                                type != 1 ? type != 2 ? "null" : "AIR_5D" : "AIR_NOW", "' found"));
                    }
                    path = "/v7/sdk5/air/5d";
                } else {
                    path = "/v7/sdk5/air/now";
                }
                return path;
            }
            case 12: {
                AirV1Parameter airV1Parameter = (AirV1Parameter) this.value;
                // The parameter is checked before any path is built, because each path embeds its
                // latitude and longitude, as in "airquality/v1/sdk5/daily/<lat>/<lon>".
                if (airV1Parameter == null) {
                    throw new RuntimeException("wrong parameter '" + String.valueOf(airV1Parameter) + "' found");
                }
                int type = this.index;
                int ordinal = PathType.ordinal(type);
                String path;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new RuntimeException(StringUtils.append(new StringBuilder("unknown path '"),
                                    type != 1 ? type != 2 ? type != 3 ? "null" : "AIR_V1_DAILY" : "AIR_V1_HOURLY"
                                    : "AIR_V1_CURRENT", "' found"));
                        }
                        path = "airquality/v1/sdk5/daily/" + airV1Parameter.getLatitude() + "/" + airV1Parameter.getLongitude();
                    } else {
                        path = "airquality/v1/sdk5/hourly/" + airV1Parameter.getLatitude() + "/" + airV1Parameter.getLongitude();
                    }
                } else {
                    path = "airquality/v1/sdk5/current/" + airV1Parameter.getLatitude() + "/" + airV1Parameter.getLongitude();
                }
                return path;
            }
            case 13: {
                int type = this.index;
                int ordinal = PathType.ordinal(type);
                String path;
                // Ordinals 0 to 4 select now, 3d, 7d, 24h and 72h in that order. Anything else
                // throws, with a message named from the raw type 1 to 5.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    throw new RuntimeException(StringUtils.append(new StringBuilder("unknown path '"),
                                            type != 1
                                            ? type != 2
                                            ? type != 3
                                            ? type != 4 ? type != 5 ? "null" : "GRID_WEATHER_72H" : "GRID_WEATHER_24H"
                                            : "GRID_WEATHER_7D" : "GRID_WEATHER_3D" : "GRID_WEATHER_NOW", "' found"));
                                }
                                path = "v7/sdk5/grid-weather/72h";
                            } else {
                                path = "v7/sdk5/grid-weather/24h";
                            }
                        } else {
                            path = "v7/sdk5/grid-weather/7d";
                        }
                    } else {
                        path = "v7/sdk5/grid-weather/3d";
                    }
                } else {
                    path = "v7/sdk5/grid-weather/now";
                }
                return path;
            }
            case 14: {
                int type = this.index;
                int ordinal = PathType.ordinal(type);
                String path;
                // Ordinal 0 selects historical weather and ordinal 1 historical air.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new RuntimeException(StringUtils.append(new StringBuilder("unknown path '"),
                                type != 1 ? type != 2 ? "null" : "HISTORICAL_AIR" : "HISTORICAL_WEATHER", "' found"));
                    }
                    path = "v7/sdk5/historical/air";
                } else {
                    path = "v7/sdk5/historical/weather";
                }
                return path;
            }
            case 15: {
                int type = this.index;
                int ordinal = PathType.ordinal(type);
                String path;
                // Ordinal 0 selects the 1-day indices and ordinal 1 the 3-day indices.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new RuntimeException(StringUtils.append(new StringBuilder("unknown path '"),
                                type != 1 ? type != 2 ? "null" : "INDICES_3D" : "INDICES_1D", "' found"));
                    }
                    path = "v7/sdk5/indices/3d";
                } else {
                    path = "v7/sdk5/indices/1d";
                }
                return path;
            }
            case 16: {
                int type = this.index;
                int ordinal = PathType.ordinal(type);
                String path;
                // Ordinal 0 selects tide and ordinal 1 currents.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new RuntimeException(StringUtils.append(new StringBuilder("unknown path '"),
                                type != 1 ? type != 2 ? "null" : "OCEAN_CURRENTS" : "OCEAN_TIDE", "' found"));
                    }
                    path = "v7/sdk5/ocean/currents";
                } else {
                    path = "v7/sdk5/ocean/tide";
                }
                return path;
            }
            default: {
                int type = this.index;
                String path;
                // Ordinals 0 to 8 run from now through 168h. The error branch below names the raw
                // types 1 to 9.
                switch (PathType.ordinal(type)) {
                    case 0:
                        path = "v7/sdk5/weather/now";
                        break;
                    case 1:
                        path = "v7/sdk5/weather/3d";
                        break;
                    case 2:
                        path = "v7/sdk5/weather/7d";
                        break;
                    case 3:
                        path = "v7/sdk5/weather/10d";
                        break;
                    case 4:
                        path = "v7/sdk5/weather/15d";
                        break;
                    case 5:
                        path = "v7/sdk5/weather/30d";
                        break;
                    case 6:
                        path = "v7/sdk5/weather/24h";
                        break;
                    case 7:
                        path = "v7/sdk5/weather/72h";
                        break;
                    case 8:
                        path = "v7/sdk5/weather/168h";
                        break;
                    default: {
                        StringBuilder builder = new StringBuilder("unknown path '");
                        String name;
                        switch (type) {
                            case 1:
                                name = "WEATHER_NOW";
                                break;
                            case 2:
                                name = "WEATHER_3D";
                                break;
                            case 3:
                                name = "WEATHER_7D";
                                break;
                            case 4:
                                name = "WEATHER_10D";
                                break;
                            case 5:
                                name = "WEATHER_15D";
                                break;
                            case 6:
                                name = "WEATHER_30D";
                                break;
                            case 7:
                                name = "WEATHER_24H";
                                break;
                            case 8:
                                name = "WEATHER_72H";
                                break;
                            case 9:
                                name = "WEATHER_168H";
                                break;
                            default:
                                name = "null";
                                break;
                        }
                        throw new RuntimeException(StringUtils.append(builder, name, "' found"));
                    }
                }
                return path;
            }
        }
    }


    /**
     * Passes index to the behavior's C method and always reports the command as handled.
     */
    @Override
    public boolean perform(View view, CommandArguments args) {
        ((BottomSheetBehavior) this.value).C(this.index);
        return true;
    }

    @Override
    public void onError(IOException exception) {
        // When the presenter has no view attached, the error is dropped without any UI change.
        ReceiverPresenterC controller = (ReceiverPresenterC) this.value;

        if (controller.getView() != null) {
            PerformanceListFragment fragment = (PerformanceListFragment) controller.getView();
            // The next load-more asks for the page that failed again.
            if (fragment.pageNum > 1) {
                // The floor at 1 keeps the page number valid. For example, 3 becomes 2, but 1
                // stays 1.
                fragment.pageNum--;
            }
            // The UI runnable is posted only while the activity exists and is not finishing. It is
            // the same ActionRunnable(21) that onSuccess2 posts first.
            if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
                fragment.getActivity().runOnUiThread(
                        new ActionRunnable(21, fragment)
                );
            }
        }
    }

    /**
     * Copies every slot whose bit is set in source.index through setValueAt, so this holder's
     * bitmask gains the same bits. For example, source.index 0b101 copies slots 0 and 2 and leaves
     * the rest alone. Both holders must be the kind-20 int[10] form.
     */
    public void mergeFrom(DispatchHolder source) {
        for (int i = 0; i < 10; i++) {
            if (((1 << i) & source.index) != 0) {
                setValueAt(i, ((int[]) source.value)[i]);
            }
        }
    }

    /**
     * Bit 16 marks slot 4 as set. When it is set, the stored slot 4 is returned; otherwise the
     * default 0xFFFF (65535) is returned.
     */
    public int getOptionalIndex() {
        if ((this.index & 16) != 0) {
            return ((int[]) this.value)[4];
        }
        return 0xFFFF;
    }

    @Override
    public void onModelResult(NetBaseModel model) {
        // No-op
    }

    // Moves the node up from the given slot of the heap array until its parent ranks above it
    public void siftUp(int position, HeapNode node) {
        while (true) {
            // The heap is 1-based with slot 0 unused, so the parent of p is p >> 1. A parent of 0
            // means p is the root. For example, position 5 climbs through 2 and then 1.
            int parent = position >> 1;
            if (parent == 0) {
                break;
            }
            HeapNode parentNode = ((HeapNode[]) this.value)[parent];
            ArgChecks.checkNotNull(parentNode);
            long parentKey = parentNode.key;
            // The node stops as soon as its key is not greater than its parent's, which keeps
            // larger keys nearer the root.
            if (ArgChecks.signum(node.key - parentKey) <= 0) {
                break;
            }
            // The parent moves down into the hole, and its index is updated so that each node's
            // index always matches its slot.
            parentNode.index = position;
            ((HeapNode[]) this.value)[position] = parentNode;
            position = parent;
        }
        ((HeapNode[]) this.value)[position] = node;
        node.index = position;
    }

    @Override
    public Resource transcode(Resource resource, DecodeOptions options) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        ((Bitmap) resource.get()).compress((Bitmap.CompressFormat) this.value, this.index, stream);
        resource.recycle();
        return new ByteArrayResource(stream.toByteArray());
    }

    // Takes the node out of the heap and refills its slot with the last node
    public void remove(HeapNode node) {
        int position = node.index;
        // An index of -1 marks a node that is not in the heap. Removal sets it to -1, so removing
        // the same node twice throws.
        if (position == -1) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // index is the last occupied slot, which is also the heap size, and it shrinks by one
        // below.
        int last = this.index;
        HeapNode lastNode = ((HeapNode[]) this.value)[last];
        ArgChecks.checkNotNull(lastNode);
        node.index = -1;
        ((HeapNode[]) this.value)[last] = null;
        this.index = last - 1;
        // Removing the last node leaves no hole to refill.
        if (node == lastNode) {
            return;
        }
        long key = node.key;
        int sign = ArgChecks.signum(lastNode.key - key);
        // The last node's key is compared with the removed key: equal keys are placed as is, a
        // smaller key sifts down, and a larger key sifts up.
        if (sign == 0) {
            ((HeapNode[]) this.value)[position] = lastNode;
            lastNode.index = position;
        } else {
            if (sign < 0) {
                while (true) {
                    int left = position << 1;
                    int right = left + 1;
                    int size = this.index;
                    HeapNode child;
                    if (right <= size) {
                        child = ((HeapNode[]) this.value)[left];
                        ArgChecks.checkNotNull(child);
                        HeapNode rightNode = ((HeapNode[]) this.value)[right];
                        ArgChecks.checkNotNull(rightNode);
                        long leftKey = child.key;
                        // Picks the child with the larger key. On a tie the right child is chosen.
                        if (ArgChecks.signum(rightNode.key - leftKey) >= 0) {
                            child = rightNode;
                        }
                    } else {
                        // A position whose left child is beyond the size is a leaf, so sifting
                        // down stops there.
                        if (left > size) {
                            break;
                        }
                        child = ((HeapNode[]) this.value)[left];
                        ArgChecks.checkNotNull(child);
                    }
                    long lastKey = lastNode.key;
                    // Stops once neither child outranks the node being placed. Otherwise the child
                    // moves up into the hole.
                    if (ArgChecks.signum(child.key - lastKey) <= 0) {
                        break;
                    }
                    // Because each node's index equals its slot, childPosition is the left or
                    // right slot that becomes the new hole.
                    int childPosition = child.index;
                    child.index = position;
                    ((HeapNode[]) this.value)[position] = child;
                    position = childPosition;
                }
                ((HeapNode[]) this.value)[position] = lastNode;
                lastNode.index = position;
                return;
            }
            siftUp(position, lastNode);
        }
    }

    public void setValueAt(int position, int newValue) {
        // Positions outside 0 to length-1 are ignored, with no bit set. For example, setValueAt(4,
        // 7) sets bit 16 and stores 7, so getOptionalIndex then returns 7.
        if (position >= 0) {
            int[] values = (int[]) this.value;
            if (position < values.length) {
                this.index = 1 << position | this.index;
                values[position] = newValue;
            }
        }
    }

    @Override
    public void onPhotoPermission(boolean subType) {
        switch (this.kind) {
            case 8:
                // Acts only when the flag is true. For kind 8 the value is a TaskOperateActivity,
                // and index 0 chooses the gallery picker.
                if (subType) {
                    int action = this.index;
                    TaskOperateActivity ctx = (TaskOperateActivity) this.value;

                    if (action == 0) {
                        // Open image picker (intent to pick image)
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        // Request code 1 opens the gallery here. Any other index goes to pickFile
                        // with 2.
                        ctx.startActivityForResult(intent, 1);
                    } else {
                        CommonUtils.pickFile(2, ctx);
                    }
                }
                break;

            default:
                if (subType) {
                    FormFragment fragment = (FormFragment) this.value;
                    // Here index 1, not 0, chooses the gallery. It uses request code 2, and any
                    // other index calls pickFile with 3.
                    if (this.index == 1) {
                        // Open gallery image picker
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        fragment.startActivityForResult(intent, 2);
                    } else {
                        CommonUtils.pickFile(3, fragment);
                    }
                }
                break;
        }
    }

    @Override
    public void showPermissionToast(boolean subType) {
        // Shows one of two string resources chosen by the flag. Kind 8 reads them from the
        // activity, and any other kind reads them from the fragment.
        switch (this.kind) {
            case 8:
                TaskOperateActivity activity = (TaskOperateActivity) this.value;
                if (subType) {
                    ToastUtil.show(activity.getString(2131689653));
                } else {
                    ToastUtil.show(activity.getString(2131689654));
                }
                break;

            default:
                FormFragment fragment = (FormFragment) this.value;
                if (subType) {
                    ToastUtil.show(fragment.getString(2131689653));
                } else {
                    ToastUtil.show(fragment.getString(2131689654));
                }
                break;
        }
    }

    @Override
    public void onSuccess2(Object response) {
        // A null model leads to a null list and a total of 0, which still reach the fragment
        // below.
        PerformanceListModel model = (PerformanceListModel) response;
        ReceiverPresenterC passengerController = (ReceiverPresenterC) this.value;

        if (passengerController.getView() != null) {
            PerformanceListFragment fragment = (PerformanceListFragment) passengerController.getView();
            // Every UI step re-reads the view and posts to the UI thread only while its activity
            // exists and is not finishing.
            if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
                fragment.getActivity().runOnUiThread(
                        new ActionRunnable(21, fragment)
                );
            }

            boolean isDataAvailable = model != null;

            List passengerList =
                    isDataAvailable ? model.getRows() : null;

            int totalCount = isDataAvailable ? model.getTotal() : 0;

            // Update the list
            PerformanceListFragment fragment2 = (PerformanceListFragment) passengerController.getView();
            if (fragment2.getActivity() != null && !fragment2.getActivity().isFinishing()) {
                // Hands the rows and the total to the fragment through an l_2 runnable built with
                // 6.
                fragment2.getActivity().runOnUiThread(
                        new androidx.activity.l_2(fragment2, passengerList, totalCount, 6)
                );
            }

            // index is a row-count threshold. For example, with index 10, ten or more rows post
            // the runnable with false, while four rows or a null list post it with true.
            if (passengerList != null && passengerList.size() >= this.index) {
                PerformanceListFragment fragment3 = (PerformanceListFragment) passengerController.getView();
                if (fragment3.getActivity() != null && !fragment3.getActivity().isFinishing()) {
                    fragment3.getActivity().runOnUiThread(
                            new DeferredScrollRunnable(fragment3, false, 1)
                    );
                }
            } else {
                PerformanceListFragment fragment4 = (PerformanceListFragment) passengerController.getView();
                if (fragment4.getActivity() != null && !fragment4.getActivity().isFinishing()) {
                    fragment4.getActivity().runOnUiThread(
                            new DeferredScrollRunnable(fragment4, true, 1)
                    );
                }
            }
        }
    }

    public AlertDialogBuilder createDialog() {
        // Copies the settings collected in the AlertBuilder into a new dialog that uses the theme
        // stored in index.
        AlertBuilder params = (AlertBuilder) this.value;
        AlertDialogBuilder awDialog = new AlertDialogBuilder(params.context, this.index);
        AlertParams phoneParams = awDialog.alert;

        // A custom title view replaces both the title text and the icon.
        if (params.customTitleView != null) {
            phoneParams.customTitleView = params.customTitleView;
        } else {
            if (params.title != null) {
                phoneParams.title = params.title;
                TextView titleView = phoneParams.titleView;
                // The title view may not exist yet, so the text is pushed to it only when it is
                // present.
                if (titleView != null) {
                    titleView.setText(params.title);
                }
            }
            if (params.icon != null) {
                phoneParams.icon = params.icon;
                ImageView iconView = phoneParams.iconView;
                if (iconView != null) {
                    iconView.setVisibility(View.VISIBLE);
                    phoneParams.iconView.setImageDrawable(params.icon);
                }
            }
        }

        // A list view is built only when an adapter was given. Single choice picks the
        // single-choice item layout and sets choice mode 1, which is CHOICE_MODE_SINGLE.
        if (params.adapter != null) {
            AlertController$RecycleListView listView = (AlertController$RecycleListView)
                    params.inflater.inflate(phoneParams.listLayout, null);
            int layoutId = params.isSingleChoice ? phoneParams.singleChoiceItemLayout : phoneParams.listItemLayout;
            Object adapter = params.adapter;
            phoneParams.adapter = adapter == null
                    ? new ChoiceItemAdapter(params.context, layoutId, android.R.id.text1, null)
                    : (ListAdapter) adapter;
            phoneParams.checkedItem = params.checkedItem;
            // Item clicks are wired only when the builder has a click listener.
            if (params.onClickListener != null) {
                listView.setOnItemClickListener(new ListItemClickListener(params, phoneParams));
            }
            if (params.isSingleChoice) {
                listView.setChoiceMode(1);
            }
            phoneParams.listView = listView;
        }

        // Every built dialog can be cancelled by back or by touching outside, and has no cancel or
        // dismiss listener. A key listener is added only when one was set.
        awDialog.setCancelable(true);
        awDialog.setCanceledOnTouchOutside(true);
        awDialog.setOnCancelListener(null);
        awDialog.setOnDismissListener(null);
        DialogInterface.OnKeyListener keyListener = params.onKeyListener;
        if (keyListener != null) {
            awDialog.setOnKeyListener(keyListener);
        }

        return awDialog;
    }

}
