/*
 * Shows a label beside a combo box of atena modes in one row 370 wide and 21 high, and hands both
 * to SwingUtil for request mapping and state checks. The constructor runs initialize, which
 * creates the label before it builds the combo box, because the box takes its name from the
 * label's text. setAtenaComboBoxMode lets a caller replace the three default modes.
 * mappingToRequest and verify each pass only this panel's direct children, the label and the combo
 * box, to SwingUtil.
 */
package com.belnonex.campus.system.gakse.gkse.atep.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.gakse.common.bean.GakseJyusyAtenaMode;

import java.awt.Dimension;
import java.awt.Point;
import java.util.List;

/**
 * SwingのCPanelを継承する、宛名パネルです。
 */
public class GkseAtepAtenaCPanel extends CPanel implements RequestMapper, StateVerifiable {

    protected static final Logger logger = Logger.getLogger(GkseAtepAtenaCPanel.class);

    private static final long serialVersionUID = -4311511407013225521L;

    /**
     * 宛名ラベル
     */
    private CItemLabel atenaLabel = null;

    /**
     * 宛名コンボボックス
     */
    private CComboBox atenaComboBox = null;

    /**
     * This method initializes this panel
     * 
     */
    public GkseAtepAtenaCPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     * 
     */
    protected void initialize() {
        this.atenaLabel = new CItemLabel();
        this.atenaLabel.setLocation(new Point(0, 0));
        atenaLabel.setMessage("gkseatep.ilabel.atena"); // テキスト値

        this.setLocation(new Point(0, 0));
        this.setSize(new Dimension(370, 21));
        this.add(atenaLabel, null);
        this.add(getAtenaComboBox(), null);
    }

    /**
     * This method initializes atenaComboBox
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CComboBox
     */
    protected CComboBox getAtenaComboBox() {
        // The combo box is built on the first call and reused after that. initialize must create
        // atenaLabel before this first runs, or the setName call below throws a
        // NullPointerException.
        if (atenaComboBox == null) {
            atenaComboBox = new CComboBox();
            // The box sits right of the label: x 87 plus width 283 gives 370, the panel's full
            // width.
            atenaComboBox.setLocation(new Point(87, 0));
            atenaComboBox.setSize(new Dimension(283, 21));
            atenaComboBox.addItem(GakseJyusyAtenaMode.SELECT);
            atenaComboBox.addItem(GakseJyusyAtenaMode.GAKUSEI);
            atenaComboBox.addItem(GakseJyusyAtenaMode.RENMEI);
            // This is the property name under which the selected mode is mapped, the same
            // atenaMode that GkseAtepAtenaPanel writes explicitly.
            atenaComboBox.setMappingPropertyName("atenaMode");
            atenaComboBox.setName(atenaLabel.getText());
        }
        return atenaComboBox;
    }

    /**
     * 宛名コンボボックスに表示するモード一覧の編集処理を行います。
     * 
     * @param modeList コンボボックスに設定するモード一覧
     */
    protected void setAtenaComboBoxMode(List<GakseJyusyAtenaMode> modeList) {

        // No copy is made, so the caller's own list gains a leading null or loses its first entry
        // below, and it must therefore be modifiable.
        List<GakseJyusyAtenaMode> setModeList = modeList;

        getAtenaComboBox().removeAllItems();

        // The changes to the head of the list run only when the combo box still reports items
        // after removeAllItems; otherwise the given list is added unchanged.
        if (getAtenaComboBox().isDisplayFirstEmptyItem()) {
            if (getAtenaComboBox().getItemCount() > 0 && StringUtil.notEmpty((String) getAtenaComboBox().getItemAt(0))) {
                setModeList.add(0, null);
            }
        } else {
            if (getAtenaComboBox().getItemCount() > 0 && StringUtil.isEmpty((String) getAtenaComboBox().getItemAt(0))) {
                setModeList.remove(0);
            }
        }

        for (GakseJyusyAtenaMode mode : setModeList) {
            getAtenaComboBox().addItem(mode);
        }
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        SwingUtil.mappingComponentsToRequest(request, this.getComponents());

        return request;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    /**
     * {@inheritDoc}
     */
    public boolean verify(MessageViewer messageViewer) {

        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }
}
