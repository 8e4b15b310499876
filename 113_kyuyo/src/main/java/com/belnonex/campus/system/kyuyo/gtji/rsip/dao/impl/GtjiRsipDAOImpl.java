/*
 * Builds the labor-accident target list. The inherited staff query, extended with a join to the
 * job-type code row, yields staff rows mapped onto GtjiRsipResponse by alias, and a separate
 * grouped query sums each staff member's labor-insurance calculation details for the chosen pay
 * date. findGtjiRsipList merges the two by staff ID, keeping the first row per ID.
 * createGtjiRsipQuery binds the parameters the appendWhereQuery override adds and is shared with
 * countGtjiRsipList.
 */
package com.belnonex.campus.system.kyuyo.gtji.rsip.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.kyuyo.gtji.rsip.bean.GtjiRsipRequest;
import com.belnonex.campus.system.kyuyo.gtji.rsip.bean.GtjiRsipResponse;
import com.belnonex.campus.system.kyuyo.gtji.rsip.dao.GtjiRsipDAO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 労災対象者一覧表のDAO実装です。<br>
 * 条件に該当する教職員を、職種コード（CODE_TBL、cdkan01: 労災区分）とともに取得し、選択した支給日の計算明細
 * （J_KMSAITBL）のうち労働保険対象の計算項目（計算項目コードの cdkan08）の合計を労災対象額とします。
 */
public class GtjiRsipDAOImpl extends JKyosyDAOImpl implements GtjiRsipDAO {

    /** 教職員の選択項目 */
    private static final String[] KYSYK_ITEMS = {"id.kyosyoid", "kysykNo", "shimeiC", "shimeiK", "ksetticd",
        "ksyzkcd1", "ksyzkcd2", "ksyzkcd3", "ksyzkcd4", "ksyzkcd5", "mibunCd", "kszknamc", "mcodnamc", "keisttdy",
        "keienddy", "zaisykkn", "saiyody", "kyosyokn", };

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<GtjiRsipResponse> findGtjiRsipList(final GtjiRsipRequest request) throws IllegalArgumentException {
        Query query = createGtjiRsipQuery(request);
        query.setResultTransformer(Transformers.aliasToBean(GtjiRsipResponse.class));
        List<GtjiRsipResponse> list = new ArrayList<GtjiRsipResponse>();

        // The totals come from their own query keyed by staff ID; a listed staff member with no
        // matching details gets null from the map.
        Map<Integer, BigDecimal> values = findRosaiValues(request);
        // 労災対象額は教職員ごとに全契約の合計のため、所属の違う契約の行は教職員の最初の行だけとする
        Set<Integer> kyosyoids = new HashSet<Integer>();
        for (GtjiRsipResponse response : (List<GtjiRsipResponse>) query.list()) {
            // Only the first row per ID receives the total and is kept, so the order of the staff
            // query decides which contract row stands for a staff member.
            if (kyosyoids.add(response.getKyosyoid())) {
                response.setValue(values.get(response.getKyosyoid()));
                list.add(response);
            }
        }
        return list;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int countGtjiRsipList(final GtjiRsipRequest request) throws IllegalArgumentException {
        // Counts the rows of the shared query, before the one-row-per-ID reduction that
        // findGtjiRsipList applies.
        return createGtjiRsipQuery(request).list().size();
    }

    /**
     * 一覧と件数に共通のクエリを作成します。
     *
     * @param request リクエスト
     * @return クエリ
     */
    protected Query createGtjiRsipQuery(final GtjiRsipRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getJsyrdy(), "jsyrdyにnullを指定することはできません");
        Query query = createKojnSykuQuery(request);
        // syokusyuKn is always written by appendWhereQuery and so always bound; cdkan01 is bound
        // under the same non-empty check that decides whether its condition is written.
        query.setString("syokusyuKn", KubunJkcmn.CODE_SYOKUSYU.getValue());
        if (StringUtil.notEmpty(request.getCdkan01())) {
            query.setString("cdkan01", request.getCdkan01());
        }
        return query;
    }

    /**
     * 支給日の労働保険対象の計算明細を教職員ごとに合計します。
     *
     * @param request リクエスト
     * @return 教職員IDごとの合計
     */
    @SuppressWarnings("unchecked")
    protected Map<Integer, BigDecimal> findRosaiValues(final GtjiRsipRequest request) {
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "jkmsai.id.kyosyoid");
        HQLUtil.appendSelectItem(strQuery, "sum(jkmsai.value)", "value");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JKmsai", "jkmsai");
        HQLUtil.appendFromItem(strQuery, "Code", "code");
        HQLUtil.appendWhere(strQuery);
        // Only the pay-date keys restrict the details, with no staff condition, so the map covers
        // every staff member with details on that date.
        HQLUtil.andAppend(strQuery, "jkmsai.id.syorinen = :syorinen");
        HQLUtil.andAppend(strQuery, "jkmsai.id.syoritdy = :syoritdy");
        HQLUtil.andAppend(strQuery, "jkmsai.id.shikyukn = :shikyukn");
        HQLUtil.andAppend(strQuery, "code.id.codeKn = :codeKn");
        HQLUtil.andAppend(strQuery, "code.id.codeNo = jkmsai.id.ksnkmkcd");
        // Only items whose code row carries the yes value bound below in cdkan08 are summed.
        HQLUtil.andAppend(strQuery, "code.cdkan08 = :rodohoken");
        HQLUtil.appendGroupBy(strQuery);
        // Grouping by staff ID alone adds up all contracts: details of 1000 under one contract and
        // 500 under another give a single total of 1500.
        HQLUtil.appendGroupByItems(strQuery, "jkmsai.id.kyosyoid");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("syorinen", request.getSyorinen());
        query.setTimestamp("syoritdy", request.getSyoritdy());
        query.setString("shikyukn", request.getShikyuknget());
        query.setString("codeKn", KubunJkcmn.CODE_KEISANKOUMOKU.getValue());
        query.setString("rodohoken", KubunCommon.TAISYOU_YES.getValue());
        Map<Integer, BigDecimal> values = new HashMap<Integer, BigDecimal>();
        for (Object[] row : (List<Object[]>) query.list()) {
            // Position 0 is the staff ID and 1 the sum, in select order; the grouping gives each
            // ID one row.
            values.put((Integer) row[0], (BigDecimal) row[1]);
        }
        return values;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void appendSelectQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        // Replaces the inherited select entirely; each alias must match a GtjiRsipResponse
        // property, since aliasToBean sets properties by alias.
        String alias = param.getFromAliasName();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendDistinct(strQuery);
        for (String item : KYSYK_ITEMS) {
            HQLUtil.appendSelectItem(strQuery, alias + "." + item, item.substring(item.indexOf('.') + 1));
        }
        HQLUtil.appendSelectItem(strQuery, "syokcode.cdkan01", "cdkan01");
        HQLUtil.appendSelectItem(strQuery, "syokcode.cdkan02", "cdkan02");
        HQLUtil.appendSelectItem(strQuery, "syokcode.cdkan01", "rosaikn");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void appendFromQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendFromQuery(param, strQuery);
        HQLUtil.appendFromItem(strQuery, "Code", "syokcode");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void appendWhereQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendWhereQuery(param, strQuery);
        String alias = param.getFromAliasName();
        HQLUtil.andAppend(strQuery, "syokcode.id.codeKn = :syokusyuKn");
        // Joins the job-type code row through the staff member's syoksycd, so staff without such a
        // code row are excluded.
        HQLUtil.andAppend(strQuery, "syokcode.id.codeNo = " + alias + ".syoksycd");
        // The cast assumes every request reaching this DAO is a GtjiRsipRequest; any other type
        // throws ClassCastException.
        HQLUtil.andAppend(strQuery, "syokcode.cdkan01 = :cdkan01",
                StringUtil.notEmpty(((GtjiRsipRequest) param).getCdkan01()));
    }

    /**
     * {@inheritDoc}<br>
     * 改頁の項目（設置・所属・教職員区分）を先頭にします。
     * 画面の並び順は集計SQLの列（MAX(jagmtr.kysyk_No)、MAX(syokcode.cdkan_01) など）で書かれているため、HQLの項目に読み替えます。
     */
    @Override
    protected void appendOrderByQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        // With no screen sort, the inherited ordering is used and no break keys are added.
        if (param.getSort() == null) {
            super.appendOrderByQuery(param, strQuery);
            return;
        }
        HQLUtil.appendOrderBy(strQuery);
        BreakKeyItemList breakPage = ((GtjiRsipRequest) param).getPrintInfo().getBreakPage();
        if (breakPage != null) {
            // Break keys come first so rows of one page group stay together; blank break items are
            // skipped.
            for (BreakKeyItem item : breakPage.getBreakKeyItemList()) {
                if (StringUtil.notEmpty(item.getItem())) {
                    HQLUtil.appendOrderByItems(strQuery, param.getFromAliasName() + "." + item.getItem());
                }
            }
        }
        for (SortItem item : param.getSort().getSortItemList()) {
            // Turns the aggregate column into an HQL path: MAX(jagmtr.kysyk_No) becomes
            // jagmtr.kysyk_No through the regex, then jagmtr.kysykNo once every underscore is
            // removed, and the sort direction follows after a space.
            HQLUtil.appendOrderByItems(strQuery, item.getItem().replaceAll("MAX\\((\\w+)\\.(\\w+)\\)", "$1.$2")
                    .replace("_", "") + " " + item.getOrder().getValue());
        }
    }
}
