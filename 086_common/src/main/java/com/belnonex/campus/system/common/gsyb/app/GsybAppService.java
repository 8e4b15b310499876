package com.belnonex.campus.system.common.gsyb.app;

import com.belnonex.campus.domain.Batst;

/**
 * 合算Batchの定義を行う。
 */
public interface GsybAppService {

    /**
     * 合算集計の実行。
     */
    public Batst executeGsyb(String returnKey, String syukeiKeikaku, String[] syozkCodes);

}
