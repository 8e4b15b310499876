/*
 * Builds the mutual-aid premium list with two HQL queries. The first is built by
 * createKojnSykuQuery using the select, from, where and order-by overrides here, and returns one
 * row per employee and contract, plus break-key columns such as the expense item. The second,
 * findGtjiKykpMeisaiList, sums that row's calculation details by payment class and detail type.
 * Both read the details of one pay run chosen by setKmsaiSyrdy and bind :kijunDy to that same
 * run's reference date, so the choice of the previous run for next-month timing must stay the same
 * in both places.
 */
package com.belnonex.campus.system.kyuyo.gtji.kykp.dao.impl;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.kyuyo.gtji.kykp.bean.GtjiKykpJmeiskResponse;
import com.belnonex.campus.system.kyuyo.gtji.kykp.bean.GtjiKykpJskkkrResponse;
import com.belnonex.campus.system.kyuyo.gtji.kykp.bean.GtjiKykpRequest;
import com.belnonex.campus.system.kyuyo.gtji.kykp.bean.GtjiKykpResponse;
import com.belnonex.campus.system.kyuyo.gtji.kykp.dao.GtjiKykpDAO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.hibernate.Query;

/**
 * 共済掛金一覧表のDAO実装です。<br>
 * 対象者は、教職員の検索条件に該当し計算明細の支払定例の基準日に有効な教職員（J_AGMTRTBL）・共済加入
 * （J_KYSAITBL）で、共済短期・共済介護・共済長期の計算明細（J_KMSAITBL、計算項目コード CODE_TBL の明細種別 cdkan04）を持つ者です。
 * 短期・長期の標準給与は、共済の等級の標準給与（J_SKKHKTBL、共済給付区分 短期・長期）から取得します。
 * 計算明細は、共済短期の法定控除の計算項目の支払時期（画面の支払時期）が翌月なら前月の、それ以外は選択した
 * 処理日の支払定例のものです。
 */
public class GtjiKykpDAOImpl extends JKyosyDAOImpl implements GtjiKykpDAO {

    /** 教職員のエンティティ名 */
    private static final String FROM_NAME = "JAgmtr";

    /** 教職員の別名 */
    private static final String FROM_ALIAS = "jagmtr";

    /** 費目の改ページキー */
    private static final String BREAK_HIMOKUCD = "jhimok.comp_id.himokucd";

    /** 一覧表に載せる明細種別（共済短期・共済介護・共済長期・総支給額） */
    private static final List<String> SYUBETSUS = Arrays.asList(KubunJkcmn.MEISAISYUBETSU_KYOSAI_TANKI.getValue(),
            KubunJkcmn.MEISAISYUBETSU_KYOSAI_KAIGO.getValue(), KubunJkcmn.MEISAISYUBETSU_KYOSAI_CHOKI.getValue(),
            KubunJkcmn.MEISAISYUBETSU_SOUSHIKYUGAKU.getValue());

    /** 対象者を決める共済の明細種別 */
    private static final List<String> KYOSAI_SYUBETSUS = SYUBETSUS.subList(0, 3);

    /**
     * 契約の計算明細（基準日前に終了した契約の明細は、その後に始まり基準日に有効な最も小さい契約のもの）の条件。
     * %1$s に契約番号、:kijunDy に基準日を与えます（退職金財団掛金一覧表も使います）。
     */
    public static final String ENDED_KEYAK = "(jkmsai.id.keyakNo = %1$s or %1$s = (select min(c.comp_id.keyakNo)"
            + " from JKeyak c, JKeyak e where c.comp_id.kyosyoid = jkmsai.id.kyosyoid and e.comp_id.kyosyoid ="
            + " jkmsai.id.kyosyoid and e.comp_id.keyakNo = jkmsai.id.keyakNo and e.keienddy < c.keisttdy"
            + " and c.keisttdy <= :kijunDy and c.keienddy >= :kijunDy))";

    /**
     * {@inheritDoc}<br>
     * 改ページキー・画面の並び順・教職員番号・契約の順に、教職員・契約（費目で集計する場合は費目も）ごとの行を
     * 返します。
     */
    @Override
    public List<GtjiKykpResponse> findGtjiKykpList(final GtjiKykpRequest request) {
        List<GtjiKykpResponse> list = new ArrayList<GtjiKykpResponse>();
        // Each row follows the select list of appendSelectQuery: indexes 0 to 11 are the fixed
        // columns in that order, ending with the two standard-salary subqueries and the contract
        // number, and the page-break key values start at index 12.
        for (Object row : createGtjiKykpQuery(request).list()) {
            Object[] c = (Object[]) row;
            String[] keys = new String[GtjiKykpResponse.MAX_KEY];
            // Copies at most MAX_KEY break values and stops early when the row has fewer columns,
            // so with no page-break setting every key stays null; values are turned into strings
            // because a break column may be of any type.
            for (int i = 0; i < keys.length && 12 + i < c.length; i++) {
                keys[i] = c[12 + i] == null ? null : c[12 + i].toString();
            }
            // The casts must match the column types of the select list; reordering the items in
            // appendSelectQuery without changing these indexes breaks the mapping.
            list.add(new GtjiKykpResponse((Integer) c[0], (Integer) c[1], (String) c[2], (String) c[3],
                    (String) c[4], (String) c[5], (String) c[6], (String) c[7], (String) c[8], (Integer) c[9],
                    (Integer) c[10], (Integer) c[11], keys[0], keys[1], keys[2], keys[3], keys[4], keys[5]));
        }
        return list;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int countGtjiKykpList(final GtjiKykpRequest request) throws IllegalArgumentException {
        // Counts by running the same query and taking the list size, so the count always equals
        // the number of rows findGtjiKykpList returns for the same request.
        return createGtjiKykpQuery(request).list().size();
    }

    /**
     * {@inheritDoc}<br>
     * 教職員・契約（費目で集計する場合は行の費目、画面で費目を指定した場合はその費目）の計算明細を、支払区分
     * （cdkan01）・明細種別（cdkan04）ごとに合計します。
     */
    @Override
    public List<GtjiKykpJmeiskResponse> findGtjiKykpMeisaiList(final GtjiKykpRequest request,
            final GtjiKykpResponse kykpResponse) {
        Assert.notNull(kykpResponse, "kykpResponseにnullを指定することはできません");
        String himokucd = null;
        // The first break key is an expense code only when the first page-break item is the
        // expense item; otherwise no expense filter comes from the row and the totals span every
        // expense item of the contract.
        if (isHimokuBreak(request) && kykpResponse.getBreakKey().length > 0) {
            himokucd = kykpResponse.getBreakKey()[0];
        }
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.append(strQuery, "select code.cdkan01, code.cdkan04, sum(jkmsai.value)");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JKmsai", "jkmsai");
        HQLUtil.appendFromItem(strQuery, "Code", "code");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jkmsai.id.kyosyoid = :kyosyoid");
        // ENDED_KEYAK matches details of this contract, and also details recorded under an earlier
        // contract that ended before this one started, when this contract is the smallest such
        // later contract valid on :kijunDy. For example, with contract 1 ending before contract 2
        // starts and contract 2 valid on the reference date, details kept under contract 1 are
        // summed for contract 2.
        HQLUtil.andAppend(strQuery, String.format(ENDED_KEYAK, ":keyakNo"));
        appendKmsaiSyrdy(strQuery);
        // Both expense conditions may apply at once, and then a detail must match both codes.
        HQLUtil.andAppend(strQuery, "jkmsai.id.himokucd = :himokucd", himokucd != null);
        HQLUtil.andAppend(strQuery, "jkmsai.id.himokucd = :reqHimokucd", StringUtil.notEmpty(request.getHimokucd()));
        HQLUtil.andAppend(strQuery, "code.id.codeKn = :codeKn");
        HQLUtil.andAppend(strQuery, "code.id.codeNo = jkmsai.id.ksnkmkcd");
        // SYUBETSUS also holds the total-pay type, so the totals carry gross pay as well, while
        // only the three mutual-aid types decide who appears in the list.
        HQLUtil.andAppend(strQuery, "code.cdkan04 in (:syubetsus)");
        HQLUtil.append(strQuery, " group by code.cdkan01, code.cdkan04");
        Query query = getSession().createQuery(strQuery.toString());
        query.setParameter("kyosyoid", kykpResponse.getKyosyoid());
        query.setParameter("keyakNo", kykpResponse.getKeyakno());
        // Uses the same run choice as setKmsaiSyrdy, so the contract-validity date in ENDED_KEYAK
        // belongs to the run whose details are summed.
        query.setTimestamp("kijunDy", (KubunJkcmn.SHIHARAIJIKI_YOKUGETSU.valueEquals(request.getShiharaijiki())
                ? request.getPrevJsyrdy() : request.getJSyrdy()).getKijunDy());
        setKmsaiSyrdy(query, request);
        // Parameters are bound under the same tests that added their clauses, so each named
        // parameter exists exactly when its clause does.
        if (himokucd != null) {
            query.setString("himokucd", himokucd);
        }
        if (StringUtil.notEmpty(request.getHimokucd())) {
            query.setString("reqHimokucd", request.getHimokucd());
        }
        query.setString("codeKn", KubunJkcmn.CODE_KEISANKOUMOKU.getValue());
        query.setParameterList("syubetsus", SYUBETSUS);
        List<GtjiKykpJmeiskResponse> list = new ArrayList<GtjiKykpJmeiskResponse>();
        // Each result row is one group: payment class, detail type and the summed amount.
        for (Object row : query.list()) {
            Object[] c = (Object[]) row;
            list.add(new GtjiKykpJmeiskResponse((String) c[0], (String) c[1], (BigDecimal) c[2]));
        }
        return list;
    }

    /**
     * {@inheritDoc}<br>
     * 賞与の総額を共済番号ごとに集める対象（どの賞与・どの期間か）を定める記述がツリーにないため、実装していません。
     */
    @Override
    public List<GtjiKykpJskkkrResponse> findGtjiKykpSyoyoMeisai(final GtjiKykpRequest request,
            final GtjiKykpResponse kykpResponse) {
        throw new UnsupportedOperationException("賞与の集計対象が定義されていません");
    }

    /**
     * {@inheritDoc}<br>
     * 支払コード・支払日を持つ JKyshiInfo の表がマッピングにないため、実装していません（呼び出し元もありません）。
     */
    @Override
    public long countJKyshiInfo(final Integer shiharicd, final Date shiharibi) throws IllegalArgumentException {
        throw new UnsupportedOperationException("JKyshiInfoの表がありません");
    }

    /**
     * 一覧と件数に共通のクエリを作成します。
     *
     * @param request 検索条件
     * @return クエリ
     */
    protected Query createGtjiKykpQuery(final GtjiKykpRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getJSyrdy(), "jsyrdyにnullを指定することはできません");
        // The name and alias must be set before createKojnSykuQuery, because the overrides below
        // read the alias from the request to qualify every employee column.
        request.setFromName(FROM_NAME);
        request.setFromAliasName(FROM_ALIAS);
        Query query = createKojnSykuQuery(request);
        // Binds the :kmsai* parameters that appendWhereQuery adds through appendKmsaiSyrdy.
        setKmsaiSyrdy(query, request);
        // 教職員・共済加入は読む計算明細の支払定例（翌月なら前月）の基準日に有効なもの
        query.setTimestamp("kijunDy", (KubunJkcmn.SHIHARAIJIKI_YOKUGETSU.valueEquals(request.getShiharaijiki())
                ? request.getPrevJsyrdy() : request.getJSyrdy()).getKijunDy());
        query.setString("codeKn", KubunJkcmn.CODE_KEISANKOUMOKU.getValue());
        // Only the three mutual-aid detail types decide who is listed; the total-pay type is left
        // out of this list.
        query.setParameterList("syubetsus", KYOSAI_SYUBETSUS);
        // These values fill the :tanki and :choki parameters that the two standard-salary
        // subqueries name through their :%s placeholder.
        query.setString("tanki", KubunJkcmn.KYOSAIKYUFU_TANKI.getValue());
        query.setString("choki", KubunJkcmn.KYOSAIKYUFU_CHOKI.getValue());
        // This test must match the one in appendWhereQuery, so :reqHimokucd is bound only when
        // that clause was added.
        if (StringUtil.notEmpty(request.getHimokucd())) {
            query.setString("reqHimokucd", request.getHimokucd());
        }
        return query;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void appendSelectQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        String alias = param.getFromAliasName();
        // The first %s names the benefit-class parameter and the second the grade column, for
        // example "tanki" with "tantokyu"; max returns a single value if several grade records are
        // valid on the reference date.
        String hyoujun = "(select max(jskkhk.hjkyuyog) from JSkkhk jskkhk where jskkhk.comp_id.kyskyfkn = :%s"
                + " and jskkhk.comp_id.toukyu = jkysai.%s and jskkhk.comp_id.teksttdy <= :kijunDy"
                + " and jskkhk.tekenddy >= :kijunDy)";
        List<String> items = new ArrayList<String>(Arrays.asList(alias + ".id.kojinId", alias + ".id.kyosyoid",
                alias + ".kysykNo", alias + ".shimeiC", alias + ".shimeiK", "jkysai.gkkigono", "jkysai.kyosaino",
                "jkysai.tantokyu", "jkysai.chotokyu", String.format(hyoujun, "tanki", "tantokyu"),
                String.format(hyoujun, "choki", "chotokyu"), alias + ".id.keyakNo"));
        // Break items go last so that findGtjiKykpList can read them from index 12.
        items.addAll(getBreakItems(param));
        // Distinct collapses the many detail and code rows that join to one employee into a single
        // row per employee, contract and break-key values.
        HQLUtil.append(strQuery, "select distinct " + StringUtils.join(items, ", "));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void appendFromQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        // The extra entities are cross-joined here; their join conditions are added in
        // appendWhereQuery.
        super.appendFromQuery(param, strQuery);
        HQLUtil.appendFromItem(strQuery, "JKysai", "jkysai");
        HQLUtil.appendFromItem(strQuery, "JKmsai", "jkmsai");
        HQLUtil.appendFromItem(strQuery, "JHimok", "jhimok");
        HQLUtil.appendFromItem(strQuery, "Code", "code");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void appendWhereQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendWhereQuery(param, strQuery);
        String alias = param.getFromAliasName();
        // The employee record must be valid on the reference date for both period pairs, teksttdy
        // to tekenddy and krksttdy to krkenddy.
        HQLUtil.andAppend(strQuery, alias + ".id.teksttdy <= :kijunDy");
        HQLUtil.andAppend(strQuery, alias + ".tekenddy >= :kijunDy");
        HQLUtil.andAppend(strQuery, alias + ".id.krksttdy <= :kijunDy");
        HQLUtil.andAppend(strQuery, alias + ".krkenddy >= :kijunDy");
        HQLUtil.andAppend(strQuery, "jkysai.id.kojinId = " + alias + ".id.kojinId");
        HQLUtil.andAppend(strQuery, "jkysai.id.teksttdy <= :kijunDy");
        HQLUtil.andAppend(strQuery, "jkysai.tekenddy >= :kijunDy");
        HQLUtil.andAppend(strQuery, "jkmsai.id.kyosyoid = " + alias + ".id.kyosyoid");
        HQLUtil.andAppend(strQuery, String.format(ENDED_KEYAK, alias + ".id.keyakNo"));
        appendKmsaiSyrdy(strQuery);
        // The cast assumes the request is a GtjiKykpRequest, as it is when built through
        // createGtjiKykpQuery.
        HQLUtil.andAppend(strQuery, "jkmsai.id.himokucd = :reqHimokucd",
                StringUtil.notEmpty(((GtjiKykpRequest) param).getHimokucd()));
        HQLUtil.andAppend(strQuery, "jhimok.id.himokucd = jkmsai.id.himokucd");
        HQLUtil.andAppend(strQuery, "jhimok.id.teksttdy <= :kijunDy");
        HQLUtil.andAppend(strQuery, "jhimok.tekenddy >= :kijunDy");
        HQLUtil.andAppend(strQuery, "code.id.codeKn = :codeKn");
        HQLUtil.andAppend(strQuery, "code.id.codeNo = jkmsai.id.ksnkmkcd");
        HQLUtil.andAppend(strQuery, "code.cdkan04 in (:syubetsus)");
    }

    /**
     * {@inheritDoc}<br>
     * 改ページキー、画面の並び順、教職員番号・契約の順で並べます。
     */
    @Override
    protected void appendOrderByQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        // Does not call the superclass order-by; this order replaces it.
        HQLUtil.appendOrderBy(strQuery);
        List<String> items = getBreakItems(param);
        // Break keys come first so that rows of one page group stay next to each other.
        if (!items.isEmpty()) {
            HQLUtil.appendOrderByItems(strQuery, items.toArray(new String[items.size()]));
        }
        if (param.getSort() != null) {
            HQLUtil.appendOrderByItemList(strQuery, param.getSort());
        }
        String alias = param.getFromAliasName();
        // Employee number and contract close the ordering so that ties under the screen's sort
        // keep a fixed order.
        HQLUtil.appendOrderByItems(strQuery, alias + ".kysykNo", alias + ".id.keyakNo");
    }

    /**
     * 計算明細の支払定例の条件を付加します。
     *
     * @param strQuery クエリ
     */
    protected void appendKmsaiSyrdy(final StringBuilder strQuery) {
        // Every query that uses these clauses must also call setKmsaiSyrdy, which binds the three
        // parameters.
        HQLUtil.andAppend(strQuery, "jkmsai.id.syorinen = :kmsaiSyorinen");
        HQLUtil.andAppend(strQuery, "jkmsai.id.syoritdy = :kmsaiSyoritdy");
        HQLUtil.andAppend(strQuery, "jkmsai.id.shikyukn = :kmsaiShikyukn");
    }

    /**
     * 計算明細の支払定例を設定します。支払時期が翌月なら前月の、それ以外は選択した支払定例です。
     *
     * @param query クエリ
     * @param request 検索条件
     */
    protected void setKmsaiSyrdy(final Query query, final GtjiKykpRequest request) {
        JSyrdy jsyrdy = request.getJSyrdy();
        // When the payment timing is next month, the previous run's details are read, for example
        // the prior month's run for a run whose deductions are paid a month later.
        if (KubunJkcmn.SHIHARAIJIKI_YOKUGETSU.valueEquals(request.getShiharaijiki())) {
            jsyrdy = request.getPrevJsyrdy();
        }
        // The check runs after the choice, so a missing previous run fails here only when
        // next-month timing selected it.
        Assert.notNull(jsyrdy, "支払時期の給与処理日にnullを指定することはできません");
        query.setString("kmsaiSyorinen", jsyrdy.getComp_id().getSyorinen());
        query.setTimestamp("kmsaiSyoritdy", jsyrdy.getComp_id().getSyoritdy());
        query.setString("kmsaiShikyukn", jsyrdy.getComp_id().getShikyukn());
    }

    /**
     * 改ページキーの項目を返します。
     *
     * @param param 検索条件
     * @return 改ページキーの項目
     */
    protected List<String> getBreakItems(final FindJKysykListRequest param) {
        List<String> items = new ArrayList<String>();
        GtjiKykpRequest request = (GtjiKykpRequest) param;
        if (request.getPrintInfo() != null && request.getPrintInfo().getBreakPage() != null) {
            for (BreakKeyItem item : request.getPrintInfo().getBreakPage().getBreakKeyItemList()) {
                // Items beyond MAX_KEY are ignored, which keeps the selected break columns within
                // the key slots of GtjiKykpResponse.
                if (items.size() < GtjiKykpResponse.MAX_KEY) {
                    items.add(item.getItem());
                }
            }
        }
        return items;
    }

    /**
     * 費目で集計するか（改ページキーの先頭が費目か）を返します。
     *
     * @param request 検索条件
     * @return 費目で集計するなら true
     */
    protected boolean isHimokuBreak(final GtjiKykpRequest request) {
        List<String> items = getBreakItems(request);
        // Only the first break key counts; an expense item in a later position does not make rows
        // per-expense totals.
        return !items.isEmpty() && BREAK_HIMOKUCD.equals(items.get(0));
    }
}
