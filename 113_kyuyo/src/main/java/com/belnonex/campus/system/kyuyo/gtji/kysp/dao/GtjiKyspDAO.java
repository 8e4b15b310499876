package com.belnonex.campus.system.kyuyo.gtji.kysp.dao;

import com.belnonex.campus.system.kyuyo.gtji.kysp.bean.GtjiKyspRequest;
import com.belnonex.campus.system.kyuyo.gtji.kysp.bean.GtjiKyspResponse;

import java.util.List;

/**
 * 内容：給与総括表情報を検索する機能を提供します。
 */
public interface GtjiKyspDAO {

	/**
	 * 給与総括表の件数を取得します。
	 * @param request 検索条件
	 * @return 給与総括表情報の件数
	 * @throws IllegalArgumentException パラメータ存在不正な場合
	 */
	public int countGtjiKyspList(GtjiKyspRequest request) throws IllegalArgumentException;

	/**
	 * 給与総括表情報リストを取得します。
	 * @param request 検索条件
	 * @return 給与総括表情報リスト
	 * @throws IllegalArgumentException パラメータ存在不正な場合
	 */
	public List<GtjiKyspResponse> findGtjiKyspList(GtjiKyspRequest request) throws IllegalArgumentException;
}
