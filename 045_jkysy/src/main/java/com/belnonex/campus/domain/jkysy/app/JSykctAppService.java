package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JSykct;
import com.belnonex.campus.domain.jkysy.bean.JSykctRequest;

import java.util.List;

/**
 * <p>共給与最新分特別徴収市町村コードTBL</p>
 */
public interface JSykctAppService {

	/**
	 * 共給与最新分特別徴収市町村コードリストを取得する
	 * @param iLangChkKey JSykctRequest
	 * @return List 共給与最新分特別徴収市町村コードリスト
	 * @throws IllegalArgumentException
	 */
	public List<JSykct> findAllJSykctList(JSykctRequest iLangChkKey) throws IllegalArgumentException ;
}
