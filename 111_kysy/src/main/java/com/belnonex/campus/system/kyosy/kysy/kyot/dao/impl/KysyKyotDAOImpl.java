/*
 * Thin DAO for Kyosy: createKyosy and updateKyosy pass the entity straight to the generic create
 * and update of the Hibernate base class, and the staff import batch calls them for new and
 * changed staff.
 */
package com.belnonex.campus.system.kyosy.kysy.kyot.dao.impl;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.system.kyosy.kysy.kyot.dao.KysyKyotDAO;

/**
 * 教職員データ取込のDAO実装クラス（kysy.kyotパッケージ用）
 */
public class KysyKyotDAOImpl extends GenericExtendedHibernateDAOImpl<Kyosy, Integer> implements KysyKyotDAO {

    /**
     * コンストラクタ
     */
    public KysyKyotDAOImpl() {
        super(Kyosy.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void createKyosy(Kyosy kyosy) {
        super.create(kyosy);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void updateKyosy(Kyosy kyosy) {
        super.update(kyosy);
    }
}
