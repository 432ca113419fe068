/*
 * Turns QWeather SDK responses into updates on WeatherActivity, picking the response type by the
 * int given at construction: 0 daily forecast, 1 current weather, 2 hourly forecast, 3 indices,
 * any other air quality. The daily case does most of the work: it builds five top items and five
 * detail items into the presenter's dailyItems and detailItems, marking the one at selectedIndex,
 * plus two lists of g1.h points for the highs and lows, and then posts the full response. Other
 * cases pass the response on after checking the view; failures are ignored except that type 1
 * prints its exception.
 */
package com.brarelio.SmartMO.presenter;

import com.brarelio.SmartMO.model.WeatherListModel;
import com.brarelio.SmartMO.ui.activity.WeatherActivity;
import com.qweather.sdk.Callback;
import com.qweather.sdk.response.air.v1.AirV1CurrentResponse;
import com.qweather.sdk.response.error.ErrorResponse;
import com.qweather.sdk.response.indices.IndicesDaily;
import com.qweather.sdk.response.indices.IndicesDailyResponse;
import com.qweather.sdk.response.weather.WeatherDaily;
import com.qweather.sdk.response.weather.WeatherDailyResponse;
import com.qweather.sdk.response.weather.WeatherHourlyResponse;
import com.qweather.sdk.response.weather.WeatherNowResponse;
import app.ui.callbacks.MainUiTask;
import app.ui.callbacks.WeatherItemsUpdater;
import app.ui.callbacks.WeatherTextUpdater;
import app.push.TaskRunnable;
import app.util.CommonUtils;
import views.FavoriteView;
import views.WeatherView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public final class WeatherResponseCallback implements Callback {

    // Selects which weather request this callback serves.
    public final int type;
    public final WeatherPresenter presenter;

    public WeatherResponseCallback(WeatherPresenter weatherPresenter, int i) {
        this.type = i;
        this.presenter = weatherPresenter;
    }

    private final void onIndicesException(Throwable th) {
    }

    private final void onHourlyException(Throwable th) {
    }

    private final void onDailyException(Throwable th) {
    }

    private final void onNowException(Throwable th) {
    }

    private final void onAirError(ErrorResponse errorResponse) {
    }

    private final void onIndicesError(ErrorResponse errorResponse) {
    }

    private final void onHourlyError(ErrorResponse errorResponse) {
    }

    private final void onDailyError(ErrorResponse errorResponse) {
    }

    private final void onNowError(ErrorResponse errorResponse) {
    }

    @Override
    public final void onException(Throwable th) {
        switch (this.type) {
            case 0:
                break;
            case 1:
                th.printStackTrace();
                break;
            // Types 0 and above 1 do nothing: 0 breaks out and the rest return.
            default:
                return;
        }
    }

    @Override
    public final void onFailure(ErrorResponse errorResponse) {
        int type = this.type;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.type) {
            case 0:
                WeatherDailyResponse response = (WeatherDailyResponse) obj;
                if (this.presenter.getView() != null) {
                    FavoriteView favoriteView = this.presenter.getView();
                    if (favoriteView != null) {
                        List<WeatherDaily> daily = response.getDaily();
                        // Labels for five days from today: indexes 0 and 1 are the fixed words for
                        // today and tomorrow, the others a short weekday.
                        String[] strArr = new String[5];
                        Calendar instance = Calendar.getInstance();
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEEE", Locale.CHINA);
                        // Runs exactly five times regardless of how many days the response holds.
                        for (int i = 0; i < 5; i++) {
                            if (i == 0) {
                                strArr[i] = "今天";
                            } else if (i == 1) {
                                strArr[i] = "明天";
                            } else {
                                // With Locale.CHINA "EEEE" gives the full weekday such as 星期三;
                                // removing 星期 and prefixing 周 gives the short form 周三. The
                                // calendar also moves on during passes 0 and 1, so index 2 is
                                // today plus two days.
                                strArr[i] = "周" + simpleDateFormat.format(instance.getTime()).replace("星期", "");
                            }
                            // next day
                            instance.add(6, 1);
                        }
                        // More than five days are required though only five are used; a response
                        // of exactly five leaves dailyItems as it was and posts nothing. The same
                        // bound guards the two blocks below.
                        if (daily.size() > 5) {
                            // A new list each time, so a previous response's items are replaced,
                            // not extended.
                            this.presenter.dailyItems = new ArrayList();
                            for (int i2 = 0; i2 < 5; i2++) {
                                WeatherDaily weatherDaily = daily.get(i2);
                                WeatherListModel weatherListModel = new WeatherListModel();
                                weatherListModel.setTop(true);
                                weatherListModel.setImg(weatherDaily.getIconDay());
                                weatherListModel.setTemp(weatherDaily.getTempMax());
                                weatherListModel.setStr1(strArr[i2]);
                                try {
                                    String fxDate = weatherDaily.getFxDate();
                                    SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
                                    // fxDate in yyyy-MM-dd form becomes month/day without leading
                                    // zeros; if it fails to parse, str2 is left unset and the item
                                    // is still added.
                                    weatherListModel.setStr2(new SimpleDateFormat("M/d", Locale.CHINA).format(simpleDateFormat2.parse(fxDate)));
                                } catch (Exception unused) {
                                }
                                // selectedIndex marks the chosen day in both lists; a value
                                // outside 0–4 leaves all items unselected.
                                if (this.presenter.selectedIndex == i2) {
                                    weatherListModel.setSelect(true);
                                } else {
                                    weatherListModel.setSelect(false);
                                }
                                this.presenter.dailyItems.add(weatherListModel);
                            }
                            WeatherActivity weatherActivity = (WeatherActivity) (WeatherView) this.presenter.getView();
                            // WeatherItemsUpdater receives the top items with code 0 here and the
                            // detail items with code 1 below.
                            weatherActivity.runOnUiThread(new WeatherItemsUpdater(weatherActivity, this.presenter.dailyItems, 0));
                        }
                    }
                    List<WeatherDaily> daily2 = response.getDaily();
                    // Runs even if the block above posted nothing, as long as the view is still
                    // there.
                    if (this.presenter.getView() != null && daily2.size() > 5) {
                        this.presenter.detailItems = new ArrayList();
                        for (int i3 = 0; i3 < 5; i3++) {
                            WeatherDaily weatherDaily2 = daily2.get(i3);
                            WeatherListModel weatherListModel2 = new WeatherListModel();
                            weatherListModel2.setTop(false);
                            weatherListModel2.setImg(weatherDaily2.getIconDay());
                            // Detail items carry the day's low where top items carry the high.
                            weatherListModel2.setTemp(weatherDaily2.getTempMin());
                            weatherListModel2.setStr1(weatherDaily2.getTextDay());
                            weatherListModel2.setStr2(weatherDaily2.getWindDirDay());
                            if (this.presenter.selectedIndex == i3) {
                                weatherListModel2.setSelect(true);
                            } else {
                                weatherListModel2.setSelect(false);
                            }
                            this.presenter.detailItems.add(weatherListModel2);
                        }
                        WeatherActivity weatherActivity2 = (WeatherActivity) (WeatherView) this.presenter.getView();
                        weatherActivity2.runOnUiThread(new WeatherItemsUpdater(weatherActivity2, this.presenter.detailItems, 1));
                    }
                    List<WeatherDaily> daily3 = response.getDaily();
                    if (daily3.size() > 5) {
                        new ArrayList();
                        ArrayList arrayList = new ArrayList();
                        ArrayList arrayList2 = new ArrayList();
                        for (int i4 = 0; i4 < 5; i4++) {
                            WeatherDaily weatherDaily3 = daily3.get(i4);
                            // Each point pairs the day index as x with a parsed whole-degree
                            // temperature; a non-integer temperature string throws
                            // NumberFormatException out of onSuccess, skipping the final post.
                            arrayList2.add(new g1.h((float) i4, Integer.parseInt(weatherDaily3.getTempMax())));
                            arrayList.add(new g1.h((float) i4, Integer.parseInt(weatherDaily3.getTempMin())));
                        }
                        // This block and the final post rely only on the view check at the top of
                        // the case.
                        WeatherActivity weatherActivity3 = (WeatherActivity) (WeatherView) this.presenter.getView();
                        // The highs list is passed before the lows list.
                        weatherActivity3.runOnUiThread(new TaskRunnable(weatherActivity3, arrayList2, arrayList, 7));
                    }
                    WeatherActivity weatherActivity4 = (WeatherActivity) (WeatherView) this.presenter.getView();
                    // The full daily response is posted last, whether or not any list was built.
                    weatherActivity4.runOnUiThread(new MainUiTask(weatherActivity4, response, 17));
                }
                return;
            case 1:
                // Current weather, hourly forecast and air quality are passed on whole with their
                // own MainUiTask codes.
                WeatherNowResponse response2 = (WeatherNowResponse) obj;
                if (this.presenter.getView() != null) {
                    WeatherActivity weatherActivity5 = (WeatherActivity) (WeatherView) this.presenter.getView();
                    weatherActivity5.runOnUiThread(new MainUiTask(weatherActivity5, response2, 18));
                }
                return;
            case 2:
                WeatherHourlyResponse response3 = (WeatherHourlyResponse) obj;
                if (this.presenter.getView() != null) {
                    WeatherActivity weatherActivity6 = (WeatherActivity) (WeatherView) this.presenter.getView();
                    weatherActivity6.runOnUiThread(new MainUiTask(weatherActivity6, response3, 20));
                }
                return;
            case 3:
                IndicesDailyResponse response4 = (IndicesDailyResponse) obj;
                // Only the first index entry's category is shown; an empty list posts nothing.
                if (this.presenter.getView() != null && !CommonUtils.isListEmpty(response4.getDaily())) {
                    WeatherView weatherView = (WeatherView) this.presenter.getView();
                    String category = ((IndicesDaily) response4.getDaily().get(0)).getCategory();
                    WeatherActivity weatherActivity7 = (WeatherActivity) weatherView;
                    weatherActivity7.runOnUiThread(new WeatherTextUpdater(weatherActivity7, category, 0));
                }
                return;
            default:
                AirV1CurrentResponse response5 = (AirV1CurrentResponse) obj;
                if (this.presenter.getView() != null) {
                    WeatherActivity weatherActivity8 = (WeatherActivity) (WeatherView) this.presenter.getView();
                    weatherActivity8.runOnUiThread(new MainUiTask(weatherActivity8, response5, 19));
                }
                return;
        }
    }
}
