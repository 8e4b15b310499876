package com.belnonex.campus.system.kanza.kanz.tnat.dao;

import com.belnonex.campus.system.kanza.kanz.tnat.bean.KanzTnatFindTnaosRequest;
import com.belnonex.campus.system.kanza.kanz.tnat.bean.KanzTnatFindTnaosResponse;

/**
 * <p>クラス名: [KanzTnatDAO]
 * <p>入力情報: [検索用パラメータ]
 * <p>処理概要: [型保管場所IDコードテーブル（テナント）の取得処理]
 */
public interface KanzTnatDAO  {

	/**
	 * 型保管場所IDコードテーブル（テナント）取得
	 * @param findReq 機器情報(型保管場所IDコードテーブル)の入力BEAN
	 * @return KanzTnatFindTnaosResponse 機器情報(型保管場所IDコードテーブル)の出力BEAN
	 */
	public KanzTnatFindTnaosResponse findTnaos (KanzTnatFindTnaosRequest findReq)
			throws IllegalArgumentException ;

}
