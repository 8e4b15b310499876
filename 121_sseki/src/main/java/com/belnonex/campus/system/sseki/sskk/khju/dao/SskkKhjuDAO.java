/*
 * Data access for a time slot's teaching schedule: reads assigned slots, per-slot staff
 * apportionment and schedule rows, and rewrites schedule rows by deleting by key, reading the
 * highest plan number and inserting rows one at a time.
 */
package com.belnonex.campus.system.sseki.sskk.khju.dao;

import com.belnonex.campus.domain.AJgkst;
import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.system.kyomu.common.bean.FindJikanListRequest;
import com.belnonex.campus.system.sseki.sskk.khju.bean.SskkKhjuJikttResponse;
import com.belnonex.campus.system.sseki.sskk.khju.bean.SskkKhjuResponse;
import com.belnonex.campus.system.sseki.sskk.khju.bean.SskkKhjuScheduleResponse;

import java.util.List;
import java.util.Set;

public interface SskkKhjuDAO {

	/**
	 * Every method here declares IllegalArgumentException for invalid arguments.
	 */
	public List<SskkKhjuResponse> findJikanList(final FindJikanListRequest request)
			throws IllegalArgumentException;

	/**
	 * Staff entries for one slot, each with its apportioned period count as a numerator and
	 * denominator pair.
	 */
	public List<SskkKhjuJikttResponse> findJikttList(final JikanPK jikanPK)
			throws IllegalArgumentException;

	public List<SskkKhjuScheduleResponse> findScheduleList(final JikanPK pk)
			throws IllegalArgumentException;

	/**
	 * 時間割の授業スケジュールのうち、通常（授業計画No.0）と指定した授業計画No.の行を削除します。
	 */
	public void deleteScheduleList(final JikanPK pk, final Set<Long> jgknrNoSet)
			throws IllegalArgumentException;

	/**
	 * 時間割の授業スケジュールの授業計画No.の最大値を返します。行がない場合は0です。
	 */
	public Long findMaxJgknrNo(final JikanPK pk) throws IllegalArgumentException;

	/**
	 * 授業スケジュールを1行登録します。
	 */
	public void createSchedule(final AJgkst schedule) throws IllegalArgumentException;
}
