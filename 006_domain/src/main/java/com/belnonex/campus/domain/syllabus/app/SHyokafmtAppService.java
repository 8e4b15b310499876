package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.SHyokafmt;

import java.util.List;

/**
 * 評価形態（固定値リスト）取得サービスAPI
 */
public interface SHyokafmtAppService {

	/**
	 * 評価形態の全件SELECT
	 *
	 * @return List<SHyokafmt>
	 */
	public List<SHyokafmt> findSHyokafmtListAll();

	/**
	 * 評価形態のSELECT
	 *
	 * @param hyokafmtCd 評価形態コード
	 * @return SHyokafmt
	 */
	public SHyokafmt findSHyokafmt(String hyokafmtCd);

}
