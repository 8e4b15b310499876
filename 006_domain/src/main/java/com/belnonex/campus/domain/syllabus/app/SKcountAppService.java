package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.SKcount;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;

/**
 * カウントマスタデータを処理する サービスAPI
 */
public interface SKcountAppService {

	/**
	 * カウントアップ処理 <br>
	 * 当メソッド実行完了後は同トランザクションからのカウントマスタデータの取得は
	 * 更新されたデータが読み込まれる
	 *
	 * @param sKcount カウントマスタ
	 * @throws BusinessException(発生すると同期カウント管理をロールバックさせる)
	 */
	public void countUp(SKcount sKcount);

	/**
	 *カウントアップ最新ナンバー取得処理 <br>
	 *
	 * @param KougiBean(講義ID、科目ID、課程ID持っている)
	 * @return SKcount(SYllaplyのNOT NULLの項目が入っているエンティティ)
	 */
	public SKcount findSKcount(KougiBean kougiBean);
}
