/*
 * Print batch for the list of paid-leave days. start loads the staff to print and reports the
 * expected count. execute then writes one CSV line for each valid paid-leave grant of each staff
 * member, or one line with empty grant columns when a staff member has none. The staff list is
 * kept in a field between the two calls, so execute depends on start having run first. Grants are
 * read per staff member by person id, leave type and reference date through JKjnyuDAO.
 */
package com.belnonex.campus.system.jkcmn.kihn.yknp.app.impl;

import com.belnonex.campus.domain.JKjnyu;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkcmn.common.dao.JKyosyDAO;
import com.belnonex.campus.domain.jkysy.bean.JKjnyuRequest;
import com.belnonex.campus.domain.jkysy.dao.JKjnyuDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.jkcmn.kihn.yknp.app.KihnYknpPrintBatch;
import com.belnonex.campus.system.jkcmn.kihn.yknp.bean.KihnYknpRequest;
import com.belnonex.campus.system.jkcmn.kihn.yknp.bean.KihnYknpYukyuResponse;
import com.belnonex.campus.system.kyuyo.nnch.fkop.dao.impl.AbstractNnchFkopDAOImpl;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 有給日数一覧の印刷バッチ。
 * 条件に該当する教職員ごとに、適用日に有効な休暇種別の有給付与を帳票CSVに出力します。
 */
public class KihnYknpPrintBatchImpl extends AbstractPrintBatch implements KihnYknpPrintBatch {

    /** 教職員検索DAO */
    private JKyosyDAO jKyosyDAO;

    /** 個人有給DAO */
    private JKjnyuDAO jKjnyuDAO;

    /** 出力する教職員 */
    private List<JKysykBaseResponse> list;

    /**
     * 出力する教職員を取得し、その件数を設定します。
     * 有給付与は個人のレコードのため、2つの教職員を持つ個人は最初の1行とします。
     * 改ページの項目（設置、所属、有給種別）を画面の並び順より先に並べます。
     */
    @Override
    public void start() {
        super.start();
        final KihnYknpRequest request = getRequest();
        // The sort is rebuilt only when both page breaks and a sort are set; otherwise the request
        // keeps the sort the screen sent.
        if (request.getPrintInfo().getBreakPage() != null && request.getSort() != null) {
            final SortItemList sort = new SortItemList();
            // Break items go first so that rows sharing a page-break value stay together; for
            // example, a break key A with screen sort B gives the order A, then B.
            for (BreakKeyItem item : request.getPrintInfo().getBreakPage().getBreakKeyItemList()) {
                // Break entries with an empty item are skipped.
                if (StringUtils.isNotEmpty(item.getItem())) {
                    sort.add(new SortItem(item.getItem(), item.getDisplayName()));
                }
            }
            for (SortItem item : request.getSort().getSortItemList()) {
                sort.add(item);
            }
            request.setSort(sort);
        }
        list = AbstractNnchFkopDAOImpl.onePerPerson(getJKyosyDAO().findKyosyList(request), null, null);
        // The expected count is the number of staff, not of CSV lines, which can be more when
        // someone has several grants; countUp in execute uses the same number.
        setExpectedResults(list.size(), true);
    }

    /**
     * 教職員ごとの有給付与を帳票CSVに出力します（付与が無い教職員は付与欄を空けて１行）。
     * 列: 帳票タイトル、作成日、適用日、休暇種別、教職員番号、氏名、所属、有給付与日、有給付与数
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        final KihnYknpRequest request = getRequest();
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (final JKysykBaseResponse kysyk : list) {
            List<KihnYknpYukyuResponse> yukyuList = findYukyuList(request, kysyk);
            // A staff member with no grant still gets one line, and the blank response leaves the
            // last two columns empty.
            if (yukyuList.isEmpty()) {
                yukyuList.add(new KihnYknpYukyuResponse());
            }
            for (final KihnYknpYukyuResponse yukyu : yukyuList) {
                final List<String> record = new ArrayList<String>();
                // Null texts become empty strings through defaultString, so each record has all
                // nine columns.
                record.add(StringUtils.defaultString(getPrintTitle()));
                record.add(DateUtil.convertDateToString(request.getMakedy()));
                record.add(DateUtil.convertDateToString(request.getYukoKijundy()));
                record.add(StringUtils.defaultString(request.getKyuksbcd()));
                record.add(StringUtils.defaultString(kysyk.getKysykNo()));
                record.add(StringUtils.defaultString(kysyk.getShimeiC()));
                record.add(StringUtils.defaultString(kysyk.getKszknamr()));
                record.add(DateUtil.convertDateToString(yukyu.getYukyufuyody()));
                // toPlainString keeps the grant count out of exponent notation; for example, 1E+1
                // is written as 10.
                record.add(yukyu.getYukyufuyo() == null ? "" : yukyu.getYukyufuyo().toPlainString());
                csvDataList.add(record);
            }
        }
        // All lines are collected in memory and written in a single writeCSV call.
        writeCSV(csvDataList);
        countUp(list.size());

        return next();
    }

    /**
     * 教職員の適用日に有効な有給付与を付与開始日順に取得します。
     * @param request 出力条件
     * @param kysyk 教職員
     * @return 有給付与リスト
     */
    protected List<KihnYknpYukyuResponse> findYukyuList(KihnYknpRequest request, JKysykBaseResponse kysyk) {
        // The grant search is keyed by person id, not staff id, matching start's rule that grants
        // are personal records.
        JKjnyuRequest jKjnyuRequest = new JKjnyuRequest();
        jKjnyuRequest.setKojinId(kysyk.getKojinId());
        jKjnyuRequest.setKyuksbcd(request.getKyuksbcd());
        jKjnyuRequest.setDate(request.getYukoKijundy());
        List<KihnYknpYukyuResponse> result = new ArrayList<KihnYknpYukyuResponse>();
        for (JKjnyu jkjnyu : getJKjnyuDAO().findJKjnyuList(jKjnyuRequest)) {
            KihnYknpYukyuResponse yukyu = new KihnYknpYukyuResponse();
            yukyu.setYukyufuyody(jkjnyu.getComp_id().getFuysttdy());
            yukyu.setYukyufuyo(jkjnyu.getYukfynsu());
            result.add(yukyu);
        }
        return result;
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected KihnYknpRequest getRequest() {
        // The cast assumes the batch was started with a KihnYknpRequest; any other request type
        // fails with a ClassCastException.
        return (KihnYknpRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * @return 教職員検索DAO
     */
    public JKyosyDAO getJKyosyDAO() {
        return jKyosyDAO;
    }

    /**
     * @param jKyosyDAO 教職員検索DAO
     */
    @DAO
    public void setJKyosyDAO(JKyosyDAO jKyosyDAO) {
        this.jKyosyDAO = jKyosyDAO;
    }

    /**
     * @return 個人有給DAO
     */
    public JKjnyuDAO getJKjnyuDAO() {
        return jKjnyuDAO;
    }

    /**
     * @param jKjnyuDAO 個人有給DAO
     */
    @DAO
    public void setJKjnyuDAO(JKjnyuDAO jKjnyuDAO) {
        this.jKjnyuDAO = jKjnyuDAO;
    }
}
