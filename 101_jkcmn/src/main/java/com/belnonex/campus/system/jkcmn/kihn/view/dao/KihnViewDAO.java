/*
 * Data-access contract with the same three untyped lookups: view names, columns and rows.
 */
package com.belnonex.campus.system.jkcmn.kihn.view.dao;

import java.util.List;

public interface KihnViewDAO {

    List<Object> findView(String viewName);

    List<Object> findAllViewName();

    List<Object> findViewColumns(String viewName);
}
