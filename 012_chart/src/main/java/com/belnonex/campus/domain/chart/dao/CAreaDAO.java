package com.belnonex.campus.domain.chart.dao;

import com.belnonex.campus.domain.CArea;
import com.belnonex.campus.domain.chart.bean.ExtuAreaResponse;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * エリア情報マスタにアクセスするための DAOインタフェース。
 *
 */
public interface CAreaDAO extends GenericDAO<CArea, String> {
	
	/**
	 * エリア情報マスタからエリア情報を取得する。
	 *
	 * @return エリア情報リスト
	 */
	List<ExtuAreaResponse> findCAreaList();
}
