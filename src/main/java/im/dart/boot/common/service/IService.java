/*
 * Declares the save, update, delete, lookup and count operations a service offers for one entity
 * type, with entities keyed by Long ids.
 */
package im.dart.boot.common.service;

import java.util.Collection;
import java.util.List;

/**
 * 主数据Service
 *
 */
public interface IService<T> {

  boolean save(T data);

  Collection<T> save(Collection<T> data);

  T update(T entity);

  void deleteById(Long id);

  void deleteByIds(Iterable<Long> ids);

  boolean existsById(Long id);

  T findById(Long id);

  Iterable<T> findByIds(Iterable<Long> ids);

  List<T> findAll();

  long countAll();
}
