package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.SSyozk;
import com.belnonex.campus.domain.syllabus.SSyozkPK;

import java.util.List;

/**
 * 所属取得サービス<br>
 * <br>
 *
 * @see com.belnonex.campus.domain.syllabus.SSyozk
 */
public interface SSyozkAppService {

	/**
	 * 所属の全件SELECT アクティブ観点
	 *
	 * @return List<SSyozk> 所属マスタ
	 */
	public List<SSyozk> findAllSSyozk();

	/**
	 * 所属マスタPK検索
	 *
	 * @param sSyozkPK
	 * @return SSyozk
	 */
	public SSyozk findSSyozk(SSyozkPK sSyozkPK);

	/**
	 * 学教機系のデータがない場合は登録する所属のみのデータを検索 <br>
	 * statusFlagがtrueの場合はアクティブのもの falseはインアクティブ関係ない系全部 <br>
	 * delFlagも同様
	 *
	 * @param statusFlag アクティブでないものも含むか
	 * @param delFlag PhisicalDEleteも含むか
	 * @return List<SSyozk>
	 */
	public List<SSyozk> findSelectDispSSyozk(boolean statusFlag, boolean delFlag);

	/**
	 * 学教機系もマスタから引っ張ってくる <br>
	 * statusFlagがtrueの場合はアクティブのもの falseはインアクティブ関係ない系全部 <br>
	 * delFlagも同様
	 *
	 * @param sgtCode 学長TOP画面設定フラグ
	 * @param statusFlag アクティブ関係ない系全部
	 * @param delFlag PhisicalDEleteも含むかどうか
	 * @return List<SSyozk>
	 */
	public List<SSyozk> findSelectDispSSyozk(Integer sgtCode, boolean statusFlag, boolean delFlag);

}
