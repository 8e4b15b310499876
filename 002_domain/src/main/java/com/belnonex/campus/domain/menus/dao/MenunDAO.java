/*
 * Declares findParentMenunList for Menun entities keyed by Integer; its request carries four menu
 * levels and a constant ZZ from getZZ.
 */
package com.belnonex.campus.domain.menus.dao;

import com.belnonex.campus.domain.Menun;
import com.belnonex.campus.domain.menus.bean.FindMenunListRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * MenunDAO
 *
 */
public interface MenunDAO extends GenericDAO<Menun, Integer> {

    public List<Menun> findParentMenunList(FindMenunListRequest request)
            throws IllegalArgumentException;

}
