/*
 * Hibernate DAO for JShrkn with the composite key JShrknPK, providing only the generic operations
 * inherited from GenericHibernateDAOImpl.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JShrkn;
import com.belnonex.campus.domain.JShrknPK;
import com.belnonex.campus.domain.jkysy.dao.JShrknDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;

/**
 * JShrknDAOの具体的な実装クラスです。
 */
public class JShrknDAOImpl extends GenericHibernateDAOImpl<JShrkn, JShrknPK> implements JShrknDAO {

    public JShrknDAOImpl() {
        super(JShrkn.class);
    }

}
