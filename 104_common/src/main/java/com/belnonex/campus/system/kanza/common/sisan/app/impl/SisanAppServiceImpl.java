/*
 * Gathers an asset's full view in one response, from three sources. The shared asset DAO supplies
 * the detail, the asset DAO lists the detail rows for that record's movement, and the attachment
 * DAO lists files by the asset ID. The two list queries depend on the detail, so they run only
 * after it is found. A second method passes an allotment count request straight to the asset DAO.
 */
package com.belnonex.campus.system.kanza.common.sisan.app.impl;

import com.belnonex.campus.domain.kanza.common.bean.FindHSisanDetailRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanDetailResponse;
import com.belnonex.campus.domain.kanza.common.dao.KanzComDAO;
import com.belnonex.campus.domain.kanza.dao.HSntflDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kanza.common.sisan.app.SisanAppService;
import com.belnonex.campus.system.kanza.common.sisan.bean.FindSisanBmnAbnRequest;
import com.belnonex.campus.system.kanza.common.sisan.bean.FindSisanInfoResponse;
import com.belnonex.campus.system.kanza.common.sisan.dao.SisanDAO;

/**
 * 資産のデータアクセスを担当するアプリケーションサービスの実装クラスです。
 */
public class SisanAppServiceImpl implements SisanAppService {

    /** 管財共通DAO */
    private KanzComDAO kanzComDAO;

    /** 資産添付ファイルDAO */
    private HSntflDAO hSntflDAO;

    /** 資産DAO */
    private SisanDAO sisanDAO;

    /**
     * 資産の詳細情報と、その異動番号の資産明細・添付ファイルの一覧を取得します。
     * 資産が見つからない場合、資産情報はnullで明細・添付ファイルは空のままです。
     *
     * @param request 資産情報取得リクエスト
     * @return 資産情報取得結果
     * @throws IllegalArgumentException request にnullを指定した場合
     */
    @Override
    public FindSisanInfoResponse findSisanInfo(FindHSisanDetailRequest request) throws IllegalArgumentException {
        // A null request fails here, before any response object is built.
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The response is created first so that a missing asset still yields a non-null response
        // holding a null asset.
        FindSisanInfoResponse response = new FindSisanInfoResponse();
        FindHSisanDetailResponse sisan = this.getKanzComDAO().findHSisanDetail(request);
        response.setSisan(sisan);
        if (sisan != null) {
            // The whole detail object is passed, and SisanDAOImpl.findHSsnmsList reads its
            // movement ID and number.
            response.setSsnmsList(this.getSisanDAO().findHSsnmsList(sisan));
            // Attachments are keyed by asset ID, not by the movement.
            response.setSntflList(this.getHSntflDAO().findHSntflList(sisan.getSisanId()));
        }
        return response;
    }

    /**
     * 部門按分コードの按分先に、指定した年度・部門からの案分が何件あるかを取得します。
     *
     * @param request リクエスト
     * @return 件数
     * @throws IllegalArgumentException request にnullを指定した場合
     */
    @Override
    public Integer findBmnAnbn(FindSisanBmnAbnRequest request) throws IllegalArgumentException {
        // SisanDAOImpl.findBmnAnbn adds the kubun parameters to the request before querying.
        return this.getSisanDAO().findBmnAnbn(request);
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
        this.kanzComDAO = kanzComDAO;
    }

    /**
     * 資産添付ファイルDAOを取得します。
     * @return {@link #hSntflDAO}
     */
    public HSntflDAO getHSntflDAO() {
        return this.hSntflDAO;
    }

    /**
     * 資産添付ファイルDAOを設定します。
     * @param hSntflDAO 設定する {@link #hSntflDAO}
     */
    @DAO
    public void setHSntflDAO(HSntflDAO hSntflDAO) {
        this.hSntflDAO = hSntflDAO;
    }

    /**
     * 資産DAOを取得します。
     * @return {@link #sisanDAO}
     */
    public SisanDAO getSisanDAO() {
        return this.sisanDAO;
    }

    /**
     * 資産DAOを設定します。
     * @param sisanDAO 設定する {@link #sisanDAO}
     */
    @DAO
    public void setSisanDAO(SisanDAO sisanDAO) {
        this.sisanDAO = sisanDAO;
    }
}
