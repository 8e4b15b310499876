/*
 * Lists the two name modes, each holding a label read from the message resources once, when the
 * enum loads; toString returns that label instead of the constant name.
 */
package com.belnonex.campus.system.kyomu.risy.sykp.bean;

import com.belnonex.campus.framework.util.MessageManager;

/**
 * 印字する名称の選択モード列挙型
 */
public enum PrintNameSelectionMode {
	/** 氏名 */
	SHIMEI(MessageManager.getMessage("risysykp.msg.shimeic", new Object[0])),
	/** 署名 */
	SYOMEI(MessageManager.getMessage("risysykp.msg.syomeic", new Object[0]));

	private String name;

	private PrintNameSelectionMode(String name){
		this.name = name;
	}

	/**
	 * @see java.lang.Enum#toString()
	 */
	@Override
	public String toString(){
		return name;
	}
}
