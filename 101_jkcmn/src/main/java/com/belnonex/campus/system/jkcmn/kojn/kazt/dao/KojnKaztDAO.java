package com.belnonex.campus.system.jkcmn.kojn.kazt.dao;

import java.util.Date;

/**
 * 家庭状態設定処理 DAOクラスです。<br>
 * <br>
 */
public interface KojnKaztDAO {

    /**
     * 一覧の件数を取得します。<br>
     * 
     * @param from 開始
     * @param to 終了
     * @param kojinId 個人ID
     * @return 件数
     * @throws IllegalArgumentException 引数が不正な場合
     */
    public Integer countKojnKaztList(Date from, Date to, String kojinId) throws IllegalArgumentException;
}
