package com.belnonex.campus.system.hojin.hojn.ykgu.app;

import com.belnonex.campus.domain.entity.HYwkgn;
import com.belnonex.campus.domain.hojin.bean.HYwkgnUpdateRequest;
import com.belnonex.campus.system.hojin.hojn.ykgu.bean.HojnYkguDeleteRequest;
import com.belnonex.campus.system.hojin.hojn.ykgu.bean.HojnYkguHYwkgnRequest;
import com.belnonex.campus.system.hojin.hojn.ykgu.bean.HojnYkguHYwkgnResponse;
import com.belnonex.campus.system.hojin.hojn.ykgu.bean.HojnYkguRequest;

import java.util.List;

/**
 * 役割権限登録のアプリケーションサービスインタフェースです。
 */
public interface HojnYkguAppService {

    /**
     * 役割権限の一覧を検索します。
     *
     * @param request 検索条件
     * @return 役割権限の一覧
     * @throws IllegalArgumentException 処理違反
     */
    public List<HYwkgn> findHYwkgnList(HojnYkguRequest request) throws IllegalArgumentException;

    /**
     * キャンパスの権限一覧を検索します。
     *
     * @param request 検索条件
     * @return キャンパスの権限一覧
     * @throws IllegalArgumentException 処理違反
     */
    public List<HojnYkguHYwkgnResponse> findCampsList(HojnYkguHYwkgnRequest request) throws IllegalArgumentException;

    /**
     * 担当者の権限一覧を検索します。
     *
     * @param request 検索条件
     * @return 担当者の権限一覧
     * @throws IllegalArgumentException 処理違反
     */
    public List<HojnYkguHYwkgnResponse> findTntsyList(HojnYkguHYwkgnRequest request) throws IllegalArgumentException;

    /**
     * 部署の権限一覧を検索します。
     *
     * @param request 検索条件
     * @return 部署の権限一覧
     * @throws IllegalArgumentException 処理違反
     */
    public List<HojnYkguHYwkgnResponse> findBusyoList(HojnYkguHYwkgnRequest request) throws IllegalArgumentException;

    /**
     * 登録・更新・削除を実行します。
     *
     * @param request 更新リクエスト
     * @return true：正常終了、false：排他エラー
     * @throws IllegalArgumentException 処理違反
     */
    public boolean update(HYwkgnUpdateRequest request) throws IllegalArgumentException;

    /**
     * 役割の権限をすべて削除します。
     *
     * @param request 削除リクエスト
     * @return true：正常終了、false：排他エラー
     * @throws IllegalArgumentException 処理違反
     */
    public boolean delete(HojnYkguDeleteRequest request) throws IllegalArgumentException;
}
