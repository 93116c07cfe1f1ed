/*
 * Holds the server section names as string constants. The values are lowercase and do not always
 * match the constant names; for example, SUBSCRIPTION is "subscriptions" and FORGET_CHAT is
 * "forgetchat".
 */
package ru.obnovex.core.network.request;

/**
 * Класс, описывающий константы для взаимодействия с API сервером
 */

@SuppressWarnings({"WeakerAccess", "unused"})
public interface ApiController {
    String AUTH = "auth";
    String CLAIM = "claim";
    String FEEDBACK = "feedback";
    String SETTINGS = "settings";
    String TIMETABLE = "timetable";
    String FAQ = "faq";
    String RATING = "rating";
    String TRAIN = "train";
    String EXTSERVICES = "extservices";
    String MEDIA = "media";
    String UTILS = "utils";
    String TICKET = "ticket";
    String NOTIFICATIONS = "notifications";
    String NEWS = "news";
    String SUBSCRIPTION = "subscriptions";
    String ECARD = "ecard";
    String PAYPASS = "paypass";
    String FORGET_CHAT = "forgetchat";
    String LOYALTY = "loyalty";
    String WIDGET = "widget";
}
