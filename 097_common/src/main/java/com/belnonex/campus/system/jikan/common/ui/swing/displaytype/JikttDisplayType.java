/*
 * Formats a slot teacher as the teacher's shimeiC, prefixed with SYTANFLG_STRING when sytanflg
 * matches TAISYOU_YES. The ANBUN variant appends the share as "[anbunSi/anbunBo]". A null teacher
 * gives an empty string.
 */
package com.belnonex.campus.system.jikan.common.ui.swing.displaytype;

import com.belnonex.campus.domain.Jiktt;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.system.common.ui.swing.DisplayType;

/**
 * 担当教員に関連するデザイン定義.
 */
public enum JikttDisplayType implements DisplayType<Jiktt> {
    /** param : {@link com.belnonex.campus.domain.Jiktt} */
    FLAG_AND_SHIMEI_C {
        /** {@inheritDoc} */
        @Override
        public String display(Jiktt object) {
            if (object == null) {
                return "";
            }

            // kyosy and its kojin must both be present, because the name is read without null
            // checks.
            return String.format("%s%s", KubunCommon.TAISYOU_YES.valueEquals(object.getSytanflg()) ? SYTANFLG_STRING
                    : "", object.getKyosy().getKojin().getShimeiC());
        }
    },

    /** param : {@link com.belnonex.campus.domain.Jiktt} */
    FLAG_AND_SHIMEI_C_ANBUN {
        /** {@inheritDoc} */
        @Override
        public String display(Jiktt object) {
            if (object == null) {
                return "";
            }

            // anbunSi 1 and anbunBo 2 make the text end in " [1/2]"; %d accepts only integer-typed
            // values here.
            return String.format("%s%s [%d/%d]", KubunCommon.TAISYOU_YES.valueEquals(object
                    .getSytanflg()) ? SYTANFLG_STRING : "", object.getKyosy().getKojin()
                    .getShimeiC(), object.getAnbunSi(), object.getAnbunBo());
        }
    };

    /** 主担当フラグ担当しているときに表示する文字列 */
    static final String SYTANFLG_STRING = "\u25ce";
}
