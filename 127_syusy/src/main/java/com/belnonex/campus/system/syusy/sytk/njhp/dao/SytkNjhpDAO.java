package com.belnonex.campus.system.syusy.sytk.njhp.dao;

import com.belnonex.campus.system.syusy.sytk.njhp.bean.PrintSytkNjhpListRequest;
import com.belnonex.campus.system.syusy.sytk.njhp.bean.SytkNjhpJyosanTaisyouCountResponse;
import com.belnonex.campus.system.syusy.sytk.njhp.bean.SytkNjhpKiboTourokuCountResponse;
import com.belnonex.campus.system.syusy.sytk.njhp.bean.SytkNjhpNaiteiCountResponse;
import com.belnonex.campus.system.syusy.sytk.njhp.bean.SytkNjhpNaiteiSumCountResponse;
import com.belnonex.campus.system.syusy.sytk.njhp.bean.SytkNjhpSinroKetteiCountResponse;
import com.belnonex.campus.system.syusy.sytk.njhp.bean.SytkNjhpSotugyoCountResponse;
import com.belnonex.campus.system.syusy.sytk.njhp.bean.SytkNjhpSyusyokuSienCountResponse;

import java.util.List;

/**
 * 集計SQL取得インターフェース
 */
public interface SytkNjhpDAO {
    
    /**
     * 内定数のサマリーを取得する。
     * 
     * @param request パラメータを格納したオブジェクト
     * @return サマリーを格納したリスト
     */
    List<SytkNjhpNaiteiCountResponse> findNaiteiCountsList(
            PrintSytkNjhpListRequest request)
            throws IllegalArgumentException;
    
    /**
     * 希望登録数を取得する。
     * 
     * @param request パラメータを格納したオブジェクト
     * @return 希望登録数を格納したリスト
     */
    List<SytkNjhpKiboTourokuCountResponse> findKiboTourokuCountsList(
            PrintSytkNjhpListRequest request)
            throws IllegalArgumentException;
    
    /**
     * 内定合計数のカウントを取得する。
     * 
     * @param request パラメータを格納したオブジェクト
     * @return 内定合計数のカウントを格納したリスト
     */
    List<SytkNjhpNaiteiSumCountResponse> findNaiteiSumCountList(
            PrintSytkNjhpListRequest request)
            throws IllegalArgumentException;
    
    /**
     * 進路決定数を取得する。
     * 
     * @param request パラメータを格納したオブジェクト
     * @return 進路決定数を格納したリスト
     */
    List<SytkNjhpSinroKetteiCountResponse> findSinroKetteiCountsList(
            PrintSytkNjhpListRequest request)
            throws IllegalArgumentException;
    
    /**
     * 就職支援対象数を取得する。
     * 
     * @param request パラメータを格納したオブジェクト
     * @return 就職支援対象数を格納したリスト
     */
    List<SytkNjhpSyusyokuSienCountResponse> findSyusyokuSienTargetCountList(
            PrintSytkNjhpListRequest request)
            throws IllegalArgumentException;
    
    /**
     * 卒業見込み数を取得する。
     * 
     * @param request パラメータを格納したオブジェクト
     * @return 卒業見込み数を格納したリスト
     */
    List<SytkNjhpSotugyoCountResponse> findSotugyoMikomiCountList(
            PrintSytkNjhpListRequest request)
            throws IllegalArgumentException;
    
    /**
     * 除算対象数を取得する。
     * 
     * @param request パラメータを格納したオブジェクト
     * @return 除算対象数を格納したリスト
     */
    List<SytkNjhpJyosanTaisyouCountResponse> findJyosanTaisyouCountList(
            PrintSytkNjhpListRequest request)
            throws IllegalArgumentException;
}
