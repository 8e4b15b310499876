/*
 * Builds the print data for withholding slips. findKysyk runs the staff search, which the
 * overrides below extend to join the processing year's withholding data and filter by adjustment
 * category and minimum payment, and keeps one staff row per person in staff-number order.
 * findNnchGshpList then orders those people by the screen's sort columns with a separate native
 * SQL query. It fills each response by layering slip data, withholding data, year-end results, the
 * staff row and the chosen address, later sources overwriting earlier ones. The processing year is
 * always the year of syoritdy as a string.
 */
package com.belnonex.campus.system.kyuyo.nnch.gshp.dao.impl;

import com.belnonex.campus.domain.JGsndt;
import com.belnonex.campus.domain.JGsndtPK;
import com.belnonex.campus.domain.JNcyo;
import com.belnonex.campus.domain.JNecho;
import com.belnonex.campus.domain.JNechoPK;
import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.common.kyuyo.KubunKyuyo;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.kyuyo.nnch.gshp.bean.NnchGshpRequest;
import com.belnonex.campus.system.kyuyo.nnch.gshp.bean.NnchGshpResponse;
import com.belnonex.campus.system.kyuyo.nnch.gshp.dao.NnchGshpDAO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.math.NumberUtils;
import org.hibernate.Query;
import org.hibernate.SQLQuery;

/**
 * 源泉徴収票印刷のDAO実装です。<br>
 * 教職員の検索条件に該当し、処理日の年（処理年）の源泉データ（J_GSNDTTBL）がある個人を、出力対象（年調対象・年調以外）と
 * 支払金額（万円以上）で絞り込み、源泉徴収票印字データ（J_NCYOTBL、修正後があれば修正後）、源泉データ、年調計算結果（J_NECHOTBL）、
 * 画面で選んだ種別の住所（J_JYUSYTBL）から印字項目を取得します。<br>
 * 画面の並び順は表の列名で指定されるため（jagmtr: J_AGMTRTBL、jncyos: J_NCYOTBL）、並び順はSQLで求めます。
 */
public class NnchGshpDAOImpl extends JKyosyDAOImpl implements NnchGshpDAO {

    /** 万円 */
    private static final int MAN = 10000;

    /** 教職員の選択項目 */
    private static final String[] KYSYK_ITEMS = {"id.kojinId", "id.kyosyoid", "kysykNo", "shimeiK", "kounamK",
        "kounamC", "birthday", "seibetkn", "ksetticd", "ksyzkcd1", "ksyzkcd2", "ksyzkcd3", "ksyzkcd4", "ksyzkcd5", };

    /**
     * {@inheritDoc}
     */
    @Override
    public int countNnchGshpList(final NnchGshpRequest request) throws IllegalArgumentException {
        // Counts people from the same search used for printing, without loading any per-person
        // detail.
        return findKysyk(request).size();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<NnchGshpResponse> findNnchGshpList(final NnchGshpRequest request) throws IllegalArgumentException {
        // One year string is shared by every per-person lookup below, so all sources refer to the
        // same year.
        String syorinen = getSyorinen(request);
        Map<Integer, Object[]> kysyk = findKysyk(request);
        List<NnchGshpResponse> list = new ArrayList<NnchGshpResponse>();
        for (Integer kojinId : sort(request, syorinen, kysyk)) {
            Object[] cols = kysyk.get(kojinId);
            NnchGshpResponse response = new NnchGshpResponse();
            // Layer order matters: copy skips nulls, so a JNcyo value survives unless JGsndt has a
            // non-null value of a matching type under the same name, and the staff columns and
            // address set afterwards win over both.
            copy(findJNcyo(kojinId, syorinen), response);
            // Session.get returns null when the person has no row for the year, and copy ignores
            // null.
            copy(super.getSession().get(JGsndt.class, new JGsndtPK(kojinId, syorinen)), response);
            // Only the annual tax and the four remarks lines come from the year-end result;
            // without a result they keep whatever the earlier copies set.
            JNecho jnecho = (JNecho) super.getSession().get(JNecho.class, new JNechoPK(kojinId, syorinen));
            if (jnecho != null) {
                // nenzeigk is held as a string; empty or non-numeric text becomes null.
                response.setNenzeigk(toInteger(jnecho.getNenzeigk()));
                response.setTekiyo1(jnecho.getTekiyo1());
                response.setTekiyo2(jnecho.getTekiyo2());
                response.setTekiyo3(jnecho.getTekiyo3());
                response.setTekiyo4(jnecho.getTekiyo4());
            }
            // cols follows KYSYK_ITEMS order: the person ID first, then the other thirteen staff
            // items.
            int i = 0;
            response.setKojinId((Integer) cols[i++]);
            response.setKyosyoid((Integer) cols[i++]);
            response.setKysykNo((String) cols[i++]);
            response.setShimeiK((String) cols[i++]);
            response.setKounamK((String) cols[i++]);
            response.setKounamC((String) cols[i++]);
            response.setBirthday((Date) cols[i++]);
            response.setSeibetkn((String) cols[i++]);
            response.setKsetticd((String) cols[i++]);
            response.setKsyzkcd1((String) cols[i++]);
            response.setKsyzkcd2((String) cols[i++]);
            response.setKsyzkcd3((String) cols[i++]);
            response.setKsyzkcd4((String) cols[i++]);
            response.setKsyzkcd5((String) cols[i++]);
            // Runs last so the address of the selected type replaces any address copied from the
            // entities.
            setJyusy(response, request);
            list.add(response);
        }
        return list;
    }

    /**
     * 処理日の年（処理年）を返します。
     */
    private static String getSyorinen(final NnchGshpRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getSyoritdy(), "syoritdyにnullを指定することはできません");
        // Request and date are checked before any query runs; the year is the calendar year as
        // plain digits.
        return Integer.toString(DateUtil.getYear(request.getSyoritdy()));
    }

    /**
     * 対象の個人ごとに教職員の項目を返します（個人IDごとに最初の契約）。
     */
    private Map<Integer, Object[]> findKysyk(final NnchGshpRequest request) {
        String syorinen = getSyorinen(request);
        Query query = createKojnSykuQuery(request);
        query.setString("gshpSyorinen", syorinen);
        // The category is bound only for TAISYO and MITAISYO, the same two cases in which
        // appendWhereQuery adds :gshpNencyokn; these two checks must stay in step, or the query
        // has an unbound or unknown parameter.
        if (request.getOutputType() == NnchGshpRequest.OUTPUT_TYPE.TAISYO) {
            query.setString("gshpNencyokn", KubunKyuyo.NENMATSUCHOSEI_TAISHO.getValue());
        } else if (request.getOutputType() == NnchGshpRequest.OUTPUT_TYPE.MITAISYO) {
            query.setString("gshpNencyokn", KubunKyuyo.NENMATSUCHOSEI_MINENCHO.getValue());
        }
        if (request.getSiharagk() != null) {
            // The screen gives the minimum payment in units of 10,000 yen, so 300 becomes
            // 3,000,000 and only rows with siharagk of at least that remain.
            query.setInteger("gshpSiharagk", request.getSiharagk().intValue() * MAN);
        }
        Map<Integer, Object[]> map = new LinkedHashMap<Integer, Object[]>();
        for (Object row : query.list()) {
            Object[] cols = (Object[]) row;
            // The LinkedHashMap keeps query order (staff number) and only the first row per
            // person, so a person with several contracts appears once with the first contract's
            // columns.
            if (!map.containsKey(cols[0])) {
                map.put((Integer) cols[0], cols);
            }
        }
        return map;
    }

    /**
     * 画面の並び順（表の列名）で個人を並べます。並び順の指定がなければ検索順です。
     */
    @SuppressWarnings("unchecked")
    private List<Integer> sort(final NnchGshpRequest request, final String syorinen,
            final Map<Integer, Object[]> kysyk) {
        List<Integer> kojinIds = new ArrayList<Integer>(kysyk.keySet());
        // Without sort items, or with no people, the search order is returned as is and no native
        // query runs.
        if (request.getSort() == null || request.getSort().getSortItemList().isEmpty() || kojinIds.isEmpty()) {
            return kojinIds;
        }
        StringBuilder sql = new StringBuilder();
        // Native SQL is used because the sort items name table columns; the outer join lets them
        // refer to jncyos columns while still returning people with no slip data for the year.
        sql.append("select jagmtr.KOJIN_ID from J_AGMTRTBL jagmtr left outer join J_NCYOTBL jncyos");
        sql.append(" on jncyos.KOJIN_ID = jagmtr.KOJIN_ID and jncyos.SYORINEN = :syorinen");
        sql.append(" where jagmtr.KOJIN_ID in (:kojinIds)");
        // Only staff rows valid on the reference date take part in the ordering.
        sql.append(" and jagmtr.TEKSTTDY <= :kijunDy and jagmtr.TEKENDDY >= :kijunDy");
        HQLUtil.appendOrderBy(sql);
        HQLUtil.appendOrderByItemList(sql, request.getSort());
        SQLQuery query = super.getSession().createSQLQuery(sql.toString());
        query.setString("syorinen", syorinen);
        query.setParameterList("kojinIds", kojinIds);
        // The reference date is yukoKijundy when given, otherwise the processing date.
        query.setTimestamp("kijunDy", request.getYukoKijundy() == null ? request.getSyoritdy()
                : request.getYukoKijundy());
        List<Integer> sorted = new ArrayList<Integer>();
        for (Object id : query.list()) {
            Integer kojinId = ((Number) id).intValue();
            // The joins can return a person more than once; only the first position counts.
            if (!sorted.contains(kojinId)) {
                sorted.add(kojinId);
            }
        }
        // People the sort query did not return, such as those with no staff row valid on the
        // reference date, are appended in search order, so no one is dropped from the print.
        for (Integer kojinId : kojinIds) {
            if (!sorted.contains(kojinId)) {
                sorted.add(kojinId);
            }
        }
        return sorted;
    }

    /**
     * 教職員の項目を重複なく選択します。
     */
    @Override
    protected void appendSelectQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        HQLUtil.appendSelect(strQuery);
        // DISTINCT drops exact duplicate rows; rows that still differ for one person are reduced
        // to one in findKysyk.
        HQLUtil.appendDistinct(strQuery);
        for (String item : KYSYK_ITEMS) {
            HQLUtil.appendSelectItem(strQuery, param.getFromAliasName() + "." + item);
        }
    }

    /**
     * 教職員と源泉データを結合します。
     */
    @Override
    protected void appendFromQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendFromQuery(param, strQuery);
        // Adds jgsndt as a from-item; the join condition in appendWhereQuery ties it to the staff
        // alias.
        HQLUtil.appendFromItem(strQuery, "JGsndt", "jgsndt");
    }

    /**
     * 教職員の検索条件に、処理年の源泉データ、出力対象の年末調整区分、支払金額の条件を加えます。
     */
    @Override
    protected void appendWhereQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendWhereQuery(param, strQuery);
        NnchGshpRequest request = (NnchGshpRequest) param;
        HQLUtil.andAppend(strQuery, "jgsndt.comp_id.kojinId = " + param.getFromAliasName() + ".id.kojinId");
        HQLUtil.andAppend(strQuery, "jgsndt.comp_id.syorinen = :gshpSyorinen");
        // These conditions only add filter text; findKysyk binds the values under the same
        // conditions.
        HQLUtil.andAppend(strQuery, "jgsndt.nencyokn = :gshpNencyokn",
                request.getOutputType() == NnchGshpRequest.OUTPUT_TYPE.TAISYO
                        || request.getOutputType() == NnchGshpRequest.OUTPUT_TYPE.MITAISYO);
        HQLUtil.andAppend(strQuery, "jgsndt.siharagk >= :gshpSiharagk", request.getSiharagk() != null);
    }

    /**
     * 並び順の指定は表の列名のため、ここでは教職員番号順とします。
     */
    @Override
    protected void appendOrderByQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        HQLUtil.appendOrderBy(strQuery);
        // A fixed staff-number order gives findKysyk a stable first row per person and is the
        // fallback order when no screen sort is given.
        HQLUtil.appendOrderByItems(strQuery, param.getFromAliasName() + ".kysykNo");
    }

    /**
     * 源泉徴収票印字データ（修正後があれば修正後）を返します。
     */
    @SuppressWarnings("unchecked")
    private JNcyo findJNcyo(final Integer kojinId, final String syorinen) {
        // Sorting necysykn descending with one result picks the row with the highest necysykn for
        // the person and year, or null when none exists.
        Query query = super.getSession().createQuery("from JNcyo jncyo where jncyo.comp_id.kojinId = :kojinId"
                + " and jncyo.comp_id.syorinen = :syorinen order by jncyo.comp_id.necysykn desc");
        query.setInteger("kojinId", kojinId);
        query.setString("syorinen", syorinen);
        query.setMaxResults(1);
        List<JNcyo> list = query.list();
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * 画面で選んだ種別の住所のうち、基準日に有効な最新のものがあれば住所を置き換えます。
     */
    @SuppressWarnings("unchecked")
    private void setJyusy(final NnchGshpResponse response, final NnchGshpRequest request) {
        // Without an address type, the address already copied from the entities is kept.
        if (request.getJyusyucd() == null) {
            return;
        }
        // A null start or end date counts as open, so such an address is valid on any reference
        // date.
        Query query = super.getSession().createQuery("from Jyusy jyusy where jyusy.comp_id.kojinId = :kojinId"
                + " and jyusy.comp_id.jyusyucd = :jyusyucd"
                + " and (jyusy.kaishidy is null or jyusy.kaishidy <= :kijunDyMax)"
                + " and (jyusy.syuryody is null or jyusy.syuryody >= :kijunDy)"
                + " order by jyusy.comp_id.jyusyono desc");
        query.setInteger("kojinId", response.getKojinId());
        query.setString("jyusyucd", request.getJyusyucd());
        query.setTimestamp("kijunDy", request.getYukoKijundy() == null ? request.getSyoritdy()
                : request.getYukoKijundy());
        // 住所の開始日は時刻付きで登録されるため、基準日の終わりまでに開始した住所を有効とする
        query.setTimestamp("kijunDyMax", DateUtil.getDateMaximumTime(request.getYukoKijundy() == null
                ? request.getSyoritdy() : request.getYukoKijundy()));
        // With several valid addresses, the one with the highest jyusyono wins.
        query.setMaxResults(1);
        List<Jyusy> list = query.list();
        // With no valid address, the earlier address fields stay unchanged.
        if (list.isEmpty()) {
            return;
        }
        Jyusy jyusy = list.get(0);
        response.setTdfknCd(jyusy.getTdfknCd());
        response.setJyusyo1(jyusy.getJyusyo1());
        response.setJyusyo2(jyusy.getJyusyo2());
        response.setJyusyo3(jyusy.getJyusyo3());
        response.setJyusyo4(jyusy.getJyusyo4());
    }

    /**
     * エンティティの同名の項目をレスポンスに写します（値のある項目のみ）。
     */
    private static void copy(final Object entity, final NnchGshpResponse response) {
        if (entity == null) {
            return;
        }
        // Iterates the response's properties, so only names the response knows are copied;
        // read-only ones such as class have no write method and are skipped.
        for (java.beans.PropertyDescriptor descriptor : PropertyUtils.getPropertyDescriptors(response)) {
            String name = descriptor.getName();
            try {
                if (descriptor.getWriteMethod() == null || !PropertyUtils.isReadable(entity, name)) {
                    continue;
                }
                Object value = PropertyUtils.getProperty(entity, name);
                // The type check skips same-named properties whose types differ, such as a String
                // in the entity against an Integer in the response, instead of failing.
                if (value != null && descriptor.getPropertyType().isInstance(value)) {
                    PropertyUtils.setProperty(response, name, value);
                }
            } catch (Exception e) {
                // Any reflection failure aborts the build with the property name as the message.
                throw new IllegalStateException(name, e);
            }
        }
    }

    /**
     * 文字列の金額を数値にします（空・数値でない場合は null）。
     */
    private static Integer toInteger(final String value) {
        // NumberUtils.isNumber is false for null and empty text; intValue drops fractions, so
        // "1234.9" gives 1234.
        return NumberUtils.isNumber(value) ? Integer.valueOf(new BigDecimal(value).intValue()) : null;
    }
}
