package com.belnonex.campus.domain.sseki.dao;

import com.belnonex.campus.domain.AKsmhs;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 時間割用教育振興TBLへのDAOインタフェース。
 * 
 * 
 */
public interface AKsmhsDAO extends GenericDAO<AKsmhs, String> {

}
