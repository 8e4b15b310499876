/*
 * Lists the priority orders, by creation or update time, ascending or descending, offered for
 * SignTgiuRequest.yusen; each label is fetched from MessageManager once, when the enum
 * initializes.
 */
package com.belnonex.campus.system.nyusi.sign.tgiu.bean;

import com.belnonex.campus.framework.util.MessageManager;

public enum SignTgiuYusenMode {

	/** 作成日時の昇順 */
	CREATE_ASC(MessageManager.getMessage("signtgiu.mode.createAsc", new Object[0])),
	/** 作成日時の降順 */
	CREATE_DESC(MessageManager.getMessage("signtgiu.mode.createDesc", new Object[0])),
	/** 更新日時の昇順 */
	UPDATE_ASC(MessageManager.getMessage("signtgiu.mode.updateAsc", new Object[0])),
	/** 更新日時の降順 */
	UPDATE_DESC(MessageManager.getMessage("signtgiu.mode.updateDesc", new Object[0]));

	private final String name;

	private SignTgiuYusenMode(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * Returns the message text, not the constant name; use name() to get CREATE_ASC and the like.
	 */
	@Override
	public String toString() {
		return getName();
	}
}
