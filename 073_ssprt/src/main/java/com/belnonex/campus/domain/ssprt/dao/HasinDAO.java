package com.belnonex.campus.domain.ssprt.dao;

import com.belnonex.campus.domain.SHasin;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 配信情報データアクセスオブジェクトインタフェース。
 */
public interface HasinDAO extends GenericDAO<SHasin, Integer> {

}
