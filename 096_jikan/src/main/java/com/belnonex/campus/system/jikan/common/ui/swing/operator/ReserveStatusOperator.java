/*
 * Shows a reservation status as an icon label instead of its raw value. When the class loads, it
 * builds one CLabel for each kubun in the RESERVESTATUS category, with the kubun name as text and
 * an icon resolved from the message for "icon.<defined name>", and stores it under the kubun
 * value. getProperty reads the status and may replace it with RESERVESTATUS_KOUKYUHENKO's value
 * when a second property is set. convertValue then swaps any known status value for its prebuilt
 * label and leaves other values to the default conversion.
 */
package com.belnonex.campus.system.jikan.common.ui.swing.operator;

import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.common.jikan.KubunJikanCategory;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.jikan.common.ui.swing.DisplayableCLabel;
import com.belnonex.campus.system.jikan.util.JWUtil;

import java.awt.event.MouseListener;
import java.util.HashMap;
import java.util.Map;

/**
 * 施設予約ステータスのPropertyOperatorです。<br>
 *
 */
public class ReserveStatusOperator<T> extends DefaultPropertyOperator<T> {
    /**
     * Static and filled once, so every instance and every table row showing the same status gets
     * the very same CLabel object; keys are kubun values.
     */
    private static final Map<String, CLabel> COMPONENT_MAP = new HashMap<String, CLabel>();
    /**
     * 購入弁属性プロパティ名
     */
    private String kohengrpPropertyName;

    /**
     * コンポーネントマップを作成する。
     */
    static {
        Kubun[] kubuns = KubunJikanCategory.RESERVESTATUS.getKubuns();
        for(Kubun kubun : kubuns) {
            // For a kubun whose defined name is, say, ABC, the message key looked up is icon.ABC.
            putMap(COMPONENT_MAP, kubun, String.format("icon.%s", kubun.getDefinedName()));
        }
    }

    /**
     * コンストラクタ
     * @param propertyName プロパティ名
     */
    public ReserveStatusOperator(String propertyName) {
        super(propertyName);
    }

    /**
     * コンストラクタ
     * @param propertyName プロパティ名
     * @param kohengrpPropertyName 購入弁属性プロパティ名
     */
    public ReserveStatusOperator(String propertyName, String kohengrpPropertyName) {
        this(propertyName);
        this.kohengrpPropertyName = kohengrpPropertyName;
    }

    /**
     * 区分とそのアイコンから
     * アイコンラベルコンポーネントを作成する。<br>
     * @param kubun 区分
     * @param iconUrl アイコンのURL
     * @return 作成したコンポーネント
     */
    private static CLabel createIconLabel (Kubun kubun, String iconUrl) {
        CLabel cLabel = new DisplayableCLabel();
        cLabel.setIcon(JWUtil.resolveIcon(MessageManager.getMessage(iconUrl)));
        cLabel.setText(kubun.getName());

        // Every mouse listener already attached to the new label is removed, so the label handed
        // to the table carries none.
        MouseListener[] listeners = cLabel.getMouseListeners();
        for(MouseListener listener : listeners) {
            cLabel.removeMouseListener(listener);
        }

        return cLabel;
    }

    /**
     * コンポーネントマップへ追加する。<br>
     * @param map コンポーネントマップ
     * @param kubun 区分
     * @param iconUrl アイコンのURL
     */
    private static void putMap (Map<String, CLabel> map, Kubun kubun, String iconUrl) {
        map.put(kubun.getValue(), createIconLabel(kubun, iconUrl));
    }

    /**
     * 施設予約ステータスに紐づくアイコンを返す<br>
     * @param value プロパティの値
     * @param enable オプション
     * @return プロパティに合成した文字列あるいはIconLabel
     */
    @Override
    public Object convertValue(Object value, boolean enable) {
        // Only values equal to a map key become a label; anything else, including null, falls
        // through to DefaultPropertyOperator's conversion.
        return COMPONENT_MAP.containsKey(value) ? COMPONENT_MAP.get(value) : super.convertValue(value, enable);
    }

    /**
     * プロパティ値を取得する。<br>
     * 購入弁属性を見て購入弁の場合には別のアイコンを表示する
     * @param data 対象引数
     * @return プロパティ値
     */
    @Override
    public Object getProperty(T data) {
        Object value = super.getProperty(data);
        // The substitution needs all three: a configured kohengrp property name, a status equal to
        // RESERVESTATUS_KYO_YOYAK, and a non-empty value in the kohengrp property; null values
        // pass through StringUtil.nullToEmpty before these checks.
        if (StringUtil.notEmpty(getKohengrpPropertyName())
                && KubunJikan.RESERVESTATUS_KYO_YOYAK.valueEquals(StringUtil.nullToEmpty(value))
                && StringUtil.notEmpty(StringUtil.nullToEmpty(PropertyUtil.getProperty(data, getKohengrpPropertyName(), Object.class, true)))) {
            // This replaced value is what convertValue later looks up, so such a row shows the
            // label stored for RESERVESTATUS_KOUKYUHENKO if that value is in the map.
            return KubunJikan.RESERVESTATUS_KOUKYUHENKO.getValue();
        }

        return value;
    }

    /**
     * 購入弁属性プロパティ名を取得します.
     * @return 購入弁属性プロパティ名
     */
    protected String getKohengrpPropertyName() {
        return kohengrpPropertyName;
    }

    /**
     * 購入弁属性プロパティ名を設定します.
     * @param kohengrpPropertyName 購入弁属性プロパティ名
     */
    public void setKohengrpPropertyName(String kohengrpPropertyName) {
        this.kohengrpPropertyName = kohengrpPropertyName;
    }
}
