package com.belnonex.campus.system.kyuyo.gtji.dkyi.app;

import com.belnonex.campus.domain.JJgkyk;
import com.belnonex.campus.system.kyuyo.gtji.dkyi.bean.GtjiDkyiRequest;
import com.belnonex.campus.system.kyuyo.gtji.dkyi.bean.GtjiDkyiResponse;

import java.util.List;

/**
 * 業務名：給与マネージャ
 * 画面名：過年次Ｉ処理（選択）
 * ファイル名：GtjiDkyiAppService
 * 概要：GtjiDkyiAppServiceインターフェースクラス

 */
public interface GtjiDkyiAppService {
    /**
     *
     * メソッド名 : 過年次Ｉ処理（選択）
     * 機能概要 : 過年次Ｉ処理（選択）一覧の取得
     *
     * @param request
     * @return List<GtjiDkyiResponse>
     * @throws IllegalArgumentException
     */
    public List<GtjiDkyiResponse> findGtjiDkyiList(
        GtjiDkyiRequest request) throws IllegalArgumentException;

    /**
     *
     * メソッド名 : データ更新処理
     * 機能概要 : データ更新処理
     *
     * @param deleteJJgkykList
     * @param updateJHendo27List
     * @param updateJHendo28List
     * @throws IllegalArgumentException
     */
    public void updateJJgkyk(
        List<JJgkyk> deleteJJgkykList,
        List<JJgkyk> updateJHendo27List,
        List<JJgkyk> updateJHendo28List) throws IllegalArgumentException;

}
