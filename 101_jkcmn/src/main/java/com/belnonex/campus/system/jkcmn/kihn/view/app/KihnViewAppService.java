/*
 * Application-layer contract that returns view names, a view's columns and a view's rows as
 * untyped lists.
 */
package com.belnonex.campus.system.jkcmn.kihn.view.app;

import java.util.List;

public interface KihnViewAppService {

    List<Object> findView(String viewName);

    List<Object> findAllViewName();

    List<Object> findViewColumns(String viewName);
}
