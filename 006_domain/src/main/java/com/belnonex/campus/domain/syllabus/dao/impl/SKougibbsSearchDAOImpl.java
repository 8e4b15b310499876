/*
 * Searches SKougibb bulletin posts for the lecture guide search screen by building HQL text from
 * shared pieces. One FROM clause gets one of two WHERE clauses, chosen from the request. The
 * lecture filter is used when risyunen, semekikn and kougicd are all set. Otherwise the teacher
 * filter is used when kyosyoid is set, and otherwise there is no filter at all. Both filters keep
 * only the first post of each thread and drop posts whose delFl equals the TAISYOU_YES value.
 * Named parameters are bound from the request bean, and the list is ordered by each thread's
 * latest sbmtdate, newest first.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.syllabus.SKougibb;
import com.belnonex.campus.domain.syllabus.bean.FindSKougibbsSearchRequest;
import com.belnonex.campus.domain.syllabus.dao.SKougibbsSearchDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;

/**
 * 講義案内検索画面のDAOImplクラス<br/>
 */
public class SKougibbsSearchDAOImpl extends AbstractHibernateDAO
        implements SKougibbsSearchDAO {

    /**
     * {@inheritDoc}<br/>
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<SKougibb> findSKougibbsList(
            FindSKougibbsSearchRequest cond) {
        // risyunen is checked up front, even for the unfiltered case where no parameter is bound.
        Assert.notNull(cond,
                "condにnullを指定することはできません");
        Assert.notNull(cond.getRisyunen(),
                "risyunenにnullを指定することはできません");

        // The count query selects only the key and shares the FROM and WHERE text held in hql. Its
        // count comes from list().size(), so every matching key is fetched just to count them.
        StringBuilder cntSelect = new StringBuilder("SELECT kougibb.comp_id  ");
        // Column 1 is the thread's newest sbmtdate from a correlated subquery and column 2 is the
        // post itself. getOrderByQuery sorts on column 1, so threads with recent activity come
        // first.
        StringBuilder select = new StringBuilder("SELECT ");
        // スレッドごとの最新投稿日時
        select.append("(SELECT MAX(t2.sbmtdate) FROM SKougibb t2 ");
        select.append("   WHERE t2.comp_id.threadno = kougibb.comp_id.threadno ) ");
        select.append(", kougibb ");

        StringBuilder hql = new StringBuilder();
        hql.append(" FROM SKougibb AS kougibb ");

        // The lecture filter wins when its three keys are all set, so a request with both kyosyoid
        // and a full lecture key is filtered only by lecture.
        if (isNotEmptyKougiKey(cond)) {
            // 開講単位で絞込みする場合
            appendKougiWhere(hql, cond);
        } else if (isNotEmptyKyosyKey(cond)) {
            // 教員で絞込みする場合
            appendKyoinWhere(hql, cond);
        }

        Session session = this.getSession();
        // hql is appended to two different builders and is not changed itself, so both queries see
        // the same WHERE text.
        Query listQuery = session.createQuery(select.append(hql)
                .append(this.getOrderByQuery(cond)).toString());
        Query cntQuery = session.createQuery(cntSelect.append(hql)
                .append(")").toString());

        // パラメータ設定
        listQuery.setProperties(cond);

        // Only the list query is passed to HibernateUtil.setPagingCount with cond; the count query
        // is left without it.
        HibernateUtil.setPagingCount(listQuery, cond);

        cntQuery.setProperties(cond);

        // 件数の取得
        int count = cntQuery.list().size();
        List<SKougibb> kougibbs = new ArrayList<SKougibb>();

        // The list query runs only when the count found at least one row. An empty search
        // therefore costs a single query and returns an empty list, never null.
        if (count > 0) {
            // 実行を行います
            List<Object[]> result = listQuery.list();
            for (Object[] obj : result) {
                // Each row is an Object[] of {latest date, post}. Only the post at index 1 is
                // kept, in the date order of the query.
                kougibbs.add((SKougibb) obj[1]);
            }
        }

        return kougibbs;
    }

    /**
     * 開講単位に基づくwhere句を追加します。
     *
     * @param hql hql
     * @param cond 検索条件
     */
    protected void appendKougiWhere(StringBuilder hql,
            FindSKougibbsSearchRequest cond) {
        Assert.notNull(hql,
                "sqlにnullを指定することはできません");
        Assert.notNull(cond,
                "condにnullを指定することはできません");

        // Matching on threadno || '_' || tikoNo keeps one post per thread, the one with the lowest
        // tikoNo. For thread 12 with tikoNo 1, 2 and 3, only '12_1' is in the subquery. The '_'
        // keeps keys distinct: thread 1 with tikoNo 23 gives '1_23', while thread 12 with tikoNo 3
        // gives '12_3'.
        StringBuilder where = new StringBuilder();
        where.append(" WHERE ");
        where.append(" kougibb.comp_id.threadno || '_' || kougibb.comp_id.tikoNo IN ");
        where.append(" (SELECT t1.comp_id.threadno || '_' || MIN(t1.comp_id.tikoNo) ");
        where.append("  FROM SKougibb AS t1 ");
        where.append("  INNER JOIN t1.SKougi AS kougi ");
        where.append("  WHERE kougi.comp_id.risyunen = :risyunen ");

        // 開講区分
        if (StringUtil.notEmpty(cond.getSemekikn())) {
            where.append(" AND kougi.comp_id.semekikn = :semekikn ");
        }
        // 講義コード
        if (StringUtil.notEmpty(cond.getKougicd())) {
            where.append(" AND kougi.comp_id.kougicd  = :kougicd  ");
        }
        where.append("  GROUP BY t1.comp_id.threadno) ");
        where.append(" AND (kougibb.delFl IS NULL OR ");
        where.append("      kougibb.delFl != '" + KubunCommon.TAISYOU_YES.getValue() + "') ");

        hql.append(where.toString());
    }

    /**
     * 教員に基づくwhere句を追加します。
     *
     * @param hql hql
     * @param cond 検索条件
     */
    protected void appendKyoinWhere(StringBuilder hql,
            FindSKougibbsSearchRequest cond) {
        Assert.notNull(hql,
                "sqlにnullを指定することはできません");
        Assert.notNull(cond,
                "condにnullを指定することはできません");

        // A post qualifies if it opens a thread on a lecture the teacher has in SKogitntos for
        // risyunen. It also qualifies if it opens a thread linked to the teacher through SKyosy;
        // that branch has no year condition. The outer parentheses group the OR so that the delFl
        // test applies to both branches.
        StringBuilder where = new StringBuilder();
        where.append(" WHERE ");
        where.append(" (kougibb.comp_id.threadno || '_' || kougibb.comp_id.tikoNo IN ( ");
        where.append("   SELECT t1.comp_id.threadno || '_' || MIN(t1.comp_id.tikoNo) ");
        where.append("   FROM SKougibb AS t1 ");
        where.append("   INNER JOIN t1.SKougi     AS t2 ");
        where.append("   INNER JOIN t2.SKogitntos AS t3 ");
        where.append("   WHERE t3.comp_id.kyosyoid = :kyosyoid ");
        where.append("   AND   t2.comp_id.risyunen = :risyunen ");
        where.append("   GROUP BY t1.comp_id.threadno ");
        where.append("  ) OR ");

        where.append("  kougibb.comp_id.threadno || '_' || kougibb.comp_id.tikoNo IN ( ");
        where.append("   SELECT t1.comp_id.threadno || '_' || MIN(t1.comp_id.tikoNo) ");
        where.append("   FROM SKougibb AS t1 ");
        where.append("   INNER JOIN t1.SKyosy AS t2 ");
        where.append("   WHERE t2.kyosyoid = :kyosyoid ");
        where.append("   GROUP BY t1.comp_id.threadno ");
        where.append("  ) ");

        where.append(" ) ");
        where.append(" AND (kougibb.delFl IS NULL OR ");
        where.append("      kougibb.delFl != '" + KubunCommon.TAISYOU_YES.getValue() + "') ");

        hql.append(where.toString());
    }

    /**
     * order句を生成します。
     *
     * @param cond 検索条件bean
     * @return order句
     */
    protected String getOrderByQuery(FindSKougibbsSearchRequest cond) {
        StringBuilder orderby = new StringBuilder();
        // cond is not used here. The order is always by the first select column, the latest
        // sbmtdate, descending, and the count queries never get this clause.
        orderby.append(" ORDER BY ");
        // MAX(t2.SBMTDATE)のカラム番を指定
        orderby.append(" 1 DESC ");

        return orderby.toString();
    }

    /**
     * 開講単位で絞込みするかを否かの判断
     *
     * @param cond 検索条件
     * @return 判断結果:true/false
     */
    protected boolean isNotEmptyKougiKey(
            FindSKougibbsSearchRequest cond) {
        // ret starts true and is ANDed with each test, so a single missing key gives false. For
        // example, risyunen set and semekikn non-empty but kougicd empty gives false, and the
        // caller falls back to the teacher check.
        boolean ret = true;

        ret &= cond.getRisyunen() != null;
        ret &= StringUtil.notEmpty(cond.getSemekikn());
        ret &= StringUtil.notEmpty(cond.getKougicd());

        return ret;
    }

    /**
     * 教員で絞込みするかを否かの判断
     *
     * @param cond 検索条件
     * @return 判断結果:true/false
     */
    protected boolean isNotEmptyKyosyKey(
            FindSKougibbsSearchRequest cond) {
        // Only kyosyoid is tested here; risyunen, which the teacher filter also binds, is checked
        // by the callers' assertions.
        boolean ret = true;

        ret &= cond.getKyosyoid() != null;

        return ret;
    }

    /**
     * {@inheritDoc}<br/>
     */
    @Override
    public int countSKougibbsList(FindSKougibbsSearchRequest cond) {
        Assert.notNull(cond,
                "condにnullを指定することはできません");
        Assert.notNull(cond.getRisyunen(),
                "risyunenにnullを指定することはできません");

        // Builds the same FROM and WHERE as findSKougibbsList, without ordering or paging. The
        // count therefore covers every post that filter matches.
        StringBuilder cntSelect = new StringBuilder("SELECT kougibb.comp_id ");
        StringBuilder hql = new StringBuilder();
        hql.append(" FROM SKougibb AS kougibb ");

        // 開講単位で絞込みする場合
        if (isNotEmptyKougiKey(cond)) {
            appendKougiWhere(hql, cond);
        } else if (isNotEmptyKyosyKey(cond)) {
            // 教員で絞込みする場合
            appendKyoinWhere(hql, cond);
        }

        Session session = this.getSession();
        Query cntQuery = session.createQuery(cntSelect.append(hql)
                .append(")").toString());

        cntQuery.setProperties(cond);
        // The count is the size of the fetched key list, not a COUNT aggregate.
        return cntQuery.list().size();
    }
}
