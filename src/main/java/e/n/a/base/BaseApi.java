package e.n.a.base;

/**
 * 接口基类
 */

public class BaseApi {
}
