/*
 * Finds staff whose overtime total for a period exceeds a limit, and breaks one staff member's
 * overtime down by allowance-rate code or by substitute-leave calculation class. The list query is
 * assembled through the overridden select, from, where and order-by hooks, and findGtjiJckpList
 * binds the named parameters those hooks introduce. The period filter is chosen by output type in
 * getPeriodCondition and bound in setPeriodParameters with the same test, so the two must change
 * together. In the sexagesimal time-input mode every SQL sum is taken in minutes through jikan and
 * turned back into hours.minutes with toJikan; toMinutes does the same conversion as jikan in
 * Java.
 */
package com.belnonex.campus.system.kyuyo.gtji.jckp.dao.impl;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.NativeSqlUtil;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyGenericNativeSQLAppender;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyNativeSQLDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.kyuyo.gtji.jckp.bean.GtjiJckpRequest;
import com.belnonex.campus.system.kyuyo.gtji.jckp.bean.GtjiJckpResponse;
import com.belnonex.campus.system.kyuyo.gtji.jckp.dao.GtjiJckpDAO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 時間外超過チェックリストのDAO実装クラスです。<br>
 * 時間外の計算項目(CODE_TBL の明細種別が時間外)の給与変動(J_HENDOTBL)のうち、カウント対象の手当率(細目)の値を
 * 教職員ごとに集計し、上限を超える教職員を取得します。出力種別が「60H超」は処理日の月の値で上限60時間、
 * 「年間」は年間開始日から処理日までの値で上限は年間限度時間です。画面の並び順(教職員任免履歴の列)を使うため
 * SQL で検索します。
 */
public class GtjiJckpDAOImpl extends JKyosyNativeSQLDAOImpl implements GtjiJckpDAO {

    /** 教職員任免履歴(FROM句のエイリアスは jagmtr) */
    private static final String AGMTR = JKyosyGenericNativeSQLAppender.ENTITY_JAGMTR_ALIAS;

    /** 月の上限時間 */
    private static final BigDecimal TSUKI_JOGEN = new BigDecimal("60");

    /** 1時間の分 */
    private static final BigDecimal MINUTES = new BigDecimal("60");

    /**
     * {@inheritDoc}
     */
    @Override
    public List<GtjiJckpResponse> findGtjiJckpList(final GtjiJckpRequest request) throws IllegalArgumentException {
        // The query built here must carry the placeholders added by appendWhereQuery; each one is
        // bound on the following lines before list() runs.
        Query query = createKojnSykuQuery(request);
        setPeriodParameters(query, request);
        // In sexagesimal mode the limit is in minutes, the same unit as the summed expression in
        // the having clause; e.g. the monthly 60 hours becomes 3600.
        query.setBigDecimal("jogen", getJogen(request));
        // The one :kijunDy value is bound to every occurrence, including the four inside the
        // min(keyak_no) subquery.
        query.setTimestamp("kijunDy", request.getJSyrdy().getKijunDy());
        List<GtjiJckpResponse> list = new ArrayList<GtjiJckpResponse>();
        for (Object row : query.list()) {
            Object[] cols = (Object[]) row;
            // Column positions follow appendSelectQuery: 0 is max(kysyk_no), 1 to 11 the eleven
            // max() columns, 12 kyosyoid, 13 the time sum, 14 and 15 the minimum and maximum
            // keyak_no. The sum is in minutes in sexagesimal mode, so toJikan turns e.g. 125 into
            // 2.05.
            GtjiJckpResponse response = new GtjiJckpResponse(NativeSqlUtil.castString(cols[0]),
                    NativeSqlUtil.castString(cols[1]), NativeSqlUtil.castString(cols[2]),
                    NativeSqlUtil.castString(cols[3]), NativeSqlUtil.castString(cols[4]),
                    NativeSqlUtil.castString(cols[5]), NativeSqlUtil.castString(cols[6]),
                    NativeSqlUtil.castString(cols[7]), NativeSqlUtil.castString(cols[8]),
                    NativeSqlUtil.castString(cols[9]), NativeSqlUtil.castString(cols[10]),
                    NativeSqlUtil.castString(cols[11]), NativeSqlUtil.castInteger(cols[12]),
                    toJikan(request.getJikaninputkn(), toBigDecimal(cols[13])));
            response.setMinkeyak(NativeSqlUtil.castInteger(cols[14]));
            response.setMaxkeyak(NativeSqlUtil.castInteger(cols[15]));
            list.add(response);
        }
        return list;
    }

    /**
     * {@inheritDoc}<br>
     * 教職員の時間外の値を手当率(細目)ごとに集計します。
     */
    @Override
    public List<GtjiJckpResponse> findByJikanGaiSumValueList(final GtjiJckpRequest request,
            final GtjiJckpResponse gtjiJckpTekId) throws IllegalArgumentException {
        StringBuilder strQuery = new StringBuilder();
        // Same time expression as the list query, so in sexagesimal mode each code's total is in
        // minutes until toJikan converts it below.
        strQuery.append("select jhendo.kskmsycd, sum(" + jikan(request.getJikaninputkn(), "jhendo") + ")");
        strQuery.append(" from J_HENDOTBL jhendo, CODE_TBL code");
        strQuery.append(" where jhendo.kyosyoid = :kyosyoid");
        strQuery.append(" and code.code_kn = :codeKn and code.code_no = jhendo.kesnkmcd and code.cdkan_04 = :meisai");
        // Unlike appendWhereQuery, which inlines the codes into the SQL text, the code list is
        // bound here as a parameter list.
        strQuery.append(" and jhendo.kskmsycd in (:kskmsycds)");
        // The conditions on J_HENDOTBL match those of the list query, so these per-code sums break
        // down the staff member's listed total.
        strQuery.append(getPeriodCondition(request, "jhendo"));
        strQuery.append(" group by jhendo.kskmsycd order by jhendo.kskmsycd");
        Query query = super.getSession().createSQLQuery(strQuery.toString());
        query.setParameter("kyosyoid", gtjiJckpTekId.getKyosyoid());
        query.setString("codeKn", KubunJkcmn.CODE_KEISANKOUMOKU.getValue());
        query.setString("meisai", KubunJkcmn.MEISAISYUBETSU_JIKANGAI.getValue());
        query.setParameterList("kskmsycds", request.getKskmsycdList());
        setPeriodParameters(query, request);
        // A null sum stays null through toBigDecimal and toJikan.
        List<GtjiJckpResponse> list = toSumList(query.list());
        for (GtjiJckpResponse response : list) {
            response.setSumvalue(toJikan(request.getJikaninputkn(), response.getSumvalue()));
        }
        return list;
    }

    /**
     * {@inheritDoc}<br>
     * 教職員の時間外休暇管理(J_JGKYKTBL)の値(時間)を代替休暇計算区分(休暇取得予定・期限切れ)ごとに集計します。
     */
    @Override
    public List<GtjiJckpResponse> findByDaigaeKyukaSumValueList(final GtjiJckpRequest request,
            final GtjiJckpResponse gtjiJckpTekId) throws IllegalArgumentException {
        StringBuilder strQuery = new StringBuilder();
        // Grouped by kykksnkn instead of an allowance-rate code and with no kskmsycd filter;
        // toSumList still stores the group key in the kskmsycd property of each response.
        strQuery.append("select jjgkyk.kykksnkn, sum(" + jikan(request.getJikaninputkn(), "jjgkyk") + ")");
        strQuery.append(" from J_JGKYKTBL jjgkyk, CODE_TBL code");
        strQuery.append(" where jjgkyk.kyosyoid = :kyosyoid");
        strQuery.append(" and code.code_kn = :codeKn and code.code_no = jjgkyk.ksnkmkcd and code.cdkan_04 = :meisai");
        // Same period condition as the overtime sums, so leave hours cover the same month or
        // year-to-date range.
        strQuery.append(getPeriodCondition(request, "jjgkyk"));
        strQuery.append(" group by jjgkyk.kykksnkn order by jjgkyk.kykksnkn");
        Query query = super.getSession().createSQLQuery(strQuery.toString());
        query.setParameter("kyosyoid", gtjiJckpTekId.getKyosyoid());
        query.setString("codeKn", KubunJkcmn.CODE_KEISANKOUMOKU.getValue());
        query.setString("meisai", KubunJkcmn.MEISAISYUBETSU_JIKANGAI.getValue());
        setPeriodParameters(query, request);
        List<GtjiJckpResponse> list = toSumList(query.list());
        for (GtjiJckpResponse response : list) {
            response.setSumvalue(toJikan(request.getJikaninputkn(), response.getSumvalue()));
        }
        return list;
    }

    /**
     * 教職員の項目、時間外の値の合計、契約番号の最小・最大を選択します。
     */
    @Override
    protected void appendSelectQuery(final FindJKysykListRequest request, final StringBuilder strQuery) {
        // Every staff column except kyosyoid is wrapped in max() because appendWhereQuery groups
        // by kyosyoid; the order of these items fixes the column indexes read in findGtjiJckpList.
        HQLUtil.appendSelect(strQuery);
        HQLUtil.append(strQuery, "max(" + AGMTR + ".kysyk_no)");
        for (String column : new String[] {"mcodnamc", "mibun_cd", "shimei_c", "zaisykkn", "ksetticd", "ksyzkcd1",
            "ksyzkcd2", "ksyzkcd3", "ksyzkcd4", "ksyzkcd5", "ksnptncd", }) {
            HQLUtil.append(strQuery, ", max(" + AGMTR + "." + column + ")");
        }
        String jikan = jikan(((GtjiJckpRequest) request).getJikaninputkn(), "jhendo");
        // The sum uses the same jikan expression as the having clause, so the reported total and
        // the limit test share one unit.
        HQLUtil.append(strQuery, ", " + AGMTR + ".kyosyoid, sum(" + jikan + "), min(" + AGMTR + ".keyak_no), max("
                + AGMTR + ".keyak_no)");
    }

    /**
     * 教職員任免履歴・給与変動・計算項目コードの表を結合します。
     */
    @Override
    protected void appendFromQuery(final FindJKysykListRequest request, final StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        // Comma joins only; all join conditions are added in appendWhereQuery, and without them
        // the three tables would form a cross product.
        HQLUtil.append(strQuery, "J_AGMTRTBL " + AGMTR + ", J_HENDOTBL jhendo, CODE_TBL code");
    }

    /**
     * 教職員の検索条件に、基準日に有効な履歴・時間外の計算項目・カウント対象の手当率・期間の条件を加え、
     * 教職員ごとの合計が上限を超えるものに絞り込みます。
     */
    @Override
    protected void appendWhereQuery(final FindJKysykListRequest request, final StringBuilder strQuery) {
        HQLUtil.appendWhere(strQuery);
        JKyosyGenericNativeSQLAppender.andAppend(strQuery, request, AGMTR);
        GtjiJckpRequest jckpRequest = (GtjiJckpRequest) request;
        // Both checks reject a null before it is dereferenced below or in setPeriodParameters.
        Assert.notNull(jckpRequest.getJSyrdy(), "jsyrdyにnullを指定することはできません");
        Assert.notNull(jckpRequest.getKskmsycdList(), "kskmsycdListにnullを指定することはできません");
        // The codes are inlined into the SQL text as string literals produced by
        // NativeSqlUtil.toSqlStrings.
        String kskmsycds = NativeSqlUtil.toSqlStrings(jckpRequest.getKskmsycdList().toArray(new String[0]));
        // These four bounds keep only history rows whose two validity ranges both contain the base
        // date, ends inclusive.
        HQLUtil.andAppend(strQuery, AGMTR + ".teksttdy <= :kijunDy");
        HQLUtil.andAppend(strQuery, AGMTR + ".tekenddy >= :kijunDy");
        HQLUtil.andAppend(strQuery, AGMTR + ".krksttdy <= :kijunDy");
        HQLUtil.andAppend(strQuery, AGMTR + ".krkenddy >= :kijunDy");
        // The join to J_HENDOTBL is on kyosyoid alone, so every valid history row of a staff
        // member would repeat all of that member's variation rows and multiply the sum; the
        // keyak_no subquery that follows leaves one such row.
        HQLUtil.andAppend(strQuery, "jhendo.kyosyoid = " + AGMTR + ".kyosyoid");
        // 給与変動は教職員の全契約分を、基準日に有効な最も小さい契約の履歴1行に集計する（手当率ごとの集計と同じ）
        HQLUtil.andAppend(strQuery, AGMTR + ".keyak_no = (select min(a.keyak_no) from J_AGMTRTBL a where a.kyosyoid = "
                + AGMTR + ".kyosyoid and a.teksttdy <= :kijunDy and a.tekenddy >= :kijunDy"
                + " and a.krksttdy <= :kijunDy and a.krkenddy >= :kijunDy)");
        // The code values are concatenated as literals here, while the per-code queries bind the
        // same values as :codeKn and :meisai.
        HQLUtil.andAppend(strQuery, "code.code_kn = '" + KubunJkcmn.CODE_KEISANKOUMOKU.getValue() + "'");
        HQLUtil.andAppend(strQuery, "code.code_no = jhendo.kesnkmcd");
        HQLUtil.andAppend(strQuery, "code.cdkan_04 = '" + KubunJkcmn.MEISAISYUBETSU_JIKANGAI.getValue() + "'");
        HQLUtil.andAppend(strQuery, "jhendo.kskmsycd in (" + kskmsycds + ")");
        // getPeriodCondition starts with " and ", so it is appended directly after the last
        // andAppend condition.
        strQuery.append(getPeriodCondition(jckpRequest, "jhendo"));
        // Strict greater-than: a total exactly at the limit, e.g. 60 hours in the monthly mode, is
        // not listed.
        strQuery.append(" group by " + AGMTR + ".kyosyoid having sum(" + jikan(jckpRequest.getJikaninputkn(), "jhendo")
                + ") > :jogen");
    }

    /**
     * {@inheritDoc}<br>
     * 改ページの項目、画面の並び順の順に、教職員の列の最大値で並べます。指定がない場合は教職員番号順です。
     */
    @Override
    protected void appendOrderByQuery(final FindJKysykListRequest request, final StringBuilder strQuery) {
        HQLUtil.appendOrderBy(strQuery);
        List<String> items = new ArrayList<String>();
        // getPrintInfo() is dereferenced without a check, so the request must carry print info;
        // only the break-page list may be null.
        BreakKeyItemList breakPage = ((GtjiJckpRequest) request).getPrintInfo().getBreakPage();
        if (breakPage != null) {
            for (BreakKeyItem item : breakPage.getBreakKeyItemList()) {
                if (!GtjiJckpRequest.BREAK_NO.equals(item.getItem())) {
                    // Keys are wrapped in max() because the query is grouped by kyosyoid; item
                    // names go into the SQL text as given.
                    items.add("max(" + item.getItem() + ")");
                }
            }
        }
        if (request.getSort() != null) {
            // Sort items come after the break keys, so the page-break order takes precedence over
            // the screen order.
            for (Object o : request.getSort().getSortItemList()) {
                com.belnonex.campus.framework.util.condition.SortItem item =
                        (com.belnonex.campus.framework.util.condition.SortItem) o;
                items.add("max(" + item.getItem() + ")");
            }
        }
        // Always appended last, as the final tie-breaker after any break and sort keys.
        items.add("max(" + AGMTR + ".kysyk_no)");
        HQLUtil.appendOrderByItems(strQuery, items.toArray(new String[0]));
    }

    /**
     * 出力種別に応じた期間の条件を返します。
     */
    private String getPeriodCondition(final GtjiJckpRequest request, final String alias) {
        // Annual covers every processing date from the annual start date up to the processing
        // date, both inclusive; any other output type matches the single payroll run given by
        // year, processing date and payment class.
        if (KubunJkcmn.JIKANGAITEATERITSU_NENKAN.valueEquals(request.getOutputType())) {
            return " and " + alias + ".syoritdy >= :nenkanstdy and " + alias + ".syoritdy <= :syoritdy";
        }
        return " and " + alias + ".syorinen = :syorinen and " + alias + ".syoritdy = :syoritdy and " + alias
                + ".shikyukn = :shikyukn";
    }

    /**
     * 期間の条件値を設定します。
     */
    private void setPeriodParameters(final Query query, final GtjiJckpRequest request) {
        // syoritdy appears in both period forms, so it is bound unconditionally; the other names
        // must follow the branch taken in getPeriodCondition, or the query has an unbound
        // parameter.
        query.setTimestamp("syoritdy", request.getJSyrdy().getComp_id().getSyoritdy());
        if (KubunJkcmn.JIKANGAITEATERITSU_NENKAN.valueEquals(request.getOutputType())) {
            query.setTimestamp("nenkanstdy", request.getNenkanstdy());
        } else {
            query.setString("syorinen", request.getJSyrdy().getComp_id().getSyorinen());
            query.setString("shikyukn", request.getJSyrdy().getComp_id().getShikyukn());
        }
    }

    /**
     * 上限時間を返します。年間は年間限度時間、それ以外は60時間です(時間入力方式が60進数なら分)。
     */
    private BigDecimal getJogen(final GtjiJckpRequest request) {
        BigDecimal jogen = TSUKI_JOGEN;
        if (KubunJkcmn.JIKANGAITEATERITSU_NENKAN.valueEquals(request.getOutputType())) {
            // The annual limit comes from the request in hours; e.g. 360 becomes 21600 in
            // sexagesimal mode.
            jogen = new BigDecimal(request.getNenkangndojkn());
        }
        return isJikan60(request.getJikaninputkn()) ? jogen.multiply(MINUTES) : jogen;
    }

    /**
     * 時間入力方式が60進数(時.分の値)かを返します。
     */
    private static boolean isJikan60(final String jikaninputkn) {
        return KubunJkcmn.JIKANINPUT_60SHINSU.valueEquals(jikaninputkn);
    }

    /**
     * 合計する時間の式です。時間入力方式が60進数なら時.分の値を分にします。給与台帳(ZuijKydp)・給与明細書(GtjiKmsp)も使います。
     *
     * @param jikaninputkn 時間入力方式
     * @param alias 値(value)を持つエンティティの別名
     * @return 式
     */
    public static String jikan(final String jikaninputkn, final String alias) {
        String value = alias + ".value";
        // Splits hours.minutes into minutes: 1.30 gives floor 1 times 60 plus 0.30 times 100, i.e.
        // 90. Other modes sum the stored value unchanged.
        return isJikan60(jikaninputkn) ? "(floor(" + value + ") * 60 + (" + value + " - floor(" + value + ")) * 100)"
                : value;
    }

    /**
     * 時間を{@link #jikan(String, String)}と同じく分にします(時間入力方式が60進数のときだけ)。
     *
     * @param jikaninputkn 時間入力方式
     * @param jikan 時間
     * @return 分
     */
    public static BigDecimal toMinutes(final String jikaninputkn, final BigDecimal jikan) {
        // Null and non-sexagesimal values are returned as given.
        if (jikan == null || !isJikan60(jikaninputkn)) {
            return jikan;
        }
        BigDecimal hour = jikan.setScale(0, RoundingMode.FLOOR);
        // 1.30 gives hour 1, then 60 plus 0.30 moved two places, i.e. 90.
        return hour.multiply(MINUTES).add(jikan.subtract(hour).movePointRight(2));
    }

    /**
     * 分の合計を値にします。時間入力方式が60進数なら時.分の値に戻します。
     *
     * @param jikaninputkn 時間入力方式
     * @param jikan 合計
     * @return 値
     */
    public static BigDecimal toJikan(final String jikaninputkn, final BigDecimal jikan) {
        if (jikan == null || !isJikan60(jikaninputkn)) {
            return jikan;
        }
        // Whole hours and leftover minutes: 90 gives 1 and 30, so 1 plus 0.30 is 1.30. Fractional
        // minutes are rounded to two places, e.g. 90.5 gives 1.305 and then 1.31.
        BigDecimal[] hm = jikan.divideAndRemainder(MINUTES);
        return hm[0].add(hm[1].movePointLeft(2)).setScale(2, RoundingMode.HALF_UP);
    }

    /**
     * 区分・合計の行をレスポンスにします。
     */
    private List<GtjiJckpResponse> toSumList(final List<?> rows) {
        List<GtjiJckpResponse> list = new ArrayList<GtjiJckpResponse>();
        for (Object row : rows) {
            Object[] cols = (Object[]) row;
            GtjiJckpResponse response = new GtjiJckpResponse();
            // The first column is the group key: an allowance-rate code, or the calculation class
            // for the leave query.
            response.setKskmsycd(NativeSqlUtil.castString(cols[0]));
            response.setSumvalue(toBigDecimal(cols[1]));
            list.add(response);
        }
        return list;
    }

    /**
     * 数値をBigDecimalにします。
     */
    private BigDecimal toBigDecimal(final Object value) {
        if (value == null) {
            return null;
        }
        // Native SQL sums may arrive as other numeric types and are converted through their string
        // form.
        return value instanceof BigDecimal ? (BigDecimal) value : new BigDecimal(value.toString());
    }
}
