/*
 * Prepares a place-list print request from the logged-in user's environment and role data, then
 * hands it to the generic print-batch base, which runs HojnBsypPrintBatch and returns the batch
 * ID. The campus authority key comes from the function setting, and from the asset setting only
 * when the function setting lacks that key.
 */
package com.belnonex.campus.system.hojin.hojn.bsyp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.hojin.hojn.bsyp.app.HojnBsypAppService;
import com.belnonex.campus.system.hojin.hojn.bsyp.app.HojnBsypPrintBatch;
import com.belnonex.campus.system.hojin.hojn.bsyp.bean.HojnBsypRequest;

/**
 * <b>HojnBsypAppServiceImpl</b><br>
 * <br>
 * 設置場所一覧表の出力サービスです。
 */
public class HojnBsypAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<HojnBsypRequest, HojnBsypPrintBatch>
        implements HojnBsypAppService {

    /**
     * コンストラクタ。
     */
    public HojnBsypAppServiceImpl() {
        // Registers HojnBsypPrintBatch as the batch class that the generic base runs for this
        // request type.
        super(HojnBsypPrintBatch.class);
    }

    /**
     * キャンパスの権限を、画面のキャンパス一覧（CampusTatemnKyositComPanel：機能のcmpkgskn、なければ管財のcmpkgskn）と
     * 同じにして印刷します。
     * @param request 出力条件
     * @return バッチID
     */
    @Override
    public Long print(HojnBsypRequest request) throws IllegalArgumentException {
        // The cast assumes the session user is a KikanUser; any other user type throws
        // ClassCastException here.
        KikanUser user = (KikanUser) UserManager.get();
        EnvProperties env = user.getEnv();
        // hasKey decides the fallback, so a function setting that is present always wins, whatever
        // its value.
        request.setCmpkgskn(env.hasKey(KubunCommon.UNYOU_KINOU, "cmpkgskn")
                ? env.getString(KubunCommon.UNYOU_KINOU, "cmpkgskn") : env.getString(KubunCommon.UNYOU_KANZAI, "cmpkgskn"));
        request.setCodsbtkn(KubunHojin.CODSBTKN_CAMPS.getValue());
        request.setKinounam(user.getKinounam());
        request.setYakuwacdList(user.getYakuwacdList());
        // The helpers run last, just before super.print, so the queued batch receives the request
        // with every field above already set.
        HJRequestUtil.setHYwkgnKengenConSQLParamKubun(request);
        HJRequestUtil.setKubunParam(request, KubunHojinCategory.SETTEIKN);
        return super.print(request);
    }

    @Override
    public Kubun getUnyouKubun() {
        // Reports UNYOU_HOUJIN as the operation category for this service.
        return KubunCommon.UNYOU_HOUJIN;
    }
}
