/*
 * Local ticket statuses, each carrying a backend id, a backend tag and the StatusGroup it belongs
 * to, found by id or by tag through a linear scan of values(). Ids 1 to 13 each occur once.
 * REFUNDED_SEATS (13) is declared before REFUNDED (10), so declaration and ordinal order do not
 * follow id order.
 */
package ru.obnovex.domain.tickets.status;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import ru.obnovex.core.common.utils.text.CoreTextUtils;

public enum Status implements Serializable {
    CREATED(1, "CREATED", StatusGroup.NOT_REGISTERED) ,
    ON_DEFERRED_PAYMENT(2, "ON_DEFERRED_PAYMENT", StatusGroup.NOT_REGISTERED) ,
    REJECTED(3, "REJECTED", StatusGroup.NOT_REGISTERED) ,
    PAID(4, "PAID", StatusGroup.BOARDING_BY_FORM) ,
    ON_REGISTRATION(5, "ON_REGISTRATION", StatusGroup.BOARDING_BY_FORM) ,
    ON_CANCEL_REGISTRATION(6, "ON_CANCEL_REGISTRATION", StatusGroup.BOARDING_BY_FORM) ,
    REGISTERED(7, "REGISTERED", StatusGroup.BOARDING_BY_EL_REG) ,
    BOARDED(8, "BOARDED", StatusGroup.BOARDING_BY_EL_REG) ,
    PRINTED(9, "PRINTED", StatusGroup.BOARDING_BY_FORM) ,
    REFUNDED_SEATS(13, "REFUNDED_SEATS", StatusGroup.REFUND) ,
    REFUNDED(10, "REFUNDED", StatusGroup.REFUND) ,
    PAID_NOER(11, "PAID_NOER", StatusGroup.BOARDING_BY_FORM) ,
    ON_REFUND(12, "ON_REFUND", StatusGroup.REFUND);


    /**
     * Keyed by tag; getServerStatusByTag gives null for any tag that has no entry.
     */
    private static final Map<String, ServerStatus> SERVER_STATUS_MAP = new HashMap<>();
    /**
     * Id схожего статуса из бэка
     */
    private final int id;
    /**
     * Ключ в бэке
     */
    private final String tag;
    private final StatusGroup group;

    Status(int id, String tag, StatusGroup group) {
        this.id = id;
        this.tag = tag;
        this.group = group;
    }

    public static ServerStatus getServerStatusByTag(String tag) {
        return SERVER_STATUS_MAP.get(tag);
    }

    public int getId() {
        return id;
    }

    public String getTag() {
        return tag;
    }

    public StatusGroup getGroup() {
        return group;
    }

    /**
     * Compares each tag with CoreTextUtils.equalsIgnoreCase and returns the first match in
     * declaration order, or null when none matches.
     */
    public static Status getByTag(String tag) {
        for (final Status status : Status.values()) {
            if (CoreTextUtils.equalsIgnoreCase(status.getTag(), tag)) {
                return status;
            }
        }
        return null;
    }

    /**
     * Returns null for ids outside those listed, e.g. 0 or 14. The id 10 finds REFUNDED even
     * though it is declared after REFUNDED_SEATS.
     */
    public static Status getById(int id) {
        for (final Status status : Status.values()) {
            if (status.getId() == id) {
                return status;
            }
        }
        return null;
    }
}
