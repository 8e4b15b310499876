/*
 * Builds the personnel ledger from appointment history rows valid on the base date.
 * findJkhnJjdpList runs one ordered query for the history entities and keeps the first row it
 * meets for each staff ID. For each kept staff member it then runs three lookups: the address
 * through findGenJyusy, and the contracts and roles valid on the base date. countJkhnJjdpList
 * counts distinct staff IDs under the same from/where clause, so it matches the deduplicated list;
 * the remaining public methods are standalone lookups for pay and retirement data.
 */
package com.belnonex.campus.system.jinji.jkhn.jjdp.dao.impl;

import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JSyokyPK;
import com.belnonex.campus.domain.JTaisj;
import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.system.jinji.jkhn.jjdp.bean.JkhnJjdpRequest;
import com.belnonex.campus.system.jinji.jkhn.jjdp.bean.JkhnJjdpResponse;
import com.belnonex.campus.system.jinji.jkhn.jjdp.dao.JkhnJjdpDAO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.hibernate.Query;

/**
 * 人事台帳のDAO。
 * 適用日に有効な教員の任免履歴(JAgmtr)ごとに、現住所・現在の契約・現在の役職を組み合わせます。
 * 任免履歴は契約ごとの行のため、教職員ごとに最初の行(契約Noの最も小さいもの)だけとします。
 */
public class JkhnJjdpDAOImpl extends AbstractHibernateDAO implements JkhnJjdpDAO {

    /** 任免履歴の別名 */
    private static final String ALIAS = JKyosyGenericHQLAppender.ENTITY_JAGMTR_ALIAS;

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<JkhnJjdpResponse> findJkhnJjdpList(final JkhnJjdpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        final StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The whole history entity is selected, so the query returns JAgmtr objects rather than
        // rows of columns.
        HQLUtil.appendSelectItem(strQuery, ALIAS);
        appendFromWhere(strQuery, request);
        HQLUtil.appendOrderBy(strQuery);
        if (request.getSort() != null) {
            // 画面の並び順キーは列名(kysyk_no、shimei_k、ksetticd, ksyzkcd1, ...)です。
            for (final SortItem sortItem : request.getSort().getSortItemList()) {
                // One sort item may name several comma-separated columns; for example "ksetticd,
                // ksyzkcd1" gives two order entries, each converted to a property name.
                for (final String column : sortItem.getItem().split(",")) {
                    HQLUtil.appendOrderByItems(strQuery, ALIAS + "." + toPropertyName(column.trim()) + " "
                            + sortItem.getOrder().getValue());
                }
            }
        }
        // Staff number and contract number close the order, so one staff member's rows come by
        // contract number unless an earlier screen key separates them.
        HQLUtil.appendOrderByItems(strQuery, ALIAS + ".kysykNo", ALIAS + ".id.keyakNo");

        final Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        // The same base date is used for the address, contract and role lookups of every staff
        // member.
        final Date kijundy = request.getYukoKijundy();
        final List<JkhnJjdpResponse> list = new ArrayList<JkhnJjdpResponse>();
        final Set<Integer> kyosyoids = new HashSet<Integer>();
        for (final JAgmtr agmtr : (List<JAgmtr>) query.list()) {
            final JkhnJjdpResponse response = new JkhnJjdpResponse(agmtr);
            final Integer kyosyoid = agmtr.getComp_id().getKyosyoid();
            // Set.add returns false for a staff ID already seen, so only the first row in query
            // order is kept per staff member and later contract rows are skipped.
            if (!kyosyoids.add(kyosyoid)) {
                continue;
            }
            // The address lookup takes the personal ID, not the staff ID.
            response.setJyusyInfo(findGenJyusy(agmtr.getComp_id().getKojinId(), kijundy));
            // Contracts whose period contains the base date, ordered by contract number; the list
            // is empty when none match.
            response.setNowKeyakInfoList(getSession().createQuery(
                    "from JKeyak jkeyak where jkeyak.id.kyosyoid = :kyosyoid"
                            + " and jkeyak.keisttdy <= :kijundy and jkeyak.keienddy >= :kijundy"
                            + " order by jkeyak.id.keyakNo")
                    .setParameter("kyosyoid", kyosyoid).setParameter("kijundy", kijundy).list());
            // Roles valid on the base date, ordered by role number.
            response.setNowYakskInfoList(getSession().createQuery(
                    "from JYaksk jyaksk where jyaksk.id.kyosyoid = :kyosyoid"
                            + " and jyaksk.id.teksttdy <= :kijundy and jyaksk.tekenddy >= :kijundy"
                            + " order by jyaksk.id.yaksykno")
                    .setParameter("kyosyoid", kyosyoid).setParameter("kijundy", kijundy).list());
            list.add(response);
        }
        return list;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countJkhnJjdpList(final JkhnJjdpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        final StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Counts distinct staff IDs, which matches the one-row-per-staff filtering in
        // findJkhnJjdpList.
        HQLUtil.appendCount(strQuery, "distinct " + ALIAS + ".id.kyosyoid", "cnt");
        appendFromWhere(strQuery, request);

        final Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        return ((Number) query.uniqueResult()).intValue();
    }

    /**
     * 給与(給料表、級、号、金額)を取得します。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<Object[]> findNowKyryhInfo(final JSyokyPK syokyPK, final Date sidaDateFrom, final Date sidaDateTo,
            final String... kyryhcd) throws IllegalArgumentException {
        Assert.notNull(syokyPK, "syokyPKにnullを指定することはできません");

        final StringBuilder strQuery = new StringBuilder(
                "select jsyoky.kyryhycd, jsyoky.kyu, jsyoky.gou, jsyoky.kingaku, jsyoky.id.teksttdy, jsyoky.tekenddy"
                        + " from JSyoky jsyoky where jsyoky.id.kyosyoid = :kyosyoid");
        // Each filter is added only when its argument is given, so a null kenmuNo covers every
        // concurrent post.
        HQLUtil.andAppend(strQuery, "jsyoky.id.kenmuNo = :kenmuNo", syokyPK.getKenmuNo() != null);
        // Together with the next filter, this keeps pay rows whose range overlaps the from-to
        // period; for example a row that ends on the from date is still included. Either bound may
        // be left open.
        HQLUtil.andAppend(strQuery, "jsyoky.tekenddy >= :sidaDateFrom", sidaDateFrom != null);
        HQLUtil.andAppend(strQuery, "jsyoky.id.teksttdy <= :sidaDateTo", sidaDateTo != null);
        // A null or empty code array adds no filter; otherwise the codes are bound as a list for
        // the in clause.
        HQLUtil.andAppend(strQuery, "jsyoky.kyryhycd in (:kyryhcd)", kyryhcd != null && kyryhcd.length > 0);
        // Rows come back with the oldest start date first, and each holds the six selected columns
        // in the order written.
        strQuery.append(" order by jsyoky.id.teksttdy");

        final Query query = getSession().createQuery(strQuery.toString());
        query.setParameter("kyosyoid", syokyPK.getKyosyoid());
        if (syokyPK.getKenmuNo() != null) {
            query.setParameter("kenmuNo", syokyPK.getKenmuNo());
        }
        if (sidaDateFrom != null) {
            query.setParameter("sidaDateFrom", sidaDateFrom);
        }
        if (sidaDateTo != null) {
            query.setParameter("sidaDateTo", sidaDateTo);
        }
        if (kyryhcd != null && kyryhcd.length > 0) {
            query.setParameterList("kyryhcd", Arrays.asList(kyryhcd));
        }
        return query.list();
    }

    /**
     * 退職日に発令された退職事情を取得します。
     * {@inheritDoc}
     */
    @Override
    public JTaisj findJTaisj(final Integer syaincd, final Date taisydk) throws IllegalArgumentException {
        Assert.notNull(syaincd, "syaincdにnullを指定することはできません");
        Assert.notNull(taisydk, "taisydkにnullを指定することはできません");

        // Takes retirement details linked to this staff member's issue on exactly that date; when
        // several issues match, the highest issue number comes first.
        final Query query = getSession().createQuery("select jtaisj from JTaisj jtaisj, JHatri jhatri"
                + " where jtaisj.hatureno = jhatri.hatureno and jhatri.kyosyoid = :syaincd"
                + " and jhatri.haturedy = :taisydk order by jhatri.hatureno desc");
        query.setParameter("syaincd", syaincd);
        query.setParameter("taisydk", taisydk);
        // Limiting the result to one row keeps uniqueResult from failing when several rows match.
        // Null is returned when none match.
        query.setMaxResults(1);
        return (JTaisj) query.uniqueResult();
    }

    /**
     * 指定日に有効な住所(現住所フラグのあるものを優先)を取得します。
     * {@inheritDoc}
     */
    @Override
    public Jyusy findGenJyusy(final Integer syaincd, final Date enddy) throws IllegalArgumentException {
        Assert.notNull(syaincd, "syaincdにnullを指定することはできません");

        final StringBuilder strQuery = new StringBuilder("from Jyusy jyusy where jyusy.id.kojinId = :kojinId");
        // Without a date, every address of the person qualifies; a null start or end date counts
        // as open.
        if (enddy != null) {
            HQLUtil.andAppend(strQuery, "(jyusy.kaishidy is null or jyusy.kaishidy <= :enddyMax)");
            HQLUtil.andAppend(strQuery, "(jyusy.syuryody is null or jyusy.syuryody >= :enddy)");
        }
        // The first row after sorting by ssjyuflg descending, then by address number, is the one
        // returned.
        strQuery.append(" order by jyusy.ssjyuflg desc, jyusy.id.jyusyono");

        final Query query = getSession().createQuery(strQuery.toString());
        // The syaincd argument is compared with the personal ID key.
        query.setParameter("kojinId", syaincd);
        if (enddy != null) {
            query.setParameter("enddy", enddy);
            // 住所の開始日は時刻付きで登録されるため、指定日の終わりまでに開始した住所を有効とする
            query.setParameter("enddyMax", DateUtil.getDateMaximumTime(enddy));
        }
        query.setMaxResults(1);
        return (Jyusy) query.uniqueResult();
    }

    /**
     * FROM句とWHERE句を追加します。
     * @param strQuery クエリ
     * @param request リクエスト
     */
    private void appendFromWhere(final StringBuilder strQuery, final JkhnJjdpRequest request) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, JKyosyGenericHQLAppender.ENTITY_JAGMTR, ALIAS);
        HQLUtil.appendWhere(strQuery);
        // History rows must cover the base date in both their validity range and their krksttdy to
        // krkenddy range. The role filter is added only when a role code is given, and it uses
        // exists so that several matching roles do not duplicate history rows.
        HQLUtil.append(strQuery, ALIAS + ".id.teksttdy <= :yukoKijundy and " + ALIAS + ".tekenddy >= :yukoKijundy"
                + " and " + ALIAS + ".id.krksttdy <= :yukoKijundy and " + ALIAS + ".krkenddy >= :yukoKijundy");
        // 役職: 適用日に有効な役職を持つ教員
        HQLUtil.andAppend(strQuery, "exists (from JYaksk jyaksk where jyaksk.id.kyosyoid = " + ALIAS
                + ".id.kyosyoid and jyaksk.yaksykcd = :yaksykcd and jyaksk.id.teksttdy <= :yukoKijundy"
                + " and jyaksk.tekenddy >= :yukoKijundy)", StringUtil.notEmpty(request.getYaksykcd()));
        JKyosyGenericHQLAppender.andAppend(strQuery, request, ALIAS);
    }

    /**
     * 列名(例 kysyk_no)をプロパティ名(例 kysykNo)にします。
     * @param column 列名
     * @return プロパティ名
     */
    private static String toPropertyName(final String column) {
        final StringBuilder name = new StringBuilder();
        boolean upper = false;
        // Lowercases the name first, then drops each underscore and uppercases the letter after
        // it, so "KYSYK_NO" gives "kysykNo". Repeated underscores act as one, and a trailing
        // underscore is simply dropped.
        for (final char c : column.toLowerCase().toCharArray()) {
            if (c == '_') {
                upper = true;
            } else {
                name.append(upper ? Character.toUpperCase(c) : c);
                upper = false;
            }
        }
        return name.toString();
    }
}
