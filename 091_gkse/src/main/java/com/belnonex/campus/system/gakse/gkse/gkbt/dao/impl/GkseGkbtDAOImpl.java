/*
 * Creates and updates student entities, keyed by Integer, for the Excel import batch by passing
 * them straight to the generic Hibernate DAO's create and update.
 */
package com.belnonex.campus.system.gakse.gkse.gkbt.dao.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.system.gakse.gkse.gkbt.dao.GkseGkbtDAO;

/**
 * {@link GkseGkbtDAO}の実装クラスです。学籍を登録・更新します。
 */
public class GkseGkbtDAOImpl extends GenericExtendedHibernateDAOImpl<Gakse, Integer> implements GkseGkbtDAO {

    /**
     * コンストラクタ
     */
    public GkseGkbtDAOImpl() {
        super(Gakse.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void createGakse(Gakse gakse) {
        // The caller must already have set the student id, since none is allocated here.
        super.create(gakse);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void updateGakse(Gakse gakse) {
        super.update(gakse);
    }

}
