package com.belnonex.campus.domain.chart.dao;

import com.belnonex.campus.domain.CJigen;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 時限数更新情報にアクセスするための DAOインタフェース。
 *
 */
public interface CJigenDAO extends GenericDAO<CJigen, String> {

}
