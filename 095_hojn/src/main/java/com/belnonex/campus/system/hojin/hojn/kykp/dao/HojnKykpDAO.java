package com.belnonex.campus.system.hojin.hojn.kykp.dao;

import com.belnonex.campus.system.hojin.hojn.kykp.bean.HojnKykpRequest;
import com.belnonex.campus.system.hojin.hojn.kykp.bean.HojnKykpResponse;

import java.util.List;

/**
 * 会計役割権限確認表のＤＡＯ
 */
public interface HojnKykpDAO {

    /**
     * 指定した条件で会計役割権限確認表の抽出情報一覧を取得します。
     * 
     * @param request 検索条件
     * @return 会計役割権限確認表の抽出情報リストを戻します。
     * @throws IllegalArgumentException 異常な引数が与えられた場合
     */
    List<HojnKykpResponse> findHojnKykpList(HojnKykpRequest request) throws IllegalArgumentException;

    /**
     * 指定した条件で、会計役割権限確認表の抽出情報一覧の件数を取得します。
     * 
     * @param request 検索条件
     * @return 会計役割権限確認表の抽出情報リストの件数を戻します。
     * @throws IllegalArgumentException 異常な引数が与えられた場合
     */
    Integer countHojnKykpList(HojnKykpRequest request) throws IllegalArgumentException;
}
