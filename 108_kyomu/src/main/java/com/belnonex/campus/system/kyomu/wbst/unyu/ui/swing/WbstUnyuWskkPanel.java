/*
 * A settings panel with two rows, each an item label beside a group of two radio buttons that
 * choose show or hide. Both mapping methods hand the panel's direct children to SwingUtil. Only
 * the groups carry mapping property names, so each group's selected button supplies that row's
 * value. initialize adds each row's label and group, and each group getter creates its own radio
 * buttons on its first call. The first row defaults to hide and gives its buttons a kubun. The
 * second defaults to show and gives its buttons a plain value.
 */
package com.belnonex.campus.system.kyomu.wbst.unyu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;

/**
 *
 * 履修希望設定パネルです。
 *
 */
public class WbstUnyuWskkPanel extends CPanel implements RequestMapper, ResponseMapper {

    /** シリアルバージョンUID。 */
    private static final long serialVersionUID = 3098399236034365942L;

    /** 履歴項目ラベル。 */
    private CItemLabel wskkhanrButtonItemLabel;

    /** 履修希望フラググループパネル(判例)。 */
    private ExclusiveButtonGroupPanel wskkhanrButtonGroupPanel;

    /** 履修希望フラグ判例表示ラジオボタン。 */
    private KubunRadioButton wskkhanrButtonONRadioButton;

    /** 履修希望フラグ判例非表示ラジオボタン。 */
    private KubunRadioButton wskkhanrButtonOFFRadioButton;

    /** ■履歴項目ラベル。 */
    private CItemLabel wskkmisinseiButtonItemLabel;

    /** ■フラググループパネル(判例)。 */
    private ExclusiveButtonGroupPanel wskkmisinseiButtonGroupPanel;

    /** ■判例表示ラジオボタン。 */
    private KubunRadioButton wskkmisinseiButtonONRadioButton;

    /** ■判例非表示ラジオボタン。 */
    private KubunRadioButton wskkmisinseiButtonOFFRadioButton;

    /** デフォルトコンストラクタ。 */
    public WbstUnyuWskkPanel() {
        super();
        initialize();
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(T dest) throws IllegalArgumentException {
        // The result is cast unchecked to T. This method returns whatever SwingUtil returns,
        // whereas the tabbed pane returns dest itself.
        return (T) SwingUtil.mappingComponentsToRequest(dest, this.getComponents());
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    public <T> T mappingFromResponse(T source) throws IllegalArgumentException {
        // The cast is unchecked, as in mappingToRequest. The source is written into this panel's
        // children.
        return (T) SwingUtil.mappingComponentsFromResponse(source, this.getComponents());
    }

    /** 初期化処理。 */
    protected void initialize() {
        // Each group is added straight after its label. The null constraint leaves placement to
        // the bounds set in the getters.
        this.add(getWskkhanrButtonItemLabel(), null);
        this.add(getWskkhanrButtonGroupPanel(), null);
        this.add(getWskkmisinseiItemLabel(), null);
        this.add(getWskkmisinseiGroupPanel(), null);
    }

    /**
     * wskkhanrButtonItemLabelを取得します。
     *
     * @return wskkhanrButtonItemLabel
     */
    protected CItemLabel getWskkhanrButtonItemLabel() {
        if (wskkhanrButtonItemLabel == null) {
            wskkhanrButtonItemLabel = new CItemLabel();
            // The label spans x 9 to 150 (9 + 141), leaving a 6-pixel gap before its group at x
            // 156. The second row reuses these columns at y 33, which is 6 + 21 + 6.
            wskkhanrButtonItemLabel.setLocation(new java.awt.Point(9, 6));
            wskkhanrButtonItemLabel.setSize(new java.awt.Dimension(141, 21));
            wskkhanrButtonItemLabel.setMessage("wbstunyu.ilabel.wskkhanr");
        }
        return wskkhanrButtonItemLabel;
    }

    /**
     * wskkhanrButtonGroupPanelを取得します。
     *
     * @return wskkhanrButtonGroupPanel
     */
    protected ExclusiveButtonGroupPanel getWskkhanrButtonGroupPanel() {
        if (wskkhanrButtonGroupPanel == null) {
            wskkhanrButtonGroupPanel = new ExclusiveButtonGroupPanel();
            wskkhanrButtonGroupPanel.setLocation(new java.awt.Point(156, 6));
            wskkhanrButtonGroupPanel.setSize(new java.awt.Dimension(244, 21));
            // This is the property name the first row's group uses during mapping.
            wskkhanrButtonGroupPanel.setMappingPropertyName("wskkFlagHanrButton");
            // Calling the label getter here creates the label if it does not exist yet. The
            // group's name is then the label's current text. The second row builds its name from
            // the same message key through MessageManager.
            wskkhanrButtonGroupPanel.setName(getWskkhanrButtonItemLabel().getText());
            // The buttons are created on this first call. Their coordinates are relative to the
            // 244-wide group: ON covers 16 to 97 and OFF covers 127 to 226.
            wskkhanrButtonGroupPanel.add(getWskkhanrButtonONRadioButton(), null);
            wskkhanrButtonGroupPanel.add(getWskkhanrButtonOFFRadioButton(), null);

            // ボタングループパネルのデフォルトのボタンを非表示に設定
            wskkhanrButtonGroupPanel.setDefaultSelectedButton(getWskkhanrButtonOFFRadioButton());
        }
        return wskkhanrButtonGroupPanel;
    }

    /**
     * wskkhanrButtonONRadioButton を取得します。
     *
     * @return wskkhanrButtonONRadioButton
     */
    protected KubunRadioButton getWskkhanrButtonONRadioButton() {
        if (wskkhanrButtonONRadioButton == null) {
            wskkhanrButtonONRadioButton = new KubunRadioButton();
            wskkhanrButtonONRadioButton.setLocation(new java.awt.Point(16, 3));
            wskkhanrButtonONRadioButton.setSize(new java.awt.Dimension(81, 15));
            // The first row gives each button a KubunCommon flag through setKubun. The second row
            // passes the flag's getValue() to setValue.
            wskkhanrButtonONRadioButton.setKubun(KubunCommon.FLAG_ON);
            // 表示
            wskkhanrButtonONRadioButton.setMessage("wbstunyu.label.hyouji");
        }
        return wskkhanrButtonONRadioButton;
    }

    /**
     * wskkhanrButtonOFFRadioButton を取得します。
     *
     * @return wskkhanrButtonOFFRadioButton
     */
    protected KubunRadioButton getWskkhanrButtonOFFRadioButton() {
        if (wskkhanrButtonOFFRadioButton == null) {
            wskkhanrButtonOFFRadioButton = new KubunRadioButton();
            wskkhanrButtonOFFRadioButton.setLocation(new java.awt.Point(127, 3));
            wskkhanrButtonOFFRadioButton.setSize(new java.awt.Dimension(99, 15));
            wskkhanrButtonOFFRadioButton.setKubun(KubunCommon.FLAG_OFF);
            // 非表示
            wskkhanrButtonOFFRadioButton.setMessage("wbstunyu.label.hihyouji");
        }
        return wskkhanrButtonOFFRadioButton;
    }

    /**
     * wskkmisinseiItemLabelを取得します。
     *
     * @return wskkmisinseiItemLabel
     */
    protected CItemLabel getWskkmisinseiItemLabel() {
        if (wskkmisinseiButtonItemLabel == null) {
            wskkmisinseiButtonItemLabel = new CItemLabel();
            // setBounds sets the same x, width and height as the first row's label in one call,
            // only 27 pixels lower.
            wskkmisinseiButtonItemLabel.setBounds(new java.awt.Rectangle(9, 33, 141, 21));
            wskkmisinseiButtonItemLabel.setMessage("wbstunyu.ilabel.wskkmisinsei");
        }
        return wskkmisinseiButtonItemLabel;
    }

    /**
     * wskkmisinseiGroupPanelを取得します。
     *
     * @return wskkmisinseiGroupPanel
     */
    protected ExclusiveButtonGroupPanel getWskkmisinseiGroupPanel() {
        if (wskkmisinseiButtonGroupPanel == null) {
            wskkmisinseiButtonGroupPanel = new ExclusiveButtonGroupPanel();
            wskkmisinseiButtonGroupPanel.setBounds(new java.awt.Rectangle(156, 33, 244, 21));
            // The buttons are added in the same ON-then-OFF order as the first row. Here the
            // mapping name and default button are set after the buttons are added.
            wskkmisinseiButtonGroupPanel.add(getWskkmisinseiONRadioButton());
            wskkmisinseiButtonGroupPanel.add(getWskkmisinseiOFFRadioButton());
            wskkmisinseiButtonGroupPanel.setMappingPropertyName("wskkFlagViewMisinseiByRef");
            wskkmisinseiButtonGroupPanel.setName(MessageManager.getMessage("wbstunyu.ilabel.wskkmisinsei"));
            // ボタングループパネルのデフォルトのボタンを表示に設定
            wskkmisinseiButtonGroupPanel.setDefaultSelectedButton(getWskkmisinseiONRadioButton());
        }
        return wskkmisinseiButtonGroupPanel;
    }

    /**
     * wskkmisinseiOFFRadioButtonを取得します。
     *
     * @return wskkmisinseiOFFRadioButton
     */
    protected KubunRadioButton getWskkmisinseiOFFRadioButton() {
        if (wskkmisinseiButtonOFFRadioButton == null) {
            wskkmisinseiButtonOFFRadioButton = new KubunRadioButton();
            wskkmisinseiButtonOFFRadioButton.setBounds(new java.awt.Rectangle(127, 3, 99, 15));
            wskkmisinseiButtonOFFRadioButton.setMessage("wbstunyu.label.hihyouji");
            // The button stores the raw value of FLAG_OFF, not the flag object given through
            // setKubun in the first row.
            wskkmisinseiButtonOFFRadioButton.setValue(KubunCommon.FLAG_OFF.getValue());
        }
        return wskkmisinseiButtonOFFRadioButton;
    }

    /**
     * wskkmisinseiONRadioButtonを取得します。
     *
     * @return wskkmisinseiONRadioButton
     */
    protected KubunRadioButton getWskkmisinseiONRadioButton() {
        if (wskkmisinseiButtonONRadioButton == null) {
            wskkmisinseiButtonONRadioButton = new KubunRadioButton();
            wskkmisinseiButtonONRadioButton.setBounds(new java.awt.Rectangle(16, 3, 81, 15));
            wskkmisinseiButtonONRadioButton.setMessage("wbstunyu.label.hyouji");
            // This mirrors the OFF button with FLAG_ON's value, at the same position as the first
            // row's ON button.
            wskkmisinseiButtonONRadioButton.setValue(KubunCommon.FLAG_ON.getValue());
        }
        return wskkmisinseiButtonONRadioButton;
    }
}
