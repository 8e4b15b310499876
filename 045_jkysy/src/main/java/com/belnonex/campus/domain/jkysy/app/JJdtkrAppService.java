package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JJdtkr;

import java.util.Date;
import java.util.List;

/**
* 人権擁護委員データアプリケーションサービス。
*
*/
public interface JJdtkrAppService {
	/**
	 * 人権擁護委員リストを取得します。
	 *
	 * @return 人権擁護委員データのリスト
	 */
	public List<JJdtkr> findJJdtkrList() throws IllegalArgumentException;

	/**
	 * 年度を条件に人権擁護委員データリストを取得します。
	 *
	 * @param nendo 年度
	 * @return 人権擁護委員データのリスト
	 */
	public List<JJdtkr> findJJdtkrList(Date nendo) throws IllegalArgumentException;
}
