/*
 * Turns a colour text into a java.awt.Color and a Color back into "#rrggbb" text. Colour names are
 * resolved against Color's public static Color fields, collected once at class load.
 */
package com.belnonex.campus.system.jikan.util;

import com.belnonex.campus.framework.util.StringUtil;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;

public final class GeneratorUtil {

	private static final Map<String, Color> COLOR_MAP = new HashMap<String, Color>();
	static {
		@SuppressWarnings("unchecked")
		Map<String, Object> map = ReflectionUtil.getStaticFields(Color.class);
		for (Map.Entry<String, Object> entry : map.entrySet()) {
			if (entry.getValue() instanceof Color) {
				COLOR_MAP.put(entry.getKey(), (Color) entry.getValue());
			}
		}
	}

	private GeneratorUtil() {
	}

	public static Color generateColor(String value) {
		if (StringUtil.notEmpty(value)) {
			// 文字列の場合は定型文(RED,YELLOWなど)であること
			if (COLOR_MAP.containsKey(value.toUpperCase())) {
				return COLOR_MAP.get(value.toUpperCase());
			}
			// Stringの場合、Colorの#RRGGBBの書式を確認
			if (value.matches("#[0-9A-Fa-f]{2}[0-9A-Fa-f]{2}[0-9A-Fa-f]{2}")) {
				// Color.decode
				return Color.decode(value);
			} else {
				// Color.getColor
				return Color.getColor(value);
			}
		}
		return null;
	}

	public static String generateColorRGB(Color color) {
		// %2s left-pads a one-digit hex value with a space, and the replace turns that into a
		// zero. Example: red 10, green 255, blue 0 gives "a", "ff", "0", and the result is
		// "#0aff00". Digits come out lowercase.
		return (color == null) ? null : String.format("#%2s%2s%2s", Integer.toHexString(color.getRed()),
				Integer.toHexString(color.getGreen()), Integer.toHexString(color.getBlue())).replace(" ", "0");
	}
}
