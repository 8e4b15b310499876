/*
 * Loads the Gtcnt entities whose person IDs are in a requested list, ordered by person ID.
 * findGtcntList chains the select, from, where and order by blocks and binds the request's
 * properties. It then binds the ID list in chunks of at most SPLIT_SIZE as kojinIdList0,
 * kojinIdList1 and so on, matching the names the where block wrote. The where block and the
 * binding step both test ListUtil.notEmpty on the same list, so the in-conditions and their
 * parameters are either both present or both absent.
 */
package com.belnonex.campus.domain.sched.dao.impl;

import com.belnonex.campus.domain.Gtcnt;
import com.belnonex.campus.domain.GtcntPK;
import com.belnonex.campus.domain.sched.bean.GtcntRequest;
import com.belnonex.campus.domain.sched.dao.GtcntDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ListUtil;

import java.util.List;

import org.hibernate.Query;

/**
 * 
 * {@link GtcntDAO}の実装クラス
 * 
 */
public class GtcntDAOImpl extends GenericExtendedHibernateDAOImpl<Gtcnt, GtcntPK> implements GtcntDAO {

    /** In句の分割サイズ */
    private static final int SPLIT_SIZE = 1000;

    /**
     * コンストラクタ
     */
    public GtcntDAOImpl() {
        // Ties the generic base to Gtcnt entities keyed by GtcntPK.
        super(Gtcnt.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<Gtcnt> findGtcntList(GtcntRequest request) throws IllegalArgumentException {
        // Only the request itself is required; its kojinIdList may be null or empty.
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // HQLの作成
        final StringBuilder strQuery = new StringBuilder();
        createFindGtcntListQuerySelectBlock(strQuery, request);
        createFindGtcntListQueryFromBlock(strQuery, request);
        createFindGtcntListQueryWhereBlock(strQuery, request);
        // The order by block is appended last because it must follow the where clause in the HQL
        // text.
        createFindGtcntListQueryOrderByBlock(strQuery, request);
        // HQLを実行
        final Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        // In句の個人ID指定が1000件を超える場合のため、分割してQueryに格納し直す
        if (ListUtil.notEmpty(request.getKojinIdList())) {
            final List<List<Integer>> paramKojinIdList = ListUtil.split(request.getKojinIdList(), SPLIT_SIZE);
            for (int listIndex = 0; listIndex < paramKojinIdList.size(); listIndex++) {
                query.setParameterList("kojinIdList" + listIndex, paramKojinIdList.get(listIndex));
            }
        }

        // The select item is the gtcnt alias, so each element is a whole Gtcnt entity, which is
        // what the unchecked List<Gtcnt> return relies on.
        return query.list();
    }

    /**
     * {@link #findGtcntList(GtcntRequest)}において、Select句を作成します。
     * 
     * @param strQuery HQL
     * @param request 個人スケジュール関連DBデータ削除対象個人ID一覧取得条件
     */
    protected void createFindGtcntListQuerySelectBlock(StringBuilder strQuery, GtcntRequest request) {
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "gtcnt");
    }

    /**
     * {@link #findGtcntList(GtcntRequest)}において、From句を作成します。
     * 
     * @param strQuery HQL
     * @param request 個人スケジュール関連DBデータ削除対象個人ID一覧取得条件
     */
    protected void createFindGtcntListQueryFromBlock(StringBuilder strQuery, GtcntRequest request) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gtcnt", "gtcnt");
    }

    /**
     * {@link #findGtcntList(GtcntRequest)}において、Where句を作成します。
     * 
     * @param strQuery HQL
     * @param request 個人スケジュール関連DBデータ削除対象個人ID一覧取得条件
     */
    protected void createFindGtcntListQueryWhereBlock(StringBuilder strQuery, GtcntRequest request) {
        HQLUtil.appendWhere(strQuery);
        if (ListUtil.notEmpty(request.getKojinIdList())) {
            final int splitCount = getSplitCount(request.getKojinIdList().size(), SPLIT_SIZE);
            for (int i = 0; i < splitCount; i++) {
                if (i == 0) {
                    // For 1200 IDs this yields (gtcnt.id.kojinId in (:kojinIdList0), then the
                    // :kojinIdList1 condition added through orAppend, then the closing
                    // parenthesis.
                    HQLUtil.andAppend(strQuery, "(gtcnt.id.kojinId" + " in " + "(" + ":kojinIdList" + i + ")");
                } else {
                    HQLUtil.orAppend(strQuery, "gtcnt.id.kojinId" + " in " + "(" + ":kojinIdList" + i + ")");
                }
            }
            HQLUtil.append(strQuery, ")");
        }
    }

    /**
     * {@link #findGtcntList(GtcntRequest)}において、OrderBy句を作成します。
     * 
     * @param strQuery HQL
     * @param request 個人スケジュール関連DBデータ削除対象個人ID一覧取得条件
     */
    protected void createFindGtcntListQueryOrderByBlock(StringBuilder strQuery, GtcntRequest request) {
        HQLUtil.appendOrderBy(strQuery);
        // Rows come back sorted by the kojinId part of the composite key.
        HQLUtil.appendOrderByItems(strQuery, "gtcnt.id.kojinId");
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
        // Rounds up: 1200 / 1000 is 1 with remainder 200, so the result is 2 chunks.
        if (sizeAll % splitSize != 0) {
            count = count + 1;
        }
        return count;
    }

}
