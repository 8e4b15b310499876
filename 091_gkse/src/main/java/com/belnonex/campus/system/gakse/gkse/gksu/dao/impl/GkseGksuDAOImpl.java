/*
 * DAO that assigns new student and kojin ids as the highest stored id plus one, using an HQL max
 * query.
 */
package com.belnonex.campus.system.gakse.gkse.gksu.dao.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.system.gakse.gkse.gksu.dao.GkseGksuDAO;

/**
 * {@link GkseGksuDAO}の実装クラスです。
 */
public class GkseGksuDAOImpl extends GenericExtendedHibernateDAOImpl<Gakse, Integer> implements GkseGksuDAO {

    /**
     * コンストラクタ。
     */
    public GkseGksuDAOImpl() {
        super(Gakse.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer findNextGakseId() {
        return findNextId("gakse.gakseId", "Gakse");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer findNextKojinId() {
        return findNextId("kojin.kojinId", "Kojin");
    }

    /**
     * 指定エンティティのIDの最大値+1を返します。
     * HQLの検索前に未反映の登録がセッションから反映されるため、同じトランザクションで登録した個人も数えます。
     *
     * @param idItem ID項目
     * @param entityName エンティティ名
     * @return 最大値+1（1件も無い場合は1）
     */
    protected Integer findNextId(String idItem, String entityName) {
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "max(" + idItem + ")", "maxId");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, entityName);
        // The result is read as a Number, so any numeric id type converts through intValue.
        Number max = (Number) getSession().createQuery(strQuery.toString()).uniqueResult();
        // max over an empty table returns null, which gives 1; otherwise a max of 57, for example,
        // gives 58.
        return max == null ? 1 : max.intValue() + 1;
    }
}
