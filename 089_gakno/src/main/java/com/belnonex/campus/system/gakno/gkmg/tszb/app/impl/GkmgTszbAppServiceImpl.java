/*
 * Starts the person-affiliation copy by binding the generic batch application service to
 * GkmgTszbRequest and GkmgTszbExecuteBatch; beyond that it only supplies the batch type and the
 * operation category.
 */
package com.belnonex.campus.system.gakno.gkmg.tszb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.impl.GenericBatchApplicationServiceImpl;
import com.belnonex.campus.system.gakno.gkmg.tszb.app.GkmgTszbAppService;
import com.belnonex.campus.system.gakno.gkmg.tszb.app.GkmgTszbExecuteBatch;
import com.belnonex.campus.system.gakno.gkmg.tszb.bean.GkmgTszbRequest;

/**
 * 対象者所属複写アプリケーションサービスの実装です。<br>
 * 対象者所属複写バッチを起動します。
 */
public class GkmgTszbAppServiceImpl extends GenericBatchApplicationServiceImpl<GkmgTszbRequest, GkmgTszbExecuteBatch>
        implements GkmgTszbAppService {

    /**
     * コンストラクタ
     */
    public GkmgTszbAppServiceImpl() {
        // Passes the batch interface type that the generic parent is parameterized with.
        super(GkmgTszbExecuteBatch.class);
    }

    /**
     * 学納の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // The same category the pattern detail print service returns.
        return KubunCommon.UNYOU_GAKUNOU;
    }
}
