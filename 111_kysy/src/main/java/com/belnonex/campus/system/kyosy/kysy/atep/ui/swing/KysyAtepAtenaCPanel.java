/*
 * Builds a one-row panel of a label and a combo box listing KyosyJyusyAtenaMode values, and copies
 * the chosen mode into a request's atenaMode property. initialize creates the label before the
 * combo box, because the combo box takes its name from the label's text. setAtenaComboBoxMode can
 * later swap the default entries for a caller's list. mappingToRequest and verify both hand this
 * panel's child components to SwingUtil.
 */
package com.belnonex.campus.system.kyosy.kysy.atep.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.kyosy.common.bean.KyosyJyusyAtenaMode;

import java.awt.Dimension;
import java.awt.Point;
import java.util.List;

/**
 * 宛名差込区分<br>
 * 教員宛名,教職員モード
 * 
 */
public class KysyAtepAtenaCPanel extends CPanel implements RequestMapper, StateVerifiable {

    /**
     * ロガー
     */
    protected static final Logger logger = Logger.getLogger(KysyAtepAtenaCPanel.class);

    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = -6994815584590252906L;

    /**
     * 宛名区分ラベル
     */
    private CItemLabel atenaLabel;

    /**
     * 宛名コンボボックス
     */
    private CComboBox atenaComboBox;

    /**
     * コンストラクタ.
     */
    public KysyAtepAtenaCPanel() {
        super();
        initialize();
    }

    /**
     * 初期化処理を行う。
     */
    protected void initialize() {
        // The label must exist before getAtenaComboBox first runs; if the combo box were built
        // first, atenaLabel.getText() would throw a NullPointerException.
        atenaLabel = new CItemLabel();
        atenaLabel.setLocation(new Point(0, 0));
        atenaLabel.setMessage("kysyatep.ilabel.atena");

        this.setLocation(new Point(0, 0));
        // Width 370 matches the combo box's right edge: it starts at x 87 and is 283 wide, and 87
        // + 283 = 370.
        this.setSize(new Dimension(370, 21));
        this.add(atenaLabel, null);
        this.add(getAtenaComboBox(), null);
    }

    /**
     * 宛名コンボボックスを生成する。
     * 
     * @return 宛名コンボボックス
     */
    protected CComboBox getAtenaComboBox() {
        // Built once and then reused. The default entries are SELECT, KYOSYOKUIN and RENMEI in
        // that order, so SELECT is the first entry.
        if (atenaComboBox == null) {
            atenaComboBox = new CComboBox();
            atenaComboBox.setLocation(new Point(87, 0));
            atenaComboBox.setSize(new Dimension(283, 21));
            atenaComboBox.addItem(KyosyJyusyAtenaMode.SELECT);
            atenaComboBox.addItem(KyosyJyusyAtenaMode.KYOSYOKUIN);
            atenaComboBox.addItem(KyosyJyusyAtenaMode.RENMEI);
            // The name atenaMode matches KysyAtepRequest's atenaMode property, which is where
            // mappingToRequest sends the selection.
            atenaComboBox.setMappingPropertyName("atenaMode");
            atenaComboBox.setName(atenaLabel.getText());
        }
        return atenaComboBox;
    }

    /**
     * 宛名コンボボックスに値を設定する。
     * 
     * @param modeList
     *            宛名コンボボックスのデータ
     */
    protected void setAtenaComboBoxMode(List<KyosyJyusyAtenaMode> modeList) {

        // setModeList is the same list object as modeList, so the add and remove calls below
        // change the caller's list.
        final List<KyosyJyusyAtenaMode> setModeList = modeList;
        // データ設定
        getAtenaComboBox().removeAllItems();
        if (getAtenaComboBox().isDisplayFirstEmptyItem()) {
            // 先頭行にnullを表示可否が「○」の場合
            if (getAtenaComboBox().getItemCount() > 0
                    && StringUtil.notEmpty((String) getAtenaComboBox().getItemAt(0))) {
                // 先頭行がnullではないので
                setModeList.add(0, null);
            }
        } else {
            // 先頭行にnullを表示可否が「×」の場合
            if (getAtenaComboBox().getItemCount() > 0
                    && StringUtil.isEmpty((String) getAtenaComboBox().getItemAt(0))) {
                // 先頭行がnullなので削除
                setModeList.remove(0);
            }
        }
        // Entries are appended in list order, so the first element of the list becomes the combo
        // box's first entry.
        for (KyosyJyusyAtenaMode mode : setModeList) {
            getAtenaComboBox().addItem(mode);
        }
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#
     * mappingToRequest(java.lang.Object)
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The same request object is returned after the child components have written into it.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
    }

    /*
     * (非 Javadoc)
     * @see
     * com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex
     * .campus.framework.ui.swing.MessageViewer)
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }

}
