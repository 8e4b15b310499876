package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JYufyd;
import com.belnonex.campus.domain.JYufydPK;
import com.belnonex.campus.domain.jkysy.bean.JYufydRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 業務別教職員給与システム（業務）エンティティJYufyd用のDAO
 * <p>
 * 【処理概要】<br>
 * 業務別教職員給与システム（業務）エンティティJYufyd用のDAOインタフェース<br>
 * <p>
 * このクラスでは、業務別教職員給与システム（業務）エンティティ・JYufydに対して、CRUDなどの各処理を実行する<br>
 * DAOのインタフェースを記述する。<br>
 *
 */
public interface JYufydDAO extends GenericDAO<JYufyd, JYufydPK> {
	/**
	 * JYufydエンティティに対して、指定した主キーのレコードを取得する。<br>
	 *
	 * @param jyufydPK
	 *            業務別教職員給与システム（業務）エンティティJYufydの主キーオブジェクト
	 * @return 該当したレコードのリスト
	 * @throws IllegalArgumentException
	 *             以下の場合:<br>
	 *             &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;jyufydPKにnullを指定した場合<br>
	 */
	public List<JYufyd> findJYufydList(JYufydPK jyufydPK) throws IllegalArgumentException;
	
	/**
	 * JYufydエンティティに対して、条件オブジェクトに該当するレコードを取得する。<br>
	 *
	 * @param jyufydRequest
	 * @return 該当したレコードのリスト
	 * @throws IllegalArgumentException 以下の場合:<br>
	 *                                  <li>jyufydRequestにnullを指定した場合<br>
	 */
	public List<JYufyd> findJYufydList(JYufydRequest jyufydRequest) throws IllegalArgumentException;

}
