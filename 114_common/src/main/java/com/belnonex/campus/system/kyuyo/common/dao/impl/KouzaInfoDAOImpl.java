/*
 * Loads a person's bank account rows (HKjkoz), optionally narrowed to one account serial number.
 * Each row is wrapped with its bank branch (HKinyu) in a KouzaInfoResponse. findKouzaInfo reuses
 * the list query and returns its first row. findHKinyu runs one extra query per account found.
 */
package com.belnonex.campus.system.kyuyo.common.dao.impl;

import com.belnonex.campus.domain.entity.HKinyu;
import com.belnonex.campus.domain.entity.HKjkoz;
import com.belnonex.campus.domain.entity.HKjkozKey;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyuyo.common.bean.KouzaInfoResponse;
import com.belnonex.campus.system.kyuyo.common.dao.KouzaInfoDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 口座情報DAOの実装クラスです。
 */
public class KouzaInfoDAOImpl extends GenericExtendedHibernateDAOImpl<HKjkoz, HKjkozKey> implements KouzaInfoDAO {

    /**
     * コンストラクタ
     */
    public KouzaInfoDAOImpl() {
        // Ties the generic Hibernate DAO base to HKjkoz.
        super(HKjkoz.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public KouzaInfoResponse findKouzaInfo(final HKjkozKey key) throws IllegalArgumentException {

        Assert.notNull(key, "keyにnullを指定することはできません");
        // The single lookup also needs kozrenno; the list method then checks kojinId, so both keys
        // are required here.
        Assert.notNull(key.getKozrenno(), "kozrennoにnullを指定することはできません");

        List<KouzaInfoResponse> list = findKouzaInfoList(key);
        if (list.isEmpty()) {
            // No account for the key gives null, not an exception.
            return null;
        }
        // With both keys set the list holds at most one row per serial; any extra rows are dropped
        // after the first in kozrenno order.
        return list.get(0);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<KouzaInfoResponse> findKouzaInfoList(final HKjkozKey key) throws IllegalArgumentException {

        Assert.notNull(key, "keyにnullを指定することはできません");
        // kozrenno may be null here, in which case every account of the person is returned.
        Assert.notNull(key.getKojinId(), "kojinIdにnullを指定することはできません");

        // 個人の口座（口座連番指定時はその口座）
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "hkjkoz");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "HKjkoz", "hkjkoz");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "hkjkoz.kojinId = :kojinId");
        // The serial filter and its binding below share the same null test.
        HQLUtil.andAppend(strQuery, "hkjkoz.kozrenno = :kozrenno", key.getKozrenno() != null);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "hkjkoz.kozrenno");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("kojinId", key.getKojinId());
        if (key.getKozrenno() != null) {
            // setShort matches the column's short type; the value is bound only when the clause
            // above was appended.
            query.setShort("kozrenno", key.getKozrenno());
        }

        List<KouzaInfoResponse> list = new ArrayList<KouzaInfoResponse>();
        for (Object row : query.list()) {
            HKjkoz hkjkoz = (HKjkoz) row;
            // One HKinyu query runs per account, so n accounts cost n + 1 queries.
            list.add(new KouzaInfoResponse(hkjkoz, findHKinyu(hkjkoz)));
        }
        return list;
    }

    /**
     * 口座の金融機関（本支店）を取得します。
     *
     * @param hkjkoz 個人口座
     * @return 金融機関、存在しない場合は <code>null</code>
     */
    protected HKinyu findHKinyu(final HKjkoz hkjkoz) {

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "hkinyu");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "HKinyu", "hkinyu");
        HQLUtil.appendWhere(strQuery);
        // The branch is matched on both bank code and branch code; a null code binds null and "="
        // never matches, so the method returns null.
        HQLUtil.andAppend(strQuery, "hkinyu.kinyuucd = :kinyuucd");
        HQLUtil.andAppend(strQuery, "hkinyu.honstncd = :honstncd");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("kinyuucd", hkjkoz.getKinyuucd());
        query.setString("honstncd", hkjkoz.getHonstncd());

        List<?> list = query.list();
        if (list.isEmpty()) {
            return null;
        }
        // If several rows match, the first one the database returns is used, since no order is
        // set.
        return (HKinyu) list.get(0);
    }

}
