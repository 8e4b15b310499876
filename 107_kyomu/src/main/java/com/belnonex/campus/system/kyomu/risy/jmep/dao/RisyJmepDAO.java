package com.belnonex.campus.system.kyomu.risy.jmep.dao;

import com.belnonex.campus.system.kyomu.risy.jmep.bean.RisyJmepKougiRequest;
import com.belnonex.campus.system.kyomu.risy.jmep.bean.RisyJmepKougiResponse;
import com.belnonex.campus.system.kyomu.risy.jmep.bean.RisyJmepRisyuRequest;
import com.belnonex.campus.system.kyomu.risy.jmep.bean.RisyJmepRisyuResponse;

import java.util.List;

/**
 * 理科教育実習のデータアクセスオブジェクトインタフェースです。
 * このインタフェースは「JmepDAO」に継承されています。
 */
public interface RisyJmepDAO {


    /**
     * 指定講義の理科教育実習をカウントする。
     * 
     * @param condition 検索条件
     * @return 理科教育実習の件数
     * @throws IllegalArgumentException 引数不正
     */
    public Integer countKougiList(
            RisyJmepKougiRequest condition) throws IllegalArgumentException;

    /**
     * 理科教育実習の件数をカウントする。
     * 
     * @param condition 検索条件
     * @return 理科教育実習の件数
     * @throws IllegalArgumentException 引数不正
     */
    public Integer countRisyJmepList(
            RisyJmepKougiRequest condition) throws IllegalArgumentException;


    /**
     * 指定講義の理科教育実習を検索する。
     * 
     * @param condition 検索条件
     * @return 理科教育実習のリスト
     * @throws IllegalArgumentException 引数不正
     */
    public List<RisyJmepKougiResponse> findKougiList(
            RisyJmepKougiRequest condition) throws IllegalArgumentException;

    /**
     * 指定講義の理科教育実習履修者の件数をカウントする。
     * 
     * @param condition 検索条件
     * @return 履修者の件数
     * @throws IllegalArgumentException 引数不正
     */
    public Integer countRisyuFromKougi(
            RisyJmepRisyuRequest condition) throws IllegalArgumentException;

    
    /**
     * 指定講義の理科教育実習履修者一覧を取得する。
     * 
     * @param condition 検索条件
     * @return 履修者のリスト
     * @throws IllegalArgumentException 引数不正
     */    
    public List<RisyJmepRisyuResponse> findRisyuFromKougi(
            RisyJmepRisyuRequest condition) throws IllegalArgumentException;



}
