/*
 * Runs the queries behind the data download. The main list joins contract rows to processing days
 * inside the requested period. It keeps contracts that are effective on the day and have
 * calculation details for it, then attaches transfer accounts per individual payment. Each
 * resulting row serves as a payment key of kyosyoid, keyakNo, syorinen, syoritdy and shikyukn,
 * which createShikyuQuery binds into per-payment queries written with SHIKYU_KEY. Period-wide
 * queries pair appendSyrdyCondition, which adds the period and optional payment-kind conditions,
 * with createSyrdyQuery, which binds them.
 */
package com.belnonex.campus.system.kyuyo.zuij.kyup.dao.impl;

import com.belnonex.campus.domain.JFurkm;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyuyo.gtji.jckp.dao.impl.GtjiJckpDAOImpl;
import com.belnonex.campus.system.kyuyo.zuij.kyup.bean.ZuijKyupHeaderResponse;
import com.belnonex.campus.system.kyuyo.zuij.kyup.bean.ZuijKyupJKmsaiResponse;
import com.belnonex.campus.system.kyuyo.zuij.kyup.bean.ZuijKyupKeyakKinmuResponse;
import com.belnonex.campus.system.kyuyo.zuij.kyup.bean.ZuijKyupKintaikmkHeaderResponse;
import com.belnonex.campus.system.kyuyo.zuij.kyup.bean.ZuijKyupKintaikmkResponse;
import com.belnonex.campus.system.kyuyo.zuij.kyup.bean.ZuijKyupRequest;
import com.belnonex.campus.system.kyuyo.zuij.kyup.bean.ZuijKyupResponse;
import com.belnonex.campus.system.kyuyo.zuij.kyup.bean.ZuijKyupTekiyodyResponse;
import com.belnonex.campus.system.kyuyo.zuij.kyup.dao.ZuijKyupDAO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 給与データダウンロードのDAO実装クラスです。<br>
 * 対象期間（と支給区分）の処理日（J_SYRDYTBL）に計算明細（J_KMSAITBL）がある契約（J_AGMTITBL。処理日に有効なもの）を
 * 支給ごとに取得し、勤怠項目（計算項目コードの明細種別が変動[回数]・時間外の給与変動 J_HENDOTBL）、契約勤務（J_KYKINTBL）、
 * 計算項目ごとの計算明細、合計（総支給額・総控除額・振込額・現金支給額）、振込（J_FURKMTBL）を添えます。
 */
public class ZuijKyupDAOImpl extends AbstractHibernateDAO implements ZuijKyupDAO {

    /** 勤怠項目の明細種別（変動[回数]・時間外） */
    private static final List<String> KINTAI_SYUBETSU = Arrays.asList(
            KubunJkcmn.MEISAISYUBETSU_HENDO_KAISU.getValue(), KubunJkcmn.MEISAISYUBETSU_JIKANGAI.getValue());

    /** 合計の明細種別（総支給額・総控除額・振込額・現金支給額） */
    private static final List<String> TOTAL_SYUBETSU = Arrays.asList(
            KubunJkcmn.MEISAISYUBETSU_SOUSHIKYUGAKU.getValue(), KubunJkcmn.MEISAISYUBETSU_SOUKOUJYOGAKU.getValue(),
            KubunJkcmn.MEISAISYUBETSU_FURIKOMIGAKU.getValue(), KubunJkcmn.MEISAISYUBETSU_GENKINSHIKYUGAKU.getValue());

    /** 支給のキー（教職員所属ID・契約番号・処理年・処理日・支給区分）の条件 */
    private static final String SHIKYU_KEY = "%1$s.id.kyosyoid = :kyosyoid and %1$s.id.keyakNo = :keyakNo"
            + " and %1$s.id.syorinen = :syorinen and %1$s.id.syoritdy = :syoritdy and %1$s.id.shikyukn = :shikyukn";

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countZuijKyupList(final ZuijKyupRequest request) throws IllegalArgumentException {
        // The count is the size of the full list, so it runs the main query and every
        // transfer-account query.
        return findZuijKyupList(request).size();
    }

    /**
     * {@inheritDoc}<br>
     * 支給ごとの振込（口座の順）も個人の支給の最初の行に設定します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<ZuijKyupResponse> findZuijKyupList(final ZuijKyupRequest request) throws IllegalArgumentException {
        // Fails fast when the request or either period bound is null.
        check(request);
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // distinct applies to the whole selected row, covering both the contract items and the day
        // items.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "jagmti.id.kojinId", "kojinId");
        HQLUtil.appendSelectItem(strQuery, "jagmti.id.kyosyoid", "kyosyoid");
        HQLUtil.appendSelectItem(strQuery, "jagmti.id.keyakNo", "keyakNo");
        for (String item : new String[] {"mibunCd", "kysykNo", "shimeiC", "shimeiK", "ksetticd", "ksyzkcd1", "ksyzkcd2",
            "ksyzkcd3", "ksyzkcd4", "ksyzkcd5", }) {
            HQLUtil.appendSelectItem(strQuery, "jagmti." + item, item);
        }
        // The affiliation name is aliased szknamC, and the contract's payment kind is aliased
        // shikyukeitai so it stays apart from the day's shikyukn selected below.
        HQLUtil.appendSelectItem(strQuery, "jagmti.kszknamc", "szknamC");
        HQLUtil.appendSelectItem(strQuery, "jagmti.shikyukn", "shikyukeitai");
        HQLUtil.appendSelectItem(strQuery, "jsyrdy.id.syorinen", "syorinen");
        HQLUtil.appendSelectItem(strQuery, "jsyrdy.id.syoritdy", "syoritdy");
        HQLUtil.appendSelectItem(strQuery, "jsyrdy.id.shikyukn", "shikyukn");
        HQLUtil.appendSelectItem(strQuery, "jsyrdy.shikyudy", "shikyudy");
        HQLUtil.appendSelectItem(strQuery, "jsyrdy.kijunDy", "kijunDy");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JAgmti", "jagmti");
        HQLUtil.appendFromItem(strQuery, "JSyrdy", "jsyrdy");
        HQLUtil.appendWhere(strQuery);
        // The period conditions use the jsyrdy alias declared in the from clause above.
        appendSyrdyCondition(strQuery, request);
        // Each optional filter is added only for a non-empty value and is bound below under the
        // same test.
        HQLUtil.andAppend(strQuery, "jagmti.ksetticd = :settiCd", StringUtil.notEmpty(request.getSettiCd()));
        HQLUtil.andAppend(strQuery, "jagmti.mibunCd = :mibunCd", StringUtil.notEmpty(request.getMibunCd()));
        // The contract must be effective on the processing day, with both ends inclusive.
        HQLUtil.andAppend(strQuery, "jagmti.id.teksttdy <= jsyrdy.id.syoritdy");
        HQLUtil.andAppend(strQuery, "jagmti.tekenddy >= jsyrdy.id.syoritdy");
        // A contract appears for a day only when it has at least one detail row with the same
        // employee, contract and payment key.
        HQLUtil.andAppend(strQuery, "exists (from JKmsai jkmsai where jkmsai.id.kyosyoid = jagmti.id.kyosyoid"
                + " and jkmsai.id.keyakNo = jagmti.id.keyakNo and jkmsai.id.syorinen = jsyrdy.id.syorinen"
                + " and jkmsai.id.syoritdy = jsyrdy.id.syoritdy and jkmsai.id.shikyukn = jsyrdy.id.shikyukn)");
        HQLUtil.appendOrderBy(strQuery);
        if (request.getSort() != null) {
            // Sort items are appended as jagmti properties exactly as given, each followed by its
            // order keyword.
            for (SortItem sortItem : request.getSort().getSortItemList()) {
                HQLUtil.appendOrderByItems(strQuery, "jagmti." + sortItem.getItem() + " "
                        + sortItem.getOrder().getValue());
            }
        }
        // Employee number, day, payment kind and contract number follow as tie-breakers, so rows
        // that agree on everything before them go in contract-number order.
        HQLUtil.appendOrderByItems(strQuery, "jagmti.kysykNo", "jsyrdy.id.syoritdy", "jsyrdy.id.shikyukn",
                "jagmti.id.keyakNo");

        Query query = createSyrdyQuery(strQuery, request);
        if (StringUtil.notEmpty(request.getSettiCd())) {
            query.setString("settiCd", request.getSettiCd());
        }
        if (StringUtil.notEmpty(request.getMibunCd())) {
            query.setString("mibunCd", request.getMibunCd());
        }
        query.setResultTransformer(Transformers.aliasToBean(ZuijKyupResponse.class));
        List<ZuijKyupResponse> list = query.list();
        // 振込は個人の支給ごとのため、契約が2つある個人は支給の最初の行だけに設定する
        Set<String> keys = new HashSet<String>();
        for (ZuijKyupResponse response : list) {
            // The key is individual, year, day and payment kind. Set.add returns false for a
            // repeated key, so an individual with contracts 1 and 2 on the same payment gets the
            // accounts only on the row that comes first, and the other row keeps a null list.
            if (!keys.add(response.getKojinId() + "/" + response.getSyorinen() + "/" + response.getSyoritdy() + "/"
                    + response.getShikyukn())) {
                continue;
            }
            // Reads the individual's accounts for that payment, ordered by the four remaining key
            // columns; one such query runs per distinct payment key.
            Query furkm = getSession().createQuery("from JFurkm jfurkm where jfurkm.id.syorinen = :syorinen"
                    + " and jfurkm.id.syoritdy = :syoritdy and jfurkm.id.shikyukn = :shikyukn"
                    + " and jfurkm.id.kojinId = :kojinId order by jfurkm.id.kinyuucd, jfurkm.id.honstncd,"
                    + " jfurkm.id.yknsmkcd, jfurkm.id.kouzaNo");
            furkm.setString("syorinen", response.getSyorinen());
            furkm.setTimestamp("syoritdy", response.getSyoritdy());
            furkm.setString("shikyukn", response.getShikyukn());
            furkm.setParameter("kojinId", response.getKojinId());
            response.setJfurkmList((List<JFurkm>) furkm.list());
        }
        return list;
    }

    /**
     * {@inheritDoc}<br>
     * 対象期間（と支給区分）の処理日の最初と最後を返します（処理日がなければどちらも null）。
     */
    @Override
    public ZuijKyupTekiyodyResponse findZuijKyupTekiyody(final ZuijKyupRequest request)
            throws IllegalArgumentException {
        check(request);
        // An aggregate with no matching rows still returns one row holding nulls, so uniqueResult
        // gives a row whose two dates are null when the period has no processing days.
        StringBuilder strQuery = new StringBuilder("select min(jsyrdy.id.syoritdy), max(jsyrdy.id.syoritdy)");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JSyrdy", "jsyrdy");
        HQLUtil.appendWhere(strQuery);
        appendSyrdyCondition(strQuery, request);
        Object[] row = (Object[]) createSyrdyQuery(strQuery, request).uniqueResult();
        ZuijKyupTekiyodyResponse response = new ZuijKyupTekiyodyResponse();
        response.setTeksttdy((Date) row[0]);
        response.setTekenddy((Date) row[1]);
        return response;
    }

    /**
     * {@inheritDoc}<br>
     * 対象期間（と支給区分）の給与変動にある勤怠項目（計算項目・細目）を計算項目・細目の順に返します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<ZuijKyupKintaikmkHeaderResponse> findZuijKyupKintaikmkHeaderList(final ZuijKyupRequest request)
            throws IllegalArgumentException {
        // Variations are tied to the period through their year, day and payment kind, and to their
        // code row through the item code.
        check(request);
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "jhendo.id.kesnkmcd", "kesnkmcd");
        HQLUtil.appendSelectItem(strQuery, "jhendo.id.kskmsycd", "kskmsycd");
        HQLUtil.appendSelectItem(strQuery, "code.codnamC", "codnamC");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JHendo", "jhendo");
        HQLUtil.appendFromItem(strQuery, "Code", "code");
        HQLUtil.appendFromItem(strQuery, "JSyrdy", "jsyrdy");
        HQLUtil.appendWhere(strQuery);
        appendSyrdyCondition(strQuery, request);
        HQLUtil.andAppend(strQuery, "jhendo.id.syorinen = jsyrdy.id.syorinen");
        HQLUtil.andAppend(strQuery, "jhendo.id.syoritdy = jsyrdy.id.syoritdy");
        HQLUtil.andAppend(strQuery, "jhendo.id.shikyukn = jsyrdy.id.shikyukn");
        HQLUtil.andAppend(strQuery, "code.id.codeKn = :codeKn");
        HQLUtil.andAppend(strQuery, "code.id.codeNo = jhendo.id.kesnkmcd");
        // Only the detail kinds in KINTAI_SYUBETSU are kept, and distinct leaves one row per item,
        // detail and name.
        HQLUtil.andAppend(strQuery, "code.cdkan04 in (:syubetsus)");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "jhendo.id.kesnkmcd", "jhendo.id.kskmsycd");

        Query query = createSyrdyQuery(strQuery, request);
        query.setString("codeKn", KubunJkcmn.CODE_KEISANKOUMOKU.getValue());
        query.setParameterList("syubetsus", KINTAI_SYUBETSU);
        query.setResultTransformer(Transformers.aliasToBean(ZuijKyupKintaikmkHeaderResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}<br>
     * 支給の勤怠項目の値を計算項目・細目ごとに合計して返します。時間外は時間入力方式が60進数なら費目ごとの値を分にして
     * 合計し、時.分の値に戻します（給与台帳と同じ）。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<ZuijKyupKintaikmkResponse> findZuijKyupKintaikmkList(final ZuijKyupResponse response)
            throws IllegalArgumentException {
        // Rows are read unaggregated, as item, detail, value and detail kind, because overtime
        // values must be converted row by row before they are summed.
        Query query = createShikyuQuery("select jhendo.id.kesnkmcd, jhendo.id.kskmsycd, jhendo.value, code.cdkan04"
                + " from JHendo jhendo, Code code where "
                + String.format(SHIKYU_KEY, "jhendo") + " and code.id.codeKn = :codeKn"
                + " and code.id.codeNo = jhendo.id.kesnkmcd and code.cdkan04 in (:syubetsus)"
                + " order by jhendo.id.kesnkmcd, jhendo.id.kskmsycd", response);
        query.setString("codeKn", KubunJkcmn.CODE_KEISANKOUMOKU.getValue());
        query.setParameterList("syubetsus", KINTAI_SYUBETSU);
        // The time-input mode comes from the environment setting and may be null.
        final String jikaninputkn = UserManager.get().getEnv().getString(KubunCommon.UNYOU_JINKYU, "jikaninputkn",
                null);
        // LinkedHashMap keeps first-seen order, which is the query's item and detail order.
        final Map<String, ZuijKyupKintaikmkResponse> items = new LinkedHashMap<String, ZuijKyupKintaikmkResponse>();
        final Set<String> jikangai = new HashSet<String>();
        for (Object[] row : (List<Object[]>) query.list()) {
            // The key joins the item and detail codes with a tab.
            final String key = row[0] + "\t" + row[1];
            ZuijKyupKintaikmkResponse item = items.get(key);
            if (item == null) {
                item = new ZuijKyupKintaikmkResponse();
                item.setKesnkmcd((String) row[0]);
                item.setKskmsycd((String) row[1]);
                items.put(key, item);
            }
            // The time-input mode is passed only for overtime rows; count rows are passed null.
            final boolean jikan = KubunJkcmn.MEISAISYUBETSU_JIKANGAI.valueEquals((String) row[3]);
            final BigDecimal value = GtjiJckpDAOImpl.toMinutes(jikan ? jikaninputkn : null, (BigDecimal) row[2]);
            // Null values add nothing, so an item whose values are all null keeps a null value.
            if (value != null) {
                item.setValue(item.getValue() == null ? value : item.getValue().add(value));
            }
            // Records which keys had overtime rows, so that only their sums are converted back.
            if (jikan) {
                jikangai.add(key);
            }
        }
        // Converting once after summing keeps the arithmetic in minutes. In the base-60 mode
        // described above, 1.30 and 0.45 are 90 and 45 minutes, which sum to 135 and come back as
        // 2.15.
        for (String key : jikangai) {
            items.get(key).setValue(GtjiJckpDAOImpl.toJikan(jikaninputkn, items.get(key).getValue()));
        }
        return new ArrayList<ZuijKyupKintaikmkResponse>(items.values());
    }

    /**
     * {@inheritDoc}<br>
     * 支給の契約勤務（J_KYKINTBL）の値を計算項目・細目・費目ごとに返します（合計はバッチが時間入力方式に合わせて行う）。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<ZuijKyupKeyakKinmuResponse> findZuijKyupKeyakKinmuList(final ZuijKyupResponse response)
            throws IllegalArgumentException {
        // Grouping also on item, detail and expense codes, none of which are selected, returns one
        // summed row per such combination; the batch adds these rows up.
        Query query = createShikyuQuery("select jkykin.id.kyosyoid as kyosyoid, jkykin.id.syorinen as syorinen,"
                + " jkykin.id.syoritdy as syoritdy, jkykin.id.shikyukn as shikyukn, jkykin.id.keyakNo as keyakNo,"
                + " sum(jkykin.value) as value from JKykin jkykin where " + String.format(SHIKYU_KEY, "jkykin")
                + " group by jkykin.id.kyosyoid, jkykin.id.syorinen, jkykin.id.syoritdy, jkykin.id.shikyukn,"
                + " jkykin.id.keyakNo, jkykin.id.kesnkmcd, jkykin.id.kskmsycd, jkykin.id.himokucd", response);
        query.setResultTransformer(Transformers.aliasToBean(ZuijKyupKeyakKinmuResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}<br>
     * 支給の計算明細を計算項目ごとに合計して返します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<ZuijKyupJKmsaiResponse> findZuijKyupShikyuKojoList(final ZuijKyupResponse response)
            throws IllegalArgumentException {
        // The item code is grouped, and the code row's detail kind is taken with max(), since
        // every row of a group shares that item code.
        Query query = createShikyuQuery("select jkmsai.id.ksnkmkcd as ksnkmkcd, max(code.cdkan04) as cdkan04,"
                + " sum(jkmsai.value) as value from JKmsai jkmsai, Code code where "
                + String.format(SHIKYU_KEY, "jkmsai") + " and code.id.codeKn = :codeKn"
                + " and code.id.codeNo = jkmsai.id.ksnkmkcd group by jkmsai.id.ksnkmkcd", response);
        query.setString("codeKn", KubunJkcmn.CODE_KEISANKOUMOKU.getValue());
        query.setResultTransformer(Transformers.aliasToBean(ZuijKyupJKmsaiResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}<br>
     * 支給の総支給額・総控除額・振込額・現金支給額を明細種別ごとに返します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<ZuijKyupJKmsaiResponse> findZuijKyupTotalKyuyoList(final ZuijKyupResponse response)
            throws IllegalArgumentException {
        // Grouping by detail kind adds up all items of the same kind, and a kind with no details
        // is absent from the result.
        Query query = createShikyuQuery("select code.cdkan04 as cdkan04, sum(jkmsai.value) as value"
                + " from JKmsai jkmsai, Code code where " + String.format(SHIKYU_KEY, "jkmsai")
                + " and code.id.codeKn = :codeKn and code.id.codeNo = jkmsai.id.ksnkmkcd"
                + " and code.cdkan04 in (:syubetsus) group by code.cdkan04", response);
        query.setString("codeKn", KubunJkcmn.CODE_KEISANKOUMOKU.getValue());
        query.setParameterList("syubetsus", TOTAL_SYUBETSU);
        query.setResultTransformer(Transformers.aliasToBean(ZuijKyupJKmsaiResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}<br>
     * 表示する計算項目コードを並び順・コードの順に返します。
     */
    @Override
    public List<ZuijKyupHeaderResponse> findKeisanKoumokuList() throws IllegalArgumentException {
        // A null code selects every displayed item.
        return findKeisanKoumoku(null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<ZuijKyupHeaderResponse> findKsnkmkcd(final String ksnkmkcd) throws IllegalArgumentException {
        Assert.notNull(ksnkmkcd, "ksnkmkcdにnullを指定することはできません");
        return findKeisanKoumoku(ksnkmkcd);
    }

    /**
     * 表示する計算項目コードを取得します。
     * @param ksnkmkcd 計算項目コード（null なら全て）
     * @return 計算項目
     */
    @SuppressWarnings("unchecked")
    private List<ZuijKyupHeaderResponse> findKeisanKoumoku(final String ksnkmkcd) {
        // Reads only code rows of the calculation-item category that are marked for display. The
        // code condition is added and bound only when a code is given.
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "code.id.codeNo", "ksnkmkcd");
        HQLUtil.appendSelectItem(strQuery, "code.codnamC", "ksnkmkName");
        HQLUtil.appendSelectItem(strQuery, "code.codnamR", "ryakuName");
        HQLUtil.appendSelectItem(strQuery, "code.sortNo", "sortNo");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Code", "code");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "code.id.codeKn = :codeKn");
        HQLUtil.andAppend(strQuery, "code.hyoujikn = :hyoujikn");
        HQLUtil.andAppend(strQuery, "code.id.codeNo = :codeNo", ksnkmkcd != null);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "code.sortNo", "code.id.codeNo");

        Query query = getSession().createQuery(strQuery.toString());
        query.setString("codeKn", KubunJkcmn.CODE_KEISANKOUMOKU.getValue());
        query.setString("hyoujikn", KubunCommon.HYOUJI_YES.getValue());
        if (ksnkmkcd != null) {
            query.setString("codeNo", ksnkmkcd);
        }
        query.setResultTransformer(Transformers.aliasToBean(ZuijKyupHeaderResponse.class));
        return query.list();
    }

    /**
     * 対象期間（と支給区分）の処理日の条件を加えます。
     * @param strQuery クエリ
     * @param request 出力条件
     */
    private static void appendSyrdyCondition(final StringBuilder strQuery, final ZuijKyupRequest request) {
        // These conditions reference the jsyrdy alias, so callers must declare JSyrdy in the from
        // clause; createSyrdyQuery binds the parameters.
        HQLUtil.andAppend(strQuery, "jsyrdy.id.syoritdy >= :taisyodyFr");
        HQLUtil.andAppend(strQuery, "jsyrdy.id.syoritdy <= :taisyodyTo");
        HQLUtil.andAppend(strQuery, "jsyrdy.id.shikyukn = :shikyukn", StringUtil.notEmpty(request.getShikyukn()));
    }

    /**
     * 対象期間（と支給区分）を設定したクエリを作成します。
     * @param strQuery クエリ
     * @param request 出力条件
     * @return クエリ
     */
    private Query createSyrdyQuery(final StringBuilder strQuery, final ZuijKyupRequest request) {
        // Pairs with appendSyrdyCondition: both period bounds are always bound, and shikyukn only
        // under the same non-empty test that added its condition.
        Query query = getSession().createQuery(strQuery.toString());
        query.setTimestamp("taisyodyFr", request.getTaisyodyFr());
        query.setTimestamp("taisyodyTo", DateUtil.getEndDay(request.getTaisyodyTo()));
        if (StringUtil.notEmpty(request.getShikyukn())) {
            query.setString("shikyukn", request.getShikyukn());
        }
        return query;
    }

    /**
     * 支給のキーを設定したクエリを作成します。
     * @param hql HQL
     * @param response 支給
     * @return クエリ
     */
    private Query createShikyuQuery(final String hql, final ZuijKyupResponse response) {
        // All five names of SHIKYU_KEY are bound without any test, so the HQL must include
        // SHIKYU_KEY formatted with its alias.
        Assert.notNull(response, "responseにnullを指定することはできません");
        Query query = getSession().createQuery(hql);
        query.setParameter("kyosyoid", response.getKyosyoid());
        query.setParameter("keyakNo", response.getKeyakNo());
        query.setString("syorinen", response.getSyorinen());
        query.setTimestamp("syoritdy", response.getSyoritdy());
        query.setString("shikyukn", response.getShikyukn());
        return query;
    }

    /**
     * 出力条件を確認します。
     * @param request 出力条件
     */
    private static void check(final ZuijKyupRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getTaisyodyFr(), "taisyodyFrにnullを指定することはできません");
        Assert.notNull(request.getTaisyodyTo(), "taisyodyToにnullを指定することはできません");
    }
}
