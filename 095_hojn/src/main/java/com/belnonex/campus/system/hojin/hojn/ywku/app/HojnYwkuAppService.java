package com.belnonex.campus.system.hojin.hojn.ywku.app;

import com.belnonex.campus.system.hojin.common.bean.HojnYwkgnUpdateRequest;
import com.belnonex.campus.system.hojin.hojn.ywku.bean.HojnYwkuRequest;
import com.belnonex.campus.system.hojin.hojn.ywku.bean.HojnYwkuResponse;

import java.util.List;

/**
 * 保険料率利用区分（HUY） のアプリケーション 操作インタフェースです。
 */
public interface HojnYwkuAppService {
    /**
     * 動的参照区分の一覧を商サブ区分管理一覧取得処理検索条件で検索します。
     * 
     * @param request 商サブ区分管理一覧取得処理検索条件
     * @return 商サブ区分管理一覧取得処理検索結果リスト
     * @throws IllegalArgumentException 引数がnull
     */
    List<HojnYwkuResponse> findHYkgcdFindResponseList(HojnYwkuRequest request) throws IllegalArgumentException;

    /**
     * 引数のコードマスタIDでのDBにコードマスタが存在するかどうかを判定します。 コードマスタが既に存在する場合はtrueを返し、存在しない場合はfalseを返します。
     * 
     * @param codeKBN コードマスタID
     * @param codeCD コードCD
     * 
     * @return trueの場合、引数のコードマスタIDのコードマスタが存在する場合、falseの場合、存在しない。
     * @throws IllegalArgumentException 会社入力画面約定情報 がnull
     */
    boolean isExistCodeCd(String codeKBN, String codeCD) throws IllegalArgumentException;

    /**
     * 引数のHojnYwkgnUpdateRequestで保険用動的DBを更新します。
     * 
     * @param request 動的参照区分のUPDATEに必要な情報
     * @return 更新トランザクションの作成に成功した場合はtrue、それ以外はfalse
     * 
     * @throws IllegalArgumentException 会社入力画面約定情報がnullの場合
     */
    boolean update(HojnYwkgnUpdateRequest request) throws IllegalArgumentException;
}
