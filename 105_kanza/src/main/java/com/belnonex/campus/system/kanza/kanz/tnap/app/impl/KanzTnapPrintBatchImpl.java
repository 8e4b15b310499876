/*
 * Print batch that counts rows in start and writes them in execute, both through KanzTnapDAO with
 * the same request. start sets the expected total. execute then loads every matching row, turns
 * each one into a 19-column CSV record, writes them all in one call and counts them up.
 */
package com.belnonex.campus.system.kanza.kanz.tnap.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.kanza.kanz.gmsp.app.impl.AbstractKanzBmnlvlPrintBatch;
import com.belnonex.campus.system.kanza.kanz.tnap.app.KanzTnapPrintBatch;
import com.belnonex.campus.system.kanza.kanz.tnap.bean.KanzTnapRequest;
import com.belnonex.campus.system.kanza.kanz.tnap.bean.KanzTnapResponse;
import com.belnonex.campus.system.kanza.kanz.tnap.dao.KanzTnapDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 棚卸表の印刷バッチ。
 * 部門情報（なければ全部門）の条件に合う資産の部署行を、年度の棚卸結果とともに並び順に帳票CSVへ出力します。
 */
public class KanzTnapPrintBatchImpl extends AbstractKanzBmnlvlPrintBatch<KanzTnapRequest>
        implements KanzTnapPrintBatch {

    /** 棚卸表DAO */
    private KanzTnapDAO kanzTnapDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The count query takes the same request as findTnapList, so the expected total matches
        // the rows written unless data changes between the two queries.
        setExpectedResults(getKanzTnapDAO().countTnapList(getRequest()), true);
    }

    /**
     * 資産の部署行を帳票CSVに出力します。
     * 列: 帳票タイトル、部門名称、資産番号、枝番、資産名、名称、資産種類、大分類名、中分類名、小分類名、部署、担当者、担当者名、
     * キャンパス名、建物名、居室名、棚卸日、棚卸結果、備考
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        // All rows are held in memory and written in a single writeCSV call after the loop.
        List<KanzTnapResponse> list = getKanzTnapDAO().findTnapList(getRequest());
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (KanzTnapResponse response : list) {
            List<String> record = new ArrayList<String>();
            // defaultString turns null into an empty string, so every record keeps all 19 columns
            // in fixed positions.
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(getBlvnamR());
            record.add(StringUtils.defaultString(response.getSisanNo()));
            record.add(StringUtils.defaultString(response.getSsnedano()));
            record.add(StringUtils.defaultString(response.getSisannam()));
            record.add(StringUtils.defaultString(response.getSsnmsnam()));
            record.add(StringUtils.defaultString(response.getSsnsricd()));
            record.add(StringUtils.defaultString(response.getSbrdaiR()));
            record.add(StringUtils.defaultString(response.getSbrcyuR()));
            record.add(StringUtils.defaultString(response.getSbrsyoR()));
            record.add(StringUtils.defaultString(response.getBusyocd()));
            record.add(StringUtils.defaultString(response.getTantsyno()));
            record.add(StringUtils.defaultString(response.getTntnamR()));
            record.add(StringUtils.defaultString(response.getCamnamR()));
            record.add(StringUtils.defaultString(response.getTmnnamR()));
            record.add(StringUtils.defaultString(response.getKyonamR()));
            // A null date becomes an empty column; otherwise DateUtil formats it.
            record.add(response.getTnaorsdy() == null ? "" : DateUtil.convertDateToString(response.getTnaorsdy()));
            record.add(StringUtils.defaultString(response.getTnakkacd()));
            record.add(StringUtils.defaultString(response.getTnaosrmk()));
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // Counts the rows read, which equals the number of records written.
        countUp(list.size());
        return next();
    }

    @Override
    protected void setBumoncdList(KanzTnapRequest request, List<String> bumoncdList) {
        // Stores the department codes on the request, the object both DAO calls receive.
        request.setBumoncdList(bumoncdList);
    }

    public KanzTnapDAO getKanzTnapDAO() {
        return kanzTnapDAO;
    }

    @DAO
    public void setKanzTnapDAO(KanzTnapDAO kanzTnapDAO) {
        this.kanzTnapDAO = kanzTnapDAO;
    }
}
