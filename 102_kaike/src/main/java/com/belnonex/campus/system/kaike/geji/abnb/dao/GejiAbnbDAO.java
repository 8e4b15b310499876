package com.belnonex.campus.system.kaike.geji.abnb.dao;

import com.belnonex.campus.domain.entity.HDnpms;
import com.belnonex.campus.system.kaike.geji.abnb.bean.GejiAbnbCreateHDnprkRequest;
import com.belnonex.campus.system.kaike.geji.abnb.bean.GejiAbnbRequest;
import com.belnonex.campus.system.kaike.geji.abnb.bean.GejiAbnbUpdateCollectiveRequest;

import java.util.List;

/**
 * 仕訳データ作成 ＋ ＜override＞仕訳データ作成 用モジュールDAO
 * (決算)月次決算(年計整理)-決算整理業務-伝票データ編集 月次決算(年計整理)
 * 決算整理仕訳書で入力された仕訳データを内部仕訳テーブルに格納、編集
 */
public interface GejiAbnbDAO {

    /**
     * 決算月次決算伝票情報を取得します。
     *
     * @param request リクエスト
     * @return 決算月次決算伝票情報
     *
     */
    List<HDnpms> findHDnpmsList(GejiAbnbRequest request) throws IllegalArgumentException;


    /**
     * 件数を取得します。
     *
     * @return 件数
     *
     */
    Integer countHDnpmsList();


    /**
     * 決算月次決算伝票情報を単数更新します。
     *
     * @param bean リクエスト
     * @throws IllegalArgumentException IllegalArgumentException
     *
     */
    int updateHDnpms(HDnpms bean) throws IllegalArgumentException;


    /**
     * 決算月次決算伝票情報を複数更新します。
     *
     * @param request リクエスト
     * @throws IllegalArgumentException IllegalArgumentException
     *
     */
    int updateHDnpmsCollective(GejiAbnbUpdateCollectiveRequest request) throws IllegalArgumentException;


    /**
     * 取込決算月次決算伝票情報を元に仕訳管理を作成します。
     *
     * @param bean リクエスト
     * @throws IllegalArgumentException IllegalArgumentException
     *
     */
    void insertHDnprkSelect(GejiAbnbCreateHDnprkRequest bean) throws IllegalArgumentException;


    /**
     * 決算月次決算伝票情報をNULLで一括更新します。
     *
     * @return 件数
     *
     */
    int updateHDnpmsCollectiveSetNull();

}
