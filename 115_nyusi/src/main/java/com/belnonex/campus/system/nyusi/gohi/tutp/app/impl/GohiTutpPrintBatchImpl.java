/*
 * Prints pass/fail notices. start() first fills in a default address type on the request when none
 * is given, then stores the expected count. execute() reads the applicants through the same
 * request, so that default also decides which address the list query joins. Each applicant becomes
 * one nineteen-column CSV row, taken partly from the request (title, document code, issue date)
 * and partly from the DAO's response. All rows are written in one writeCSV call followed by one
 * countUp. The DAO and the code utility service are injected through annotated setters.
 */
package com.belnonex.campus.system.nyusi.gohi.tutp.app.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.app.CodeUtilityService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.nyusi.gohi.tutp.app.GohiTutpPrintBatch;
import com.belnonex.campus.system.nyusi.gohi.tutp.bean.GohiTutpRequest;
import com.belnonex.campus.system.nyusi.gohi.tutp.bean.GohiTutpResponse;
import com.belnonex.campus.system.nyusi.gohi.tutp.dao.GohiTutpDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 合否通知書印刷バッチ.
 * 出力条件に該当する出願者の通知書を1人1行で帳票CSVに出力します。
 */
public class GohiTutpPrintBatchImpl extends AbstractPrintBatch implements GohiTutpPrintBatch {

    /** 合否通知書印刷DAO */
    private GohiTutpDAO gohiTutpDAO;

    /** コードユーティリティサービス */
    private CodeUtilityService codeUtilityService;

    /**
     * 印刷対象の件数を設定します。宛先の住所種別が未指定の場合は現住所(住所種別のうちcdkan01がFLAG_ONの最初のコード)とします。
     */
    @Override
    public void start() {
        super.start();
        // Only an empty address type is replaced. The first code in the address-type list whose
        // cdkan01 equals FLAG_ON is chosen; for example, with code A unflagged and code B flagged,
        // B is used. If no code carries the flag, the request stays empty and the list query
        // matches no address, so the address columns are blank.
        if (StringUtil.isEmpty(getRequest().getGenJyusycd())) {
            // The iteration order of the returned list decides which code is chosen when more than
            // one carries the flag.
            for (Code code : getCodeUtilityService().getCodeList(KubunCommon.CODE_JYUSYOSYUBETU, true)) {
                if (KubunCommon.FLAG_ON.valueEquals(code.getCdkan01())) {
                    // The default is stored on the request itself, so it reaches the DAO's
                    // :genJyusycd binding in the same way as a value the user gave.
                    getRequest().setGenJyusycd(code.getComp_id().getCodeNo());
                    break;
                }
            }
        }
        // The count query has no address join, so the default chosen above does not change the
        // expected count.
        setExpectedResults(getGohiTutpDAO().countGohiTutpList(getRequest()), true);
    }

    /**
     * 出願者を帳票CSVに出力します。
     * 列: 帳票タイトル、文書コード、発行日、受験番号、氏名、氏名カナ、氏名英字、郵便番号、住所1～4、電話番号、入試制度名、学部コード、学科コード、
     * 判定コード、設置名、学長署名
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        List<GohiTutpResponse> list = getGohiTutpDAO().findGohiTutpList(getRequest());
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (GohiTutpResponse r : list) {
            List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            // The document code and issue date come from the request, so they are the same on
            // every row.
            record.add(StringUtils.defaultString(getRequest().getBunsyocd()));
            record.add(DateUtil.convertDateToString(getRequest().getHakkoudy()));
            record.add(StringUtils.defaultString(r.getJyukenno()));
            // The three name columns come from the applicant's person record; the DAO leaves them
            // null when there is none, and defaultString turns that into empty columns.
            record.add(StringUtils.defaultString(r.getSyomeiC()));
            record.add(StringUtils.defaultString(r.getSyomeiK()));
            record.add(StringUtils.defaultString(r.getSyomeiE()));
            // The postcode, address lines and phone number are empty when the person has no
            // address of the chosen type.
            record.add(StringUtils.defaultString(r.getZipCd()));
            record.add(StringUtils.defaultString(r.getJyusyo1()));
            record.add(StringUtils.defaultString(r.getJyusyo2()));
            record.add(StringUtils.defaultString(r.getJyusyo3()));
            record.add(StringUtils.defaultString(r.getJyusyo4()));
            record.add(StringUtils.defaultString(r.getPhoneNo()));
            record.add(StringUtils.defaultString(r.getSednamC()));
            record.add(StringUtils.defaultString(r.getNyugabcd()));
            record.add(StringUtils.defaultString(r.getNyugakcd()));
            record.add(StringUtils.defaultString(r.getHanteicd()));
            record.add(StringUtils.defaultString(r.getSetnamC()));
            // The establishment name and the president signature come from the track's affiliation
            // and are empty when the affiliation, the establishment or its linked staff record is
            // missing.
            record.add(StringUtils.defaultString(r.getGakchoSyomeiC()));
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected GohiTutpRequest getRequest() {
        // The cast assumes the batch was started with a GohiTutpRequest; any other type fails here
        // with ClassCastException.
        return (GohiTutpRequest) getBatchRequest().getApplicationRequest();
    }

    public GohiTutpDAO getGohiTutpDAO() {
        return gohiTutpDAO;
    }

    @DAO
    public void setGohiTutpDAO(GohiTutpDAO gohiTutpDAO) {
        this.gohiTutpDAO = gohiTutpDAO;
    }

    public CodeUtilityService getCodeUtilityService() {
        return codeUtilityService;
    }

    @ApplicationService
    public void setCodeUtilityService(CodeUtilityService codeUtilityService) {
        this.codeUtilityService = codeUtilityService;
    }
}
