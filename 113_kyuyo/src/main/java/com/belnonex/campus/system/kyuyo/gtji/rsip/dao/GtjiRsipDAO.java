package com.belnonex.campus.system.kyuyo.gtji.rsip.dao;

import com.belnonex.campus.system.kyuyo.gtji.rsip.bean.GtjiRsipRequest;
import com.belnonex.campus.system.kyuyo.gtji.rsip.bean.GtjiRsipResponse;

import java.util.List;

/**
 * 労災対象者一覧表データアクセスインタフェース。
 */
public interface GtjiRsipDAO {

    /**
     * この機能は、労災対象者一覧の情報を取得し、リストとして返却する。
     * 
     * @param request 労災対象者一覧表リクエストクラス
     * @return 労災対象者一覧表レスポンスクラスのリスト
     * @throws IllegalArgumentException 引数が不正であった場合例外をスローする
     */
    List<GtjiRsipResponse> findGtjiRsipList( GtjiRsipRequest request )
        throws IllegalArgumentException;

    /**
     * この機能は、労災対象者一覧の対象件数を返却する。
     * 
     * @param request 労災対象者一覧表リクエストクラス
     * @return int 対象件数
     * @throws IllegalArgumentException 引数が不正であった場合例外をスローする
     */
    int countGtjiRsipList( GtjiRsipRequest request )
        throws IllegalArgumentException;
}
