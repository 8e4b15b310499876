package com.belnonex.campus.system.sylbs.slbs.kgdd.app;

import com.belnonex.campus.domain.syllabus.bean.KougiRequest;
import com.belnonex.campus.system.sylbs.common.bean.KougiDataTargetBean;

import java.util.List;

/**
 * CS用：講義等ﾃﾞｰﾀダウンロード。
 */
public interface SlbsKgddCSAppService {
    /**
     * 開講情報一覧を取得。
     *
     * @param kougiRequest リクエスト
     * @return 戻り値：リスト
     */
    List<KougiDataTargetBean> findKougiDataTargetBeanList(KougiRequest kougiRequest);
}
