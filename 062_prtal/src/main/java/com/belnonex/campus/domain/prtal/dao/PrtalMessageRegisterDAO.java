/*
 * Declares a standalone DAO that is not based on GenericDAO. Its one method maps a
 * PrtalTaisyosyaRequest to a list of PrtalTaisyosyaResponse beans.
 */
package com.belnonex.campus.domain.prtal.dao;

import com.belnonex.campus.domain.prtal.bean.PrtalTaisyosyaRequest;
import com.belnonex.campus.domain.prtal.bean.PrtalTaisyosyaResponse;

import java.util.List;

public interface PrtalMessageRegisterDAO {
	
	/**
	 * メッセージ対象者リストを取得します。
	 * 
	 * @param requestBean PrtalTaisyosyaRequestクラス
	 * @return メッセージ対象者リスト
	 * @throws IllegalArgumentException
	 */
	public List<PrtalTaisyosyaResponse> findTaisyosyaList(PrtalTaisyosyaRequest requestBean) throws IllegalArgumentException;
	
}
