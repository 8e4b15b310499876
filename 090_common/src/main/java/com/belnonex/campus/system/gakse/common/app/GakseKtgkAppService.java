package com.belnonex.campus.system.gakse.common.app;

import com.belnonex.campus.domain.Katdn;
import com.belnonex.campus.domain.KatgkPK;
import com.belnonex.campus.domain.Katyk;

import java.util.List;

/**
 * 仮卒業（からそつぎょう）アプリケーションサービスを提供します。<br/>
 * 
 *
 */
public interface GakseKtgkAppService {
	
	/**
	 * 登録されている仮卒業名称データを取得します。
	 * 
	 * @return 仮卒業名称リスト<b>nullは返しません。</b>
	 */
	public List<Katdn> findKatdnList();
	
	/**
	 * 複合主キーを元に仮卒業予定情報を取得します。
	 * 
	 * @param katgkPk 複合主キー（学生管理番号、仮卒業コード）
	 * @return 仮卒業予定リスト<b>nullは返しません。</b>
	 */
	public List<Katyk> findKatykListByKatgkPK(KatgkPK katgkPk);
}
