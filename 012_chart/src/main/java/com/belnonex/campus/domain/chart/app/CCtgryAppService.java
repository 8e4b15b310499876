/*
 * Declares a lookup that returns the major-category master rows matching a request bean's
 * conditions.
 */
package com.belnonex.campus.domain.chart.app;

import com.belnonex.campus.domain.CCtgry;
import com.belnonex.campus.domain.chart.bean.FindCCtgryListRequest;

import java.util.List;

/**
 * 大分類マスタApplicationService
 *
 */
public interface CCtgryAppService {
	
	/**
	 * The shown implementation passes the request unchanged to the major-category DAO.
	 */
	List<CCtgry> findCCtgryList(FindCCtgryListRequest request)
			throws IllegalArgumentException;

}
