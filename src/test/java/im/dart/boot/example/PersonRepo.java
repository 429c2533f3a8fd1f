package im.dart.boot.example;

import im.dart.boot.sql.dao.IDao;

/**
 * 示例IDao
 *
 */
public interface PersonRepo extends IDao<Long, Person> {

}
