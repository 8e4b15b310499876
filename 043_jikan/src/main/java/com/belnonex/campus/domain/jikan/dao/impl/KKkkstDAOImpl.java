/*
 * Gives KKkkst entities, keyed by KKkkstPK, a DAO whose behaviour all comes from
 * GenericHibernateDAOImpl.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.domain.KKkkst;
import com.belnonex.campus.domain.KKkkstPK;
import com.belnonex.campus.domain.jikan.dao.KKkkstDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;

public class KKkkstDAOImpl extends GenericHibernateDAOImpl<KKkkst, KKkkstPK> implements KKkkstDAO {
    public KKkkstDAOImpl() {
        super(KKkkst.class);
    }

}
