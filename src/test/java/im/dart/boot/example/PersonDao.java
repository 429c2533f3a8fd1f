package im.dart.boot.example;

import im.dart.boot.sql.dao.AbsDao;

/**
 * 示例Dao
 *
 */
public interface PersonDao extends AbsDao<Person> {

}
