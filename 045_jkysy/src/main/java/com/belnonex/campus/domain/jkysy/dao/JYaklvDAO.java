package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JYaklv;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 業務別教職員給与システム（業務）エンティティJYaklv用のDAO
 * <p>
 * <br>【処理概要】
 *<br>業務別教職員給与システム（業務）エンティティJYaklv用のDAOインタフェース
 *<p>
 *<br>このクラスでは、業務別教職員給与システム（業務）エンティティ・JYaklvに対して、CRUDなどの各処理を実行する
 *DAOのインタフェースを記述する。
 */
public interface JYaklvDAO extends GenericDAO<JYaklv, String> {
}
