/*
 * Native-SQL DAO behind the overtime results report. Its FROM hook lists the staff, pay change,
 * expense item and code tables, and its WHERE hook adds date, processing and overtime filters. Its
 * SELECT and GROUP BY give one row per person, contract, expense item and calculation item, with a
 * summed change value and a correlated actual-value sum for each allowance rate.
 * createGtjiJkgpQuery binds every named parameter these clauses use, and both the list and the
 * count run that query. findGtjiJkgpList copies each Object[] row into GtjiJkgpResponse by
 * position.
 */
package com.belnonex.campus.system.kyuyo.gtji.jkgp.dao.impl;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.NativeSqlUtil;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyGenericNativeSQLAppender;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyNativeSQLDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyuyo.gtji.jkgp.bean.GtjiJkgpRequest;
import com.belnonex.campus.system.kyuyo.gtji.jkgp.bean.GtjiJkgpResponse;
import com.belnonex.campus.system.kyuyo.gtji.jkgp.dao.GtjiJkgpDAO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 時間外実績表出力DAOの実装です。<br>
 * 教職員の検索条件に該当する教職員の、処理日の時間外の計算項目（CODE_TBL の明細種別が時間外）の給与変動
 * （J_HENDOTBL）を、契約・費目・計算項目ごとに手当率（普通・深夜・休日・休日深夜）別に集計し、同じ単位の
 * 変動実績（J_HDKJITBL）を添えて取得します。画面の並び順（集計式）を使うため SQL で検索します。
 */
public class GtjiJkgpDAOImpl extends JKyosyNativeSQLDAOImpl implements GtjiJkgpDAO {

    /** 教職員（FROM句のエイリアスは常に jagmti） */
    private static final String AGMTI = JKyosyGenericNativeSQLAppender.ENTITY_JAGMTI_ALIAS;

    /** 手当率（普通・深夜・休日・休日深夜） */
    private static final KubunJkcmn[] RITSU = {KubunJkcmn.JIKANGAITEATERITSU_HUTSU,
        KubunJkcmn.JIKANGAITEATERITSU_SHINYA, KubunJkcmn.JIKANGAITEATERITSU_KYUJITSU,
        KubunJkcmn.JIKANGAITEATERITSU_KYUJITSUSHINYA, };

    /**
     * {@inheritDoc}
     */
    @Override
    public List<GtjiJkgpResponse> findGtjiJkgpList(final GtjiJkgpRequest searchCondition)
            throws IllegalArgumentException {

        List<GtjiJkgpResponse> list = new ArrayList<GtjiJkgpResponse>();
        // Columns are read by position, so the setters must follow the select list exactly. That
        // list holds 29 columns: 5 key columns, 14 max() staff columns, 2 names, 4 change sums and
        // 4 actual sums.
        for (Object row : createGtjiJkgpQuery(searchCondition).list()) {
            Object[] cols = (Object[]) row;
            int i = 0;
            GtjiJkgpResponse response = new GtjiJkgpResponse();
            response.setKojinId(NativeSqlUtil.castInteger(cols[i++]));
            response.setKyosyoid(NativeSqlUtil.castInteger(cols[i++]));
            response.setKeyakNo(NativeSqlUtil.castInteger(cols[i++]));
            response.setHimokucd(NativeSqlUtil.castString(cols[i++]));
            response.setKesnkmcd(NativeSqlUtil.castString(cols[i++]));
            response.setTeksttdy(NativeSqlUtil.castDate(cols[i++]));
            response.setKeisttdy(NativeSqlUtil.castDate(cols[i++]));
            response.setKeienddy(NativeSqlUtil.castDate(cols[i++]));
            response.setKysykNo(NativeSqlUtil.castString(cols[i++]));
            response.setShimeiC(NativeSqlUtil.castString(cols[i++]));
            response.setMibunCd(NativeSqlUtil.castString(cols[i++]));
            response.setShikyukn(NativeSqlUtil.castString(cols[i++]));
            response.setKsetticd(NativeSqlUtil.castString(cols[i++]));
            response.setKsyzkcd1(NativeSqlUtil.castString(cols[i++]));
            response.setKsyzkcd2(NativeSqlUtil.castString(cols[i++]));
            response.setKsyzkcd3(NativeSqlUtil.castString(cols[i++]));
            response.setKsyzkcd4(NativeSqlUtil.castString(cols[i++]));
            response.setKsyzkcd5(NativeSqlUtil.castString(cols[i++]));
            response.setKszknamr(NativeSqlUtil.castString(cols[i++]));
            response.setHimoknam(NativeSqlUtil.castString(cols[i++]));
            response.setMcodnamc(NativeSqlUtil.castString(cols[i++]));
            // A rate's sum is null when the group has no change row of that rate, and toBigDecimal
            // keeps the null, so the CSV shows an empty column and not 0.
            response.setJhendovalue1(toBigDecimal(cols[i++]));
            response.setJhendovalue2(toBigDecimal(cols[i++]));
            response.setJhendovalue3(toBigDecimal(cols[i++]));
            response.setJhendovalue4(toBigDecimal(cols[i++]));
            // An actual-value subquery gives null when no actual row matches, and that null also
            // passes through unchanged.
            response.setJhdkjivalue1(toBigDecimal(cols[i++]));
            response.setJhdkjivalue2(toBigDecimal(cols[i++]));
            response.setJhdkjivalue3(toBigDecimal(cols[i++]));
            response.setJhdkjivalue4(toBigDecimal(cols[i++]));
            list.add(response);
        }
        return list;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countGtjiJkgpList(final GtjiJkgpRequest searchCondition) throws IllegalArgumentException {
        // Counts by loading the full grouped result, so for the same data it agrees with
        // findGtjiJkgpList.
        return createGtjiJkgpQuery(searchCondition).list().size();
    }

    /**
     * 一覧と件数に共通のクエリを作成します。
     *
     * @param request 検索条件
     * @return クエリ
     */
    protected Query createGtjiJkgpQuery(final GtjiJkgpRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The request and its jsyrdy must both be non-null before any query is built.
        Assert.notNull(request.getJsyrdy(), "jsyrdyにnullを指定することはできません");

        Query query = createKojnSykuQuery(request);
        // Binds every placeholder used by the select subqueries and the where clause; syoritdy and
        // kijunDy are bound as timestamps.
        query.setString("syorinen", request.getSyorinen());
        query.setTimestamp("syoritdy", request.getSyoritdy());
        query.setString("shikyukn", request.getShikyukn());
        query.setTimestamp("kijunDy", request.getKijunDy());
        query.setString("codeKn", KubunJkcmn.CODE_KEISANKOUMOKU.getValue());
        query.setString("meisaisyubetsu", KubunJkcmn.MEISAISYUBETSU_JIKANGAI.getValue());
        // Binds ritsu1 to ritsu4 to the rate codes in RITSU order, e.g. i = 0 binds "ritsu1" to
        // the normal rate. The select loops count from 1 to produce the same names.
        for (int i = 0; i < RITSU.length; i++) {
            query.setString("ritsu" + (i + 1), RITSU[i].getValue());
        }
        // himokucd is bound only when the request gives one, using the same test appendWhereQuery
        // uses to add the condition. Binding a parameter the query lacks, or leaving one unbound,
        // makes Hibernate fail.
        if (StringUtil.notEmpty(request.getHimokucd())) {
            query.setString("himokucd", request.getHimokucd());
        }
        return query;
    }

    /**
     * 契約・費目・計算項目ごとに、教職員の項目と手当率別の変動値・変動実績値を選択します。
     */
    @Override
    protected void appendSelectQuery(final FindJKysykListRequest request, final StringBuilder strQuery) {
        HQLUtil.appendSelect(strQuery);
        // The five group-by columns are selected bare. The staff columns below are not grouped, so
        // each is wrapped in max() to give one value per group.
        HQLUtil.append(strQuery, AGMTI + ".kojin_id, " + AGMTI + ".kyosyoid, " + AGMTI + ".keyak_no,"
                + " jhendo.himokucd, jhendo.kesnkmcd");
        for (String column : new String[] {"teksttdy", "keisttdy", "keienddy", "kysyk_no", "shimei_c", "mibun_cd",
            "shikyukn", "ksetticd", "ksyzkcd1", "ksyzkcd2", "ksyzkcd3", "ksyzkcd4", "ksyzkcd5", "kszknamr", }) {
            HQLUtil.append(strQuery, ", max(" + AGMTI + "." + column + ")");
        }
        // The expense item name and the code name come from rows joined on grouped columns, and
        // max() gives one value per group.
        HQLUtil.append(strQuery, ", max(jhimok.himoknam), max(code.codnam_c)");
        for (int i = 1; i <= RITSU.length; i++) {
            // Conditional sum per rate: each column adds only change values whose kskmsycd equals
            // that rate. For example, a normal row of 2.0 and a late-night row of 1.5 give 2.0 in
            // the first column and 1.5 in the second.
            HQLUtil.append(strQuery, ", sum(case when jhendo.kskmsycd = :ritsu" + i + " then jhendo.value end)");
        }
        for (int i = 1; i <= RITSU.length; i++) {
            // A correlated subquery per rate sums actual values for the group's contract,
            // processing year and date, pay kind, expense item and calculation item. Because it
            // sits outside the join, actuals are not multiplied by the number of change rows in
            // the group.
            HQLUtil.append(strQuery, ", (select sum(jhdkji.value) from J_HDKJITBL jhdkji"
                    + " where jhdkji.kyosyoid = " + AGMTI + ".kyosyoid and jhdkji.keyak_no = " + AGMTI + ".keyak_no"
                    + " and jhdkji.syorinen = :syorinen and jhdkji.syoritdy = :syoritdy"
                    + " and jhdkji.shikyukn = :shikyukn and jhdkji.himokucd = jhendo.himokucd"
                    + " and jhdkji.ksnkmkcd = jhendo.kesnkmcd and jhdkji.kskmsycd = :ritsu" + i + ")");
        }
    }

    /**
     * 教職員・給与変動・費目・計算項目コードの表を結合します。
     */
    @Override
    protected void appendFromQuery(final FindJKysykListRequest request, final StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        // Replaces the parent's FROM with a comma-separated list, so every join condition lives in
        // appendWhereQuery. The staff table takes the AGMTI alias that every clause here uses.
        HQLUtil.append(strQuery, "J_AGMTITBL " + AGMTI + ", J_HENDOTBL jhendo, J_HIMOKTBL jhimok, CODE_TBL code");
    }

    /**
     * 教職員の検索条件に、基準日の教職員と処理日の時間外の給与変動の条件を加えます。
     */
    @Override
    protected void appendWhereQuery(final FindJKysykListRequest request, final StringBuilder strQuery) {
        super.appendWhereQuery(request, strQuery);
        // Staff rows must be valid on kijunDy, both ends inclusive.
        HQLUtil.andAppend(strQuery, AGMTI + ".teksttdy <= :kijunDy");
        HQLUtil.andAppend(strQuery, AGMTI + ".tekenddy >= :kijunDy");
        // Change rows are tied to the staff contract and to the requested processing year, date
        // and pay kind.
        HQLUtil.andAppend(strQuery, "jhendo.kyosyoid = " + AGMTI + ".kyosyoid");
        HQLUtil.andAppend(strQuery, "jhendo.keyak_no = " + AGMTI + ".keyak_no");
        HQLUtil.andAppend(strQuery, "jhendo.syorinen = :syorinen");
        HQLUtil.andAppend(strQuery, "jhendo.syoritdy = :syoritdy");
        HQLUtil.andAppend(strQuery, "jhendo.shikyukn = :shikyukn");
        // The expense item condition is added only when a code is given, using the same test
        // createGtjiJkgpQuery uses before binding himokucd.
        HQLUtil.andAppend(strQuery, "jhendo.himokucd = :himokucd",
                StringUtil.notEmpty(((GtjiJkgpRequest) request).getHimokucd()));
        // Expense item rows are matched by code and must be valid on kijunDy.
        HQLUtil.andAppend(strQuery, "jhimok.himokucd = jhendo.himokucd");
        HQLUtil.andAppend(strQuery, "jhimok.teksttdy <= :kijunDy");
        HQLUtil.andAppend(strQuery, "jhimok.tekenddy >= :kijunDy");
        // The calculation item code must be of the overtime detail type, so change rows of other
        // items drop out.
        HQLUtil.andAppend(strQuery, "code.code_kn = :codeKn");
        HQLUtil.andAppend(strQuery, "code.code_no = jhendo.kesnkmcd");
        HQLUtil.andAppend(strQuery, "code.cdkan_04 = :meisaisyubetsu");
    }

    /**
     * 契約・費目・計算項目で集計し、画面の並び順（なければ費目・教職員番号）で並べます。
     */
    @Override
    protected void appendOrderByQuery(final FindJKysykListRequest request, final StringBuilder strQuery) {
        // Groups by exactly the five bare select columns, so each result row is one person,
        // contract, expense item and calculation item.
        HQLUtil.append(strQuery, "group by " + AGMTI + ".kojin_id, " + AGMTI + ".kyosyoid, " + AGMTI + ".keyak_no,"
                + " jhendo.himokucd, jhendo.kesnkmcd");
        HQLUtil.appendOrderBy(strQuery);
        // A screen-chosen sort comes first when present. The fixed keys then break ties by expense
        // item, staff number (wrapped in max because it is not grouped), contract and calculation
        // item.
        if (request.getSort() != null) {
            HQLUtil.appendOrderByItemList(strQuery, request.getSort());
        }
        HQLUtil.appendOrderByItems(strQuery, "jhendo.himokucd", "max(" + AGMTI + ".kysyk_no)", AGMTI + ".keyak_no",
                "jhendo.kesnkmcd");
    }

    /**
     * 数値を BigDecimal にします。
     *
     * @param value 数値
     * @return BigDecimal（null はそのまま）
     */
    private static BigDecimal toBigDecimal(final Object value) {
        // Null and BigDecimal values pass through unchanged. Other numeric types the driver
        // returns are converted through their string form, e.g. a Long 3 becomes 3.
        if (value == null || value instanceof BigDecimal) {
            return (BigDecimal) value;
        }
        return new BigDecimal(value.toString());
    }
}
