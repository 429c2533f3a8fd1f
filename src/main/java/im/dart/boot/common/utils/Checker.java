/*
 * Emptiness checks. Null, zero-length text, an Iterable with no next element, an empty Map and a
 * zero-length array count as empty. Anything else, numbers included, does not.
 */
package im.dart.boot.common.utils;

import java.lang.reflect.Array;
import java.util.Map;

/**
 * 空值检查
 *
 */
public class Checker {

  public static boolean isEmpty(Object obj) {
    if (obj == null) {
      return true;
    }
    if (obj instanceof CharSequence) {
      return ((CharSequence) obj).length() == 0;
    }
    if (obj instanceof Iterable) {
      return !((Iterable<?>) obj).iterator().hasNext();
    }
    if (obj instanceof Map) {
      return ((Map<?, ?>) obj).isEmpty();
    }
    return obj.getClass().isArray() && Array.getLength(obj) == 0;
  }

  public static boolean isNotEmpty(Object obj) {
    return !isEmpty(obj);
  }

  public static boolean emptyOrZero(Long value) {
    return value == null || value == 0;
  }
}
