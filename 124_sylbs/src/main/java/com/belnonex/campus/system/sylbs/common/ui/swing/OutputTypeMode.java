/*
 * Lists the output formats a user can pick, each with a localized display label looked up once
 * when the enum initializes; toString returns that label, so combo boxes show it.
 */
package com.belnonex.campus.system.sylbs.common.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;

public enum OutputTypeMode {
	
	HTML(MessageManager.getMessage("sylbsoutputtype.msg.html")),
	CSV(MessageManager.getMessage("sylbsoutputtype.msg.csv")),
	XML(MessageManager.getMessage("sylbsoutputtype.msg.xml")),
	EXCEL(MessageManager.getMessage("sylbsoutputtype.msg.excel")),
	PDF(MessageManager.getMessage("sylbsoutputtype.msg.pdf"));

	private final String name;

	OutputTypeMode(String name) {
		this.name = name;
	}
	
	public String toString() {
		return name;
	}
}
