package com.belnonex.campus.system.ysnsk.common.help.snsf.app;

import com.belnonex.campus.domain.ysnsk.common.bean.FindHSinseListRequest;
import com.belnonex.campus.system.ysnsk.common.help.snsf.bean.HelpSnsfResponse;

import java.util.List;

/**
 * 申請出所ヘルプ
 * 
 */
public interface HelpSnsfAppService {
    /**
     * 出所ヘルプ情報取得
     * 
     * @param findHSinseListRequest
     * @return List 出所情報
     */
    public List<HelpSnsfResponse> findHSinseList(FindHSinseListRequest findHSinseListRequest);
}
