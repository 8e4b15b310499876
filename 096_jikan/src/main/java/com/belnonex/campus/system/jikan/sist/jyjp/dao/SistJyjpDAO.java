package com.belnonex.campus.system.jikan.sist.jyjp.dao;

import com.belnonex.campus.system.jikan.sist.jyjp.bean.SistJyjpRequest;
import com.belnonex.campus.system.jikan.sist.jyjp.bean.SistJyjpResponse;

import java.util.List;

/**
 * 基本情報出力DAOのインターフェース。
 */
public interface SistJyjpDAO {

    /**
     * カウントを行う。
     * 
     * @param cond 条件
     * @return レコード数
     */
    public Integer countPrintList(SistJyjpRequest cond) throws IllegalArgumentException;

    /**
     * 基本情報を検索する。
     * 
     * @param cond 条件
     * @return 基本情報
     */
    public List<SistJyjpResponse> findPrintList(SistJyjpRequest cond) throws IllegalArgumentException;

    /**
     * 設置講義情報基本を検索する。
     * 
     * @param cond 条件
     * @return 講義情報基本
     */
    public List<SistJyjpResponse> findPrintKougiInfoList(SistJyjpRequest cond) throws IllegalArgumentException;

    /**
     * 時間割教室教師を検索する。
     * 
     * @param cond 条件
     * @return 時間割教室教師
     */
    public List<SistJyjpResponse> findPrintJikttKyosyInfoList(SistJyjpRequest cond) throws IllegalArgumentException;

}
