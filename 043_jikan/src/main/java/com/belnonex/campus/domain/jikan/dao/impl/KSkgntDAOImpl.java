/*
 * Deletes and reads KSkgnt rows through Hibernate, assembling HQL with HQLUtil in a StringBuilder
 * and binding named parameters on a Query from the current session. delete always filters on
 * sstbunkn and stkgngcd, and adds campuscd, tateyacd and sstkgnkn conditions only for request
 * fields that are not null, so a request with fewer fields removes a wider set of rows. The two
 * find overloads return whole entities, and existsStkgngcd reports whether any row carries a given
 * stkgngcd.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.domain.KSkgnt;
import com.belnonex.campus.domain.KSkgntPK;
import com.belnonex.campus.domain.jikan.bean.DeleteKengenRequest;
import com.belnonex.campus.domain.jikan.bean.KSisetFindRequest;
import com.belnonex.campus.domain.jikan.dao.KSkgntDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * <b>概要</b><br>
 * KSkgntDAO実装クラス
 */
public class KSkgntDAOImpl extends
    GenericExtendedHibernateDAOImpl<KSkgnt, KSkgntPK> implements KSkgntDAO {

    public KSkgntDAOImpl() {
        super(KSkgnt.class);
    }

    @Override
    public void delete(DeleteKengenRequest request) {
        Assert.notNull(
            request,
            "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        // delete
        HQLUtil.appendDelete(strQuery);
        // from
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KSkgnt", "kskgnt");
        // where
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kskgnt.id.sstbunkn = :sstbunkn");
        HQLUtil.andAppend(strQuery, "kskgnt.id.stkgngcd = :stkgngcd");
        // The boolean argument decides whether this condition is appended. It must match the null
        // check that binds campuscd below, or the query text and its bound parameters fall out of
        // step.
        HQLUtil.andAppend(strQuery, "kskgnt.id.campuscd = :campuscd",
            request.getCampuscd() != null);
        HQLUtil.andAppend(strQuery, "kskgnt.id.tateyacd = :tateyacd",
            request.getTateyacd() != null);
        HQLUtil.andAppend(strQuery, "kskgnt.id.sstkgnkn = :sstkgnkn",
            request.getSstkgnkn() != null);

        Query query = getSession().createQuery(strQuery.toString());
        query.setParameter("sstbunkn", request.getSstbunkn());
        query.setParameter("stkgngcd", request.getStkgngcd());
        // For example, with campuscd null and tateyacd set, only the tateyacd clause is in the
        // text and only tateyacd is bound. Rows of every campuscd for that sstbunkn, stkgngcd and
        // tateyacd are then deleted.
        if (request.getCampuscd() != null) {
            query.setParameter("campuscd", request.getCampuscd());
        }
        if (request.getTateyacd() != null) {
            query.setParameter("tateyacd", request.getTateyacd());
        }
        if (request.getSstkgnkn() != null) {
            query.setParameter("sstkgnkn", request.getSstkgnkn());
        }
        query.executeUpdate();
    }

    @Override
    public List<KSkgnt> find(KSisetFindRequest request) {

        StringBuilder strQuery = new StringBuilder();

        // select
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kskgnt");

        // from
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KSkgnt");

        // where
        HQLUtil.appendWhere(strQuery);
        // Only sstbunkn is read from the request, and no other field of it narrows the result.
        HQLUtil.andAppend(strQuery, "kskgnt.id.sstbunkn = :sstbunkn");

        Query query = getSession().createQuery(strQuery.toString());
        query.setParameter("sstbunkn", request.getSstbunkn());
        return query.list();
    }

    @Override
    public List<KSkgnt> find(String sstbunkn, String stkgngcd) {

        StringBuilder strQuery = new StringBuilder();

        // select
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kskgnt");

        // from
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KSkgnt");

        // where
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kskgnt.id.sstbunkn = :sstbunkn");
        // Unlike the request overload, this one also narrows the result by stkgngcd.
        HQLUtil.andAppend(strQuery, "kskgnt.id.stkgngcd = :stkgngcd");

        Query query = getSession().createQuery(strQuery.toString());
        query.setParameter("sstbunkn", sstbunkn);
        query.setParameter("stkgngcd", stkgngcd);
        return query.list();
    }

    @Override
    public boolean existsStkgngcd(String stkgngcd) {
        com.belnonex.campus.framework.util.Assert.notNull(stkgngcd,
            "stkgngcd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "kskgnt.id.stkgngcd");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KSkgnt", "kskgnt");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kskgnt.id.stkgngcd = :stkgngcd");

        Query query = getSession().createQuery(strQuery.toString());
        query.setString("stkgngcd", stkgngcd);

        // Any nonzero count gives true, and the Long is read through intValue before the
        // comparison.
        return ((Long) query.uniqueResult()).intValue() == 0 ? false : true;
    }
}
