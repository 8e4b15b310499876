/*
 * Reads JKeipr rows through Hibernate, using key fields under comp_id in Criteria queries and
 * under id in HQL. Three methods build a Criteria from a key object: they add an equality filter
 * for each key part that is set, plus an optional date window on the start and end dates. The two
 * list methods sort by start date and then by ksnptncd, ksprsykn and kspraCd. findKeiperList
 * instead builds an HQL string in from, where and order-by order and binds the request bean's
 * properties to its named parameters, so each placeholder must match a property of JKeiprRequest.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JKeipr;
import com.belnonex.campus.domain.JKeiprPK;
import com.belnonex.campus.domain.jkysy.bean.JKeiprRequest;
import com.belnonex.campus.domain.jkysy.dao.JKeiprDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * JKeipr 用 DAO の実装クラスです.
 */
public class JKeiprDAOImpl extends GenericHibernateDAOImpl<JKeipr, JKeiprPK> implements JKeiprDAO {

    /**
     * シリアルバージョンUID.
     */
    private static final long serialVersionUID = -1387539348757439584L;

    /**
     * コンストラクタです.<br>
     */
    public JKeiprDAOImpl() {
        // Passes the entity class to the generic base DAO, which this subclass shares for sessions
        // and common operations.
        super(JKeipr.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JKeipr> findJKeiprList(Date date, JKeiprPK jkeiprPK) throws IllegalArgumentException {
        // The key is required because its ksnptncd is always compared below; the other key parts
        // are optional.
        Assert.notNull(jkeiprPK, "jkeiprPKにnullを指定することはできません");

        Criteria criteria = super.getSession().createCriteria(JKeipr.class);

        // 指定日が有効期間内のものに絞り込み
        if (date != null) {
            // The window is inclusive at both ends, so a row matches when teksttdy <= date <=
            // tekenddy, including a row that starts and ends on the given day; with a null date,
            // rows for every period are returned.
            criteria.add(Restrictions.le("comp_id.teksttdy", date));
            criteria.add(Restrictions.ge("tekenddy", date));
        }

        // ksnptncdによって絞り込み
        criteria.add(Restrictions.eq("comp_id.ksnptncd", jkeiprPK.getKsnptncd()));

        // ksprsykn and kspraCd narrow the search only when set, so a key holding just ksnptncd
        // returns all rows for that code.
        if (jkeiprPK.getKsprsykn() != null) {
            criteria.add(Restrictions.eq("comp_id.ksprsykn", jkeiprPK.getKsprsykn()));
        }

        if (jkeiprPK.getKspraCd() != null) {
            criteria.add(Restrictions.eq("comp_id.kspraCd", jkeiprPK.getKspraCd()));
        }

        // 有効開始日、ksnptncd、ksprsykn、kspraCdの昇順でソートを行う
        criteria.addOrder(Order.asc("comp_id.teksttdy"));
        criteria.addOrder(Order.asc("comp_id.ksnptncd"));
        criteria.addOrder(Order.asc("comp_id.ksprsykn"));
        criteria.addOrder(Order.asc("comp_id.kspraCd"));

        // Runs the query; if nothing matches, the list is empty rather than null.
        List list = criteria.list();

        return list;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JKeipr> findAllJKeiprList(JKeiprPK jkeiprPK) throws IllegalArgumentException {
        // Every key part is optional here, so a key with all parts null adds no filter and returns
        // every row, still sorted.
        Assert.notNull(jkeiprPK, "jkeiprPKにnullを指定することはできません");

        Criteria criteria = super.getSession().createCriteria(JKeipr.class);

        // 有効開始日で絞り込み
        if (jkeiprPK.getTeksttdy() != null) {
            criteria.add(Restrictions.eq("comp_id.teksttdy", jkeiprPK.getTeksttdy()));
        }

        // ksnptncdによって絞り込み
        if (jkeiprPK.getKsnptncd() != null) {
            criteria.add(Restrictions.eq("comp_id.ksnptncd", jkeiprPK.getKsnptncd()));
        }

        // ksprsyknで絞り込み
        if (jkeiprPK.getKsprsykn() != null) {
            criteria.add(Restrictions.eq("comp_id.ksprsykn", jkeiprPK.getKsprsykn()));
        }

        // kspraCdで絞り込み
        if (jkeiprPK.getKspraCd() != null) {
            criteria.add(Restrictions.eq("comp_id.kspraCd", jkeiprPK.getKspraCd()));
        }

        // 有効開始日、ksnptncd、ksprsykn、kspraCdの昇順でソートを行う
        criteria.addOrder(Order.asc("comp_id.teksttdy"));
        criteria.addOrder(Order.asc("comp_id.ksnptncd"));
        criteria.addOrder(Order.asc("comp_id.ksprsykn"));
        criteria.addOrder(Order.asc("comp_id.kspraCd"));

        List list = criteria.list();

        return list;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isExistJKeipr(Date tekenddy, JKeiprPK jkeiprPK) throws IllegalArgumentException {
        // Both arguments are required, and the method compares ksnptncd and ksprsykn directly
        // without checking them for null.
        Assert.notNull(tekenddy, "tekenddyにnullを指定することはできません");
        Assert.notNull(jkeiprPK, "jkeiprPKにnullを指定することはできません");

        Criteria criteria = super.getSession().createCriteria(JKeipr.class);

        // 有効終了日で絞り込み
        criteria.add(Restrictions.eq("tekenddy", tekenddy));

        // ksnptncdによって絞り込み
        criteria.add(Restrictions.eq("comp_id.ksnptncd", jkeiprPK.getKsnptncd()));

        // ksprsyknで絞り込み
        criteria.add(Restrictions.eq("comp_id.ksprsykn", jkeiprPK.getKsprsykn()));

        // Existence is decided by loading all matching rows and checking the count, so any match
        // at all, one or many, gives true.
        if (criteria.list().size() == 0) {
            // 上記検索条件に合致するものが存在しない場合
            return false;
        } else {
            // 上記検索条件に合致するものが存在する場合
            return true;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JKeipr> findKeiperList(JKeiprRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestが設定されていません");

        // Uses HQL rather than Criteria so the same request bean can supply both the optional
        // conditions and their bound values.
        Query query = createKeiprQuery(request);

        List<JKeipr> keiprList = query.list();

        return keiprList;
    }

    /**
     * JKeipr テーブルを取得する Query を生成します.<br>
     *
     * @param request 検索条件
     * @return 生成した Query
     */
    protected Query createKeiprQuery(JKeiprRequest request) {
        StringBuilder strQuery = new StringBuilder();
        // The three sections must be appended in this order (from, where, order by) to form a
        // valid HQL statement.
        createFromSectionQuery(strQuery);
        createWhereSectionQuery(strQuery, request);
        createOrderBySectionQuery(strQuery, request);

        Query query = super.getSession().createQuery(strQuery.toString());

        // Binds by property name: ksnptncd, ksprsykn, date and equalteksttdy. The single date
        // value fills both :date placeholders in the window.
        query.setProperties(request);

        return query;
    }

    /**
     * From 区を付け加えます.<br>
     *
     * @param strQuery クエリ文字列.<br>
     */
    protected void createFromSectionQuery(StringBuilder strQuery) {

        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JKeipr");
    }

    /**
     * Where 区の条件を生成します.<br>
     *
     * @param strQuery クエリ文字列.<br>
     * @param request 検索条件.<br>
     */
    protected void createWhereSectionQuery(StringBuilder strQuery, JKeiprRequest request) {
        // Each condition below is passed with a flag that is true only when its request value is
        // set, so every placeholder in the query has a value to bind.
        HQLUtil.appendWhere(strQuery);

        // ksnptncdで絞り込み
        HQLUtil.andAppend(strQuery, "id.ksnptncd = :ksnptncd", request.getKsnptncd() != null);

        // ksprsyknで絞り込み
        HQLUtil.andAppend(strQuery, "id.ksprsykn = :ksprsykn", request.getKsprsykn() != null);

        // 指定年月日による絞り込み
        // 有効開始日
        HQLUtil.andAppend(strQuery, "id.teksttdy <= :date", request.getDate() != null);

        // 有効期限
        HQLUtil.andAppend(strQuery, "tekenddy >= :date", request.getDate() != null);

        // 有効開始日が同日のものとの絞り込み
        HQLUtil.andAppend(strQuery, "id.teksttdy = :equalteksttdy", request.getEqualteksttdy() != null);
    }

    /**
     * Order By 区を付け加えます.<br>
     *
     * @param strQuery クエリ文字列.<br>
     * @param request 検索条件.<br>
     */
    protected void createOrderBySectionQuery(StringBuilder strQuery, JKeiprRequest request) {
        // 並び順の条件を生成する。
        if (request.getSort() != null) {
            // Ordering is added only when a sort is given; without one, no order by clause is
            // written and row order is not fixed.
            HQLUtil.appendOrderBy(strQuery);
            HQLUtil.appendOrderByItemList(strQuery, request.getSort());
        }

    }

}
