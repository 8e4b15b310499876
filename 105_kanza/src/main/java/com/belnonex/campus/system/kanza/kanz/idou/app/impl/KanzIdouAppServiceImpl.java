/*
 * Backs the single movement registration screen. findSearchList loads one asset's valid movement
 * for a year, together with the asset management rows of that movement. findSsnIdoList lists
 * candidate assets under the user's authority. insert registers the negative row and, when a
 * target is given, the positive row. It assigns the positive row's movement ID before the negative
 * row is written, rolls back when the ledger service throws SQLException, and returns the negative
 * row's amounts for the screen's list row. updateEnteredSsnms is static and shared with the bulk
 * movement batch.
 */
package com.belnonex.campus.system.kanza.kanz.idou.app.impl;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.List;

import com.belnonex.campus.domain.entity.HSsnid;
import com.belnonex.campus.domain.entity.HSsnms;
import com.belnonex.campus.domain.kanza.common.app.KanzSisanAppService;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanDetailResponse;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoListRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoListResponse;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoResponse;
import com.belnonex.campus.domain.kanza.common.dao.KanzComDAO;
import com.belnonex.campus.domain.kanza.dao.HSsnidDAO;
import com.belnonex.campus.domain.kanza.dao.HSsnmsDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.hojin.common.app.HojnNewTrhksAppService;
import com.belnonex.campus.system.kanza.common.sisan.dao.SisanDAO;
import com.belnonex.campus.system.kanza.common.UnyouKanzaiProps;
import com.belnonex.campus.system.kanza.common.util.KZKengenUtil;
import com.belnonex.campus.system.kanza.kanz.idou.app.KanzIdouAppService;
import com.belnonex.campus.system.kanza.kanz.idou.bean.KanzIdouMinusSisanRequest;
import com.belnonex.campus.system.kanza.kanz.idou.bean.KanzIdouPlusSisanRequest;
import com.belnonex.campus.system.kanza.kanz.idou.bean.KanzIdouRequest;
import com.belnonex.campus.system.kanza.kanz.idou.bean.KanzIdouResponse;
import com.belnonex.campus.system.kanza.kanz.idou.bean.KanzIdouUpdateRequest;
import com.belnonex.campus.system.kanza.kanz.idou.bean.KanzIdouUpdateResponse;

/**
 * 異動登録機能・共通設定画面のアプリケーションサービスの実装です。
 */
public class KanzIdouAppServiceImpl implements KanzIdouAppService {

    private KanzComDAO kanzComDAO;

    private HSsnidDAO hSsnidDAO;

    private HSsnmsDAO hSsnmsDAO;

    private KanzSisanAppService kanzSisanAppService;

    private SisanDAO sisanDAO;

    /**
     * Creates the trading partner entered in the seller dialog during insert.
     */
    private HojnNewTrhksAppService hojnNewTrhksAppService;

    /**
     * {@inheritDoc}
     */
    public KanzIdouResponse findSearchList(KanzIdouRequest request) throws IllegalArgumentException {
        // Uses the same lookup as the bulk batch, here bounded by the year and end date from the
        // screen.
        FindSsnIdoRequest findRequest = new FindSsnIdoRequest();
        findRequest.setSisanId(request.getSisanId());
        findRequest.setSsnidnen(request.getSsnidonen());
        findRequest.setSsnidodyTo(request.getSsnidodyTo());
        FindSsnIdoResponse ssnIdo = this.getKanzComDAO().findSsnIdo(findRequest);

        KanzIdouResponse response = new KanzIdouResponse();
        response.setSsnIdoResponse(ssnIdo);
        // With no valid movement, the response carries null and no asset management list.
        if (ssnIdo != null) {
            // 資産明細は異動行(資産異動ID・番号)のもの
            FindHSisanDetailResponse ssnid = new FindHSisanDetailResponse();
            ssnid.setSsnidId(ssnIdo.getSsnidId());
            ssnid.setSsnidono(ssnIdo.getSsnidono());
            response.setSsnmsResponse(this.getSisanDAO().findHSsnmsList(ssnid));
        }
        return response;
    }

    /**
     * {@inheritDoc}
     */
    public List<FindSsnIdoListResponse> findSsnIdoList(FindSsnIdoListRequest request) throws IllegalArgumentException {
        KZKengenUtil.setParametersForAuthority(request, UnyouKanzaiProps.SSRKGSKN);
        return this.getKanzComDAO().findSsnIdoList(request);
    }

    /**
     * 移動元にマイナスの資産異動を、移動先があればプラスの資産異動を登録します。
     * {@inheritDoc}
     */
    public KanzIdouUpdateResponse insert(KanzIdouUpdateRequest request) throws IllegalArgumentException {
        KanzIdouUpdateResponse response = new KanzIdouUpdateResponse();
        KanzIdouMinusSisanRequest minus = request.getMinusSisanRequest();
        KanzIdouPlusSisanRequest plus = request.getPlusSisanRequest();
        HSsnid minusSsnid = minus.getSsnid();
        // 売却先の新規登録ダイアログで入力された取引先を(個人とともに)登録し、マイナス異動の売却先とする
        if (request.getHTrhks() != null && request.getKojin() != null) {
            minusSsnid.setBkkskId(this.getHojnNewTrhksAppService().create(request.getHTrhks(), request.getKojin()).getTrhksId());
        }

        // 移動先の資産異動IDを採番し、マイナス異動の移動先とする
        if (plus != null && plus.getSsnid() != null) {
            // A positive row that already has a movement ID keeps it. Only a missing one gets a
            // new number.
            if (plus.getSsnid().getSsnidId() == null) {
                plus.getSsnid().setSsnidId(Long.valueOf(this.getHSsnidDAO().findSsnidId()));
            }
            // 移動先の償却計算もプラス異動の資産異動IDで登録する(画面は移動元の償却計算をコピーして渡す)
            if (plus.getSykyk() != null) {
                plus.getSykyk().setSsnidId(plus.getSsnid().getSsnidId());
            }
            // The negative row records the target ID and number taken from the positive row, so
            // both must be final at this point.
            minusSsnid.setIdsakId(plus.getSsnid().getSsnidId());
            minusSsnid.setIdsakino(plus.getSsnid().getSsnidono());
        }

        try {
            // Writes the negative row first, then the positive row, then the entered location. All
            // three sit inside the same try, so a stale asset stops the rest.
            this.getKanzSisanAppService().insertHSsnmsMinus(minus.getSisan(), minusSsnid, minus.getSykyk());
            if (plus != null && plus.getSsnid() != null) {
                this.getKanzSisanAppService().insertHSsnmsPlus(plus.getSisan(), plus.getSsnid(), plus.getSykyk());
                updateEnteredSsnms(this.getHSsnmsDAO(), plus.getSsnms(), plus.getSsnid());
                // The target asset number is read from the positive row after its insert.
                response.setSakssnno(plus.getSsnid().getSisanNo());
            }
        } catch (SQLException e) {
            // 更新対象の資産が他で更新されている(登録済みのマイナス異動は残さない)
            TransactionUtil.rollback();
            // On failure, the response carries only the false result and no updateResponse.
            response.setResult(false);
            return response;
        }

        // 一覧の行へ加える数量・取得価額(マイナス異動の分)
        FindSsnIdoListResponse updateResponse = new FindSsnIdoListResponse();
        // Values are taken from the negative row, so the screen can add them to the asset's list
        // row.
        updateResponse.setSisanId(minusSsnid.getSisanId());
        updateResponse.setSuuryou(minusSsnid.getSuuryou());
        // The acquisition value is left unset when the negative row has none, because unboxing a
        // null would throw.
        if (minusSsnid.getSyutkyen() != null) {
            updateResponse.setSyutkyen(BigDecimal.valueOf(minusSsnid.getSyutkyen().longValue()));
        }
        response.setUpdateResponse(updateResponse);
        response.setResult(true);
        return response;
    }

    public KanzComDAO getKanzComDAO() {
        return this.kanzComDAO;
    }

    @DAO
    public void setKanzComDAO(KanzComDAO kanzComDAO) {
        this.kanzComDAO = kanzComDAO;
    }

    public HSsnidDAO getHSsnidDAO() {
        return this.hSsnidDAO;
    }

    @DAO
    public void setHSsnidDAO(HSsnidDAO hSsnidDAO) {
        this.hSsnidDAO = hSsnidDAO;
    }

    /**
     * 入力した所在・担当者(部署・担当者・キャンパス)でプラス異動の資産管理の行を更新します(空の項目は移動元の値のままです)。
     * いずれも入力されていなければ更新しません(異動登録と一括異動で共通です)。
     *
     * @param hSsnmsDAO 資産管理DAO
     * @param ssnms 画面で入力した資産管理
     * @param ssnid プラス異動
     */
    public static void updateEnteredSsnms(HSsnmsDAO hSsnmsDAO, HSsnms ssnms, HSsnid ssnid) {
        // Entering any one of department, staff ID, staff name or campus is enough. A null or
        // all-empty input skips the update.
        if (ssnms != null && (StringUtil.notEmpty(ssnms.getBusyocd()) || ssnms.getTntsyId() != null
            || StringUtil.notEmpty(ssnms.getTantsykn()) || StringUtil.notEmpty(ssnms.getCampuscd()))) {
            // Writes the positive row's key into the caller's object, so ssnms is changed as a
            // side effect, and that key then selects the row to update.
            ssnms.setSsnidId(ssnid.getSsnidId());
            ssnms.setSsnidono(ssnid.getSsnidono());
            hSsnmsDAO.updateSelectiveHSsnms(ssnms);
        }
    }

    public HSsnmsDAO getHSsnmsDAO() {
        return this.hSsnmsDAO;
    }

    @DAO
    public void setHSsnmsDAO(HSsnmsDAO hSsnmsDAO) {
        this.hSsnmsDAO = hSsnmsDAO;
    }

    public KanzSisanAppService getKanzSisanAppService() {
        return this.kanzSisanAppService;
    }

    @ApplicationService
    public void setKanzSisanAppService(KanzSisanAppService kanzSisanAppService) {
        this.kanzSisanAppService = kanzSisanAppService;
    }

    public SisanDAO getSisanDAO() {
        return this.sisanDAO;
    }

    @DAO
    public void setSisanDAO(SisanDAO sisanDAO) {
        this.sisanDAO = sisanDAO;
    }

    public HojnNewTrhksAppService getHojnNewTrhksAppService() {
        return this.hojnNewTrhksAppService;
    }

    @ApplicationService
    public void setHojnNewTrhksAppService(HojnNewTrhksAppService hojnNewTrhksAppService) {
        this.hojnNewTrhksAppService = hojnNewTrhksAppService;
    }
}
