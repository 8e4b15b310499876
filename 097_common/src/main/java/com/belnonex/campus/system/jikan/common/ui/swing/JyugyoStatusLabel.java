/*
 * Label that shows a class-status kubun as text plus an icon. mappingFromResponse accepts a Kubun,
 * a status code string, or an object whose mapping property holds one of these, and it recurses
 * until it reaches a Kubun of the status category. The icon path is looked up in the message
 * resources by the kubun's defined name and loaded as a classpath resource.
 */
package com.belnonex.campus.system.jikan.common.ui.swing;

import com.belnonex.campus.domain.common.jikan.KubunJikanCategory;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;

import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * 授業状態ラベル。
 * 
 * 
 */
public class JyugyoStatusLabel extends CLabel {

    private static final long serialVersionUID = -7017235336998618675L;

    private KubunDisplayType kubunDisplayType;

    public JyugyoStatusLabel() {
        // The label shows the kubun name unless another display type is set later.
        setKubunDisplayType(KubunDisplayType.NAME);
    }

    protected KubunDisplayType getKubunDisplayType() {
        return kubunDisplayType;
    }

    /**
     * 区分名称を表示するための区分表示種別を設定する。
     *
     * @param kubunDisplayType
     *            区分表示種別。
     */
    public void setKubunDisplayType(KubunDisplayType kubunDisplayType) {
        this.kubunDisplayType = kubunDisplayType;
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        if (response instanceof Kubun) {
            Kubun kubun = (Kubun)response;
            // A Kubun from another category is ignored, leaving both the text and the icon
            // unchanged.
            if (KubunJikanCategory.JYUGYO_STATUS.containsKubun(kubun)) {
                setText(getKubunDisplayType().display(kubun));
                setIcon(resolveIcon(kubun));
            }
        } else if (response instanceof String &&
                KubunJikanCategory.JYUGYO_STATUS.containsKubun((String)response)) {
            // A string that is a valid status code is converted to its Kubun and handled by the
            // first branch.
            mappingFromResponse(KubunJikanCategory.JYUGYO_STATUS.getKubun((String)response));
        } else if (StringUtil.notEmpty(getMappingFromPropertyName()) && response != null) {
            Object value = PropertyUtil.getProperty(response, getMappingFromPropertyName(), Object.class,
                    true);
            // The property value goes through the same dispatch again. A value of any other type
            // is looked up once more with the same property name.
            mappingFromResponse(value);
        }
        return response;
    }

    /**
     * 指定された区分からアイコンを取得します。
     * 
     * @param kubun
     *            アイコンを解決する対象の区分。
     * @return 区分から解決されたラベルに表示するアイコン。
     */
    protected Icon resolveIcon(Kubun kubun) {
        // Example: a kubun whose defined name is ABC produces the key
        // JyugyoStatusKubunPropertyOperator.icon.ABC.
        String key = String.format("JyugyoStatusKubunPropertyOperator.icon.%s", kubun.getDefinedName());
        if (MessageManager.hasMessage(key)) {
            String url = MessageManager.getMessage(key);
            return resolveIcon(url);
        }
        // With no resource entry for the key, setIcon receives null and the label gets no icon.
        return null;
    }

    /**
     * 指定された値からアイコンを取得します。
     * 
     * @param urlString
     *            アイコンを解決する対象の情報。
     * @return 値から解決されたラベルに表示するアイコン。
     */
    protected Icon resolveIcon(String urlString) {
        // Class.getResource resolves the path relative to the runtime class's package, or from the
        // root if it starts with a slash. A missing resource yields null rather than an exception.
        URL url = getClass().getResource(urlString);
        return url == null ? null : new ImageIcon(url);
    }

}
