/*
 * Numeric entry field for detail screens, bound by the given name for property mapping. It takes
 * the shared border, colors and Enter handling from ComponentDifinition, plus the detail focus and
 * key listeners. Minus input is allowed, within symmetric bounds.
 */
package com.belnonex.campus.system.kaike.common.dnpms.ui.swing.component;

import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.system.kaike.common.dnpms.event.FocusChangeKeyAdapter;
import com.belnonex.campus.system.kaike.common.dnpms.event.MeisaiFocusAdaptor;

import java.awt.Dimension;
import java.math.BigDecimal;

/**
 * 伝票画面用NumTextField
 */
public class DnpmsNumTextField extends NumTextField {

    /** For serialization */
    private static final long serialVersionUID = -7976314465915819466L;

    /**
     * コンストラクタ
     * @param propertyName マッピングプロパティ名
     */
    public DnpmsNumTextField(String propertyName) {
        initialize(propertyName);
    }

    /**
     * 初期化
     */
    protected void initialize(String propertyName) {
        setSize(new Dimension(237, 19));
        // This name is what property mapping uses to read and write the field's value.
        setMappingPropertyName(propertyName);
        setBorder(ComponentDifinition.getBorder());
        setBackground(ComponentDifinition.BACKGROUND_COLOR);
        setDisabledTextColor(ComponentDifinition.DISABLED_TEXT_COLOR);
        addFocusListener(new MeisaiFocusAdaptor());
        addKeyListener(new FocusChangeKeyAdapter());
        setInputMinusFlg(true);
        // Bounds mirror each other: twelve nines below and above zero, so -999999999999 and
        // 999999999999 are the extremes.
        setMin(BigDecimal.valueOf(-999999999999L));
        setMax(BigDecimal.valueOf(999999999999L));
        ComponentDifinition.addEnterPolicy(this);
    }
}
