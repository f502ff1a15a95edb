/*
 * Captures a generic type at runtime for Gson-style use, either from the type argument of an
 * anonymous subclass or from a given Type. Both constructors canonicalize the type, derive its raw
 * class and cache its hash code. Equality compares the canonical types through Gson's helpers, so
 * two tokens for the same generic type are equal.
 */
package app.typetoken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import com.google.gson.internal.$Gson$Types;

public class TypeToken<T> {
  public final Class<? super T> rawType;
  public final Type type;
  public final int hashCode;

  /**
   * Must be reached through a subclass with a type argument, such as new
   * TypeToken<List<String>>(){}; a plain new TypeToken() finds Object, a Class, as its superclass
   * and throws.
   */
  public TypeToken() {
    Type superClass = getClass().getGenericSuperclass();
    if (superClass instanceof Class) {
      throw new RuntimeException("Missing type parameter.");
    }
    ParameterizedType parameterized = (ParameterizedType) superClass;
    this.type = $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
    this.rawType = (Class<? super T>) $Gson$Types.getRawType(type);
    this.hashCode = type.hashCode();
  }

  public TypeToken(Type type) {
    // A null type fails here with a NullPointerException before canonicalize runs.
    type.getClass(); // null-check
    this.type = $Gson$Types.canonicalize(type);
    this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
    this.hashCode = this.type.hashCode();
  }

  @Override
  public final boolean equals(Object o) {
    return o instanceof TypeToken<?> && $Gson$Types.equals(type, ((TypeToken<?>) o).type);
  }

  @Override
  public final int hashCode() {
    return hashCode;
  }

  @Override
  public final String toString() {
    return $Gson$Types.typeToString(type);
  }

}
