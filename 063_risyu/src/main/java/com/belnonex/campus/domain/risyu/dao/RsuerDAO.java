package com.belnonex.campus.domain.risyu.dao;

import com.belnonex.campus.domain.Rsuer;
import com.belnonex.campus.domain.RsuerPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * Covers all of DB operations for the Rsuer Module
 *
 */
public interface RsuerDAO extends GenericDAO<Rsuer, RsuerPK> {

}
