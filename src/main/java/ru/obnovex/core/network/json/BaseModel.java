/*
 * Gives model classes Gson serialization of their own instance and deserialization into their
 * runtime class. Each call builds a fresh Gson, either with default settings or with one custom
 * adapter. The JsonObject variants serialize to a string first and then re-parse it. Custom
 * adapters are registered for getClass(), so they apply to the actual subclass, not to BaseModel.
 */
package ru.obnovex.core.network.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class BaseModel<T extends BaseModel> implements GsonInterface<T> {

    @Override
    public JsonObject serializeAsJsonObject() {
        Gson gson = new GsonBuilder()
                .create();

        // Round-trips through a JSON string, and getAsJsonObject expects the model to serialize to
        // a JSON object.
        return new JsonParser().parse(gson.toJson(this)).getAsJsonObject();
    }

    @Override
    public String serializeAsString(GsonBuilder builder) {
        return builder.create().toJson(this);
    }

    @Override
    public String serializeAsString() {
        Gson gson = new GsonBuilder()
                .create();

        return gson.toJson(this);
    }

    @Override
    public String serializeAsString(JsonSerializer serializer) {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(getClass(), serializer)
                .create();

        return gson.toJson(this);
    }

    @Override
    public JsonObject serializeAsJsonObject(JsonSerializer serializer) {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(getClass(), serializer)
                .create();

        return new JsonParser().parse(gson.toJson(this)).getAsJsonObject();
    }

    @Override
    public T deserialize(String string) {
        Gson gson = new GsonBuilder()
                .create();

        // Unchecked cast; the string is parsed into this instance's runtime class, so a subclass
        // instance yields that subclass.
        return (T) gson.fromJson(string, getClass());
    }

    @Override
    public T deserialize(String string, JsonDeserializer deserializer, Type type) {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(getClass(), deserializer)
                .create();

        // The deserializer is bound to this object's runtime class while the result type comes
        // from type, so it runs only where that class appears within type.
        return gson.fromJson(string, type);
    }

}
