package com.belnonex.campus.system.hojin.hojn.ykgu.dao;

import com.belnonex.campus.domain.entity.HYwkgn;
import com.belnonex.campus.system.hojin.hojn.ykgu.bean.HojnYkguHYwkgnRequest;
import com.belnonex.campus.system.hojin.hojn.ykgu.bean.HojnYkguHYwkgnResponse;
import com.belnonex.campus.system.hojin.hojn.ykgu.bean.HojnYkguRequest;

import java.util.List;

/**
 * 役割権限登録(HojnYkgu)のDAOです。役割権限（H_YWKGNTBL）のうちキャンパス・担当者・部署のコード種別を扱います。
 */
public interface HojnYkguDAO {

    /**
     * キャンパス・担当者・部署のいずれかの権限を持つ役割を、役割ごとに1行取得します。
     *
     * @param request 検索条件
     * @return 役割権限の一覧
     * @throws IllegalArgumentException 引数がnullの場合
     */
    List<HYwkgn> findHYwkgnList(HojnYkguRequest request) throws IllegalArgumentException;

    /**
     * キャンパス（設置場所のキャンパス）ごとに、役割の権限を付けて取得します。
     *
     * @param request 検索条件
     * @return キャンパスの権限一覧
     * @throws IllegalArgumentException 引数がnullの場合
     */
    List<HojnYkguHYwkgnResponse> findCampsList(HojnYkguHYwkgnRequest request) throws IllegalArgumentException;

    /**
     * 担当者（教職員）ごとに、役割の権限を付けて取得します。
     *
     * @param request 検索条件
     * @return 担当者の権限一覧
     * @throws IllegalArgumentException 引数がnullの場合
     */
    List<HojnYkguHYwkgnResponse> findTntsyList(HojnYkguHYwkgnRequest request) throws IllegalArgumentException;

    /**
     * 部署（職員部署コード）ごとに、役割の権限を付けて取得します。
     *
     * @param request 検索条件
     * @return 部署の権限一覧
     * @throws IllegalArgumentException 引数がnullの場合
     */
    List<HojnYkguHYwkgnResponse> findBusyoList(HojnYkguHYwkgnRequest request) throws IllegalArgumentException;

    /**
     * 役割のキャンパス・担当者・部署の権限をすべて削除します。
     *
     * @param yakuwacd 役割コード
     * @return 削除件数
     * @throws IllegalArgumentException 引数がnullの場合
     */
    int deleteHYwkgn(String yakuwacd) throws IllegalArgumentException;
}
