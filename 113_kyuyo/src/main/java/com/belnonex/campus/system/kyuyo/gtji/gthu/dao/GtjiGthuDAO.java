package com.belnonex.campus.system.kyuyo.gtji.gthu.dao;

import com.belnonex.campus.system.kyuyo.common.bean.FukuhimokuJHendoResponse;
import com.belnonex.campus.system.kyuyo.common.bean.ShisyutsuHimokuMeiskBean;
import com.belnonex.campus.system.kyuyo.gtji.gthu.bean.GtjiGthuFukuhimokuRequest;
import com.belnonex.campus.system.kyuyo.gtji.gthu.bean.GtjiGthuMeiskRequest;

import java.util.List;

/**
 * 個別給実実行(GtjiGthu)のデータアクセスオブジェクト
 */
public interface GtjiGthuDAO {
    /**
     * 回数リスト表示、実額リスト表示の行ヘッダーリストの取得処理
     * @param request 個別給実行の画面表示リクエストデータ
     * @param key クエリ名キー
     * @return 個別給実実行の回数リスト表示、実額リスト表示の行ヘッダーリスト
     */
    public List<ShisyutsuHimokuMeiskBean> findGtjiGthuRowHeaderList(GtjiGthuMeiskRequest request, String key) throws IllegalArgumentException;
    /**
     * 個別給実超過リスト取得処理
     * @param gthuFukuhimokuRequest 福利厚生リクエストデータ
     * @return 個別給実・超過データのリスト
     */
    public List<FukuhimokuJHendoResponse> findFukuhimokuJHendoList(GtjiGthuFukuhimokuRequest gthuFukuhimokuRequest) throws IllegalArgumentException;

}
