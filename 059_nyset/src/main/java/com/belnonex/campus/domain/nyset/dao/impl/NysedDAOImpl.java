/*
 * Builds and runs HQL queries over NNysed records on top of the generic extended Hibernate DAO.
 * Each method assembles its query text piece by piece with HQLUtil and then binds only the named
 * parameters that the text contains, because the two must match. findNysedList is a paged search
 * driven by a request bean. findAllNysedList lists one year's records, filtered by flags and by
 * group through outer joins. isExistNysedByAoryflg counts matching rows to answer yes or no.
 */
package com.belnonex.campus.domain.nyset.dao.impl;

import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.NNysedPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.nyset.bean.FindNysedListRequest;
import com.belnonex.campus.domain.nyset.dao.NysedDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.Iterator;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Hibernate;
import org.hibernate.Query;

/**
 * DAO for NNysed
 *
 */
public class NysedDAOImpl extends GenericExtendedHibernateDAOImpl<NNysed, NNysedPK> implements NysedDAO {

    /**
     * Hands the entity class to the generic base, because erased type parameters cannot tell it at
     * run time which class to query.
     */
    public NysedDAOImpl() {
        super(NNysed.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<NNysed> findNysedList(FindNysedListRequest request) {
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NNysed", "nysed");
        HQLUtil.appendWhere(strQuery);
        // The third argument ties each condition to whether its request field is set, and the same
        // request later supplies the values for the parameters that end up in the text.
        HQLUtil.andAppend(strQuery, "nysed.id.nyusinen = :nyusinen", request.getNyusinen() != null);
        // The like pattern is bound from the request's nyusedcdLike property, so any wildcards
        // must already be in that value; this method adds none.
        HQLUtil.andAppend(strQuery, "nysed.id.nyusedcd like :nyusedcdLike", StringUtil.notEmpty(request.getNyusedcd()));
        // The parentheses keep the four OR'd name matches as one AND term, so a hit on any name
        // column is still limited by year and code. All six pieces share one test, so they appear
        // or vanish together.
        HQLUtil.andAppend(strQuery, " ( ", StringUtil .notEmpty(request.getSednam()));
        HQLUtil.orAppend(strQuery, "nysed.sednamC like :sednam", StringUtil .notEmpty(request.getSednam()));
        HQLUtil.orAppend(strQuery, "nysed.sednamR like :sednam", StringUtil .notEmpty(request.getSednam()));
        HQLUtil.orAppend(strQuery, "nysed.sednamK like :sednam", StringUtil .notEmpty(request.getSednam()));
        HQLUtil.orAppend(strQuery, "nysed.sednamE like :sednam", StringUtil .notEmpty(request.getSednam()));
        HQLUtil.append(strQuery, " ) ", StringUtil .notEmpty(request.getSednam()));

        HQLUtil.appendOrderBy(strQuery);
        // Sorting on both key fields, year then code, gives a fixed order so that consecutive
        // pages do not overlap.
        HQLUtil.appendOrderByItems(strQuery, new String[] {"nysed.id.nyusinen ASC", "nysed.id.nyusedcd ASC"});

        Query query = super.getSession().createQuery(strQuery.toString());
        // setProperties binds each named parameter from the request property of the same name,
        // such as nyusinen, nyusedcdLike and sednam.
        query.setProperties(request);

        // Paging settings come from the same request and are applied before list runs.
        HibernateUtil.setPagingCount(query, request);
        return query.list();
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<NNysed> findAllNysedList(Integer nendo, String sedgrpcd, String dncryflg, String aoryflg, boolean notAllflg) throws IllegalArgumentException {
        Assert.notNull(nendo, "nendo\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "nnysed");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NNysed", "nnysed");
        // Outer joins keep records that have no group links. The sedgrpcd test below drops those
        // records when it is applied, because a null group code never equals the bound value.
        HQLUtil.appendFromItemOuterJoin(strQuery, "nnysed.NSdgrks", "nsdgrk");
        HQLUtil.appendFromItemOuterJoin(strQuery, "nsdgrk.NSdgrp", "nsdgrp");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "nnysed.id.nyusinen = :nyusinen");
        if (notAllflg) {
            // Both flags are always restricted; an empty flag matches null
            if (StringUtil.notEmpty(dncryflg)) {
                HQLUtil.andAppend(strQuery, "nnysed.dncryflg = :dncryFlg");
            } else {
                HQLUtil.andAppend(strQuery, "nnysed.dncryflg is null");
            }
            if (StringUtil.notEmpty(aoryflg)) {
                HQLUtil.andAppend(strQuery, "nnysed.aoryflg = :aoryFlg");
            } else {
                HQLUtil.andAppend(strQuery, "nnysed.aoryflg is null");
            }
        } else {
            // With notAllflg false, an empty flag adds no test at all. For example, with dncryflg
            // set and aoryflg empty, only dncryflg = :dncryFlg is added here, while the true
            // branch would also add aoryflg is null.
            HQLUtil.andAppend(strQuery, "nnysed.dncryflg = :dncryFlg", StringUtil.notEmpty(dncryflg));
            HQLUtil.andAppend(strQuery, "nnysed.aoryflg = :aoryFlg", StringUtil.notEmpty(aoryflg));
        }
        HQLUtil.andAppend(strQuery, "nsdgrp.id.sedgrpcd = :sedgrpcd", StringUtil.notEmpty(sedgrpcd));

        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, new String[] {"nnysed.id.nyusedcd ASC"});

        Query query = super.getSession().createQuery(strQuery.toString());
        // Each set call repeats the notEmpty test that added its clause, so no parameter is bound
        // that the text lacks and none in the text is left unbound. The is-null clauses need no
        // binding.
        query.setInteger("nyusinen", nendo);
        if (StringUtil.notEmpty(sedgrpcd)) {
            query.setString("sedgrpcd", sedgrpcd);
        }
        if (StringUtil.notEmpty(dncryflg)) {
            query.setString("dncryFlg", dncryflg);
        }
        if (StringUtil.notEmpty(aoryflg)) {
            query.setString("aoryFlg", aoryflg);
        }

        // A record linked to several groups comes back once per join row; this transformer
        // collapses those rows to one entity each.
        query.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

        return query.list();
    }

    @Override
    public boolean isExistNysedByAoryflg(Integer nyusinen, String nyusedcd) throws IllegalArgumentException {
        Assert.notNull(nyusinen, "nyusinen\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(nyusedcd, "nyusedcd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Counts rows for the given year and code whose aoryflg equals the value of the
        // TAISYOU_YES constant.
        HQLUtil.appendCount(strQuery, "nysed.id.nyusedcd");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NNysed", "nysed");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "nysed.id.nyusinen = :nyusinen");
        HQLUtil.andAppend(strQuery, "nysed.id.nyusedcd = :nyusedcd");
        HQLUtil.andAppend(strQuery, "nysed.aoryflg = :aoryflg");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("nyusinen", nyusinen);
        query.setString("nyusedcd", nyusedcd);
        query.setString("aoryflg", KubunCommon.TAISYOU_YES.getValue());

        @SuppressWarnings("unchecked")
        Iterator<Object> iterator = query.iterate();
        try {
            if (((Long) iterator.next()).intValue() != 0) {
                return true;
            } else {
                return false;
            }
        } finally {
            Hibernate.close(iterator);
        }
    }
}
