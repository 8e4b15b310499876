package com.belnonex.campus.system.jkcmn.kihn.chop.config.app;

import com.belnonex.campus.system.jkcmn.kihn.chop.config.bean.OutputItemGroup;

import java.util.Map;

/** 
 * 定型抽出 - 出力項目定義サービスインタフェース.
 */
public interface OutputItemConfigurationService {

	/**
	 * 出力項目グループ定義のマップを取得します。
	 * @return 出力項目グループ定義のマップ
	 */
	public Map<String, OutputItemGroup> getOutputItemGroupMap();

}
