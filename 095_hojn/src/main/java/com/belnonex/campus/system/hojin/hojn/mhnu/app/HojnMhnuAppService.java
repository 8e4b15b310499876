package com.belnonex.campus.system.hojin.hojn.mhnu.app;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.entity.HMbhnk;
import com.belnonex.campus.domain.entity.HMocod;
import com.belnonex.campus.domain.hojin.common.bean.FindHMocodListRequest;
import com.belnonex.campus.system.hojin.hojn.mhnu.bean.HojnMhnuMktkRequest;
import com.belnonex.campus.system.hojin.hojn.mhnu.bean.HojnMhnuMktkResponse;
import com.belnonex.campus.system.hojin.hojn.mhnu.bean.HojnMhnuRequest;
import com.belnonex.campus.system.hojin.hojn.mhnu.bean.HojnMhnuUpdateRequest;

import java.util.List;

/**
 * H_MBHNKデータ更新アプリケーションサービス
 */
public interface HojnMhnuAppService {

    /**
     * H_MBHNKデータ取得
     *
     * @param request 検索リクエスト
     * @return H_MBHNKリスト
     * @throws IllegalArgumentException リクエストがnullの場合
     */
    public List<HMbhnk> findHMbhnkList(HojnMhnuRequest request) throws IllegalArgumentException;

    /**
     * 研修分類コードマスタ取得
     *
     * @param kaikenen
     * @param kaisyocd
     * @param moktkicd
     * @param niveauCd
     * @return 研修分類コードマスタリスト
     * @throws IllegalArgumentException リクエストがnullの場合
     */
    public List<Code> findYstlvMokknrcdList(String kaikenen, String kaisyocd, String moktkicd, Integer niveauCd)
            throws IllegalArgumentException;

    /**
     * H_MBHNKデータ取得
     *
     * @param request 検索リクエスト
     * @return H_MBHNK
     * @throws IllegalArgumentException リクエストがnullの場合
     */
    public HMbhnk findHMbhnk(HojnMhnuRequest request) throws IllegalArgumentException;

    /**
     *　目標記コードリスト
     *
     * @param request 検索リクエスト
     * @return 課程一覧情報レスポンスリスト
     * @throws IllegalArgumentException リクエストがnullの場合
     */
    public List<HojnMhnuMktkResponse> findMoktkiList(HojnMhnuMktkRequest request) throws IllegalArgumentException;

    /**
     * 目標コードマスタ取得
     *
     * @param request 検索リクエスト
     * @return 目標コードマスタリスト
     * @throws IllegalArgumentException リクエストがnullの場合
     */
    public List<HMocod> findHMocodList(FindHMocodListRequest request) throws IllegalArgumentException;

    /**
     * 保守
     *
     * @param request 変更リクエスト
     * @return true：正常に保守、false：保守失敗
     * @throws IllegalArgumentException リクエストがnullの場合
     */
    public boolean update(HojnMhnuUpdateRequest request) throws IllegalArgumentException;

    /**
     * 削除
     *
     * @param mhnu 変更リクエスト
     * @return true：正常に削除、false：削除失敗
     * @throws IllegalArgumentException リクエストがnullの場合
     */
    public boolean delete(HMbhnk mhnu) throws IllegalArgumentException;

}
