/*
 * Application service for exam-room assignment that hands each call straight to one of two
 * injected DAOs and holds no other state. Listing applicants and saving their exam-room codes go
 * through SignSkkuDAO. Checking for exam rooms and listing them go through SknskDAO. The framework
 * fills both references through the @DAO setters, and every method needs them set.
 */
package com.belnonex.campus.system.nyusi.sign.skku.app.impl;

import com.belnonex.campus.domain.NSknsk;
import com.belnonex.campus.domain.nyset.dao.SknskDAO;
import com.belnonex.campus.domain.sgnjy.bean.FindSgnjyListRequest;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.system.nyusi.sign.skku.app.SignSkkuAppService;
import com.belnonex.campus.system.nyusi.sign.skku.bean.SignSkkuSignInfoResponse;
import com.belnonex.campus.system.nyusi.sign.skku.dao.SignSkkuDAO;
import java.util.List;

/**
 * 試験室割当のアプリケーションサービス実装クラス.
 */
public class SignSkkuAppServiceImpl implements SignSkkuAppService {

    /** 試験室割当DAO */
    private SignSkkuDAO signSkkuDAO;

    /** 試験室DAO */
    private SknskDAO sknskDAO;

    /**
     * {@inheritDoc}
     */
    public List<SignSkkuSignInfoResponse> findSignSkkuList(FindSgnjyListRequest request) throws IllegalArgumentException {
        return getSignSkkuDAO().findSignSkkuList(request);
    }

    /**
     * {@inheritDoc}
     * <p>画面は会場コードを渡します。
     */
    public boolean isExistSknsk(String jyukenno) throws IllegalArgumentException {
        // The argument is forwarded unchanged, so what counts as a match is decided entirely by
        // SknskDAO.
        return getSknskDAO().isExistSknsk(jyukenno);
    }

    /**
     * {@inheritDoc}
     * <p>画面は会場コードを渡し、その会場の試験室を受け取ります。
     */
    public List<NSknsk> findSknskList(String jyukenno) throws IllegalArgumentException {
        return getSknskDAO().findSknskList(jyukenno);
    }

    /**
     * {@inheritDoc}
     */
    public void updateSiknstcd(List<SignSkkuSignInfoResponse> factRequestList)
            throws IllegalArgumentException, StaleObjectStateException {
        // The whole list goes to the DAO in one call. If a StaleObjectStateException occurs,
        // entries earlier in the list have already been passed to update before it propagates.
        getSignSkkuDAO().updateSgnjySiknstcd(factRequestList);
    }

    public SignSkkuDAO getSignSkkuDAO() {
        return signSkkuDAO;
    }

    /**
     * The getters return null until the framework has called these setters, so any service call
     * made before injection fails.
     */
    @DAO
    public void setSignSkkuDAO(SignSkkuDAO signSkkuDAO) {
        this.signSkkuDAO = signSkkuDAO;
    }

    public SknskDAO getSknskDAO() {
        return sknskDAO;
    }

    @DAO
    public void setSknskDAO(SknskDAO sknskDAO) {
        this.sknskDAO = sknskDAO;
    }
}
