package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JYidji;
import com.belnonex.campus.domain.JYidjiPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 業務別教職員給与システム（業務）エンティティJYidji用のDAO
 * <p>
 * <br>【処理概要】
 *<br>業務別教職員給与システム（業務）エンティティJYidji用のDAOインタフェース
 *<p>
 *<br>このクラスでは、業務別教職員給与システム（業務）エンティティ・JYidjiに対して、CRUDなどの各処理を実行する
 *DAOのインタフェースを記述する。
 */
public interface JYidjiDAO extends GenericDAO<JYidji, JYidjiPK> {
    /**
     * JYidjiエンティティに対して、指定したhaturenoのレコードを削除する。<br>
     *
     * @param hatureno 
     * @throws IllegalArgumentException 以下の場合:<br>
     *                                  <li>haturenoにnullを指定した場合<br>
     */
    public void deleteByHatureno(Long hatureno) throws IllegalArgumentException;
}
