package com.belnonex.campus.domain.kanza.common.app;

import com.belnonex.campus.domain.entity.HSisan;
import com.belnonex.campus.domain.entity.HSsnid;
import com.belnonex.campus.domain.entity.HSykyk;
import com.belnonex.campus.domain.kanza.common.bean.CalcHSykykDataRequest;
import com.belnonex.campus.domain.kanza.common.bean.CalcHSykykDataResponse;
import com.belnonex.campus.domain.kanza.common.bean.CalcJysykyenRequest;
import com.belnonex.campus.domain.kanza.common.bean.DeleteHSisanInfoRequest;
import com.belnonex.campus.domain.kanza.common.bean.UpdateHSisanInfoRequest;
import com.belnonex.campus.domain.kanza.common.bean.UpdateHSisanInfoResponse;

import java.math.BigDecimal;
import java.sql.SQLException;

/**
 * 資産処理に関するサービスインターフェース
 */
public interface KanzSisanAppService {

    /**
     * 機関資産情報を登録する
     *
     * @param request 機関資産追加情報論理リクエストBean
     * @return 機関資産情報更新処理結果
     */
    UpdateHSisanInfoResponse insert(UpdateHSisanInfoRequest request) throws IllegalArgumentException;

    /**
     * 機関資産情報を更新する
     *
     * @param request 機関資産更新情報論理リクエストBean
     * @return 機関資産情報更新処理結果
     */
    UpdateHSisanInfoResponse update(UpdateHSisanInfoRequest request) throws IllegalArgumentException;

    /**
     * 資産情報を削除する
     *
     * @param request 資産情報削除論理リクエスト
     * @return 常にtrue
     */
    boolean deleteHSisan(DeleteHSisanInfoRequest request) throws IllegalArgumentException;

    /**
     * 資産識別ID移動(減)の情報を登録する
     *
     * @param sisan 機関資産情報
     * @param ssnid 資産識別IDマスタ情報
     * @param sykyk 資産情報処理結果
     */
    void insertHSsnmsMinus(HSisan sisan, HSsnid ssnid, HSykyk sykyk) throws SQLException;

    /**
     * 資産識別ID移動(増)の情報を登録する
     *
     * @param sisan 機関資産情報
     * @param ssnid 資産識別IDマスタ情報
     * @param sykyk 資産情報処理結果
     */
    void insertHSsnmsPlus(HSisan sisan, HSsnid ssnid, HSykyk sykyk) throws SQLException;

    /**
     * 資産償却計算情報を取得する
     *
     * @param request 資産償却計算引数
     * @param sykyk 資産情報処理結果
     * @return 資産償却計算実行結果
     */
    CalcHSykykDataResponse calcHSykykData(CalcHSykykDataRequest request, HSykyk sykyk);

    /**
     * 事業共用分償却額を計算する
     *
     * @param request 事業共用償却計算引数クラス
     * @param sykyk 資産償却計算マスタ
     * @return 事業共用分償却額
     */
    BigDecimal calcJysykyen(CalcJysykyenRequest request, HSykyk sykyk);

}
