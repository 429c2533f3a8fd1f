package im.dart.boot.common.data;

import java.io.Serializable;

/**
 * 数据基类
 *
 */
public class Base implements Serializable {

}
