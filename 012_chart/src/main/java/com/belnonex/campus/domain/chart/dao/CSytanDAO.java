package com.belnonex.campus.domain.chart.dao;

import com.belnonex.campus.domain.CSytan;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 年度別経費情報にアクセスするための DAOインタフェース。
 *
 */
public interface CSytanDAO extends GenericDAO<CSytan, Long> {
}
