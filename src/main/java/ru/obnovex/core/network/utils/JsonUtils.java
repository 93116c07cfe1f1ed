package ru.obnovex.core.network.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import ru.obnovex.core.common.utils.text.CoreTextUtils;

public class JsonUtils {

    /**
     * A missing array gives an empty list. Elements that are not objects are skipped; an exception
     * thrown by the parcel fails the whole list.
     */
    public static <T> List<T> asList(JSONArray array, JSONParcel<T> parcel) {
        List<T> list = new ArrayList<>();
        if (array == null)
            return list;

        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.optJSONObject(i);
            if (object != null)
                list.add(parcel.fromJSONObject(object));
        }
        return list;
    }

    /**
     * A null list gives an empty array.
     */
    public static JSONArray asJSONArray(List<? extends JSONPresentable> list) throws JSONException {
        JSONArray array = new JSONArray();
        if (list == null)
            return array;

        for (JSONPresentable item : list) {
            array.put(item.asJSON());
        }
        return array;
    }

    /**
     * The value as text. A missing key, a JSON null and the text "null" all give "".
     */
    public static String get(JSONObject json, String key) {
        String value = json.optString(key);
        return CoreTextUtils.isEmpty(value) ? "" : value;
    }

    public interface JSONParcel<T> {
        T fromJSONObject(JSONObject json);
    }

    public interface JSONPresentable {
        JSONObject asJSON() throws JSONException;
    }
}
