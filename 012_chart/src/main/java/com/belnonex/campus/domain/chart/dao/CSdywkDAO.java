package com.belnonex.campus.domain.chart.dao;

import com.belnonex.campus.domain.CSdywk;
import com.belnonex.campus.domain.CSdywkPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 学年管理情報にアクセスするための DAOインタフェース。
 *
 */
public interface CSdywkDAO extends GenericDAO<CSdywk, CSdywkPK> {
}
