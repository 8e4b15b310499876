package com.belnonex.campus.system.sseki.sskk.khju.app;

import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.system.kyomu.common.bean.FindJikanListRequest;
import com.belnonex.campus.system.sseki.sskk.khju.bean.SskkKhjuResponse;
import com.belnonex.campus.system.sseki.sskk.khju.bean.SskkKhjuScheduleMergedResponse;

import java.util.List;
import java.util.Set;

/**
 * Service contract behind the 担当時間割 screen. It lists timetable rows, reads their schedules, checks
 * that 講義, 時間割 and 教室 exist, and writes schedule changes back. Null handling and transactions are
 * left to the implementation.
 */
public interface SskkKhjuAppService {

	/*
	 * ***************************************************************
	 * メソッド名：findJikanList
	 * 処理概要：  担当時間割内容を取得する
	 * 引数   ：request　成績管理検索条件Bean
	 * 返り値 ：result　担当時間割リスト
	 * ***************************************************************
	 */
	public List<SskkKhjuResponse> findJikanList(final FindJikanListRequest request);

	/*
	 * ***************************************************************
	 * メソッド名：findScheduleList
	 * 処理概要：  担当時間割内容に対するスケジュール内容を取得する
	 * 引数   ：pk　時間割キー
	 * 返り値 ：result　科目別スケジュール情報リスト
	 * ***************************************************************
	 */
	public List<SskkKhjuScheduleMergedResponse> findScheduleList(final JikanPK pk);

	/**
	 * 講義存在チェック
	 * @param pk 講義キー
	 * @return 存在FLG
	 */
	public boolean existsKougi(final KougiPK pk);

	/**
	 * 時間割存在チェック
	 * @param pk 時間割キー
	 * @return 存在FLG
	 */
	public boolean existsJikan(final JikanPK pk);

	/**
	 * 教室マスタ存在チェック
	 * @param kyostCd 教室コード
	 * @return 存在FLG
	 */
	public boolean existsKyost(final String kyostCd);

	/**
	 * 教室マスタデータ取得
	 * @param kyostCd 教室コード
	 * @return 教室マスタ
	 */
	public Kyost findKyost(final String kyostCd);

	/**
	 * スケジュールの更新を行う。
	 *
	 * @param scheduleList スケジュールテーブルのリスト
	 * @param jgknrNoSet 実上の巻き込みスケジュール以外（巻き込み元）のスケジュールの主キーのset
	 * @throws IllegalArgumentException 不正な引数を受けた場合
	 */
	void updateSchedule(List<SskkKhjuScheduleMergedResponse> scheduleList, Set<Long> jgknrNoSet) throws IllegalArgumentException;
}
