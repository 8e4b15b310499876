package com.belnonex.campus.domain.sseki.dao;

import com.belnonex.campus.domain.AGkjkn;
import com.belnonex.campus.domain.AGkjknPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 時間割末端従属基準TBLへのDAOインタフェース。
 * 
 * 
 */
public interface AGkjknDAO extends GenericDAO<AGkjkn, AGkjknPK> {

}
