/*
 * Looks up one Koukm row by its four-part key and loads its crkmr association in the same query
 * through a fetch join. The HQL is assembled piece by piece with HQLUtil, and each key value is
 * bound from the key object by name.
 */
package com.belnonex.campus.system.kyomu.risy.rsuj.dao.impl;

import com.belnonex.campus.domain.Koukm;
import com.belnonex.campus.domain.KoukmPK;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyomu.risy.rsuj.dao.RisyRsujDAO;

import org.hibernate.Query;

/**
 * 個人別履修登録のDAO実装クラス。
 */
public class RisyRsujDAOImpl extends AbstractHibernateDAO implements RisyRsujDAO {

    /**
     * {@inheritDoc}
     * 講義科目をカリキュラム科目とともに取得します。ない場合はnullを返します。
     */
    @Override
    public Koukm findKoukm(KoukmPK koukmpk) {
        // A null key is rejected here, before any HQL is built or the session is used.
        Assert.notNull(koukmpk, "koukmpkにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "koukm");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Koukm");
        HQLUtil.appendFromItemOuterJoin(strQuery, "fetch koukm.crkmr");
        HQLUtil.appendWhere(strQuery);
        // These four parameter names must match property names of KoukmPK, because setProperties
        // below binds each one from the key's getter of that name.
        HQLUtil.andAppend(strQuery, "koukm.comp_id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "koukm.comp_id.semekikn = :semekikn");
        HQLUtil.andAppend(strQuery, "koukm.comp_id.crclumcd = :crclumcd");
        HQLUtil.andAppend(strQuery, "koukm.comp_id.kougicd = :kougicd");

        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(koukmpk);
        // uniqueResult gives null when no row matches, which is the null result the method
        // documents.
        return (Koukm) query.uniqueResult();
    }
}
