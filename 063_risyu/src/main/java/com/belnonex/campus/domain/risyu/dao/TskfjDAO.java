package com.belnonex.campus.domain.risyu.dao;

import com.belnonex.campus.domain.Tskfj;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * Covers all of DB operations for the Tskfj Module
 *
 */
public interface TskfjDAO extends GenericDAO<Tskfj, Integer> {

}
