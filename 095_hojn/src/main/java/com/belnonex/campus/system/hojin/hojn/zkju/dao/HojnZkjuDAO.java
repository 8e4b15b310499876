package com.belnonex.campus.system.hojin.hojn.zkju.dao;

import com.belnonex.campus.system.hojin.hojn.zkju.bean.HojnZaikListResponse;
import com.belnonex.campus.system.hojin.hojn.zkju.bean.HojnZaikjInfoRequest;
import com.belnonex.campus.system.hojin.hojn.zkju.bean.HojnZaikjInfoResponse;

import java.util.List;

/**
 * 在席者情報一覧のDAO 操作インタフェースです。
 * 
 */
public interface HojnZkjuDAO {

    /**
     * <p>
     * 在席者情報ヘッダとの連携
     * </p>
     * 商保当月在席者情報(HZaikj)エンティティを管理く分 年度 ごとに取得します。
     * 
     * @param jn 商保当月在席者情報ヘッダ
     * @return 取得した商保当月在席者情報ヘッダの情報
     * @throws IllegalArgumentException 引数がnull
     */
    List<HojnZaikListResponse> findHojnZaikListResponse(HojnZaikjInfoResponse jn) throws IllegalArgumentException;

    /**
     * <p>
     * 職員在席者情報一覧画面での予定人数と実在人数を表示するための情報を取得する
     * </p>
     * 
     * @param jn 職員在席者情報一覧画面
     * @return 保険料納付済および急食保険加入済フラグ
     * @throws IllegalArgumentException 引数がnull
     */
    List<HojnZaikjInfoResponse> findHojnZaikjInfoResponse(HojnZaikjInfoRequest jn) throws IllegalArgumentException;

}
