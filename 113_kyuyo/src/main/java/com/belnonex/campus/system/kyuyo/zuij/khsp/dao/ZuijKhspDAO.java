package com.belnonex.campus.system.kyuyo.zuij.khsp.dao;

import com.belnonex.campus.system.kyuyo.zuij.khsp.bean.ZuijKhspRequest;

import java.util.List;

/**
 * 扶養状況調査対象の教員データ(Dao)
 *
 */
public interface ZuijKhspDAO {

	/**
	 * 対象件数を取得します。<br />
	 *
	 * @param request 検索条件
	 * @return 件数
	 * @throws IllegalArgumentException 必須チェック時
	 */
	Integer countZuijKhspList(ZuijKhspRequest request) throws IllegalArgumentException;

	/**
	 * 教員情報を取得します。<br />
	 * @param request 検索条件
	 * @return 検索結果
	 * @throws IllegalArgumentException 引数不正例外
	 */
	List<Object[]> findZuijKhspList(ZuijKhspRequest request) throws IllegalArgumentException;

}
