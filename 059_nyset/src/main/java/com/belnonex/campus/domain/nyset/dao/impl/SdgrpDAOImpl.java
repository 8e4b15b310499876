/*
 * Queries NSdgrp groups and reaches their member records through the NSdgrk link rows. The
 * flag-filtered list tests dncryflg and aoryflg on the linked records but returns groups. The key
 * lookup loads one group together with its links and records in a single query. The request-based
 * list is a paged search by code and names. Joined rows repeat the group, so both join queries
 * collapse the rows back to one entity per group.
 */
package com.belnonex.campus.domain.nyset.dao.impl;

import com.belnonex.campus.domain.NSdgrp;
import com.belnonex.campus.domain.NSdgrpPK;
import com.belnonex.campus.domain.nyset.bean.FindSdgrpListRequest;
import com.belnonex.campus.domain.nyset.dao.SdgrpDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.criterion.CriteriaSpecification;

/**
 * DAO for NSdgrp
 *
 */
public class SdgrpDAOImpl extends GenericExtendedHibernateDAOImpl<NSdgrp, NSdgrpPK> implements SdgrpDAO {

    public SdgrpDAOImpl() {
        super(NSdgrp.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<NSdgrp> fidnSdGrpList(Integer nendo, String dncryflg, String aoryflg, boolean notAllflg) throws IllegalArgumentException {
        Assert.notNull(nendo, "nendo\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "sdgrp");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NSdgrp", "sdgrp");
        // Outer joins keep groups without links, and those rows carry null record columns. With
        // notAllflg true and a flag empty, the is-null test matches such a group, so a group with
        // no records is listed. A group is kept when any one of its records passes the flag tests.
        HQLUtil.appendFromItemOuterJoin(strQuery, "sdgrp.NSdgrks", "sdgrk");
        HQLUtil.appendFromItemOuterJoin(strQuery, "sdgrk.NNysed", "nysed");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "sdgrp.id.nyusinen = :nyusinen");
        if (notAllflg) {
            // Both flags are always restricted; an empty flag matches null
            if (StringUtil.notEmpty(dncryflg)) {
                HQLUtil.andAppend(strQuery, "nysed.dncryflg = :dncryFlg");
            } else {
                HQLUtil.andAppend(strQuery, "nysed.dncryflg is null");
            }
            if (StringUtil.notEmpty(aoryflg)) {
                HQLUtil.andAppend(strQuery, "nysed.aoryflg = :aoryFlg");
            } else {
                HQLUtil.andAppend(strQuery, "nysed.aoryflg is null");
            }
        } else {
            // With notAllflg false, an empty flag adds no test. When both flags are empty, every
            // group of the year is returned, whether linked or not.
            HQLUtil.andAppend(strQuery, "nysed.dncryflg = :dncryFlg", StringUtil .notEmpty(dncryflg));
            HQLUtil.andAppend(strQuery, "nysed.aoryflg = :aoryFlg", StringUtil .notEmpty(aoryflg));
        }
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, new String[] {"sdgrp.id.sedgrpcd ASC"});

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("nyusinen", nendo);

        // Binding follows the same notEmpty tests that chose the clauses, so each named parameter
        // in the text is set exactly once.
        if (StringUtil.notEmpty(dncryflg)) {
            query.setString("dncryFlg", dncryflg);
        }
        if (StringUtil.notEmpty(aoryflg)) {
            query.setString("aoryFlg", aoryflg);
        }

        // Without this transformer, a group with three matching records would be returned three
        // times.
        query.setResultTransformer(CriteriaSpecification.DISTINCT_ROOT_ENTITY);

        return query.list();
    }

    @Override
    public NSdgrp findUniqueSdgrpByPrimaryKey(NSdgrpPK sdgrpPK) throws IllegalArgumentException {
        Assert.notNull(sdgrpPK, "sdgrpPK\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "sdgrp");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NSdgrp", "sdgrp");
        // The fetch joins load the links and their records in the same query, so those collections
        // are already filled when the group is returned.
        HQLUtil.appendFromItemOuterJoin(strQuery, "fetch sdgrp.NSdgrks", "sdgrk");
        HQLUtil.appendFromItemOuterJoin(strQuery, "fetch sdgrk.NNysed", "nysed");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "sdgrp.id.nyusinen = :nyusinen");
        HQLUtil.andAppend(strQuery, "sdgrp.id.sedgrpcd = :sedgrpcd");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, new String[] {"sdgrp.id.sedgrpcd ASC"});

        Query query = super.getSession().createQuery(strQuery.toString());
        // nyusinen and sedgrpcd are read from the key object's properties of the same names.
        query.setProperties(sdgrpPK);

        // The fetch join yields one row per link, and collapsing them keeps uniqueResult from
        // failing on a group with several links. If no row matches, the method returns null.
        query.setResultTransformer(CriteriaSpecification.DISTINCT_ROOT_ENTITY);

        return (NSdgrp) query.uniqueResult();
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<NSdgrp> fidnSdGrpList(FindSdgrpListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NSdgrp", "sdgrp");
        HQLUtil.appendWhere(strQuery);
        // Each condition is tied to whether its request field is set. The code pattern is bound
        // from sedgrpcdLike, so any wildcards must already be in that value.
        HQLUtil.andAppend(strQuery, "sdgrp.id.nyusinen = :nyusinen", request.getNyusinen() != null);
        HQLUtil.andAppend(strQuery, "sdgrp.id.sedgrpcd like :sedgrpcdLike", StringUtil .notEmpty(request.getSedgrpcd()));

        // The parentheses group the three OR'd name columns into one AND term, so a name hit is
        // still limited by year and code.
        HQLUtil.andAppend(strQuery, "(", StringUtil .notEmpty(request.getGrpnam()));
        HQLUtil.orAppend(strQuery, "sdgrp.grpnamC like :grpnam", StringUtil .notEmpty(request.getGrpnam()));
        HQLUtil.orAppend(strQuery, "sdgrp.grpnamR like :grpnam", StringUtil .notEmpty(request.getGrpnam()));
        HQLUtil.orAppend(strQuery, "sdgrp.grpnamE like :grpnam", StringUtil .notEmpty(request.getGrpnam()));
        HQLUtil.append(strQuery, ")", StringUtil .notEmpty(request.getGrpnam()));

        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, new String[] {"sdgrp.id.nyusinen ASC", "sdgrp.id.sedgrpcd ASC"});

        Query query = super.getSession().createQuery(strQuery.toString());
        // Parameters are bound from request properties of the same names, and the paging settings
        // are taken from the same request next.
        query.setProperties(request);

        HibernateUtil.setPagingCount(query, request);
        return query.list();
    }
}
