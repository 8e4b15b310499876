/*
 * Deletes MKenkk rows that match one jusinnen, kenkoCd and gakseId together. It builds a bulk HQL
 * delete through HQLUtil and binds the three values as named parameters.
 */
package com.belnonex.campus.domain.kenko.dao.impl;

import com.belnonex.campus.domain.MKenkk;
import com.belnonex.campus.domain.MKenkkPK;
import com.belnonex.campus.domain.kenko.dao.MkenkkDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * Kenko MKenkk TableDAO
 */
public class MkenkkDAOImpl extends GenericExtendedHibernateDAOImpl<MKenkk, MKenkkPK> implements MkenkkDAO {

    /**
     * コンストラクタ
     */
    public MkenkkDAOImpl() {
        super(MKenkk.class);
    }

    @Override
    public void deleteMkenkks(Integer jusinnen, String kenkoCd, Integer gakseId) throws IllegalArgumentException {
        Assert.notNull(jusinnen, "jusinnenにnullを指定することはできません");
        Assert.notNull(kenkoCd, "kenkoCdにnullを指定することはできません");
        // All three values are required because each is always added as an equality condition and
        // bound with setInteger or setString.
        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);

        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "MKenkk", "kenkk");

        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kenkk.id.jusinnen = :jusinnen");
        HQLUtil.andAppend(strQuery, "kenkk.id.kenkoCd = :kenkoCd");
        // The conditions are joined with and, so a row is removed only when all three key parts
        // match; for example, jusinnen 3, kenkoCd K1 and gakseId 5 removes only the rows that have
        // all three.
        HQLUtil.andAppend(strQuery, "kenkk.id.gakseId = :gakseId");

        Query query = super.getSession().createQuery(strQuery.toString());

        query.setInteger("jusinnen", jusinnen);
        query.setString("kenkoCd", kenkoCd);
        query.setInteger("gakseId", gakseId);

        query.executeUpdate();
    }

}
