package com.belnonex.campus.system.sylbs.slbs.msdd.bean;

import com.belnonex.campus.system.sylbs.common.bean.AbstractTargetsRequest;
import com.belnonex.campus.system.sylbs.common.bean.KyosyTargetBean;

/** 教師リストエクスポートのバッチリクエストです。 */
public class KyosyBatchRequest extends AbstractTargetsRequest<KyosyTargetBean> {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;
}
