package com.belnonex.campus.domain.wbase.app;

import com.belnonex.campus.domain.Kjsmn;
import com.belnonex.campus.domain.KjsmnPK;
import com.belnonex.campus.domain.wbase.bean.KjsmnRequest;
import com.belnonex.campus.domain.wbase.bean.KjsmnResponse;

import java.util.List;

/**
 * <p>
 * system   : 反転授業支援プラットフォーム（過去）
 * <br>title    : 担当部員情報サービス
 * <br>describe : アプリケーション サービス インターフェース
 * （集約単位はTODO:DAOの集約単位に依存）
 * </p>
 */
public interface KjsmnAppService {

    /**
     * 担当部員学籍番号取得
     * 
     * @param kjsmnPK プライマリキー
     * @return 担当部員情報
     */
    Kjsmn findByPrimaryKey(KjsmnPK kjsmnPK);

    /**
     * 担当部員情報一覧取得
     * 
     * @param kjsmnRequest 検索条件
     * @return 担当部員情報一覧
     * @throws IllegalArgumentException 引数チェックに異常があった場合
     */
    List<KjsmnResponse> findKjsmnList(KjsmnRequest kjsmnRequest) throws IllegalArgumentException;
}
