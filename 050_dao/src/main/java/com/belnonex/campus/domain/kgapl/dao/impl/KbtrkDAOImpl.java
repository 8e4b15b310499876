/*
 * Deletes, in one bulk HQL statement, every SKbtrk row whose embedded id matches all four parts of
 * a given SKjtrkPK, after checking that the key and each part are non-null.
 */
package com.belnonex.campus.domain.kgapl.dao.impl;

import com.belnonex.campus.domain.SKbtrk;
import com.belnonex.campus.domain.SKbtrkPK;
import com.belnonex.campus.domain.SKjtrkPK;
import com.belnonex.campus.domain.kgapl.dao.KbtrkDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

public class KbtrkDAOImpl extends GenericExtendedHibernateDAOImpl<SKbtrk, SKbtrkPK> implements KbtrkDAO {

    public KbtrkDAOImpl() {
        super(SKbtrk.class);
    }

    @Override
    public void deleteAllBySKjtrkPK(SKjtrkPK kjtrkPK) throws IllegalArgumentException {
        Assert.notNull(kjtrkPK, "kjtrkPKにnullを指定することはできません");
        // Every key part must be set because each one is bound into an equality condition, and a
        // null would match no rows under SQL equality.
        Assert.notNull(kjtrkPK.getKigyoucd(), "Kigyoucdにnullを指定することはできません");
        Assert.notNull(kjtrkPK.getJigyonum(), "Jigyonumにnullを指定することはできません");
        Assert.notNull(kjtrkPK.getKyujinen(), "kyujinenにnullを指定することはできません");
        Assert.notNull(kjtrkPK.getKyuseqno(), "Kyuseqnoにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SKbtrk", "kbtrk");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kbtrk.id.kigyoucd = :kigyoucd");
        HQLUtil.andAppend(strQuery, "kbtrk.id.jigyonum = :jigyonum");
        HQLUtil.andAppend(strQuery, "kbtrk.id.kyujinen = :kyujinen");
        HQLUtil.andAppend(strQuery, "kbtrk.id.kyuseqno = :kyuseqno");

        Query query = getSession().createQuery(strQuery.toString());
        // Named parameters are bound by property name from the SKjtrkPK getters, so the four
        // parameter names above must match its properties.
        query.setProperties(kjtrkPK);
        query.executeUpdate();
    }
}
