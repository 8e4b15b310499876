/*
 * Formats a slot classroom as its classroom name. The name is prefixed with SYUKYFLG_STRING when
 * syukyflg matches TAISYOU_YES. FLAG_AND_KSTNAM_C uses kstnamC and FLAG_AND_KSTNAM_R uses kstnamR,
 * and a null classroom gives an empty string.
 */
package com.belnonex.campus.system.jikan.common.ui.swing.displaytype;

import com.belnonex.campus.domain.Jikky;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.system.common.ui.swing.DisplayType;

/**
 * Display formats for time slot classrooms ({@link Jikky}).
 */
public enum JikkyDisplayType implements DisplayType<Jikky> {
    /** param : {@link com.belnonex.campus.domain.Jikky} */
    FLAG_AND_KSTNAM_C {

        /** {@inheritDoc} */
        @Override
        public String display(Jikky object) {
            if (object == null) {
                return "";
            }

            // kyost must be set here, because its name is read without a null check.
            return String.format("%s%s", KubunCommon.TAISYOU_YES.valueEquals(object.getSyukyflg()) ? SYUKYFLG_STRING
                    : "", object.getKyost().getKstnamC());
        }
    },
    /** param : {@link com.belnonex.campus.domain.Jikky} */
    FLAG_AND_KSTNAM_R {

        /** {@inheritDoc} */
        @Override
        public String display(Jikky object) {
            if (object == null) {
                return "";
            }

            return String.format("%s%s", KubunCommon.TAISYOU_YES.valueEquals(object.getSyukyflg()) ? SYUKYFLG_STRING
                    : "", object.getKyost().getKstnamR());
        }

    };
    /**
     * This mark is package-visible and has the same value as the main-classroom mark in
     * JikanDisplayType.
     */
    static final String SYUKYFLG_STRING = "\u25ce";
}
