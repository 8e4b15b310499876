package com.belnonex.campus.system.hojin.hojn.jyut.dao;

import com.belnonex.campus.domain.entity.Jyusy;
import com.belnonex.campus.system.hojin.hojn.jyut.bean.HojnJyutJyusyuRequest;
import com.belnonex.campus.system.hojin.hojn.jyut.bean.HojnJyutRequest;

import java.util.List;

/**
 * Lookups for the checkup-data import: a list of institution codes from the Jyusyu request, and
 * one institution record from the authority-based request.
 */
public interface HojnJyutDAO {

    /**
     * 受診医療機関コードリスト取得を行う。
     * 
     * @param hojnJyustRequest 保健事業個人記録票受診データ取込リクエスト
     * @return 受診医療機関コードリスト
     * @throws IllegalArgumentException
     */
    List<String> findJyusyucdList(HojnJyutJyusyuRequest hojnJyustRequest) throws IllegalArgumentException;

    /**
     * 受診医療機関情報取得を行う。
     * 
     * @param  hojnJyustRequest 保健事業個人記録票受診データ取込リクエスト
     * @return 受診医療機関情報テーブル
     * @throws IllegalArgumentException
     */
    Jyusy findJyusy(HojnJyutRequest hojnJyustRequest) throws IllegalArgumentException;
    
}
