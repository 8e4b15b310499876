package com.belnonex.campus.system.hojin.hojn.ekzu.dao;

import com.belnonex.campus.system.hojin.hojn.ekzu.bean.HojnEkzuReqRes;
import com.belnonex.campus.system.hojin.hojn.ekzu.bean.HojnEkzuResponse;

import java.util.List;

/**
 * <b>HojnEkzuDAO</b><br>
 * <br>
 * DAOインターフェースクラス
 */
public interface HojnEkzuDAO {

    /*******************************************************
     * 講師別授業時間一覧を取得
     *******************************************************/
    public List<HojnEkzuResponse> selectKyosyList(HojnEkzuReqRes request);
}
