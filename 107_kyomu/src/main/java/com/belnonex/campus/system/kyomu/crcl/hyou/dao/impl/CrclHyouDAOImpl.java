/*
 * Builds and runs HQL queries over the Hyoka evaluation master: a filtered, sorted and optionally
 * paged list, and count-based checks on other tables that use an evaluation code. findHyokaList
 * appends each condition only when its request field is set. It then binds parameters under the
 * very same tests, so the query text and the bindings must change together. Both existence checks
 * share one private count helper.
 */
package com.belnonex.campus.system.kyomu.crcl.hyou.dao.impl;

import com.belnonex.campus.domain.Hyoka;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.TaisyoSelectionMode;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyomu.crcl.hyou.bean.CrclHyouRequest;
import com.belnonex.campus.system.kyomu.crcl.hyou.dao.CrclHyouDAO;

import java.util.List;

import org.hibernate.Query;

/**
 * 評価マスタ画面のDAO実装です。
 */
public class CrclHyouDAOImpl extends GenericExtendedHibernateDAOImpl<Hyoka, String> implements CrclHyouDAO {

    /**
     * コンストラクタ
     */
    public CrclHyouDAOImpl() {
        super(Hyoka.class);
    }

    /**
     * @see com.belnonex.campus.system.kyomu.crcl.hyou.dao.CrclHyouDAO#findHyokaList(CrclHyouRequest)
     */
    @Override
    public List<Hyoka> findHyokaList(CrclHyouRequest requset) throws IllegalArgumentException {

        Assert.notNull(requset, "requsetにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Hyoka");
        HQLUtil.appendWhere(strQuery);
        // This condition is always true, so the WHERE clause stays valid when none of the optional
        // filters below is added.
        HQLUtil.andAppend(strQuery, "1 = 1");
        // The boolean argument decides whether the condition is appended. Each test used here is
        // repeated below when binding, because Hibernate rejects setting a parameter that is
        // absent from the query and running a query with a parameter left unbound.
        HQLUtil.andAppend(strQuery, "hyoka.hyoukacd = :hyoukacd", !isEmpty(requset.getHyoukacd()));
        // One parameter is matched against all three name columns. No wildcards are added here, so
        // a value without % must equal a name exactly.
        HQLUtil.andAppend(strQuery, "(hyoka.hyknamC like :hyknam or hyoka.hyknamR like :hyknam"
                + " or hyoka.hyknamE like :hyknam)", !isEmpty(requset.getHyknam()));
        // Range filter on the stored bounds: toktenF 60 keeps rows whose lower bound is 60 or
        // more, and toktenT 80 keeps rows whose upper bound is 80 or less.
        HQLUtil.andAppend(strQuery, "hyoka.toktenF >= :toktenF", requset.getToktenF() != null);
        HQLUtil.andAppend(strQuery, "hyoka.toktenT <= :toktenT", requset.getToktenT() != null);
        HQLUtil.andAppend(strQuery, "hyoka.syutokkn = :syutokkn", !isEmpty(requset.getSyutokkn()));
        HQLUtil.andAppend(strQuery, "hyoka.seisekkn = :seisekkn", !isEmpty(requset.getSeisekkn()));
        appendFlag(strQuery, "hyoka.webssflg", requset.getWebssflg());
        appendFlag(strQuery, "hyoka.sminjflg", requset.getSminjflg());
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "hyoka.sortNo", "hyoka.hyoukacd");

        Query query = super.getSession().createQuery(strQuery.toString());
        if (!isEmpty(requset.getHyoukacd())) {
            query.setString("hyoukacd", requset.getHyoukacd());
        }
        if (!isEmpty(requset.getHyknam())) {
            query.setString("hyknam", requset.getHyknam());
        }
        if (requset.getToktenF() != null) {
            query.setInteger("toktenF", requset.getToktenF());
        }
        if (requset.getToktenT() != null) {
            query.setInteger("toktenT", requset.getToktenT());
        }
        if (!isEmpty(requset.getSyutokkn())) {
            query.setString("syutokkn", requset.getSyutokkn());
        }
        if (!isEmpty(requset.getSeisekkn())) {
            query.setString("seisekkn", requset.getSeisekkn());
        }
        // Both flag conditions share the single taisyou parameter, so it is bound once when
        // isFlagSelected holds for either flag.
        if (isFlagSelected(requset.getWebssflg()) || isFlagSelected(requset.getSminjflg())) {
            query.setString("taisyou", KubunCommon.TAISYOU_YES.getValue());
        }
        // Paging applies only when the request supplies a first row or a row limit; otherwise
        // every match is returned.
        if (requset.getFirstResult() != null) {
            query.setFirstResult(requset.getFirstResult());
        }
        if (requset.getMaxResults() != null) {
            query.setMaxResults(requset.getMaxResults());
        }
        return query.list();
    }

    /**
     * @see com.belnonex.campus.system.kyomu.crcl.hyou.dao.CrclHyouDAO#existsGpake(java.lang.String)
     */
    @Override
    public boolean existsGpake(String hyoukacd) throws IllegalArgumentException {
        return exists("Gpake", "gpake.id.hyoukacd", hyoukacd);
    }

    /**
     * @see com.belnonex.campus.system.kyomu.crcl.hyou.dao.CrclHyouDAO#existsRisyu(java.lang.String)
     */
    @Override
    public boolean existsRisyu(String hyoukacd) throws IllegalArgumentException {
        return exists("Risyu", "risyu.hyoukacd", hyoukacd);
    }

    private boolean exists(String entityName, String item, String hyoukacd) {

        Assert.notNull(hyoukacd, "hyoukacdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, item);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, entityName);
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, item + " = :hyoukacd");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("hyoukacd", hyoukacd);
        // The count is read through Number because its exact numeric type depends on the Hibernate
        // version, and any positive count means the code is in use.
        return ((Number) query.uniqueResult()).longValue() > 0;
    }

    /**
     * YES requires the flag to equal the taisyou value. NO keeps rows whose flag is null or holds
     * any other value. Null or any other mode adds no condition.
     */
    private void appendFlag(StringBuilder strQuery, String item, TaisyoSelectionMode mode) {
        if (TaisyoSelectionMode.TAISYOU_YES.equals(mode)) {
            HQLUtil.andAppend(strQuery, item + " = :taisyou");
        } else if (TaisyoSelectionMode.TAISYOU_NO.equals(mode)) {
            HQLUtil.andAppend(strQuery, "(" + item + " is null or " + item + " <> :taisyou)");
        }
    }

    private boolean isFlagSelected(TaisyoSelectionMode mode) {
        return mode != null && mode != TaisyoSelectionMode.NO_SELECT;
    }

    /**
     * Only null and the zero-length string count as empty, so a value of spaces is still used as a
     * filter.
     */
    private boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }
}
