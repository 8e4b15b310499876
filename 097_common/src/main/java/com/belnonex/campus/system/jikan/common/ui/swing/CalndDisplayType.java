/*
 * Defines two ways to show a calendar as combo box text, plus a TYPES array that lists both in
 * order. The first shows only the name, and the second shows the code and the name joined by a
 * colon.
 */
package com.belnonex.campus.system.jikan.common.ui.swing;

import com.belnonex.campus.domain.Calnd;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.DisplayType;

/**
 * カレンダーのコンボボックス内の表現に対する概念。
 */
public interface CalndDisplayType extends DisplayType<Calnd> {

    CalndDisplayType CALNDNAM = new CalndDisplayType() {

        @Override
        public String display(Calnd calnd) {
            return calnd.getCalndnam();
        }

        @Override
        public String getName() {
            return "calndnam";
        }
    };

    /**
     * This constant returns an empty string when the calendar code is empty. Otherwise it returns,
     * for example, "01:Main" for code "01" and name "Main".
     */
    CalndDisplayType CALNDCD_AND_CALENDNAM = new CalndDisplayType() {

        @Override
        public String display(Calnd calnd) {

            if (StringUtil.isEmpty(calnd.getCalndCd())) {
                return "";
            }

            return String.format("%s:%s", calnd.getCalndCd(), calnd.getCalndnam());
        }

        @Override
        public String getName() {
            return "calndCd";
        }
    };

    /**
     * The order here is the order in which choices are offered wherever TYPES is listed.
     */
    CalndDisplayType[] TYPES = { CALNDNAM, CALNDCD_AND_CALENDNAM };

    String display(Calnd calnd);

    String getName();

}
