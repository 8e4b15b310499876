package com.belnonex.campus.system.hojin.hojn.ukmu.app;

import com.belnonex.campus.domain.entity.HUnkmk;
import com.belnonex.campus.system.hojin.hojn.ukmu.bean.HojnUkmuMappingRequest;
import com.belnonex.campus.system.hojin.hojn.ukmu.bean.HojnUkmuRequest;
import com.belnonex.campus.system.hojin.hojn.ukmu.bean.HojnUkmuResponse;

import java.util.List;

/**
 * 任意情報：任意項目管理の業務サービスを定義するインターフェースです。<br>
 * 
 */
public interface HojnUkmuAppService {

    /**
     * 引数条件の任意情報管理の一覧を返します。<br>
     * 
     * @param parameter
     *            任意情報管理画面の検索条件モデル
     * @return 任意情報管理の検索結果レスポンスエンティティのリスト
     */
    public List<HojnUkmuResponse> findSearchList(HojnUkmuRequest parameter)
            throws IllegalArgumentException;

    /**
     * 引数条件の任意情報テーブルを返します。
     * 
     * @param parameter
     *            任意情報テーブルの条件モデル
     * @return 任意情報テーブルのエンティティ
     */
    public HUnkmk findHUnkmk(HUnkmk parameter) throws IllegalArgumentException;

    /**
     * 引数のフィールド定義及び任意情報入力状態をデータベースへ更新します。<br>
     * 
     * @param parameter
     *            マッピング更新用モデル
     * @return true:更新成功 false:更新失敗
     * @throws IllegalArgumentException
     */
    public boolean update(HojnUkmuMappingRequest parameter)
            throws IllegalArgumentException;

    /**
     * 引数のフィールド定義及び任意情報入力状態を削除します。<br>
     * 
     * @param parameter
     *            マッピング削除用モデル
     * @return true:成功 false:失敗
     * @throws IllegalArgumentException
     */
    public boolean delete(HojnUkmuMappingRequest parameter)
            throws IllegalArgumentException;

}
