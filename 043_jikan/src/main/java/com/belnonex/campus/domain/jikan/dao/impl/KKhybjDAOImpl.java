/*
 * Gives KKhybj entities, keyed by KKhybjPK, a DAO that adds nothing of its own to
 * JWGenericHibernateDAOImpl.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.domain.KKhybj;
import com.belnonex.campus.domain.KKhybjPK;
import com.belnonex.campus.domain.jikan.dao.JWGenericHibernateDAOImpl;
import com.belnonex.campus.domain.jikan.dao.KKhybjDAO;

public class KKhybjDAOImpl extends JWGenericHibernateDAOImpl<KKhybj, KKhybjPK> implements
        KKhybjDAO {
    public KKhybjDAOImpl() {
        super(KKhybj.class);
    }

}
