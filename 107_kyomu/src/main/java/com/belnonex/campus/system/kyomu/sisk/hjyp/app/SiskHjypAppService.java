package com.belnonex.campus.system.kyomu.sisk.hjyp.app;

import com.belnonex.campus.frameworkx.batch.BatchAppServiceMarker;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.bean.SiskHanteiRequest;

/**
 * 判定結果確認表のバッチアプリケーションサービスIF
 */
public interface SiskHjypAppService extends BatchAppServiceMarker {
    /**
     * 判定結果を印刷します。
     * 
     * @param request 判定条件
     * @return 印刷処理要求ID
     * @throws IllegalArgumentException
     *             引数が不正な場合
     */
    Long printSiskHjypList(SiskHanteiRequest request) throws IllegalArgumentException;
}
