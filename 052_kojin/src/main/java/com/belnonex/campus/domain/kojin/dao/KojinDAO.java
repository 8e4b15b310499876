package com.belnonex.campus.domain.kojin.dao;

import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 個人エンティティのDAOインターフェース
 */
public interface KojinDAO extends GenericDAO<Kojin, Integer> {

}
