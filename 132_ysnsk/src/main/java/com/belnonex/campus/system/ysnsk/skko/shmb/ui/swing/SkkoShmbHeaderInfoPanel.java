/*
 * Lays out a two-row header. The first row holds read-only labels filled from the response
 * properties mailname and subject. The second row holds a two-button exclusive radio group mapped
 * to haisinkn, a fromaddr label, and a required sakseish text field. Getters create each component
 * lazily, and initialize adds them in layout order. mappingFromResponse maps response values
 * through SwingUtil, then fills the text field from the current user and reselects the default
 * radio button. mappingToRequest and verify pass every child component to SwingUtil.
 */
package com.belnonex.campus.system.ysnsk.skko.shmb.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;

/**
 * <div lang="ja">
 * 学校行事メールヘッダパネルクラス
 * </div>
 * 
 */
public class SkkoShmbHeaderInfoPanel extends CPanel implements StateVerifiable, RequestMapper, ResponseMapper {

    /** SerialVersionUID */
    private static final long serialVersionUID = 8277367043685483879L;

    /**
     * Caption label for the mailname value label.
     */
    private CItemLabel mailnameItemLabel;

    private CLabel mailnameLabel;

    private CItemLabel histitleItemLabel;

    private CLabel histitleLabel;

    private CItemLabel mailhaisinItemLabel;

    /**
     * Panel that holds the two radio buttons as one exclusive group and maps the chosen button's
     * value to the request.
     */
    private ExclusiveButtonGroupPanel mailhaisinButtonGroupPanel;

    private KubunRadioButton sokujihaisinRadioButton;

    private KubunRadioButton yakanhaisinRadioButton;

    private CItemLabel fromaddrItemLabel;

    private CLabel fromaddrLabel;

    private CItemLabel sakseishItemLabel;

    /**
     * Text field whose value is mapped to the request property sakseish.
     */
    private CTextField sakseishTextField;


    /**
     * <div lang="ja">
     * コンストラクタ
     * </div>
     * 
     */
    public SkkoShmbHeaderInfoPanel() {
        super();
        // Builds and adds every child component, so the panel is usable right after construction.
        initialize();
    }

    /**
     * <div lang="ja">
     * SkkoShmbHeaderInfoPanelの初期化
     * </div>
     * 
     */
    protected void initialize() {
        setTitleLetterMessage("skkoshmb.ptitle.mailbaseinfo");
        setSize(HJConst.PANEL_WIDTH.getIntValue(), 72);
        setLocation(9, 6);
        // Each caption sits 87 pixels left of its value, for example caption x 6 with value x 93,
        // and 315 with 402.
        add(getMailnameItemLabel());
        add(getMailnameLabel());
        add(getHistitleItemLabel());
        add(getHistitleLabel());
        add(getMailhaisinItemLabel());
        add(getMailhaisinButtonGroupPanel());
        add(getFromaddrItemLabel());
        add(getFromaddrLabel());
        add(getSakseishItemLabel());
        add(getSakseishTextField());
    }

    /**
     *
     * mailnameラベル
     * 
     * <div lang="ja">
     * 
     * </div>
     * @return mailnameラベル
     */
    protected CItemLabel getMailnameItemLabel() {
        if (mailnameItemLabel == null) {
            mailnameItemLabel = new CItemLabel();
            mailnameItemLabel.setLocation(6, 15);
            mailnameItemLabel.setMessage("skkoshmb.ilabel.mailname");
        }
        return mailnameItemLabel;
    }

    /**
     * 
     * mailnameラベル
     * 
     * <div lang="ja">
     * 
     * </div>
     * @return mailnameラベル
     */
    protected CLabel getMailnameLabel() {
        if (mailnameLabel == null) {
            mailnameLabel = new CLabel();
            mailnameLabel.setSize(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            mailnameLabel.setLocation(93, 15);
            // Filled from the response property mailname when components are mapped from a
            // response.
            mailnameLabel.setMappingFromPropertyName("mailname");
        }
        return mailnameLabel;
    }

    /**
     *
     * histitleラベル
     * 
     * <div lang="ja">
     * 
     * </div>
     * @return histitleラベル
     */
    protected CItemLabel getHistitleItemLabel() {
        if (histitleItemLabel == null) {
            histitleItemLabel = new CItemLabel();
            histitleItemLabel.setLocation(315, 15);
            histitleItemLabel.setMessage("skkoshmb.ilabel.title");
        }
        return histitleItemLabel;
    }

    /**
     *
     * histitleラベル
     * 
     * <div lang="ja">
     * 
     * </div>
     * @return histitleラベル
     */
    protected CLabel getHistitleLabel() {
        if (histitleLabel == null) {
            histitleLabel = new CLabel();
            histitleLabel.setSize(510, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            histitleLabel.setLocation(402, 15);
            // Filled from the response property subject; it is wider at 510 pixels than the
            // 201-pixel fields.
            histitleLabel.setMappingFromPropertyName("subject");
        }
        return histitleLabel;
    }

    /**
     *
     * mailhaisinラベル
     * 
     * <div lang="ja">
     * 
     * </div>
     * @return mailhaisinラベル
     */
    public CItemLabel getMailhaisinItemLabel() {
        if (mailhaisinItemLabel == null) {
            mailhaisinItemLabel = new CItemLabel();
            // y = 15 * 2 + 12 = 42 places the caption on the second row, 27 pixels below the first
            // row at y 15.
            mailhaisinItemLabel.setLocation(6, 15 * 2 + 12);
            mailhaisinItemLabel.setMessage("skkoshmb.ilabel.mailhaisin");
        }
        return mailhaisinItemLabel;
    }

    /**
     * 
     * mailhaisinグループボタン
     * 
     * <div lang="ja">
     * mailhaisinグループボタンを生成する。 既に生成されている場合はそれを返す。
     * </div>
     * @return mailhaisinグループボタン
     */
    protected ExclusiveButtonGroupPanel getMailhaisinButtonGroupPanel() {
        if (mailhaisinButtonGroupPanel == null) {
            mailhaisinButtonGroupPanel = new ExclusiveButtonGroupPanel();
            mailhaisinButtonGroupPanel.setSize(201, HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue());
            mailhaisinButtonGroupPanel.setLocation(93, 15 * 2 + 12);
            // The gray one-pixel border marks the group as a single input area.
            mailhaisinButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            mailhaisinButtonGroupPanel.add(getSokujihaisinRadioButton());
            mailhaisinButtonGroupPanel.add(getYakanhaisinRadioButton());
            // The sokuji button is the default; mappingFromResponse reselects it through
            // getDefaultSelectedButton on every load.
            mailhaisinButtonGroupPanel.setDefaultSelectedButton(getSokujihaisinRadioButton());


            // The group maps its selection to the request property haisinkn.
            mailhaisinButtonGroupPanel.setMappingToPropertyName("haisinkn");
            // The group takes its name from its caption text; the getter call creates the caption
            // first if it does not exist yet.
            mailhaisinButtonGroupPanel.setName(getMailhaisinItemLabel().getText());
        }
        return mailhaisinButtonGroupPanel;
    }

    /**
     * sokujihaisinラジオボタン
     * 
     * <div lang="ja">
     * 
     * </div>
     * @return sokujihaisinラジオボタン
     */
    protected CRadioButton getSokujihaisinRadioButton() {
        if (sokujihaisinRadioButton == null) {
            sokujihaisinRadioButton = new KubunRadioButton();
            sokujihaisinRadioButton.setSize(HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15);
            sokujihaisinRadioButton.setLocation(HJConst.TOGGLEBUTTON_X.getIntValue(), 3);
            // Displays the MAILHAISIN_KINKYUHAISIN code by its name, and its value is that code's
            // value, so choosing this button sends that value as haisinkn.
            sokujihaisinRadioButton.setKubun(KubunCommon.MAILHAISIN_KINKYUHAISIN);
            sokujihaisinRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            // Starts selected, which matches the group's default button.
            sokujihaisinRadioButton.setSelected(true);
            sokujihaisinRadioButton.setValue(KubunCommon.MAILHAISIN_KINKYUHAISIN.getValue());
        }
        return sokujihaisinRadioButton;
    }

    /**
     * yakanhaisinラジオボタン
     * 
     * <div lang="ja">
     * 
     * </div>
     * @return yakanhaisinラジオボタン
     */
    protected KubunRadioButton getYakanhaisinRadioButton() {
        if (yakanhaisinRadioButton == null) {
            yakanhaisinRadioButton = new KubunRadioButton();
            yakanhaisinRadioButton.setSize(HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15);
            yakanhaisinRadioButton.setLocation(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3);
            yakanhaisinRadioButton.setKubun(KubunCommon.MAILHAISIN_YAKANHAISIN);
            yakanhaisinRadioButton.setKubunDisplayType(KubunDisplayType.NAME);

            // This button is never preselected here; it carries the MAILHAISIN_YAKANHAISIN value
            // when chosen.
            yakanhaisinRadioButton.setValue(KubunCommon.MAILHAISIN_YAKANHAISIN.getValue());
        }
        return yakanhaisinRadioButton;
    }

    /**
     *
     * fromaddrラベル
     * 
     * <div lang="ja">
     * 
     * </div>
     * @return fromaddrラベル
     */
    protected CItemLabel getFromaddrItemLabel() {
        if (fromaddrItemLabel == null) {
            fromaddrItemLabel = new CItemLabel();
            fromaddrItemLabel.setLocation(315, 15 * 2 + 12);
            fromaddrItemLabel.setMessage("skkoshmb.ilabel.fromaddr");
        }
        return fromaddrItemLabel;
    }

    /**
     *
     * fromaddrラベル
     * 
     * <div lang="ja">
     * 
     * </div>
     * @return fromaddrラベル
     */
    protected CLabel getFromaddrLabel() {
        if (fromaddrLabel == null) {
            fromaddrLabel = new CLabel();
            fromaddrLabel.setSize(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            fromaddrLabel.setLocation(402, 15 * 2 + 12);
            // Filled from the response property fromaddr.
            fromaddrLabel.setMappingFromPropertyName("fromaddr");
        }
        return fromaddrLabel;
    }

    /**
     *
     * sakseishラベル
     * 
     * <div lang="ja">
     * 
     * </div>
     * @return sakseishラベル
     */
    protected CItemLabel getSakseishItemLabel() {
        if (sakseishItemLabel == null) {
            sakseishItemLabel = new CItemLabel();
            sakseishItemLabel.setLocation(624, 15 * 2 + 12);
            sakseishItemLabel.setMessage("skkoshmb.ilabel.sakseish");
        }
        return sakseishItemLabel;
    }

    /**
     * 
     * sakseishテキストフィールド
     * 
     * <div lang="ja">
     * 
     * </div>
     * @return sakseishテキストフィールド
     */
    protected CTextField getSakseishTextField() {
        if (sakseishTextField == null) {
            sakseishTextField = new CTextField();
            sakseishTextField.setSize(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            sakseishTextField.setLocation(711, 15 * 2 + 12);
            // The field is required, takes kanji input mode, and is limited to 25 characters, so
            // verify rejects it when empty.
            sakseishTextField.setInputRequired(true);
            sakseishTextField.setMappingToPropertyName("sakseish");
            sakseishTextField.setKanjiInputMode(true);
            sakseishTextField.setLimitLength(25);
            // Takes its name from its caption text, as the radio group does.
            sakseishTextField.setName(getSakseishItemLabel().getText());
        }
        return sakseishTextField;
    }

    /**
     * Only the parent's clear runs, so the text field is not refilled with the user's name until
     * the next mappingFromResponse.
     */
    @Override
    public void clear() {

        // 親クラスのクリア処理を実行
        super.clear();
    }

    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Maps response values into the component set that getPartOfComponents builds from the
        // radio group and the text field.
        SwingUtil.mappingComponentsFromResponse(response, getPartOfComponents(new Component[] {
                this.getMailhaisinButtonGroupPanel(), this.getSakseishTextField() }));
        // Runs after the response mapping, so the current user's getShimeiC value is what the
        // field shows. UserManager.get() must return a KikanUser, or the cast fails.
        getSakseishTextField().setText(((KikanUser) UserManager.get()).getShimeiC());
        // Resets the delivery choice to the default sokuji button on each load, whatever was
        // selected before.
        getMailhaisinButtonGroupPanel().getDefaultSelectedButton().setSelected(true);
        return response;
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Every child component is passed on, and only those with a mapping-to property name set
        // here, the radio group for haisinkn and the text field for sakseish, supply request
        // values.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Returns the SwingUtil check result over all child components, which includes the
        // required sakseish field.
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }
}
