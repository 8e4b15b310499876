/*
 * Writes the bonus breakdown as a CSV file, one line per staff item row. start loads the rows and
 * reports their count, and execute must follow it. execute first adds the request's header line
 * when there are rows, then writes the fixed columns for each row. Each amount column is computed
 * by sum, which queries the calculation details for one filter. The number of base-amount columns
 * equals the sizes of the term-end and diligence code lists in the request, so the header must
 * list one name per code. Each row issues 3 + n + m detail queries, where n and m are those sizes.
 */
package com.belnonex.campus.system.kyuyo.syoy.skup.app.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JKmsaiPK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractNoDataCheckCSVDownloadBatch;
import com.belnonex.campus.system.kyuyo.syoy.skup.app.SyoySkupDownloadBatch;
import com.belnonex.campus.system.kyuyo.syoy.skup.bean.SyoySkupRequest;
import com.belnonex.campus.system.kyuyo.syoy.skup.bean.SyoySkupResponse;
import com.belnonex.campus.system.kyuyo.syoy.skup.dao.SyoySkupDAO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 賞与計算内訳書のダウンロードバッチです。<br>
 * 教職員の所属の費目ごとに、支給の本給、期末・勤勉手当の基礎額（計算項目ごと）、支給率・期間率、手当額をCSVへ出力します。
 */
public class SyoySkupDownloadBatchImpl extends AbstractNoDataCheckCSVDownloadBatch implements SyoySkupDownloadBatch {

    /** ファイルID */
    private static final String FILE_ID = "SyoySkup";

    /** 賞与計算内訳書DAO */
    private SyoySkupDAO syoySkupDAO;

    /** 出力する行 */
    private List<SyoySkupResponse> list;

    /**
     * {@inheritDoc}
     */
    @Override
    public String getFileId() {
        return FILE_ID;
    }

    /**
     * オンラインのバッチ種別を返します。
     * @return バッチ種別
     */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /**
     * 出力する行を取得し、その件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        list = getSyoySkupDAO().findSyoySkupList(getRequest());
        // The expected count is the number of data rows; the optional header line is not counted.
        setExpectedResults(list.size(), true);
    }

    /**
     * 行をCSVに出力します。<br>
     * 列（画面のヘッダ順）: 費目コード、費目名称、設置コード、所属コード1～5、所属名称、教職員番号、氏名（漢字）、氏名（カナ）、
     * 身分コード、身分名称、本給（支払区分が本給の計算項目の合計）、期末手当基礎額（基礎額の計算項目ごと）、勤勉手当基礎額（同）、
     * 期末支給率、勤勉支給率、期末期間率、勤勉期間率、期末手当額・勤勉手当額（支払区分が手当で明細種別が期末・勤勉の計算項目の合計）
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        final SyoySkupRequest request = getRequest();
        final JSyrdy jsyrdy = request.getJSrydy();
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        // The header is written only when there is at least one row and the header list is
        // non-empty. It is copied so the request's list is not the one written.
        if (!list.isEmpty() && request.getCsvHeaderItemList() != null && !request.getCsvHeaderItemList().isEmpty()) {
            csvDataList.add(new ArrayList<String>(request.getCsvHeaderItemList()));
        }
        for (SyoySkupResponse row : list) {
            final List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(row.getHimokucd()));
            record.add(StringUtils.defaultString(row.getHimoknam()));
            record.add(StringUtils.defaultString(row.getKsetticd()));
            record.add(StringUtils.defaultString(row.getKsyzkcd1()));
            record.add(StringUtils.defaultString(row.getKsyzkcd2()));
            record.add(StringUtils.defaultString(row.getKsyzkcd3()));
            record.add(StringUtils.defaultString(row.getKsyzkcd4()));
            record.add(StringUtils.defaultString(row.getKsyzkcd5()));
            record.add(StringUtils.defaultString(row.getKszknamc()));
            record.add(StringUtils.defaultString(row.getKysykNo()));
            record.add(StringUtils.defaultString(row.getShimeiK()));
            record.add(StringUtils.defaultString(row.getShimeiC()));
            record.add(StringUtils.defaultString(row.getMibunCd()));
            record.add(StringUtils.defaultString(row.getMcodnamc()));
            // Base pay is the sum over every contract of the item's details whose calculation item
            // has the HONKYU payment class.
            record.add(ObjectUtils.toString(sum(jsyrdy, row, null, KubunJkcmn.SHIHARAI_HONKYU, null)));
            // Each code in the term-end list adds one column with the sum for that calculation
            // item code. For example, three codes give three columns, and a null list gives none.
            for (Code code : codes(request.getKimatsuKisoList())) {
                record.add(ObjectUtils.toString(sum(jsyrdy, row, code.getComp_id().getCodeNo(), null, null)));
            }
            for (Code code : codes(request.getKinbenKisoList())) {
                record.add(ObjectUtils.toString(sum(jsyrdy, row, code.getComp_id().getCodeNo(), null, null)));
            }
            // The rates come straight from the row's term-end and diligence calculation condition,
            // not from the details.
            record.add(ObjectUtils.toString(row.getKmsikyur()));
            record.add(ObjectUtils.toString(row.getKbsikyur()));
            record.add(ObjectUtils.toString(row.getKmkikanr()));
            record.add(ObjectUtils.toString(row.getKbkikanr()));
            // The two allowance amounts both use the TEATE payment class and differ only in detail
            // kind.
            record.add(ObjectUtils.toString(sum(jsyrdy, row, null, KubunJkcmn.SHIHARAI_TEATE,
                    KubunJkcmn.MEISAISYUBETSU_KIMATSUTEATE)));
            record.add(ObjectUtils.toString(sum(jsyrdy, row, null, KubunJkcmn.SHIHARAI_TEATE,
                    KubunJkcmn.MEISAISYUBETSU_KINBENTEATE)));
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // Only data rows are counted, matching the expected count set in start.
        countUp(list.size());

        return next();
    }

    /**
     * 行の費目の計算明細の合計を返します。
     *
     * @param jsyrdy 支給
     * @param row 行
     * @param ksnkmkcd 計算項目コード（nullは全て）
     * @param shiharai 支払区分（nullは全て）
     * @param meisai 明細種別（nullは全て）
     * @return 合計（明細が無いときnull）
     */
    private BigDecimal sum(final JSyrdy jsyrdy, final SyoySkupResponse row, final String ksnkmkcd,
            final Kubun shiharai, final Kubun meisai) {
        // The contract number is null, so details from every contract of the staff member's item
        // are summed; a null ksnkmkcd also includes every calculation item.
        final JKmsaiPK pk = new JKmsaiPK(row.getKyosyoid(), jsyrdy.getComp_id().getSyorinen(),
                jsyrdy.getComp_id().getSyoritdy(), jsyrdy.getComp_id().getShikyukn(), null, row.getHimokucd(),
                ksnkmkcd);
        // total stays null when there are no details or every value is null, which leaves the CSV
        // column empty. For example, values 1000, null and 250 give 1250.
        BigDecimal total = null;
        for (SyoySkupResponse detail : getSyoySkupDAO().findJKmsaiCodeList(pk,
                shiharai == null ? null : shiharai.getValue(), meisai == null ? null : meisai.getValue())) {
            if (detail.getValue() != null) {
                total = total == null ? detail.getValue() : total.add(detail.getValue());
            }
        }
        return total;
    }

    /**
     * @param list コード一覧
     * @return コード一覧（nullは空）
     */
    private static List<Code> codes(final List<Code> list) {
        // A null list is treated as empty, so it adds no columns instead of failing.
        return list == null ? new ArrayList<Code>() : list;
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected SyoySkupRequest getRequest() {
        return (SyoySkupRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * @return 賞与計算内訳書DAO
     */
    public SyoySkupDAO getSyoySkupDAO() {
        return syoySkupDAO;
    }

    /**
     * @param syoySkupDAO 賞与計算内訳書DAO
     */
    @DAO
    public void setSyoySkupDAO(final SyoySkupDAO syoySkupDAO) {
        this.syoySkupDAO = syoySkupDAO;
    }
}
