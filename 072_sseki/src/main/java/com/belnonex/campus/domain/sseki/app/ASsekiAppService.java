package com.belnonex.campus.domain.sseki.app;

import com.belnonex.campus.domain.ASsekiPK;

/**
 * 時数集計処理用追加テーブルアプリケーションサービス
 */
public interface ASsekiAppService {
    /**
     * 存在チェックを行う。
     * 
     * @param id オブジェクトのID
     * @return true / false
     * @throws IllegalArgumentException IDがnullの場合
     */
    boolean exists(ASsekiPK id) throws IllegalArgumentException;
}
