/*
 * Formats a Code by the code display type set in SystemProperty.UNYOU, read at construction,
 * adding the code number through the inherited format unless that type already shows it.
 */
package com.belnonex.campus.system.jikan.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.AbstractDisplayType;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.DisplayType;
import com.belnonex.campus.system.common.ui.swing.DisplayTypeProperties;
import com.belnonex.campus.system.jikan.util.SystemProperty;

import java.io.Serializable;

/**
 * 教務領域ｺｰﾄﾞ表示型<br/>
 *
 * 表示型は教務領域ｼｽﾃﾑプロパティのコード表示型を使用します<br/><br/>
 * */
public class CustomCodeDisplayType extends AbstractDisplayType<Code>
        implements Serializable{

    private static final long serialVersionUID = 3689449021025589038L;

    /** 表示型 */
    private transient DisplayType<Code> type;

    /**
     * コンストラクタ
     */
    public CustomCodeDisplayType() {
        // The raw cast fits the property's value to DisplayType<Code>; properties are injected
        // only after the type is read.
        type = (DisplayType) SystemProperty.UNYOU.getCodeDisplayType();
        DisplayTypeProperties.inject(this);
    }

    /**
     * コンストラクタ
     * @param isDisplayKey Codeキー表示可否
     */
    public CustomCodeDisplayType(boolean isDisplayKey) {
        // The key flag is set after this(), so nothing injected there can replace it.
        this();
        setDisplayKey(isDisplayKey);
    }

    /**
     * Codeの表示契約を実装する
     *
     * @param code Code
     * @return row code represent string
     */
    public String display(Code code) {
        // Identity check: CODE_NO_AND_CODNAM_R already includes the number, so its text is
        // returned as it is.
        if (type == CodeDisplayType.CODE_NO_AND_CODNAM_R) {
            return type.display(code);
        } else {
            // A null code, a missing key or an empty number gives an empty string instead of
            // formatted text.
            if (code == null || code.getComp_id() == null || StringUtil.isEmpty(code.getComp_id().getCodeNo())) {
                return "";
            } else {
                return super.format(code.getComp_id().getCodeNo(), type.display(code));
            }
        }
    }

    /**
     * @return type
     */
    public DisplayType<Code> getType() {
        return type;
    }
    /**
     * @param type セットする type
     */
    public void setType(DisplayType<Code> type) {
        this.type = type;
    }

}
