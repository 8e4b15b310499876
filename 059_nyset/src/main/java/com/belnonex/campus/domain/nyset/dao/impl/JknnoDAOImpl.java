/*
 * Lists the n_jknno rows for one exam year and exam type code through an HQL query. Both values
 * are required and bound by name, and the results are ordered by nyugabcd, nyugakcd and kaijyocd.
 */
package com.belnonex.campus.domain.nyset.dao.impl;

import com.belnonex.campus.domain.NJknno;
import com.belnonex.campus.domain.NJknnoPK;
import com.belnonex.campus.domain.nyset.dao.JknnoDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * 受験番号用日付対応(n_jknno)のDAOクラス
 */
public class JknnoDAOImpl extends GenericExtendedHibernateDAOImpl<NJknno, NJknnoPK> implements JknnoDAO {

    /**
     * 基本のコンストラクタ。
     */
    public JknnoDAOImpl() {
        super(NJknno.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<NJknno> findJknnoList(Integer nyusinen, String nyusedcd) {
        // Both arguments must be non-null, because each is compared with = and always bound.
        Assert.notNull(nyusinen,
                "nyusinen\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(nyusedcd,
                "nyusedcd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);

        // From
        HQLUtil.appendFromItem(strQuery, "NJknno", "jknno");
        HQLUtil.appendWhere(strQuery);

        // 入試年度が合致するものを取得するための条件
        HQLUtil.andAppend(strQuery, "jknno.id.nyusinen = :nyusinen");

        // 入試種別コードが合致するものを取得するための条件
        HQLUtil.andAppend(strQuery, "jknno.id.nyusedcd = :nyusedcd");

        // Order by
        HQLUtil.appendOrderBy(strQuery);
        // The three sort keys are passed as one comma-joined string rather than three array items,
        // so the emitted clause still orders by nyugabcd, then nyugakcd, then kaijyocd, all
        // ascending. These names are unqualified, unlike the jknno.id paths used in the WHERE
        // clause.
        HQLUtil.appendOrderByItems(strQuery, new String[]{"nyugabcd ASC, nyugakcd ASC, kaijyocd ASC"});

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setParameter("nyusinen",  nyusinen);
        query.setParameter("nyusedcd",  nyusedcd);
        return query.list();
    }

}
