/*
 * Prints the 減価償却総括表 as one CSV record per aggregated row. start sets the expected count from
 * countBmnabn. execute fetches findBmnabn with the same narrowed request and writes ten columns
 * per row: title, department name, two 集約 values and six amounts. The private amount helper prints
 * a null amount as "0". The department narrowing and name come from the
 * AbstractKanzBmnlvlPrintBatch base in the gmsp package.
 */
package com.belnonex.campus.system.kanza.kanz.gskp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.kanza.kanz.gmsp.app.impl.AbstractKanzBmnlvlPrintBatch;
import com.belnonex.campus.system.kanza.kanz.gskp.app.KanzGskpPrintBatch;
import com.belnonex.campus.system.kanza.kanz.gskp.bean.KanzGskpRequest;
import com.belnonex.campus.system.kanza.kanz.gskp.bean.KanzGskpResponse;
import com.belnonex.campus.system.kanza.kanz.gskp.dao.KanzGskpDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 減価償却総括表の印刷バッチ。
 * 部門情報（なければ全部門）の償却額を集約項目ごとに帳票CSVへ出力します。
 */
public class KanzGskpPrintBatchImpl extends AbstractKanzBmnlvlPrintBatch<KanzGskpRequest>
        implements KanzGskpPrintBatch {

    /** 減価償却総括表DAO */
    private KanzGskpDAO kanzGskpDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        // The inherited start runs before the count query.
        super.start();
        // countBmnabn and findBmnabn build their parameters the same way in the DAO, so the
        // expected count and the rows use the same conditions.
        setExpectedResults(getKanzGskpDAO().countBmnabn(getRequest()), true);
    }

    /**
     * 集約行を帳票CSVに出力します。
     * 列: 帳票タイトル、部門名称、集約項目１、集約項目２、取得金額、累計、今期償却、償却累計、増減取得金額、増減累計
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        // getRequest runs again here and reapplies this batch's department list before the list
        // query.
        List<KanzGskpResponse> list = getKanzGskpDAO().findBmnabn(getRequest());
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (KanzGskpResponse response : list) {
            List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(getBlvnamR());
            // The 集約 values are whatever the DAO's col1/col2 expressions produced; a null becomes
            // "".
            record.add(StringUtils.defaultString(response.getSyuyak1()));
            record.add(StringUtils.defaultString(response.getSyuyak2()));
            // Amounts use amount() rather than text(), so a missing value prints as "0" and not as
            // an empty cell.
            record.add(amount(response.getKsstkyen()));
            record.add(amount(response.getKsruiyen()));
            record.add(amount(response.getKyosyyen()));
            record.add(amount(response.getKansyyen()));
            record.add(amount(response.getZgstkyen()));
            record.add(amount(response.getZgruiyen()));
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // Progress is counted once, by the number of rows written.
        countUp(list.size());

        return next();
    }

    /**
     * Examples: null gives "0", and 12345L gives "12345".
     */
    private String amount(Long value) {
        return value == null ? "0" : value.toString();
    }

    @Override
    protected void setBumoncdList(KanzGskpRequest request, List<String> bumoncdList) {
        // Stores the list as given; null means all departments.
        request.setBumoncdList(bumoncdList);
    }

    public KanzGskpDAO getKanzGskpDAO() {
        return kanzGskpDAO;
    }

    @DAO
    public void setKanzGskpDAO(KanzGskpDAO kanzGskpDAO) {
        this.kanzGskpDAO = kanzGskpDAO;
    }
}
