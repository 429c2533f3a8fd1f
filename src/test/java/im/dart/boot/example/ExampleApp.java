/*
 * Starts the example application and saves three people, named odd, even and odd, with ages 21 to
 * 23. It then prints how many people are named odd against the overall count, lists that page, and
 * prints what findMap returns for a grouped query. The try block closes the context when main
 * finishes.
 */
package im.dart.boot.example;

import im.dart.boot.common.data.Page;
import im.dart.boot.sql.dao.CommonDao;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.Import;

/**
 * 示例应用
 *
 */
@SpringBootApplication
@Import(CommonDao.class)
public class ExampleApp {

  public static void main(String[] args) {
    try (ConfigurableApplicationContext ctx = SpringApplication.run(ExampleApp.class, args)) {
      PersonService service = ctx.getBean(PersonService.class);
      for (int i = 1; i <= 3; i++) {
        Person person = new Person();
        // i = 1 and i = 3 give odd, i = 2 gives even.
        person.setName(i % 2 == 0 ? "even" : "odd");
        person.setAge(20 + i);
        service.save(person);
      }
      Person param = new Person();
      param.setName("odd");
      Page.Result<Person> page = service.page(param, 0, 10);
      System.out.println("odd: " + page.getTotal() + " of " + service.countAll());
      page.getData().forEach(p -> System.out.println(p.getId() + " " + p.getName() + " " + p.getAge()));
      CommonDao commonDao = ctx.getBean(CommonDao.class);
      System.out.println("age by name: " + commonDao.findMap("select name, max(age) from person group by name"));
    }
  }
}
