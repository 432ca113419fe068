// Stand-in for the SmartMO backend server (the app's /v1/... HTTP API); see BackendServer.
package smartmo.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

import static smartmo.server.BackendServer.items;
import static smartmo.server.BackendServer.o;
import static smartmo.server.BackendServer.str;

/**
 * The weather observations the QWeather stand-in reads: GET /qweather/{now|3d|7d|24h|indices1d|air}
 * with location=lon,lat (air also takes latitude/longitude); the app's weather ids put latitude
 * first, so either order is taken. A location within 1 degree of a seeded city answers in QWeather's field names with string values; anything else is HTTP 404 {"code":"404"}.
 * Daily dates run from today; hourly temperatures follow the day's range, warmest at 14:00.
 * Sunrise and sunset are worked out for the location and date in the city's zone (seed "tz"), as a weather service gives them;
 * the moon rises and sets later than the sun by its age. A seeded daily entry is
 * [iconDay, textDay, tempMax, tempMin, windDir, iconNight, textNight, wind360Day, windScaleDay,
 * windSpeedDay, windScaleNight, precip, uvIndex]; humidity, pressure, vis and cloud come from "now".
 */
final class Weather {
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mmXXX");
    static final String[] MOON = {"新月", "蛾眉月", "上弦月", "盈凸月", "满月", "亏凸月", "下弦月", "残月"};

    private Weather() {
    }

    static Object[] answer(BackendServer s, String kind, JsonObject p) {
        double lon = Double.NaN, lat = Double.NaN;
        String location = str(p, "location");
        try {
            if (location != null && location.contains(",")) {
                lon = Double.parseDouble(location.split(",")[0].trim());
                lat = Double.parseDouble(location.split(",")[1].trim());
            } else if (str(p, "latitude") != null) {
                lat = Double.parseDouble(str(p, "latitude"));
                lon = Double.parseDouble(str(p, "longitude"));
            }
        } catch (RuntimeException bad) {
            return new Object[]{400, o("code", "400")};
        }
        JsonObject city = null;
        double atLat = lat, atLon = lon;
        for (JsonObject c : items(s.list("weather"))) {
            double cLon = c.get("lon").getAsDouble(), cLat = c.get("lat").getAsDouble();
            boolean straight = Math.abs(cLon - lon) <= 1.0 && Math.abs(cLat - lat) <= 1.0;
            if (straight || Math.abs(cLon - lat) <= 1.0 && Math.abs(cLat - lon) <= 1.0) {
                city = c;
                atLat = straight ? lat : lon;
                atLon = straight ? lon : lat;
            }
        }
        if (city == null) {
            return new Object[]{404, o("code", "404")};
        }
        OffsetDateTime now = OffsetDateTime.now().truncatedTo(ChronoUnit.MINUTES);
        JsonObject out = o("code", "200", "updateTime", now.format(ISO), "fxLink", s.baseUrl + "/static/page/weather.html");
        JsonArray daily = city.getAsJsonArray("daily");
        switch (kind) {
            case "now": {
                JsonObject n = city.getAsJsonObject("now").deepCopy();
                n.addProperty("obsTime", now.minusMinutes(now.getMinute() % 10).format(ISO));
                out.add("now", n);
                return new Object[]{200, out};
            }
            case "3d": case "7d": {
                JsonArray days = new JsonArray();
                for (int i = 0; i < (kind.equals("3d") ? 3 : 7); i++) {
                    JsonArray d = daily.get(i).getAsJsonArray();
                    LocalDate date = LocalDate.now().plusDays(i);
                    int moon = (int) (date.toEpochDay() % 30 * 8 / 30);
                    // The sun for this place and date; the moon rises later by its age, 24h per 29.53 days.
                    ZoneId zone = ZoneId.of(str(city, "tz"));
                    double rise = sun(atLat, atLon, date, zone, -1), set = sun(atLat, atLon, date, zone, 1);
                    double late = date.toEpochDay() % 30 * 1440 / 29.53;
                    JsonObject n = city.getAsJsonObject("now");
                    days.add(o("fxDate", date.toString(), "sunrise", clock(rise), "sunset", clock(set), "moonrise", clock(rise + late),
                            "moonset", clock(set + late), "moonPhase", MOON[moon], "moonPhaseIcon", String.valueOf(800 + moon),
                            "iconDay", s(d, 0), "textDay", s(d, 1), "iconNight", s(d, 5), "textNight", s(d, 6), "tempMax", s(d, 2),
                            "tempMin", s(d, 3), "windDirDay", s(d, 4), "wind360Day", s(d, 7), "windScaleDay", s(d, 8),
                            "windSpeedDay", s(d, 9), "windDirNight", s(d, 4), "windScaleNight", s(d, 10), "humidity", str(n, "humidity"),
                            "precip", s(d, 11), "pressure", str(n, "pressure"), "vis", str(n, "vis"), "cloud", str(n, "cloud"),
                            "uvIndex", s(d, 12)));
                }
                out.add("daily", days);
                return new Object[]{200, out};
            }
            case "24h": {
                JsonArray hours = new JsonArray();
                double min = Double.parseDouble(s(daily.get(0).getAsJsonArray(), 3)), max = Double.parseDouble(s(daily.get(0).getAsJsonArray(), 2));
                JsonObject n = city.getAsJsonObject("now");
                for (int i = 1; i <= 24; i++) {
                    OffsetDateTime t = now.truncatedTo(ChronoUnit.HOURS).plusHours(i);
                    double curve = (1 + Math.cos((t.getHour() - 14) / 24.0 * 2 * Math.PI)) / 2;
                    hours.add(o("fxTime", t.format(ISO), "temp", String.valueOf(Math.round(min + (max - min) * curve)), "icon", str(n, "icon"),
                            "text", str(n, "text"), "wind360", str(n, "wind360"), "windDir", str(n, "windDir"), "windScale", str(n, "windScale"),
                            "windSpeed", str(n, "windSpeed"), "humidity", str(n, "humidity"), "pop", "10", "precip", "0.0",
                            "pressure", str(n, "pressure"), "cloud", str(n, "cloud"), "dew", str(n, "dew")));
                }
                out.add("hourly", hours);
                return new Object[]{200, out};
            }
            case "indices1d": {
                String types = str(p, "type") == null ? "0" : "," + str(p, "type") + ",";
                JsonArray list = new JsonArray();
                for (JsonElement e : city.getAsJsonArray("indices")) {
                    JsonArray x = e.getAsJsonArray();
                    if (types.equals("0") || types.contains(",0,") || types.contains("," + s(x, 0) + ",")) {
                        list.add(o("date", LocalDate.now().toString(), "type", s(x, 0), "name", s(x, 1), "level", s(x, 2),
                                "category", s(x, 3), "text", s(x, 4)));
                    }
                }
                out.add("daily", list);
                return new Object[]{200, out};
            }
            case "air": {
                JsonArray indexes = new JsonArray();
                indexes.add(o("code", "cn-mee", "name", "AQI (CN)", "aqi", str(city, "aqi"), "aqiDisplay", str(city, "aqi"),
                        "level", str(city, "aqiLevel"), "category", str(city, "aqiCategory")));
                out.add("indexes", indexes);
                return new Object[]{200, out};
            }
            default:
                return new Object[]{404, o("code", "404")};
        }
    }

    /**
     * Sunrise (side -1) or sunset (side 1) in minutes after local midnight of the given zone, by NOAA's
     * formula: fractional year, equation of time and declination, hour angle for zenith 90.833 degrees.
     */
    static double sun(double lat, double lon, LocalDate date, ZoneId zone, int side) {
        double g = 2 * Math.PI / date.lengthOfYear() * (date.getDayOfYear() - 1);
        double eqTime = 229.18 * (0.000075 + 0.001868 * Math.cos(g) - 0.032077 * Math.sin(g)
                - 0.014615 * Math.cos(2 * g) - 0.040849 * Math.sin(2 * g));
        double decl = 0.006918 - 0.399912 * Math.cos(g) + 0.070257 * Math.sin(g) - 0.006758 * Math.cos(2 * g)
                + 0.000907 * Math.sin(2 * g) - 0.002697 * Math.cos(3 * g) + 0.00148 * Math.sin(3 * g);
        double phi = Math.toRadians(lat);
        double cosHa = Math.cos(Math.toRadians(90.833)) / (Math.cos(phi) * Math.cos(decl)) - Math.tan(phi) * Math.tan(decl);
        double ha = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cosHa))));
        int offset = zone.getRules().getOffset(date.atTime(12, 0)).getTotalSeconds() / 60;
        return 720 - 4 * (lon - side * ha) - eqTime + offset;
    }

    /** Minutes after midnight as HH:mm, wrapped into one day. */
    static String clock(double minutes) {
        long m = Math.floorMod(Math.round(minutes), 1440);
        return String.format("%02d:%02d", m / 60, m % 60);
    }

    static String s(JsonArray a, int i) {
        return a.get(i).getAsString();
    }
}
