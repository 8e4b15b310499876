/*
 * Defines how a Code record becomes combo box text, with four ready-made serializable strategies
 * held as interface constants. Each constant is an anonymous implementation with its own
 * serialVersionUID.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.system.common.ui.swing.DisplayType;

import java.io.Serializable;

/**
 * 共通コードコンボボックスのコンボボックスの表示項目を決定する、実装クラス。
 * 
 */
public interface JKCodeDisplayType extends DisplayType<Code>, Serializable {
    /**
     * コードそのみの表示を行う
     */
    static JKCodeDisplayType CODE_NO = new JKCodeDisplayType() {
        private static final long serialVersionUID = 5034655904079745883L;

        @Override
        public String display(Code code) {
            // Shows only the code number, taken from the composite key.
            return code.getComp_id().getCodeNo();
        }
    };
    /**
     * 漢字名称を表示する。
     */
    static JKCodeDisplayType CODNAM_C = new JKCodeDisplayType() {
        private static final long serialVersionUID = 2266703559165905343L;

        @Override
        public String display(Code code) {
            return code.getCodnamC();
        }
    };
    /**
     * 略名称を表示する。
     */
    static JKCodeDisplayType CODNAM_R = new JKCodeDisplayType() {
        private static final long serialVersionUID = -1119078574051530199L;

        @Override
        public String display(Code code) {
            return code.getCodnamR();
        }
    };
    /**
     * コードNo と 略名称を表示する。
     */
    static JKCodeDisplayType CODE_NO_AND_CODNAM_R = new JKCodeDisplayType() {
        private static final long serialVersionUID = 879205833913322526L;

        @Override
        public String display(Code code) {
            // Joins the code number and the short name with one space; e.g. number "01" and short
            // name "Sales" give "01 Sales".
            return String.format("%s %s", code.getComp_id().getCodeNo(), code.getCodnamR());
        }
    };

    /**
     * コードの表示文字列を返します。
     */
    String display(Code code);
}
