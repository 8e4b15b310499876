/*
 * Reads and deletes KSkngn rows keyed by stkgngcd, ryusyakn and taisyId, building HQL with HQLUtil
 * and binding named parameters on a Query from the current session. The list delete splits its
 * taisyId values into chunks of SPLIT_SIZE. getSplitCount decides how many in clauses are written
 * into the text, and ListUtil.split produces the chunks that are bound to them by index, so both
 * must yield the same count. The other delete and the lookup work on stkgngcd alone.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.domain.KSkngn;
import com.belnonex.campus.domain.KSkngnPK;
import com.belnonex.campus.domain.jikan.dao.KSkngnDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ListUtil;

import java.util.List;

import org.hibernate.Query;

/**
 * <b>概要</b><br>
 * KSkngnDAO実装クラス<br>
 */
public class KSkngnDAOImpl extends GenericExtendedHibernateDAOImpl<KSkngn, KSkngnPK> implements KSkngnDAO {

    public KSkngnDAOImpl() {
        super(KSkngn.class);
    }

    /**
     * The largest number of values placed in one in clause. Both the clause count and the chunking
     * read it, so changing it here changes both together.
     */
    private static final int SPLIT_SIZE = 1000;

    /**
     * stkgngcdから権限マスタを取得する
     * @param stkgngcd 権限コード
     * @return KSkngnリスト
     * @throws IllegalArgumentException stkgngcdにnullを指定
     */
    @Override
    public List<KSkngn> findKskngnByStkgngcd(String stkgngcd) throws IllegalArgumentException {
        Assert.notNull(stkgngcd, "stkgngcdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        // from
        HQLUtil.appendFrom(strQuery);
        // With no select clause, this from-only HQL returns whole KSkngn entities.
        HQLUtil.appendFromItem(strQuery, "KSkngn", "kSkngn");
        // where
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kSkngn.id.stkgngcd = :stkgngcd");
        // order by
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, new String[]{"kSkngn.id.taisyId ASC"});
        // The where clause fixes stkgngcd to one value, so this sort key never changes the order,
        // and the effective ordering is by taisyId and ryusyakn.
        HQLUtil.appendOrderByItems(strQuery, new String[]{"kSkngn.id.stkgngcd ASC"});
        HQLUtil.appendOrderByItems(strQuery, new String[]{"kSkngn.id.ryusyakn ASC"});

        Query query = getSession().createQuery(strQuery.toString());
        query.setReadOnly(true);
        query.setString("stkgngcd", stkgngcd);

        return query.list();
    }

    /**
     * 対象IDリストと留学生区分と権限コードを指定して設定マスタを削除する。
     * 対象IDリストは1000件ごとにin句を分割して指定する。
     * @param stkgngcd 権限コード
     * @param ryusyakn 留学生区分
     * @param taisyIdList 対象IDリスト
     */
    @Override
    public void deleteKSkngnByTaisyIdList(String stkgngcd, String ryusyakn, List<Integer> taisyIdList) {
        Assert.notNull(stkgngcd, "stkgngcdにnullを指定することはできません");
        Assert.notNull(taisyIdList, "taisyIdListにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        // from
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KSkngn", "kSkngn");
        // where
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kSkngn.id.stkgngcd = :stkgngcd");
        HQLUtil.andAppend(strQuery, "kSkngn.id.ryusyakn = :ryusyakn");

        // 1000件ごとにin句を分割し、ORで連結する
        int splitCount = getSplitCount(taisyIdList.size(), SPLIT_SIZE);
        // For example, 2500 ids give a split count of 3, producing (taisyId in (:taisyIdList0) or
        // taisyId in (:taisyIdList1) or taisyId in (:taisyIdList2)). The parenthesis is closed
        // after the loop, so the OR group stays inside the AND with stkgngcd and ryusyakn.
        for (int i = 0; i < splitCount; i++) {
            if (i == 0) {
                HQLUtil.andAppend(strQuery, "(kSkngn.id.taisyId in (:taisyIdList" + i + ")");
            } else {
                HQLUtil.orAppend(strQuery, "kSkngn.id.taisyId in (:taisyIdList" + i + ")");
            }
        }
        HQLUtil.append(strQuery, ")");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("stkgngcd", stkgngcd);
        query.setString("ryusyakn", ryusyakn);

        // 分割したin句ごとにインデックス通りにリストをセット
        List<List<Integer>> paramTaisyIdList = ListUtil.split(taisyIdList, SPLIT_SIZE);
        for (int listIndex = 0; listIndex < paramTaisyIdList.size(); listIndex++) {
            query.setParameterList("taisyIdList" + listIndex, paramTaisyIdList.get(listIndex));
        }
        query.executeUpdate();
    }

    /**
     * 権限コードをキーに設定マスタを削除する。
     * @param stkgngcd 権限コード
     */
    @Override
    public void deleteKSkngnByStkgngcd(String stkgngcd) {
        Assert.notNull(stkgngcd, "stkgngcdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KSkngn", "kSkngn");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kSkngn.id.stkgngcd = :stkgngcd");

        Query query = getSession().createQuery(strQuery.toString());
        query.setParameter("stkgngcd", stkgngcd);
        query.executeUpdate();
    }

    /**
     * 分割数を求める<br/>
     * @param sizeAll 総数
     * @param splitSize 分割サイズ
     * @return 分割するセット数
     */
    protected int getSplitCount(int sizeAll, int splitSize) {
        // Rounds the division up. With a split size of 1000, a total of 2000 gives 2, 2001 gives
        // 3, and 0 gives 0.
        int base = sizeAll / splitSize;
        if (sizeAll % splitSize != 0) {
            return base + 1;
        } else {
            return base;
        }
    }

}
