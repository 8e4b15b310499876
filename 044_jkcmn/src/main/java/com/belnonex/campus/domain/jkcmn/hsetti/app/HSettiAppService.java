package com.belnonex.campus.domain.jkcmn.hsetti.app;

import com.belnonex.campus.domain.HSetti;

import java.util.List;

/**
 * 設定マスタアプリケーションサービスインターフェース.
 *
 */

public interface HSettiAppService {
    /**
     * 設定マスタを取得するメソッド.
     *
     * @return 代表フラグ、設定コード順に設定マスタのリストを取得。
     */
    List<HSetti> findHSettiListOrderByDaihyflg()
            throws IllegalArgumentException;

    /**
     * 設定マスタを取得するメソッド.
     *
     * @param daihyflg 代表フラグ
     * @return 設定コード順に設定マスタのリストを取得。
     * @throws IllegalArgumentException daihyflgにnullを指定した場合
     */
    List<HSetti> findHSettiListByDaihyflg(String daihyflg)
            throws IllegalArgumentException;
}
