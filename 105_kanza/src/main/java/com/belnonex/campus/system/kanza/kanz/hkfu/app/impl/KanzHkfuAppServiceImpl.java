/*
 * Application service for acquisition registration that reads asset movement data through the
 * common DAO and writes a correction as a pair of movement records. update first updates the asset
 * row, then takes a new movement id and links the minus record to it. It inserts the minus
 * movement, its depreciation row and its copied management rows, then the plus movement,
 * depreciation row and management rows. Later steps use ids set by earlier ones, so this order
 * must be kept.
 */
package com.belnonex.campus.system.kanza.kanz.hkfu.app.impl;

import java.util.List;

import com.belnonex.campus.domain.entity.HSisan;
import com.belnonex.campus.domain.entity.HSsnid;
import com.belnonex.campus.domain.entity.HSykyk;
import com.belnonex.campus.domain.kanza.common.bean.FindBmnAbnRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoListRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoListResponse;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoResponse;
import com.belnonex.campus.domain.kanza.common.bean.InsertHSsnmsMinusRequest;
import com.belnonex.campus.domain.kanza.common.bean.InsertHSsnmsPlusRequest;
import com.belnonex.campus.domain.kanza.common.dao.KanzComDAO;
import com.belnonex.campus.domain.kanza.dao.HSisanDAO;
import com.belnonex.campus.domain.kanza.dao.HSsnidDAO;
import com.belnonex.campus.domain.kanza.dao.HSykykDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.kanza.common.UnyouKanzaiProps;
import com.belnonex.campus.system.kanza.common.util.KZKengenUtil;
import com.belnonex.campus.system.kanza.kanz.hkfu.app.KanzHkfuAppService;
import com.belnonex.campus.system.kanza.kanz.hkfu.bean.KanzHkfuUpdateRequest;

/**
 * 取得登録アプリケーションサービスの実装です。
 */
public class KanzHkfuAppServiceImpl implements KanzHkfuAppService {

    /**
     * The four DAOs are injected through the annotated setters and must all be set before update
     * runs.
     */
    private KanzComDAO kanzComDAO;

    private HSisanDAO hSisanDAO;

    private HSsnidDAO hSsnidDAO;

    private HSykykDAO hSykykDAO;

    /**
     * {@inheritDoc}
     */
    public List<FindSsnIdoListResponse> findSsnIdoList(FindSsnIdoListRequest request) throws IllegalArgumentException {
        // Only the list search adds authority parameters; the single-record and section lookups
        // pass the request on as it is.
        KZKengenUtil.setParametersForAuthority(request, UnyouKanzaiProps.SSRKGSKN);
        return this.getKanzComDAO().findSsnIdoList(request);
    }

    /**
     * {@inheritDoc}
     */
    public FindSsnIdoResponse findSsnIdo(FindSsnIdoRequest request) throws IllegalArgumentException {
        return this.getKanzComDAO().findSsnIdo(request);
    }

    /**
     * {@inheritDoc}
     */
    public String findBmnAnbn(FindBmnAbnRequest request) throws IllegalArgumentException {
        return this.getKanzComDAO().findBmnAnbn(request);
    }

    /**
     * 元の資産異動にマイナス仕訳を、新しい資産異動にプラス仕訳を登録し、資産の取得日を更新します。
     * {@inheritDoc}
     */
    public boolean update(KanzHkfuUpdateRequest request) throws IllegalArgumentException {
        // The request must carry the two movements, the asset and the two depreciation rows; none
        // is checked for null here.
        HSsnid minusSsnid = request.getMinusSsnid();
        HSsnid plusSsnid = request.getPlusSsnid();

        // 資産の取得日・取得年度
        HSisan plusSisan = request.getPlusSisan();
        // The asset id is taken from the minus movement, so the asset updated is the one the
        // original movement belongs to.
        plusSisan.setSisanId(minusSsnid.getSisanId());
        // Zero means no asset row matched; this return comes before any insert, so nothing else is
        // written.
        if (this.getHSisanDAO().updateSelective(plusSisan) == 0) {
            return false;
        }

        // プラス仕訳の資産異動IDを採番し、マイナス仕訳の移動先とする
        long plusSsnidId = this.getHSsnidDAO().findSsnidId();
        plusSsnid.setSsnidId(Long.valueOf(plusSsnidId));
        // 同じ資産の再仕訳なので、画面が空で送るプラス仕訳の資産番号は元の資産異動(マイナス仕訳)から引き継ぐ
        plusSsnid.setSisanNo(minusSsnid.getSisanNo());
        minusSsnid.setIdsakId(Long.valueOf(plusSsnidId));

        // The minus movement keeps the ssnidId it came with; only its idsakId was changed above.
        this.getHSsnidDAO().insert(minusSsnid);
        this.getHSykykDAO().insert(request.getMinusSykyk());
        // 資産管理(部署・所在)の有効な行を、マイナス仕訳・プラス仕訳へ複写する(異動登録と同じ)
        InsertHSsnmsMinusRequest minusSsnms = new InsertHSsnmsMinusRequest();
        minusSsnms.setSsnidId(minusSsnid.getSsnidId());
        // The copy is given one less than the minus movement's ssnidono, so 4 becomes 3.
        minusSsnms.setSsnidono(minusSsnid.getSsnidono() - 1);
        this.getKanzComDAO().insertHSsnmsMinus(minusSsnms);

        // The plus movement goes in after the whole minus side, carrying the new id and the
        // inherited asset number.
        this.getHSsnidDAO().insert(plusSsnid);
        HSykyk plusSykyk = request.getPlusSykyk();
        // The plus depreciation row gets the new id here, while the minus depreciation row was
        // inserted as the request gave it.
        plusSykyk.setSsnidId(Long.valueOf(plusSsnidId));
        this.getHSykykDAO().insert(plusSykyk);
        InsertHSsnmsPlusRequest plusSsnms = new InsertHSsnmsPlusRequest();
        plusSsnms.setSsnidId(plusSsnid.getSsnidId());
        plusSsnms.setSsnidono(plusSsnid.getSsnidono());
        // The plus copy also takes idmotId and idmotino from the plus movement, as the request set
        // them.
        plusSsnms.setIdmotId(plusSsnid.getIdmotId());
        plusSsnms.setIdmotino(plusSsnid.getIdmotino());
        this.getKanzComDAO().insertHSsnmsPlus(plusSsnms);
        // The insert results are not examined, so true means the asset update matched a row and no
        // call threw.
        return true;
    }

    public KanzComDAO getKanzComDAO() {
        return this.kanzComDAO;
    }

    @DAO
    public void setKanzComDAO(KanzComDAO kanzComDAO) {
        this.kanzComDAO = kanzComDAO;
    }

    public HSisanDAO getHSisanDAO() {
        return this.hSisanDAO;
    }

    @DAO
    public void setHSisanDAO(HSisanDAO hSisanDAO) {
        this.hSisanDAO = hSisanDAO;
    }

    public HSsnidDAO getHSsnidDAO() {
        return this.hSsnidDAO;
    }

    @DAO
    public void setHSsnidDAO(HSsnidDAO hSsnidDAO) {
        this.hSsnidDAO = hSsnidDAO;
    }

    public HSykykDAO getHSykykDAO() {
        return this.hSykykDAO;
    }

    @DAO
    public void setHSykykDAO(HSykykDAO hSykykDAO) {
        this.hSykykDAO = hSykykDAO;
    }
}
