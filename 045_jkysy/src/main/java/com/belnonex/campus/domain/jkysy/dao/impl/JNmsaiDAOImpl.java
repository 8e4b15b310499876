/*
 * Hibernate DAO that reads and deletes JNmsai rows, whose composite key JNmsaiPK is reached as
 * comp_id in Criteria and in the hand-built delete, and as id in the request search. The
 * fixed-argument finders require every key part they filter on. The key-based finders add an
 * equality only for each non-null key field, so an all-null key leaves them with no restriction.
 * The delete builds an HQL string and then binds its parameters in a second pass that must test
 * the same conditions as the first. The request search builds its from, where and order-by clauses
 * through three protected hooks, in that order, which subclasses may override.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JNmsai;
import com.belnonex.campus.domain.JNmsaiPK;
import com.belnonex.campus.domain.jkysy.bean.JNmsaiRequest;
import com.belnonex.campus.domain.jkysy.dao.JNmsaiDAO;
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
 * JNmsai用DAOの実装。
 */
public class JNmsaiDAOImpl extends GenericHibernateDAOImpl<JNmsai, JNmsaiPK> implements JNmsaiDAO {

    /**
     * コンストラクタ。
     */
    public JNmsaiDAOImpl() {
        // Binds the generic base DAO to the JNmsai entity class.
        super(JNmsai.class);
    }

    /**
     * {@inheritDoc}
     */
    public List<JNmsai> findJNmsaiList(final Integer kojinId, final String syorinen, final String necysykn)
            throws IllegalArgumentException {
        // All three key parts are required here; the key-based finders below drop a null field
        // from the filter instead of rejecting it.
        Assert.notNull(kojinId, "kojinIdに nullを指定することはできません。");
        Assert.notNull(syorinen, "syorinenに nullを指定することはできません。");
        Assert.notNull(necysykn, "necysyknに nullを指定することはできません。");
        Criteria criteria = super.getSession().createCriteria(JNmsai.class);
        criteria.add(Restrictions.eq("comp_id.kojinId", kojinId));
        criteria.add(Restrictions.eq("comp_id.syorinen", syorinen));
        criteria.add(Restrictions.eq("comp_id.necysykn", necysykn));
        // Sorts by nchobnkn first, then syoritdy, then shikyudy, so the rows for one nchobnkn come
        // out together in date order.
        criteria.addOrder(Order.asc("comp_id.nchobnkn"));
        criteria.addOrder(Order.asc("comp_id.syoritdy"));
        criteria.addOrder(Order.asc("comp_id.shikyudy"));
        return criteria.list();
    }

    /**
     * {@inheritDoc}
     */
    public List<JNmsai> findJNmsaiListByPrimaryKey(JNmsaiPK jnmsaiPK)
            throws IllegalArgumentException {
        // Only the key object itself is required. Each null field adds no condition, so a key
        // holding only kojinId 5 returns every row for kojinId 5.
        Assert.notNull(jnmsaiPK, "jnmsaiPKにnullを指定することはできません");
        Criteria criteria = super.getSession().createCriteria(JNmsai.class);
        if (jnmsaiPK.getKojinId() != null) {
            criteria.add(Restrictions.eq("comp_id.kojinId", jnmsaiPK.getKojinId()));
        }
        if (jnmsaiPK.getSyorinen() != null) {
            criteria.add(Restrictions.eq("comp_id.syorinen", jnmsaiPK.getSyorinen()));
        }
        if (jnmsaiPK.getSyoritdy() != null) {
            criteria.add(Restrictions.eq("comp_id.syoritdy", jnmsaiPK.getSyoritdy()));
        }
        if (jnmsaiPK.getNchobnkn() != null) {
            criteria.add(Restrictions.eq("comp_id.nchobnkn", jnmsaiPK.getNchobnkn()));
        }
        if (jnmsaiPK.getNecysykn() != null) {
            criteria.add(Restrictions.eq("comp_id.necysykn", jnmsaiPK.getNecysykn()));
        }
        if (jnmsaiPK.getShikyudy() != null) {
            criteria.add(Restrictions.eq("comp_id.shikyudy", jnmsaiPK.getShikyudy()));
        }
        // Only syoritdy is ordered, so rows that share a syoritdy come back in whatever order the
        // database gives.
        criteria.addOrder(Order.asc("comp_id.syoritdy"));
        return criteria.list();
    }

    /**
     * {@inheritDoc}
     */
    public List<JNmsai> findJNmsaiListByPrimaryKeyNotNchobnkn(JNmsaiPK jnmsaiPK, String[] nchobnkns)
            throws IllegalArgumentException {
        // The nchobnkn field of the key is never read here; the array of nchobnkn values to
        // exclude takes its place.
        Assert.notNull(jnmsaiPK, "jnmsaiPKにnullを指定することはできません");
        Assert.notNull(nchobnkns, "nchobnknsにnullを指定することはできません");
        Criteria criteria = super.getSession().createCriteria(JNmsai.class);
        if (jnmsaiPK.getKojinId() != null) {
            criteria.add(Restrictions.eq("comp_id.kojinId", jnmsaiPK.getKojinId()));
        }
        if (jnmsaiPK.getSyorinen() != null) {
            criteria.add(Restrictions.eq("comp_id.syorinen", jnmsaiPK.getSyorinen()));
        }
        if (jnmsaiPK.getSyoritdy() != null) {
            criteria.add(Restrictions.eq("comp_id.syoritdy", jnmsaiPK.getSyoritdy()));
        }
        if (jnmsaiPK.getNecysykn() != null) {
            criteria.add(Restrictions.eq("comp_id.necysykn", jnmsaiPK.getNecysykn()));
        }
        if (jnmsaiPK.getShikyudy() != null) {
            criteria.add(Restrictions.eq("comp_id.shikyudy", jnmsaiPK.getShikyudy()));
        }
        // Rows whose nchobnkn equals any element of the array are excluded; the other key fields
        // filter only when they are non-null.
        criteria.add(Restrictions.not(Restrictions.in("comp_id.nchobnkn", nchobnkns)));
        criteria.addOrder(Order.asc("comp_id.syoritdy"));

        return criteria.list();
    }

    /**
     * {@inheritDoc}
     */
    public JNmsai findUniqueJNmsaiWithoutShikyudy(final Integer kojinId,
            final String syorinen, final Date syoritdy, final String nchobnkn, final String necysykn)
            throws IllegalArgumentException {

        // All five parts are required. shikyudy is not filtered, so the search assumes these five
        // identify at most one row.
        Assert.notNull(kojinId, "kojinIdに nullを指定することはできません。");
        Assert.notNull(syorinen, "syorinenに nullを指定することはできません。");
        Assert.notNull(syoritdy, "syoritdyに nullを指定することはできません。");
        Assert.notNull(nchobnkn, "nchobnknに nullを指定することはできません。");
        Assert.notNull(necysykn, "necysyknに nullを指定することはできません。");

        Criteria criteria = getSession().createCriteria(JNmsai.class);
        criteria.add(Restrictions.eq("comp_id.kojinId", kojinId));
        criteria.add(Restrictions.eq("comp_id.syorinen", syorinen));
        criteria.add(Restrictions.eq("comp_id.syoritdy", syoritdy));
        criteria.add(Restrictions.eq("comp_id.nchobnkn", nchobnkn));
        criteria.add(Restrictions.eq("comp_id.necysykn", necysykn));

        // uniqueResult gives null when no row matches and throws when more than one matches.
        return (JNmsai) criteria.uniqueResult();
    }

    /**
     * {@inheritDoc}
     */
    public void deleteJNmsai(JNmsaiPK jnmsaiPK)
            throws IllegalArgumentException {
        // A null array means the delete is not limited by nchobnkn.
        this.deleteJNmsai(jnmsaiPK, null);
    }

    /**
     * {@inheritDoc}
     */
    public void deleteJNmsai(JNmsaiPK jnmsaiPK, String[] nchobnkns)
            throws IllegalArgumentException {
        // Only kojinId, syorinen and necysykn from the key, plus the optional nchobnkns array,
        // limit the delete. The key's syoritdy, nchobnkn and shikyudy fields are ignored.
        Assert.notNull(jnmsaiPK, "jnmsaiPKにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        strQuery.append("delete from JNmsai jnmsai ");
        HQLUtil.appendWhere(strQuery);
        if (jnmsaiPK.getKojinId() != null) {
            HQLUtil.andAppend(strQuery, "jnmsai.comp_id.kojinId = :kojinId");
        }
        if (jnmsaiPK.getSyorinen() != null) {
            HQLUtil.andAppend(strQuery, "jnmsai.comp_id.syorinen = :syorinen");
        }
        if (jnmsaiPK.getNecysykn() != null) {
            HQLUtil.andAppend(strQuery, "jnmsai.comp_id.necysykn = :necysykn");
        }
        // Builds one named placeholder per array element. For two elements, i=0 opens "in(" and
        // appends ":nchobnkn0" and a comma, and i=1 appends ":nchobnkn1" and closes the bracket. A
        // null or empty array adds no nchobnkn condition at all.
        if (nchobnkns != null && nchobnkns.length > 0) {
            for (int i = 0; i < nchobnkns.length; i++) {
                if (i == 0) {
                    HQLUtil.andAppend(strQuery, "jnmsai.comp_id.nchobnkn in(");
                }
                strQuery.append(" :nchobnkn").append(i);
                if (i == nchobnkns.length - 1) {
                    strQuery.append(")");
                } else {
                    HQLUtil.appendComma(strQuery);
                }
            }
        }
        // The binding below repeats the null checks used while building the string. If the two
        // passes disagree, a placeholder is left unbound or a name is bound that the query lacks,
        // and Hibernate rejects the query.
        Query query = super.getSession().createQuery(strQuery.toString());
        if (jnmsaiPK.getKojinId() != null) {
            query.setInteger("kojinId", jnmsaiPK.getKojinId());
        }
        if (jnmsaiPK.getSyorinen() != null) {
            query.setString("syorinen", jnmsaiPK.getSyorinen());
        }
        if (jnmsaiPK.getNecysykn() != null) {
            query.setString("necysykn", jnmsaiPK.getNecysykn());
        }
        if (nchobnkns != null && nchobnkns.length > 0) {
            for (int i = 0; i < nchobnkns.length; i++) {
                // The name "nchobnkn" + i matches the placeholder appended for the same index
                // above.
                query.setString("nchobnkn" + i, nchobnkns[i]);
            }
        }
        // Runs as a bulk HQL delete in the database, not through entities loaded in the session.
        query.executeUpdate();
    }

    /** {@inheritDoc} */
    public List<JNmsai> findJNmsaiList(JNmsaiRequest request) throws IllegalArgumentException {
        // The request is required. Its null fields are handled inside the where hook rather than
        // rejected here.
        Assert.notNull(request, "requestにnullは設定できません");
        StringBuilder strQuery = new StringBuilder();
        appendFromQuery(strQuery);
        appendWhereQuery(request, strQuery);
        appendOrderByQuery(request, strQuery);

        Query query = super.getSession().createQuery(strQuery.toString());
        // setProperties binds each named placeholder from the request property of the same name,
        // so only the placeholders the where hook actually added are filled.
        query.setProperties(request);

        return query.list();
    }

    /**
     * From句を拡張するメソッド。
     * 
     * @param strQuery 検索クエリー
     */
    protected void appendFromQuery(StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JNmsai", "jnmsai");
    }

    /**
     * Where句を拡張するメソッド。
     * 
     * @param request リクエスト
     * @param strQuery 検索クエリー
     */
    protected void appendWhereQuery(JNmsaiRequest request, StringBuilder strQuery) {
        HQLUtil.appendWhere(strQuery);
        // Each condition is passed with a flag that is true only when the matching request value
        // is non-null. This ties the placeholders in the query to the properties that
        // setProperties binds later.
        HQLUtil.andAppend(strQuery, "jnmsai.id.kojinId = :kojinId", request.getKojinId() != null);
        HQLUtil.andAppend(strQuery, "jnmsai.id.syorinen = :syorinen", request.getSyorinen() != null);
        HQLUtil.andAppend(strQuery, "jnmsai.id.nchobnkn = :nchobnkn", request.getNchobnkn() != null);
        HQLUtil.andAppend(strQuery, "jnmsai.id.necysykn = :necysykn", request.getNecysykn() != null);
    }

    /**
     * OrderBy句を拡張するメソッド。
     * 
     * @param request リクエスト
     * @param strQuery 検索クエリー
     */
    protected void appendOrderByQuery(JNmsaiRequest request, StringBuilder strQuery) {
        HQLUtil.appendOrderBy(strQuery);
        // A sort supplied by the request replaces the default order entirely. Without one, rows
        // are ordered by syoritdy and then shikyudy, both ascending.
        if (request.getSort() != null) {
            HQLUtil.appendOrderByItemList(strQuery, request.getSort());
        } else {
            HQLUtil.appendOrderByItems(strQuery, new String[]{"jnmsai.id.syoritdy ASC"});
            HQLUtil.appendOrderByItems(strQuery, new String[]{"jnmsai.id.shikyudy ASC"});
        }
    }
}
