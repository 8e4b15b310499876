/*
 * Serves the asset maintenance screen. It offers lookups for the asset list, asset info and asset
 * number, and its insert, update and delete are handed to KanzSisanAppService. Before insert and
 * update it does three steps in order: it stamps the login user as updater, sets the start year
 * for prior-year assets, and registers a new business partner when the dialog supplied one.
 * Because of that order, the partner id is in the asset before the ledger service saves it.
 * findSisanInfo adds the prior-year flag and, for a prior-year asset that has not moved, replaces
 * the accumulated depreciation with the value from HSykykDAO.
 */
package com.belnonex.campus.system.kanza.kanz.ssnu.app.impl;

import java.util.List;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HSsnno;
import com.belnonex.campus.domain.kanza.common.app.KanzSisanAppService;
import com.belnonex.campus.domain.kanza.common.bean.DeleteHSisanInfoRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanDetailRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanDetailResponse;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanListRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanListResponse;
import com.belnonex.campus.domain.kanza.common.bean.UpdateHSisanInfoRequest;
import com.belnonex.campus.domain.kanza.common.bean.UpdateHSisanInfoResponse;
import com.belnonex.campus.domain.kanza.common.dao.KanzComDAO;
import com.belnonex.campus.domain.kanza.dao.HSsnnoDAO;
import com.belnonex.campus.domain.kanza.dao.HSykykDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hojin.common.app.HojnNewTrhksAppService;
import com.belnonex.campus.system.kanza.common.UnyouKanzaiProps;
import com.belnonex.campus.system.kanza.common.sisan.app.SisanAppService;
import com.belnonex.campus.system.kanza.common.sisan.bean.FindSisanInfoResponse;
import com.belnonex.campus.system.kanza.kanz.ssnu.app.KanzSsnuAppService;

/**
 * 資産保守アプリケーションサービスの実装です。
 */
public class KanzSsnuAppServiceImpl implements KanzSsnuAppService {

    /** 管財共通DAO */
    private KanzComDAO kanzComDAO;

    /** 資産番号DAO */
    private HSsnnoDAO hSsnnoDAO;

    /** 資産償却計算DAO */
    private HSykykDAO hSykykDAO;

    /** 資産アプリケーションサービス */
    private SisanAppService sisanAppService;

    /** 資産台帳アプリケーションサービス */
    private KanzSisanAppService kanzSisanAppService;

    /** 取引先登録サービス */
    private HojnNewTrhksAppService hojnNewTrhksAppService;

    /**
     * {@inheritDoc}
     */
    public List<FindHSisanListResponse> findHSisanList(FindHSisanListRequest request) throws IllegalArgumentException {
        return this.getKanzComDAO().findHSisanList(request);
    }

    /**
     * {@inheritDoc}
     */
    public FindSisanInfoResponse findSisanInfo(FindHSisanDetailRequest request) throws IllegalArgumentException {
        FindSisanInfoResponse response = this.getSisanAppService().findSisanInfo(request);
        FindHSisanDetailResponse sisan = response.getSisan();
        // 過年度資産(取得年度が導入年度より前、KanzSsnuNewDialogと同じ判定)。異動していなければ、
        // 減価償却累計額は登録が導入年度の期首累計額に書いたもの
        if (sisan != null && sisan.getSyutokNendo() != null) {
            // Worked example: with syutokNendo 2015 and an introduction year of 2018 the flag is
            // true. With syutokNendo 2018 it is false, because the comparison is strict.
            sisan.setKanendoflg(sisan.getSyutokNendo().intValue() < dounynen().intValue());
            if (sisan.isKanendoflg() && !sisan.isIdoflg()) {
                // The lookup uses the movement id and number carried on the detail, so the value
                // belongs to the asset's current movement.
                sisan.setZgruiyen(this.getHSykykDAO().findHSykykKsruiyen(sisan.getSsnidId(), sisan.getSsnidono()));
            }
        }
        return response;
    }

    /**
     * 資産番号で参照する資産の情報と資産明細を取得します。
     * {@inheritDoc}
     */
    public FindSisanInfoResponse findSansyoSearchList(FindHSisanDetailRequest request) throws IllegalArgumentException {
        // Unlike findSisanInfo, this returns the shared service's result without the prior-year
        // adjustment.
        return this.getSisanAppService().findSisanInfo(request);
    }

    /**
     * {@inheritDoc}
     */
    public String findSisanNo(HSsnno hSsnno) throws IllegalArgumentException {
        return this.getHSsnnoDAO().select(hSsnno);
    }

    /**
     * {@inheritDoc}
     */
    public UpdateHSisanInfoResponse insert(UpdateHSisanInfoRequest request) throws IllegalArgumentException {
        // 更新者(資産一覧表・出処一覧表のログインユーザ条件が読む)
        request.getHsisan().setUpdatuid(UserManager.get().getId());
        // 過年度資産: 償却計算は導入年度から始まる
        if (request.isKanendoflg()) {
            // The start year is set only when the request's own kanendoflg is true; the flag is
            // taken from the request and not recomputed here.
            request.setDonyunen(dounynen());
        }
        // This must run before the ledger insert, so that a newly created partner's id is already
        // in stkskId when the asset is saved.
        createNewTrhks(request);
        return this.getKanzSisanAppService().insert(request);
    }

    /**
     * {@inheritDoc}
     * 排他エラー（結果フラグfalse）の場合は何も保存しない。
     */
    public UpdateHSisanInfoResponse update(UpdateHSisanInfoRequest request) throws IllegalArgumentException {
        // update prepares the request exactly as insert does, so both paths store the same
        // updater, start year and partner.
        request.getHsisan().setUpdatuid(UserManager.get().getId());
        if (request.isKanendoflg()) {
            request.setDonyunen(dounynen());
        }
        createNewTrhks(request);
        UpdateHSisanInfoResponse response = this.getKanzSisanAppService().update(request);
        // A false result flag is answered by rolling back the current transaction. The response is
        // still returned, so the caller can report the conflict.
        if (!response.isResultFlg()) {
            TransactionUtil.rollback();
        }
        return response;
    }

    /**
     * 取得先の新規登録ダイアログで入力された取引先を(個人とともに)登録し、資産の取得先とします。
     * @param request 資産更新リクエスト
     */
    protected void createNewTrhks(UpdateHSisanInfoRequest request) {
        // Both the partner and the person must be given. With only one of them, nothing is
        // registered and stkskId keeps its earlier value.
        if (request.getHTrhks() != null && request.getKojin() != null) {
            request.getHsisan().setStkskId(
                    this.getHojnNewTrhksAppService().create(request.getHTrhks(), request.getKojin()).getTrhksId());
        }
    }

    /**
     * {@inheritDoc}
     */
    public boolean deleteHSisan(DeleteHSisanInfoRequest request) throws IllegalArgumentException {
        return this.getKanzSisanAppService().deleteHSisan(request);
    }

    /**
     * 管財共通DAOを取得します。
     * @return {@link #kanzComDAO}
     */
    public KanzComDAO getKanzComDAO() {
        return this.kanzComDAO;
    }

    /**
     * 管財共通DAOを設定します。
     * @param kanzComDAO 設定する {@link #kanzComDAO}
     */
    @DAO
    public void setKanzComDAO(KanzComDAO kanzComDAO) {
        // The setters are the only place the collaborators are assigned, so each must be injected
        // before any public method runs.
        this.kanzComDAO = kanzComDAO;
    }

    /**
     * 資産番号DAOを取得します。
     * @return {@link #hSsnnoDAO}
     */
    public HSsnnoDAO getHSsnnoDAO() {
        return this.hSsnnoDAO;
    }

    /**
     * 資産番号DAOを設定します。
     * @param hSsnnoDAO 設定する {@link #hSsnnoDAO}
     */
    @DAO
    public void setHSsnnoDAO(HSsnnoDAO hSsnnoDAO) {
        this.hSsnnoDAO = hSsnnoDAO;
    }

    /**
     * 運用設定の導入年度（過年度資産の償却計算はこの年度から始まる）を返します。
     * @return 導入年度
     */
    private Integer dounynen() {
        // The setting is read again on each call, so insert, update and findSisanInfo each make
        // their own read.
        return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KANZAI, UnyouKanzaiProps.DOUNYNEN);
    }

    /**
     * 資産償却計算DAOを取得します。
     * @return {@link #hSykykDAO}
     */
    public HSykykDAO getHSykykDAO() {
        return this.hSykykDAO;
    }

    /**
     * 資産償却計算DAOを設定します。
     * @param hSykykDAO 設定する {@link #hSykykDAO}
     */
    @DAO
    public void setHSykykDAO(HSykykDAO hSykykDAO) {
        this.hSykykDAO = hSykykDAO;
    }

    /**
     * 資産アプリケーションサービスを取得します。
     * @return {@link #sisanAppService}
     */
    public SisanAppService getSisanAppService() {
        return this.sisanAppService;
    }

    /**
     * 資産アプリケーションサービスを設定します。
     * @param sisanAppService 設定する {@link #sisanAppService}
     */
    @ApplicationService
    public void setSisanAppService(SisanAppService sisanAppService) {
        this.sisanAppService = sisanAppService;
    }

    /**
     * 資産台帳アプリケーションサービスを取得します。
     * @return {@link #kanzSisanAppService}
     */
    public KanzSisanAppService getKanzSisanAppService() {
        return this.kanzSisanAppService;
    }

    /**
     * 資産台帳アプリケーションサービスを設定します。
     * @param kanzSisanAppService 設定する {@link #kanzSisanAppService}
     */
    @ApplicationService
    public void setKanzSisanAppService(KanzSisanAppService kanzSisanAppService) {
        this.kanzSisanAppService = kanzSisanAppService;
    }

    /**
     * 取引先登録サービスを取得します。
     * @return {@link #hojnNewTrhksAppService}
     */
    public HojnNewTrhksAppService getHojnNewTrhksAppService() {
        return this.hojnNewTrhksAppService;
    }

    /**
     * 取引先登録サービスを設定します。
     * @param hojnNewTrhksAppService 設定する {@link #hojnNewTrhksAppService}
     */
    @ApplicationService
    public void setHojnNewTrhksAppService(HojnNewTrhksAppService hojnNewTrhksAppService) {
        this.hojnNewTrhksAppService = hojnNewTrhksAppService;
    }
}
