/*
 * Serializable privilege category with a numeric code and a display name. It can be built empty,
 * from a JSON object, or by full() with code 0 and the adult name from string resources.
 */
package ru.obnovex.data.timetable.search;

import android.content.Context;

import com.obnovex.data.R;

import java.io.Serializable;

import org.json.JSONObject;

import ru.obnovex.data.DataApplication;

public class Privileges implements Serializable {

    // Категория льгот
    public int code;

    // Название льготы
    public String name;

    public Privileges() {
    }

    public Privileges(JSONObject jsonObject) {
        // optInt and optString fall back to defaults instead of throwing when a key is missing.
        this.code = jsonObject.optInt("code");
        this.name = jsonObject.optString("name");
    }

    public String getTitle(Context context) {
        return name;
    }

    public static Privileges full() {
        Privileges privileges = new Privileges();
        privileges.code = 0;
        privileges.name = DataApplication.getContext().getString(R.string.adult);
        return privileges;
    }
}
