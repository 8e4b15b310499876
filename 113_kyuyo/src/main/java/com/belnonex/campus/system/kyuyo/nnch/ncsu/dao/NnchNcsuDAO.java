package com.belnonex.campus.system.kyuyo.nnch.ncsu.dao;

import com.belnonex.campus.domain.JNmsaiPK;
import com.belnonex.campus.system.kyuyo.nnch.ncsu.bean.NnchNcsuZenbetResponse;

/**
 * 年調情報取込DAOインターフェースです。<br>
 * <br>
 */
public interface NnchNcsuDAO {

    /**
     * JNmsai(年末調整情報)テーブル全員を取得します。
     * 
     * @param jNmsaiPk
     * @return NnchNcsuZenbetResponse
     */
    NnchNcsuZenbetResponse findJNmsaiList(JNmsaiPK jNmsaiPk) throws IllegalArgumentException;

    /**
     * JNmsai(年末調整情報)テーブルデータを削除します。
     * 
     * @param kojinid
     * @param kysykNo
     */
    void deleteJNmsai(Integer kojinid, String kysykNo) throws IllegalArgumentException; 

    /**
     * JNcyo(年末調整連絡票データ)テーブルデータを削除します。
     * 
     * @param kojinid
     * @param kysykNo
     */
    void deleteJNcyos(Integer kojinid, String kysykNo) throws IllegalArgumentException; 

    /**
     * JNechoテーブルデータを削除します。
     * 
     * @param kojinid
     * @param kysykNo
     */
    void deleteJNecho(Integer kojinid, String kysykNo) throws IllegalArgumentException; 

    
    /**
     * JNmsai(年末調整情報)テーブルの件数を取得します。
     * 
     * @param kojinid
     * @param kysykNo
     * @return 件数
     */
    Integer countJnmsaiList(Integer kojinid, String kysykNo) throws IllegalArgumentException;

}
