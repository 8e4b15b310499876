package com.belnonex.campus.system.ysnsk.ysmg.unsu.dao;

import com.belnonex.campus.system.ysnsk.ysmg.unsu.bean.YsmgUnsuFindRequest;
import com.belnonex.campus.system.ysnsk.ysmg.unsu.bean.YsmgUnsuSnukmkResponse;

import java.util.List;

/**
 * *        クラス概要      予算編成（継続）のDAOクラス
 */
public interface YsmgUnsuDAO {

    /**
     * 会出処(下部)のデータを取得して返す
     * @param req 会出処キー
     * @return 会出処リスト
     * @throws IllegalArgumentException リクエスト不整合例外
     */
    List<YsmgUnsuFindRequest> findKaisyList(YsmgUnsuFindRequest req)
        throws IllegalArgumentException;

    /**
     * 出処名称(上部)のデータを取得して返す
     * @param req 会出処キー
     * @return 出処名称リスト
     * @throws IllegalArgumentException リクエスト不整合例外
     */

    List<YsmgUnsuSnukmkResponse> findSnukmkList(YsmgUnsuFindRequest req)
        throws IllegalArgumentException;

    /**
     * 不正税区分リストを返す
     * @param shoriDate 処理日
     * @return 不正税区分リスト
     * @throws IllegalArgumentException リクエスト不整合例外
     */
    List<YsmgUnsuSnukmkResponse> findHUnkm(String shoriDate)
        throws IllegalArgumentException;
}
