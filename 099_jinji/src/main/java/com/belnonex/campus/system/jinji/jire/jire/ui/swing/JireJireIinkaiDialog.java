/*
 * Edits one committee change entry (a JIinkj held in a JireJireIinkaiIdoBean) for a pending
 * appointment order, in a dialog. A constructor stores the caller's bean, order lists and selected
 * order. init then builds the form through lazy getter methods and fills it from the bean's
 * current assignment (getJinkai) and any existing change (getJiinkj). The two IINKAIIDO radio
 * buttons drive setIinkaiIdoInfo, which works out the start date and shows or hides the new
 * committee fields. The commit button runs verify, which checks date ranges and then looks for
 * overlapping entries in the caller's lists and through JHatriAppService; on success
 * mappingToResponse writes the inputs back into the bean before dispose, and the caller reads
 * getDialogResult afterwards.
 */
package com.belnonex.campus.system.jinji.jire.jire.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JHatri;
import com.belnonex.campus.domain.JIinkj;
import com.belnonex.campus.domain.JIinkjPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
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
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireIinkaiIdoBean;
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireResponse;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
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
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.SwingConstants;

/**
 * 委員会情報登録のダイアログクラスです。<br>
 * <p>
 */
public class JireJireIinkaiDialog extends CDialog implements StateVerifiable {

  private static final long serialVersionUID = -1840286727740051953L;
  private JSplitPane bodySplitPane = null;
  private CPanel baseContentPanel = null;
  private ExclusiveButtonGroupPanel iinidoknPanel = null;
  private CRadioButton iinidoknKaininRadioButton = null;
  private CRadioButton iinidoknIdoRadioButton = null;
  private CPanel cPanel = null;
  private CPanel iinkaiInfoPanel = null;
  private ViewPanel nowKikanViewPanel = null;
  private ViewPanel nowIinkaicdViewPanel = null;
  private ViewPanel nowIinyakcdViewPanel = null;
  private CItemLabel teksttdyLabel = null;
  private CLabel fromtoLabel1 = null;
  private CLabel teksttdyLabel1 = null;
  private DateTextFieldPanel tekenddyTextField = null;
  private CLabel tekenddyLabel = null;
  private CItemLabel newIinkaicdLabel = null;
  private CodeComboBox newIinkaicdComboBox = null;
  private CItemLabel newIinyakcdLabel = null;
  private CodeComboBox newIinyakcdComboBox = null;
  private CItemLabel jirjiycdLabel = null;
  private CodeComboBox jirjiycdComboBox = null;
  private CButton cancelButton = null;
  private CButton deleteButton = null;
  private CButton updateButton = null;
  private MessagePanel messagePanel = null;
  /**
   * Set by setType. With ENTRY, a successful commit reports Insert and the delete button is
   * hidden; any other value reports Update and shows delete.
   */
  private JireJireJireiDialog.OPERATION_TYPE type;
  /**
   * Starts as Cancel, so closing the window through its close box, which only hides it, leaves
   * Cancel. Only the cancel, delete and commit buttons change this value.
   */
  private JireJireJireiDialog.DialogResult dialogResult = JireJireJireiDialog.DialogResult.Cancel;
  /**
   * The caller's own object; mappingToResponse writes into it directly and attaches a new JIinkj
   * when it has none.
   */
  private JireJireIinkaiIdoBean iinkaiIdoBean; // 委員会異動情報
  /**
   * In KAININ mode this date becomes the end of the period, and in IDO mode its start. It must be
   * set before initialize runs, because getTekenddyLabel formats it into its text.
   */
  private Date haturedy; // 発効日
  /**
   * Set only by the first constructor, before init runs; the second constructor leaves it at 0.
   */
  private int nextIinjinum; // 次の発令順序年度
  /**
   * Start of the period being entered. It is worked out in setIinkaiIdoInfo rather than typed, and
   * verify compares against this field, not against any text field.
   */
  private Date teksttdy;// 適用期間
  private boolean referenceMode;
  /**
   * The four list fields start empty, but init replaces them with the caller's lists. The dialog
   * only reads them, for the overlap checks in verify and for the exclusion list in
   * getDeleteUpdateHaturenoList.
   */
  private List<JireJireIinkaiIdoBean> iinkaiIdoList = new ArrayList<JireJireIinkaiIdoBean>();
  private List<JHatri> insertJHatriList = new ArrayList<JHatri>();
  private List<JHatri> deleteJHatriList = new ArrayList<JHatri>();
  private List<JHatri> updateJHatriList = new ArrayList<JHatri>();
  /**
   * Supplies the kojinid and kyosyoid values for the database overlap query in verify.
   */
  private JireJireResponse selectedKysyk;
  /**
   * The order being edited. verify queries the database only when this order has a hatureno, and
   * getDeleteUpdateHaturenoList excludes that number from the query.
   */
  private JHatri jhatri;

  /**
   * JireJireIinkaiDialogのコンストラクタクラスです。<br>
   * <p>
   * @param owner 親ウィンドウ
   * @param type エントリ、更新など
   * @param bean 委員会異動情報
   * @param haturedy 発効日
   * @param referenceMode 参照モード
   * @param nextIinjinum 次の発令順序年度
   * @param iinkaiIdoList 入力された委員会異動情報リスト
   * @param insertJHatriList 追加対象の発令リスト
   * @param deleteJHatriList 削除対象の発令リスト
   * @param updateJHatriList 更新対象の発令リスト
   * @param jhatri 現在選択中の発令
   */
  public JireJireIinkaiDialog(Frame owner, JireJireJireiDialog.OPERATION_TYPE type,
      JireJireIinkaiIdoBean bean,
      Date haturedy,
      boolean referenceMode,
      int nextIinjinum,
      List<JireJireIinkaiIdoBean> iinkaiIdoList,
      List<JHatri> insertJHatriList,
      List<JHatri> deleteJHatriList,
      List<JHatri> updateJHatriList,
      JireJireResponse selectedKysyk,
      JHatri jhatri) {
    super(owner);

    // 次の発令順序年度を設定
    setNextIinjinum(nextIinjinum);
    // 以降の処理は他のコンストラクターと同一
    init(type, bean, haturedy, referenceMode, iinkaiIdoList,
        insertJHatriList, deleteJHatriList, updateJHatriList,
        selectedKysyk, jhatri);
  }

  /**
   * JireJireIinkaiDialogのコンストラクタクラスです。<br>
   * <p>
   * @param owner 親ウィンドウ
   * @param type エントリ、更新など
   * @param bean 委員会異動情報
   * @param haturedy 発効日
   * @param referenceMode 参照モード
   * @param iinkaiIdoList 入力された委員会異動情報リスト
   * @param insertJHatriList 追加対象の発令リスト
   * @param deleteJHatriList 削除対象の発令リスト
   * @param updateJHatriList 更新対象の発令リスト
   * @param jhatri 現在選択中の発令
   */
  public JireJireIinkaiDialog(Frame owner, JireJireJireiDialog.OPERATION_TYPE type,
      JireJireIinkaiIdoBean bean,
      Date haturedy,
      boolean referenceMode,
      List<JireJireIinkaiIdoBean> iinkaiIdoList,
      List<JHatri> insertJHatriList,
      List<JHatri> deleteJHatriList,
      List<JHatri> updateJHatriList,
      JireJireResponse selectedKysyk,
      JHatri jhatri) {

    // nextIinjinum is not set here, so it keeps its default of 0.
    super(owner);
    init(type, bean, haturedy, referenceMode, iinkaiIdoList, insertJHatriList,
        deleteJHatriList, updateJHatriList, selectedKysyk, jhatri);
  }

  /**
   * モードごとのDialog初期化処理.<br>
   * @param type     エントリ、更新など
   * @param bean     委員会異動情報
   * @param haturedy 発効日
   * @param referenceMode 参照モード
   * @param iinkaiIdoList  入力された委員会異動情報リスト
   * @param insertJHatriList 追加対象の発令リスト
   * @param deleteJHatriList 削除対象の発令リスト
   * @param updateJHatriList 更新対象の発令リスト
   * @param jhatri 現在選択中の発令
   */
  protected void init(JireJireJireiDialog.OPERATION_TYPE type, JireJireIinkaiIdoBean bean,
      Date haturedy, boolean referenceMode,
      List<JireJireIinkaiIdoBean> iinkaiIdoList,
      List<JHatri> insertJHatriList,
      List<JHatri> deleteJHatriList,
      List<JHatri> updateJHatriList,
      JireJireResponse selectedKysyk,
      JHatri jhatri) {

    // setType runs first and already creates the commit and delete buttons through their lazy
    // getters. It calls equals on type, so type must not be null.
    setType(type);
    setIinkaiIdoBean(bean);

    // Must come before initialize: building the form calls getTekenddyLabel, which reads haturedy.
    setHaturedy(haturedy);
    setReferenceMode(referenceMode);
    setIinkaiIdoList(iinkaiIdoList);

    setInsertJHatriList(insertJHatriList);
    setDeleteJHatriList(deleteJHatriList);
    setUpdateJHatriList(updateJHatriList);
    setSelectedKysyk(selectedKysyk);
    setJhatri(jhatri);
    // Builds the whole component tree through getBaseContentPanel. Everything below reads and
    // writes those components, so it must run after the fields above are set and before the form
    // is filled.
    initialize();

    // 現在適用期間設定
    if (getIinkaiIdoBean().getJinkai() != null) {
      StringBuilder sb = new StringBuilder();
      sb.append(JKDateUtil.convertDateToFormattedString(getIinkaiIdoBean()
          .getJinkai().getComp_id().getTeksttdy()));
      sb.append(" ～ ");
      // An end date equal to DateUtil.getMaximumDate marks an open period, so only the start and
      // the separator are shown, as "start ～ ".
      if (!DateUtil.getMaximumDate().equals(
          getIinkaiIdoBean().getJinkai().getTekenddy())) {
        sb.append(JKDateUtil.convertDateToFormattedString(getIinkaiIdoBean()
            .getJinkai().getTekenddy()));
      }
      getNowKikanViewPanel().setValueLabel(sb.toString());

      // 委員会
      getNowIinkaicdViewPanel().setValueLabel(
          CodeUtil.getCodnamR(KubunJkcmn.CODE_IINKAI, getIinkaiIdoBean()
              .getJinkai().getIinkaicd()));

      // 委員役職
      getNowIinyakcdViewPanel().setValueLabel(
          CodeUtil.getCodnamR(KubunJkcmn.CODE_IINKAIYAKUSYOKU,
              getIinkaiIdoBean().getJinkai().getIinyakcd()));
    }

    // 復帰の場合
    if (getIinkaiIdoBean().getJiinkj() != null
        && KubunJkcmn.IINKAIIDO_IDO.valueEquals(getIinkaiIdoBean().getJiinkj()
            .getIinidokn())) {
      // setIinkaiIdoInfo is called explicitly after each setSelected, so the start date and field
      // visibility match the restored mode.
      getIinidoknIdoRadioButton().setSelected(true);
      setIinkaiIdoInfo();

      // Order matters here. setIinkaiIdoInfo clears the end date field in IDO mode, so the stored
      // end date is put back after it. This happens only for UPDATE; other operation types leave
      // the field empty.
      if (JireJireJireiDialog.OPERATION_TYPE.UPDATE.equals(getOperationType())) {
        getTekenddyTextField().setDate(
            getIinkaiIdoBean().getJiinkj().getTekenddy());
      }
      // 委員会
      getNewIinkaicdComboBox().setSelectedCode(
          getIinkaiIdoBean().getJiinkj().getIinkaicd());

      // 委員役職
      getNewIinyakcdComboBox().setSelectedCode(
          getIinkaiIdoBean().getJiinkj().getIinyakcd());

    } else {
      // 任期満了の場合
      getIinidoknKaininRadioButton().setSelected(true);
      // Covers both a stored KAININ entry and a bean with no JIinkj at all, so a new entry opens
      // in KAININ mode.
      setIinkaiIdoInfo();
    }

    // The reason code is restored in either mode whenever a JIinkj exists. The combo box can show
    // it only if the filter in getJirjiycdComboBox accepts that code.
    if (getIinkaiIdoBean().getJiinkj() != null) {
      // 辞令事由
      getJirjiycdComboBox().setSelectedCode(
          getIinkaiIdoBean().getJiinkj().getJirjiycd());
    }

    // Reference mode disables every input and both the delete and commit buttons, leaving only
    // cancel, so the result can only stay Cancel.
    if (isReferenceMode()) {
      SwingUtil.setEnabledToComponentsExceptedLabel(
          false,
          new Component[] { getIinidoknPanel(), getTekenddyTextField(),
              getNewIinkaicdComboBox(), getNewIinyakcdComboBox(),
              getJirjiycdComboBox() });
      getDeleteButton().setEnabled(false);
      getUpdateButton().setEnabled(false);
    }
  }

  /**
   * This method initializes this
   */
  protected void initialize() {

    // Fixed size and not resizable, because the children are placed at absolute positions.
    // HIDE_ON_CLOSE only hides the dialog and leaves dialogResult as it was.
    this.setSize(new Dimension(812, 278));
    this.setDefaultCloseOperation(JDialog.HIDE_ON_CLOSE);
    this.setResizable(false);
    this.setTitle(MessageManager.getMessage(getLocale(),
        "jirejire.dialogtitle.iinkai", new Object[0]));
    this.setContentPane(getBaseContentPanel());

  }

  /**
   * This method initializes baseContentPanel
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CPanel
   */
  protected CPanel getBaseContentPanel() {
    // Each component getter creates its component on the first call and returns the same instance
    // after that, so the order of calls decides when a component exists.
    if (baseContentPanel == null) {
      baseContentPanel = new CPanel();
      baseContentPanel.add(getBodySplitPane(), null);
    }
    return baseContentPanel;
  }

  /**
   * This method initializes bodySplitPane
   * 
   * @return javax.swing.JSplitPane
   */
  protected JSplitPane getBodySplitPane() {
    if (bodySplitPane == null) {
      bodySplitPane = new JSplitPane();
      bodySplitPane.setDividerSize(4);
      bodySplitPane.setDividerLocation(174);
      bodySplitPane.setBounds(new java.awt.Rectangle(0, 0, 808, 248));
      // Vertical split with the form on top and, below it, the message panel that verify writes
      // into. Disabling the split pane keeps the divider fixed.
      bodySplitPane.setEnabled(false);
      bodySplitPane.setTopComponent(getCPanel());
      bodySplitPane.setBottomComponent(getMessagePanel());
      bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
    }
    return bodySplitPane;
  }

  /**
   * This method initializes cPanel
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CPanel
   */
  protected CPanel getCPanel() {
    if (cPanel == null) {
      // The labels are created here, before the getters that read their text. getTekenddyTextField
      // names its date field from teksttdyLabel, and getNewIinkaicdComboBox names itself from
      // newIinkaicdLabel, so both must run after these lines.
      teksttdyLabel = new CItemLabel();
      teksttdyLabel.setLocation(new java.awt.Point(9, 33));
      teksttdyLabel
          .setPreferredSize(new java.awt.Dimension(
              81,
              21));
      teksttdyLabel.setSize(new java.awt.Dimension(81, 21));
      teksttdyLabel.setText(MessageManager.getMessage(getLocale(),
          "jirejire.ilabel.iinkai.tekiyokikan", new Object[0]));
      fromtoLabel1 = new CLabel();
      fromtoLabel1.setLocation(new java.awt.Point(229, 33));
      fromtoLabel1.setHorizontalAlignment(SwingConstants.CENTER);
      fromtoLabel1.setSize(new java.awt.Dimension(28, 21));
      fromtoLabel1.setText(MessageManager.getMessage(getLocale(),
          "jirejire.label.fromto", new Object[0]));
      newIinkaicdLabel = new CItemLabel();
      newIinkaicdLabel.setLocation(new java.awt.Point(9, 60));
      newIinkaicdLabel
          .setPreferredSize(new java.awt.Dimension(
              81,
              21));
      newIinkaicdLabel.setSize(new java.awt.Dimension(81,
          21));
      newIinkaicdLabel.setText(MessageManager.getMessage(getLocale(),
          "jirejire.ilabel.newiinkaicd", new Object[0]));
      newIinyakcdLabel = new CItemLabel();
      newIinyakcdLabel.setLocation(new java.awt.Point(9, 87));
      newIinyakcdLabel
          .setPreferredSize(new java.awt.Dimension(
              81,
              21));
      newIinyakcdLabel.setSize(new java.awt.Dimension(81,
          21));
      newIinyakcdLabel.setText(MessageManager.getMessage(getLocale(),
          "jirejire.ilabel.newiinyakcd", new Object[0]));
      jirjiycdLabel = new CItemLabel();
      jirjiycdLabel.setLocation(new java.awt.Point(9, 114));
      jirjiycdLabel
          .setPreferredSize(new java.awt.Dimension(
              81,
              21));
      jirjiycdLabel.setSize(new java.awt.Dimension(81,
          21));
      jirjiycdLabel
          .setText(MessageManager.getMessage(getLocale(), "jIinkj.jirjiycd", new Object[0]));
      cPanel = new CPanel();
      // tekenddyTextField and tekenddyLabel sit at the same point. In KAININ mode setIinkaiIdoInfo
      // hides the field so the label's date shows; in IDO mode the editable field is shown in that
      // place.
      cPanel.add(getIinidoknPanel(), null);
      cPanel.add(teksttdyLabel, null);
      cPanel.add(fromtoLabel1, null);
      cPanel.add(newIinkaicdLabel, null);
      cPanel.add(newIinyakcdLabel, null);
      cPanel.add(jirjiycdLabel, null);
      cPanel.add(getTeksttdyLabel1(), null);
      cPanel.add(getTekenddyTextField(), null);
      cPanel.add(getTekenddyLabel(), null);
      cPanel.add(getNewIinkaicdComboBox(), null);
      cPanel.add(getNewIinyakcdComboBox(), null);
      cPanel.add(getJirjiycdComboBox(), null);
      cPanel.add(getIinkaiInfoPanel(), null);
      cPanel.add(getCancelButton(), null);
      cPanel.add(getDeleteButton(), null);
      cPanel.add(getUpdateButton(), null);
    }
    return cPanel;
  }

  /**
   * This method initializes iinidoknPanel
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel
   * 委員異動区分
   */
  protected ExclusiveButtonGroupPanel getIinidoknPanel() {
    if (iinidoknPanel == null) {
      iinidoknPanel = new ExclusiveButtonGroupPanel();
      iinidoknPanel.setLayout(null);
      iinidoknPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
      iinidoknPanel.setLocation(new java.awt.Point(9, 6));
      iinidoknPanel
          .setSize(new java.awt.Dimension(220,
              21));
      iinidoknPanel.add(getIinidoknKaininRadioButton(), null);
      iinidoknPanel.add(getIinidoknIdoRadioButton(), null);
      // A required group. Its selected value is mapped to the JIinkj property "iinidokn", and
      // mappingToResponse branches on that value.
      iinidoknPanel.setInputRequired(true);
      iinidoknPanel.setMappingPropertyName("iinidokn");
    }
    return iinidoknPanel;
  }

  /**
   * This method initializes iinidoknKaininRadioButton
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CRadioButton
   * 任期満了
   */
  protected CRadioButton getIinidoknKaininRadioButton() {
    if (iinidoknKaininRadioButton == null) {
      iinidoknKaininRadioButton = new CRadioButton();
      iinidoknKaininRadioButton.setLocation(new java.awt.Point(5, 4));
      iinidoknKaininRadioButton.setText(KubunJkcmn.IINKAIIDO_KAININ.getName());
      iinidoknKaininRadioButton.setSize(new java.awt.Dimension(100, 14));
      // Selected by default, which matches the else branch in init for beans without a stored IDO
      // entry.
      iinidoknKaininRadioButton.setSelected(true);
      iinidoknKaininRadioButton.setValue(KubunJkcmn.IINKAIIDO_KAININ
          .getValue());
      // Each user click works out the start date and field visibility again.
      iinidoknKaininRadioButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          setIinkaiIdoInfo();
        }
      });
    }
    return iinidoknKaininRadioButton;
  }

  /**
   * This method initializes iinidoknIdoRadioButton
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CRadioButton
   * 復　帰
   */
  protected CRadioButton getIinidoknIdoRadioButton() {
    if (iinidoknIdoRadioButton == null) {
      iinidoknIdoRadioButton = new CRadioButton();
      iinidoknIdoRadioButton.setLocation(new java.awt.Point(105, 4));
      iinidoknIdoRadioButton.setText(KubunJkcmn.IINKAIIDO_IDO.getName());
      iinidoknIdoRadioButton.setSize(new java.awt.Dimension(100, 14));
      iinidoknIdoRadioButton.setValue(KubunJkcmn.IINKAIIDO_IDO.getValue());
      iinidoknIdoRadioButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          // setIinkaiIdoInfo tests only the KAININ button, so any state other than KAININ selected
          // is handled as IDO.
          setIinkaiIdoInfo();
        }
      });
    }
    return iinidoknIdoRadioButton;
  }

  /**
   * 異動情報設定.<br>
   * <p>
   * 委員会異動情報の委員異動区分に応じて表示情報を制御します。
   */
  protected void setIinkaiIdoInfo() {

    // Stays false for KAININ, which hides the new committee inputs and the end date field. Only
    // the IDO branch sets it true.
    boolean visibled = false;

    // Only the KAININ button is tested; every other state, including no selection, takes the IDO
    // branch.
    if (getIinidoknKaininRadioButton().isSelected()) {
      // 任期満了

      // 適用期間
      if (getIinkaiIdoBean().getJinkai() != null) {
        // KAININ closes the current assignment. The start comes from the current assignment, or
        // from the stored JIinkj when there is no current assignment. If that stored start is
        // null, teksttdy keeps its previous value.
        setTeksttdy(getIinkaiIdoBean().getJinkai().getComp_id()
            .getTeksttdy());
      } else {
        if (getIinkaiIdoBean().getJiinkj().getTeksttdy() != null) {
          setTeksttdy(getIinkaiIdoBean().getJiinkj().getTeksttdy());
        }
      }
      // The end is fixed to haturedy. It is shown in the read-only label and also written into the
      // hidden date field, which verify still passes to SwingUtil.verifyStates.
      getTekenddyLabel().setText(
          DateUtil.convertDateToString(getHaturedy()));
      getTekenddyTextField().setDate(getHaturedy());
    } else {
      // 復帰
      visibled = true;

      // IDO starts a new period on haturedy. The end field is cleared for input; if left empty,
      // mappingToResponse stores the maximum date, meaning open-ended.
      setTeksttdy(getHaturedy());
      getTekenddyTextField().clear();
    }
    newIinkaicdLabel.setVisible(visibled);
    newIinyakcdLabel.setVisible(visibled);
    getTekenddyTextField().setVisible(visibled);
    getNewIinkaicdComboBox().setVisible(visibled);
    getNewIinyakcdComboBox().setVisible(visibled);

  }

  /**
   * This method initializes messagePanel
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.MessagePanel
   */
  protected MessagePanel getMessagePanel() {
    if (messagePanel == null) {
      messagePanel = new MessagePanel();
    }
    return messagePanel;
  }

  /**
   * This method initializes teksttdyLabel1
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CLabel
   */
  protected CLabel getTeksttdyLabel1() {
    if (teksttdyLabel1 == null) {
      teksttdyLabel1 = new CLabel();
      teksttdyLabel1.setLocation(new java.awt.Point(96, 33));
      teksttdyLabel1
          .setPreferredSize(new java.awt.Dimension(127,
              25));
      teksttdyLabel1.setSize(new java.awt.Dimension(127,
          21));
    }
    return teksttdyLabel1;
  }

  /**
   * This method initializes tekenddyTextField
   * 
   * @return com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel
   */
  protected DateTextFieldPanel getTekenddyTextField() {
    if (tekenddyTextField == null) {
      tekenddyTextField = new DateTextFieldPanel(true);
      tekenddyTextField.setLocation(new java.awt.Point(260, 33));
      tekenddyTextField.setPreferredSize(new java.awt.Dimension(127,
          25));
      tekenddyTextField.setSize(new java.awt.Dimension(127,
          21));
      // The date field's name is teksttdyLabel's text plus 終了日. verify puts this name into its
      // range error messages, so teksttdyLabel must already exist when this runs.
      tekenddyTextField.getDateTextField().setName(
          teksttdyLabel.getText() + "終了日");
      tekenddyTextField.setEraType(JKDateUtil.getEraType());
      tekenddyTextField.setFormatType(JKDateUtil.getFormatType());
      tekenddyTextField.getDateTextField().setMaxDateShow(false);
    }
    return tekenddyTextField;
  }

  /**
   * This method initializes tekenddyLabel
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CLabel
   * 適用終了日参照項目
   */
  protected CLabel getTekenddyLabel() {
    if (tekenddyLabel == null) {
      tekenddyLabel = new CLabel();
      tekenddyLabel.setLocation(new java.awt.Point(260, 33));
      tekenddyLabel
              .setPreferredSize(new java.awt.Dimension(127,
                  25));
      tekenddyLabel.setSize(new java.awt.Dimension(127,
              21));
      // Formatted from haturedy when first created. setIinkaiIdoInfo refreshes the text each time
      // KAININ is chosen.
      tekenddyLabel.setText(DateUtil.convertDateToString(getHaturedy()));
    }
    return tekenddyLabel;
  }

  /**
   * This method initializes newIinkaicdComboBox
   * 
   * @return com.belnonex.campus.system.common.ui.swing.CodeComboBox
   * 委員会
   */
  protected CodeComboBox getNewIinkaicdComboBox() {
    if (newIinkaicdComboBox == null) {
      newIinkaicdComboBox = new CodeComboBox();
      newIinkaicdComboBox.setBounds(new java.awt.Rectangle(96, 60, 260,
          21));
      // Offers committee codes behind an empty first item. verify and isExistJIinkj compare the
      // selected code's code number, and the selection maps to "iinkaicd".
      newIinkaicdComboBox.setCodeCategory(KubunJkcmn.CODE_IINKAI);
      newIinkaicdComboBox.setDisplayFirstEmptyItem(true);
      newIinkaicdComboBox.setMappingPropertyName("iinkaicd");
      newIinkaicdComboBox.setName(newIinkaicdLabel.getText());
      newIinkaicdComboBox.setInputRequired(true);
    }
    return newIinkaicdComboBox;
  }

  /**
   * This method initializes newIinyakcdComboBox
   * 
   * @return com.belnonex.campus.system.common.ui.swing.CodeComboBox
   * 委員役職
   */
  protected CodeComboBox getNewIinyakcdComboBox() {
    if (newIinyakcdComboBox == null) {
      newIinyakcdComboBox = new CodeComboBox();
      newIinyakcdComboBox.setBounds(new java.awt.Rectangle(96, 87, 260,
          21));
      newIinyakcdComboBox.setCodeCategory(KubunJkcmn.CODE_IINKAIYAKUSYOKU);
      newIinyakcdComboBox.setDisplayFirstEmptyItem(true);
      // Unlike the committee combo, this one is not marked input-required.
      newIinyakcdComboBox.setMappingPropertyName("iinyakcd");
    }
    return newIinyakcdComboBox;
  }

  /**
   * @return Returns the iinkaiIdoBean.
   */
  protected JireJireIinkaiIdoBean getIinkaiIdoBean() {
    return iinkaiIdoBean;
  }

  /**
   * @param iinkaiIdoBean The iinkaiIdoBean to set.
   */
  protected void setIinkaiIdoBean(JireJireIinkaiIdoBean iinkaiIdoBean) {
    this.iinkaiIdoBean = iinkaiIdoBean;
  }

  /**
   * @return Returns the haturedy.
   */
  protected Date getHaturedy() {
    return haturedy;
  }

  /**
   * @param haturedy The haturedy to set.
   */
  protected void setHaturedy(Date haturedy) {
    this.haturedy = haturedy;
  }

  /**
   * This method initializes jirjiycdComboBox
   * 
   * @return com.belnonex.campus.system.common.ui.swing.CodeComboBox
   * 辞令事由
   */
  protected CodeComboBox getJirjiycdComboBox() {
    if (jirjiycdComboBox == null) {
      jirjiycdComboBox = new CodeComboBox();
      jirjiycdComboBox.setLocation(new java.awt.Point(96, 114));
      jirjiycdComboBox.setSize(new java.awt.Dimension(201,
              21));
      // Restricts the reason codes to those whose cdkan01 matches KubunJkcmn.JIREI_IINKAI; every
      // other code is left out of the list.
      jirjiycdComboBox.setCodeCategory(KubunJkcmn.CODE_HATSUREIJIYU,
          new Filter<com.belnonex.campus.domain.Code>() {
            public boolean accept(Code code) {
              if (KubunJkcmn.JIREI_IINKAI.valueEquals(code.getCdkan01()))
              {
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
   * This method initializes cancelButton
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CButton
   */
  protected CButton getCancelButton() {
    if (cancelButton == null) {
      cancelButton = new CButton();
      cancelButton.setMessage("jirejire.button.cancel");
      cancelButton.setBounds(new java.awt.Rectangle(9, 141,
          75,
          24));
      cancelButton.setFocusable(false);
      cancelButton.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent e) {
          // Cancel only records the result and disposes; the bean is not touched.
          setDialogResult(JireJireJireiDialog.DialogResult.Cancel);
          dispose();
        }
      });
    }
    return cancelButton;
  }

  /**
   * This method initializes deleteButton
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CButton
   */
  protected CButton getDeleteButton() {
    if (deleteButton == null) {
      deleteButton = new CButton();
      deleteButton.setMessage("jirejire.button.delete");
      deleteButton.setBounds(new java.awt.Rectangle(561, 141,
          75,
          24));
      deleteButton.setFocusable(false);
      deleteButton.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent e) {
          int result = JOptionPane.showConfirmDialog(JireJireIinkaiDialog.this,
              MessageManager.getMessage(getLocale(),
                  "delete.dialog.message", new Object[0]),
              MessageManager.getMessage(getLocale(),
                  "delete.dialog.title", new Object[0]),
              JOptionPane.YES_NO_OPTION);
          // On No, or when the prompt is closed, nothing changes and the dialog stays open. On Yes
          // the result is Delete, and mappingToResponse is not called, so the bean keeps its
          // previous values.
          if (result == JOptionPane.YES_OPTION) {
            setDialogResult(JireJireJireiDialog.DialogResult.Delete);
            dispose();
          }
        }
      });
    }
    return deleteButton;
  }

  /**
   * This method initializes updateButton
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CButton
   */
  protected CButton getUpdateButton() {
    if (updateButton == null) {
      updateButton = new CButton();
      updateButton.setMessage("jirejire.button.determine");
      updateButton.setLocation(new java.awt.Point(645, 141));
      updateButton.setSize(new java.awt.Dimension(
          150,
              24));
      updateButton.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent e) {
          // verify fills the message panel. On failure the dialog stays open and an error dialog
          // is shown. On success the result is chosen first, then mappingToResponse writes the
          // inputs into the bean before dispose.
          if (verify(getMessagePanel())) {
            if (JireJireJireiDialog.OPERATION_TYPE.ENTRY.equals(getOperationType())) {
              setDialogResult(JireJireJireiDialog.DialogResult.Insert);
            } else {
              setDialogResult(JireJireJireiDialog.DialogResult.Update);
            }
            mappingToResponse();
            dispose();
          } else {
            SwingUtil.showErrorInfoDialog(JireJireIinkaiDialog.this);
          }
        }
      });
    }
    return updateButton;
  }

  /**
   * ダイアログ結果設定.<br>
   * <p>
   * 
   * @param dialogResult ダイアログ結果区分
   */
  protected void setDialogResult(JireJireJireiDialog.DialogResult dialogResult) {
    this.dialogResult = dialogResult;
  }

  /**
   * ダイアログ結果を取得します.<br>
   * <p>
   * 
   * @return ダイアログ結果区分
   */
  protected JireJireJireiDialog.DialogResult getDialogResult() {
    return dialogResult;
  }

  /**
   * @return Returns the type.
   */
  protected JireJireJireiDialog.OPERATION_TYPE getOperationType() {
    return type;
  }

  /**
   * @param type The type to set.
   */
  protected void setType(JireJireJireiDialog.OPERATION_TYPE type) {
    this.type = type;

    // Both branches use the same message key. ENTRY differs only by the UNCOMMIT button type and
    // by hiding delete.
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
   * 入力内容を検証します.<br>
   * <p>
   * 
   * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
   */
  public boolean verify(MessageViewer messageViewer) {
    boolean result = true;
    // Messages from an earlier attempt are cleared first. Each failing check adds its own message
    // and sets result to false, so every problem from the checks that run is shown together.
    messageViewer.clear();

    // 入力チェック 必須項目チェック
    if (!SwingUtil.verifyStates(
        messageViewer,
        new Component[] { getTekenddyTextField(), getNewIinkaicdComboBox() }))
    {
      result = false;
    }

    if (getIinidoknKaininRadioButton().isSelected()) {
      // 任期満了の場合は適用開始日が発効日以前であること
      if (getTeksttdy().compareTo(getHaturedy()) > 0) {
        result = false;
        messageViewer.addMessage(new MessageObject[] { MessageUtil
            .createMessage(
                getIinidoknKaininRadioButton(), MessageManager
                    .getMessage(
                        getLocale(),
                        "range.error.message",
                        new Object[] { getTekenddyTextField()
                            .getDateTextField().getName() }),
                MessageLevel.ERROR) });
      }
    } else {
      // IDO: a blank end date is allowed. A typed end date earlier than the start (haturedy) is
      // rejected; an end equal to the start passes.
      if ((getTekenddyTextField().getDate() != null)
          && (getTekenddyTextField().getDate().compareTo(getTeksttdy()) < 0)) {
        result = false;
        messageViewer.addMessage(new MessageObject[] { MessageUtil
            .createMessage(
                getTekenddyTextField(), MessageManager.getMessage(
                    getLocale(), "range.error.message",
                    new Object[] { getTekenddyTextField()
                        .getDateTextField().getName() }),
                MessageLevel.ERROR) });
      }
    }

    // 任期満了の場合はここで終了
    if (getIinidoknKaininRadioButton().isSelected()) {
      // KAININ entries name no new committee, so the overlap checks below apply only to IDO.
      return result;
    }

    // 同一仮決定発令 同一委員会　復帰期間重複チェック
    Date tekenddy = getTekenddyTextField().getDate();
    // A blank end date counts as DateUtil.getMaximumDate in the overlap tests, the same value
    // mappingToResponse stores.
    if (tekenddy == null) {
      tekenddy = DateUtil.getMaximumDate();
    }

    // Set true at the first conflict, and the guards stop later sources from resetting it. The
    // sources are checked in this order: pending inserts, pending updates, the in-memory change
    // list, then the database.
    boolean jiinkjExistFlg = false;
    // Orders whose getJIinkjs is null are skipped. isExistJIinkj matches on committee code alone,
    // so a pending order that already holds a change for the same committee counts as a conflict.
    for (JHatri tmpJHatri : getInsertJHatriList()) {

      // まだ同一発令は見つかっていない場合のみチェック
      if (!jiinkjExistFlg && tmpJHatri.getJIinkjs() != null) {
        jiinkjExistFlg = isExistJIinkj(tmpJHatri, tekenddy);
      }
    }
    for (JHatri tmpJHatri : getUpdateJHatriList()) {

      // まだ同一発令は見つかっていない場合のみチェック
      if (!jiinkjExistFlg && tmpJHatri.getJIinkjs() != null) {
        jiinkjExistFlg = isExistJIinkj(tmpJHatri, tekenddy);
      }
    }
    // For in-memory entries with the same committee code (a null code compares as empty), a
    // conflict needs haturedy <= the new end and that entry's end >= the new start. Example: an
    // open-ended new period starting on haturedy conflicts with a same-committee entry ending on
    // haturedy, but not with one that ended the day before.
    for (JireJireIinkaiIdoBean tmpBean : getIinkaiIdoList()) {

      if ((tmpBean.getJiinkj() != null)
          && StringUtil.nullToEmpty(tmpBean.getJiinkj().getIinkaicd())
              .equals(
                  getNewIinkaicdComboBox().getSelectedCode().getComp_id()
                      .getCodeNo())) {

        if ((getHaturedy().compareTo(tekenddy) <= 0)
            && (tmpBean.getJiinkj().getTekenddy().compareTo(getTeksttdy()) >= 0))
        {
          jiinkjExistFlg = true;
          break;
        }
      }
    }

    // DB上で同一委員会の復帰期間が重複する未承認の発令がないかチェックする
    if ((getJhatri().getHatureno() != null) && !jiinkjExistFlg) {

      // The query runs only when the edited order has a hatureno and nothing in memory conflicted.
      // It asks for unapproved orders with selectedKysyk's kojinid and kyosyoid and the selected
      // committee. tekenddy is the JiinkjTeksttdyLe bound and teksttdy the JiinkjTekenddyGe bound,
      // and the numbers from getDeleteUpdateHaturenoList are excluded.
      String iinkaicd = getNewIinkaicdComboBox().getSelectedCode()
          .getComp_id().getCodeNo();
      JHatriRequest jiinkjRequest = new JHatriRequest();

      jiinkjRequest.setKojinid(getSelectedKysyk().getKojinId());
      jiinkjRequest.setKyosyoid(getSelectedKysyk().getKyosyoid());
      jiinkjRequest.setSingikn(KubunJkcmn.SINGI_MI_SYONIN.getValue());
      jiinkjRequest.setIinkaicd(iinkaicd);
      jiinkjRequest.setJiinkjTeksttdyLe(tekenddy);
      jiinkjRequest.setJiinkjTekenddyGe(getTeksttdy());
      jiinkjRequest.setNotHaturenos(getDeleteUpdateHaturenoList().toArray(
          new Long[0]));
      List<JHatri> jHatriList = getJHatriAppService().findJHatriList(
          jiinkjRequest);

      // Any non-empty result counts as a conflict.
      if (jHatriList.size() > 0) {
        jiinkjExistFlg = true;
      }
    }

    // One message covers every conflict source and is attached to the committee combo.
    if (jiinkjExistFlg) {
      result = false;
      messageViewer.addMessage(new MessageObject[] { MessageUtil
          .createMessage(
              getNewIinkaicdComboBox(), MessageManager
                  .getMessage(getLocale(),
                      "jirejire.error.jiinkj.exists", new Object[0]),
              MessageLevel.ERROR) });
    }

    // 復帰の適用開始日が現在の委員会の適用期間内にあるかチェック
    if ((getIinkaiIdoBean().getJinkai().getComp_id().getTeksttdy().compareTo(
            getTeksttdy()) >= 0)
            || (getIinkaiIdoBean().getJinkai().getTekenddy().compareTo(
                    getTeksttdy()) < 0)) {
      // Reached only in IDO mode. The new start (haturedy) must fall strictly after the current
      // assignment's start and no later than its end; a current assignment starting on haturedy
      // itself fails the >= test. The check reads getJinkai, so IDO mode expects a current
      // assignment.
      result = false;
      messageViewer.addMessage(new MessageObject[] { MessageUtil
          .createMessage(
              getIinidoknKaininRadioButton(), MessageManager
                  .getMessage(
                      getLocale(),
                      "range.error.message",
                      new Object[] { MessageManager
                          .getMessage(
                              getLocale(),
                              "jirejire.ilabel.iinkai.newtekiyokikan.start",
                              new Object[0]) }),
              MessageLevel.ERROR) });
    }

    return result;
  }

  /**
   * 
   * 項目の値をJireJireIinkaiIdoBeanにマッピングします.<br>
   * <p>
   * @throws IllegalArgumentException
   */
  protected void mappingToResponse() throws IllegalArgumentException {

    // A bean without a JIinkj gets a new one whose key iinjinum copies the current assignment's
    // iinkaino. The new object is attached to the bean only after it has been filled.
    if (getIinkaiIdoBean().getJiinkj() == null) {
      JIinkjPK jiinkjPK = new JIinkjPK();
      jiinkjPK.setIinjinum(getIinkaiIdoBean().getJinkai().getComp_id()
          .getIinkaino());
      JIinkj jiinkj = new JIinkj();
      jiinkj.setComp_id(jiinkjPK);
      mappingToResponse(jiinkj);
      getIinkaiIdoBean().setJiinkj(jiinkj);
    } else {
      mappingToResponse(getIinkaiIdoBean().getJiinkj());
    }
  }

  /**
   * 
   * 引数のJIinkjに、項目の値をマッピングします.<br>
   * <p>
   * 
   * @param jiinkj 委員会変更情報（辞令）
   */
  protected void mappingToResponse(JIinkj jiinkj) {

    // The mode and reason code are mapped first, because the branch below reads iinidokn from the
    // JIinkj itself. With any iinidokn other than the two handled values, only these two fields
    // change.
    SwingUtil.mappingComponentsToRequest(
        jiinkj,
        new Component[] { getIinidoknPanel(), getJirjiycdComboBox() });

    if (KubunJkcmn.IINKAIIDO_KAININ.valueEquals(jiinkj.getIinidokn())) {

      // KAININ closes the current assignment: the period runs from its start to haturedy.
      // Committee and role are cleared, so an entry switched from IDO to KAININ loses its earlier
      // values.
      jiinkj.setTeksttdy(getIinkaiIdoBean().getJinkai().getComp_id()
          .getTeksttdy());
      jiinkj.setTekenddy(getHaturedy());

      jiinkj.setIinkaicd(null);
      jiinkj.setIinyakcd(null);

    } else if (KubunJkcmn.IINKAIIDO_IDO.valueEquals(jiinkj.getIinidokn())) {

      // IDO opens a period from haturedy. An empty end field stores the maximum date, the same
      // value verify used, and committee and role come from the combos.
      jiinkj.setTeksttdy(getHaturedy());

      // 空欄の場合は、最大日付を設定する
      if (getTekenddyTextField().getDate() == null) {
        jiinkj.setTekenddy(DateUtil.getMaximumDate());
      } else {
        jiinkj.setTekenddy(getTekenddyTextField().getDate());
      }

      SwingUtil.mappingComponentsToRequest(
          jiinkj,
          new Component[] { getNewIinkaicdComboBox(),
              getNewIinyakcdComboBox() });

    }

  }

  /**
   * This method initializes iinkaiInfoPanel
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CPanel
   */
  protected CPanel getIinkaiInfoPanel() {
    if (iinkaiInfoPanel == null) {
      iinkaiInfoPanel = new CPanel();
      iinkaiInfoPanel
          .setSize(new java.awt.Dimension(350,
            96));
      iinkaiInfoPanel.setLocation(new java.awt.Point(449, 18));
      // The titled box holds the three read-only views of the current assignment that init fills.
      iinkaiInfoPanel.setTitleLetterMessage("jirejire.title.nowiinkai");
      iinkaiInfoPanel.add(getNowKikanViewPanel(), null);
      iinkaiInfoPanel.add(getNowIinkaicdViewPanel(), null);
      iinkaiInfoPanel.add(getNowIinyakcdViewPanel(), null);
    }
    return iinkaiInfoPanel;
  }

  /**
   * This method initializes nowKikanViewPanel
   * 
   * @return com.belnonex.campus.system.jkcmn.common.ui.swing.ViewPanel
   * 現在適用期間
   */
  protected ViewPanel getNowKikanViewPanel() {
    if (nowKikanViewPanel == null) {
      nowKikanViewPanel = new ViewPanel(
          MessageManager.getMessage(getLocale(), "jirejire.ilabel.nowtekiyokikan", new Object[0]));
      nowKikanViewPanel.setSize(new java.awt.Dimension(280, 21));
      nowKikanViewPanel.setLocation(new java.awt.Point(6, 15));
      // This initial text stays when the bean has no current assignment, because init overwrites
      // it only when one exists.
      nowKikanViewPanel.setValueLabel("2007/04/01 ～");
    }
    return nowKikanViewPanel;
  }

  /**
   * This method initializes nowIinkaicdViewPanel
   * 
   * @return com.belnonex.campus.system.jkcmn.common.ui.swing.ViewPanel
   * 選択委員会
   */
  protected ViewPanel getNowIinkaicdViewPanel() {
    if (nowIinkaicdViewPanel == null) {
      nowIinkaicdViewPanel = new ViewPanel(
          MessageManager.getMessage(getLocale(), "jirejire.ilabel.nowiinkaicd", new Object[0]));
      nowIinkaicdViewPanel.setSize(new java.awt.Dimension(280, 21));
      nowIinkaicdViewPanel.setLocation(new java.awt.Point(6, 42));
    }
    return nowIinkaicdViewPanel;
  }

  /**
   * This method initializes nowIinyakcdViewPanel
   * 
   * @return com.belnonex.campus.system.jkcmn.common.ui.swing.ViewPanel
   * 選択委員役職
   */
  protected ViewPanel getNowIinyakcdViewPanel() {
    if (nowIinyakcdViewPanel == null) {
      nowIinyakcdViewPanel = new ViewPanel(
          MessageManager.getMessage(getLocale(), "jirejire.ilabel.nowiinyakcd", new Object[0]));
      nowIinyakcdViewPanel.setSize(new java.awt.Dimension(280, 21));
      nowIinyakcdViewPanel.setLocation(new java.awt.Point(6, 69));
    }
    return nowIinyakcdViewPanel;
  }

  /**
   * 次の発令順序年度を取得.<br>
   * @return nextIinjinum 次の発令順序年度
   */
  protected int getNextIinjinum() {
    return nextIinjinum;
  }

  /**
   * 次の発令順序年度を設定.<br>
   * @param nextIinjinum 次の発令順序年度
   */
  protected void setNextIinjinum(int nextIinjinum) {
    this.nextIinjinum = nextIinjinum;
  }

  /**
   * 適用期間(開始日)を取得.<br>
   * @return 適用期間(開始日)
   */
  protected Date getTeksttdy() {
    return teksttdy;
  }

  /**
   * 適用期間(開始日)設定.<br>
   * @param teksttdy 適用期間(開始日)
   */
  protected void setTeksttdy(Date teksttdy) {
    this.teksttdy = teksttdy;
    // The label follows every change made through this setter, so setting the start here keeps the
    // display and verify in step.
    getTeksttdyLabel1().setText(DateUtil.convertDateToString(teksttdy));
  }

  /**
   * 参照モードかどうかを取得.<br>
   * @return boolean 参照モードかどうか
   */
  protected boolean isReferenceMode() {
    return referenceMode;
  }

  /**
   * 参照モードを設定.<br>
   * @param referenceMode 参照モードかどうか
   */
  protected void setReferenceMode(boolean referenceMode) {
    this.referenceMode = referenceMode;
  }

  /**
   * @return Returns the iinkaiIdoList.
   */
  protected List<JireJireIinkaiIdoBean> getIinkaiIdoList() {
    return iinkaiIdoList;
  }

  /**
   * @param iinkaiIdoList The iinkaiIdoList to set.
   */
  protected void setIinkaiIdoList(List<JireJireIinkaiIdoBean> iinkaiIdoList) {
    this.iinkaiIdoList = iinkaiIdoList;
  }

  /**
   * @return Returns the insertJHatriList.
   */
  protected List<JHatri> getInsertJHatriList() {
    return insertJHatriList;
  }

  /**
   * @param insertJHatriList The insertJHatriList to set.
   */
  protected void setInsertJHatriList(List<JHatri> insertJHatriList) {
    this.insertJHatriList = insertJHatriList;
  }

  /**
   * @return Returns the deleteJHatriList.
   */
  protected List<JHatri> getDeleteJHatriList() {
    return deleteJHatriList;
  }

  /**
   * @param deleteJHatriList The deleteJHatriList to set.
   */
  protected void setDeleteJHatriList(List<JHatri> deleteJHatriList) {
    this.deleteJHatriList = deleteJHatriList;
  }

  /**
   * @return Returns the updateJHatriList.
   */
  protected List<JHatri> getUpdateJHatriList() {
    return updateJHatriList;
  }

  /**
   * @param updateJHatriList The updateJHatriList to set.
   */
  protected void setUpdateJHatriList(List<JHatri> updateJHatriList) {
    this.updateJHatriList = updateJHatriList;
  }

  /**
   * @return Returns the selectedKysyk.
   */
  protected JireJireResponse getSelectedKysyk() {
    return selectedKysyk;
  }

  /**
   * @param selectedKysyk The selectedKysyk to set.
   */
  protected void setSelectedKysyk(JireJireResponse selectedKysyk) {
    this.selectedKysyk = selectedKysyk;
  }

  /**
   * @return Returns the jhatri.
   */
  protected JHatri getJhatri() {
    return jhatri;
  }

  /**
   * @param jhatri The jhatri to set.
   */
  protected void setJhatri(JHatri jhatri) {
    this.jhatri = jhatri;
  }

  /**
   * @return Returns the DeleteAndUpdateHaturenoList.
   */
  protected List<Long> getDeleteUpdateHaturenoList() {
    // Builds the exclusion list for the database query in this order: the hatureno of each order
    // in the delete list, then of each order in the update list, then the edited order's if it has
    // one. Example: two deletes, one update and a numbered edited order give four entries;
    // duplicates are passed on as they are.
    List<Long> deleteHaturenoList = new ArrayList<Long>();

    for (JHatri tmpJhatri : getDeleteJHatriList()) {

      deleteHaturenoList.add(tmpJhatri.getHatureno());
    }
    for (JHatri tmpJhatri : getUpdateJHatriList()) {

      deleteHaturenoList.add(tmpJhatri.getHatureno());
    }

    // 選択中の発令は対象外
    if (getJhatri().getHatureno() != null) {
      deleteHaturenoList.add(getJhatri().getHatureno());
    }

    return deleteHaturenoList;
  }

  /**
   * JIinkjの存在チェック.<br>
   * 発令内に選択した委員会と同一の委員会変更情報が
   * すでにないかチェックします。<br>
   * <p>
   * 
   * @param jhatri 発令情報
   * @param tekenddy 登録する適用終了日
   * @return boolean 判定結果
   */
  protected boolean isExistJIinkj(JHatri jhatri, Date tekenddy) {
    // Returns true at the first JIinkj whose committee code (null treated as empty) equals the
    // selected committee's code number. An empty collection gives false.
    for (JIinkj jiinkj : jhatri.getJIinkjs()) {
      if (StringUtil.nullToEmpty(jiinkj.getIinkaicd()).equals(
          getNewIinkaicdComboBox().getSelectedCode().getComp_id().getCodeNo()))
      {
        return true;
      }
    }
    return false;
  }

  /**
   * 発令サービスの取得
   * 
   * @return JHatriAppService
   */
  protected JHatriAppService getJHatriAppService() {
    // Looks up the service in ApplicationServiceRegistry on every call. verify calls it only in
    // IDO mode, when the database check runs.
    return (JHatriAppService) ApplicationServiceRegistry
        .getServiceObject(JHatriAppService.class);
  }

}
