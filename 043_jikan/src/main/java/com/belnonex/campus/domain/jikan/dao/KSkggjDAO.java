package com.belnonex.campus.domain.jikan.dao;

import com.belnonex.campus.domain.KSkggj;
import com.belnonex.campus.domain.KSkggjPK;
import com.belnonex.campus.domain.jikan.bean.FindKSkggjRequest;
import com.belnonex.campus.domain.jikan.bean.FindKSkggjResponse;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 講義時間(K_STKGNG)のデータ処理を行うDAO
 * 
 */
public interface KSkggjDAO extends GenericDAO<KSkggj, KSkggjPK> {

    /**
     * 引数を条件にKSkggjResponseリストを取得します。
     * 
     * @param request
     *            講義時間グループコードのリクエスト
     * @return 講義時間情報のレスポンス
     */
    List<FindKSkggjResponse> findKSkggjResponseList(
            FindKSkggjRequest request);

    /**
     * 引数の時限コードに対応する講義時間リストを取得します。
     * 
     * @param stkgngcd
     *            時限コード
     * @return 講義時間リスト
     */
    List<KSkggj> findKSkggjList(String stkgngcd);

    /**
     * 引数の時限コードに対応する講義時間を削除します。
     * 
     * @param stkgngcd
     *            時間割リソースコード(時限コード)
     * @throws IllegalArgumentException
     *            引数にnullが含まれている場合
     */
    void deleteByStkgngcd(String stkgngcd) throws IllegalArgumentException;

}
