package com.belnonex.campus.system.kyomu.sikk.hjyp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.bean.SiskHanteiRequest;

/**
 * <p>
 * システム名: campus-kel
 * タイトル: 免許資格判定帳票アプリケーションサービスI/F
 * 説明: 免許資格判定帳票アプリケーションサービスI/F定義
 * </p>
 */
public interface SikkHjypAppService extends
        GenericPrintBatchApplicationService<SiskHanteiRequest> {

}
