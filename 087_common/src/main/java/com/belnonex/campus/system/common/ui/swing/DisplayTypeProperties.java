/*
 * Copies two per-user display settings from the user's environment into a DisplayType instance:
 * whether to show keys, and the key delimiter. Both are read from the UNYOU_ALL category and set
 * by bean property name. The same instance is returned, and with no user it is returned unchanged.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;

public class DisplayTypeProperties {
	public static final String COMBOBOX_DISPLAY_KEY = "comboboxDisplayKey";
	public static final String COMBOBOX_KEY_DELIMITER = "comboboxKeyDelimiter";
	public static final String COMBOBOX_DISPLAY_KEY_SET_PROPERTY_NAME = "displayKey";
	public static final String COMBOBOX_KEY_DEKIMITER_SET_PROPERTY_NAME = "keyDelimiter";

	public static final <T extends DisplayType> T inject(T type) {
		User user = UserManager.get();
		return inject(type, user);
	}

	/**
	 * Each setting is applied only when its key exists, so a missing setting leaves the type's own
	 * value in place; the target property names are "displayKey" and "keyDelimiter".
	 */
	public static final <T extends DisplayType> T inject(T type, User user) {
		if (user == null) {
			return type;
		}
		EnvProperties env = user.getEnv();
		if (env.hasKey(KubunCommon.UNYOU_ALL, COMBOBOX_DISPLAY_KEY)) {
			boolean displayKey = env.getBoolean(KubunCommon.UNYOU_ALL,
					COMBOBOX_DISPLAY_KEY);
			PropertyUtil.setProperty(type, COMBOBOX_DISPLAY_KEY_SET_PROPERTY_NAME,
					displayKey, true);
		}
		if (env.hasKey(KubunCommon.UNYOU_ALL, COMBOBOX_KEY_DELIMITER)) {
			String keyDelimiter = env.getString(KubunCommon.UNYOU_ALL,
					COMBOBOX_KEY_DELIMITER);
			PropertyUtil.setProperty(type, COMBOBOX_KEY_DEKIMITER_SET_PROPERTY_NAME,
					keyDelimiter, true);
		}
		return type;
	}
}
