/*
 * Groups API version strings, each of the form "vN.0" with N from 1 to 5.
 */
package ru.obnovex.core.network.request;

@SuppressWarnings("WeakerAccess")
public interface ApiVersion {

    //Версия API
    String V1 = "v1.0";
    String V2 = "v2.0";
    String V3 = "v3.0";
    String V4 = "v4.0";
    String V5 = "v5.0";

}
