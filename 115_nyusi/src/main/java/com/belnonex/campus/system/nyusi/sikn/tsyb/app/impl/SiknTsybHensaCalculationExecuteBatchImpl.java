/*
 * For every subject (NNykam) of each unit, computes deviation values for the stored highest and
 * lowest scores from the stored average and standard deviation, then saves the subject. It must
 * run after the subject aggregation batch has written those values.
 */
package com.belnonex.campus.system.nyusi.sikn.tsyb.app.impl;

import com.belnonex.campus.domain.NNykam;
import com.belnonex.campus.domain.NNyksy;
import com.belnonex.campus.domain.nyset.dao.NykamDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.nyusi.sikn.tsyb.app.SiknTsybHensaCalculationExecuteBatch;
import com.belnonex.campus.system.nyusi.sikn.tsyb.dao.impl.SiknTsybDAOImpl;

/**
 * 偏差値計算バッチです。<br>
 * 入試系統所属の各科目に、素点の最高点・最低点の偏差値(50 + 10 × (素点 − 平均点) ÷ 標準偏差)を書きます。
 * 出願ごとの偏差値は保持する列がないため、集計のたびに素点から求めます。
 */
public class SiknTsybHensaCalculationExecuteBatchImpl extends AbstractSiknTsybSyukeiBatch implements
        SiknTsybHensaCalculationExecuteBatch {

    /** 入試科目DAO */
    private NykamDAO nykamDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    protected void execute(NNyksy nyksy) {
        for (NNykam nykam : nyksy.getNNykams()) {
            // hensa returns null when any input is null or the standard deviation is zero, as for
            // a subject with no takers.
            nykam.setHensaHi(SiknTsybDAOImpl.hensa(nykam.getSotenHi(), nykam.getSotenAv(), nykam.getSotenDe()));
            nykam.setHensaLo(SiknTsybDAOImpl.hensa(nykam.getSotenLo(), nykam.getSotenAv(), nykam.getSotenDe()));
            getNykamDAO().update(nykam);
        }
    }

    public NykamDAO getNykamDAO() {
        return nykamDAO;
    }

    @DAO
    public void setNykamDAO(NykamDAO nykamDAO) {
        this.nykamDAO = nykamDAO;
    }
}
