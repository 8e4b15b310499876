/*
 * Deletes Gstai rows and checks whether they exist, using HQL built in a StringBuilder by HQLUtil
 * helpers. deleteGstai appends the delete, from and where blocks in that order and binds the
 * request's properties. It then binds the person-ID list in chunks of at most SPLIT_SIZE under the
 * names kojinIdList0, kojinIdList1 and so on. The where block writes those names from
 * getSplitCount, and setPropertyKojinIds binds them from ListUtil.split on the same list, so the
 * two chunk counts must agree. isExistGstai counts the rows for one kojinId and turns that count
 * into a boolean.
 */
package com.belnonex.campus.domain.sched.dao.impl;

import com.belnonex.campus.domain.Gstai;
import com.belnonex.campus.domain.GstaiPK;
import com.belnonex.campus.domain.sched.bean.GstaiRequest;
import com.belnonex.campus.domain.sched.dao.GstaiDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ListUtil;

import java.util.List;

import org.hibernate.Query;

/**
 * {@link GstaiDAO}の実装クラス
 * 
 */
public class GstaiDAOImpl extends GenericExtendedHibernateDAOImpl<Gstai, GstaiPK> implements GstaiDAO {

    /** in句の分割サイズ */
    private static final int SPLIT_SIZE = 1000;

    /** in句の文字列 */
    private static final String STRQUERY_IN = " in ";

    public GstaiDAOImpl() {
        // Ties the generic base to Gstai entities keyed by GstaiPK.
        super(Gstai.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteGstai(GstaiRequest request) throws IllegalArgumentException {
        // The request and its grpsdCd are checked before any HQL is built, because the where block
        // always filters on grpsdCd.
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(request.getGrpsdCd(), "grpsdCd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        /* HQLの作成 */
        final StringBuilder strQuery = new StringBuilder();
        // The blocks must be appended in this order (delete, then from, then where) so that the
        // string reads as one HQL delete statement.
        HQLUtil.appendDelete(strQuery);
        createDeleteGstaiQueryFromBlock(strQuery, request);
        createDeleteGstaiQueryWhereBlock(strQuery, request);

        /* HQLを実行 */
        final Query query = super.getSession().createQuery(strQuery.toString());
        // Fills named parameters such as :grpsdCd from the request's matching properties; the
        // chunked kojinIdListN names are not request properties and are bound separately.
        query.setProperties(request);

        /* 個人ID数が1000件を超える時、パラメータリストを事前に分割し、母集団サイズをオーバーしないようにする */
        setPropertyKojinIds(query, request);

        // Runs as a bulk HQL delete against the database, so Gstai instances already loaded in the
        // session are not updated by it.
        query.executeUpdate();

    }

    /**
     * {@link #deleteGstai(GstaiRequest)}において、From句を作成します。
     * 
     * @param strQuery HQL
     * @param request GstaiRequest
     */
    protected void createDeleteGstaiQueryFromBlock(StringBuilder strQuery, GstaiRequest request) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gstai", "gstai");
    }

    /**
     * {@link #deleteGstai(GstaiRequest)}において、Where句を作成します。
     * 
     * @param strQuery HQL
     * @param request GstaiRequest
     */
    protected void createDeleteGstaiQueryWhereBlock(StringBuilder strQuery, GstaiRequest request) {
        HQLUtil.appendWhere(strQuery);
        // grpsdCd is always part of the filter; when kojinIdList is null it is the only condition,
        // so every row with that grpsdCd is deleted.
        HQLUtil.andAppend(strQuery, "gstai.id.grpsdCd = :grpsdCd");
        if (request.getKojinIdList() != null) {
            // For 2500 IDs splitCount is 3: the first chunk adds (gstai.id.kojinId in
            // (:kojinIdList0) through andAppend, the next two are added through orAppend, and the
            // parenthesis below closes the group.
            int splitCount = getSplitCount(request.getKojinIdList().size(), SPLIT_SIZE);
            for (int i = 0; i < splitCount; i++) {

                if (i == 0) {
                    // The opening parenthesis groups the OR-joined chunks, so they combine with
                    // the grpsdCd condition as a single term.
                    HQLUtil.andAppend(strQuery, "(gstai.id.kojinId" + STRQUERY_IN + "(" + ":kojinIdList" + i + ")");
                } else {
                    HQLUtil.orAppend(strQuery, "gstai.id.kojinId" + STRQUERY_IN + "(" + ":kojinIdList" + i + ")");
                }
            }
            HQLUtil.append(strQuery, ")");
        }
    }

    /**
     * 大きい母数を分割した時、何組に分割するかを算出します。
     * 
     * @param sizeAll
     * 母数
     * @param splitSize
     * 分割するサイズ
     * @return int 分割する数
     */
    protected int getSplitCount(int sizeAll, int splitSize) {
        /* 個人ID数が1000件を超える時、パラメータリストを事前に分割し、母集団サイズをオーバーしないようにする */
        int count = sizeAll / splitSize;
        // Rounds the division up: 2500 / 1000 is 2 with remainder 500, so one more chunk gives 3;
        // 2000 gives exactly 2, and 0 gives 0.
        if (sizeAll % splitSize != 0) {
            count = count + 1;
        }

        return count;
    }

    /**
     * 個人IDリストを母集団サイズをオーバーしないようにSplitしQueryに格納します。
     * 
     * @param query Query
     * @param request GstaiRequest
     */
    protected void setPropertyKojinIds(Query query, GstaiRequest request) {
        if (request.getKojinIdList() != null) {
            // Chunk i is bound as kojinIdListi, the same name the where block wrote for index i;
            // for 2500 IDs that is kojinIdList0 to kojinIdList2.
            List<List<Integer>> paramKojinIds = ListUtil.split(request.getKojinIdList(), SPLIT_SIZE);
            for (int listIndex = 0; listIndex < paramKojinIds.size(); listIndex++) {
                query.setParameterList("kojinIdList" + listIndex, paramKojinIds.get(listIndex));
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isExistGstai(GstaiRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // kojinId is the only condition in this query's where clause, so it must be set; grpsdCd
        // plays no part here.
        Assert.notNull(request.getKojinId(), "grpsdCd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        /* HQLの作成 */
        final StringBuilder strQuery = new StringBuilder();
        createExistGstaiQuerySelectBlock(strQuery, request);
        createExistGstaiQueryFromBlock(strQuery, request);
        createExistGstaiQueryWhereBlock(strQuery, request);

        /* HQLを実行 */
        final Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(request);

        /* 取得結果を返却する。 */
        return (((Long) query.uniqueResult()).intValue() == 0) ? false : true;
    }

    /**
     * {@link #isExistGstai(GstaiRequest)}において、Select句を作成します。
     * 
     * @param strQuery HQL
     * @param request GstaiRequest
     */
    protected void createExistGstaiQuerySelectBlock(StringBuilder strQuery, GstaiRequest request) {
        HQLUtil.appendSelect(strQuery);
        // count(*) returns one Long, which isExistGstai reads through uniqueResult; any nonzero
        // count means true.
        HQLUtil.appendCount(strQuery, "*");
    }

    /**
     * {@link #isExistGstai(GstaiRequest)}において、From句を作成します。
     * 
     * @param strQuery HQL
     * @param request GstaiRequest
     */
    protected void createExistGstaiQueryFromBlock(StringBuilder strQuery, GstaiRequest request) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gstai", "gstai");
    }

    /**
     * {@link #isExistGstai(GstaiRequest)}において、Where句を作成します。
     * 
     * @param strQuery HQL
     * @param request GstaiRequest
     */
    protected void createExistGstaiQueryWhereBlock(StringBuilder strQuery, GstaiRequest request) {
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "gstai.id.kojinId = :kojinId");
    }

}
