package ru.obnovex.core.network.async;

/**
 * Интерфейс для запросов с уникальным идентификатором
 */
public interface UniqueRequest {

    /**
     * Used directly as the preferences key for cached data, so it must be stable between app runs.
     */
    String getUniqueRequestID();

    /**
     * Tag for grouping async requests.
     */
    String gerAsyncTag();

}
