/*
 * Reads, counts and deletes TRpans rows, always scoped by gakrepid, through HQL assembled with
 * HQLUtil and run on the inherited Hibernate session. Each public method checks its arguments for
 * null, then either delegates to a protected method that returns a bound Query or builds a bulk
 * delete on the shared prefix from createDeleteQuery. The two list searches each sort by a key
 * part they do not filter on, and the multi-id delete splits its id list into chunks joined by OR.
 */
package com.belnonex.campus.domain.suprt.dao.impl;

import com.belnonex.campus.domain.TRpans;
import com.belnonex.campus.domain.TRpansPK;
import com.belnonex.campus.domain.suprt.dao.TRpansDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ListUtil;

import java.util.List;

import org.hibernate.Query;

/**
 * DAO class to manipulate the TRpans.
 */
public class TRpansDAOImpl extends GenericExtendedHibernateDAOImpl<TRpans, TRpansPK> implements TRpansDAO {

    /** リスト内の最大指定数 */
    private static final int MAXIMUM_NUMBER_IN_LIST = 1000;

    /**
     * Passes the entity class so the inherited generic operations target TRpans.
     */
    public TRpansDAOImpl() {
        super(TRpans.class);
    }

    @Override
    public List<TRpans> findTRpansListByMhitmNo(Integer gakrepid, Integer mhitmNo) throws IllegalArgumentException {

        // Both ids are required; a null one is rejected before any query is built.
        Assert.notNull(gakrepid, "gakrepidにnullを指定することはできません");
        Assert.notNull(mhitmNo, "mhitmNoにnullを指定することはできません");

        Query query = createFindTRpansListByMhitmNoQuery(gakrepid, mhitmNo);

        // Rows come back ordered by gakseId ascending, as set in the query builder.
        return query.list();
    }

    /**
     * TRpans検索クエリ作成(学問IDとフリーアンケート設問番号の条件つき)
     * 
     * @param gakrepid 学問ID(必須)
     * @param mhitmNo フリーアンケート設問番号(必須)
     * @return
     */
    @SuppressWarnings("unchecked")
    protected Query createFindTRpansListByMhitmNoQuery(Integer gakrepid, Integer mhitmNo)
            throws IllegalArgumentException {

        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "TRpans", "rpans");
        HQLUtil.appendWhere(strQuery);

        HQLUtil.andAppend(strQuery, "rpans.id.gakrepid = :gakrepid");
        HQLUtil.andAppend(strQuery, "rpans.id.mhitmNo = :mhitmNo");

        HQLUtil.appendOrderBy(strQuery);
        // Orders the answers for one gakrepid and mhitmNo by student id.
        HQLUtil.appendOrderByItems(strQuery, new String[] { "rpans.id.gakseId ASC" });

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("gakrepid", gakrepid);
        query.setInteger("mhitmNo", mhitmNo);

        return query;
    }

    @Override
    public List<TRpans> findTRpansListByGakseId(Integer gakrepid, Integer gakseId) throws IllegalArgumentException {

        Assert.notNull(gakrepid, "gakrepidにnullを指定することはできません");
        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");

        Query query = createFindTRpansListByGakseIdQuery(gakrepid, gakseId);

        // Rows come back ordered by mhitmNo ascending, as set in the query builder.
        return query.list();
    }

    /**
     * TRpans検索クエリ作成(学問IDと学生IDの条件つき)
     * 
     * @param gakrepid 学問ID(必須)
     * @param gakseId 学生ID(必須)
     * @return
     */
    @SuppressWarnings("unchecked")
    protected Query createFindTRpansListByGakseIdQuery(Integer gakrepid, Integer gakseId)
            throws IllegalArgumentException {

        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "TRpans", "rpans");
        HQLUtil.appendWhere(strQuery);

        HQLUtil.andAppend(strQuery, "rpans.id.gakrepid = :gakrepid");
        HQLUtil.andAppend(strQuery, "rpans.id.gakseId = :gakseId");

        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, new String[] { "rpans.id.mhitmNo ASC" });

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("gakrepid", gakrepid);
        query.setInteger("gakseId", gakseId);

        return query;
    }

    @Override
    public void deleteByGakrepid(Integer gakrepid) throws IllegalArgumentException {

        Assert.notNull(gakrepid, "gakrepidにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        // The shared prefix already ends with the gakrepid condition, so binding only that
        // parameter makes this delete every row for the gakrepid.
        createDeleteQuery(strQuery);

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("gakrepid", gakrepid);

        query.executeUpdate();
    }

    @Override
    public void deleteByGakrepidAndGakseIds(Integer gakrepid, List<Integer> gakseIdList)
            throws IllegalArgumentException {

        Assert.notNull(gakrepid, "gakrepidにnullを指定することはできません");
        Assert.notNull(gakseIdList, "gakseIdListにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        createDeleteQuery(strQuery);

        // リストを指定サイズごとに分割
        List<List<Integer>> gakseIdSplitList = ListUtil.split(gakseIdList, MAXIMUM_NUMBER_IN_LIST);

        // 複数リストの内容をOR句でつないだHQLを作成
        for (int listIndex = 0; listIndex < gakseIdSplitList.size(); listIndex++) {
            // The first chunk opens a parenthesis after AND and each later chunk is ORed inside
            // it, so for 2500 ids the chunks hold 1000, 1000 and 500 and the condition reads
            // gakrepid = :gakrepid AND (gakseId in :gakseIdList0 OR gakseId in :gakseIdList1 OR
            // gakseId in :gakseIdList2).
            if (listIndex == 0) {
                HQLUtil.andAppend(strQuery, "(rpans.id.gakseId in (:gakseIdList" + listIndex + ")");
            } else {
                HQLUtil.orAppend(strQuery, "rpans.id.gakseId in (:gakseIdList" + listIndex + ")");
            }
        }
        // The closing parenthesis keeps the OR chain grouped, so the gakrepid condition applies to
        // every chunk; without it, rows of other gakrepid values matching a later chunk would also
        // be deleted.
        HQLUtil.append(strQuery, ")");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("gakrepid", gakrepid);

        // 分割した各リストをパラメータ(連番を語尾につける)として要素をセット
        for (int listIndex = 0; listIndex < gakseIdSplitList.size(); listIndex++) {
            // Parameter names carry the same index used when the clauses were built, so chunk i
            // binds to gakseIdList followed by i; changing the naming on one side alone breaks the
            // binding.
            query.setParameterList("gakseIdList" + listIndex, gakseIdSplitList.get(listIndex));
        }

        query.executeUpdate();
    }

    /**
     * TRpans削除クエリ生成(共通)
     * 
     * @param strQuery
     */
    protected void createDeleteQuery(StringBuilder strQuery) {
        // Callers rely on the alias rpans and on the trailing :gakrepid condition, appending
        // further conditions after it and binding gakrepid themselves.
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "TRpans", "rpans");
        HQLUtil.appendWhere(strQuery);

        HQLUtil.andAppend(strQuery, "rpans.id.gakrepid = :gakrepid");
    }

    @Override
    public Long countAllAnswer(Integer gakrepid) throws IllegalArgumentException {

        Assert.notNull(gakrepid, "gakrepidにnullを指定することはできません");

        Query query = createCountAllAnswerQuery(gakrepid);

        // The count comes back as a Long giving the number of answer rows for the gakrepid, zero
        // when there are none.
        return (Long) query.uniqueResult();
    }

    /**
     * TRpans件数取得クエリ生成
     * 
     * @param gakrepid
     * @return Query TRpans件数取得クエリ生成
     */
    protected Query createCountAllAnswerQuery(Integer gakrepid) {

        StringBuilder strQuery = new StringBuilder();

        // クエリ作成
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "rpans.id.gakrepid");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "TRpans", "rpans");
        HQLUtil.appendWhere(strQuery);

        HQLUtil.andAppend(strQuery, "rpans.id.gakrepid = :gakrepid");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("gakrepid", gakrepid);

        return query;
    }

}
