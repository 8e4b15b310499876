/*
 * Prints the asset classification list. start asks the DAO for the number of matching rows and
 * sets it as the expected total. execute then reads the rows with the same request, writes one CSV
 * record per row and counts up by the number of rows read.
 */
package com.belnonex.campus.system.kanza.kzmg.sbrp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kanza.kzmg.sbrp.app.KzmgSbrpPrintBatch;
import com.belnonex.campus.system.kanza.kzmg.sbrp.bean.KzmgSbrpRequest;
import com.belnonex.campus.system.kanza.kzmg.sbrp.bean.KzmgSbrpResponse;
import com.belnonex.campus.system.kanza.kzmg.sbrp.dao.KzmgSbrpDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 資産分類一覧表の印刷バッチ。
 * 条件に合う資産分類を資産種類・分類コードの順に帳票CSVへ出力します。
 */
public class KzmgSbrpPrintBatchImpl extends AbstractPrintBatch implements KzmgSbrpPrintBatch {

    /** 資産分類一覧表DAO */
    private KzmgSbrpDAO kzmgSbrpDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The expected total comes from a separate count query on the same request; execute later
        // counts up by the rows it actually reads.
        setExpectedResults(getKzmgSbrpDAO().countKzmgSbrpList(getRequest()), true);
    }

    /**
     * 資産分類の行を帳票CSVに出力します。
     * 列: 帳票タイトル、資産種類、大分類コード、大分類名、中分類コード、中分類名、小分類コード、小分類名、耐用年数
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        List<KzmgSbrpResponse> list = getKzmgSbrpDAO().findKzmgSbrpList(getRequest());
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (KzmgSbrpResponse response : list) {
            List<String> record = new ArrayList<String>();
            // The title is repeated on every record. defaultString turns each null into an empty
            // string, so every record has exactly nine columns.
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(response.getSsnsricd()));
            record.add(StringUtils.defaultString(response.getSbrdaicd()));
            record.add(StringUtils.defaultString(response.getSbrdaiR()));
            record.add(StringUtils.defaultString(response.getSbrcyucd()));
            record.add(StringUtils.defaultString(response.getSbrcyuR()));
            record.add(StringUtils.defaultString(response.getSbrsyocd()));
            record.add(StringUtils.defaultString(response.getSbrsyoR()));
            record.add(StringUtils.defaultString(response.getTaiyonen()));
            csvDataList.add(record);
        }
        // All records are written in one call after the loop, and the progress count rises by the
        // full row count at once; an empty result counts up zero.
        writeCSV(csvDataList);
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を返します。
     * @return 出力条件
     */
    protected KzmgSbrpRequest getRequest() {
        return (KzmgSbrpRequest) getBatchRequest().getApplicationRequest();
    }

    public KzmgSbrpDAO getKzmgSbrpDAO() {
        return kzmgSbrpDAO;
    }

    @DAO
    public void setKzmgSbrpDAO(KzmgSbrpDAO kzmgSbrpDAO) {
        this.kzmgSbrpDAO = kzmgSbrpDAO;
    }
}
