/*
 * Turns an HTTP response body into an object of the target type with Gson, reading the whole body
 * as a string first. A body that Gson maps to null, such as an empty one, raises
 * JsonParseException instead of returning null.
 */
package com.veldevik.candidate.data.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class CommonConverter<T> implements Converter<ResponseBody, T> {
  private final Gson     gson;
  private final Type    type;
  private       TypeAdapter<T> adapter;
  private static final String TAG="ResponseConverter";
  /**
   * ObjectConverterFactory builds this by reflection, passing these three arguments in this order.
   */
  CommonConverter(Gson      gson,
                                TypeAdapter<T> adapter, Type type) {
    this.gson = gson;
    this.adapter = adapter;
    this.type = type;
  }

  @Override
  public T convert(ResponseBody value) throws IOException {
    String response = value.string();
    T t = gson.fromJson(response, type);
    if (t == null) {
      throw new JsonParseException("数据解析错误");
    } else {
      return t;
    }
  }
}
