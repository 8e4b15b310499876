/*
 * Reads data tied to one curriculum code through Hibernate HQL built with HQLUtil. Each method
 * requires a non-null crclumcd, filters on it as a named parameter, and returns either Rslmt
 * entities, the keys of Crkmr rows whose rsulmtkn flag is set, or whether any Rslmt row exists.
 */
package com.belnonex.campus.domain.crclm.dao.impl;

import com.belnonex.campus.domain.CrkmrPK;
import com.belnonex.campus.domain.Rslmt;
import com.belnonex.campus.domain.RslmtPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.crclm.dao.RslmtDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.hibernate.Query;

/**
 * RslmtDAOImpl
 */
public class RslmtDAOImpl extends GenericExtendedHibernateDAOImpl<Rslmt, RslmtPK> implements
        RslmtDAO {

    /**
     * コンストラクタ
     */
    public RslmtDAOImpl() {
        super(Rslmt.class);
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.domain.crclm.dao.RslmtDAO#findRslmtList(java.lang.String)
     */
    public List<Rslmt> findRslmtList(String crclumcd) throws IllegalArgumentException {
        Assert.notNull(crclumcd,
                "crclumcd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Rslmt");

        HQLUtil.appendWhere(strQuery);
        // Filters on the curriculum part of the composite key.
        HQLUtil.andAppend(strQuery, "rslmt.id.crclumcd = :crclumcd");
        
        HQLUtil.appendOrderBy(strQuery);
        // Entities are returned in ascending gradeCd order within the curriculum.
        HQLUtil.appendOrderByItems(strQuery, "rslmt.id.gradeCd ASC");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("crclumcd", crclumcd);

        return query.list();
    }
    
    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.domain.crclm.dao.RslmtDAO#findRsulmtCrkamPK(java.lang.String)
     */
    public Set<CrkmrPK> findRsulmtCrkamPK(String crclumcd) throws IllegalArgumentException {
        Assert.notNull(crclumcd,
                "crclumcd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Only the composite key of each matching Crkmr row is selected, not the whole entity.
        HQLUtil.appendSelectItem(strQuery, "crkmr.id");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Crkmr");

        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "crkmr.id.crclumcd = :crclumcd ");
        HQLUtil.andAppend(strQuery, "crkmr.rsulmtkn = :rsulmtkn");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("crclumcd", crclumcd);
        // Only Crkmr rows whose rsulmtkn equals the TAISYOU_YES value of KubunCommon are returned.
        query.setString("rsulmtkn", KubunCommon.TAISYOU_YES.getValue());

        // Copying into a HashSet drops duplicate keys and discards row order, so callers cannot
        // rely on any ordering.
        return new HashSet<CrkmrPK>(query.list());
    }
    
    /**
     * 指定したカリキュラムのRslmtデータの存在確認を行う。
     * @param crclumcd カリキュラムコード
     * @return データが存在する場合、true
     */
    public boolean existsByCrclumcd(String crclumcd) {
        Assert.notNull(crclumcd,
                "crclumcd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();

        // SELECT句の生成
        HQLUtil.appendSelect(strQuery);
        // The count is taken over the key column, which is enough for a yes/no existence test.
        HQLUtil.appendCount(strQuery, "rslmt.id.crclumcd");

        // FROM句の生成
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Rslmt");

        // WHERE句の生成
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "rslmt.id.crclumcd = :crclumcd");

        Query query = getSession()
                .createQuery(strQuery.toString());
        query.setString("crclumcd", crclumcd);

        // The count comes back as a Long; 0 gives false and any positive count gives true.
        return (((Long) query.uniqueResult()).intValue() != 0) ? true : false;
    }

}
