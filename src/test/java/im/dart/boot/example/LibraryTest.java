/*
 * Runs PersonService, the PersonRepo repository and CommonDao inside a Spring Boot context started
 * from ExampleApp. clear() deletes every row through the repository before each test, so each test
 * starts from an empty table. Most tests store fixtures through the service and expect it to
 * assign ids and today's creation day. The expected counts and orders below come from saveThree's
 * fixtures: a aged 3, b aged 1, a aged 2.
 */
package im.dart.boot.example;

import static org.junit.jupiter.api.Assertions.*;

import im.dart.boot.common.constant.DartCode;
import im.dart.boot.common.data.Page;
import im.dart.boot.sql.dao.CommonDao;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = ExampleApp.class)
class LibraryTest {

  @Autowired
  PersonService service;

  @Autowired
  PersonRepo repo;

  @Autowired
  CommonDao commonDao;

  /**
   * Built the same way BaseEntity.init builds createdDay, so it matches entities saved during the
   * test.
   */
  long today = Long.parseLong(LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE));

  @BeforeEach
  void clear() {
    repo.deleteAll();
  }

  static Person person(String name, Integer age) {
    Person p = new Person();
    p.setName(name);
    p.setAge(age);
    return p;
  }

  List<Person> saveThree() {
    List<Person> list = Arrays.asList(person("a", 3), person("b", 1), person("a", 2));
    // Later assertions read ids from this list, so they rely on save filling in the same objects.
    list.forEach(service::save);
    return list;
  }

  @Test
  void saveOne() {
    Person p = person("a", 1);
    assertTrue(service.save(p));
    assertEquals(today, p.getCreatedDay());
    assertEquals("a", service.findById(p.getId()).getName());
    // A null entity is expected to give false, not an exception.
    assertFalse(service.save((Person) null));
  }

  @Test
  void saveCollection() {
    List<Person> list = Arrays.asList(person("a", 1), person("b", 2), person("c", 3));
    service.save(list);
    assertEquals(3, list.stream().map(Person::getId).distinct().count());
    assertEquals(3, service.countAll());
    assertNull(service.save(Collections.<Person>emptyList()));
  }

  @Test
  void update() {
    Person p = service.update(person("a", 1));
    assertNotNull(p.getId());
    // The null name must leave the stored name alone while the new age replaces the old one.
    Person change = person(null, 5);
    change.setId(p.getId());
    service.update(change);
    Person stored = service.findById(p.getId());
    assertEquals("a", stored.getName());
    assertEquals(5, stored.getAge());
    assertEquals(today, stored.getCreatedDay());
    change.setId(42L);
    // 42 is far below any id the counter issues, and updating a missing row is expected to throw
    // NullPointerException.
    assertThrows(NullPointerException.class, () -> service.update(change));
  }

  @Test
  void updateField() {
    Person p = person("a", 1);
    service.save(p);
    service.updateField(p.getId(), "name", "z");
    // An unknown field name is expected to be ignored without undoing the change to name.
    service.updateField(p.getId(), "nope", "y");
    assertEquals("z", service.findById(p.getId()).getName());
    assertNull(service.updateField(42L, "name", "z"));
  }

  @Test
  void lookupsAndDeletes() {
    List<Person> all = saveThree();
    Long id = all.get(0).getId();
    assertTrue(service.existsById(id));
    assertEquals("a", service.findById(id).getName());
    assertEquals(2, ((List<Person>) service.findByIds(Arrays.asList(id, all.get(1).getId()))).size());
    assertEquals(3, service.findAll().size());
    service.deleteById(id);
    service.deleteByIds(Arrays.asList(all.get(1).getId()));
    assertEquals(1, service.countAll());
    assertFalse(service.existsById(id));
  }

  @Test
  void countDay() {
    saveThree();
    assertEquals(3, service.countDay(today));
    assertEquals(0, service.countDay(today - 1));
  }

  @Test
  void page() {
    List<Person> all = saveThree();
    Page.Result<Person> result = service.page(0, 2);
    assertEquals(3, result.getTotal());
    // With no sort given, the expected first page of size 2 holds the a aged 2 and then b, newest
    // first. Total still counts all three.
    assertEquals(Arrays.asList(all.get(2).getId(), all.get(1).getId()), ids(result));
    // The null age is expected not to filter, leaving only the two a fixtures, newest first.
    assertEquals(Arrays.asList(all.get(2).getId(), all.get(0).getId()), ids(service.page(person("a", null), 0, 5)));
    Page.Request<Person> req = new Page.Request<>();
    req.setSize(5);
    req.addSort("age", true);
    // Ascending age gives b (1), then the a aged 2, then the a aged 3.
    assertEquals(Arrays.asList(all.get(1).getId(), all.get(2).getId(), all.get(0).getId()), ids(service.page(req)));
  }

  static List<Long> ids(Page.Result<Person> result) {
    return result.getData().stream().map(Person::getId).collect(Collectors.toList());
  }

  @Test
  void commonDao() {
    saveThree();
    assertEquals(3, commonDao.findList("select name, age from person").size());
    assertEquals(3L, commonDao.count("select count(*) from person"));
    assertEquals(0L, commonDao.count("select name from person where age = 1"));
    // The smallest age among the a rows is 2, and findMap is expected to give it as the text "2".
    assertEquals("2", commonDao.findMap("select name, min(age) from person group by name").get("a"));
    String message = assertThrows(RuntimeException.class, () -> commonDao.find("select 1")).getMessage();
    assertEquals(DartCode.NOT_IMPLEMENTED.exception().getMessage(), message);
  }

  @Test
  void iDaoRepository() {
    Person p = person("a", 1);
    // The repository is used here instead of the service, so init() is called by hand to set the
    // @Id before saving.
    p.init();
    repo.save(p);
    assertEquals("a", repo.findById(p.getId()).get().getName());
  }
}
