/*
 * Looks up JKtcsk rows with Hibernate Criteria by kyosyoid, keyakNo and the start date teksttdy.
 * Each interface method delegates to a varargs overload with the entity name "JKybts", and every
 * overload calls HibernateUtil.initialize on each result with those names before returning. The
 * lookups differ in which key fields are optional and in how the date is compared: exact, after,
 * or within the row's start-to-end range.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JKtcsk;
import com.belnonex.campus.domain.JKtcskPK;
import com.belnonex.campus.domain.jkysy.dao.JKtcskDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;

public class JKtcskDAOImpl extends GenericHibernateDAOImpl<JKtcsk, JKtcskPK> implements JKtcskDAO {


    private static final long serialVersionUID = 7175323832645740524L;

    public JKtcskDAOImpl() {
        super(JKtcsk.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<JKtcsk> findAllJKtcskList(JKtcskPK jktcskPK) throws IllegalArgumentException {
        // Callers of the interface method get "JKybts" as the only name passed to
        // HibernateUtil.initialize.
        return findAllJKtcskList(jktcskPK, "JKybts");
    }

    @SuppressWarnings("unchecked")
    public List<JKtcsk> findAllJKtcskList(JKtcskPK jktcskPK, String... entityNames) throws IllegalArgumentException
    {
        Assert.notNull(jktcskPK, "jktcskPK\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        Criteria criteria = super.getSession().createCriteria(JKtcsk.class);
        // A null teksttdy or keyakNo widens the search, while kyosyoid is always added as an
        // equality, so a key with only kyosyoid set lists its rows across all start dates and
        // keyakNo values.
        if (jktcskPK.getTeksttdy() != null) {
            criteria.add(Restrictions.eq("comp_id.teksttdy", jktcskPK.getTeksttdy()));
        }
        criteria.add(Restrictions.eq("comp_id.kyosyoid", jktcskPK.getKyosyoid()));
        if (jktcskPK.getKeyakNo() != null) {
            criteria.add(Restrictions.eq("comp_id.keyakNo", jktcskPK.getKeyakNo()));
        }

        List<JKtcsk> jktcskList = criteria.list();
        for (JKtcsk jktcsk : jktcskList) {
            HibernateUtil.initialize(jktcsk, entityNames);
        }

        return jktcskList;
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<JKtcsk> findAllJKtcskListByTeksttdyOver(boolean equalYes, Date date, JKtcskPK jktcskPK) throws IllegalArgumentException {
        return findAllJKtcskListByTeksttdyOver(equalYes, date, jktcskPK, "JKybts");
    }

    @SuppressWarnings("unchecked")
    public List<JKtcsk> findAllJKtcskListByTeksttdyOver(boolean equalYes, Date date, JKtcskPK jktcskPK, String... entityNames) throws IllegalArgumentException
    {
        Assert.notNull(date, "date\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(jktcskPK, "jktcskPK\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        Criteria criteria = super.getSession().createCriteria(JKtcsk.class);
        if (date != null) {
            // equalYes picks an inclusive or strict bound: for date day 5, a row starting on day 5
            // is returned only when equalYes is true, and a row starting on day 6 in both cases.
            if(equalYes){
                criteria.add(Restrictions.ge("comp_id.teksttdy", date));
            } else {
                criteria.add(Restrictions.gt("comp_id.teksttdy", date));
            }
        }
        criteria.add(Restrictions.eq("comp_id.kyosyoid", jktcskPK.getKyosyoid()));
        // Unlike findAllJKtcskList, keyakNo is added here even when it is null.
        criteria.add(Restrictions.eq("comp_id.keyakNo", jktcskPK.getKeyakNo()));

        List<JKtcsk> jktcskList = criteria.list();
        for (JKtcsk jktcsk : jktcskList) {
            HibernateUtil.initialize(jktcsk, entityNames);
        }

        return jktcskList;
    }

    @Override
    public JKtcsk findUniqueJKtcskByPrimaryKey(Date date, JKtcskPK jktcskPK) throws IllegalArgumentException {
        return findUniqueJKtcskByPrimaryKey(date, jktcskPK, "JKybts");
    }

    @SuppressWarnings("unchecked")
    public JKtcsk findUniqueJKtcskByPrimaryKey(Date date, JKtcskPK jktcskPK, String... entityNames) throws IllegalArgumentException
    {
        Assert.notNull(date, "date\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(jktcskPK, "jktcskPK\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        Criteria criteria = super.getSession().createCriteria(JKtcsk.class);
        if (date != null) {
            // These two conditions keep the row whose range from teksttdy to tekenddy contains the
            // date, both ends included.
            criteria.add(Restrictions.le("comp_id.teksttdy", date));
            criteria.add(Restrictions.ge("tekenddy", date));
        }
        criteria.add(Restrictions.eq("comp_id.kyosyoid", jktcskPK.getKyosyoid()));
        criteria.add(Restrictions.eq("comp_id.keyakNo", jktcskPK.getKeyakNo()));

        List<JKtcsk> jktcskList = criteria.list();
        // kyosyoid, keyakNo and the date are expected to select at most one row; two or more fail
        // this assertion instead of returning one of them.
        Assert.isTrue(jktcskList.size() <= 1, "キー指定検索時に、２件以上のレコードが存在することはありえません");
        for (JKtcsk jktcsk : jktcskList) {
            HibernateUtil.initialize(jktcsk, entityNames);
        }

        // Returns null, not an exception, when no row's range covers the date.
        return jktcskList.size() == 0 ? null : jktcskList.get(0);
    }
}
