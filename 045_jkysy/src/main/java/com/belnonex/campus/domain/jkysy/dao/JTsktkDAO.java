package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JTsktk;
import com.belnonex.campus.domain.JTsktkPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 業務別教職員給与システム（業務）エンティティJTsktk用のDAO
 * <p>
 * <br>【処理概要】
 *<br>業務別教職員給与システム（業務）エンティティJTsktk用のDAOインタフェース
 *<p>
 *<br>このクラスでは、業務別教職員給与システム（業務）エンティティ・JTsktkに対して、CRUDなどの各処理を実行する
 *DAOのインタフェースを記述する。
 */
public interface JTsktkDAO extends GenericDAO<JTsktk, JTsktkPK> {
}
