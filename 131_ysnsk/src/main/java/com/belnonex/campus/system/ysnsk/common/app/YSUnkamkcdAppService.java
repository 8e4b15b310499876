package com.belnonex.campus.system.ysnsk.common.app;

import com.belnonex.campus.domain.entity.HUnkmk;

/**
 * 目的コードから授業名を検索する
 */
public interface YSUnkamkcdAppService {

    /**
     * 処理概要：目的コードから、運用科目情報レコードを取得する
     * @param hunkmkKey 目的コード
     * @return 運用科目情報
     * @throws IllegalArgumentException
     */
    HUnkmk findHUnkmk(HUnkmk hunkmkKey) throws IllegalArgumentException;

}
