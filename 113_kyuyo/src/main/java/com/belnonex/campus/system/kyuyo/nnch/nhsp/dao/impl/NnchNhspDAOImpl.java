/*
 * Builds an insurance-premium deduction list for the staff that the inherited staff search
 * (JKyosyDAOImpl) matches, and returns it in a fixed column order. The select, from, where and
 * order-by hooks are overridden so the request's search conditions still apply, while each result
 * row becomes one deduction of a matched person. createQuery starts from the inherited
 * createKojnSykuQuery and binds the year bounds and the six class codes that the where hook refers
 * to. findNnchNhspKojoList maps each Object[] row by position, and countNnchNhspKojoList runs the
 * same query and takes the list size.
 */
package com.belnonex.campus.system.kyuyo.nnch.nhsp.dao.impl;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.kyuyo.nnch.nhsp.bean.NnchNhspKojoResponse;
import com.belnonex.campus.system.kyuyo.nnch.nhsp.bean.NnchNhspRequest;
import com.belnonex.campus.system.kyuyo.nnch.nhsp.dao.NnchNhspDAO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.Query;

/**
 * 年間保険料集計表のDAO実装です。<br>
 * 検索条件に合う教職員（J_AGMTRTBL）の保険料控除（J_SYKOJTBL）のうち、年度に掛かり、控除種類（J_SOKJOTBL）の
 * 年調生保申告計上区分が保険料（一般生保・個人年金・長期損保・短期損保・地震保険・介護医療）のものを取得します。
 */
public class NnchNhspDAOImpl extends JKyosyDAOImpl implements NnchNhspDAO {

    /** 保険料の年調生保申告計上区分 */
    private static final String[] HOKEN_NESESIKNS = {
        KubunJkcmn.NENCHOJISEIHOSHINKOKUKEIJO_IPPANSEIHO.getValue(),
        KubunJkcmn.NENCHOJISEIHOSHINKOKUKEIJO_KOJINNENKIN.getValue(),
        KubunJkcmn.NENCHOJISEIHOSHINKOKUKEIJO_CHOKISONPO.getValue(),
        KubunJkcmn.NENCHOJISEIHOSHINKOKUKEIJO_TANKISONPO.getValue(),
        KubunJkcmn.NENCHOJISEIHOSHINKOKUKEIJO_JISHINHOKEN.getValue(),
        KubunJkcmn.NENCHOJISEIHOSHINKOKUKEIJO_KAIGOIRYOU.getValue(), };

    /** 保険料控除の選択項目（応答の項目順） */
    private static final String[] KOJO_ITEMS = {"jsykoj.id.kojinId", "jsokjo.nesesikn", "jsykoj.id.kojsyucd",
        "jsykoj.id.kojkaicd", "jsokjo.kojoknam", "jsykoj.id.kuchiNo", "jsykoj.kojsttdy", "jsykoj.kojenddy",
        "jsykoj.keigetug", "jsykoj.kei6kima", "jsykoj.kei12kim", "jsykoj.kei3kima", "jsykoj.kojgetug",
        "jsykoj.koj6kima", "jsykoj.koj12kim", "jsykoj.koj3kima", };

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<NnchNhspKojoResponse> findNnchNhspKojoList(final NnchNhspRequest request, final Integer nendo)
            throws IllegalArgumentException {
        // Columns are read strictly by position, with row[i++] following the order of KOJO_ITEMS;
        // the trailing kysykNo column is selected but never read. Reordering or adding a
        // KOJO_ITEMS entry needs the same change here, or a cast throws ClassCastException or a
        // value lands in the wrong field.
        List<NnchNhspKojoResponse> list = new ArrayList<NnchNhspKojoResponse>();
        // The select has several items, so Hibernate returns each row as an Object[], which makes
        // this unchecked cast necessary.
        for (Object[] row : (List<Object[]>) createQuery(request, nendo).list()) {
            int i = 0;
            NnchNhspKojoResponse response = new NnchNhspKojoResponse();
            response.setKojinId((Integer) row[i++]);
            response.setNesesikn((String) row[i++]);
            response.setKojsyucd((String) row[i++]);
            response.setKojkaicd((String) row[i++]);
            response.setKojoknam((String) row[i++]);
            response.setKuchiNo((Integer) row[i++]);
            response.setKojsttdy((Date) row[i++]);
            response.setKojenddy((Date) row[i++]);
            response.setKeigetug((Integer) row[i++]);
            response.setKei6kima((Integer) row[i++]);
            response.setKei12kim((Integer) row[i++]);
            response.setKei3kima((Integer) row[i++]);
            response.setKojgetug((Integer) row[i++]);
            response.setKoj6kima((Integer) row[i++]);
            response.setKoj12kim((Integer) row[i++]);
            response.setKoj3kima((Integer) row[i++]);
            list.add(response);
        }
        return list;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countNnchNhspKojoList(final NnchNhspRequest request, final Integer nendo)
            throws IllegalArgumentException {
        // Counts by loading every row and taking the list size, so it costs as much as the full
        // search. Because it goes through the same createQuery, it always agrees with
        // findNnchNhspKojoList.
        return createQuery(request, nendo).list().size();
    }

    /**
     * 検索クエリを作成し、年度の初日・末日を設定します。
     */
    private Query createQuery(final NnchNhspRequest request, final Integer nendo) {
        // Both arguments are checked before any query is built, so a null request or year fails at
        // once.
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(nendo, "nendoにnullを指定することはできません");
        Query query = createKojnSykuQuery(request);
        // The year is treated as a calendar year: nendo 2023 binds 2023/01/01 and 2023/12/31. With
        // the conditions in appendWhereQuery, a deduction running from 2022/10/01 to 2023/03/31
        // overlaps the year and is kept, while one that ends on 2022/12/31 is dropped.
        query.setTimestamp("nendoFrom", DateUtil.convertStringToDate(nendo + "/01/01"));
        query.setTimestamp("nendoTo", DateUtil.convertStringToDate(nendo + "/12/31"));
        // Fills the IN list of appendWhereQuery with all six premium class codes; the parameter
        // names bound here must match the names used there.
        query.setParameterList("nesesikns", HOKEN_NESESIKNS);
        return query;
    }

    /**
     * 保険料控除と教職員番号（並び順）を選択します。
     */
    @Override
    protected void appendSelectQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        // DISTINCT removes duplicate rows that the joins can produce. kysykNo is added as the last
        // select item so the ordering on the staff number can appear in a DISTINCT select.
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItems(strQuery, KOJO_ITEMS);
        HQLUtil.appendSelectItem(strQuery, param.getFromAliasName() + ".kysykNo");
    }

    /**
     * 保険料控除と控除種類を結合します。
     */
    @Override
    protected void appendFromQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        // The two entities are added as extra FROM items; they are joined only by the equality
        // conditions in appendWhereQuery, so those conditions must stay in place.
        super.appendFromQuery(param, strQuery);
        HQLUtil.appendFromItem(strQuery, "JSykoj", "jsykoj");
        HQLUtil.appendFromItem(strQuery, "JSokjo", "jsokjo");
    }

    /**
     * 年度に掛かる保険料の控除に絞り込みます。
     */
    @Override
    protected void appendWhereQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendWhereQuery(param, strQuery);
        // Ties each deduction to the matched staff member by personal id, and its deduction type
        // by both code parts (kojsyucd and kojkaicd).
        HQLUtil.andAppend(strQuery, "jsykoj.id.kojinId = " + param.getFromAliasName() + ".id.kojinId");
        HQLUtil.andAppend(strQuery, "jsokjo.id.kojsyucd = jsykoj.id.kojsyucd");
        HQLUtil.andAppend(strQuery, "jsokjo.id.kojkaicd = jsykoj.id.kojkaicd");
        HQLUtil.andAppend(strQuery, "jsokjo.nesesikn in (:nesesikns)");
        HQLUtil.andAppend(strQuery, "jsykoj.kojsttdy <= :nendoTo");
        HQLUtil.andAppend(strQuery, "jsykoj.kojenddy >= :nendoFrom");
    }

    /**
     * 画面の並び順（指定がなければ教職員番号順）に続けて、控除種別・控除科目・口番号の順にします。
     */
    @Override
    protected void appendOrderByQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        // The parent's ordering comes first; the deduction keys then give a fixed order to the
        // several deductions of one person.
        super.appendOrderByQuery(param, strQuery);
        HQLUtil.appendOrderByItems(strQuery, "jsykoj.id.kojsyucd", "jsykoj.id.kojkaicd", "jsykoj.id.kuchiNo");
    }
}
