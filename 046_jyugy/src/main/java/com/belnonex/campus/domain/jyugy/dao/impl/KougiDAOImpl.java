/*
 * Hibernate data access for Kougi records keyed by KougiPK (risyunen, semekikn, kougicd). The read
 * methods load one Kougi together with its jikans and each jikan's jiktts and jikkies, or list the
 * kougicd values for one risyunen and semekikn. deleteAllKougiChildren removes a lecture's
 * dependent rows through seven bulk HQL deletes. Each delete is assembled with HQLUtil and bound
 * from the same KougiPK through Query.setProperties, so the key's property names must match the
 * named parameters. The order of the deletes matters for the Jkmst step.
 */
package com.belnonex.campus.domain.jyugy.dao.impl;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.jyugy.dao.KougiDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * Entity and key types are fixed by the generic parameters, and the constructor passes Kougi.class
 * to the generic base class whose findByPrimaryKey is used below.
 */
public class KougiDAOImpl extends
    GenericExtendedHibernateDAOImpl<Kougi, KougiPK> implements KougiDAO {

    public KougiDAOImpl() {
        super(Kougi.class);
    }



    /**
     * @{inheritDoc}
     */
    public Kougi findUniqueKougi(KougiPK kougiPK){
        
        // No row for this key means null is returned at once, so callers must check for null
        // before touching the result or its jikans.
        Kougi kougi = (Kougi)this.findByPrimaryKey(
            kougiPK);
        if (kougi == null) {
            return null;
        }
        
        // The jikans collection is initialized first and then each Jikan's jiktts and jikkies. The
        // loop walks an ArrayList copy of getJikans() rather than the collection itself.
        HibernateUtil.initialize(kougi,"jikans");
        for (Jikan jikan : new ArrayList<Jikan>(kougi.getJikans())){
            HibernateUtil.initialize(jikan,"jiktts","jikkies");
        }
        
        return kougi;
    }

    /**
     * @{inheritDoc}
     */
    public List<String> findKougicdsByRisyunenSemekikn(Integer risyunen, String semekikn) {
        
		// The query built below reads roughly: select kougi.id.kougicd from Kougi kougi where
		// risyunen, semekikn and tyusnflg equal the three named parameters bound afterwards.
		StringBuilder strQuery = new StringBuilder();
        
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery,"kougi.id.kougicd");
        
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery,"Kougi", "kougi");
        
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery,"kougi.id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery,"kougi.id.semekikn = :semekikn");
        // Only lectures whose tyusnflg equals the value of KubunCommon.TAISYOU_YES are listed, and
        // others with the same risyunen and semekikn are left out.
        HQLUtil.andAppend(strQuery,"kougi.tyusnflg = :tyusnflg");

        Query query = super.getSession().createQuery(strQuery.toString());
        // setInteger takes a primitive int, so a null risyunen fails here with a
        // NullPointerException during unboxing.
        query.setInteger("risyunen",risyunen);
        query.setString("semekikn", semekikn);
        query.setString("tyusnflg", KubunCommon.TAISYOU_YES.getValue());  
        
        // The raw list holds one kougicd String per matching lecture and is empty when nothing
        // matches.
        return query.list();
    }
    
    /**
     * A null key or any null key part is rejected before any delete runs. The deletes then go
     * child tables first, and deleteJkmst must stay before deleteRstjk because it finds its
     * targets through the Rstjk rows that deleteRstjk removes. Swapping them would leave the Jkmst
     * rows in place.
     */
    public void deleteAllKougiChildren(
        KougiPK kougiPK) throws IllegalArgumentException {
        
        Assert.notNull(kougiPK,
            "kougiPKにnullを指定することはできません");
        Assert.notNull(kougiPK.getRisyunen(),
            "risyunenにnullを指定することはできません");
        Assert.notNull(kougiPK.getSemekikn(),
            "semekiknにnullを指定することはできません");
        Assert.notNull(kougiPK.getKougicd(),
            "kougicdにnullを指定することはできません");
        
        // 講項の削除
        this.deleteKoukm(kougiPK);
        // 講義グループの削除
        this.deleteKkgrp(kougiPK);
        // 時間割と教員スケジュール紐付けの削除
        this.deleteJiktt(kougiPK);
        // 時間割の補講の削除
        this.deleteJikky(kougiPK);
        // 時間割の削除
        this.deleteJikan(kougiPK);
        // 条件グループの削除
        this.deleteJkmst(kougiPK);
        // 時間割と条件グループ紐付けの削除
        this.deleteRstjk(kougiPK);
    }
    
    /**
     * 講項を削除します
     *
     * @param kougiPK 講義PK値
     */
    protected void deleteKoukm(KougiPK kougiPK) {
        
        // Koukm's key also holds crclumcd, but only risyunen, semekikn and kougicd are matched, so
        // this lecture's rows under every curriculum are removed.
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Koukm");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "koukm.id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "koukm.id.semekikn = :semekikn");
        HQLUtil.andAppend(strQuery, "koukm.id.kougicd = :kougicd");
        
        Query query = super.getSession().createQuery(strQuery.toString());
        // setProperties binds each named parameter from the KougiPK property of the same name, so
        // the where clause may only use risyunen, semekikn and kougicd.
        query.setProperties(kougiPK);
        
        // A bulk HQL delete goes straight to the database, and Koukm objects already loaded in the
        // session are not updated or evicted by it.
        query.executeUpdate();
    }
    
    /**
     * 講義グループを削除します
     *
     * @param kougiPK 講義PK値
     */
    protected void deleteKkgrp(KougiPK kougiPK) {
        
        // Same pattern as deleteKoukm, aimed at the lecture's Kkgrp rows.
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kkgrp");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kkgrp.id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "kkgrp.id.semekikn = :semekikn");
        HQLUtil.andAppend(strQuery, "kkgrp.id.kougicd = :kougicd");
        
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(kougiPK);
        
        query.executeUpdate();
    }
    
    /**
     * 時間割と教員スケジュール紐付けを削除します
     *
     * @param kougiPK 講義PK値
     */
    protected void deleteJiktt(KougiPK kougiPK) {
        
        // Jiktt rows are matched by the three lecture key parts alone, so every time slot's links
        // of this lecture go.
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Jiktt");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jiktt.id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "jiktt.id.semekikn = :semekikn");
        HQLUtil.andAppend(strQuery, "jiktt.id.kougicd = :kougicd");
        
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(kougiPK);
        
        query.executeUpdate();
    }
    
    /**
     * 時間割の補講情報を削除します
     *
     * @param kougiPK 講義PK値
     */
    protected void deleteJikky(KougiPK kougiPK) {
        
        // Jikky rows for every time slot of the lecture are removed by the same three-part key
        // match.
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Jikky");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jikky.id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "jikky.id.semekikn = :semekikn");
        HQLUtil.andAppend(strQuery, "jikky.id.kougicd = :kougicd");
        
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(kougiPK);
        
        query.executeUpdate();
    }
    
    /**
     * 時間割情報を削除します
     *
     * @param kougiPK 講義PK値
     */
    protected void deleteJikan(KougiPK kougiPK) {
        
        // Runs after the Jiktt and Jikky deletes in deleteAllKougiChildren, so the Jikan rows go
        // last among the time-slot tables.
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Jikan");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jikan.id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "jikan.id.semekikn = :semekikn");
        HQLUtil.andAppend(strQuery, "jikan.id.kougicd = :kougicd");
        
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(kougiPK);
        
        query.executeUpdate();
    }
    
    /**
     * 条件グループを削除します
     *
     * @param kougiPK 講義PK値
     */
    protected void deleteJkmst(KougiPK kougiPK) {
        
        // The delete uses a subquery: delete from Jkmst where jkmst.jokenId is in the jokenIds
        // that this lecture's Rstjk rows point to. For example, if the lecture's Rstjk rows point
        // at jokenIds 5 and 7, Jkmst rows 5 and 7 are deleted.
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Jkmst", "jkmst");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.append(strQuery, "jkmst.jokenId in (");
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery,"rstjk.jkmst.jokenId");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery,"Rstjk", "rstjk");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "rstjk.id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "rstjk.id.semekikn = :semekikn");
        HQLUtil.andAppend(strQuery, "rstjk.id.kougicd = :kougicd");
        HQLUtil.append(strQuery, ")");
                
        Query query = super.getSession().createQuery(strQuery.toString());
        // The named parameters sit only inside the subquery, yet setProperties binds them from the
        // key the same way as in the flat deletes.
        query.setProperties(kougiPK);
        
        query.executeUpdate();
    }
  
    /**
     * 時間割と条件グループ紐付け情報を削除します
     *
     * @param kougiPK 講義PK値
     */
    protected void deleteRstjk(KougiPK kougiPK) {
        
        // The Rstjk rows removed here are the ones deleteJkmst reads, so this delete must run
        // after it.
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Rstjk");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "rstjk.id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "rstjk.id.semekikn = :semekikn");
        HQLUtil.andAppend(strQuery, "rstjk.id.kougicd = :kougicd");
        
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(kougiPK);
        
        query.executeUpdate();
    }
}
