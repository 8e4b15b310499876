/*
 * Formats a teacher as the shimeiC of its kojin; a null teacher or a null name gives an empty
 * string.
 */
package com.belnonex.campus.system.jikan.common.ui.swing.displaytype;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.DisplayType;

/**
 * Display formats for teaching staff ({@link Kyosy}).
 */
public enum KyosyDisplayType implements DisplayType<Kyosy> {
    /** param : {@link com.belnonex.campus.domain.Kyosy} */
    SHIMEI_C {

        /** {@inheritDoc} */
        @Override
        public String display(Kyosy object) {
            // kojin is read without a check, so it must be set whenever the teacher is not null.
            return object == null ? "" : StringUtil.nullToEmpty(object.getKojin().getShimeiC());
        }
    },
}
