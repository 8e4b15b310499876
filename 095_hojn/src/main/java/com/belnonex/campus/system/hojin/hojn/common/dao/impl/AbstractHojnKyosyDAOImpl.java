/*
 * Builds and runs one HQL query over Kyosy with its kojin fetched by inner join, for the corporate
 * staff searches. findKyosyEntityList first assembles the WHERE text from the common arguments,
 * the subclass hook andAppendCondition and KyosyGenericHQLAppender. It then wraps the SELECT
 * around that text, binds values, applies paging and lists the rows. A subclass must bind in
 * setCondition every named parameter it adds in andAppendCondition, under the same test.
 */
package com.belnonex.campus.system.hojin.hojn.common.dao.impl;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.kyosy.common.dao.impl.KyosyGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Query;

/**
 * <b>AbstractHojnKyosyDAOImpl</b><br>
 * <br>
 * 法人の教職員検索DAOの基底クラス。
 * 職員番号・氏名は前方一致、部署は部署コード１～３のいずれか、職員番号群・範囲、所属、常勤区分、対象者は
 * 教員共通の条件によります。機能ごとの条件は {@link #andAppendCondition}、{@link #setCondition} で追加します。
 *
 * @param <R> 検索条件の型
 */
public abstract class AbstractHojnKyosyDAOImpl<R extends Pagable> extends AbstractHibernateDAO {

    /**
     * 教職員(個人を含む)を職員番号順に、検索件数の範囲内で取得します。
     */
    @SuppressWarnings("unchecked")
    protected List<Kyosy> findKyosyEntityList(R request, String staffNo, String shimeiC, String shimeiK,
            String kyosyokn, String sybsycd) {
        StringBuilder condition = new StringBuilder();
        // The condition starts as just the WHERE keyword; each andAppend adds its clause only when
        // its flag is true.
        HQLUtil.appendWhere(condition);
        HQLUtil.andAppend(condition, "kyosy.staffNo like :hojnStaffNo", StringUtil.notEmpty(staffNo));
        HQLUtil.andAppend(condition, "kojin.shimeiC like :hojnShimeiC", StringUtil.notEmpty(shimeiC));
        HQLUtil.andAppend(condition, "kojin.shimeiK like :hojnShimeiK", StringUtil.notEmpty(shimeiK));
        HQLUtil.andAppend(condition, "kyosy.kyosyokn = :hojnKyosyokn", StringUtil.notEmpty(kyosyokn));
        // One parameter name is used three times, so the department code matches whichever of the
        // three slots holds it.
        HQLUtil.andAppend(condition,
                "(kyosy.sybsycd1 = :hojnSybsycd or kyosy.sybsycd2 = :hojnSybsycd or kyosy.sybsycd3 = :hojnSybsycd)",
                StringUtil.notEmpty(sybsycd));
        andAppendCondition(condition, request);
        // Common staff conditions come after the subclass clauses; setProperties and
        // setPropertyStaffNos bind their values from the request.
        KyosyGenericHQLAppender.andAppend(condition, request);

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kyosy");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kyosy");
        // The fetch join loads kojin in the same query, so getKojin on each result needs no
        // separate load; being an inner join, it also drops staff rows without a kojin.
        HQLUtil.appendFromItemInnerJoin(strQuery, "fetch kyosy.kojin", "kojin");
        // 条件がなければWHERE句は付けない
        if (!HQLUtil.WHERE.equals(condition.toString().trim())) {
            // Example: if every argument is empty and neither hook adds a clause, trimming leaves
            // only the keyword, and the query lists all staff ordered by staffNo.
            strQuery.append(condition);
        }
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "kyosy.staffNo");

        Query query = super.getSession().createQuery(strQuery.toString());
        // 教員共通の条件の値はリクエストの同名プロパティから設定
        query.setProperties(request);
        KyosyGenericHQLAppender.setPropertyStaffNos(query, request);
        // Each value is bound under the same notEmpty test that added its placeholder, so the
        // bound names always match those in the HQL.
        if (StringUtil.notEmpty(staffNo)) {
            // Example: staffNo "12" is bound as "12%", which matches "120" and "12A"; both name
            // fields get the same trailing wildcard.
            query.setString("hojnStaffNo", staffNo + "%");
        }
        if (StringUtil.notEmpty(shimeiC)) {
            query.setString("hojnShimeiC", shimeiC + "%");
        }
        if (StringUtil.notEmpty(shimeiK)) {
            query.setString("hojnShimeiK", shimeiK + "%");
        }
        if (StringUtil.notEmpty(kyosyokn)) {
            query.setString("hojnKyosyokn", kyosyokn);
        }
        if (StringUtil.notEmpty(sybsycd)) {
            query.setString("hojnSybsycd", sybsycd);
        }
        // Subclass values are bound after the common ones and before paging.
        setCondition(query, request);
        // Paging must be applied before list runs; it limits the rows using the request's paging
        // values.
        HibernateUtil.setPagingCount(query, request);
        return query.list();
    }

    /** 機能ごとの条件をWHERE句に追記します。 */
    protected abstract void andAppendCondition(StringBuilder condition, R request);

    /** 機能ごとの条件の値を設定します。 */
    protected abstract void setCondition(Query query, R request);
}
