package com.belnonex.campus.domain.menus.dao;

import com.belnonex.campus.domain.Knlog;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * KnlogDAO
 *
 */
public interface KnlogDAO extends GenericDAO<Knlog, Integer> {
}
