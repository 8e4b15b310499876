package com.belnonex.campus.domain.ssprt.dao;

import com.belnonex.campus.domain.SMendn;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 面談データアクセスオブジェクトインタフェース。
 */
public interface MendnDAO extends GenericDAO<SMendn, Integer> {

}
