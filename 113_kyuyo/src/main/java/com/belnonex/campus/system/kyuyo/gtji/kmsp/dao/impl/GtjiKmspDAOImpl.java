/*
 * Serves the payslip-style output: it picks the target staff with a native SQL query, then loads
 * each person's address, salary grade, overtime and contract-work items, totals and detail lines
 * with separate HQL queries. The list query is a derived table: appendSelectQuery opens "select
 * WRK.* from (select ...", appendFromQuery adds J_AGMTITBL, and appendWhereQuery closes ") WRK".
 * These hooks therefore give valid SQL only in select, from, where order, followed by the order
 * hook on WRK columns. The overtime and contract-work queries share a payment-timing condition:
 * appendShiharaijiki adds it and setShiharaijiki binds it, and both key the previous-period branch
 * on presyoritdy being non-null.
 */
package com.belnonex.campus.system.kyuyo.gtji.kmsp.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.NativeSqlUtil;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyGenericNativeSQLAppender;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyNativeSQLDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyuyo.gtji.jckp.dao.impl.GtjiJckpDAOImpl;
import com.belnonex.campus.system.kyuyo.gtji.kmsp.bean.GtjiKmspHendoRequest;
import com.belnonex.campus.system.kyuyo.gtji.kmsp.bean.GtjiKmspHendoResponse;
import com.belnonex.campus.system.kyuyo.gtji.kmsp.bean.GtjiKmspHyokyugoRequest;
import com.belnonex.campus.system.kyuyo.gtji.kmsp.bean.GtjiKmspHyokyugoResponse;
import com.belnonex.campus.system.kyuyo.gtji.kmsp.bean.GtjiKmspJyusyResponse;
import com.belnonex.campus.system.kyuyo.gtji.kmsp.bean.GtjiKmspKykinRequest;
import com.belnonex.campus.system.kyuyo.gtji.kmsp.bean.GtjiKmspKykinResponse;
import com.belnonex.campus.system.kyuyo.gtji.kmsp.bean.GtjiKmspRequest;
import com.belnonex.campus.system.kyuyo.gtji.kmsp.bean.GtjiKmspResponse;
import com.belnonex.campus.system.kyuyo.gtji.kmsp.bean.GtjiKmspSkgkRequest;
import com.belnonex.campus.system.kyuyo.gtji.kmsp.bean.GtjiKmspSkgkResponse;
import com.belnonex.campus.system.kyuyo.gtji.kmsp.bean.GtjiKmspSkkjRequest;
import com.belnonex.campus.system.kyuyo.gtji.kmsp.bean.GtjiKmspSkkjResponse;
import com.belnonex.campus.system.kyuyo.gtji.kmsp.dao.GtjiKmspDAO;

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

/**
 * 給与明細書DAOの実装です。<br>
 * 対象者は、教職員の検索条件に該当し処理日の計算明細（J_KMSAITBL）を持つ教職員（合算のみの場合は複数の契約の
 * 明細を持つ教職員）で、画面の並び順が列名（WRK.列）のため SQL で検索します。明細・合計は計算明細（賞与は
 * 賞与明細 J_SMSAITBL）を計算項目ごとに合計し、計算パターン（J_KSPTNTBL）の明細番号・名称と計算項目コードの
 * 支払区分を添えます。時間外・契約勤務は支払時期が当月の項目を当月の、翌月の項目を前月の支払定例から取得します。
 */
public class GtjiKmspDAOImpl extends JKyosyNativeSQLDAOImpl implements GtjiKmspDAO {

    /** 教職員（FROM句のエイリアスは常に jagmti） */
    private static final String AGMTI = JKyosyGenericNativeSQLAppender.ENTITY_JAGMTI_ALIAS;

    /** 対象者の列 */
    private static final String[] COLUMNS = {"kyosyoid", "kojin_id", "kysyk_no", "shimei_c", "shimei_k", "shimei_e",
        "kounam_c", "kounam_k", "ksetticd", "ksyzkcd1", "ksyzkcd2", "ksyzkcd3", "ksyzkcd4", "ksyzkcd5", "keyak_no",
        "mibun_cd", "zaisykkn", "kszknamc", "yusenskn", "keisttdy", "keienddy", "shikyukn", "teksttdy", "ksnptncd", };

    /** 合計の明細種別 */
    private static final List<String> SKGK_SYUBETSU = Arrays.asList(KubunJkcmn.MEISAISYUBETSU_SOUSHIKYUGAKU.getValue(),
            KubunJkcmn.MEISAISYUBETSU_SOUKOUJYOGAKU.getValue(), KubunJkcmn.MEISAISYUBETSU_KAZEITAISYOGAKU.getValue(),
            KubunJkcmn.MEISAISYUBETSU_SASHIHIKISHIKYUGAKU.getValue(), KubunJkcmn.MEISAISYUBETSU_FURIKOMIGAKU.getValue(),
            KubunJkcmn.MEISAISYUBETSU_GENKINSHIKYUGAKU.getValue());

    /**
     * {@inheritDoc}
     */
    @Override
    public int countGtjiKmspList(final GtjiKmspRequest request) throws IllegalArgumentException {
        // Counting runs the full list query and counts the rows in memory.
        return createGtjiKmspQuery(request).list().size();
    }

    /**
     * {@inheritDoc}<br>
     * 教職員ごとに1行（契約番号は最小のもの）を返します。
     */
    @Override
    public List<GtjiKmspResponse> findGtjiKmspList(final GtjiKmspRequest request) throws IllegalArgumentException {
        List<GtjiKmspResponse> list = new ArrayList<GtjiKmspResponse>();
        for (Object row : createGtjiKmspQuery(request).list()) {
            Object[] c = (Object[]) row;
            // c[14] is keyak_no, the fifteenth COLUMNS entry. It is passed both in its column
            // position and again as the last constructor argument.
            Integer keyakNo = NativeSqlUtil.castInteger(c[14]);
            // Indexes follow the COLUMNS order, because the outer query selects WRK.* from the
            // derived table. Reordering COLUMNS shifts every index here. Dates are read at 19, 20
            // and 22 (keisttdy, keienddy, teksttdy).
            list.add(new GtjiKmspResponse(NativeSqlUtil.castInteger(c[0]), NativeSqlUtil.castInteger(c[1]),
                    NativeSqlUtil.castString(c[2]), NativeSqlUtil.castString(c[3]), NativeSqlUtil.castString(c[4]),
                    NativeSqlUtil.castString(c[5]), NativeSqlUtil.castString(c[6]), NativeSqlUtil.castString(c[7]),
                    NativeSqlUtil.castString(c[8]), NativeSqlUtil.castString(c[9]), NativeSqlUtil.castString(c[10]),
                    NativeSqlUtil.castString(c[11]), NativeSqlUtil.castString(c[12]), NativeSqlUtil.castString(c[13]),
                    keyakNo, NativeSqlUtil.castString(c[15]), NativeSqlUtil.castString(c[16]),
                    NativeSqlUtil.castString(c[17]), NativeSqlUtil.castString(c[18]), NativeSqlUtil.castDate(c[19]),
                    NativeSqlUtil.castDate(c[20]), NativeSqlUtil.castString(c[21]), NativeSqlUtil.castDate(c[22]),
                    NativeSqlUtil.castString(c[23]), keyakNo));
        }
        return list;
    }

    /**
     * {@inheritDoc}<br>
     * 送付先の住所を、なければ住所種別・番号の最初の住所を返します。住所がなければ null を返します。
     */
    @Override
    public GtjiKmspJyusyResponse findGtjiKmspJyusy(final Integer request) throws IllegalArgumentException {
        // The kojinId must be non-null before the address query is built.
        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItems(strQuery, "jyusy.zipCd", "jyusy.tdfknCd", "jyusy.jyusyo1", "jyusy.jyusyo2",
                "jyusy.jyusyo3", "jyusy.jyusyo4");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Jyusy", "jyusy");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jyusy.id.kojinId = :kojinId");
        HQLUtil.appendOrderBy(strQuery);
        // Rows whose ssjyuflg equals the TAISYOU_YES value sort as 0, ahead of all others. Ties
        // are then broken by jyusyucd and jyusyono.
        HQLUtil.append(strQuery, "case when jyusy.ssjyuflg = :ssjyuflg then 0 else 1 end");
        HQLUtil.appendOrderByItems(strQuery, "jyusy.id.jyusyucd", "jyusy.id.jyusyono");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setParameter("kojinId", request);
        query.setString("ssjyuflg", KubunCommon.TAISYOU_YES.getValue());
        // With at most one row fetched, uniqueResult returns the first sorted address even when
        // the person has several.
        query.setMaxResults(1);
        Object[] c = (Object[]) query.uniqueResult();
        if (c == null) {
            return null;
        }
        // The six strings are read in the select order: zipCd, tdfknCd, jyusyo1 to jyusyo4.
        return new GtjiKmspJyusyResponse((String) c[0], (String) c[1], (String) c[2], (String) c[3], (String) c[4],
                (String) c[5]);
    }

    /**
     * {@inheritDoc}<br>
     * 基準日の昇給（J_SYOKYTBL、兼務番号の最小）の給料表・級・号と、給料表（J_KYRYHTBL）の明細表示を返します。
     * 昇給がなければ null を返します。
     */
    @Override
    public GtjiKmspHyokyugoResponse findGtjiKmspHyokyugo(final GtjiKmspHyokyugoRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItems(strQuery, "jsyoky.kyryhycd", "jsyoky.kyu", "jsyoky.gou");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JSyoky", "jsyoky");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jsyoky.id.kyosyoid = :kyosyoid");
        HQLUtil.andAppend(strQuery, "jsyoky.id.teksttdy <= :kijunDy");
        HQLUtil.andAppend(strQuery, "jsyoky.tekenddy >= :kijunDy");
        HQLUtil.appendOrderBy(strQuery);
        // When several rows are valid on kijunDy, the lowest kenmuNo wins because only one row is
        // fetched.
        HQLUtil.appendOrderByItems(strQuery, "jsyoky.id.kenmuNo");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setParameter("kyosyoid", request.getKyosyoid());
        query.setTimestamp("kijunDy", request.getKijunDy());
        query.setMaxResults(1);
        Object[] c = (Object[]) query.uniqueResult();
        if (c == null) {
            return null;
        }
        GtjiKmspHyokyugoResponse response = new GtjiKmspHyokyugoResponse();
        response.setKyryhycd((String) c[0]);
        // kyu and gou are cast to Integer, so the JSyoky mapping must return Integer for them.
        response.setKyu((Integer) c[1]);
        response.setGou((Integer) c[2]);

        // A second query reads mesyokyu and mesyogo for the same kyryhycd, kyu and gou, valid on
        // kijunDy. If no row matches, the response is still returned without those two values.
        StringBuilder kyryhQuery = new StringBuilder();
        HQLUtil.appendSelect(kyryhQuery);
        HQLUtil.appendSelectItems(kyryhQuery, "jkyryh.mesyokyu", "jkyryh.mesyogo");
        HQLUtil.appendFrom(kyryhQuery);
        HQLUtil.appendFromItem(kyryhQuery, "JKyryh", "jkyryh");
        HQLUtil.appendWhere(kyryhQuery);
        HQLUtil.andAppend(kyryhQuery, "jkyryh.id.kyryhycd = :kyryhycd");
        HQLUtil.andAppend(kyryhQuery, "jkyryh.id.kyu = :kyu");
        HQLUtil.andAppend(kyryhQuery, "jkyryh.id.gou = :gou");
        HQLUtil.andAppend(kyryhQuery, "jkyryh.id.teksttdy <= :kijunDy");
        HQLUtil.andAppend(kyryhQuery, "jkyryh.tekenddy >= :kijunDy");
        Query query2 = super.getSession().createQuery(kyryhQuery.toString());
        query2.setString("kyryhycd", response.getKyryhycd());
        query2.setParameter("kyu", response.getKyu());
        query2.setParameter("gou", response.getGou());
        query2.setTimestamp("kijunDy", request.getKijunDy());
        query2.setMaxResults(1);
        Object[] m = (Object[]) query2.uniqueResult();
        if (m != null) {
            response.setMesyokyu((String) m[0]);
            response.setMesyogo((String) m[1]);
        }
        return response;
    }

    /**
     * {@inheritDoc}<br>
     * 時間外の計算項目の給与変動を、手当率（細目）ごとに合計して返します。
     */
    @Override
    public List<GtjiKmspHendoResponse> findGtjiKmspHendoList(final GtjiKmspHendoRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        // pre decides both whether the previous-period branch is added to the query and whether
        // its parameters are bound; setShiharaijiki makes the same presyoritdy check.
        boolean pre = request.getPresyoritdy() != null;
        // 時間入力方式が60進数なら分にして合計し、時.分の値に戻す（給与台帳と同じ）
        String jikaninputkn = UserManager.get().getEnv().getString(KubunCommon.UNYOU_JINKYU, "jikaninputkn", null);
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "jhendo.id.kskmsycd");
        // GtjiJckpDAOImpl.jikan builds the summed expression from jikaninputkn, and toJikan below
        // converts each sum back using the same jikaninputkn.
        HQLUtil.appendSelectItem(strQuery, "sum(" + GtjiJckpDAOImpl.jikan(jikaninputkn, "jhendo") + ")", "value");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JHendo", "jhendo");
        HQLUtil.appendFromItem(strQuery, "Code", "code");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jhendo.id.kyosyoid = :kyosyoid");
        // The keyakNo filter is optional. With no keyakNo, variations from all of the staff
        // record's contracts are summed, and the binding below follows the same null test.
        HQLUtil.andAppend(strQuery, "jhendo.id.keyakNo = :keyakNo", request.getKeyakNo() != null);
        HQLUtil.andAppend(strQuery, "code.id.codeKn = :codeKn");
        // The code join limits the sum to calculation items whose cdkan04 equals the bound
        // MEISAISYUBETSU_JIKANGAI value.
        HQLUtil.andAppend(strQuery, "code.id.codeNo = jhendo.id.kesnkmcd");
        HQLUtil.andAppend(strQuery, "code.cdkan04 = :meisaisyubetsu");
        // This condition refers to alias "code", so the Code entity must be joined under that
        // alias.
        appendShiharaijiki(strQuery, "jhendo", pre);
        HQLUtil.appendGroupBy(strQuery);
        // One row is returned per kskmsycd, summed over every matching item, and in ascending
        // kskmsycd order.
        HQLUtil.appendGroupByItems(strQuery, "jhendo.id.kskmsycd");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "jhendo.id.kskmsycd");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setParameter("kyosyoid", request.getKyosyoid());
        if (request.getKeyakNo() != null) {
            query.setParameter("keyakNo", request.getKeyakNo());
        }
        query.setString("codeKn", KubunJkcmn.CODE_KEISANKOUMOKU.getValue());
        query.setString("meisaisyubetsu", KubunJkcmn.MEISAISYUBETSU_JIKANGAI.getValue());
        setShiharaijiki(query, request.getSyorinen(), request.getSyoritdy(), request.getShikyukn(),
                request.getPresyorinen(), request.getPresyoritdy(), request.getPreshikyukn());
        List<GtjiKmspHendoResponse> list = new ArrayList<GtjiKmspHendoResponse>();
        for (Object row : query.list()) {
            Object[] c = (Object[]) row;
            GtjiKmspHendoResponse response = new GtjiKmspHendoResponse();
            response.setKskmsycd((String) c[0]);
            // The sum is converted through toString into a BigDecimal, so any numeric type the sum
            // returns is accepted. A null sum stays null.
            response.setValue(c[1] == null ? null
                    : GtjiJckpDAOImpl.toJikan(jikaninputkn, new BigDecimal(c[1].toString())));
            list.add(response);
        }
        return list;
    }

    /**
     * {@inheritDoc}<br>
     * 賃金の計算項目の契約勤務を、計算項目・細目ごとに費目を合計し、計算項目値の名称を添えて返します。支給形態が時間額の
     * 契約の値は時間で、時間入力方式が60進数なら分にして合計し、時.分の値に戻します（給与データダウンロードと同じ）。
     */
    @Override
    public List<GtjiKmspKykinResponse> findGtjiKmspKykinList(final GtjiKmspKykinRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        boolean pre = request.getPresyoritdy() != null;
        // These three items are selected, grouped and ordered, and become c[0] to c[2]. c[3] is
        // the name, c[4] the sum and c[5] the contract's shikyukn.
        String[] groupItems = {"jkykin.id.kesnkmcd", "jkykin.id.kskmsycd", "jkykin.id.shikyukn", };
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItems(strQuery, groupItems);
        // The value name is not grouped, so max() picks one name for each group.
        HQLUtil.appendSelectItem(strQuery, "max(jkkval.kskmsnam)", "kskmsnam");
        HQLUtil.appendSelectItem(strQuery, "sum(jkykin.value)", "value");
        HQLUtil.appendSelectItem(strQuery, "jkeyak.shikyukn", "shikyukeitai");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JKykin", "jkykin");
        HQLUtil.appendFromItem(strQuery, "JKeyak", "jkeyak");
        HQLUtil.appendFromItem(strQuery, "Code", "code");
        HQLUtil.appendFromItem(strQuery, "JKkval", "jkkval");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jkykin.id.kyosyoid = :kyosyoid");
        HQLUtil.andAppend(strQuery, "jkykin.id.keyakNo = :keyakNo", request.getKeyakNo() != null);
        HQLUtil.andAppend(strQuery, "jkeyak.id.kyosyoid = jkykin.id.kyosyoid");
        HQLUtil.andAppend(strQuery, "jkeyak.id.keyakNo = jkykin.id.keyakNo");
        HQLUtil.andAppend(strQuery, "code.id.codeKn = :codeKn");
        HQLUtil.andAppend(strQuery, "code.id.codeNo = jkykin.id.kesnkmcd");
        HQLUtil.andAppend(strQuery, "code.cdkan04 = :meisaisyubetsu");
        HQLUtil.andAppend(strQuery, "jkkval.id.ksnkmkcd = jkykin.id.kesnkmcd");
        HQLUtil.andAppend(strQuery, "jkkval.id.kskmsycd = jkykin.id.kskmsycd");
        // The JKkval row must be valid on kijunDy; an item whose value has no row valid on that
        // day drops out.
        HQLUtil.andAppend(strQuery, "jkkval.id.teksttdy <= :kijunDy");
        HQLUtil.andAppend(strQuery, "jkkval.tekenddy >= :kijunDy");
        appendShiharaijiki(strQuery, "jkykin", pre);
        HQLUtil.appendGroupBy(strQuery);
        HQLUtil.appendGroupByItems(strQuery, groupItems);
        // The extra grouping splits each key by contract, himokucd and contract shikyukn, so
        // hour-amount and other contracts arrive as separate rows and are merged in Java below.
        HQLUtil.appendGroupByItems(strQuery, "jkykin.id.keyakNo", "jkykin.id.himokucd", "jkeyak.shikyukn");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, groupItems);

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setParameter("kyosyoid", request.getKyosyoid());
        if (request.getKeyakNo() != null) {
            query.setParameter("keyakNo", request.getKeyakNo());
        }
        query.setString("codeKn", KubunJkcmn.CODE_KEISANKOUMOKU.getValue());
        query.setString("meisaisyubetsu", KubunJkcmn.MEISAISYUBETSU_CHINGIN.getValue());
        query.setTimestamp("kijunDy", request.getKijunDy());
        setShiharaijiki(query, request.getSyorinen(), request.getSyoritdy(), request.getShikyukn(),
                request.getPresyorinen(), request.getPresyoritdy(), request.getPreshikyukn());
        String jikaninputkn = UserManager.get().getEnv().getString(KubunCommon.UNYOU_JINKYU, "jikaninputkn", null);
        Map<String, GtjiKmspKykinResponse> items = new LinkedHashMap<String, GtjiKmspKykinResponse>();
        Set<String> jikan = new HashSet<String>();
        for (Object row : query.list()) {
            Object[] c = (Object[]) row;
            // A row is treated as an hour amount when its contract's shikyukn matches
            // SHIKYUKEITAI_JIKANGAKU.
            boolean jikangaku = KubunJkcmn.SHIKYUKEITAI_JIKANGAKU.valueEquals((String) c[5]);
            // Only hour-amount rows are passed jikaninputkn; every other row is passed null.
            BigDecimal value = GtjiJckpDAOImpl.toMinutes(jikangaku ? jikaninputkn : null, (BigDecimal) c[4]);
            // The merge key joins kesnkmcd, kskmsycd and item shikyukn with tabs, matching the
            // first three select items.
            String key = c[0] + "\t" + c[1] + "\t" + c[2];
            GtjiKmspKykinResponse response = items.get(key);
            if (response == null) {
                // The first row of a key creates the response. Later rows add to its value: a null
                // value is skipped, and a non-null value replaces a null total.
                response = new GtjiKmspKykinResponse((String) c[2], value);
                response.setKesnkmcd((String) c[0]);
                response.setKskmsycd((String) c[1]);
                response.setKskmsnam((String) c[3]);
                items.put(key, response);
            } else if (value != null) {
                response.setValue(response.getValue() == null ? value : response.getValue().add(value));
            }
            // If any row of a key is an hour amount, the key's total is converted back once after
            // the loop, so the conversion happens on the summed value rather than per row.
            if (jikangaku) {
                jikan.add(key);
            }
        }
        for (String key : jikan) {
            items.get(key).setValue(GtjiJckpDAOImpl.toJikan(jikaninputkn, items.get(key).getValue()));
        }
        return new ArrayList<GtjiKmspKykinResponse>(items.values());
    }

    /**
     * {@inheritDoc}<br>
     * 合計（総支給額・総控除額・課税対象額・差引支給額・振込額・現金支給額）の計算明細を、計算項目ごとに
     * 合計して返します。
     */
    @Override
    public List<GtjiKmspSkgkResponse> findGtjiKmspSkgkList(final GtjiKmspSkgkRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "jkmsai.id.ksnkmkcd");
        HQLUtil.appendSelectItem(strQuery, "sum(jkmsai.value)", "value");
        // Grouping is only by item code, so max() returns the code row's cdkan04 for that item.
        HQLUtil.appendSelectItem(strQuery, "max(code.cdkan04)", "cdkan04");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JKmsai", "jkmsai");
        HQLUtil.appendFromItem(strQuery, "Code", "code");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jkmsai.id.kyosyoid = :kyosyoid");
        HQLUtil.andAppend(strQuery, "jkmsai.id.syorinen = :syorinen");
        HQLUtil.andAppend(strQuery, "jkmsai.id.syoritdy = :syoritdy");
        HQLUtil.andAppend(strQuery, "jkmsai.id.shikyukn = :shikyukn");
        HQLUtil.andAppend(strQuery, "code.id.codeKn = :codeKn");
        HQLUtil.andAppend(strQuery, "code.id.codeNo = jkmsai.id.ksnkmkcd");
        // Only the six kinds in SKGK_SYUBETSU are summed.
        HQLUtil.andAppend(strQuery, "code.cdkan04 in (:syubetsus)");
        // A null or empty keyaknos adds no contract filter, so details from every contract are
        // summed. The binding uses the same isEmpty test.
        HQLUtil.andAppend(strQuery, "jkmsai.id.keyakNo in (:keyaknos)", !isEmpty(request.getKeyaknos()));
        HQLUtil.appendGroupBy(strQuery);
        HQLUtil.appendGroupByItems(strQuery, "jkmsai.id.ksnkmkcd");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "jkmsai.id.ksnkmkcd");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setParameter("kyosyoid", request.getKyosyoid());
        query.setString("syorinen", request.getSyorinen());
        query.setTimestamp("syoritdy", request.getSyoritdy());
        query.setString("shikyukn", request.getShikyukn());
        query.setString("codeKn", KubunJkcmn.CODE_KEISANKOUMOKU.getValue());
        query.setParameterList("syubetsus", SKGK_SYUBETSU);
        if (!isEmpty(request.getKeyaknos())) {
            query.setParameterList("keyaknos", request.getKeyaknos());
        }
        List<GtjiKmspSkgkResponse> list = new ArrayList<GtjiKmspSkgkResponse>();
        for (Object row : query.list()) {
            Object[] c = (Object[]) row;
            GtjiKmspSkgkResponse response = new GtjiKmspSkgkResponse();
            response.setKsnkmkcd((String) c[0]);
            response.setValue((BigDecimal) c[1]);
            response.setCdkan04((String) c[2]);
            list.add(response);
        }
        return list;
    }

    /**
     * {@inheritDoc}<br>
     * 計算明細を計算項目ごとに合計し、計算パターンの順で返します。
     */
    @Override
    public List<GtjiKmspSkkjResponse> findGtjiKmspSkkjList(final GtjiKmspSkkjRequest request)
            throws IllegalArgumentException {
        // Same query as the bonus variant, reading the JKmsai details.
        return findSkkjList(request, "JKmsai", "jkmsai");
    }

    /**
     * {@inheritDoc}<br>
     * 賞与明細を計算項目ごとに合計し、計算パターンの順で返します。
     */
    @Override
    public List<GtjiKmspSkkjResponse> findGtjiKmspSkkjSyoyoList(final GtjiKmspSkkjRequest request)
            throws IllegalArgumentException {
        // Same query, reading the JSmsai details instead.
        return findSkkjList(request, "JSmsai", "jsmsai");
    }

    /**
     * 支給控除明細を取得します。
     *
     * @param request 検索条件
     * @param entity 明細のエンティティ
     * @param alias 明細のエイリアス
     * @return 明細
     */
    private List<GtjiKmspSkkjResponse> findSkkjList(final GtjiKmspSkkjRequest request, final String entity,
            final String alias) {
        Assert.notNull(request, "requestにnullを指定することはできません");

        // The pattern and code columns are grouped so they can be selected next to the sum;
        // ksnkmkcd at index 5 keeps items apart but is not copied into the response.
        String[] groupItems = {"jksptn.meisaino", "jksptn.mesainam", "code.cdkan01", "jksptn.junjoNo", "code.codnamC",
            alias + ".id.ksnkmkcd", };
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItems(strQuery, groupItems);
        HQLUtil.appendSelectItem(strQuery, "sum(" + alias + ".value)", "value");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, entity, alias);
        HQLUtil.appendFromItem(strQuery, "JKsptn", "jksptn");
        HQLUtil.appendFromItem(strQuery, "Code", "code");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, alias + ".id.kyosyoid = :kyosyoid");
        HQLUtil.andAppend(strQuery, alias + ".id.syorinen = :syorinen");
        HQLUtil.andAppend(strQuery, alias + ".id.syoritdy = :syoritdy");
        HQLUtil.andAppend(strQuery, alias + ".id.shikyukn = :shikyukn");
        // The pattern row must match the request's ksnptncd, shikyuknJksptn and syouyokn, be valid
        // on kijunDy, and contain the detail's item code. Details without such a row drop out.
        HQLUtil.andAppend(strQuery, "jksptn.id.ksnptncd = :ksnptncd");
        HQLUtil.andAppend(strQuery, "jksptn.id.shikyukn = :shikyuknJksptn");
        HQLUtil.andAppend(strQuery, "jksptn.id.syouyokn = :syouyokn");
        HQLUtil.andAppend(strQuery, "jksptn.id.ksnkmkcd = " + alias + ".id.ksnkmkcd");
        HQLUtil.andAppend(strQuery, "jksptn.id.teksttdy <= :kijunDy");
        HQLUtil.andAppend(strQuery, "jksptn.tekenddy >= :kijunDy");
        HQLUtil.andAppend(strQuery, "code.id.codeKn = :codeKn");
        HQLUtil.andAppend(strQuery, "code.id.codeNo = " + alias + ".id.ksnkmkcd");
        HQLUtil.andAppend(strQuery, alias + ".id.keyakNo in (:keyaknos)", !isEmpty(request.getKeyaknos()));
        // The cdkan01 filter is optional in the same way as keyaknos.
        HQLUtil.andAppend(strQuery, "code.cdkan01 in (:cdkan01s)", !isEmpty(request.getCdkan01s()));
        HQLUtil.appendGroupBy(strQuery);
        HQLUtil.appendGroupByItems(strQuery, groupItems);
        HQLUtil.appendOrderBy(strQuery);
        // Rows are ordered by cdkan01, then junjoNo, then meisaino.
        HQLUtil.appendOrderByItems(strQuery, "code.cdkan01", "jksptn.junjoNo", "jksptn.meisaino");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setParameter("kyosyoid", request.getKyosyoid());
        query.setString("syorinen", request.getSyorinen());
        query.setTimestamp("syoritdy", request.getSyoritdy());
        query.setString("shikyukn", request.getShikyukn());
        query.setString("ksnptncd", request.getKsnptncd());
        query.setString("shikyuknJksptn", request.getShikyuknJksptn());
        query.setString("syouyokn", request.getSyouyokn());
        query.setTimestamp("kijunDy", request.getKijunDy());
        query.setString("codeKn", KubunJkcmn.CODE_KEISANKOUMOKU.getValue());
        if (!isEmpty(request.getKeyaknos())) {
            query.setParameterList("keyaknos", request.getKeyaknos());
        }
        if (!isEmpty(request.getCdkan01s())) {
            query.setParameterList("cdkan01s", request.getCdkan01s());
        }
        List<GtjiKmspSkkjResponse> list = new ArrayList<GtjiKmspSkkjResponse>();
        for (Object row : query.list()) {
            Object[] c = (Object[]) row;
            GtjiKmspSkkjResponse response = new GtjiKmspSkkjResponse();
            response.setMeisaino((Integer) c[0]);
            response.setMesainam((String) c[1]);
            response.setCdkan01((String) c[2]);
            response.setJunjoNo((Integer) c[3]);
            response.setCodnamC((String) c[4]);
            // The sum is c[6] because c[5] holds the ksnkmkcd group item.
            response.setValue((BigDecimal) c[6]);
            list.add(response);
        }
        return list;
    }

    /**
     * 支払時期が当月の項目は当月の、翌月の項目は前月（指定があれば）の支払定例の条件を加えます。
     *
     * @param strQuery クエリ
     * @param alias 明細のエイリアス
     * @param pre 前月の支払定例があるか
     */
    private static void appendShiharaijiki(final StringBuilder strQuery, final String alias, final boolean pre) {
        // An item whose cdkan02 equals the togetsu value matches only details of the current
        // syorinen, syoritdy and shikyukn.
        String togetsu = "(code.cdkan02 = :togetsu and " + alias + ".id.syorinen = :syorinen and " + alias
                + ".id.syoritdy = :syoritdy and " + alias + ".id.shikyukn = :shikyukn)";
        if (pre) {
            // With pre, items whose cdkan02 equals the yokugetsu value match details of the
            // previous period instead. Without pre, such items are left out entirely.
            HQLUtil.andAppend(strQuery, "(" + togetsu + " or (code.cdkan02 = :yokugetsu and " + alias
                    + ".id.syorinen = :presyorinen and " + alias + ".id.syoritdy = :presyoritdy and " + alias
                    + ".id.shikyukn = :preshikyukn))");
        } else {
            HQLUtil.andAppend(strQuery, togetsu);
        }
    }

    /**
     * 支払時期の条件の値を設定します。
     */
    private static void setShiharaijiki(final Query query, final String syorinen, final Date syoritdy,
            final String shikyukn, final String presyorinen, final Date presyoritdy,
            final String preshikyukn) {
        // The current-period values are always bound. The yokugetsu and previous-period values are
        // bound only when presyoritdy is set, matching the or-branch that appendShiharaijiki adds
        // when pre is true.
        query.setString("togetsu", KubunJkcmn.SHIHARAIJIKI_TOGETSU.getValue());
        query.setString("syorinen", syorinen);
        query.setTimestamp("syoritdy", syoritdy);
        query.setString("shikyukn", shikyukn);
        if (presyoritdy != null) {
            query.setString("yokugetsu", KubunJkcmn.SHIHARAIJIKI_YOKUGETSU.getValue());
            query.setString("presyorinen", presyorinen);
            query.setTimestamp("presyoritdy", presyoritdy);
            query.setString("preshikyukn", preshikyukn);
        }
    }

    /**
     * 一覧と件数に共通のクエリを作成します。
     *
     * @param request 検索条件
     * @return クエリ
     */
    protected Query createGtjiKmspQuery(final GtjiKmspRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // jsyrdy must be set before the query is built.
        Assert.notNull(request.getJsyrdy(), "jsyrdyにnullを指定することはできません");

        // syorinen, syoritdy and shikyukn feed the J_KMSAITBL subqueries in appendWhereQuery;
        // kijunDy feeds the validity conditions.
        Query query = createKojnSykuQuery(request);
        query.setString("syorinen", request.getSyorinen());
        query.setTimestamp("syoritdy", request.getSyoritdy());
        query.setString("shikyukn", request.getShikyukn());
        query.setTimestamp("kijunDy", request.getKijunDy());
        return query;
    }

    /**
     * 教職員ごとに最小の契約の教職員の列を選択します（外側は WRK）。
     */
    @Override
    protected void appendSelectQuery(final FindJKysykListRequest request, final StringBuilder strQuery) {
        HQLUtil.appendSelect(strQuery);
        // The outer select takes every column of the derived table WRK, in COLUMNS order.
        HQLUtil.append(strQuery, "WRK.*");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.append(strQuery, "(");
        HQLUtil.appendSelect(strQuery);
        // Each column after the first is preceded by a comma, and every column is qualified with
        // the jagmti alias.
        for (int i = 0; i < COLUMNS.length; i++) {
            HQLUtil.append(strQuery, (i == 0 ? "" : ", ") + AGMTI + "." + COLUMNS[i]);
        }
    }

    /**
     * 教職員の表を選択します。
     */
    @Override
    protected void appendFromQuery(final FindJKysykListRequest request, final StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        // The native table is named directly with the AGMTI alias; the inherited FROM is not used.
        HQLUtil.append(strQuery, "J_AGMTITBL " + AGMTI);
    }

    /**
     * 教職員の検索条件に、基準日の教職員・処理日の計算明細を持つ最小の契約（合算のみなら複数の契約）の条件を
     * 加えます。
     */
    @Override
    protected void appendWhereQuery(final FindJKysykListRequest request, final StringBuilder strQuery) {
        // The inherited conditions come first; the derived table is closed only after the
        // conditions below.
        super.appendWhereQuery(request, strQuery);
        // Shared fragment: the J_KMSAITBL rows of the same kyosyoid in the requested period.
        String kmsai = " from J_KMSAITBL k where k.kyosyoid = " + AGMTI + ".kyosyoid"
                + " and k.syorinen = :syorinen and k.syoritdy = :syoritdy and k.shikyukn = :shikyukn";
        HQLUtil.andAppend(strQuery, AGMTI + ".teksttdy <= :kijunDy");
        HQLUtil.andAppend(strQuery, AGMTI + ".tekenddy >= :kijunDy");
        // Keeps the contract row whose keyak_no is the lowest one with details. Example: details
        // on contracts 2 and 5 keep only contract 2. With no details, min is null and the
        // comparison fails, so the staff record drops out.
        HQLUtil.andAppend(strQuery, AGMTI + ".keyak_no = (select min(k.keyak_no)" + kmsai + ")");
        // When isGassan is true, the staff record needs details on more than one contract. In the
        // example above the count is 2, so it stays; details on contract 2 alone drop it.
        HQLUtil.andAppend(strQuery, "(select count(distinct k.keyak_no)" + kmsai + ") > 1",
                ((GtjiKmspRequest) request).isGassan());
        // Closes the derived table opened in appendSelectQuery, so nothing may be appended after
        // this in the WHERE step.
        HQLUtil.append(strQuery, ") WRK");
    }

    /**
     * 画面の並び順の後に教職員番号で並べます。
     */
    @Override
    protected void appendOrderByQuery(final FindJKysykListRequest request, final StringBuilder strQuery) {
        // The inherited ordering is not called; columns must be named through WRK, because the
        // order applies outside the derived table.
        HQLUtil.appendOrderBy(strQuery);
        if (request.getSort() != null) {
            HQLUtil.appendOrderByItemList(strQuery, request.getSort());
        }
        // kysyk_no and kyosyoid are always appended last, so rows with equal screen sort values
        // keep a stable order.
        HQLUtil.appendOrderByItems(strQuery, "WRK.kysyk_no", "WRK.kyosyoid");
    }

    /**
     * 配列が空かを返します。
     *
     * @param values 配列
     * @return null または空なら true
     */
    private static boolean isEmpty(final Object[] values) {
        // Both null and a zero-length array count as empty, so either one leaves out the optional
        // IN condition and its binding.
        return values == null || values.length == 0;
    }
}
