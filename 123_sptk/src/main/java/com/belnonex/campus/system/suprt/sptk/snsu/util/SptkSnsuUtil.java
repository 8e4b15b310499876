/*
 * Static helpers for the screens: one turns an approval stage number into its message text, and
 * the others fetch the login service from the registry and use it to find the current user's
 * kyosyo id.
 */
package com.belnonex.campus.system.suprt.sptk.snsu.util;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.login.app.LoginAppService;

public final class SptkSnsuUtil {
	private SptkSnsuUtil() {
	}

	/**
	 * Values 1 to 5 each map to their own message key, and any other value returns an empty
	 * string; a null argument throws on unboxing.
	 */
	public static String getSyoninJyokyo(Integer syonin) {
		if (syonin.intValue() == 1) {
			return MessageManager.getMessage("sptksnsu.sinseijyokyo.1st");

		} else if (syonin.intValue() == 2) {
			return MessageManager.getMessage("sptksnsu.sinseijyokyo.2nd");

		} else if (syonin.intValue() == 3) {
			return MessageManager.getMessage("sptksnsu.sinseijyokyo.3rd");

		} else if (syonin.intValue() == 4) {
			return MessageManager.getMessage("sptksnsu.sinseijyokyo.4th");

		} else if (syonin.intValue() == 5) {
			return MessageManager.getMessage("sptksnsu.sinseijyokyo.5th");

		} else {
			return "";
		}
	}

	/**
	 * Returns null when no user is bound. Otherwise it casts the stored user to KikanUser and
	 * looks up its login info by kojin id.
	 */
	public static Integer getLoginKyosyoId() {
		KikanUser u = (KikanUser) UserManager.get();
		if (u != null) {
			return getLoginAppService().findLoginInfoByKojinId(u.getKojinId()).getKyosyoid();
		}
		return null;
	}

	public static LoginAppService getLoginAppService() {
		return ApplicationServiceRegistry.getServiceObject(LoginAppService.class);
	}
}
