package com.belnonex.campus.system.wbase.wbsk.kjsu.dao;

import com.belnonex.campus.system.wbase.common.bean.TargetInfoResponse;

import java.util.List;

/**
 * 受験者登録のデータベースアクセス
 */
public interface WbskKjsuDAO {

    /**
     * 現在の受験者対象者情報リストを取得する
     * 
     * @param kjnsyucd 受験者コード
     * @return 対象者情報リスト
     * @exception IllegalArgumentException 情報取得で例外が発生した場合
     */
    public List<TargetInfoResponse> findNowTargetListByKjnsyucd(String kjnsyucd) throws IllegalArgumentException;

}
