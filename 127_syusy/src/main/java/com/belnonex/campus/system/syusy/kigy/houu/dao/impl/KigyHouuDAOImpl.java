/*
 * Searches company visits for the list screen. It builds one HQL query over SHomon, SJigyo and
 * SKigyo, joined on company code and office number. A filter is added for each search field that
 * has a value, the same fields are bound as parameters, and optional paging is applied. Each
 * result row becomes a KigyHouuReqResBean holding the visit's fields plus the company name, office
 * name and youtyflg. The appended conditions and the parameter bindings test the same form values,
 * and they have to stay matched, because Hibernate rejects a named parameter that is unbound or
 * absent from the query.
 */
package com.belnonex.campus.system.syusy.kigy.houu.dao.impl;

import com.belnonex.campus.domain.SHomon;
import com.belnonex.campus.domain.SHomonPK;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.syusy.kigy.houu.bean.FindKigyHouuRequest;
import com.belnonex.campus.system.syusy.kigy.houu.bean.KigyHouuReqResBean;
import com.belnonex.campus.system.syusy.kigy.houu.dao.KigyHouuDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;
import org.hibernate.Query;

/**
 * 企業訪問一覧 データアクセスオブジェクト 実装クラス
 */
public class KigyHouuDAOImpl extends GenericExtendedHibernateDAOImpl<SHomon, SHomonPK> implements KigyHouuDAO {

    /**
     * コンストラクタ
     */
    public KigyHouuDAOImpl() {
        // Registers SHomon as the entity type for the inherited generic DAO methods.
        super(SHomon.class);
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.syusy.kigy.houu.dao.KigyHouuDAO#findKigyHouuList(com.belnonex.campus.system.syusy.kigy.houu.bean.FindKigyHouuRequest)
     */
    @Override
    public List<KigyHouuReqResBean> findKigyHouuList(final FindKigyHouuRequest form) throws IllegalArgumentException {

        Assert.notNull(form, "formにnullを設定することはできません。");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The select order fixes the row layout read below: index 0 is the visit entity, then
        // company name, office name and youtyflg.
        HQLUtil.appendSelectItems(strQuery, "homon", "kigyo.kignamC", "jigyo.jignamC", "kigyo.youtyflg");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SHomon", "homon");
        HQLUtil.appendFromItem(strQuery, "SJigyo", "jigyo");
        HQLUtil.appendFromItem(strQuery, "SKigyo", "kigyo");
        HQLUtil.appendWhere(strQuery);
        // These three joins are inner joins, so a visit whose office or company row is missing
        // never appears in the list.
        HQLUtil.andAppend(strQuery, "jigyo.comp_id.kigyoucd = homon.comp_id.kigyoucd");
        HQLUtil.andAppend(strQuery, "jigyo.comp_id.jigyonum = homon.comp_id.jigyonum");
        HQLUtil.andAppend(strQuery, "kigyo.kigyoucd = homon.comp_id.kigyoucd");
        // Each filter below is paired with the setParameter further down that uses the same test;
        // kyujinen and homonnum are tested only for null, and the string fields treat "" as
        // absent.
        HQLUtil.andAppend(strQuery, "homon.comp_id.kyujinen = :kyujinen", form.getKyujinen() != null);
        HQLUtil.andAppend(strQuery, "homon.comp_id.kigyoucd = :kigyoucd", notEmpty(form.getKigyoucd()));
        HQLUtil.andAppend(strQuery, "homon.comp_id.jigyonum = :jigyonum", notEmpty(form.getJigyonum()));
        HQLUtil.andAppend(strQuery, "homon.comp_id.homonnum = :homonnum", form.getHomonnum() != null);
        HQLUtil.andAppend(strQuery, "homon.kokaiflg = :kokaiflg", notEmpty(form.getKokaiflg()));
        HQLUtil.andAppend(strQuery, "homon.homonkn = :homonkn", notEmpty(form.getHomonkn()));
        // Both date bounds are inclusive, so from and to equal to the same value still match a
        // visit on exactly that value.
        HQLUtil.andAppend(strQuery, "homon.homondy >= :homondyFrom", form.getHomondyFrom() != null);
        HQLUtil.andAppend(strQuery, "homon.homondy <= :homondyTo", form.getHomondyTo() != null);
        // The value is bound as given with no wildcards added, so a partial match only happens if
        // the caller puts % in taiounam.
        HQLUtil.andAppend(strQuery, "homon.taiounam like :taiounam", notEmpty(form.getTaiounam()));
        HQLUtil.appendOrderBy(strQuery);
        // Sorts by year, then visit date, then the full key, so visits on the same date keep a
        // stable order.
        HQLUtil.appendOrderByItems(strQuery, "homon.comp_id.kyujinen", "homon.homondy", "homon.comp_id.kigyoucd",
                "homon.comp_id.jigyonum", "homon.comp_id.homonnum");

        Query query = super.getSession().createQuery(strQuery.toString());
        if (form.getKyujinen() != null) {
            query.setParameter("kyujinen", form.getKyujinen());
        }
        if (notEmpty(form.getKigyoucd())) {
            query.setParameter("kigyoucd", form.getKigyoucd());
        }
        if (notEmpty(form.getJigyonum())) {
            query.setParameter("jigyonum", form.getJigyonum());
        }
        if (form.getHomonnum() != null) {
            query.setParameter("homonnum", form.getHomonnum());
        }
        if (notEmpty(form.getKokaiflg())) {
            query.setParameter("kokaiflg", form.getKokaiflg());
        }
        if (notEmpty(form.getHomonkn())) {
            query.setParameter("homonkn", form.getHomonkn());
        }
        if (form.getHomondyFrom() != null) {
            // Bound as timestamps, so any time-of-day part of the form dates takes part in the
            // comparison.
            query.setTimestamp("homondyFrom", form.getHomondyFrom());
        }
        if (form.getHomondyTo() != null) {
            query.setTimestamp("homondyTo", form.getHomondyTo());
        }
        if (notEmpty(form.getTaiounam())) {
            query.setParameter("taiounam", form.getTaiounam());
        }
        // Paging is optional; a null firstResult or maxResults leaves that limit off and returns
        // all matching rows.
        if (form.getFirstResult() != null) {
            query.setFirstResult(form.getFirstResult());
        }
        if (form.getMaxResults() != null) {
            query.setMaxResults(form.getMaxResults());
        }

        List<KigyHouuReqResBean> result = new ArrayList<KigyHouuReqResBean>();
        for (Object row : query.list()) {
            Object[] cols = (Object[]) row;
            SHomon homon = (SHomon) cols[0];
            KigyHouuReqResBean bean = new KigyHouuReqResBean();
            try {
                // Copies the visit's readable properties onto the bean, including its comp_id
                // reference, which is replaced just below.
                PropertyUtils.copyProperties(bean, homon);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            // Gives the bean its own key object instead of the entity's, matching what findHomon
            // does.
            bean.setComp_id(new SHomonPK(homon.getComp_id().getKyujinen(), homon.getComp_id().getKigyoucd(),
                    homon.getComp_id().getJigyonum(), homon.getComp_id().getHomonnum()));
            bean.setHomon(homon);
            bean.setKignamC((String) cols[1]);
            bean.setJignamC((String) cols[2]);
            bean.setYoutyflg((String) cols[3]);
            result.add(bean);
        }
        return result;
    }

    private static boolean notEmpty(String value) {
        // Whitespace counts as a value here; only null and "" are treated as empty.
        return value != null && value.length() > 0;
    }
}
