/*
 * Application service for taking goods line items into assets or rejecting them. Lookups delegate
 * to KzrnStruDAO. findSisan returns the registered asset's full information when the line is
 * already taken in; otherwise it returns a draft asset prefilled from the line. insert and kyakka
 * both rely on updateBpnmeSisanId as an optimistic lock keyed by the line's update number and
 * ROWID, where an update count of zero means the line changed after it was read. insert claims the
 * line first, then optionally registers a new supplier, registers the asset, and finally writes
 * the new asset ID onto the line.
 */
package com.belnonex.campus.system.hjrnk.kzrn.stru.app.impl;

import com.belnonex.campus.domain.entity.HYskkzKey;
import com.belnonex.campus.domain.kanza.common.app.KanzSisanAppService;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanDetailRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanDetailResponse;
import com.belnonex.campus.domain.kanza.common.bean.UpdateHSisanInfoResponse;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.hjrnk.kzrn.stru.app.KzrnStruAppService;
import com.belnonex.campus.system.hjrnk.kzrn.stru.bean.KzrnStruBupinRequest;
import com.belnonex.campus.system.hjrnk.kzrn.stru.bean.KzrnStruBupinResponse;
import com.belnonex.campus.system.hjrnk.kzrn.stru.bean.KzrnStruFindRequest;
import com.belnonex.campus.system.hjrnk.kzrn.stru.bean.KzrnStruFindResponse;
import com.belnonex.campus.system.hjrnk.kzrn.stru.bean.KzrnStruKyakkaRequest;
import com.belnonex.campus.system.hjrnk.kzrn.stru.bean.KzrnStruSisanResponse;
import com.belnonex.campus.system.hjrnk.kzrn.stru.bean.KzrnStruUpdateRequest;
import com.belnonex.campus.system.hjrnk.kzrn.stru.dao.KzrnStruDAO;
import com.belnonex.campus.system.hojin.common.app.HojnNewTrhksAppService;
import com.belnonex.campus.system.kanza.common.sisan.app.SisanAppService;
import com.belnonex.campus.system.kanza.common.sisan.bean.FindSisanInfoResponse;

import java.util.List;

/**
 * 資産取込(物品明細から資産を登録・却下)のアプリケーションサービス実装クラス。
 */
public class KzrnStruAppServiceImpl implements KzrnStruAppService {

    /** 資産取込DAO */
    private KzrnStruDAO kzrnStruDAO;

    /** 資産登録サービス */
    private KanzSisanAppService kanzSisanAppService;

    /** 取引先登録サービス */
    private HojnNewTrhksAppService hojnNewTrhksAppService;

    /** 資産情報サービス */
    private SisanAppService sisanAppService;

    /**
     * 条件に合う物品明細を返す。
     *
     * @param request 検索条件
     * @return 物品明細一覧
     */
    @Override
    public List<KzrnStruFindResponse> findBupinList(KzrnStruFindRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Results come straight from the DAO without further filtering.
        return getKzrnStruDAO().findBupinList(request);
    }

    /**
     * 物品明細の資産情報を返す。取込済なら登録済みの資産、それ以外は物品明細から作った資産情報。
     *
     * @param request 申請ID・明細番号
     * @return 資産情報(物品明細が無ければnull)
     */
    @Override
    public KzrnStruSisanResponse findSisan(KzrnStruBupinRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        KzrnStruBupinResponse bupin = getKzrnStruDAO().findBupin(request);
        // A missing line item gives null rather than an empty response.
        if (bupin == null) {
            return null;
        }
        KzrnStruSisanResponse response = new KzrnStruSisanResponse();
        response.setSinssykn(bupin.getSinssykn());
        response.setKaisyocd(bupin.getKaisyocd());
        response.setBpnmeSisanId(bupin.getBpnmeSisanId());
        response.setUpdateno(bupin.getUpdateno());
        response.setRowid(bupin.getRowid());
        response.setBpnmeUpdateno(bupin.getBpnmeUpdateno());
        // bpnmeUpdateno and bpnmeRowid are the lock values the screen later sends back to insert
        // or kyakka.
        response.setBpnmeRowid(bupin.getBpnmeRowid());
        // A line with a linked sisanId is treated as already taken in, and its details come from
        // SisanAppService instead of the line.
        if (bupin.getSisanId() != null) {
            FindHSisanDetailRequest detailRequest = new FindHSisanDetailRequest();
            detailRequest.setSisanId(bupin.getSisanId());
            // 取込済の資産は、資産台帳と同じく資産明細・添付ファイルとともに返す
            FindSisanInfoResponse info = getSisanAppService().findSisanInfo(detailRequest);
            // If no asset is found for that ID, the method falls through and builds the draft from
            // the line item.
            if (info.getSisan() != null) {
                PropertyUtil.copyProperty(response, info);
                return response;
            }
        }
        FindHSisanDetailResponse sisan = new FindHSisanDetailResponse();
        // 却下時は却下区分値、未取込はnull
        sisan.setSisanId(bupin.getBpnmeSisanId());
        sisan.setSyutokdy(bupin.getSyutokdy());
        // In the draft, kaikenen becomes the acquisition year and, below, kingaku becomes the
        // acquisition amount.
        sisan.setSyutokNendo(bupin.getKaikenen());
        sisan.setSsnsricd(bupin.getSsnsricd());
        sisan.setSyutkyen(bupin.getKingaku());
        sisan.setSuuryou(bupin.getSuuryou());
        sisan.setSutanicd(bupin.getSutanicd());
        sisan.setBumoncd(bupin.getBumoncd());
        response.setSisan(sisan);
        return response;
    }

    /**
     * 会社・科目に設定された、現在以外の資産処理コードを返す。
     *
     * @param key 会社・科目・現在の資産処理
     * @return 資産処理コード一覧
     */
    @Override
    public List<String> findHYskkz(HYskkzKey key) {
        Assert.notNull(key, "keyにnullを指定することはできません");
        return getKzrnStruDAO().findHYskkz(key);
    }

    /**
     * 資産を登録し、物品明細を取込済にする。
     *
     * @param request 資産登録内容と物品明細の更新番号・ROWID
     * @return 登録結果(物品明細が更新されていればresultFlg=false)
     */
    @Override
    public UpdateHSisanInfoResponse insert(KzrnStruUpdateRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // 物品明細が読込後に更新されていなければ押さえてから(更新番号+1)資産を登録する
        if (getKzrnStruDAO().updateBpnmeSisanId(null, request.getBpnmeUpdateno(), request.getBpnmeRowid()) == 0) {
            // The lock failed, so the method returns before any supplier or asset is created, with
            // only resultFlg set to false.
            UpdateHSisanInfoResponse exclusive = new UpdateHSisanInfoResponse();
            exclusive.setResultFlg(false);
            return exclusive;
        }
        // 取得先の新規登録ダイアログで入力された取引先は(個人とともに)登録して資産の取得先とする
        if (request.getHTrhks() != null && request.getKojin() != null) {
            request.getHsisan().setStkskId(
                    getHojnNewTrhksAppService().create(request.getHTrhks(), request.getKojin()).getTrhksId());
        }
        UpdateHSisanInfoResponse response = getKanzSisanAppService().insert(request);
        // The claim above already advanced the update number once, so the second write must use
        // the read value plus one. For example, a line read at 3 is claimed at 3, leaving it at 4,
        // and is then matched here at 4.
        getKzrnStruDAO().updateBpnmeSisanId(response.getSisanId(), request.getBpnmeUpdateno() + 1,
                request.getBpnmeRowid());
        return response;
    }

    /**
     * 物品明細を却下する(資産IDに却下区分値を設定)。
     *
     * @param request 却下区分値と物品明細の更新番号・ROWID
     * @return 成功時true、物品明細が更新されていればfalse
     */
    @Override
    public boolean kyakka(KzrnStruKyakkaRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // One call both checks the lock and writes the rejection value into the line's asset ID,
        // and any non-zero count means success.
        return getKzrnStruDAO().updateBpnmeSisanId(request.getSisanId(), request.getBpnmeUpdateno(),
                request.getBpnmeRowid()) > 0;
    }

    /**
     * @return 資産取込DAO
     */
    public KzrnStruDAO getKzrnStruDAO() {
        return kzrnStruDAO;
    }

    /**
     * @param kzrnStruDAO 資産取込DAO
     */
    @DAO
    public void setKzrnStruDAO(KzrnStruDAO kzrnStruDAO) {
        this.kzrnStruDAO = kzrnStruDAO;
    }

    /**
     * @return 資産登録サービス
     */
    public KanzSisanAppService getKanzSisanAppService() {
        return kanzSisanAppService;
    }

    /**
     * @param kanzSisanAppService 資産登録サービス
     */
    @ApplicationService
    public void setKanzSisanAppService(KanzSisanAppService kanzSisanAppService) {
        this.kanzSisanAppService = kanzSisanAppService;
    }

    /**
     * @return 取引先登録サービス
     */
    public HojnNewTrhksAppService getHojnNewTrhksAppService() {
        return hojnNewTrhksAppService;
    }

    /**
     * @param hojnNewTrhksAppService 取引先登録サービス
     */
    @ApplicationService
    public void setHojnNewTrhksAppService(HojnNewTrhksAppService hojnNewTrhksAppService) {
        this.hojnNewTrhksAppService = hojnNewTrhksAppService;
    }

    /**
     * @return 資産情報サービス
     */
    public SisanAppService getSisanAppService() {
        return sisanAppService;
    }

    /**
     * @param sisanAppService 資産情報サービス
     */
    @ApplicationService
    public void setSisanAppService(SisanAppService sisanAppService) {
        this.sisanAppService = sisanAppService;
    }
}
