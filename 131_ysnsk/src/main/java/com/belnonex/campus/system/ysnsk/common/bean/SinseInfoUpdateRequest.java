/*
 * Exposes the after-change SkysnInfoRequest list; SinseUpdateRequest's implementation returns
 * null.
 */
package com.belnonex.campus.system.ysnsk.common.bean;

import java.util.List;

public interface SinseInfoUpdateRequest {


    /**
     * 申請機能情報（after）を取得する。
     * @return 申請機能情報
     */
    List<SkysnInfoRequest> getAfterHSkysnList();

}
