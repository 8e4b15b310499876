package com.belnonex.campus.domain.menus.app;

import com.belnonex.campus.domain.Lgrrk;
import com.belnonex.campus.domain.menus.bean.LgrrkRequest;

import java.util.List;

/**
 * ログイン履歴 App層サービスインタフェース。
 *
 */
public interface LgrrkAppService {
    
    /**
     * ログイン履歴新規追加メソッド
     * @param lgrrk ログイン履歴Entity
     * @throws IllegalArgumentException
     * @return ログイン履歴 ID
     */
    Long createLgrrk(Lgrrk lgrrk) throws IllegalArgumentException;

    /**
     * ログイン履歴状態変更メソッド
     * @param request ログイン履歴List
     * @throws IllegalArgumentException
     */
    void updateLgrrkList(LgrrkRequest request) throws IllegalArgumentException;

    /**
     * ログイン履歴(ログインフラグと共に)を取得
     */
    List<Lgrrk> findLgrrkListByLoginflg();
    
}
