/*
 * Writes one CSV row per deduction record that SykjSkjpDAO returns. Each row also gets the
 * deduction type name from the code table and the deduction item name from the deduction master.
 * start sets the expected count from the DAO's count. execute builds every row in memory, writes
 * them in one writeCSV call and counts the data rows. Nulls become empty strings, integers are
 * written in decimal and dates go through DateUtil.
 */
package com.belnonex.campus.system.kyuyo.sykj.skjp.app.impl;

import com.belnonex.campus.domain.JSokjo;
import com.belnonex.campus.domain.JSokjoPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.jsokjo.dao.JSokjoDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractNoDataCheckCSVDownloadBatch;
import com.belnonex.campus.system.kyuyo.sykj.skjp.app.SykjSkjpDownloadBatch;
import com.belnonex.campus.system.kyuyo.sykj.skjp.bean.SykjSkjpRequest;
import com.belnonex.campus.system.kyuyo.sykj.skjp.bean.SykjSkjpResponse;
import com.belnonex.campus.system.kyuyo.sykj.skjp.dao.SykjSkjpDAO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 諸控除情報一覧出力のダウンロードバッチです。<br>
 * 諸控除一件を一行として、画面のCSVヘッダ項目の順にCSVへ出力します。
 */
public class SykjSkjpDownloadBatchImpl extends AbstractNoDataCheckCSVDownloadBatch implements SykjSkjpDownloadBatch {

    /** ファイルID */
    private static final String FILE_ID = "SykjSkjp";

    /** 諸控除情報一覧出力DAO */
    private SykjSkjpDAO sykjSkjpDAO;

    /** 諸控除マスタDAO */
    private JSokjoDAO jsokjoDAO;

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
        // super.start runs before the expected count is set from a separate count call on the same
        // request.
        setExpectedResults(getSykjSkjpDAO().countSykjSkjpList(getRequest()), true);
    }

    /**
     * 行をCSVに出力します。<br>
     * 列: 教職員番号、氏名、カナ氏名、設置、所属1～5、所属名、控除種別コード・名称、控除科目コード・名称、口番号、
     * 控除開始日、控除終了日、契約（月額・6月期末・12月期末・3月期末）、控除（月額・6月期末・12月期末・3月期末）、証券番号
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        final SykjSkjpRequest request = getRequest();
        final List<SykjSkjpResponse> list = getSykjSkjpDAO().findSykjSkjpList(request);
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        // The header row is added only when there is at least one data row, so an empty result
        // writes no header line.
        if (!list.isEmpty() && request.getCsvHeaderItemList() != null && !request.getCsvHeaderItemList().isEmpty()) {
            csvDataList.add(new ArrayList<String>(request.getCsvHeaderItemList()));
        }
        for (SykjSkjpResponse row : list) {
            final List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(row.getKysykNo()));
            record.add(StringUtils.defaultString(row.getShimeiC()));
            record.add(StringUtils.defaultString(row.getShimeiK()));
            record.add(StringUtils.defaultString(row.getKsetticd()));
            record.add(StringUtils.defaultString(row.getKsyzkcd1()));
            record.add(StringUtils.defaultString(row.getKsyzkcd2()));
            record.add(StringUtils.defaultString(row.getKsyzkcd3()));
            record.add(StringUtils.defaultString(row.getKsyzkcd4()));
            record.add(StringUtils.defaultString(row.getKsyzkcd5()));
            record.add(StringUtils.defaultString(row.getKszknamc()));
            record.add(StringUtils.defaultString(row.getKojsyucd()));
            // The type name is looked up in the code table under CODE_KOJOSYUBETSU, and a null
            // name becomes an empty string.
            record.add(StringUtils.defaultString(CodeUtil.getCodnamC(KubunJkcmn.CODE_KOJOSYUBETSU, row.getKojsyucd())));
            record.add(StringUtils.defaultString(row.getKojkaicd()));
            // Each row triggers its own master lookup by type code and item code.
            record.add(getKojoknam(row.getKojsyucd(), row.getKojkaicd()));
            // The toString overload is chosen by the getter's static type: Integer values print in
            // decimal, and Date values go through DateUtil.
            record.add(toString(row.getKuchiNo()));
            record.add(toString(row.getKojsttdy()));
            record.add(toString(row.getKojenddy()));
            record.add(toString(row.getKeigetug()));
            record.add(toString(row.getKei6kima()));
            record.add(toString(row.getKei12kim()));
            record.add(toString(row.getKei3kima()));
            record.add(toString(row.getKojgetug()));
            record.add(toString(row.getKoj6kima()));
            record.add(toString(row.getKoj12kim()));
            record.add(toString(row.getKoj3kima()));
            record.add(StringUtils.defaultString(row.getSyokenno()));
            // A row has 26 columns: ten staff and affiliation columns, four code and name columns,
            // the account number, two dates, eight amounts and the certificate number.
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // Only data rows are counted, not the header.
        countUp(list.size());

        return next();
    }

    /**
     * 控除科目の名称を返します。
     * @param kojsyucd 控除種別コード
     * @param kojkaicd 控除科目コード
     * @return 名称(該当なしは空文字)
     */
    private String getKojoknam(final String kojsyucd, final String kojkaicd) {
        JSokjo jsokjo = getJSokjoDAO().findByPrimaryKey(new JSokjoPK(kojsyucd, kojkaicd));
        // When the master has no row for the pair, the name is empty, and a null name is also
        // written as empty.
        return jsokjo == null ? "" : StringUtils.defaultString(jsokjo.getKojoknam());
    }

    /**
     * @param value 値
     * @return 文字列(nullなら空文字)
     */
    private static String toString(final Integer value) {
        return value == null ? "" : value.toString();
    }

    /**
     * @param value 日付
     * @return 文字列(nullなら空文字)
     */
    private static String toString(final Date value) {
        // Dates are formatted by DateUtil.convertDateToString, which decides the format.
        return value == null ? "" : DateUtil.convertDateToString(value);
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected SykjSkjpRequest getRequest() {
        // Casts the application request, so another request type throws ClassCastException.
        return (SykjSkjpRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * @return 諸控除情報一覧出力DAO
     */
    public SykjSkjpDAO getSykjSkjpDAO() {
        return sykjSkjpDAO;
    }

    /**
     * @param sykjSkjpDAO 諸控除情報一覧出力DAO
     */
    @DAO
    public void setSykjSkjpDAO(final SykjSkjpDAO sykjSkjpDAO) {
        this.sykjSkjpDAO = sykjSkjpDAO;
    }

    /**
     * @return 諸控除マスタDAO
     */
    public JSokjoDAO getJSokjoDAO() {
        return jsokjoDAO;
    }

    /**
     * @param jsokjoDAO 諸控除マスタDAO
     */
    @DAO
    public void setJSokjoDAO(final JSokjoDAO jsokjoDAO) {
        this.jsokjoDAO = jsokjoDAO;
    }
}
