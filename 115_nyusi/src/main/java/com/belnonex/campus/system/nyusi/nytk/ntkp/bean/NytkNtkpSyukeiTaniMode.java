/*
 * Lists the six units a count can be grouped by, each with a display label looked up through
 * MessageManager.
 */
package com.belnonex.campus.system.nyusi.nytk.ntkp.bean;

import com.belnonex.campus.framework.util.MessageManager;

/**
 * 名前：集計単位モード
 */
public enum NytkNtkpSyukeiTaniMode {
	
	/**
	 * Each label is looked up once, when the enum is first loaded, and stays fixed after that.
	 */
	NYKEI(MessageManager.getMessage("nytkntkp.label.nykei")),
	NYUSISEIDO_GROUP(MessageManager.getMessage("nytkntkp.label.nysedgroup")),
	SYUSINKOUKOU(MessageManager.getMessage("nytkntkp.label.syusinkoukou")),
	KOUKOUSYOZAI(MessageManager.getMessage("nytkntkp.label.koukousyozaiti")),
	KOUKOUGAKKA(MessageManager.getMessage("nytkntkp.label.koukougakka")),
	GENROU(MessageManager.getMessage("nytkntkp.label.genroubetsu"));
	
	/** 名称 */
	private String name;
	
	/** コンストラクタ */
	private NytkNtkpSyukeiTaniMode(String name) {
		this.name = name;
	}
	
	/*
	 * @see java.lang.Enum#toString()
	 */
	@Override
	public String toString() {
		return name;
	}

}
