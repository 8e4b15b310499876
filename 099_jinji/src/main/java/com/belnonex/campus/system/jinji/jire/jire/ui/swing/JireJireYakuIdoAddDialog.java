/*
 * A Swing dialog for entering, editing or deleting one JYidji row, a position entry of the "add"
 * kind (KubunJkcmn.YAKUSYOKUIDO_TSUIKA). The row belongs to a selected person and JHatri. Each
 * constructor stores the caller's bean, dates and pending insert, update and delete JHatri lists
 * through init(), builds the form lazily, and then fills it from the bean's existing JYidji.
 * Confirming runs verify(), which checks the input and looks for an overlapping entry with the
 * same position and affiliation in the pending lists, the on-screen list and, through
 * JHatriAppService, stored data. On success mappingToResponse() writes the form into the caller's
 * bean in place. The caller reads getDialogResult() after the dialog is disposed to learn whether
 * to insert, update, delete or ignore.
 */
package com.belnonex.campus.system.jinji.jire.jire.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JHatri;
import com.belnonex.campus.domain.JYidji;
import com.belnonex.campus.domain.JYidjiPK;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkysy.app.JHatriAppService;
import com.belnonex.campus.domain.jkysy.bean.JHatriRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireResponse;
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireYakuIdoBean;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.HelpSyozkSearchButton;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JKSyozkComboBox;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

/**
 * 
 * 教員履歴 役職追加ダイアログ画面
 * 
 */
public class JireJireYakuIdoAddDialog extends CDialog implements StateVerifiable{
    
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -5386837072825247377L;
    // Swingコンポーネント
    private JSplitPane bodySplitPane = null;
    /**
     * Root content panel holding the split pane; it and every other widget field stay null until
     * their getter first creates them.
     */
    private CPanel baseContentPanel = null;
    private CPanel cPanel = null;
    /**
     * Item label whose text is also reused to build the end-date field's name, so it must exist
     * before getTekenddyTextField() first runs.
     */
    private CItemLabel teksttdyLabel = null;
    private CLabel fromtoLabel1 = null;
    private CLabel teksttdyLabel1 = null;
    private DateTextFieldPanel tekenddyTextField = null;
    private CLabel tekenddyLabel = null;
    private CItemLabel newYaksykcdLabel = null;
    private CodeComboBox newYaksykcdComboBox = null;
    private CItemLabel syozkcdLabel = null;
    private JKSyozkComboBox syozkcdComboBox = null;
    private CItemLabel kenmuflgLabel = null;
    private CCheckBox kenmuflgCheckBox = null;
    private CItemLabel jirjiycdLabel = null;
    private CodeComboBox jirjiycdComboBox = null;
    private CButton cancelButton = null;
    private CButton deleteButton = null;
    private CButton updateButton = null;
    private HelpSyozkSearchButton helpSyozkSearchButton = null;
    private MessagePanel messagePanel = null;

    /**
     * Edit mode (ENTRY or otherwise) stored by setType(); it decides the button look, whether end
     * date is prefilled, and whether confirming reports Insert or Update.
     */
    private JireJireJireiDialog.OPERATION_TYPE type;
    /** ダイアログの終了方法(結果) */
    private JireJireJireiDialog.DialogResult dialogResult = JireJireJireiDialog.DialogResult.Cancel;

    /** 役職異動レスポンス */
    private JireJireYakuIdoBean yakuIdoBean;
    /** 発令日 */
    private Date haturedy;
    /** 次の役発番号 */
    private int nextYakhatno;
    /** 適用期間From */
    private Date teksttdy;
    /** 参照モード */
    private boolean referenceMode;
    /** 役職異動リスト */
    private List<JireJireYakuIdoBean> yakuIdoList = new ArrayList<JireJireYakuIdoBean>();
    /** 登録発令リスト */
    private List<JHatri> insertJHatriList = new ArrayList<JHatri>();
    /** 削除発令リスト */
    private List<JHatri> deleteJHatriList = new ArrayList<JHatri>();
    /** 更新発令リスト */
    private List<JHatri> updateJHatriList = new ArrayList<JHatri>();
    /** 選択した教員 */
    private JireJireResponse selectedKysyk = null;
    /** 選択した発令 */
    private JHatri jhatri = null;

    /**
     * コンストラクタ
     * @param owner
     *            親フレーム
     * @param type
     *            データ編集状態
     * @param bean
     *            役職異動レスポンス
     * @param haturedy
     *            発令日
     * @param referenceMode
     *            参照モード
     * @param nextYakhatno
     *            次の役発番号
     * @param yakuIdoList
     *            役職異動リスト
     * @param insertJHatriList
     *            登録発令リスト
     * @param deleteJHatriList
     *            削除発令リスト
     * @param updateJHatriList
     *            更新発令リスト
     * @param selectedKysyk
     *            選択した教員
     * @param jhatri
     *            選択した発令
     */
    public JireJireYakuIdoAddDialog(Frame owner, JireJireJireiDialog.OPERATION_TYPE type,
                                      JireJireYakuIdoBean bean,
                                      Date haturedy, 
                                      boolean referenceMode,
                                      int nextYakhatno,
                                      List<JireJireYakuIdoBean> yakuIdoList,
                                      List<JHatri> insertJHatriList,
                                      List<JHatri> deleteJHatriList,
                                      List<JHatri> updateJHatriList,
                                      JireJireResponse   selectedKysyk,
                                      JHatri jhatri) {
        // Only this constructor takes a key number; the other leaves nextYakhatno at its int
        // default of 0, which mappingToResponse() then uses for a newly created JYidji key.
        super(owner);
        
        // Stored before init() so the value is in place whatever init() or its overrides do; it is
        // read only when a new JYidji is created on confirm.
        setNextYakhatno(nextYakhatno);
        
        // 初期化
        init(type, bean, haturedy, referenceMode, yakuIdoList, insertJHatriList, deleteJHatriList, updateJHatriList, selectedKysyk, jhatri);
    }
    
    /**
     * コンストラクタ
     * 
     * @param owner
     *            親フレーム
     * @param type
     *            データ編集状態
     * @param bean
     *            役職異動レスポンス
     * @param haturedy
     *            発令日
     * @param referenceMode
     *            参照モード
     * @param yakuIdoList
     *            役職異動リスト
     * @param insertJHatriList
     *            登録発令リスト
     * @param deleteJHatriList
     *            削除発令リスト
     * @param updateJHatriList
     *            更新発令リスト
     * @param selectedKysyk
     *            選択した教員
     * @param jhatri
     *            選択した発令
     */
    public JireJireYakuIdoAddDialog(Frame owner, JireJireJireiDialog.OPERATION_TYPE type,
                                      JireJireYakuIdoBean bean,
                                      Date haturedy, 
                                      boolean referenceMode,
                                      List<JireJireYakuIdoBean> yakuIdoList,
                                      List<JHatri> insertJHatriList,
                                      List<JHatri> deleteJHatriList,
                                      List<JHatri> updateJHatriList,
                                      JireJireResponse   selectedKysyk,
                                      JHatri jhatri) {
        // Same as the first constructor except nextYakhatno is not set, so a JYidji created on
        // confirm gets key number 0.
        super(owner);

        // 初期化
        init(type, bean, haturedy, referenceMode, yakuIdoList, insertJHatriList, deleteJHatriList, updateJHatriList, selectedKysyk, jhatri);
    }
    
    /** 受け取った値を保持し、画面を初期化する。 */
    protected void init(JireJireJireiDialog.OPERATION_TYPE type,
                        JireJireYakuIdoBean bean,
                        Date haturedy, 
                        boolean referenceMode, 
                        List<JireJireYakuIdoBean> yakuIdoList, 
                        List<JHatri> insertJHatriList,
                        List<JHatri> deleteJHatriList,
                        List<JHatri> updateJHatriList,
                        JireJireResponse   selectedKysyk,
                        JHatri jhatri) {
        // setType() runs first and already creates the update and delete buttons through their
        // lazy getters to set their look and visibility.
        setType(type);
        // 受取った役職異動レスポンスを保持
        setYakuIdoBean(bean);
        // 受取った発令日を保持
        setHaturedy(haturedy); 
        // 参照モード
        setReferenceMode(referenceMode);
        // 役職異動リスト
        setYakuIdoList(yakuIdoList);
        // 登録発令リスト
        setInsertJHatriList(insertJHatriList);
        // 削除発令リスト
        setDeleteJHatriList(deleteJHatriList);
        // 更新発令リスト
        setUpdateJHatriList(updateJHatriList);
               
        // 選択した教員
        setSelectedKysyk(selectedKysyk);        
        // 選択した発令
        setJhatri(jhatri);        

        // Builds the widgets; it must come after setHaturedy() because getTekenddyLabel() reads
        // the issue date when it is first created inside initialize().
        initialize();
        
        // 発令日保持
        setTeksttdy(getHaturedy());
        
        // 発令種別＝役職追加
        if(getYakuIdoBean().getJyidji() != null && KubunJkcmn.YAKUSYOKUIDO_TSUIKA.valueEquals(getYakuIdoBean().getJyidji().getYakidokn())) {
            // 更新モード時に値を設定
            if (JireJireJireiDialog.OPERATION_TYPE.UPDATE.equals(getOperationType())) {
                // The end date is copied only when editing, so an ENTRY dialog opened with a
                // prefilled add-type bean starts with an empty end date.
                getTekenddyTextField().setDate(getYakuIdoBean().getJyidji().getTekenddy());
            }
            // Prefilling happens only when the bean already carries a JYidji whose yakidokn is the
            // add kind; otherwise every input stays at its empty first item.
            getNewYaksykcdComboBox().setSelectedCode(getYakuIdoBean().getJyidji().getYaksykcd());
            // The affiliation combo is selected by a key built from the stored setti code and the
            // five affiliation codes of the JYidji.
            getSyozkcdComboBox().setSelectedSyozk(new SyozkPK(getYakuIdoBean().getJyidji().getSettiCd()
                                                             ,getYakuIdoBean().getJyidji().getSyozkcd1()
                                                             ,getYakuIdoBean().getJyidji().getSyozkcd2()
                                                             ,getYakuIdoBean().getJyidji().getSyozkcd3()
                                                             ,getYakuIdoBean().getJyidji().getSyozkcd4()
                                                             ,getYakuIdoBean().getJyidji().getSyozkcd5()
                                                             ));

            // The checkbox is ticked only for the TAISYOU_YES value, which matches the checked
            // value given in getKenmuflgCheckBox(), so the flag round-trips through mapping.
            if(KubunCommon.TAISYOU_YES.valueEquals(getYakuIdoBean().getJyidji().getKenmuflg())) {
                getKenmuflgCheckBox().setSelected(true);
            } else {
                getKenmuflgCheckBox().setSelected(false);
            }

            getJirjiycdComboBox().setSelectedCode(getYakuIdoBean().getJyidji().getJirjiycd());
        }
        
        // 参照モード時の処理
        if(isReferenceMode()){
            // 入力項目の使用可否設定
            SwingUtil.setEnabledToComponentsExceptedLabel(
                false,
                new Component[] {getTekenddyTextField()
                                ,getNewYaksykcdComboBox()
                                ,getSyozkcdComboBox()
                                ,getHelpSyozkSearchButton()
                                ,getKenmuflgCheckBox()
                                ,getJirjiycdComboBox()
                                }
                );
            // ボタンの使用可否設定
            getDeleteButton().setEnabled(false);
            // In reference mode only the cancel button stays usable, so the dialog can end only
            // with the Cancel result or by being hidden.
            getUpdateButton().setEnabled(false);
        }        
    }

    /**
     * ダイアログの初期化を行う。
     */
    protected void initialize() {
        // The size is fixed and resizing is off because every widget is placed at hard-coded
        // coordinates; the split pane below uses 415 x 248 of this 419 x 278 window.
        setSize(new Dimension(419, 278));
        // Closing from the title bar only hides the window and sets no result, so the result stays
        // at its Cancel default unless a button changed it.
        setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);

        // ダイアログサイズ変更禁止
        setResizable(false);

        // The title text comes from the message resources for the current locale.
        setTitle(MessageManager.getMessage(getLocale(), "jirejire.dialogtitle.yakuido"));
        setContentPane(getBaseContentPanel());
    }

    /**
     * ベースとなるコンテントパネルを返却する。
     * 
     * @return ベースとなるコンテントパネル
     */
    protected CPanel getBaseContentPanel() {
        // Like every widget getter here, this creates its component on the first call and returns
        // the same instance afterwards, so the order of first calls decides when each widget
        // exists.
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getBodySplitPane(), null);
        }
        return baseContentPanel;
    }

    /**
     * ボディとなる分割パネルを生成して返却する。
     * 
     * @return ボディとなる分割パネル
     */
    protected JSplitPane getBodySplitPane() {

        if (bodySplitPane == null) {
            // A vertical split with the form on top and the message panel below; disabling it with
            // a fixed divider at 174 stops the user from resizing the two areas.
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(4);
            bodySplitPane.setDividerLocation(174);
            bodySplitPane.setBounds(new java.awt.Rectangle(0, 0, 415, 248));
            bodySplitPane.setEnabled(false);
            bodySplitPane.setTopComponent(getCPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        }
        return bodySplitPane;
    }

    /**
     * コンテントとなるパネルを生成して返却する。
     * 
     * @return コンテントとなるパネル
     */
    protected CPanel getCPanel() {

        if (cPanel == null) {

            // The five item labels are created before any getter below runs, because
            // getTekenddyTextField() and getNewYaksykcdComboBox() read teksttdyLabel and
            // newYaksykcdLabel text for their component names.
            teksttdyLabel = new CItemLabel();
            teksttdyLabel.setLocation(new Point(9, 6));
            teksttdyLabel.setPreferredSize(new Dimension(81, 21));
            teksttdyLabel.setSize(new Dimension(81, 21));
            teksttdyLabel.setText(MessageManager.getMessage(getLocale(), "jirejire.ilabel.tekiyokikan"));

            fromtoLabel1 = new CLabel();
            fromtoLabel1.setLocation(new Point(229, 6));
            fromtoLabel1.setHorizontalAlignment(SwingConstants.CENTER);
            fromtoLabel1.setSize(new Dimension(28, 21));
            fromtoLabel1.setText(MessageManager.getMessage(getLocale(), "jirejire.label.fromto"));

            newYaksykcdLabel = new CItemLabel();
            newYaksykcdLabel.setLocation(new Point(9, 33));
            newYaksykcdLabel.setPreferredSize(new Dimension(81, 21));
            newYaksykcdLabel.setSize(new Dimension(81, 21));
            newYaksykcdLabel.setText(MessageManager.getMessage(getLocale(), "jirejire.ilabel.newyaku"));

            syozkcdLabel = new CItemLabel();
            syozkcdLabel.setLocation(new Point(9, 60));
            syozkcdLabel.setPreferredSize(new Dimension(81, 21));
            syozkcdLabel.setSize(new Dimension(81, 21));
            syozkcdLabel.setText(MessageManager.getMessage(getLocale(), "jirejire.ilabel.newsyozk"));

            kenmuflgLabel = new CItemLabel();
            kenmuflgLabel.setLocation(new Point(9, 87));
            kenmuflgLabel.setPreferredSize(new Dimension(81, 21));
            kenmuflgLabel.setSize(new Dimension(81, 21));
            kenmuflgLabel.setText(MessageManager.getMessage(getLocale(), "jYidji.kenmuflg"));

            jirjiycdLabel = new CItemLabel();
            jirjiycdLabel.setLocation(new Point(9, 114));
            jirjiycdLabel.setPreferredSize(new Dimension(81, 21));
            jirjiycdLabel.setSize(new Dimension(81, 21));
            jirjiycdLabel.setText(MessageManager.getMessage(getLocale(), "jYidji.jirjiycd"));

            cPanel = new CPanel();
            cPanel.add(teksttdyLabel, null);
            cPanel.add(fromtoLabel1, null);
            cPanel.add(newYaksykcdLabel, null);
            cPanel.add(syozkcdLabel, null);
            cPanel.add(kenmuflgLabel,null);
            cPanel.add(jirjiycdLabel,null);
            // Widgets are added in a fixed order after the labels; input getters come before the
            // buttons, whose getters may already have been created by setType().
            cPanel.add(getTeksttdyLabel1(), null);
            cPanel.add(getTekenddyTextField(), null);
            cPanel.add(getTekenddyLabel(), null);
            cPanel.add(getNewYaksykcdComboBox(), null);
            cPanel.add(getSyozkcdComboBox(), null);
            cPanel.add(getHelpSyozkSearchButton(), null);
            cPanel.add(getKenmuflgCheckBox(), null);
            cPanel.add(getJirjiycdComboBox(), null);
            cPanel.add(getCancelButton(), null);
            cPanel.add(getDeleteButton(), null);
            cPanel.add(getUpdateButton(), null);
        }
        return cPanel;
    }

    /**
     * メッセージパネルを生成して返却する。
     * 
     * @return メッセージパネル
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            // verify() clears this panel and adds its range and overlap errors to it.
            messagePanel = new MessagePanel();
        }
        return messagePanel;
    }

    /**
     * 発令日ラベル1を生成して返却する。
     * 
     * @return 発令日ラベル1
     */
    protected CLabel getTeksttdyLabel1() {
        if (teksttdyLabel1 == null) {
            // Shows the start date of the period as text; setTeksttdy() fills it with the issue
            // date during init().
            teksttdyLabel1 = new CLabel();
            teksttdyLabel1.setLocation(new Point(96, 6));
            teksttdyLabel1.setPreferredSize(new Dimension(127, 25));
            teksttdyLabel1.setSize(new Dimension(127, 21));
        }
        return teksttdyLabel1;
    }
    /**
     * 終了日テキストフィールドパネルを生成して返却する。
     * 
     * @return 終了日テキストフィールドパネル
     * @see DateTextFieldPanel
     */
    protected DateTextFieldPanel getTekenddyTextField() {
        if (tekenddyTextField == null) {
            // End-date input on the same row as the start-date label, to the right of the from-to
            // separator; an empty value means an open-ended period.
            tekenddyTextField = new DateTextFieldPanel(true);
            tekenddyTextField.setLocation(new Point(260, 6));
            tekenddyTextField.setPreferredSize(new Dimension(127, 25));
            tekenddyTextField.setSize(new Dimension(127, 21));
            // The field name is the period label text with a suffix, and verify() puts this name
            // into the range error message.
            tekenddyTextField.getDateTextField().setName(teksttdyLabel.getText() + "終了日");
            
            // Era and format types come from JKDateUtil so the date is shown the same way as in
            // other screens of the module.
            tekenddyTextField.setEraType(JKDateUtil.getEraType());
            tekenddyTextField.setFormatType(JKDateUtil.getFormatType());
            
            tekenddyTextField.getDateTextField().setMaxDateShow(false);
            
        }
        return tekenddyTextField;
    }

    /**
     * 終了日ラベルを生成して返却する。
     * 
     * @return 終了日ラベル
     */
    protected CLabel getTekenddyLabel() {
        if (tekenddyLabel == null) {
            // Read-only label showing the issue date, with the same location and size as the
            // end-date field.
            tekenddyLabel = new CLabel();
            tekenddyLabel.setLocation(new Point(260, 6));
            tekenddyLabel.setPreferredSize(new Dimension(127, 25));
            tekenddyLabel.setSize(new Dimension(127, 21));
            tekenddyLabel.setText(DateUtil.convertDateToString(getHaturedy()));
        }
        return tekenddyLabel;
    }

    /**
     * 所属コンボボックスを生成して返却する。
     * 
     * @return 所属コンボボックス
     * @see JKSyozkComboBox
     */
    protected JKSyozkComboBox getSyozkcdComboBox() {
        if (syozkcdComboBox == null) {
            // Affiliation choice with an empty first item; verify() and syozkEquals() read its
            // selected key to compare against existing entries.
            syozkcdComboBox = new JKSyozkComboBox();
            syozkcdComboBox.setBounds(new Rectangle(96, 60, 281, 21));
            syozkcdComboBox.setDisplayType(JKSyozkComboBox.DisplayType.SZKNAM_R);
            syozkcdComboBox.setDisplayFirstEmptyItem(true);
        }
        return syozkcdComboBox;
    }

    protected HelpSyozkSearchButton getHelpSyozkSearchButton(){
        if(helpSyozkSearchButton == null){
            // The help button is bound to the affiliation combo through setSyozkComboBox() and
            // sits right of it on the same row.
            helpSyozkSearchButton = new HelpSyozkSearchButton();
            helpSyozkSearchButton.setBounds(new Rectangle(383, 60, 21, 20));
            helpSyozkSearchButton.setSyozkComboBox(getSyozkcdComboBox());
        }
        return helpSyozkSearchButton;
    }
    
    /**
     * 役職異動レスポンスを返却する。
     * 
     * @return 役職異動レスポンス
     * @see JireJireYakuIdoBean
     */
    protected JireJireYakuIdoBean getYakuIdoBean() {
        return yakuIdoBean;
    }

    /**
     * 役職異動レスポンスを保持する。
     * 
     * @param yakuIdoBean
     *            役職異動レスポンス
     * @see JireJireYakuIdoBean
     */
    protected void setYakuIdoBean(JireJireYakuIdoBean yakuIdoBean) {
        this.yakuIdoBean = yakuIdoBean;
    }

    /**
     * 発令日を返却する。
     * 
     * @return 発令日
     */
    protected Date getHaturedy() {
        return haturedy;
    }

    /**
     * 発令日を保持する。
     * 
     * @param haturedy
     *            発令日
     */
    protected void setHaturedy(Date haturedy) {
        this.haturedy = haturedy;
    }

    /**
     * 新役職コンボボックスを生成して返却する。
     * 
     * @return 新役職コンボボックス
     * @see CodeComboBox
     */
    protected CodeComboBox getNewYaksykcdComboBox() {
        if (newYaksykcdComboBox == null) {
            // Position code choice from the KubunCommon.CODE_KYOSYOYAKUSYOKU code list; it is
            // marked required so SwingUtil.verifyStates() in verify() can report it when empty.
            newYaksykcdComboBox = new CodeComboBox();
            newYaksykcdComboBox.setLocation(new Point(96, 33));
            newYaksykcdComboBox.setSize(new Dimension(201, 21));
            newYaksykcdComboBox.setCodeCategory(KubunCommon.CODE_KYOSYOYAKUSYOKU);
            newYaksykcdComboBox.setDisplayFirstEmptyItem(true);
            // The mapping property name is what SwingUtil.mappingComponentsToRequest() uses to
            // write the selected code into the JYidji in mappingToResponse(JYidji).
            newYaksykcdComboBox.setMappingPropertyName("yaksykcd");
            newYaksykcdComboBox.setInputRequired(true);
            newYaksykcdComboBox.setName(newYaksykcdLabel.getText());
        }
        return newYaksykcdComboBox;
    }

    
    /**
     * 兼務区分チェックボックスを生成して返却する。
     * 
     * @return 兼務区分チェックボックス
     */
    protected CCheckBox getKenmuflgCheckBox() {
        if (kenmuflgCheckBox == null) {
            // The box maps a ticked state to the TAISYOU_YES value and an unticked one to null
            // under the kenmuflg property.
            kenmuflgCheckBox = new CCheckBox();
            kenmuflgCheckBox.setLocation(new Point(96, 87));
            kenmuflgCheckBox.setSize(new Dimension(201, 21));
            kenmuflgCheckBox.setMessage("jirejire.checkbox.kenmuflg");
            kenmuflgCheckBox.setMappingPropertyName("kenmuflg");
            kenmuflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            kenmuflgCheckBox.setUncheckedValue(null);
        }
        return kenmuflgCheckBox;
    }

    /**
     * <br>
     * [機  能] 発令事由コンボボックスを戻す<br>
     * [解  説] 発令事由コンボボックスを戻す<br>
     * [備  考]<br>
     *
     * @return CodeComboBox 発令事由コンボボックス
     */
    protected CodeComboBox getJirjiycdComboBox() {
        if(jirjiycdComboBox == null) {
            // Reason code choice from the KubunJkcmn.CODE_HATSUREIJIYU list, narrowed by the
            // filter below.
            jirjiycdComboBox = new CodeComboBox();
            jirjiycdComboBox.setLocation(new Point(96, 114));
            jirjiycdComboBox.setSize(new Dimension(201, 21));
            // The filter keeps a code only when its getCdkan01() value equals
            // KubunJkcmn.JIREI_IDO; all other codes in the category are left out of the list.
            jirjiycdComboBox.setCodeCategory(KubunJkcmn.CODE_HATSUREIJIYU,new Filter<Code>(){
                @Override
                public boolean accept(Code code) {
                    // 異動レベルが「異動」の場合のみ
                    if(KubunJkcmn.JIREI_IDO.valueEquals(code.getCdkan01())) {
                        return true;
                    } 
                    return false;
                }
            });
            jirjiycdComboBox.setDisplayFirstEmptyItem(true);
            jirjiycdComboBox.setMappingPropertyName("jirjiycd");
        }
        return jirjiycdComboBox;
    }    
    
    
    /**
     * 取消ボタンを生成して返却する。
     * 
     * @return 取消ボタン
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            // Cancel sets the Cancel result and disposes; because the field already defaults to
            // Cancel, this only matters if another result was set earlier.
            cancelButton = new CButton();
            cancelButton.setMessage("jirejire.button.cancel");
            cancelButton.setBounds(new Rectangle(9, 141, 75, 24));
            cancelButton.setFocusable(false);
            cancelButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    setDialogResult(JireJireJireiDialog.DialogResult.Cancel);
                    dispose();
                }
            });
        }
        return cancelButton;
    }

    /**
     * 削除ボタンを生成して返却する。
     * 
     * @return 削除ボタン
     */
    protected CButton getDeleteButton() {
        if (deleteButton == null) {
            // The delete button is hidden in ENTRY mode by setType() and disabled in reference
            // mode, so it only acts on an existing row being edited.
            deleteButton = new CButton();
            deleteButton.setMessage("jirejire.button.delete");
            deleteButton.setBounds(new Rectangle(168, 141, 75, 24));
            deleteButton.setFocusable(false);
            // A yes/no confirmation is shown first; only YES sets the Delete result and disposes,
            // while NO or closing the prompt leaves this dialog open with its result unchanged.
            deleteButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // 確認ダイアログを生成
                    int result = javax.swing.JOptionPane.showConfirmDialog(JireJireYakuIdoAddDialog.this
                                                                          ,MessageManager.getMessage(getLocale(), "delete.dialog.message")
                                                                          ,MessageManager.getMessage(getLocale(), "delete.dialog.title")
                                                                          ,JOptionPane.YES_NO_OPTION
                                                                          );
                    // はい選択時
                    if(result == JOptionPane.YES_OPTION) {
                        // Dialog終了結果に"削除"
                        setDialogResult(JireJireJireiDialog.DialogResult.Delete);
                        // Dialog画面を閉じる
                        dispose();
                    }
                }
            });
        }
        return deleteButton;
    }

    /**
     * 確定ボタンを生成して返却する。
     * 
     * @return 確定ボタン
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            // Confirm button; setType() also styles it as COMMIT or UNCOMMIT depending on the edit
            // mode.
            updateButton = new CButton();
            updateButton.setMessage("jirejire.button.determine");
            updateButton.setLocation(new Point(252, 141));
            updateButton.setSize(new Dimension(150, 24));
            updateButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // The result is chosen only after verify() passes: ENTRY gives Insert, any
                    // other mode gives Update. mappingToResponse() then writes into the caller's
                    // bean before the dialog closes, and on failure an error dialog is shown and
                    // the dialog stays open.
                    if (verify(getMessagePanel())) {
                        if(JireJireJireiDialog.OPERATION_TYPE.ENTRY.equals(getOperationType())) {
                            // Dialog終了結果にinsert
                            setDialogResult(JireJireJireiDialog.DialogResult.Insert);
                        } else {
                            setDialogResult(JireJireJireiDialog.DialogResult.Update);
                        }
                        // ビーン保持処理
                        mappingToResponse();
                        // Dialog画面を閉じる
                        dispose();
                    } else {
                        SwingUtil.showErrorInfoDialog(JireJireYakuIdoAddDialog.this);
                    }
                }
            });
        }
        return updateButton;
    }
    /**
     * <br>
     * 終了した場合の処理を設定します<br>
     * [備考]<br>
     * @param dialogResult ダイアログ終了理由
     */
    protected void setDialogResult(JireJireJireiDialog.DialogResult dialogResult) {
        // Read by the caller through getDialogResult() after the dialog closes to decide what to
        // do with the bean.
        this.dialogResult = dialogResult;
    }
    /**
     * <br>
     * 呼び出し元画面で終了した場合の処理を取得 <br>
     * [備考]<br>
     * @return 終了理由
     */
    protected JireJireJireiDialog.DialogResult getDialogResult() {
        return dialogResult;
    }

    /**
     * データ編集状態を返却する。<BR>
     *
     * @return データ編集状態
     */
    protected JireJireJireiDialog.OPERATION_TYPE getOperationType() {
        return type;
    }

    /**
     * データ編集状態を設定する。<BR>
     *
     * @param type
     *            データ編集状態
     */
    protected void setType(JireJireJireiDialog.OPERATION_TYPE type) {
        this.type = type;

        // ENTRY hides delete and uses the UNCOMMIT style; any other mode shows delete with the
        // COMMIT style. The label key is the same in both branches.
        if (type.equals(JireJireJireiDialog.OPERATION_TYPE.ENTRY)) {
            getUpdateButton().setMessage("jirejire.button.determine");
            getUpdateButton().setType(CButton.BUTTON_TYPE.UNCOMMIT);
            getDeleteButton().setVisible(false);
        } else {
            getUpdateButton().setMessage("jirejire.button.determine");
            getUpdateButton().setType(CButton.BUTTON_TYPE.COMMIT);
            getDeleteButton().setVisible(true);
        }

    }
    /**
     * 適用期間From。
     * 
     * @return 適用期間From
     */
    protected Date getTeksttdy() {
        return teksttdy;
    }

    /**
     * 適用期間Fromを設定する。<BR>
     *
     * @param teksttdy 適用期間From
     */
    protected void setTeksttdy(Date teksttdy) {
        this.teksttdy = teksttdy;
        // Keeps the stored start date and its display label in step; verify() compares against the
        // stored value, not the label text.
        getTeksttdyLabel1().setText(DateUtil.convertDateToString(teksttdy));
    }

    /**
     * チェック処理を行う。
     * 
     * @param messageViewer
     *            メッセージ表示インタフェース
     * @return true : 正常 false: エラー
     * 
     */
    public boolean verify(MessageViewer messageViewer) {

        // Checks run in a fixed order and all errors are collected into the viewer before
        // returning: component states, end date against start date, then the overlap search across
        // four sources.
        boolean result = true;
        // メッセージパネルのクリア
        messageViewer.clear();

        // 各コンポーネントの初期チェックを行う。
        result = SwingUtil.verifyStates(messageViewer, new Component[] {getTekenddyTextField(), getNewYaksykcdComboBox(),});

        // 終了日の範囲チェック
        if ((getTekenddyTextField().getDate() != null) 
            && (getTekenddyTextField().getDate().compareTo(getTeksttdy()) < 0)) {
            // 終了日が適用期間Fromより前の場合エラー
            result = false;
            // Equal dates pass; only an end date strictly before the start date is an error, for
            // example end 2020-03-31 with start 2020-04-01.
            messageViewer.addMessage(new MessageObject[] {MessageUtil.createMessage(getTekenddyTextField(),
                                                                                    MessageManager.getMessage(getLocale(),
                                                                                                              "range.error.message",
                                                                                                              new Object[] {getTekenddyTextField().getDateTextField().getName()}),
                                                                                    MessageLevel.ERROR),});
        }              

        // 終了日
        Date tekenddy = getTekenddyTextField().getDate();
                
        if (tekenddy == null) {
            // An empty end date is treated as the maximum date, so an open-ended entry overlaps
            // every later entry with the same position and affiliation.
            tekenddy = DateUtil.getMaximumDate();
        }
        
        // 同じ役職・所属で期間が重複する役職異動が存在する場合、エラー
        boolean jyidjiExistFlg = false;
        // 登録予定データとの重複チェック
        for(JHatri tmpJHatri : getInsertJHatriList()) {
            // Once an overlap is found, the remaining pending JHatri rows are skipped, and rows
            // with no JYidji list are ignored.
            if (!jyidjiExistFlg && tmpJHatri.getJYidjis() != null) {
                jyidjiExistFlg = isExistJYidji(tmpJHatri,tekenddy);
            }
        }
        // 更新予定データとの重複チェック
        for(JHatri tmpJHatri : getUpdateJHatriList()) {
            if (!jyidjiExistFlg && tmpJHatri.getJYidjis() != null) {
                jyidjiExistFlg = isExistJYidji(tmpJHatri,tekenddy);
            }        
        }
        // 画面上情報に対するデータの重複チェック
        for (JireJireYakuIdoBean tmpBean : getYakuIdoList()) {
            // An on-screen entry counts only if its position code and all six affiliation codes
            // match the current selection; unlike isExistJYidji(), no approval-state test is
            // applied here.
            if (tmpBean.getJyidji() != null && StringUtil.nullToEmpty(tmpBean.getJyidji().getYaksykcd()).equals(
                                                    getNewYaksykcdComboBox().getSelectedCode().getComp_id().getCodeNo()) 
                    && syozkEquals(tmpBean.getJyidji().getSettiCd(), 
                                   tmpBean.getJyidji().getSyozkcd1(), 
                                   tmpBean.getJyidji().getSyozkcd2(), 
                                   tmpBean.getJyidji().getSyozkcd3(), 
                                   tmpBean.getJyidji().getSyozkcd4(), 
                                   tmpBean.getJyidji().getSyozkcd5())) {
                // 発令が、有効期間中かを判断
                if ((tmpBean.getJyidji().getTeksttdy().compareTo(tekenddy) <= 0)
                        && (tmpBean.getJyidji().getTekenddy().compareTo(getTeksttdy()) >= 0)) {  
                    // Both bounds are inclusive. For example, a new period from 2020-04-01 with no
                    // end date overlaps an entry running 2019-04-01 to 2020-04-01 but not one
                    // ending 2020-03-31.
                    jyidjiExistFlg = true;
                    break;
                }
            }        
        }
        // DBのデータを取得
        if (getJhatri().getHatureno() != null && !jyidjiExistFlg) {
            String yaksykcd = getNewYaksykcdComboBox().getSelectedCode().getComp_id().getCodeNo();
            SyozkPK syozk = getSyozkcdComboBox().getSelectedSyozk().getComp_id();
            JHatriRequest jyidjiRequest = new JHatriRequest();
            jyidjiRequest.setKojinid(getSelectedKysyk().getKojinId());
            jyidjiRequest.setKyosyoid(getSelectedKysyk().getKyosyoid());
            // The query asks for the same person, the SINGI_MI_SYONIN approval value, the selected
            // position and affiliation, and the same inclusive period bounds used by the in-memory
            // checks.
            jyidjiRequest.setSingikn(KubunJkcmn.SINGI_MI_SYONIN.getValue());
            jyidjiRequest.setYaksykcd(yaksykcd);
            jyidjiRequest.setJyidjiSettiCd(syozk.getSettiCd());
            jyidjiRequest.setJyidjiSyozkcd1(syozk.getSyozkcd1());
            jyidjiRequest.setJyidjiSyozkcd2(syozk.getSyozkcd2());
            jyidjiRequest.setJyidjiSyozkcd3(syozk.getSyozkcd3());
            jyidjiRequest.setJyidjiSyozkcd4(syozk.getSyozkcd4());
            jyidjiRequest.setJyidjiSyozkcd5(syozk.getSyozkcd5());
            jyidjiRequest.setJyidjiTeksttdyLe(tekenddy);
            jyidjiRequest.setJyidjiTekenddyGe(getTeksttdy());
            // Rows in the pending delete and update lists and the selected JHatri are excluded,
            // because the update list was already checked in memory above and deleted rows should
            // not block the new entry.
            jyidjiRequest.setNotHaturenos(getDeleteUpdateHaturenoList().toArray(new Long[0]));        
            if (getJHatriAppService().findJHatriList(jyidjiRequest).size() > 0) {
                jyidjiExistFlg = true;
            }        
        }
        // A single overlap error is attached to the affiliation combo, whichever of the four
        // sources found the overlap.
        if (jyidjiExistFlg) {
            result = false;
            messageViewer.addMessage(new MessageObject[] {
                    MessageUtil.createMessage(getSyozkcdComboBox(),MessageManager.getMessage(getLocale(),
                                                                                             "jirejire.error.jyidji.exists"), 
                                              MessageLevel.ERROR
                                              )  
            });
        }
        
        return result;
    }    

    
    /**
     * ビーン保持処理を行う。
     * 
     * @throws IllegalArgumentException
     *             引数不正例外
     */
    protected void mappingToResponse() throws IllegalArgumentException {
        // 役職異動が未作成の場合は追加
        if(getYakuIdoBean().getJyidji() == null){
            // A new JYidji is created only when the bean has none; its key holds just the number
            // given to the first constructor (0 with the second), and the new object is stored
            // back into the caller's bean.
            JYidjiPK jyidjiPK = new JYidjiPK();                // 複合主キーの生成
            // 次の役発番号の設定
            jyidjiPK.setYakhatno(getNextYakhatno());
            
            // ビーン保持
            JYidji jyidji = new JYidji();
            // 複合主キーのセット
            jyidji.setComp_id(jyidjiPK);                                   
            // マッピング処理
            mappingToResponse(jyidji);
            // オブジェクトを返す
            getYakuIdoBean().setJyidji(jyidji);
        } else {
            // マッピング処理
            mappingToResponse(getYakuIdoBean().getJyidji());
        }

    }    
    
    /**
     * Fixes the kind to the add value and the start to the issue date, turns an empty end date
     * into the maximum date as verify() does, and then copies the affiliation, position,
     * concurrent flag and reason code by their mapping property names.
     */
    protected void mappingToResponse(JYidji jyidji) {
        jyidji.setYakidokn(KubunJkcmn.YAKUSYOKUIDO_TSUIKA.getValue());
        // 発令日
        jyidji.setTeksttdy(getHaturedy());
        // 終了日
        if (getTekenddyTextField().getDate() == null) {
            jyidji.setTekenddy(DateUtil.getMaximumDate());
        } else {
            jyidji.setTekenddy(getTekenddyTextField().getDate());
        }        
        SwingUtil.mappingComponentsToRequest(jyidji, new Component[] { 
                getSyozkcdComboBox()
                ,getNewYaksykcdComboBox()
                ,getKenmuflgCheckBox()
                ,getJirjiycdComboBox()
            });
    }

    /**
     * 次の役発番号を返却する。
     * 
     * @return 次の役発番号
     */
    protected int getNextYakhatno() {
        return nextYakhatno;
    }

    /**
     * 次の役発番号を設定する。<BR>
     *
     * @param nextYakhatno 次の役発番号
     */
    protected void setNextYakhatno(int nextYakhatno) {
        this.nextYakhatno = nextYakhatno;
    }
    
    /**
     * 参照モード。
     * 
     * @return 参照モード
     */
    protected boolean isReferenceMode() {
        return referenceMode;
    }

    /**
     * 参照モードを設定する。<BR>
     *
     * @param referenceMode 参照モード
     */
    protected void setReferenceMode(boolean referenceMode) {
        this.referenceMode = referenceMode;
    }
    
    /**
     * 役職異動リストを取得
     * @return  役職異動リスト
     */
    protected List<JireJireYakuIdoBean> getYakuIdoList() {
        return yakuIdoList;
    }
    
    /**
     * 役職異動リストを設定する。<BR>
     * @param  yakuIdoList   役職異動リスト
     */
    protected void setYakuIdoList(List<JireJireYakuIdoBean> yakuIdoList) {
        this.yakuIdoList = yakuIdoList;
    }
    
    /**
     * 登録発令リストを取得
     * @return  登録発令リスト
     */
    protected List<JHatri> getInsertJHatriList() {
        return insertJHatriList;
    }
    
    /**
     * 登録発令リストを設定する。<BR>
     * @param  insertJHatriList   登録発令リスト
     */
    protected void setInsertJHatriList(List<JHatri> insertJHatriList) {
        this.insertJHatriList = insertJHatriList;
    }
    
    /**
     * 削除発令リストを取得
     * @return  削除発令リスト
     */
    protected List<JHatri> getDeleteJHatriList() {
        return deleteJHatriList;
    }
    
    /**
     * 削除発令リストを設定する。<BR>
     * @param  deleteJHatriList   削除発令リスト
     */
    protected void setDeleteJHatriList(List<JHatri> deleteJHatriList) {
        this.deleteJHatriList = deleteJHatriList;
    }
    
    /**
     * 更新発令リストを取得
     * @return  更新発令リスト
     */
    protected List<JHatri> getUpdateJHatriList() {
        return updateJHatriList;
    }
    
    /**
     * 更新発令リストを設定する。<BR>
     * @param  updateJHatriList   更新発令リスト
     */
    protected void setUpdateJHatriList(List<JHatri> updateJHatriList) {
        this.updateJHatriList = updateJHatriList;
    }

    /**
     * 選択した教員を取得
     * @return  選択した教員
     */
    public JireJireResponse getSelectedKysyk() {
        return selectedKysyk;
    }

    /**
     * 選択した教員を設定する。<BR>
     * @param selectedKysyk 選択した教員
     */
    public void setSelectedKysyk(JireJireResponse selectedKysyk) {
        this.selectedKysyk = selectedKysyk;
    }
    
    /**
     * 選択した発令を取得
     * @return  選択した発令
     */
    public JHatri getJhatri() {
        return jhatri;
    }

    /**
     * 選択した発令を設定する。<BR>
     * @param jhatri 選択した発令
     */
    public void setJhatri(JHatri jhatri) {
        this.jhatri = jhatri;
    }
    
    /**
     * <br>
     * 発令情報アプリケーションサービスの取得<br>
     * @return 発令情報アプリケーションサービス
     */
    protected JHatriAppService getJHatriAppService() {
        // The service is looked up from the registry on every call rather than cached in a field.
        return (JHatriAppService) ApplicationServiceRegistry.getServiceObject(JHatriAppService.class);
    }
    
    /**
     * 重複チェックの対象外とする発令番号を取得
     * @return 削除・更新予定および選択中の発令番号リスト
     */
    protected List<Long> getDeleteUpdateHaturenoList() {
        // Collects the numbers of pending deletes, pending updates and the selected JHatri when it
        // has one; verify() passes them to the query so those rows are not counted twice or
        // counted after their removal.
        List<Long> deleteHaturenoList =  new ArrayList<Long>(); 
        // 削除
        for( JHatri tmpJhatri : getDeleteJHatriList()){
            deleteHaturenoList.add(tmpJhatri.getHatureno());
        }
        //変更
        for( JHatri tmpJhatri : getUpdateJHatriList()){
            deleteHaturenoList.add(tmpJhatri.getHatureno());
        }
        // 選択中の発令
        if( getJhatri().getHatureno() != null){
            deleteHaturenoList.add(getJhatri().getHatureno());
        }
        
        return deleteHaturenoList;
    }

    /**
     * <br>
     * [機能] 所属PKＩＤの差異チェック<br>
     * [解説] 
     *   選択された所属PKＩＤと引数の所属ＩＤを比較し、
     *   その差異をもってtrue/falseの判別を行う。<br>
     * <br>
     * @param settiCd     設置者コード
     * @param syozkcd1    所属コード１
     * @param syozkcd2    所属コード２
     * @param syozkcd3    所属コード３
     * @param syozkcd4    所属コード４
     * @param syozkcd5    所属コード５
     * @return boolean true:所属が同じ、false所属が異なる
     */
    protected boolean syozkEquals(String  settiCd,
                               String  syozkcd1, String  syozkcd2,
                               String  syozkcd3, String  syozkcd4, String  syozkcd5){
        
        // Each of the six codes on both sides goes through StringUtil.nullToEmpty before
        // comparison, so they are compared in the same normalized form; all six must match for
        // true.
        SyozkPK syozk = getSyozkcdComboBox().getSelectedSyozk().getComp_id();
        
        // 所属コードが同じか判別する
        if(StringUtil.nullToEmpty(syozk.getSettiCd()).equals(StringUtil.nullToEmpty(settiCd))  &&
           StringUtil.nullToEmpty(syozk.getSyozkcd1()).equals(StringUtil.nullToEmpty(syozkcd1))&&
           StringUtil.nullToEmpty(syozk.getSyozkcd2()).equals(StringUtil.nullToEmpty(syozkcd2))&&
           StringUtil.nullToEmpty(syozk.getSyozkcd3()).equals(StringUtil.nullToEmpty(syozkcd3))&&
           StringUtil.nullToEmpty(syozk.getSyozkcd4()).equals(StringUtil.nullToEmpty(syozkcd4))&&
           StringUtil.nullToEmpty(syozk.getSyozkcd5()).equals(StringUtil.nullToEmpty(syozkcd5))   ) {
            return true;
        }
        
        // 所属コードの組み合わせが違う場合には、falseを返す
        return false;
    }
    
    /**
     * <br>
     * 既存の役職異動データを取得<br>
     * @param jhatri 発令
     * @param  tekenddy 終了日
     * @return 役職異動データ有無
     */
    protected boolean isExistJYidji(JHatri jhatri,Date tekenddy) {
        // A JYidji of a pending JHatri conflicts only when the position and affiliation match, the
        // periods overlap with inclusive bounds, and the JHatri's SingiKn equals the
        // SINGI_MI_SYONIN value; the first match returns true.
        for (JYidji jyidji : jhatri.getJYidjis()) {
            // 発令期間重複がある場合
            if (StringUtil.nullToEmpty(jyidji.getYaksykcd()).equals(getNewYaksykcdComboBox().getSelectedCode().getComp_id().getCodeNo()) 
                    && syozkEquals(jyidji.getSettiCd(), 
                            jyidji.getSyozkcd1(), 
                            jyidji.getSyozkcd2(), 
                            jyidji.getSyozkcd3(), 
                            jyidji.getSyozkcd4(), 
                            jyidji.getSyozkcd5())
                    && (jyidji.getTeksttdy().compareTo(tekenddy) <= 0)
                    && (jyidji.getTekenddy().compareTo(getTeksttdy()) >= 0) 
                    && jhatri.getSingiKn().equals(KubunJkcmn.SINGI_MI_SYONIN.getValue())) {
                return true;
            }                    
        }
            
        // No JYidji of this JHatri matched, including when its list is empty.
        return false;
    }         
}
