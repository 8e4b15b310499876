/*
 * Declares findMenuList, implemented by MenuDAOImpl, on top of the generic DAO for Menu keyed by
 * Integer.
 */
package com.belnonex.campus.domain.menus.dao;

import com.belnonex.campus.domain.Menu;
import com.belnonex.campus.domain.codes.request.FindMenuListRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * MenuDAO
 *
 */
public interface MenuDAO extends GenericDAO<Menu, Integer> {

    public List<Menu> findMenuList(FindMenuListRequest request) throws IllegalArgumentException;

}
