package com.belnonex.campus.system.sylbs.slbs.msdd.bean;

import com.belnonex.campus.system.sylbs.common.bean.AbstractTargetsRequest;
import com.belnonex.campus.system.sylbs.common.bean.GakseTargetBean;

/** 学生リストエクスポートのバッチリクエストです。 */
public class GakseBatchRequest extends AbstractTargetsRequest<GakseTargetBean> {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;
}
