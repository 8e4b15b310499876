package com.belnonex.campus.system.jkcmn.common.config.app;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.system.jkcmn.common.config.bean.Ksprsykn;

import java.io.Serializable;

/**
 * 個人情報および所属区分定義を返す設定サービス<br>
 *<br>
 *<br>
 */
public interface KsprsyknConfigurationService
		extends Serializable {

	/**
	 * 個人情報および所属区分定義を返します。<br>
	 *<br>
	 * @param kubunJkcmn 共通サブシステム
	 * @return 個人情報および所属区分リスト
	 */
	public Ksprsykn getKsprsykn(KubunJkcmn kubunJkcmn);

}
