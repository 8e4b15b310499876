package com.belnonex.campus.system.jikan.jgyo.yykb.dao;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.jikan.bean.JgyoScheduleTreeBean;
import com.belnonex.campus.system.jikan.jgyo.yykb.bean.JgyoYykbDeleteScheduleRequest;
import com.belnonex.campus.system.jikan.jgyo.yykb.bean.JgyoYykbExcludeResponse;
import com.belnonex.campus.system.jikan.jgyo.yykb.bean.JgyoYykbJikanDetailBean;
import com.belnonex.campus.system.jikan.jgyo.yykb.bean.JgyoYykbKjkndrResponse;
import com.belnonex.campus.system.jikan.jgyo.yykb.bean.JgyoYykbKstyymResponse;
import com.belnonex.campus.system.jikan.jgyo.yykb.bean.JgyoYykbLogBatchResponse;
import com.belnonex.campus.system.jikan.jgyo.yykb.bean.JgyoYykbRequest;

import java.util.List;

/**
 * 授業予約簿情報を対象にしたデータアクセスオブジェクト。
 */
public interface JgyoYykbDAO {
	
    /**
     * 授業予約簿情報の件数を取得する。
     * 
     * @param request 対象年度、前期後期分離、対象期間
     * @return Jikan 総件数
     */
	public Long getJikanCount(JgyoYykbRequest request);

    /**
     * 授業予約簿情報を取得する。
     * 
     * @param request 対象年度、前期後期分離、対象期間
     * @return 授業予約簿情報一覧
     */
	public List<JgyoYykbLogBatchResponse> getJikanResponseList(JgyoYykbRequest request);

	/**
     * 授業予約簿情報を取得する。
     * 
     * @param request 対象年度、前期後期分離、対象期間
     * @return 授業予約簿情報一覧
     */
	public List<com.belnonex.campus.domain.Jikan> getJikanList(JgyoYykbRequest request);

	/**
     * 閉講科目一覧を取得する。
     * 
     * @param request 対象年度、対象期間開始日
     * @return List<JgyoYykbExcludeResponse> 閉講科目一覧
     */
    public List<JgyoYykbExcludeResponse> findJuhenKougiList(JgyoYykbRequest request, boolean isExcludeJyuhenKougi);

    /**
     * 予約状況一覧を取得する。
     * 
     * @param request 対象年度、対象期間開始日
     * @return List<JgyoYykbKjkndrResponse> 予約状況一覧
     */
    public List<JgyoYykbKjkndrResponse> getKJkndrList(JgyoYykbRequest request);

    /**
     * 個別予約状況一覧を取得する。
     * 
     * @param request 対象年度、対象期間開始日
     * @return List<JgyoYykbKjkndrResponse> 個別予約状況一覧
     */
    public List<JgyoYykbKjkndrResponse> getKobetuKJkndrList(JgyoYykbRequest request);

    /**
     * 教室教員予約状況を取得する。
     * 
     * @param request 対象年度、対象期間、開閉講区分
     * @return List<JgyoYykbKstyymResponse> 教室教員予約状況一覧
     */
    public List<JgyoYykbKstyymResponse> getYoyakList(JgyoYykbRequest request);

    /**
     * 作成不要の教室教員の時間割一覧を取得する。
     * 
     * @param request 対象期間開始日
     * @return List<JgyoScheduleTreeBean> 作成不要の教室教員の時間割一覧
     */
    public List<JgyoScheduleTreeBean> getDeleteScheduleList(JgyoYykbDeleteScheduleRequest request);
    
    /**
     * 作成不要の個別予約の時間割一覧を取得する。
     * 
     * @param request 対象開始日、対象終了日、対象実施場所
     * @return List<JgyoScheduleTreeBean> 作成不要の個別予約の時間割
     */
    public List<JgyoScheduleTreeBean> getDeleteKobetuScheduleList(JgyoYykbDeleteScheduleRequest request);

    /**
     * 対象科目のリストを取得する。
     * 
     * @param request リクエスト
     * @return List<String> 対象科目のリスト
     */
    public List<String> findTargetKougiList(JgyoYykbRequest request);

    /**
     * 時間情報のリストを取得する。
     * 
     * @param request リクエスト
     * @return List<JgyoYykbJikanDetailBean> 時間情報のリスト
     */
    public List<JgyoYykbJikanDetailBean> findJikanDetailList(JgyoYykbRequest request);
}
