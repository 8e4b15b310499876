/*
 * Lists WSskkg rows selected by fields of a WSskkgPK key, using select distinct and a fixed
 * ordering. findWskkgList builds the HQL string in steps: select distinct, from, appendWhereQuery,
 * then appendOrderByQuery. It then creates the query and lets setKeyProperties bind the parameters
 * the where clause wrote.
 */
package com.belnonex.campus.domain.seisk.dao.impl;

import com.belnonex.campus.domain.WSskkg;
import com.belnonex.campus.domain.WSskkgPK;
import com.belnonex.campus.domain.seisk.dao.WSskkgDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Query;

public class WSskkgDAOImpl
    extends GenericExtendedHibernateDAOImpl<WSskkg, WSskkgPK>
    implements WSskkgDAO
{
    /**
     * constructor
     */
    public WSskkgDAOImpl()
    {
        super(WSskkg.class);
    }

    /**
     * スキッパ科目データワークのオブジェクトのリスト取得
     * 
     * @param wsskkgPK スキッパ科目データワークエンティティのプライマリキー
     * @return スキッパ科目データワークのオブジェクトのリスト
     */
    @Override
    public List<WSskkg> findWskkgList(WSskkgPK wsskkgPK)
    {
        // Only the key itself is asserted. risyunen must still be non-null because
        // setKeyProperties unboxes it into an int, and semekikn is always compared.
        Assert.notNull(wsskkgPK,
                "wsskkgPK\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendDistinct(strQuery);
        // The select item wsskkg is the alias used throughout the where and order by clauses.
        HQLUtil.appendSelectItem(strQuery, "wsskkg");

        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, WSskkg.class.getSimpleName());

        this.appendWhereQuery(strQuery, wsskkgPK);

        this.appendOrderByQuery(strQuery);

        Query query = super.getSession().createQuery(strQuery.toString());

        this.setKeyProperties(query, wsskkgPK);

        return query.list();
    }

    /**
     * where句を求めます．
     * 
     * @param strQuery 生成するクエリを格納するバッファ
     * @param wsskkgPK スキッパ科目データワークエンティティのプライマリキー
     */
    protected void appendWhereQuery(StringBuilder strQuery, WSskkgPK wsskkgPK)
    {
        HQLUtil.appendWhere(strQuery);
        // risyunen and semekikn are always filtered, while kougicd, tuisaikn and sotnenkn join
        // only when non-empty. For example, a key with kougicd set and tuisaikn and sotnenkn empty
        // adds three conditions, and kougicd is then the only optional parameter bound.
        HQLUtil.andAppend(strQuery, "wsskkg.id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "wsskkg.id.semekikn = :semekikn");
        HQLUtil.andAppend(strQuery,
                          "wsskkg.id.kougicd = :kougicd",
                          StringUtil.notEmpty(wsskkgPK.getKougicd()));
        HQLUtil.andAppend(strQuery,
                          "wsskkg.id.tuisaikn = :tuisaikn",
                          StringUtil.notEmpty(wsskkgPK.getTuisaikn()));
        HQLUtil.andAppend(strQuery,
                          "wsskkg.id.sotnenkn = :sotnenkn",
                          StringUtil.notEmpty(wsskkgPK.getSotnenkn()));
    }

    /**
     * order by句を求めます．
     * 
     * @param strQuery 生成するクエリを格納するバッファ
     */
    protected void appendOrderByQuery(StringBuilder strQuery)
    {
        HQLUtil.appendOrderBy(strQuery);

        // The ordering puts sotnenkn before tuisaikn, unlike the order of the where conditions.
        HQLUtil.appendOrderByItems(strQuery, new String[] {"wsskkg.id.risyunen"});
        HQLUtil.appendOrderByItems(strQuery, new String[] {"wsskkg.id.semekikn"});
        HQLUtil.appendOrderByItems(strQuery, new String[] {"wsskkg.id.kougicd"});
        HQLUtil.appendOrderByItems(strQuery, new String[] {"wsskkg.id.sotnenkn"});
        HQLUtil.appendOrderByItems(strQuery, new String[] {"wsskkg.id.tuisaikn"});
    }

    /**
     * スキッパ科目データワークエンティティの条件設定
     * 
     * @param query クエリ
     * @param wsskkgPK スキッパ科目データワークエンティティのプライマリキー
     */
    protected void setKeyProperties(Query query, WSskkgPK wsskkgPK)
    {
        query.setInteger("risyunen", wsskkgPK.getRisyunen());
        query.setString("semekikn", wsskkgPK.getSemekikn());
        // These checks mirror the non-empty tests in appendWhereQuery. A name bound without its
        // placeholder, or a placeholder left unbound, makes Hibernate fail, so the two methods
        // change together.
        if (HibernateUtil.hasNamedProperty(query, "kougicd"))
        {
            query.setString("kougicd", wsskkgPK.getKougicd());
        }
        if (HibernateUtil.hasNamedProperty(query, "tuisaikn"))
        {
            query.setString("tuisaikn", wsskkgPK.getTuisaikn());
        }
        if (HibernateUtil.hasNamedProperty(query, "sotnenkn"))
        {
            query.setString("sotnenkn", wsskkgPK.getSotnenkn());
        }
    }
}
