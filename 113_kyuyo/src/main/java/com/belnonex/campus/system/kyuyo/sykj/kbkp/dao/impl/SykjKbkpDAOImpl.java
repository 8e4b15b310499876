/*
 * Lists the deductions of staff who match the search, one row per deduction record valid on the
 * base date, with the person's id, staff number and name. The select hook replaces the base select
 * with a distinct list. The from and where hooks join JSykoj by person id and apply the date
 * filter and the optional code filters, and the order hook appends the deduction keys after the
 * requested order. The find applies paging from the request, and the count uses the base count.
 */
package com.belnonex.campus.system.kyuyo.sykj.kbkp.dao.impl;

import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyuyo.nnch.fkop.dao.impl.AbstractNnchFkopDAOImpl;
import com.belnonex.campus.system.kyuyo.sykj.kbkp.bean.SykjKbkpRequest;
import com.belnonex.campus.system.kyuyo.sykj.kbkp.bean.SykjKbkpResponse;
import com.belnonex.campus.system.kyuyo.sykj.kbkp.dao.SykjKbkpDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 諸控除一覧表のDAO実装です。<br>
 * 検索条件に合う教職員の、処理日付の基準日に有効な諸控除（J_SYKOJTBL）を一件一行で返します。
 */
public class SykjKbkpDAOImpl extends JKyosyDAOImpl implements SykjKbkpDAO {

    /** 諸控除の選択項目 */
    private static final String[] SYKOJ_ITEMS = {"id.kojsyucd", "id.kojkaicd", "id.kuchiNo", "keigetug", "kei6kima",
        "kei12kim", "kei3kima", "kojgetug", "koj6kima", "koj12kim", "koj3kima", };

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<SykjKbkpResponse> findSykjKbkpList(final SykjKbkpRequest req) throws IllegalArgumentException {
        Assert.notNull(req, "reqにnullを指定することはできません");
        Query query = createKojnSykuQuery(req);
        // Paging settings from the request limit the rows this call returns.
        HibernateUtil.setPagingCount(query, req);
        query.setResultTransformer(Transformers.aliasToBean(SykjKbkpResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int countSykjKbkpList(final SykjKbkpRequest req) throws IllegalArgumentException {
        return super.countKyosyList(req);
    }

    /**
     * 個人の項目（契約が複数あっても1人1行）に諸控除の項目を加えて選択します。
     */
    @Override
    protected void appendSelectQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        // The base select is not called, so only the columns listed here are returned and the
        // response gets nothing else from the base query.
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItems(strQuery, param.getFromAliasName() + ".id.kojinId",
                param.getFromAliasName() + ".kysykNo", param.getFromAliasName() + ".shimeiC");
        for (String item : SYKOJ_ITEMS) {
            // Each deduction item, including the three id key parts, is prefixed with the jsykoj
            // alias.
            HQLUtil.appendSelectItem(strQuery, "jsykoj." + item);
        }
    }

    /**
     * 諸控除を結合します。
     */
    @Override
    protected void appendFromQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendFromQuery(param, strQuery);
        HQLUtil.appendFromItem(strQuery, "JSykoj", "jsykoj");
    }

    /**
     * 基準日に有効な諸控除に、控除種別・控除科目の指定があればそれに絞り込みます。
     */
    @Override
    protected void appendWhereQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendWhereQuery(param, strQuery);
        SykjKbkpRequest req = (SykjKbkpRequest) param;
        // 諸控除は個人ごとのため、2つの教職員を持つ個人も1人とする
        AbstractNnchFkopDAOImpl.appendOnePerPerson(strQuery, param.getFromAliasName());
        HQLUtil.andAppend(strQuery, "jsykoj.id.kojinId = " + param.getFromAliasName() + ".id.kojinId");
        // Both ends are inclusive, so a deduction that starts or ends exactly on the base date is
        // listed.
        HQLUtil.andAppend(strQuery, "jsykoj.kojsttdy <= :kijunDy");
        HQLUtil.andAppend(strQuery, "jsykoj.kojenddy >= :kijunDy");
        // The type and item filters are added only when a code is given; an empty or null code
        // lists every code.
        HQLUtil.andAppend(strQuery, "jsykoj.id.kojsyucd = :kojsyucd", StringUtil.notEmpty(req.getKojsyucd()));
        HQLUtil.andAppend(strQuery, "jsykoj.id.kojkaicd = :kojkaicd", StringUtil.notEmpty(req.getKojkaicd()));
    }

    /**
     * 指定の並び順の後に、教職員番号・控除種別・控除科目・口番号の順に並べます。
     */
    @Override
    protected void appendOrderByQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendOrderByQuery(param, strQuery);
        // The staff number is appended after the requested order only when a sort is given, and
        // the three deduction keys are appended in every case.
        if (param.getSort() != null) {
            HQLUtil.appendOrderByItems(strQuery, param.getFromAliasName() + ".kysykNo");
        }
        HQLUtil.appendOrderByItems(strQuery, "jsykoj.id.kojsyucd", "jsykoj.id.kojkaicd", "jsykoj.id.kuchiNo");
    }
}
