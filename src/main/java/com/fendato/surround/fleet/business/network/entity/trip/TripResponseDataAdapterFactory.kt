/*
 * Gson asks the factory for each type; it returns null for anything but TripResponse.Data, and for
 * that type it wraps Gson's next adapter. Writes pass straight through, while a read that meets a
 * JSON string where the object belongs yields null instead of failing.
 */
package com.fendato.surround.fleet.business.network.entity.trip

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class TripResponseDataAdapterFactory:TypeAdapterFactory {

    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        if (type.rawType != TripResponse.Data::class.java) {
            return null
        }

        // getDelegateAdapter skips this factory, so the wrapper never ends up wrapping itself.
        return TripResponseDataAdapter(gson.getDelegateAdapter(this, type as TypeToken<TripResponse.Data>)) as TypeAdapter<T>
    }


    open inner class TripResponseDataAdapter(defaultAdapter: TypeAdapter<TripResponse.Data>) : TypeAdapter<TripResponse.Data>() {

        protected var defaultAdapter = defaultAdapter
        override fun write(out: JsonWriter, value: TripResponse.Data) {
            defaultAdapter.write(out, value)
        }

        override fun read(reader: JsonReader): TripResponse.Data? {

            // A string in place of the object is read as no data
            if (reader.peek() === JsonToken.STRING) {
                // Skipping consumes the string so the reader moves on to the next token.
                reader.skipValue()
                return null
            } else {
                return defaultAdapter.read(reader)
            }

        }

    }

}
