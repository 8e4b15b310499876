/*
 * Prints the insurance deduction and spouse special deduction declaration as report CSV, one
 * record per staff member. start registers the DAO's row count as the expected result. execute
 * loads the staff list, then for each person fetches the chosen address and the insurance
 * deductions of the processing year with their yearly totals. If spouse output was chosen, it also
 * fetches the spouse name as of the base date, and it hands all of this to createRecord. Output
 * flags on the request blank out columns but never remove them, so column positions stay fixed
 * except for the variable policy block at the end.
 */
package com.belnonex.campus.system.kyuyo.nnch.hksp.app.impl;

import com.belnonex.campus.domain.JSykoj;
import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyuyo.nnch.hksp.app.NnchHkspPrintBatch;
import com.belnonex.campus.system.kyuyo.nnch.hksp.bean.NnchHkspJSykojResponse;
import com.belnonex.campus.system.kyuyo.nnch.hksp.bean.NnchHkspRequest;
import com.belnonex.campus.system.kyuyo.nnch.hksp.bean.NnchHkspResponse;
import com.belnonex.campus.system.kyuyo.nnch.hksp.dao.NnchHkspDAO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 保険料控除・配偶者特別控除申告書の印刷バッチです。<br>
 * 教職員ごとに１行、支払者・本人・配偶者と、処理年の保険料控除（保険控除情報を選んだ場合）を帳票CSVへ出力します。
 * 画面の出力項目で選ばれていない項目は空欄です。
 */
public class NnchHkspPrintBatchImpl extends AbstractPrintBatch implements NnchHkspPrintBatch {

    /** 保険料控除申告書DAO */
    private NnchHkspDAO nnchHkspDAO;

    /**
     * 出力する教職員の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        setExpectedResults(getNnchHkspDAO().countNnchHkspList(getRequest()), true);
    }

    /**
     * 保険料控除申告書を帳票CSVに出力します。<br>
     * 列: 帳票タイトル、処理年、用紙、支払者名称、支払者住所、教職員番号、所属、氏名、カナ氏名、郵便番号、住所1～4、配偶者氏名、
     * 保険の口数、保険料控除ごとに（控除名、控除種類、証券番号、控除開始日、控除終了日、月額、年間累計控除額）
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        final NnchHkspRequest request = getRequest();
        final List<NnchHkspResponse> list = getNnchHkspDAO().findNnchHkspList(request);
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (NnchHkspResponse response : list) {
            // The address and the insurance list are loaded for each person regardless of the
            // output flags; createRecord decides what is printed.
            response.setJyusy(getNnchHkspDAO().findJyusy(response.getKojinId()));
            response.setNnchHkspJSykojResponseList(getNnchHkspDAO().findNnchHkspJSykojList(response.getKojinId(),
                    request.getSyorinen()));
            // Without the spouse flag no query runs and the name stays null, which createRecord
            // writes as an empty column.
            String haigunam = request.isHaigujoho()
                    ? getNnchHkspDAO().findJKazok(response.getKojinId(), getKijunDy(request)) : null;
            csvDataList.add(createRecord(request, response, haigunam));
        }
        writeCSV(csvDataList);
        countUp(list.size());

        return next();
    }

    /**
     * 家族情報の基準日（基準日がなければ処理年の12月31日）を返します。
     */
    private static Date getKijunDy(final NnchHkspRequest request) {
        // With no base date the end of the processing year is used, built as the year text plus
        // /12/31, so a processing year Y looks up family data valid on Y/12/31.
        return request.getKijunDy() != null ? request.getKijunDy()
                : DateUtil.convertStringToDate(request.getSyorinen() + "/12/31");
    }

    /**
     * 教職員１人を帳票CSVのレコードにします。
     *
     * @param request 印刷条件
     * @param response 教職員
     * @param haigunam 配偶者氏名
     * @return レコード
     */
    protected List<String> createRecord(final NnchHkspRequest request, final NnchHkspResponse response,
            final String haigunam) {
        final List<String> record = new ArrayList<String>();
        record.add(StringUtils.defaultString(getPrintTitle()));
        record.add(StringUtils.defaultString(request.getSyorinen()));
        record.add(StringUtils.defaultString(request.getBunsyocd()));
        boolean setti = request.isShiharaisyamei() && response.getSetti() != null;
        record.add(setti ? StringUtils.defaultString(response.getSetti().getSetnamC()) : "");
        record.add(setti ? StringUtils.defaultString(response.getSetti().getSetadr1())
                + StringUtils.defaultString(response.getSetti().getSetadr2()) : "");
        record.add(request.isKysykno() ? StringUtils.defaultString(response.getKysykNo()) : "");
        record.add(request.isBusyozknm() ? StringUtils.defaultString(response.getKszknamr()) : "");
        record.add(request.isKysykmei() ? StringUtils.defaultString(response.getShimeiC()) : "");
        record.add(request.isKysykmei() ? StringUtils.defaultString(response.getShimeiK()) : "");
        // When address output is off, the address is treated as missing, so all five address
        // columns become empty.
        Jyusy jyusy = request.isKysykadd() ? response.getJyusy() : null;
        record.add(jyusy == null ? "" : StringUtils.defaultString(jyusy.getZipCd()));
        record.add(jyusy == null ? "" : StringUtils.defaultString(jyusy.getJyusyo1()));
        record.add(jyusy == null ? "" : StringUtils.defaultString(jyusy.getJyusyo2()));
        record.add(jyusy == null ? "" : StringUtils.defaultString(jyusy.getJyusyo3()));
        record.add(jyusy == null ? "" : StringUtils.defaultString(jyusy.getJyusyo4()));
        record.add(StringUtils.defaultString(haigunam));
        List<NnchHkspJSykojResponse> hokenList = response.getNnchHkspJSykojResponseList();
        // The policy count is the size of the whole list and is written whenever its flag is on,
        // even if the policy details themselves are not printed.
        record.add(request.isKuchisu() ? Integer.toString(hokenList.size()) : "");
        // The first 16 columns are always present, and each policy then adds seven, so a person
        // with two policies gets 30 columns and a person with none gets 16.
        if (request.isHokenkojoinfo()) {
            for (NnchHkspJSykojResponse hoken : hokenList) {
                JSykoj jsykoj = hoken.getJSykoj();
                record.add(StringUtils.defaultString(hoken.getKojoknam()));
                record.add(StringUtils.defaultString(jsykoj.getComp_id().getKojsyucd()));
                record.add(StringUtils.defaultString(jsykoj.getSyokenno()));
                record.add(jsykoj.getKojsttdy() == null ? "" : DateUtil.convertDateToString(jsykoj.getKojsttdy()));
                record.add(jsykoj.getKojenddy() == null ? "" : DateUtil.convertDateToString(jsykoj.getKojenddy()));
                record.add(jsykoj.getKojgetug() == null ? "" : jsykoj.getKojgetug().toString());
                // The yearly total is written with toPlainString, so a BigDecimal never shows
                // exponent notation.
                record.add(hoken.getNenkanryo() == null ? "" : hoken.getNenkanryo().toPlainString());
            }
        }
        return record;
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected NnchHkspRequest getRequest() {
        return (NnchHkspRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * @return 保険料控除申告書DAO
     */
    public NnchHkspDAO getNnchHkspDAO() {
        return nnchHkspDAO;
    }

    /**
     * @param nnchHkspDAO 保険料控除申告書DAO
     */
    @DAO
    public void setNnchHkspDAO(final NnchHkspDAO nnchHkspDAO) {
        this.nnchHkspDAO = nnchHkspDAO;
    }
}
