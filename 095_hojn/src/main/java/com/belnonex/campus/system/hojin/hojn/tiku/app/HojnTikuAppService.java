package com.belnonex.campus.system.hojin.hojn.tiku.app;

import com.belnonex.campus.domain.entity.HTeiki;
import com.belnonex.campus.domain.entity.HTeiks;
import com.belnonex.campus.system.hojin.hojn.tiku.bean.HojnTikuRequest;
import com.belnonex.campus.system.hojin.hojn.tiku.bean.HojnTikuResponse;
import com.belnonex.campus.system.hojin.hojn.tiku.bean.HojnTikuUpdateRequest;

import java.util.List;

/**
 * 所属教所情報管理 業務インターフェース
 */
public interface HojnTikuAppService {

    /**
     * 教所情報取得処理
     *
     * @param hojnTikuRequest リクエストのJava Bean
     * @return 教所一覧
     * @throws IllegalArgumentException 必須項目に値が入っていない場合
     */
    List<HojnTikuResponse> findKyosyList(HojnTikuRequest hojnTikuRequest) throws IllegalArgumentException;

    /**
     * 教員分掌情報取得処理
     *
     * @param kyosyoid 教所ID
     * @return 教所一覧
     * @throws IllegalArgumentException 必須項目に値が入っていない場合
     */
    HTeiki findHteikiByKyosyoid(Integer kyosyoid) throws IllegalArgumentException;

    /**
     * 教員分掌情報（不定様式）リスト取得処理
     *
     * @param kyosyoid 教所ID
     * @return 教所一覧
     * @throws IllegalArgumentException 必須項目に値が入っていない場合
     */
    List<HTeiks> findHTeiksListByKyosyoid(Integer kyosyoid) throws IllegalArgumentException;

    /**
     * 教所情報更新処理
     *
     * @param hojnTikuUpdateRequest リクエストのJava Bean
     * @return false：対象データ無し／true：その他
     * @throws IllegalArgumentException 必須項目に値が入っていない場合
     */
    boolean update(HojnTikuUpdateRequest hojnTikuUpdateRequest) throws IllegalArgumentException;

    /**
     * 教所情報削除処理
     *
     * @param kyosyoid 教所ID
     * @return false：対象データ無し／true：その他
     * @throws IllegalArgumentException 必須項目に値が入っていない場合
     */
    boolean delete(Integer kyosyoid) throws IllegalArgumentException;

}
