/*
 * Print batch that writes the fixed-asset detail report as CSV rows for one department entry.
 * start sets the expected total from countKsykmt. execute then runs findKsykmt and findZougen on
 * the same request and writes all rows in a single writeCSV call, with the aggregate rows first
 * and the change rows after them. setBumoncdList is the hook through which the base class puts
 * department codes onto the request.
 */
package com.belnonex.campus.system.kanza.kanz.kskp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.kanza.kanz.gmsp.app.impl.AbstractKanzBmnlvlPrintBatch;
import com.belnonex.campus.system.kanza.kanz.kskp.app.KanzKskpPrintBatch;
import com.belnonex.campus.system.kanza.kanz.kskp.bean.KanzKskpFindKsykmtResponse;
import com.belnonex.campus.system.kanza.kanz.kskp.bean.KanzKskpFindZougenResponse;
import com.belnonex.campus.system.kanza.kanz.kskp.bean.KanzKskpRequest;
import com.belnonex.campus.system.kanza.kanz.kskp.dao.KanzKskpDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 固定資産明細表の印刷バッチ。
 * 部門情報（なければ全部門）の会計年度の償却額を集約項目ごとに、続けてその年度の増減を帳票CSVへ出力します。
 */
public class KanzKskpPrintBatchImpl extends AbstractKanzBmnlvlPrintBatch<KanzKskpRequest>
        implements KanzKskpPrintBatch {

    /** 固定資産明細表DAO */
    private KanzKskpDAO kanzKskpDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The expected total counts aggregate rows only, which matches countUp in execute; change
        // rows are counted in neither place.
        setExpectedResults(getKanzKskpDAO().countKsykmt(getRequest()), true);
    }

    /**
     * 集約行と増減行を帳票CSVに出力します。
     * 集約行の列: 帳票タイトル、部門名称、集約項目１、集約項目２、期首取得金額、期首累計、増減取得金額、増減累計、当期償却、除却償却、翌期償却
     * 増減行の列: 帳票タイトル、部門名称、集約項目１、集約項目２、増減区分、異動区分、取得金額、現在価額、数量、面積
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        // The department name is read once and repeated in every row, both aggregate and change.
        String name = getBlvnamR();
        List<KanzKskpFindKsykmtResponse> list = getKanzKskpDAO().findKsykmt(getRequest());
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (KanzKskpFindKsykmtResponse response : list) {
            List<String> record = new ArrayList<String>();
            // A null title becomes an empty string, so the first column is always present.
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(name);
            record.add(StringUtils.defaultString(response.getSyuyakOrder11()));
            record.add(StringUtils.defaultString(response.getSyuyakOrder21()));
            // Amounts go through amount, so a null amount prints as 0 rather than as an empty
            // cell.
            record.add(amount(response.getKsstkyen()));
            record.add(amount(response.getKsruiyen()));
            record.add(amount(response.getZgstkyen()));
            record.add(amount(response.getZgruiyen()));
            record.add(amount(response.getSykyeyen()));
            record.add(amount(response.getJysykyen()));
            record.add(amount(response.getSykykyenNxt()));
            csvDataList.add(record);
        }
        // Change rows are appended after every aggregate row, so the CSV holds the aggregate block
        // followed by the change block.
        for (KanzKskpFindZougenResponse response : getKanzKskpDAO().findZougen(getRequest())) {
            List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(name);
            record.add(StringUtils.defaultString(response.getSyuyakOrder11()));
            record.add(StringUtils.defaultString(response.getSyuyakOrder21()));
            // The change and movement classifications are written as raw code values, or as an
            // empty string when null.
            record.add(StringUtils.defaultString(response.getSsnzgnkn()));
            record.add(StringUtils.defaultString(response.getSsnidokn()));
            record.add(amount(response.getSyutkyen()));
            record.add(amount(response.getGnkruyen()));
            // Quantity and area print as an empty string when null, unlike the amounts, which
            // print 0.
            record.add(response.getSuuryou() == null ? "" : response.getSuuryou().toString());
            record.add(response.getMenseki() == null ? "" : response.getMenseki().toString());
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // Progress advances by the aggregate row count only, which keeps it in step with the total
        // set in start.
        countUp(list.size());

        return next();
    }

    /**
     * For example, null gives "0" and -1500 gives "-1500".
     */
    private String amount(Long value) {
        return value == null ? "0" : value.toString();
    }

    @Override
    protected void setBumoncdList(KanzKskpRequest request, List<String> bumoncdList) {
        request.setBumoncdList(bumoncdList);
    }

    public KanzKskpDAO getKanzKskpDAO() {
        return kanzKskpDAO;
    }

    @DAO
    public void setKanzKskpDAO(KanzKskpDAO kanzKskpDAO) {
        this.kanzKskpDAO = kanzKskpDAO;
    }
}
