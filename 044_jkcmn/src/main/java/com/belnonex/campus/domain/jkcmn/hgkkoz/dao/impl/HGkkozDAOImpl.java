/*
 * Looks up one HGkkoz record by its gakkozcd through a Hibernate Criteria query on the session
 * inherited from GenericHibernateDAOImpl. findHGkkoz checks the argument, filters on equality,
 * asserts that at most one row matched, then returns that row or null.
 */
package com.belnonex.campus.domain.jkcmn.hgkkoz.dao.impl;

import com.belnonex.campus.domain.HGkkoz;
import com.belnonex.campus.domain.jkcmn.hgkkoz.dao.HGkkozDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;

/**
 * HGkkozDAOに対するインターフェース実装クラス.
 */
public class HGkkozDAOImpl extends GenericHibernateDAOImpl<HGkkoz, String>
        implements HGkkozDAO {

    /**
     * コンストラクタ
     */
    public HGkkozDAOImpl() {
        // Passes the entity class to the generic base so its inherited operations work on HGkkoz.
        super(HGkkoz.class);
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.belnonex.campus.domain.jkcmn.hgkkoz.dao.HGkkozDAO#findHGkkoz
     *      (java.lang.String)
     */
    @SuppressWarnings("unchecked")
    @Override
    public HGkkoz findHGkkoz(String gakkozcd) throws IllegalArgumentException {
        Assert.notNull(gakkozcd, "gakkozcdに null"
                + "を指定することはできません。");

        Criteria criteria = super.getSession().createCriteria(HGkkoz.class);
        criteria.add(Restrictions.eq("gakkozcd", gakkozcd));

        List<HGkkoz> hgkkozList = criteria.list();
        // Since the filter is on the key, a second row would break the uniqueness assumption; the
        // check runs before unwrapping so a caller never silently receives an arbitrary first row.
        Assert.isTrue(hgkkozList.size() <= 1, "キー指定検索時に、２件以上の"
                + "レコードが存在することはありえません");

        // 1レコードも取得できなかった場合
        if (hgkkozList.size() == 0) {
            // No match yields null rather than an exception.
            return null;
        }
        // 1レコードのみ取得できた場合
        else {
            return hgkkozList.get(0);
        }
    }
}
