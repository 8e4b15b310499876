/*
 * Print batch that counts rows in start and writes them in execute through KanzZgnpDAO, both with
 * the same request. execute turns each response into a 16-column CSV record, writes them all at
 * once and counts the rows read. Text columns default null to an empty string, the date column is
 * formatted only when present, and the seven numeric columns go through text.
 */
package com.belnonex.campus.system.kanza.kanz.zgnp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.kanza.kanz.gmsp.app.impl.AbstractKanzBmnlvlPrintBatch;
import com.belnonex.campus.system.kanza.kanz.zgnp.app.KanzZgnpPrintBatch;
import com.belnonex.campus.system.kanza.kanz.zgnp.bean.KanzZgnpRequest;
import com.belnonex.campus.system.kanza.kanz.zgnp.bean.KanzZgnpResponse;
import com.belnonex.campus.system.kanza.kanz.zgnp.dao.KanzZgnpDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 資産増減明細表の印刷バッチ。
 * 部門情報（なければ全部門）の条件に合う資産異動を並び順に帳票CSVへ出力します。
 */
public class KanzZgnpPrintBatchImpl extends AbstractKanzBmnlvlPrintBatch<KanzZgnpRequest>
        implements KanzZgnpPrintBatch {

    /** 資産増減明細表DAO */
    private KanzZgnpDAO kanzZgnpDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The count query takes the same request as findPrintList, so the expected total matches
        // the rows written unless data changes in between.
        setExpectedResults(getKanzZgnpDAO().countPrintList(getRequest()), true);
    }

    /**
     * 資産異動の行を帳票CSVに出力します。
     * 列: 帳票タイトル、部門名称、異動日、資産番号、資産名、異動コード、増減区分、取得価額、現在価額、除却額、減損額、
     * 数量、面積、大分類、中分類、小分類
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        // All rows are held in memory and written in a single writeCSV call after the loop.
        List<KanzZgnpResponse> list = getKanzZgnpDAO().findPrintList(getRequest());
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (KanzZgnpResponse response : list) {
            List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(getBlvnamR());
            // A null ssnidody becomes an empty column; otherwise DateUtil formats it.
            record.add(response.getSsnidody() == null ? "" : DateUtil.convertDateToString(response.getSsnidody()));
            record.add(StringUtils.defaultString(response.getSisanNo()));
            record.add(StringUtils.defaultString(response.getSisannam()));
            record.add(StringUtils.defaultString(response.getSsnidocd()));
            record.add(StringUtils.defaultString(response.getSsnzgnkn()));
            // The seven numeric columns from here through menseki go through text instead of
            // defaultString.
            record.add(text(response.getSyutkyen()));
            record.add(text(response.getGnkruyen()));
            record.add(text(response.getJysykyen()));
            record.add(text(response.getZgsykyen()));
            record.add(text(response.getSuuryou()));
            record.add(text(response.getMenseki()));
            record.add(StringUtils.defaultString(response.getSbrdair()));
            record.add(StringUtils.defaultString(response.getSbrcyur()));
            record.add(StringUtils.defaultString(response.getSbrsyor()));
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // Counts the rows read, which equals the number of records written.
        countUp(list.size());

        return next();
    }

    @Override
    protected void setBumoncdList(KanzZgnpRequest request, List<String> bumoncdList) {
        // Stores the department codes on the request, the object both DAO calls receive.
        request.setBumoncdList(bumoncdList);
    }

    public KanzZgnpDAO getKanzZgnpDAO() {
        return kanzZgnpDAO;
    }

    @DAO
    public void setKanzZgnpDAO(KanzZgnpDAO kanzZgnpDAO) {
        this.kanzZgnpDAO = kanzZgnpDAO;
    }
}
