/*
 * Reflection helpers that read and write fields, including private and inherited ones. fetchFields
 * walks from the class up through its superclasses, so subclass fields come before superclass
 * fields. setFieldValue searches that list by name and writes the first match. fetchValue and
 * setFieldValue turn any access failure into null or false instead of throwing.
 */
package im.dart.boot.common.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 反射工具
 *
 */
public class ReflectUtil {

  /**
   * 取最近的泛型父类的第一个类型参数
   */
  @SuppressWarnings("unchecked")
  public static <T> Class<T> getGenericClass(Class<?> clazz) {
    for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
      Type type = c.getGenericSuperclass();
      if (type instanceof ParameterizedType) {
        Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
        // Only the nearest parameterised superclass is checked. If its first argument is not a
        // plain Class, such as a type variable, null is returned and the search does not go
        // higher.
        return arg instanceof Class ? (Class<T>) arg : null;
      }
    }
    return null;
  }

  /**
   * 取类及其父类的非静态字段
   */
  public static List<Field> fetchFields(Class<?> clazz) {
    List<Field> fields = new ArrayList<>();
    for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
      for (Field field : c.getDeclaredFields()) {
        if (!Modifier.isStatic(field.getModifiers())) {
          fields.add(field);
        }
      }
    }
    return fields;
  }

  public static Object fetchValue(Object obj, Field field) {
    try {
      field.setAccessible(true);
      return field.get(obj);
    } catch (Exception e) {
      return null;
    }
  }

  public static boolean setFieldValue(Object obj, String name, Object value) {
    if (obj == null) {
      return false;
    }
    for (Field field : fetchFields(obj.getClass())) {
      if (field.getName().equals(name)) {
        try {
          field.setAccessible(true);
          field.set(obj, value);
          return true;
        } catch (Exception e) {
          return false;
        }
      }
    }
    return false;
  }
}
