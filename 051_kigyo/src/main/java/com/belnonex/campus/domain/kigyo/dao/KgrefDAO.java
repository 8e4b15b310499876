package com.belnonex.campus.domain.kigyo.dao;

import com.belnonex.campus.domain.SKgref;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 
 * SKgref Dao
 * 
 * 
 */
public interface KgrefDAO extends GenericDAO<SKgref, Long> {

}
