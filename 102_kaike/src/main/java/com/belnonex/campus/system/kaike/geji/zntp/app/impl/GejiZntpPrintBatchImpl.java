package com.belnonex.campus.system.kaike.geji.zntp.app.impl;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.domain.kaike.common.bean.FindKeisanResponse;
import com.belnonex.campus.domain.kaike.common.dao.KaikComDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kaike.common.bean.KaikKsnComRequest;
import com.belnonex.campus.system.kaike.geji.zntp.app.GejiZntpPrintBatch;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 残高表の出力を行うバッチです。<br>
 * 計算書の記載科目1件を1レコードとし、前年度末残・当月借方/貸方・当月末残と、残高繰越の計算書では
 * 増減（当月末残－前年度末残）・前年比、予算を指定した計算書では予算残・執行率を出力します（計算書（残高）照会と同じ計算）。
 */
public class GejiZntpPrintBatchImpl extends AbstractPrintBatch implements GejiZntpPrintBatch {

    /** 百分率 */
    private static final BigDecimal HUNDRED = BigDecimal.valueOf(100);

    /** 会計共通DAO */
    private KaikComDAO kaikComDAO;

    /** 部門階層情報 */
    private BmnlvlInfo bmnlvlInfo;

    @Override
    public void setBmnlvlInfo(BmnlvlInfo bmnlvlInfo) {
        this.bmnlvlInfo = bmnlvlInfo;
    }

    @Override
    public BatchResult execute() {
        KaikKsnComRequest request = getRequest();
        String blvnamR = bmnlvlInfo == null ? "" : StringUtils.defaultString(bmnlvlInfo.getBlvnamR());

        boolean zandaka = KubunHojin.TAIHTIKN_YES.valueEquals(request.getZankrkkn());

        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (FindKeisanResponse row : getKaikComDAO().findKeisanGetujiList(request.getFindKeisanGetujiRequest())) {
            long zanyen = nullToZero(row.getZanyen());
            String zougen = "";
            BigDecimal hiritsu = null;
            if (zandaka) {
                long kszanyen = nullToZero(row.getKszanyen());
                zougen = String.valueOf(zanyen - kszanyen);
                hiritsu = ratio(zanyen, kszanyen);
            } else if (request.getYosanNo() != null) {
                long yosanyen = nullToZero(row.getYosanyen());
                zougen = String.valueOf(yosanyen - zanyen);
                hiritsu = ratio(zanyen, yosanyen);
            }
            List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(request.getKaisyocd()));
            record.add(request.getKaikenen() == null ? "" : String.valueOf(request.getKaikenen()));
            record.add(StringUtils.defaultString(request.getSkmnthkn()));
            record.add(StringUtils.defaultString(request.getKsnsyokn()));
            record.add(blvnamR);
            record.add(String.valueOf(row.getKmklvlkn()));
            record.add(StringUtils.defaultString(row.getKamoknam()));
            record.add(String.valueOf(nullToZero(row.getKszanyen())));
            record.add(String.valueOf(nullToZero(row.getHaseikryen())));
            record.add(String.valueOf(nullToZero(row.getHaseiksyen())));
            record.add(String.valueOf(zanyen));
            record.add(zougen);
            record.add(hiritsu == null ? "" : hiritsu.toPlainString());
            csvDataList.add(record);
        }
        if (!csvDataList.isEmpty()) {
            writeCSV(csvDataList);
        }
        countUp(csvDataList.size());

        return next();
    }

    /**
     * 比率(%)を小数点以下1桁で求めます。分母が0の場合はnullです。
     */
    protected BigDecimal ratio(long value, long base) {
        if (base == 0) {
            return null;
        }
        return BigDecimal.valueOf(value).multiply(HUNDRED).divide(BigDecimal.valueOf(base), 1, RoundingMode.HALF_UP);
    }

    private static long nullToZero(Long value) {
        return value == null ? 0L : value.longValue();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected KaikKsnComRequest getRequest() {
        return (KaikKsnComRequest) getBatchRequest().getApplicationRequest();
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
        this.kaikComDAO = kaikComDAO;
    }
}
