package com.belnonex.campus.domain.chart.dao;

import com.belnonex.campus.domain.CExara;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 会場マスタ情報にアクセスするための DAOインタフェース。
 *
 */
public interface CExaraDAO extends GenericDAO<CExara, String> {

}
