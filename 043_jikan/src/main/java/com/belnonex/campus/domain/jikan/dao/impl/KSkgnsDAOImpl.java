/*
 * Reads and bulk-deletes KSkgns rows through Hibernate. Each method builds an HQL string in a
 * StringBuilder with HQLUtil, creates a Query from the current session, binds named parameters,
 * and then calls executeUpdate, list or uniqueResult. Both delete methods filter on stkgngcd but
 * choose rows differently: delete keeps only rows whose sisetucd has a KSiset with the given
 * sstbunkn, while deleteDeadLinkSisetucd takes its sisetucd values from an explicit list. find
 * returns a flattened projection joined to KSiset, and existsStkgngcd answers with a count.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.domain.KSkgns;
import com.belnonex.campus.domain.KSkgnsPK;
import com.belnonex.campus.domain.jikan.bean.DeleteKengenRequest;
import com.belnonex.campus.domain.jikan.bean.KSkgnsResponse;
import com.belnonex.campus.domain.jikan.dao.KSkgnsDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

public class KSkgnsDAOImpl extends GenericExtendedHibernateDAOImpl<KSkgns, KSkgnsPK>
    implements KSkgnsDAO {

    public KSkgnsDAOImpl() {
        super(KSkgns.class);
    }

    @Override
    public void delete(DeleteKengenRequest request) {
        // The request is checked first because both parameters are read from it after the query
        // text is assembled.
        Assert.notNull(
            request,
            "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        // delete
        HQLUtil.appendDelete(strQuery);
        // from
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KSkgns", "kskgns");
        // where
        HQLUtil.appendWhere(strQuery);
        // Opens a correlated subquery that is closed on its own further down, so every condition
        // appended until then belongs to the subquery and not to the outer delete.
        HQLUtil.append(strQuery, "EXISTS(");

        // select
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "ksiset.id.sisetucd");
        // from
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KSiset", "ksiset");
        // where
        HQLUtil.appendWhere(strQuery);
        // Ties the subquery to the row being deleted through the outer alias kskgns, so a KSkgns
        // row is removed only if its own sisetucd matches a KSiset row with the given sstbunkn.
        HQLUtil
            .andAppend(strQuery, "kskgns.id.sisetucd = ksiset.id.sisetucd");
        HQLUtil.andAppend(strQuery, "ksiset.sstbunkn = :sstbunkn");

        HQLUtil.append(strQuery, ")");

        // Appended after the closing parenthesis, so it filters the outer KSkgns rows rather than
        // the subquery.
        HQLUtil.andAppend(strQuery, "kskgns.id.stkgngcd = :stkgngcd");

        Query query = getSession().createQuery(strQuery.toString());
        query.setParameter("sstbunkn", request.getSstbunkn());
        query.setParameter("stkgngcd", request.getStkgngcd());
        query.executeUpdate();
    }

    @Override
    public void deleteDeadLinkSisetucd(DeleteKengenRequest request) {
        Assert.notNull(
            request,
            "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        StringBuilder strQuery = new StringBuilder();
        // delete
        HQLUtil.appendDelete(strQuery);
        // from
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KSkgns", "kskgns");
        // where
        HQLUtil.appendWhere(strQuery);
        // The list is bound with setParameterList below, which expands it into the in clause.
        HQLUtil.andAppend(strQuery, "kskgns.id.sisetucd in (:sisetucdList)");
        HQLUtil.andAppend(strQuery, "kskgns.id.stkgngcd = :stkgngcd");

        Query query = getSession().createQuery(strQuery.toString());
        query.setParameterList("sisetucdList", request.getDeadLinkSisetucdList());
        query.setParameter("stkgngcd", request.getStkgngcd());
        query.executeUpdate();
    }

    @Override
    public List<KSkgnsResponse> find(String sstbunkn, String stkgngcd) {

        StringBuilder strQuery = new StringBuilder();

        // select
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "ksiset.sstbunkn");
        HQLUtil.appendSelectItem(strQuery, "ksiset.campuscd");
        HQLUtil.appendSelectItem(strQuery, "ksiset.tateyacd");
        HQLUtil.appendSelectItem(strQuery, "kskgns.id.sisetucd");
        HQLUtil.appendSelectItem(strQuery, "kskgns.id.stkgngcd");
        HQLUtil.appendSelectItem(strQuery, "kskgns.id.sstkgnkn");
        HQLUtil.appendSelectItem(strQuery, "kskgns.sstkgflg");
        HQLUtil.appendSelectItem(strQuery, "kskgns.updateno");

        // from
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KSkgns", "kskgns");
        // The outer join keeps KSkgns rows that have no linked KSiset, and for those rows the
        // three ksiset columns come back null.
        HQLUtil.appendFromItemOuterJoin(strQuery, "kskgns.KSiset", "ksiset");

        // where
        HQLUtil.appendWhere(strQuery);
        // The parenthesis opened here and closed on the next line groups the OR. The result is
        // rows matching sstbunkn or rows with no KSiset, and in both cases they are still limited
        // to the given stkgngcd.
        HQLUtil.andAppend(strQuery, "(ksiset.sstbunkn = :sstbunkn");
        HQLUtil.orAppend(strQuery, "ksiset.sstbunkn is null)");
        HQLUtil.andAppend(strQuery, "kskgns.id.stkgngcd = :stkgngcd");

        Query query =
            getSession().createQuery(strQuery.toString());
        // aliasToBean fills one KSkgnsResponse per row by matching column aliases to its property
        // names, so the select items must carry names the bean can accept.
        query.setResultTransformer(Transformers
            .aliasToBean(KSkgnsResponse.class));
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
        HQLUtil.appendCount(strQuery, "kskgns.id.stkgngcd");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KSkgns", "kskgns");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kskgns.id.stkgngcd = :stkgngcd");

        Query query = getSession().createQuery(strQuery.toString());
        query.setReadOnly(true);
        query.setString("stkgngcd", stkgngcd);

        // The count arrives as a Long. For example, 3 matching rows give 3L, intValue 3 and true,
        // while 0 rows give false.
        return ((Long) query.uniqueResult()).intValue() == 0 ? false : true;
    }

}
