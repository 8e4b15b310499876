package com.belnonex.campus.system.kyuyo.gtji.msnf.app;

import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.system.kyuyo.gtji.msnf.bean.GtjiMsnfGokeiResponse;
import com.belnonex.campus.system.kyuyo.gtji.msnf.bean.GtjiMsnfMesaiRequest;
import com.belnonex.campus.system.kyuyo.gtji.msnf.bean.GtjiMsnfRequest;
import com.belnonex.campus.system.kyuyo.gtji.msnf.bean.GtjiMsnfSkkjResponse;

import java.util.List;

/**
 * アプリケーションサービスインターフェース<br/>
 *
 */
public interface GtjiMsnfAppService {

    /**
     * 支給控除一覧の明細項目を取得します。
     * @param gtjiMsnfMesaiRequest 検索条件
     * @return 支給,控除結果のリスト
     */
    List<GtjiMsnfSkkjResponse> findGtjiMsnfSkkjList(GtjiMsnfMesaiRequest gtjiMsnfMesaiRequest)
            throws IllegalArgumentException;

    /**
     * 合計一覧の明細項目を取得します。
     * @param gtjiMsnfMesaiRequest 検索条件
     * @return 合計結果のリスト
     */
    List<GtjiMsnfGokeiResponse> findGtjiMsnfGokeiList(GtjiMsnfMesaiRequest gtjiMsnfMesaiRequest)
            throws IllegalArgumentException;

    /**
     * 教員給与所属情報の一覧を取得します。
     * @param gtjiMsnfRequest リクエストデータ、「学校情報域」、「学校ＩＤ」、基準日、、をセットします。
     * @return 教員給与所属情報のリスト
     */
    List<JKysykBaseResponse> findKyosyGassanOnList(GtjiMsnfRequest gtjiMsnfRequest)
            throws IllegalArgumentException;

    /**
     * 教員給与所属情報の一覧を取得します。
     * @param gtjiMsnfRequest リクエストデータ、「学校情報域」、「学校ＩＤ」をセットします。
     * @return 教員給与所属情報のリスト
     */
    List<JKysykBaseResponse> findKyosyList(GtjiMsnfRequest gtjiMsnfRequest)
            throws IllegalArgumentException;
}
