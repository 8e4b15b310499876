package com.belnonex.campus.domain.ysnsk.dao;

import com.belnonex.campus.domain.entity.HRoute;

import java.util.List;

/**
 * 承認経路マスタ
 *
 */
public interface HRouteDAO {

    /**
     * 承認経路マスタを登録する。<br>
     * 
     * @param  route RouteRoute
     */
    void insert(HRoute route);

    /**
     * 承認経路マスタ情報を情報を更新する<br>
     * 
     * @param  route RouteRoute
     * @return 更新数
     */
    int update(HRoute route);

    /**
     * 承認経路マスタ情報を情報を削除する<br>
     * 
     * @param  route RouteRoute
     * @return 更新数
     */
    int delete(HRoute route);

    /**
     * 承認経路マスタをすべて取得する。<br>
     * 
     * @param  routecd 承認経路ID (not null)
     * @return リスト
     */
    List<HRoute> findList(String routecd);

    /**
     * IDを元に承認経路マスタ情報を取得する。<br>
     * 
     * @param  routeCd 承認経路ID (not null)
     * @throws IllegalArgumentException routeCdがnullの場合
     * @return 承認経路マスタ情報
     */
    HRoute findByPrimaryKey(String routeCd)
        throws IllegalArgumentException;

}
