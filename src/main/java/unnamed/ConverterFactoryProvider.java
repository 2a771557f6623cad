package unnamed;

import retrofit2.Converter;

/**
 * An interface responsible for providing converter factory which converts HTTP response to appropriate modelData POJO
 */
public interface ConverterFactoryProvider {

    /**
     * Also used by RetrofitApiTask to parse error bodies of non-successful responses.
     */
    Converter.Factory createConverterFactory();
}
