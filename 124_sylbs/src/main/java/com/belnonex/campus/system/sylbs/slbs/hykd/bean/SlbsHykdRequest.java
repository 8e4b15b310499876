package com.belnonex.campus.system.sylbs.slbs.hykd.bean;

import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.system.sylbs.common.bean.AbstractTargetsRequest;

/**
 * 評価データ取出のリクエスト（対象の講義は{@link AbstractTargetsRequest}）
 */
public class SlbsHykdRequest extends AbstractTargetsRequest<KougiBean> {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;
}
