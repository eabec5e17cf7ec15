/*
 * Custom Gson deserializer that routes an incoming socket JSON object by its message type. It
 * checks the registered message types in array order and stops at the first whose key holds the
 * expected value. That object is parsed into the entity class, and its data is replaced by the
 * body parsed as the type's target class. Objects that match no type come back as the raw
 * JsonObject.
 */
package com.ixlanor.app.wssocket;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.ixlanor.app.wssocket.protocol.message.MessageType;
import com.ixlanor.app.wssocket.response.base.SocketEntity;

import java.lang.reflect.Type;

public class Deserializer implements JsonDeserializer<Object> {
    public Deserializer(MessageType[] messageTypes, Class<? extends SocketEntity> cls) {

        entityClass = cls;

        this.messageTypes = messageTypes;
    }

    Class<? extends SocketEntity> entityClass;

    MessageType[] messageTypes;

    @Override
    public Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        // This throws IllegalArgumentException rather than JsonParseException, and it does so on
        // every call while no types are registered.
        if (messageTypes == null || messageTypes.length == 0) {
            throw new IllegalArgumentException("You have not regist any MessageType");
        }
        JsonObject object = json.getAsJsonObject();
        SocketEntity entity = null;
        for (MessageType messageType : messageTypes) {
            JsonElement messageJson = object.get(messageType.getMessageKey());
            // Both sides are compared as text; a JSON string element's toString keeps its quotes.
            if (messageJson != null && messageJson.toString().equals(messageType.getMessageValue().toString())) {
                JsonElement bodyObject = object.get(messageType.getBodyKey());
                // A plain Gson with no custom adapters parses the whole object, so the nested body
                // first gets default mapping before being overwritten below.
                entity = new Gson().fromJson(object, entityClass);
                //复写body
                if (bodyObject != null) {
                    // The body must be a JSON object, or getAsJsonObject throws
                    // IllegalStateException.
                    entity.setData(new Gson().fromJson(bodyObject.getAsJsonObject(), messageType.getMessageTarget()));
                } else {
                    try {
                        // This needs an accessible no-arg constructor; if creation fails the
                        // exception is swallowed and data keeps its default-parsed value.
                        entity.setData(messageType.getMessageTarget().newInstance());
                    } catch (IllegalAccessException | InstantiationException e) {

                    }
                }
                break;
            }
        }
        if (entity == null) {
            // Unmatched messages fall through here as a JsonObject, not a SocketEntity.
            return json.getAsJsonObject();
        } else {
            return entity;
        }
    }

}
