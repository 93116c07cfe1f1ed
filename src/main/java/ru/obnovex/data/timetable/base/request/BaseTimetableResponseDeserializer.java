/*
 * Gson deserializer that turns a timetable response into BaseTimetableResponseData. It reads the
 * source and destination codes, then walks the schedule array year by year and each year's months
 * array. It collects each month's listed days into a Month, the months into a Schedule, and all
 * schedules into the result in input order.
 */
package ru.obnovex.data.timetable.base.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class BaseTimetableResponseDeserializer implements JsonDeserializer<BaseTimetableResponseData> {

    @Override
    public BaseTimetableResponseData deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // The cast assumes the root is a JSON object; srcCode, dstCode and schedule must all be
        // present for the reads below.
        final JsonObject jsonObject = (JsonObject) json;

        final int src = jsonObject.get("srcCode").getAsInt();
        final int dst = jsonObject.get("dstCode").getAsInt();
        final JsonArray schedules = jsonObject.getAsJsonArray("schedule");

        final List<Schedule> scheduleList = new ArrayList<>();
        for (JsonElement scheduleObject : schedules) {
            final JsonObject scheduleJsonObject = (JsonObject) scheduleObject;
            final int year = scheduleJsonObject.get("year").getAsInt();
            final List<Month> months = new ArrayList<>();

            final JsonArray monthsJson = scheduleJsonObject.getAsJsonArray("months");

            for (JsonElement monthObject : monthsJson) {
                final JsonObject monthJson = (JsonObject) monthObject;
                final int month = monthJson.get("month").getAsInt();

                JsonArray days = monthJson.getAsJsonArray("days");
                final List<Integer> daysList = new ArrayList<>();
                for (JsonElement day : days) {
                    // Each day is parsed from the element's JSON text, so a day written as 15
                    // becomes the Integer 15.
                    daysList.add(Integer.parseInt(day.toString()));
                }
                months.add(new Month(month, daysList));
            }
            scheduleList.add(new Schedule(year, months));
        }
        return new BaseTimetableResponseData(src, dst, scheduleList);
    }
}
