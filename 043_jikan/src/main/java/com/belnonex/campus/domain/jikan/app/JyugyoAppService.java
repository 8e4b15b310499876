package com.belnonex.campus.domain.jikan.app;

import com.belnonex.campus.domain.jikan.bean.FindKJgyshTreeRequest;
import com.belnonex.campus.domain.jikan.bean.JyugyoScheduleBean;

import java.util.Collection;
import java.util.List;

/**
 * Every search and history-change method takes the same FindKJgyshTreeRequest, so a condition
 * built for a search can also be used to finalize the matching records as history.
 */
public interface JyugyoAppService {

	/**
	 * 授業スケジュール日付情報を検索します。
	 *
	 * @return 授業スケジュール日付情報Beanリスト
	 */
	public List<JyugyoScheduleBean> findJyugyoScheduleBeans(FindKJgyshTreeRequest request);

	/**
	 * 授業スケジュール日付対応情報履歴を検索します。<br/>
	 * 履歴確定・廃止済みを含む。
	 *
	 * @return 授業スケジュール日付対応情報Beanリスト
	 */
	public List<JyugyoScheduleBean> findJyugyoScheduleHistoryBeans(FindKJgyshTreeRequest request);

	/**
	 * 授業スケジュール日付対応情報を登録します。<br/>
	 * 登録済みの場合は上書きします。
	 *
	 * @param jyugyoScheduleBean 授業スケジュール日付対応情報Bean
	 * @return 登録された授業スケジュール日付対応のシリアルナンバ
	 */
	public Long storeNewSchedule(JyugyoScheduleBean jyugyoScheduleBean);

	/**
	 * 授業スケジュール日付対応情報を一括登録します。<br/>
	 * 登録済みの場合は上書きします。
	 *
	 * @param jyugyoScheduleBeans 授業スケジュール日付対応情報Beanリスト
	 * @param isHistory 履歴として登録する場合は true
	 * @return 登録された授業スケジュール日付対応のシリアルナンバ
	 */
	public List<Long> storeNewSchedules(Collection<JyugyoScheduleBean> jyugyoScheduleBeans, boolean isHistory);

	/**
	 * 条件を満たす授業スケジュール日付対応情報を、すべて履歴として確定させます。
	 *
	 * @param findRequest 授業スケジュール日付対応情報の検索条件
	 */
	public void changeHistory(FindKJgyshTreeRequest findRequest);

	/**
	 * 条件を満たす授業スケジュール日付対応情報を、すべて休講有無変更によって履歴確定させます。
	 *
	 * @param findRequest 授業スケジュール日付対応情報の検索条件
	 */
	public void changeHistoryKyukoAki(FindKJgyshTreeRequest findRequest);

}
