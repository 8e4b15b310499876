package com.belnonex.campus.domain.chart.dao;

import com.belnonex.campus.domain.CAcslg;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 業務操作ログ情報にアクセスするための DAOインタフェース。
 *
 */
public interface CAcslgDAO extends GenericDAO<CAcslg, Long> {
}
