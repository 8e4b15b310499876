/*
 * Starts the facility permission group target update batch: the constructor hands the batch
 * interface class to the generic batch service base, and the timetable operation category is
 * reported as this service's category.
 */
package com.belnonex.campus.system.jikan.sist.common.skgg.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.impl.GenericBatchApplicationServiceImpl;
import com.belnonex.campus.system.jikan.sist.common.skgg.app.SkggTaisyoUpdateAppService;
import com.belnonex.campus.system.jikan.sist.common.skgg.app.SkggTaisyoUpdateExecuteBatch;
import com.belnonex.campus.system.jikan.sist.common.skgg.bean.SkggTaisyoUpdateRequest;

/**
 * 施設権限グループ対象更新のアプリケーションサービス実装クラス。<br>
 * 施設権限グループ対象更新バッチを起動します。
 */
public class SkggTaisyoUpdateAppServiceImpl extends
        GenericBatchApplicationServiceImpl<SkggTaisyoUpdateRequest, SkggTaisyoUpdateExecuteBatch> implements
        SkggTaisyoUpdateAppService {

    /**
     * コンストラクタ
     */
    public SkggTaisyoUpdateAppServiceImpl() {
        // The base class is typed on the same request and batch types, so it receives the batch
        // interface class that matches its generic parameter.
        super(SkggTaisyoUpdateExecuteBatch.class);
    }

    /**
     * 時間割の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // This is a fixed constant, so every request reports the same category.
        return KubunCommon.UNYOU_JIKANWARI;
    }
}
