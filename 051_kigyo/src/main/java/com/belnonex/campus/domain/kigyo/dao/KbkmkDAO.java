package com.belnonex.campus.domain.kigyo.dao;

import com.belnonex.campus.domain.SKbkmk;
import com.belnonex.campus.domain.SKbkmkPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 
 * SKbkmk Dao
 * 
 * 
 */
public interface KbkmkDAO extends GenericDAO<SKbkmk, SKbkmkPK> {
}
