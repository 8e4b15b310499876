/*
 * Reads JTskhh rows through Hibernate, mostly by validity period: a row counts for a date when
 * comp_id.teksttdy is on or before that date and tekenddy is on or after it. The two list lookups
 * load rows from a query and then sort them in memory with one of the two protected comparators.
 * The single-row lookup adds the toukyu match through Criteria and returns the first hit. The
 * constructor hands JTskhh.class to GenericHibernateDAOImpl, whose getSession serves every query
 * here.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JTskhh;
import com.belnonex.campus.domain.JTskhhPK;
import com.belnonex.campus.domain.jkysy.dao.JTskhhDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Restrictions;

/**
 * JTskhh DAO 実装.
 */
public class JTskhhDAOImpl extends GenericHibernateDAOImpl<JTskhh, JTskhhPK>
    implements JTskhhDAO {
    /**
     * Instantiates a new jTskhh dao impl.
     */
    public JTskhhDAOImpl() {
        super(JTskhh.class);
    }

    /**
     * Loads every JTskhh row with no filter; the order comes only from the in-memory sort by start
     * date then toukyu, not from the query.
     */
    @Override
    public List<JTskhh> findJTskhhList() throws IllegalArgumentException {
        StringBuilder strQuery = new StringBuilder();
        strQuery.append(" FROM JTskhh AS jtskhh ");
        Query query = super.getSession().createQuery(strQuery.toString());
        List<JTskhh> jtskhhList = query.list();
        sortJTskhhListOrderByTeksttdyToukyu(jtskhhList);
        return jtskhhList;
    }

    /**
     * Keeps rows whose period covers date, with both bounds inclusive; date is bound once and used
     * for both comparisons, and the result is ordered by toukyu alone.
     */
    @Override
    public List<JTskhh> findJTskhhList(Date date) throws IllegalArgumentException {
        Assert.notNull(date, "dateに nullを指定することはできません。");
        StringBuilder strQuery = new StringBuilder();
        strQuery.append(" FROM JTskhh AS jtskhh ");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jtskhh.comp_id.teksttdy <= :date");
        HQLUtil.andAppend(strQuery, "jtskhh.tekenddy >= :date");
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setDate("date", date);
        List<JTskhh> jtskhhList = query.list();
        // 取得結果をソートする。
        sortJTskhhListOrderByToukyu(jtskhhList);
        return jtskhhList;
    }

    /**
     * Despite the name, returns one row: the first Criteria result for the toukyu whose period
     * covers tekiyody, or null when none match; no order is set, so with several matches the row
     * picked depends on the database.
     */
    @Override
    public JTskhh findJTskhhList(String toukyu, Date tekiyody) throws IllegalArgumentException {
        Assert.notNull(toukyu, "toukyuに nullを指定することはできません。");
        Assert.notNull(tekiyody, "tekiyodyに nullを指定することはできません。");
        Criteria criteria = super.getSession().createCriteria(JTskhh.class);
        criteria.add(Restrictions.eq("comp_id.toukyu", toukyu));
        criteria.add(Restrictions.le("comp_id.teksttdy", tekiyody));
        criteria.add(Restrictions.ge("tekenddy", tekiyody));
        List<JTskhh> jtskhhList = criteria.list();
        if (jtskhhList.size() > 0) {
            return jtskhhList.get(0);
        } else {
            return null;
        }
    }

    /**
     * JTskhhリストを teksttdy、toukyu の順でソートする。<BR>
     * 
     * @param list JTskhhリスト
     */
    protected void sortJTskhhListOrderByTeksttdyToukyu(List<JTskhh> list) {
        Collections.sort(list, new Comparator<JTskhh>() {
            @Override
            public int compare(JTskhh o1, JTskhh o2) {
                // The sort key is the start date as text followed by toukyu right-aligned to two
                // characters, compared as plain strings, so rows sharing a start date fall back to
                // toukyu order.
                StringBuilder sb1 = new StringBuilder();
                sb1.append(DateUtil.convertDateToString(o1.getComp_id().getTeksttdy(),
                    DateUtil.EraType.CHRISTIAN_ERA));
                sb1.append(String.format("%2s", o1.getComp_id().getToukyu()));
                StringBuilder sb2 = new StringBuilder();
                sb2.append(DateUtil.convertDateToString(o2.getComp_id().getTeksttdy(),
                    DateUtil.EraType.CHRISTIAN_ERA));
                sb2.append(String.format("%2s", o2.getComp_id().getToukyu()));
                return sb1.toString().compareTo(sb2.toString());
            }
        });
    }

    /**
     * JTskhhリストを toukyu でソートする。<BR>
     * 
     * @param list JTskhhリスト
     */
    protected void sortJTskhhListOrderByToukyu(List<JTskhh> list) {
        Collections.sort(list, new Comparator<JTskhh>() {
            @Override
            public int compare(JTskhh o1, JTskhh o2) {
                StringBuilder sb1 = new StringBuilder();
                // Padding makes one-character codes sort before two-character ones: "2" becomes "
                // 2", and since a space sorts below any digit it precedes "10"; codes longer than
                // two characters are not cut, and a null code becomes the text "null".
                sb1.append(String.format("%2s", o1.getComp_id().getToukyu()));
                StringBuilder sb2 = new StringBuilder();
                sb2.append(String.format("%2s", o2.getComp_id().getToukyu()));
                return sb1.toString().compareTo(sb2.toString());
            }
        });
    }
}
