package com.belnonex.campus.system.kenko.kenk.kenu.dao;

import com.belnonex.campus.domain.MKenko;
import com.belnonex.campus.domain.MKensm;

import java.util.List;

/** 健康診断情報更新ＤＡＯインターフェースです。<br> */
public interface KenkKenuDAO {

	/**
	 * 引数で指定されたＩＤの学生に関する複数の健康診断情報を取得します。
	 *
	 * @return 健康診断情報のＥＮＴＩＴＹリスト。
	 */
	List<MKenko> findMKenkoList(Integer nestedJusinnenId) throws IllegalArgumentException;

	/**
	 * 引数で指定されたＩＤの学生に関する複数の健康診断発行許可情報を取得します。
	 *
	 * @return 健康診断発行許可情報のＥＮＴＩＴＹリスト。
	 */
	List<MKensm> findMKensmList(Integer nestedJusinnenId) throws IllegalArgumentException;

}
