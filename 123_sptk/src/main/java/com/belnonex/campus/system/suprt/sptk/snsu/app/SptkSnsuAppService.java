package com.belnonex.campus.system.suprt.sptk.snsu.app;

import com.belnonex.campus.domain.TSngak;
import com.belnonex.campus.domain.TSnsynPK;
import com.belnonex.campus.domain.TSsjrk;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.system.suprt.sptk.snsu.bean.SptkSnsuRequest;
import com.belnonex.campus.system.suprt.sptk.snsu.bean.SptkSnsuSinseiGakuseKihonResponse;
import com.belnonex.campus.system.suprt.sptk.snsu.bean.SptkSnsuSinseiInfoResponse;
import com.belnonex.campus.system.suprt.sptk.snsu.bean.SptkSnsuSinseiJyusyoResponse;
import com.belnonex.campus.system.suprt.sptk.snsu.bean.SptkSnsuSinseiSyoninGroupResponse;
import com.belnonex.campus.system.suprt.sptk.snsu.bean.SptkSnsuSinseiSyoninsyaResponse;

import java.util.Date;
import java.util.List;

/**
 * 申請処理サポートの一覧・明細用アプリケーションサービスインターフェース
 *
 */
public interface SptkSnsuAppService {

    /**
     * 一覧情報を取得する
     * @param request 検索条件を含むビーン
     * @return List<SptkSnsuSinseiInfoResponse> 検索結果を含むビーンリスト
     * @throws IllegalArgumentException 引数エラー
     */
    public List<SptkSnsuSinseiInfoResponse> findSinseiInfoList(SptkSnsuRequest request) throws IllegalArgumentException;

    /**
     * 一括操作を行う
     * @param updInfoList 変更対象リスト
     * @throws IllegalArgumentException 引数エラー
     * @throws StaleObjectStateException 重複データエラー
     */
    public void updateSinseiInfoList(List<SptkSnsuSinseiInfoResponse> updInfoList) throws IllegalArgumentException, StaleObjectStateException;

    /**
     * 申請状態を一括変更する
     * @param updInfoList 変更対象リスト
     * @param systemJikoku システム時刻
     * @throws IllegalArgumentException 引数エラー
     * @throws StaleObjectStateException 重複データエラー
     */
    public void updateSinseiInfoList(List<SptkSnsuSinseiInfoResponse> updInfoList, Date systemJikoku) throws IllegalArgumentException, StaleObjectStateException;

    /**
     * 申請詳細（申請情報部）を取得する
     * @param gakseId 学セイID
     * @return TSngak 学生申請担ドエンティティ
     * @throws IllegalArgumentException 引数エラー
     */
    public TSngak findSinseiDetailHanyo(String gakseId) throws IllegalArgumentException;

    /**
     * 申請詳細（学生情報部）を取得する
     * @param gakseId 学セイID
     * @return SptkSnsuSinseiGakuseKihonResponse 学生基本情報部ビーン
     * @throws IllegalArgumentException 引数エラー
     */
    public SptkSnsuSinseiGakuseKihonResponse findSinseiDetailGakuseikihon(String gakseId) throws IllegalArgumentException;

    /**
     * 申請詳細（住所情報部）を取得する
     * @param gakseId 学セイID
     * @return SptkSnsuSinseiJyusyoResponse 住所情報部ビーン
     * @throws IllegalArgumentException 引数エラー
     */
    public SptkSnsuSinseiJyusyoResponse findSinseiDetailJyusyo(String gakseId) throws IllegalArgumentException;

    /**
     * 申請詳細（現在の状態部）を取得する
     * @param gakseId 学セイID
     * @return TSngak 学生申請担ドエンティティ
     * @throws IllegalArgumentException 引数エラー
     */
    public TSngak findSinseiDetailSikak(String gakseId) throws IllegalArgumentException;

    /**
     * 承認リスト情報を取得する
     * @param sprt_syoninsyaId 担ド者ID
     * @param gakseId 学生ID
     * @return List<SptkSnsuSinseiSyoninGroupResponse> 承認グループ情報ビーンリスト
     * @throws IllegalArgumentException 引数エラー
     */
    public List<SptkSnsuSinseiSyoninGroupResponse> findSinseiDetailSyoninGroupList(String sprt_syoninsyaId, String gakseId) throws IllegalArgumentException;

    /**
     * 申請案内状送付時点の担ド教員の氏名を取得する
     * @param teiinSyainId 教職員ID
     * @return String 申請担ド者の氏名
     * @throws IllegalArgumentException 引数エラー
     */
    public String findShimeiCByKyosyoid(Integer teiinSyainId) throws IllegalArgumentException;

    /**
     * 申請管理担ドテーブルの有無チェック
     * @param tsnsynpk 申請管理担ドテーブルの主キー
     * @return true:有り false:無し
     * @throws IllegalArgumentException 引数エラー
     */
    public boolean existsTsnsyn(TSnsynPK tsnsynpk) throws IllegalArgumentException;

    /**
     * 承認担ド者リストを取得する
     * @param sinseCd 申請コード
     * @param KmkNo 項目番号
     * @return List<SptkSnsuSinseiSyoninsyaResponse> 承認者情報ビーンリスト
     * @throws IllegalArgumentException 引数エラー
     */
    public List<SptkSnsuSinseiSyoninsyaResponse> findSinseiSyoninsyaList(String sinseCd, Integer KmkNo) throws IllegalArgumentException;
    
    /**
     * 承認履歴を取得する
     * @param gakseId 学生ID
     * @return TSsjrk 申請情報ビーンリスト
     * @throws IllegalArgumentException 引数エラー
     */
    public List<TSsjrk> findSyoninRirekiList(String gakseId) throws IllegalArgumentException;

}
