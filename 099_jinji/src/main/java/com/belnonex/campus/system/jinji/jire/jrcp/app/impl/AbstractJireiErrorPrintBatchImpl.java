/*
 * Prints the list of hatureno rows whose bunsyocd has no registered document, as the last batch of
 * the chain that AbstractJireiPrintAppServiceImpl builds. start compares the subclass's full row
 * list with its list of bunsyocd values that have a document, and keeps the rows that do not match
 * in list. execute then writes one six-column CSV record per kept row, so start must run first.
 */
package com.belnonex.campus.system.jinji.jire.jrcp.app.impl;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.jinji.common.bean.PrintJKysykListRequest;
import com.belnonex.campus.system.jinji.jire.jrcp.bean.JireJrcpResponse;
import com.belnonex.campus.system.jinji.jire.jrcp.dao.impl.AbstractJireiPrintDAOImpl;

/**
 * 辞令文書の無い発令の一覧の印刷バッチの基底クラス（辞令印刷、辞令一覧印刷で共通）。
 * 文書コードが無いか、その辞令文書が登録されていない発令を帳票CSVに出力します。
 * @param <Q> 機能の一覧画面入力Bean
 */
public abstract class AbstractJireiErrorPrintBatchImpl<Q extends PrintJKysykListRequest> extends AbstractPrintBatch {

    /** 出力する行 */
    private List<JireJrcpResponse> list;

    /**
     * 辞令文書の無い発令の一覧の帳票IDを取得します。
     * @return 帳票ID
     */
    @Override
    public String getPrintId() {
        return getEnv().getString(KubunCommon.UNYOU_KINOU, "errorPrintId");
    }

    /**
     * 辞令文書の無い発令の一覧の帳票タイトルを取得します。
     * @return 帳票タイトル
     */
    @Override
    protected String getPrintTitle() {
        return getEnv().getString(KubunCommon.UNYOU_KINOU, "errorPrintTitle");
    }

    /**
     * 帳票定義ファイルIDは帳票IDと同じです。
     * @return 帳票定義ファイルID
     */
    @Override
    public String getPrintDefinicationFileID() {
        return getPrintId();
    }

    /**
     * 辞令文書の無い発令を取得し、その件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // Only codes with a registered document come back from this lookup, and a null bunsyocd
        // never matches one; for example, rows with bunsyocd A, B and null against a code list of
        // [A] leave the B and null rows in list.
        List<String> bunsyocdList = findBunsyocdList(getRequest());
        list = new ArrayList<JireJrcpResponse>();
        for (JireJrcpResponse response : AbstractJireiPrintDAOImpl.copyRows(findList(getRequest()),
                JireJrcpResponse.class)) {
            if (!bunsyocdList.contains(response.getBunsyocd())) {
                list.add(response);
            }
        }
        // The expected count equals the number of kept rows, and execute later counts up by the
        // same number.
        setExpectedResults(list.size(), true);
    }

    /**
     * 行を帳票CSVに出力します。
     * 列: 帳票タイトル、発令番号、発令日、文書コード、教職員番号、氏名
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (final JireJrcpResponse response : list) {
            final List<String> record = new ArrayList<String>();
            // In this batch bunsyocd comes after the date, unlike the per-code print batch, where
            // it is the second column.
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(String.valueOf(response.getHatureno()));
            record.add(DateUtil.convertDateToString(response.getHaturedy()));
            // defaultString turns a null bunsyocd into an empty string, which is how rows without
            // a code appear in this list.
            record.add(StringUtils.defaultString(response.getBunsyocd()));
            record.add(StringUtils.defaultString(response.getKysykNo()));
            record.add(StringUtils.defaultString(response.getShimeiC()));
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        countUp(list.size());

        return next();
    }

    /**
     * 機能のDAOで発令の行を取得します。
     * @param request 出力条件
     * @return 行
     */
    protected abstract List<?> findList(Q request);

    /**
     * 機能のDAOで辞令文書のある文書コードを取得します。
     * @param request 出力条件
     * @return 文書コード
     */
    protected abstract List<String> findBunsyocdList(Q request);

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    @SuppressWarnings("unchecked")
    protected Q getRequest() {
        return (Q) getBatchRequest().getApplicationRequest();
    }
}
