package com.belnonex.campus.system.hojin.hojn.stnu.app;

import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.system.hojin.hojn.stnu.bean.HojnStnuRequest;
import com.belnonex.campus.system.hojin.hojn.stnu.bean.HojnStnuShkozResponse;
import com.belnonex.campus.system.hojin.hojn.stnu.bean.HojnStnuUpdateRequest;

import java.util.List;

/**
 * 法人勘定科目・支払いファイルアップロード AppService
 */
public interface HojnStnuAppService {

    /**
     * 法人勘定科目・支払いコード一覧画面の一覧を生成するためのリスト取得
     * 
     * @param request
     *            リクエスト
     * @return 法人勘定科目・支払いコード
     * @throws IllegalArgumentException
     *             argumentsがnull
     */
    List<Code> findShtaniCodeList(HojnStnuRequest request) throws IllegalArgumentException;

    /**
     * 法人勘定科目・支払い情報を取得する
     * 
     * @param shtanicd
     *            支払単位NO
     * @return 支払単位コード
     * @throws IllegalArgumentException
     *             argumentsがnull
     */
    Code findShtaniCode(String shtanicd) throws IllegalArgumentException;

    /**
     * 支払先情報一覧を取得する
     * 
     * @param shtanicd
     *            支払単位NO
     * @return 法人勘定科目・支払い情報
     * @throws IllegalArgumentException
     *             argumentsがnull
     */
    List<HojnStnuShkozResponse> findSiharaisakiList(String shtanicd) throws IllegalArgumentException;

    /**
     * 法人勘定科目・支払い更新
     * 
     * @param request
     *            リクエスト
     * @return true：正常終了処理、false：異常終了処理
     * @throws IllegalArgumentException
     *             argumentsがnull
     */
    boolean update(HojnStnuUpdateRequest request) throws IllegalArgumentException;

    /**
     * 法人勘定科目・支払い情報を新規作成する
     * 
     * @param request
     *            リクエスト
     * @return true：正常終了処理、false：異常終了処理
     * @throws IllegalArgumentException
     *             argumentsがnull
     */
    boolean create(HojnStnuUpdateRequest request) throws IllegalArgumentException;

    /**
     * 法人勘定科目・支払い情報を削除する
     * 
     * @param shtanicd
     *            選択された法人勘定科目・支払い
     * @return true：正常終了処理、false：異常終了処理
     * @throws IllegalArgumentException
     *             argumentsがnull
     */
    boolean delete(Code shtanicd) throws IllegalArgumentException;

}
