/*
 * A modal Swing dialog for one notice tied to added class schedules. It shows the target timetable
 * and date, takes a sender and a notice remark, and lays out the management-info widgets, the
 * buttons and the service calls that the superclass provides. initialize builds the component tree
 * through lazy getters, and the superclass's set...Setting hooks place and label its shared
 * components. Each button action follows the same path: clear the message viewer, validate the
 * whole dialog, ask for confirmation, call an application service, show a completion message, set
 * the commit flag and dispose. Validation failures, a "no" answer and handled errors all leave the
 * dialog open, and the commit flag is left as it was, except in the post action.
 */
package com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.keiji;

import com.belnonex.campus.domain.common.wbase.KubunWbaseCategory;
import com.belnonex.campus.domain.jikan.bean.JyugyoScheduleBean;
import com.belnonex.campus.domain.prtal.bean.PrtalKyomuRequest;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuKeijiInputRequest;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuKyomuOpRenkeRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JSplitPane;

/**
 * The management-info widgets, the five buttons, the application services, the schedule list and
 * the selected request are all inherited. This class supplies only their placement, message keys,
 * mapping names and button handlers.
 */
public class JgyoSchuKeijiInputAddHokouDialog extends JgyoSchuAbstractKeijiInputDialog {
    private static final long serialVersionUID = -4240633329354199021L;

    private CPanel                   mainContentPane;
    private JSplitPane               mainSplitPane;
    private CPanel                   mainPanel;
    private MessagePanel             messagePanel;

    private CPanel                   henkoTaisyoJiknPanel;
    private CLabel                   henkoTaisyoJikanSetumeLabel;
    private CItemLabel               henkoTaisyoJikanJikanwariItemLabel;
    private CLabel                   henkoTaisyoJikanJikanwariLabel;
    private CItemLabel               henkoTaisyoJikanHokoubiItemLabel;
    private CLabel                   henkoTaisyoJikanHokoubiLabel;
    private CPanel                   keijiNaiyoPanel;
    private CLabel                   keijinaiyoSetumeLabel;
    private CItemLabel               keijiNaiyoSenderItemLabel;
    private CTextField               keijiNaiyoSenderTextField;
    private CItemLabel               keijiNaiyoBikouKeijiItemLabel;
    private CTextField               keijiNaiyoBikouKeijiTextField;

    /**
     * This list is filled only through setJgyoSchuKeijiInputRequestList. The constructor passes
     * its list argument to the superclass and does not assign this field.
     */
    private List<JgyoSchuKeijiInputRequest> jgyoSchuKeijiInputRequestList;

    /**
     * Every argument goes straight to the superclass constructor. The sender type and operation
     * type passed here later decide where the delete button goes and which service the update
     * button calls.
     */
    public JgyoSchuKeijiInputAddHokouDialog(SENIMOTO_TYPE senimotoType, OPE_TYPE opeType, List<JyugyoScheduleBean> updateJyugyoScheduleBeanList, List<JgyoSchuKeijiInputRequest> jgyoSchuKeijiInputRequestList) {

        super(senimotoType, opeType, updateJyugyoScheduleBeanList, jgyoSchuKeijiInputRequestList);
    }

    /**
     * setModal(true) blocks input to other windows while the dialog is shown. The fixed 882x480
     * size leaves a margin around the 875x450 split pane, which sits at (1,1).
     */
    @Override
    protected void initialize() {

        // タイトル設定
        setTitle(MessageManager.getMessage("jgyoschu.hokou.kyomukeijidialog.title", new Object[] {}));

        // サイズ設定
        setSize(new Dimension(882, 480));

        // モーダル
        setModal(true);

        // サイズ変更不可
        setResizable(false);

        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        // Setting the content pane is what triggers the lazy build of the whole tree. Through
        // getMainContentPane, getMainSplitPane and getMainPanel it reaches every panel, label,
        // field and button on the first call.
        setContentPane(getMainContentPane());
    }

    /**
     * Each lazy getter creates its component on the first call and returns the same instance after
     * that. Calling a getter again never rebuilds or re-adds a component.
     */
    protected CPanel getMainContentPane() {

        if (mainContentPane == null) {
            mainContentPane = new CPanel();
            mainContentPane.add(getMainSplitPane(), null);
        }
        return mainContentPane;
    }

    /**
     * Components are placed at fixed pixel coordinates inside their parent throughout this class.
     * Moving one usually means adjusting its neighbours by hand.
     */
    protected JSplitPane getMainSplitPane() {

        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setLocation(new Point(1, 1));
            mainSplitPane.setSize(new Dimension(875, 450));
            mainSplitPane.setDividerSize(4);
            // With a 450-pixel height and a divider at 384, the top 384 pixels hold the form and
            // buttons. That is enough for the management panel, which ends at 215+125=340, and the
            // button row at y=350. The message panel gets the remaining space below the 4-pixel
            // divider.
            mainSplitPane.setDividerLocation(384);
            // The split pane is disabled, so the divider stays fixed at 384.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setTopComponent(getMainPanel());
            mainSplitPane.setBottomComponent(getMessagePanel());
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        }
        return mainSplitPane;
    }

    /**
     * The three titled panels are stacked by their own coordinates, not by the order in which they
     * are added. The five buttons share one row, and some buttons use the same coordinates.
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getHenkoTaisyoJiknPanel(), null);
            mainPanel.add(getKeijiNaiyoPanel(), null);
            mainPanel.add(getKanriInfoPanel(), null);
            mainPanel.add(getCloseButton(), null);
            mainPanel.add(getDeleteButton(), null);
            mainPanel.add(getTorikesiButton(), null);
            mainPanel.add(getUpdateButton(), null);
            mainPanel.add(getKeijiButton(), null);

        }
        return mainPanel;
    }

    /**
     * The panel spans y=5 to y=108, leaving a 5-pixel gap above the notice-content panel at y=113.
     */
    protected CPanel getHenkoTaisyoJiknPanel() {
        if (henkoTaisyoJiknPanel == null) {
            henkoTaisyoJiknPanel = new CPanel();
            henkoTaisyoJiknPanel.setTitleLetterMessage("jgyoschu.hokou.kyomukeijidialog.title.henkotaisyojikan");
            henkoTaisyoJiknPanel.setLocation(new Point(9, 5));
            henkoTaisyoJiknPanel.setSize(new Dimension(855, 103));
            henkoTaisyoJiknPanel.add(getHenkoTaisyoJikanSetumeLabel(), null);
            henkoTaisyoJiknPanel.add(getHenkoTaisyoJikanJikanwariItemLabel(), null);
            henkoTaisyoJiknPanel.add(getHenkoTaisyoJikanJikanwariLabel(), null);
            henkoTaisyoJiknPanel.add(getHenkoTaisyoJikanHokoubiItemLabel(), null);
            henkoTaisyoJiknPanel.add(getHenkoTaisyoJikanHokoubiLabel(), null);

        }
        return henkoTaisyoJiknPanel;
    }

    protected CLabel getHenkoTaisyoJikanSetumeLabel() {
        if (henkoTaisyoJikanSetumeLabel == null) {
            henkoTaisyoJikanSetumeLabel = new CLabel();
            henkoTaisyoJikanSetumeLabel.setLocation(new Point(9, 15));
            henkoTaisyoJikanSetumeLabel.setSize(new Dimension(840, 21));
            henkoTaisyoJikanSetumeLabel.setMessage("jgyoschu.hokou.kyomukeijidialog.ilabel.hokoutaisyojikan.setume");
        }
        return henkoTaisyoJikanSetumeLabel;
    }

    protected CItemLabel getHenkoTaisyoJikanJikanwariItemLabel() {
        if (henkoTaisyoJikanJikanwariItemLabel == null) {
            henkoTaisyoJikanJikanwariItemLabel = new CItemLabel();
            henkoTaisyoJikanJikanwariItemLabel.setLocation(new Point(6, 40));
            henkoTaisyoJikanJikanwariItemLabel.setSize(new Dimension(81, 21));
            henkoTaisyoJikanJikanwariItemLabel.setMessage("jgyoschu.hokou.kyomukeijidialog.ilabel.hokoutaisyojikan.jikanwari");
        }
        return henkoTaisyoJikanJikanwariItemLabel;
    }

    /**
     * This label holds no message key. Its text is tied to the property name "jikanwariBefore", so
     * it shows data rather than fixed wording.
     */
    protected CLabel getHenkoTaisyoJikanJikanwariLabel() {
        if (henkoTaisyoJikanJikanwariLabel == null) {
            henkoTaisyoJikanJikanwariLabel = new CLabel();
            henkoTaisyoJikanJikanwariLabel.setLocation(new Point(93, 40));
            henkoTaisyoJikanJikanwariLabel.setSize(new Dimension(757, 21));
            henkoTaisyoJikanJikanwariLabel.setMappingFromPropertyName("jikanwariBefore");
        }
        return henkoTaisyoJikanJikanwariLabel;
    }

    protected CItemLabel getHenkoTaisyoJikanHokoubiItemLabel() {
        if (henkoTaisyoJikanHokoubiItemLabel == null) {
            henkoTaisyoJikanHokoubiItemLabel = new CItemLabel();
            henkoTaisyoJikanHokoubiItemLabel.setLocation(new Point(6, 67));
            henkoTaisyoJikanHokoubiItemLabel.setSize(new Dimension(81, 21));
            henkoTaisyoJikanHokoubiItemLabel.setMessage("jgyoschu.hokou.kyomukeijidialog.ilabel.hokoutaisyojikan.hokoubi");
        }
        return henkoTaisyoJikanHokoubiItemLabel;
    }

    /**
     * Like the timetable label, this one shows data, here through the property name
     * "jyugyoDayInfoAfter".
     */
    protected CLabel getHenkoTaisyoJikanHokoubiLabel() {
        if (henkoTaisyoJikanHokoubiLabel == null) {
            henkoTaisyoJikanHokoubiLabel = new CLabel();
            henkoTaisyoJikanHokoubiLabel.setLocation(new Point(93, 67));
            henkoTaisyoJikanHokoubiLabel.setSize(new Dimension(757, 21));
            henkoTaisyoJikanHokoubiLabel.setMappingFromPropertyName("jyugyoDayInfoAfter");
        }
        return henkoTaisyoJikanHokoubiLabel;
    }

    /**
     * The panel spans y=113 to y=213, just above the management panel at y=215. Its children are
     * added with the one-argument add, unlike the other panels.
     */
    protected CPanel getKeijiNaiyoPanel() {
        if (keijiNaiyoPanel == null) {
            keijiNaiyoPanel = new CPanel();
            keijiNaiyoPanel.setTitleLetterMessage("jgyoschu.hokou.kyomukeijidialog.title.keijinaiyo");
            keijiNaiyoPanel.setLocation(new Point(9, 113));
            keijiNaiyoPanel.setSize(new Dimension(855, 100));
            keijiNaiyoPanel.add(getKeijiNaiyoSetumeLabel());
            keijiNaiyoPanel.add(getKeijiNaiyoSenderItemLabel());
            keijiNaiyoPanel.add(getKeijinaiyoSenderTextField());
            keijiNaiyoPanel.add(getKeijiNaiyoBikouKeijiItemLabel());
            keijiNaiyoPanel.add(getKeijiNaiyoBikouKeijiTextField());
        }
        return keijiNaiyoPanel;
    }

    protected CLabel getKeijiNaiyoSetumeLabel() {
        if (keijinaiyoSetumeLabel == null) {
            keijinaiyoSetumeLabel = new CLabel();
            keijinaiyoSetumeLabel.setLocation(new Point(9, 15));
            keijinaiyoSetumeLabel.setSize(new Dimension(560, 21));
            keijinaiyoSetumeLabel.setMessage("jgyoschu.hokou.kyomukeijidialog.title.keijinaiyo.setume");
        }
        return keijinaiyoSetumeLabel;
    }

    protected CItemLabel getKeijiNaiyoSenderItemLabel() {
        if (keijiNaiyoSenderItemLabel == null) {
            keijiNaiyoSenderItemLabel = new CItemLabel();
            keijiNaiyoSenderItemLabel.setLocation(new Point(6, 42));
            keijiNaiyoSenderItemLabel.setSize(new Dimension(81, 21));
            keijiNaiyoSenderItemLabel.setMessage("jgyoschu.hokou.kyomukeijidialog.ilabel.keijinaiyo.sendernm");
        }
        return keijiNaiyoSenderItemLabel;
    }

    /**
     * The sender is the one required field in this panel. Validation through
     * SwingUtil.verifyStates rejects an empty value before any confirmation dialog appears.
     */
    protected CTextField getKeijinaiyoSenderTextField() {
        if (keijiNaiyoSenderTextField == null) {
            keijiNaiyoSenderTextField = new CTextField();
            keijiNaiyoSenderTextField.setMappingPropertyName("sndrNam");
            keijiNaiyoSenderTextField.setBounds(new Rectangle(93, 42, 360, 21));
            // The field's name is taken from the text the item label currently shows, so the label
            // must have its message set before this runs. getKeijiNaiyoSenderItemLabel guarantees
            // that by building the label first.
            keijiNaiyoSenderTextField.setName(getKeijiNaiyoSenderItemLabel().getText());
            keijiNaiyoSenderTextField.setKanjiInputMode(true);
            keijiNaiyoSenderTextField.setInputRequired(true);
            // The sender accepts at most 25 characters, against 100 for both remark fields.
            keijiNaiyoSenderTextField.setLimitLength(25);
        }
        return keijiNaiyoSenderTextField;
    }

    protected CItemLabel getKeijiNaiyoBikouKeijiItemLabel() {
        if (keijiNaiyoBikouKeijiItemLabel == null) {
            keijiNaiyoBikouKeijiItemLabel = new CItemLabel();
            keijiNaiyoBikouKeijiItemLabel.setLocation(new Point(6, 69));
            keijiNaiyoBikouKeijiItemLabel.setSize(new Dimension(81, 21));
            keijiNaiyoBikouKeijiItemLabel.setMessage("jgyoschu.hokou.kyomukeijidialog.ilabel.keijinaiyo.bikokeiji");
        }
        return keijiNaiyoBikouKeijiItemLabel;
    }

    /**
     * The notice remark is optional, since setInputRequired is not called. It spans the full panel
     * width of 755 pixels and is capped at 100 characters.
     */
    protected CTextField getKeijiNaiyoBikouKeijiTextField() {
        if (keijiNaiyoBikouKeijiTextField == null) {
            keijiNaiyoBikouKeijiTextField = new CTextField();
            keijiNaiyoBikouKeijiTextField.setMappingPropertyName("keijibiko");
            keijiNaiyoBikouKeijiTextField.setBounds(new Rectangle(93, 69, 755, 23));
            keijiNaiyoBikouKeijiTextField.setName(getKeijiNaiyoBikouKeijiItemLabel().getText());
            keijiNaiyoBikouKeijiTextField.setKanjiInputMode(true);
            keijiNaiyoBikouKeijiTextField.setLimitLength(100);
        }
        return keijiNaiyoBikouKeijiTextField;
    }

    /**
     * This override adds the inherited widgets into the panel in their on-screen order. The panel
     * spans y=215 to y=340, just above the button row at y=350.
     */
    @Override
    protected void setKanriInfoPanelSetting() {
        getKanriInfoPanel().setTitleLetterMessage("jgyoschu.hokou.kyomukeijidialog.title.kanriinfo");
        getKanriInfoPanel().setLocation(new Point(9, 215));
        getKanriInfoPanel().setSize(new Dimension(855, 125));
        getKanriInfoPanel().add(getKanriInfoSetumeLabel(), null);
        getKanriInfoPanel().add(getKanriInfoTensoSetteiItemLabel(), null);
        getKanriInfoPanel().add(getKanriInfoTensoSetteiKubunComboBox(), null);
        getKanriInfoPanel().add(getKanriInfoKeijiKikanItemLabel(), null);
        getKanriInfoPanel().add(getKanriInfoKeijiFDateTextFieldPanel(), null);
        getKanriInfoPanel().add(getKanriInfoFTimeComboBoxPanel(), null);
        getKanriInfoPanel().add(getKanriInfoKeijiKikanNamisenLabel(), null);
        getKanriInfoPanel().add(getKanriInfoKeijiTDateTextFieldPanel(), null);
        getKanriInfoPanel().add(getKanriInfoTTimeComboBoxPanel(), null);
        getKanriInfoPanel().add(getKanriInfoBikoKanriItemLabel(), null);
        getKanriInfoPanel().add(getKanriInfoBikouKanriTextField(), null);
    }

    @Override
    protected void setKanriInfoSetumeLabelSetting() {
        getKanriInfoSetumeLabel().setLocation(new Point(9, 15));
        getKanriInfoSetumeLabel().setSize(new Dimension(560, 21));
        getKanriInfoSetumeLabel().setMessage("jgyoschu.hokou.kyomukeijidialog.ilabel.kanriinfo.setume");
    }

    @Override
    protected void setKanriInfoTensoSetteiItemLabelSetting() {
        getKanriInfoTensoSetteiItemLabel().setLocation(new Point(6, 42));
        getKanriInfoTensoSetteiItemLabel().setSize(new Dimension(81, 21));
        getKanriInfoTensoSetteiItemLabel().setMessage("jgyoschu.hokou.kyomukeijidialog.ilabel.keijinaiyo.tensosettei");
    }

    /**
     * The combo box takes its choices from the MESSAGE_FORWARD category. It is required, and it
     * shows no leading empty item, so a choice is always selected.
     */
    @Override
    protected void setKanriInfoTensoSetteiKubunComboBoxSetting() {
        getKanriInfoTensoSetteiKubunComboBox().setKubunCategory(KubunWbaseCategory.MESSAGE_FORWARD);
        getKanriInfoTensoSetteiKubunComboBox().setDisplayFirstEmptyItem(false);
        getKanriInfoTensoSetteiKubunComboBox().setLocation(new Point(93, 42));
        getKanriInfoTensoSetteiKubunComboBox().setSize(new Dimension(360, 21));
        getKanriInfoTensoSetteiKubunComboBox().setInputRequired(true);
        getKanriInfoTensoSetteiKubunComboBox().setName(getKanriInfoTensoSetteiItemLabel().getMessage());
        getKanriInfoTensoSetteiKubunComboBox().setMappingPropertyName("mailfwkn");
    }

    @Override
    protected void setKanriInfoKeijiKikanItemLabelSetting() {
        getKanriInfoKeijiKikanItemLabel().setLocation(new Point(6, 69));
        getKanriInfoKeijiKikanItemLabel().setSize(new Dimension(81, 21));
        getKanriInfoKeijiKikanItemLabel().setMessage("jgyoschu.hokou.kyomukeijidialog.ilabel.keijinaiyo.keijikikan");
    }

    /**
     * The posting period is laid out left to right. The start date is at x=93, the start time at
     * x=193, the wave-dash label at x=297, the end date at x=316 and the end time at x=410, all on
     * row y=69.
     */
    @Override
    protected void setKanriInfoKeijiFDateTextFieldPanelSetting() {
        getKanriInfoKeijiFDateTextFieldPanel().setBounds(new Rectangle(93, 69, 94, 21));
        getKanriInfoKeijiFDateTextFieldPanel().setInputRequired(true);
        getKanriInfoKeijiFDateTextFieldPanel().setMappingPropertyName("keijdyF");
        getKanriInfoKeijiFDateTextFieldPanel().setMessage("jgyoschu.hokou.kyomukeijidialog.ilabel.keijinaiyo.keijdyf");
    }

    /**
     * The hour and minute combo boxes are tied to two property names, "keijthF" and "keijtmF", and
     * both use the same message key.
     */
    @Override
    protected void setKanriInfoFTimeComboBoxPanelSetting() {
        getKanriInfoFTimeComboBoxPanel().setBounds(new Rectangle(193, 69, 98, 21));
        getKanriInfoFTimeComboBoxPanel().setInputRequired(true);
        getKanriInfoFTimeComboBoxPanel().setHourMappingPropertyName("keijthF");
        getKanriInfoFTimeComboBoxPanel().setMinuteMappingPropertyName("keijtmF");
        getKanriInfoFTimeComboBoxPanel().getHourComboBox().setMessage("jgyoschu.hokou.kyomukeijidialog.ilabel.keijinaiyo.keijtf");
        getKanriInfoFTimeComboBoxPanel().getMinuteComboBox().setMessage("jgyoschu.hokou.kyomukeijidialog.ilabel.keijinaiyo.keijtf");
    }

    @Override
    protected void setKanriInfoKeijiKikanNamisenLabelSetting() {
        getKanriInfoKeijiKikanNamisenLabel().setBounds(new Rectangle(297, 69, 13, 16));
        getKanriInfoKeijiKikanNamisenLabel().setMessage("jgyoschu.hokou.kyomukeijidialog.ilabel.keijinaiyo.keijikikan.namisen");
    }

    @Override
    protected void setKanriInfoKeijiTDateTextFieldPanelSetting() {
        getKanriInfoKeijiTDateTextFieldPanel().setBounds(new Rectangle(316, 69, 94, 21));
        getKanriInfoKeijiTDateTextFieldPanel().setInputRequired(true);
        getKanriInfoKeijiTDateTextFieldPanel().setMappingPropertyName("keijdyT");
        getKanriInfoKeijiTDateTextFieldPanel().setMessage("jgyoschu.hokou.kyomukeijidialog.ilabel.keijinaiyo.keijdyt");
    }

    /**
     * The end time mirrors the start time, using "keijthT" and "keijtmT" and the end-time message
     * key for both combo boxes.
     */
    @Override
    protected void setKanriInfoTTimeComboBoxPanelSetting() {
        getKanriInfoTTimeComboBoxPanel().setBounds(new Rectangle(410, 69, 98, 21));
        getKanriInfoTTimeComboBoxPanel().setInputRequired(true);
        getKanriInfoTTimeComboBoxPanel().setHourMappingPropertyName("keijthT");
        getKanriInfoTTimeComboBoxPanel().setMinuteMappingPropertyName("keijtmT");
        getKanriInfoTTimeComboBoxPanel().getHourComboBox().setMessage("jgyoschu.hokou.kyomukeijidialog.ilabel.keijinaiyo.keijtt");
        getKanriInfoTTimeComboBoxPanel().getMinuteComboBox().setMessage("jgyoschu.hokou.kyomukeijidialog.ilabel.keijinaiyo.keijtt");
    }

    @Override
    protected void setKanriInfoBikoKanriItemLabelSetting() {
        getKanriInfoBikoKanriItemLabel().setLocation(new Point(6, 96));
        getKanriInfoBikoKanriItemLabel().setSize(new Dimension(81, 21));
        getKanriInfoBikoKanriItemLabel().setMessage("jgyoschu.hokou.kyomukeijidialog.ilabel.keijinaiyo.bikoukanri");
    }

    /**
     * The management remark, like the notice remark, is optional and capped at 100 characters. It
     * is named from its item label's shown text.
     */
    @Override
    protected void setKanriInfoBikouKanriTextFieldSetting() {
        getKanriInfoBikouKanriTextField().setBounds(new Rectangle(93, 96, 755, 23));
        getKanriInfoBikouKanriTextField().setName(getKanriInfoBikoKanriItemLabel().getText());
        getKanriInfoBikouKanriTextField().setKanjiInputMode(true);
        getKanriInfoBikouKanriTextField().setLimitLength(100);
        getKanriInfoBikouKanriTextField().setMappingPropertyName("kanribiko");
    }

    /**
     * setMessageViewer is called once, when initialize builds the split pane. The button actions
     * below report through getMessageViewer, and they can only run after that point.
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * The post and update buttons both sit at (712,350).
     */
    @Override
    protected void setKeijiButtonSetting() {
        getKeijiButton().setLocation(new Point(712, 350));
        getKeijiButton().setType(CButton.BUTTON_TYPE.COMMIT);
        getKeijiButton().setMessage("jgyoschu.jihen.kyomukeijidialog.button.keiji");
        getKeijiButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                keijiButtonAction();
            }
        });
    }

    /**
     * This posts the notice and stores the schedules in one call. The order is: assertions,
     * validation, a confirmation whose wording depends on isSokujiMessage, then storeAddHokouMain.
     * A false result is reported as an exclusive-access error in the message viewer, and any
     * exception is logged and shown as an exclusive error dialog.
     */
    @Override
    protected void keijiButtonAction() {

        // Assertion
        Assert.notEmpty(getUpdateJyugyoScheduleBeanList());
        Assert.notEmpty(getJgyoSchuKeijiInputRequestList());
        // The two lists must pair item by item. For example, three schedule beans need exactly
        // three input requests, or the assertion fails before any input is checked.
        Assert.isTrue(getUpdateJyugyoScheduleBeanList().size() == getJgyoSchuKeijiInputRequestList().size());

        getMessageViewer().clear();
        // The whole dialog is passed to verifyStates, so every required or length-limited field
        // across the three panels is checked at once.
        if (!(SwingUtil.verifyStates(getMessageViewer(), new Component[]{this}))) {
            // 入力チェックエラー
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        String kakuninDialogTitle = MessageManager.getMessage("jgyoschu.kyomukeijidialog.title.keijimae", new Object[] {});
        String kakuninDialogMessage = MessageManager.getMessage("jgyoschu.kyomukeijidialog.message.keijimae", new Object[] {});
        // A throwaway request is filled from the form only to choose the confirmation wording.
        // updateJyugyoSchedule maps the form into a second, new request for the actual store.
        if (isSokujiMessage(mappingToRequest((new JgyoSchuKyomuOpRenkeRequest())))) {
            kakuninDialogMessage = MessageManager.getMessage("jgyoschu.kyomukeijidialog.message.sokuji.keijimae", new Object[] {});
            kakuninDialogTitle = MessageManager.getMessage("jgyoschu.kyomukeijidialog.title.sokuji.keijimae", new Object[] {});
        }

        // Closing the confirmation window returns a value other than YES_OPTION, so it cancels
        // just like answering no.
        if (JOptionPane.showConfirmDialog(this, kakuninDialogMessage, kakuninDialogTitle, JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
            return;
        }
        try {
            // The commit flag is set before the store is attempted. It stays true even if
            // storeAddHokouMain returns false or throws.
            setCommitFlg(true);

            // A false result stops here. The error is added to the message viewer, and the dialog
            // stays open so the user can retry or close.
            if (!updateJyugyoSchedule()) {
                MessageUtil.addErrorMessage(getMessageViewer(),
                        this,
                        MessageManager.getMessage("jgyoschu.actiondialog.exclusive.dialog.errormessage", new Object[] {}),
                        new Object[] {});
                SwingUtil.showErrorInfoDialog(this);
                return;
            }

            JOptionPane.showMessageDialog(
                    this,
                    MessageManager.getMessage("jgyoschu.kyomukeijidialog.message.updateend", new Object[] {}),
                    MessageManager.getMessage("jgyoschu.kyomukeijidialog.title.updateend", new Object[] {}),
                    JOptionPane.INFORMATION_MESSAGE);
            // The dialog is disposed only after the user dismisses the completion message, which
            // is modal.
            this.dispose();

        } catch (Exception e) {
            // Every exception, not only a stale-object error, ends in the exclusive error dialog
            // after being logged. The dialog stays open.
            this.outputErrorLog(e);
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
        }
    }

    /**
     * This getter returns this class's own field, not anything kept by the superclass, so
     * keijiButtonAction's assertions see only what the setter stored.
     */
    @Override
    public List<JgyoSchuKeijiInputRequest> getJgyoSchuKeijiInputRequestList() {
        return jgyoSchuKeijiInputRequestList;
    }

    @Override
    public void setJgyoSchuKeijiInputRequestList(List<JgyoSchuKeijiInputRequest> jgyoSchuKeijiInputRequestList) {
        this.jgyoSchuKeijiInputRequestList = jgyoSchuKeijiInputRequestList;
    }

    /**
     * The update button reuses the post button's position, (712,350).
     */
    @Override
    protected void setUpdateButtonSetting() {
        getUpdateButton().setLocation(new Point(712, 350));
        getUpdateButton().setType(CButton.BUTTON_TYPE.COMMIT);
        getUpdateButton().setMessage("jgyoschu.hokou.kyomukeijidialog.button.update");
        getUpdateButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                updateButtonAction();
            }
        });
    }

    /**
     * The delete button goes to (712,350) when the dialog is opened from KEIJILIST_DIALOG with one
     * of the three ..._TORIKESI_YES operation types. It goes to (555,350) when opened from
     * anywhere else. For KEIJILIST_DIALOG with any other operation type, no location is set here.
     */
    @Override
    protected void setDeleteButtonSetting() {
        if (SENIMOTO_TYPE.KEIJILIST_DIALOG.equals(getSenimotoType())) {
            if (OPE_TYPE.MATI_TORIKESI_YES.equals(getOpeType())
                    || OPE_TYPE.CHU_TORIKESI_YES.equals(getOpeType())
                    || OPE_TYPE.KIRE_TORIKESI_YES.equals(getOpeType())) {
                getDeleteButton().setLocation(new Point(712, 350));
            }
        } else {
            getDeleteButton().setLocation(new Point(555, 350));
        }
        getDeleteButton().setType(CButton.BUTTON_TYPE.COMMIT);
        getDeleteButton().setMessage("jgyoschu.hokou.kyomukeijidialog.button.delete");
        getDeleteButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                deleteButtonAction();
            }
        });
    }

    /**
     * The cancel button always goes to (555,350), the same spot the delete button takes outside
     * KEIJILIST_DIALOG.
     */
    @Override
    protected void setTorikesiButtonSetting() {
        getTorikesiButton().setLocation(new Point(555, 350));
        getTorikesiButton().setType(CButton.BUTTON_TYPE.COMMIT);
        getTorikesiButton().setMessage("jgyoschu.hokou.kyomukeijidialog.button.torikesi");
        getTorikesiButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                torikesiButtonAction();
            }
        });
    }

    /**
     * The portal request is built from the form and the selected input request before the user
     * confirms. Only a StaleObjectStateException is handled, by showing the exclusive error
     * dialog. Any other exception from the services propagates out of the listener.
     */
    protected void updateButtonAction() {
        getMessageViewer().clear();
        if (!(SwingUtil.verifyStates(getMessageViewer(), new Component[]{this}))) {
            // 入力チェックエラー
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        JgyoSchuKyomuOpRenkeRequest opRenkeRequest = new JgyoSchuKyomuOpRenkeRequest();
        opRenkeRequest = mappingToRequest(opRenkeRequest);
        // This call runs even if the user then answers no. The request it builds is simply
        // discarded in that case.
        PrtalKyomuRequest prtalKyomuRequest = getJgyoSchuKyomuOpRenkeAppService().createOrUpdateHokouInfoRequest(getJgyoSchuKeijiInputRequest(), opRenkeRequest);

        String kakuninDialogTitle = MessageManager.getMessage("jgyoschu.kyomukeijidialog.title.keijimae", new Object[] {});
        String kakuninDialogMessage = MessageManager.getMessage("jgyoschu.kyomukeijidialog.message.update", new Object[] {});

        if (JOptionPane.showConfirmDialog(this, kakuninDialogMessage, kakuninDialogTitle, JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
            return;
        }
        // Only operation type MATI_TORIKESI_NO goes through createOrUpdateHokouInfo. Every other
        // type, including a null one, updates just the posting period and management remark.
        try {
            // 更新
            if (OPE_TYPE.MATI_TORIKESI_NO.equals(getOpeType())) {
                getJgyoSchuKyomuOpRenkeAppService().createOrUpdateHokouInfo(prtalKyomuRequest);

            } else {
                getJgyoSchuPrtalMessageRegisterAppService().updateKeijikikanAndKanribiko(prtalKyomuRequest);
            }
        } catch (StaleObjectStateException e) {
            // 排他エラー発生時
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }

        // 正常終了
        JOptionPane.showMessageDialog(this, MessageManager.getMessage("jgyoschu.kyomukeijidialog.message.updateend", new Object[] {}),
                MessageManager.getMessage("jgyoschu.kyomukeijidialog.title.updateend", new Object[] {}), JOptionPane.INFORMATION_MESSAGE);
        // Unlike keijiButtonAction, the commit flag is set only after a successful store and the
        // completion message.
        setCommitFlg(true);
        this.dispose();
    }

    /**
     * The message id is converted with Long.parseLong(toString()). For example, an id of 123
     * becomes "123" and then 123L. A value whose text is not a plain integer throws
     * NumberFormatException, and a null id throws NullPointerException. No exception here is
     * caught, so a failed delete leaves the dialog open and the commit flag unset.
     */
    protected void deleteButtonAction() {

        getMessageViewer().clear();
        if (!(SwingUtil.verifyStates(getMessageViewer(), new Component[]{this}))) {
            // 入力チェックエラー
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        String kakuninDialogTitle = MessageManager.getMessage("jgyoschu.kyomukeijidialog.title.delete", new Object[] {});
        String kakuninDialogMessage = MessageManager.getMessage("jgyoschu.kyomukeijidialog.message.delete", new Object[] {});
        if (JOptionPane.showConfirmDialog(this, kakuninDialogMessage, kakuninDialogTitle, JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
            return;
        }

        // 削除
        getJgyoSchuKyomuOpRenkeAppService().updateDeleteKeiji(Long.parseLong(getJgyoSchuKeijiInputRequest().getMessgId().toString()));

        // 正常終了
        JOptionPane.showMessageDialog(this, MessageManager.getMessage("jgyoschu.kyomukeijidialog.message.updateend", new Object[] {}),
                MessageManager.getMessage("jgyoschu.kyomukeijidialog.title.updateend", new Object[] {}), JOptionPane.INFORMATION_MESSAGE);
        setCommitFlg(true);
        this.dispose();
    }

    /**
     * This follows the same steps as the delete action, with the same id conversion and the same
     * lack of exception handling. The only differences are the cancel message keys and the call to
     * updateTorikeshiKeiji.
     */
    protected void torikesiButtonAction() {

        getMessageViewer().clear();
        if (!(SwingUtil.verifyStates(getMessageViewer(), new Component[]{this}))) {
            // 入力チェックエラー
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        String kakuninDialogTitle = MessageManager.getMessage("jgyoschu.kyomukeijidialog.title.torikesi", new Object[] {});
        String kakuninDialogMessage = MessageManager.getMessage("jgyoschu.kyomukeijidialog.message.torikesi", new Object[] {});

        if (JOptionPane.showConfirmDialog(this, kakuninDialogMessage, kakuninDialogTitle, JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
            return;
        }

        // 取消
        getJgyoSchuKyomuOpRenkeAppService().updateTorikeshiKeiji(Long.parseLong(getJgyoSchuKeijiInputRequest().getMessgId().toString()));

        // 正常終了
        JOptionPane.showMessageDialog(this, MessageManager.getMessage("jgyoschu.kyomukeijidialog.message.torikesiend", new Object[] {}),
                MessageManager.getMessage("jgyoschu.kyomukeijidialog.title.torikesiend", new Object[] {}), JOptionPane.INFORMATION_MESSAGE);
        setCommitFlg(true);
        this.dispose();
    }

    /**
     * The close button is given the CLOSE attribute rather than a COMMIT type, and it leaves the
     * commit flag untouched in this class.
     */
    @Override
    protected void setCloseButtonSetting() {
        getCloseButton().setLocation(new Point(11, 350));
        getCloseButton().setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
        getCloseButton().setMessage("jgyoschu.jihen.kyomukeijidialog.button.close");
        getCloseButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                closeButtonAction();
            }
        });

    }

    /**
     * This is the store step of keijiButtonAction. It passes both lists together with a fresh
     * request mapped from the current form values, and returns whatever storeAddHokouMain reports.
     */
    protected boolean updateJyugyoSchedule() {

        return getJgyoSchuAppService().storeAddHokouMain(getUpdateJyugyoScheduleBeanList(), getJgyoSchuKeijiInputRequestList(),
                mappingToRequest((new JgyoSchuKyomuOpRenkeRequest())));
    }

    /**
     * enabledKeijiNaiyo is evaluated once per call. Both notice-content text fields are then set
     * to that same value, while the management-info widgets are not touched.
     */
    public void setKeijiNaiyoEnabledSetting() {
        boolean enabled = enabledKeijiNaiyo();
        getKeijinaiyoSenderTextField().setEnabled(enabled);
        getKeijiNaiyoBikouKeijiTextField().setEnabled(enabled);

    }
    /**
     * This overload ignores its argument and always reports success. keijiButtonAction calls the
     * no-argument version above instead.
     */
    @Override
    protected boolean updateJyugyoSchedule(JgyoSchuKyomuOpRenkeRequest opRenkeRequest) {
        return true;

    }

}
