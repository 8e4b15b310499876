/*
 * Serves per-lecture grade entry: lecture and enrollee lists are delegated to SiskSkouDAO, and a
 * batch of edited grades is written back record by record through RisyuDAO. Each record is
 * reloaded by its composite key and checked against the update count the screen read, teacher ids
 * are resolved through KyosyDAO, and the lecture's enrollee list is reread and returned after all
 * rows are saved.
 */
package com.belnonex.campus.system.kyomu.sisk.skou.app.impl;

import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.RisyuPK;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.kyosy.dao.KyosyDAO;
import com.belnonex.campus.domain.risyu.bean.FindRisyuListRequest;
import com.belnonex.campus.domain.risyu.dao.RisyuDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyomu.sisk.skou.app.SiskSkouAppService;
import com.belnonex.campus.system.kyomu.sisk.skou.bean.SiskSkouKougiRequest;
import com.belnonex.campus.system.kyomu.sisk.skou.bean.SiskSkouKougiResponse;
import com.belnonex.campus.system.kyomu.sisk.skou.bean.SiskSkouRisyuResponse;
import com.belnonex.campus.system.kyomu.sisk.skou.bean.UpdateSeisekiListInKougiRequest;
import com.belnonex.campus.system.kyomu.sisk.skou.bean.UpdateSeisekiRequest;
import com.belnonex.campus.system.kyomu.sisk.skou.dao.SiskSkouDAO;

import java.util.List;

/**
 * 講義別成績登録アプリケーションサービス実装クラス。
 */
public class SiskSkouAppServiceImpl implements SiskSkouAppService {

    /** 講義別成績登録DAO */
    private SiskSkouDAO siskSkouDAO;

    /** 履修DAO */
    private RisyuDAO risyuDAO;

    /** 教職員DAO */
    private KyosyDAO kyosyDAO;

    /** {@inheritDoc} */
    @Override
    public List<SiskSkouKougiResponse> findKougiList(SiskSkouKougiRequest request) throws IllegalArgumentException {
        return getSiskSkouDAO().findKougiList(request);
    }

    /** {@inheritDoc} */
    @Override
    public List<SiskSkouRisyuResponse> findRisyuList(FindRisyuListRequest request) throws IllegalArgumentException {
        return getSiskSkouDAO().findRisyuFromKougi(request);
    }

    /**
     * {@inheritDoc}<br>
     * 画面が読んだ後に他で更新された履修がある場合は、{@link StaleObjectStateException}です。
     * 第２引数には画面の追再試区分が渡されます。
     */
    @Override
    public List<SiskSkouRisyuResponse> updateSeisekiListInKougi(UpdateSeisekiListInKougiRequest request,
            String tuisaikn) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Rows are handled in list order; a stale row throws before any later row is touched.
        for (UpdateSeisekiRequest seiseki : request.getSeisekiRequestList()) {
            RisyuPK pk = new RisyuPK(seiseki.getGakseId(), seiseki.getRisyunen(), seiseki.getSemekikn(),
                    seiseki.getKougicd());
            Risyu risyu = getRisyuDAO().findByPrimaryKey(pk);
            // A vanished record or an update count differing from the one the screen read aborts
            // with FW-00032. A null updateno in the row skips the comparison, so that row is
            // written without the check.
            if (risyu == null || (seiseki.getUpdateno() != null && !seiseki.getUpdateno().equals(risyu.getUpdateno()))) {
                throw new StaleObjectStateException("FW-00032");
            }
            // 画面は単位を送らず、追試・再試では中間点も送りません
            if (!KubunKyomu.TSUISAISI_TSUISI.valueEquals(tuisaikn) && !KubunKyomu.TSUISAISI_SAISI.valueEquals(tuisaikn)) {
                // For a normal exam these are overwritten even when the row sends null.
                risyu.setTyuTen(seiseki.getTyuTen());
                risyu.setTyuhyocd(seiseki.getTyuhyocd());
            }
            risyu.setTokuten(seiseki.getTokuten());
            risyu.setHyoukacd(seiseki.getHyoukacd());
            // The row's own tuisaikn is stored; the method parameter only decides whether
            // intermediate values are copied.
            risyu.setTuisaikn(seiseki.getTuisaikn());
            risyu.setHyokmemo(seiseki.getHyokmemo());
            risyu.setSyutokkn(seiseki.getSyutokkn());
            risyu.setSeisekkn(seiseki.getSeisekkn());
            risyu.setSminjflg(seiseki.getSminjflg());
            // A null teacher id clears the grading teacher; otherwise the teacher entity is loaded
            // by id.
            risyu.setKyosy(seiseki.getSsktanto() == null ? null : getKyosyDAO().findByPrimaryKey(seiseki.getSsktanto()));
            getRisyuDAO().update(risyu);
        }
        // Reread with only year, term and lecture set here, so the returned list is not narrowed
        // by retake, grade or completion filters.
        FindRisyuListRequest findRequest = new FindRisyuListRequest();
        findRequest.setRisyunen(request.getRisyunen());
        findRequest.setSemekikn(request.getSemekikn());
        findRequest.setKougicd(request.getKougicd());
        return getSiskSkouDAO().findRisyuFromKougi(findRequest);
    }

    public SiskSkouDAO getSiskSkouDAO() {
        return siskSkouDAO;
    }

    @DAO
    public void setSiskSkouDAO(SiskSkouDAO siskSkouDAO) {
        this.siskSkouDAO = siskSkouDAO;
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
