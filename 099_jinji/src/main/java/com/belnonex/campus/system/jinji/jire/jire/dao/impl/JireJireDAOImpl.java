/*
 * Looks up data for the appointment (発令) processing screen with one HQL query per method, binding
 * named parameters from the request bean through setProperties and mapping aliased columns onto
 * beans with aliasToBean. The staff list can carry, per staff member, the highest appointment
 * number for a given reason code and date, and can append rows for hiring appointments that have
 * no personal or staff ID yet. The other lookups each return the first matching row or a list of
 * rows: salary grade and amount on a date, staff histories with contracts, the latest personal
 * record, and people with the same kana name, birthday and sex.
 */
package com.belnonex.campus.system.jinji.jire.jire.dao.impl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JKysyk;
import com.belnonex.campus.domain.JPsnli;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireHonkyuRequest;
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireHonkyuResponse;
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireJKysykJKeyakRequest;
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireJPsnliRequest;
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireRequest;
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireResponse;
import com.belnonex.campus.system.jinji.jire.jire.dao.JireJireDAO;

/**
 * 発令処理DAO実装クラス
 */
public class JireJireDAOImpl extends AbstractHibernateDAO implements JireJireDAO {

    /**
     * {@inheritDoc}
     * 教職員（リクエストのFROM句のエンティティ）を検索し、発令事由・発令日が指定された場合は
     * その発令の発令番号を添えます。
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<JireJireResponse> findKyosyList(JireJireRequest request) throws IllegalArgumentException {
        // Fails before any HQL is built, so the request's getters below can be used without null
        // checks.
        Assert.notNull(request, "requestにnullを指定することはできません");

        // The alias must match the FROM entity name from getFromName, because every select item
        // and the common staff conditions are qualified with it.
        final String alias = request.getFromAliasName();
        // The appointment column is only wanted when both the reason code and the date are
        // present; with only one of them no subquery is added and hatureno stays null in every
        // row.
        final boolean hasHatri = StringUtil.notEmpty(request.getHatreicd()) && request.getHaturedy() != null;
        // 審議区分のチェックが無い場合は「未承認」の発令のみ
        final boolean onlyMisyonin = hasHatri && StringUtil.isEmpty(request.getSingiknflg());
        // DISTINCT keeps one row per combination of the listed columns, including the appointment
        // subquery value when it is selected.
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, alias + ".id.kojinId", "kojinId");
        HQLUtil.appendSelectItem(strQuery, alias + ".id.kyosyoid", "kyosyoid");
        HQLUtil.appendSelectItem(strQuery, alias + ".kysykNo", "kysykNo");
        HQLUtil.appendSelectItem(strQuery, alias + ".shimeiC", "shimeiC");
        HQLUtil.appendSelectItem(strQuery, alias + ".id.keyakNo", "keyakNo");
        HQLUtil.appendSelectItem(strQuery, alias + ".saiyody", "saiyody");
        HQLUtil.appendSelectItem(strQuery, alias + ".id.teksttdy", "teksttdy");
        HQLUtil.appendSelectItem(strQuery, alias + ".kszknamr", "kszknamr");
        HQLUtil.appendSelectItem(strQuery, alias + ".mcodnamr", "mcodnamr");
        HQLUtil.appendSelectItem(strQuery, alias + ".zaisykkn", "zaisykkn");
        if (hasHatri) {
            // The correlated subquery picks the highest appointment number for this staff ID,
            // reason code and date, or null if none match; :hatreicd and :haturedy are bound from
            // the same-named request properties by setProperties.
            HQLUtil.appendSelectItem(strQuery, "(select max(jhatri.hatureno) from JHatri jhatri"
                    + " where jhatri.kyosyoid = " + alias + ".id.kyosyoid and jhatri.hatreicd = :hatreicd"
                    + " and jhatri.haturedy = :haturedy"
                    + (onlyMisyonin ? " and (jhatri.singiKn is null or jhatri.singiKn = :misyonin)" : "")
                    + ")", "hatureno");
        }
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, request.getFromName(), alias);
        HQLUtil.appendWhere(strQuery);
        JKyosyGenericHQLAppender.andAppend(strQuery, request, alias);
        HQLUtil.appendOrderBy(strQuery);
        // A caller-supplied sort replaces the default order by staff number, then start date.
        if (request.getSort() != null) {
            HQLUtil.appendOrderByItemList(strQuery, request.getSort());
        } else {
            HQLUtil.appendOrderByItems(strQuery, alias + ".kysykNo", alias + ".id.teksttdy");
        }

        // The query uses named parameters from the HQL text, so each one must have a same-named
        // property on the request or be set explicitly below.
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        // The :misyonin parameter exists in the HQL only in the unapproved-only case, so it must
        // be bound only then.
        if (onlyMisyonin) {
            query.setString("misyonin", KubunJkcmn.SINGI_MI_SYONIN.getValue());
        }
        HibernateUtil.setPagingCount(query, request);
        // Each column alias becomes a JireJireResponse property; an alias with no matching
        // property would fail the mapping.
        query.setResultTransformer(Transformers.aliasToBean(JireJireResponse.class));
        List<JireJireResponse> list = query.list();
        // 採用の発令事由では、採用追加した（個人ID・教職員IDの無い）採用の発令も発令番号で添えます
        if (hasHatri && KubunCommon.TAISYOU_YES.valueEquals(request.getHatreicdSaiyoflg())) {
            // These rows hold only hatureno, kysykNo and shimeiC, with every other property null,
            // and are joined to JSaiyj on the appointment number; JHatri rows with both IDs null
            // are exactly the ones the staff subquery above can never match.
            Query saiyo = super.getSession().createQuery("select jhatri.hatureno as hatureno,"
                    + " jsaiyj.kysykNo as kysykNo, jsaiyj.shimeiC as shimeiC from JHatri jhatri, JSaiyj jsaiyj"
                    + " where jsaiyj.hatureno = jhatri.hatureno and jhatri.kojinId is null and jhatri.kyosyoid is null"
                    + " and jhatri.hatreicd = :hatreicd and jhatri.haturedy = :haturedy"
                    + (onlyMisyonin ? " and (jhatri.singiKn is null or jhatri.singiKn = :misyonin)" : "")
                    + " order by jsaiyj.kysykNo, jhatri.hatureno");
            // The same :hatreicd and :haturedy values as the staff query are bound here, so both
            // parts of the result refer to the same appointment.
            saiyo.setProperties(request);
            if (onlyMisyonin) {
                saiyo.setString("misyonin", KubunJkcmn.SINGI_MI_SYONIN.getValue());
            }
            saiyo.setResultTransformer(Transformers.aliasToBean(JireJireResponse.class));
            // The hiring rows are appended after the sorted staff rows, so they come last whatever
            // sort the request asked for.
            list.addAll(saiyo.list());
            // 件数の上限は採用の発令を添えた後の件数に掛ける
            list = ListUtil.page(list, null, request.getMaxResults());
        }
        return list;
    }

    /**
     * {@inheritDoc}
     * 基準日に有効な本務（兼務番号の最小）の昇給履歴の給料表・級・号と、基準日に有効な給料表の金額を返します。
     */
    @Override
    public JireJireHonkyuResponse findHonkyu(JireJireHonkyuRequest request) throws IllegalArgumentException {
        // Fails before the query is built, so a null request never reaches setProperties.
        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "jsyoky.kyryhycd", "kyryhycd");
        HQLUtil.appendSelectItem(strQuery, "jsyoky.kyu", "kyu");
        HQLUtil.appendSelectItem(strQuery, "jsyoky.gou", "gou");
        // The amount subquery takes the highest kingaku1 of the salary table row for this table,
        // grade and step valid on :date, and yields null if the table has no row valid on that
        // date.
        HQLUtil.appendSelectItem(strQuery, "(select max(jkyryh.kingaku1) from JKyryh jkyryh"
                + " where jkyryh.id.kyryhycd = jsyoky.kyryhycd and jkyryh.id.kyu = jsyoky.kyu"
                + " and jkyryh.id.gou = jsyoky.gou and jkyryh.id.teksttdy <= :date"
                + " and jkyryh.tekenddy >= :date)", "kingaku1");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JSyoky", "jsyoky");
        HQLUtil.appendWhere(strQuery);
        // Both validity bounds are inclusive, so a history row that starts or ends on the
        // reference date still matches.
        HQLUtil.append(strQuery, "jsyoky.id.kyosyoid = :kyosyoid");
        HQLUtil.andAppend(strQuery, "jsyoky.id.teksttdy <= :date");
        HQLUtil.andAppend(strQuery, "jsyoky.tekenddy >= :date");
        HQLUtil.appendOrderBy(strQuery);
        // Ordering by the concurrent-post number and keeping one row makes the smallest kenmuNo
        // the main post when several histories are valid on the date.
        HQLUtil.appendOrderByItems(strQuery, "jsyoky.id.kenmuNo");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        // With at most one row, uniqueResult returns that row or null when no history is valid on
        // the date.
        query.setMaxResults(1);
        query.setResultTransformer(Transformers.aliasToBean(JireJireHonkyuResponse.class));
        return (JireJireHonkyuResponse) query.uniqueResult();
    }

    /**
     * {@inheritDoc}
     * 教職員番号の教職員履歴のうち、指定の契約条件に合う契約を持つものを返します。
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<JKysyk> findJKysykJKeyakList(JireJireJKysykJKeyakRequest request) throws IllegalArgumentException {
        // Fails before the query is built, so a null request never reaches the getters below.
        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItems(strQuery, "jkysyk");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JKysyk", "jkysyk");
        HQLUtil.appendWhere(strQuery);
        // The staff number is always required; :kysykno is bound from the request property of that
        // exact name by setProperties.
        HQLUtil.append(strQuery, "jkysyk.kysykNo = :kysykno");
        HQLUtil.andAppend(strQuery, "jkysyk.zaisykkn = :zaisykkn", StringUtil.notEmpty(request.getZaisykkn()));
        // The end date is matched exactly, not as a range.
        HQLUtil.andAppend(strQuery, "jkysyk.tekenddy = :tekenddy", request.getTekenddy() != null);
        // The EXISTS clause is always added, so a history row is returned only if its staff ID has
        // at least one contract, even when no contract date condition is given.
        StringBuilder keyak = new StringBuilder("exists (from JKeyak jkeyak where jkeyak.id.kyosyoid = jkysyk.id.kyosyoid");
        if (request.getKeienddy() != null) {
            keyak.append(" and jkeyak.keienddy = :keienddy");
        }
        // The exact end-date and the minimum end-date conditions can both apply; then only
        // contracts that end exactly on keienddy, which must also be on or after geKeienddy,
        // count.
        if (request.getGeKeienddy() != null) {
            keyak.append(" and jkeyak.keienddy >= :geKeienddy");
        }
        keyak.append(")");
        HQLUtil.andAppend(strQuery, keyak.toString());
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "jkysyk.id.kyosyoid", "jkysyk.id.teksttdy");

        Query query = super.getSession().createQuery(strQuery.toString());
        // Only the parameters whose conditions were appended appear in the HQL, and setProperties
        // binds those from the request.
        query.setProperties(request);
        return query.list();
    }

    /**
     * {@inheritDoc}
     * 指定日以前に開始した人事個人情報のうち最新のものを返します。
     */
    @Override
    public JPsnli findJPsnli(JireJireJPsnliRequest request) throws IllegalArgumentException {
        // Fails before the query is built, so a null request never reaches the getters below.
        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JPsnli", "jpsnli");
        HQLUtil.appendWhere(strQuery);
        // The personal ID is always required; the staff ID narrows the match only when given.
        HQLUtil.append(strQuery, "jpsnli.id.kojinId = :kojinId");
        HQLUtil.andAppend(strQuery, "jpsnli.id.kyosyoid = :kyosyoid", request.getKyosyoid() != null);
        // Without tekenddy there is no date limit and the newest record of all is returned.
        HQLUtil.andAppend(strQuery, "jpsnli.id.teksttdy <= :tekenddy", request.getTekenddy() != null);
        HQLUtil.appendOrderBy(strQuery);
        // Descending start date with a single row makes the result the record that started most
        // recently on or before the date, or null when none exists.
        HQLUtil.appendOrderByItems(strQuery, "jpsnli.id.teksttdy desc");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        query.setMaxResults(1);
        return (JPsnli) query.uniqueResult();
    }

    /**
     * {@inheritDoc}
     * 氏名カナ・生年月日・性別が一致する教職員履歴（JAgmtr）を返します。
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<JAgmtr> findRuijisyaList(FindJKysykListRequest request) throws IllegalArgumentException {
        // Fails before the query is built, so a null request never reaches the getters below.
        Assert.notNull(request, "requestにnullを指定することはできません");

        final String alias = JKyosyGenericHQLAppender.ENTITY_JAGMTR_ALIAS;
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItems(strQuery, alias);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, JKyosyGenericHQLAppender.ENTITY_JAGMTR, alias);
        HQLUtil.appendWhere(strQuery);
        // Each of kana name, birthday and sex is applied only when present, so with all three
        // empty only the common staff conditions restrict the rows.
        HQLUtil.andAppend(strQuery, alias + ".shimeiK = :shimeiK", StringUtil.notEmpty(request.getShimeiK()));
        HQLUtil.andAppend(strQuery, alias + ".birthday = :birthday", request.getBirthday() != null);
        HQLUtil.andAppend(strQuery, alias + ".seibetkn = :seibetkn", StringUtil.notEmpty(request.getSeibetkn()));
        JKyosyGenericHQLAppender.andAppend(strQuery, request, alias);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, alias + ".kysykNo", alias + ".id.teksttdy");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        // 契約・契約履歴ごとの行が複数該当しても教職員（教職員ID・適用開始日）ごとに1行
        Map<String, JAgmtr> result = new LinkedHashMap<String, JAgmtr>();
        for (JAgmtr jagmtr : (List<JAgmtr>) query.list()) {
            // The key joins the staff ID and the start date in milliseconds, for example staff ID
            // 12 with time 1000 gives "12/1000"; the first row per key in the query's order is
            // kept.
            String key = jagmtr.getComp_id().getKyosyoid() + "/" + jagmtr.getComp_id().getTeksttdy().getTime();
            if (!result.containsKey(key)) {
                result.put(key, jagmtr);
            }
        }
        // LinkedHashMap keeps the first-seen order, so the result stays ordered by staff number
        // and start date.
        return new ArrayList<JAgmtr>(result.values());
    }
}
