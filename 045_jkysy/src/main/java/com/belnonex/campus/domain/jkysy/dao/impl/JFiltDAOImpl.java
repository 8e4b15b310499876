/*
 * Binds the generic Hibernate DAO base to JFilt with composite key JFiltPK and declares no queries
 * of its own.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JFilt;
import com.belnonex.campus.domain.JFiltPK;
import com.belnonex.campus.domain.jkysy.dao.JFiltDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;

/**
 * 業務別教職員給与システム（業務）エンティティ・JFilt用のDAOImplementation
 * <p>
 * <br>【処理概要】
 *<br>業務別教職員給与システム（業務）エンティティ・JFiltに対しての、CRUDなどの各処理を実行するDAOImpl
 *<p>
 *<br>エンティティ・JFiltに対しての
 *Criteria（もしくは、HiberateのQueryLanguage）を使用し、
 *CRUDなどの各処理を実行する。
 */
public class JFiltDAOImpl extends GenericHibernateDAOImpl<JFilt, JFiltPK>
        implements JFiltDAO {

    /**
     * このクラスを使用するDAOのImplementationクラスのコンストラクタ
     */
    public JFiltDAOImpl(){
        // Passes JFilt.class to the generic base constructor; it must match the entity type
        // argument.
        super(JFilt.class);
    }
}
