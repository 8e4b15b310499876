/*
 * Declares the data-access operations for the financial statement analysis. Each method takes the
 * same ZbskZmsrRequest search condition and returns a list of response beans: line-item amounts,
 * actual/target/year-on-year figures, or business classes 1 and 2.
 */
package com.belnonex.campus.system.kaike.zbsk.zmsr.dao;

import com.belnonex.campus.system.kaike.zbsk.zmsr.bean.ZbskZmsrFindHkzmshListResponse;
import com.belnonex.campus.system.kaike.zbsk.zmsr.bean.ZbskZmsrFindJisekListResponse;
import com.belnonex.campus.system.kaike.zbsk.zmsr.bean.ZbskZmsrFindZaimshListResponse;
import com.belnonex.campus.system.kaike.zbsk.zmsr.bean.ZbskZmsrRequest;

import java.util.List;

/**
 * Each method may throw IllegalArgumentException, so callers must handle it for a rejected search
 * condition.
 */
public interface ZbskZmsrDAO {
	
	/**
	 * 財務諸表細目金額リストを取得する（財務分析-財務諸表）
	 * @param targetConditionBean 検索条件Bean
	 * @return 財務諸表の細目金額リスト
	 */
	List<ZbskZmsrFindZaimshListResponse> findZaimshList(ZbskZmsrRequest targetConditionBean) throws IllegalArgumentException;
	
	/**
	 * 財務諸表の実績、目標、対前年比を取得する（財務分析-財務諸表）
	 * @param targetConditionBean 検索条件Bean
	 * @return 財務諸表の実績、目標、対前年比
	 */
	List<ZbskZmsrFindJisekListResponse> findJisekList(ZbskZmsrRequest targetConditionBean) throws IllegalArgumentException;
	
	/**
	 * 業務区分１、２を取得する（財務分析-財務諸表）
	 * @param targetConditionBean 検索条件Bean
	 * @return 業務区分１、２
	 */
	List<ZbskZmsrFindHkzmshListResponse> findHkzmshList(ZbskZmsrRequest targetConditionBean) throws IllegalArgumentException;

}
