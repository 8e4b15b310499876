/*
 * Static, non-instantiable helper that builds one text from a list of beans whose fields it reads
 * by property name.
 */
package com.belnonex.campus.system.kaike.common.denpy.util;

import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.hojin.common.util.HJStringUtil;

import java.util.List;

public final class DenpyUtil {

    private static final String SLASH = "/";

    private DenpyUtil() {

    }

    /**
     * Walks the list in order and skips each element whose mstekyo1 and mstekyo2 are both empty.
     * It returns the first non-skipped pair joined through HJStringUtil with a slash delimiter, so
     * later elements are never read. An empty list, or one where every pair is empty, gives null.
     * A null list throws NullPointerException in the for-each.
     */
    public static final <T> String getDnptekyo(List<T> dnpmsList) {

        for (T dnpms : dnpmsList) {

            String mstekyo1 = PropertyUtil.getProperty(dnpms, "mstekyo1", String.class);
            String mstekyo2 = PropertyUtil.getProperty(dnpms, "mstekyo2", String.class);
            if (!StringUtil.notEmpty(mstekyo1) && !StringUtil.notEmpty(mstekyo2)) {
                continue;
            }
            return HJStringUtil.stringsToDelimitedListExceptEmpty(SLASH, mstekyo1, mstekyo2);

        }

        return null;
    }
}
