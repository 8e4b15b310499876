/*
 * Hibernate DAO for JKyryh rows valid on one day. It returns the rows of a 給料表コード whose period
 * covers the given date, optionally narrowed to one 級. The query text and the parameter binding
 * both test the same key.getKyu() != null condition, so the 級 clause and its binding are either
 * both present or both absent.
 */
package com.belnonex.campus.system.jkcmn.kihn.kkht.dao.impl;

import com.belnonex.campus.domain.JKyryh;
import com.belnonex.campus.domain.JKyryhPK;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.jkcmn.kihn.kkht.dao.KihnKkhtDAO;

import java.util.Date;
import java.util.List;

import org.hibernate.Query;

/**
 * 基本設定（本俸額）のDAO。
 */
public class KihnKkhtDAOImpl extends GenericExtendedHibernateDAOImpl<JKyryh, JKyryhPK> implements KihnKkhtDAO {

    /**
     * コンストラクタ
     */
    public KihnKkhtDAOImpl() {
        // Binds the generic DAO base to the JKyryh entity class.
        super(JKyryh.class);
    }

    /**
     * 適用日に有効な、給料表コード（級があればその級）の本俸額を級、号順に取得する。
     * @param tekiyody 適用日
     * @param key 給料表コードと級を持つキー
     * @return 本俸額リスト
     * @throws IllegalArgumentException 引数がnullの場合
     */
    @SuppressWarnings("unchecked")
    public List<JKyryh> findHonpouList(Date tekiyody, JKyryhPK key) throws IllegalArgumentException {
        Assert.notNull(tekiyody, "tekiyodyにnullは指定できません");
        Assert.notNull(key, "keyにnullは指定できません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kyryh");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, JKyryh.class.getSimpleName(), "kyryh");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kyryh.comp_id.kyryhycd = :kyryhycd");
        // The third argument adds the clause only when a 級 is given; with a null 級, rows of every
        // 級 in the table are returned.
        HQLUtil.andAppend(strQuery, "kyryh.comp_id.kyu = :kyu", key.getKyu() != null);
        // Together with the next line this keeps rows whose period includes tekiyody, both ends
        // inclusive: a row spanning S to E matches when S ≤ tekiyody ≤ E, including tekiyody equal
        // to S or to E.
        HQLUtil.andAppend(strQuery, "kyryh.comp_id.teksttdy <= :tekiyody");
        HQLUtil.andAppend(strQuery, "kyryh.tekenddy >= :tekiyody");
        HQLUtil.appendOrderBy(strQuery);
        // Sorting by 級 and then 号 keeps each 級's rows together when every 級 is returned.
        HQLUtil.appendOrderByItems(strQuery, "kyryh.comp_id.kyu", "kyryh.comp_id.gou");

        Query query = getSession().createQuery(strQuery.toString());
        query.setString("kyryhycd", key.getKyryhycd());
        // The binding is guarded by the same test used for the clause, because binding a name the
        // HQL does not contain makes Hibernate throw.
        if (key.getKyu() != null) {
            query.setInteger("kyu", key.getKyu());
        }
        // Bound as a timestamp, so any time-of-day part of tekiyody takes part in both date
        // comparisons.
        query.setTimestamp("tekiyody", tekiyody);
        return query.list();
    }
}
