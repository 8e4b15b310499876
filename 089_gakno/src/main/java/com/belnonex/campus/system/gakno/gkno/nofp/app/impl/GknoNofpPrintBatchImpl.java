/*
 * Writes one CSV row per 科目 (or per 内訳 when the request's 内訳 flag is on) for each 納付書 target that
 * GknoNofpDAO returns. execute() builds the 18 columns common to a target and asks uchiwake for
 * the per-科目 lines through GknoComDAO.findHCyuwkInfo. It then appends each line's four columns to
 * a copy of the common ones. start() first registers the expected count from the count statement,
 * and all rows are written in a single writeCSV call.
 */
package com.belnonex.campus.system.gakno.gkno.nofp.app.impl;

import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.gakno.common.bean.FindHCyuwkInfoCysykiResponse;
import com.belnonex.campus.domain.gakno.common.bean.FindHCyuwkInfoRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindHCyuwkInfoResponse;
import com.belnonex.campus.domain.gakno.common.dao.GknoComDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.gakno.gkno.nofp.app.GknoNofpPrintBatch;
import com.belnonex.campus.system.gakno.gkno.nofp.bean.GknoNofpRequest;
import com.belnonex.campus.system.gakno.gkno.nofp.bean.GknoNofpResponse;
import com.belnonex.campus.system.gakno.gkno.nofp.dao.GknoNofpDAO;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * 納付書の印刷バッチ。
 * 上段・中段・下段に指定された徴収(徴収単位・年度・時期)ごとに、出力条件に該当する対象者の納付書の行を帳票CSVに出力します。
 */
public class GknoNofpPrintBatchImpl extends AbstractPrintBatch implements GknoNofpPrintBatch {

    /** 納付書DAO */
    private GknoNofpDAO gknoNofpDAO;

    /** 学納共通DAO */
    private GknoComDAO gknoComDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The expected count comes from its own count statement, separate from the list that
        // execute() reads.
        setExpectedResults(getGknoNofpDAO().countGknoNofpList(getRequest()), true);
    }

    /**
     * 納付書の行を帳票CSVに出力します。
     * 列: 帳票タイトル、発行日、文書コード、徴収単位コード、徴収単位名称、徴収年度、徴収時期、収納期限日、対象番号、氏名、
     * 宛名、郵便番号、住所1～4、電話番号、徴収金額、科目コード、内訳コード、科目（内訳）名称、科目（内訳）の徴収額
     * (科目、画面で「内訳」のときは内訳ごとに1行)
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        GknoNofpRequest request = getRequest();
        List<GknoNofpResponse> list = getGknoNofpDAO().findGknoNofpList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (GknoNofpResponse r : list) {
            List<String> record = new ArrayList<String>();
            // These eighteen values repeat on every row of the same target. Null strings become
            // empty, so no cell is left null.
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(DateUtil.convertDateToString(request.getHakkoudy()));
            record.add(StringUtils.defaultString(request.getBunsyocd()));
            record.add(StringUtils.defaultString(r.getCytanicd()));
            record.add(StringUtils.defaultString(r.getCytnamC()));
            record.add(r.getCyosynen() == null ? "" : r.getCyosynen().toString());
            record.add(StringUtils.defaultString(r.getCysykicd()));
            record.add(DateUtil.convertDateToString(r.getSyukgndy()));
            record.add(StringUtils.defaultString(r.getTaisyono()));
            record.add(StringUtils.defaultString(r.getShimeiC()));
            record.add(StringUtils.defaultString(r.getKyonamC()));
            record.add(StringUtils.defaultString(r.getZipCd()));
            record.add(StringUtils.defaultString(r.getJyusyo1()));
            record.add(StringUtils.defaultString(r.getJyusyo2()));
            record.add(StringUtils.defaultString(r.getJyusyo3()));
            record.add(StringUtils.defaultString(r.getJyusyo4()));
            record.add(StringUtils.defaultString(r.getPhoneNo()));
            // toPlainString writes the 徴収金額 without exponent notation, and a null amount gives an
            // empty cell.
            record.add(r.getCyosyyen() == null ? "" : r.getCyosyyen().toPlainString());
            Map<String, String[]> lines = uchiwake(request, r);
            // A target with no 科目 still produces one row with the four trailing columns empty, so
            // every target appears in the CSV.
            if (lines.isEmpty()) {
                lines.put("", new String[] {"", "", "", ""});
            }
            // Each line gets a fresh copy of the common columns. For example, a target with two 科目
            // yields two 22-column rows that differ only in the last four.
            for (String[] line : lines.values()) {
                List<String> out = new ArrayList<String>(record);
                for (String value : line) {
                    out.add(value);
                }
                csvDataList.add(out);
            }
        }
        writeCSV(csvDataList);
        // The processed count is the number of targets, not the number of CSV rows written.
        countUp(list.size());

        return next();
    }

    /**
     * 納付書の徴収の科目（画面で「内訳」のときは内訳）ごとの 科目コード、内訳コード、名称、徴収額 を返します。
     */
    protected Map<String, String[]> uchiwake(GknoNofpRequest request, GknoNofpResponse response) {
        // The same flag chooses both the lookup mode sent to findHCyuwkInfo and how lines are
        // grouped below.
        boolean uwk = request.isCyouwkflag();
        FindHCyuwkInfoRequest cyuwkRequest = new FindHCyuwkInfoRequest();
        cyuwkRequest.setCyokkrcd(request.getCyokkrcd());
        cyuwkRequest.setTaisyokn(request.getTaisyokn());
        cyuwkRequest.setTaisyId(response.getTaisyId());
        cyuwkRequest.setCyouwkflag(uwk);
        // Exactly one 徴収 is looked up, identified by this target's 徴収単位, 年度, 時期 and cyorrkno from
        // the response row.
        cyuwkRequest.getCyosyuInfoList().add(new FindHCyuwkInfoRequest.CyosyuInfo(response.getCytanicd(),
                response.getCyosynen(), response.getCysykicd(), response.getCyorrkno()));
        // LinkedHashMap keeps lines in the order their keys first appear in the lookup result.
        Map<String, String[]> lines = new LinkedHashMap<String, String[]>();
        for (FindHCyuwkInfoResponse cyuwk : getGknoComDAO().findHCyuwkInfo(cyuwkRequest)) {
            // In 内訳 mode the key joins the 科目 and 内訳 codes with a tab, so one 科目 with two 内訳 gives
            // two lines. Otherwise all 内訳 of a 科目 fold into one line.
            String key = uwk ? cyuwk.getCyokmkcd() + "\t" + cyuwk.getCyouwkcd() : cyuwk.getCyokmkcd();
            String[] line = lines.get(key);
            if (line == null) {
                // A line is created the first time its key appears. In 内訳 mode the name comes from
                // the row's 内訳 name; otherwise the 科目 name comes from the code table via CodeUtil.
                // The amount starts at "0".
                line = new String[] {cyuwk.getCyokmkcd(), uwk ? cyuwk.getCyouwkcd() : "", StringUtils.defaultString(uwk
                        ? cyuwk.getCuwnamC() : CodeUtil.getCodnamR(KubunGakno.CODE_CYOKMK, cyuwk.getCyokmkcd())), "0"};
                lines.put(key, line);
            }
            for (FindHCyuwkInfoCysykiResponse cysyki : cyuwk.getFindHCyuwkInfoCysykiResponseList()) {
                // Amounts from every 徴収時期 entry of every matching row accumulate in line[3], which
                // is parsed and rewritten as text each time. For example, 3000 and 2000 on the
                // same key end as "5000", and a null amount adds 0.
                line[3] = String.valueOf(Long.parseLong(line[3])
                        + (cysyki.getCyosyyen() == null ? 0 : cysyki.getCyosyyen().longValue()));
            }
        }
        return lines;
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected GknoNofpRequest getRequest() {
        return (GknoNofpRequest) getBatchRequest().getApplicationRequest();
    }

    public GknoNofpDAO getGknoNofpDAO() {
        return gknoNofpDAO;
    }

    @DAO
    public void setGknoNofpDAO(GknoNofpDAO gknoNofpDAO) {
        this.gknoNofpDAO = gknoNofpDAO;
    }

    public GknoComDAO getGknoComDAO() {
        return gknoComDAO;
    }

    @DAO
    public void setGknoComDAO(GknoComDAO gknoComDAO) {
        this.gknoComDAO = gknoComDAO;
    }
}
