package com.belnonex.campus.domain.crclm.dao;

import com.belnonex.campus.domain.Crtkm;
import com.belnonex.campus.domain.CrtkmPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * カリキュラム関連テーブル(CRTKM)のDAO
 * 
 */
public interface CrtkmDAO extends GenericDAO<Crtkm, CrtkmPK> {
}
