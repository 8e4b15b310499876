/*
 * Swing screen that registers one new teacher in two steps. The teacher number is typed in the
 * upper panel, and the create button checks it and looks up existing teachers with that number.
 * Only an unused number unlocks the lower details panel and the update button and locks the upper
 * panel. The update button checks the fields, asks for confirmation, maps the components into a
 * JireKsyuResponse and passes it to the create service, then resets the screen. changeflg records
 * the active step and decides what clear() wipes.
 */
package com.belnonex.campus.system.jinji.jire.ksyu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.jkysy.app.JKKyosyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.jinji.jire.ksyu.app.JireKsyuAppService;
import com.belnonex.campus.system.jinji.jire.ksyu.bean.JireKsyuResponse;
import com.belnonex.campus.system.jkcmn.common.ui.swing.CodeComboInputPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.HelpSyozkSearchButton;
import com.belnonex.campus.system.jkcmn.common.ui.swing.InputPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JKSyozkComboBox;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KubunInputPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KyosyknoSinglePanel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;

/**
 * The screen is in one of two modes held in changeflg: FALSE while the teacher number is being
 * chosen, TRUE once it has passed the check and details are being entered.
 */
public class JireKsyuPanel extends CPanel{

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -5460689132975887914L;

    // 対象教員パネル
    private CPanel taisyoPanel;
    private CItemLabel kysykNoLabel;
    private KyosyknoSinglePanel kyosyknoSinglePanel;

    //教員情報パネル
    private CPanel kyosyInfoPanel;
    private InputPanel shimeiCInputPanel;
    private InputPanel shimeiKInputPanel;
    private KubunInputPanel kyosyoknInputPanel;
    private CodeComboInputPanel mibunCdInputPanel;
    private CItemLabel syozkLabel;

    private JKSyozkComboBox syozkComboBox;
    private HelpSyozkSearchButton helpSyozkSearchButton;

    // ボタン
    private CButton newKysykButton;
    private CButton clearButton;
    private CButton updateButton;
    //変更フラグ
    private Boolean changeflg;

    private CItemLabel seibetknItemLabel; //性別区分ラベル
    private ExclusiveButtonGroupPanel seibetknPanel; //性別ボタン
    private CRadioButton      sexManRadioButton;     // 性別(男)ラジオボタン
    private CRadioButton      sexWomanRadioButton;   // 性別(女)ラジオボタン

    /**
     * Initialize.
     */
    public JireKsyuPanel() {
        super();

        // Runs after super() so the panel exists before the child components are added to it;
        // clear() calls the same method again to reset the enabled state and the mode.
        initialize();
    }

    /**
     * Initialize this.
     */
    private void initialize() {
        this.setName("");
        this.setAutoscrolls(true);

        // Fixed size and absolute bounds are used throughout; each child sets its own Rectangle
        // rather than relying on a layout manager.
        this.setSize(new Dimension(952, 573));

        //対象教員パネル
        this.add(getTaisyoPanel(), null);
        //教員情報
        this.add(getKyosyInfoPanel(), null);

        // ボタン
        this.add(getClearButton(), null);
        this.add(getUpdateButton(), null);


        //enable制御
        this.getTaisyoPanel().setEnabledAllComponents(true);
        // Starting state: only the teacher number panel and its create button can be used; details
        // stay locked until newKysykAction runs.
        this.getKyosyInfoPanel().setEnabledAllComponents(false);
        this.getUpdateButton().setEnabled(false);

        // getChangeflg is unboxed in the clear listener and in clear(), so it must never be null;
        // setting it here before any button can fire ensures that.
        this.setChangeflg(Boolean.FALSE);
    }


    /**
     * 性別区分ﾗﾍﾞﾙを取得します。
     * @return seibetkn
     */
    protected CItemLabel getSeibetknItemLabel() {
        // Built on the first call and cached, like every component getter here, so later calls,
        // including those from initialize() on each clear, return the same instance.
        if (seibetknItemLabel == null) {
            seibetknItemLabel = new CItemLabel();
            // Detail rows sit 27 pixels apart (15, 42, 69, 96, 123, 150), so the sex row at y 69
            // falls between the kana name at 42 and the staff category at 96.
            seibetknItemLabel.setBounds(new Rectangle(6, 69, 81, 21));
            seibetknItemLabel.setText(MessageManager.getMessage(this.getLocale(), "jireksyu.ilabel.seibetkn"));
        }
        return seibetknItemLabel;
    }

    /**
     * 性別ボタン panel.
     * @return seibetkn
     */
    protected ExclusiveButtonGroupPanel getSeibetknPanel() {
        if (seibetknPanel == null) {
            seibetknPanel = new ExclusiveButtonGroupPanel();
            seibetknPanel.setLayout(null);
            seibetknPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            seibetknPanel.setBounds(new Rectangle(93, 69, 113, 21));
            seibetknPanel.add(getSexManRadioButton(), null);
            seibetknPanel.add(getSexWomanRadioButton(), null);

            // The selected button's value is mapped to the bean property seibetkn, so
            // JireKsyuResponse.setSeibetkn receives the man or woman value set on the radio
            // buttons.
            seibetknPanel.setMappingPropertyName("seibetkn");
            // Required, so updateVerify fails while neither button is selected.
            seibetknPanel.setInputRequired(true);
            // Calling the label getter here builds the label if it does not exist yet, so this
            // panel and the label can be created in either order.
            seibetknPanel.setName(getSeibetknItemLabel().getText());
        }
        return seibetknPanel;
    }

    /**
     * 性別ボタン(男性)を取得します。
     * @return sexManRadioButton
     */
    protected CRadioButton getSexManRadioButton() {
        if (sexManRadioButton == null) {
            sexManRadioButton = new CRadioButton();
            sexManRadioButton.setText(MessageManager.getMessage("jireksyu.radiobutton.man"));
            sexManRadioButton.setBounds(new Rectangle(5, 4, 38, 14));
            // The stored value, not the displayed text, is what reaches the bean.
            sexManRadioButton.setValue(KubunCommon.SEX_MAN.getValue());
        }
        return sexManRadioButton;
    }

    /**
     * 性別ボタン(女性)を取得します。
     * @return sexWomanRadioButton
     */
    protected CRadioButton getSexWomanRadioButton() {
        if (sexWomanRadioButton == null) {
            sexWomanRadioButton = new CRadioButton();
            sexWomanRadioButton.setText(MessageManager.getMessage("jireksyu.radiobutton.woman"));
            sexWomanRadioButton.setBounds(new Rectangle(60, 4, 38, 14));
            sexWomanRadioButton.setValue(KubunCommon.SEX_WOMAN.getValue());
        }
        return sexWomanRadioButton;
    }


    /**
     * 対象教員パネルの取得
     * @return 対象教員パネル
     */
    private CPanel getTaisyoPanel() {
        if (this.taisyoPanel == null) {
            this.taisyoPanel = new CPanel();

            this.taisyoPanel.setBounds(new Rectangle(9, 6, 366, 45));
            this.taisyoPanel.setTitleLetter(MessageManager.getMessage(this.getLocale(), "jireksyu.title.kysykno"));

            this.taisyoPanel.add(getKysykNoLabel(), null);
            this.taisyoPanel.add(getKyosyknoSinglePanel(), null);

            // The create button lives inside the target panel, so it is locked and unlocked
            // together with the teacher number field.
            this.taisyoPanel.add(getNewKysykButton(), null);
        }
        return this.taisyoPanel;
    }

    /**
     * 教師ｎｏﾗﾍﾞﾙを取得します。
     * @return kysykNoLabel
     */
    private CItemLabel getKysykNoLabel() {
        if (this.kysykNoLabel == null) {
            this.kysykNoLabel = new CItemLabel();
            this.kysykNoLabel.setBounds(new Rectangle(6, 15, 81, 21));
            this.kysykNoLabel.setText(MessageManager.getMessage(this.getLocale(), "jireksyu.jKysyk.kysykNo"));
        }
        return this.kysykNoLabel;
    }

    /**
     * 教員ｎｏ入力パネルを取得します。
     * @return kyosyknoSinglePanel
     */
    private KyosyknoSinglePanel getKyosyknoSinglePanel() {
        if (this.kyosyknoSinglePanel == null) {
            this.kyosyknoSinglePanel = new KyosyknoSinglePanel();
            this.kyosyknoSinglePanel.setBounds(new Rectangle(93, 13, 111, 25));

            // The number is required, at most 10 characters and limited to ASCII input; these
            // rules are what verify checks before the service lookup.
            this.kyosyknoSinglePanel.getInputTextField().setInputRequired(true);
            this.kyosyknoSinglePanel.getInputTextField().setLimitLength(10);
            this.kyosyknoSinglePanel.getInputTextField().getCTextFieldVerificationDocument().setCheckAsciiChars(true);

            // Maps to JireKsyuResponse.kyosykno when the bean is built in updateAction.
            this.kyosyknoSinglePanel.getInputTextField().setMappingPropertyName("kyosykno");
        }
        return this.kyosyknoSinglePanel;
    }


    /**
     * 新規ボタンを取得します。
     * @return newKysykButton
     */
    private CButton getNewKysykButton() {
        if (this.newKysykButton == null) {

        this.newKysykButton = new CButton();
        this.newKysykButton.setMessage("jireksyu.button.create");
        this.newKysykButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
        this.newKysykButton.setBounds(new Rectangle(210, 13, 150, 24));
        this.newKysykButton.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                // An input error or an existing teacher shows the error dialog and leaves the
                // screen in number-entry mode; only a passing check moves to detail entry.
                if (JireKsyuPanel.this.verify()) {
                    JireKsyuPanel.this.newKysykAction();
                } else {
                    SwingUtil.showErrorInfoDialog(JireKsyuPanel.this);
                }
            }
        });

        }
        return this.newKysykButton;
    }

    /**
     * 入力チェック
     * @return boolean(true or false)
     */
    @SuppressWarnings("unchecked")
    public boolean verify() {
        boolean result = true;

        // Messages from a previous check are cleared first, so the viewer shows only the results
        // of this run.
        this.getMessageViewer().clear();

        // Only the teacher number panel is checked here; the detail fields are checked later by
        // updateVerify.
        result &= SwingUtil.verifyStates(this.getMessageViewer(),
            new Component[] {getKyosyknoSinglePanel()});

        // Returns before the lookup, so the service is only called with a number that passed the
        // input check.
        if(!result){
            return result;
        }

        // Asks the teacher service for all teachers with the entered number; the result is used
        // only for its size.
        List kyosyList = getJKKyosyService().findKyosyListByStaffno(getKyosyknoSinglePanel().getInputedValue());

        //教員情報が既に1件以上存在するとエラー
        if(kyosyList.size() > 0){
            // Any existing match, even a single row, rejects the number. For example, one found
            // row gives size 1 > 0, so result becomes false and the message names the text typed
            // in the field.
            result = false;

            this.getMessageViewer().addMessage(new MessageObject[]{
                MessageUtil.createMessage(this.getKyosyknoSinglePanel()
                                   .getInputTextField(),
                    MessageManager.getMessage("jireksyu.msg.kyosycheckerror",getKyosyknoSinglePanel().getInputTextField().getText()),
                    MessageLevel.ERROR)
        });

        }
        return result;
    }

    /**
     * 新規ボタン押したときの動作です。
     */
    public void newKysykAction() {

        // Locks the number so it cannot change after passing the check, and opens the details and
        // the update button.
        this.getTaisyoPanel().setEnabledAllComponents(false);
        this.getKyosyInfoPanel().setEnabledAllComponents(true);
        this.getUpdateButton().setEnabled(true);

        // TRUE makes the clear button ask about discarding changes, and makes clear() keep the
        // teacher number.
        this.setChangeflg(Boolean.TRUE);
    }

    /**
     * 教員情報パネルの取得
     * @return 教員情報パネル
     */
    private CPanel getKyosyInfoPanel() {
        if (this.kyosyInfoPanel == null) {
            this.kyosyInfoPanel = new CPanel();

            this.kyosyInfoPanel.setBounds(new Rectangle(9, 54, 924, 461));
            this.kyosyInfoPanel.setTitleLetter(MessageManager.getMessage(this.getLocale(), "jireksyu.title.kyosyinfo"));

            // The info panel holds the label and the search button along with the inputs, so
            // setEnabledAllComponents locks or unlocks the whole details area in one call.
            this.kyosyInfoPanel.add(getShimeiCInputPanel());
            this.kyosyInfoPanel.add(getShimeiKInputPanel());
            this.kyosyInfoPanel.add(getSeibetknItemLabel());
            this.kyosyInfoPanel.add(getSeibetknPanel());
            this.kyosyInfoPanel.add(getKyosyoknInputPanel());
            this.kyosyInfoPanel.add(getMibunCdInputPanel());
            this.kyosyInfoPanel.add(getSyozkLabel());
            this.kyosyInfoPanel.add(getSyozkComboBox());
            this.kyosyInfoPanel.add(getHelpSyozkSearchButton());
        }
        return this.kyosyInfoPanel;
    }


    /**
     * 氏名漢字のを取得します。
     * @return shimeiCInputPanel
     */
    private InputPanel getShimeiCInputPanel() {
        if (this.shimeiCInputPanel == null) {
            this.shimeiCInputPanel = new InputPanel(
                MessageManager.getMessage(this.getLocale(), "jireksyu.kojin.shimeiC"), 141);
                    this.shimeiCInputPanel.setBounds(new Rectangle(6, 15, 300, 21));
            // Kanji name: required, kanji input mode, at most 10 characters.
            this.shimeiCInputPanel.getTextField().setInputRequired(true);
            this.shimeiCInputPanel.getTextField().setMappingPropertyName("shimeiC");
            this.shimeiCInputPanel.getTextField().setKanjiInputMode(true);
            this.shimeiCInputPanel.getTextField().setLimitLength(10);
        }
        return this.shimeiCInputPanel;
    }


    /**
     * 氏名カナのを取得します。
     * @return shimeiKInputPanel
     */
    private InputPanel getShimeiKInputPanel() {
        if (this.shimeiKInputPanel == null) {
            this.shimeiKInputPanel = new InputPanel(
                MessageManager.getMessage(this.getLocale(), "jireksyu.kojin.shimeiK"), 151);

                    this.shimeiKInputPanel.setBounds(new Rectangle(6, 42, 300, 21));
            this.shimeiKInputPanel.getTextField().setInputRequired(true);
            // Kana name: required, katakana input mode, at most 20 characters.
            this.shimeiKInputPanel.getTextField().setKatakanaInputMode(true);
            this.shimeiKInputPanel.getTextField().setMappingPropertyName("shimeiK");
            this.shimeiKInputPanel.getTextField().setLimitLength(20);
        }
        return this.shimeiKInputPanel;
    }

    /**
     * 教職員区分を取得します。
     * @return kyosyoknInputPanel
     */
    private KubunInputPanel getKyosyoknInputPanel() {
        if (this.kyosyoknInputPanel == null) {
            this.kyosyoknInputPanel = new KubunInputPanel(
                MessageManager.getMessage(this.getLocale(), "jireksyu.kyosy.kyosyokn"), 150);

            this.kyosyoknInputPanel.setBounds(new Rectangle(6, 96, 309, 21));
            // Choices come from the staff category kubun list, and the empty first item means
            // nothing is selected until the user picks one, which the required flag then rejects.
            this.kyosyoknInputPanel.setKubunCategory(KubunCommonCategory.KYOUSYOKUIN);
            this.kyosyoknInputPanel.setDisplayFirstEmptyItem(true);
            this.kyosyoknInputPanel.getKubunComboBox().setInputRequired(true);
            this.kyosyoknInputPanel.setMappingPropertyName("kyosyokn");
        }
        return this.kyosyoknInputPanel;
    }

    /**
     * 身分コードを取得します。
     * @return mibunCdInputPanel
     */
    private CodeComboInputPanel getMibunCdInputPanel() {
        if (this.mibunCdInputPanel == null) {
            // Choices come from the teacher status code list; the value maps to the bean property
            // mibunCd.
            this.mibunCdInputPanel = new CodeComboInputPanel(
              MessageManager.getMessage(this.getLocale(), "jireksyu.ilabel.mibuncd"),
              150,
              KubunCommon.CODE_KYOUINMIBUN,
              true);
            this.mibunCdInputPanel.setBounds(new Rectangle(6, 123, 309, 21));
            this.mibunCdInputPanel.getComboBox().setInputRequired(true);
            this.mibunCdInputPanel.getComboBox().setMessage("jireksyu.ilabel.mibuncd");
            this.mibunCdInputPanel.setMappingPropertyName("mibunCd");
        }
        return this.mibunCdInputPanel;
    }

    /**
     * 所属の所属ﾗﾍﾞﾙを取得します。
     * @return syozkLabel
     */
    private CItemLabel getSyozkLabel() {
        if (this.syozkLabel == null) {
            this.syozkLabel = new CItemLabel();
            this.syozkLabel.setBounds(new Rectangle(6, 150, 81, 21));
            this.syozkLabel.setText(MessageManager.getMessage(this.getLocale(), "jireksyu.title.syozk"));
        }
        return this.syozkLabel;
    }

    private JKSyozkComboBox getSyozkComboBox() {
        if (this.syozkComboBox == null) {
            this.syozkComboBox = new JKSyozkComboBox();
            this.syozkComboBox.setBounds(new Rectangle(93, 150, 371, 21));
            this.syozkComboBox.setDisplayFirstEmptyItem(true);
            this.syozkComboBox.setInputRequired(true);
            this.syozkComboBox.setMessage("jireksyu.title.syozk");

            // Several mapping property names are set on the same combo box in turn; the bean
            // receives whatever mapping the combo box keeps after these calls.
            this.syozkComboBox.setMappingPropertyName("settiCd");
            this.syozkComboBox.setMappingPropertyName("syozkcd1");
            this.syozkComboBox.setMappingPropertyName("syozkcd2");
            this.syozkComboBox.setMappingPropertyName("syozkcd3");
            this.syozkComboBox.setMappingPropertyName("syozkcd4");
            this.syozkComboBox.setMappingPropertyName("syozkcd5");
        }
        return this.syozkComboBox;
    }

    private HelpSyozkSearchButton getHelpSyozkSearchButton() {
        if (this.helpSyozkSearchButton == null) {
            this.helpSyozkSearchButton = new HelpSyozkSearchButton();
            this.helpSyozkSearchButton.setBounds(new Rectangle(470, 150, 21, 20));
            // Binds the search button to the same cached combo box that is placed on the panel, so
            // a choice made through the search lands in that box.
            this.helpSyozkSearchButton.setSyozkComboBox(getSyozkComboBox());
        }
        return this.helpSyozkSearchButton;
    }

    /**
     * クリアボタンの取得
     * @return クリアボタン
     */
    private CButton getClearButton() {
        if (this.clearButton == null) {
            this.clearButton = new CButton();
            this.clearButton.setBounds(new Rectangle(699, 534, 75, 24));
            this.clearButton.setFocusable(false);
            this.clearButton.setMessage("jireksyu.button.clear");
            this.clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    //変更がない場合と変更があった場合で表示メッセージ変える
                    String clearmessage;

                    // TRUE means details may have been entered, so a message about discarding
                    // changes is shown; FALSE gets the message for clearing the selection.
                    if(JireKsyuPanel.this.getChangeflg()){
                        clearmessage = "jireksyu.msg.changeclear";
                    }else{
                        clearmessage = "jireksyu.msg.selectclear";
                    }

                    String title = MessageManager.getMessage(JireKsyuPanel.this.getLocale(),"jireksyu.title.clear");

                    int result =JOptionPane.showConfirmDialog(
                        JireKsyuPanel.this,
                        MessageManager.getMessage(JireKsyuPanel.this.getLocale(),clearmessage),
                        title,
                        JOptionPane.YES_NO_OPTION);
                    // Closing the dialog or answering No leaves every field untouched.
                    if (result != JOptionPane.YES_OPTION) {
                        return;
                    }

                    JireKsyuPanel.this.clear();
                }
            });
        }
        return this.clearButton;
    }

    @Override
    public void clear(){
        // Also called after a successful update, so validation messages never outlive the data
        // they refer to.
        this.getMessageViewer().clear();

        // In detail mode the teacher number is kept and only the details are wiped. For example,
        // after number A001 passes and a name is typed, one clear removes the name but keeps A001
        // and returns to number mode; a second clear then removes A001.
        if(!this.getChangeflg()){
            SwingUtil.clearState(this.getTaisyoPanel());
        }
        // The details are always wiped; initialize() then relocks them, unlocks the number panel
        // and sets the flag back to FALSE.
        SwingUtil.clearState(this.getKyosyInfoPanel());

        //初期化
         initialize();
    }

    /**
     * 決定ボタンの取得
     * @return 決定ボタン
     */
    private CButton getUpdateButton() {
        if (this.updateButton == null) {
            this.updateButton = new CButton();
            this.updateButton.setBounds(new Rectangle(783, 534, 150, 24));
            this.updateButton.setMessage("jireksyu.button.update");
            // Typed as a commit button, unlike the create button, which is typed as uncommit.
            this.updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
            this.updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // A failed check shows the error dialog and returns, so the confirmation and
                    // the service call are reached only with valid input.
                    if (!JireKsyuPanel.this.updateVerify()) {
                        SwingUtil.showErrorInfoDialog(JireKsyuPanel.this);

                        return;
                    }
                    JireKsyuPanel.this.updateAction();
                }
            });
        }
        return this.updateButton;
    }


    /**
     * 更新前の入力チェック
     * @return OK の場合はtrue
     */
    protected boolean updateVerify() {
        boolean result = true;
        this.getMessageViewer().clear();

        // Checks every direct child of this panel, so both the number panel and the details panel
        // take part, unlike verify, which checks only the number.
        result &= SwingUtil.verifyStates(this.getMessageViewer(), this
            .getComponents());

        return result;
    }

    protected void updateAction() {

        int result = JOptionPane.showConfirmDialog(
                            this,
                            MessageManager.getMessage(
                                this.getLocale(),
                                "jireksyu.msg.update"),
                            MessageManager.getMessage(
                                this.getLocale(),
                                "jireksyu.dialogtitle.updateconfirm"),
                            JOptionPane.YES_NO_OPTION);

        // Answering No keeps the entered data and stays in detail mode.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // Copies each listed component's value into a new bean, using the mapping property names
        // set in the getters; these names match the bean's setters, for example shimeiC reaches
        // setShimeiC.
        JireKsyuResponse jireKsyuResponse = (JireKsyuResponse) SwingUtil.mappingComponentsToRequest(
                new JireKsyuResponse() ,
                new Component[] {
                    this.getKyosyknoSinglePanel(),
                    this.getShimeiCInputPanel(),
                    this.getShimeiKInputPanel(),
                    this.getSeibetknPanel(),
                    this.getKyosyoknInputPanel(),
                    this.getMibunCdInputPanel(),
                    this.getSyozkComboBox()
          });

        try {
          // Only a StaleObjectStateException is caught and shown as a warning; any other exception
          // leaves this method, so the flag reset and clear below do not run.
          getJireKsyuService().createJireKsyu(jireKsyuResponse);
        } catch (StaleObjectStateException e) {
          // After this warning, execution still continues to the reset below, so the screen is
          // cleared even when creation failed this way.
          JOptionPane.showMessageDialog(this, MessageManager.getMessage(
              this.getLocale(),
              "create.dialog.result.error.message"), MessageManager
              .getMessage(this.getLocale(), "update.dialog.result.title"),
              JOptionPane.WARNING_MESSAGE);
        }


        //clearをするもの
        this.setChangeflg(Boolean.FALSE);

        // The flag is set to FALSE first so clear() wipes the teacher number as well, leaving a
        // blank screen for the next registration.
        this.clear();

    }

    /**
     * 教員のAppサービスのオブジェクトを取得します。
     *
     */
    protected JKKyosyAppService getJKKyosyService(){
      // Looks the service up in the registry on each call; nothing is cached in this panel.
      return (JKKyosyAppService) ApplicationServiceRegistry.getServiceObject(JKKyosyAppService.class);
    }

    /**
     * 教員情報作成のAppサービスのオブジェクトを取得します。
     *
     */
    protected JireKsyuAppService getJireKsyuService(){
      // Same registry lookup, for the service that creates the teacher record.
      return (JireKsyuAppService) ApplicationServiceRegistry.getServiceObject(JireKsyuAppService.class);
    }




    /**
     * changeflgを取得します。
     * @return changeflg
     */
    public Boolean getChangeflg() {
        // Returns the boxed flag; callers unbox it, so it relies on initialize() having set it.
        return this.changeflg;
    }


    /**
     * changeflgを設定します。
     * @param changeflg changeflg
     */
    public void setChangeflg(Boolean changeflg) {
        this.changeflg = changeflg;
    }



}
