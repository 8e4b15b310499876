package com.belnonex.campus.domain.chart.dao;

import com.belnonex.campus.domain.CCtgry;
import com.belnonex.campus.domain.chart.bean.FindCCtgryListRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 大分類マスタ情報にアクセスするための DAOインタフェース。
 *
 */
public interface CCtgryDAO extends GenericDAO<CCtgry, String> {

	/**
	 * 大分類から区分を条件に全件取得する。
	 * 
	 * @return 大分類マスタList
	 * @throws IllegalArgumentException
	 */
	List<CCtgry> findCCtgryList(FindCCtgryListRequest request) throws IllegalArgumentException;
}
