/*
 * Builds a Retrofit converter factory on a Gson instance in which any value declared as
 * DeserializedModel is parsed as the concrete class that the subclass returns from getModelClass.
 * Each call to createConverterFactory builds a new Gson and a new factory.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A generic ConverterFactoryProvider implementation require json converter factory for converting response body to appropriate POJO.
 * DeserializedModel values are deserialized as the class returned by getModelClass()
 */
public abstract class GsonConverterProvider implements ConverterFactoryProvider {

    private static final Logger logger = Logger.getLogger(GsonConverterProvider.class);

    public GsonConverterProvider() {
        logger.debug("GSONConvertFactory() invoked");
    }

    protected abstract Class getModelClass();

    @Override
    public Converter.Factory createConverterFactory() {
        logger.debug("getConverterFactory() invoked");
        final GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(DeserializedModel.class, new GsonDeserializer());
        final Gson myGson = builder.create();
        return GsonConverterFactory.create(myGson);
    }

    class GsonDeserializer implements JsonDeserializer {

        private GsonDeserializer() {
        }

        public DeserializedModel deserializeModel(final JsonElement json,
                                                  final Type typeOfT, final JsonDeserializationContext context)
                throws JsonParseException {

            // getAsJsonObject throws IllegalStateException when the JSON value is not an object,
            // for example an array or a JSON null.
            JsonObject obj = json.getAsJsonObject();
            // Delegating back to the context with the concrete class lets Gson's ordinary
            // reflective parsing fill the object. The class must be a subtype of
            // DeserializedModel, or the implicit cast here throws ClassCastException.
            DeserializedModel model = context.deserialize(obj, getModelClass());
            return model;
        }

        @Override
        public Object deserialize(final JsonElement json,
                                  final Type typeOfT, final JsonDeserializationContext context)
                throws JsonParseException {
            return deserializeModel(json, typeOfT, context);


        }

    }
}
