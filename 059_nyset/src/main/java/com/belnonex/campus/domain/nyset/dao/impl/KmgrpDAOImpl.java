/*
 * Searches the n_kmgrp subject-group rows for a request bean, always requiring the exam year and
 * adding the code filters only when the request supplies them. The HQL text is assembled as FROM,
 * WHERE, ORDER BY, bound by property name from the same request, and returned ordered by sort_no
 * and then kmkgrpcd.
 */
package com.belnonex.campus.domain.nyset.dao.impl;

import com.belnonex.campus.domain.NKmgrp;
import com.belnonex.campus.domain.NKmgrpPK;
import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.domain.nyset.dao.KmgrpDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Query;

/**
 * 科目グループ(n_kmgrp)のDAOクラス
 */
public class KmgrpDAOImpl extends GenericExtendedHibernateDAOImpl<NKmgrp, NKmgrpPK> implements KmgrpDAO {

    /**
     * 基本のコンストラクタ。
     */
    public KmgrpDAOImpl() {
        super(NKmgrp.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<NKmgrp> findKmgrpList(FindNykeiInfoRequest request) throws IllegalArgumentException {
        Assert.notNull(request,
                "nyksyPK\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);

        // From
        HQLUtil.appendFromItem(strQuery, "NKmgrp", "kmgrp");
        // Unlike the other filters, the nyusinen condition below has no flag, so the request's
        // nyusinen must be set; if it is null, the = comparison matches no rows. getNyusedcds()
        // must return a non-null array, and an empty array drops the code filter.
        HQLUtil.appendWhere(strQuery);

        // 入試年度が合致するものを取得するための条件
        HQLUtil.andAppend(strQuery, "kmgrp.id.nyusinen = :nyusinen");
        // 入試種別コードが合致するものを取得するための条件
        HQLUtil.andAppend(strQuery, "kmgrp.id.nyusedcd in (:nyusedcds)", request.getNyusedcds().length > 0);
        // 科目区分コードが合致するものを取得するための条件
        HQLUtil.andAppend(strQuery, "kmgrp.id.nyugabcd = :nyugabcd", StringUtil.notEmpty(request.getNyugabcd()));
        // 英語聞取区分コードが合致するものを取得するための条件
        HQLUtil.andAppend(strQuery, "kmgrp.id.nyugakcd = :nyugakcd", StringUtil.notEmpty(request.getNyugakcd()));
        // 試験日区分が合致するものを取得するための条件
        HQLUtil.andAppend(strQuery, "kmgrp.id.sikenkn = :sikenkn", StringUtil.notEmpty(request.getSikenkn()));

        // Order by
        HQLUtil.appendOrderBy(strQuery);
        // 好きな順に並べ替え
        HQLUtil.appendOrderByItems(strQuery, new String[]{"sort_no ASC", "kmgrp.id.kmkgrpcd"});

        Query query = super.getSession().createQuery(strQuery.toString());
        // Only the named parameters present in the final query are read from the request, so
        // optional fields that were left unset are never bound.
        query.setProperties(request);
        return query.list();
    }

}
