/*
 * Reads and bulk-deletes Sknjj rows through HQL text built clause by clause in one StringBuilder,
 * with named parameters bound from the request bean. findSknjjList joins from, where and order-by
 * parts made by three protected helpers, so a subclass can override one clause and leave the
 * others alone. deleteSknjjs puts a delete keyword first and then matches all four key fields
 * exactly. Both methods run on the session supplied by the generic Hibernate base class.
 */
package com.belnonex.campus.domain.sknjw.dao.impl;

import com.belnonex.campus.domain.Sknjj;
import com.belnonex.campus.domain.SknjjPK;
import com.belnonex.campus.domain.sknjw.common.dao.impl.SknjjGenericHQLAppender;
import com.belnonex.campus.domain.sknjw.dao.SknjjDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * 授業時間割情報DAO
 */
@SuppressWarnings("unchecked")
public class SknjjDAOImpl extends GenericExtendedHibernateDAOImpl<Sknjj, SknjjPK> implements SknjjDAO {

    /**
     * コンストラクタ
     */
    public SknjjDAOImpl() {
        // The class literal fixes the entity type the generic base works with and must match its
        // first type argument.
        super(Sknjj.class);
    }

    /** {@inheritDoc} */
    @Override
    public List<Sknjj> findSknjjList(SknjjPK request) throws IllegalArgumentException {
        // Only the request itself is checked here. Its fields become conditions through
        // SknjjGenericHQLAppender, so null key fields are not rejected at this point.
        Assert.notNull(request,
                "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();

        // The helpers must run in this order because HQL expects from, then where, then order by,
        // and each one appends to the same builder.
        appendSknjjListFromQuery(request, strQuery);
        appendSknjjListWhereQuery(request, strQuery);
        appendSknjjListOrderByQuery(request, strQuery);

        Query query = super.getSession().createQuery(strQuery.toString());
        // setProperties fills each named parameter in the finished text from the request property
        // of the same name. Every parameter the appender writes therefore needs a matching SknjjPK
        // getter.
        query.setProperties(request);

        return query.list();
    }

    protected void appendSknjjListFromQuery(SknjjPK request, StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Sknjj");
    }

    protected void appendSknjjListWhereQuery(SknjjPK request, StringBuilder strQuery) {
        HQLUtil.appendWhere(strQuery);
        SknjjGenericHQLAppender.andAppend(strQuery, request);
    }

    protected void appendSknjjListOrderByQuery(SknjjPK request, StringBuilder strQuery) {
        HQLUtil.appendOrderBy(strQuery);
        // There is one call per property, in sort priority: rows sort by skjgjiF, ties fall to
        // skjgfnF, then skjgjiT, then skjgfnT.
        HQLUtil.appendOrderByItems(strQuery, new String[] {"skjgjiF"});
        HQLUtil.appendOrderByItems(strQuery, new String[] {"skjgfnF"});
        HQLUtil.appendOrderByItems(strQuery, new String[] {"skjgjiT"});
        HQLUtil.appendOrderByItems(strQuery, new String[] {"skjgfnT"});
    }

    /** {@inheritDoc} */
    @Override
    public void deleteSknjjs(SknjjPK request) throws IllegalArgumentException {
        Assert.notNull(request,
                "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // All four key parts are required. A null bound into "= :param" matches no row in SQL, so
        // the delete would silently remove nothing.
        Assert.notNull(request.getSkngrpcd(),
                "skngrpcd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(request.getRisyunen(),
                "risyunen\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(request.getSemekikn(),
                "semekikn\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(request.getSknkikn(),
                "sknkikn\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendDelete(strQuery);
        appendDeleteSknjjFromQuery(request, strQuery);
        appendDeleteSknjjWhereQuery(request, strQuery);

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(request);

        // A bulk HQL delete runs directly against the database and bypasses entities already
        // loaded in the session. Its returned row count is not used here.
        query.executeUpdate();
    }

    protected void appendDeleteSknjjFromQuery(SknjjPK request, StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Sknjj", "sknjj");
    }

    protected void appendDeleteSknjjWhereQuery(SknjjPK request, StringBuilder strQuery) {
        HQLUtil.appendWhere(strQuery);
        // Example: a request with all four fields set removes only rows whose id holds exactly
        // those values. A row that differs in any one of them, such as sknkikn, stays.
        HQLUtil.andAppend(strQuery, "sknjj.id.skngrpcd = :skngrpcd");
        HQLUtil.andAppend(strQuery, "sknjj.id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "sknjj.id.semekikn = :semekikn");
        HQLUtil.andAppend(strQuery, "sknjj.id.sknkikn = :sknkikn");
    }
}
