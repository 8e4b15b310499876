package com.belnonex.campus.domain.sgnjy.dao;

import com.belnonex.campus.domain.NAosjy;
import com.belnonex.campus.domain.sgnjy.bean.FindAosjyListRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * AO出願情報DAO.
 *
 */
public interface AosjyDAO extends GenericDAO<NAosjy, Integer> {

	/**
	 * AO出願情報の存在チェックを行います。
	 * @param nyusinen 入試年度
	 * @param jyukenno 受験番号
	 * @return 存在有り true 無し false。
	 */
	boolean isExistAosjyByJyukenno(Integer nyusinen, String jyukenno) throws IllegalArgumentException;

	/**
	 * NAosjyの存在チェックを行います。
	 * 年度・入試区分デ・エントリーNoが
	 * 一致する対象AO出願情報が存在するかをチェックします。<br/>
	 * @param request FindAosjyListRequest
	 * @return 存在しない場合Falseを返す
	 * @throws IllegalArgumentException 無効な引数が指定された場合、例外スローします。
	 */
	boolean isExistAosjyByNykeiAndEntryNo(FindAosjyListRequest request)
		throws IllegalArgumentException;

	/**
	 * NAosjyの存在チェックを行います。
	 * 年度・入試区分デ・受験番号が一致する
	 * 対象AO出願情報が存在するかをチェックします。<br/>
	 * @param request FindAosjyListRequest
	 * @return 存在しない場合Falseを返す
	 * @throws IllegalArgumentException 無効な引数が指定された場合、例外スローします。
	 */
	boolean isExistAosjyByNykeiAndJyukenno(FindAosjyListRequest request)
		throws IllegalArgumentException;

	/**
	 * 与えられた条件で有効フラグをもとめる
	 * @param asignId AO出願情報ID
	 * @return 有効フラグ
	 */
	String findYukreckn(Integer asignId) throws IllegalArgumentException;

	/**
	 * 指定された年度・受験番号のAO出願情報を取得する。
	 * @param nyusinen 入試年度
	 * @param jyukenno 受験番号
	 * @return AO出願情報
	 */
	public NAosjy findAosjyByJyukenno(Integer nyusinen, String jyukenno);

	/**
	 * 出願者の有無チェックを行う。
	 * @param nyusinen 入試年度
	 * @param jyukenno 受験番号
	 * @param asignId 出願者ID
	 * @return 出願者の有無
	 * @throws IllegalArgumentException 引数が有効な値ではない時
	 */
	boolean isExistSgnjyByJyukennoOtherAsganId(Integer nyusinen, String jyukenno, Integer asignId) throws IllegalArgumentException;

}
