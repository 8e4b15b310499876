/*
 * Declares the data access contract for delivery-information rows keyed by MlttgPK, adding a bulk
 * delete by mail ID to the generic operations.
 */
package com.belnonex.campus.domain.mail.dao;

import com.belnonex.campus.domain.Mlttg;
import com.belnonex.campus.domain.MlttgPK;
import com.belnonex.campus.framework.dao.GenericDAO;

public interface MlttgDAO extends GenericDAO<Mlttg, MlttgPK> {

	/**
	 * <PRE>
	 * メールID から配信情報テーブルよりすべての情報を削除します 。
	 * </PRE>
	 * 
	 * @param mailId メールID
	 */
	void deleteMlttgsByMailId(String mailId) throws IllegalArgumentException;
}
