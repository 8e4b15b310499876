package com.belnonex.campus.system.kyosy.kysy.kyou.dao.impl;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.system.kyosy.kysy.kyou.dao.KysyKyouDAO;

/**
 * 教職員詳細の採番DAO実装クラス
 */
public class KysyKyouDAOImpl extends GenericExtendedHibernateDAOImpl<Kyosy, Integer> implements KysyKyouDAO {

    /**
     * コンストラクタ
     */
    public KysyKyouDAOImpl() {
        super(Kyosy.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer findNextKojinId() {
        return findNextId("kojin.kojinId", "Kojin");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer findNextKyosyoid() {
        return findNextId("kyosy.kyosyoid", "Kyosy");
    }

    /**
     * 指定エンティティのIDの最大値+1を返します（1件も無い場合は1）。
     *
     * @param idItem ID項目
     * @param entityName エンティティ名
     * @return 最大値+1
     */
    protected Integer findNextId(String idItem, String entityName) {
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "max(" + idItem + ")", "maxId");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, entityName);
        Number max = (Number) getSession().createQuery(strQuery.toString()).uniqueResult();
        return max == null ? 1 : max.intValue() + 1;
    }
}
