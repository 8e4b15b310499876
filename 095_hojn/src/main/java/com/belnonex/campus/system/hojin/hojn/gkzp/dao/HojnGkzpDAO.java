package com.belnonex.campus.system.hojin.hojn.gkzp.dao;

import com.belnonex.campus.system.hojin.hojn.gkzp.bean.HojnGkzpReqRes;

import java.util.List;

/**
 * <b>HojnGkzpDAO</b><br>
 * <br>
 * DAOインターフェースクラス
 */
public interface HojnGkzpDAO {

    /**
     * 学校口座一覧表 印刷件数取得
     */
    public Integer countHojnGkzpList(HojnGkzpReqRes request) throws IllegalArgumentException;

    /**
     * 学校口座一覧表出力実行
     */
    public List<HojnGkzpReqRes> findHojnGkzpList(HojnGkzpReqRes request) throws IllegalArgumentException;

}
