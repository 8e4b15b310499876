package com.belnonex.campus.system.kyomu.risy.tykp.dao;

import com.belnonex.campus.system.kyomu.risy.common.bean.RisyTyusnRequest;
import com.belnonex.campus.system.kyomu.risy.tykp.bean.RisyTykpResponse;

import java.util.List;

/**
 * 抽選件数確認のためのDAOインターフェースです.<br/>
 * 抽選結果確認の情報を取得します。<br/>
 */
public interface RisyTykpDAO {
    /**
     * 指定された条件に一致する講義氏名の取得を行います.
     * 
     * @param request フォームオブジェクト
     * @return 条件に一致する講義氏名の一覧
     * @throws IllegalArgumentException 引数の値が不正の場合に発生します。
     */
    List<RisyTykpResponse> findRisyTykpList(RisyTyusnRequest request) throws IllegalArgumentException;

    /**
     * 指定された条件に一致する講義氏名件数の取得を行います.
     * 
     * @param request フォームオブジェクト
     * @return 条件に一致する講義氏名の件数
     * @throws IllegalArgumentException 引数の値が不正の場合に発生します。
     */
    public Integer countRisyTykpList(RisyTyusnRequest request) throws IllegalArgumentException;
    
    /**
     * 指定された条件に一致する講義件数の取得を行います.
     * 
     * @param request フォームオブジェクト
     * @return 条件に一致する講義の件数
     * @throws IllegalArgumentException 引数の値が不正の場合に発生します。
     */
    public Integer countKougiList(RisyTyusnRequest request) throws IllegalArgumentException;
}
