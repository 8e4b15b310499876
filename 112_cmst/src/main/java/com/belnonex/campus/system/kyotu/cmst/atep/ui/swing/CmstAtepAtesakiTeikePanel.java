/*
 * Builds a fixed-layout panel for addressee printing options. The front honorific, addressee name
 * and back honorific each have an Off/On radio group and a text field, followed by a telephone
 * output panel and a remarks field. Each group's change listener enables its text field only while
 * On is selected, and the fields start disabled to match the Off default. Request mapping sends a
 * text field only when its On button is selected, while the remarks, telephone panel and all three
 * selections are always sent. Response mapping restores each selection before deciding whether to
 * restore the matching text.
 */
package com.belnonex.campus.system.kyotu.cmst.atep.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.system.common.ui.swing.AtepTelOutputPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * （共通）宛先のパネルです。敬称・アテナの印字有無を選択できます。
 * 
 */
public class CmstAtepAtesakiTeikePanel extends CPanel implements
        StateVerifiable, StateClearable, RequestMapper, ResponseMapper {

    /** serialVersionUID */
    private static final long serialVersionUID = -6266877271104721724L;

    /**
     * 敬称ラベル（前）
     */
    private CItemLabel keisyoFrontItemLabel = null;

    /**
     * 敬称ラジオ（前）OFF
     */
    private CRadioButton keisyoFrontOffRadioButton = null;

    /**
     * 敬称ラジオ（前）ON
     */
    private CRadioButton keisyoFrontOnRadioButton = null;

    /**
     * 敬称テキストフィールド（前）
     */
    private CTextField keisyoFrontTextField = null;

    /**
     * アテナラベル
     */
    private CItemLabel atenaItemLabel = null;

    /**
     * アテナラジオOFF
     */
    private CRadioButton atenaOffRadioButton = null;

    /**
     * アテナラジオON
     */
    private CRadioButton atenaOnRadioButton = null;

    /**
     * アテナテキストフィールド
     */
    private CTextField atenaTextField = null;

    /**
     * 敬称ラベル（後）
     */
    private CItemLabel keisyoBackItemLabel = null;

    /**
     * 敬称ボタン（後）ON
     */
    private CRadioButton keisyoBackOnRadioButton = null;

    /**
     * 敬称ボタン（後）OFF
     */
    private CRadioButton keisyoBackOffRadioButton = null;

    /**
     * 敬称テキストフィールド（後）
     */
    private CTextField keisyoBackTextField = null;

    /**
     * アテ先TEL
     */
    private AtepTelOutputPanel atepTelOutputPanel = null;
    
    /**
     * 備考ラベル
     */
    private CItemLabel bikouItemLabel = null;

    /**
     * 備考テキストフィールド
     */
    private CTextField bikouTextField = null;

    /**
     * 敬称（前）ボタングループ
     */
    private ExclusiveButtonGroupPanel keisyoFrontButtonGroupPanel = null;

    /**
     * アテナボタングループ
     */
    private ExclusiveButtonGroupPanel atenaButtonGroupPanel = null;

    /**
     * 敬称（後）ボタングループ
     */
    private ExclusiveButtonGroupPanel keisyoBackButtonGroupPanel = null;

    /**
     * <p>
     * デフォルト・コンストラクタ
     * </p>
     */
    public CmstAtepAtesakiTeikePanel() {
        // initialize runs from the constructor, so overrides of it or of the getters in a subclass
        // run before that subclass's own field initializers.
        super();
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        // 447x129 fits five 21-pixel rows at y 0, 27, 54, 81 and 108, since the last ends at 108 +
        // 21 = 129; the widest field, the addressee text at x 270 with width 175, ends at 445.
        this.setSize(new Dimension(447, 129));
        this.setPreferredSize(new Dimension(447, 129));
        // Each row adds its label, then its button group, then its text field; this add order is
        // the order getComponents returns to verify.
        this.add(getKeisyoFrontItemLabel());
        this.add(getKeisyoFrontButtonGroupPanel());
        this.add(getKeisyoFrontTextField());
        this.add(getAtenaItemLabel());
        this.add(getAtenaButtonGroupPanel());
        this.add(getAtenaTextField());
        this.add(getKeisyoBackItemLabel());
        this.add(getKeisyoBackButtonGroupPanel());
        this.add(getKeisyoBackTextField());
        this.add(getAtepTelOutputPanel());
        this.add(getBikouItemLabel());
        this.add(getBikouTextField());
    }

    /**
     * 敬称ラベル（前）の取得です。
     * 
     * @return 敬称ラベル（前）
     */
    protected CItemLabel getKeisyoFrontItemLabel() {
        if (keisyoFrontItemLabel == null) {
            keisyoFrontItemLabel = new CItemLabel();
            keisyoFrontItemLabel.setLocation(new Point(0, 0));
            keisyoFrontItemLabel.setMessage("cmstatep.ilabel.keisyo1");
        }
        return keisyoFrontItemLabel;
    }

    /**
     * 敬称ボタン（前）OFFの取得です。
     * 
     * @return 敬称ボタン（前）OFF
     */
    protected CRadioButton getKeisyoFrontOffRadioButton() {
        if (keisyoFrontOffRadioButton == null) {
            keisyoFrontOffRadioButton = new CRadioButton();
            // Off starts selected, which matches the text field being created disabled; the group
            // also names Off as its default button.
            keisyoFrontOffRadioButton.setSelected(true);
            // These bounds are relative to the group panel: Off spans 0 to 91 and On spans 96 to
            // 178, inside the group's width of 181.
            keisyoFrontOffRadioButton.setBounds(new Rectangle(0, 0, 91, 21));
            keisyoFrontOffRadioButton.setMessage("cmstatep.radio.off");
            // Off carries the value false and On carries true.
            keisyoFrontOffRadioButton.setValue(false);
        }
        return keisyoFrontOffRadioButton;
    }

    /**
     * 敬称ボタン（前）ONの取得です。
     * 
     * @return 敬称ボタン（前）ON
     */
    protected CRadioButton getKeisyoFrontOnRadioButton() {
        if (keisyoFrontOnRadioButton == null) {
            keisyoFrontOnRadioButton = new CRadioButton();
            keisyoFrontOnRadioButton.setMessage("cmstatep.radio.on");
            keisyoFrontOnRadioButton.setBounds(new Rectangle(96, 0, 82, 21));
            keisyoFrontOnRadioButton.setValue(true);
        }
        return keisyoFrontOnRadioButton;
    }

    /**
     * 敬称テキストフィールド（前）の取得です。
     * 
     * @return 敬称テキストフィールド（前）
     */
    protected CTextField getKeisyoFrontTextField() {
        if (keisyoFrontTextField == null) {
            keisyoFrontTextField = new CTextField();
            // x 270 sits just right of the button group, which spans 87 to 268 at width 181.
            keisyoFrontTextField.setLocation(new Point(270, 0));
            keisyoFrontTextField.setSize(new Dimension(81, 21));
            // Disabled from the start because Off is the initial selection;
            // changeKeisyofrontEnabled switches it when the selection changes.
            keisyoFrontTextField.setEnabled(false);
            // "preKeisyo" is written to a request only while the front On button is selected;
            // input is limited to 3.
            keisyoFrontTextField.setMappingPropertyName("preKeisyo");
            keisyoFrontTextField.setKanjiInputMode(true);
            keisyoFrontTextField.setLimitLength(3);
        }
        return keisyoFrontTextField;
    }

    /**
     * アテナラベルの取得です。
     * 
     * @return アテナラベル
     */
    protected CItemLabel getAtenaItemLabel() {
        if (atenaItemLabel == null) {
            atenaItemLabel = new CItemLabel();
            // The addressee row is the second row, at y 27.
            atenaItemLabel.setLocation(new Point(0, 27));
            atenaItemLabel.setMessage("cmstatep.ilabel.atena");
        }
        return atenaItemLabel;
    }

    /**
     * アテナラジオOFFの取得です。
     * 
     * @return アテナラジオOFF
     */
    protected CRadioButton getAtenaOffRadioButton() {
        if (atenaOffRadioButton == null) {
            atenaOffRadioButton = new CRadioButton();
            atenaOffRadioButton.setSelected(true);
            atenaOffRadioButton.setBounds(new Rectangle(0, 0, 94, 21));
            atenaOffRadioButton.setMessage("cmstatep.radio.off");
            atenaOffRadioButton.setValue(false);
        }
        return atenaOffRadioButton;
    }

    /**
     * アテナラジオONの取得です。
     * 
     * @return アテナラジオON
     */
    protected CRadioButton getAtenaOnRadioButton() {
        if (atenaOnRadioButton == null) {
            atenaOnRadioButton = new CRadioButton();
            atenaOnRadioButton.setMessage("cmstatep.radio.on");
            atenaOnRadioButton.setBounds(new Rectangle(96, 0, 81, 21));
            atenaOnRadioButton.setValue(true);
        }
        return atenaOnRadioButton;
    }

    /**
     * アテナテキストフィールドの取得です。
     * 
     * @return アテナテキストフィールド
     */
    protected CTextField getAtenaTextField() {
        if (atenaTextField == null) {
            atenaTextField = new CTextField();
            atenaTextField.setLocation(new Point(270, 27));
            atenaTextField.setSize(new Dimension(175, 21));
            // Like the honorific fields, the addressee name starts disabled and is mapped as
            // "printDaihynam" only while its On button is selected.
            atenaTextField.setEnabled(false);
            atenaTextField.setMappingPropertyName("printDaihynam");
            atenaTextField.setKanjiInputMode(true);
            atenaTextField.setLimitLength(15);
        }
        return atenaTextField;
    }

    /**
     * 敬称ラベル（後）の取得です。
     * 
     * @return 敬称ラベル（後）
     */
    protected CItemLabel getKeisyoBackItemLabel() {
        if (keisyoBackItemLabel == null) {
            keisyoBackItemLabel = new CItemLabel();
            keisyoBackItemLabel.setLocation(new Point(0, 54));
            keisyoBackItemLabel.setMessage("cmstatep.ilabel.keisyo2");
        }
        return keisyoBackItemLabel;
    }

    /**
     * 敬称ボタン（後）OFFの取得です。
     * 
     * @return 敬称ボタン（後）OFF
     */
    protected CRadioButton getKeisyoBackOffRadioButton() {
        if (keisyoBackOffRadioButton == null) {
            keisyoBackOffRadioButton = new CRadioButton();
            keisyoBackOffRadioButton.setSelected(true);
            keisyoBackOffRadioButton.setBounds(new Rectangle(0, 0, 91, 21));
            keisyoBackOffRadioButton.setMessage("cmstatep.radio.off");
            keisyoBackOffRadioButton.setValue(false);
        }
        return keisyoBackOffRadioButton;
    }

    /**
     * 敬称ボタン（後）ONの取得です。
     * 
     * @return 敬称ボタン（後）ON
     */
    protected CRadioButton getKeisyoBackOnRadioButton() {
        if (keisyoBackOnRadioButton == null) {
            keisyoBackOnRadioButton = new CRadioButton();
            keisyoBackOnRadioButton.setMessage("cmstatep.radio.on");
            keisyoBackOnRadioButton.setBounds(new Rectangle(96, 0, 81, 21));
            keisyoBackOnRadioButton.setValue(true);
        }
        return keisyoBackOnRadioButton;
    }

    /**
     * 敬称テキストフィールド（後）の取得です。
     * 
     * @return 敬称テキストフィールド（後）
     */
    protected CTextField getKeisyoBackTextField() {
        if (keisyoBackTextField == null) {
            keisyoBackTextField = new CTextField();
            keisyoBackTextField.setLocation(new Point(270, 54));
            keisyoBackTextField.setSize(new Dimension(81, 21));
            // Starts disabled to match Off; changeKeisyobackEnabled keeps it in step with the back
            // honorific group.
            keisyoBackTextField.setEnabled(false);
            keisyoBackTextField.setMappingPropertyName("postKeisyo");
            keisyoBackTextField.setKanjiInputMode(true);
            keisyoBackTextField.setLimitLength(3);
        }
        return keisyoBackTextField;
    }

    /**
     * アテ先TELの取得です。
     * 
     * @return アテ先TEL
     */
    protected AtepTelOutputPanel getAtepTelOutputPanel() {
        if (atepTelOutputPanel == null) {
            atepTelOutputPanel = new AtepTelOutputPanel();
            // The telephone panel takes the fourth row, at y 81.
            atepTelOutputPanel.setLocation(new Point(0, 81));
        }
        return atepTelOutputPanel;
    }

    /**
     * 備考ラベルの取得です。
     * 
     * @return 備考ラベル
     */
    protected CItemLabel getBikouItemLabel() {
        if (bikouItemLabel == null) {
            bikouItemLabel = new CItemLabel();
            bikouItemLabel.setLocation(new Point(0, 108));
            bikouItemLabel.setMessage("cmstatep.ilabel.bikou");
        }
        return bikouItemLabel;
    }

    /**
     * 備考テキストフィールドの取得です。
     * 
     * @return 備考テキストフィールド
     */
    protected CTextField getBikouTextField() {
        if (bikouTextField == null) {
            bikouTextField = new CTextField();
            // The remarks field starts at x 90 and spans 277 pixels, ending at 367, unlike the 87
            // offset used by the button groups.
            bikouTextField.setLocation(new Point(90, 108));
            bikouTextField.setSize(new Dimension(277, 21));
            bikouTextField.setName(getBikouItemLabel().getText());
            bikouTextField.setMappingPropertyName("bikou");
            bikouTextField.setKanjiInputMode(true);
            bikouTextField.setLimitLength(15);
        }
        return bikouTextField;
    }

    /**
     * {@inheritDoc} <br>
     * {@link SwingUtil#verifyStates(MessageViewer, Component[])}
     */
    public boolean verify(MessageViewer mv) {
        // Every direct child, in add order, is passed to SwingUtil for checking, with messages
        // reported through mv.
        return SwingUtil.verifyStates(mv, getComponents());
    }

    /**
     * {@inheritDoc} <br>
     * 敬称（前）、アテナ、敬称（後）のテキストは、ONが選択されている場合のみマッピングします。
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Each text field is mapped only when its On button is selected; for example, with the
        // front honorific on Off, this method writes nothing for preKeisyo.
        if (getKeisyoFrontOnRadioButton().isSelected()) {
            SwingUtil.mappingComponentToRequest(request,getKeisyoFrontTextField());
        }
        if (getAtenaOnRadioButton().isSelected()) {
            SwingUtil.mappingComponentToRequest(request, getAtenaTextField());
        }
        if (getKeisyoBackOnRadioButton().isSelected()) {
            SwingUtil.mappingComponentToRequest(request, getKeisyoBackTextField());
        }
        // These are mapped whatever the selections are; the three group panels carry the
        // selections under their own property names.
        SwingUtil.mappingComponentsToRequest(
                request,
                new Component[] { getBikouTextField(),
                        getAtepTelOutputPanel(),
                        getKeisyoFrontButtonGroupPanel(),
                        getAtenaButtonGroupPanel(),
                        getKeisyoBackButtonGroupPanel() });
        // The same request object that was passed in is returned.
        return request;
    }

    /**
     * {@inheritDoc} <br>
     * Response中のデータに応じて、メンバの状態を復元します。<br>
     * 敬称の前部、後部がONの場合はそれを復元し、入力項目をenableにします。<br>
     * 代表者名がONの場合はそれを復元し、入力項目をenableにします。
     * 
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The selection is restored first, so the enable update and the isSelected check below
        // both see the value from the response.
        SwingUtil.mappingComponentFromResponse(response,getKeisyoFrontButtonGroupPanel());
        // This is called directly so the field's enabled state follows the restored selection even
        // if mapping the group fires no change event.
        changeKeisyofrontEnabled();
        // Text is restored only when On is selected; when Off is selected, the field keeps
        // whatever it already held.
        if (getKeisyoFrontOnRadioButton().isSelected()) {
            SwingUtil.mappingComponentFromResponse(response, getKeisyoFrontTextField());
        }
        SwingUtil.mappingComponentFromResponse(response, getAtenaButtonGroupPanel());
        changeDaihynamEnabled();
        if (getAtenaOnRadioButton().isSelected()) {
            SwingUtil.mappingComponentFromResponse(response, getAtenaTextField());
        }
        SwingUtil.mappingComponentFromResponse(response,getKeisyoBackButtonGroupPanel());
        changeKeisyobackEnabled();
        if (getKeisyoBackOnRadioButton().isSelected()) {
            SwingUtil.mappingComponentFromResponse(response, getKeisyoBackTextField());
        }
        // The telephone panel and the remarks field are restored whatever the selections are.
        SwingUtil.mappingComponentsFromResponse(
                response,
                new Component[] { getAtepTelOutputPanel(),
                        getBikouTextField() });
        return response;
    }

    /**
     * {@inheritDoc} <br>
     * {@link #getPartOfComponents(Component[])} <br>
     * 敬称（前）、アテナ、敬称（後）のテキストは、ONが選択されている場合のみ含めます。
     */
    protected Component[] getMappingComponents() {
        List<Component> list = new ArrayList<Component>();
        // The three text fields are passed to getPartOfComponents, and each is added back below
        // only when its On button is selected; for example, with only the addressee On, the list
        // ends with the addressee text field.
        Component[] comps = getPartOfComponents(new Component[] {
                getKeisyoFrontTextField(), getAtenaTextField(),
                getKeisyoBackTextField() });
        list.addAll(Arrays.asList(comps));
        if (getKeisyoFrontOnRadioButton().isSelected()) {
            list.add(getKeisyoFrontTextField());
        }
        if (getAtenaOnRadioButton().isSelected()) {
            list.add(getAtenaTextField());
        }
        if (getKeisyoBackOnRadioButton().isSelected()) {
            list.add(getKeisyoBackTextField());
        }
        // The array is sized from the list, so its length equals the number of components
        // collected.
        return list.toArray(new Component[list.size()]);
    }

    /**
     * 敬称（前）ボタングループの取得です。
     * 
     * @return 敬称（前）ボタングループ
     */
    protected ExclusiveButtonGroupPanel getKeisyoFrontButtonGroupPanel() {
        if (keisyoFrontButtonGroupPanel == null) {
            keisyoFrontButtonGroupPanel = new ExclusiveButtonGroupPanel();
            keisyoFrontButtonGroupPanel.setLocation(new Point(87, 0));
            keisyoFrontButtonGroupPanel.setSize(new Dimension(181, 21));
            // Off is added before On, and Off is named the default selection, matching its initial
            // selected state.
            keisyoFrontButtonGroupPanel.add(getKeisyoFrontOffRadioButton());
            keisyoFrontButtonGroupPanel.add(getKeisyoFrontOnRadioButton());
            keisyoFrontButtonGroupPanel
                    .setDefaultSelectedButton(getKeisyoFrontOffRadioButton());
            // Keeps the front honorific field's enabled state in step with user changes to this
            // group.
            keisyoFrontButtonGroupPanel
                    .addChangeListener(new ChangeListener() {
                        public void stateChanged(ChangeEvent e) {
                            changeKeisyofrontEnabled();
                        }
                    });
            // The group's selection is mapped under "preKeisyoSelected", separate from the text's
            // "preKeisyo".
            keisyoFrontButtonGroupPanel
                    .setMappingPropertyName("preKeisyoSelected");
        }

        return keisyoFrontButtonGroupPanel;
    }

    /**
     * 敬称（前）のON−OFFに応じて、テキスト項目をenable/disableにします。
     */
    public void changeKeisyofrontEnabled() {
        // The On button is compared with the group's selected button, so any other result,
        // including a null selection, disables the field; for example, picking On makes them equal
        // and enables the field.
        if (getKeisyoFrontOnRadioButton().equals(
                getKeisyoFrontButtonGroupPanel().getSelectedButton())) {
            getKeisyoFrontTextField().setEnabled(true);
        } else {
            getKeisyoFrontTextField().setEnabled(false);
        }
    }

    /**
     * アテナボタングループの取得です。
     * 
     * @return アテナボタングループ
     */
    protected ExclusiveButtonGroupPanel getAtenaButtonGroupPanel() {
        if (atenaButtonGroupPanel == null) {
            atenaButtonGroupPanel = new ExclusiveButtonGroupPanel();
            atenaButtonGroupPanel.setLocation(new Point(87, 27));
            atenaButtonGroupPanel.setSize(new Dimension(181, 21));
            atenaButtonGroupPanel.add(getAtenaOffRadioButton());
            atenaButtonGroupPanel.add(getAtenaOnRadioButton());
            // Off is the default, matching its initial selection and the disabled addressee field.
            atenaButtonGroupPanel.setDefaultSelectedButton(getAtenaOffRadioButton());
            // Keeps the addressee field's enabled state in step with user changes to this group.
            atenaButtonGroupPanel.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    changeDaihynamEnabled();
                }
            });
            // The selection is mapped as "daihynamSelected", and the text as "printDaihynam".
            atenaButtonGroupPanel.setMappingPropertyName("daihynamSelected");
        }

        return atenaButtonGroupPanel;
    }

    /**
     * 代表者名のON−OFFに応じて、テキスト項目をenable/disableにします。
     */
    public void changeDaihynamEnabled() {
        // The field is enabled only when the selected button is the addressee On button; Off or a
        // null selection disables it.
        if (getAtenaOnRadioButton().equals(
                getAtenaButtonGroupPanel().getSelectedButton())) {
            getAtenaTextField().setEnabled(true);
        } else {
            getAtenaTextField().setEnabled(false);
        }
    }

    /**
     * 敬称（後）ボタングループの取得です。
     * 
     * @return 敬称（後）ボタングループ
     */
    protected ExclusiveButtonGroupPanel getKeisyoBackButtonGroupPanel() {
        if (keisyoBackButtonGroupPanel == null) {
            keisyoBackButtonGroupPanel = new ExclusiveButtonGroupPanel();
            keisyoBackButtonGroupPanel.setLocation(new Point(87, 54));
            keisyoBackButtonGroupPanel.setSize(new Dimension(181, 21));
            keisyoBackButtonGroupPanel.add(getKeisyoBackOffRadioButton());
            keisyoBackButtonGroupPanel.add(getKeisyoBackOnRadioButton());
            keisyoBackButtonGroupPanel
                    .setDefaultSelectedButton(getKeisyoBackOffRadioButton());
            // Keeps the back honorific field's enabled state in step with user changes to this
            // group.
            keisyoBackButtonGroupPanel.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    changeKeisyobackEnabled();
                }
            });
            // The selection is mapped as "postKeisyoSelected", and the text as "postKeisyo".
            keisyoBackButtonGroupPanel
                    .setMappingPropertyName("postKeisyoSelected");
        }

        return keisyoBackButtonGroupPanel;
    }

    /**
     * 敬称（後）のON−OFFに応じて、テキスト項目をenable/disableにします。
     */
    public void changeKeisyobackEnabled() {
        // The field is enabled only when the back On button is the selected one; otherwise,
        // including a null selection, it is disabled.
        if (getKeisyoBackOnRadioButton().equals(
                getKeisyoBackButtonGroupPanel().getSelectedButton())) {
            getKeisyoBackTextField().setEnabled(true);
        } else {
            getKeisyoBackTextField().setEnabled(false);
        }
    }
}
