package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JSkkhk;

import java.util.Date;
import java.util.List;

/**
 * <p>マスタメインテナンスサービス（共給与）</p>
 * <p>共給与最新分控除果実</p>
 */
public interface JSkkhkAppService {

	/**
	 * 共給与最新分控除果実リストを取得する
	 * @return List<JSkkhk> 共給与最新分控除果実
	 * @throws IllegalArgumentException
	 */
	public List<JSkkhk> findJSkkhkList() throws IllegalArgumentException;

	/**
	 * 支給予定日を元に 共給与最新分控除果実を取得する
	 * @param kojinId 個人ＩＤ
	 * @param shkyDt 支給予定日
	 * @return JSkkhk 共給与最新分控除果実
	 * @throws IllegalArgumentException
	 */
	public JSkkhk findJSkkhk(Integer kojinId,Date shkyDt)
														throws IllegalArgumentException;

	/**
	 * 区分を元に 共給与最新分控除果実を取得する
	 * @param kazkKbn 区分
	 * @param kojinId 個人ＩＤ
	 * @param kazkDt 基準日
	 * @return JSkkhk 共給与最新分控除果実
	 * @throws IllegalArgumentException
	 */
	public JSkkhk findJSkkhkByKyskyfkn(String kazkKbn,Integer kojinId, Date kazkDt)
														throws IllegalArgumentException;

	/**
	 * 基準日時点で等級が一番小さい共給与最新分控除果実を取得する
	 * @param kjnDt 基準日
	 * @return JSkkhk 共給与最新分控除果実
	 * @throws IllegalArgumentException
	 */
	public JSkkhk findJSkkhkMinToukyu(Date kjnDt)
														throws IllegalArgumentException;

	/**
	 * 基準日時点で等級が一番小さい共給与最新分控除果実を取得する
	 * @param doucyuKyt 区分
	 * @param kjnDt 基準日
	 * @return JSkkhk 共給与最新分控除果実
	 * @throws IllegalArgumentException
	 */
	public JSkkhk findJSkkhkMinToukyu(String doucyuKyt,Date kjnDt)
														throws IllegalArgumentException;

	/**
	 * 基準日時点で等級が一番大きい共給与最新分控除果実を取得する
	 * @param kjnDt 基準日
	 * @return JSkkhk 共給与最新分控除果実
	 * @throws IllegalArgumentException
	 */
	public JSkkhk findJSkkhkMaxToukyu(Date kjnDt)
														throws IllegalArgumentException;

	/**
	 * 基準日時点で等級が一番大きい共給与最新分控除果実を取得する
	 * @param doucyuKyt 区分
	 * @param kjnDt 基準日
	 * @return JSkkhk 共給与最新分控除果実
	 * @throws IllegalArgumentException
	 */
	public JSkkhk findJSkkhkMaxToukyu(String doucyuKyt,Date kjnDt)
														throws IllegalArgumentException;

}
