package com.belnonex.campus.system.gakno.gkno.syjr.dao;

import com.belnonex.campus.domain.gakno.common.bean.FindTaisyoInfoResponse;
import com.belnonex.campus.system.gakno.gkno.syjr.bean.GknoSyjrCyosyDetailResponse;
import com.belnonex.campus.system.gakno.gkno.syjr.bean.GknoSyjrCyrrkInfo;
import com.belnonex.campus.system.gakno.gkno.syjr.bean.GknoSyjrCyrrkResponse;
import com.belnonex.campus.system.gakno.gkno.syjr.bean.GknoSyjrIdrrkResponse;
import com.belnonex.campus.system.gakno.gkno.syjr.bean.GknoSyjrSyunoDetailsRequest;
import com.belnonex.campus.system.gakno.gkno.syjr.bean.GknoSyjrSyunoDetailsResponse;
import com.belnonex.campus.system.gakno.gkno.syjr.bean.GknoSyjrSyunoMeisaiRequest;
import com.belnonex.campus.system.gakno.gkno.syjr.bean.GknoSyjrSyunoMeisaiResponse;
import com.belnonex.campus.system.gakno.gkno.syjr.bean.GknoSyjrSyunoMeisaiTitleResponse;
import com.belnonex.campus.system.gakno.gkno.syjr.bean.GknoSyjrTsjysResponse;

import java.util.List;

/**
 * 就学照会のDAOインターフェース。
 */
public interface GknoSyjrDAO {

    /**
     * 対象者の徴収履歴(徴収単位の徴収履歴と、その基本額・徴収額)のリストを取得する。
     * @param taisyo 対象者情報
     * @return 徴収履歴のリスト
     */
    List<GknoSyjrCyrrkResponse> findCyrrkList(FindTaisyoInfoResponse taisyo) throws IllegalArgumentException;

    /**
     * 学生の異動履歴のリストを取得する。
     * @param gakseId 学生ID
     * @return 異動履歴のリスト
     */
    List<GknoSyjrIdrrkResponse> findIdrrkList(Integer gakseId) throws IllegalArgumentException;

    /**
     * 個人の住所のリストを取得する。
     * @param kojinId 個人ID
     * @return 住所のリスト
     */
    List<GknoSyjrTsjysResponse> findTsjysList(Integer kojinId) throws IllegalArgumentException;

    /**
     * 徴収履歴の徴収内訳ごとの基本額・徴収額を取得する。
     * @param cyrrk 徴収履歴
     * @return 徴収詳細明細のリスト
     */
    List<GknoSyjrCyosyDetailResponse> findCyosyDetailList(GknoSyjrCyrrkInfo cyrrk) throws IllegalArgumentException;

    /**
     * 徴収内訳ごとの基本額・徴収額・収納額を取得する。
     * @param request 収納明細Request
     * @return 収納明細のリスト
     */
    List<GknoSyjrSyunoDetailsResponse> findSyunoDetailsList(GknoSyjrSyunoDetailsRequest request) throws IllegalArgumentException;

    /**
     * 授受明細のタイトル(徴収内訳)を取得する。
     * @param request 授受明細Request
     * @return 授受明細タイトルのリスト
     */
    List<GknoSyjrSyunoMeisaiTitleResponse> findSyunoMeisaiTitleList(GknoSyjrSyunoMeisaiRequest request) throws IllegalArgumentException;

    /**
     * 授受明細(収納ごと・徴収内訳ごとの収納額)を取得する。
     * @param request 授受明細Request
     * @return 授受明細のリスト
     */
    List<GknoSyjrSyunoMeisaiResponse> findSyunoMeisaiList(GknoSyjrSyunoMeisaiRequest request) throws IllegalArgumentException;
}
