/*
 * Runs the HQL queries for exam-plan registration: a filtered, key-ordered list of NNykei rows
 * with their NNysed, and two checks that count score rows tied to applicants of an exam system.
 * Each method builds its HQL with HQLUtil, then binds every named parameter from one bean with
 * setProperties, so the bean's property names must match the placeholders.
 */
package com.belnonex.campus.system.nyusi.nyky.nktu.dao.impl;

import com.belnonex.campus.domain.NAokamPK;
import com.belnonex.campus.domain.NNykamPK;
import com.belnonex.campus.domain.NNykei;
import com.belnonex.campus.domain.NNykeiPK;
import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.nyusi.nyky.nktu.dao.NykyNktuDAO;

import java.util.List;

import org.hibernate.Query;

/**
 * 入試計画登録(NykyNktu)のDAO実装クラスです。
 */
public class NykyNktuDAOImpl extends GenericExtendedHibernateDAOImpl<NNykei, NNykeiPK> implements NykyNktuDAO {

    /**
     * コンストラクタ
     */
    public NykyNktuDAOImpl() {
        super(NNykei.class);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 入試区分を合わせて取得し、主キー順に返します。
     */
    @SuppressWarnings("unchecked")
    public List<NNykei> findNyusikeitaiList(FindNykeiInfoRequest findRequest) throws IllegalArgumentException {
        // Each andAppend with a flag adds its condition only when the flag is true, so an empty
        // request field drops that filter. Example: with nyusinen set and every code empty, only
        // the year condition remains; a non-empty nyusedcds array adds the in clause.
        Assert.notNull(findRequest, "findRequestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "nykei");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NNykei", "nykei");
        // fetch loads each NNykei's NNysed in the same query; as an inner join it also leaves out
        // any NNykei that has none.
        HQLUtil.appendFromItemInnerJoin(strQuery, "fetch nykei.NNysed", "nysed");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "nykei.id.nyusinen = :nyusinen", findRequest.getNyusinen() != null);
        HQLUtil.andAppend(strQuery, "nykei.id.nyusedcd in (:nyusedcds)", findRequest.getNyusedcds().length > 0);
        HQLUtil.andAppend(strQuery, "nykei.id.nyusedcd = :nyusedcd", StringUtil.notEmpty(findRequest.getNyusedcd()));
        HQLUtil.andAppend(strQuery, "nykei.id.nyugabcd = :nyugabcd", StringUtil.notEmpty(findRequest.getNyugabcd()));
        HQLUtil.andAppend(strQuery, "nykei.id.nyugakcd = :nyugakcd", StringUtil.notEmpty(findRequest.getNyugakcd()));
        HQLUtil.appendOrderBy(strQuery);
        // Rows are ordered by the four key columns, year first.
        HQLUtil.appendOrderByItems(strQuery, "nykei.id.nyusinen", "nykei.id.nyusedcd", "nykei.id.nyugabcd",
                "nykei.id.nyugakcd");

        Query query = super.getSession().createQuery(strQuery.toString());
        // setProperties binds each placeholder in the built query from the request getter of the
        // same name, so only the conditions that were added need values.
        query.setProperties(findRequest);
        HibernateUtil.setPagingCount(query, findRequest);
        return query.list();
    }

    /**
     * {@inheritDoc}
     * <p>
     * 入試系統の志願者に、指定の試験区分・入試科目の得点が登録されているかを調べます。
     */
    public boolean checkCreatedNysei(NNykamPK nykamPk) throws IllegalArgumentException {
        Assert.notNull(nykamPk, "nykamPkにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Counts score rows (NNysei) for applicants (NSgnjy), joined by siganId in the where
        // clause rather than through a mapped association.
        HQLUtil.appendCount(strQuery, "nysei.id.siganId");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NNysei", "nysei");
        HQLUtil.appendFromItem(strQuery, "NSgnjy", "sgnjy");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "nysei.id.siganId = sgnjy.siganId");
        HQLUtil.andAppend(strQuery, "sgnjy.nyusinen = :nyusinen");
        HQLUtil.andAppend(strQuery, "sgnjy.nyusedcd = :nyusedcd");
        HQLUtil.andAppend(strQuery, "sgnjy.nyugabcd = :nyugabcd");
        HQLUtil.andAppend(strQuery, "sgnjy.nyugakcd = :nyugakcd");
        HQLUtil.andAppend(strQuery, "nysei.id.sikenkn = :sikenkn");
        HQLUtil.andAppend(strQuery, "nysei.id.nyukamcd = :nyukamcd");

        Query query = super.getSession().createQuery(strQuery.toString());
        // The key must expose nyusinen, nyusedcd, nyugabcd, nyugakcd, sikenkn and nyukamcd for
        // binding. Any count above zero, such as 2 matching rows, returns true.
        query.setProperties(nykamPk);
        return ((Long) query.uniqueResult()).longValue() > 0;
    }

    /**
     * {@inheritDoc}
     * <p>
     * 入試系統の総合AO志願者に、指定の入試科目の選考情報が登録されているかを調べます。
     */
    public boolean checkCreatedAosei(NAokamPK aokamPk) throws IllegalArgumentException {
        Assert.notNull(aokamPk, "aokamPkにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "aosei.id.asignId");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NAosei", "aosei");
        // Applicants are reached here through the mapped NAosjy association, and there is no
        // exam-type filter, so any AO row for the subject within that exam system counts.
        HQLUtil.appendFromItemInnerJoin(strQuery, "aosei.NAosjy", "aosjy");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "aosjy.nyusinen = :nyusinen");
        HQLUtil.andAppend(strQuery, "aosjy.nyusedcd = :nyusedcd");
        HQLUtil.andAppend(strQuery, "aosjy.nyugabcd = :nyugabcd");
        HQLUtil.andAppend(strQuery, "aosjy.nyugakcd = :nyugakcd");
        HQLUtil.andAppend(strQuery, "aosei.id.nyukamcd = :nyukamcd");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(aokamPk);
        // Returns true once at least one matching row exists.
        return ((Long) query.uniqueResult()).longValue() > 0;
    }
}
