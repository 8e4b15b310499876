package com.belnonex.campus.domain.sseki.dao;

import com.belnonex.campus.domain.AStrrk;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 時間割用登録履歴TBLへのDAOインタフェース。
 * 
 * 
 */
public interface AStrrkDAO extends GenericDAO<AStrrk, Long> {

}
