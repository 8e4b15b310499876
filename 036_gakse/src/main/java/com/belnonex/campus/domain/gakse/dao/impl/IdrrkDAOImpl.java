/*
 * Reads and writes Idrrk rows, keyed by IdrrkPK (gakseId plus idonum), mostly by building HQL text
 * with HQLUtil in a StringBuilder, binding parameters and running it on the session inherited from
 * GenericExtendedHibernateDAOImpl. The two list searches each build their query in four steps
 * (select, from, where, order by) through protected hooks a subclass can override, and each where
 * step adds a condition only when the matching request field is set. The create and update methods
 * write a row, commit, and reload the owning Gakse with its Idrrk rows in descending idonum order
 * through findGakseIdrrkDescListByGakseId; the two delete methods do the same without committing.
 * The remaining methods count rows, bulk-delete them, or read the highest idonum for one gakseId.
 */
package com.belnonex.campus.domain.gakse.dao.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Idrrk;
import com.belnonex.campus.domain.IdrrkPK;
import com.belnonex.campus.domain.gakse.bean.FindIdrrkListRequest;
import com.belnonex.campus.domain.gakse.bean.IdrrkResponse;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.domain.gakse.dao.IdrrkDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.Query;
import org.hibernate.criterion.Restrictions;
import org.hibernate.transform.Transformers;

/**
 * Binds the generic DAO to Idrrk with key IdrrkPK; create, update, delete, deleteByPrimaryKey and
 * getSession come from the base class.
 */
public class IdrrkDAOImpl extends GenericExtendedHibernateDAOImpl<Idrrk, IdrrkPK> implements IdrrkDAO {

    public IdrrkDAOImpl() {
        super(Idrrk.class);
    }

    @Override
    public List<Idrrk> findIdrrkList(FindIdrrkListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        // The four hooks append to one buffer, so they must run in HQL clause order: select, from,
        // where, order by.
        this.appendSelectFindIdrrkListQuery(strQuery);
        this.appendFromFindIdrrkListQuery(strQuery);
        this.appendWhereFindIdrrkListQuery(request, strQuery);
        this.appendOrderByFindIdrrkListQuery(strQuery);

        Query query = super.getSession().createQuery(strQuery.toString());
        // setProperties binds each named parameter from the request getter of the same name, so
        // every parameter name in the where clause must match a FindIdrrkListRequest property.
        query.setProperties(request);
        // Binds the parameters of the conditions that GakseGenericHQLAppender adds in the where
        // step; the two calls must stay paired.
        GakseGenericHQLAppender.setPropertyGakseknos(query, request);
        HibernateUtil.setPagingCount(query, request);

        return query.list();
    }

    protected void appendSelectFindIdrrkListQuery(StringBuilder strQuery) {
        HQLUtil.appendSelect(strQuery);
        // Distinct is needed because the join on gakse.gkgkgs can return the same Idrrk once per
        // joined row.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "idrrk");
    }

    protected void appendFromFindIdrrkListQuery(StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Idrrk");
        // Inner fetch joins load gakse, kojin and syozk in the same query, and they drop any Idrrk
        // row that lacks one of them.
        HQLUtil.appendFromItemInnerJoin(strQuery, "fetch idrrk.gakse");
        HQLUtil.appendFromItemInnerJoin(strQuery, "fetch gakse.kojin");
        HQLUtil.appendFromItemInnerJoin(strQuery, "fetch gakse.syozk");
        // These outer joins are not fetched; they only supply the aliases gkgkg and gkgrp, and
        // because they are outer joins they keep an Idrrk whose gakse has no gkgkgs rows.
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.gkgkgs", "gkgkg");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gkgkg.gkgrp");
    }

    protected void appendWhereFindIdrrkListQuery(FindIdrrkListRequest request, StringBuilder strQuery) {
        HQLUtil.appendWhere(strQuery);
        // getIdocds() must return a non-null array because its length is read directly; an empty
        // array leaves out the idocd filter.
        HQLUtil.andAppend(strQuery, "idrrk.idocd in (:idocds)", request.getIdocds().length>0);
        // Each condition is added only when its flag is true, so an unset field never leaves an
        // unbound parameter.
        HQLUtil.andAppend(strQuery, "idrrk.singiKn = :singiKn", StringUtil.notEmpty(request.getSingiKn()));
        // From and To bounds are inclusive, and either one may be set alone. For example, with
        // only idodyFrom set, the result is an open-ended range with idody at or after that date.
        HQLUtil.andAppend(strQuery, "idrrk.idody >= :idodyFrom", request.getIdodyFrom() != null);
        HQLUtil.andAppend(strQuery, "idrrk.idody <= :idodyTo", request.getIdodyTo() != null);
        HQLUtil.andAppend(strQuery, "idrrk.syonindy >= :syonindyFrom", request.getSyonindyFrom() != null);
        HQLUtil.andAppend(strQuery, "idrrk.syonindy <= :syonindyTo", request.getSyonindyTo() != null);
        HQLUtil.andAppend(strQuery, "idrrk.sinseidy >= :sinseidyFrom", request.getSinseidyFrom() != null);
        HQLUtil.andAppend(strQuery, "idrrk.sinseidy <= :sinseidyTo", request.getSinseidyTo() != null);
        GakseGenericHQLAppender.andAppend(strQuery, request);
    }

    protected void appendOrderByFindIdrrkListQuery(StringBuilder strQuery) {
        HQLUtil.appendOrderBy(strQuery);
        // Rows are sorted by gaksekno and then by idonum, both ascending.
        HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno");
        HQLUtil.appendOrderByItems(strQuery, "idrrk.id.idonum");
    }

    @Override
    public Gakse createIdrrkFindGakseByGaksePrimaryKey(Idrrk idrrk) throws IllegalArgumentException {
        // The transaction is committed here, inside the DAO, before the Gakse is reloaded.
        this.create(idrrk);
        TransactionUtil.commit();

        // The Gakse is reloaded through the gakseId part of the composite key.
        return this.findGakseIdrrkDescListByGakseId(idrrk.getComp_id().getGakseId());
    }

    @Override
    public Gakse updateIdrrkFindGakseByGaksePrimaryKey(Idrrk idrrk) throws IllegalArgumentException {
        this.update(idrrk);
        TransactionUtil.commit();

        return this.findGakseIdrrkDescListByGakseId(idrrk.getComp_id().getGakseId());
    }

    @Override
    public Gakse deleteIdrrkFindGakseByIdrrk(Idrrk idrrk) throws IllegalArgumentException, NullPointerException {
        // No commit follows, unlike create and update; the reload runs in the caller's
        // transaction.
        this.delete(idrrk);

        return this.findGakseIdrrkDescListByGakseId(idrrk.getComp_id().getGakseId());
    }

    @Override
    public Gakse deleteIdrrkFindGakseByGakseId(IdrrkPK idrrkPK) throws IllegalArgumentException, NullPointerException {
        // Deletes by key alone, then reloads the Gakse through the key's gakseId.
        this.deleteByPrimaryKey(idrrkPK);

        return this.findGakseIdrrkDescListByGakseId(idrrkPK.getGakseId());
    }

    @Override
    public List<Idrrk> findIdrrkDescListByGakseId(Integer gakseId) throws IllegalArgumentException {
        Assert.notNull(gakseId, "gakseId\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Idrrk");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "idrrk.id.gakseId = :gakseId");
        HQLUtil.appendOrderBy(strQuery);
        // Descending idonum puts the highest-numbered record first; the LinkedHashSet in
        // findGakseIdrrkDescListByGakseId keeps this order.
        HQLUtil.appendOrderByItems(strQuery, "idrrk.id.idonum desc");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("gakseId", gakseId);
        return query.list();
    }

    @Override
    public Gakse findGakseIdrrkDescListByGakseId(Integer gakseId) throws IllegalArgumentException {
        Assert.notNull(gakseId, "gakseId\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        Criteria cri = this.getSession().createCriteria(Gakse.class);
        // Matches on the Gakse primary key and join-fetches kojin, syozk and gouhis in the same
        // select.
        cri.add(Restrictions.idEq(gakseId));
        cri.setFetchMode("kojin", FetchMode.JOIN);
        cri.setFetchMode("syozk", FetchMode.JOIN);
        cri.setFetchMode("gouhis", FetchMode.JOIN);

        // uniqueResult gives the single Gakse for this id, so the id must exist for the following
        // steps.
        Gakse gakse = (Gakse) cri.uniqueResult();
        // Evicting detaches the Gakse, so the session does not track the idrrks collection that is
        // replaced below and will not flush it as a change.
        super.getSession().evict(gakse);

        // LinkedHashSet keeps the descending idonum order from the query, and it drops any element
        // equal to one already added.
        Set<Idrrk> idrrkSet = new LinkedHashSet<Idrrk>();
        List<Idrrk> idrrkList = this.findIdrrkDescListByGakseId(gakseId);
        idrrkSet.addAll(idrrkList);
        gakse.setIdrrks(idrrkSet);
        return gakse;
    }

    @Override
    public List<IdrrkResponse> findPartialIdrrkList(FindIdrrkListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        this.appendSelectFindPartialIdrrkListQuery(strQuery);
        this.appendFromFindPartialIdrrkListQuery(strQuery);
        this.appendWhereFindPartialIdrrkListQuery(request, strQuery);
        this.appendOrderByFindPartialIdrrkListQuery(strQuery);

        Query query = super.getSession().createQuery(strQuery.toString());
        // This query uses no GakseGenericHQLAppender conditions, so only the request properties
        // and paging are bound.
        query.setProperties(request);
        HibernateUtil.setPagingCount(query, request);

        // aliasToBean fills one IdrrkResponse for each row by matching column aliases to its
        // property names.
        return query.setResultTransformer(Transformers.aliasToBean(IdrrkResponse.class)).list();
    }

    protected void appendSelectFindPartialIdrrkListQuery(StringBuilder strQuery) {
        HQLUtil.appendSelect(strQuery);
        // Distinct applies to the four selected scalar columns, not to whole entities.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "idrrk.id.gakseId");
        HQLUtil.appendSelectItem(strQuery, "idrrk.id.idonum");
        HQLUtil.appendSelectItem(strQuery, "idrrk.idocd");
        HQLUtil.appendSelectItem(strQuery, "idrrk.hizaigkn");
    }

    protected void appendFromFindPartialIdrrkListQuery(StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Idrrk");
    }

    protected void appendWhereFindPartialIdrrkListQuery(FindIdrrkListRequest request, StringBuilder strQuery) {
        HQLUtil.appendWhere(strQuery);
        // Here gakseId is an optional filter, applied only when the request sets it.
        HQLUtil.andAppend(strQuery, "idrrk.id.gakseId = :gakseId", request.getGakseId() != null);
        HQLUtil.andAppend(strQuery, "idrrk.idocd in (:idocds)", request.getIdocds().length>0);
        HQLUtil.andAppend(strQuery, "idrrk.singiKn = :singiKn", StringUtil.notEmpty(request.getSingiKn()));
        HQLUtil.andAppend(strQuery, "idrrk.idody >= :idodyFrom", request.getIdodyFrom() != null);
        HQLUtil.andAppend(strQuery, "idrrk.idody <= :idodyTo", request.getIdodyTo() != null);
        HQLUtil.andAppend(strQuery, "idrrk.syonindy >= :syonindyFrom", request.getSyonindyFrom() != null);
        HQLUtil.andAppend(strQuery, "idrrk.syonindy <= :syonindyTo", request.getSyonindyTo() != null);
        HQLUtil.andAppend(strQuery, "idrrk.sinseidy >= :sinseidyFrom", request.getSinseidyFrom() != null);
        HQLUtil.andAppend(strQuery, "idrrk.sinseidy <= :sinseidyTo", request.getSinseidyTo() != null);
    }

    protected void appendOrderByFindPartialIdrrkListQuery(StringBuilder strQuery) {
        HQLUtil.appendOrderBy(strQuery);
        // Sorted by gakseId and then by idonum, so each Gakse's records are grouped together in
        // number order.
        HQLUtil.appendOrderByItems(strQuery, "idrrk.id.gakseId");
        HQLUtil.appendOrderByItems(strQuery, "idrrk.id.idonum");
    }

    @Override
    public Gakse findGakseBySingaksk(String singaksk) throws IllegalArgumentException {
        Assert.notNull(singaksk, "singaksk\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();

        // Select
        this.appendSelectFindGakseBySingakskQuery(strQuery);
        // From
        this.appendFromFindGakseBySingakskQuery(strQuery);
        // Where
        this.appendWhereFindGakseBySingakskQuery(strQuery);

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("singaksk", singaksk);
        // uniqueResult returns null when nothing matches and throws if more than one distinct
        // Gakse matches.
        return (Gakse) query.uniqueResult();
    }

    protected void appendSelectFindGakseBySingakskQuery(StringBuilder strQuery) {
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "gakse");
    }

    protected void appendFromFindGakseBySingakskQuery(StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gakse");
        // The inner join limits results to a Gakse that has at least one Idrrk.
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.idrrks", "idrrk");
    }

    protected void appendWhereFindGakseBySingakskQuery(StringBuilder strQuery) {
        HQLUtil.appendWhere(strQuery);
        // The same parameter is used twice. For example, with singaksk "A1" the query finds a
        // Gakse whose own gaksekno is not "A1" but which owns an Idrrk whose singaksk is "A1".
        HQLUtil.andAppend(strQuery, "gakse.gaksekno <> :singaksk");
        HQLUtil.andAppend(strQuery, "idrrk.singaksk = :singaksk");
    }

    @SuppressWarnings("boxing")
    @Override
    public boolean existsByGakseIdAndIdocds(Integer gakseId, String... idocds) {
        Assert.notNull(gakseId, "gakseId\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        // Select
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "id.gakseId");
        // From
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Idrrk");
        // Where
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "idrrk.id.gakseId = :gakseId");
        // When idocds is null or empty, no idocd filter is added and the query counts every row
        // for the gakseId.
        if (idocds != null && idocds.length != 0) {
            HQLUtil.andAppend(strQuery, "idrrk.idocd in (:idocds)");
        }

        Query query = this.getSession().createQuery(strQuery.toString());
        query.setInteger("gakseId", gakseId);
        // This test must match the one above so that the parameter is bound only when the clause
        // exists.
        if (idocds != null && idocds.length != 0) {
            query.setParameterList("idocds", idocds);
        }
        // count() comes back as a Long, and any nonzero count means at least one matching row
        // exists.
        return ((Long) query.uniqueResult()).intValue() != 0;
    }

    @Override
    public void deleteByGakseId(Integer gakseId) throws IllegalArgumentException {
        Assert.notNull(gakseId, "gakseId\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        // Delete
        HQLUtil.appendDelete(strQuery);
        // From
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Idrrk");
        // Where
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "idrrk.id.gakseId = :gakseId");

        Query query = this.getSession().createQuery(strQuery.toString());
        query.setInteger("gakseId", gakseId);
        // A bulk HQL delete runs directly in the database: it skips entity cascades and leaves
        // Idrrk instances already in the session unchanged.
        query.executeUpdate();
    }

    @SuppressWarnings("boxing")
    @Override
    public boolean existsBySingaksk(String singaksk) {
        Assert.notNull(singaksk, "singaksk\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "id.gakseId");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Idrrk");
        HQLUtil.appendWhere(strQuery);
        // Matches any Idrrk with this singaksk, for any gakseId.
        HQLUtil.andAppend(strQuery, "idrrk.singaksk = :singaksk");

        Query query = this.getSession().createQuery(strQuery.toString());
        query.setString("singaksk", singaksk);
        return ((Long) query.uniqueResult()).intValue() != 0;
    }

    @Override
    public Integer findMaxIdonumByGakseId(Integer gakseId) throws IllegalArgumentException {

        Assert.notNull(gakseId, "gakseId\u306b\u7a7a\u6587\u5b57\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.append(strQuery, "max(idrrk.id.idonum)");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Idrrk");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "idrrk.id.gakseId = :gakseId");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("gakseId", gakseId);
        // max returns null when the gakseId has no rows, so callers must handle null before
        // deriving the next idonum.
        return (Integer) query.uniqueResult();
    }
}
