package com.belnonex.campus.system.gakno.gkno.snkp.app.impl;

import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.gakno.gkno.snkp.app.GknoSnkpBreakNameAppService;
import com.belnonex.campus.system.gakno.gkno.snkp.app.GknoSnkpPrintBatch;
import com.belnonex.campus.system.gakno.gkno.snkp.bean.GknoSnkpRequest;
import com.belnonex.campus.system.gakno.gkno.snkp.bean.GknoSnkpResponse;
import com.belnonex.campus.system.gakno.gkno.snkp.dao.GknoSnkpDAO;
import com.belnonex.campus.system.hojin.common.ui.swing.PrintKeyItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * 収納金日計表の印刷バッチ。
 * 指定日の範囲の収納を、改頁キー・日付（収納日または入金日）・集計キーごとに件数と収納金額で集計し、
 * 帳票CSVに出力します。
 */
public class GknoSnkpPrintBatchImpl extends AbstractPrintBatch implements GknoSnkpPrintBatch {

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
    }

    /** 収納金日計表DAO */
    private GknoSnkpDAO gknoSnkpDAO;

    /** 内訳名称取得サービス */
    private GknoSnkpBreakNameAppService gknoSnkpBreakNameAppService;

    /**
     * 集計の列を設定し、印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        setItemLists(getRequest());
        setExpectedResults(getGknoSnkpDAO().countGknoSnkpList(getRequest()), true);
    }

    /**
     * 集計行を帳票CSVに出力します。
     * 列: 帳票タイトル、改頁名称、日付、集計キー（第1～第3キーの値、空白区切り）、件数、収納金額
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        GknoSnkpRequest request = getRequest();
        List<GknoSnkpResponse> list = getGknoSnkpDAO().findGknoSnkpList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (GknoSnkpResponse response : list) {
            List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(getGknoSnkpBreakNameAppService().getBreakName(request, response)));
            record.add(response.getPrintdy() == null ? "" : DateUtil.convertDateToString(response.getPrintdy()));
            List<String> keys = new ArrayList<String>();
            for (PrintKeyItem item : request.getPrintKeyInfo().getPrintKeyItemList()) {
                if (KEY_COLUMNS.containsKey(item.getItem())) {
                    keys.add(StringUtils.defaultString(keyValue(item.getItem(), response)));
                }
            }
            record.add(StringUtils.join(keys, " "));
            record.add(response.getSyucount() == null ? "0" : response.getSyucount().toString());
            record.add(response.getSyunoyen() == null ? "0" : response.getSyunoyen().toString());
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        countUp(list.size());

        return next();
    }

    /**
     * キーの値を返します。
     */
    protected String keyValue(String key, GknoSnkpResponse response) {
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
        }
        return response.getNgkgrdcd();
    }

    /**
     * 改頁キー・日付・集計キーから、選択、グループ化、並び順の列を設定します。
     */
    protected void setItemLists(GknoSnkpRequest request) {
        List<String> columns = new ArrayList<String>();
        if (request.getMultiBreakInfo() != null) {
            for (BreakKeyItem item : request.getMultiBreakInfo().getBreakKeyItemList()) {
                addColumns(columns, item.getItem());
            }
        }
        columns.add("PRINTDY");
        for (PrintKeyItem item : request.getPrintKeyInfo().getPrintKeyItemList()) {
            addColumns(columns, item.getItem());
        }
        request.setSelectList(columns);
        request.setGroupList(columns);
        request.setSortList(columns);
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
    protected GknoSnkpRequest getRequest() {
        return (GknoSnkpRequest) getBatchRequest().getApplicationRequest();
    }

    public GknoSnkpDAO getGknoSnkpDAO() {
        return gknoSnkpDAO;
    }

    @DAO
    public void setGknoSnkpDAO(GknoSnkpDAO gknoSnkpDAO) {
        this.gknoSnkpDAO = gknoSnkpDAO;
    }

    public GknoSnkpBreakNameAppService getGknoSnkpBreakNameAppService() {
        return gknoSnkpBreakNameAppService;
    }

    @ApplicationService
    public void setGknoSnkpBreakNameAppService(GknoSnkpBreakNameAppService gknoSnkpBreakNameAppService) {
        this.gknoSnkpBreakNameAppService = gknoSnkpBreakNameAppService;
    }
}
