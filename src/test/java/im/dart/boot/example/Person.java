/*
 * Example JPA entity that adds a nullable name and age to the id and creation day it inherits from
 * BaseEntity.
 */
package im.dart.boot.example;

import im.dart.boot.common.data.BaseEntity;

import javax.persistence.Entity;

/**
 * 示例实体
 *
 */
@Entity
public class Person extends BaseEntity {

  private String name;

  private Integer age;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Integer getAge() {
    return age;
  }

  public void setAge(Integer age) {
    this.age = age;
  }
}
