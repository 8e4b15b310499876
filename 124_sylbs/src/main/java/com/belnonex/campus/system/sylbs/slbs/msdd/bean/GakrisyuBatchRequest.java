package com.belnonex.campus.system.sylbs.slbs.msdd.bean;

import com.belnonex.campus.system.sylbs.common.bean.AbstractTargetsRequest;
import com.belnonex.campus.system.sylbs.common.bean.GakrisyuTargetBean;

/** 履修リストエクスポートのバッチリクエストです。 */
public class GakrisyuBatchRequest extends AbstractTargetsRequest<GakrisyuTargetBean> {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;
}
