package com.belnonex.campus.system.wbase.wbsk.common.dao;

import com.belnonex.campus.system.wbase.common.bean.TargetInfoResponse;
import com.belnonex.campus.system.wbase.wbsk.common.bean.KjnsyTaisyoUpdateInfoRequest;
import com.belnonex.campus.system.wbase.wbsk.common.bean.KjnsyTaisyoUpdateJokenInfoResponse;
import com.belnonex.campus.system.wbase.wbsk.common.bean.KjnsyTaisyoUpdateKjscoInfoResponse;
import com.belnonex.campus.system.wbase.wbsk.common.bean.KjnsyTaisyoUpdateKjskgInfoResponse;
import com.belnonex.campus.system.wbase.wbsk.common.bean.KjnsyTaisyoUpdateKjsmnInfoResponse;

import java.util.List;

/**
 * 対象条件コード＆レイアウトコード更新
 * データアクセスインターフェース
 * 
 */
public interface KjnsyTaisyoUpdateDAO {

    /**
     * 基準管理番号から基準構成情報を取得
     * @param kjnsyucd 基準管理番号
     * @return 基準構成情報リスト
     */
    List<TargetInfoResponse> findKjstrByKjnsyucd(String kjnsyucd) throws IllegalArgumentException;

    /**
     * 基準管理番号から基準条件情報を取得
     * @param kjnsyucd 基準管理番号
     * @return 基準条件リスト
     */
    List<KjnsyTaisyoUpdateJokenInfoResponse> findKjnsyJokenList(String kjnsyucd) throws IllegalArgumentException;

    /**
     * 基準管理番号から基準項目定義情報を取得
     * @param kjnsyucd 基準管理番号
     * @return 基準項目定義リスト
     */
    List<KjnsyTaisyoUpdateKjsmnInfoResponse> findKjsmnListByKjnsyucd(String kjnsyucd) throws IllegalArgumentException;

    /**
     * 基準管理番号から対象コード情報を取得
     * @param kjnsyucd 基準管理番号
     * @return 対象コード情報リスト
     */
    List<KjnsyTaisyoUpdateKjscoInfoResponse> findKjscoListByKjnsyucd(String kjnsyucd) throws IllegalArgumentException;

    /**
     * 基準管理番号から範囲コード情報を取得
     * @param kjnsyucd 基準管理番号
     * @return 範囲コード情報リスト
     */
    List<KjnsyTaisyoUpdateKjskgInfoResponse> findKjskgListByKjnsyucd(String kjnsyucd) throws IllegalArgumentException;

    /**
     * 個人項目参照情報を取得
     * @param dto 情報取得リクエスト
     * @return 個人項目参照情報リスト
     */
    List<Integer> findKjncoList(KjnsyTaisyoUpdateInfoRequest dto) throws IllegalArgumentException;
}
