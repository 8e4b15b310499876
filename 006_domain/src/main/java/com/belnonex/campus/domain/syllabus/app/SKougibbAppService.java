package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.SKougibb;
import com.belnonex.campus.domain.syllabus.bean.KougibbTokoBean;
import com.belnonex.campus.domain.syllabus.bean.KougibbsThreadBean;

import java.util.List;

/**
 * 講義掲示板のAPIからサービスに呼び出す API
 */
public interface SKougibbAppService {

	/**
	 * スレッドＮＯを元に講義掲示板エンティティを取得する
	 * @param kougibbsThreadBean
	 * @return List<SKougiBB> 講義掲示板エンティティリスト
	 */
	public List<SKougibb> findSKougibbsThread(KougibbsThreadBean kougibbsThreadBean);

	/**
	 * レスＮＯを元に講義掲示板エンティティを取得する
	 * @param kougibbTokoBean
	 * @return SKougibb 講義掲示板エンティティ
	 */
	public SKougibb findSKougibb(KougibbTokoBean kougibbTokoBean);

	/**
	 * 講義掲示板エンティティをマージする
	 * @param sKougibb 講義掲示板エンティティ
	 */
	public void margeSKougibb(SKougibb sKougibb);

	/**
	 * スレッドシーケンスＩＤを取得する
	 * @return long スレッドＩＤ
	 */
	public long getThreadSequenceNo();

	/**
	 * 書込みＮＯシーケンスＩＤを取得する
	 * @return long 書込みＮＯ
	 */
	public long getTikoNoSequenceNo();
}
