/*
 * For each unit, recomputes every subject's score statistics from the applicants' counted scores
 * and saves them through NykamDAO. The highest and lowest come from the score list and the average
 * from a database avg query. The population standard deviation comes from the list and that
 * average, and the taker count from the list size. The deviation and unit batches that follow read
 * these values.
 */
package com.belnonex.campus.system.nyusi.sikn.tsyb.app.impl;

import com.belnonex.campus.domain.NNykam;
import com.belnonex.campus.domain.NNyksy;
import com.belnonex.campus.domain.nyset.dao.NykamDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.nyusi.sikn.tsyb.app.SiknTsybNykamSyukeiInfoExecuteBatch;
import com.belnonex.campus.system.nyusi.sikn.tsyb.bean.SiknTsybSgnjyNyseiRequest;
import com.belnonex.campus.system.nyusi.sikn.tsyb.bean.SiknTsybSotenResponse;
import com.belnonex.campus.system.nyusi.sikn.tsyb.dao.impl.SiknTsybDAOImpl;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * 入試科目ごとの集計バッチです。<br>
 * 入試系統所属の各科目に、素点の最高点・最低点・平均点・標準偏差と受験者数を書きます
 * (受験者のいない科目は空にします)。換算点の集計は換算の規則が示されていないため書きません。
 */
public class SiknTsybNykamSyukeiInfoExecuteBatchImpl extends AbstractSiknTsybSyukeiBatch implements
        SiknTsybNykamSyukeiInfoExecuteBatch {

    /** 入試科目DAO */
    private NykamDAO nykamDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    protected void execute(NNyksy nyksy) {
        for (NNykam nykam : nyksy.getNNykams()) {
            SiknTsybSgnjyNyseiRequest request = sgnjyRequest(nyksy, new SiknTsybSgnjyNyseiRequest());
            request.setNyukamcd(nykam.getComp_id().getNyukamcd());
            // Reset first so a subject with no counted scores ends with null statistics and zero
            // takers instead of keeping values from an earlier run.
            nykam.setSotenHi(null);
            nykam.setSotenLo(null);
            nykam.setSotenAv(null);
            nykam.setSotenDe(null);
            nykam.setJyukensu(Integer.valueOf(0));
            // 素点は科目ごとに1度だけ読み、最高点・最低点と標準偏差を求めます
            List<SiknTsybSotenResponse> sotens = getSiknTsybDAO().findSiknTsybSotenList(request);
            for (SiknTsybSotenResponse soten : sotens) {
                // The first score sets both extremes through the null check; later scores replace
                // them only when strictly higher or lower.
                if (nykam.getSotenHi() == null || soten.getSoten().compareTo(nykam.getSotenHi()) > 0) {
                    nykam.setSotenHi(soten.getSoten());
                }
                if (nykam.getSotenLo() == null || soten.getSoten().compareTo(nykam.getSotenLo()) < 0) {
                    nykam.setSotenLo(soten.getSoten());
                }
            }
            if (!sotens.isEmpty()) {
                // Only reached with at least one score, so the avg query has a value. Example:
                // scores 50 and 70 give high 70, low 50, average 60.00, deviation 10.00 and 2
                // takers. The deviation is measured against the unrounded average.
                BigDecimal average = BigDecimal.valueOf(getSiknTsybDAO().findSiknTsybSotenAvgAndNyseiCount(request)
                        .getSotenAvg().doubleValue());
                nykam.setSotenAv(average.setScale(2, RoundingMode.HALF_UP));
                nykam.setSotenDe(SiknTsybDAOImpl.deviation(sotens, average));
                nykam.setJyukensu(Integer.valueOf(sotens.size()));
            }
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
