package com.belnonex.campus.system.kyuyo.gtji.msnf.dao;

import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.system.kyuyo.gtji.msnf.bean.GtjiMsnfGokeiResponse;
import com.belnonex.campus.system.kyuyo.gtji.msnf.bean.GtjiMsnfMesaiRequest;
import com.belnonex.campus.system.kyuyo.gtji.msnf.bean.GtjiMsnfRequest;
import com.belnonex.campus.system.kyuyo.gtji.msnf.bean.GtjiMsnfSkkjResponse;

import java.util.List;

/**
 * データアクセスオブジェクトインターフェース<br/>
 *
 */
public interface GtjiMsnfDAO {

    /**
     * 支給額/控除額を取得します。<br/>
     * @param gtjiMsnfMesaiRequest 検索条件
     * @return 支給控除結果のリスト
     */
    List<GtjiMsnfSkkjResponse> findGtjiMsnfSkkjList(GtjiMsnfMesaiRequest gtjiMsnfMesaiRequest)
            throws IllegalArgumentException;

    /**
     * 合計明細一覧の値を取得します。<br/>
     * @param gtjiMsnfMesaiRequest 検索条件
     * @return 合計結果のリスト
     */
    List<GtjiMsnfGokeiResponse> findGtjiMsnfGokeiList(GtjiMsnfMesaiRequest gtjiMsnfMesaiRequest)
            throws IllegalArgumentException;

    /**
     * 教員給与所属情報の一覧を取得します。
     * @param gtjiMsnfRequest リクエストデータ、対象日時、「学校情報域」、「学校ＩＤ」をセットします。
     * @return 教員給与所属情報のリスト
     */
    List<JKysykBaseResponse> findKyosyGassanOnList(GtjiMsnfRequest gtjiMsnfRequest) throws IllegalArgumentException;

    /**
     * 教員給与所属情報の一覧を取得します。<br/>
     * @param gtjiMsnfRequest リクエストデータ、「学校情報域」、「学校ＩＤ」をセットします。
     * @return 教員給与所属情報のリスト
     */
    List<JKysykBaseResponse> findKyosyList(GtjiMsnfRequest gtjiMsnfRequest) throws IllegalArgumentException;
}
