/*
 * Reads a staff member's calculation detail rows for one processing year, processing date and pay
 * kind, joined with the calculation pattern that gives each item its detail number, name and
 * classification, and with the calculation-item code row that flags taxable items.
 * findGtjiMsnfSkkjList and findGtjiMsnfGokeiList write their select and grouping, pass the text to
 * appendMeisaiFromWhere for the shared joins and conditions, then to createMeisaiQuery, which
 * binds those conditions and the chosen classification. findKyosyGassanOnList reduces the
 * inherited staff search to one row per staff ID.
 */
package com.belnonex.campus.system.kyuyo.gtji.msnf.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyuyo.gtji.msnf.bean.GtjiMsnfGokeiResponse;
import com.belnonex.campus.system.kyuyo.gtji.msnf.bean.GtjiMsnfMesaiRequest;
import com.belnonex.campus.system.kyuyo.gtji.msnf.bean.GtjiMsnfRequest;
import com.belnonex.campus.system.kyuyo.gtji.msnf.bean.GtjiMsnfSkkjResponse;
import com.belnonex.campus.system.kyuyo.gtji.msnf.dao.GtjiMsnfDAO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.hibernate.Query;

/**
 * 月明細内容照会のDAO実装です。<br>
 * 教職員の計算明細（J_KMSAITBL）を、計算パターン（J_KSPTNTBL）の明細番号・明細名称・計算分類（支給・控除・合計）と
 * 計算項目コード（CODE_TBL、cdkan03: 課税）で振り分けて取得します。
 */
public class GtjiMsnfDAOImpl extends AbstractGtjiMsnfDAOImpl implements GtjiMsnfDAO {

    /**
     * {@inheritDoc}<br>
     * 支給・控除の別と課税・非課税の別は検索モードで指定します。計算項目ごとに費目を合計します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<GtjiMsnfSkkjResponse> findGtjiMsnfSkkjList(final GtjiMsnfMesaiRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getSearchMode(), "searchModeにnullを指定することはできません");

        GtjiMsnfMesaiRequest.SEARCH_MODE mode = request.getSearchMode();
        // The mode fixes two separate choices: SHIKYU_KAZEI and SHIKYU_HIKAZEI select the pay
        // classification and any other mode the deduction one, while SHIKYU_KAZEI and KOJO_KAZEI
        // select taxable items and any other mode non-taxable ones.
        boolean shikyu = mode == GtjiMsnfMesaiRequest.SEARCH_MODE.SHIKYU_KAZEI
                || mode == GtjiMsnfMesaiRequest.SEARCH_MODE.SHIKYU_HIKAZEI;
        boolean kazei = mode == GtjiMsnfMesaiRequest.SEARCH_MODE.SHIKYU_KAZEI
                || mode == GtjiMsnfMesaiRequest.SEARCH_MODE.KOJO_KAZEI;

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItems(strQuery, "jksptn.meisaino", "jksptn.mesainam");
        HQLUtil.appendSelectItem(strQuery, "sum(jkmsai.value)", "value");
        HQLUtil.appendSelectItem(strQuery, "jkmsai.id.ksnkmkcd");
        appendMeisaiFromWhere(request, strQuery);
        // The flag chooses exactly one of these two conditions, so :kazei is in every query and is
        // bound unconditionally below; the non-taxable branch also accepts a null cdkan03, so an
        // item with no tax flag counts as non-taxable.
        HQLUtil.andAppend(strQuery, "code.cdkan03 = :kazei", kazei);
        HQLUtil.andAppend(strQuery, "(code.cdkan03 is null or code.cdkan03 <> :kazei)", !kazei);
        HQLUtil.appendGroupBy(strQuery);
        // Grouping by detail number, name and item code collapses the staff member's rows for one
        // item into one summed value.
        HQLUtil.appendGroupByItems(strQuery, "jksptn.meisaino", "jksptn.mesainam", "jkmsai.id.ksnkmkcd");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "jksptn.meisaino", "jkmsai.id.ksnkmkcd");

        Query query = createMeisaiQuery(request, strQuery,
                shikyu ? KubunJkcmn.KEISANBUNRUI_SIKYU : KubunJkcmn.KEISANBUNRUI_KOUJO);
        query.setString("kazei", KubunCommon.TAISYOU_YES.getValue());

        List<GtjiMsnfSkkjResponse> list = new ArrayList<GtjiMsnfSkkjResponse>();
        // Row positions follow the select order: detail number, detail name, summed value, item
        // code, cast to Integer, String, BigDecimal and String.
        for (Object[] row : (List<Object[]>) query.list()) {
            list.add(new GtjiMsnfSkkjResponse((Integer) row[0], (String) row[1], (BigDecimal) row[2],
                    (String) row[3]));
        }
        return list;
    }

    /**
     * {@inheritDoc}<br>
     * 計算分類が合計の計算項目を、明細番号の順に返します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<GtjiMsnfGokeiResponse> findGtjiMsnfGokeiList(final GtjiMsnfMesaiRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "jkmsai.id.ksnkmkcd");
        HQLUtil.appendSelectItem(strQuery, "sum(jkmsai.value)", "value");
        appendMeisaiFromWhere(request, strQuery);
        HQLUtil.appendGroupBy(strQuery);
        // The detail number is grouped and ordered on though not selected, so each total keeps the
        // position its pattern gives it while the response holds only item code and sum.
        HQLUtil.appendGroupByItems(strQuery, "jksptn.meisaino", "jkmsai.id.ksnkmkcd");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "jksptn.meisaino", "jkmsai.id.ksnkmkcd");

        Query query = createMeisaiQuery(request, strQuery, KubunJkcmn.KEISANBUNRUI_GOUKEI);

        List<GtjiMsnfGokeiResponse> list = new ArrayList<GtjiMsnfGokeiResponse>();
        for (Object[] row : (List<Object[]>) query.list()) {
            list.add(new GtjiMsnfGokeiResponse((String) row[0], (BigDecimal) row[1]));
        }
        return list;
    }

    /**
     * {@inheritDoc}<br>
     * 合算する場合、教職員ごとに最初の契約の行だけを返します。
     */
    @Override
    public List<JKysykBaseResponse> findKyosyGassanOnList(final GtjiMsnfRequest gtjiMsnfRequest)
            throws IllegalArgumentException {
        List<JKysykBaseResponse> list = new ArrayList<JKysykBaseResponse>();
        Set<Integer> kyosyoids = new HashSet<Integer>();
        // 件数の上限は教職員ごとにまとめた後の件数に掛ける
        Integer maxResults = gtjiMsnfRequest.getMaxResults();
        // The limit is cleared for the inner search so it cannot cut rows off before repeats are
        // dropped, and it is restored before returning so the caller's request ends as it began.
        gtjiMsnfRequest.setMaxResults(null);
        for (JKysykBaseResponse response : findKyosyList(gtjiMsnfRequest)) {
            // Checked before adding: with a limit of 2 and rows for staff A, A, B, C, the result
            // is A's first row and B, and the loop stops on reaching C.
            if (maxResults != null && list.size() >= maxResults.intValue()) {
                break;
            }
            // HashSet.add is false for an ID already seen, so only the first row the search
            // returns for each staff ID is kept.
            if (kyosyoids.add(response.getKyosyoid())) {
                list.add(response);
            }
        }
        gtjiMsnfRequest.setMaxResults(maxResults);
        return list;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JKysykBaseResponse> findKyosyList(final GtjiMsnfRequest gtjiMsnfRequest)
            throws IllegalArgumentException {
        return super.findKyosyList(gtjiMsnfRequest);
    }

    /**
     * 計算明細・計算パターン・計算項目コードの結合と条件を付加します。
     *
     * @param request 検索条件
     * @param strQuery クエリ
     */
    protected void appendMeisaiFromWhere(final GtjiMsnfMesaiRequest request, final StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JKmsai", "jkmsai");
        HQLUtil.appendFromItem(strQuery, "JKsptn", "jksptn");
        HQLUtil.appendFromItem(strQuery, "Code", "code");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jkmsai.id.kyosyoid = :kyosyoid");
        // The flag for this optional condition must match the null check that binds keyakNo in
        // createMeisaiQuery, since Hibernate rejects binding a name the query does not contain.
        HQLUtil.andAppend(strQuery, "jkmsai.id.keyakNo = :keyakNo", request.getKeyakNo() != null);
        HQLUtil.andAppend(strQuery, "jkmsai.id.syorinen = :syorinen");
        HQLUtil.andAppend(strQuery, "jkmsai.id.syoritdy = :syoritdy");
        HQLUtil.andAppend(strQuery, "jkmsai.id.shikyukn = :shikyukn");
        // Pattern rows are matched by item code and limited to the given pattern code and pay
        // kind, and to rows valid on the reference date.
        HQLUtil.andAppend(strQuery, "jksptn.id.ksnkmkcd = jkmsai.id.ksnkmkcd");
        HQLUtil.andAppend(strQuery, "jksptn.id.ksnptncd = :ksnptncd");
        HQLUtil.andAppend(strQuery, "jksptn.id.shikyukn = :shikyuknJksptn");
        // Paired the same way as the contract number: the bonus-kind condition and its binding
        // both depend on getSyouyokn being non-empty.
        HQLUtil.andAppend(strQuery, "jksptn.id.syouyokn = :syouyokn", StringUtil.notEmpty(request.getSyouyokn()));
        HQLUtil.andAppend(strQuery, "jksptn.id.teksttdy <= :kijunDy");
        HQLUtil.andAppend(strQuery, "jksptn.tekenddy >= :kijunDy");
        HQLUtil.andAppend(strQuery, "jksptn.ksnbnrkn = :ksnbnrkn");
        HQLUtil.andAppend(strQuery, "code.id.codeKn = :codeKn");
        // The code row is the calculation-item code whose number equals the detail's item code; a
        // detail with no such code row is dropped by this join.
        HQLUtil.andAppend(strQuery, "code.id.codeNo = jkmsai.id.ksnkmkcd");
    }

    /**
     * 計算明細のクエリを作成し、条件の値を設定します。
     *
     * @param request 検索条件
     * @param strQuery クエリ
     * @param ksnbnrkn 計算分類
     * @return クエリ
     */
    protected Query createMeisaiQuery(final GtjiMsnfMesaiRequest request, final StringBuilder strQuery,
            final KubunJkcmn ksnbnrkn) {
        // Every named parameter appendMeisaiFromWhere can write is bound here, so the text must
        // come from that method with the same request.
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setParameter("kyosyoid", request.getKyosyoid());
        if (request.getKeyakNo() != null) {
            query.setParameter("keyakNo", request.getKeyakNo());
        }
        query.setString("syorinen", request.getSyorinen());
        query.setTimestamp("syoritdy", request.getSyoritdy());
        query.setString("shikyukn", request.getShikyukn());
        query.setString("ksnptncd", request.getKsnptncd());
        // 計算パターンの支給区分（未設定なら支給区分）
        query.setString("shikyuknJksptn", StringUtil.notEmpty(request.getShikyuknJksptn())
                ? request.getShikyuknJksptn() : request.getShikyukn());
        if (StringUtil.notEmpty(request.getSyouyokn())) {
            query.setString("syouyokn", request.getSyouyokn());
        }
        query.setTimestamp("kijunDy", request.getKijunDy());
        query.setString("ksnbnrkn", ksnbnrkn.getValue());
        // codeKn picks the calculation-item group of the code table, on which both the tax flag
        // and the item-code join rely.
        query.setString("codeKn", KubunJkcmn.CODE_KEISANKOUMOKU.getValue());
        return query;
    }
}
