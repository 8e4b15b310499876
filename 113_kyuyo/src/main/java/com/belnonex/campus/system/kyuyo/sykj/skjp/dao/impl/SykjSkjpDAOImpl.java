/*
 * Builds the staff-and-deduction query behind the deduction list download. createQuery fixes the
 * query root to JAgmtr under the alias jagmtr before the base class builds the query. The hooks
 * then add JSykoj and the code table, filter by person, deduction type code and optional codes,
 * and, for a specified output, keep only deductions that overlap the base month. The count and the
 * find both run this same query, so they agree on the number of rows.
 */
package com.belnonex.campus.system.kyuyo.sykj.skjp.dao.impl;

import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyuyo.nnch.fkop.dao.impl.AbstractNnchFkopDAOImpl;
import com.belnonex.campus.system.kyuyo.sykj.skjp.bean.SykjSkjpRequest;
import com.belnonex.campus.system.kyuyo.sykj.skjp.bean.SykjSkjpResponse;
import com.belnonex.campus.system.kyuyo.sykj.skjp.dao.SykjSkjpDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 諸控除情報一覧出力のDAO実装です。<br>
 * 検索条件に合う教職員（J_AGMTRTBL）の諸控除（J_SYKOJTBL）を、控除種別コード（CODE_TBL）の並び順を付けて返します。
 * 指定出力のときは基準年月に有効な諸控除に絞り込みます。
 */
public class SykjSkjpDAOImpl extends JKyosyDAOImpl implements SykjSkjpDAO {

    /** 検索元エンティティ */
    private static final String FROM_NAME = "JAgmtr";

    /** 検索元エイリアス（並び順の項目名に合わせる） */
    private static final String FROM_ALIAS = "jagmtr";

    /** 教職員の選択項目 */
    private static final String[] KYSYK_ITEMS = {"id.kyosyoid", "kysykNo", "shimeiC", "shimeiK", "ksetticd",
        "ksyzkcd1", "ksyzkcd2", "ksyzkcd3", "ksyzkcd4", "ksyzkcd5", "kszknamc", };

    /** 諸控除の選択項目 */
    private static final String[] SYKOJ_ITEMS = {"id.kojsyucd", "id.kojkaicd", "id.kuchiNo", "kojsttdy", "kojenddy",
        "keigetug", "kei6kima", "kei12kim", "kei3kima", "kojgetug", "koj6kima", "koj12kim", "koj3kima",
        "syokenno", };

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countSykjSkjpList(final SykjSkjpRequest dto) throws IllegalArgumentException {
        // Counts by loading every matching row and taking the list size, so the count matches the
        // find exactly, distinct included.
        return createQuery(dto).list().size();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<SykjSkjpResponse> findSykjSkjpList(final SykjSkjpRequest dto) throws IllegalArgumentException {
        Query query = createQuery(dto);
        query.setResultTransformer(Transformers.aliasToBean(SykjSkjpResponse.class));
        return query.list();
    }

    /**
     * 検索クエリを作成し、基準年月の末日を設定します。
     *
     * @param dto 検索条件
     * @return クエリ
     */
    protected Query createQuery(final SykjSkjpRequest dto) {
        Assert.notNull(dto, "dtoにnullを指定することはできません");
        // The root entity and alias are set on the request before the query is built, because the
        // hooks below hard-code the jagmtr alias.
        dto.setFromName(FROM_NAME);
        dto.setFromAliasName(FROM_ALIAS);
        Query query = createKojnSykuQuery(dto);
        if (isShitei(dto)) {
            // The month-end parameter is bound only for a specified output, under the same test
            // that adds the conditions that use it, so the two must stay paired.
            query.setTimestamp("kijyymmEnd", DateUtil.getEndDay(dto.getKijyymm()));
        }
        return query;
    }

    /**
     * 教職員・諸控除・並び順を選択します。
     */
    @Override
    protected void appendSelectQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        HQLUtil.appendSelect(strQuery);
        // The base select is not called, so the response receives only these columns, and distinct
        // removes duplicate rows.
        HQLUtil.appendDistinct(strQuery);
        for (String item : KYSYK_ITEMS) {
            HQLUtil.appendSelectItem(strQuery, FROM_ALIAS + "." + item);
        }
        for (String item : SYKOJ_ITEMS) {
            HQLUtil.appendSelectItem(strQuery, "jsykoj." + item);
        }
        // The sortNo of the deduction type code is selected so the response carries the type's
        // display order.
        HQLUtil.appendSelectItem(strQuery, "code.sortNo");
    }

    /**
     * 諸控除と控除種別コードを結合します。
     */
    @Override
    protected void appendFromQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendFromQuery(param, strQuery);
        HQLUtil.appendFromItem(strQuery, "JSykoj", "jsykoj");
        HQLUtil.appendFromItem(strQuery, "Code", "code");
    }

    /**
     * 控除種別・控除科目と、指定出力の基準年月で絞り込みます。
     */
    @Override
    protected void appendWhereQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendWhereQuery(param, strQuery);
        SykjSkjpRequest dto = (SykjSkjpRequest) param;
        // 諸控除は個人ごとのため、2つの教職員を持つ個人も1人とする
        AbstractNnchFkopDAOImpl.appendOnePerPerson(strQuery, FROM_ALIAS);
        HQLUtil.andAppend(strQuery, "jsykoj.id.kojinId = " + FROM_ALIAS + ".id.kojinId");
        // The code table is limited to the category given by the codeKn parameter, and a deduction
        // whose type code has no entry there drops out.
        HQLUtil.andAppend(strQuery, "code.id.codeKn = :codeKn");
        HQLUtil.andAppend(strQuery, "code.id.codeNo = jsykoj.id.kojsyucd");
        HQLUtil.andAppend(strQuery, "jsykoj.id.kojsyucd = :kojsyucd", StringUtil.notEmpty(dto.getKojsyucd()));
        HQLUtil.andAppend(strQuery, "jsykoj.id.kojkaicd = :kojkaicd", StringUtil.notEmpty(dto.getKojkaicd()));
        // Keeps deductions that overlap the month, meaning they started on or before its last day
        // and end on or after kijyymm, so a deduction that ends mid-month is still listed.
        HQLUtil.andAppend(strQuery, "jsykoj.kojsttdy <= :kijyymmEnd", isShitei(dto));
        HQLUtil.andAppend(strQuery, "jsykoj.kojenddy >= :kijyymm", isShitei(dto));
    }

    /**
     * 並び順の指定がなければ教職員番号順にします。
     */
    @Override
    protected void appendOrderByQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        if (param.getSort() != null) {
            // A given sort is handled entirely by the base order; otherwise only the staff number
            // order below applies.
            super.appendOrderByQuery(param, strQuery);
            return;
        }
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, SykjSkjpRequest.SORT_SKJP_KYSYKNO);
    }

    /**
     * @param dto 検索条件
     * @return 基準年月の指定出力ならtrue
     */
    private static boolean isShitei(final SykjSkjpRequest dto) {
        // A specified output without a base month applies no date filter.
        return dto.getOutputType() == SykjSkjpRequest.OUTPUTTYPE.SHITEI && dto.getKijyymm() != null;
    }
}
