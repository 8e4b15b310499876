package com.belnonex.campus.domain.chart.dao;

import com.belnonex.campus.domain.CSyokn;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 月別経費情報にアクセスするための DAOインタフェース。
 *
 */
public interface CSyoknDAO extends GenericDAO<CSyokn, Long> {
}
