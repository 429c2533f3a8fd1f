/*
 * Holds the id and creation day that mapped entities share. init() takes the id from one JVM-wide
 * counter and stamps today's date. fuse() copies each non-empty field value from another entity
 * into the field of the same name here.
 */
package im.dart.boot.common.data;

import im.dart.boot.common.utils.Checker;
import im.dart.boot.common.utils.ReflectUtil;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.atomic.AtomicLong;

import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

/**
 * 实体基类
 *
 */
@MappedSuperclass
public class BaseEntity extends Base {

  /**
   * Seeded from epoch milliseconds times 1000. For example, a start at millisecond 5 gives seed
   * 5000 and first id 5001.
   */
  private static final AtomicLong SEQ = new AtomicLong(System.currentTimeMillis() * 1000);

  @Id
  private Long id;

  private Long createdDay;

  /**
   * 初始化新实体
   */
  public void init() {
    id = SEQ.incrementAndGet();
    // BASIC_ISO_DATE formats as yyyyMMdd, so the day is kept as an eight-digit number.
    createdDay = Long.valueOf(LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE));
  }

  /**
   * 合并非空字段
   */
  public void fuse(BaseEntity other) {
    for (Field field : ReflectUtil.fetchFields(other.getClass())) {
      Object value = ReflectUtil.fetchValue(other, field);
      if (Checker.isNotEmpty(value)) {
        ReflectUtil.setFieldValue(this, field.getName(), value);
      }
    }
  }

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public Long getCreatedDay() {
    return createdDay;
  }
}
