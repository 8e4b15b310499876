/*
 * A course-code multi-row panel whose forward panel is a KougicdLikePanel bound to the kougicdLike
 * property; ExFindJikanConditionPanel switches it to prefix search.
 */
package com.belnonex.campus.system.jikan.common.ui.swing;

import com.belnonex.campus.system.kyomu.common.ui.swing.KougicdSinglePanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.KougicdVariousPanel;

/**
 * 完全一致版講義コード複数系列設定パネル
 */
@Deprecated
public class ExKougicdVariousPanel extends KougicdVariousPanel {

    /** serialVersionUID */
    private static final long serialVersionUID = -339282247040647347L;

    private KougicdLikePanel kougicdLikePanel;

    @Override
    protected KougicdSinglePanel createForwardPanel() {
        // This delegates to the lazy getter, so the forward panel and the instance from
        // getKougicdLikePanel are one object.
        return getKougicdLikePanel();
    }

    /**
     * 講義コード完全一致・部分一致パネルを返す。
     * 
     * @return 講義コード完全一致・部分一致パネル
     */
    public KougicdLikePanel getKougicdLikePanel() {
        if (kougicdLikePanel == null) {
            kougicdLikePanel = new KougicdLikePanel();
            kougicdLikePanel.setMappingPropertyName("kougicdLike");
        }
        return kougicdLikePanel;
    }

}
