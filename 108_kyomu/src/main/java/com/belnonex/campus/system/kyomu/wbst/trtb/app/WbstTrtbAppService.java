package com.belnonex.campus.system.kyomu.wbst.trtb.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstFindCountResponse;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstFindRequest;

import java.util.List;

/**
 * 個人学生配布<br/>
 * システム名 ：学務WEBシステム<br />
 * タイトル ：個人学生配布画面APサービス<br />
 */
public interface WbstTrtbAppService extends GenericBatchApplicationService<WbstFindRequest> {
    /**
     * 個人学生配布件数情報を取得する。
     * 
     * @param request リクエスト
     * @return 個人学生配布件数情報
     * @throws IllegalArgumentException
     */
    public List<WbstFindCountResponse> findGakseCount(WbstFindRequest request) throws IllegalArgumentException;
}
