package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JSykoj;
import com.belnonex.campus.domain.jkysy.bean.JSykojRequest;

import java.util.List;

/**
 * サービス（共給与）
 *
 * 共給与最新分内訳項目差分TBL
 */
public interface JSykojAppService {

	/**
	 * @param insertDataList JSykoj
	 * @param updateDataList JSykoj
	 * @param deleteDataList JSykoj
	 * @throws IllegalArgumentException
	 */
	public void updateJSykojTables(List<JSykoj> insertDataList,List<JSykoj> updateDataList,List<JSykoj> deleteDataList) throws IllegalArgumentException;

	/**
	 * Reads by request object, while updateJSykojTables writes insert, update and delete lists in
	 * one call.
	 */
	public List<JSykoj> findJSykojList(JSykojRequest jSykojRequest) throws IllegalArgumentException;
}
