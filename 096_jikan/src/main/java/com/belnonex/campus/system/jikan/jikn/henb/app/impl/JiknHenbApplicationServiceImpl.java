/*
 * Binds the JiknHenbRequest request type to the JiknHenbBatch batch through the generic batch
 * application service, and reports the timetable operation category for every run.
 */
package com.belnonex.campus.system.jikan.jikn.henb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.impl.GenericBatchApplicationServiceImpl;
import com.belnonex.campus.system.jikan.jikn.henb.app.JiknHenbApplicationService;
import com.belnonex.campus.system.jikan.jikn.henb.app.JiknHenbBatch;
import com.belnonex.campus.system.jikan.jikn.henb.bean.JiknHenbRequest;

/**
 * 授業編成対象データ移行アプリケーションサービス
 */
public class JiknHenbApplicationServiceImpl extends GenericBatchApplicationServiceImpl<JiknHenbRequest, JiknHenbBatch>
        implements JiknHenbApplicationService {

    /**
     * コンストラクタ
     */
    public JiknHenbApplicationServiceImpl() {
        // The batch interface passed here must be the same type as the second type argument of the
        // base class.
        super(JiknHenbBatch.class);
    }

    /**
     * 時間割の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // Every run of this service is classed under timetable operation.
        return KubunCommon.UNYOU_JIKANWARI;
    }
}
