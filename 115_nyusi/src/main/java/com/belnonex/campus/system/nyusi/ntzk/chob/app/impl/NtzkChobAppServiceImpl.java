/*
 * Starts the duplicate-applicant check batch. The constructor registers NtzkChobExecuteBatch with
 * the generic batch service, and getUnyouKubun marks the batch as an entrance-exam operation.
 */
package com.belnonex.campus.system.nyusi.ntzk.chob.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.impl.GenericBatchApplicationServiceImpl;
import com.belnonex.campus.system.nyusi.ntzk.chob.app.NtzkChobAppService;
import com.belnonex.campus.system.nyusi.ntzk.chob.app.NtzkChobExecuteBatch;
import com.belnonex.campus.system.nyusi.ntzk.chob.bean.NtzkChobRequest;

/**
 * 入試重複者チェックのアプリケーションサービス実装クラス.<br>
 * 入試重複者チェックバッチを起動します。
 */
public class NtzkChobAppServiceImpl extends GenericBatchApplicationServiceImpl<NtzkChobRequest, NtzkChobExecuteBatch>
        implements NtzkChobAppService {

    /**
     * コンストラクタ
     */
    public NtzkChobAppServiceImpl() {
        // The batch interface type lets the generic base resolve which batch runs for an
        // NtzkChobRequest.
        super(NtzkChobExecuteBatch.class);
    }

    /**
     * 入試の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_NYUSI;
    }
}
