/*
 * Retrofit converter factory that writes every request body as UTF-8 JSON with Gson and builds
 * response converters of a class chosen at creation time. For each response type it asks Gson for
 * a type adapter, then constructs the configured converter class by reflection with the arguments
 * (gson, adapter, type). That class therefore needs a constructor matching those arguments, as
 * CommonConverter has.
 */
package com.veldevik.candidate.data.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonWriter;
import com.veldevik.candidate.data.domain.utils.ReflectionUtils;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.Buffer;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 对象转换适配器
 */
public class ObjectConverterFactory<T extends Converter> extends Converter.Factory {
  private final Gson gson;
  private final Class converterClass;

  private ObjectConverterFactory(Gson gson, Class<T> clazz) {
    this.gson = gson;
    converterClass = clazz;
  }

  /**
   * The class is raw, so the compiler does not check that it is a Converter with the needed
   * constructor; a mismatch only shows up when a response converter is requested.
   */
  public static ObjectConverterFactory create(Gson gson, Class clazz) {
    return new ObjectConverterFactory(gson, clazz);
  }

  @Override
  public Converter<?, RequestBody> requestBodyConverter(Type
                                                                type, Annotation[]
                                                                parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
    TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
    return new RequestBodyConverter<>(gson, adapter);
  }

  @Override
  public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                          Retrofit retrofit) {
    TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
    // 通过反射以 (gson, adapter, type) 构造指定的响应转换器
    Object[] params = new Object[]{gson, adapter, type};
    try {
      Constructor constructor = ReflectionUtils.findConstructor(converterClass, params);
      // Allows the constructor to be called even when it is not public, as CommonConverter's is.
      constructor.setAccessible(true);
      return (Converter) constructor.newInstance(params);
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Reached only when lookup or construction throws; a null result tells Retrofit this factory
    // does not handle the type, so it tries the next factory.
    return null;
  }

  static class RequestBodyConverter<T> implements Converter<T, RequestBody> {

    private static final MediaType JSON_MEDIA_TYPE =
        MediaType.parse("application/json; charset=UTF-8");
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final Gson gson;
    private final TypeAdapter<T>     adapter;

    RequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
      this.gson = gson;
      this.adapter = adapter;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
      Buffer buffer = new Buffer();
      Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
      JsonWriter jsonWriter = gson.newJsonWriter(writer);
      adapter.write(jsonWriter, value);
      // Closing the writer flushes the OutputStreamWriter into the buffer; reading the bytes
      // before this could lose the encoded JSON.
      jsonWriter.close();
      return RequestBody.create(JSON_MEDIA_TYPE, buffer.readByteString());
    }
  }
}
