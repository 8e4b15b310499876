/*
 * Declares the PKmrpt DAO with composite key PKmrptPK. It adds one lookup that takes a
 * PKmrptRequest and returns a single PKmrptResponse rather than entity rows.
 */
package com.belnonex.campus.domain.prtal.dao;

import com.belnonex.campus.domain.PKmrpt;
import com.belnonex.campus.domain.PKmrptPK;
import com.belnonex.campus.domain.prtal.bean.PKmrptRequest;
import com.belnonex.campus.domain.prtal.bean.PKmrptResponse;
import com.belnonex.campus.framework.dao.GenericDAO;

public interface PKmrptDAO extends GenericDAO<PKmrpt, PKmrptPK> {
	
	/**
	 * メッセージIdと教員Idを指定し、PKmrptResponseを取得します。
	 * 
	 * @param pkmrptRequest　PKmrptRequestリクエストクラス
	 * @return　PKmrptResponseクラス
	 * @throws IllegalArgumentException
	 */
	public PKmrptResponse findPKmrptResponse(PKmrptRequest pkmrptRequest) throws IllegalArgumentException;
	
}
