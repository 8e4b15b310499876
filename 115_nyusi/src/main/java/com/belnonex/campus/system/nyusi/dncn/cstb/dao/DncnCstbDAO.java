package com.belnonex.campus.system.nyusi.dncn.cstb.dao;

import com.belnonex.campus.domain.NCesst;
import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.domain.sgnjy.bean.FindSgnjyListRequest;

import java.util.List;

/**
 * <p>
 * [入試システム]センター成績登録処理のDAOです。
 * 各種リレーション情報の取得処理を行います。
 */
public interface DncnCstbDAO {

    /**
     * センター成績リレーションを検索します。
     * @param request
     *            リクエスト
     * 
     * @return センター成績リレーションのリスト
     * 
     * @throws IllegalArgumentException リクエストがnullの場合
     */
    List<NCesst> findCesstRelations(FindNykeiInfoRequest request) throws IllegalArgumentException;

    /**
     * NSgnjyのリレーションを検索します。
     * @param request
     *            リクエスト
     * 
     * @return NSgnjyのリレーションのリスト
     * 
     * @throws IllegalArgumentException リクエストがnullの場合
     */
    List<NSgnjy> findSgnjyRelations(FindSgnjyListRequest request) throws IllegalArgumentException;

    /**
     * NSgnjyのリレーションのデータ件数を取得します。
     * @param request
     *            リクエスト
     * 
     * @return NSgnjyのリレーションのレコード件数
     * 
     * @throws IllegalArgumentException リクエストがnullの場合
     */
    Integer countSgnjyRelations(FindSgnjyListRequest request) throws IllegalArgumentException;
}
