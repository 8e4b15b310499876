package com.belnonex.campus.system.kyuyo.gtji.dkyi.dao;

import com.belnonex.campus.system.kyuyo.gtji.dkyi.bean.GtjiDkyiRequest;
import com.belnonex.campus.system.kyuyo.gtji.dkyi.bean.GtjiDkyiResponse;

import java.util.List;

/**
 * 業務名：給与マネージャ
 * 画面名：過年次Ｉ処理（選択）
 * ファイル名：GtjiDkyiDAO
 * 概要：GtjiDkyiDAOインターフェースクラス

 */
public interface GtjiDkyiDAO {
    /**
     *
     * メソッド名 : 過年次Ｉ処理（選択）
     * 機能概要 : 過年次Ｉ処理（選択）一覧の取得
     *
     * @param request
     * @return
     * @throws IllegalArgumentException
     */
    public List<GtjiDkyiResponse> findGtjiDkyiList(
        GtjiDkyiRequest request) throws IllegalArgumentException;
}
