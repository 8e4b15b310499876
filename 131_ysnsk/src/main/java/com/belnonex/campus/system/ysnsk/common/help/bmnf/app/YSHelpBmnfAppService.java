package com.belnonex.campus.system.ysnsk.common.help.bmnf.app;

import com.belnonex.campus.domain.entity.HBumon;
import com.belnonex.campus.domain.entity.HBumonKey;

import java.util.List;

/**
 * YS部門選択Appサービスインターフェースです。
 */
public interface YSHelpBmnfAppService {

    /**
     * 全てのHBumonを取得します。
     * 
     * @param example HBumonのKey
     * @return 取得したHBumonList
     */
    public List<HBumon> findHBumonList(HBumonKey example) throws IllegalArgumentException;

}
