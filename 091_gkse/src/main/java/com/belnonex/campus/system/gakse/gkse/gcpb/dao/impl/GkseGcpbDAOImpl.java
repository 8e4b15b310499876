/*
 * Selects and counts the student groups of the source year and term for the copy batch. Both
 * queries share appendFromWhere, which fixes the year and term to the :groupnndFrom and
 * :semekiknFrom parameters and lets GkgrpGenericHQLAppender add the request's group conditions.
 * createQuery then binds every named parameter from the request bean's properties.
 */
package com.belnonex.campus.system.gakse.gkse.gcpb.dao.impl;

import com.belnonex.campus.domain.Gkgrp;
import com.belnonex.campus.domain.GkgrpPK;
import com.belnonex.campus.domain.gakse.common.dao.impl.GkgrpGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.gakse.gkse.gcpb.bean.GkseGcpbRequest;
import com.belnonex.campus.system.gakse.gkse.gcpb.dao.GkseGcpbDAO;

import java.util.List;

import org.hibernate.Query;

/**
 * {@link GkseGcpbDAO}の実装クラスです。
 * 複写元の年度・学期の学生グループを、グループの検索条件で取得します。
 */
public class GkseGcpbDAOImpl extends GenericExtendedHibernateDAOImpl<Gkgrp, GkgrpPK> implements GkseGcpbDAO {

    /**
     * コンストラクタ
     */
    public GkseGcpbDAOImpl() {
        super(Gkgrp.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Gkgrp> findGkseGcpbList(GkseGcpbRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "gkgrp");
        appendFromWhere(request, strQuery);
        HQLUtil.appendOrderBy(strQuery);
        // Ordering by group code gives the copy batch a stable processing order.
        HQLUtil.appendOrderByItems(strQuery, "gkgrp.id.groupCd");

        return createQuery(request, strQuery).list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countGkseGcpbList(GkseGcpbRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Counts group codes under the same clauses as the list, so the count and the list agree.
        HQLUtil.appendCount(strQuery, "gkgrp.id.groupCd");
        appendFromWhere(request, strQuery);

        // The HQL count comes back as a Long and is narrowed to int here.
        return ((Long) createQuery(request, strQuery).uniqueResult()).intValue();
    }

    /**
     * 複写元の学生グループを対象とするfrom句とwhere句を追加します。
     *
     * @param request 検索条件
     * @param strQuery HQL
     */
    protected void appendFromWhere(GkseGcpbRequest request, StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gkgrp");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "gkgrp.id.groupnnd = :groupnndFrom");
        HQLUtil.andAppend(strQuery, "gkgrp.id.semekikn = :semekiknFrom");
        GkgrpGenericHQLAppender.andAppend(strQuery, request);
    }

    /**
     * クエリを作成し、条件を設定します。
     *
     * @param request 検索条件
     * @param strQuery HQL
     * @return クエリ
     */
    protected Query createQuery(GkseGcpbRequest request, StringBuilder strQuery) {
        Query query = super.getSession().createQuery(strQuery.toString());
        // Hibernate's setProperties fills each named parameter from the request getter of the same
        // name. The request must therefore expose groupnndFrom, semekiknFrom and any parameter the
        // appender adds.
        query.setProperties(request);
        return query;
    }

}
