/*
 * Declares the PCbnet DAO, keyed by a String id. Besides the GenericDAO operations, it adds one
 * search that turns a FindPCbnetListRequest into a list of PCbnet rows.
 */
package com.belnonex.campus.domain.prtal.dao;

import com.belnonex.campus.domain.PCbnet;
import com.belnonex.campus.domain.prtal.bean.FindPCbnetListRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

public interface PCbnetDAO extends GenericDAO<PCbnet, String> {
	
	/**
	 * 条件に基づいて、掲示板リストを取得します。
	 * 
	 * @param request　掲示板検索リクエスト
	 * @return 掲示板リスト
	 * @throws IllegalArgumentException
	 */
	public List<PCbnet> findPCbnetList(FindPCbnetListRequest request) throws IllegalArgumentException;
	
}
