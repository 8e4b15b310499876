/*
 * Hibernate DAO for JKyryh rows. Its single query returns every history of one 給料表コード and 級,
 * ordered first by 適用開始日 and then by 号, so each history's rows come out as one contiguous run.
 */
package com.belnonex.campus.system.jkcmn.kihn.kkhs.dao.impl;

import com.belnonex.campus.domain.JKyryh;
import com.belnonex.campus.domain.JKyryhPK;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.jkcmn.kihn.kkhs.dao.KihnKkhsDAO;

import java.util.List;

import org.hibernate.Query;

/**
 * 給料表設定（本俸額）のDAO。
 */
public class KihnKkhsDAOImpl extends GenericExtendedHibernateDAOImpl<JKyryh, JKyryhPK> implements KihnKkhsDAO {

    /**
     * コンストラクタ
     */
    public KihnKkhsDAOImpl() {
        // Binds the generic DAO base to the JKyryh entity class.
        super(JKyryh.class);
    }

    /**
     * 給料表コード・級の本俸額を全履歴について適用開始日、号順に取得する。
     * @param jkyryhPK 給料表コードと級を持つキー
     * @return 本俸額リスト
     * @throws IllegalArgumentException jkyryhPKがnullの場合
     */
    @SuppressWarnings("unchecked")
    public List<JKyryh> findHonpouList(JKyryhPK jkyryhPK) throws IllegalArgumentException {
        Assert.notNull(jkyryhPK, "jkyryhPKにnullは指定できません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kyryh");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, JKyryh.class.getSimpleName(), "kyryh");
        HQLUtil.appendWhere(strQuery);
        // Both the code and the 級 are always filtered on here; neither condition is optional.
        HQLUtil.andAppend(strQuery, "kyryh.comp_id.kyryhycd = :kyryhycd");
        HQLUtil.andAppend(strQuery, "kyryh.comp_id.kyu = :kyu");
        HQLUtil.appendOrderBy(strQuery);
        // The order is 適用開始日 then 号. For example, histories starting at S1 < S2 each holding 号
        // 1..3 come back as S1/1, S1/2, S1/3, S2/1, S2/2, S2/3.
        HQLUtil.appendOrderByItems(strQuery, "kyryh.comp_id.teksttdy", "kyryh.comp_id.gou");

        Query query = getSession().createQuery(strQuery.toString());
        query.setString("kyryhycd", jkyryhPK.getKyryhycd());
        // Query.setInteger takes a primitive int, so a null 級 in the key fails on unboxing;
        // callers must set it.
        query.setInteger("kyu", jkyryhPK.getKyu());
        return query.list();
    }
}
