package com.belnonex.campus.system.kanza.kanz.kskp.dao;

import com.belnonex.campus.system.kanza.kanz.kskp.bean.KanzKskpFindKsykmtResponse;
import com.belnonex.campus.system.kanza.kanz.kskp.bean.KanzKskpFindZougenResponse;
import com.belnonex.campus.system.kanza.kanz.kskp.bean.KanzKskpRequest;

import java.util.List;

/**
 * 減価償却計算の最新情報選択の時、データベース処理のためのインタフェースです。
 */
public interface KanzKskpDAO {

    /**
     * 減価償却計算の最新情報選択のデータを検索します。
     *
     * @param request 最新情報選択の情報Ｒｅｑｕｅｓｔ
     * @return 最新情報選択の情報
     * @throws IllegalArgumentException 引数が不正の場合
     */
    List<KanzKskpFindKsykmtResponse> findKsykmt(final KanzKskpRequest request) throws IllegalArgumentException ;

    /**
     * 固定資産台帳集計の組織コードとユーザーＩＤの限定使用権取得データを検索します。
     *
     * @param request 最新情報選択の情報Ｒｅｑｕｅｓｔ
     * @return 組織コードとユーザーＩＤのレコード
     * @throws IllegalArgumentException 引数が不正の場合
     */
    List<KanzKskpFindZougenResponse> findZougen(final KanzKskpRequest request) throws IllegalArgumentException ;

    /**
     * 表データがどうか照会する。
     *
     * @param pkQueryRequest 最新情報選択の情報Ｒｅｑｕｅｓｔ
     * @return 表データの件数
     * @throws IllegalArgumentException 引数が不正の場合
     */
    Integer countKsykmt(final KanzKskpRequest pkQueryRequest) throws IllegalArgumentException;
}
