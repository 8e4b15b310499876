/*
 * Reads NNyksy rows with their related groups, subjects, NNykei and NNysed through HQL assembled
 * with HQLUtil. Two list/count pairs share protected builders. findNyksyRelations and
 * findNyksyRelationsExtend differ only in their FROM: one reaches groups directly from NNyksy, the
 * other through each NNykam. Both count methods build the same bare-FROM count with the shared
 * WHERE. The list methods fold duplicate roots from collection fetch joins and apply paging from
 * the request, while isExistNyksySknsyflg counts rows matching a full NNykei key whose sknsyflg
 * equals KubunCommon.TAISYOU_YES.
 */
package com.belnonex.campus.domain.nyset.dao.impl;

import com.belnonex.campus.domain.NNykeiPK;
import com.belnonex.campus.domain.NNyksy;
import com.belnonex.campus.domain.NNyksyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.domain.nyset.dao.NyksyDAO;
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
 * 入試系統所属マスタ情報Daoの実装クラス.
 * 
 */
public class NyksyDAOImpl extends GenericExtendedHibernateDAOImpl<NNyksy, NNyksyPK> implements NyksyDAO {

    /**
     * コンストラクタ.
     */
    public NyksyDAOImpl() {
        super(NNyksy.class);
    }

    /**
     * 入試系統所属マスタとそれに関連するマスタを取得する.
     * 
     * @param request
     *            取得条件
     * @return 入試系統所属マスタ
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<NNyksy> findNyksyRelations(FindNykeiInfoRequest request) throws IllegalArgumentException {

        // request must be non-null because the WHERE builder reads its getters, getNyusedcds()
        // included.
        Assert.notNull(request,
                "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        createNyksyRelationsFromQuery(strQuery);
        createNyksyRelationsWhereQuery(strQuery, request);
        createNyksyRelationsOrderbyQuery(strQuery);

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        // One NNyksy with two NKmgrps and three NNykams yields two times three, or six, joined
        // rows; this transformer returns it once.
        query.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
        HibernateUtil.setPagingCount(query, request);

        return query.list();
    }

    /**
     * 入試系統所属マスタのデータ件数を取得する.
     * 
     * @param request
     *            検索条件
     * @return マスタデータの件数
     */
    @Override
    public Integer countNyksyRelations(FindNykeiInfoRequest request) throws IllegalArgumentException {

        Assert.notNull(request,
                "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        // Steps run SELECT, FROM, WHERE so the text reads in HQL order; the FROM has no fetch
        // joins, so each NNyksy counts once rather than once per joined row.
        createNyksyRelationsSelectCountQuery(strQuery);
        createCountNyksyRelationsFromQuery(strQuery);
        createNyksyRelationsWhereQuery(strQuery, request);

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(request);

        return ((Long) query.uniqueResult()).intValue();
    }

    /**
     * 入試系統所属マスタ一覧取得のSELECT COUNT句作成.
     * 
     * @param strQuery SQL文字列
     */
    protected void createNyksyRelationsSelectCountQuery(StringBuilder strQuery) {
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "nyksy.id.nyusinen");
    }

    /**
     * 入試系統所属マスタ情報(入試系統所属マスタ、入試科目グループマスタ、入試科目マスタ、入試系統マスタ)用FROM句作成.
     * 
     * @param strQuery SQL文字列
     */
    protected void createNyksyRelationsFromQuery(StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NNyksy", "nyksy");
        // Outer fetch joins keep an NNyksy that has no groups or subjects; the inner joins keep
        // only rows whose NNykei and that NNykei's NNysed exist.
        HQLUtil.appendFromItemOuterJoin(strQuery, "fetch nyksy.NKmgrps", "kmgrp");
        HQLUtil.appendFromItemOuterJoin(strQuery, "fetch nyksy.NNykams", "nykam");
        HQLUtil.appendFromItemInnerJoin(strQuery, "fetch nyksy.NNykei", "nykei");
        HQLUtil.appendFromItemInnerJoin(strQuery, "fetch nykei.NNysed", "nysed");
    }

    /**
     * 入試系統所属マスタ件数取得用のFROM句作成.
     * 
     * @param strQuery SQL文字列
     */
    protected void createCountNyksyRelationsFromQuery(StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NNyksy", "nyksy");
    }

    /**
     * 入試系統所属マスタ情報(入試系統所属マスタ、入試科目グループマスタ、入試科目マスタ、入試系統マスタ)用WHERE句作成.
     * 
     * @param strQuery SQL文字列
     * @param request 取得条件
     */
    protected void createNyksyRelationsWhereQuery(StringBuilder strQuery, FindNykeiInfoRequest request) {
        // All filters use only the nyksy alias, so this builder fits every FROM in this class; a
        // request with only sikenkn set and an empty nyusedcds array adds just that one condition.
        HQLUtil.appendWhere(strQuery);
        // 年度指定
        HQLUtil.andAppend(strQuery, "nyksy.id.nyusinen = :nyusinen", request.getNyusinen() != null);
        // 入試制度指定
        HQLUtil.andAppend(strQuery, "nyksy.id.nyusedcd in (:nyusedcds)", request.getNyusedcds().length > 0);
        // 入試学部コード指定
        HQLUtil.andAppend(strQuery, "nyksy.id.nyugabcd = :nyugabcd", StringUtil.notEmpty(request.getNyugabcd()));
        // 入試学科コード指定
        HQLUtil.andAppend(strQuery, "nyksy.id.nyugakcd = :nyugakcd", StringUtil.notEmpty(request.getNyugakcd()));
        // 試験区分指定
        HQLUtil.andAppend(strQuery, "nyksy.id.sikenkn = :sikenkn", StringUtil.notEmpty(request.getSikenkn()));
    }

    /**
     * 入試系統所属マスタ情報(入試系統所属マスタ、入試科目グループマスタ、入試科目マスタ、入試系統マスタ)用のOrderBy句作成.
     * 
     * @param strQuery SQL文字列
     */
    protected void createNyksyRelationsOrderbyQuery(StringBuilder strQuery) {
        // Results are sorted by nyusinen, nyusedcd, nyugabcd, nyugakcd and then sikenkn, following
        // the order of these calls.
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, new String[] { "nyksy.id.nyusinen" });
        HQLUtil.appendOrderByItems(strQuery, new String[] { "nyksy.id.nyusedcd" });
        HQLUtil.appendOrderByItems(strQuery, new String[] { "nyksy.id.nyugabcd" });
        HQLUtil.appendOrderByItems(strQuery, new String[] { "nyksy.id.nyugakcd" });
        HQLUtil.appendOrderByItems(strQuery, new String[] { "nyksy.id.sikenkn" });
    }

    /**
     * 指定キーに該当し、sknsyflgが対象(TAISYOU_YES)の入試系統所属マスタが存在するかをチェックする.
     * 
     * @param nykeiPK 検索条件(入試系統マスタの主キー)
     * @return 存在する場合、true.存在しない場合、false.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean isExistNyksySknsyflg(NNykeiPK nykeiPK) throws IllegalArgumentException {

        // nykeiPK must be non-null; its four key parts are compared without flags, so each should
        // be set, since an equality test against a null parameter matches no row in SQL.
        Assert.notNull(nykeiPK,
                "nykeiPK\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "nyksy.id.nyusinen");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NNyksy", "nyksy");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "nyksy.id.nyusinen = :nyusinen");
        HQLUtil.andAppend(strQuery, "nyksy.id.nyusedcd = :nyusedcd");
        HQLUtil.andAppend(strQuery, "nyksy.id.nyugabcd = :nyugabcd");
        HQLUtil.andAppend(strQuery, "nyksy.id.nyugakcd = :nyugakcd");
        HQLUtil.andAppend(strQuery, "nyksy.sknsyflg = :sknsyflg");

        Query query = getSession().createQuery(strQuery.toString());
        // setProperties fills the four key parameters from the NNykeiPK getters; sknsyflg, which
        // the key does not carry, is bound on the next line.
        query.setProperties(nykeiPK);
        query.setString("sknsyflg", KubunCommon.TAISYOU_YES.getValue());
        // iterate() delivers the single count row through an open cursor, so the iterator is
        // closed in the finally block on both the true and the false path.
        Iterator iterator = query.iterate();
        try {
            // A count of 0 means no matching NNyksy has the flag; any other count, such as 2,
            // returns true.
            if (((Long) iterator.next()).intValue() != 0) {
                return true;
            }
            return false;
        }
        finally {
            Hibernate.close(iterator);
        }
    }
    
    /**
     * 入試系統所属マスタとそれに関連するマスタを取得する.
     * 
     * @param request
     *            取得条件
     * @return 入試系統所属マスタ
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<NNyksy> findNyksyRelationsExtend(FindNykeiInfoRequest request) throws IllegalArgumentException {

        Assert.notNull(request,
                "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        // Only the FROM differs from findNyksyRelations: groups are reached through each NNykam's
        // NKmgrp rather than NNyksy's NKmgrps, while WHERE and ORDER BY are shared.
        createNyksyRelationsExtendFromQuery(strQuery);
        createNyksyRelationsWhereQuery(strQuery, request);
        createNyksyRelationsOrderbyQuery(strQuery);

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        query.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
        HibernateUtil.setPagingCount(query, request);

        return query.list();
    }
    
    /**
     * 入試系統所属マスタ情報(入試系統所属マスタ、入試科目マスタ、入試科目グループマスタ、入試系統マスタ)用FROM句作成.
     * 
     * @param strQuery SQL文字列
     */
    protected void createNyksyRelationsExtendFromQuery(StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NNyksy", "nyksy");
        HQLUtil.appendFromItemOuterJoin(strQuery, "fetch nyksy.NNykams", "nykam");
        // NKmgrp is joined through the outer-joined subject, so a subject without a group, or an
        // NNyksy without subjects, is still returned.
        HQLUtil.appendFromItemOuterJoin(strQuery, "fetch nykam.NKmgrp", "kmgrp");
        HQLUtil.appendFromItemInnerJoin(strQuery, "fetch nyksy.NNykei", "nykei");
        HQLUtil.appendFromItemInnerJoin(strQuery, "fetch nykei.NNysed", "nysed");
    }
    
    
    /**
     * 入試系統所属マスタのデータ件数を取得する.
     * 
     * @param request
     *            検索条件
     * @return マスタデータの件数
     */
    @Override
    public Integer countNyksyRelationsExtend(FindNykeiInfoRequest request) throws IllegalArgumentException {

        Assert.notNull(request,
                "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        // Builds the same query as countNyksyRelations, because the count does not depend on the
        // join path the Extend list uses.
        createNyksyRelationsSelectCountQuery(strQuery);
        createCountNyksyRelationsFromQuery(strQuery);
        createNyksyRelationsWhereQuery(strQuery, request);

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(request);

        return ((Long) query.uniqueResult()).intValue();
    }
    
}
