/*
 * Formats a Kubun by the kubun display type from SystemProperty.UNYOU, passing the kubun's value
 * as the key to the inherited format.
 */
package com.belnonex.campus.system.jikan.common.ui.swing;

import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.AbstractDisplayType;
import com.belnonex.campus.system.common.ui.swing.DisplayType;
import com.belnonex.campus.system.common.ui.swing.DisplayTypeProperties;
import com.belnonex.campus.system.jikan.util.SystemProperty;

import java.io.Serializable;

/**
 * 教務領域区分表示型<br/>
 *
 * Kubunの値をキーとして付けて表示します<br/><br/>
 * */
public class CustomKubunDisplayType extends AbstractDisplayType<Kubun>
        implements Serializable {

    private static final long serialVersionUID = -918564187513939651L;

    /** 表示型 */
    private transient DisplayType<Kubun> type;

    /**
     * コンストラクタ
     */
    public CustomKubunDisplayType() {
        // Injection runs after the type is read; the raw cast fits the property's value to
        // DisplayType<Kubun>.
        type = (DisplayType) SystemProperty.UNYOU.getKubunDisplayType();
        DisplayTypeProperties.inject(this);
    }

    /**
     * コンストラクタ
     * @param isDisplayKey キー表示可否
     */
    public CustomKubunDisplayType(boolean isDisplayKey) {
        // The key flag is set after this(), so injection cannot replace it.
        this();
        setDisplayKey(isDisplayKey);
    }

    /**
     * Kubunの表示契約を実装する
     *
     * @param kubun Kubun
     * @return row code represent string
     */
    public String display(Kubun kubun) {
        // Null or an empty value gives an empty string, and the display type is not called.
        if (kubun == null || StringUtil.isEmpty(kubun.getValue())) {
            return "";
        } else {
            return super.format(kubun.getValue(), type.display(kubun));
        }
    }

    /**
     * @return type
     */
    public DisplayType<Kubun> getType() {
        return type;
    }

    /**
     * @param type セットする type
     */
    public void setType(DisplayType<Kubun> type) {
        this.type = type;
    }

}
