package im.dart.boot.example;

import im.dart.boot.sql.service.AbsService;

import org.springframework.stereotype.Service;

/**
 * 示例Service
 *
 */
@Service
public class PersonService extends AbsService<Person, PersonDao> {

}
