package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JTskkr;
import com.belnonex.campus.domain.JTskkrPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 業務別教職員給与システム（業務）エンティティJTskkr用のDAO
 * <p>
 * <br>【処理概要】
 *<br>業務別教職員給与システム（業務）エンティティJTskkr用のDAOインタフェース
 *<p>
 *<br>このクラスでは、業務別教職員給与システム（業務）エンティティ・JTskkrに対して、CRUDなどの各処理を実行する
 *DAOのインタフェースを記述する。
 */
public interface JTskkrDAO extends GenericDAO<JTskkr, JTskkrPK> {
}
