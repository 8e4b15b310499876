/*
 * Looks up, for one staff member, the expense items that have variable pay records, excluding any
 * the caller lists, and returns each distinct combination of calculation item, detail and expense
 * item with the item's short name. Apart from the joins, the staff id and the code category, every
 * condition is optional, and each optional condition is written into the HQL and bound only under
 * the same test. Row headers come from the inherited findGtjiGthuRowHeaderList.
 */
package com.belnonex.campus.system.kyuyo.gtji.gthu.dao.impl;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyuyo.common.bean.FukuhimokuJHendoResponse;
import com.belnonex.campus.system.kyuyo.gtji.gthu.bean.GtjiGthuFukuhimokuRequest;
import com.belnonex.campus.system.kyuyo.gtji.gthu.dao.GtjiGthuDAO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.Query;

/**
 * 個別給実実行(GtjiGthu)のDAO実装クラスです。<br>
 * 行ヘッダーは {@link AbstractGtjiGthuDAOImpl} が返します。
 */
public class GtjiGthuDAOImpl extends AbstractGtjiGthuDAOImpl implements GtjiGthuDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public List<FukuhimokuJHendoResponse> findFukuhimokuJHendoList(final GtjiGthuFukuhimokuRequest request)
            throws IllegalArgumentException {

        Assert.notNull(request, "requestにnullを指定することはできません");

        // The three list filters are used only when the list has entries, so a null or empty list
        // adds no in or not-in clause at all rather than an empty one.
        boolean himokucdsFlg = request.getHimokucds() != null && !request.getHimokucds().isEmpty();
        boolean kesnkmcdsFlg = request.getKesnkmcds() != null && !request.getKesnkmcds().isEmpty();
        boolean shikyuknsFlg = request.getShikyukns() != null && !request.getShikyukns().isEmpty();
        // 費目名称の有効日は基準日、なければ処理特定日
        Date tekiyoDy = request.getKijunDy() != null ? request.getKijunDy() : request.getSyoritdy();

        // 変動テーブルに値を持つ、主項目以外の費目
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // DISTINCT collapses repeated rows, e.g. the same item, detail and expense item recorded
        // under several processing dates or payment kinds yields one row.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItems(strQuery, "jhendo.id.kesnkmcd", "jhendo.id.kskmsycd", "jhendo.id.himokucd",
                "jhimok.himokrya");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JHendo", "jhendo");
        HQLUtil.appendFromItem(strQuery, "JHimok", "jhimok");
        HQLUtil.appendFromItem(strQuery, "Code", "code");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jhimok.id.himokucd = jhendo.id.himokucd");
        // Without any date these two bounds are dropped, so an expense item with several validity
        // periods can return one row per period, each with that period's short name.
        HQLUtil.andAppend(strQuery, "jhimok.id.teksttdy <= :tekiyoDy", tekiyoDy != null);
        HQLUtil.andAppend(strQuery, "jhimok.tekenddy >= :tekiyoDy", tekiyoDy != null);
        HQLUtil.andAppend(strQuery, "code.id.codeKn = :codeKn");
        HQLUtil.andAppend(strQuery, "code.id.codeNo = jhendo.id.kesnkmcd");
        HQLUtil.andAppend(strQuery, "code.cdkan02 = :cdkan02", StringUtil.notEmpty(request.getCdkan02()));
        // The staff id condition is always written; the remaining jhendo keys filter only when the
        // request supplies them.
        HQLUtil.andAppend(strQuery, "jhendo.id.kyosyoid = :kyosyoid");
        HQLUtil.andAppend(strQuery, "jhendo.id.keyakNo = :keyakNo", request.getKeyakNo() != null);
        HQLUtil.andAppend(strQuery, "jhendo.id.syorinen = :syorinen", request.getSyorinen() != null);
        HQLUtil.andAppend(strQuery, "jhendo.id.syoritdy = :syoritdy", request.getSyoritdy() != null);
        HQLUtil.andAppend(strQuery, "jhendo.id.shikyukn in (:shikyukns)", shikyuknsFlg);
        HQLUtil.andAppend(strQuery, "jhendo.id.kesnkmcd in (:kesnkmcds)", kesnkmcdsFlg);
        // himokucds is an exclusion list: the listed expense items are removed from the result.
        HQLUtil.andAppend(strQuery, "jhendo.id.himokucd not in (:himokucds)", himokucdsFlg);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "jhendo.id.himokucd", "jhendo.id.kesnkmcd", "jhendo.id.kskmsycd");

        Query query = super.getSession().createQuery(strQuery.toString());
        if (tekiyoDy != null) {
            query.setTimestamp("tekiyoDy", tekiyoDy);
        }
        query.setString("codeKn", KubunJkcmn.CODE_KEISANKOUMOKU.getValue());
        if (StringUtil.notEmpty(request.getCdkan02())) {
            query.setString("cdkan02", request.getCdkan02());
        }
        // kyosyoid is bound without a test because its condition is written without one.
        query.setParameter("kyosyoid", request.getKyosyoid());
        if (request.getKeyakNo() != null) {
            query.setParameter("keyakNo", request.getKeyakNo());
        }
        if (request.getSyorinen() != null) {
            query.setString("syorinen", request.getSyorinen());
        }
        if (request.getSyoritdy() != null) {
            query.setTimestamp("syoritdy", request.getSyoritdy());
        }
        if (shikyuknsFlg) {
            query.setParameterList("shikyukns", request.getShikyukns());
        }
        if (kesnkmcdsFlg) {
            query.setParameterList("kesnkmcds", request.getKesnkmcds());
        }
        if (himokucdsFlg) {
            query.setParameterList("himokucds", request.getHimokucds());
        }

        List<FukuhimokuJHendoResponse> list = new ArrayList<FukuhimokuJHendoResponse>();
        for (Object row : query.list()) {
            Object[] cols = (Object[]) row;
            // Columns are read in select order: item code, detail code, expense code, short name.
            list.add(new FukuhimokuJHendoResponse((String) cols[0], (String) cols[1], (String) cols[2],
                    (String) cols[3]));
        }
        return list;
    }
}
