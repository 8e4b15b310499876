package com.belnonex.campus.system.hojin.hojn.bsyu.app;

import com.belnonex.campus.domain.entity.HStbsy;
import com.belnonex.campus.system.hojin.hojn.bsyu.bean.HojnBsyuRequest;
import com.belnonex.campus.system.hojin.hojn.bsyu.bean.HojnBsyuResponse;
import com.belnonex.campus.system.hojin.hojn.bsyu.bean.HojnBsyuUpdateRequest;

import java.util.List;

/**
 * 設置場所台帳アプリケーションサービス。
 */
public interface HojnBsyuAppService {

    /**
     * プルダウン用一覧取得。
     *
     * @param hojnBsyuRequest 設置場所台帳出力リクエスト
     * @return プルダウン用一覧
     * @throws IllegalArgumentException 不正な引数がある場合
     */
    List<HojnBsyuResponse> findCampusList(HojnBsyuRequest hojnBsyuRequest) throws IllegalArgumentException;

    /**
     * 設置場所台帳取得。
     *
     * @param stbsycd 設置場所コード
     * @return リスト
     * @throws IllegalArgumentException 不正な引数がある場合
     */
    List<HStbsy> findHStbsyList(String stbsycd) throws IllegalArgumentException;

    /**
     * 設置場所台帳更新。
     *
     * @param hojnBsyuUpdateRequest 設置場所台帳更新リクエスト
     * @return 処理結果
     * @throws IllegalArgumentException 不正な引数がある場合
     */
    boolean update(HojnBsyuUpdateRequest hojnBsyuUpdateRequest) throws IllegalArgumentException;

    /**
     * 設置場所台帳削除。
     *
     * @param hojnBsyuUpdateRequest 設置場所台帳更新リクエスト
     * @return 処理結果
     * @throws IllegalArgumentException 不正な引数がある場合
     */
    boolean delete(HojnBsyuUpdateRequest hojnBsyuUpdateRequest) throws IllegalArgumentException;
}
