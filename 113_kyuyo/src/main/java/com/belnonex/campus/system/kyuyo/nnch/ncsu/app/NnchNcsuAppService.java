package com.belnonex.campus.system.kyuyo.nnch.ncsu.app;

import com.belnonex.campus.domain.JNmsaiPK;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.system.kyuyo.nnch.ncsu.bean.NnchNcsuRequest;
import com.belnonex.campus.system.kyuyo.nnch.ncsu.bean.NnchNcsuUpdateResponse;
import com.belnonex.campus.system.kyuyo.nnch.ncsu.bean.NnchNcsuZenbetResponse;

import java.util.List;

/**
 * 年調情報取込アプリケーションサービスインターフェースです。<br>
 * <br>
 */
public interface NnchNcsuAppService {
    /**
     * 年調情報取込対象者一覧を取得します。
     * 
     * @param request 一覧表示検索要求情報リクエスト
     * @return 一覧表示検索対象者レスポンスリスト
     */
    List <JKysykBaseResponse> findNnchNcsuList(NnchNcsuRequest request)
            throws IllegalArgumentException;

    /**
     * 月別給与支給内容ビューのJNmsai(年末調整情報)を取得します。
     * 
     * @param jnmsai JNmsai(年末調整情報)の主キー
     * @return JNmsai(年末調整情報)
     */
    NnchNcsuZenbetResponse findJNmsaiList(JNmsaiPK jnmsai)
            throws IllegalArgumentException;

    /**
     * 年調情報取込のリストを保存します(INSERT,UPDATE,DELETE処理も含む)。<br>
     * 
     * @param response 登録・更新対象
     */
    void updateNnchNcsuTables(NnchNcsuUpdateResponse response)
            throws IllegalArgumentException, StaleObjectStateException;

    /*
     *  年末調整連絡票データ削除、紐づく年末調整申告データ削除
     * @param kojinid
     * @param kysykNo
     */
    void deleteNnchNcsuTables(Integer kojinid, String kysykNo)
            throws IllegalArgumentException;

    /**
     * 年末調整連絡票データ削除
     * @param kojinid
     * @param kysykNo
     */
    void deleteNnchNcTables(Integer kojinid, String kysykNo)
            throws IllegalArgumentException;

    /**
     * 紐づく年末調整申告データ存在カウント 
     * @param kojinid
     * @param kysykNo
     */
    Integer countNnchNcTables(Integer kojinid, String kysykNo)
            throws IllegalArgumentException;
}
