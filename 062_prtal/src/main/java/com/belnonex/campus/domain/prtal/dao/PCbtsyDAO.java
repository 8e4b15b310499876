/*
 * Declares the PCbtsy DAO on top of GenericDAO with the composite key PCbtsyPK. It adds two
 * deletes: one removes every row for a cabnetcd, and the other is driven by the fields of a
 * PCbtsyRequest.
 */
package com.belnonex.campus.domain.prtal.dao;

import com.belnonex.campus.domain.PCbtsy;
import com.belnonex.campus.domain.PCbtsyPK;
import com.belnonex.campus.domain.prtal.bean.PCbtsyRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

public interface PCbtsyDAO extends GenericDAO<PCbtsy, PCbtsyPK> {
	
	/**
	 * 指定された記事Idに基づいて、掲示板の情報を削除します。
	 * 
	 * @param cabnetcd　記事Id
	 * @throws IllegalArgumentException
	 */
	public void deletePCbtsyByCabnetcd(String cabnetcd) throws IllegalArgumentException;
	
	/**
	 * 掲示板条件を削除します。
	 * 
	 * @param request　掲示板条件リクエスト
	 * @throws IllegalArgumentException
	 */
	public void deletePCbtsy(PCbtsyRequest request) throws IllegalArgumentException;
}
