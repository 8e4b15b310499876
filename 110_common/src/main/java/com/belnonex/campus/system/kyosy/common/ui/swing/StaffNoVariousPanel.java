/*
 * Builds a staff-number search panel on AbstractVariousPanel: the constructor sets the input label
 * from the "staffno.search.name" message and binds the mode combo box to "staffNoMode", and the
 * factory overrides supply the staff-number file, from-to, multi, single and forward subpanels.
 * The three public setters pass the excluded staff IDs, manager authority and a search-button
 * listener to four of those subpanels, leaving out the file panel. Their casts depend on the
 * getters returning the objects these factories built, so a factory's return type can't change
 * without updating those casts.
 */
package com.belnonex.campus.system.kyosy.common.ui.swing;

import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel;

import java.awt.event.ActionListener;
import java.util.List;

/**
 *
 * 教職員NO各種パネル
 *
 */
public class StaffNoVariousPanel extends AbstractVariousPanel {

    /** default serial version ID */
    private static final long serialVersionUID = -3618802425823978392L;

    /**
     * コンストラクタ.
     */
    public StaffNoVariousPanel() {
        // 入力欄名称
        super.setInputTextFieldName(MessageManager.getMessage("staffno.search.name"));

        // モード
        this.getModeComboBox().setMappingPropertyName("staffNoMode");
    }

    @Override
    protected StaffNoFilePanel createFilePanel() {
        return new StaffNoFilePanel();
    }

    @Override
    protected StaffNoFromToPanel createFromToPanel() {
        return new StaffNoFromToPanel();
    }

    @Override
    protected StaffNoMultiPanel createMultiPanel() {
        return new StaffNoMultiPanel();
    }

    @Override
    protected StaffNoSinglePanel createSinglePanel() {
        // 単独
        StaffNoSinglePanel staffNoSinglePanel = new StaffNoSinglePanel();
        // Only this subpanel gets a mapping property name; the forward panel from
        // createForwardPanel is a plain StaffNoSinglePanel with none.
        staffNoSinglePanel.setMappingPropertyName("staffNoSingle");

        return staffNoSinglePanel;
    }

    /**
     * Returns the same class as createSinglePanel but without the "staffNoSingle" mapping name, so
     * the two differ only in that setting.
     */
    @Override
    protected StaffNoSinglePanel createForwardPanel() {
        return new StaffNoSinglePanel();
    }

    /**
     * 除外教職員IDを設定する．
     * @param exceptedKyosyoids 除外教職員ID
     */
    public void setExceptedKyosyoids(List<Integer> exceptedKyosyoids) {
        ((StaffNoSinglePanel) this.getForwardPanel()).setExceptedKyosyoids(exceptedKyosyoids);
        ((StaffNoSinglePanel) this.getSinglePanel()).setExceptedKyosyoids(exceptedKyosyoids);
        ((StaffNoFromToPanel) this.getFromToPanel()).setExceptedKyosyoids(exceptedKyosyoids);
        ((StaffNoMultiPanel) this.getMultiPanel()).setExceptedKyosyoids(exceptedKyosyoids);
    }

    /**
     * 教職員検索ボタンにアクションリスナーを追加する.
     * @param listener ActionListener
     */
    public void addSearchButtonActionLisner(ActionListener listener) {
        // The forward and single panels need no cast here, since their declared types already have
        // addSearchButtonActionLisner; the from-to and multi panels must be cast. One listener is
        // added to all four buttons.
        this.getForwardPanel().addSearchButtonActionLisner(listener);
        this.getSinglePanel().addSearchButtonActionLisner(listener);
        ((StaffNoFromToPanel) this.getFromToPanel()).addSearchButtonActionLisner(listener);
        ((StaffNoMultiPanel) this.getMultiPanel()).addSearchButtonActionLisner(listener);
    }

    /**
     * 管理者権限．
     *
     * @param mangrKn
     *            管理者権限
     */
    public void setMangrKn(Kubun mangrKn) {
        ((StaffNoSinglePanel) this.getForwardPanel()).setMangrKn(mangrKn);
        ((StaffNoSinglePanel) this.getSinglePanel()).setMangrKn(mangrKn);
        ((StaffNoFromToPanel) this.getFromToPanel()).setMangrKn(mangrKn);
        ((StaffNoMultiPanel) this.getMultiPanel()).setMangrKn(mangrKn);
    }
}
