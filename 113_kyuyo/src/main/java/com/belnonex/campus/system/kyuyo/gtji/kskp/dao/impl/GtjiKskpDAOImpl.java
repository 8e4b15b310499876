/*
 * Lists staff contracts for a bonus settlement output, together with the header items and amounts
 * shown beside them. The staff list is native SQL built by overriding the select, from, where and
 * order-by parts of the inherited native staff query. It keeps contracts valid on the reference
 * date that have calculation-detail rows for the processing date. createGtjiKskpQuery binds the
 * parameters for both the list and the count. Header items come from an HQL query on
 * calculation-item codes. Amounts come from an HQL query on calculation-detail or bonus-detail
 * rows, and each amount row carries staff ID, contract number and item code.
 */
package com.belnonex.campus.system.kyuyo.gtji.kskp.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.NativeSqlUtil;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyGenericNativeSQLAppender;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyNativeSQLDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyuyo.gtji.kskp.bean.GtjiKskpRequest;
import com.belnonex.campus.system.kyuyo.gtji.kskp.bean.GtjiKskpResponse;
import com.belnonex.campus.system.kyuyo.gtji.kskp.bean.GtjikskpHeaderResponse;
import com.belnonex.campus.system.kyuyo.gtji.kskp.dao.GtjiKskpDAO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 賞与決算情報出力DAOの実装です。<br>
 * 対象者は、教職員の検索条件に該当し、処理日に計算明細（J_KMSAITBL）を持つ契約です。画面の並び順が列名の
 * ため SQL で検索します。金額は計算明細（費目の合計）と賞与明細（J_SMSAITBL）から計算項目ごとに取得します。
 * 計算項目の名称は計算項目コード（CODE_TBL）のものです。
 */
public class GtjiKskpDAOImpl extends JKyosyNativeSQLDAOImpl implements GtjiKskpDAO {

    /** 教職員（FROM句のエイリアスは常に jagmti） */
    private static final String AGMTI = JKyosyGenericNativeSQLAppender.ENTITY_JAGMTI_ALIAS;

    /** 対象者の列 */
    private static final String[] COLUMNS = {"kojin_id", "kyosyoid", "keyak_no", "kysyk_no", "shimei_c", "shimei_k",
        "ksetticd", "ksyzkcd1", "ksyzkcd2", "ksyzkcd3", "ksyzkcd4", "ksyzkcd5", "kszknamr", "mibun_cd", "jyokinkn",
        "zaisykkn", "teksttdy", "tekenddy", "keisttdy", "keienddy", };

    /**
     * {@inheritDoc}
     */
    @Override
    public List<GtjiKskpResponse> findGtjiKskpList(final GtjiKskpRequest request) throws IllegalArgumentException {
        // Each row is an Object[] in COLUMNS order, and the running index i reads it positionally,
        // so the setter order below must match COLUMNS exactly; adding or moving a column means
        // changing both places.
        List<GtjiKskpResponse> list = new ArrayList<GtjiKskpResponse>();
        for (Object row : createGtjiKskpQuery(request).list()) {
            Object[] cols = (Object[]) row;
            int i = 0;
            GtjiKskpResponse response = new GtjiKskpResponse();
            // The NativeSqlUtil casts turn driver-level column values into the Integer, String and
            // Date types of the response.
            response.setKojinId(NativeSqlUtil.castInteger(cols[i++]));
            response.setKyosyoid(NativeSqlUtil.castInteger(cols[i++]));
            response.setKeyakNo(NativeSqlUtil.castInteger(cols[i++]));
            response.setKysykNo(NativeSqlUtil.castString(cols[i++]));
            response.setShimeiC(NativeSqlUtil.castString(cols[i++]));
            response.setShimeiK(NativeSqlUtil.castString(cols[i++]));
            response.setKsettiCd(NativeSqlUtil.castString(cols[i++]));
            response.setKsyozkcd1(NativeSqlUtil.castString(cols[i++]));
            response.setKsyozkcd2(NativeSqlUtil.castString(cols[i++]));
            response.setKsyozkcd3(NativeSqlUtil.castString(cols[i++]));
            response.setKsyozkcd4(NativeSqlUtil.castString(cols[i++]));
            response.setKsyozkcd5(NativeSqlUtil.castString(cols[i++]));
            response.setKszknamr(NativeSqlUtil.castString(cols[i++]));
            response.setMibunCd(NativeSqlUtil.castString(cols[i++]));
            response.setJyokinkn(NativeSqlUtil.castString(cols[i++]));
            response.setZaisykkn(NativeSqlUtil.castString(cols[i++]));
            // The last four columns in COLUMNS are the staff and contract validity dates, read as
            // dates.
            response.setTeksttdy(NativeSqlUtil.castDate(cols[i++]));
            response.setTekenddy(NativeSqlUtil.castDate(cols[i++]));
            response.setKeisttdy(NativeSqlUtil.castDate(cols[i++]));
            response.setKeienddy(NativeSqlUtil.castDate(cols[i++]));
            list.add(response);
        }
        return list;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int countGtjiKskpList(final GtjiKskpRequest request) throws IllegalArgumentException {
        // Counts by running the same query and taking the size of the result, so the number always
        // equals the rows findGtjiKskpList maps.
        return createGtjiKskpQuery(request).list().size();
    }

    /**
     * {@inheritDoc}<br>
     * 計算項目コード（CODE_TBL）を表示順に返します。
     */
    @Override
    public List<GtjikskpHeaderResponse> findKeisanKoumokuList() throws IllegalArgumentException {
        // null means no code filter, so every displayed calculation-item code is returned.
        return findHeaderList(null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<GtjikskpHeaderResponse> findKsnkmkcd(final String ksnkmkcd) throws IllegalArgumentException {
        // A null code is refused here because findHeaderList treats null as a request for all
        // codes.
        Assert.notNull(ksnkmkcd, "ksnkmkcdにnullを指定することはできません");
        return findHeaderList(ksnkmkcd);
    }

    /**
     * {@inheritDoc}<br>
     * 計算明細の金額を、契約・計算項目ごとに費目を合計して返します。
     */
    @Override
    public List<GtjiKskpResponse> findGtjiKskpKmsaiList(final GtjiKskpRequest request) throws IllegalArgumentException {
        // Grouping by staff, contract and item makes the sum add up the detail rows that differ
        // only in other key columns, such as expense item.
        return findValueList(request, "JKmsai", "jkmsai", "sum(jkmsai.value)");
    }

    /**
     * {@inheritDoc}<br>
     * 賞与明細の金額を、契約・計算項目ごとに返します。
     */
    @Override
    public List<GtjiKskpResponse> findGtjiKskpSmsaiList(final GtjiKskpRequest request) throws IllegalArgumentException {
        // The same grouped sum is used for bonus details, so rows that share staff, contract and
        // item are added together.
        return findValueList(request, "JSmsai", "jsmsai", "sum(jsmsai.value)");
    }

    /**
     * 計算項目コードを取得します。
     *
     * @param ksnkmkcd 計算項目コード（null なら全件）
     * @return 表頭
     */
    private List<GtjikskpHeaderResponse> findHeaderList(final String ksnkmkcd) {
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Column order matters: the loop below reads code, two names and sort number by position.
        HQLUtil.appendSelectItems(strQuery, "code.id.codeNo", "code.codnamC", "code.codnamR", "code.sortNo");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Code", "code");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "code.id.codeKn = :codeKn");
        // Only codes flagged for display become header items.
        HQLUtil.andAppend(strQuery, "code.hyoujikn = :hyoujikn");
        // The last argument adds the condition only for a non-null code; the same test guards the
        // binding below, so the two must change together or the query will have a parameter that
        // is bound without being used, or used without being bound.
        HQLUtil.andAppend(strQuery, "code.id.codeNo = :ksnkmkcd", ksnkmkcd != null);
        HQLUtil.appendOrderBy(strQuery);
        // Ordering on the code number after sortNo keeps the order fixed when sort numbers are
        // equal or null.
        HQLUtil.appendOrderByItems(strQuery, "code.sortNo", "code.id.codeNo");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("codeKn", KubunJkcmn.CODE_KEISANKOUMOKU.getValue());
        query.setString("hyoujikn", KubunCommon.HYOUJI_YES.getValue());
        if (ksnkmkcd != null) {
            query.setString("ksnkmkcd", ksnkmkcd);
        }
        List<GtjikskpHeaderResponse> list = new ArrayList<GtjikskpHeaderResponse>();
        for (Object row : query.list()) {
            Object[] cols = (Object[]) row;
            // sortNo can be null, and it is read through Number so any numeric mapping of the
            // column converts to int.
            list.add(new GtjikskpHeaderResponse((String) cols[0], (String) cols[1], (String) cols[2],
                    cols[3] == null ? null : ((Number) cols[3]).intValue()));
        }
        return list;
    }

    /**
     * 処理日の明細の金額を、契約・計算項目ごとに取得します。印字項目が指定されていればそれに絞ります。
     *
     * @param request 検索条件
     * @param entity 明細のエンティティ
     * @param alias 明細のエイリアス
     * @param valueItem 金額の選択項目
     * @return 金額（教職員ID・契約番号・計算項目コード・金額）
     */
    private List<GtjiKskpResponse> findValueList(final GtjiKskpRequest request, final String entity,
            final String alias, final String valueItem) {
        // The processing-date record is required even though the query binds its parts through the
        // request's own getters.
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getJsyrdy(), "jsyrdyにnullを指定することはできません");

        // Item codes are collected from the header list; a null or empty list means no item
        // filter.
        List<String> ksnkmkcds = new ArrayList<String>();
        if (request.getHeaderItemList() != null) {
            for (GtjikskpHeaderResponse header : request.getHeaderItemList()) {
                ksnkmkcds.add(header.getKsnkmkcd());
            }
        }
        // The same three items drive SELECT, GROUP BY and ORDER BY, so each result row is unique
        // per staff ID, contract and item, and rows come out in that order.
        String[] groupItems = {alias + ".id.kyosyoid", alias + ".id.keyakNo", alias + ".id.ksnkmkcd", };
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItems(strQuery, groupItems);
        // The aliased sum is always the fourth column, which the mapping loop reads as cols[3].
        HQLUtil.appendSelectItem(strQuery, valueItem, "value");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, entity, alias);
        HQLUtil.appendWhere(strQuery);
        // The processing year, date and pay kind together fix one processing date.
        HQLUtil.andAppend(strQuery, alias + ".id.syorinen = :syorinen");
        HQLUtil.andAppend(strQuery, alias + ".id.syoritdy = :syoritdy");
        HQLUtil.andAppend(strQuery, alias + ".id.shikyukn = :shikyukn");
        // The optional staff and contract filters are added only when the request sets them, and
        // the bindings below use the same tests.
        HQLUtil.andAppend(strQuery, alias + ".id.kyosyoid = :kyosyoid", request.getKyosyoid() != null);
        HQLUtil.andAppend(strQuery, alias + ".id.keyakNo = :keyakNo", request.getKeyakNo() != null);
        // The IN condition is left out for an empty list, because SQL does not accept an empty IN
        // list.
        HQLUtil.andAppend(strQuery, alias + ".id.ksnkmkcd in (:ksnkmkcds)", !ksnkmkcds.isEmpty());
        HQLUtil.appendGroupBy(strQuery);
        HQLUtil.appendGroupByItems(strQuery, groupItems);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, groupItems);

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("syorinen", request.getSyorinen());
        query.setTimestamp("syoritdy", request.getSyoritdy());
        query.setString("shikyukn", request.getShikyukn());
        if (request.getKyosyoid() != null) {
            query.setParameter("kyosyoid", request.getKyosyoid());
        }
        if (request.getKeyakNo() != null) {
            query.setParameter("keyakNo", request.getKeyakNo());
        }
        if (!ksnkmkcds.isEmpty()) {
            // setParameterList expands the collected codes into the IN list, one value per header
            // item.
            query.setParameterList("ksnkmkcds", ksnkmkcds);
        }
        List<GtjiKskpResponse> list = new ArrayList<GtjiKskpResponse>();
        for (Object row : query.list()) {
            Object[] cols = (Object[]) row;
            GtjiKskpResponse response = new GtjiKskpResponse();
            // The casts depend on the mapped types of the key columns and the sum; a different
            // mapping would throw ClassCastException here.
            response.setKyosyoid((Integer) cols[0]);
            response.setKeyakNo((Integer) cols[1]);
            response.setKsnkmkcd((String) cols[2]);
            response.setIValue((BigDecimal) cols[3]);
            list.add(response);
        }
        return list;
    }

    /**
     * 一覧と件数に共通のクエリを作成します。
     *
     * @param request 検索条件
     * @return クエリ
     */
    protected Query createGtjiKskpQuery(final GtjiKskpRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getJsyrdy(), "jsyrdyにnullを指定することはできません");

        // On top of the inherited query, the processing-date parameters are bound for the exists
        // subquery and kijunDy for the staff validity window.
        Query query = createKojnSykuQuery(request);
        query.setString("syorinen", request.getSyorinen());
        query.setTimestamp("syoritdy", request.getSyoritdy());
        query.setString("shikyukn", request.getShikyukn());
        query.setTimestamp("kijunDy", request.getKijunDy());
        return query;
    }

    /**
     * 契約ごとの教職員の項目を選択します。
     */
    @Override
    protected void appendSelectQuery(final FindJKysykListRequest request, final StringBuilder strQuery) {
        HQLUtil.appendSelect(strQuery);
        // DISTINCT keeps a single row for each identical set of staff columns.
        HQLUtil.appendDistinct(strQuery);
        for (int i = 0; i < COLUMNS.length; i++) {
            // Builds a comma-separated column list: i = 0 gives "<alias>.kojin_id" and i = 1 adds
            // ", <alias>.kyosyoid".
            HQLUtil.append(strQuery, (i == 0 ? "" : ", ") + AGMTI + "." + COLUMNS[i]);
        }
    }

    /**
     * 教職員の表を選択します。
     */
    @Override
    protected void appendFromQuery(final FindJKysykListRequest request, final StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        // A physical table name is needed because this is native SQL, not HQL.
        HQLUtil.append(strQuery, "J_AGMTITBL " + AGMTI);
    }

    /**
     * 教職員の検索条件に、基準日の教職員と処理日の計算明細を持つ条件を加えます。
     */
    @Override
    protected void appendWhereQuery(final FindJKysykListRequest request, final StringBuilder strQuery) {
        super.appendWhereQuery(request, strQuery);
        // Keeps only staff rows whose validity window contains kijunDy.
        HQLUtil.andAppend(strQuery, AGMTI + ".teksttdy <= :kijunDy");
        HQLUtil.andAppend(strQuery, AGMTI + ".tekenddy >= :kijunDy");
        // EXISTS filters on calculation details without joining them, so a contract with many
        // detail rows still gives one staff row.
        HQLUtil.andAppend(strQuery, "exists (select jkmsai.kyosyoid from J_KMSAITBL jkmsai"
                + " where jkmsai.kyosyoid = " + AGMTI + ".kyosyoid and jkmsai.keyak_no = " + AGMTI + ".keyak_no"
                + " and jkmsai.syorinen = :syorinen and jkmsai.syoritdy = :syoritdy and jkmsai.shikyukn = :shikyukn)");
    }

    /**
     * 画面の並び順（なければ教職員番号）の後に契約番号で並べます。
     */
    @Override
    protected void appendOrderByQuery(final FindJKysykListRequest request, final StringBuilder strQuery) {
        HQLUtil.appendOrderBy(strQuery);
        // The screen's sort comes first when given; staff number, staff ID and contract number
        // always follow, so the order is fixed even without a screen sort.
        if (request.getSort() != null) {
            HQLUtil.appendOrderByItemList(strQuery, request.getSort());
        }
        HQLUtil.appendOrderByItems(strQuery, "kysyk_no", "kyosyoid", "keyak_no");
    }
}
