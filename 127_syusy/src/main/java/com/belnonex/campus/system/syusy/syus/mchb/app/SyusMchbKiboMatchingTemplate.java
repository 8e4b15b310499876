package com.belnonex.campus.system.syusy.syus.mchb.app;

import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.system.syusy.syus.mchb.bean.SyusMchbRequest;
import com.belnonex.campus.system.syusy.syus.mchb.bean.SyusMchbSinkiResponse;

/**
 * 求職希望マッチング
 */
public interface SyusMchbKiboMatchingTemplate {

    /**
     * 求職希望マッチング
     * @param resp SyusMchbSinkiResponse
     * @param request SyusMchbRequest
     */
    public void kiboMatch(final SyusMchbSinkiResponse resp,
            final SyusMchbRequest request);
    /**
    *　要素設定
    * @param env EnvProperties
    */
    void setEnvProperties(EnvProperties env);
    /**
     * 処理名を返す。
     * @return 処理名
     */
    public String getName();
}
