/*
 * Counts, for each report type, the students with a decided career record in the given employment
 * year, grouped by category and split by sex. Both public methods build one HQL string in the same
 * order: select items, the shared from and where clauses, then group by and order by. createQuery
 * binds the parameters and toResponseList maps the rows. The list query also groups by the six
 * affiliation columns, while the total query groups by category alone, so its rows add up all
 * affiliations. The column order in the select must match the positions that toResponseList reads
 * back.
 */
package com.belnonex.campus.system.syusy.sytk.ketp.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.syusy.common.dao.impl.AbstractPrintSinroDAOImpl;
import com.belnonex.campus.system.syusy.sytk.ketp.bean.SytkKetpRequest;
import com.belnonex.campus.system.syusy.sytk.ketp.bean.SytkKetpResponse;
import com.belnonex.campus.system.syusy.sytk.ketp.dao.SytkKetpDAO;
import com.belnonex.campus.system.syusy.sytk.ketp.util.SytkKetpPrintType;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 進路決定状況内訳のデータアクセスオブジェクト実装です。<br>
 * 就職年度に進路状況が決定で、進路コードの区分(コードの汎用01)が就職または就職進学の進路(SSinro)を、
 * 帳票種別の区分ごとに男女別に数えます。区分は次のとおりです。
 * <ul>
 * <li>産業別: 進路の業種コード</li>
 * <li>企業所在地別: 進路の企業所在地コード</li>
 * <li>企業規模別: 企業の従業員数が範囲(コードの汎用02～汎用01)に入る従業員規模コード</li>
 * <li>上場区分別: 企業の上場区分コード</li>
 * <li>公務員別: 業種コードの学校基本調査産業区分(コードの汎用02)が国家公務・地方公務のもの</li>
 * </ul>
 */
public class SytkKetpDAOImpl extends AbstractHibernateDAO implements SytkKetpDAO {

    /** 所属の集計項目 */
    private static final String[] SYOZK_ITEMS = {"syozk.id.settiCd", "syozk.id.syozkcd1", "syozk.id.syozkcd2",
            "syozk.id.syozkcd3", "syozk.id.syozkcd4", "syozk.id.syozkcd5"};

    /**
     * @see SytkKetpDAO#findUchiwakeKetteiCountList(SytkKetpRequest, SytkKetpPrintType, Integer)
     */
    public List<SytkKetpResponse> findUchiwakeKetteiCountList(SytkKetpRequest request, SytkKetpPrintType types,
            Integer syusyokunen) throws IllegalArgumentException {
        // Both methods reject a null request or type through Assert before any query is built.
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(types, "typesにnullを指定することはできません");
        String item = getItem(types);
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The affiliation columns go first, so toResponseList called with true reads them as the
        // first six values of each row.
        HQLUtil.appendSelectItems(strQuery, SYOZK_ITEMS);
        appendCountItems(strQuery, item);
        appendFromWhere(strQuery, request, types);
        HQLUtil.appendGroupBy(strQuery);
        HQLUtil.appendGroupByItems(strQuery, SYOZK_ITEMS);
        // Grouping by the affiliation columns plus the category gives one row per affiliation and
        // category pair; a pair with no matching students has no row.
        HQLUtil.appendGroupByItems(strQuery, item);
        HQLUtil.appendOrderBy(strQuery);
        // Request sort items come first in the order when present; the batch sets them when a page
        // break is chosen. Affiliation and category order follow, which keeps rows in a stable
        // order within each sort key.
        if (request.getSort() != null && !request.getSort().getSortItemList().isEmpty()) {
            HQLUtil.appendOrderByItemList(strQuery, request.getSort());
        }
        HQLUtil.appendOrderByItems(strQuery, SYOZK_ITEMS);
        HQLUtil.appendOrderByItems(strQuery, item);
        // true tells toResponseList that each row starts with the six affiliation columns.
        return toResponseList(createQuery(strQuery, request, types, syusyokunen).list(), true);
    }

    /**
     * @see SytkKetpDAO#findUchiwakeKetteiTotalCount(SytkKetpRequest, SytkKetpPrintType, Integer)
     */
    public List<SytkKetpResponse> findUchiwakeKetteiTotalCount(SytkKetpRequest request, SytkKetpPrintType types,
            Integer syusyokunen) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(types, "typesにnullを指定することはできません");
        String item = getItem(types);
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        appendCountItems(strQuery, item);
        appendFromWhere(strQuery, request, types);
        HQLUtil.appendGroupBy(strQuery);
        // Only the category is grouped, so each row sums every affiliation; these rows carry no
        // affiliation codes.
        HQLUtil.appendGroupByItems(strQuery, item);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, item);
        // false means each row holds only the category, the man count and the woman count.
        return toResponseList(createQuery(strQuery, request, types, syusyokunen).list(), false);
    }

    /**
     * 帳票種別の区分となる項目を返します。
     */
    private String getItem(SytkKetpPrintType types) {
        // Each type picks the column that becomes codeNo. For KIBO this is the matched size-band
        // code, and the default branch, which covers KOUMUIN, uses the public-service class of the
        // industry code.
        switch (types) {
        case SANGYO:
            return "sinro.gyosycd1";
        case KIGYO_ADDRESS:
            return "sinro.kigadrcd";
        case KIBO:
            return "kibo.id.codeNo";
        case JYOJYO:
            return "kigyo.jyojyocd";
        default:
            return "gyosyu.cdkan02";
        }
    }

    /**
     * 区分と男女別件数の選択項目を追加します。
     */
    private void appendCountItems(StringBuilder strQuery, String item) {
        HQLUtil.appendSelectItem(strQuery, item, "codeNo");
        // A student adds 1 to the man or the woman sum when the sex value matches the bound value;
        // a student with neither value adds 0 to both sums.
        HQLUtil.appendSelectItem(strQuery, "sum(case when kojin.seibetkn = :man then 1 else 0 end)", "mancount");
        HQLUtil.appendSelectItem(strQuery, "sum(case when kojin.seibetkn = :woman then 1 else 0 end)", "womancount");
    }

    /**
     * 検索結果を応答のリストにします。
     */
    @SuppressWarnings("unchecked")
    private List<SytkKetpResponse> toResponseList(List<?> rows, boolean withSyozk) {
        List<SytkKetpResponse> list = new ArrayList<SytkKetpResponse>();
        for (Object[] row : (List<Object[]>) rows) {
            SytkKetpResponse res = new SytkKetpResponse();
            int i = 0;
            if (withSyozk) {
                // Positions follow the select order. With affiliation columns the category is at
                // index 6, man at 7 and woman at 8; without them they are at 0, 1 and 2.
                res.setSettiCd((String) row[i++]);
                res.setSyozkcd1((String) row[i++]);
                res.setSyozkcd2((String) row[i++]);
                res.setSyozkcd3((String) row[i++]);
                res.setSyozkcd4((String) row[i++]);
                res.setSyozkcd5((String) row[i++]);
            }
            res.setCodeNo((String) row[i++]);
            // Counts are read through Number and widened with longValue, so the exact numeric type
            // returned by the database does not matter.
            res.setMancount(((Number) row[i++]).longValue());
            res.setWomancount(((Number) row[i]).longValue());
            list.add(res);
        }
        return list;
    }

    /**
     * from句とwhere句を追加します。
     */
    private void appendFromWhere(StringBuilder strQuery, SytkKetpRequest request, SytkKetpPrintType types) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gakse");
        // The inner joins drop students that lack an affiliation or a personal record; the outer
        // joins keep students whose enrollment or curriculum record is missing.
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.syozk");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.kojin");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.nyugk");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.crclm");
        AbstractPrintSinroDAOImpl.appendGroupJoin(strQuery, request);
        HQLUtil.appendFromItem(strQuery, "SSinro", "sinro");
        HQLUtil.appendFromItem(strQuery, "Code", "code");
        // Company data is joined only for the size and listing types, where the category comes
        // from the company. A student whose career record matches no company is left out of those
        // two reports.
        boolean kigyo = SytkKetpPrintType.KIBO.equals(types) || SytkKetpPrintType.JYOJYO.equals(types);
        if (kigyo) {
            HQLUtil.appendFromItem(strQuery, "SKigyo", "kigyo");
        }
        if (SytkKetpPrintType.KIBO.equals(types)) {
            HQLUtil.appendFromItem(strQuery, "Code", "kibo");
        }
        if (SytkKetpPrintType.KOUMUIN.equals(types)) {
            HQLUtil.appendFromItem(strQuery, "Code", "gyosyu");
        }
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "sinro.id.gakseId = gakse.gakseId");
        HQLUtil.andAppend(strQuery, "sinro.snrjkykn = :snrjkykn");
        HQLUtil.andAppend(strQuery, "sinro.syusynen = :syusyokunen");
        HQLUtil.andAppend(strQuery, "code.id.codeKn = :codeKn");
        // The career code is looked up in the career code division and kept only when its first
        // general field is employment or employment with further study.
        HQLUtil.andAppend(strQuery, "code.id.codeNo = sinro.sinroCd");
        HQLUtil.andAppend(strQuery, "code.cdkan01 in (:sinrokns)");
        // The filter is added only for a non-empty array, and createQuery binds it under the same
        // test, so the two checks must change together. The array must not be null because its
        // length is read.
        HQLUtil.andAppend(strQuery, "sinro.gsyksycd in (:gsyksycds)", request.getGsyksycds().length > 0);
        if (kigyo) {
            HQLUtil.andAppend(strQuery, "kigyo.kigyoucd = sinro.kigyoucd");
        }
        if (SytkKetpPrintType.KIBO.equals(types)) {
            HQLUtil.andAppend(strQuery, "kibo.id.codeKn = :kiboKn");
            // For example, a band with bounds 100 and 299 takes a company with 150 employees, and
            // a band with no upper bound takes every company at or above its lower bound. Both
            // band fields must hold integer text for the casts to work.
            HQLUtil.andAppend(strQuery, "kigyo.jyugyoin >= cast(kibo.cdkan02 as integer)");
            HQLUtil.andAppend(strQuery, "(kibo.cdkan01 is null or kigyo.jyugyoin <= cast(kibo.cdkan01 as integer))");
        }
        if (SytkKetpPrintType.KOUMUIN.equals(types)) {
            HQLUtil.andAppend(strQuery, "gyosyu.id.codeKn = :gyosyuKn");
            HQLUtil.andAppend(strQuery, "gyosyu.id.codeNo = sinro.gyosycd1");
            // Because only the two public-service classes are kept, this report has at most two
            // categories.
            HQLUtil.andAppend(strQuery, "gyosyu.cdkan02 in (:koumuins)");
        }
        GakseGenericHQLAppender.andAppend(strQuery, request);
    }

    /**
     * クエリを作成し、条件の値を設定します。
     */
    private Query createQuery(StringBuilder strQuery, SytkKetpRequest request, SytkKetpPrintType types,
            Integer syusyokunen) {
        Query query = getSession().createQuery(strQuery.toString());
        // setProperties binds every named parameter whose name matches a request property; the
        // explicit calls after it set the remaining parameters.
        query.setProperties(request);
        query.setString("man", KubunCommon.SEX_MAN.getValue());
        query.setString("woman", KubunCommon.SEX_WOMAN.getValue());
        query.setString("snrjkykn", KubunSyusy.SINROJOKYO_KETTEI.getValue());
        query.setParameter("syusyokunen", syusyokunen);
        query.setString("codeKn", KubunSyusy.CODE_SINRO.getValue());
        query.setParameterList("sinrokns", new String[] {KubunSyusy.SINRO_SYUSYOKU.getValue(),
                KubunSyusy.SINRO_SYUSYOKUSINGAKU.getValue()});
        // This uses the same test as appendFromWhere, so the parameter is bound exactly when the
        // clause exists.
        if (request.getGsyksycds().length > 0) {
            query.setParameterList("gsyksycds", request.getGsyksycds());
        }
        if (SytkKetpPrintType.KIBO.equals(types)) {
            query.setString("kiboKn", KubunSyusy.CODE_JUGYOIN.getValue());
        }
        if (SytkKetpPrintType.KOUMUIN.equals(types)) {
            query.setString("gyosyuKn", KubunSyusy.CODE_GYOUSYU.getValue());
            query.setParameterList("koumuins", new String[] {KubunSyusy.GAKUKIHONSANGYOU_KOKKAKOUMU.getValue(),
                    KubunSyusy.GAKUKIHONSANGYOU_TIHOUKOUMU.getValue()});
        }
        GakseGenericHQLAppender.setPropertyGakseknos(query, request);
        return query;
    }
}
