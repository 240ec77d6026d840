package com.jalrevo.lib.net.call;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Lets API methods return {@code Call2<T>}: the converters parse the body as T.
 */
public final class Call2CallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null lets Retrofit try the next adapter factory for other return types.
        if (getRawType(returnType) != Call2.class) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            // A raw Call2 has no body type for the converters to parse.
            throw new IllegalStateException(returnType + " must be parameterized, e.g. Call2<CommonEntry<T>>");
        }
        // The upper bound is used, so Call2<? extends X> parses as X. Call2<CommonEntry<User>>
        // parses CommonEntry<User>.
        Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
        return new CallAdapter<Object, Call2<Object>>() {
            @Override
            public Type responseType() {
                return bodyType;
            }

            @Override
            public Call2<Object> adapt(Call<Object> call) {
                return new Call2<>(call);
            }
        };
    }
}
