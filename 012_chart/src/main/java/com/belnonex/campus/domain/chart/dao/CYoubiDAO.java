package com.belnonex.campus.domain.chart.dao;

import com.belnonex.campus.domain.CYoubi;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 曜日マスタ情報にアクセスするための DAOインタフェース。
 *
 */
public interface CYoubiDAO extends GenericDAO<CYoubi, String> {

}
