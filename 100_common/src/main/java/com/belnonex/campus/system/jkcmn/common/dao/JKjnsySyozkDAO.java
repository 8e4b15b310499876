package com.belnonex.campus.system.jkcmn.common.dao;

import com.belnonex.campus.domain.JKjnsyPK;
import com.belnonex.campus.system.jkcmn.common.bean.JKjnsySyozkResponse;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 学校+所属情報リスト取得のインタフェース。<BR>
 *
 *  <br>
 *
 *  <br>
 */
public interface JKjnsySyozkDAO extends Serializable {

	/**
	 * 該当データを持つ<code>JKjnsySyozkResponse</code>を学校+所属情報リスト取得します。<br>
	 *
	 *
	 *  <br>
	 * @param currentDate 有効日
	 * @param key JKjnsyPKオブジェクト
	 * @return 学校+所属情報
	 */
	public JKjnsySyozkResponse findJKjnsySyozk(Date currentDate, JKjnsyPK key) throws IllegalArgumentException;

	/**
	 * 該当データを持つ<code>JKjnsySyozkResponse</code>のリストを学校+所属情報リスト取得します。<br>
	 *
	 *
	 *  <br>
	 * @param currentDate 有効日
	 * @param criteria JKjnsyPKオブジェクト
	 * @return 学校+所属情報リスト
	 */
	public List<JKjnsySyozkResponse> findJKjnsySyozkList(Date currentDate, JKjnsyPK criteria) throws IllegalArgumentException;
}
