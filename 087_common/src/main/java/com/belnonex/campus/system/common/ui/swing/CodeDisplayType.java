/*
 * Defines how a code is turned into label text, with a unique name for each type, plus five
 * ready-made types. Each of these shows one name field of a code, or the code number together with
 * the general name. TYPES lists those five constants so callers can choose among them.
 * CodeComboBox wraps these types in CodeDisplayTypeWrapper, while CodeCheckBoxGroupPanel uses them
 * directly.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 共通コード用のコード表示タイプ
 *
 * 共通コード表示用の表示タイプ
 */
public interface CodeDisplayType extends DisplayType<Code> {

    /** 共通コード名称(簡略) 表示タイプ */
    public static final CodeDisplayType CODNAM_C = new CodeDisplayType() {
        @Override
        public String getName() {
            return "codnam_c";
        }

        @Override
        public String display(Code code) {
            return code.getCodnamC();
        }
    };

    /** 共通コード名称(一般)表示タイプ */
    public static final CodeDisplayType CODNAM_R = new CodeDisplayType() {
        @Override
        public String getName() {
            return "codnam_r";
        }

        @Override
        public String display(Code code) {
            return code.getCodnamR();
        }
    };

    /** 共通コード名称(カナ)表示タイプ */
    public static final CodeDisplayType CODNAM_K = new CodeDisplayType() {
        @Override
        public String getName() {
            return "codnam_k";
        }

        @Override
        public String display(Code code) {
            return code.getCodnamK();
        }
    };

    /** 共通コード名称(英字)表示タイプ */
    public static final CodeDisplayType CODNAM_E = new CodeDisplayType() {
        @Override
        public String getName() {
            return "codnam_e";
        }

        @Override
        public String display(Code code) {
            return code.getCodnamE();
        }
    };

    /** 共通コードID - 共通コード名称(一般) 表示タイプ */
    public static final CodeDisplayType CODE_NO_AND_CODNAM_R = new CodeDisplayType() {
        @Override
        public String getName() {
            return "code_no";
        }

        @Override
        public String display(Code code) {
            // An empty code number gives an empty label; otherwise the number and the general name
            // are joined, so number 10 with name A becomes 10 - A.
            if (StringUtil.isEmpty(code.getComp_id().getCodeNo())) {
                return "";
            } else {
                return String.format("%s - %s", code.getComp_id().getCodeNo(), code.getCodnamR());
            }
        }
    };

    /** 共通コード表示タイプ */
    public static final CodeDisplayType[] TYPES = {
        CODNAM_C,
        CODNAM_R,
        CODNAM_K,
        CODNAM_E,
        CODE_NO_AND_CODNAM_R
    };

    /**
     * 表示タイプ名を一意に返す
     *
     * @return 表示タイプ名
     */
    public String getName();

    /**
     * 受け取ったデータを表示文字にして返す。
     *
     * @param code
     *            表示対象のコードデータ
     * @return 表示文字
     */
    public String display(Code code);

}
