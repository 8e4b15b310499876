/*
 * Builds a modal dialog in which a notice tied to a make-up class schedule is entered, shown,
 * changed, deleted or cancelled, and hands the entered values to application services. Every
 * component is created lazily by its own getter and cached in a field, so the first
 * getMainContentPane() call from initialize() builds the whole tree: a fixed vertical split
 * holding the input panels and buttons above a message panel. The overriding
 * setKanriInfo...Setting methods lay out and bind the management-info panel's children. Each
 * commit button follows the same order: clear messages, check input states, ask for confirmation,
 * call a service, show a completion box, set the commit flag and dispose.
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
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuKeijiInputRequest;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuKyomuOpRenkeRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;

/**
 * <table >
 * <tr><td class="fcs-comment-tag">概要:</td><td>補講時の教務連携オプションの掲示入力ダイアログクラスである。</td></tr>
 * </table>
 */
public class JgyoSchuKeijiInputHokouDialog
    extends JgyoSchuAbstractKeijiInputDialog
{
    /**
     * <table >
     * <tr><td class="fcs-label-tag">補説:</td><td>シリアルバージョンID。</td></tr>
     * <tr><td class="fcs-label-tag">関連帳票:</td><td>無し。</td></tr>
     * </table>
     */
    private static final long serialVersionUID = -4240633329354199021L;

    /**
     * Each component field stays null until its getter first runs; after that the getter returns
     * the same instance, so settings made inside a getter are applied only once.
     */
    private CPanel mainContentPane;
    private JSplitPane mainSplitPane;
    private CPanel mainPanel;
    private MessagePanel messagePanel;
    private CPanel henkoTaisyoJiknPanel;
    private CLabel henkoTaisyoJikanSetumeLabel;
    private CItemLabel henkoTaisyoJikanJikanwariItemLabel;
    private CLabel henkoTaisyoJikanJikanwariLabel;
    private CItemLabel henkoTaisyoJikanHokoubiItemLabel;
    private CLabel henkoTaisyoJikanHokoubiLabel;
    private CPanel keijiNaiyoPanel;
    private CLabel keijinaiyoSetumeLabel;
    private CItemLabel keijiNaiyoSenderItemLabel;
    private CTextField keijiNaiyoSenderTextField;
    private CItemLabel keijiStatusItemLabel;
    private CLabel keijiStatusLabel;
    private CItemLabel keijiNaiyoBikouKeijiItemLabel;
    private CTextField keijiNaiyoBikouKeijiTextField;

    /**
     * <table >
     * <tr><td class="fcs-label-tag">補説:</td><td>掲示入力ダイアログConstructor。</td></tr>
     * <tr><td class="fcs-label-tag">関連帳票:</td><td>無し。</td></tr>
     * </table>
     * @param senimotoType 遷移元
     * @param opeType 操作種別
     * @param updateJyugyoScheduleBean 更新対象の授業予定Bean
     * @param jgyoSchuKeijiInputRequest 掲示入力画面の請求Bean
     */
    public JgyoSchuKeijiInputHokouDialog(SENIMOTO_TYPE senimotoType, OPE_TYPE opeType, JyugyoScheduleBean updateJyugyoScheduleBean, JgyoSchuKeijiInputRequest jgyoSchuKeijiInputRequest) {
        // This overload passes the schedule bean that updateJyugyoSchedule later reads; that
        // method calls getSstyykid() on it, so the posting path through keijiButtonAction depends
        // on this bean being present.
        super(senimotoType, opeType, updateJyugyoScheduleBean, jgyoSchuKeijiInputRequest);
    }

    /**
     * <table >
     * <tr><td class="fcs-label-tag">補説:</td><td>掲示入力ダイアログConstructor。</td></tr>
     * <tr><td class="fcs-label-tag">関連帳票:</td><td>無し。</td></tr>
     * </table>
     * @param senimotoType 遷移元
     * @param opeType 操作種別
     * @param jgyoSchuKeijiInputRequest 掲示入力画面の請求Bean
     */
    public JgyoSchuKeijiInputHokouDialog(SENIMOTO_TYPE senimotoType, OPE_TYPE opeType, JgyoSchuKeijiInputRequest jgyoSchuKeijiInputRequest) {
        // Overload without a schedule bean; of the action paths in this class, only
        // keijiButtonAction (through updateJyugyoSchedule) reads the schedule bean, while the
        // update, delete and cancel paths use the input request.
        super(senimotoType, opeType, jgyoSchuKeijiInputRequest);
    }

    @Override
    protected void initialize() {
        // The title is the only thing decided by the transition source here: coming from the
        // notice list gives the detail title, and any other source gives the entry title.
        final String title;
        // 掲示一覧画面からの遷移の場合は詳細用のタイトルを表示する。
        if(SENIMOTO_TYPE.KEIJILIST_DIALOG.equals(getSenimotoType())){
            title = MessageManager.getMessage("jgyoschu.hokou.kyomukeijidialog.detailtitle");
        } else {
            title = MessageManager.getMessage("jgyoschu.hokou.kyomukeijidialog.title");
        }
        setTitle(title);
        // Size is fixed and resizing is off because every child below is placed at fixed points
        // and sizes; the split pane is 875x450 inside this 882x480 window.
        setSize(new Dimension(882, 480));
        // Being modal, the dialog blocks input to its owner windows until one of the dispose()
        // calls in the button actions, or the window close, ends it.
        setModal(true);
        setResizable(false);
        // Closing from the window frame disposes the dialog without passing through any button
        // action, so setCommitFlg is not called on that route.
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        // This first call to getMainContentPane builds the complete component tree, including the
        // message panel that the button actions write to.
        setContentPane(getMainContentPane());
    }

    protected CPanel getMainContentPane() {
        if (mainContentPane == null) {
            mainContentPane = new CPanel();
            // The split pane is the only child of the content pane.
            mainContentPane.add(getMainSplitPane(), null);
        }
        return mainContentPane;
    }

    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setLocation(new Point(1, 1));
            mainSplitPane.setSize(new Dimension(875, 450));
            mainSplitPane.setDividerSize(4);
            // The divider sits at 384 and is 4 wide, so of the 450 height the top gets 384 and the
            // message panel gets 450 - 384 - 4 = 62.
            mainSplitPane.setDividerLocation(384);
            // Disabling the split pane keeps the user from dragging the divider and changing this
            // fixed split.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setTopComponent(getMainPanel());
            mainSplitPane.setBottomComponent(getMessagePanel());
            // VERTICAL_SPLIT makes the top component sit above the bottom one, so the input area
            // is above the message panel.
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        }
        return mainSplitPane;
    }

    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            // The three input panels are stacked vertically: target time at y 5 (height 103, ends
            // at 108), notice content at y 113 (height 100, ends at 213), management info at y 215
            // (height 125, ends at 340), leaving the buttons at y 350 below them.
            mainPanel.add(getHenkoTaisyoJiknPanel(), null);
            mainPanel.add(getKeijiNaiyoPanel(), null);
            // The management-info panel comes from the superclass; its title, position and
            // children are set by the setKanriInfoPanelSetting override below.
            mainPanel.add(getKanriInfoPanel(), null);
            mainPanel.add(getCloseButton(), null);
            // All five buttons are always added, but several share a point: posting and update
            // both sit at (712, 350), and cancel sits at (555, 350), as does delete when the
            // dialog is not opened from the list. Buttons that overlap must therefore be told
            // apart by their visibility, not by their position.
            mainPanel.add(getDeleteButton(), null);// 削除ボタン
            mainPanel.add(getTorikesiButton(), null);// 取消ボタン
            mainPanel.add(getUpdateButton(), null);// 修正ボタン
            mainPanel.add(getKeijiButton(), null);// 掲示ボタン
        }
        return mainPanel;
    }

    /**
     * <table >
     * <tr>
     * <td>概要:</td>
     * <td>このメソッドは補講対象時間を表示するPanelを提供する。</td>
     * </tr>
     * </table>
     * @return CPanel 補講対象時間を表示するPanel
     */
    protected CPanel getHenkoTaisyoJiknPanel() {
        if (henkoTaisyoJiknPanel == null) {
            henkoTaisyoJiknPanel = new CPanel();
            // The panel title is set from a message key, not from literal text, the same way as
            // the other panels' titles.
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
            // The explanatory text is looked up by message key; it spans 840 of the 855-wide
            // panel.
            henkoTaisyoJikanSetumeLabel.setMessage("jgyoschu.hokou.kyomukeijidialog.ilabel.hokoutaisyojikan.setume");
        }
        return henkoTaisyoJikanSetumeLabel;
    }

    protected CItemLabel getHenkoTaisyoJikanJikanwariItemLabel() {
        if (henkoTaisyoJikanJikanwariItemLabel == null) {
            henkoTaisyoJikanJikanwariItemLabel = new CItemLabel();
            henkoTaisyoJikanJikanwariItemLabel.setLocation(new Point(6, 40));
            // Item labels in this dialog are all 81 wide at x 6 and the value beside them starts
            // at x 93, which gives the two-column look.
            henkoTaisyoJikanJikanwariItemLabel.setSize(new Dimension(81, 21));
            String messgLable = "jgyoschu.hokou.kyomukeijidialog.ilabel.hokoutaisyojikan.jikanwari";
            henkoTaisyoJikanJikanwariItemLabel.setMessage(messgLable);
        }
        return henkoTaisyoJikanJikanwariItemLabel;
    }

    protected CLabel getHenkoTaisyoJikanJikanwariLabel() {
        if (henkoTaisyoJikanJikanwariLabel == null) {
            henkoTaisyoJikanJikanwariLabel = new CLabel();
            henkoTaisyoJikanJikanwariLabel.setLocation(new Point(93, 40));
            henkoTaisyoJikanJikanwariLabel.setSize(new Dimension(757, 21));
            // Its text comes from the bound property jikanwariBefore through the framework
            // mapping, not from a message key, so it shows data rather than fixed wording.
            henkoTaisyoJikanJikanwariLabel.setMappingFromPropertyName("jikanwariBefore");
        }
        return henkoTaisyoJikanJikanwariLabel;
    }

    protected CItemLabel getHenkoTaisyoJikanHokoubiItemLabel() {
        if (henkoTaisyoJikanHokoubiItemLabel == null) {
            henkoTaisyoJikanHokoubiItemLabel = new CItemLabel();
            henkoTaisyoJikanHokoubiItemLabel.setLocation(new Point(6, 67));
            henkoTaisyoJikanHokoubiItemLabel.setSize(new Dimension(81, 21));
            String messgLabel = "jgyoschu.hokou.kyomukeijidialog.ilabel.hokoutaisyojikan.hokoubi";
            henkoTaisyoJikanHokoubiItemLabel.setMessage(messgLabel);
        }
        return henkoTaisyoJikanHokoubiItemLabel;
    }

    protected CLabel getHenkoTaisyoJikanHokoubiLabel() {
        if (henkoTaisyoJikanHokoubiLabel == null) {
            henkoTaisyoJikanHokoubiLabel = new CLabel();
            henkoTaisyoJikanHokoubiLabel.setLocation(new Point(93, 67));
            henkoTaisyoJikanHokoubiLabel.setSize(new Dimension(757, 21));
            // Filled from the bound property jyugyoDayInfoAfter, the same way as the timetable
            // label above.
            henkoTaisyoJikanHokoubiLabel.setMappingFromPropertyName("jyugyoDayInfoAfter");
        }
        return henkoTaisyoJikanHokoubiLabel;
    }

    /**
     * <table >
     * <tr>
     * <td>概要:</td>
     * <td>このメソッドは掲示内容を設定するPanelを提供する。</td>
     * </tr>
     * </table>
     * @return CPanel 掲示内容を設定するPanel
     */
    protected CPanel getKeijiNaiyoPanel() {
        if (keijiNaiyoPanel == null) {
            keijiNaiyoPanel = new CPanel();
            // The y positions of the rows inside this panel (15, 42, 69) match those of the
            // management-info panel, so the two panels line up.
            keijiNaiyoPanel.setTitleLetterMessage("jgyoschu.hokou.kyomukeijidialog.title.keijinaiyo");
            keijiNaiyoPanel.setLocation(new Point(9, 113));
            keijiNaiyoPanel.setSize(new Dimension(855, 100));
            // Unlike the other panels, most children here are added with the single-argument add,
            // without a null constraint.
            keijiNaiyoPanel.add(getKeijiNaiyoSetumeLabel());
            keijiNaiyoPanel.add(getKeijiNaiyoSenderItemLabel());
            keijiNaiyoPanel.add(getKeijinaiyoSenderTextField());
            keijiNaiyoPanel.add(getKeijiStatusItemLabel(), null);
            keijiNaiyoPanel.add(getKeijiStatusLabel(), null);
            keijiNaiyoPanel.add(getKeijiNaiyoBikouKeijiItemLabel());
            keijiNaiyoPanel.add(getKeijiNaiyoBikouKeijiTextField());

        }
        return keijiNaiyoPanel;
    }

    /**
     * <table >
     * <tr>
     * <td>概要:</td>
     * <td>このメソッドは掲示内容の説明ラベルを提供する。</td>
     * </tr>
     * </table>
     * @return CLabel 説明用ラベル
     */
    protected CLabel getKeijiNaiyoSetumeLabel() {
        if (keijinaiyoSetumeLabel == null) {
            keijinaiyoSetumeLabel = new CLabel();
            keijinaiyoSetumeLabel.setLocation(new Point(9, 15));
            keijinaiyoSetumeLabel.setSize(new Dimension(560, 21));
            // The text is again looked up by message key; this label is 560 wide rather than the
            // 840 of the target-time explanation.
            keijinaiyoSetumeLabel.setMessage("jgyoschu.hokou.kyomukeijidialog.title.keijinaiyo.setume");
        }
        return keijinaiyoSetumeLabel;
    }

    /**
     * <table >
     * <tr>
     * <td>概要:</td>
     * <td>このメソッドは掲示内容の送信元の項目名ラベルを提供する。</td>
     * </tr>
     * </table>
     * @return CItemLabel 送信元用ラベル
     */
    protected CItemLabel getKeijiNaiyoSenderItemLabel() {
        if (keijiNaiyoSenderItemLabel == null) {
            keijiNaiyoSenderItemLabel = new CItemLabel();
            keijiNaiyoSenderItemLabel.setLocation(new Point(6, 42));
            keijiNaiyoSenderItemLabel.setSize(new Dimension(81, 21));
            // This label's text is later read by the sender text field as its component name, so
            // the message must already be set when that field is built.
            keijiNaiyoSenderItemLabel.setMessage("jgyoschu.hokou.kyomukeijidialog.ilabel.keijinaiyo.sendernm");
        }
        return keijiNaiyoSenderItemLabel;
    }

    /**
     * <table >
     * <tr>
     * <td>概要:</td>
     * <td>このメソッドは掲示内容で送信元を入力するテキストボックスを提供する。</td>
     * </tr>
     * </table>
     * @return CTextField 送信元入力を行うテキストボックス
     */
    protected CTextField getKeijinaiyoSenderTextField() {
        if (keijiNaiyoSenderTextField == null) {
            keijiNaiyoSenderTextField = new CTextField();
            // The field binds both ways to the property sndrNam, so what the user types is carried
            // into the request built in the button actions.
            keijiNaiyoSenderTextField.setMappingPropertyName("sndrNam");
            keijiNaiyoSenderTextField.setBounds(new Rectangle(93, 42, 360, 21));
            // Calling the label getter here builds the label first if it is still null, so the
            // name is taken from its set message text whatever order the getters run in.
            keijiNaiyoSenderTextField.setName(getKeijiNaiyoSenderItemLabel().getText());
            keijiNaiyoSenderTextField.setKanjiInputMode(true);
            // The required flag and the length limit below are input states for the framework; the
            // button actions call SwingUtil.verifyStates over the whole dialog and stop before any
            // service call while a state check fails.
            keijiNaiyoSenderTextField.setInputRequired(true);
            // Sender input is capped at 25 characters, while the two remark fields allow 100.
            keijiNaiyoSenderTextField.setLimitLength(25);
        }
        return keijiNaiyoSenderTextField;
    }
    /**
     * <table >
     * <tr>
     * <td>概要:</td>
     * <td>掲示ステータスの項目名</td>
     * </tr>
     * </table>
     * @return CItemLabel 掲示ステータスの項目名
     */
    protected CItemLabel getKeijiStatusItemLabel() {
        if (keijiStatusItemLabel == null) {
            keijiStatusItemLabel = new CItemLabel();
            // It sits at x 459 in the sender row's area, to the right of the 360-wide sender
            // field, which ends at 453.
            keijiStatusItemLabel.setLocation(new Point(459, 40));
            keijiStatusItemLabel.setSize(new java.awt.Dimension(81, 21));
            keijiStatusItemLabel.setMessage("jgyoschu.hokou.kyomukeijidialog.ilabel.keijinaiyo.keijistatus");
            // Hidden at creation; setKeijiStatusVisible shows or hides it together with its value
            // label.
            keijiStatusItemLabel.setVisible(false);
        }
        return keijiStatusItemLabel;
    }

    /**
     * <table >
     * <tr>
     * <td>概要:</td>
     * <td>掲示ステータス</td>
     * </tr>
     * </table>
     * @return CLabel 掲示ステータス
     */
    protected CLabel getKeijiStatusLabel() {
        if (keijiStatusLabel == null) {
            keijiStatusLabel = new CLabel();
            keijiStatusLabel.setLocation(new java.awt.Point(546, 40));
            keijiStatusLabel.setSize(new java.awt.Dimension(200, 21));
            keijiStatusLabel.setVisible(false);
            // Hidden like its item label, and filled from the bound property keijiStatus once
            // shown.
            keijiStatusLabel.setMappingFromPropertyName("keijiStatus");

        }
        return keijiStatusLabel;
    }

    /**
     * <table >
     * <tr>
     * <td>概要:</td>
     * <td>このメソッドは掲示内容の備考掲示の項目名ラベルを提供する。</td>
     * </tr>
     * </table>
     * @return CItemLabel 備考掲示用ラベル
     */
    protected CItemLabel getKeijiNaiyoBikouKeijiItemLabel() {
        if (keijiNaiyoBikouKeijiItemLabel == null) {
            keijiNaiyoBikouKeijiItemLabel = new CItemLabel();
            keijiNaiyoBikouKeijiItemLabel.setLocation(new Point(6, 69));
            keijiNaiyoBikouKeijiItemLabel.setSize(new Dimension(81, 21));
            // Its text becomes the name of the public remark field below.
            keijiNaiyoBikouKeijiItemLabel.setMessage("jgyoschu.hokou.kyomukeijidialog.ilabel.keijinaiyo.bikokeiji");
        }
        return keijiNaiyoBikouKeijiItemLabel;
    }
    /**
     * <table >
     * <tr>
     * <td>概要:</td>
     * <td>このメソッドは掲示内容で備考掲示を入力するテキストボックスを提供する。</td>
     * </tr>
     * </table>
     * @return CTextField 備考掲示入力を行うテキストボックス
     */
    protected CTextField getKeijiNaiyoBikouKeijiTextField() {
        if (keijiNaiyoBikouKeijiTextField == null) {
            keijiNaiyoBikouKeijiTextField = new CTextField();
            // Binds to keijibiko; unlike the sender field this one is not marked required, so it
            // may stay empty and still pass the state check.
            keijiNaiyoBikouKeijiTextField.setMappingPropertyName("keijibiko");
            keijiNaiyoBikouKeijiTextField.setBounds(new Rectangle(93, 69, 755, 23));
            keijiNaiyoBikouKeijiTextField.setName(getKeijiNaiyoBikouKeijiItemLabel().getText());
            keijiNaiyoBikouKeijiTextField.setKanjiInputMode(true);
            // Public remark input is capped at 100 characters.
            keijiNaiyoBikouKeijiTextField.setLimitLength(100);
        }
        return keijiNaiyoBikouKeijiTextField;
    }

    /**
     * <table >
     * <tr><td class="fcs-label-tag">補説:</td><td>掲示入力画面：管理情報パネルの設定。</td></tr>
     * <tr><td class="fcs-label-tag">関連帳票:</td><td>無し。</td></tr>
     * </table>
     */
    @Override
    protected void setKanriInfoPanelSetting() {
        // The children below take three rows at y 42 (forwarding setting), y 69 (display period)
        // and y 96 (management remark), inside a 125-high panel starting at y 215.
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

    /**
     * <table >
     * <tr><td class="fcs-label-tag">補説:</td><td>掲示入力画面：管理情報の説明ラベルの設定。</td></tr>
     * <tr><td class="fcs-label-tag">関連帳票:</td><td>無し。</td></tr>
     * </table>
     */
    @Override
    protected void setKanriInfoSetumeLabelSetting() {
        getKanriInfoSetumeLabel().setLocation(new Point(9, 15));
        getKanriInfoSetumeLabel().setSize(new Dimension(560, 21));
        // Message key for the management-info explanation, the same 560-wide layout as the
        // notice-content explanation.
        getKanriInfoSetumeLabel().setMessage("jgyoschu.hokou.kyomukeijidialog.ilabel.kanriinfo.setume");
    }

    /**
     * <table >
     * <tr><td class="fcs-label-tag">補説:</td><td>掲示入力画面：管理情報の転送設定項目名ラベルの設定。</td></tr>
     * <tr><td class="fcs-label-tag">関連帳票:</td><td>無し。</td></tr>
     * </table>
     */
    @Override
    protected void setKanriInfoTensoSetteiItemLabelSetting() {
        getKanriInfoTensoSetteiItemLabel().setLocation(new Point(6, 42));
        getKanriInfoTensoSetteiItemLabel().setSize(new Dimension(81, 21));
        // The message key for this item label is under the keijinaiyo prefix even though the label
        // belongs to the management-info panel.
        getKanriInfoTensoSetteiItemLabel().setMessage("jgyoschu.hokou.kyomukeijidialog.ilabel.keijinaiyo.tensosettei");
    }

    /**
     * <table >
     * <tr><td class="fcs-label-tag">補説:</td><td>掲示入力画面：管理情報の転送設定コンボボックスの設定。</td></tr>
     * <tr><td class="fcs-label-tag">関連帳票:</td><td>無し。</td></tr>
     * </table>
     */
    @Override
    protected void setKanriInfoTensoSetteiKubunComboBoxSetting() {
        // Choices come from the MESSAGE_FORWARD code category, and with no leading blank item a
        // value is always selected, which satisfies the required flag set below.
        getKanriInfoTensoSetteiKubunComboBox().setKubunCategory(KubunWbaseCategory.MESSAGE_FORWARD);
        getKanriInfoTensoSetteiKubunComboBox().setDisplayFirstEmptyItem(false);
        getKanriInfoTensoSetteiKubunComboBox().setLocation(new Point(93, 42));
        getKanriInfoTensoSetteiKubunComboBox().setSize(new Dimension(360, 21));
        getKanriInfoTensoSetteiKubunComboBox().setInputRequired(true);
        // Unlike the text fields, which take their name from the label's getText(), this combo
        // takes its name from the label's getMessage().
        getKanriInfoTensoSetteiKubunComboBox().setName(getKanriInfoTensoSetteiItemLabel().getMessage());
        // The selected value binds to mailfwkn.
        getKanriInfoTensoSetteiKubunComboBox().setMappingPropertyName(
            "mailfwkn");
    }

    /**
     * <table >
     * <tr><td class="fcs-label-tag">補説:</td><td>掲示入力画面：管理情報の掲示期間項目名ラベルの設定。</td></tr>
     * <tr><td class="fcs-label-tag">関連帳票:</td><td>無し。</td></tr>
     * </table>
     */
    @Override
    protected void setKanriInfoKeijiKikanItemLabelSetting() {
        getKanriInfoKeijiKikanItemLabel().setLocation(new Point(6, 69));
        getKanriInfoKeijiKikanItemLabel().setSize(new Dimension(81, 21));
        getKanriInfoKeijiKikanItemLabel().setMessage("jgyoschu.hokou.kyomukeijidialog.ilabel.keijinaiyo.keijikikan");
    }

    /**
     * <table >
     * <tr><td class="fcs-label-tag">補説:</td><td>掲示入力画面：管理情報の開始日テキストフィールド設定。</td></tr>
     * <tr><td class="fcs-label-tag">関連帳票:</td><td>無し。</td></tr>
     * </table>
     */
    @Override
    protected void setKanriInfoKeijiFDateTextFieldPanelSetting() {
        // The display period row is laid out left to right: start date at x 93 to 187, start time
        // at x 193 to 291, the tilde at x 297 to 310, end date at x 316 to 410, and end time from
        // x 410 with no gap after the end date.
        getKanriInfoKeijiFDateTextFieldPanel().setBounds(new Rectangle(93, 69, 94, 21));
        getKanriInfoKeijiFDateTextFieldPanel().setInputRequired(true);
        // The start date binds to keijdyF and is required, so the period cannot be left open at
        // its start.
        getKanriInfoKeijiFDateTextFieldPanel().setMappingPropertyName("keijdyF");
        getKanriInfoKeijiFDateTextFieldPanel().setMessage("jgyoschu.hokou.kyomukeijidialog.ilabel.keijinaiyo.keijdyf");
    }

    /**
     * <table >
     * <tr><td class="fcs-label-tag">補説:</td><td>掲示入力画面：管理情報の開始時間選択コンボボックスの設定。</td></tr>
     * <tr><td class="fcs-label-tag">関連帳票:</td><td>無し。</td></tr>
     * </table>
     */
    @Override
    protected void setKanriInfoFTimeComboBoxPanelSetting() {
        getKanriInfoFTimeComboBoxPanel().setBounds(new Rectangle(193, 69, 98, 21));
        getKanriInfoFTimeComboBoxPanel().setInputRequired(true);
        // Hour and minute map to separate properties (keijthF and keijtmF), so the start time
        // reaches the request as two values, not one time value.
        getKanriInfoFTimeComboBoxPanel().setHourMappingPropertyName("keijthF");
        getKanriInfoFTimeComboBoxPanel().setMinuteMappingPropertyName("keijtmF");
        // Both the hour and minute combos carry the same message key, so both parts of the start
        // time are described by one label text.
        getKanriInfoFTimeComboBoxPanel().getHourComboBox().setMessage(
            "jgyoschu.hokou.kyomukeijidialog.ilabel.keijinaiyo.keijtf");
        getKanriInfoFTimeComboBoxPanel().getMinuteComboBox().setMessage(
            "jgyoschu.hokou.kyomukeijidialog.ilabel.keijinaiyo.keijtf");
    }

    /**
     * <table >
     * <tr><td class="fcs-label-tag">補説:</td><td>掲示入力画面：管理情報の波線表記ラベルの設定。</td></tr>
     * <tr><td class="fcs-label-tag">関連帳票:</td><td>無し。</td></tr>
     * </table>
     */
    @Override
    protected void setKanriInfoKeijiKikanNamisenLabelSetting() {
        // The separator between start and end is 13 wide and 16 high, shorter than the 21-high
        // fields around it.
        getKanriInfoKeijiKikanNamisenLabel().setBounds(new Rectangle(297, 69, 13, 16));
        getKanriInfoKeijiKikanNamisenLabel().setMessage(
            "jgyoschu.hokou.kyomukeijidialog.ilabel.keijinaiyo.keijikikan.namisen");
    }

    /**
     * <table >
     * <tr><td class="fcs-label-tag">補説:</td><td>掲示入力画面：管理情報の終了日テキストフィールド設定。</td></tr>
     * <tr><td class="fcs-label-tag">関連帳票:</td><td>無し。</td></tr>
     * </table>
     */
    @Override
    protected void setKanriInfoKeijiTDateTextFieldPanelSetting() {
        getKanriInfoKeijiTDateTextFieldPanel().setBounds(new Rectangle(316, 69, 94, 21));
        getKanriInfoKeijiTDateTextFieldPanel().setInputRequired(true);
        // The end date binds to keijdyT and is required, the same way as the start date.
        getKanriInfoKeijiTDateTextFieldPanel().setMappingPropertyName("keijdyT");
        getKanriInfoKeijiTDateTextFieldPanel().setMessage("jgyoschu.hokou.kyomukeijidialog.ilabel.keijinaiyo.keijdyt");
    }

    /**
     * <table >
     * <tr><td class="fcs-label-tag">補説:</td><td>掲示入力画面：管理情報の終了時間選択コンボボックスの設定。</td></tr>
     * <tr><td class="fcs-label-tag">関連帳票:</td><td>無し。</td></tr>
     * </table>
     */
    @Override
    protected void setKanriInfoTTimeComboBoxPanelSetting() {
        getKanriInfoTTimeComboBoxPanel().setBounds(new Rectangle(410, 69, 98, 21));
        getKanriInfoTTimeComboBoxPanel().setInputRequired(true);
        // The end time splits into keijthT and keijtmT in the same way as the start time.
        getKanriInfoTTimeComboBoxPanel().setHourMappingPropertyName("keijthT");
        getKanriInfoTTimeComboBoxPanel().setMinuteMappingPropertyName("keijtmT");
        // Both end-time combos share one message key, as the start-time pair does.
        getKanriInfoTTimeComboBoxPanel().getHourComboBox().setMessage(
            "jgyoschu.hokou.kyomukeijidialog.ilabel.keijinaiyo.keijtt");
        getKanriInfoTTimeComboBoxPanel().getMinuteComboBox().setMessage(
            "jgyoschu.hokou.kyomukeijidialog.ilabel.keijinaiyo.keijtt");
    }

    /**
     * <table >
     * <tr><td class="fcs-label-tag">補説:</td><td>掲示入力画面：管理情報の備考（管理用）項目名ラベルの設定。</td></tr>
     * <tr><td class="fcs-label-tag">関連帳票:</td><td>無し。</td></tr>
     * </table>
     */
    @Override
    protected void setKanriInfoBikoKanriItemLabelSetting() {
        getKanriInfoBikoKanriItemLabel().setLocation(new Point(6, 96));
        getKanriInfoBikoKanriItemLabel().setSize(new Dimension(81, 21));
        // Its text becomes the name of the management remark field below.
        getKanriInfoBikoKanriItemLabel().setMessage("jgyoschu.hokou.kyomukeijidialog.ilabel.keijinaiyo.bikoukanri");
    }

    /**
     * <table >
     * <tr><td class="fcs-label-tag">補説:</td><td>掲示入力画面：管理情報の備考（管理用）テキストフィールドの設定。</td></tr>
     * <tr><td class="fcs-label-tag">関連帳票:</td><td>無し。</td></tr>
     * </table>
     */
    @Override
    protected void setKanriInfoBikouKanriTextFieldSetting() {
        getKanriInfoBikouKanriTextField().setBounds(new Rectangle(93, 96, 755, 23));
        // The name is taken from the label's text, so the label setting above must already have
        // been applied for the field to get a meaningful name.
        getKanriInfoBikouKanriTextField().setName(getKanriInfoBikoKanriItemLabel().getText());
        getKanriInfoBikouKanriTextField().setKanjiInputMode(true);
        // Management remark input is capped at 100 characters and, unlike the sender field, is not
        // marked required.
        getKanriInfoBikouKanriTextField().setLimitLength(100);
        // Binds to kanribiko; the update path sends it, together with the period, when it calls
        // updateKeijikikanAndKanribiko.
        getKanriInfoBikouKanriTextField().setMappingPropertyName("kanribiko");
    }

    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // The panel is registered as the dialog's message viewer on its first creation;
            // because it is reached through getMainSplitPane, this happens while initialize()
            // builds the tree.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * <table >
     * <tr><td class="fcs-label-tag">補説:</td><td>掲示ボタンの設定。</td></tr>
     * <tr><td class="fcs-label-tag">関連帳票:</td><td>無し。</td></tr>
     * </table>
     */
    @Override
    protected void setKeijiButtonSetting() {
        // Posting and update are placed at the same point, (712, 350).
        getKeijiButton().setLocation(new Point(712, 350));
        // The posting, update, delete and cancel buttons are all set to the COMMIT type.
        getKeijiButton().setType(CButton.BUTTON_TYPE.COMMIT);
        getKeijiButton().setMessage("jgyoschu.jihen.kyomukeijidialog.button.keiji");
        getKeijiButton().addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The listener only forwards to keijiButtonAction.
                keijiButtonAction();
            }
        });
    }

    /**
     * <table >
     * <tr><td class="fcs-label-tag">補説:</td><td>掲示ボタンが押下された際に呼び出される処理。</td></tr>
     * <tr><td class="fcs-label-tag">関連帳票:</td><td>無し。</td></tr>
     * </table>
     */
    @Override
    protected void keijiButtonAction() {
        // Messages left from an earlier attempt are cleared first, so the viewer shows only the
        // results of this press.
        getMessageViewer().clear();
        // verifyStates is given the whole dialog as the component to check; on failure an error
        // box is shown and nothing is built or stored.
        if (!SwingUtil.verifyStates(getMessageViewer(), new Component[] { this })) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 入力情報をリクエストに格納する
        JgyoSchuKyomuOpRenkeRequest opRenkeRequest = new JgyoSchuKyomuOpRenkeRequest();
        // The mapped result is reassigned, so the request used from here on is the object
        // mappingToRequest returns, not necessarily the one created on the line above.
        opRenkeRequest = mappingToRequest(opRenkeRequest);

        String kakuninDialogTitle = MessageManager.getMessage("jgyoschu.kyomukeijidialog.title.keijimae");
        String kakuninDialogMessage = MessageManager.getMessage("jgyoschu.kyomukeijidialog.message.keijimae");

        // 即時掲示の場合は確認メッセージを切り替える
        if (isSokujiMessage(opRenkeRequest)) {
            kakuninDialogMessage = MessageManager.getMessage("jgyoschu.kyomukeijidialog.message.sokuji.keijimae");
            kakuninDialogTitle = MessageManager.getMessage("jgyoschu.kyomukeijidialog.title.sokuji.keijimae");
        }

        // Any answer other than YES, including closing the confirmation box, returns with nothing
        // stored.
        if (JOptionPane.showConfirmDialog(this, kakuninDialogMessage, kakuninDialogTitle, JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
            return;
        }

        try {
            // The commit flag is set before the store runs, so it is already true when the store
            // returns false or throws.
            setCommitFlg(true);
            // A true result from updateJyugyoSchedule shows completion and disposes; a false
            // result adds the exclusive-conflict error to the message viewer and shows an error
            // box, leaving the dialog open.
            if (updateJyugyoSchedule(opRenkeRequest)) {
                JOptionPane.showMessageDialog(this,
                    MessageManager.getMessage("jgyoschu.kyomukeijidialog.message.updateend"),
                    MessageManager.getMessage("jgyoschu.kyomukeijidialog.title.updateend"),
                    JOptionPane.INFORMATION_MESSAGE);
                dispose();
            }
            else {
                // 更新できなかった場合
                MessageUtil.addErrorMessage(getMessageViewer(), this,
                    MessageManager.getMessage("jgyoschu.actiondialog.exclusive.dialog.errormessage"));
                SwingUtil.showErrorInfoDialog(this);
            }
        }
        catch (Exception e) {
            // Any exception from the store is logged, the messages are cleared and an
            // exclusive-error dialog is shown; the dialog stays open.
            outputErrorLog(e);
            getMessageViewer().clear();
            // 例外発生
            SwingUtil.showExclusiveErrorDialog(this);
        }
    }

    /**
     * <table >
     * <tr>
     * <td>概要:</td>
     * <td>このメソッドは掲示情報入力ダイアログの修正ボタンに押下時の処理を設定する。</td>
     * </tr>
     * </table>
     */
    @Override
    protected void setUpdateButtonSetting() {
        // Update shares (712, 350) with posting.
        getUpdateButton().setLocation(new Point(712, 350));
        getUpdateButton().setType(CButton.BUTTON_TYPE.COMMIT);
        // The caption is read under the hokou prefix, while the posting and close captions are
        // read under the jihen prefix.
        getUpdateButton().setMessage("jgyoschu.hokou.kyomukeijidialog.button.update");
        getUpdateButton().addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                updateButtonAction();
            }
        });
    }

    /**
     * <table >
     * <tr>
     * <td>概要:</td>
     * <td>このメソッドは掲示情報入力ダイアログの削除ボタンに押下時の処理を設定する。</td>
     * </tr>
     * </table>
     */
    @Override
    protected void setDeleteButtonSetting() {
        // 掲示一覧画面からの遷移の場合
        if (SENIMOTO_TYPE.KEIJILIST_DIALOG.equals(getSenimotoType())) {
            // 取消ありの操作種別の場合のみ右端に配置する
            if (OPE_TYPE.MATI_TORIKESI_YES.equals(getOpeType()) || OPE_TYPE.CHU_TORIKESI_YES.equals(getOpeType()) || OPE_TYPE.KIRE_TORIKESI_YES.equals(getOpeType())) {
                // Only the three *_TORIKESI_YES operation types move delete to the right-hand
                // point; for any other operation type opened from the list, no location is set
                // here.
                getDeleteButton().setLocation(new Point(712, 350));
            }
        }
        else {
            // Outside the list transition, delete sits at (555, 350), the same point as the cancel
            // button.
            getDeleteButton().setLocation(new Point(555, 350));
        }
        // The type, caption and listener are set in every case, whatever location was chosen
        // above.
        getDeleteButton().setType(CButton.BUTTON_TYPE.COMMIT);
        getDeleteButton().setMessage("jgyoschu.hokou.kyomukeijidialog.button.delete");
        getDeleteButton().addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                deleteButtonAction();
            }
        });
    }

    /**
     * <table>
     * <tr>
     * <td>概要:</td>
     * <td>取消ボタンが押下された際のActionをセットする</td>
     * </tr>
     * </table>
     */
    @Override
    protected void setTorikesiButtonSetting() {
        // Cancel always sits at (555, 350).
        getTorikesiButton().setLocation(new Point(555, 350));
        getTorikesiButton().setType(CButton.BUTTON_TYPE.COMMIT);
        getTorikesiButton().setMessage("jgyoschu.hokou.kyomukeijidialog.button.torikesi");
        getTorikesiButton().addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The listener only forwards to torikesiButtonAction.
                torikesiButtonAction();
            }
        });
    }

    /**
     * <table >
     * <tr>
     * <td>概要:</td>
     * <td>このメソッドは掲示情報入力ダイアログの修正ボタンに押下時の処理内容を記述する。</td>
     * </tr>
     * </table>
     */
    protected void updateButtonAction() {
        // Same opening steps as posting: clear messages, then stop with an error box if any input
        // state check fails.
        getMessageViewer().clear();
        if (!SwingUtil.verifyStates(getMessageViewer(), new Component[] { this })) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 入力情報をリクエストに格納する
        JgyoSchuKyomuOpRenkeRequest opRenkeRequest = new JgyoSchuKyomuOpRenkeRequest();
        // The entered values are mapped into a new linking request, and the returned object is
        // kept.
        opRenkeRequest = mappingToRequest(opRenkeRequest);

        // リクエストを作成する
        PrtalKyomuRequest prtalKyomuRequest = getJgyoSchuKyomuOpRenkeAppService()
                .createOrUpdateHokouInfoRequest(getJgyoSchuKeijiInputRequest(), opRenkeRequest);

        String kakuninDialogTitle = MessageManager.getMessage("jgyoschu.kyomukeijidialog.title.keijimae");
        String kakuninDialogMessage = MessageManager.getMessage("jgyoschu.kyomukeijidialog.message.keijimae");

        // The same immediate-posting check as in keijiButtonAction switches the confirmation
        // wording.
        if (isSokujiMessage(opRenkeRequest)) {
            kakuninDialogMessage = MessageManager.getMessage("jgyoschu.kyomukeijidialog.message.sokuji.keijimae");
            kakuninDialogTitle = MessageManager.getMessage("jgyoschu.kyomukeijidialog.title.sokuji.keijimae");
        }

        // Declining returns before any service call, so the request built above is dropped.
        if (JOptionPane.showConfirmDialog(this, kakuninDialogMessage, kakuninDialogTitle, JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
            return;
        }

        // Only the MATI_TORIKESI_NO operation type creates or updates the full make-up
        // information; every other operation type updates just the display period and the
        // management remark.
        try {
            // 操作種別によって更新メソッドを分ける
            if (OPE_TYPE.MATI_TORIKESI_NO.equals(getOpeType())) {
                // 掲示情報を作成または更新
                getJgyoSchuKyomuOpRenkeAppService().createOrUpdateHokouInfo(prtalKyomuRequest);
            }
            else {
                // 掲示期間と管理用備考を更新
                getJgyoSchuPrtalMessageRegisterAppService().updateKeijikikanAndKanribiko(prtalKyomuRequest);
            }

        }
        catch (StaleObjectStateException e) {
            // 例外発生
            getMessageViewer().clear();
            // Only StaleObjectStateException is caught: the dialog shows the exclusive error and
            // returns without setting the commit flag. Other exceptions leave this method.
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }
        // Reached only after the chosen service call has returned normally.
        JOptionPane.showMessageDialog(this,
            MessageManager.getMessage("jgyoschu.kyomukeijidialog.message.updateend"),
            MessageManager.getMessage("jgyoschu.kyomukeijidialog.title.updateend"),
            JOptionPane.INFORMATION_MESSAGE);
        // On this path the commit flag is set after the completion box, unlike posting, which sets
        // it before storing.
        setCommitFlg(true);
        dispose();
    }

    /**
     * <table >
     * <tr>
     * <td>概要:</td>
     * <td>このメソッドは掲示情報入力ダイアログの削除ボタンに押下時の処理内容を記述する。</td>
     * </tr>
     * </table>
     */
    protected void deleteButtonAction() {
        // Delete runs the same input state check over the whole dialog, even though it sends only
        // the message id.
        getMessageViewer().clear();
        if (!SwingUtil.verifyStates(getMessageViewer(), new Component[] { this })) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        String kakuninDialogTitle = MessageManager.getMessage("jgyoschu.kyomukeijidialog.title.delete");
        String kakuninDialogMessage = MessageManager.getMessage("jgyoschu.kyomukeijidialog.message.delete");
        // After YES, the message id from the input request is turned into a long through its
        // toString(), so an id whose text is not a whole number makes Long.parseLong throw before
        // the delete call.
        if (JOptionPane.showConfirmDialog(this, kakuninDialogMessage, kakuninDialogTitle, JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
            return;
        }

        // 掲示情報を削除する
        getJgyoSchuKyomuOpRenkeAppService().updateDeleteKeiji(
            Long.parseLong(getJgyoSchuKeijiInputRequest().getMessgId().toString()));

        // Reached only if updateDeleteKeiji returned normally; nothing in this method catches its
        // exceptions, so on failure no completion box is shown and the dialog stays open.
        JOptionPane.showMessageDialog(this,
            MessageManager.getMessage("jgyoschu.kyomukeijidialog.message.updateend"),
            MessageManager.getMessage("jgyoschu.kyomukeijidialog.title.updateend"),
            JOptionPane.INFORMATION_MESSAGE);

        // The flag and dispose follow the completion box, the same order as in updateButtonAction.
        setCommitFlg(true);
        dispose();
    }

    /**
     * <table>
     * <tr><td class="fcs-label-tag">概要:</td><td>取消ボタンが押下された際の処理を記述する</td></tr>
     * </table>
     */
    protected void torikesiButtonAction() {
        // Cancel starts with the same message clear and state check as the other actions.
        getMessageViewer().clear();
        if (!SwingUtil.verifyStates(getMessageViewer(), new Component[] { this })) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        String kakuninDialogTitle = MessageManager.getMessage("jgyoschu.kyomukeijidialog.title.torikesi");
        String kakuninDialogMessage = MessageManager.getMessage("jgyoschu.kyomukeijidialog.message.torikesi");
        // Declining leaves the notice unchanged; after YES the id is parsed from its string form,
        // the same way as in delete.
        if (JOptionPane.showConfirmDialog(this, kakuninDialogMessage, kakuninDialogTitle, JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
            return;
        }

        // 掲示取消の更新処理を行う
        getJgyoSchuKyomuOpRenkeAppService().updateTorikeshiKeiji(
            Long.parseLong(getJgyoSchuKeijiInputRequest().getMessgId().toString()));

        // 取消完了メッセージ表示
        JOptionPane.showMessageDialog(this,
            MessageManager.getMessage("jgyoschu.kyomukeijidialog.message.torikesiend"),
            MessageManager.getMessage("jgyoschu.kyomukeijidialog.title.torikesiend"),
            JOptionPane.INFORMATION_MESSAGE);
        // The flag is set only after the cancel call and the completion box have both finished
        // without an exception.
        setCommitFlg(true);
        dispose();
    }

    /**
     * <table >
     * <tr>
     * <td>概要:</td>
     * <td>このメソッドは掲示情報入力ダイアログを閉じる処理を設定する。</td>
     * </tr>
     * </table>
     */
    @Override
    protected void setCloseButtonSetting() {
        // Close sits at the bottom left, away from the commit buttons on the right.
        getCloseButton().setLocation(new Point(11, 350));
        // The CLOSE attribute is given to this button alone; the others are set by type instead.
        getCloseButton().setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
        getCloseButton().setMessage("jgyoschu.jihen.kyomukeijidialog.button.close");
        getCloseButton().addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The listener forwards to closeButtonAction, so whatever that method does decides
                // the result of closing.
                closeButtonAction();
            }
        });
    }

    /**
     * <table >
     * <tr><td class="fcs-label-tag">補説:</td><td>補講情報と掲示情報をデータベースに格納する。</td></tr>
     * <tr><td class="fcs-label-tag">関連帳票:</td><td>無し。</td></tr>
     * </table>
     * @param opRenkeRequest 業務情報連携Requestオブジェクト
     * @return boolean 格納結果
     */
    @Override
    protected boolean updateJyugyoSchedule(JgyoSchuKyomuOpRenkeRequest opRenkeRequest) {

        // リクエストクラスを作成する
        PrtalKyomuRequest request = getJgyoSchuKyomuOpRenkeAppService()
                .createOrUpdateHokouInfoRequest(getJgyoSchuKeijiInputRequest(), opRenkeRequest);

        // The portal request is built with the same service method the update path uses; the store
        // call then gets the schedule bean's sstyykid, the bean itself and that request, and its
        // boolean result is what keijiButtonAction branches on.
        return getJgyoSchuAppService().storeHokouMainWithKeiji(getUpdateJyugyoScheduleBean().getSstyykid(),
            getUpdateJyugyoScheduleBean(), request);
    }

    /**
     * <table >
     * <tr><td class="fcs-label-tag">補説:</td><td>掲示内容の入力項目の活性/非活性を設定する。</td></tr>
     * <tr><td class="fcs-label-tag">関連帳票:</td><td>無し。</td></tr>
     * </table>
     */
    public void setKeijiNaiyoEnabledSetting() {
        // One result from enabledKeijiNaiyo enables or disables both the sender and public remark
        // fields together, so the two never differ.
        boolean enabled = enabledKeijiNaiyo();
        getKeijinaiyoSenderTextField().setEnabled(enabled);
        getKeijiNaiyoBikouKeijiTextField().setEnabled(enabled);
    }

    /**
     * <table >
     * <tr>
     * <td>概要:</td>
     * <td>このメソッドは掲示ステータスの表示/非表示を設定する。</td>
     * </tr>
     * </table>
     * @param visible boolean
     */
    public void setKeijiStatusVisible(boolean visible) {
        // The item label and its value label are always switched together, so neither shows
        // without the other.
        getKeijiStatusItemLabel().setVisible(visible);
        getKeijiStatusLabel().setVisible(visible);
    }

}
