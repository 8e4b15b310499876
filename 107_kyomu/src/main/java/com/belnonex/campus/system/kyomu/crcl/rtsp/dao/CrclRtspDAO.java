package com.belnonex.campus.system.kyomu.crcl.rtsp.dao;

import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.crclm.bean.FindCrclmListRequest;

import java.util.List;

/**
 * カリキュラム所要時間表用DAO。
 */
public interface CrclRtspDAO {
    /**
     * カリキュラム情報のリストを件数検索する。
     *
     * @param request リクエスト
     * @return レコード件数
     * @throws IllegalArgumentException 引数が不正
     */
    Integer countCrclmList(FindCrclmListRequest request) throws IllegalArgumentException;
    /**
     * カリキュラム情報リストを検索する。
     *
     * @param request リクエスト
     * @return カリキュラム情報リスト
     * @throws IllegalArgumentException 引数が不正
     */
    List<Crclm> findCrclmList(FindCrclmListRequest request) throws IllegalArgumentException;

}
