package com.belnonex.campus.domain.ssprt.dao;

import com.belnonex.campus.domain.SSynen;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 就職年度データアクセスオブジェクトインタフェース。
 */
public interface SynenDAO extends GenericDAO<SSynen, Integer> {

}
