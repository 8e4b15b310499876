/*
 * Has no methods of its own, so JKmkin access uses only the inherited GenericHibernateDAOImpl
 * methods; the constructor just passes JKmkin.class to the base class.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JKmkin;
import com.belnonex.campus.domain.JKmkinPK;
import com.belnonex.campus.domain.jkysy.dao.JKmkinDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;

/**
 * JKmkinを取得・更新するDAOです
 */
public class JKmkinDAOImpl extends GenericHibernateDAOImpl<JKmkin, JKmkinPK> implements JKmkinDAO {
    /**
     * コンストラクタ
     */
    public JKmkinDAOImpl() {
        super(JKmkin.class);
    }

}
