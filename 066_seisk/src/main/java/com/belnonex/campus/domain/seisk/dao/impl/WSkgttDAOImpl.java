/*
 * Counts and bulk-deletes WSkgtt rows selected by fields of a WSkgttPK key. Both public methods
 * assert the key with its risyunen and semekikn. They then share appendFromQuery, appendWhereQuery
 * and setKeyProperties, so a count with a given key reports the rows a delete with the same key
 * would remove. The where clause adds optional conditions based on the key, and setKeyProperties
 * binds a parameter only when its placeholder is in the built query.
 */
package com.belnonex.campus.domain.seisk.dao.impl;

import com.belnonex.campus.domain.WSkgtt;
import com.belnonex.campus.domain.WSkgttPK;
import com.belnonex.campus.domain.seisk.dao.WSkgttDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import org.hibernate.Query;

public class WSkgttDAOImpl
    extends GenericExtendedHibernateDAOImpl<WSkgtt, WSkgttPK>
    implements WSkgttDAO
{
    /**
     * constructor
     */
    public WSkgttDAOImpl()
    {
        super(WSkgtt.class);
    }

    /**
     * 成績集計データテンポラリーの件数取得
     * 
     * @param wskgttPK 成績集計テンポラリーエンティティのプライマリキー
     * @return 取得した件数
     */
    @Override
    public Long countWSkgttList(WSkgttPK wskgttPK)
    {
        Assert.notNull(wskgttPK,
                "wskgttPK\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // risyunen and semekikn are required because their conditions are always added and
        // setKeyProperties binds them unconditionally, unboxing risyunen to an int.
        Assert.notNull(wskgttPK.getRisyunen(),
                "risyunen\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(wskgttPK.getSemekikn(),
                "semekikn\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendSelect(strQuery); // select句
        // The count runs over kyosyoid, and uniqueResult reads the single row the aggregate
        // returns as a Long.
        HQLUtil.appendCount(strQuery, "wskgtt.id.kyosyoid"); // count句

        this.appendFromQuery(strQuery); // from句
        this.appendWhereQuery(strQuery, wskgttPK); // where句

        Query query = super.getSession().createQuery(strQuery.toString());

        this.setKeyProperties(query, wskgttPK); // 条件設定

        return (Long)query.uniqueResult();
    }

    /**
     * 成績集計テンポラリーの一括削除
     * 
     * @param wskgttPK 成績集計テンポラリーエンティティのプライマリキー
     */
    @Override
    public void deleteWSkgttList(WSkgttPK wskgttPK)
    {
        Assert.notNull(wskgttPK,
                "wskgttPK\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(wskgttPK.getRisyunen(),
                "risyunen\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(wskgttPK.getSemekikn(),
                "semekikn\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();

        // Starts a bulk HQL delete. With the shared from and where clauses, it removes every row
        // matching the key in one statement rather than loading entities first.
        HQLUtil.appendDelete(strQuery); // delete句

        this.appendFromQuery(strQuery); // from句
        this.appendWhereQuery(strQuery, wskgttPK); // where句

        Query query = super.getSession().createQuery(strQuery.toString());

        this.setKeyProperties(query, wskgttPK); // 条件設定

        // executeUpdate runs directly against the database, so WSkgtt objects already held in the
        // current session are not updated to reflect the deletion.
        query.executeUpdate();
    }

    /**
     * from句を求めます．
     * 
     * @param strQuery 生成するクエリを格納するバッファ
     */
    protected void appendFromQuery(StringBuilder strQuery)
    {
        HQLUtil.appendFrom(strQuery); // from句

        // The explicit alias wskgtt is what every condition in appendWhereQuery refers to.
        HQLUtil.appendFromItem(strQuery, WSkgtt.class.getSimpleName(), "wskgtt");
    }

    /**
     * where句を求めます．
     * 
     * @param strQuery 生成するクエリを格納するバッファ
     * @param wskgttPK 成績集計テンポラリーエンティティのプライマリキー
     */
    protected void appendWhereQuery(StringBuilder strQuery, WSkgttPK wskgttPK)
    {
        HQLUtil.appendWhere(strQuery); // where句

        // Only risyunen and semekikn are always filtered; kyosyoid joins when non-null, and the
        // string fields only when non-empty. For example, a key with only risyunen and semekikn
        // set, the rest null or empty, matches every row of that risyunen and semekikn, so a
        // delete clears all of them.
        HQLUtil.andAppend(strQuery,
                          "wskgtt.id.kyosyoid = :kyosyoid",
                          (wskgttPK.getKyosyoid() != null));
        HQLUtil.andAppend(strQuery, "wskgtt.id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "wskgtt.id.semekikn = :semekikn");
        HQLUtil.andAppend(strQuery,
                          "wskgtt.id.kougicd = :kougicd",
                          StringUtil.notEmpty(wskgttPK.getKougicd()));
        HQLUtil.andAppend(strQuery,
                          "wskgtt.id.tuisaikn = :tuisaikn",
                          StringUtil.notEmpty(wskgttPK.getTuisaikn()));
        HQLUtil.andAppend(strQuery,
                          "wskgtt.id.sotnenkn = :sotnenkn",
                          StringUtil.notEmpty(wskgttPK.getSotnenkn()));
    }

    /**
     * 成績集計テンポラリーエンティティの条件設定
     * 
     * @param query クエリ
     * @param wskgttPK 成績集計テンポラリーエンティティのプライマリキー
     */
    protected void setKeyProperties(Query query, WSkgttPK wskgttPK)
    {
        // Each guard mirrors a condition in appendWhereQuery, so both methods must change
        // together. kyosyoid is unboxed only when it was non-null, because its placeholder is
        // added under that condition alone.
        if (HibernateUtil.hasNamedProperty(query, "kyosyoid"))
        {
            query.setInteger("kyosyoid", wskgttPK.getKyosyoid());
        }
        query.setInteger("risyunen", wskgttPK.getRisyunen());
        query.setString("semekikn", wskgttPK.getSemekikn());
        if (HibernateUtil.hasNamedProperty(query, "kougicd"))
        {
            query.setString("kougicd", wskgttPK.getKougicd());
        }
        if (HibernateUtil.hasNamedProperty(query, "tuisaikn"))
        {
            query.setString("tuisaikn", wskgttPK.getTuisaikn());
        }
        if (HibernateUtil.hasNamedProperty(query, "sotnenkn"))
        {
            query.setString("sotnenkn", wskgttPK.getSotnenkn());
        }
    }
}
