/*
 * Lists calculation pattern detail rows (JKsptn) and counts them. Both paths build the same from
 * and where text through appendFromWhere and bind values through createQuery, so the count always
 * matches the list. Each condition is included, and bound, only when its value is given, using the
 * same tests in both places.
 */
package com.belnonex.campus.system.jkcmn.kihn.kpnp.dao.impl;

import com.belnonex.campus.domain.JKsptn;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.system.jkcmn.kihn.kpnp.bean.KihnKpnpRequest;
import com.belnonex.campus.system.jkcmn.kihn.kpnp.dao.KihnKpnpDAO;

import java.util.List;

import org.hibernate.Query;

/**
 * 計算パターン一覧のDAO。
 */
public class KihnKpnpDAOImpl extends AbstractHibernateDAO implements KihnKpnpDAO {

    /**
     * 適用日に有効な計算パターン明細を、計算パターン・支給区分・賞与区分（空は絞り込まない）で取得する。
     * 並びは計算パターン・支給区分・賞与区分・画面の並び順（明細No）・順序No。
     * @param param 出力条件
     * @return 計算パターン明細リスト
     * @throws IllegalArgumentException paramがnullの場合
     */
    @SuppressWarnings("unchecked")
    public List<JKsptn> findKihnKpnpList(KihnKpnpRequest param) throws IllegalArgumentException {
        Assert.notNull(param, "paramにnullは指定できません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "jksptn");
        appendFromWhere(strQuery, param);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "jksptn.comp_id.ksnptncd", "jksptn.comp_id.shikyukn",
                "jksptn.comp_id.syouyokn");
        // Sort items from the screen go between the fixed keys and junjoNo. Their item names and
        // order values are joined into the HQL as given.
        if (param.getSort() != null) {
            for (SortItem item : param.getSort().getSortItemList()) {
                HQLUtil.appendOrderByItems(strQuery, "jksptn." + item.getItem() + " " + item.getOrder().getValue());
            }
        }
        // The last two keys fix the order of rows that are equal on every earlier key.
        HQLUtil.appendOrderByItems(strQuery, "jksptn.junjoNo", "jksptn.comp_id.ksnkmkcd");
        return createQuery(strQuery, param).list();
    }

    /**
     * 計算パターン一覧の件数を取得する。
     * @param param 出力条件
     * @return 件数
     * @throws IllegalArgumentException paramがnullの場合
     */
    public int countKihnKpnpList(KihnKpnpRequest param) throws IllegalArgumentException {
        Assert.notNull(param, "paramにnullは指定できません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Uses the same from and where as the list; the result is read through Number and not cast
        // to one fixed numeric type.
        HQLUtil.appendCount(strQuery, "jksptn");
        appendFromWhere(strQuery, param);
        return ((Number) createQuery(strQuery, param).uniqueResult()).intValue();
    }

    /**
     * from句と条件を付ける。
     * @param strQuery クエリ
     * @param param 出力条件
     */
    private void appendFromWhere(StringBuilder strQuery, KihnKpnpRequest param) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, JKsptn.class.getSimpleName(), "jksptn");
        boolean tekiyody = param.getTekiyody() != null;
        boolean ksnptncd = StringUtil.notEmpty(param.getKsnptncd());
        boolean shikyukn = StringUtil.notEmpty(param.getShikyukn());
        boolean syouyokn = StringUtil.notEmpty(param.getSyouyokn());
        // The where keyword is written only when at least one condition will follow, so a request
        // with no conditions selects every row.
        if (tekiyody || ksnptncd || shikyukn || syouyokn) {
            HQLUtil.appendWhere(strQuery);
            HQLUtil.andAppend(strQuery, "jksptn.comp_id.teksttdy <= :tekiyody", tekiyody);
            HQLUtil.andAppend(strQuery, "jksptn.tekenddy >= :tekiyody", tekiyody);
            HQLUtil.andAppend(strQuery, "jksptn.comp_id.ksnptncd = :ksnptncd", ksnptncd);
            HQLUtil.andAppend(strQuery, "jksptn.comp_id.shikyukn = :shikyukn", shikyukn);
            HQLUtil.andAppend(strQuery, "jksptn.comp_id.syouyokn = :syouyokn", syouyokn);
        }
    }

    /**
     * クエリを作り値を結び付ける。
     * @param strQuery クエリ
     * @param param 出力条件
     * @return クエリ
     */
    private Query createQuery(StringBuilder strQuery, KihnKpnpRequest param) {
        // Each binding repeats the test that added its condition. Binding a name the query lacks,
        // or leaving one unbound, would fail.
        Query query = getSession().createQuery(strQuery.toString());
        if (param.getTekiyody() != null) {
            query.setTimestamp("tekiyody", param.getTekiyody());
        }
        if (StringUtil.notEmpty(param.getKsnptncd())) {
            query.setString("ksnptncd", param.getKsnptncd());
        }
        if (StringUtil.notEmpty(param.getShikyukn())) {
            query.setString("shikyukn", param.getShikyukn());
        }
        if (StringUtil.notEmpty(param.getSyouyokn())) {
            query.setString("syouyokn", param.getSyouyokn());
        }
        return query;
    }
}
