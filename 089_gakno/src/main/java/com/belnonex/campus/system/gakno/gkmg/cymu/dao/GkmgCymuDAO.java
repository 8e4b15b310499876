package com.belnonex.campus.system.gakno.gkmg.cymu.dao;

import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.domain.entity.HCyuwk;
import com.belnonex.campus.system.gakno.gkmg.cymu.bean.GkmgCymuRequest;

import java.util.List;

/**
 * Lookups behind the code maintenance dialogs. Every method declares IllegalArgumentException for
 * bad arguments, so callers should pass keys that have already passed screen validation.
 */
public interface GkmgCymuDAO {

	/**
	 * コード一覧を検索する。<br />
	 * 
	 * @param searchbean 検索条件Bean
	 * @return コード一覧
	 * @throws IllegalArgumentException 引数が不正な場合
	 */
	List<Code> findCodeList(GkmgCymuRequest searchbean) throws IllegalArgumentException ;

	/**
	 * コードテーブルのデータを検索する。<br />
	 * 
	 * @param codekbn 【コード】コード区分 
	 * @param codecd 【コード】コードキー
	 * @return コードモデルオブジェクト
	 * @throws IllegalArgumentException 引数が不正な場合
	 */
	Code findCode(String codekbn, String codecd) throws IllegalArgumentException ;

	/**
	 * HCyuwkテーブルのデータを検索する。<br />
	 * 
	 * @param sucdcd 検索キー
	 * @return HCyuwkモデルオブジェクトのリスト
	 * @throws IllegalArgumentException 引数が不正な場合
	 */
	List<HCyuwk> findHCyuwkList(String sucdcd) throws IllegalArgumentException ;

}
