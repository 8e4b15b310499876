package com.belnonex.campus.system.kyomu.sisk.skou.app;

import com.belnonex.campus.domain.risyu.bean.FindRisyuListRequest;
import com.belnonex.campus.system.kyomu.sisk.skou.bean.SiskSkouKougiRequest;
import com.belnonex.campus.system.kyomu.sisk.skou.bean.SiskSkouKougiResponse;
import com.belnonex.campus.system.kyomu.sisk.skou.bean.SiskSkouRisyuResponse;
import com.belnonex.campus.system.kyomu.sisk.skou.bean.UpdateSeisekiListInKougiRequest;

import java.util.List;

/**
 * 修学指導（成績）業務Service
 */
public interface SiskSkouAppService {

    /**
     * 修学指導（成績）業務（講義選択画面）講議一覧検索処理。<br>
     * <br>
     * 
     * @param request 修学指導（成績）講義リクエスト
     * @return 修学指導（成績）講義レスポンスのリスト
     * @throws IllegalArgumentException requestやrequestで必須項目にnullが設定されている場合
     */
    List<SiskSkouKougiResponse> findKougiList(SiskSkouKougiRequest request)
            throws IllegalArgumentException;

    /**
     * 修学指導（成績）業務 履修者検索処理。<br>
     * <br>
     * <pre>
     * ** 機能説明 **
     * 入力された条件にもとづき、各履修者を成績情報とともに取得する。
     * </pre>
     * 
     * @param request 履修一覧検索リクエスト
     * @return 修学指導（成績）レスポンスのリスト
     * @throws IllegalArgumentException 必須項目に値が入っていない場合
     */
    List<SiskSkouRisyuResponse> findRisyuList(FindRisyuListRequest request)
            throws IllegalArgumentException;

    /**
     * 修学指導（成績）業務 講義の成績登録更新処理。<br>
     * <br>
     * <pre>
     * ** 機能説明 **
     * 入力された条件にもとづき、講義の成績情報を登録更新する。
     * </pre>
     * 
     * @param request 修学指導（成績）成績更新リクエスト
     * @param kinounam 機能名
     * @return 修学指導（成績）レスポンスのリスト
     * @throws IllegalArgumentException 必須項目に値が入っていない場合
     */
    List<SiskSkouRisyuResponse> updateSeisekiListInKougi(
                                                         UpdateSeisekiListInKougiRequest request,
                                                         String kinounam)
            throws IllegalArgumentException;
}
