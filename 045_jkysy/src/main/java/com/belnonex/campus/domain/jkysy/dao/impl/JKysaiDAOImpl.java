/*
 * Reads and deletes JKysai rows, keyed by comp_id (kojinId, teksttdy) with a tekenddy end date,
 * using the session from GenericHibernateDAOImpl. The three single-row finders pick one row per
 * kojinId relative to a date: the row whose window contains the date, a row that started strictly
 * before the date and is still open on it, or the latest row starting on or before the date.
 * findJKysaiList assembles HQL through HQLUtil, with an optional kojinid filter and sort, and
 * binds its parameters from the request bean. Two bulk deletes remove a kojinId's rows, either all
 * of them or those from a given teksttdy onward.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JKysai;
import com.belnonex.campus.domain.JKysaiPK;
import com.belnonex.campus.domain.jkysy.bean.JKysaiRequest;
import com.belnonex.campus.domain.jkysy.dao.JKysaiDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

public class JKysaiDAOImpl extends GenericHibernateDAOImpl<JKysai, JKysaiPK> implements JKysaiDAO {

    /**
     * コンストラクタ。
     */
    public JKysaiDAOImpl() {
        // Hands JKysai.class to the generic base so that the inherited generic operations work on
        // this entity.
        super(JKysai.class);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public JKysai findJKysai(Integer kojinId, Date tekiyody) throws IllegalArgumentException {

        Assert.notNull(kojinId, "kojinIdに nullを指定することはできません。");
        Assert.notNull(tekiyody, "tekiyodyに nullを指定することはできません。");

        // Criteria作成
        Criteria criteria = super.getSession().createCriteria(JKysai.class);
        // 条件一覧
        criteria.add(Restrictions.eq("comp_id.kojinId", kojinId));
        criteria.add(Restrictions.le("comp_id.teksttdy", tekiyody));
        // Both bounds are inclusive. No order is set, so if the windows of several rows contain
        // tekiyody, the one returned is the first in database order.
        criteria.add(Restrictions.ge("tekenddy", tekiyody));

        List<JKysai> jkysaiList = criteria.list();

        // An empty result gives null rather than an exception, so callers must handle a missing
        // row.
        if (jkysaiList.size() > 0) {
            return jkysaiList.get(0);
        }

        return null;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public JKysai findJKysaiLtGe(Integer kojinId, Date tekiyody) throws IllegalArgumentException {
        Assert.notNull(kojinId, "kojinIdに nullを指定することはできません。");
        Assert.notNull(tekiyody, "tekiyodyに nullを指定することはできません。");

        // Criteria作成
        Criteria criteria = super.getSession().createCriteria(JKysai.class);

        // 条件一覧
        criteria.add(Restrictions.eq("comp_id.kojinId", kojinId));

        // The strict lt means that if tekiyody equals a row's teksttdy, that row is skipped, and
        // an earlier row is returned only if its tekenddy is on or after tekiyody.
        criteria.add(Restrictions.lt("comp_id.teksttdy", tekiyody));
        criteria.add(Restrictions.ge("tekenddy", tekiyody));

        List<JKysai> jkysaiList = criteria.list();

        if (jkysaiList.size() > 0) {
            return jkysaiList.get(0);
        }

        return null;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public JKysai findJKysaiMaxTeksttdyToTekiyody(Integer kojinId, Date tekiyody) throws IllegalArgumentException {
        Assert.notNull(kojinId, "kojinIdに nullを指定することはできません。");
        Assert.notNull(tekiyody, "tekiyodyに nullを指定することはできません。");

        // Criteria作成
        Criteria criteria = super.getSession().createCriteria(JKysai.class);

        // 条件一覧
        criteria.add(Restrictions.eq("comp_id.kojinId", kojinId));

        // tekenddy is not checked, so a row that has already ended still qualifies as long as it
        // started on or before tekiyody.
        criteria.add(Restrictions.le("comp_id.teksttdy", tekiyody));

        // Sorting descending puts the latest qualifying teksttdy first, and that is the row get(0)
        // returns.
        criteria.addOrder(Order.desc("comp_id.teksttdy"));

        List<JKysai> jkysaiList = criteria.list();

        if (jkysaiList.size() > 0) {
            return jkysaiList.get(0);
        }

        return null;
    }

    /**
     * 給与採用マスタテーブルを取得します。
     * 
     * <p>
     * {@link JKysaiRequest}の個人IDが<code>null</code>の場合、個人IDでの絞り込みは行いません。
     * ソートカラム指定がある場合のみ並び替えを行います。
     * </p>
     * 
     * @param request 給与採用情報取得リクエスト情報。
     * @return 給与採用マスタテーブル一覧
     * @throws IllegalArgumentException
     *             引数に<code>null</code>が指定された場合にスローされます。
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<JKysai> findJKysaiList(JKysaiRequest request) throws IllegalArgumentException {

        Assert.notNull(request, "requestが設定されていません");

        // クエリビルダのインスタンス生成
        StringBuilder strQuery = new StringBuilder();

        // From句
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JKysai", "jkysai");

        // Where句
        HQLUtil.appendWhere(strQuery);
        // The condition flag makes the kojinid filter apply only when getKojinid is non-null,
        // matching the Javadoc.
        HQLUtil.andAppend(strQuery, "jkysai.id.kojinId = :kojinid", request.getKojinid() != null);

        if (request.getSort() != null) {
            // order by句
            HQLUtil.appendOrderBy(strQuery);
            HQLUtil.appendOrderByItemList(strQuery, request.getSort());
        }

        Query query = super.getSession().createQuery(strQuery.toString());
        // setProperties fills each named parameter from the request getter of the same name, so
        // :kojinid is bound from getKojinid when it is present.
        query.setProperties(request);

        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteJKysaiFromTeksttdy(Integer kojinId, Date teksttdy) throws IllegalArgumentException {

        Assert.notNull(kojinId, "kojinIdに nullを指定することはできません。");
        Assert.notNull(teksttdy, "teksttdyに nullを指定することはできません。");

        // クエリビルダのインスタンス生成
        StringBuilder strQuery = new StringBuilder();

        strQuery.append(" delete from JKysai jkysai ");

        // where句
        strQuery.append(" where ");

        // 個人ID条件
        strQuery.append(" jkysai.comp_id.kojinId = :kojinId ");
        // The >= is inclusive: the row starting on teksttdy is deleted together with every later
        // row for the kojinId, and earlier rows are kept.
        strQuery.append(" and ").append(" jkysai.comp_id.teksttdy >= :teksttdy ");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("kojinId", kojinId);
        // setDate binds the value as a date type, so any time-of-day part of teksttdy does not
        // take part in the comparison.
        query.setDate("teksttdy", teksttdy);

        // 更新系のクエリ実行
        query.executeUpdate();
    }

    /**
     * 個人IDから、給与採用マスタ情報を削除します。
     * 
     * @param kojinId 個人ID。
     * @throws IllegalArgumentException
     *             引数に<code>null</code>が指定された場合にスローされます。
     */
    @Override
    public void deleteByKojinId(Integer kojinId) throws IllegalArgumentException {

        Assert.notNull(kojinId, "kojinIdに nullを指定することはできません。");

        // クエリビルダのインスタンス生成
        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendDelete(strQuery);
        // from句
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JKysai");
        // where句
        HQLUtil.appendWhere(strQuery);
        // No date condition is added, so every JKysai row for the kojinId is deleted whatever its
        // teksttdy or tekenddy.
        HQLUtil.append(strQuery, "jkysai.comp_id.kojinId = :kojinId");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("kojinId", kojinId);
        // As a bulk HQL statement, this runs against the database without updating JKysai
        // instances already held in the session.
        query.executeUpdate();
    }
}
