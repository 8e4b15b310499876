/*
 * Writes the auxiliary ledger as CSV, one record per journal detail line. It narrows the request
 * to this batch's department codes. Then, for each subject group in the request, it sets that
 * group's operating subject codes on the request, queries the DAO, and appends one record per
 * returned row. Records carry the print header fields, the level and subject group names, the
 * row's detail columns, two purpose-specific blocks, and separate debit and credit amounts. The
 * same request object is changed and reused for every query.
 */
package com.belnonex.campus.system.kaike.kesn.hjmp.app.impl;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.domain.kaike.common.bean.KamokInfo;
import com.belnonex.campus.domain.kaike.common.bean.MoktkiInfo;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kaike.kesn.hjmp.app.KesnHjmpPrintBatch;
import com.belnonex.campus.system.kaike.kesn.hjmp.bean.KesnHjmpRequest;
import com.belnonex.campus.system.kaike.kesn.hjmp.bean.KesnHjmpResponse;
import com.belnonex.campus.system.kaike.kesn.hjmp.dao.KesnHjmpDAO;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 補助元帳の出力を行うバッチです。<br>
 * 部門階層・科目ごとに、期間内の補助コード付き伝票明細を1行1レコードで出力します。
 */
public class KesnHjmpPrintBatchImpl extends AbstractPrintBatch implements KesnHjmpPrintBatch {

    /** 補助元帳DAO */
    private KesnHjmpDAO kesnHjmpDAO;

    /** 部門階層情報 */
    private BmnlvlInfo bmnlvlInfo;

    @Override
    public void setBmnlvlInfo(BmnlvlInfo bmnlvlInfo) {
        // Set by the factory before execute runs; null stands for no department restriction.
        this.bmnlvlInfo = bmnlvlInfo;
    }

    @Override
    public BatchResult execute() {
        KesnHjmpRequest request = getRequest();
        // The department filter is overwritten on every run; null clears it so the query covers
        // every department.
        request.setBumoncdList(bmnlvlInfo == null ? null : bmnlvlInfo.getBumoncdList());
        // The level name is the same for every record of this batch, and is empty when no level
        // was set.
        String blvnamR = bmnlvlInfo == null ? "" : StringUtils.defaultString(bmnlvlInfo.getBlvnamR());

        List<List<String>> csvDataList = new ArrayList<List<String>>();
        // A null subject group list produces no records and no CSV, only a count of 0.
        if (request.getKamokInfoList() != null) {
            for (KamokInfo kamokInfo : request.getKamokInfoList()) {
                // Groups with a null or empty code list are skipped without a query.
                if (kamokInfo.getUnkamkcdList() == null || kamokInfo.getUnkamkcdList().isEmpty()) {
                    continue;
                }
                // The request is changed for each group, so the DAO call must follow this
                // assignment. Records therefore come out grouped by subject group, in request
                // order.
                request.setUnkamkcdList(kamokInfo.getUnkamkcdList());
                for (KesnHjmpResponse row : getKesnHjmpDAO().findKesnHjmpList(request)) {
                    csvDataList.add(createRecord(request, blvnamR, kamokInfo, row));
                }
            }
        }
        // writeCSV is called only when at least one record exists.
        if (!csvDataList.isEmpty()) {
            writeCSV(csvDataList);
        }
        // The count equals the detail rows found across all groups.
        countUp(csvDataList.size());

        return next();
    }

    /**
     * 伝票明細1行分のレコードを作成します。
     */
    private List<String> createRecord(KesnHjmpRequest request, String blvnamR, KamokInfo kamokInfo,
            KesnHjmpResponse row) {
        // Each row's amount goes into exactly one of the two columns, and the other stays 0.
        BigDecimal kari = BigDecimal.ZERO;
        BigDecimal kasi = BigDecimal.ZERO;
        // A null amount counts as 0.
        BigDecimal yen = row.getDnpyoyen() == null ? BigDecimal.ZERO : row.getDnpyoyen();
        // Only the debit category value selects the debit column; every other value goes to
        // credit. For example, 1500 on a debit row gives kari 1500 and kasi 0, and on any other
        // row kari 0 and kasi 1500.
        if (KubunHojin.TAISYKKN_KARI.valueEquals(row.getTaisykkn())) {
            kari = yen;
        } else {
            kasi = yen;
        }
        List<String> record = new ArrayList<String>();
        // Columns follow a fixed order: title, company, fiscal year, month range, level name,
        // subject group name, then the row's fields. Null strings become empty strings throughout.
        record.add(StringUtils.defaultString(getPrintTitle()));
        record.add(StringUtils.defaultString(request.getKaisyocd()));
        record.add(request.getKaikenen() == null ? "" : String.valueOf(request.getKaikenen()));
        record.add(StringUtils.defaultString(request.getSkmnthknFrom()));
        record.add(StringUtils.defaultString(request.getSkmnthknTo()));
        record.add(blvnamR);
        record.add(StringUtils.defaultString(kamokInfo.getKsinamR()));
        record.add(StringUtils.defaultString(row.getHojocd()));
        record.add(StringUtils.defaultString(row.getSkmnthkn()));
        record.add(format(row.getDenpyody()));
        record.add(StringUtils.defaultString(row.getDnpsbtcd()));
        record.add(StringUtils.defaultString(row.getDenpyono()));
        record.add(StringUtils.defaultString(row.getUnkamkcd()));
        record.add(StringUtils.defaultString(row.getBumoncd()));
        record.add(StringUtils.defaultString(row.getAitunkamkcd()));
        record.add(StringUtils.defaultString(row.getAitbumoncd()));
        record.add(StringUtils.defaultString(row.getMeisaiHojocd()));
        record.add(StringUtils.defaultString(row.getSyzritcd()));
        record.add(StringUtils.defaultString(row.getSiharacd()));
        record.add(StringUtils.defaultString(row.getShrnamR()));
        record.add(StringUtils.defaultString(row.getMstekyo1()));
        record.add(StringUtils.defaultString(row.getMstekyo2()));
        // Each block adds exactly two columns even when absent, so every record has the same
        // column count.
        addMoktki(record, row.getMoktkiInfo1());
        addMoktki(record, row.getMoktkiInfo2());
        // toPlainString keeps amounts free of exponent notation.
        record.add(kari.toPlainString());
        record.add(kasi.toPlainString());
        return record;
    }

    /**
     * 目的特定情報（第1階層のコード・名称）を追加します。
     */
    private static void addMoktki(List<String> record, MoktkiInfo moktkiInfo) {
        // Only the first-level code and name are written; a null block gives two empty columns.
        record.add(moktkiInfo == null ? "" : StringUtils.defaultString(moktkiInfo.getMoktkicd1()));
        record.add(moktkiInfo == null ? "" : StringUtils.defaultString(moktkiInfo.getMoknamR1()));
    }

    private static String format(Date date) {
        // A new SimpleDateFormat is built per call and formats as yyyy/MM/dd; a null date becomes
        // an empty string.
        return date == null ? "" : new SimpleDateFormat("yyyy/MM/dd").format(date);
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected KesnHjmpRequest getRequest() {
        // Casts the framework's application request, so that request must be a KesnHjmpRequest.
        return (KesnHjmpRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * 補助元帳DAOを取得します。
     * @return {@link #kesnHjmpDAO}
     */
    public KesnHjmpDAO getKesnHjmpDAO() {
        return kesnHjmpDAO;
    }

    /**
     * 補助元帳DAOを設定します。
     * @param kesnHjmpDAO 設定する {@link #kesnHjmpDAO}
     */
    @DAO
    public void setKesnHjmpDAO(KesnHjmpDAO kesnHjmpDAO) {
        this.kesnHjmpDAO = kesnHjmpDAO;
    }
}
