/*
 * Lists the variable pay records of one processing period for the monthly item report, each joined
 * to its staff row, expense item and calculation-item code row, and then fetches the valid detail
 * values for each listed item. findGtjiGthpList and countGtjiGthpList share createGtjiGthpQuery,
 * which binds the named placeholders that the appendSelectQuery, appendFromQuery, appendWhereQuery
 * and appendOrderByQuery overrides write. The list applies paging and maps columns onto
 * GtjiGthpResponse by alias; the count does neither. findJKkvalListList is called afterwards with
 * the listed rows and returns one detail list per row, in the same order.
 */
package com.belnonex.campus.system.kyuyo.gtji.gthp.dao.impl;

import com.belnonex.campus.domain.JKkval;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyuyo.gtji.gthp.bean.GtjiGthpRequest;
import com.belnonex.campus.system.kyuyo.gtji.gthp.bean.GtjiGthpResponse;
import com.belnonex.campus.system.kyuyo.gtji.gthp.dao.GtjiGthpDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 月変項目実績表のDAO実装クラスです。<br>
 * 選択した処理年度の変動情報(J_HENDOTBL)を、教職員(J_AGMTITBL)・費目(J_HIMOKTBL)・計算項目コード(CODE_TBL)と
 * 結合して取得します。支払時期(計算項目コードのcdkan02)と明細別(回数・金額: cdkan04)で絞り込みます。
 */
public class GtjiGthpDAOImpl extends JKyosyDAOImpl implements GtjiGthpDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<GtjiGthpResponse> findGtjiGthpList(final GtjiGthpRequest requestParam)
            throws IllegalArgumentException {
        Query query = createGtjiGthpQuery(requestParam);
        HibernateUtil.setPagingCount(query, requestParam);
        // aliasToBean fills each GtjiGthpResponse property whose name equals a select alias, so
        // every alias set in appendSelectQuery must match a property of that class.
        query.setResultTransformer(Transformers.aliasToBean(GtjiGthpResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int countGtjiGthpList(final GtjiGthpRequest requestParam) throws IllegalArgumentException {
        // The count loads every matching row without paging and returns how many came back, so it
        // equals the unpaged size of the list that findGtjiGthpList pages through.
        return createGtjiGthpQuery(requestParam).list().size();
    }

    /**
     * {@inheritDoc}<br>
     * 各行の計算項目の、処理年度の基準日に有効な計算項目値(細目)を表示順に返します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<List<JKkval>> findJKkvalListList(final GtjiGthpRequest requestParam,
            final List<GtjiGthpResponse> gtjiGthpResponses) throws IllegalArgumentException {
        Assert.notNull(requestParam, "requestParamにnullを指定することはできません");
        Assert.notNull(gtjiGthpResponses, "gtjiGthpResponsesにnullを指定することはできません");

        // The HQL text is built once and reused; only the bound item code changes between the
        // per-row queries.
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JKkval", "jkkval");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jkkval.id.ksnkmkcd = :ksnkmkcd");
        // The two date bounds keep only detail values whose validity period contains the reference
        // date: a start on or before it and an end on or after it.
        HQLUtil.andAppend(strQuery, "jkkval.id.teksttdy <= :kijunDy");
        HQLUtil.andAppend(strQuery, "jkkval.tekenddy >= :kijunDy");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "jkkval.sortNo", "jkkval.id.kskmsycd");

        List<List<JKkval>> listList = new ArrayList<List<JKkval>>();
        // One query runs per response row, and each result list is added in row order, so entry i
        // of the returned list belongs to response i; an empty response list gives an empty result
        // without querying, and rows sharing an item code are each queried again.
        for (GtjiGthpResponse response : gtjiGthpResponses) {
            Query query = super.getSession().createQuery(strQuery.toString());
            query.setString("ksnkmkcd", response.getKesnkmcd());
            // getJsyrdy() is not checked for null in this method, so callers must pass a request
            // whose processing-period object is set.
            query.setTimestamp("kijunDy", requestParam.getJsyrdy().getKijunDy());
            listList.add(query.list());
        }
        return listList;
    }

    /**
     * 一覧と件数に共通のクエリを作成します。
     *
     * @param request リクエスト
     * @return クエリ
     */
    protected Query createGtjiGthpQuery(final GtjiGthpRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getJsyrdy(), "jsyrdyにnullを指定することはできません");

        // Every name bound below must occur in the text written by appendWhereQuery, and every
        // placeholder written there must be bound here.
        Query query = createKojnSykuQuery(request);
        query.setString("syorinen", request.getJsyrdy().getComp_id().getSyorinen());
        query.setTimestamp("syoritdy", request.getJsyrdy().getComp_id().getSyoritdy());
        query.setString("jsyrdyShikyukn", request.getJsyrdy().getComp_id().getShikyukn());
        query.setTimestamp("kijunDy", request.getJsyrdy().getKijunDy());
        query.setString("codeKn", KubunJkcmn.CODE_KEISANKOUMOKU.getValue());
        // The detail-kind list feeds the in-clause on code.cdkan04; getMeisaisyubetsus decides
        // which kinds the request's breakdown choice selects.
        query.setParameterList("meisaisyubetsus", getMeisaisyubetsus(request.getMesybetu()));
        // These two binds use the same StringUtil.notEmpty tests that decide in appendWhereQuery
        // whether the himokucd and shrijiki conditions are written; if the tests diverge, a
        // placeholder is left unbound or a name is bound that the query lacks.
        if (StringUtil.notEmpty(request.getHimokucd())) {
            query.setString("himokucd", request.getHimokucd());
        }
        if (StringUtil.notEmpty(request.getShrijiki())) {
            query.setString("shrijiki", request.getShrijiki());
        }
        return query;
    }

    /**
     * 明細別に対応する明細種別を返します。
     *
     * @param mesybetu 明細別(1:全て、2:回数別、3:金額別)
     * @return 明細種別のリスト
     */
    protected List<String> getMeisaisyubetsus(final String mesybetu) {
        // Example: a value equal to MESYBETU_KINGAKU skips the count kind and yields only the
        // amount kind; MESYBETU_KAISU yields only the count kind; any other value, null included,
        // passes both tests and yields both kinds, count first.
        List<String> list = new ArrayList<String>();
        if (!GtjiGthpRequest.MESYBETU_KINGAKU.equals(mesybetu)) {
            list.add(KubunJkcmn.MEISAISYUBETSU_HENDO_KAISU.getValue());
        }
        if (!GtjiGthpRequest.MESYBETU_KAISU.equals(mesybetu)) {
            list.add(KubunJkcmn.MEISAISYUBETSU_HENDO_KINGAKU.getValue());
        }
        return list;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void appendSelectQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        String alias = param.getFromAliasName();
        HQLUtil.appendSelect(strQuery);
        for (String item : new String[] {"id.kojinId", "id.kyosyoid", "id.keyakNo", "id.teksttdy", "kysykNo",
                "shimeiC", "shimeiK", "kszknamr", "mibunCd", "zaisykkn", "ksetticd", "ksyzkcd1", "ksyzkcd2",
                "ksyzkcd3", "ksyzkcd4", "ksyzkcd5"}) {
            // The alias is the text after the first dot: "id.kojinId" has its dot at index 2 and
            // becomes "kojinId", while "kysykNo" has no dot, so indexOf returns -1 and
            // substring(0) keeps the whole name.
            HQLUtil.appendSelectItem(strQuery, alias + "." + item, item.substring(item.indexOf('.') + 1));
        }
        // The name column of the matching calculation-item code row is returned under the alias
        // mcodnamc.
        HQLUtil.appendSelectItem(strQuery, "code.codnamC", "mcodnamc");
        HQLUtil.appendSelectItem(strQuery, "jhendo.id.himokucd", "himokucd");
        HQLUtil.appendSelectItem(strQuery, "jhimok.himoknam", "himoknam");
        HQLUtil.appendSelectItem(strQuery, "jhendo.id.kesnkmcd", "kesnkmcd");
        HQLUtil.appendSelectItem(strQuery, "jhendo.id.kskmsycd", "kskmsycd");
        HQLUtil.appendSelectItem(strQuery, "jhendo.value", "value");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void appendFromQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        // The inherited from-clause comes first; the three added tables get all their join
        // conditions in appendWhereQuery.
        super.appendFromQuery(param, strQuery);
        HQLUtil.appendFromItem(strQuery, "JHendo", "jhendo");
        HQLUtil.appendFromItem(strQuery, "JHimok", "jhimok");
        HQLUtil.appendFromItem(strQuery, "Code", "code");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void appendWhereQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendWhereQuery(param, strQuery);
        GtjiGthpRequest request = (GtjiGthpRequest) param;
        String alias = param.getFromAliasName();
        // Variable pay rows are tied to the staff row by kyosyoid and contract number, and staff
        // versions not valid on the reference date are excluded.
        HQLUtil.andAppend(strQuery, "jhendo.id.kyosyoid = " + alias + ".id.kyosyoid");
        HQLUtil.andAppend(strQuery, "jhendo.id.keyakNo = " + alias + ".id.keyakNo");
        HQLUtil.andAppend(strQuery, alias + ".id.teksttdy <= :kijunDy");
        HQLUtil.andAppend(strQuery, alias + ".tekenddy >= :kijunDy");
        // Only variable pay of the processing year, processing date and payment kind taken from
        // the request's processing-period key is listed.
        HQLUtil.andAppend(strQuery, "jhendo.id.syorinen = :syorinen");
        HQLUtil.andAppend(strQuery, "jhendo.id.syoritdy = :syoritdy");
        HQLUtil.andAppend(strQuery, "jhendo.id.shikyukn = :jsyrdyShikyukn");
        HQLUtil.andAppend(strQuery, "jhimok.id.himokucd = jhendo.id.himokucd");
        HQLUtil.andAppend(strQuery, "jhimok.id.teksttdy <= :kijunDy");
        HQLUtil.andAppend(strQuery, "jhimok.tekenddy >= :kijunDy");
        // Only code rows of the calculation-item category whose number equals the item code are
        // joined, and their cdkan04 must be one of the kinds from getMeisaisyubetsus.
        HQLUtil.andAppend(strQuery, "code.id.codeKn = :codeKn");
        HQLUtil.andAppend(strQuery, "code.id.codeNo = jhendo.id.kesnkmcd");
        HQLUtil.andAppend(strQuery, "code.cdkan04 in (:meisaisyubetsus)");
        // With false as the last argument the condition is left out, so an empty expense code or
        // payment timing lists all of them.
        HQLUtil.andAppend(strQuery, "jhendo.id.himokucd = :himokucd", StringUtil.notEmpty(request.getHimokucd()));
        HQLUtil.andAppend(strQuery, "code.cdkan02 = :shrijiki", StringUtil.notEmpty(request.getShrijiki()));
    }

    /**
     * {@inheritDoc}<br>
     * 指定の並び順の後に、計算項目・細目の順で並べます。
     */
    @Override
    protected void appendOrderByQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendOrderByQuery(param, strQuery);
        // Rows that tie under the caller's sort are ordered by expense item, calculation item and
        // detail code.
        HQLUtil.appendOrderByItems(strQuery, "jhendo.id.himokucd", "jhendo.id.kesnkmcd", "jhendo.id.kskmsycd");
    }
}
