package com.belnonex.campus.system.kyomu.sknj.common.app;

import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.system.kyomu.sknj.common.bean.SknjKougiDetailBean;

/**
 * 試験時間割入力講義詳細表サービスインターフェース。
 */
public interface SknjKougiDetailAppService {

    /**
     * 試験時間割入力講義詳細表（時間）データを検索する。
     * @param kougiPk 講義テーブルPK
     * @throws IllegalArgumentException 引数が不正な場合
     * @return 試験時間割入力講義詳細表（時間）ビーン
     */
    public SknjKougiDetailBean findSknjKougiJikanBean(KougiPK kougiPk)
            throws IllegalArgumentException;

    /**
     * 試験時間割入力講義詳細表データを検索する。
     * @param kougiPk 講義テーブルPK
     * @throws IllegalArgumentException 引数が不正な場合
     * @return 試験時間割入力講義詳細表ビーン
     */
    public SknjKougiDetailBean findSknjKougiDetailBean(final KougiPK kougiPk)
            throws IllegalArgumentException;

}
