/*
 * Finds a staff member's contracts (JKeyak) ordered by start date. The request overloads reduce
 * their inputs to an optional reference date, and that date excludes contracts ending before it.
 * The KoyonaiyoRequest overload derives the date from the processing date and, for someone not in
 * employment, the day before their start date. Both overloads share find(), which also loads each
 * contract's JKykcts collection before returning.
 */
package com.belnonex.campus.system.kyuyo.common.dao.impl;

import com.belnonex.campus.domain.JKeyak;
import com.belnonex.campus.domain.JKeyakPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyuyo.common.bean.KoyonaiyoRequest;
import com.belnonex.campus.system.kyuyo.common.bean.KoyonaiyoRequestForSwitch;
import com.belnonex.campus.system.kyuyo.common.dao.KoyonaiyoDAO;

import java.util.Date;
import java.util.List;

import org.hibernate.Hibernate;
import org.hibernate.Query;

/**
 * 雇用内容（契約テーブル）DAOの実装クラスです。
 */
public class KoyonaiyoDAOImpl extends GenericExtendedHibernateDAOImpl<JKeyak, JKeyakPK> implements KoyonaiyoDAO {

    /**
     * コンストラクタ
     */
    public KoyonaiyoDAOImpl() {
        // Ties the generic Hibernate DAO base to JKeyak.
        super(JKeyak.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JKeyak> findKoyonaiyo(final KoyonaiyoRequest key) throws IllegalArgumentException {

        Assert.notNull(key, "keyにnullを指定することはできません");
        Assert.notNull(key.getKyosyoid(), "kyosyoidにnullを指定することはできません");

        // 退職者は退職前日（適用開始日の前日）を基準日とする
        Date kijunDy = key.getSyoritdy();
        // The earlier of the two dates wins. If preTeksttdy is before syoritdy, or syoritdy is
        // null, preTeksttdy becomes the reference date; if it is equal or later, syoritdy stays.
        if (KubunJkcmn.ZAISYOKU_NO.valueEquals(key.getZaisykkn()) && key.getPreTeksttdy() != null
                && (kijunDy == null || key.getPreTeksttdy().before(kijunDy))) {
            kijunDy = key.getPreTeksttdy();
        }
        // 契約終了者を含まない場合は基準日以降も有効な契約のみ
        boolean endFlg = !StringUtil.notEmpty(key.getKeyakendflg()) && kijunDy != null;

        return find(key.getKyosyoid(), endFlg ? kijunDy : null, key.isShikyuknNotNull());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JKeyak> findKoyonaiyo(final KoyonaiyoRequestForSwitch key) throws IllegalArgumentException {

        Assert.notNull(key, "keyにnullを指定することはできません");
        Assert.notNull(key.getKyosyoid(), "kyosyoidにnullを指定することはできません");

        // 基準日以降も有効な契約
        return find(key.getKyosyoid(), key.getKijyundy(), key.isShikyuknNotNull());
    }

    /**
     * 教職員の契約を契約開始日順に取得します。
     *
     * @param kyosyoid 教職員ID
     * @param kijunDy 基準日（指定時は契約終了日が基準日以降の契約のみ）
     * @param shikyuknNotNull 支給区分が設定された契約のみの場合 true
     * @return 契約リスト
     */
    protected List<JKeyak> find(final Integer kyosyoid, final Date kijunDy, final boolean shikyuknNotNull) {

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "jkeyak");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JKeyak", "jkeyak");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jkeyak.id.kyosyoid = :kyosyoid");
        // Inclusive: a contract ending on the reference date itself is still returned.
        HQLUtil.andAppend(strQuery, "jkeyak.keienddy >= :kijunDy", kijunDy != null);
        HQLUtil.andAppend(strQuery, "jkeyak.shikyukn is not null", shikyuknNotNull);
        HQLUtil.appendOrderBy(strQuery);
        // keyakNo breaks ties between contracts that start on the same day, so the order is
        // deterministic.
        HQLUtil.appendOrderByItems(strQuery, "jkeyak.keisttdy", "jkeyak.id.keyakNo");

        Query query = super.getSession().createQuery(strQuery.toString());
        // setInteger takes a primitive, so kyosyoid must be non-null; both callers assert this.
        query.setInteger("kyosyoid", kyosyoid);
        if (kijunDy != null) {
            query.setTimestamp("kijunDy", kijunDy);
        }
        List<JKeyak> list = query.list();
        // the work-result screens read the chosen contract's unit prices after the call
        for (JKeyak jkeyak : list) {
            // Hibernate.initialize loads each contract's JKykcts association before the list is
            // returned, so it is already populated when callers read it.
            Hibernate.initialize(jkeyak.getJKykcts());
        }
        return list;
    }

}
