/*
 * Places two industry combo panels side by side with a wave-dash label between them to form a
 * From–To range input. The two sub-panels map to separate DTO properties and take names derived
 * from this panel's name. verify first lets each sub-panel check itself. Then, when both hold a
 * value, it rejects a range whose From item comes after the To item in the list.
 */
package com.belnonex.campus.system.syusy.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.SwingConstants;

/**
 * 業種コードFrom-To用のパネルです。<br>
 * このコンポーネントはFromのコードがToのコードを超えていないかどうかの検証実装しています。<br>
 */
public class GyosyuCodeFromToComboPanel extends CPanel implements StateVerifiable {

    /**
     * シリアルバージョンIDです。
     */
    private static final long serialVersionUID = 5185222697137728499L;

    /**
     * FromのGyosyuCodeComboPanel
     */
    private GyosyuCodeComboPanel gyosyuCodeComboPanelFrom;

    /**
     * ToのGyosyuCodeComboPanel
     */
    private GyosyuCodeComboPanel gyosyuCodeComboPanelTo;

    /**
     * 〜のラベル
     */
    private CLabel wavedashLabel;

    /**
     * 業種コードFrom-Toパネルのデフォルトコンストラクタです。
     */
    public GyosyuCodeFromToComboPanel() {
        super();
        initialize();
    }

    /**
     * 初期化処理を実施します。
     */
    protected void initialize() {
        // サイズを調整する
        Dimension dimension = new Dimension(478, 21);
        // The widths add up: From is 228 at x 0, the label 22 at x 228, and To 228 at x 250,
        // ending at 478.
        this.setSize(dimension);
        this.setPreferredSize(dimension);
        this.add(getWavedashLabel(), null);
        this.add(getGyosyuCodeComboPanelFrom(), null);
        this.add(getGyosyuCodeComboPanelTo(), null);
    }

    /**
     * 〜のラベルを返します。
     * 
     * @return 〜のラベル
     */
    protected CLabel getWavedashLabel() {
        if (wavedashLabel == null) {
            wavedashLabel = new CLabel();
            wavedashLabel.setBounds(new Rectangle(228, 0, 22, 21));
            wavedashLabel.setHorizontalAlignment(SwingConstants.CENTER);
            wavedashLabel.setMessage("wavedash.label");
        }
        return wavedashLabel;
    }

    /**
     * GyosyuCodeComboPanelFromを返します。
     * 
     * @return GyosyuCodeComboPanelFrom
     */
    public GyosyuCodeComboPanel getGyosyuCodeComboPanelFrom() {
        if (gyosyuCodeComboPanelFrom == null) {
            gyosyuCodeComboPanelFrom = new GyosyuCodeComboPanel();
            // The width matches the 228 that GyosyuCodeComboPanel gives itself in its own
            // initialize.
            gyosyuCodeComboPanelFrom.setBounds(new Rectangle(0, 0, 228, 21));
            // 空の一行目を表示する
            gyosyuCodeComboPanelFrom.setDisplayFirstEmptyItem(true);
            // DTOの項目に対応付ける
            gyosyuCodeComboPanelFrom.setMappingPropertyName("gyosycd1F");
        }
        return gyosyuCodeComboPanelFrom;
    }

    /**
     * GyosyuCodeComboPanelToを返します。
     * 
     * @return GyosyuCodeComboPanelTo
     */
    public GyosyuCodeComboPanel getGyosyuCodeComboPanelTo() {
        if (gyosyuCodeComboPanelTo == null) {
            gyosyuCodeComboPanelTo = new GyosyuCodeComboPanel();
            gyosyuCodeComboPanelTo.setBounds(new Rectangle(250, 0, 228, 21));
            // 空の一行目を表示する
            gyosyuCodeComboPanelTo.setDisplayFirstEmptyItem(true);
            // DTOの項目に対応付ける
            gyosyuCodeComboPanelTo.setMappingPropertyName("gyosycd1T");
        }
        return gyosyuCodeComboPanelTo;
    }

    /**
     * 名前を設定します。<br>
     * 内部に持っているそれぞれのGyosyuCodeComboPanelにも名前が設定されます。
     * 
     * @param name 名前
     */
    @Override
    public void setName(String name) {
        // Each sub-panel is named after this panel plus a From or To suffix from the messages, and
        // its setName passes that name on to its combo box.
        super.setName(name);
        // 設定した名前を元にセットする
        getGyosyuCodeComboPanelFrom().setName(name + MessageManager.getMessage("syusy.from.label"));
        getGyosyuCodeComboPanelTo().setName(name + MessageManager.getMessage("syusy.to.label"));
    }

    /**
     * 検証を行います。
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // 各パネルの入力と存在を検証
        if (getGyosyuCodeComboPanelFrom().verify(messageViewer) && getGyosyuCodeComboPanelTo().verify(messageViewer)) {
            // 一つでも選択されていない場合は範囲の検証は行わない
            if (!getGyosyuCodeComboPanelFrom().isSelected() || !getGyosyuCodeComboPanelTo().isSelected()) {
                // A half-filled range is accepted; in that case only the sub-panels' own checks
                // apply.
                return true;
            }
            // From-Toの範囲が意味のある範囲なのかどうかを検証
            if (getGyosyuCodeComboPanelFrom().getCodeComboBox().getSelectedIndex() > getGyosyuCodeComboPanelTo().getCodeComboBox()
                    .getSelectedIndex()) {
                // 範囲エラーはFromに表示する
                addErrorMessage(getGyosyuCodeComboPanelFrom().getCodeComboBox(), MessageManager.getMessage(
                        "syusy.fromtorange.error.message", getName()));
                // The values are compared by item index, so the range order is the order of the
                // combo list; both lists show the empty first item, so the indices line up. From
                // at index 5 with To at index 3 ends here, while equal indices pass.
                return false;
            }
        } else {
            // && stops at the first failing sub-panel, so a failing From leaves To unchecked and
            // only From's messages are reported.
            return false;
        }
        // Reached when both values are selected in order.
        return true;
    }

}
