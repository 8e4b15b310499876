/*
 * Named item with a value, a full name and a short name, each name also available per locale.
 */
package com.belnonex.campus.framework.util;

import java.util.Locale;

/**
 * あるまとまり（エンティティや区分カテゴリ）における項目を表します。
 */
public interface Item {

    String getName();

    String getName(Locale locale);

    String getShortName();

    String getShortName(Locale locale);

    String getValue();

}
