package com.belnonex.campus.domain.wbase.app;

import com.belnonex.campus.domain.wbase.bean.PJikanKyosyoKougiRequest;
import com.belnonex.campus.domain.wbase.bean.PJikanRequest;
import com.belnonex.campus.domain.wbase.bean.PJikanResponse;

import java.util.List;

/**
 * <p>
 * system   : 反転授業支援プラットフォーム（過去）
 * <br>title    : 在室情報サービス
 * <br>describe : アプリケーション サービス インターフェース
 * （集約単位はTODO:DAOの集約単位に依存）
 * </p>
 */
public interface PJikanAppService {

    /**
     * 教官及び講義に一致する講師用出勤管理-時間割リストを取得
     * 
     * @param kyosyoKougiRequest 教官及び講義の検索条件
     * @return 講師用出勤管理-時間割リスト
     * @throws IllegalArgumentException 引数チェックに異常があった場合
     */
    List<PJikanResponse> findPJikanListByKyosyoKougi(PJikanKyosyoKougiRequest kyosyoKougiRequest)
    throws IllegalArgumentException;

    /**
     * 部員在室状態取得
     * 
     * @param request 部員在室状態取得要求情報
     * @return 講師部員在室応答情報
     * @throws IllegalArgumentException 引数チェックに異常があった場合
     */
    PJikanResponse findKouginam(PJikanRequest request) throws IllegalArgumentException;

    /**
     * 指定講義の部員在室状態取得
     * 
     * @param request 部員在室状態取得要求情報
     * @return 講師部員在室応答情報リスト
     * @throws IllegalArgumentException 引数チェックに異常があった場合
     */
    List<PJikanResponse> findKouginamList(PJikanRequest request) throws IllegalArgumentException;

}
