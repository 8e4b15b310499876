/*
 * Provides cancellation of approvals as a generic batch service whose batch type is
 * JireSynuDelExecuteBatch. executeJireSynuDel and the inherited executeBatch both run that batch
 * with the given JireSynuUpdateRequest, and the class holds no state of its own.
 */
package com.belnonex.campus.system.jinji.jire.synu.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.impl.GenericBatchApplicationServiceImpl;
import com.belnonex.campus.system.jinji.jire.synu.app.JireSynuDelAppService;
import com.belnonex.campus.system.jinji.jire.synu.app.JireSynuDelExecuteBatch;
import com.belnonex.campus.system.jinji.jire.synu.bean.JireSynuUpdateRequest;

/**
 * 発令承認取消のアプリケーションサービス。取消を取消バッチで行います。
 */
public class JireSynuDelAppServiceImpl extends GenericBatchApplicationServiceImpl<JireSynuUpdateRequest, JireSynuDelExecuteBatch>
        implements JireSynuDelAppService {

    /**
     * コンストラクタ
     */
    public JireSynuDelAppServiceImpl() {
        // The batch interface passed here is the one JireSynuDelExecuteBatchImpl implements.
        super(JireSynuDelExecuteBatch.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public long executeJireSynuDel(final JireSynuUpdateRequest updateRequest) {
        return executeBatch(updateRequest);
    }

    /**
     * 人給の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_JINKYU;
    }
}
