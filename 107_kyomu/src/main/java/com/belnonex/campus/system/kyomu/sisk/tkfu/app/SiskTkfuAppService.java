package com.belnonex.campus.system.kyomu.sisk.tkfu.app;

import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.RisyuPK;
import com.belnonex.campus.domain.Tskfj;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.system.kyomu.sisk.tkfu.bean.SiskTkfuGakseResponse;

import java.util.List;

/**
 * 同時履修（単位振替）アプリケーションサービス
 */
public interface SiskTkfuAppService {

    /**
     * 振替対象の学生一覧を取得します。
     *
     * @param request 学生検索リクエスト
     * @return 学生一覧
     * @throws IllegalArgumentException リクエストが不正な場合
     */
    List<SiskTkfuGakseResponse> findPartialGakseList(FindGakseListRequest request)
            throws IllegalArgumentException;

    /**
     * 振替前の学生の履修一覧を取得します。
     *
     * @param gakseId 振替前学籍ID
     * @return 履修一覧
     * @throws IllegalArgumentException 引数が不正な場合
     */
    List<Risyu> findRisyuList(Integer gakseId) throws IllegalArgumentException;

    /**
     * 振替後の学生の単位振替情報を取得します。
     *
     * @param gakseId 振替後学籍ID
     * @return 単位振替情報
     * @throws IllegalArgumentException 引数が不正な場合
     */
    Tskfj findTskfjByPrimaryKey(Integer gakseId) throws IllegalArgumentException;

    /**
     * 履修情報が存在するかを返します。
     *
     * @param risyuPK 履修の主キー
     * @return 存在する場合true
     * @throws IllegalArgumentException 引数が不正な場合
     */
    boolean existsRisyu(RisyuPK risyuPK) throws IllegalArgumentException;

    /**
     * 振替後の学生に新規の講義コードを採番します。
     *
     * @param gakseId 振替後学籍ID
     * @return 講義コード
     * @throws IllegalArgumentException 引数が不正な場合
     */
    String createNewKougicd(Integer gakseId) throws IllegalArgumentException;

    /**
     * 履修情報を登録し、単位振替情報の振替済フラグをONにします。
     *
     * @param risyuList 登録する履修情報
     * @param tskfj 単位振替情報
     * @throws IllegalArgumentException 引数が不正な場合
     */
    void createRisyuListAndUpdateTskanflgOn(List<Risyu> risyuList, Tskfj tskfj)
            throws IllegalArgumentException;
}
