package com.belnonex.campus.system.ysnsk.common.app;

import com.belnonex.campus.domain.entity.HBumon;
import com.belnonex.campus.domain.entity.HBumonKey;

import java.util.List;

/**
 * 部門マスタから該当部門を検索する
 */
public interface YSBumoncdAppService {

    /**
     * 処理概要：部門マスタKeyから該当部門一覧を取得する
     * @param hbumonkey 部門マスタKeyレコード
     * @return 　部門マスタ一覧
     * @throws IllegalArgumentException
     */
    List<HBumon> findHBumonList(HBumonKey hbumonkey) throws IllegalArgumentException;

}
