package com.belnonex.campus.system.hojin.hojn.kywp.dao;

import com.belnonex.campus.system.hojin.hojn.kywp.bean.HojnKywpRequest;
import com.belnonex.campus.system.hojin.hojn.kywp.bean.HojnKywpResponse;

import java.util.List;

/**
 * 兼務中心付表 DAO
 */
public interface HojnKywpDAO {

    /**
     * 兼務中心付表 リスト件数
     *
     * @param Request 検索リクエスト
     * @return 兼務中心付表 リスト件数
     * @throws IllegalArgumentException リクエストがnullの場合
     */
    public Integer countHojnKywpList(HojnKywpRequest Request) throws IllegalArgumentException;

    /**
     * 兼務中心付表 リスト
     *
     * @param Request 検索リクエスト
     * @return 兼務中心付表 リスト
     * @throws IllegalArgumentException リクエストがnullの場合
     */
    public List<HojnKywpResponse> findHojnKywpList(HojnKywpRequest Request) throws IllegalArgumentException;
}
