package com.belnonex.campus.system.gakno.gkno.gnsp.app.impl;

import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.gakno.gkno.gnsp.app.GknoGnspBreakNameAppService;
import com.belnonex.campus.system.gakno.gkno.gnsp.app.GknoGnspPrintBatch;
import com.belnonex.campus.system.gakno.gkno.gnsp.bean.GknoGnspRequest;
import com.belnonex.campus.system.gakno.gkno.gnsp.bean.GknoGnspResponse;
import com.belnonex.campus.system.gakno.gkno.gnsp.dao.GknoGnspDAO;
import com.belnonex.campus.system.hojin.common.ui.swing.PrintKeyItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * 学納金集計表の印刷バッチ。
 * 改頁キーと集計キー（第1～第3キー）の行ごとに、科目（内訳）別の人数と金額（金種別: 基本・増減・徴収・未納・収納・返金）を
 * 集計し、行の合計（横計）と改頁・科目ごとの合計（縦計）とともに帳票CSVに出力します。
 */
public class GknoGnspPrintBatchImpl extends AbstractPrintBatch implements GknoGnspPrintBatch {

    /** 明細行 */
    protected static final String ROW_MEISAI = "1";
    /** 横計行 */
    protected static final String ROW_YOKO = "2";
    /** 縦計行 */
    protected static final String ROW_TATE = "3";

    /** 画面のキー名と集計する列の対応（所属は上位の階層を含みます） */
    private static final Map<String, List<String>> KEY_COLUMNS = new LinkedHashMap<String, List<String>>();
    static {
        KEY_COLUMNS.put("gakkozcd", Arrays.asList("GAKKOZCD"));
        KEY_COLUMNS.put("cytanicd", Arrays.asList("CYTANICD"));
        KEY_COLUMNS.put("setti_cd", Arrays.asList("SETTI_CD"));
        KEY_COLUMNS.put("syozkcd1", Arrays.asList("SETTI_CD", "SYOZKCD1"));
        KEY_COLUMNS.put("syozkcd2", Arrays.asList("SETTI_CD", "SYOZKCD1", "SYOZKCD2"));
        KEY_COLUMNS.put("syozkcd3", Arrays.asList("SETTI_CD", "SYOZKCD1", "SYOZKCD2", "SYOZKCD3"));
        KEY_COLUMNS.put("syozkcd4", Arrays.asList("SETTI_CD", "SYOZKCD1", "SYOZKCD2", "SYOZKCD3", "SYOZKCD4"));
        KEY_COLUMNS.put("syozkcd5", Arrays.asList("SETTI_CD", "SYOZKCD1", "SYOZKCD2", "SYOZKCD3", "SYOZKCD4", "SYOZKCD5"));
        KEY_COLUMNS.put("grade_cd", Arrays.asList("GRADE_CD"));
        KEY_COLUMNS.put("nyugknen", Arrays.asList("NYUGKNEN"));
        KEY_COLUMNS.put("ngksemkn", Arrays.asList("NGKSEMKN"));
        KEY_COLUMNS.put("nygkstnd", Arrays.asList("NYGKSTND"));
        KEY_COLUMNS.put("ngkgrdcd", Arrays.asList("NGKGRDCD"));
        KEY_COLUMNS.put("hanteicd", Arrays.asList("HANTEICD"));
        KEY_COLUMNS.put("tetuzkcd", Arrays.asList("TETUZKCD"));
    }

    /** 学納金集計表DAO */
    private GknoGnspDAO gknoGnspDAO;

    /** 内訳名称取得サービス */
    private GknoGnspBreakNameAppService gknoGnspBreakNameAppService;

    /**
     * 集計の列を設定し、印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        setItemLists(getRequest());
        setExpectedResults(getGknoGnspDAO().countGknoGnspList(getRequest()), true);
    }

    /**
     * 明細・横計・縦計を帳票CSVに出力します。
     * 列: 帳票タイトル、行種別（1:明細 2:横計 3:縦計）、改頁名称、集計キー（第1～第3キーの値、空白区切り）、
     * 科目コード、内訳コード、科目（内訳）名称、人数、金額
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        GknoGnspRequest request = getRequest();
        List<GknoGnspResponse> list = getGknoGnspDAO().findGknoGnspList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (GknoGnspResponse response : list) {
            csvDataList.add(record(ROW_MEISAI, request, response));
        }
        for (GknoGnspResponse response : getGknoGnspDAO().findHorizontalSumList(request)) {
            csvDataList.add(record(ROW_YOKO, request, response));
        }
        for (GknoGnspResponse response : getGknoGnspDAO().findVerticalSumList(request)) {
            csvDataList.add(record(ROW_TATE, request, response));
        }
        writeCSV(csvDataList);
        countUp(list.size());

        return next();
    }

    /**
     * 1行分の出力項目を作成します。
     */
    protected List<String> record(String kind, GknoGnspRequest request, GknoGnspResponse response) {
        List<String> record = new ArrayList<String>();
        record.add(StringUtils.defaultString(getPrintTitle()));
        record.add(kind);
        record.add(StringUtils.defaultString(getGknoGnspBreakNameAppService().getBreakName(request, response)));
        List<String> keys = new ArrayList<String>();
        if (!ROW_TATE.equals(kind)) {
            for (PrintKeyItem item : request.getPrintKeyInfo().getPrintKeyItemList()) {
                if (KEY_COLUMNS.containsKey(item.getItem())) {
                    keys.add(StringUtils.defaultString(keyValue(item.getItem(), response)));
                }
            }
        }
        record.add(StringUtils.join(keys, " "));
        record.add(StringUtils.defaultString(response.getCyokmkcd()));
        record.add(StringUtils.defaultString(response.getCyouwkcd()));
        record.add(StringUtils.defaultString(response.getCuwnamR()));
        record.add(response.getHyocount() == null ? "0" : response.getHyocount().toString());
        record.add(response.getHyojiyen() == null ? "0" : response.getHyojiyen().toString());
        return record;
    }

    /**
     * キーの値を返します。
     */
    protected String keyValue(String key, GknoGnspResponse response) {
        if ("gakkozcd".equals(key)) {
            return response.getGakkozcd();
        } else if ("cytanicd".equals(key)) {
            return response.getCytanicd();
        } else if ("setti_cd".equals(key)) {
            return response.getSettiCd();
        } else if ("syozkcd1".equals(key)) {
            return response.getSyozkcd1();
        } else if ("syozkcd2".equals(key)) {
            return response.getSyozkcd2();
        } else if ("syozkcd3".equals(key)) {
            return response.getSyozkcd3();
        } else if ("syozkcd4".equals(key)) {
            return response.getSyozkcd4();
        } else if ("syozkcd5".equals(key)) {
            return response.getSyozkcd5();
        } else if ("grade_cd".equals(key)) {
            return response.getGradeCd();
        } else if ("nyugknen".equals(key)) {
            return response.getNyugknen() == null ? null : response.getNyugknen().toString();
        } else if ("ngksemkn".equals(key)) {
            return response.getNgksemkn();
        } else if ("nygkstnd".equals(key)) {
            return response.getNygkstnd() == null ? null : response.getNygkstnd().toString();
        } else if ("ngkgrdcd".equals(key)) {
            return response.getNgkgrdcd();
        } else if ("hanteicd".equals(key)) {
            return response.getHanteicd();
        }
        return response.getTetuzkcd();
    }

    /**
     * 改頁キー・集計キー・科目（内訳）から、明細・横計・縦計の選択、グループ化、並び順の列を設定します。
     */
    protected void setItemLists(GknoGnspRequest request) {
        List<String> breakColumns = new ArrayList<String>();
        if (request.getMultiBreakInfo() != null) {
            for (BreakKeyItem item : request.getMultiBreakInfo().getBreakKeyItemList()) {
                addColumns(breakColumns, item.getItem());
            }
        }
        List<String> rowColumns = new ArrayList<String>(breakColumns);
        for (PrintKeyItem item : request.getPrintKeyInfo().getPrintKeyItemList()) {
            addColumns(rowColumns, item.getItem());
        }
        List<String> subjectColumns = new ArrayList<String>();
        subjectColumns.add("CYOKMKCD");
        if (request.getOutputLevel() != null && request.isOutputLebelUchiwake()) {
            subjectColumns.add("CYOUWKCD");
        }
        List<String> detail = new ArrayList<String>(rowColumns);
        detail.addAll(subjectColumns);
        List<String> vertical = new ArrayList<String>(breakColumns);
        vertical.addAll(subjectColumns);

        request.setSelectList(detail);
        request.setGroupList(detail);
        request.setSortList(detail);
        request.setHorizontalSelectItemList(rowColumns);
        request.setHorizontalGroupItemList(rowColumns);
        request.setHorizontalSortItemList(rowColumns);
        request.setVerticalSelectItemList(vertical);
        request.setVerticalGroupItemList(vertical);
        request.setVerticalSortItemList(vertical);
    }

    /**
     * キーの列を重複なく追加します。対応のないキーは無視します。
     */
    private void addColumns(List<String> columns, String key) {
        List<String> keyColumns = KEY_COLUMNS.get(key);
        if (keyColumns != null) {
            for (String column : keyColumns) {
                if (!columns.contains(column)) {
                    columns.add(column);
                }
            }
        }
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected GknoGnspRequest getRequest() {
        return (GknoGnspRequest) getBatchRequest().getApplicationRequest();
    }

    public GknoGnspDAO getGknoGnspDAO() {
        return gknoGnspDAO;
    }

    @DAO
    public void setGknoGnspDAO(GknoGnspDAO gknoGnspDAO) {
        this.gknoGnspDAO = gknoGnspDAO;
    }

    public GknoGnspBreakNameAppService getGknoGnspBreakNameAppService() {
        return gknoGnspBreakNameAppService;
    }

    @ApplicationService
    public void setGknoGnspBreakNameAppService(GknoGnspBreakNameAppService gknoGnspBreakNameAppService) {
        this.gknoGnspBreakNameAppService = gknoGnspBreakNameAppService;
    }
}
