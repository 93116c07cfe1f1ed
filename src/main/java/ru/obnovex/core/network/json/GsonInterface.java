/*
 * Serialization contract implemented by BaseModel: an instance becomes a JsonObject or a String,
 * optionally through a custom serializer or builder, and a String turns back into model type T,
 * optionally through a deserializer.
 */
package ru.obnovex.core.network.json;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public interface GsonInterface<T extends BaseModel> {

    JsonObject serializeAsJsonObject();

    JsonObject serializeAsJsonObject(JsonSerializer serializer);

    String serializeAsString(GsonBuilder builder);

    String serializeAsString();

    String serializeAsString(JsonSerializer serializer);

    T deserialize(String string);

    T deserialize(String string, JsonDeserializer deserializer, Type type);
}
