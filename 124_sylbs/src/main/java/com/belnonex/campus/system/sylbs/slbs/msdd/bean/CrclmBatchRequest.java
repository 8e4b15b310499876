package com.belnonex.campus.system.sylbs.slbs.msdd.bean;

import com.belnonex.campus.system.sylbs.common.bean.AbstractTargetsRequest;
import com.belnonex.campus.system.sylbs.common.bean.CrclmTargetBean;

/** カリキュラムリストエクスポートのバッチリクエストです。 */
public class CrclmBatchRequest extends AbstractTargetsRequest<CrclmTargetBean> {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;
}
