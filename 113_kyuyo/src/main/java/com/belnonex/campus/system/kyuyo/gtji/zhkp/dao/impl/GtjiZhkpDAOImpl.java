/*
 * Builds one native SQL statement for both payroll dates. An inner query joins staff history,
 * detail and item code rows, puts each date's amounts into its own column with conditional sums,
 * and groups by staff, contract and payment kind, adding item code and name for the breakdown. An
 * outer query selects RESULT's columns in a fixed order and sorts them. Java then reads each row
 * by position, computes the difference and adds the two dates and kinds from the request. The
 * filter text and its parameter bindings are driven by the same flags and must change together.
 */
package com.belnonex.campus.system.kyuyo.gtji.zhkp.dao.impl;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyGenericNativeSQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyuyo.gtji.zhkp.bean.GtjiZhkpRequest;
import com.belnonex.campus.system.kyuyo.gtji.zhkp.bean.GtjiZhkpResponse;
import com.belnonex.campus.system.kyuyo.gtji.zhkp.dao.GtjiZhkpDAO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 前月比較データのDAO実装です。<br>
 * 比較元・比較先の支給日の計算明細（J_KMSAITBL）を、それぞれの基準日に有効な教職員（J_AGMTRTBL）の契約ごとに、
 * 計算項目コード（CODE_TBL）の支払区分（cdkan01）で絞り込んで並べ、差額を求めます。内訳では計算項目ごと、
 * 小計では支払区分ごとに合計します。並び順の項目は副問合せ RESULT の列名で指定します。
 */
public class GtjiZhkpDAOImpl extends AbstractHibernateDAO implements GtjiZhkpDAO {

    /** 教職員の別名 */
    private static final String ALIAS = "jagmtr";

    /** 支払区分（その他以外） */
    private static final String[] SHIHARAIKNS = {KubunJkcmn.SHIHARAI_HONKYU.getValue(),
        KubunJkcmn.SHIHARAI_TEATE.getValue(), KubunJkcmn.SHIHARAI_KOJO.getValue(),
        KubunJkcmn.SHIHARAI_HOTEIKOJO.getValue(), KubunJkcmn.SHIHARAI_FUTANKIN.getValue(),
        KubunJkcmn.SHIHARAI_KISOGAKU.getValue(), };

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countGtjiZhkpList(final GtjiZhkpRequest gtjiZhkpRequest) throws IllegalArgumentException {
        // Counts by running the full search, so the count matches the list exactly.
        return findGtjiZhkpList(gtjiZhkpRequest).size();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<GtjiZhkpResponse> findGtjiZhkpList(final GtjiZhkpRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getJsyrdyMoto(), "jsyrdyMotoにnullを指定することはできません");
        Assert.notNull(request.getJsyrdySaki(), "jsyrdySakiにnullを指定することはできません");

        List<String> shiharaikns = getShiharaikns(request);
        boolean sonota = request.isSonotaflg();
        // 全て only ticks or clears the kind boxes: every kind is output only when every box is ticked
        boolean all = sonota && shiharaikns.size() == SHIHARAIKNS.length;
        boolean uchiwake = request.isSyosaiflg();

        // One column list serves both the select and the group by, keeping them identical; the
        // payment kind is grouped in every mode.
        String[] kysykItems = {ALIAS + ".kyosyoid", ALIAS + ".kysyk_no", ALIAS + ".shimei_c", ALIAS + ".shimei_k",
            ALIAS + ".keyak_no", ALIAS + ".zaisykkn", ALIAS + ".ksetticd", ALIAS + ".ksyzkcd1", ALIAS + ".ksyzkcd2",
            ALIAS + ".ksyzkcd3", ALIAS + ".ksyzkcd4", ALIAS + ".ksyzkcd5", ALIAS + ".kszknamc", ALIAS + ".mibun_cd",
            ALIAS + ".mcodnamc", "code.cdkan_01", };
        StringBuilder group = new StringBuilder();
        for (String item : kysykItems) {
            group.append(group.length() == 0 ? "" : ", ").append(item);
        }
        if (uchiwake) {
            // With the breakdown, each staff and kind group splits further by calculation item and
            // its name.
            group.append(", jkmsai.ksnkmkcd, code.codnam_c");
        }

        StringBuilder inner = new StringBuilder();
        inner.append("select ").append(group);
        if (!uchiwake) {
            // Without the breakdown, typed null columns keep ksnkmkcd and codnam_c in the inner
            // result, because the outer select always reads them.
            inner.append(", cast(null as varchar(20)) as ksnkmkcd, cast(null as varchar(100)) as codnam_c");
        }
        // A detail row belongs to only one of the two dates, so rows of the other date add null;
        // sum skips nulls and yields null when a group has no row for that date. For example, a
        // contract paid only on the target date gets value_moto null.
        inner.append(", sum(case when jkmsai.syorinen = :motoNen and jkmsai.syoritdy = :motoDy")
                .append(" and jkmsai.shikyukn = :motoKn then jkmsai.value else null end) as value_moto");
        inner.append(", sum(case when jkmsai.syorinen = :sakiNen and jkmsai.syoritdy = :sakiDy")
                .append(" and jkmsai.shikyukn = :sakiKn then jkmsai.value else null end) as value_saki");
        inner.append(" from J_AGMTRTBL ").append(ALIAS).append(", J_KMSAITBL jkmsai, CODE_TBL code");
        HQLUtil.appendWhere(inner);
        HQLUtil.andAppend(inner, "jkmsai.kyosyoid = " + ALIAS + ".kyosyoid");
        HQLUtil.andAppend(inner, "jkmsai.keyak_no = " + ALIAS + ".keyak_no");
        // 比較元・比較先の計算明細は、それぞれの基準日に有効な教職員（契約履歴、基準日前に終了した契約は最後の
        // 履歴）の行に結ぶ
        String valid = " and " + ALIAS + ".teksttdy <= %1$s and " + ALIAS + ".tekenddy >= %1$s and " + ALIAS
                + ".krksttdy <= %1$s and (" + ALIAS + ".krkenddy >= %1$s or " + ALIAS + ".krkenddy = " + ALIAS
                + ".keienddy)";
        // Each date's rows are matched to the staff row valid at that date's own base date,
        // motoKijunDy for the source and kijunDy for the target, so one contract may use different
        // history rows for the two dates.
        HQLUtil.andAppend(inner, "((jkmsai.syorinen = :motoNen and jkmsai.syoritdy = :motoDy"
                + " and jkmsai.shikyukn = :motoKn" + String.format(valid, ":motoKijunDy")
                + ") or (jkmsai.syorinen = :sakiNen and jkmsai.syoritdy = :sakiDy"
                + " and jkmsai.shikyukn = :sakiKn" + String.format(valid, ":kijunDy") + "))");
        HQLUtil.andAppend(inner, "code.code_kn = :codeKn");
        HQLUtil.andAppend(inner, "code.code_no = jkmsai.ksnkmkcd");
        if (!all) {
            // Example: with base pay and deduction ticked and other not ticked, this gives
            // (code.cdkan_01 in (:shiharaikns)) with two values. Ticking other as well appends the
            // other test after or.
            StringBuilder cond = new StringBuilder("(");
            if (!shiharaikns.isEmpty()) {
                cond.append("code.cdkan_01 in (:shiharaikns)");
            }
            if (sonota) {
                // Other means a kind outside the six listed kinds, or no kind at all; is null is
                // needed because not in is never true for a null column in SQL.
                cond.append(shiharaikns.isEmpty() ? "" : " or ")
                        .append("code.cdkan_01 is null or code.cdkan_01 not in (:sonotaKns)");
            }
            cond.append(")");
            HQLUtil.andAppend(inner, cond.toString());
        }
        request.setFromAliasName(ALIAS);
        JKyosyGenericNativeSQLAppender.andAppend(inner, request, ALIAS);
        // The group by repeats exactly the columns selected ahead of the sums.
        inner.append(" group by ").append(group);

        StringBuilder strQuery = new StringBuilder();
        // This column order fixes the indexes read below: 0 staff id, 1 to 3 number and names, 4
        // payment kind, 5 and 6 item, 7 and 8 the two sums, 9 contract number, 10 to 19 the rest.
        // Any change here must be matched in the constructor call.
        strQuery.append("select RESULT.kyosyoid, RESULT.kysyk_no, RESULT.shimei_c, RESULT.shimei_k,")
                .append(" RESULT.cdkan_01, RESULT.ksnkmkcd, RESULT.codnam_c, RESULT.value_moto, RESULT.value_saki,")
                .append(" RESULT.keyak_no, RESULT.zaisykkn, RESULT.ksetticd, RESULT.ksyzkcd1, RESULT.ksyzkcd2,")
                .append(" RESULT.ksyzkcd3, RESULT.ksyzkcd4, RESULT.ksyzkcd5, RESULT.kszknamc, RESULT.mibun_cd,")
                .append(" RESULT.mcodnamc from (").append(inner).append(") RESULT");
        HQLUtil.appendOrderBy(strQuery);
        if (request.getSort() != null) {
            HQLUtil.appendOrderByItemList(strQuery, request.getSort());
            // The comma joins the caller's sort items to the fixed tail of staff number, contract,
            // kind and item.
            strQuery.append(", ");
        }
        strQuery.append("RESULT.kysyk_no, RESULT.keyak_no, RESULT.cdkan_01, RESULT.ksnkmkcd");

        JSyrdy moto = request.getJsyrdyMoto();
        JSyrdy saki = request.getJsyrdySaki();
        Query query = super.getSession().createSQLQuery(strQuery.toString());
        query.setString("motoNen", moto.getComp_id().getSyorinen());
        query.setTimestamp("motoDy", moto.getComp_id().getSyoritdy());
        query.setString("motoKn", moto.getComp_id().getShikyukn());
        query.setString("sakiNen", saki.getComp_id().getSyorinen());
        query.setTimestamp("sakiDy", saki.getComp_id().getSyoritdy());
        query.setString("sakiKn", saki.getComp_id().getShikyukn());
        query.setTimestamp("motoKijunDy", moto.getKijunDy());
        // The target's base date is bound as kijunDy, the name used in the target branch of the
        // date condition.
        query.setTimestamp("kijunDy", saki.getKijunDy());
        query.setString("codeKn", KubunJkcmn.CODE_KEISANKOUMOKU.getValue());
        // Bound under the same tests that built the filter text, so each list parameter is set
        // only when its placeholder exists.
        if (!all) {
            if (!shiharaikns.isEmpty()) {
                query.setParameterList("shiharaikns", shiharaikns);
            }
            if (sonota) {
                // The other test always excludes all six kinds, whichever boxes are ticked.
                query.setParameterList("sonotaKns", SHIHARAIKNS);
            }
        }

        List<GtjiZhkpResponse> list = new ArrayList<GtjiZhkpResponse>();
        for (Object[] row : (List<Object[]>) query.list()) {
            BigDecimal valueMoto = toBigDecimal(row[7]);
            BigDecimal valueSaki = toBigDecimal(row[8]);
            // A missing sum counts as zero only for the difference; the two amounts themselves
            // stay null in the row. Example: source 3000 and target 2500 give -500, while source
            // null and target 5000 give 5000.
            BigDecimal savalue = (valueSaki == null ? BigDecimal.ZERO : valueSaki)
                    .subtract(valueMoto == null ? BigDecimal.ZERO : valueMoto);
            // The dates and kinds come from the request and are the same on every row.
            list.add(new GtjiZhkpResponse(toInteger(row[0]), (String) row[1], (String) row[2], (String) row[3],
                    (String) row[4], (String) row[5], (String) row[6], moto.getComp_id().getSyoritdy(),
                    saki.getComp_id().getSyoritdy(), moto.getComp_id().getShikyukn(), saki.getComp_id().getShikyukn(),
                    valueMoto, valueSaki, savalue, toInteger(row[9]), (String) row[10], (String) row[11],
                    (String) row[12], (String) row[13], (String) row[14], (String) row[15], (String) row[16],
                    (String) row[17], (String) row[18], (String) row[19]));
        }
        return list;
    }

    /**
     * 選択された支払区分（その他を除く）を返します。
     *
     * @param request リクエスト
     * @return 支払区分
     */
    protected List<String> getShiharaikns(final GtjiZhkpRequest request) {
        List<String> list = new ArrayList<String>();
        // flgs is listed in the same order as SHIHARAIKNS, so index i pairs each box with its
        // kind; with only the base pay and deduction boxes ticked, the result holds those two
        // kinds in that order.
        boolean[] flgs = {request.isHonkyuflg(), request.isTeateflg(), request.isKojoflg(), request.isHoteikojoflg(),
            request.isFutankinflg(), request.isKisogakuflg(), };
        for (int i = 0; i < flgs.length; i++) {
            if (flgs[i]) {
                list.add(SHIHARAIKNS[i]);
            }
        }
        return list;
    }

    /**
     * 数値列を BigDecimal にします。
     */
    private static BigDecimal toBigDecimal(final Object value) {
        // A BigDecimal or a null passes through unchanged; any other numeric type from the driver
        // is converted through its string form, so a Long 1200 becomes 1200.
        if (value == null || value instanceof BigDecimal) {
            return (BigDecimal) value;
        }
        return new BigDecimal(value.toString());
    }

    /**
     * 数値列を Integer にします。
     */
    private static Integer toInteger(final Object value) {
        // Any Number is accepted and narrowed with intValue; a null column stays null.
        return value == null ? null : Integer.valueOf(((Number) value).intValue());
    }
}
