package com.belnonex.campus.system.gakno.common.util;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 学納の帳票で、改ページ・並び順のキー(setti_cd, shimei_k など)により出力行を並べるためのユーティリティです。
 */
public final class GNSortUtil {

    private GNSortUtil() {
    }

    /**
     * 改ページ・並び順のキーを出力行のプロパティ名にします(setti_cd → settiCd)。
     *
     * @param key キー
     * @return プロパティ名
     */
    public static String toProperty(String key) {
        StringBuilder sb = new StringBuilder();
        boolean upper = false;
        for (char c : key.toCharArray()) {
            if (c == '_') {
                upper = true;
            } else {
                sb.append(upper ? Character.toUpperCase(c) : c);
                upper = false;
            }
        }
        return sb.toString();
    }

    /**
     * 出力行のプロパティの値を取得します。プロパティがない場合はnullです。
     *
     * @param bean 出力行
     * @param property プロパティ名
     * @return 値
     */
    public static Object value(Object bean, String property) {
        try {
            return PropertyUtils.getProperty(bean, property);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 二つの値を比較します。nullは後ろに並べます。
     *
     * @param v1 値1
     * @param v2 値2
     * @return 比較結果
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static int compareValue(Object v1, Object v2) {
        if (v1 == null) {
            return v2 == null ? 0 : 1;
        }
        if (v2 == null) {
            return -1;
        }
        return ((Comparable) v1).compareTo(v2);
    }
}
