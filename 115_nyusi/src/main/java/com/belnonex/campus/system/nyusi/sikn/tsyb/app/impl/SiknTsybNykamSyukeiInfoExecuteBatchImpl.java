package com.belnonex.campus.system.nyusi.sikn.tsyb.app.impl;

import com.belnonex.campus.domain.NNykam;
import com.belnonex.campus.domain.NNyksy;
import com.belnonex.campus.domain.nyset.dao.NykamDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.nyusi.sikn.tsyb.app.SiknTsybNykamSyukeiInfoExecuteBatch;
import com.belnonex.campus.system.nyusi.sikn.tsyb.bean.SiknTsybNykamSyukeiInfoResponse;
import com.belnonex.campus.system.nyusi.sikn.tsyb.bean.SiknTsybSgnjyNyseiRequest;
import com.belnonex.campus.system.nyusi.sikn.tsyb.dao.impl.SiknTsybDAOImpl;

import java.math.BigDecimal;
import java.math.RoundingMode;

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
            nykam.setSotenHi(null);
            nykam.setSotenLo(null);
            nykam.setSotenAv(null);
            nykam.setSotenDe(null);
            nykam.setJyukensu(Integer.valueOf(0));
            for (SiknTsybNykamSyukeiInfoResponse syukei : getSiknTsybDAO().findSiknTsybNykamSyukeiInfo(request)) {
                BigDecimal average = BigDecimal.valueOf(syukei.getSotenAvg().doubleValue());
                nykam.setSotenHi(syukei.getSotenMax());
                nykam.setSotenLo(syukei.getSotenMin());
                nykam.setSotenAv(average.setScale(2, RoundingMode.HALF_UP));
                nykam.setSotenDe(SiknTsybDAOImpl.deviation(getSiknTsybDAO().findSiknTsybSotenList(request), average));
                nykam.setJyukensu(Integer.valueOf((int) syukei.getCount()));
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
