package com.belnonex.campus.system.hojin.hojn.kyku.app;

import com.belnonex.campus.domain.entity.HKywkg;
import com.belnonex.campus.domain.hojin.bean.HKywkgUpdateRequest;
import com.belnonex.campus.system.hojin.hojn.kyku.bean.HojnKykuFindRequest;
import com.belnonex.campus.system.hojin.hojn.kyku.bean.HojnKykuHKywkgResponse;
import com.belnonex.campus.system.hojin.hojn.kyku.bean.HojnKykuRequest;
import com.belnonex.campus.system.hojin.hojn.kyku.bean.HojnKykuResponse;

import java.util.List;

/**
 * 会計役割権限登録のアプリケーションサービスインタフェースです。
 */
public interface HojnKykuAppService {

    /**
     * 会社と役割の組み合わせの一覧を検索します。
     *
     * @param request 検索条件
     * @return 検索結果
     * @throws IllegalArgumentException 処理違反
     */
    public List<HojnKykuResponse> findSearchList(HojnKykuRequest request) throws IllegalArgumentException;

    /**
     * 予算単位の権限一覧を検索します。
     *
     * @param request 検索条件
     * @return 予算単位の権限一覧
     * @throws IllegalArgumentException 処理違反
     */
    public List<HojnKykuHKywkgResponse> findHYsntkList(HojnKykuFindRequest request) throws IllegalArgumentException;

    /**
     * 運用科目の権限一覧を検索します。
     *
     * @param request 検索条件
     * @return 運用科目の権限一覧
     * @throws IllegalArgumentException 処理違反
     */
    public List<HojnKykuHKywkgResponse> findHUnkmkList(HojnKykuFindRequest request) throws IllegalArgumentException;

    /**
     * 部門の権限一覧を検索します。
     *
     * @param request 検索条件
     * @return 部門の権限一覧
     * @throws IllegalArgumentException 処理違反
     */
    public List<HojnKykuHKywkgResponse> findHBumonList(HojnKykuFindRequest request) throws IllegalArgumentException;

    /**
     * 登録・更新・削除を実行します。
     *
     * @param request 更新リクエスト
     * @return true：正常終了、false：排他エラー
     * @throws IllegalArgumentException 処理違反
     */
    public boolean update(HKywkgUpdateRequest request) throws IllegalArgumentException;

    /**
     * 会社と役割の組み合わせの権限をすべて削除します。
     *
     * @param hkywkg 削除する会社コードと役割コード
     * @return true：正常終了、false：排他エラー
     * @throws IllegalArgumentException 処理違反
     */
    public boolean delete(HKywkg hkywkg) throws IllegalArgumentException;
}
