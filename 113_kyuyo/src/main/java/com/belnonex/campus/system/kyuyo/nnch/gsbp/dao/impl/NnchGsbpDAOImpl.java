/*
 * Builds the withholding-ledger rows, one response per staff member who has pay detail rows for
 * the processing year, filled from several tables. createQuery reuses the inherited staff search,
 * switches its source to the appointment history and binds the processing year, while the
 * overridden select and where builders make it return distinct staff columns only for people with
 * a JNmsai row in that year. findNnchGsbpList then, for each row, loads the year-end result and
 * deduction by primary key, picks one address and one print-data row, and merges the monthly
 * details into one line per payment with totals. The processing year is always the year of
 * syoritdy, which must not be null.
 */
package com.belnonex.campus.system.kyuyo.nnch.gsbp.dao.impl;

import com.belnonex.campus.domain.JNchko;
import com.belnonex.campus.domain.JNchkoPK;
import com.belnonex.campus.domain.JNcyo;
import com.belnonex.campus.domain.JNecho;
import com.belnonex.campus.domain.JNechoPK;
import com.belnonex.campus.domain.JNmsai;
import com.belnonex.campus.domain.JNmsaiPK;
import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.common.kyuyo.KubunKyuyo;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.kyuyo.nnch.fkop.dao.impl.AbstractNnchFkopDAOImpl;
import com.belnonex.campus.system.kyuyo.nnch.gsbp.bean.NnchGsbpJNmsaiResponse;
import com.belnonex.campus.system.kyuyo.nnch.gsbp.bean.NnchGsbpRequest;
import com.belnonex.campus.system.kyuyo.nnch.gsbp.bean.NnchGsbpResponse;
import com.belnonex.campus.system.kyuyo.nnch.gsbp.dao.NnchGsbpDAO;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.math.NumberUtils;
import org.hibernate.Query;

/**
 * 源泉徴収簿出力のDAO実装です。<br>
 * 教職員の検索条件に該当し、処理日の年（処理年）の年調明細（J_NMSAITBL）がある教職員ごとに、年調計算結果（J_NECHOTBL）、
 * 年調控除（J_NCHKOTBL）、源泉徴収票印字データ（J_NCYOTBL）、画面で選んだ種別の住所（J_JYUSYTBL）と、月別の支給明細を取得します。
 * 年調修正区分が修正後の明細・印字データがあればそれを、なければ修正前のものを使います。
 */
public class NnchGsbpDAOImpl extends JKyosyDAOImpl implements NnchGsbpDAO {

    /** 教職員の選択項目 */
    private static final String[] KYSYK_ITEMS = {"id.kojinId", "kysykNo", "ksetticd", "ksyzkcd1", "ksyzkcd2",
        "ksyzkcd3", "ksyzkcd4", "ksyzkcd5", "shimeiK", };

    /**
     * {@inheritDoc}
     */
    @Override
    public void sessionEvict(final Object value) throws IllegalArgumentException {
        // Detaches the entity from the Hibernate session so that later changes to it are not
        // flushed and the session no longer keeps a reference to it.
        super.getSession().evict(value);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int countNnchGsbpList(final NnchGsbpRequest condition) throws IllegalArgumentException {
        // Loads all matching rows and counts them in memory; createQuery also changes the source
        // name on condition, as in the list search.
        return createQuery(condition).list().size();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<NnchGsbpResponse> findNnchGsbpList(final NnchGsbpRequest condition) throws IllegalArgumentException {
        // Computed once per call and reused as the key year for every per-person lookup in the
        // loop.
        String syorinen = getSyorinen(condition);
        List<NnchGsbpResponse> list = new ArrayList<NnchGsbpResponse>();
        for (Object row : createQuery(condition).list()) {
            Object[] cols = (Object[]) row;
            // Columns are read in the order of KYSYK_ITEMS as appended by appendSelectQuery, so
            // changing that array requires changing these casts in step.
            int i = 0;
            NnchGsbpResponse response = new NnchGsbpResponse();
            response.setKojinId((Integer) cols[i++]);
            response.setKysykNo((String) cols[i++]);
            response.setSettiCd((String) cols[i++]);
            response.setSyozkcd1((String) cols[i++]);
            response.setSyozkcd2((String) cols[i++]);
            response.setSyozkcd3((String) cols[i++]);
            response.setSyozkcd4((String) cols[i++]);
            response.setSyozkcd5((String) cols[i++]);
            response.setShimeiK((String) cols[i++]);
            // Session.get returns null when the person has no row for the year, and setJNecho then
            // leaves those fields unset; the same holds for the deduction lookup below.
            setJNecho(response, (JNecho) super.getSession().get(JNecho.class,
                    new JNechoPK(response.getKojinId(), syorinen)));
            setJNchko(response, (JNchko) super.getSession().get(JNchko.class,
                    new JNchkoPK(response.getKojinId(), syorinen)));
            // Runs one address query per person, so a list of N staff issues N address queries in
            // addition to the other per-person lookups.
            setJyusy(response, condition);
            response.setJNcyos(findJNcyo(response.getKojinId(), syorinen));
            setJNmsaiList(response, syorinen);
            list.add(response);
        }
        return list;
    }

    /**
     * 処理日の年（処理年）を返します。
     */
    private static String getSyorinen(final NnchGsbpRequest condition) {
        // Both checks fail fast before any query is built, because every lookup key depends on
        // this year.
        Assert.notNull(condition, "conditionにnullを指定することはできません");
        Assert.notNull(condition.getSyoritdy(), "syoritdyにnullを指定することはできません");
        // A processing date in year N yields the decimal string of N, which is compared with the
        // string syorinen key columns.
        return Integer.toString(DateUtil.getYear(condition.getSyoritdy()));
    }

    /**
     * 教職員の一覧のクエリを作成します。
     */
    private Query createQuery(final NnchGsbpRequest condition) {
        String syorinen = getSyorinen(condition);
        // 画面は教職員エンティティを指定せず、並び順を任免履歴（jagmtr）の項目で渡す
        condition.setFromName("JAgmtr");
        condition.setFromAliasName("jagmtr");
        Query query = createKojnSykuQuery(condition);
        // The name must match the :gsbpSyorinen placeholder that appendWhereQuery writes into the
        // where clause.
        query.setString("gsbpSyorinen", syorinen);
        return query;
    }

    /**
     * 教職員の項目を重複なく選択します。
     */
    @Override
    protected void appendSelectQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        HQLUtil.appendSelect(strQuery);
        // DISTINCT collapses identical staff rows that the history source could yield more than
        // once for one person.
        HQLUtil.appendDistinct(strQuery);
        for (String item : KYSYK_ITEMS) {
            HQLUtil.appendSelectItem(strQuery, param.getFromAliasName() + "." + item);
        }
    }

    /**
     * 教職員の検索条件に、処理年の年調明細があることを加えます。
     */
    @Override
    protected void appendWhereQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendWhereQuery(param, strQuery);
        // The exists subquery keeps only staff with at least one pay detail row in the bound
        // processing year, without joining those rows into the result.
        HQLUtil.andAppend(strQuery, "exists (from JNmsai jnmsai where jnmsai.comp_id.kojinId = "
                + param.getFromAliasName() + ".id.kojinId and jnmsai.comp_id.syorinen = :gsbpSyorinen)");
        AbstractNnchFkopDAOImpl.appendOnePerPerson(strQuery, param.getFromAliasName());
    }

    /**
     * 年調計算結果の項目を設定します。
     */
    private static void setJNecho(final NnchGsbpResponse response, final JNecho jnecho) {
        if (jnecho == null) {
            return;
        }
        response.setNencyokn(jnecho.getNencyokn());
        // Amounts are stored as strings on JNecho; toInteger turns blank or non-numeric values
        // into null and truncates any fractional part.
        response.setKyukjggk(toInteger(jnecho.getKyukjggk()));
        response.setSyotokgk(toInteger(jnecho.getSyotokgk()));
        response.setKifykjgk(toInteger(jnecho.getKifykjgk()));
        response.setNenzeigk(toInteger(jnecho.getNenzeigk()));
        response.setKzeikygk(toInteger(jnecho.getKzeikygk()));
        response.setChosyzgk(toInteger(jnecho.getChosyzgk()));
        response.setKafuskgk(toInteger(jnecho.getKafuskgk()));
    }

    /**
     * 年調控除の項目を設定します。
     */
    private static void setJNchko(final NnchGsbpResponse response, final JNchko jnchko) {
        if (jnchko == null) {
            return;
        }
        response.setSehokjgk(jnchko.getSehokjgk());
        response.setChosnhgk(jnchko.getChosnhgk());
        response.setSonhkjgk(jnchko.getSonhkjgk());
        response.setJsnhkjgk(jnchko.getJsnhkjgk());
        response.setSksyahor(jnchko.getSksyahor());
        response.setSkkyosik(jnchko.getSkkyosik());
        response.setHaigsogk(jnchko.getHaigsogk());
        response.setJyusyukj(jnchko.getJyusyukj());
        response.setKonknhor(jnchko.getKonknhor());
        response.setHaigtkkj(jnchko.getHaigtkkj());
    }

    /**
     * 画面で選んだ種別の住所のうち、基準日に有効な最新のものを設定します。
     */
    @SuppressWarnings("unchecked")
    private void setJyusy(final NnchGsbpResponse response, final NnchGsbpRequest condition) {
        // Selects addresses of the chosen type whose period covers the reference date, with a null
        // start or end counting as open; the highest jyusyono comes first.
        Query query = super.getSession().createQuery("from Jyusy jyusy where jyusy.comp_id.kojinId = :kojinId"
                + " and jyusy.comp_id.jyusyucd = :jyusyucd"
                + " and (jyusy.kaishidy is null or jyusy.kaishidy <= :kijunDyMax)"
                + " and (jyusy.syuryody is null or jyusy.syuryody >= :kijunDy)"
                + " order by jyusy.comp_id.jyusyono desc");
        query.setInteger("kojinId", response.getKojinId());
        query.setString("jyusyucd", condition.getJyusyucd());
        // Falls back to the processing date when the screen gives no reference date; the same
        // fallback is used for the upper bound below.
        query.setTimestamp("kijunDy", condition.getKijunDy() == null ? condition.getSyoritdy() : condition.getKijunDy());
        // 住所の開始日は時刻付きで登録されるため、基準日の終わりまでに開始した住所を有効とする
        query.setTimestamp("kijunDyMax", DateUtil.getDateMaximumTime(
                condition.getKijunDy() == null ? condition.getSyoritdy() : condition.getKijunDy()));
        // Only the first row after sorting is loaded, so when several addresses are valid the one
        // with the highest address number wins.
        query.setMaxResults(1);
        List<Jyusy> list = query.list();
        // With no valid address the address fields stay null and the ledger row is still returned.
        if (list.isEmpty()) {
            return;
        }
        Jyusy jyusy = list.get(0);
        response.setZipCd(jyusy.getZipCd());
        response.setTdfknCd(jyusy.getTdfknCd());
        response.setJyusyo1(jyusy.getJyusyo1());
        response.setJyusyo2(jyusy.getJyusyo2());
        response.setJyusyo3(jyusy.getJyusyo3());
        response.setJyusyo4(jyusy.getJyusyo4());
    }

    /**
     * 源泉徴収票印字データ（修正後があれば修正後）を返します。
     */
    @SuppressWarnings("unchecked")
    private JNcyo findJNcyo(final Integer kojinId, final String syorinen) {
        // Sorting necysykn descending with a limit of one returns a single row per person and
        // year, or null when none exists.
        Query query = super.getSession().createQuery("from JNcyo jncyo where jncyo.comp_id.kojinId = :kojinId"
                + " and jncyo.comp_id.syorinen = :syorinen order by jncyo.comp_id.necysykn desc");
        query.setInteger("kojinId", kojinId);
        query.setString("syorinen", syorinen);
        query.setMaxResults(1);
        List<JNcyo> list = query.list();
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * 月別の支給明細を支給日順に設定し、支払金額・徴収税額にその合計を設定します。<br>
     * 修正後の明細は同じ支給の修正前の明細に重ね、修正後の空欄は修正前の値とします（年調情報取込の明細・合計と同じ）。
     */
    @SuppressWarnings("unchecked")
    private void setJNmsaiList(final NnchGsbpResponse response, final String syorinen) {
        // The merge below depends on this order: rows of one payment (same shikyudy, nchobnkn and
        // syoritdy) must be adjacent, with the unrevised row sorting before the revised one on
        // necysykn.
        Query query = super.getSession().createQuery("from JNmsai jnmsai where jnmsai.comp_id.kojinId = :kojinId"
                + " and jnmsai.comp_id.syorinen = :syorinen"
                + " order by jnmsai.comp_id.shikyudy, jnmsai.comp_id.nchobnkn, jnmsai.comp_id.syoritdy,"
                + " jnmsai.comp_id.necysykn");
        query.setInteger("kojinId", response.getKojinId());
        query.setString("syorinen", syorinen);
        // Created per call because SimpleDateFormat is not thread-safe and must not be shared
        // across threads.
        SimpleDateFormat monthDay = new SimpleDateFormat("MM/dd");
        List<NnchGsbpJNmsaiResponse> list = new ArrayList<NnchGsbpJNmsaiResponse>();
        NnchGsbpJNmsaiResponse meisai = null;
        JNmsaiPK mae = null;
        for (JNmsai jnmsai : (List<JNmsai>) query.list()) {
            JNmsaiPK id = jnmsai.getComp_id();
            // Starts a new line unless this row is a revised row for the same payment as the
            // previous row; for example, an unrevised and a revised row with the same date, kind
            // and processing date merge into one line, while a revised row with a different date
            // starts its own line.
            if (meisai == null || !KubunKyuyo.NENCHOSYUSEI_SYUSEIGO.valueEquals(id.getNecysykn())
                    || !id.getShikyudy().equals(mae.getShikyudy()) || !id.getNchobnkn().equals(mae.getNchobnkn())
                    || !id.getSyoritdy().equals(mae.getSyoritdy())) {
                meisai = new NnchGsbpJNmsaiResponse();
                list.add(meisai);
            }
            // Remembers the key of every row, not only the first of a line, so the next row is
            // compared with its direct predecessor.
            mae = id;
            meisai.setNchobnkn(jnmsai.getComp_id().getNchobnkn());
            meisai.setShikyudy(jnmsai.getComp_id().getShikyudy());
            meisai.setMonth(DateUtil.getMonth(jnmsai.getComp_id().getShikyudy()));
            meisai.setMonthDay(monthDay.format(jnmsai.getComp_id().getShikyudy()));
            // A null field on a revised row keeps the value taken from the unrevised row, so an
            // unrevised amount of 300000 is replaced by a revised 310000 but kept when the revised
            // field is null; on a new line the previous value is null.
            meisai.setSsikyugk(toBigDecimal(jnmsai.getSsikyugk(), meisai.getSsikyugk()));
            meisai.setSyakaihk(toBigDecimal(jnmsai.getSyakaihk(), meisai.getSyakaihk()));
            meisai.setHikazegk(toBigDecimal(jnmsai.getHikazegk(), meisai.getHikazegk()));
            meisai.setKazeitgk(toBigDecimal(jnmsai.getKazeitgk(), meisai.getKazeitgk()));
            meisai.setFuyosu(toBigDecimal(jnmsai.getFuyosu(), meisai.getFuyosu()));
            meisai.setZeiritsu(toBigDecimal(jnmsai.getZeiritsu(), meisai.getZeiritsu()));
            meisai.setSasytzgk(toBigDecimal(jnmsai.getSasytzgk(), meisai.getSasytzgk()));
            meisai.setKabusoku(toBigDecimal(jnmsai.getKabusoku(), meisai.getKabusoku()));
            // Detached after copying, so the entities are not kept in the session.
            super.getSession().evict(jnmsai);
        }
        // Totals are summed from the merged lines, so a payment with a revised row is counted once
        // with its revised values.
        int siharagk = 0;
        int chosyugk = 0;
        for (NnchGsbpJNmsaiResponse value : list) {
            // Null amounts count as zero and intValue drops any fraction; lines of 300000 and
            // 310000 give a total of 610000.
            siharagk += value.getSsikyugk() == null ? 0 : value.getSsikyugk().intValue();
            chosyugk += value.getSasytzgk() == null ? 0 : value.getSasytzgk().intValue();
        }
        response.setNnchGsbpJNmsaiResponseList(list);
        response.setSiharagk(siharagk);
        response.setChosyugk(chosyugk);
    }

    /**
     * 文字列の金額を数値にします（空・数値でない場合は null）。
     */
    private static Integer toInteger(final String value) {
        // isNumber is false for null and empty strings, so those become null; a value such as
        // "1234.9" becomes 1234 because intValue truncates.
        return NumberUtils.isNumber(value) ? Integer.valueOf(new BigDecimal(value).intValue()) : null;
    }

    /**
     * 数値を BigDecimal にします（null は修正前の値）。
     */
    private static BigDecimal toBigDecimal(final Integer value, final BigDecimal mae) {
        // Takes the fallback only when value is null, which lets revised rows override the
        // unrevised values field by field.
        return value == null ? mae : new BigDecimal(value);
    }
}
