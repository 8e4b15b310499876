package com.belnonex.campus.system.jkcmn.common.dao;

import com.belnonex.campus.domain.JKjnbuPK;
import com.belnonex.campus.system.jkcmn.common.bean.JKjnbuJBusyoResponse;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 部+部署情報リスト取得のインタフェース。<BR>
 *
 *  <br>
 *
 *  <br>
 */
public interface JKjnbuJBusyoDAO extends Serializable {

	/**
	 * 該当データを持つ<code>JKjnbuJBusyoResponse</code>を部+部署情報リスト取得します。<br>
	 *
	 *
	 *  <br>
	 * @param currentDate 有効日
	 * @param key JKjnbuPKオブジェクト
	 * @return 部+部署情報
	 */
	public JKjnbuJBusyoResponse findJKjnbuJBusyo(Date currentDate, JKjnbuPK key) throws IllegalArgumentException;

	/**
	 * 該当データを持つ<code>JKjnbuJBusyoResponse</code>のリストを部+部署情報リスト取得します。<br>
	 *
	 *
	 *  <br>
	 * @param currentDate 有効日
	 * @param criteria JKjnbuPKオブジェクト
	 * @return 部+部署情報リスト
	 */
	public List<JKjnbuJBusyoResponse> findJKjnbuJBusyoList(Date currentDate, JKjnbuPK criteria) throws IllegalArgumentException;
}
