/*
 * Writes per-unit totals. The DAO sums each applicant's scores, deviation values and judgement
 * scores across subjects. This batch stores the highest, lowest and average of those sums on the
 * unit, with the applicant count, through NyksyDAO.
 */
package com.belnonex.campus.system.nyusi.sikn.tsyb.app.impl;

import com.belnonex.campus.domain.NNyksy;
import com.belnonex.campus.domain.nyset.dao.NyksyDAO;
import com.belnonex.campus.domain.sgnjy.bean.FindSgnjyListRequest;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.nyusi.sikn.tsyb.app.SiknTsybNyksySyukeiInfoExecuteBatch;
import com.belnonex.campus.system.nyusi.sikn.tsyb.bean.SiknTsybGokeiJyuniNyksyResponse;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 入試系統所属の集計バッチです。<br>
 * 受験者ごとの素点合計・偏差値合計・判定得点(科目の得点種別による合計)の最高・最低・平均と受験者数を
 * 入試系統所属に書きます。換算点の合計は換算の規則が示されていないため書きません。
 */
public class SiknTsybNyksySyukeiInfoExecuteBatchImpl extends AbstractSiknTsybSyukeiBatch implements
        SiknTsybNyksySyukeiInfoExecuteBatch {

    /** 入試系統所属DAO */
    private NyksyDAO nyksyDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    protected void execute(NNyksy nyksy) {
        // The request has no subject code, so every subject of the unit contributes to each
        // applicant's sums.
        SiknTsybGokeiJyuniNyksyResponse syukei = getSiknTsybDAO().findSiknTsybGokeiJyuniNyksyList(
                sgnjyRequest(nyksy, new FindSgnjyListRequest()));
        nyksy.setJyuknnum(Integer.valueOf((int) syukei.getCount()));
        nyksy.setSotenmax(syukei.getSotengoMax());
        nyksy.setSotenmin(syukei.getSotengoMin());
        nyksy.setSotenavg(toDecimal(syukei.getSotengoAvg()));
        nyksy.setHensamax(syukei.getHensagoMax());
        nyksy.setHensamin(syukei.getHensagoMin());
        nyksy.setHantemax(syukei.getHantegoMax());
        nyksy.setHantemin(syukei.getHantegoMin());
        nyksy.setHanteavg(toDecimal(syukei.getHantegoAvg()));
        getNyksyDAO().update(nyksy);
    }

    /**
     * Null passes through, as when there are no applicants or a sum could not be formed; otherwise
     * the double is rounded half-up to two places, so 61.666… becomes 61.67.
     */
    private static BigDecimal toDecimal(Double value) {
        return value == null ? null : BigDecimal.valueOf(value.doubleValue()).setScale(2, RoundingMode.HALF_UP);
    }

    public NyksyDAO getNyksyDAO() {
        return nyksyDAO;
    }

    @DAO
    public void setNyksyDAO(NyksyDAO nyksyDAO) {
        this.nyksyDAO = nyksyDAO;
    }
}
