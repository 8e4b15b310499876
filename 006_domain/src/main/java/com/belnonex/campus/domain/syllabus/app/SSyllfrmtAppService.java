package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.SSyllfrmt;

import java.util.List;

/**
 *シラバス形態（固定リスト） 取得サービスAPI
 */
public interface SSyllfrmtAppService {

	/**
	 * シラバス形態の全件SELECT
	 *
	 * @return List<SSyllfrmt> シラバス形態マスタ(固定値リスト)
	 */
	public List<SSyllfrmt> findSSyllfrmtListAll();

	/**
	 * シラバス形態のSELECT
	 *
	 * @param syllfrmt_cd シラバス形態コード
	 * @return SSyllfrmt シラバス形態マスタ(固定値リスト)
	 */
	public SSyllfrmt findSSyllfrmt(String syllfrmt_cd);

}
