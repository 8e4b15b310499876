package com.belnonex.campus.system.jkcmn.kihn.nshs.app;

import com.belnonex.campus.domain.JSytkz;

import java.util.List;

/**
 * 申請経路における共通のアプリケーションサービス。
 *
 */
public interface KihnNshsAppService {

    /******
     * 条件に該当する申請，決裁のデータを取得する
     *
     * @param param 画面で選択された申請・決裁 ID
     *
     * @return List<JSytkz> 申請・決裁データ
     */
    List<JSytkz> findJSytkzList(List<String> param) throws IllegalArgumentException;

    /******
     * 経路管理で選択された経路で申請・決裁情報を更新する
     *
     * @param param 画面で選択された申請・決裁
     */
    void updateJSytkzMainList(List<List<JSytkz>> param) throws IllegalArgumentException;   
}
