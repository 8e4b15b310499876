/*
 * Lists students and their enrolment grades through `SiskSkjuDAO` and writes edited grades back to
 * the enrolment records. The update method reloads each enrolment by its four-part key and
 * compares the version number held by the screen row with the stored one. It throws
 * `StaleObjectStateException` on a mismatch or a missing record before copying the grade fields
 * and saving. Rows are processed in list order, so rows before a failing one have already been
 * passed to `update` when the exception is thrown.
 */
package com.belnonex.campus.system.kyomu.sisk.skju.app.impl;

import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.RisyuPK;
import com.belnonex.campus.domain.kyosy.dao.KyosyDAO;
import com.belnonex.campus.domain.risyu.dao.RisyuDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyomu.sisk.skju.app.SiskSkjuAppService;
import com.belnonex.campus.system.kyomu.sisk.skju.bean.SiskSkjuGakseRequest;
import com.belnonex.campus.system.kyomu.sisk.skju.bean.SiskSkjuGakseResponse;
import com.belnonex.campus.system.kyomu.sisk.skju.bean.SiskSkjuRisyuRequest;
import com.belnonex.campus.system.kyomu.sisk.skju.bean.SiskSkjuRisyuResponse;
import com.belnonex.campus.system.kyomu.sisk.skju.dao.SiskSkjuDAO;

import java.util.List;

/**
 * 試験集計結果アプリケーションサービス実装クラス。
 */
public class SiskSkjuAppServiceImpl implements SiskSkjuAppService {

    /** 試験集計結果DAO */
    private SiskSkjuDAO siskSkjuDAO;

    /** 履修DAO */
    private RisyuDAO risyuDAO;

    /** 教職員DAO */
    private KyosyDAO kyosyDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<SiskSkjuGakseResponse> findPartialGakseList(SiskSkjuGakseRequest request)
            throws IllegalArgumentException {
        return getSiskSkjuDAO().findPartialGakseList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<SiskSkjuRisyuResponse> findSiskSkjuRisyuList(SiskSkjuRisyuRequest request)
            throws IllegalArgumentException {
        return getSiskSkjuDAO().findSiskSkjuRisyuList(request);
    }

    /**
     * {@inheritDoc}
     * 画面の行ごとに履修の成績項目を更新します。読み込み後に他で更新された履修は排他エラーとします。
     */
    @Override
    public void updateSiskSkjuRisyuList(List<SiskSkjuRisyuResponse> risyuList, String tuisaikn)
            throws IllegalArgumentException {
        // A null list is rejected; an empty list updates nothing.
        Assert.notNull(risyuList, "risyuListにnullを指定することはできません");
        for (SiskSkjuRisyuResponse response : risyuList) {
            // The key is built in the order student id, year, semester, lecture code, from the
            // values the screen row was loaded with.
            RisyuPK pk = new RisyuPK(response.getGakseId(), response.getRisyunen(), response.getSemekikn(),
                    response.getKougicd());
            Risyu risyu = getRisyuDAO().findByPrimaryKey(pk);
            // The version check detects edits made since the screen was read. For example, if the
            // row was loaded with `updateno` 3 and another user saved in between, making it 4, the
            // comparison fails and the exception is thrown. `risyu.getUpdateno()` must not be null
            // here.
            if (risyu == null || !risyu.getUpdateno().equals(response.getUpdateno())) {
                throw new StaleObjectStateException("StaleObjectStateException");
            }
            risyu.setTokuten(response.getTokuten());
            risyu.setHyoukacd(response.getHyoukacd());
            risyu.setTyuTen(response.getTyuTen());
            risyu.setTyuhyocd(response.getTyuhyocd());
            risyu.setTuisaikn(response.getTuisaikn());
            risyu.setHyokmemo(response.getHyokmemo());
            risyu.setSeisekkn(response.getSeisekkn());
            risyu.setSyutokkn(response.getSyutokkn());
            risyu.setSminjflg(response.getSminjflg());
            // A null `ssktanto` clears the grading teacher; otherwise the teacher is loaded by
            // that key through `KyosyDAO`.
            risyu.setKyosy(response.getSsktanto() == null ? null : getKyosyDAO().findByPrimaryKey(response.getSsktanto()));
            // Each enrolment is saved as soon as its fields are set, before the next row is
            // checked.
            getRisyuDAO().update(risyu);
        }
    }

    public SiskSkjuDAO getSiskSkjuDAO() {
        return siskSkjuDAO;
    }

    @DAO
    public void setSiskSkjuDAO(SiskSkjuDAO siskSkjuDAO) {
        this.siskSkjuDAO = siskSkjuDAO;
    }

    public RisyuDAO getRisyuDAO() {
        return risyuDAO;
    }

    @DAO
    public void setRisyuDAO(RisyuDAO risyuDAO) {
        this.risyuDAO = risyuDAO;
    }

    public KyosyDAO getKyosyDAO() {
        return kyosyDAO;
    }

    @DAO
    public void setKyosyDAO(KyosyDAO kyosyDAO) {
        this.kyosyDAO = kyosyDAO;
    }
}
