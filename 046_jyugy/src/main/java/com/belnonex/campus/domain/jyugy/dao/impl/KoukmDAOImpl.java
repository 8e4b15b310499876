/*
 * Hibernate data access for Koukm rows, whose key holds risyunen, semekikn, crclumcd and kougicd
 * and whose kamsyucd and kamokucd name a subject. One finder returns a curriculum's rows through a
 * Criteria sorted by key and subject. The other methods are existence checks that build a count
 * query with HQLUtil, bind parameters by name and return true when the count is non-zero. Two of
 * them use a not exists subquery against Crkam to find rows whose subject has no matching Crkam
 * entry for the same curriculum. Every method checks its arguments with Assert.notNull before
 * querying.
 */
package com.belnonex.campus.domain.jyugy.dao.impl;

import com.belnonex.campus.domain.Koukm;
import com.belnonex.campus.domain.KoukmPK;
import com.belnonex.campus.domain.jyugy.dao.KoukmDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

public class KoukmDAOImpl extends
    GenericExtendedHibernateDAOImpl<Koukm, KoukmPK> implements KoukmDAO {

    public KoukmDAOImpl() {
        super(Koukm.class);
    }
    
    /**
     * @{inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public List<Koukm> findKoukmListByCrclumcd(
        String crclumcd) throws IllegalArgumentException {

        
        Assert.notNull(crclumcd,
            "crclumcdにnullを指定することはできません");

        // Only the crclumcd part of the composite id is matched, so rows of every risyunen,
        // semekikn and kougicd in that curriculum come back. They are sorted by risyunen, then
        // semekikn, kougicd, kamsyucd and kamokucd.
        Criteria koukmCriteria = getSession().createCriteria(Koukm.class);
        koukmCriteria.add(
            Restrictions.eq("id.crclumcd", crclumcd));
        koukmCriteria.addOrder(Order.asc("id.risyunen"));
        koukmCriteria.addOrder(Order.asc("id.semekikn"));
        koukmCriteria.addOrder(Order.asc("id.kougicd"));
        koukmCriteria.addOrder(Order.asc("kamsyucd"));
        koukmCriteria.addOrder(Order.asc("kamokucd"));
        
        // The list is empty when the curriculum has no rows, and the cast from Criteria.list is
        // unchecked, hence the suppressed warning.
        return koukmCriteria.list();
    }
    
    /**
     * @{inheritDoc}
    */
    public boolean existsByCrclumcd(String crclumcd){
        Assert.notNull(crclumcd,
        "crclumcdにnullを指定することはできません");
               
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // count of koukm.id.crclumcd counts only non-null values, but every matching row holds the
        // non-null argument, so the result equals the row count.
        HQLUtil.appendCount(strQuery, "koukm.id.crclumcd");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Koukm");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "koukm.id.crclumcd = :crclumcd");
        
        Query query = getSession().createQuery(strQuery.toString());
        query.setString("crclumcd", crclumcd);
        
        // The HQL count arrives as a Long, is narrowed to int and compared with zero: a count of 0
        // gives false and a count of 3 gives true.
        int crclumcount = ( (Long) query.uniqueResult() ).intValue();
        
        return (crclumcount != 0);
    }
    
    /**
     * @{inheritDoc}
     */
    public boolean existsByCrclumcdAndKamokucd(String crclumcd, String kamsyucd, String kamokucd){
        Assert.notNull(crclumcd,
            "crclumcdにnullを指定することはできません");
        Assert.notNull(kamsyucd,
            "kamsyucdにnullを指定することはできません");
        Assert.notNull(kamokucd,
            "kamokucdにnullを指定することはできません");
        
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Unlike existsByPKAndKamokucd, risyunen, semekikn and kougicd are not matched here. A
        // subject used by any lecture of the curriculum in any year therefore makes this true.
        HQLUtil.appendCount(strQuery, "*");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Koukm");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "koukm.id.crclumcd = :crclumcd");
        HQLUtil.andAppend(strQuery, "koukm.kamsyucd = :kamsyucd");
        HQLUtil.andAppend(strQuery, "koukm.kamokucd = :kamokucd");

        Query query = getSession().createQuery(strQuery.toString());
        query.setString("crclumcd", crclumcd);
        query.setString("kamsyucd", kamsyucd);
        query.setString("kamokucd", kamokucd);

        int recordCount = ( (Long) query.uniqueResult() ).intValue();
        
        return (recordCount != 0);
    }
    
    /**
     * @{inheritDoc}
     */
    public boolean existsByPKAndKamokucd(KoukmPK koukmPK,String kamsyucd,String kamokucd) {
        // All four key parts are required because each one is bound as an equality filter below.
        Assert.notNull(koukmPK,
        "koukmPKにnullを指定することはできません");
        Assert.notNull(koukmPK.getRisyunen(),
        "risyunenにnullを指定することはできません");
        Assert.notNull(koukmPK.getSemekikn(),
        "semekiknにnullを指定することはできません");
        Assert.notNull(koukmPK.getCrclumcd(),
        "crclumcdにnullを指定することはできません");
        Assert.notNull(koukmPK.getKougicd(),
        "kougicdにnullを指定することはできません");
        Assert.notNull(kamsyucd,
            "kamsyucdにnullを指定することはできません");
        Assert.notNull(kamokucd,
            "kamokucdにnullを指定することはできません");
        
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "*");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Koukm");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "koukm.id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "koukm.id.semekikn = :semekikn");
        HQLUtil.andAppend(strQuery, "koukm.id.crclumcd = :crclumcd");
        HQLUtil.andAppend(strQuery, "koukm.id.kougicd = :kougicd");
        HQLUtil.andAppend(strQuery, "koukm.kamsyucd = :kamsyucd");
        HQLUtil.andAppend(strQuery, "koukm.kamokucd = :kamokucd");

        Query query = getSession().createQuery(strQuery.toString());
        // setInteger needs an int, and the assert on getRisyunen() above guarantees the unboxing
        // never meets null.
        query.setInteger("risyunen", koukmPK.getRisyunen());
        query.setString("semekikn", koukmPK.getSemekikn());
        query.setString("crclumcd", koukmPK.getCrclumcd());
        query.setString("kougicd", koukmPK.getKougicd());
        query.setString("kamsyucd", kamsyucd);
        query.setString("kamokucd", kamokucd);

        int recordCount = ( (Long) query.uniqueResult() ).intValue();
        
        return (recordCount != 0);
    }
    
    /**
     * {@inheritDoc}
     */
    public boolean existsTsyzkKoukmByKamokucd(String kamsyucd, String kamokucd) throws IllegalArgumentException 
    {
        Assert.notNull(kamsyucd, "kamsyucdにnullを指定することはできません");
        Assert.notNull(kamokucd, "kamokucdにnullを指定することはできません");
        
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "*");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Koukm");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "koukm.kamsyucd = :kamsyucd");
        HQLUtil.andAppend(strQuery, "koukm.kamokucd = :kamokucd");
        // Counts Koukm rows for this subject whose curriculum has no Crkam row with the same
        // kamsyucd and kamokucd. For example, a Koukm row (crclumcd C1, kamsyucd K, kamokucd M)
        // counts while no Crkam (C1, K, M) exists and stops counting once that row is present.
        HQLUtil.andAppend(strQuery, "not exists (");
           HQLUtil.appendSelect(strQuery);
           HQLUtil.appendSelectItem(strQuery, "crkam.id.kamokucd");
           HQLUtil.appendFrom(strQuery);
           HQLUtil.appendFromItem(strQuery, "Crkam");
           HQLUtil.appendWhere(strQuery);
           HQLUtil.andAppend(strQuery, "crkam.id.kamsyucd = :kamsyucd");
           HQLUtil.andAppend(strQuery, "crkam.id.kamokucd = :kamokucd");
           // This line ties the subquery to each outer Koukm row's own curriculum, and the
           // subquery reuses the outer named parameters, which are bound once below.
           HQLUtil.andAppend(strQuery, "crkam.id.crclumcd = koukm.id.crclumcd");
        HQLUtil.append(strQuery, ")");
        Query query = getSession().createQuery(strQuery.toString());
        
        query.setString("kamsyucd", kamsyucd);
        query.setString("kamokucd", kamokucd);

        int recordCount = ( (Long) query.uniqueResult() ).intValue();
        
        return (recordCount != 0);
    }
    
    /**
     * {@inheritDoc}
     */
    public boolean existsTsyzkKoukmByCrclumcdAndBunyacd(String crclumcd, String bunyacd) throws IllegalArgumentException 
    {
        Assert.notNull(crclumcd, "crclumcdにnullを指定することはできません");
        Assert.notNull(bunyacd, "bunyacdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "*");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Crtkm");
        // The inner join pairs each Crtkm of the curriculum and field with its koukms. A Crtkm
        // with no Koukm rows never counts, and each joined Koukm adds one to the count.
        HQLUtil.appendFromItemInnerJoin(strQuery, "crtkm.koukms", "koukm");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "crtkm.id.crclumcd = :crclumcd");
        HQLUtil.andAppend(strQuery, "crtkm.bunyacd = :bunyacd");
        // The subquery compares Crkam with the Crtkm key rather than with Koukm columns. A joined
        // row therefore counts when the Crtkm's (crclumcd, kamsyucd, kamokucd) has no matching
        // Crkam entry.
        HQLUtil.andAppend(strQuery, "not exists (");
           HQLUtil.appendSelect(strQuery);
           HQLUtil.appendSelectItem(strQuery, "crkam.id.crclumcd");
           HQLUtil.appendSelectItem(strQuery, "crkam.id.kamsyucd");
           HQLUtil.appendSelectItem(strQuery, "crkam.id.kamokucd");
           HQLUtil.appendFrom(strQuery);
           HQLUtil.appendFromItem(strQuery, "Crkam");
           HQLUtil.appendWhere(strQuery);
           HQLUtil.andAppend(strQuery, "crkam.id.crclumcd = crtkm.id.crclumcd");
           HQLUtil.andAppend(strQuery, "crkam.id.kamsyucd = crtkm.id.kamsyucd");
           HQLUtil.andAppend(strQuery, "crkam.id.kamokucd = crtkm.id.kamokucd");
        HQLUtil.append(strQuery, ")");
        Query query = getSession().createQuery(strQuery.toString());
        
        query.setString("crclumcd", crclumcd);
        query.setString("bunyacd", bunyacd);
        
        // Only zero versus non-zero matters, so the exact number of joined rows is discarded after
        // the comparison.
        int recordCount = ( (Long) query.uniqueResult() ).intValue();
        return (recordCount != 0);
    }
}
