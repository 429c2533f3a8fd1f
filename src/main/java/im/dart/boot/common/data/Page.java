/*
 * Paging types. A Request carries a page index, a page size, an optional filter object and an
 * ordered list of Sort entries. Result.of builds one page of data and copies page and size back
 * from the request that produced it. Sorts keep the order in which addSort added them, and
 * forEachSort replays them in that order.
 */
package im.dart.boot.common.data;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * 分页
 *
 */
public class Page {

  /**
   * 分页请求
   */
  public static class Request<T> {
    private int page;
    private int size;
    private T param;
    /**
     * Starts empty, so a request with no addSort calls carries no ordering.
     */
    private List<Sort> sorts = new ArrayList<>();

    public int getPage() {
      return page;
    }

    public void setPage(int page) {
      this.page = page;
    }

    public int getSize() {
      return size;
    }

    public void setSize(int size) {
      this.size = size;
    }

    public T getParam() {
      return param;
    }

    public void setParam(T param) {
      this.param = param;
    }

    public void addSort(String field, boolean asc) {
      sorts.add(new Sort(field, asc));
    }

    public void forEachSort(Consumer<Sort> action) {
      sorts.forEach(action);
    }
  }

  /**
   * 排序
   */
  public static class Sort {
    private final String field;
    private final boolean asc;

    public Sort(String field, boolean asc) {
      this.field = field;
      this.asc = asc;
    }

    public String getField() {
      return field;
    }

    public boolean isAsc() {
      return asc;
    }
  }

  /**
   * 分页结果
   */
  public static class Result<T> {
    private List<T> data;
    private long total;
    private int page;
    private int size;

    /**
     * total is stored as given and is the full match count, so it can exceed data.size(). For
     * example, three matches paged at size 2 give two items with total 3.
     */
    public static <T> Result<T> of(List<T> data, long total, Request<T> request) {
      Result<T> result = new Result<>();
      result.data = data;
      result.total = total;
      result.page = request.getPage();
      result.size = request.getSize();
      return result;
    }

    public List<T> getData() {
      return data;
    }

    public long getTotal() {
      return total;
    }

    public int getPage() {
      return page;
    }

    public int getSize() {
      return size;
    }
  }
}
