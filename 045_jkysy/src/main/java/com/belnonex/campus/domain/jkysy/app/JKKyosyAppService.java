package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.Kyosy;

import java.util.List;

/**
 * 教員者個人データアプリケーションサービス。
 *
 */
public interface JKKyosyAppService {

	/**
	 * 職員情報リストを取得します。
	 *
	 * @param staffno 教員個人情報の教職員コード
	 * @return 教員者個人データのリスト
	 * @throws IllegalArgumentException
	 */
	public List<Kyosy> findKyosyListByStaffno(String staffno) throws IllegalArgumentException;
}
