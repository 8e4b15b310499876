/*
 * Prints withdrawal notices. Start counts the targets. Execute reads each target with its address,
 * bank account and amounts, then looks up the subject or breakdown lines of that target's
 * collection and writes one CSV row per line. The columns shared by a target's rows are built once
 * and copied into each row, followed by subject code, breakdown code, name and amount. Line
 * amounts come from the common fee DAO, subject names from the code service, and the document name
 * from the document service. All four collaborators are injected through setters.
 */
package com.belnonex.campus.system.gakno.gkno.hotp.app.impl;

import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.domain.Bunsy;
import com.belnonex.campus.domain.BunsyPK;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.codes.app.BunsyAppService;
import com.belnonex.campus.domain.codes.app.CodeAppService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.gakno.common.bean.FindHCyuwkInfoCysykiResponse;
import com.belnonex.campus.domain.gakno.common.bean.FindHCyuwkInfoRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindHCyuwkInfoResponse;
import com.belnonex.campus.domain.gakno.common.dao.GknoComDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.gakno.gkno.hotp.app.GknoHotpPrintBatch;
import com.belnonex.campus.system.gakno.gkno.hotp.bean.GknoHotpRequest;
import com.belnonex.campus.system.gakno.gkno.hotp.bean.GknoHotpResponse;
import com.belnonex.campus.system.gakno.gkno.hotp.dao.GknoHotpDAO;
import com.belnonex.campus.system.gakno.gkno.hotp.ui.swing.GknoHotpPanel;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * 引落通知書の印刷バッチ。
 * 口座引落の徴収のうち未納額のあるものについて、宛先・口座・引落額と、科目（内訳）ごとの徴収額を、
 * 科目（内訳）1件につき1行ずつ帳票CSVに出力します。
 */
public class GknoHotpPrintBatchImpl extends AbstractPrintBatch implements GknoHotpPrintBatch {

    /** 引落通知書DAO */
    private GknoHotpDAO gknoHotpDAO;

    /** 学納共通DAO */
    private GknoComDAO gknoComDAO;

    /** 文書サービス */
    private BunsyAppService bunsyAppService;

    /** コードサービス */
    private CodeAppService codeAppService;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The count uses the same request that execute reads with, so progress counts targets
        // rather than CSV rows.
        setExpectedResults(getGknoHotpDAO().countGknoHotpList(getRequest()), true);
    }

    /**
     * 引落通知書を帳票CSVに出力します。
     * 列: 帳票タイトル、文書名、発行日、引落日、対象番号、氏名、氏名カナ、郵便番号、住所1～4、宛名、
     * 金融機関コード、本支店名、預金種目、口座番号、口座名義、口座名義カナ、徴収時期コード、徴収額、収納額、引落額、
     * 科目コード、内訳コード、科目（内訳）名称、科目（内訳）の徴収額
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        GknoHotpRequest request = getRequest();
        // The document name is looked up once per run and repeated on every row.
        String bunnam = bunsyoName(request.getBunsyocd());
        List<GknoHotpResponse> list = getGknoHotpDAO().findGknoHotpList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (GknoHotpResponse response : list) {
            // These head columns are shared by every line of this target; each line row starts as
            // a copy of this list.
            List<String> head = new ArrayList<String>();
            head.add(StringUtils.defaultString(getPrintTitle()));
            head.add(bunnam);
            // The issue and withdrawal dates come from the request, so every target shows the same
            // dates.
            head.add(DateUtil.convertDateToString(request.getHakkoudy()));
            head.add(DateUtil.convertDateToString(request.getPulldropday()));
            head.add(StringUtils.defaultString(response.getTaisyono()));
            head.add(StringUtils.defaultString(response.getShimeiC()));
            head.add(StringUtils.defaultString(response.getShimeiK()));
            head.add(StringUtils.defaultString(response.getZipCd()));
            head.add(StringUtils.defaultString(response.getJyusyo1()));
            head.add(StringUtils.defaultString(response.getJyusyo2()));
            head.add(StringUtils.defaultString(response.getJyusyo3()));
            head.add(StringUtils.defaultString(response.getJyusyo4()));
            head.add(StringUtils.defaultString(response.getKyonamC()));
            head.add(StringUtils.defaultString(response.getKinyuucd()));
            head.add(StringUtils.defaultString(response.getHstnamC()));
            head.add(StringUtils.defaultString(response.getYknsmkcd()));
            head.add(StringUtils.defaultString(response.getKouzaNo()));
            head.add(StringUtils.defaultString(response.getKmgnamC()));
            head.add(StringUtils.defaultString(response.getKmgnamK()));
            head.add(StringUtils.defaultString(response.getCysykicd()));
            // Null amounts count as zero. The withdrawal amount is the amount to collect minus the
            // amount received, so 80000 and 30000 give 50000.
            long cyosyyen = response.getCyosyyen() == null ? 0L : response.getCyosyyen();
            long syunoyen = response.getSyunoyen() == null ? 0L : response.getSyunoyen();
            head.add(String.valueOf(cyosyyen));
            head.add(String.valueOf(syunoyen));
            head.add(String.valueOf(cyosyyen - syunoyen));
            Map<String, String[]> lines = uchiwake(request, response);
            // A target with no matching lines still gets one row, with the four line columns
            // blank, so no notice is dropped.
            if (lines.isEmpty()) {
                List<String> record = new ArrayList<String>(head);
                record.add("");
                record.add("");
                record.add("");
                record.add("");
                csvDataList.add(record);
            }
            // Lines come out in the order they were first seen, because the map keeps insertion
            // order.
            for (String[] line : lines.values()) {
                List<String> record = new ArrayList<String>(head);
                for (String value : line) {
                    record.add(value);
                }
                csvDataList.add(record);
            }
        }
        writeCSV(csvDataList);
        // Progress counts targets, not CSV rows.
        countUp(list.size());

        return next();
    }

    /**
     * 徴収の科目（画面で「内訳」のときは内訳）ごとの徴収額を返します。
     * 値は 科目コード、内訳コード、名称、徴収額 です。
     */
    protected Map<String, String[]> uchiwake(GknoHotpRequest request, GknoHotpResponse response) {
        // True when the screen's breakdown choice is the breakdown-code option. In that case lines
        // are per breakdown instead of per subject.
        boolean uwk = request.getUchiwake() == GknoHotpPanel.GKNOHOTP_UCHIWAKE.cyouwkcd;
        FindHCyuwkInfoRequest cyuwkRequest = new FindHCyuwkInfoRequest();
        cyuwkRequest.setCyokkrcd(request.getCyokkrcd());
        cyuwkRequest.setTaisyokn(response.getTaisyokn());
        cyuwkRequest.setTaisyId(response.getTaisyId());
        cyuwkRequest.setCyouwkflag(uwk);
        // Asks for a single collection: the request's unit and year, with this target's period and
        // history number.
        cyuwkRequest.getCyosyuInfoList().add(new FindHCyuwkInfoRequest.CyosyuInfo(request.getCytanicd(), request.getCyosynen(),
                response.getCysykicd(), response.getCyorrkno()));
        Map<String, String[]> lines = new LinkedHashMap<String, String[]>();
        for (FindHCyuwkInfoResponse cyuwk : getGknoComDAO().findHCyuwkInfo(cyuwkRequest)) {
            long yen = 0;
            boolean found = false;
            for (FindHCyuwkInfoCysykiResponse cysyki : cyuwk.getFindHCyuwkInfoCysykiResponseList()) {
                // A null unit or year in the request matches any value. The period must match
                // exactly, and two null periods also match.
                if ((request.getCytanicd() == null || request.getCytanicd().equals(cysyki.getCytanicd()))
                        && (request.getCyosynen() == null || request.getCyosynen().equals(cysyki.getCyosynen()))
                        && StringUtils.equals(response.getCysykicd(), cysyki.getCysykicd())) {
                    // A null amount adds nothing.
                    yen += cysyki.getCyosyyen() == null ? 0 : cysyki.getCyosyyen().longValue();
                    found = true;
                }
            }
            // Items with no matching period are skipped, so they produce no zero line.
            if (!found) {
                continue;
            }
            // The tab keeps the subject and breakdown codes apart, so "1"+"23" and "12"+"3" stay
            // different keys.
            String key = uwk ? cyuwk.getCyokmkcd() + "\t" + cyuwk.getCyouwkcd() : cyuwk.getCyokmkcd();
            String[] line = lines.get(key);
            if (line == null) {
                // The first entry for a key fixes its codes and name. In subject mode the
                // breakdown column is blank, and the subject name is looked up once per key.
                line = new String[] { cyuwk.getCyokmkcd(), uwk ? cyuwk.getCyouwkcd() : "",
                        uwk ? StringUtils.defaultString(cyuwk.getCuwnamC()) : kamokuName(cyuwk.getCyokmkcd()), "0" };
                lines.put(key, line);
            }
            // Amounts for the same key add up, so two entries of 3000 and 2000 leave "5000".
            line[3] = String.valueOf(Long.parseLong(line[3]) + yen);
        }
        return lines;
    }

    /**
     * 科目コードの名称を返します。
     */
    protected String kamokuName(String cyokmkcd) {
        // The code is looked up under the subject code kind; a missing code gives an empty name.
        Code code = getCodeAppService().findUniqueCodeByPrimaryKey(new CodePK(KubunGakno.CODE_CYOKMK.getValue(), cyokmkcd));
        return code == null ? "" : StringUtils.defaultString(code.getCodnamC());
    }

    /**
     * 文書名を返します。
     */
    protected String bunsyoName(String bunsyocd) {
        // No document code means no lookup and an empty name.
        if (StringUtils.isEmpty(bunsyocd)) {
            return "";
        }
        // The document key is the system, the withdrawal-notice document type and the code from
        // the request.
        Bunsy bunsy = getBunsyAppService().findBunsyByPrimaryKey(new BunsyPK(KubunCommon.SYSTEM_GN.getValue(),
                KubunGakno.BUNSYUKN_HKOTS.getValue(), bunsyocd));
        return bunsy == null ? "" : StringUtils.defaultString(bunsy.getBunnamC());
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected GknoHotpRequest getRequest() {
        // The cast assumes the batch was started with a GknoHotpRequest.
        return (GknoHotpRequest) getBatchRequest().getApplicationRequest();
    }

    public GknoHotpDAO getGknoHotpDAO() {
        return gknoHotpDAO;
    }

    @DAO
    public void setGknoHotpDAO(GknoHotpDAO gknoHotpDAO) {
        this.gknoHotpDAO = gknoHotpDAO;
    }

    public GknoComDAO getGknoComDAO() {
        return gknoComDAO;
    }

    @DAO
    public void setGknoComDAO(GknoComDAO gknoComDAO) {
        this.gknoComDAO = gknoComDAO;
    }

    public BunsyAppService getBunsyAppService() {
        return bunsyAppService;
    }

    @ApplicationService
    public void setBunsyAppService(BunsyAppService bunsyAppService) {
        this.bunsyAppService = bunsyAppService;
    }

    public CodeAppService getCodeAppService() {
        return codeAppService;
    }

    @ApplicationService
    public void setCodeAppService(CodeAppService codeAppService) {
        this.codeAppService = codeAppService;
    }
}
