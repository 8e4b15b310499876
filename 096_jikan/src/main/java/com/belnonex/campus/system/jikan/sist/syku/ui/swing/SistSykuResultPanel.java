/*
 * Shows the details of one selected search result in a single SistSykuYoyakuJohoPanel that fills
 * the panel, and remembers which SistSykuFindResponse is selected. isChanged asks every tab of
 * that panel for pending changes, but only while a result is selected; doUpdate never saves and
 * returns false.
 */
package com.belnonex.campus.system.jikan.sist.syku.ui.swing;

import com.belnonex.campus.domain.jikan.bean.YoyakuResponse;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.system.jikan.common.ui.swing.AbstractEntryTabPanel;
import com.belnonex.campus.system.jikan.sist.syku.bean.SistSykuFindResponse;

import java.awt.Component;
import java.awt.Dimension;

public class SistSykuResultPanel extends AbstractEntryTabPanel implements StateChangeChecker {

    /** serialVersionUID */
    private static final long serialVersionUID = 7560518287580026425L;

    /** 予約情報パネルプロパティ */
    private static final String[] MAPPING_PROPERTY_NAMES = new String[] {
            "campuscd",
            "tateyacd",
            "kstnamR",
            "siyouDy",
            "jigencd",
            "startTm",
            "endTm",
            "kyositcd",
            "snkn" };

    private SistSykuYoyakuJohoPanel<YoyakuResponse> yoyakuJohoPanel;

    private SistSykuFindResponse selectedFindResult;

    public SistSykuResultPanel() {
        super();
        initialize();
    }

    protected void initialize() {
        this.setSize(940, 360);
        // Null layout means children keep the absolute bounds set in getYoyakuJohoPanel, 940 by
        // 360 at the origin, matching this panel's size.
        this.setLayout(null);

        this.add(getYoyakuJohoPanel(), null);
    }

    /**
     * 申請情報タブを返す。<br>
     * 
     * @return yoyakuJohoPanel
     */
    public SistSykuYoyakuJohoPanel<YoyakuResponse> getYoyakuJohoPanel() {
        if (yoyakuJohoPanel == null) {
            // The nine property names, such as campuscd and startTm, are handed to the detail
            // panel's constructor.
            yoyakuJohoPanel = new SistSykuYoyakuJohoPanel<YoyakuResponse>(MAPPING_PROPERTY_NAMES);
            yoyakuJohoPanel.setLocation(0, 0);
            yoyakuJohoPanel.setSize(new Dimension(940, 360));
        }
        return yoyakuJohoPanel;
    }

    @Override
    public boolean isChanged() {
        // 選択無しの場合は何もしない。
        if (getSelectedResult() == null) {
            // With nothing selected there is nothing to save, so tab edits are ignored.
            return false;
        }

        // 各タブで一つでも変更があれば変更有りとする
        for (int index = 0; index < getYoyakuJohoPanel().getSinseInfoTabbedPane().getTabCount(); index++) {
            Component tab = getYoyakuJohoPanel().getSinseInfoTabbedPane().getComponentAt(index);
            // Tabs that do not implement StateChangeChecker are skipped; the first changed tab
            // ends the loop with true.
            if (tab instanceof StateChangeChecker) {
                if (((StateChangeChecker) tab).isChanged()) {
                    return true;
                }
            }
        }

        return false;
    }

    public SistSykuFindResponse getSelectedResult() {
        return selectedFindResult;
    }

    /**
     * Set by callers; here it only gates isChanged and is not pushed into the detail panel.
     */
    public void setSelectedFindResult(SistSykuFindResponse selectedFindResult) {
        this.selectedFindResult = selectedFindResult;
    }

    /**
     * 更新処理は行わない。<br>
     * 
     * @return 常にfalse
     */
    @Override
    protected boolean doUpdate() {
        return false;
    }
}
