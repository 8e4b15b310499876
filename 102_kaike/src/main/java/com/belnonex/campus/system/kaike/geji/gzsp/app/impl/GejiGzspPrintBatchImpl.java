/*
 * Builds the CSV of the totals and balances trial sheet, one statement code at a time. For each
 * ksnsyocd in the request, execute queries the rows through findKeisanGetujiList and turns each
 * row into a record of six amounts. Rows whose kmklvlkn matches KMKLVLKN_BUKEI are also summed
 * into a GejiGzspSokeiResponse, and that total is appended as one record after the statement's
 * rows. Records for all statements go into one list, which is written in a single writeCSV call
 * and counted. A BmnlvlInfo set with setBmnlvlInfo before execute replaces the request's own
 * department level.
 */
package com.belnonex.campus.system.kaike.geji.gzsp.app.impl;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.domain.kaike.common.bean.FindKeisanGetujiRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindKeisanResponse;
import com.belnonex.campus.domain.kaike.common.dao.KaikComDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kaike.geji.gzsp.app.GejiGzspPrintBatch;
import com.belnonex.campus.system.kaike.geji.gzsp.bean.GejiGzspRequest;
import com.belnonex.campus.system.kaike.geji.gzsp.bean.GejiGzspSokeiResponse;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 合計残高試算表の出力を行うバッチです。<br>
 * 選択された計算書（収支・貸借）ごとに記載科目1件を1レコードとし、借方の残高・累計・当月、貸方の当月・累計・残高を
 * 出力します（残高は科目の貸借区分の側）。計算書ごとに部計の行を総計し、総計レコードを続けます。
 */
public class GejiGzspPrintBatchImpl extends AbstractPrintBatch implements GejiGzspPrintBatch {

    /** 会計共通DAO */
    private KaikComDAO kaikComDAO;

    /** 部門階層情報 */
    private BmnlvlInfo bmnlvlInfo;

    /**
     * Stores the department level that execute copies into the request; when it is null, the
     * request keeps the BmnlvlInfo it already has.
     */
    @Override
    public void setBmnlvlInfo(BmnlvlInfo info) {
        this.bmnlvlInfo = info;
    }

    @Override
    public BatchResult execute() {
        GejiGzspRequest request = getRequest();
        if (bmnlvlInfo != null) {
            // 部門の条件はこのバッチの部門レベルの部門
            request.setBmnlvlInfo(bmnlvlInfo);
        }
        BmnlvlInfo info = request.getBmnlvlInfo();
        // Becomes an empty string when there is no BmnlvlInfo or no name, so every record still
        // gets its department column.
        String blvnamR = info == null ? "" : StringUtils.defaultString(info.getBlvnamR());
        // True when the request's zanhyjkn equals ZANHYJKN_ZANDAKA; this switches how zanyen is
        // split between the two balance columns below.
        boolean zandaka = KubunKaike.ZANHYJKN_ZANDAKA.valueEquals(request.getZanhyjkn());

        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (String ksnsyocd : request.getKsnsyocdList()) {
            // Only ksnsyocd is set for each statement; every other query condition comes from the
            // request as it is.
            FindKeisanGetujiRequest getujiRequest = request.getFindKeisanGetujiRequest();
            getujiRequest.setKsnsyocd(ksnsyocd);

            // A new total is made for each statement, so sums never carry over from one ksnsyocd
            // to the next.
            GejiGzspSokeiResponse sokei = new GejiGzspSokeiResponse();
            for (FindKeisanResponse row : getKaikComDAO().findKeisanGetujiList(getujiRequest)) {
                long zanyen = nullToZero(row.getZanyen());
                boolean kari = KubunHojin.TAISYKKN_KARI.valueEquals(row.getTaisykkn());
                // By default the balance goes to one side only: zanyen 500 with a TAISYKKN_KARI
                // row gives Kr 500 and Ks 0, and any other row gives Kr 0 and Ks 500.
                long zanyenKr = kari ? zanyen : 0L;
                long zanyenKs = kari ? 0L : zanyen;
                // In this mode both sides are shown in the Kr column with a sign: a non-KARI row
                // with zanyen 500 gives Kr -500 and Ks 0.
                if (zandaka) {
                    // 残高表示: 残高は借方側の列に貸借区分の符号で表示
                    zanyenKr = kari ? zanyen : -zanyen;
                    zanyenKs = 0L;
                }
                long ruikeKr = nullToZero(row.getRuikeikryen());
                long ruikeKs = nullToZero(row.getRuikeiksyen());
                long kariyen = nullToZero(row.getHaseikryen());
                long kasiyen = nullToZero(row.getHaseiksyen());
                // Only rows at this level are added to the statement total; for example, two such
                // rows with kariyen 300 and 200 give a total kariyen of 500. Rows at every level
                // still get their own record below.
                if (KubunHojin.KMKLVLKN_BUKEI.valueEquals(String.valueOf(row.getKmklvlkn()))) {
                    sokei.addZanyenKr(Long.valueOf(zanyenKr));
                    sokei.addRuikeKr(Long.valueOf(ruikeKr));
                    sokei.addKariyen(Long.valueOf(kariyen));
                    sokei.addKasiyen(Long.valueOf(kasiyen));
                    sokei.addRuikeKs(Long.valueOf(ruikeKs));
                    sokei.addZanyenKs(Long.valueOf(zanyenKs));
                }
                csvDataList.add(createRecord(request, ksnsyocd, blvnamR, String.valueOf(row.getKmklvlkn()),
                        StringUtils.defaultString(row.getKamoknam()), zanyenKr, ruikeKr, kariyen, kasiyen, ruikeKs,
                        zanyenKs));
            }
            // The total record has empty kmklvlkn and kamoknam columns, and it is appended even
            // when the query returned no rows for this ksnsyocd.
            csvDataList.add(createRecord(request, ksnsyocd, blvnamR, "", "", sokei.getZanyenKr(), sokei.getRuikeKr(),
                    sokei.getKariyen(), sokei.getKasiyen(), sokei.getRuikeKs(), sokei.getZanyenKs()));
        }
        // Called even for an empty list, which happens only when ksnsyocdList has no entries.
        // countUp then includes the total records in its count.
        writeCSV(csvDataList);
        countUp(csvDataList.size());

        return next();
    }

    /**
     * 出力レコードを作成します。
     */
    private List<String> createRecord(GejiGzspRequest request, String ksnsyocd, String blvnamR, String kmklvlkn,
            String kamoknam, long... yen) {
        // Adds eight text columns first, then one column per yen value in the order given. Both
        // callers pass six amounts, so every record has 14 columns.
        List<String> record = new ArrayList<String>();
        record.add(StringUtils.defaultString(getPrintTitle()));
        record.add(StringUtils.defaultString(request.getKaisyocd()));
        // A null year becomes an empty column rather than the text "null".
        record.add(request.getKaikenen() == null ? "" : String.valueOf(request.getKaikenen()));
        record.add(StringUtils.defaultString(request.getSkmnthkn()));
        record.add(StringUtils.defaultString(ksnsyocd));
        record.add(blvnamR);
        record.add(kmklvlkn);
        record.add(kamoknam);
        for (long value : yen) {
            record.add(String.valueOf(value));
        }
        return record;
    }

    /**
     * Treats a missing amount as 0, so the sums and the amount columns are always numeric.
     */
    private static long nullToZero(Long value) {
        return value == null ? 0L : value.longValue();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected GejiGzspRequest getRequest() {
        // The application request must be a GejiGzspRequest, or the cast throws
        // ClassCastException.
        return (GejiGzspRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * 会計共通DAOを取得します。
     * @return {@link #kaikComDAO}
     */
    public KaikComDAO getKaikComDAO() {
        return kaikComDAO;
    }

    /**
     * 会計共通DAOを設定します。
     * @param kaikComDAO 設定する {@link #kaikComDAO}
     */
    @DAO
    public void setKaikComDAO(KaikComDAO kaikComDAO) {
        // execute reads this DAO through getKaikComDAO, so it must be set before execute runs.
        this.kaikComDAO = kaikComDAO;
    }
}
