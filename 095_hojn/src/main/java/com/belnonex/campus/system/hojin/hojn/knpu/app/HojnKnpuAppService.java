package com.belnonex.campus.system.hojin.hojn.knpu.app;

import com.belnonex.campus.domain.entity.Kinou;
import com.belnonex.campus.domain.entity.Knprp;
import com.belnonex.campus.system.hojin.hojn.knpu.bean.HojnKnpuKnprp;
import com.belnonex.campus.system.hojin.hojn.knpu.bean.HojnKnpuRequest;
import com.belnonex.campus.system.hojin.hojn.knpu.bean.HojnKnpuUpdateRequest;

import java.util.List;

/**
 * システム共通プロパティ（法人）のアプリケーションサービス。
 * 
 */
public interface HojnKnpuAppService {

    /**
     * 機能リストを取得する。
     * 
     * @param request 画面からの入力条件
     * @return 機能リスト
     * @throws IllegalArgumentException 引数が不正な場合
     */
    List<Kinou> findKinouList(HojnKnpuRequest request) throws IllegalArgumentException;

    /**
     * システム共通プロパティ（法人）リストを取得する。
     * 
     * @param searchKey 検索キー
     * @return システム共通プロパティ（法人）リスト
     * @throws IllegalArgumentException 引数が不正な場合
     */
    List<HojnKnpuKnprp> findKnprpList(Kinou searchKey) throws IllegalArgumentException;

    /**
     * システム共通プロパティ（法人）の変更を行う。
     * 
     * @param request 画面からの入力
     * @return 処理結果
     * @throws IllegalArgumentException 引数が不正な場合
     */
    boolean update(HojnKnpuUpdateRequest request) throws IllegalArgumentException;

    /**
     * システム共通プロパティ（法人）情報をすべて削除する。
     * 
     * @param searchKey 検索キー
     * @return 処理結果
     * @throws IllegalArgumentException 引数が不正な場合
     */
    boolean deleteAll(Knprp searchKey) throws IllegalArgumentException;

}
