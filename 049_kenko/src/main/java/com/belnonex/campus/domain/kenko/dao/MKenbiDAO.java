package com.belnonex.campus.domain.kenko.dao;

import com.belnonex.campus.domain.MKenbi;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 拠点市町村担当部DAOインターフェース。
 */
public interface MKenbiDAO extends GenericDAO<MKenbi,Integer> {

}
