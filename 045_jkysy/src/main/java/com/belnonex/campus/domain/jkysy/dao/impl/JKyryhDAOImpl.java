/*
 * Reads and deletes JKyryh rows through Hibernate, with each method building a Criteria or HQL
 * query on the session supplied by GenericHibernateDAOImpl. Rows are keyed by the composite
 * comp_id (kyryhycd, teksttdy, kyu, gou). Lookups combine an equality on kyryhycd with range tests
 * on teksttdy and, for lookups of the row in force on a date, on tekenddy. Every method checks its
 * required arguments with Assert before building its query, and several listings sort by teksttdy,
 * then kyu, then gou. The class keeps no per-call state, so its methods can be called in any
 * order.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JKyryh;
import com.belnonex.campus.domain.JKyryhPK;
import com.belnonex.campus.domain.jkysy.dao.JKyryhDAO;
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
 * <p>
 * 給与テーブルDAO。
 * </p>
 * 
 */
public class JKyryhDAOImpl extends GenericHibernateDAOImpl<JKyryh, JKyryhPK> implements JKyryhDAO {

    /** serialVersionUID = 5358629384066502205 */
    private static final long serialVersionUID = 5358629384066502205L;

    /**
     * Hands JKyryh.class to the generic base so that the inherited generic operations work on this
     * entity.
     */
    public JKyryhDAOImpl() {
        super(JKyryh.class);
    }

    @Override
    public List<JKyryh> findJKyryhList(JKyryhPK jkyryhPK) throws IllegalArgumentException {
        Assert.notNull(jkyryhPK, "jkyryhPKにnullを指定することはできません");
        Criteria criteria = super.getSession().createCriteria(JKyryh.class);
        // Only kyryhycd is read from the key; teksttdy, kyu and gou in the argument are ignored,
        // so every row for that code is returned.
        criteria.add(Restrictions.eq("comp_id.kyryhycd", jkyryhPK.getKyryhycd()));
        // With teksttdy sorted first, rows come out grouped by start date, and within each date
        // ordered by kyu and gou.
        criteria.addOrder(Order.asc("comp_id.teksttdy"));
        criteria.addOrder(Order.asc("comp_id.kyu"));
        criteria.addOrder(Order.asc("comp_id.gou"));
        return criteria.list();
    }

    /**
     * The date range is inclusive at both ends and is applied to teksttdy only; if dateFrom is
     * later than dateTo, no row can match. No order is set, so the rows come back in database
     * order.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<JKyryh> findJKyryhList(Date dateFrom, Date dateTo, JKyryhPK jkyryhPK) throws IllegalArgumentException {
        Assert.notNull(dateFrom, "dateFromにnullを指定することはできません");
        Assert.notNull(dateTo, "dateToにnullを指定することはできません");
        Assert.notNull(jkyryhPK, "jkyryhPKにnullを指定することはできません");
        Criteria criteria = super.getSession().createCriteria(JKyryh.class);
        criteria.add(Restrictions.ge("comp_id.teksttdy", dateFrom));
        criteria.add(Restrictions.le("comp_id.teksttdy", dateTo));
        criteria.add(Restrictions.eq("comp_id.kyryhycd", jkyryhPK.getKyryhycd()));
        // kyu and gou must match exactly, so the result holds the teksttdy versions of one
        // kyryhycd/kyu/gou entry that fall inside the range.
        criteria.add(Restrictions.eq("comp_id.kyu", jkyryhPK.getKyu()));
        criteria.add(Restrictions.eq("comp_id.gou", jkyryhPK.getGou()));
        return criteria.list();
    }

    @Override
    public List<JKyryh> findJKyryhListByOverTeksttdy(Date dateFrom, JKyryhPK jkyryhPK) throws IllegalArgumentException {

        Assert.notNull(dateFrom, "dateFromにnullを指定することはできません");
        Assert.notNull(jkyryhPK, "jkyryhPKにnullを指定することはできません");

        Criteria criteria = super.getSession().createCriteria(JKyryh.class);

        // The test is strictly greater, so a row whose teksttdy equals dateFrom is left out and
        // only rows starting later are returned.
        criteria.add(Restrictions.gt("comp_id.teksttdy", dateFrom));

        criteria.add(Restrictions.eq("comp_id.kyryhycd", jkyryhPK.getKyryhycd()));

        criteria.addOrder(Order.asc("comp_id.teksttdy"));

        criteria.addOrder(Order.asc("comp_id.kyryhycd"));
        criteria.addOrder(Order.asc("comp_id.kyu"));
        criteria.addOrder(Order.asc("comp_id.gou"));

        return criteria.list();
    }

    @Override
    public JKyryh findUniqueJKyryhByPrimaryKey(Date date, JKyryhPK jkyryhPK) throws IllegalArgumentException {
        Assert.notNull(jkyryhPK, "jkyryhPKにnullを指定することはできません");

        Criteria criteria = super.getSession().createCriteria(JKyryh.class);

        // With a null date, no validity window is applied and every teksttdy version of the key
        // matches, so more than one stored version fails the size check below.
        if (date != null) {
            // A row is in force when teksttdy <= date <= tekenddy, with both ends inclusive; a row
            // that starts or ends exactly on the date still matches.
            criteria.add(Restrictions.le("comp_id.teksttdy", date));
            criteria.add(Restrictions.ge("tekenddy", date));
        }

        criteria.add(Restrictions.eq("comp_id.kyryhycd", jkyryhPK.getKyryhycd()));
        criteria.add(Restrictions.eq("comp_id.kyu", jkyryhPK.getKyu()));
        criteria.add(Restrictions.eq("comp_id.gou", jkyryhPK.getGou()));

        List<JKyryh> list = criteria.list();

        // At most one row is allowed. Zero rows gives null rather than an exception.
        Assert.isTrue(list.size() <= 1, "キー指定検索時に、２件以上のレコードが存在することはありえません");

        if (list.size() == 0) {
            return null;
        }

        return list.get(0);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<JKyryh> findJKyryhList(String kyryhycd, Date tekiyody) throws IllegalArgumentException {
        Assert.notNull(kyryhycd, "kyryhycdに nullを指定することはできません。");
        Assert.notNull(tekiyody, "tekiyodyに nullを指定することはできません。");
        // Criteria作成
        Criteria criteria = super.getSession().createCriteria(JKyryh.class);
        // 条件一覧
        criteria.add(Restrictions.eq("comp_id.kyryhycd", kyryhycd));
        // 適用年月日が tekiyody 以前のデータを対象
        criteria.add(Restrictions.le("comp_id.teksttdy", tekiyody));
        // 適用終了年月日が tekiyody 以降のデータを対象
        criteria.add(Restrictions.ge("tekenddy", tekiyody));
        // ソート順：給与テーブルコードに紐づく 級・号順に昇順
        criteria.addOrder(Order.asc("comp_id.kyu"));
        criteria.addOrder(Order.asc("comp_id.gou"));
        return criteria.list();
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<JKyryh> findJKyryhListByLtTeksttdy(String kyryhycd, Date tekiyody) throws IllegalArgumentException {
        Assert.notNull(kyryhycd, "kyryhycdに nullを指定することはできません。");
        Assert.notNull(tekiyody, "tekiyodyに nullを指定することはできません。");

        // Criteria作成
        Criteria criteria = super.getSession().createCriteria(JKyryh.class);

        // 条件一覧
        criteria.add(Restrictions.eq("comp_id.kyryhycd", kyryhycd));

        // The strict lt excludes a row that starts exactly on tekiyody. If a new row starts on
        // tekiyody, only the earlier row whose tekenddy still reaches tekiyody is returned.
        criteria.add(Restrictions.lt("comp_id.teksttdy", tekiyody));
        criteria.add(Restrictions.ge("tekenddy", tekiyody));

        // ソート順：適用年月日・級・号 の順に昇順
        criteria.addOrder(Order.asc("comp_id.teksttdy"));
        criteria.addOrder(Order.asc("comp_id.kyu"));
        criteria.addOrder(Order.asc("comp_id.gou"));
        return criteria.list();
    }

    /**
     * 主キーにより給与テーブルを取得する。
     * 
     * @param jkyryhPK 主キー情報
     * @return List<JKyryh> 給与テーブル情報一覧
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<JKyryh> findJKyryhListByPrimaryKey(JKyryhPK jkyryhPK) throws IllegalArgumentException {
        Assert.notNull(jkyryhPK, "jkyryhPKにnullを指定することはできません。");
        // Criteria作成
        Criteria criteria = super.getSession().createCriteria(JKyryh.class);
        // 適用年月日を設定
        if (jkyryhPK.getTeksttdy() != null) {
            // Each key field that is null is left out of the query rather than matched as null, so
            // a key with all fields null returns every row.
            criteria.add(Restrictions.eq("comp_id.teksttdy", jkyryhPK.getTeksttdy()));
        }

        // 給与テーブルコードを設定
        if (jkyryhPK.getKyryhycd() != null) {
            criteria.add(Restrictions.eq("comp_id.kyryhycd", jkyryhPK.getKyryhycd()));
        }

        // 級を設定
        if (jkyryhPK.getKyu() != null) {
            criteria.add(Restrictions.eq("comp_id.kyu", jkyryhPK.getKyu()));
        }
        // 号を設定
        if (jkyryhPK.getGou() != null) {
            criteria.add(Restrictions.eq("comp_id.gou", jkyryhPK.getGou()));
        }
        // ソート順：適用年月日・級・号 の順に昇順
        criteria.addOrder(Order.asc("comp_id.teksttdy"));
        criteria.addOrder(Order.asc("comp_id.kyu"));
        criteria.addOrder(Order.asc("comp_id.gou"));
        return criteria.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteJKyryh(JKyryhPK jkyryhPK) throws IllegalArgumentException {
        Assert.notNull(jkyryhPK, "jkyryhPKにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        strQuery.append("delete from JKyryh jkyryh ");
        HQLUtil.appendWhere(strQuery);
        // Only kyryhycd is bound, so the delete removes every row of that code across all
        // teksttdy, kyu and gou values.
        strQuery.append(" jkyryh.comp_id.kyryhycd = :kyryhycd ");
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("kyryhycd", jkyryhPK.getKyryhycd());
        // A bulk HQL delete runs directly against the database, so JKyryh instances already loaded
        // in the session are not updated by it.
        query.executeUpdate();
    }
}
