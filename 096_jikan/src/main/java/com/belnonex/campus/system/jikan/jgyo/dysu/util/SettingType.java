/*
 * Enum with three setting kinds: UNYO, JGYCD and KOBETSU.
 */
package com.belnonex.campus.system.jikan.jgyo.dysu.util;

public enum SettingType {
	UNYO, JGYCD, KOBETSU
}
