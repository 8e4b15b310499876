package com.belnonex.campus.system.kyomu.crcl.gpau.app;

import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.Crgpa;
import com.belnonex.campus.domain.CrgpaPK;
import com.belnonex.campus.domain.Gpake;
import com.belnonex.campus.domain.GpakePK;
import com.belnonex.campus.system.kyomu.crcl.gpau.bean.CrclGpauRequest;
import com.belnonex.campus.system.kyomu.crcl.gpau.bean.CrclGpauResponse;

import java.util.List;

/**
 * 
 * <pre>
 *  カリキュラム-GPA係数設定 機能用アプリケーションサービス
 * </pre>
 * 
 */
public interface CrclGpauAppService {

    /**
     * カリキュラムGPA一覧を取得します
     * 
     * @param crclGpauRequest
     *            リクエスト
     * @return カリキュラムGPA一覧
     * @throws  IllegalArgumentException requestがnullの場合
     */
    List<CrclGpauResponse> findCrclmGpaList(CrclGpauRequest crclGpauRequest)throws IllegalArgumentException;

    /**
     * GPA区分テーブルを取得します。
     * 
     * @param gpakePK
     *            GPA区分キー
     * @return GPA区分エンティティ
     * 
     */
    Gpake findGpakeByPrimaryKey(GpakePK gpakePK);

    /**
     * 
     * カリキュラムエンティティを一件取得します。
     * 
     * @param crclumcd
     *            カリキュラムコード
     * @return カリキュラムエンティティ
     */
    Crclm findUniqueCrclm(String crclumcd);

    /**
     * 
     * カリキュラムの存在チェックを行います。
     * 
     * @param crclumcd
     *            カリキュラムコード
     * @return カリキュラムエンティティ有無
     */
    boolean isCrclmExist(String crclumcd);

    /**
     * 
     * GPA先設定テーブルと標準GPA係数区分テーブルを保存します。
     * 
     * @param crgpa
     *            GPA先設定テーブルエンティティ
     * @param gpakeList
     *            標準GPA係数区分リスト
     * @throws IllegalArgumentException
     *             保存用エンティティがnullの場合
     */
    void createCrgpaGpake(Crgpa crgpa, List<Gpake> gpakeList) throws IllegalArgumentException;

    /**
     * 
     * GPA先設定テーブルと標準GPA係数区分テーブルの更新を行います。
     * 
     * @param crclumcd
     *            カリキュラムコード
     * @param gpasyucd
     *            GPA種別コード
     * @param gpakeList
     *            標準GPA係数区分リスト
     * @throws IllegalArgumentException
     *             カリキュラムコード、GPA種別コードがnull、または長さが0の場合
     */
    void updateCrgpaGpake(String crclumcd, String gpasyucd, List<Gpake> gpakeList) throws IllegalArgumentException;

    /**
     * 
     * GPA先設定テーブルと標準GPA係数区分テーブルを削除します。
     * 
     * @param crclumcd
     *            カリキュラムコード
     * @param gpasyucd
     *            GPA種別コード
     * @throws IllegalArgumentException
     *             カリキュラムコード、GPA種別コードがnull、または長さが0の場合
     */
    void deleteCrgpaGpake(String crclumcd, String gpasyucd) throws IllegalArgumentException;

    /**
     * 
     * GPA設定テーブルＤＢに存在しているかチェックします。
     * 
     * @param crgpaPK
     *            GPA設定テーブルキー
     * @return GPA設定エンティティ有無
     * @throws IllegalArgumentException
     *             キーがnullの場合
     */
    boolean existsCrgpa(CrgpaPK crgpaPK) throws IllegalArgumentException;

}
