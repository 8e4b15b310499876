/*
 * Batch that writes order forms as CSV records. start sets the expected count from the count
 * statement. execute loads all matching rows, can stamp order dates first, and builds one record
 * per selected form and row in one of two orderings. It then writes the CSV, stamps the print time
 * on each application, and counts up by rows. setHattyudy and setChuprtdy reload data only when
 * the application ID changes between consecutive rows.
 */
package com.belnonex.campus.system.ysnsk.bupn.tmnp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.HBpnme;
import com.belnonex.campus.domain.entity.HBupin;
import com.belnonex.campus.domain.ysnsk.dao.HBpnmeDAO;
import com.belnonex.campus.domain.ysnsk.dao.HBupinDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.ysnsk.bupn.tmnp.app.BupnTmnpPrintBatch;
import com.belnonex.campus.system.ysnsk.bupn.tmnp.bean.BupnTmnpRequest;
import com.belnonex.campus.system.ysnsk.bupn.tmnp.bean.BupnTmnpResponse;
import com.belnonex.campus.system.ysnsk.bupn.tmnp.dao.BupnTmnpDAO;
import com.belnonex.campus.system.ysnsk.common.ui.swing.BupinHachuPrintConditionPanel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 注文書の出力を行うバッチです。<br>
 * 選んだ書類（A.発注書、B.発注請書、C.発注控）ごとに明細を出力し、発注日設定の指定があれば
 * 明細の発注日を設定します。
 */
public class BupnTmnpPrintBatchImpl extends AbstractPrintBatch implements BupnTmnpPrintBatch {

    /** 注文書出力DAO */
    private BupnTmnpDAO bupnTmnpDAO;

    /** 物品明細DAO */
    private HBpnmeDAO hBpnmeDAO;

    /** 物品DAO */
    private HBupinDAO hBupinDAO;

    @Override
    public void start() {
        super.start();
        // The expected number of results comes from the count statement run on the same request as
        // execute.
        setExpectedResults(getBupnTmnpDAO().countBupnTmnpList(getRequest()), true);
    }

    @Override
    public BatchResult execute() {
        BupnTmnpRequest request = getRequest();
        setPagingCount(request);
        // The full list is loaded at once; the print service sets no paging.
        List<BupnTmnpResponse> list = getBupnTmnpDAO().findBupnTmnpList(request);
        // Order dates are stamped before any record is built, so the new date written onto the row
        // appears in the output.
        if (KubunCommon.FLAG_ON.valueEquals(request.getHachuzumi())) {
            setHattyudy(request, list);
        }
        // Forms are always added in the order A, B, C. If none is selected, no records are
        // written, but the CSV is still written and print times are still stamped.
        List<String> kinds = new ArrayList<String>();
        if (KubunCommon.FLAG_ON.valueEquals(request.getChumonA())) {
            kinds.add("A");
        }
        if (KubunCommon.FLAG_ON.valueEquals(request.getChumonB())) {
            kinds.add("B");
        }
        if (KubunCommon.FLAG_ON.valueEquals(request.getChumonC())) {
            kinds.add("C");
        }
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        // With rows r1 and r2 and forms A and C, the ABC order gives r1A, r1C, r2A, r2C; the other
        // order gives r1A, r2A, r1C, r2C.
        if (KubunYsnsk.PRINTORDER_ABC.valueEquals(request.getPrintjyun())) {
            // 並び順：明細ごとに A、B、C
            for (BupnTmnpResponse row : list) {
                for (String kind : kinds) {
                    csvDataList.add(record(request, kind, row));
                }
            }
        } else {
            // 書類群順：A をすべて、次に B、C
            for (String kind : kinds) {
                for (BupnTmnpResponse row : list) {
                    csvDataList.add(record(request, kind, row));
                }
            }
        }
        writeCSV(csvDataList);
        // Every listed application gets the print time, even when no form was selected.
        setChuprtdy(list);
        // This counts rows, not records: two rows printed as three forms count as 2.
        countUp(list.size());

        return next();
    }

    /**
     * 1書類1明細分の出力データを作成します。
     */
    private List<String> record(BupnTmnpRequest request, String kind, BupnTmnpResponse row) {
        List<String> record = new ArrayList<String>();
        // A null title becomes an empty field, so every record keeps the same column positions.
        record.add(StringUtils.defaultString(getPrintTitle()));
        record.add(kind);
        // A missing ordering party or name gives an empty field.
        record.add(request.getHachumoto() == null ? "" : StringUtils.defaultString(request.getHachumoto().getCodnamC()));
        // An order date given in the request replaces each row's own date in the output.
        record.add(date(request.getPrintHattyudy() != null ? request.getPrintHattyudy() : row.getHattyudy()));
        record.add(str(row.getSinseino()));
        record.add(date(row.getSinseidy()));
        record.add(str(row.getStaffNo()));
        record.add(str(row.getShimeiC()));
        record.add(str(row.getKnynamc()));
        record.add(date(row.getKibonndy()));
        record.add(str(row.getNonyubsy()));
        record.add(str(row.getMitumrno()));
        record.add(str(row.getSyohnnam()));
        record.add(str(row.getKataban()));
        record.add(str(row.getTanka()));
        record.add(str(row.getSuuryou()));
        record.add(str(row.getSutanicd()));
        record.add(str(row.getKingaku()));
        return record;
    }

    /**
     * 出力する明細に発注日（本日）を設定します。発注日設定条件が「全件」でなければ、発注日の
     * ない明細だけに設定します。
     */
    private void setHattyudy(BupnTmnpRequest request, List<BupnTmnpResponse> list) {
        // The date is computed once, so every stamped row gets the same value.
        Date today = DateUtil.adjustDate(DateUtil.getNowSystemDate());
        // When allSet is true every row is stamped. Otherwise rows that already have an order date
        // are skipped.
        boolean allSet = request.getHattyudySetCond() == BupinHachuPrintConditionPanel.HATTYUDY_SET_COND.allSet;
        Integer sinseiid = null;
        List<HBpnme> bpnmeList = new ArrayList<HBpnme>();
        for (BupnTmnpResponse row : list) {
            // Skipped rows do not trigger a reload of details.
            if (!allSet && row.getHattyudy() != null) {
                continue;
            }
            // The application ID must not be null. Details are loaded once per run of rows with
            // the same ID: A, A, B gives two loads, and A, B, A gives three.
            if (!row.getSinseiid().equals(sinseiid)) {
                sinseiid = row.getSinseiid();
                bpnmeList = getHBpnmeDAO().findList(sinseiid, null);
            }
            for (HBpnme bpnme : bpnmeList) {
                // A detail is matched to the row by comparing its rowid with the row's detail
                // rowid. Details without a rowid are never stamped.
                if (bpnme.getRowid() != null && bpnme.getRowid().equals(row.getBpnmeRowid())) {
                    bpnme.setHattyudy(today);
                    getHBpnmeDAO().updateHattyudy(bpnme);
                    // The new date is copied onto the row so that record() prints it.
                    row.setHattyudy(today);
                }
            }
        }
    }

    /**
     * 出力した申請の注文書発行日時（H_BUPINTBL.CHUPRTDY）を現在日時にします。
     */
    private void setChuprtdy(List<BupnTmnpResponse> list) {
        Date now = DateUtil.getNowSystemDate();
        Integer sinseiid = null;
        for (BupnTmnpResponse row : list) {
            // The goods record is updated once per run of rows with the same application ID.
            if (!row.getSinseiid().equals(sinseiid)) {
                sinseiid = row.getSinseiid();
                // The goods record must exist for every listed application, because it is used
                // without a null check.
                HBupin bupin = getHBupinDAO().findByPrimaryKey(sinseiid);
                bupin.setChuprtdy(now);
                getHBupinDAO().updateChuprtdy(bupin);
            }
        }
    }

    /**
     * 値を文字列にします（nullは空文字）。
     */
    private static String str(Object value) {
        // Null becomes an empty field; anything else uses its own toString.
        return value == null ? "" : value.toString();
    }

    /**
     * 日付を yyyy/MM/dd の文字列にします（nullは空文字）。
     */
    private static String date(Date value) {
        // A new formatter is created on each call, giving output such as 2020/01/05.
        return value == null ? "" : new SimpleDateFormat("yyyy/MM/dd").format(value);
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected BupnTmnpRequest getRequest() {
        // The batch request's application request is cast to the order form print conditions.
        return (BupnTmnpRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * 注文書出力DAOを取得します。
     * @return {@link #bupnTmnpDAO}
     */
    public BupnTmnpDAO getBupnTmnpDAO() {
        return bupnTmnpDAO;
    }

    /**
     * 注文書出力DAOを設定します。
     * @param bupnTmnpDAO 設定する {@link #bupnTmnpDAO}
     */
    @DAO
    public void setBupnTmnpDAO(BupnTmnpDAO bupnTmnpDAO) {
        this.bupnTmnpDAO = bupnTmnpDAO;
    }

    /**
     * 物品明細DAOを取得します。
     * @return {@link #hBpnmeDAO}
     */
    public HBpnmeDAO getHBpnmeDAO() {
        return hBpnmeDAO;
    }

    /**
     * 物品明細DAOを設定します。
     * @param hBpnmeDAO 設定する {@link #hBpnmeDAO}
     */
    @DAO
    public void setHBpnmeDAO(HBpnmeDAO hBpnmeDAO) {
        this.hBpnmeDAO = hBpnmeDAO;
    }

    /**
     * 物品DAOを取得します。
     * @return {@link #hBupinDAO}
     */
    public HBupinDAO getHBupinDAO() {
        return hBupinDAO;
    }

    /**
     * 物品DAOを設定します。
     * @param hBupinDAO 設定する {@link #hBupinDAO}
     */
    @DAO
    public void setHBupinDAO(HBupinDAO hBupinDAO) {
        this.hBupinDAO = hBupinDAO;
    }
}
