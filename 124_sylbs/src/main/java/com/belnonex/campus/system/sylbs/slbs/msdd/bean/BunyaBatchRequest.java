package com.belnonex.campus.system.sylbs.slbs.msdd.bean;

import com.belnonex.campus.system.sylbs.common.bean.AbstractTargetsRequest;
import com.belnonex.campus.system.sylbs.common.bean.BunyaTargetBean;

/** 分野リストエクスポートのバッチリクエストです。 */
public class BunyaBatchRequest extends AbstractTargetsRequest<BunyaTargetBean> {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;
}
