/*
 * Reads and deletes Kjnsd rows that belong to a group schedule. existKjnsd, findGroupSdsyoIdList
 * and deleteGroupKjnsd share one from block and one where block. That where block fixes kjnschkn
 * to the group-schedule value from KubunWbase and grpsd.grpsdCd to the request's code, so each
 * caller binds :kjnschknGroup itself after setProperties. deleteGroupKjnsd narrows the shared
 * filter with a person-ID list, split into chunks of at most SPLIT_SIZE and matched on kojinId or
 * grpcrId, using in or not in according to the request's delete flag. deleteKjnsdBySdsyoId removes
 * every row of one sdsyoId without the group filter.
 */
package com.belnonex.campus.domain.sched.dao.impl;

import com.belnonex.campus.domain.Kjnsd;
import com.belnonex.campus.domain.KjnsdPK;
import com.belnonex.campus.domain.common.wbase.KubunWbase;
import com.belnonex.campus.domain.sched.bean.FindKjnsdRequest;
import com.belnonex.campus.domain.sched.dao.KjnsdDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ListUtil;

import java.util.List;

import org.hibernate.Query;

/**
 * 
 * {@link KjnsdDAO}の実装クラス
 * 
 */
public class KjnsdDAOImpl extends GenericExtendedHibernateDAOImpl<Kjnsd, KjnsdPK> implements KjnsdDAO {

    /** In句の分割サイズ */
    private static final int SPLIT_SIZE = 1000;

    /** in句の文字列 */
    private static final String STRQUERY_IN = " in ";

    /** not in 句の文字列 */
    private static final String STRQUERY_NOTIN = " not in ";

    /**
     * コンストラクタ
     */
    public KjnsdDAOImpl() {
        // Ties the generic base to Kjnsd entities keyed by KjnsdPK.
        super(Kjnsd.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean existKjnsd(FindKjnsdRequest request) throws IllegalArgumentException {

        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // grpsdCd is required because the shared where block always filters on it.
        Assert.notNull(request.getGrpsdCd(), "grpsdCd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        // HQL生成
        final StringBuilder strQuery = new StringBuilder();
        createExistKjnsdQuerySelectBlock(strQuery, request);
        createCommonKjnsdQueryFromBlock(strQuery, request);
        createCommonKjnsdQueryWhereBlock(strQuery, request);

        // HQL実行
        final Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        // kjnschknGroup is not a request property, so it is bound explicitly; Hibernate rejects a
        // query that still has an unset named parameter when it runs.
        query.setString("kjnschknGroup", KubunWbase.KOJINSCHEDULE_GROUPSCHEDULE.getValue());

        // Any matching row gives a positive count and so true; zero gives false.
        return (((Long) query.uniqueResult()).intValue() > 0) ? true : false;
    }

    /**
     * {@link #existKjnsd(FindKjnsdRequest)} において、 Select句を作成します。
     * 
     * @param strQuery HQL
     * @param request 個人スケジュール関連DBデータ削除対象個人ID一覧取得条件
     */
    protected void createExistKjnsdQuerySelectBlock(StringBuilder strQuery, FindKjnsdRequest request) {
        HQLUtil.appendSelect(strQuery);
        // Counting kojinId still yields a single Long, which existKjnsd reads through
        // uniqueResult.
        HQLUtil.appendCount(strQuery, "kjnsd.id.kojinId");
    }

    /**
     * {@link #existKjnsd(FindKjnsdRequest)}と{@link #findGroupSdsyoIdList(FindKjnsdRequest)}において共有する。 From句を作成します。
     * 
     * @param strQuery HQL
     * @param request 個人スケジュール関連DBデータ削除対象個人ID一覧取得条件
     */
    protected void createCommonKjnsdQueryFromBlock(StringBuilder strQuery, FindKjnsdRequest request) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kjnsd", "kjnsd");
    }

    /**
     * {@link #existKjnsd(FindKjnsdRequest)}と{@link #findGroupSdsyoIdList(FindKjnsdRequest)}において共有する。 Where句を作成します。
     * 
     * @param strQuery HQL
     * @param request 個人スケジュール関連DBデータ削除対象個人ID一覧取得条件
     */
    protected void createCommonKjnsdQueryWhereBlock(StringBuilder strQuery, FindKjnsdRequest request) {
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kjnsd.kjnschkn = :kjnschknGroup");
        // kjnsd.grpsd.grpsdCd navigates the grpsd association, so the filter applies to the linked
        // group's code.
        HQLUtil.andAppend(strQuery, "kjnsd.grpsd.grpsdCd = :grpsdCd");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteKjnsdBySdsyoId(Long sdsyoId) {
        Assert.notNull(sdsyoId, "sdsyoId\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        // HQLの作成
        final StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        // No alias is given, so the condition below refers to id.sdsyoId directly.
        HQLUtil.appendFromItem(strQuery, "Kjnsd");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "id.sdsyoId = :sdsyoId");

        // HQLを実行
        final Query query = super.getSession().createQuery(strQuery.toString());
        query.setLong("sdsyoId", sdsyoId);
        // This bulk delete removes all rows for the sdsyoId whatever their kjnschkn or group, and
        // does not touch Kjnsd objects already in the session.
        query.executeUpdate();

    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<Long> findGroupSdsyoIdList(FindKjnsdRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(request.getGrpsdCd(), "grpsdCd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        // HQL生成
        final StringBuilder strQuery = new StringBuilder();
        createGroupSdsyoIdListQuerySelectBlock(strQuery, request);
        createCommonKjnsdQueryFromBlock(strQuery, request);
        createCommonKjnsdQueryWhereBlock(strQuery, request);
        createGroupSdsyoIdListQueryOrderByBlock(strQuery, request);

        // HQL実行
        final Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        query.setString("kjnschknGroup", KubunWbase.KOJINSCHEDULE_GROUPSCHEDULE.getValue());
        // Returns the distinct sdsyoId values as Longs, sorted by sdsyoId.
        return query.list();
    }

    /**
     * {@link #findGroupSdsyoIdList(FindKjnsdRequest)} において、 Select句を作成します。
     * 
     * @param strQuery HQL
     * @param request 個人スケジュール関連DBデータ削除対象個人ID一覧取得条件
     */
    protected void createGroupSdsyoIdListQuerySelectBlock(StringBuilder strQuery, FindKjnsdRequest request) {
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendDistinct(strQuery);
        // DISTINCT collapses the many person rows that share one sdsyoId into a single ID.
        HQLUtil.appendSelectItem(strQuery, "kjnsd.id.sdsyoId");
    }

    /**
     * {@link #findGroupSdsyoIdList(FindKjnsdRequest)}において、 OrderBy句を作成します。
     * 
     * @param strQuery HQL
     * @param request 個人スケジュール関連DBデータ削除対象個人ID一覧取得条件
     */
    protected void createGroupSdsyoIdListQueryOrderByBlock(StringBuilder strQuery, FindKjnsdRequest request) {
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "kjnsd.id.sdsyoId");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteGroupKjnsd(FindKjnsdRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(request.getGrpsdCd(), "grpsdCd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // A non-empty list is required because the where block always emits the chunked conditions
        // and their parentheses, with at least one chunk.
        Assert.isTrue(ListUtil.notEmpty(request.getKojinIdList()), "kojinIdList\u306b\u7a7a\u306e\u60c5\u5831\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        final StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        createCommonKjnsdQueryFromBlock(strQuery, request);
        createDeleteGroupKjnsdQueryWhereBlock(strQuery, request);

        // Query実行
        final Query query = super.getSession().createQuery(strQuery.toString());
        // setProperties cannot fill the kojinIdListN names or kjnschknGroup, so both are bound in
        // the next steps.
        query.setProperties(request);

        // 個人IDリストを母集団サイズをオーバーしないようにSplitしQueryに格納します。
        setPropertyKojinIds(query, request);

        query.setString("kjnschknGroup", KubunWbase.KOJINSCHEDULE_GROUPSCHEDULE.getValue());

        // Runs as one bulk delete covering the group filter and every chunk at once.
        query.executeUpdate();
    }

    /**
     * {@link #deleteGroupKjnsd(FindKjnsdRequest)}において、 Where句を作成します。
     * 
     * @param strQuery HQL
     * @param request 個人スケジュール関連DBデータ削除対象個人ID一覧取得条件
     */
    protected void createDeleteGroupKjnsdQueryWhereBlock(StringBuilder strQuery, FindKjnsdRequest request) {
        createCommonKjnsdQueryWhereBlock(strQuery, request);

        String inStrQuery;
        // When the flag is true, in is used, so rows that involve the listed people are deleted;
        // when false, not in is used, so those people's rows are kept.
        if (request.isDeleteTaisyoFlg()) {
            inStrQuery = STRQUERY_IN;
        } else {
            inStrQuery = STRQUERY_NOTIN;
        }

        /* 指定された個人が登録者の場合のみ削除するか、除外して削除を行うかの判定文を作成 */
        final int splitCount = getSplitCount(request.getKojinIdList().size(), SPLIT_SIZE);
        // With the flag set and 1500 IDs, this loop builds (kjnsd.id.kojinId in (:kojinIdList0),
        // then the kojinIdList1 condition through orAppend.
        for (int i = 0; i < splitCount; i++) {

            if (i == 0) {
                if (request.isDeleteTaisyoFlg()) {

                    HQLUtil.andAppend(strQuery, "(kjnsd.id.kojinId" + inStrQuery + "(" + ":kojinIdList" + i + ")");

                } else {

                    // With the flag cleared, the double parenthesis opens both the outer group and
                    // the kojinId group, and later chunks are joined with andAppend, because an ID
                    // is outside the list only if it is missing from every chunk.
                    HQLUtil.andAppend(strQuery, "((" + "kjnsd.id.kojinId" + inStrQuery + "(" + ":kojinIdList" + i + ")");
                }
            } else {
                if (request.isDeleteTaisyoFlg()) {

                    HQLUtil.orAppend(strQuery, "kjnsd.id.kojinId" + inStrQuery + "(" + ":kojinIdList" + i + ")");

                } else {

                    HQLUtil.andAppend(strQuery, "kjnsd.id.kojinId" + inStrQuery + "(" + ":kojinIdList" + i + ")");
                }
            }
        }

        if (!request.isDeleteTaisyoFlg()) {
            // Closes the kojinId group in the not in case; the in case leaves its single
            // parenthesis open for the grpcrId conditions.
            HQLUtil.append(strQuery, ")");
        }

        // The same kojinIdListN names are reused for grpcrId, so each chunk is bound once yet
        // tested against both columns.
        for (int i = 0; i < splitCount; i++) {

            if (request.isDeleteTaisyoFlg()) {

                // For 1500 IDs with the flag set, the full filter becomes (kojinId in L0 or
                // kojinId in L1 or grpcrId in L0 or grpcrId in L1), where Ln stands for
                // :kojinIdListn.
                HQLUtil.orAppend(strQuery, "kjnsd.grpcrId" + inStrQuery + "(" + ":kojinIdList" + i + ")");

            } else {
                if (i == 0) {

                    // In the not in case the grpcrId group opens through orAppend, giving
                    // ((kojinId not in L0 and kojinId not in L1) or (grpcrId not in L0 and grpcrId
                    // not in L1)).
                    HQLUtil.orAppend(strQuery, "(kjnsd.grpcrId" + inStrQuery + "(" + ":kojinIdList" + i + ")");
                } else {

                    HQLUtil.andAppend(strQuery, "kjnsd.grpcrId" + inStrQuery + "(" + ":kojinIdList" + i + ")");
                }
            }

        }
        if (!request.isDeleteTaisyoFlg()) {
            HQLUtil.append(strQuery, ")");
        }

        // Closes the outermost parenthesis, which the first kojinId condition opened in both
        // cases.
        HQLUtil.append(strQuery, ")");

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
        // 個人ID数が1000件を超える時、パラメータリストを事前に分割し、母集団サイズをオーバーしないようにする
        int count = sizeAll / splitSize;
        // Rounds up: 1500 / 1000 is 1 with remainder 500, so the result is 2 chunks.
        if (sizeAll % splitSize != 0) {
            count = count + 1;
        }

        return count;
    }

    /**
     * 個人IDリストを母集団サイズをオーバーしないようにSplitしQueryに格納します。
     * 
     * @param query Query
     * @param request FindKjnsdRequest
     */
    protected void setPropertyKojinIds(Query query, FindKjnsdRequest request) {
        if (request.getKojinIdList() != null) {
            // Chunk i is bound as kojinIdListi, the name the where block wrote for index i, and
            // that name serves both the kojinId and grpcrId conditions.
            List<List<Integer>> paramKojinIds = ListUtil.split(request.getKojinIdList(), SPLIT_SIZE);
            for (int listIndex = 0; listIndex < paramKojinIds.size(); listIndex++) {
                query.setParameterList("kojinIdList" + listIndex, paramKojinIds.get(listIndex));
            }
        }
    }

}
