/*
 * Declares display-string builders: one string from a SKogitnto or SKyosy with a locale, and
 * string arrays from a SKogitnto list, with the E form taking no locale.
 */
package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.SKogitnto;
import com.belnonex.campus.domain.syllabus.SKyosy;

import java.util.List;
import java.util.Locale;

public interface TantoKyoinNameAppService {

	String makeTantoKyoinNameForDisplay(SKogitnto key, Locale locale);

	String makeTantoKyoinNameForDisplay(SKyosy key, Locale locale);

	String[] makeTantoKyoinNameForDisplay(List<SKogitnto> key, Locale locale);

	String[] makeTantoKyoinNameEForDisplay(List<SKogitnto> key);

	String[] makeTantoKyoinMibunNameForDisplay(List<SKogitnto> key, Locale locale);
	
}
