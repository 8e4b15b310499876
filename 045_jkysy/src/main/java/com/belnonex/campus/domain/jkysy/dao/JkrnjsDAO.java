package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JKrnjs;
import com.belnonex.campus.domain.JKrnjsPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 業務別教職員給与システム（業務）エンティティJKrnjs用のDAO
 * <p>
 * <br>【処理概要】
 *<br>業務別教職員給与システム（業務）エンティティJKrnjs用のDAOインタフェース
 *<p>
 *<br>このクラスでは、業務別教職員給与システム（業務）エンティティ・JKrnjsに対して、CRUDなどの各処理を実行する
 *DAOのインタフェースを記述する。
 */
public interface JkrnjsDAO extends GenericDAO<JKrnjs, JKrnjsPK> {
    /**
     * JKrnjsエンティティに対して、指定した共済証書番号のレコードを削除する。<br>
     *
     * @param kyosyoid 
     * @throws IllegalArgumentException 以下の場合:<br>
     *                                  <li>kyosyoidにnullを指定した場合<br>
     */
    void deleteByKyosyoid(Integer kyosyoid) throws IllegalArgumentException;
	/**
	 * JKrnjsエンティティに対して、指定した主キーでレコードを取得する。<br>
	 *
	 * @param jKrnjsPK JKrnjsの主キー
	 * @return 該当したレコードのリスト
	 * @throws IllegalArgumentException 以下の場合:<br>
	 *                                  <li>jKrnjsPKにnullを指定した場合<br>
	 */
	public List<JKrnjs> findJKrnjsListByPrimaryKey(JKrnjsPK jKrnjsPK) throws IllegalArgumentException;
}
