/*
 * Registers with Gson a wrapper around the default Event adapter, so that a JSON string found
 * where an Event object is expected becomes null instead of a parse failure; writing passes
 * through unchanged.
 */
package com.fendato.surround.business.network.entity;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class EventAdapterFactory implements TypeAdapterFactory{

    @Override
    public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
        // Returning null tells Gson that this factory does not handle the type, so Gson moves on
        // to the next factory.
        if (type.getRawType() != Event.class) {
            return null;
        }
        // getDelegateAdapter skips this factory, which keeps EventAdapter from wrapping itself
        // recursively.
        TypeAdapter delegate = gson.getDelegateAdapter(this, type);
        return (TypeAdapter<T>) new EventAdapter(delegate);
    }


    public class EventAdapter extends TypeAdapter<Event> {

        protected TypeAdapter<Event> defaultAdapter;

        public EventAdapter(TypeAdapter<Event> adapter) {
            defaultAdapter = adapter;
        }

        @Override
        public void write(JsonWriter writer, Event value) throws IOException {
            defaultAdapter.write(writer, value);
        }


        @Override
        public Event read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.STRING) {
                // A string in place of an event object is skipped and read as null
                reader.skipValue();
                return null;
            }
            return defaultAdapter.read(reader);
        }
    }


}
