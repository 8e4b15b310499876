package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JKysai;
import com.belnonex.campus.domain.jkysy.bean.JKysaiRequest;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * <p>対象者クラスサービス</p>
 * <p>共給与最新分対象者TBL</p>
 */
public interface JKysaiAppService  extends Serializable{

	/**
	 * 基準日時点対象者のレコードを取得する
	 * @param kojinId 個人ＩＤ
	 * @param kjnDt 基準日時点
	 * @return JKysai 共給与最新分対象者
	 * @throws IllegalArgumentException
	 */
	public JKysai findJKysai(Integer kojinId,Date kjnDt)
														throws IllegalArgumentException;

	/**
	 * 共給与最新分対象者リストを取得する
	 * @param kysaiReq リクエストオブジェクト
	 * @return List<JKysai> 共給与最新分対象者
	 * @throws IllegalArgumentException
	 */
	public List<JKysai> findJKysaiList(JKysaiRequest kysaiReq)
														throws IllegalArgumentException;
}
