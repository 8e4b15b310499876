package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JSante;

import java.util.List;

/**
 * サービス（共給与） 年調単価マスタTBL（登録）
 */
public interface JSanteAppService {

	/**
	 * 最新の年調計算単価付けマスタを取得します。
	 */
	public List<JSante> findAllJSanteList() throws IllegalArgumentException;

	/**
	 * ゲイジフラグON（有効データ）のマスタを取得します。
	 */
	public JSante findJSanteByGaitoflgOn() throws IllegalArgumentException;

	/**
	 * 年調計算単価付けマスタを更新します。
	 */
	public void updateJSante(List<JSante> insertList
			, List<JSante> updateList, List<JSante> deleteList) throws IllegalArgumentException;
}
