package com.belnonex.campus.system.ysnsk.skko.shmb.dao;

import com.belnonex.campus.system.ysnsk.skko.shmb.bean.SkkoShmbHaisinsakiRequest;
import com.belnonex.campus.system.ysnsk.skko.shmb.bean.SkkoShmbHaisinsakiResponse;

import java.util.List;

/**
 * 総兼照会明細書作成のDAO
 *
 */
public interface SkkoShmbDAO {

    /**
     * 総兼照会明細書作成の配信先取得
     *
     * @param request 総兼 条件Bean
     * @return 総兼照会明細書作成の配信先List
     * @throws IllegalArgumentException
     */
    List<SkkoShmbHaisinsakiResponse> findHaisinsakiList(SkkoShmbHaisinsakiRequest request) throws IllegalArgumentException;

}
