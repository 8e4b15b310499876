/*
 * Reads and deletes JSmsai rows by a composite key, using Hibernate Criteria for reads and an HQL
 * bulk delete for removal. The reads differ in strictness: findJSmsaiList requires five key
 * values, while the two key-based lookups add a condition only for each key part that is non-null,
 * and one of them also requires kojinId and expects at most one match. Deletion goes through
 * deleteJSmsaiAndKojinId, which deleteJSmsai calls with no kojinId, and that method builds its
 * where clause and its parameter bindings under matching null checks.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JSmsai;
import com.belnonex.campus.domain.JSmsaiPK;
import com.belnonex.campus.domain.jkysy.dao.JSmsaiDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Restrictions;

public class JSmsaiDAOImpl extends GenericHibernateDAOImpl<JSmsai, JSmsaiPK> implements JSmsaiDAO
{
    public JSmsaiDAOImpl()
    {
        super(JSmsai.class);
    }

    /*
     * (非 Javadoc)
     * @see
     * com.belnonex.campus.domain.jkysy.dao.JSmsaiDAO#findJSmsaiList(java.lang.Integer, java.lang.Integer, java.lang
     * .String, java.util.Date, java.lang.String)
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<JSmsai> findJSmsaiList(final Integer kyosyoid, final Integer kenmuNo, final String syorinen,
            final Date syoritdy, final String shikyukn) throws IllegalArgumentException
    {
        // Every argument is mandatory here and each becomes an equality on the composite key, so a
        // null fails at once instead of widening the search.
        Assert.notNull(kyosyoid, "kyosyoidに nullを指定することはできません。");
        Assert.notNull(kenmuNo, "kenmuNoに nullを指定することはできません。");
        Assert.notNull(syorinen, "syorinenに nullを指定することはできません。");
        Assert.notNull(syoritdy, "syoritdyに nullを指定することはできません。");
        Assert.notNull(shikyukn, "shikyuknに nullを指定することはできません。");

        Criteria criteria = super.getSession().createCriteria(JSmsai.class);
        criteria.add(Restrictions.eq("comp_id.kyosyoid", kyosyoid));
        criteria.add(Restrictions.eq("comp_id.kenmuNo", kenmuNo));
        criteria.add(Restrictions.eq("comp_id.syorinen", syorinen));
        criteria.add(Restrictions.eq("comp_id.syoritdy", syoritdy));
        criteria.add(Restrictions.eq("comp_id.shikyukn", shikyukn));

        return criteria.list();
    }

    /*
     * (非 Javadoc)
     * @see
     * com.belnonex.campus.domain.jkysy.dao.JSmsaiDAO#findUniqueJSmsaiByPrimaryKeyAndKojinId(com.belnonex.campus.domain
     * .JSmsaiPK, java.lang.Integer)
     */
    @Override
    public JSmsai findUniqueJSmsaiByPrimaryKeyAndKojinId(final JSmsaiPK jsmsaiPK, final Integer kojinId)
        throws IllegalArgumentException
    {
        Assert.notNull(jsmsaiPK, "jsmsaiPKにnullを指定することはできません");
        Assert.notNull(kojinId, "kojinIdにnullを指定することはできません");

        Criteria criteria = super.getSession().createCriteria(JSmsai.class);
        // A null key part adds no condition and so acts as a wildcard; for example, a key with
        // only kyosyoid and syorinen set, plus kojinId, matches every row with that kyosyoid,
        // syorinen and kojinId, whatever the other parts hold.
        if (jsmsaiPK.getKyosyoid() != null)
        {
            criteria.add(Restrictions.eq("comp_id.kyosyoid", jsmsaiPK.getKyosyoid()));
        }
        if (jsmsaiPK.getKeyakNo() != null)
        {
            criteria.add(Restrictions.eq("comp_id.keyakNo", jsmsaiPK.getKeyakNo()));
        }
        if (jsmsaiPK.getSyorinen() != null)
        {
            criteria.add(Restrictions.eq("comp_id.syorinen", jsmsaiPK.getSyorinen()));
        }
        if (jsmsaiPK.getSyoritdy() != null)
        {
            criteria.add(Restrictions.eq("comp_id.syoritdy", jsmsaiPK.getSyoritdy()));
        }
        if (jsmsaiPK.getShikyukn() != null)
        {
            criteria.add(Restrictions.eq("comp_id.shikyukn", jsmsaiPK.getShikyukn()));
        }
        if (jsmsaiPK.getKsnkmkcd() != null)
        {
            criteria.add(Restrictions.eq("comp_id.ksnkmkcd", jsmsaiPK.getKsnkmkcd()));
        }
        // Unlike the key parts, kojinId is always applied, which is why it is asserted non-null
        // above.
        criteria.add(Restrictions.eq("kojinId", kojinId));

        @SuppressWarnings("unchecked")
        List<JSmsai> list = criteria.list();
        // Because wildcards are allowed, a sparsely filled key can match several rows, and then
        // this assertion fails instead of picking one of them; zero matches return null.
        Assert.isTrue(list.size() <= 1, "キー指定検索時に、２件以上のレコードが存在することはありえません");
        if (list.size() == 0)
        {
            return null;
        }

        return list.get(0);
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<JSmsai> findJSmsaiListByPrimaryKey(final JSmsaiPK jsmsaiPK) throws IllegalArgumentException
    {
        Assert.notNull(jsmsaiPK, "jsmsaiPKにnullを指定することはできません");
        // The same null-as-wildcard rule as in the unique lookup applies, but with no kojinId
        // filter and no count check, so a key with every part null returns all JSmsai rows.
        Criteria criteria = super.getSession().createCriteria(JSmsai.class);
        if (jsmsaiPK.getKyosyoid() != null)
        {
            criteria.add(Restrictions.eq("comp_id.kyosyoid", jsmsaiPK.getKyosyoid()));
        }
        if (jsmsaiPK.getKeyakNo() != null)
        {
            criteria.add(Restrictions.eq("comp_id.keyakNo", jsmsaiPK.getKeyakNo()));
        }
        if (jsmsaiPK.getSyorinen() != null)
        {
            criteria.add(Restrictions.eq("comp_id.syorinen", jsmsaiPK.getSyorinen()));
        }
        if (jsmsaiPK.getSyoritdy() != null)
        {
            criteria.add(Restrictions.eq("comp_id.syoritdy", jsmsaiPK.getSyoritdy()));
        }
        if (jsmsaiPK.getShikyukn() != null)
        {
            criteria.add(Restrictions.eq("comp_id.shikyukn", jsmsaiPK.getShikyukn()));
        }
        if (jsmsaiPK.getKsnkmkcd() != null)
        {
            criteria.add(Restrictions.eq("comp_id.ksnkmkcd", jsmsaiPK.getKsnkmkcd()));
        }

        return criteria.list();
    }

    @Override
    public void deleteJSmsai(final JSmsaiPK jsmsaiPK) throws IllegalArgumentException
    {
        // Passing null as kojinId leaves the kojinId condition out, so rows are deleted by key
        // parts alone.
        deleteJSmsaiAndKojinId(jsmsaiPK, null);
    }

    @Override
    public void deleteJSmsaiAndKojinId(final JSmsaiPK jsmsaiPK, final Integer kojinId) throws IllegalArgumentException
    {
        Assert.notNull(jsmsaiPK, "jsmsaiPKにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        strQuery.append("delete from JSmsai jsmsai ");
        HQLUtil.appendWhere(strQuery);

        // Each condition appended here has a matching binding below under the same null check, and
        // adding one without the other makes Hibernate reject the query; ksnkmkcd is not among the
        // conditions, so rows are removed whatever their ksnkmkcd holds.
        if (jsmsaiPK.getKyosyoid() != null)
        {
            HQLUtil.andAppend(strQuery, "jsmsai.comp_id.kyosyoid = :kyosyoid");
        }
        if (kojinId != null)
        {
            HQLUtil.andAppend(strQuery, "jsmsai.kojinId = :kojinId");
        }
        if (jsmsaiPK.getSyorinen() != null)
        {
            HQLUtil.andAppend(strQuery, "jsmsai.comp_id.syorinen = :syorinen");
        }
        if (jsmsaiPK.getSyoritdy() != null)
        {
            HQLUtil.andAppend(strQuery, "jsmsai.comp_id.syoritdy = :syoritdy");
        }
        if (jsmsaiPK.getKeyakNo() != null)
        {
            HQLUtil.andAppend(strQuery, "jsmsai.comp_id.keyakNo = :keyakNo");
        }
        if (jsmsaiPK.getShikyukn() != null)
        {
            HQLUtil.andAppend(strQuery, "jsmsai.comp_id.shikyukn = :shikyukn");
        }

        Query query = super.getSession().createQuery(strQuery.toString());

        if (jsmsaiPK.getKyosyoid() != null)
        {
            query.setInteger("kyosyoid", jsmsaiPK.getKyosyoid());
        }
        if (kojinId != null)
        {
            query.setInteger("kojinId", kojinId);
        }
        if (jsmsaiPK.getSyorinen() != null)
        {
            query.setString("syorinen", jsmsaiPK.getSyorinen());
        }
        if (jsmsaiPK.getSyoritdy() != null)
        {
            query.setDate("syoritdy", jsmsaiPK.getSyoritdy());
        }
        if (jsmsaiPK.getKeyakNo() != null)
        {
            query.setInteger("keyakNo", jsmsaiPK.getKeyakNo());
        }
        if (jsmsaiPK.getShikyukn() != null)
        {
            query.setString("shikyukn", jsmsaiPK.getShikyukn());
        }

        // The delete runs as one HQL bulk statement, without loading the rows as entities first.
        query.executeUpdate();
    }

}
