/*
 * Reads rows of the WSeisk entity selected by fields of a WSeiskPK key, either as an ordered list
 * or as a count. Both public methods assert the key and its risyunen and semekikn. They then build
 * an HQL string in a StringBuilder: the from item, then appendWhereQuery, and for the list also
 * appendOrderByQuery. Only after the query object is created does setKeyProperties bind the named
 * parameters. It checks which optional ones the where clause added, so only placeholders present
 * in the query are bound.
 */
package com.belnonex.campus.domain.seisk.dao.impl;

import com.belnonex.campus.domain.WSeisk;
import com.belnonex.campus.domain.WSeiskPK;
import com.belnonex.campus.domain.seisk.dao.WSeiskDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Query;

public class WSeiskDAOImpl
    extends GenericExtendedHibernateDAOImpl<WSeisk, WSeiskPK>
    implements WSeiskDAO
{
    /**
     * constructor
     */
    public WSeiskDAOImpl()
    {
        super(WSeisk.class);
    }

    /**
     * 成績データワークのオブジェクトのリスト取得
     * 
     * @param wseiskPK 成績データワークエンティティのプライマリキー
     * @return 成績データワークのオブジェクトのリスト
     */
    @Override
    public List<WSeisk> findWSeiskList(WSeiskPK wseiskPK)
    {
        // risyunen and semekikn are checked up front because setKeyProperties binds them without
        // any condition, and risyunen is unboxed into an int there.
        Assert.notNull(wseiskPK,
                "wseiskPK\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(wseiskPK.getRisyunen(),
                "risyunen\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(wseiskPK.getSemekikn(),
                "semekikn\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendFrom(strQuery);
        // The where and order by clauses refer to the alias wseisk, so this from item has to
        // resolve to that alias.
        HQLUtil.appendFromItem(strQuery, WSeisk.class.getSimpleName());

        this.appendWhereQuery(strQuery, wseiskPK);

        this.appendOrderByQuery(strQuery);

        // Parameters can only be bound once the HQL text is complete, which is why binding comes
        // after createQuery.
        Query query = super.getSession().createQuery(strQuery.toString());

        this.setKeyProperties(query, wseiskPK);

        return query.list();
    }

    /**
     * 成績データワークのオブジェクトの件数取得
     * 
     * @param wseiskPK 成績データワークエンティティのプライマリキー
     * @return 取得した件数
     */
    @Override
    public Long countWSeiskList(WSeiskPK wseiskPK)
    {
        Assert.notNull(wseiskPK,
                "wseiskPK\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(wseiskPK.getRisyunen(),
                "risyunen\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(wseiskPK.getSemekikn(),
                "semekikn\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();

        // select句
        HQLUtil.appendSelect(strQuery);
        // Counts matching rows through the kougicd key column. No order by is added, since the
        // count yields a single row, read here with uniqueResult.
        HQLUtil.appendCount(strQuery, "wseisk.id.kougicd");

        // from句
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, WSeisk.class.getSimpleName());

        this.appendWhereQuery(strQuery, wseiskPK);

        Query query = super.getSession().createQuery(strQuery.toString());

        // key property
        this.setKeyProperties(query, wseiskPK);

        return (Long)query.uniqueResult();
    }

    /**
     * where句を求めます．
     * 
     * @param strQuery 生成するクエリを格納するバッファ
     * @param wseiskPK 成績データワークエンティティのプライマリキー
     */
    protected void appendWhereQuery(StringBuilder strQuery, WSeiskPK wseiskPK)
    {
        HQLUtil.appendWhere(strQuery);

        // gakseId joins the filter only when it is not null, whereas kougicd and sotnenkn below
        // must also be non-empty. For example, a key with gakseId null and kougicd and sotnenkn
        // empty filters on risyunen, semekikn and tuisaikn only.
        if (wseiskPK.getGakseId() != null)
        {
            HQLUtil.andAppend(strQuery, "wseisk.id.gakseId = :gakseId");
        }

        HQLUtil.andAppend(strQuery, "wseisk.id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "wseisk.id.semekikn = :semekikn");
        HQLUtil.andAppend(strQuery,
                          "wseisk.id.kougicd = :kougicd",
                          StringUtil.notEmpty(wseiskPK.getKougicd()));
        // tuisaikn is always part of the filter here, so its parameter is bound unconditionally in
        // setKeyProperties.
        HQLUtil.andAppend(strQuery, "wseisk.id.tuisaikn = :tuisaikn");
        HQLUtil.andAppend(strQuery,
                          "wseisk.id.sotnenkn = :sotnenkn",
                          StringUtil.notEmpty(wseiskPK.getSotnenkn()));
    }

    /**
     * order by句を求めます．
     * 
     * @param strQuery 生成するクエリを格納するバッファ
     */
    protected void appendOrderByQuery(StringBuilder strQuery)
    {
        HQLUtil.appendOrderBy(strQuery);

        // Results are sorted by risyunen, semekikn, tuisaikn, kougicd, then gakseId, with one
        // appendOrderByItems call per key column.
        HQLUtil.appendOrderByItems(strQuery, new String[] {"wseisk.id.risyunen"});
        HQLUtil.appendOrderByItems(strQuery, new String[] {"wseisk.id.semekikn"});
        HQLUtil.appendOrderByItems(strQuery, new String[] {"wseisk.id.tuisaikn"});
        HQLUtil.appendOrderByItems(strQuery, new String[] {"wseisk.id.kougicd"});
        HQLUtil.appendOrderByItems(strQuery, new String[] {"wseisk.id.gakseId"});
    }

    /**
     * 成績データワークエンティティの条件設定
     * 
     * @param query クエリ
     * @param wseiskPK 成績データワークエンティティのプライマリキー
     */
    protected void setKeyProperties(Query query, WSeiskPK wseiskPK)
    {
        // Each optional parameter is bound only if appendWhereQuery wrote its placeholder, so the
        // two methods must be changed together. Binding a name the query lacks, or leaving one
        // unbound, makes Hibernate reject the query. The guard also means gakseId is unboxed only
        // when it was non-null.
        if (HibernateUtil.hasNamedProperty(query, "gakseId"))
        {
            query.setInteger("gakseId", wseiskPK.getGakseId());
        }
        query.setInteger("risyunen", wseiskPK.getRisyunen());
        query.setString("semekikn", wseiskPK.getSemekikn());
        if (HibernateUtil.hasNamedProperty(query, "kougicd"))
        {
            query.setString("kougicd", wseiskPK.getKougicd());
        }
        query.setString("tuisaikn", wseiskPK.getTuisaikn());
        if (HibernateUtil.hasNamedProperty(query, "sotnenkn"))
        {
            query.setString("sotnenkn", wseiskPK.getSotnenkn());
        }
    }
}
