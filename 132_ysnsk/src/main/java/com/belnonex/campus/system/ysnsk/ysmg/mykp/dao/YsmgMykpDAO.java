package com.belnonex.campus.system.ysnsk.ysmg.mykp.dao;

import com.belnonex.campus.system.ysnsk.ysmg.mykp.bean.YsmgMykpRequest;
import com.belnonex.campus.system.ysnsk.ysmg.mykp.bean.YsmgMykpResponse;

import java.util.List;

/**
 * 毎月給与明細合計表作成（画面表示）のデータアクセスオブジェクトです。
 */
public interface YsmgMykpDAO {

    /**
     * 毎月給与明細合計表のデータリストを取得します。<br>
     * @param ysmgMykpRequest 毎月給与明細合計表入力条件リクエストBean
     * @return 毎月給与明細合計表データのレスポンスBeanリスト
     */
    List<YsmgMykpResponse> findYsmgMykpList(YsmgMykpRequest ysmgMykpRequest) throws IllegalArgumentException;

    /**
     * 毎月給与明細合計表のデータリスト件数を取得します。<br>
     * @param ysmgMykpRequest 毎月給与明細合計表入力条件リクエストBean
     * @return 毎月給与明細合計表データリスト件数
     */
    Integer countYsmgMykpList(YsmgMykpRequest ysmgMykpRequest) throws IllegalArgumentException;

}
