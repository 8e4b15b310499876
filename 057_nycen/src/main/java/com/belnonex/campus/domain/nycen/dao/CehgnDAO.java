package com.belnonex.campus.domain.nycen.dao;

import com.belnonex.campus.domain.NCehgn;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 募集大学DAOのインターフェース
 *
 */
public interface CehgnDAO extends GenericDAO<NCehgn, Integer> {

}
