package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JTskzd;
import com.belnonex.campus.domain.JTskzdPK;
import com.belnonex.campus.domain.jkysy.bean.JTskzdRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.Date;
import java.util.List;

/**
 * 業務別教職員給与システム（業務）エンティティJTskzd用のDAO
 * <p>
 * <br>【処理概要】
 *<br>業務別教職員給与システム（業務）エンティティJTskzd用のDAOインタフェース
 *<p>
 *<br>このクラスでは、業務別教職員給与システム（業務）エンティティ・JTskzdに対して、CRUDなどの各処理を実行する
 *DAOのインタフェースを記述する。
 */
public interface JTskzdDAO extends GenericDAO<JTskzd, JTskzdPK> {
    /**
     * JTskzdエンティティに対して、指定したキーで唯一のレコードを取得する。<br>
     *
     * @return JTskzdのオブジェクト
     * @throws IllegalArgumentException 以下の場合:<br>
     *                                  <li>個人IDにnullを指定した場合<br>
     */
    public JTskzd findJTskzd(Integer kojinid, Date srskssdy) throws IllegalArgumentException;

	/**
	 * 条件オブジェクトに該当するレコードを取得する。
	 *
	 * @param jTskzdRequest
	 *        業務別教職員給与システム（業務）エンティティJTskzdの条件オブジェクト
	 * @return 該当したレコードのリスト
	 * @throws IllegalArgumentException
	 *         jTskzdRequest にnullが指定された場合
	 *
	 * @see com.belnonex.campus.domain.jkysy.bean.JTskzdRequest
	 */
    public List<JTskzd> findJTskzdList(JTskzdRequest jTskzdRequest) throws IllegalArgumentException;
    
	/**
	 * JTskzdエンティティに対して、指定した個人IDのレコードを削除する。<br>
	 *
	 * @throws IllegalArgumentException 以下の場合:<br>
	 *                                  <li>個人IDにnullを指定した場合<br>
	 */
    public void deleteByKojinId(Integer kojinId) throws IllegalArgumentException;
}
