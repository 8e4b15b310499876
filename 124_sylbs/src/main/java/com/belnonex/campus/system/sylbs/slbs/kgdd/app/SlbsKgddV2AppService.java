/*
 * Declares one lookup that turns a KougiRequest into a list of KougiDataTargetBean rows.
 */
package com.belnonex.campus.system.sylbs.slbs.kgdd.app;

import com.belnonex.campus.domain.syllabus.bean.KougiRequest;
import com.belnonex.campus.system.sylbs.common.bean.KougiDataTargetBean;

import java.util.List;

public interface SlbsKgddV2AppService {

    /**
     * 開講情報一覧を取得
     *
     * @param kougiRequest
     * @return
     */
    List<KougiDataTargetBean> findKougiDataTargetBeanList(KougiRequest kougiRequest);
}
