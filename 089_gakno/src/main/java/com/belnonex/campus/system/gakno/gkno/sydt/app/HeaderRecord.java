package com.belnonex.campus.system.gakno.gkno.sydt.app;

import java.util.Date;

/** ヘッダー */
public interface HeaderRecord {

	/** 金融機関コード */
	String getKinyuucd();
	
	/** 金融機関コード名 */
	String getKinyuucdName();
	
	/** 本支店コード */
	String getHonstncd();
	
	/** 本支店コード名 */
	String getHonstncdName();
	
	/** 預金種目コード */
	String getYknsmkcd();
	
	/** 委託者コード */
	String getItaksycd();
	
	/** 口座番号 */
	String getKouzaNo();
	
	/** 処理開始日 */
	Date getSyorisdy();
	
	/** 処理終了日 */
	Date getSyoriedy();
	
	/**
	 * Kept as a String, unlike the processing start and end dates above.
	 */
	String getKzanaiyo();
	
	/** 委託者名称 */
	String getKmgnamK();
	
	
}
