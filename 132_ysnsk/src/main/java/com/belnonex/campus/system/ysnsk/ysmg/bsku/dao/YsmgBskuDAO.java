package com.belnonex.campus.system.ysnsk.ysmg.bsku.dao;

import com.belnonex.campus.domain.entity.HBsskg;
import com.belnonex.campus.system.ysnsk.ysmg.bsku.bean.YsmgBskuHBsskgRequest;

/**
 * 指導補助業務要員設定のDAOクラスです。
 */
public interface YsmgBskuDAO {

    /**
     * 指導補助業務要員テーブルの情報を取得します。
     */
    HBsskg findHBsskgInfo(YsmgBskuHBsskgRequest ysmgBskuFindHBsskgParam) throws IllegalArgumentException;

}
