/*
 * Reads and deletes JSykoj records through the Hibernate session inherited from
 * GenericHibernateDAOImpl. The key-based finders and the delete turn each non-null field of a
 * JSykojPK into an equality condition, so a partly filled key selects a whole group of records
 * rather than one row. The date finders add a test on each record's kojsttdy/kojenddy range:
 * either it covers one date, or it overlaps a requested range. Criteria queries filter through
 * addParametorFromPrimaryKey. The HQL queries are built as text with HQLUtil and then bound by
 * named parameter.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JSykoj;
import com.belnonex.campus.domain.JSykojPK;
import com.belnonex.campus.domain.jkysy.bean.JSykojRequest;
import com.belnonex.campus.domain.jkysy.dao.JSykojDAO;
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
 * <p>教育訓練履歴情報のDAO実装</p>
 * 
 */
public class JSykojDAOImpl extends GenericHibernateDAOImpl<JSykoj, JSykojPK> implements JSykojDAO {

    public JSykojDAOImpl() {
        super(JSykoj.class);
    }

    /** 
     * {@inheritDoc}
     */
    @Override
    public List<JSykoj> findJSykojList(JSykojPK jsykojPK) throws IllegalArgumentException {
        Assert.notNull(jsykojPK, "jsykojPKにnullを指定することはできません");

        Criteria criteria = super.getSession().createCriteria(JSykoj.class);

        // Only non-null key fields become conditions, so a key with every field null returns every
        // JSykoj row.
        addParametorFromPrimaryKey(criteria, jsykojPK);

        List<JSykoj> jsykojList = criteria.list();

        return jsykojList;
    }

    /** 
     * {@inheritDoc}
     */
    @Override
    public List<JSykoj> findJSykojList(Date date, JSykojPK jsykojPK) throws IllegalArgumentException {
        Assert.notNull(jsykojPK, "jsykojPKにnullを指定することはできません");

        Criteria criteria = super.getSession().createCriteria(JSykoj.class);

        addParametorFromPrimaryKey(criteria, jsykojPK);

        // A null date skips the period test and returns the same rows as the key-only overload.
        // Otherwise a record matches when its range covers the date: with kojsttdy at day 10 and
        // kojenddy at day 20, date day 15 matches, while day 25 fails the kojenddy test.
        if (date != null) {
            criteria.add(Restrictions.le("kojsttdy", date));
            criteria.add(Restrictions.ge("kojenddy", date));
        }

        List<JSykoj> jsykojList = criteria.list();

        return jsykojList;
    }

    /** 
     * {@inheritDoc}
     */
    @Override
    public List<JSykoj> findJSykojList(JSykojRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JSykoj", "jsykoj");
        HQLUtil.appendWhere(strQuery);

        // Each condition is added only when the matching request field is non-null. The parameter
        // names must equal JSykojRequest property names, because setProperties below binds them by
        // getter.
        HQLUtil.andAppend(strQuery, "jsykoj.id.kojinId = :kojinId", request.getKojinId() != null);
        HQLUtil.andAppend(strQuery, "jsykoj.id.kojsyucd = :kojsyucd", request.getKojsyucd() != null);
        HQLUtil.andAppend(strQuery, "jsykoj.id.kojkaicd = :kojkaicd", request.getKojkaicd() != null);

        // dateTo is compared with the start and dateFrom with the end, which selects records
        // overlapping the requested range. A record running from day 10 to 20 matches dateFrom day
        // 18 and dateTo day 30, since 10 <= 30 and 20 >= 18. Either bound may be left null to make
        // that side open.
        HQLUtil.andAppend(strQuery, "jsykoj.kojsttdy <= :dateTo", request.getDateTo() != null);
        HQLUtil.andAppend(strQuery, "jsykoj.kojenddy >= :dateFrom", request.getDateFrom() != null);

        // Sorting on all four key parts gives a fixed order for rows that share a person and
        // training codes.
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "jsykoj.id.kojinId");
        HQLUtil.appendOrderByItems(strQuery, "jsykoj.id.kojsyucd");
        HQLUtil.appendOrderByItems(strQuery, "jsykoj.id.kojkaicd");
        HQLUtil.appendOrderByItems(strQuery, "jsykoj.id.kuchiNo");

        // setProperties binds each named parameter from the request bean property of the same
        // name. Only parameters that actually appear in the text must be bindable.
        Query query = super.getSession().createQuery(strQuery.toString());

        // パラメータを設定
        query.setProperties(request);

        return query.list();
    }

    /** 
     * {@inheritDoc}
     */
    @Override
    public List<JSykoj> findJSykojKuchiNoDescList(JSykojPK jsykojPK) throws IllegalArgumentException {
        Assert.notNull(jsykojPK, "jsykojPKにnullを指定することはできません");

        Criteria criteria = super.getSession().createCriteria(JSykoj.class);

        // All three fields are constrained here, not only the non-null ones. kuchiNo is used for
        // sorting rather than filtering, so the first element is the record with the highest
        // kuchiNo.
        criteria.add(Restrictions.eq("comp_id.kojinId", jsykojPK.getKojinId()));
        criteria.add(Restrictions.eq("comp_id.kojkaicd", jsykojPK.getKojkaicd()));
        criteria.add(Restrictions.eq("comp_id.kojsyucd", jsykojPK.getKojsyucd()));
        criteria.addOrder(Order.desc("comp_id.kuchiNo"));

        List<JSykoj> jsykojList = criteria.list();

        return jsykojList;
    }

    /** 
     * 主キーのうちnullでない項目を検索条件に追加する。
     */
    public void addParametorFromPrimaryKey(Criteria criteria, JSykojPK jsykojPK) {
        // 個人ID
        if (jsykojPK.getKojinId() != null) {
            // Condition for kojinId. The three blocks that follow add kojsyucd, kojkaicd and
            // kuchiNo in the same way, each skipped when its field is null.
            criteria.add(Restrictions.eq("comp_id.kojinId", jsykojPK.getKojinId()));
        }

        // 訓練種別コード
        if (jsykojPK.getKojsyucd() != null) {
            criteria.add(Restrictions.eq("comp_id.kojsyucd", jsykojPK.getKojsyucd()));
        }

        // 訓練回コード
        if (jsykojPK.getKojkaicd() != null) {
            criteria.add(Restrictions.eq("comp_id.kojkaicd", jsykojPK.getKojkaicd()));
        }

        // 口数
        if (jsykojPK.getKuchiNo() != null) {
            criteria.add(Restrictions.eq("comp_id.kuchiNo", jsykojPK.getKuchiNo()));
        }

    }

    /** 
     * {@inheritDoc}
     */
    @Override
    public void deleteJSykoj(JSykojPK jsykojPK) throws IllegalArgumentException {
        Assert.notNull(jsykojPK, "jsykojPKにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        strQuery.append("delete from JSykoj jsykoj ");
        HQLUtil.appendWhere(strQuery);

        // 個人ＩＤ
        if (jsykojPK.getKojinId() != null) {
            // The conditions appended here and the bindings after createQuery check the same
            // fields for null, so the two sets must stay in step. A named parameter left unbound,
            // or a binding for a parameter that is not in the text, makes Hibernate reject the
            // query.
            HQLUtil.andAppend(strQuery, "jsykoj.comp_id.kojinId = :kojinId");
        }

        // 訓練種別コード
        if (jsykojPK.getKojsyucd() != null) {
            HQLUtil.andAppend(strQuery, "jsykoj.comp_id.kojsyucd = :kojsyucd");
        }

        // 訓練回コード
        if (jsykojPK.getKojkaicd() != null) {
            HQLUtil.andAppend(strQuery, "jsykoj.comp_id.kojkaicd = :kojkaicd");
        }

        // 口数
        if (jsykojPK.getKuchiNo() != null) {
            HQLUtil.andAppend(strQuery, "jsykoj.comp_id.kuchiNo = :kuchiNo");
        }

        Query query = super.getSession().createQuery(strQuery.toString());

        // 各種条件をセット
        // 個人ＩＤ
        if (jsykojPK.getKojinId() != null) {
            // kojinId and kuchiNo are bound as integers, and the two codes as strings.
            query.setInteger("kojinId", jsykojPK.getKojinId());
        }
        // 訓練種別コード
        if (jsykojPK.getKojsyucd() != null) {
            query.setString("kojsyucd", jsykojPK.getKojsyucd());
        }
        // 訓練回コード
        if (jsykojPK.getKojkaicd() != null) {
            query.setString("kojkaicd", jsykojPK.getKojkaicd());
        }
        // 口数
        if (jsykojPK.getKuchiNo() != null) {
            query.setInteger("kuchiNo", jsykojPK.getKuchiNo());
        }

        // A bulk HQL delete runs directly in the database. Entities already loaded in the current
        // session are not updated by it.
        query.executeUpdate();
    }
}
