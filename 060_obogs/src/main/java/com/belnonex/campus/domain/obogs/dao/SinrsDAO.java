package com.belnonex.campus.domain.obogs.dao;

import com.belnonex.campus.domain.Sinrs;
import com.belnonex.campus.domain.SinrsPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * Sinrsに関連するDAOインタフェース.
 *
 */
public interface SinrsDAO extends GenericDAO<Sinrs, SinrsPK> {

    /**
     * root:Sinrsにより、IN:PK:kojinId、に対して、 指定した会員の就職進路情報を全て削除します.
     * 
     * 該当するデータが無くても、Exceptionは発生しません.<br>
     * 
     * @param kojinId 削除対象個人ID
     * @throws IllegalArgumentException kojinIdにnullを指定すると発生します
     * @see IllegalArgumentException 引数がnullの場合に発生します
     */
    public void deleteAllByKojinId(Integer kojinId)
            throws IllegalArgumentException;

    /**
     * root:Sinrsにより、IN:PK:kojinId、に対して、 IN:syusynen、に対して、
     * 指定した会員の指定した卒業年の就職進路情報を全て削除します.
     * 
     * 該当するデータが無くても、Exceptionは発生しません.<br>
     * 
     * @param kojinId 削除対象個人ID
     * @param syusynen 削除対象卒業年
     * @throws IllegalArgumentException kojinIdにnull指定した場合<br>
     *             syusynenにnull指定した場合 に発生します
     * @see IllegalArgumentException 引数がnullの場合に発生します
     */
    public void deleteAllByKojinIdAndSyusynen(Integer kojinId, Integer syusynen)
            throws IllegalArgumentException;

    /**
     * root:Sinrsにより、IN:PK:kojinId、に対して、 就職進路NOを採番するための最大値を、
     * 指定した個人IDの就職進路を検索して取得します.
     * 
     * 該当するデータが無い場合には、nullが返却されることはなく、0を返却します.<br>
     * 
     * @param kojinId 抽出対象個人ID
     * @return 就職進路NOの最大値
     * @throws IllegalArgumentException kojinIdにnull指定した場合 に発生します
     * @see IllegalArgumentException 引数がnullの場合に発生します
     */
    public Integer findMaxSinrsNo(Integer kojinId)
            throws IllegalArgumentException;

    /**
     * root:Sinrsにより、IN:kigyoucdList、に対して、 就職進路情報リストを取得します.<br>
     * 
     * @param kigyoucdList 抽出対象企業コードリスト
     * @return 就職進路情報リスト
     * @throws IllegalArgumentException <ul>
     *             <li>kigyoucdListにnullを指定すると発生します</li>
     *             <li>kigyoucdListに[]（サイズ0）を指定すると発生します</li>
     *             </ul> に発生します
     * @see IllegalArgumentException 引数がnullの場合に発生します
     */
    public List<Sinrs> findSinrsByKigyoucdList(List<String> kigyoucdList)
            throws IllegalArgumentException;
}
