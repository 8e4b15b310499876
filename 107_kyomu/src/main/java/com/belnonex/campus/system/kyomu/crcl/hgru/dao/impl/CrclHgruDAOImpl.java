/*
 * Finds which evaluation codes are in use on Risyu records. It builds an HQL query piece by piece
 * with HQLUtil and runs it on the Hibernate session of the generic DAO base. The one method
 * appends both filter conditions and then binds its single named parameter before listing.
 */
package com.belnonex.campus.system.kyomu.crcl.hgru.dao.impl;

import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.RisyuPK;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyomu.crcl.hgru.dao.CrclHgruDAO;

import java.util.List;

import org.hibernate.Query;

/**
 * 評価グループ設定のDAO実装です。
 */
public class CrclHgruDAOImpl extends GenericExtendedHibernateDAOImpl<Risyu, RisyuPK> implements CrclHgruDAO {

    /**
     * コンストラクタ
     */
    public CrclHgruDAOImpl() {
        super(Risyu.class);
    }

    /**
     * 評価グループを使う教育課程の学生の履修に付いている評価コードを取得します。
     * 
     * @see com.belnonex.campus.system.kyomu.crcl.hgru.dao.CrclHgruDAO#existsHyoukacd(java.lang.String)
     */
    @Override
    public List<String> existsHyoukacd(String hyoukacd) throws IllegalArgumentException {

        // A null argument is rejected before any query text is built.
        Assert.notNull(hyoukacd, "hyoukacdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "distinct risyu.hyoukacd");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Risyu");
        HQLUtil.appendWhere(strQuery);
        // The argument is compared with the group code reached through the student's curriculum,
        // not with the Risyu's own evaluation code.
        HQLUtil.andAppend(strQuery, "risyu.gakse.crclm.hykgrpcd = :hykgrpcd");
        HQLUtil.andAppend(strQuery, "risyu.hyoukacd is not null");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("hykgrpcd", hyoukacd);

        // Only distinct codes are returned, and an empty list means no Risyu record matched.
        return query.list();
    }
}
