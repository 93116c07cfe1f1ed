/*
 * Maps each visa status to an integer code, a server tag and a string resource for display. Both
 * static get lookups scan the constants in declaration order and return null when nothing matches.
 */
package ru.obnovex.data.tickets.model;

import com.obnovex.data.R;

import ru.obnovex.core.common.utils.text.CoreTextUtils;

public enum VisaStatus {
    CREATED(1, "CREATED", R.string.visa_created),
    /**
     * The tag is DECLINED while the constant is DECLINE, so a lookup by tag must pass DECLINED, in
     * any letter case.
     */
    DECLINE(2, "DECLINED", R.string.visa_decline),
    ISSUED(3, "ISSUED", R.string.visa_issued);


    private final int code;
    private final String tag;
    private final int title;

    VisaStatus(int code, String tag, int title) {
        this.code = code;
        this.tag = tag;
        this.title = title;
    }

    public static VisaStatus get(int code) {
        for (VisaStatus status : values()) {
            if (status.getCode() == code) {
                return status;
            }
        }
        return null;
    }

    public static VisaStatus get(String tag) {
        for (VisaStatus s : values()) {
            if (CoreTextUtils.equalsIgnoreCase(s.getTag(), tag)) {
                return s;
            }
        }
        return null;
    }

    public int getCode() {
        return code;
    }

    public String getTag() {
        return tag;
    }

    public int getTitle() {
        return title;
    }
}
