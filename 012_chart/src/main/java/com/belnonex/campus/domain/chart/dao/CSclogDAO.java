package com.belnonex.campus.domain.chart.dao;

import com.belnonex.campus.domain.CSclog;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 操作ログ情報にアクセスするための DAOインタフェース。
 *
 */
public interface CSclogDAO extends GenericDAO<CSclog, Long> {
}
