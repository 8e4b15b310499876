package com.belnonex.campus.system.hojin.hojn.jysu.dao;

import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.domain.entity.Jyusy;
import com.belnonex.campus.system.hojin.hojn.jysu.bean.HojnJysuJyusyRequest;
import com.belnonex.campus.system.hojin.hojn.jysu.bean.HojnJysuRequest;
import com.belnonex.campus.system.hojin.hojn.jysu.bean.HojnJysuResponse;

import java.util.List;

/**
 * [概要]
 * 住所該当者住所情報データアクセスオブジェクトインターフェース
 */
public interface HojnJysuDAO {

    /**
     * [概要]
     * 住所種別一覧を取得する。
     *
     * @return 住所種別List
     */
    List<Code> findJyusyucdList();

    /**
     * [概要]
     * 対象者情報(出力項目指定による)を取得する。
     *
     * @param request 対象者情報リクエスト
     * @return 対象者情報List
     * @throws IllegalArgumentException 必須リクエストが未設定の場合にスロー
     */
    List<HojnJysuResponse> findTaisyList(HojnJysuRequest request) throws IllegalArgumentException;

    /**
     * [概要]
     * 住所情報(出力項目指定による)を取得する。
     *
     * @param request 住所情報リクエスト
     * @return 住所情報List
     * @throws IllegalArgumentException 必須リクエストが未設定の場合にスロー
     */
    List<Jyusy> findJyusyList(HojnJysuJyusyRequest request) throws IllegalArgumentException;

    /**
     * [概要]
     * 住所該当者住所情報のSSJYUFLGをNULLに更新する。
     *
     * @param uid ユーザーID
     * @param flag フラグ
     * @return int 更新件数
     * @throws IllegalArgumentException 必須リクエストが未設定の場合にスロー
     */
    int setSsjyuflgNull(String uid, Integer flag) throws IllegalArgumentException;
    
    /**
     * [概要]
     * 住所情報を追加する。
     *
     * @param jyusy 住所情報
     * @throws IllegalArgumentException 必須リクエストが未設定の場合にスロー
     */
    void insertJyusy(Jyusy jyusy) throws IllegalArgumentException;

}
