/*
 * Loads the n_aokam designated-subject rows for one exam type and returns them sorted by nyukamcd.
 * It builds the HQL text in the order FROM, WHERE, ORDER BY, then binds the named parameters from
 * the primary-key bean, so the HQLUtil calls must keep that sequence.
 */
package com.belnonex.campus.domain.nyset.dao.impl;

import com.belnonex.campus.domain.NAokam;
import com.belnonex.campus.domain.NAokamPK;
import com.belnonex.campus.domain.NNykeiPK;
import com.belnonex.campus.domain.nyset.dao.AokamDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * 試験科目別指定科目(n_aokam)のDAOクラス
 */
public class AokamDAOImpl extends GenericExtendedHibernateDAOImpl<NAokam, NAokamPK> implements AokamDAO {

    /**
     * 基本のコンストラクタ。
     */
    public AokamDAOImpl() {
        super(NAokam.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<NAokam> findAokamList(NNykeiPK nykeiPK)  {
        // A null key is rejected before any query text is built.
        Assert.notNull(nykeiPK,
                "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);

        // From
        HQLUtil.appendFromItem(strQuery, "NAokam", "aokam");
        HQLUtil.appendWhere(strQuery);

        // 入試年度が合致するものを取得するための条件
        HQLUtil.andAppend(strQuery, "aokam.id.nyusinen = :nyusinen");

        // 入試種別コードが合致するものを取得するための条件
        HQLUtil.andAppend(strQuery, "aokam.id.nyusedcd = :nyusedcd");

        // 科目区分コードが合致するものを取得するための条件
        HQLUtil.andAppend(strQuery, "aokam.id.nyugabcd = :nyugabcd");

        // 英語聞取区分コードが合致するものを取得するための条件
        HQLUtil.andAppend(strQuery, "aokam.id.nyugakcd = :nyugakcd");

        // Order by
        HQLUtil.appendOrderBy(strQuery);
        // 好きな順に並べ替え
        HQLUtil.appendOrderByItems(strQuery, new String[]{"aokam.id.nyukamcd"});

        Query query = super.getSession().createQuery(strQuery.toString());
        // setProperties fills each named parameter (:nyusinen, :nyusedcd, :nyugabcd, :nyugakcd)
        // from the property of the same name on nykeiPK, so all four must be populated. A null
        // value would be compared with = and match nothing.
        query.setProperties(nykeiPK);
        return query.list();
    }

}
