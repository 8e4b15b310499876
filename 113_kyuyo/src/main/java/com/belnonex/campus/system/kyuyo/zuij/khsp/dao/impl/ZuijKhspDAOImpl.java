/*
 * Runs one native SQL query that returns a row per person per payment, where a payment is a
 * processing year, payment kind and processing date. Each row carries the birthday,
 * accident-insurance kind, count of employment-insurance records valid on the processing date, and
 * gross pay. findZuijKhspList then folds these rows into one 16-column row per payment, keyed in a
 * LinkedHashMap so the output keeps the SQL order of processing date and then kind. Each person
 * adds to the total, to at most one accident-insurance group and to at most one
 * employment-insurance group. countZuijKhspList runs the whole query and fold only to count
 * payments.
 */
package com.belnonex.campus.system.kyuyo.zuij.khsp.dao.impl;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.NativeSqlUtil;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyNativeSQLDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.kyuyo.zuij.khsp.bean.ZuijKhspRequest;
import com.belnonex.campus.system.kyuyo.zuij.khsp.dao.ZuijKhspDAO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;

/**
 * 確定保険料算定基礎賃金集計表のDAO実装クラスです。<br>
 * 検索条件に該当する教職員（画面が指定する教職員のビュー）の、対象年の支給（月次・賞与・月次年調）ごとの
 * 総支給額（計算項目の明細種別が総支給額の計算明細 J_KMSAITBL）を、人ごとに労災区分（J_JNKJNTBL.ROSAIKN:
 * 常用・役員・臨時）と雇用保険（処理日に有効な J_KYHKNTBL がある人が被保険者。役員は役員被保険者、対象年の
 * 4月1日に満64歳以上の人は高年齢労働者）に分けて、人数と金額を集計します。
 */
public class ZuijKhspDAOImpl extends JKyosyNativeSQLDAOImpl implements ZuijKhspDAO {

    /** 集計する支給区分（月次・賞与・月次年調） */
    private static final String[] SHIKYUKNS = {KubunJkcmn.SHIKYU_GETSUJI.getValue(),
        KubunJkcmn.SHIKYU_SYOYO.getValue(), KubunJkcmn.SHIKYU_GETSUJINENCHO.getValue(), };

    /** 高年齢労働者の年齢 */
    private static final int KOREI_NENREI = 64;

    /** 値の列数（人数・金額 × 常用・役員・臨時・被保険者・役員被保険者・高年齢労働者） */
    private static final int VALUES = 12;

    /** 値の先頭列 */
    private static final int FIRST_VALUE = 4;

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countZuijKhspList(final ZuijKhspRequest request) throws IllegalArgumentException {
        // This counts aggregated payment rows, not people.
        return findZuijKhspList(request).size();
    }

    /**
     * {@inheritDoc}<br>
     * 支給ごとに1行で、列は 処理年、支給区分、処理日、総支給額の合計、に続けて 常用労働者・役員労働者・臨時労働者・
     * 雇用保険被保険者・役員被保険者・高年齢労働者 の人数と金額（BigDecimal）です。処理日の順に並べます。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<Object[]> findZuijKhspList(final ZuijKhspRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The target year is also parsed as an integer below, so a non-numeric value throws
        // NumberFormatException.
        Assert.notNull(request.getTaisyonen(), "taisyonenにnullを指定することはできません");

        Query query = createKojnSykuQuery(request);
        query.setString("taisyonen", request.getTaisyonen());
        query.setParameterList("shikyukns", SHIKYUKNS);
        // codeKn and meisyukn restrict the calculation items to those whose code entry marks them
        // as gross pay.
        query.setString("codeKn", KubunJkcmn.CODE_KEISANKOUMOKU.getValue());
        query.setString("meisyukn", KubunJkcmn.MEISAISYUBETSU_SOUSHIKYUGAKU.getValue());
        // 対象年の4月1日に満64歳以上（誕生日の前日に年をとる）
        Date koreiBirthday = DateUtil.convertStringToDate(
                (Integer.parseInt(request.getTaisyonen()) - KOREI_NENREI) + "/04/02");

        Map<String, Object[]> rows = new LinkedHashMap<String, Object[]>();
        for (Object[] cols : (List<Object[]>) query.list()) {
            String syorinen = NativeSqlUtil.castString(cols[0]);
            String shikyukn = NativeSqlUtil.castString(cols[1]);
            Date syoritdy = NativeSqlUtil.castDate(cols[2]);
            Date birthday = NativeSqlUtil.castDate(cols[3]);
            String rosaikn = NativeSqlUtil.castString(cols[4]);
            // The count subquery returns a Number; any record valid on the processing date makes
            // the person insured.
            boolean hihoken = ((Number) cols[5]).intValue() > 0;
            BigDecimal kingaku = toBigDecimal(cols[6]);

            // Using the date's millisecond value makes equal processing dates produce the same key
            // even when they are different Date objects.
            String key = syorinen + "\t" + shikyukn + "\t" + syoritdy.getTime();
            Object[] row = rows.get(key);
            if (row == null) {
                row = new Object[FIRST_VALUE + VALUES];
                row[0] = syorinen;
                row[1] = shikyukn;
                row[2] = syoritdy;
                row[3] = BigDecimal.ZERO;
                for (int i = FIRST_VALUE; i < row.length; i++) {
                    row[i] = BigDecimal.ZERO;
                }
                rows.put(key, row);
            }
            // Every person's amount enters the total, even when the accident-insurance kind
            // matches none of the three groups below.
            row[3] = ((BigDecimal) row[3]).add(kingaku);
            // A null or unknown kind adds to no accident-insurance group, but the person can still
            // count under employment insurance.
            if (KubunJkcmn.ROSAI_JOYO.valueEquals(rosaikn)) {
                add(row, 0, kingaku);
            } else if (KubunJkcmn.ROSAI_YAKUIN.valueEquals(rosaikn)) {
                add(row, 1, kingaku);
            } else if (KubunJkcmn.ROSAI_RINJI.valueEquals(rosaikn)) {
                add(row, 2, kingaku);
            }
            if (hihoken) {
                // The checks run in order, so an insured officer aged 64 or over counts only as an
                // officer insured, and an insured person with no birthday counts as general
                // insured.
                if (KubunJkcmn.ROSAI_YAKUIN.valueEquals(rosaikn)) {
                    add(row, 4, kingaku);
                } else if (birthday != null && !birthday.after(koreiBirthday)) {
                    add(row, 5, kingaku);
                } else {
                    add(row, 3, kingaku);
                }
            }
        }
        return new ArrayList<Object[]>(rows.values());
    }

    /**
     * 区分の人数に1を、金額に金額を加えます。
     * @param row 行
     * @param kubun 区分（0:常用 1:役員 2:臨時 3:被保険者 4:役員被保険者 5:高年齢労働者）
     * @param kingaku 金額
     */
    private static void add(final Object[] row, final int kubun, final BigDecimal kingaku) {
        // The group number picks a column pair; for example group 3 updates columns 10 (count) and
        // 11 (amount).
        int ninzu = FIRST_VALUE + kubun * 2;
        row[ninzu] = ((BigDecimal) row[ninzu]).add(BigDecimal.ONE);
        row[ninzu + 1] = ((BigDecimal) row[ninzu + 1]).add(kingaku);
    }

    /**
     * 人・支給ごとに、生年月日、労災区分、雇用保険の有無、総支給額を選択します。
     */
    @Override
    protected void appendSelectQuery(final FindJKysykListRequest request, final StringBuilder strQuery) {
        String alias = request.getFromAliasName();
        HQLUtil.appendSelect(strQuery);
        // Birthday uses max only because the rows are grouped by personal ID. max(rosaikn) picks
        // one kind when a person has several, and gives null when there are none.
        HQLUtil.append(strQuery, "jkmsai.syorinen, jkmsai.shikyukn, jkmsai.syoritdy, max(" + alias + ".birthday),"
                + " (select max(jjnkjn.rosaikn) from J_JNKJNTBL jjnkjn where jjnkjn.kojin_id = " + alias + ".kojin_id),"
                + " (select count(*) from J_KYHKNTBL jkyhkn where jkyhkn.kojin_id = " + alias + ".kojin_id"
                + " and jkyhkn.teksttdy <= jkmsai.syoritdy and jkyhkn.tekenddy >= jkmsai.syoritdy),"
                + " sum(jkmsai.value)");
    }

    /**
     * 教職員のビューと計算明細・計算項目コードの表を結合します。
     */
    @Override
    protected void appendFromQuery(final FindJKysykListRequest request, final StringBuilder strQuery) {
        super.appendFromQuery(request, strQuery);
        // The tables are joined with commas, so the links between them are set only in
        // appendWhereQuery.
        HQLUtil.append(strQuery, ", J_KMSAITBL jkmsai, CODE_TBL code");
    }

    /**
     * 対象年の支給の総支給額と、その処理日に有効な契約（処理日前に終了した契約の支給はその後の契約）の条件を加えます。
     */
    @Override
    protected void appendWhereQuery(final FindJKysykListRequest request, final StringBuilder strQuery) {
        super.appendWhereQuery(request, strQuery);
        String alias = request.getFromAliasName();
        HQLUtil.andAppend(strQuery, "jkmsai.kyosyoid = " + alias + ".kyosyoid");
        // 処理日前に終了した契約（更新前の契約）の支給は、その後に始まり処理日に有効な最も小さい契約の行に結ぶ
        HQLUtil.andAppend(strQuery, "(jkmsai.keyak_no = " + alias + ".keyak_no or " + alias + ".keyak_no ="
                + " (select min(c.keyak_no) from J_KEYAKTBL c, J_KEYAKTBL e where c.kyosyoid = jkmsai.kyosyoid"
                + " and e.kyosyoid = jkmsai.kyosyoid and e.keyak_no = jkmsai.keyak_no and e.keienddy < c.keisttdy"
                + " and c.keisttdy <= jkmsai.syoritdy and c.keienddy >= jkmsai.syoritdy))");
        // These four checks keep only view rows whose validity and history periods cover the
        // processing date.
        HQLUtil.andAppend(strQuery, alias + ".teksttdy <= jkmsai.syoritdy");
        HQLUtil.andAppend(strQuery, alias + ".tekenddy >= jkmsai.syoritdy");
        HQLUtil.andAppend(strQuery, alias + ".krksttdy <= jkmsai.syoritdy");
        HQLUtil.andAppend(strQuery, alias + ".krkenddy >= jkmsai.syoritdy");
        HQLUtil.andAppend(strQuery, "jkmsai.syorinen = :taisyonen");
        HQLUtil.andAppend(strQuery, "jkmsai.shikyukn in (:shikyukns)");
        HQLUtil.andAppend(strQuery, "code.code_kn = :codeKn");
        HQLUtil.andAppend(strQuery, "code.code_no = jkmsai.ksnkmkcd");
        HQLUtil.andAppend(strQuery, "code.cdkan_04 = :meisyukn");
    }

    /**
     * 人・支給で集計し、処理日・支給区分の順に並べます。
     */
    @Override
    protected void appendOrderByQuery(final FindJKysykListRequest request, final StringBuilder strQuery) {
        // The GROUP BY must come before ORDER BY, so it is written here, just ahead of the order
        // items.
        HQLUtil.append(strQuery, "group by jkmsai.syorinen, jkmsai.shikyukn, jkmsai.syoritdy, "
                + request.getFromAliasName() + ".kojin_id");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "jkmsai.syoritdy", "jkmsai.shikyukn");
    }

    /**
     * 数値を BigDecimal にします。
     * @param value 数値
     * @return BigDecimal（null は 0）
     */
    private static BigDecimal toBigDecimal(final Object value) {
        // A null sum becomes zero, so the additions in findZuijKhspList never meet null.
        if (value == null) {
            return BigDecimal.ZERO;
        }
        // Other numeric types are converted through their string form, so a Long 1500 becomes
        // 1500.
        return value instanceof BigDecimal ? (BigDecimal) value : new BigDecimal(value.toString());
    }
}
