/*
 * Reads and deletes JKazok rows keyed by kojinId and teksttdy, and removes the dependent JKzksy
 * rows along with them. The finders use Criteria queries on the current session. Several of them
 * walk the results and call HibernateUtil.initialize with association names, JKzksies by default,
 * so that the named associations are set up before the list is returned. Date lookups pick rows
 * whose span from teksttdy to tekenddy contains the given date. Each delete method issues two HQL
 * bulk deletes in a fixed order: JKzksy rows first, then the JKazok rows.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JKazok;
import com.belnonex.campus.domain.JKazokPK;
import com.belnonex.campus.domain.jkysy.dao.JKazokDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * 家族Rec実装クラスです。
 */
public class JKazokDAOImpl extends GenericHibernateDAOImpl<JKazok, JKazokPK> implements
        JKazokDAO {

    /**
     * 新しい {@code JKazokDAOImpl} インスタンスを生成します。
     */
	public JKazokDAOImpl() {
        // Binds this DAO to the JKazok entity and its JKazokPK key for the generic base class.
        super(JKazok.class);
    }

    /**
     * {@inheritDoc}
     */
	@Override
	public List<JKazok> findAllJKazokList(JKazokPK jkazokPK) throws IllegalArgumentException {
        // Delegates to the varargs overload with JKzksies as the only association to initialize.
        return findAllJKazokList(jkazokPK, "JKzksies");
    }

    /**
     * 初期化する関連エンティティ名を指定して、家族Recリストを取得します。
     */
    @SuppressWarnings("unchecked")
	public List<JKazok> findAllJKazokList(JKazokPK jkazokPK, String... entityNames)
            throws IllegalArgumentException {

        // 入力チェック.
        Assert.notNull(jkazokPK, "jkazokPKにnullを指定することはできません");

        Criteria criteria = super.getSession().createCriteria(JKazok.class);

        // A null teksttdy widens the search to every period of the person. The kojinId condition
        // is added unconditionally.
        if (jkazokPK.getTeksttdy() != null) {
            criteria.add(Restrictions.eq("comp_id.teksttdy", jkazokPK.getTeksttdy()));
        }
        criteria.add(Restrictions.eq("comp_id.kojinId", jkazokPK.getKojinId()));

        // 同時使用対象Masterの取得

        List<JKazok> jkazokList = criteria.list();

        // 同時使用対象Detailの取得
        // 処理概要： 検索結果のRootEntityに対して、Lazy属性部に対する初期化(fetch join)を行う。
        for (JKazok jkazok : jkazokList) {
            // Each row gets the associations named in entityNames initialized before the list is
            // handed back, at one call per row.
            HibernateUtil.initialize(jkazok, entityNames);
        }

        return jkazokList;
    }

    /**
     * 個人IDを指定して、家族Recリスト（JKzksiesを含む）を取得します。取得結果は、teksttdyの昇順の順序で返します。
     * 
     * @param kojinId
     *            個人ID
     * @return 家族Recリスト
     * @throws IllegalArgumentException
     *             kojinIdにnullを指定した場合
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<JKazok> findJKazokListByKojinId(Integer kojinId) throws IllegalArgumentException {

        Assert.notNull(kojinId, "kojinIdにnullを指定することはできません");

        Criteria criteria = super.getSession().createCriteria(JKazok.class);

        criteria.add(Restrictions.eq("comp_id.kojinId", kojinId));
        // Ascending teksttdy returns the person's periods oldest first.
        criteria.addOrder(Order.asc("comp_id.teksttdy"));

        List<JKazok> jkazokList = criteria.list();

        for (JKazok jkazok : jkazokList) {
            // Only JKzksies is initialized here; the varargs overload is not used.
            HibernateUtil.initialize(jkazok, "JKzksies");
        }

        return criteria.list();

    }

    /**
     * 個人IDを持つ家族Recリストを、teksttdyの降順で取得します。
     * 
     * @param kojinId
     *            個人ID
     * @return 家族Recリスト
     * @throws IllegalArgumentException
     *             kojinIdにnullを指定した場合
     */
    @SuppressWarnings("unchecked")
    @Override
	public List<JKazok> findJKazokDescListByKojinId(Integer kojinId)
            throws IllegalArgumentException {

        // 入力チェック
        Assert.notNull(kojinId, "kojinIdにnullを指定することはできません");

        Criteria criteria = super.getSession().createCriteria(JKazok.class);

        criteria.add(Restrictions.eq("comp_id.kojinId", kojinId));
        // Newest period first. Unlike the ascending variant, no associations are initialized.
        criteria.addOrder(Order.desc("comp_id.teksttdy"));

        return criteria.list();
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<JKazok> findJKazokListByDay(JKazokPK jkazokPK, Date date)
            throws IllegalArgumentException {

        // 入力チェック
        Assert.notNull(jkazokPK, "jkazokoPKにnullを指定することはできません");

        Criteria criteria = super.getSession().createCriteria(JKazok.class);

        // A null kojinId drops the person filter, so the date test then applies to all persons.
        if (jkazokPK.getKojinId() != null) {
            criteria.add(Restrictions.eq("comp_id.kojinId", jkazokPK.getKojinId()));
        }
        // Both bounds are inclusive, so a row is kept when teksttdy <= date <= tekenddy, and a
        // date equal to either end still matches. A null date returns every row for the person,
        // ordered by teksttdy.
        if (date != null) {
            criteria.add(Restrictions.le("comp_id.teksttdy", date));
            criteria.add(Restrictions.ge("tekenddy", date));
        }
        criteria.addOrder(Order.asc("comp_id.teksttdy"));

        return criteria.list();
    }

    /**
     * {@inheritDoc}
     */
	@Override
	public JKazok findUniqueJKazokByPrimaryKey(Date date, JKazokPK jkazokPK)
            throws IllegalArgumentException {
        // Delegates with JKzksies as the only association to initialize.
        return findUniqueJKazokByPrimaryKey(date, jkazokPK, "JKzksies");
    }

    /**
     * 日付と初期化する関連エンティティ名を指定して、家族Recを一件取得します。
     */
    @SuppressWarnings("unchecked")
	public JKazok findUniqueJKazokByPrimaryKey(Date date, JKazokPK jkazokPK,
            String... entityNames) {
        // 入力チェック
        Assert.notNull(date, "dateにnullを指定することはできません");
        Assert.notNull(jkazokPK, "jkazokPKにnullを指定することはできません");

        Criteria criteria = super.getSession().createCriteria(JKazok.class);

        // Here the date is mandatory, and the same inclusive span test as findJKazokListByDay
        // applies.
        criteria.add(Restrictions.le("comp_id.teksttdy", date));
        criteria.add(Restrictions.ge("tekenddy", date));
        // With a null kojinId, rows of all persons are searched, so the size check below fails as
        // soon as two persons have a period covering the date.
        if (jkazokPK.getKojinId() != null) {
            criteria.add(Restrictions.eq("comp_id.kojinId", jkazokPK.getKojinId()));
        }

        List<JKazok> jkazokList = criteria.list();

        // Periods are assumed not to overlap. Two rows covering the date fail this check instead
        // of one being picked.
        Assert.isTrue(jkazokList.size() <= 1, "キー指定検索時に、２件以上のレコードが存在することはありえません");

        for (JKazok jkazok : jkazokList) {
            HibernateUtil.initialize(jkazok, entityNames);
        }

        // This runs after the initialization loop, which does nothing on an empty list.
        if (jkazokList.size() == 0) {
            return null;
        }

        return jkazokList.get(0);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteJKazok(JKazokPK jkazokPK) throws IllegalArgumentException {

        // 入力チェック
        Assert.notNull(jkazokPK, "jkazokPKにnullを指定することはできません。");
        // Both key parts must be present, so this delete never widens to all periods or all
        // persons.
        Assert.notNull(jkazokPK.getKojinId(), "kojinidにnullを指定することはできません。");
        Assert.notNull(jkazokPK.getTeksttdy(), "teksttdyにnullを指定することはできません。");

        // 家族属性ＲｅｃのJKzksyを削除する
        // ------------------------------------------------
        // from文の構築
        StringBuilder strQuery = new StringBuilder();
        // Dependent JKzksy rows are removed before the JKazok row they belong to.
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JKzksy", "jkzksy");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jkzksy.id.kojinId = :kojinId");
        // JKzksy names its date key kazsttdy, and it is matched against the parent's teksttdy.
        HQLUtil.andAppend(strQuery, "jkzksy.id.kazsttdy = :teksttdy");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("kojinId", jkazokPK.getKojinId());
        query.setDate("teksttdy", jkazokPK.getTeksttdy());
        // HQL bulk deletes run directly against the database and bypass the session cache, so
        // JKazok or JKzksy objects already loaded in this session are not updated.
        query.executeUpdate();

        // 家族Recを削除する。
        // ------------------------------------------
        StringBuilder strQuery2 = new StringBuilder();
        HQLUtil.appendDelete(strQuery2);
        HQLUtil.appendFrom(strQuery2);
        HQLUtil.appendFromItem(strQuery2, "JKazok", "jkazok");
        HQLUtil.appendWhere(strQuery2);
        HQLUtil.andAppend(strQuery2, "jkazok.id.kojinId = :kojinId");
        HQLUtil.andAppend(strQuery2, "jkazok.id.teksttdy = :teksttdy");

        Query query2 = super.getSession().createQuery(strQuery2.toString());
        query2.setInteger("kojinId", jkazokPK.getKojinId());
        query2.setDate("teksttdy", jkazokPK.getTeksttdy());
        query2.executeUpdate();

    }

    /**
     * 個人IDを指定して、家族Rec（家族属性,家族情報を含む）を削除します。
     * 
     * @param kojinId
     *            個人ID（人物Recを参照）
     * @throws IllegalArgumentException
     *             kojinIdにnullを指定した場合
     */
    @Override
    public void deleteByKojinId(Integer kojinId) throws IllegalArgumentException {

        // 入力チェック
        Assert.notNull(kojinId, "kojinIdにnullを指定することはできません。");

        // JKzksyは削除する
        StringBuilder strQuery = new StringBuilder();
        // There is no date condition here, so every JKzksy row of the person is removed, then
        // every JKazok row.
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JKzksy", "jkzksy");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.append(strQuery, "jkzksy.id.kojinId = :kojinId");

        Query query = super.getSession().createQuery(strQuery.toString());

        query.setInteger("kojinId", kojinId);
        query.executeUpdate();

        // 家族Recを削除する。
        StringBuilder strQuery2 = new StringBuilder();
        // The parent JKazok rows are deleted second, after their JKzksy rows.
        HQLUtil.appendDelete(strQuery2);
        HQLUtil.appendFrom(strQuery2);
        HQLUtil.appendFromItem(strQuery2, "JKazok", "jkazok");
        HQLUtil.appendWhere(strQuery2);
        HQLUtil.append(strQuery2, "jkazok.id.kojinId = :kojinId");
        Query query2 = super.getSession().createQuery(strQuery2.toString());

        query2.setInteger("kojinId", kojinId);
        query2.executeUpdate();
    }

}
