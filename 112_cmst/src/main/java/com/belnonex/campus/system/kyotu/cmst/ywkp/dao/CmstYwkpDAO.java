package com.belnonex.campus.system.kyotu.cmst.ywkp.dao;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.system.kyosy.common.bean.PrintKyosyListRequest;

import java.util.List;

/**
 * 教職員役割確認リスト印刷のよく使われるコードを取得するSQL処理を行うインターフェース
 *
 */
public interface CmstYwkpDAO {

	/**
	 * よく使われるコードを取得
	 *
	 * @param request
	 * @return 取得した出力設定のコードリスト
	 * @throws IllegalArgumentException
	 */
	public abstract List<Code> findCmstYwkpCodeList(
			PrintKyosyListRequest request) throws IllegalArgumentException;

	/**
	 * 教員役割確認リスト印刷の印刷対象教員数を取得する
	 *
	 * @param request
	 * @return 印刷対象教員数
	 * @throws IllegalArgumentException
	 */
	public abstract Integer countCmstYwkpKyosyList(
			PrintKyosyListRequest request) throws IllegalArgumentException;

	/**
	 * 教員役割確認リスト印刷の印刷リストを取得する
	 *
	 * @param request
	 * @return 印刷対象教員リスト
	 * @throws IllegalArgumentException
	 */
	public abstract List<Kyosy> findCmstYwkpKyosyList(
			PrintKyosyListRequest request) throws IllegalArgumentException;

}
