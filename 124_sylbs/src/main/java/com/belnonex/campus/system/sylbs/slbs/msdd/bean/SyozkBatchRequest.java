package com.belnonex.campus.system.sylbs.slbs.msdd.bean;

import com.belnonex.campus.system.sylbs.common.bean.AbstractTargetsRequest;
import com.belnonex.campus.system.sylbs.common.bean.SyozkTargetBean;

/** 所属リストエクスポートのバッチリクエストです。 */
public class SyozkBatchRequest extends AbstractTargetsRequest<SyozkTargetBean> {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;
}
