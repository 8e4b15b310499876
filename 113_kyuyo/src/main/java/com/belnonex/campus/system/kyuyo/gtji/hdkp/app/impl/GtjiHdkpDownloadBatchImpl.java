/*
 * Writes the variable deduction list as CSV. start sets the expected count from the DAO. execute
 * fetches the rows for the same request, adds the screen's header row when there is data, and then
 * writes one row per deduction entry. Each code in a row is followed by its name, looked up from
 * the calculation-item code table or the payment-kind category. The header is copied as given, so
 * the column order in execute must match the list the screen sends.
 */
package com.belnonex.campus.system.kyuyo.gtji.hdkp.app.impl;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractNoDataCheckCSVDownloadBatch;
import com.belnonex.campus.system.kyuyo.gtji.hdkp.app.GtjiHdkpDownloadBatch;
import com.belnonex.campus.system.kyuyo.gtji.hdkp.bean.GtjiHdkpRequest;
import com.belnonex.campus.system.kyuyo.gtji.hdkp.bean.GtjiHdkpResponse;
import com.belnonex.campus.system.kyuyo.gtji.hdkp.dao.GtjiHdkpDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 変動控除情報一覧出力のダウンロードバッチです。<br>
 * 画面が渡すCSVヘッダ項目の行に続けて、変動控除情報を一行ずつCSVに出力します。
 */
public class GtjiHdkpDownloadBatchImpl extends AbstractNoDataCheckCSVDownloadBatch implements GtjiHdkpDownloadBatch {

    /** ファイルID */
    private static final String FILE_ID = "GtjiHdkp";

    /** 変動控除情報一覧出力DAO */
    private GtjiHdkpDAO gtjiHdkpDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public String getFileId() {
        return FILE_ID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /**
     * 出力対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // Counted from the same request that execute reads, so the expected and counted results
        // agree when the data does not change.
        setExpectedResults(getGtjiHdkpDAO().countGtjiHdkpList(getRequest()), true);
    }

    /**
     * 行をCSVに出力します。<br>
     * 列は画面のCSVヘッダ項目の順: 番号、氏名、カナ氏名、身分コード、身分名、設置、所属1～5、所属名、処理年、処理特定日、
     * 支給区分、支給区分名、計算項目コード、計算項目名、細目コード、細目名、値
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        final GtjiHdkpRequest request = getRequest();
        final List<GtjiHdkpResponse> list = getGtjiHdkpDAO().findGtjiHdkpList(request);
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        // The header is added only when there is at least one row and a non-empty header list;
        // with no rows the CSV gets no header.
        if (!list.isEmpty() && request.getCsvHeaderItemList() != null && !request.getCsvHeaderItemList().isEmpty()) {
            // Copied into a new list, so later changes to the request's list do not reach the
            // written data.
            csvDataList.add(new ArrayList<String>(request.getCsvHeaderItemList()));
        }
        for (GtjiHdkpResponse response : list) {
            final List<String> record = new ArrayList<String>();
            // Null values become empty strings, so every row keeps 21 columns aligned with the
            // header.
            record.add(StringUtils.defaultString(response.getKysykNo()));
            record.add(StringUtils.defaultString(response.getShimeiC()));
            record.add(StringUtils.defaultString(response.getShimeiK()));
            record.add(StringUtils.defaultString(response.getMibunCd()));
            record.add(StringUtils.defaultString(response.getMcodnamc()));
            record.add(StringUtils.defaultString(response.getKsetticd()));
            record.add(StringUtils.defaultString(response.getKsyzkcd1()));
            record.add(StringUtils.defaultString(response.getKsyzkcd2()));
            record.add(StringUtils.defaultString(response.getKsyzkcd3()));
            record.add(StringUtils.defaultString(response.getKsyzkcd4()));
            record.add(StringUtils.defaultString(response.getKsyzkcd5()));
            record.add(StringUtils.defaultString(response.getKszknamc()));
            record.add(StringUtils.defaultString(response.getSyorinen()));
            record.add(response.getSyoritdy() == null ? "" : DateUtil.convertDateToString(response.getSyoritdy()));
            record.add(StringUtils.defaultString(response.getShikyukn()));
            // The name comes from the payment-kind category; a null or unknown code gives an empty
            // string.
            record.add(getShikyuName(response.getShikyukn()));
            record.add(StringUtils.defaultString(response.getKsnkmkcd()));
            // The name is looked up in the calculation-item code list; a missing name leaves the
            // column empty.
            record.add(StringUtils.defaultString(CodeUtil.getCodnamC(KubunJkcmn.CODE_KEISANKOUMOKU,
                    response.getKsnkmkcd())));
            record.add(StringUtils.defaultString(response.getKskmsycd()));
            record.add(StringUtils.defaultString(response.getKskmsnam()));
            // toPlainString avoids exponent notation, so a value such as 1E+3 is written as 1000.
            record.add(response.getValue() == null ? "" : response.getValue().toPlainString());
            csvDataList.add(record);
        }
        // Unlike the transfer data batch, writeCSV is called even when the list is empty.
        writeCSV(csvDataList);
        countUp(list.size());

        return next();
    }

    /**
     * 支給区分の名称を返します。
     * @param shikyukn 支給区分
     * @return 名称(該当なしは空文字)
     */
    private String getShikyuName(final String shikyukn) {
        if (shikyukn == null) {
            return "";
        }
        // getKubun returns null for a code outside the category, and the next line handles that
        // case.
        Kubun kubun = KubunJkcmnCategory.SHIKYU.getKubun(shikyukn);
        return kubun == null ? "" : StringUtils.defaultString(kubun.getName());
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected GtjiHdkpRequest getRequest() {
        return (GtjiHdkpRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * @return 変動控除情報一覧出力DAO
     */
    public GtjiHdkpDAO getGtjiHdkpDAO() {
        return gtjiHdkpDAO;
    }

    /**
     * @param gtjiHdkpDAO 変動控除情報一覧出力DAO
     */
    @DAO
    public void setGtjiHdkpDAO(final GtjiHdkpDAO gtjiHdkpDAO) {
        this.gtjiHdkpDAO = gtjiHdkpDAO;
    }
}
