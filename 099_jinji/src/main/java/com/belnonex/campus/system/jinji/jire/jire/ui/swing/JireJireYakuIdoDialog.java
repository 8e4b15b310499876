/*
 * Edits one role-change entry for a parent appointment dialog: either a dismissal from the current
 * role or a transfer to a new role and affiliation. Construction stores the parent's pending lists
 * and records, builds a form with fixed positions, shows the current role in a read-only panel and
 * preloads any existing change. Both radio buttons route through setYakuIdoInfo, which resets the
 * period and shows or hides the transfer-only inputs. The determine button runs verify before
 * mappingToResponse writes the form into the bean's JYidji. verify checks the date ranges and
 * looks for an overlapping unapproved change in the parent's lists and then through
 * JHatriAppService. Each button leaves Insert, Update, Delete or Cancel in dialogResult, which
 * getDialogResult returns.
 */
package com.belnonex.campus.system.jinji.jire.jire.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JHatri;
import com.belnonex.campus.domain.JYidji;
import com.belnonex.campus.domain.JYidjiPK;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkysy.app.JHatriAppService;
import com.belnonex.campus.domain.jkysy.bean.JHatriRequest;
import com.belnonex.campus.domain.syozk.util.SyozkUtil;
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
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireResponse;
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireYakuIdoBean;
import com.belnonex.campus.system.jinji.jire.jire.ui.swing.JireJireJireiDialog.DialogResult;
import com.belnonex.campus.system.jinji.jire.jire.ui.swing.JireJireJireiDialog.OPERATION_TYPE;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.HelpSyozkSearchButton;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JKSyozkComboBox;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ViewPanel;

import java.awt.Color;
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

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;

/**
 * 
 * 役職異動ダイアログ
 * 
 *
 */
public class JireJireYakuIdoDialog extends CDialog implements StateVerifiable
{
    private static final long serialVersionUID = -5386837072825247377L;
    
    
    /**
     * bodySplitPane
     */
    private JSplitPane bodySplitPane;

    /**
     * ベースcontentPanel
     */
    private CPanel baseContentPanel;

    /**
     * yakidoknPanel
     */
    private ExclusiveButtonGroupPanel yakidoknPanel;

    /**
     * 解任ラジオボタン
     */
    private CRadioButton yakidoknKaininButton;

    /**
     * 異動ラジオボタン
     */
    private CRadioButton yakidoknIdoRadioButton;

    /**
     * cPanel
     */
    private CPanel cPanel;

    /**
     * 現在の役職情報パネル
     */
    private CPanel yakuInfoPanel;

    /**
     * 現在の役状_適用期間
     */
    private ViewPanel nowKikanViewPanel;

    /**
     * 現在の役状_役職コード
     */
    private ViewPanel nowYaksykcdViewPanel;

    /**
     * 現在の役状_所属コード
     */
    private ViewPanel nowSyozkcdViewPanel;

    /**
     * 現在の役状_兼務フラグ
     */
    private ViewPanel nowKenmuflgViewPanel;

    /**
     * teksttdyLabel
     */
    private CItemLabel teksttdyLabel;

    /**
     * fromtoLabel1
     */
    private CLabel fromtoLabel1;

    /**
     * teksttdyLabel1
     */
    private CLabel teksttdyLabel1;

    /**
     * 日付入力フィールド
     */
    private DateTextFieldPanel tekenddyTextField;

    /**
     * tekenddyLabel
     */
    private CLabel tekenddyLabel;

    /**
     * 新_役職コード
     */
    private CItemLabel newYaksykcdLabel;

    /**
     * 新_役職コードComboBox
     */
    private CodeComboBox newYaksykcdComboBox;

    /**
     * 新_所属コードLabel
     */
    private CItemLabel syozkcdLabel;

    /**
     * 所属コードComboBox
     */
    private JKSyozkComboBox syozkcdComboBox;

    /**
     * 兼務フラグ
     */
    private CItemLabel kenmuflgLabel;

    /**
     * 兼務フラグCheckBox
     */
    private CCheckBox kenmuflgCheckBox;

    /**
     * 事由コード
     */
    private CItemLabel jirjiycdLabel;

    /**
     * 事由コードComboBox
     */
    private CodeComboBox jirjiycdComboBox;

    /**
     * 取消ボタン
     */
    private CButton cancelButton;

    /**
     * 削除ボタン
     */
    private CButton deleteButton;

    /**
     * 決定ボタン
     */
    private CButton updateButton;

    /**
     * 所属検索ボタン
     */
    private HelpSyozkSearchButton helpSyozkSearchButton;

    /**
     * メッセージパネル
     */
    private MessagePanel messagePanel;

    /**
     * 本ダイアログを表示する際の操作種別
     */
    private OPERATION_TYPE type;
    
    /**
     * 本ダイアログのダイアログ結果
     */
    private DialogResult dialogResult = DialogResult.Cancel;

    /**
     * 役職異動Bean
     */
    private JireJireYakuIdoBean yakuIdoBean;

    /**
     * 発令日
     */
    private Date haturedy;

    /**
     * 次の役発Ｎｏ
     */
    private int nextYakhatno;

    /**
     * 適用期間始期
     */
    private Date teksttdy;
    
    /**
     * 参照モード
     */
    private boolean referenceMode;
    
    /**
     * 親ダイヤログの役職異動リスト
     */
    private List<JireJireYakuIdoBean> yakuIdoList = new ArrayList<JireJireYakuIdoBean>();

    /**
     * 親ダイヤログの新規発令リスト
     */
    private List<JHatri> insertJHatriList = new ArrayList<JHatri>();
    
    /**
     * 親ダイヤログの削除発令リスト
     */
    private List<JHatri> deleteJHatriList = new ArrayList<JHatri>();
    
    /**
     * 親ダイヤログの更新発令リスト
     */
    private List<JHatri> updateJHatriList = new ArrayList<JHatri>();

    /**
     * Staff record chosen in the parent. verify takes its getKojinId and getKyosyoid values to
     * narrow the database duplicate query to this person.
     */
    private JireJireResponse selectedKysyk;
    
    /**
     * Appointment that this change belongs to. When its hatureno is non-null, verify runs the
     * database duplicate query, and getDeleteUpdateHaturenoList adds that number to the exclusion
     * list so the appointment's own stored rows are not counted.
     */
    private JHatri jhatri;

    /**
     * コンストラクタ
     * 
     * @param owner an owner window of this dialog.
     * @param type the operation type.
     * @param bean the yakuido information.
     * @param haturedy 発令日
     * @param referenceMode 参照モード
     * @param nextYakhatno 次の役発Ｎｏ
     */
    public JireJireYakuIdoDialog(Frame owner, OPERATION_TYPE type,
                                 JireJireYakuIdoBean bean,
                                 Date haturedy,
                                 boolean referenceMode,
                                 int nextYakhatno,
                                 List<JireJireYakuIdoBean> yakuIdoList,
                                 List<JHatri> insertJHatriList,
                                 List<JHatri> deleteJHatriList,
                                 List<JHatri> updateJHatriList,
                                 JireJireResponse selectedKysyk,
                                 JHatri jhatri) {
        
        super(owner);
        
        // nextYakhatno is set before init. It is the yakhatno that mappingToResponse gives a
        // JYidji it has to create because the bean carries none.
        setNextYakhatno(nextYakhatno);
        init(type, bean, haturedy, referenceMode, yakuIdoList, insertJHatriList, deleteJHatriList, updateJHatriList, selectedKysyk, jhatri);
    }


    /**
     * コンストラクタ
     * 
     * @param owner an owner window of this dialog.
     * @param type the operation type.
     * @param bean the yakuido information.
     * @param haturedy 発令日
     * @param referenceMode 参照モード
     */
    public JireJireYakuIdoDialog(Frame owner, OPERATION_TYPE type,
                                 JireJireYakuIdoBean bean,
                                 Date haturedy,
                                 boolean referenceMode,
                                 List<JireJireYakuIdoBean> yakuIdoList,
                                 List<JHatri> insertJHatriList,
                                 List<JHatri> deleteJHatriList,
                                 List<JHatri> updateJHatriList,
                                 JireJireResponse selectedKysyk,
                                 JHatri jhatri) {
        
        // This constructor never sets nextYakhatno, so it stays at the int default 0. That is the
        // yakhatno a newly created JYidji would get on submit.
        super(owner);
        
        init(type, bean, haturedy, referenceMode, yakuIdoList, insertJHatriList, deleteJHatriList, updateJHatriList, selectedKysyk, jhatri);
    }

    /**
     * 初期化を行う。
     * 
     * @param type
     * @param bean
     * @param haturedy
     * @param yakuIdoList
     * @param insertJHatriList
     * @param deleteJHatriList
     * @param updateJHatriList
     */
    protected void init(OPERATION_TYPE type,
                        JireJireYakuIdoBean bean,
                        Date haturedy,
                        boolean referenceMode,
                        List<JireJireYakuIdoBean> yakuIdoList,
                        List<JHatri> insertJHatriList,
                        List<JHatri> deleteJHatriList,
                        List<JHatri> updateJHatriList,
                        JireJireResponse selectedKysyk,
                        JHatri jhatri) {
        
        // setType runs before initialize, so the update and delete buttons are created and
        // configured through their lazy getters before getCPanel adds them to the form. Every
        // later step reads the stored bean, issue date and lists, so all setters must come first.
        setType(type);
        
        setYakuIdoBean(bean);
        
        setHaturedy(haturedy);
        
        setReferenceMode(referenceMode);
        
        // The parent's lists are stored as the same references, not copied here. verify walks them
        // on each submit and so sees their contents as they are at that moment.
        setYakuIdoList(yakuIdoList);
        setInsertJHatriList(insertJHatriList);
        setDeleteJHatriList(deleteJHatriList);
        setUpdateJHatriList(updateJHatriList);
        
        setSelectedKysyk(selectedKysyk);
        setJhatri(jhatri);
        
        // initialize builds the whole component tree. The display code below, and setYakuIdoInfo,
        // reach fields such as newYaksykcdLabel directly, and those fields exist only after
        // getCPanel has run.
        initialize();
        
        // 既存の役状の情報を画面に表示
        if (getYakuIdoBean().getJyaksk() != null) {
    		// 適用期間表示
    		StringBuilder sb = new StringBuilder();
    		// The period text is the start, a separator, then the end. The end is left off when it
    		// equals DateUtil.getMaximumDate(), so an open-ended current role shows only its start
    		// followed by the separator.
    		sb.append(JKDateUtil.convertDateToFormattedString(getYakuIdoBean().getJyaksk().getComp_id().getTeksttdy()));
    		sb.append(" \uff5e ");
    		if (!DateUtil.getMaximumDate().equals(getYakuIdoBean().getJyaksk().getTekenddy())) {
    			sb.append(JKDateUtil.convertDateToFormattedString(getYakuIdoBean().getJyaksk().getTekenddy()));
    		}
            getNowKikanViewPanel().setValueLabel(sb.toString());
            
            // 役職コード
            getNowYaksykcdViewPanel().setValueLabel(CodeUtil.getCodnamR(KubunCommon.CODE_KYOSYOYAKUSYOKU,
            		                                                    getYakuIdoBean().getJyaksk().getYaksykcd()));
            
            // 所属コード
            getNowSyozkcdViewPanel().setValueLabel(SyozkUtil.getSzknamR(getYakuIdoBean().getJyaksk().getSettiCd(),
            		                                                    getYakuIdoBean().getJyaksk().getSyozkcd1(),
            		                                                    getYakuIdoBean().getJyaksk().getSyozkcd2(),
            		                                                    getYakuIdoBean().getJyaksk().getSyozkcd3(),
            		                                                    getYakuIdoBean().getJyaksk().getSyozkcd4(),
            		                                                    getYakuIdoBean().getJyaksk().getSyozkcd5(),
            		                                                    true));
            
            // 兼務フラグ
            if (KubunCommon.TAISYOU_YES.valueEquals(getYakuIdoBean().getJyaksk().getKenmuflg())) {
                // The concurrent-post row reuses the checkbox caption key. It shows that caption
                // only for the TAISYOU_YES value; any other value, including null, leaves the row
                // empty.
                getNowKenmuflgViewPanel().setValueLabel(MessageManager.getMessage(getLocale(), "jirejire.checkbox.kenmuflg"));
            } else {
                getNowKenmuflgViewPanel().setValueLabel("");
            }
        }

        // Transfer mode is chosen only when an existing JYidji carries the transfer value in
        // yakidokn. A missing JYidji, or one with any other value, opens in dismissal mode, which
        // matches the dismissal button's initial selection.
        if (getYakuIdoBean().getJyidji() != null &&
            KubunJkcmn.YAKUSYOKUIDO_IDO.valueEquals(getYakuIdoBean().getJyidji().getYakidokn())) {
            
            // 異動ラジオボタン選択
            getYakidoknIdoRadioButton().setSelected(true);
    
            // 初期化
            setYakuIdoInfo();
            
            // 適用期間終期
            if (OPERATION_TYPE.UPDATE.equals(getOperationType())) {
                // setYakuIdoInfo has just cleared the end-date field in transfer mode, so the
                // stored end is restored after it. Only UPDATE restores it, which means an ENTRY
                // dialog with a preset JYidji still opens with an empty end.
                getTekenddyTextField().setDate(getYakuIdoBean().getJyidji().getTekenddy());
            }
            
            // 新_役職コード
            getNewYaksykcdComboBox().setSelectedCode(getYakuIdoBean().getJyidji().getYaksykcd());
            
            // 新_所属コード
            getSyozkcdComboBox().setSelectedSyozk(
                new SyozkPK(
                    getYakuIdoBean().getJyidji().getSettiCd(),
                    getYakuIdoBean().getJyidji().getSyozkcd1(),
                    getYakuIdoBean().getJyidji().getSyozkcd2(),
                    getYakuIdoBean().getJyidji().getSyozkcd3(),
                    getYakuIdoBean().getJyidji().getSyozkcd4(),
                    getYakuIdoBean().getJyidji().getSyozkcd5()));
            
            // 兼務フラグ
            if (KubunCommon.TAISYOU_YES.valueEquals(getYakuIdoBean().getJyidji().getKenmuflg())) {
                getKenmuflgCheckBox().setSelected(true);
            } else {
                getKenmuflgCheckBox().setSelected(false);
            }
            
        } else {
            // 解任ラジオボタン選択
            getYakidoknKaininButton().setSelected(true);
    
            // 初期化
            setYakuIdoInfo();
        }
        
        // 事由コード
        if (getYakuIdoBean().getJyidji() != null) {
            // The reason code is restored in both modes because setYakuIdoInfo never hides its
            // combo box.
            getJirjiycdComboBox().setSelectedCode(getYakuIdoBean().getJyidji().getJirjiycd());
        }
        
        // 参照モードの場合は入力不可
        if (isReferenceMode()) {
            
            // Reference mode disables every input listed here, including the radio panel and the
            // search button. The delete and update buttons are turned off below, leaving cancel as
            // the only active button.
            SwingUtil.setEnabledToComponentsExceptedLabel(false, 
                getYakidoknPanel(), 
                getTekenddyTextField(),
                getNewYaksykcdComboBox(),
                getSyozkcdComboBox(),
                getHelpSyozkSearchButton(),
                getKenmuflgCheckBox(),
                getJirjiycdComboBox()
                );

            // ボタン
            getDeleteButton().setEnabled(false);
            getUpdateButton().setEnabled(false);
        }
    }


    /**
     * This method initializes this.
     */
    protected void initialize() {
        // The dialog is fixed at 812 by 305 and cannot be resized, since every child gets an
        // explicit location and size. Closing it with the window button only hides it and leaves
        // dialogResult as it was, which is Cancel unless a button set it.
        this.setSize(new Dimension(812, 305));
        this.setDefaultCloseOperation(CDialog.HIDE_ON_CLOSE);
        this.setResizable(false);
        this.setTitle(MessageManager.getMessage(getLocale(),"jirejire.dialogtitle.yakuido"));
        this.setContentPane(getBaseContentPanel());
    }


    /**
     * This method initializes baseContentPanel.
     * 
     * @return CPanel
     */
    protected CPanel getBaseContentPanel() {
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getBodySplitPane(), null);
        }
        return baseContentPanel;
    }

    /**
     * This method initializes bodySplitPane.
     * 
     * @return JSplitPane
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(4);
            // The divider sits at 201 pixels (129 + 72). Of the pane's 275 pixel height, the form
            // gets the top 201 and the message panel about 70 after the 4 pixel divider.
            // setEnabled(false) keeps the user from moving the divider.
            bodySplitPane.setDividerLocation(129+72);
            bodySplitPane.setBounds(new Rectangle(0, 0, 808, 275));
            bodySplitPane.setEnabled(false);
            bodySplitPane.setTopComponent(getCPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        }
        return bodySplitPane;
    }

    /**
     * This method initializes cPanel.
     * 
     * @return CPanel
     */
    protected CPanel getCPanel() {
        if (cPanel == null) {

            // 適用期間-始期ラベル
            teksttdyLabel = new CItemLabel();
            // The field labels form a left column at x 9, each 81 pixels wide (9 * 9). Rows are 27
            // pixels apart at y 33, 60, 87, 114 and 141, and the input for each row starts at x
            // 96.
            teksttdyLabel.setLocation(new Point(9, 33));
            teksttdyLabel.setPreferredSize(new Dimension(9 * 9, 21));
            teksttdyLabel.setSize(new Dimension(9 * 9, 21));
            teksttdyLabel.setText(MessageManager.getMessage(getLocale(),"jirejire.ilabel.newtekiyokikan"));
            
            fromtoLabel1 = new CLabel();
            fromtoLabel1.setLocation(new Point(229, 33));
            fromtoLabel1.setHorizontalAlignment(JLabel.CENTER);
            fromtoLabel1.setSize(new Dimension(28, 21));
            fromtoLabel1.setText(MessageManager.getMessage(getLocale(),"jirejire.label.fromto"));
            
            newYaksykcdLabel = new CItemLabel();
            newYaksykcdLabel.setLocation(new Point(9, 60));
            newYaksykcdLabel.setPreferredSize(new Dimension(9 * 9, 21));
            newYaksykcdLabel.setSize(new Dimension(9 * 9, 21));
            newYaksykcdLabel.setText(MessageManager.getMessage(getLocale(),"jirejire.ilabel.newyaku"));
            
            syozkcdLabel = new CItemLabel();
            syozkcdLabel.setLocation(new Point(9, 87));
            syozkcdLabel.setPreferredSize(new Dimension(9 * 9, 21));
            syozkcdLabel.setSize(new Dimension(9 * 9, 21));
            syozkcdLabel.setText(MessageManager.getMessage(getLocale(),"jirejire.ilabel.newsyozk"));
            
            kenmuflgLabel = new CItemLabel();
            kenmuflgLabel.setLocation(new Point(9, 114));
            kenmuflgLabel.setPreferredSize(new Dimension(9 * 9, 21));
            kenmuflgLabel.setSize(new Dimension(9 * 9, 21));
            kenmuflgLabel.setText(MessageManager.getMessage(getLocale(),"jYidji.kenmuflg"));
            
            jirjiycdLabel = new CItemLabel();
            jirjiycdLabel.setLocation(new Point(9, 141));
            jirjiycdLabel.setPreferredSize(new Dimension(9 * 9, 21));
            jirjiycdLabel.setSize(new Dimension(9 * 9, 21));
            jirjiycdLabel.setText(MessageManager.getMessage(getLocale(),"jYidji.jirjiycd"));
            
            cPanel = new CPanel();
            cPanel.add(getYakidoknPanel(), null);
            cPanel.add(teksttdyLabel, null);
            cPanel.add(fromtoLabel1, null);
            cPanel.add(newYaksykcdLabel, null);
            cPanel.add(syozkcdLabel, null);
            cPanel.add(kenmuflgLabel, null);
            cPanel.add(jirjiycdLabel, null);
            
            cPanel.add(getTeksttdyLabel1(), null);
            // The labels are created above, before this getter is called, because
            // getTekenddyTextField reads teksttdyLabel's text and getNewYaksykcdComboBox reads
            // newYaksykcdLabel's text. Calling either getter before this block would find those
            // labels still null.
            cPanel.add(getTekenddyTextField(), null);
            cPanel.add(getTekenddyLabel(), null);
            cPanel.add(getNewYaksykcdComboBox(), null);
            cPanel.add(getSyozkcdComboBox(), null);
            cPanel.add(getHelpSyozkSearchButton(), null);
            cPanel.add(getKenmuflgCheckBox(), null);
            cPanel.add(getJirjiycdComboBox(), null);
            cPanel.add(getYakuInfoPanel(), null);

            cPanel.add(getCancelButton(), null);
            cPanel.add(getDeleteButton(), null);
            cPanel.add(getUpdateButton(), null);
        }
        return cPanel;
    }


    /**
     * This method initializes yakidoknPanel.
     * 
     * @return ExclusiveButtonGroupPanel
     */
    protected ExclusiveButtonGroupPanel getYakidoknPanel() {
        if (yakidoknPanel == null) {
            yakidoknPanel = new ExclusiveButtonGroupPanel();
            // The radio group is positioned by hand inside a gray border. Its input-required flag
            // and the yakidokn mapping name apply when mappingToResponse passes the panel to
            // SwingUtil.mappingComponentsToRequest, which writes the selected button's value into
            // the JYidji.
            yakidoknPanel.setLayout(null);
            yakidoknPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            yakidoknPanel.setLocation(new Point(9, 6));
            yakidoknPanel.setSize(new Dimension(220, 21));
            yakidoknPanel.add(getYakidoknKaininButton(), null);
            yakidoknPanel.add(getYakidoknIdoRadioButton(), null);
            yakidoknPanel.setInputRequired(true);
            yakidoknPanel.setMappingPropertyName("yakidokn");
        }
        return yakidoknPanel;
    }


    /**
     * This method initializes yakidoknKaininButton.
     * 
     * @return CRadioButton
     */
    protected CRadioButton getYakidoknKaininButton() {
        if (yakidoknKaininButton == null) {
            yakidoknKaininButton = new CRadioButton();
            yakidoknKaininButton.setLocation(new Point(5, 4));
            yakidoknKaininButton.setText(KubunJkcmn.YAKUSYOKUIDO_KAININ.getName());
            yakidoknKaininButton.setSize(new Dimension(100, 14));
            // Dismissal starts selected. init switches to transfer afterwards only when the
            // existing JYidji is a transfer.
            yakidoknKaininButton.setSelected(true);
            yakidoknKaininButton.setValue(KubunJkcmn.YAKUSYOKUIDO_KAININ.getValue());
            // Clicking either button reruns setYakuIdoInfo. Switching modes therefore resets the
            // start date, the end date and which inputs are visible, and drops any end date
            // already typed in transfer mode.
            yakidoknKaininButton.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    setYakuIdoInfo();
                }
            });
        }
        return yakidoknKaininButton;
    }


    /**
     * This method initializes yakidoknIdoRadioButton.
     * 
     * @return CRadioButton
     */
    protected CRadioButton getYakidoknIdoRadioButton() {
        if (yakidoknIdoRadioButton == null) {
            yakidoknIdoRadioButton = new CRadioButton();
            yakidoknIdoRadioButton.setLocation(new Point(105, 4));
            yakidoknIdoRadioButton.setText(KubunJkcmn.YAKUSYOKUIDO_IDO.getName());
            yakidoknIdoRadioButton.setSize(new Dimension(100, 14));
            yakidoknIdoRadioButton.setValue(KubunJkcmn.YAKUSYOKUIDO_IDO.getValue());
            // Same reset as the dismissal button, so the mode and the form can never disagree
            // after a click.
            yakidoknIdoRadioButton.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    setYakuIdoInfo();
                }
            });
        }
        return yakidoknIdoRadioButton;
    }


    /**
     * 選択されたラジオボタンにより役職情報の初期値をセットする。
     */
    protected void setYakuIdoInfo() {

        // visibled stays false for dismissal and becomes true for transfer. It drives the show and
        // hide block at the end, so the transfer-only inputs appear only in transfer mode.
        boolean visibled = false;
        
        // 解任の場合
        if (getYakidoknKaininButton().isSelected()) {
            
            // 適用期間始期
            if (getYakuIdoBean().getJyaksk() != null) {
                // A dismissal starts at the current role's start. Without a current role it falls
                // back to the JYidji's start, and if that is also null the earlier teksttdy is
                // kept.
                setTeksttdy(getYakuIdoBean().getJyaksk().getComp_id().getTeksttdy());
            } else if (getYakuIdoBean().getJyidji().getTeksttdy() != null) {
                // 役状がない場合は異動情報の始期
                setTeksttdy(getYakuIdoBean().getJyidji().getTeksttdy());
            }
            
            // 適用期間終期
            getTekenddyLabel().setText(DateUtil.convertDateToString(getHaturedy()));
            // The end of a dismissal is always the issue date. The label shows it as text, and the
            // field, which is hidden in this mode, holds the same date so it is not left with a
            // stale value.
            getTekenddyTextField().setDate(getHaturedy());
            
        } else {
            // A transfer starts on the issue date and its end is left empty. mappingToResponse
            // later stores an empty end as the maximum date.
            visibled = true;
            
            // 適用期間始期
            setTeksttdy(getHaturedy());
            
            // 適用期間終期
            getTekenddyTextField().clear();
        }
        
        // 表示、非表示の設定
        newYaksykcdLabel.setVisible(visibled);
        // The reason-code label and combo box, and tekenddyLabel, are not toggled, so they stay
        // visible in both modes. The end-date field and tekenddyLabel share the location 260,33,
        // and only the field's visibility changes.
        syozkcdLabel.setVisible(visibled);
        kenmuflgLabel.setVisible(visibled);
        
        getTekenddyTextField().setVisible(visibled);
        getNewYaksykcdComboBox().setVisible(visibled);
        getSyozkcdComboBox().setVisible(visibled);
        getHelpSyozkSearchButton().setVisible(visibled);
        getKenmuflgCheckBox().setVisible(visibled);
    }


    /**
     * This method initializes messagePanel.
     * 
     * @return MessagePanel
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
        }
        return messagePanel;
    }


    /**
     * This method initializes teksttdyLabel1.
     * 
     * @return CLabel
     */
    protected CLabel getTeksttdyLabel1() {
        if (teksttdyLabel1 == null) {
            teksttdyLabel1 = new CLabel();
            // The start date is plain text here, written only by setTeksttdy, so the user can
            // never edit the start of the period directly.
            teksttdyLabel1.setLocation(new Point(96, 33));
            teksttdyLabel1.setPreferredSize(new Dimension(127, 25));
            teksttdyLabel1.setSize(new Dimension(127, 21));
        }
        return teksttdyLabel1;
    }


    /**
     * This method initializes tekenddyTextField.
     * 
     * @return DateTextFieldPanel
     */
    protected DateTextFieldPanel getTekenddyTextField() {
        if (tekenddyTextField == null) {
            tekenddyTextField = new DateTextFieldPanel(true);
            tekenddyTextField.setLocation(new Point(260, 33));
            tekenddyTextField.setPreferredSize(new Dimension(127, 25));
            tekenddyTextField.setSize(new Dimension(127, 21));
            // The field's name is teksttdyLabel's text plus an end-date suffix, and the range
            // error messages in verify insert that name. teksttdyLabel must already exist when
            // this runs, and getCPanel ensures that by creating it first.
            tekenddyTextField.getDateTextField().setName(teksttdyLabel.getText() + "終了日");
            tekenddyTextField.setEraType(JKDateUtil.getEraType());
            tekenddyTextField.setFormatType(JKDateUtil.getFormatType());
            
            // 最大日付は表示しない
            tekenddyTextField.getDateTextField().setMaxDateShow(false);
        }
        return tekenddyTextField;
    }


    /**
     * This method initializes tekenddyLabel.
     * 
     * @return CLabel
     */
    protected CLabel getTekenddyLabel() {
        if (tekenddyLabel == null) {
            tekenddyLabel = new CLabel();
            tekenddyLabel.setLocation(new Point(260, 33));
            tekenddyLabel.setPreferredSize(new Dimension(127, 25));
            tekenddyLabel.setSize(new Dimension(127, 21));
            // The text comes from the issue date at creation, so haturedy must be set before the
            // form is built, as init does. setYakuIdoInfo rewrites the text each time dismissal
            // mode is chosen.
            tekenddyLabel.setText(DateUtil.convertDateToString(getHaturedy()));
        }
        return tekenddyLabel;
    }


    /**
     * This method initializes syozkcdComboBox.
     * 
     * @return JKSyozkComboBox
     */
    protected JKSyozkComboBox getSyozkcdComboBox() {
        if (syozkcdComboBox == null) {
            syozkcdComboBox = new JKSyozkComboBox();
            syozkcdComboBox.setBounds(new Rectangle(96, 87, 281, 21));
            syozkcdComboBox.setDisplayType(JKSyozkComboBox.DisplayType.SZKNAM_R);
            syozkcdComboBox.setDisplayFirstEmptyItem(true);
        }
        return syozkcdComboBox;
    }


    /**
     * This method initializes helpSyozkSearchButton.
     * 
     * @return HelpSyozkSearchButton
     */
    protected HelpSyozkSearchButton getHelpSyozkSearchButton() {
        if (helpSyozkSearchButton == null) {
            helpSyozkSearchButton = new HelpSyozkSearchButton();
            helpSyozkSearchButton.setBounds(new Rectangle(383, 87, 21, 20));
            helpSyozkSearchButton.setSyozkComboBox(getSyozkcdComboBox());
        }
        return helpSyozkSearchButton;
    }


    /**
     * 役職異動Beanを返す。
     * 
     * @return
     */
    protected JireJireYakuIdoBean getYakuIdoBean() {
        return yakuIdoBean;
    }

    
    /**
     * 役職異動Beanをセットする。
     * 
     * @param yakuIdoBean
     */
    protected void setYakuIdoBean(JireJireYakuIdoBean yakuIdoBean) {
        this.yakuIdoBean = yakuIdoBean;
    }


    /**
     * 発令日を返す。
     * 
     * @return
     */
    protected Date getHaturedy() {
        return haturedy;
    }


    /**
     * 発令日をセットする。
     * 
     * @param haturedy
     */
    protected void setHaturedy(Date haturedy) {
        this.haturedy = haturedy;
    }


    /**
     * This method initializes newYaksykcdComboBox.
     * 
     * @return CodeComboBox
     */
    protected CodeComboBox getNewYaksykcdComboBox() {
        if (newYaksykcdComboBox == null) {
            newYaksykcdComboBox = new CodeComboBox();
            newYaksykcdComboBox.setLocation(new Point(96, 60));
            newYaksykcdComboBox.setSize(new Dimension(201, 21));
            // Offers codes of KubunCommon.CODE_KYOSYOYAKUSYOKU, the same category init uses to
            // turn the current role's code into a name. The mapping name yaksykcd is the property
            // the choice is written to.
            newYaksykcdComboBox.setCodeCategory(KubunCommon.CODE_KYOSYOYAKUSYOKU);
            newYaksykcdComboBox.setDisplayFirstEmptyItem(true);
            newYaksykcdComboBox.setMappingPropertyName("yaksykcd");
            // The combo box takes its name from newYaksykcdLabel, which therefore must already
            // have been created by getCPanel.
            newYaksykcdComboBox.setName(newYaksykcdLabel.getText());
            // verify passes this combo box, together with the end-date field, to
            // SwingUtil.verifyStates. That call's result is the starting value of verify's result.
            newYaksykcdComboBox.setInputRequired(true);
        }
        return newYaksykcdComboBox;
    }


    /**
     * This method initializes kenmuflgCheckBox.
     * 
     * @return CCheckBox
     */
    protected CCheckBox getKenmuflgCheckBox() {
        if (kenmuflgCheckBox == null) {
            kenmuflgCheckBox = new CCheckBox();
            kenmuflgCheckBox.setLocation(new Point(96, 114));
            kenmuflgCheckBox.setSize(new Dimension(201, 21));
            kenmuflgCheckBox.setMessage("jirejire.checkbox.kenmuflg");
            kenmuflgCheckBox.setMappingPropertyName("kenmuflg");
            // Checked maps to the TAISYOU_YES value and unchecked maps to null. A transfer without
            // the concurrent post therefore stores null in kenmuflg, the same value a dismissal
            // writes.
            kenmuflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            kenmuflgCheckBox.setUncheckedValue(null);
        }
        return kenmuflgCheckBox;
    }


    /**
     * This method initializes jirjiycdComboBox.
     * 
     * @return CodeComboBox
     */
    protected CodeComboBox getJirjiycdComboBox() {
        if (jirjiycdComboBox == null) {
            jirjiycdComboBox = new CodeComboBox();
            jirjiycdComboBox.setLocation(new Point(96, 141));
            jirjiycdComboBox.setSize(new Dimension(201, 21));
            jirjiycdComboBox.setCodeCategory(KubunJkcmn.CODE_HATSUREIJIYU,
                new Filter<Code>(){
                    public boolean accept(Code code) {
                        // コード_汎用区分１が異動のものだけ
                        if (KubunJkcmn.JIREI_IDO.valueEquals(code.getCdkan01())) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                }
            );
            jirjiycdComboBox.setDisplayFirstEmptyItem(true);
            jirjiycdComboBox.setMappingPropertyName("jirjiycd");
        }
        return jirjiycdComboBox;
    }


    /**
     * This method initializes cancelButton.
     * 
     * @return CButton
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setMessage("jirejire.button.cancel");
            cancelButton.setBounds(new Rectangle(9, 168, 75, 24));
            cancelButton.setFocusable(false);
            cancelButton.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    // Cancel sets its result before disposing, so a dialog that earlier held
                    // another result still reports Cancel.
                    setDialogResult(DialogResult.Cancel);
                    dispose();
                }
            });
        }
        return cancelButton;
    }


    /**
     * This method initializes deleteButton.
     * 
     * @return CButton
     */
    protected CButton getDeleteButton() {
        if (deleteButton == null) {
            deleteButton = new CButton();
            deleteButton.setMessage("jirejire.button.delete");
            deleteButton.setBounds(new Rectangle(561, 168, 75, 24));
            deleteButton.setFocusable(false);
            deleteButton.addActionListener(new ActionListener() {
                
                // Delete returns without verify or mapping. The bean is left as it was, and only
                // the Delete result changes.
                public void actionPerformed(ActionEvent e) {
                    // 確認メッセージ
                    int result =
                        JOptionPane.showConfirmDialog(JireJireYakuIdoDialog.this,
                                                      MessageManager.getMessage(getLocale(), "delete.dialog.message"),
                                                      MessageManager.getMessage(getLocale(), "delete.dialog.title"),
                                                      JOptionPane.YES_NO_OPTION);
                    
                    // はいが選ばれた場合は親画面にもどる。
                    if (result == JOptionPane.YES_OPTION) {
                        
                        setDialogResult(DialogResult.Delete);
                        dispose();
                    }
                }
            });
        }
        return deleteButton;
    }


    /**
     * This method initializes updateButton.
     * 
     * @return CButton
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setMessage("jirejire.button.determine");
            updateButton.setLocation(new Point(645, 168));
            updateButton.setSize(new Dimension(150, 24));
            updateButton.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {

                    // Verification writes into this dialog's own message panel. Only when it
                    // passes is the result chosen, with ENTRY giving Insert and any other type
                    // giving Update.
                    if (verify(getMessagePanel())) {
                        
                        if (OPERATION_TYPE.ENTRY.equals(getOperationType())) {
                            setDialogResult(DialogResult.Insert);
                        } else {
                            setDialogResult(DialogResult.Update);
                        }
                        
                        // Mapping runs before dispose, so by the time the dialog closes the bean's
                        // JYidji already holds the form values.
                        mappingToResponse();
                        dispose();                        
                    } else {
                        // On failure no result is set and the dialog stays open with its messages
                        // in the message panel.
                        SwingUtil.showErrorInfoDialog(JireJireYakuIdoDialog.this);
                    }
                    
                }
            });
        }
        return updateButton;
    }
    
    /**
     * @param dialogResult ダイアログ結果
     */
    protected void setDialogResult(DialogResult dialogResult) {
        this.dialogResult = dialogResult;
    }
    
    /**
     * @return ダイアログ結果
     */
    protected DialogResult getDialogResult() {
        return dialogResult;
    }


    /**
     * 本ダイアログを表示する際の操作種別を返す。
     * 
     * @return
     */
    protected OPERATION_TYPE getOperationType() {
        return type;
    }
    
    /**
     * 本ダイアログを表示する際の操作種別をセットする。
     * 
     * @param type
     */
    protected void setType(OPERATION_TYPE type) {
        
        this.type = type;
        // ENTRY hides delete and gives the update button the UNCOMMIT type. Every other type shows
        // delete and uses COMMIT, and the button text is the same in both cases. Because init
        // calls this before initialize, it is the step that first creates both buttons.
        if (type.equals(OPERATION_TYPE.ENTRY)) {
            // 追加の場合
            getUpdateButton().setMessage("jirejire.button.determine");
            getUpdateButton().setType(CButton.BUTTON_TYPE.UNCOMMIT);
            getDeleteButton().setVisible(false);
        } else {
            // 更新の場合
            getUpdateButton().setMessage("jirejire.button.determine");
            getUpdateButton().setType(CButton.BUTTON_TYPE.COMMIT);
            getDeleteButton().setVisible(true);
        }
    }

    
    /**
     * 適用期間始期を返す。
     * 
     * @return
     */
    protected Date getTeksttdy() {
        return teksttdy;
    }
    
    
    /**
     * 適用期間始期をセットする。
     * 
     * @param teksttdy
     */
    protected void setTeksttdy(Date teksttdy) {
        this.teksttdy = teksttdy;
        
        // Every change to the start date also refreshes the read-only start label. teksttdy is
        // assigned only here, so the label and the value verify compares always agree.
        getTeksttdyLabel1().setText(DateUtil.convertDateToString(teksttdy));
    }

    
    /**
     * ダイアログ項目を検証する。
     * 
     * @param messageViewer
     * @return
     */
    public boolean verify(MessageViewer messageViewer) {
        
        boolean result = true;
        
        // Old messages are cleared first so they do not pile up across repeated submits. Each
        // later check only lowers result to false and adds a message, so all problems are reported
        // together.
        messageViewer.clear();

        result = SwingUtil.verifyStates(messageViewer, getTekenddyTextField(), getNewYaksykcdComboBox());

        // 適用期間の範囲チェック
        if (getYakidoknKaininButton().isSelected()) {
            // In dismissal the start must not be after the issue date. With a start on day 10 and
            // an issue date of day 5, compareTo is positive and the range error is attached to the
            // dismissal button; equal days pass.
            if (this.getTeksttdy().compareTo(this.getHaturedy()) > 0) {
                result = false;
                messageViewer.addMessage(MessageUtil.createMessage(
                    getYakidoknKaininButton(),
                    MessageManager.getMessage(
                        getLocale(), "range.error.message",
                        getTekenddyTextField().getDateTextField().getName()),
                    MessageLevel.ERROR));
            }
        } else {
            // In transfer the start equals the issue date, so an end before the issue date fails.
            // An empty end skips this check and is treated as open-ended further down.
            if ((getTekenddyTextField().getDate() != null) && (getTekenddyTextField().getDate().compareTo(this.getTeksttdy()) < 0)) {
                result = false;
                messageViewer.addMessage(MessageUtil.createMessage(
                    getTekenddyTextField(),
                    MessageManager.getMessage(
                        getLocale(), "range.error.message",
                        getTekenddyTextField().getDateTextField().getName()),
                    MessageLevel.ERROR));
            }
        }

        // 異動の場合、追加、更新リストと役職異動リストから重複の判断を行う
        if (!getYakidoknKaininButton().isSelected()) {
            
            // An empty end becomes the maximum date so the overlap checks below treat the new
            // transfer as never ending.
            Date tekenddy = getTekenddyTextField().getDate();
            
            if (tekenddy == null) {
                tekenddy = DateUtil.getMaximumDate();
            }

            // Once a match is found, the two appointment loops keep iterating but stop calling
            // isExistJYidji, so the flag only ever moves from false to true.
            boolean jyidjiExistFlg = false;
            
            // Pending new appointments are checked first, then pending updated ones. Appointments
            // whose JYidji list is null are skipped. isExistJYidji matches on position code,
            // affiliation and the appointment's unapproved status.
            for (JHatri tmpJHatri: getInsertJHatriList()) {
                if (!jyidjiExistFlg && tmpJHatri.getJYidjis() != null) {
                    jyidjiExistFlg = isExistJYidji(tmpJHatri, tekenddy);
                }
            }
            
            for (JHatri tmpJHatri: getUpdateJHatriList()) {
                if (!jyidjiExistFlg && tmpJHatri.getJYidjis() != null) {
                    jyidjiExistFlg = isExistJYidji(tmpJHatri, tekenddy);
                }
            }
            
            // The parent's role-change beans that have a JYidji are matched by code and
            // affiliation and then by dates. The issue date must not be after the new end, and the
            // bean's end must not be before the new start. For a new period from day 10 to the
            // maximum date, a bean ending on day 9 passes and one ending on day 10 is a duplicate.
            for (JireJireYakuIdoBean tmpBean: getYakuIdoList()) {
                if (tmpBean.getJyidji() != null) {
                    if (StringUtil.nullToEmpty(tmpBean.getJyidji().getYaksykcd()).equals(getNewYaksykcdComboBox().getSelectedCode().getComp_id().getCodeNo()) &&
                        syozkEquals(tmpBean.getJyidji().getSettiCd(),
                                    tmpBean.getJyidji().getSyozkcd1(),
                                    tmpBean.getJyidji().getSyozkcd2(),
                                    tmpBean.getJyidji().getSyozkcd3(),
                                    tmpBean.getJyidji().getSyozkcd4(),
                                    tmpBean.getJyidji().getSyozkcd5())) {
                        
                        if (getHaturedy().compareTo(tekenddy) <= 0 &&
                                tmpBean.getJyidji().getTekenddy().compareTo(this.getTeksttdy()) >= 0) {
                            jyidjiExistFlg = true;
                            break;
                        }
                    }
                }
            }

            // 合致するものが見つからなかった場合に、テーブルチェックを行う。
            // 発令番号が存在する場合のみ行う
            if (getJhatri().getHatureno() != null && !jyidjiExistFlg) {
                String yaksykcd = getNewYaksykcdComboBox().getSelectedCode().getComp_id().getCodeNo();
                SyozkPK syozk = getSyozkcdComboBox().getSelectedSyozk().getComp_id();
                JHatriRequest jyidjiRequest = new JHatriRequest();
                jyidjiRequest.setKojinid(getSelectedKysyk().getKojinId());
                jyidjiRequest.setKyosyoid(getSelectedKysyk().getKyosyoid());
                jyidjiRequest.setSingikn(KubunJkcmn.SINGI_MI_SYONIN.getValue());
                jyidjiRequest.setYaksykcd(yaksykcd);
                jyidjiRequest.setJyidjiSettiCd(syozk.getSettiCd());
                jyidjiRequest.setJyidjiSyozkcd1(syozk.getSyozkcd1());
                jyidjiRequest.setJyidjiSyozkcd2(syozk.getSyozkcd2());
                jyidjiRequest.setJyidjiSyozkcd3(syozk.getSyozkcd3());
                jyidjiRequest.setJyidjiSyozkcd4(syozk.getSyozkcd4());
                jyidjiRequest.setJyidjiSyozkcd5(syozk.getSyozkcd5());
                // The new end goes into JyidjiTeksttdyLe and the new start into JyidjiTekenddyGe,
                // so each bound of the new period is paired with the opposite bound of the stored
                // ones. The SINGI_MI_SYONIN filter limits hits to unapproved appointments.
                jyidjiRequest.setJyidjiTeksttdyLe(tekenddy);
                jyidjiRequest.setJyidjiTekenddyGe(getTeksttdy());
                // The query excludes appointments in the parent's delete and update lists and the
                // current appointment. Pending updates were already compared from memory above.
                jyidjiRequest.setNotHaturenos(getDeleteUpdateHaturenoList().toArray(new Long[]{}));
                // 重複する発令が登録されている場合
                if (getJHatriAppService().findJHatriList(jyidjiRequest).size() > 0) {
                    jyidjiExistFlg = true;
                }
            }
            
            // 重複する異動情報が見つかった場合
            if (jyidjiExistFlg) {
                // A duplicate from any of the three sources produces a single error, attached to
                // the affiliation combo box.
                result = false;
                messageViewer.addMessage(MessageUtil.createMessage(
                    getSyozkcdComboBox(),
                    MessageManager.getMessage(getLocale(),
                        "jirejire.error.jyidji.exists"),
                    MessageLevel.ERROR));
            }
            
            // 新適用期間始期が役状の適用期間外の場合
            if (getYakuIdoBean().getJyaksk().getComp_id().getTeksttdy().compareTo(getTeksttdy()) >= 0
                    || getYakuIdoBean().getJyaksk().getTekenddy().compareTo(getTeksttdy()) < 0) {
                // The new start must fall strictly after the current role's start and no later
                // than its end. For a current role running from day 1 to day 30, a start on day 1
                // or day 31 fails and a start on day 15 passes.
                result = false;
                messageViewer.addMessage(MessageUtil.createMessage(
                        getYakidoknIdoRadioButton(),
                        MessageManager.getMessage(getLocale(),
                            "range.error.message",
                            MessageManager.getMessage(getLocale(), "jirejire.ilabel.newtekiyokikan.start")),
                        MessageLevel.ERROR));
                
            }
            
        }
        
        return result;
    }
    
    
    /**
     * レスポンスにマッピングする。
     * 
     * @throws IllegalArgumentException
     */
    protected void mappingToResponse() throws IllegalArgumentException {

        // 異動情報
        if (getYakuIdoBean().getJyidji() == null) {
            // When the bean has no JYidji, a new one is built with nextYakhatno as its yakhatno
            // and the current role's yaksykno as znyaksno. An existing JYidji is filled in place
            // instead.
            JYidjiPK jyidjiPK = new JYidjiPK();
            jyidjiPK.setYakhatno(getNextYakhatno());
            JYidji jyidji = new JYidji();
            jyidji.setComp_id(jyidjiPK);
            jyidji.setZnyaksno(getYakuIdoBean().getJyaksk().getComp_id().getYaksykno());
            mappingToResponse(jyidji);
            // The new JYidji is attached to the bean only after it has been filled, so the bean
            // never holds a half-mapped new record.
            getYakuIdoBean().setJyidji(jyidji);
        } else {
            mappingToResponse(getYakuIdoBean().getJyidji());
        }
    }


    /**
     * 異動情報にマッピングする。
     * 
     * @param jyidji
     */
    protected void mappingToResponse(JYidji jyidji) {
        
        // 共通項目
        SwingUtil.mappingComponentsToRequest(jyidji, new Component[]{
            getYakidoknPanel(),
            getJirjiycdComboBox()
        });
        
        // 解任の場合
        if (KubunJkcmn.YAKUSYOKUIDO_KAININ.valueEquals(jyidji.getYakidokn())) {
            
            // 適用期間始期
            jyidji.setTeksttdy(getYakuIdoBean().getJyaksk().getComp_id().getTeksttdy());
            
            // 適用期間終期
            jyidji.setTekenddy(getHaturedy());
            
            // 所属、役職コード、兼務フラグはクリアする
            jyidji.setSettiCd(null);
            // Dismissal nulls every affiliation part, the position code and the concurrent flag,
            // so values chosen while transfer mode was showing, or left from an earlier transfer,
            // are not kept. This branch depends on the common mapping above having already written
            // yakidokn.
            jyidji.setSyozkcd1(null);
            jyidji.setSyozkcd2(null);
            jyidji.setSyozkcd3(null);
            jyidji.setSyozkcd4(null);
            jyidji.setSyozkcd5(null);
            jyidji.setYaksykcd(null);
            jyidji.setKenmuflg(null);
            
            // 異動の場合
        } else if (KubunJkcmn.YAKUSYOKUIDO_IDO.valueEquals(jyidji.getYakidokn())) {
            
            // 適用期間始期
            jyidji.setTeksttdy(getHaturedy());
            
            // 適用期間終期
            if (getTekenddyTextField().getDate() == null) {
                // An empty end is stored as the maximum date. init treats that same value as
                // open-ended and leaves it out when showing a period.
                jyidji.setTekenddy(DateUtil.getMaximumDate());
            } else {
                jyidji.setTekenddy(getTekenddyTextField().getDate());
            }
            
            // The transfer-only components are mapped only in this branch, after the dates. If
            // yakidokn matches neither value, only the common fields are written.
            SwingUtil.mappingComponentsToRequest(jyidji, new Component[]{
                getSyozkcdComboBox(),
                getNewYaksykcdComboBox(),
                getKenmuflgCheckBox()
            });
        }
    }
    
    
    /**
     * This method initializes yakuInfoPanel.
     * 
     * @return CPanel
     */
    protected CPanel getYakuInfoPanel() {
        if (yakuInfoPanel == null) {
            yakuInfoPanel = new CPanel();
            // The current-role panel sits at x 449, to the right of the input column. It holds
            // four read-only rows.
            yakuInfoPanel.setSize(new Dimension(350, 123));
            yakuInfoPanel.setLocation(new Point(449, 18));
            yakuInfoPanel.setTitleLetterMessage("jirejire.title.nowyaku");
            yakuInfoPanel.add(getNowKikanViewPanel(), null);
            yakuInfoPanel.add(getNowYaksykcdViewPanel(), null);
            yakuInfoPanel.add(getNowSyozkcdViewPanel(), null);
            yakuInfoPanel.add(getNowKenmuflgViewPanel(), null);
        }
        return yakuInfoPanel;
    }
    
    
    /**
     * 現在の役状-適用期間を構成するViewPanelを返す。
     * 
     * @return
     */
    protected ViewPanel getNowKikanViewPanel() {
        
        if (nowKikanViewPanel == null) {
            // Each current-role row is 280 by 21 at x 6, with rows at y 15, 42, 69 and 96, 27
            // pixels apart. Their values are written only by init.
            nowKikanViewPanel = new ViewPanel(MessageManager.getMessage(
                getLocale(),
                "jirejire.ilabel.nowtekiyokikan"));
            nowKikanViewPanel.setSize(new Dimension(280, 21));
            nowKikanViewPanel.setLocation(new Point(6, 15));
        }
        
        return nowKikanViewPanel;
    }

    /**
     * 現在の役状-役職コードを構成するViewPanelを返す。
     * 
     * @return
     */
    protected ViewPanel getNowYaksykcdViewPanel() {
        
        if (nowYaksykcdViewPanel == null) {
        	nowYaksykcdViewPanel = new ViewPanel(MessageManager.getMessage(
                getLocale(),
                "jirejire.ilabel.nowyaku"));
        	nowYaksykcdViewPanel.setSize(new Dimension(280, 21));
        	nowYaksykcdViewPanel.setLocation(new Point(6, 42));
        }
        
        return nowYaksykcdViewPanel;
    }
    
    /**
     * 現在の役状-所属コードを構成するViewPanelを返す。
     * 
     * @return
     */
    protected ViewPanel getNowSyozkcdViewPanel() {
        
        if (nowSyozkcdViewPanel == null) {
        	nowSyozkcdViewPanel = new ViewPanel(MessageManager.getMessage(
                getLocale(),
                "jirejire.ilabel.nowsyozk"));
        	nowSyozkcdViewPanel.setSize(new Dimension(280, 21));
        	nowSyozkcdViewPanel.setLocation(new Point(6, 69));
        }
        
        return nowSyozkcdViewPanel;
    }
    
    /**
     * 現在の役状-兼務フラグを構成するViewPanelを返す。
     * 
     * @return
     */
    protected ViewPanel getNowKenmuflgViewPanel() {
        
        if (nowKenmuflgViewPanel == null) {
        	nowKenmuflgViewPanel = new ViewPanel(MessageManager.getMessage(
                getLocale(),
                "jirejire.ilabel.nowkenmu"));
        	nowKenmuflgViewPanel.setSize(new Dimension(280, 21));
        	nowKenmuflgViewPanel.setLocation(new Point(6, 96));
        }
        
        return nowKenmuflgViewPanel;
    }


    /**
     * 次の役発Ｎｏを返す。
     * 
     * @return
     */
    protected int getNextYakhatno() {
        return nextYakhatno;
    }

    /**
     * 次の役発Ｎｏをセットする。
     * 
     * @param nextYakhatno
     */
    protected void setNextYakhatno(int nextYakhatno) {
        this.nextYakhatno = nextYakhatno;
    }


    /**
     * 参照モードかどうかを返す。
     * 
     * @return
     */
    protected boolean isReferenceMode() {
        return referenceMode;
    }


    /**
     * 参照モードを設定する。
     * 
     * @param referenceMode
     */
    protected void setReferenceMode(boolean referenceMode) {
        this.referenceMode = referenceMode;
    }
    
    
    /**
     * 親ダイヤログの役職異動リストを返す。
     * 
     * @return 親ダイヤログの役職異動リスト
     */
    protected List<JireJireYakuIdoBean> getYakuIdoList() {
        return yakuIdoList;
    }


    /**
     * 親ダイヤログの役職異動リストをセットする。
     * 
     * @param yakuIdoList 親ダイヤログの役職異動リスト
     */
    protected void setYakuIdoList(List<JireJireYakuIdoBean> yakuIdoList) {
        this.yakuIdoList = yakuIdoList;
    }


    /**
     * 親ダイヤログの新規発令リストを返す。
     * 
     * @return 親ダイヤログの新規発令リスト
     */
    protected List<JHatri> getInsertJHatriList() {
        return insertJHatriList;
    }


    /**
     * 親ダイヤログの新規発令リストをセットする。
     * 
     * @param insertJHatriList 親ダイヤログの新規発令リスト
     */
    protected void setInsertJHatriList(List<JHatri> insertJHatriList) {
        this.insertJHatriList = insertJHatriList;
    }


    /**
     * 親ダイヤログの削除発令リストを返す。
     * 
     * @return 親ダイヤログの削除発令リスト
     */
    protected List<JHatri> getDeleteJHatriList() {
        return deleteJHatriList;
    }


    /**
     * 親ダイヤログの削除発令リストをセットする。
     * 
     * @param deleteJHatriList 親ダイヤログの削除発令リスト
     */
    protected void setDeleteJHatriList(List<JHatri> deleteJHatriList) {
        this.deleteJHatriList = deleteJHatriList;
    }


    /**
     * 親ダイヤログの更新発令リストを返す。
     * 
     * @return 親ダイヤログの更新発令リスト
     */
    protected List<JHatri> getUpdateJHatriList() {
        return updateJHatriList;
    }


    /**
     * 親ダイヤログの更新発令リストをセットする。
     * 
     * @param updateJHatriList 親ダイヤログの更新発令リスト
     */
    protected void setUpdateJHatriList(List<JHatri> updateJHatriList) {
        this.updateJHatriList = updateJHatriList;
    }


    /**
     * 選択された教員情報のgetter
     * @return 選択された教員情報
     */
    public JireJireResponse getSelectedKysyk() {
        return selectedKysyk;
    }


    /**
     * 選択された教員情報のsetter
     * @param selectedKysyk 選択された教員情報
     */
    public void setSelectedKysyk(JireJireResponse selectedKysyk) {
        this.selectedKysyk = selectedKysyk;
    }
    
    
    /**
     * jhatriのgetter
     * @return jhatri
     */
    public JHatri getJhatri() {
        return jhatri;
    }


    /**
     * jhatriのsetter
     * @param jhatri 発令情報
     */
    public void setJhatri(JHatri jhatri) {
        this.jhatri = jhatri;
    }
    
    
    /**
     * 発令関連のサービスファサードを取得します。
     */
    protected JHatriAppService getJHatriAppService() {
        // The service is looked up in the registry on each call, not cached. verify calls it at
        // most once per submit.
        return (JHatriAppService)ApplicationServiceRegistry.getServiceObject(JHatriAppService.class);
    }
    
    
    /**
     * 削除・更新リストから、発令番号のリストを取得します。
     * @return 発令番号のリスト
     */
    protected List<Long> getDeleteUpdateHaturenoList() {
        // Collects the hatureno of every deleted appointment, then every updated one, then the
        // current appointment if it has a number. Duplicates are not removed, so an appointment
        // that sits in both lists appears twice. verify sends the result as the query's exclusion
        // set.
        List<Long> deleteHaturenoList = new ArrayList<Long>();
        for (JHatri tmpJhatri : getDeleteJHatriList()) {
            deleteHaturenoList.add(tmpJhatri.getHatureno());
        }
        for (JHatri tmpJhatri : getUpdateJHatriList()) {
            deleteHaturenoList.add(tmpJhatri.getHatureno());
        }
        if (getJhatri().getHatureno() != null) {
            deleteHaturenoList.add(getJhatri().getHatureno());
        }
        return deleteHaturenoList;
    }
    
    
    /**
     * パラメータで指定された所属情報と現在の所属情報が等しいかを判断します.
     * 
     * @param settiCd 設置区分
     * @param syozkcd1 所属コード１
     * @param syozkcd2 所属コード２
     * @param syozkcd3 所属コード３
     * @param syozkcd4 所属コード４
     * @param syozkcd5 所属コード５
     * @return
     */
    protected boolean syozkEquals(String settiCd, String syozkcd1, String syozkcd2, String syozkcd3, String syozkcd4, String syozkcd5) {
        // The left side is the affiliation currently selected in the combo box. Each of the six
        // parts is compared after null becomes an empty string, so null and empty count as equal,
        // and any single difference makes the affiliations unequal.
        SyozkPK syozk = getSyozkcdComboBox().getSelectedSyozk().getComp_id();
        if (StringUtil.nullToEmpty(syozk.getSettiCd()).equals(StringUtil.nullToEmpty(settiCd)) &&
                StringUtil.nullToEmpty(syozk.getSyozkcd1()).equals(StringUtil.nullToEmpty(syozkcd1)) &&
                StringUtil.nullToEmpty(syozk.getSyozkcd2()).equals(StringUtil.nullToEmpty(syozkcd2)) &&
                StringUtil.nullToEmpty(syozk.getSyozkcd3()).equals(StringUtil.nullToEmpty(syozkcd3)) &&
                StringUtil.nullToEmpty(syozk.getSyozkcd4()).equals(StringUtil.nullToEmpty(syozkcd4)) &&
                StringUtil.nullToEmpty(syozk.getSyozkcd5()).equals(StringUtil.nullToEmpty(syozkcd5))) {
            return true;
        }
        return false;
    }
    
    
    /**
     * 発令の異動情報に、同じ役職コード・所属で未承認のものが存在するかの判定を行います。
     * 
     * @param jhatri 発令情報
     * @param tekenddy 適用期間終了日
     * @return 存在すればtrue
     */
    protected boolean isExistJYidji(JHatri jhatri, Date tekenddy) {
        // Returns true at the first JYidji whose position code and affiliation equal the form's,
        // provided the appointment itself is unapproved. Because that approval test reads the
        // appointment, it gives the same answer for every JYidji in the loop. An appointment with
        // no such JYidji returns false.
        for (JYidji jyidji: jhatri.getJYidjis()) {
            if (StringUtil.nullToEmpty(jyidji.getYaksykcd()).equals(getNewYaksykcdComboBox().getSelectedCode().getComp_id().getCodeNo())&&
                syozkEquals(jyidji.getSettiCd(),
                            jyidji.getSyozkcd1(),
                            jyidji.getSyozkcd2(),
                            jyidji.getSyozkcd3(),
                            jyidji.getSyozkcd4(),
                            jyidji.getSyozkcd5())
                    // 発令が未承認の場合
                    && jhatri.getSingiKn().equals(KubunJkcmn.SINGI_MI_SYONIN.getValue())) {
                return true;
            }
        }
        return false;
    }
}
