/*
 * Static helpers that build the parts of one HQL query over applications: appendFrom, then
 * appendWhere, then appendOrderBy, each appending to the same StringBuilder. The aliases
 * introduced by appendFrom are what the later parts, and any sort paths a caller supplies, refer
 * to. Each condition is added only when the matching request value is set. An empty request
 * therefore adds nothing from this method beyond the validity filter and the two appenders'
 * output.
 */
package com.belnonex.campus.system.nyusi.gohi.common.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.extnd.dao.impl.ExtendGenericHQLAppender;
import com.belnonex.campus.domain.kojin.common.dao.impl.KojinShimeiMultiHQLAppender;
import com.belnonex.campus.domain.sgnjy.bean.FindSgnjyListRequest;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.nyusi.common.bean.PrintSgnjyListRequest;

/**
 * 合否系の印刷で共通の、出願情報(n_sgnjy)を検索するFROM句・WHERE句を作成します.<br>
 * 別名は sgnjy(出願情報)、nykei(入試系統)、nysed(入試制度)、sgnkh(出願個人)、kojin(個人)です。
 * 値はすべて名前付きパラメータで、リクエストのプロパティ名でバインドします。
 */
public final class GohiSgnjyHQLUtil {

    private GohiSgnjyHQLUtil() {
        // Noop
    }

    /**
     * FROM句を追記します.
     * @param strQuery HQL
     */
    public static void appendFrom(StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NSgnjy", "sgnjy");
        // Route and admission system are inner joins, so an application without them never
        // matches. Applicant and person are outer joins and may be missing.
        HQLUtil.appendFromItemInnerJoin(strQuery, "sgnjy.NNykei", "nykei");
        HQLUtil.appendFromItemInnerJoin(strQuery, "nykei.NNysed", "nysed");
        HQLUtil.appendFromItemOuterJoin(strQuery, "sgnjy.NSgnkh", "sgnkh");
        HQLUtil.appendFromItemOuterJoin(strQuery, "sgnkh.kojin", "kojin");
    }

    /**
     * 出願情報の検索条件をWHERE句として追記します.
     * @param strQuery HQL
     * @param request 検索条件
     */
    public static void appendWhere(StringBuilder strQuery, FindSgnjyListRequest request) {
        HQLUtil.appendWhere(strQuery);
        // Only applications marked valid are searched, whatever the request holds.
        HQLUtil.appendYukreckn(strQuery, KubunCommon.YUKRECKN_YUKO.getValue(), new String[]{"sgnjy"});
        HQLUtil.andAppend(strQuery, "sgnjy.jyukenno like :jyukennoLike", StringUtil.notEmpty(request.getJyukenno()));
        // The array getters are dereferenced directly, so they must return arrays, not null. An
        // empty array adds no clause.
        HQLUtil.andAppend(strQuery, "sgnjy.jyukenno in (:jyukennos)", request.getJyukennos().length > 0);
        // Each bound is added on its own, so giving only From makes an open-ended range.
        HQLUtil.andAppend(strQuery, "sgnjy.jyukenno >= :jyukennoFrom", StringUtil.notEmpty(request.getJyukennoFrom()));
        HQLUtil.andAppend(strQuery, "sgnjy.jyukenno <= :jyukennoTo", StringUtil.notEmpty(request.getJyukennoTo()));
        HQLUtil.andAppend(strQuery, "sgnjy.gansyono like :gansyonoLike", StringUtil.notEmpty(request.getGansyono()));
        HQLUtil.andAppend(strQuery, "sgnjy.gansyono in (:gansyonos)", request.getGansyonos().length > 0);
        HQLUtil.andAppend(strQuery, "sgnjy.gansyono >= :gansyonoFrom", StringUtil.notEmpty(request.getGansyonoFrom()));
        HQLUtil.andAppend(strQuery, "sgnjy.gansyono <= :gansyonoTo", StringUtil.notEmpty(request.getGansyonoTo()));
        new KojinShimeiMultiHQLAppender().andAppend(strQuery, request, "sgnkh");
        HQLUtil.andAppend(strQuery, "sgnjy.nyusinen = :nyusinen", request.getNyusinen() != null);
        HQLUtil.andAppend(strQuery, "sgnjy.nyusedcd in (:nyusedcds)", request.getNyusedcds().length > 0);
        HQLUtil.andAppend(strQuery, "sgnjy.nyugabcd = :nyugabcd", StringUtil.notEmpty(request.getNyugabcd()));
        HQLUtil.andAppend(strQuery, "sgnjy.nyugakcd = :nyugakcd", StringUtil.notEmpty(request.getNyugakcd()));
        HQLUtil.andAppend(strQuery, "sgnjy.kaijyocd = :kaijyocd", StringUtil.notEmpty(request.getKaijyocd()));
        HQLUtil.andAppend(strQuery, "sgnjy.siknstcd = :siknstcd", StringUtil.notEmpty(request.getSiknstcd()));
        HQLUtil.andAppend(strQuery, "sgnjy.jyokyokn in (:jyokyokns)", request.getJyokyokns().length > 0);
        HQLUtil.andAppend(strQuery, "sgnjy.hanteicd = :hanteicd", StringUtil.notEmpty(request.getHanteicd()));
        // Both hanteicd conditions may be added together. In that case the single code must also
        // appear in the list.
        HQLUtil.andAppend(strQuery, "sgnjy.hanteicd in (:hanteicds)", request.getHanteicds().length > 0);
        HQLUtil.andAppend(strQuery, "sgnjy.tetuzkcd = :tetuzkcd", StringUtil.notEmpty(request.getTetuzkcd()));
        HQLUtil.andAppend(strQuery, "sgnjy.siganId in (:siganIds)", request.getSiganIds().length > 0);
        // The single-day and To conditions apply trunc to the stored value, so a receipt at any
        // time on the To day still matches. The From bound compares the full value.
        HQLUtil.andAppend(strQuery, "trunc(sgnjy.uketukdy) = :uketukdy", request.getUketukdy() != null);
        HQLUtil.andAppend(strQuery, "sgnjy.uketukdy >= :uketukdyFrom", request.getUketukdyFrom() != null);
        HQLUtil.andAppend(strQuery, "trunc(sgnjy.uketukdy) <= :uketukdyTo", request.getUketukdyTo() != null);
        // This filter sits on the outer-joined person, so applications with no person drop out
        // whenever a sex is given.
        HQLUtil.andAppend(strQuery, "kojin.seibetkn = :seibetkn", StringUtil.notEmpty(request.getSeibetkn()));
        // 高校所在地(都道府県)の範囲
        HQLUtil.andAppend(strQuery, "sgnkh.koukoucd in (select kouko.koukoucd from Kouko kouko where kouko.kouadrcd >= :kouadrcdFrom)", StringUtil.notEmpty(request.getKouadrcdFrom()));
        HQLUtil.andAppend(strQuery, "sgnkh.koukoucd in (select kouko.koukoucd from Kouko kouko where kouko.kouadrcd <= :kouadrcdTo)", StringUtil.notEmpty(request.getKouadrcdTo()));
        ExtendGenericHQLAppender.andAppend(strQuery, request, "sgnjy");
    }

    /**
     * 改ページ項目、画面の並び順、受験番号の順のORDER BY句を追記します.<br>
     * 改ページ項目・並び順の項目は出願情報のプロパティ名(jyukenno など)または別名付きのパス(kojin.shimeiK)です。
     * @param strQuery HQL
     * @param request 印刷条件
     */
    public static void appendOrderBy(StringBuilder strQuery, PrintSgnjyListRequest request) {
        HQLUtil.appendOrderBy(strQuery);
        // A missing print info or break setting skips page-break ordering, and blank break items
        // are ignored.
        BreakKeyItemList breakPage = request.getPrintInfo() == null ? null : request.getPrintInfo().getBreakPage();
        if (breakPage != null) {
            for (BreakKeyItem item : breakPage.getBreakKeyItemList()) {
                if (StringUtil.notEmpty(item.getItem())) {
                    HQLUtil.appendOrderByItems(strQuery, toPath(item.getItem()));
                }
            }
        }
        if (request.getSort() != null) {
            for (SortItem sortItem : request.getSort().getSortItemList()) {
                // Sort items are not checked for emptiness, and the order's value is appended
                // after one space.
                HQLUtil.appendOrderByItems(strQuery, toPath(sortItem.getItem()) + " " + sortItem.getOrder().getValue());
            }
        }
        // Exam number, then application ID, always end the list as the final tie-break after the
        // break and sort keys.
        HQLUtil.appendOrderByItems(strQuery, "sgnjy.jyukenno", "sgnjy.siganId");
    }

    /**
     * 別名のない項目を出願情報のプロパティとします.
     * @param item 項目
     * @return HQLのパス
     */
    public static String toPath(String item) {
        // For example, jyukenno becomes sgnjy.jyukenno, while kojin.shimeiK is kept as it is. Any
        // dot counts as an alias, and a null item throws NullPointerException.
        return item.indexOf('.') < 0 ? "sgnjy." + item : item;
    }
}
