package com.belnonex.campus.system.wbase.wbsk.calu.app;

import com.belnonex.campus.domain.Calnd;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.Sched;
import com.belnonex.campus.domain.Sdjkn;
import com.belnonex.campus.domain.sched.bean.FindCalndRequest;
import com.belnonex.campus.domain.sched.bean.FindCalndResponse;
import com.belnonex.campus.system.wbase.common.bean.FindGakseRequest;
import com.belnonex.campus.system.wbase.common.bean.FindKyosyRequest;
import com.belnonex.campus.system.wbase.common.bean.TargetInfoResponse;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 機能名：ｗｂａｓｅ＞スケジュール調整
 *
 */
public interface WbskCaluAppService {

    /**
     * 指定されたカレンダーコードのカレンダー情報の有無を判定するサービスメソッドです。
     *
     * @param calndCd カレンダーコード
     * @return boolean 有無判定：true_有り,false_無し
     * @throws IllegalArgumentException パラメータがnullまたはカレンダーコードが未設定の場合。<br>
     */
    public boolean existsCalndCd(String calndCd) throws IllegalArgumentException;

    /**
     * カレンダー情報リストを取得するサービスメソッドです。<br>
     * 検索条件設定されている場合は、スケジュールを絞り込んで取得します。<br>
     * カレンダー情報リストを取得出来なかった場合には、空リストを返します。<br>
     *
     * @param findCalu 検索条件情報
     * @return カレンダー情報レスポンスリストクラスのリスト
     * @throws IllegalArgumentException パラメータ設定違反が検出された場合
     */
    public List<FindCalndResponse> findCalndList(FindCalndRequest findCalu) throws IllegalArgumentException;

    /**
     * カレンダー情報を取得するサービスメソッドです。
     *
     * @param calndCd カレンダーコード
     * @return カレンダー情報クラス
     * @throws IllegalArgumentException パラメータがnullまたは、主キーの判別に必要最低限な値がが未設定の場合<br>
     */
    public Calnd findCalndByPrimaryKey(String calndCd) throws IllegalArgumentException;

    /**
     * 変動対象情報リストを取得するサービスメソッドです。<br>
     *
     * @param calndCd カレンダーコード
     * @return 変動対象情報リスト
     * @throws IllegalArgumentException パラメータ設定違反が検出された場合
     */
    public List<TargetInfoResponse> findNowTargetList(String calndCd) throws IllegalArgumentException;

    /**
     * 変動対象情報リストを取得するサービスメソッドです。<br>
     *
     * @param targetList 変動対象情報セット
     * @param gakseMapList 学生情報マップ
     * @param kyosyMapList 教員情報マップ
     * @return 変動対象情報リスト
     * @throws IllegalArgumentException パラメータがnullまたはパラメータ設定違反が検出された場合
     */
    public List<TargetInfoResponse> findTargetInfoList(Set<Sdjkn> targetList,
                                                       Map<Sdjkn, FindGakseRequest> gakseMapList,
                                                       Map<Sdjkn, FindKyosyRequest> kyosyMapList) throws IllegalArgumentException;

    /**
     * 入力したカレンダー情報を登録するサービスメソッドです。<br>
     *
     * @param calnd カレンダー情報クラス
     * @param schedList スケジュール情報リスト
     * @param gakseMapList 学生情報
     * @param kyosyMapList 教員情報
     * @throws IllegalArgumentException パラメータがnullまたはパラメータ設定違反が検出された場合
     */
    public void entryCalndInfo(Calnd calnd,
                               List<Sched> schedList,
                               Map<Sdjkn, FindGakseRequest> gakseMapList,
                               Map<Sdjkn, FindKyosyRequest> kyosyMapList) throws IllegalArgumentException;


    /**
     * 入力したカレンダー更新情報を登録するサービスメソッドです。<br>
     *
     * @param calnd カレンダー情報クラス
     * @param schedList スケジュール情報リスト
     * @param delSchedList 削除スケジュール情報リスト
     * @param gakseMapList 学生情報
     * @param kyosyMapList 教員情報
     * @param idList 削除されたスケジュールのIDリスト
     * @param calndKyouyouUseFlg カレンダーのコンテンツ群利用可否
     * @throws IllegalArgumentException パラメータ設定違反が検出された場合
     */
    public void updateCalndInfo(Calnd calnd,
                                List<Sched> schedList,
                                List<Sched> delSchedList,
                                Map<Sdjkn, FindGakseRequest> gakseMapList,
                                Map<Sdjkn, FindKyosyRequest> kyosyMapList,
                                List<Integer> idList,
                                boolean calndKyouyouUseFlg) throws IllegalArgumentException;

    /**
     * カレンダー情報を削除するサービスメソッドです。
     *
     * @param calnd カレンダー情報
     * @param idList カレンダーIDリスト
     * @throws IllegalArgumentException パラメータ設定違反が検出された場合
     */
    public void deleteCalndInfo(Calnd calnd,List<Integer> idList) throws IllegalArgumentException;

    /**
     * 主キーに一致する教員情報(講義アンケート実施用）を取得するサービスメソッドです。
     *
     * @param kyosyId 教員ＩＤ
     * @return 教員情報クラス、もしくはnull_（検索条件に一致するデータが存在しない場合）
     * @throws IllegalArgumentException パラメータ設定違反が検出された場合
     */
    public Kyosy findUniqueKyosyDetailInfo(Integer kyosyId) throws IllegalArgumentException;


}
