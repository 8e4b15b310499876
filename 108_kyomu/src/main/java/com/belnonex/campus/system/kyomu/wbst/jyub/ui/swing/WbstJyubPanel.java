/*
 * Customises the shared grade-report panel for the bulk grade mode by overriding the three
 * checkbox factories. The write-grades and cancel-course boxes start unchecked, and the print box
 * starts checked. Each box is tied by its mapping property name to a Boolean request value, TRUE
 * when checked and FALSE when not. The boxes are stacked in one column, and the public is...
 * methods read each box's selection through its getter.
 */
package com.belnonex.campus.system.kyomu.wbst.jyub.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.system.kyomu.wbst.common.ui.swing.WbstSskbCommonPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 教務Web成績個票印刷(U)-一括成当パネルクラス。
 */
public class WbstJyubPanel extends WbstSskbCommonPanel implements RequestMapper {

    private static final long serialVersionUID = -6519301070335889578L;

    /**
     * コンストラクタ
     */
    public WbstJyubPanel() {
        super();
        initialize();
    }

    /**
     * 成績処理CHKボックス取得
     * @return 成績処理CHKボックス
     */
    @Override
    protected CCheckBox getWriteSeisekiCheckBox() {
        // The box field comes from the base panel and is built only once; later calls return the
        // same instance.
        if (writeSeisekiCheckBox == null) {
            writeSeisekiCheckBox = new CCheckBox();
            writeSeisekiCheckBox.setSelected(false);
            writeSeisekiCheckBox.setMessage("wbstjyub.label.writeSeisek");
            writeSeisekiCheckBox.setActionCommand("");
            writeSeisekiCheckBox.setLocation(new Point(80, 0));
            writeSeisekiCheckBox.setSize(new Dimension(350, 21));
            writeSeisekiCheckBox.setEnabled(true);
            // Together with the checked and unchecked values, this ties the box to the Boolean
            // property "writeSeiseki" of the mapped request.
            writeSeisekiCheckBox.setMappingPropertyName("writeSeiseki");
            writeSeisekiCheckBox.setCheckedValue(Boolean.TRUE);
            writeSeisekiCheckBox.setUncheckedValue(Boolean.FALSE);
        }
        return writeSeisekiCheckBox;
    }
    /**
     * キャンセル科目取消処理CHKボックス取得
     *
     * @return キャンセル科目取消処理CHKボックス
     */
    @Override
    protected CCheckBox getCancelSeisekiCheckBox() {
        if (cancelSeisekiCheckBox == null) {
            cancelSeisekiCheckBox = new CCheckBox();
            cancelSeisekiCheckBox.setSelected(false);
            cancelSeisekiCheckBox.setMessage("wbstjyub.label.cancelseisek");
            cancelSeisekiCheckBox.setActionCommand("");
            // Sits 28 pixels below the write-grades box; with a height of 21 this leaves a 7-pixel
            // gap, and the output box below keeps the same step.
            cancelSeisekiCheckBox.setLocation(new Point(80, 28));
            cancelSeisekiCheckBox.setSize(new Dimension(350, 21));
            cancelSeisekiCheckBox.setEnabled(true);
            // Maps to the Boolean property "cancelSeiseki", TRUE when checked and FALSE when not.
            cancelSeisekiCheckBox.setMappingPropertyName("cancelSeiseki");
            cancelSeisekiCheckBox.setCheckedValue(Boolean.TRUE);
            cancelSeisekiCheckBox.setUncheckedValue(Boolean.FALSE);
        }
        return cancelSeisekiCheckBox;
    }
    /**
     * 印字チェックボックス取得
     * @return 印字チェックボックス
     */
    @Override
    protected CCheckBox getOutputCheckBox() {
        if (outputCheckBox == null) {
            outputCheckBox = new CCheckBox();
            // 一括成績の場合は初期値ONチェック
            outputCheckBox.setSelected(true);
            outputCheckBox.setMessage("wbstjyub.label.output");
            outputCheckBox.setActionCommand("");
            outputCheckBox.setLocation(new Point(80, 56));
            outputCheckBox.setSize(new Dimension(350, 21));
            outputCheckBox.setEnabled(true);
            // Maps to "outputflg", so the request asks for printing unless the user unchecks this
            // box.
            outputCheckBox.setMappingPropertyName("outputflg");
            outputCheckBox.setCheckedValue(Boolean.TRUE);
            outputCheckBox.setUncheckedValue(Boolean.FALSE);
        }
        return outputCheckBox;
    }
    /**
     * 成績処理チェックボックス選択状態返却
     * @return 成績処理チェックボックス選択状態(選択状態：TRUE)
     */
    public boolean isWriteSeisekiCheckBox() {
        // Calls the getter rather than the field, so this works even if the box has not been built
        // yet, and then returns false.
        return getWriteSeisekiCheckBox().isSelected();
    }
    /**
     * キャンセル科目取消チェックボックス選択状態返却
     * @return キャンセル科目取消チェックボックス選択状態(選択状態：TRUE)
     */
    public boolean isCancelSeisekiCheckBox() {
        return getCancelSeisekiCheckBox().isSelected();
    }
    /**
     * 印字チェックボックス選択状態返却
     * @return 印字チェックボックス選択状態(選択状態：TRUE)
     */
    public boolean isOutputCheckBox() {
        // Returns true for a freshly built panel, because this box starts checked.
        return getOutputCheckBox().isSelected();
    }
}
