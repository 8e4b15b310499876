/*
 * Formats a classroom master record in three ways: kstnamC alone, kstnamR alone, or kyositcd and
 * kstnamR joined by " - ". A null record and null fields both become empty strings through
 * nullToEmpty.
 */
package com.belnonex.campus.system.jikan.common.ui.swing.displaytype;

import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.DisplayType;

/**
 * 教室マスタに関わるデザイン定義.
 */
public enum KyostDisplayType implements DisplayType<Kyost> {
    /** param : {@link com.belnonex.campus.domain.Kyost} */
    KSTNAM_C {

        /** {@inheritDoc} */
        @Override
        public String display(Kyost object) {
            return object == null ? "" : StringUtil.nullToEmpty(object.getKstnamC());
        }
    },
    /** param : {@link com.belnonex.campus.domain.Kyost} */
    KSTNAM_R {

        /** {@inheritDoc} */
        @Override
        public String display(Kyost object) {
            return object == null ? "" : StringUtil.nullToEmpty(object.getKstnamR());
        }
    },
    /** param : {@link com.belnonex.campus.domain.Kyost} */
    KYOSITCD_AND_KSTNAM_R {

        /** {@inheritDoc} */
        @Override
        public String display(Kyost object) {
            // Code "101" and name "R" give "101 - R"; a missing code still keeps the separator,
            // giving " - R".
            return object == null ? "" : String.format("%s - %s", StringUtil.nullToEmpty(object
                    .getKyositcd()), StringUtil.nullToEmpty(object.getKstnamR()));
        }
    }
}
