/*
 * Holds the edit panel for one affiliation record of level 1 to 5: it copies the entered names,
 * validity years and use flags into a Syzk1 to Syzk5 object and fills them back from one. Most
 * fields move through SwingUtil by their mapping property names, but the staff number is converted
 * to and from an id through KyosyAppService. verify first turns typed spinner text into years,
 * then checks the fields, the validity period against the selected tree node's parent and
 * descendants, and the use flags against existing students and child affiliations. setSelectedNode
 * must be called before verify, since those checks read the tree.
 */
package com.belnonex.campus.system.kyotu.cmst.szku.ui.swing;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.Syzk1;
import com.belnonex.campus.domain.Syzk2;
import com.belnonex.campus.domain.Syzk3;
import com.belnonex.campus.domain.Syzk4;
import com.belnonex.campus.domain.Syzk5;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.kyosy.app.KyosyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValueUtil;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoPanel;
import com.belnonex.campus.system.kyotu.cmst.szku.app.CmstSzkuAppService;

import java.util.Enumeration;

/**
 * CmstSzkuSyozkInfoPanel.java
 * 
 * システム名：ＣＡＭＰＵＳ
 * 
 * サブシステム名：共通
 * 
 * ファイル名：CmstSzkuSyozkInfoPanel
 * 
 * 概要：所属情報（レベル１～５）タブペイン
 * 
 */
public class CmstSzkuSyozkInfoPanel extends CPanel implements RequestMapper,
    ResponseMapper, StateVerifiable {
  private static final long serialVersionUID = -4476152334716658119L;

  private CItemLabel szknamCItemLabel;
  private CTextField szknamCTextField;
  private CItemLabel szknamRItemLabel;
  private CTextField szknamRTextField;
  private CItemLabel szknamKItemLabel;
  private CTextField szknamKTextField;
  private CItemLabel szknamEItemLabel;
  private CTextField szknamETextField;
  /**
   * The label's name holds the tab name and label text and is put into the from/to error message.
   */
  private CItemLabel validyItemLabel;
  /**
   * The start and end year spinners hold the validity period; an empty spinner means an open
   * bound, filled in with DateUtil's minimum or maximum year during checks.
   */
  private YearSpinnerPanel validyFSpinnerPanel;
  private CLabel karaLabel;
  private YearSpinnerPanel validyTSpinnerPanel;
  private CItemLabel useflgItemLabel;
  /**
   * Holds the two flag check boxes for layout only; the check boxes themselves are mapped, not
   * this panel.
   */
  private ButtonGroupPanel useflgButtonGroupPanel;
  private CCheckBox gakseflgCheckBox;
  private CCheckBox kssyoflgCheckBox;
  private CItemLabel szkmsIdItemLabel;
  /**
   * Holds the staff number, which is stored on the record as the id in szkmsId, not as the number
   * itself.
   */
  private StaffNoPanel staffNoPanel;

  /** 表示するタブペイン名を指定します */
  private String tabname;
  /** 選択した所属ノードを設定します */
  private CmstSzkuTreeNode selectedNode;

  /**
   * タブペイン名を指定してパネルを生成します。
   * 
   * @param tabname タブペイン名
   */
  public CmstSzkuSyozkInfoPanel(String tabname) {
    // tabname must be set before initialize, because the lazy getters build component names from
    // getTabname().
    this.tabname = tabname;
    initialize();
  }

  /**
   * パネルの各種初期設定を行います。
   */
  protected void initialize() {

    // This label is created before getStaffNoPanel runs at the end of this method, because that
    // getter names the staff number field after this label's text.
    szkmsIdItemLabel = new CItemLabel();
    szkmsIdItemLabel.setLocation(6, 179);
    szkmsIdItemLabel.setMessage("cmstszku.label.szkmsId");

    useflgItemLabel = new CItemLabel();
    useflgItemLabel.setLocation(6, 152);
    useflgItemLabel.setMessage("cmstszku.ilabel.useflg");

    karaLabel = new CLabel();
    karaLabel.setLocation(new java.awt.Point(159, 125));
    karaLabel.setSize(new java.awt.Dimension(18, 21));
    karaLabel.setMessage("cmstszku.label.wavedash");

    validyItemLabel = new CItemLabel();
    validyItemLabel.setLocation(6, 125);
    validyItemLabel.setMessage("cmstszku.ilabel.validy");
    // The name reads as the tab name and label text joined by a full-width colon;
    // verifyValidyFromTo passes it as the argument of the from/to error message.
    validyItemLabel.setName(String.format("%s：%s", getTabname(),
        validyItemLabel.getText()));

    szknamEItemLabel = new CItemLabel();
    szknamEItemLabel.setLocation(6, 98);
    szknamEItemLabel.setMessage("cmstszku.ilabel.szknamE");

    szknamKItemLabel = new CItemLabel();
    szknamKItemLabel.setLocation(6, 71);
    szknamKItemLabel.setMessage("cmstszku.ilabel.szknamK");

    szknamRItemLabel = new CItemLabel();
    szknamRItemLabel.setLocation(6, 44);
    szknamRItemLabel.setMessage("cmstszku.ilabel.szknamR");

    szknamCItemLabel = new CItemLabel();
    szknamCItemLabel.setLocation(6, 18);
    szknamCItemLabel.setMessage("cmstszku.ilabel.szknamC");

    // The layout is absolute: every component gets a fixed location and size inside this 523 by
    // 235 panel.
    this.setSize(new java.awt.Dimension(523, 235));
    this.setTitleLetterMessage("cmstszku.title.syozkinfo");
    // Each getter creates its component on first call, so adding through the getters both builds
    // and places them.
    this.add(szknamCItemLabel, null);
    this.add(getSzknamCTextField(), null);
    this.add(szknamRItemLabel, null);
    this.add(getSzknamRTextField(), null);
    this.add(szknamKItemLabel, null);
    this.add(getSzknamKTextField(), null);
    this.add(szknamEItemLabel, null);
    this.add(getSzknamETextField(), null);
    this.add(validyItemLabel, null);
    this.add(getValidyFSpinnerPanel(), null);
    this.add(karaLabel, null);
    this.add(getValidyTSpinnerPanel(), null);
    this.add(useflgItemLabel, null);
    this.add(getUseflgButtonGroupPanel(), null);
    this.add(szkmsIdItemLabel, null);
    this.add(getStaffNoPanel(), null);
  }

  /**
   * 正式名称テキストフィールドを返します。
   * 
   * @return 正式名称テキストフィールド
   */
  protected CTextField getSzknamCTextField() {
    // Lazily created once; the name joins the tab name and item label so that messages can point
    // to this field.
    if (szknamCTextField == null) {
      szknamCTextField = new CTextField();
      szknamCTextField.setLocation(new java.awt.Point(93, 18));
      szknamCTextField.setSize(new java.awt.Dimension(411, 21));
      szknamCTextField.setName(String.format("%s：%s", getTabname(),
          MessageManager.getMessage("cmstszku.ilabel.szknamC")));
      szknamCTextField.setKanjiInputMode(true);
      szknamCTextField.setMappingPropertyName("szknamC");
      // Limited to 30 characters; whether the field is required is switched by setEnabled, not
      // here.
      szknamCTextField.setLimitLength(30);
      szknamCTextField.setCheckBlank(false);
    }
    return szknamCTextField;
  }

  /**
   * 略称テキストフィールドを返します。
   * 
   * @return 略称テキストフィールド
   */
  protected CTextField getSzknamRTextField() {
    if (szknamRTextField == null) {
      szknamRTextField = new CTextField();
      szknamRTextField.setLocation(new java.awt.Point(93, 44));
      szknamRTextField.setSize(new java.awt.Dimension(411, 21));
      szknamRTextField.setName(String.format("%s：%s", getTabname(),
          MessageManager.getMessage("cmstszku.ilabel.szknamR")));
      szknamRTextField.setKanjiInputMode(true);
      szknamRTextField.setMappingPropertyName("szknamR");
      szknamRTextField.setLimitLength(15);
      // Linked to the formal-name field as its origin field; limited to 15 characters.
      szknamRTextField.setOriginTextField(getSzknamCTextField());
      szknamRTextField.setCheckBlank(false);
    }
    return szknamRTextField;
  }

  /**
   * カナ名称テキストフィールドを返します。
   * 
   * @return カナ名称テキストフィールド
   */
  protected CTextField getSzknamKTextField() {
    if (szknamKTextField == null) {
      szknamKTextField = new CTextField();
      szknamKTextField.setLocation(new java.awt.Point(93, 72));
      szknamKTextField.setSize(new java.awt.Dimension(411, 21));
      szknamKTextField.setName(String.format("%s：%s", getTabname(),
          MessageManager.getMessage("cmstszku.ilabel.szknamK")));
      // Katakana input mode plus a full-width katakana check, up to 60 characters.
      szknamKTextField.setKatakanaInputMode(true);
      szknamKTextField.setMappingPropertyName("szknamK");
      szknamKTextField.setCheckFullKatakana(true);
      szknamKTextField.setLimitLength(60);
      szknamKTextField.setCheckBlank(false);
    }
    return szknamKTextField;
  }

  /**
   * 英字名称テキストフィールドを返します。
   * 
   * @return 英字名称テキストフィールド
   */
  protected CTextField getSzknamETextField() {
    if (szknamETextField == null) {
      szknamETextField = new CTextField();
      szknamETextField.setLocation(new java.awt.Point(93, 98));
      szknamETextField.setSize(new java.awt.Dimension(411, 21));
      szknamETextField.setName(String.format("%s：%s", getTabname(),
          MessageManager.getMessage("cmstszku.ilabel.szknamE")));
      // ASCII input mode plus an ASCII character check, up to 90 characters.
      szknamETextField.setAsciiInputMode(true);
      szknamETextField.setMappingPropertyName("szknamE");
      szknamETextField.setCheckAsciiChars(true);
      szknamETextField.setLimitLength(90);
      szknamETextField.setCheckBlank(false);
    }
    return szknamETextField;
  }

  /**
   * 有効期間（開始）スピナを返します。
   * 
   * @return 有効期間（開始）スピナ
   */
  protected YearSpinnerPanel getValidyFSpinnerPanel() {
    if (validyFSpinnerPanel == null) {
      validyFSpinnerPanel = new YearSpinnerPanel();
      validyFSpinnerPanel.setLocation(new java.awt.Point(93, 125));
      validyFSpinnerPanel.setSize(new java.awt.Dimension(51, 21));
      // Mapped to validyF on the Syzk object; getYear returns null when no year is set.
      validyFSpinnerPanel.setMappingPropertyName("validyF");
    }
    return validyFSpinnerPanel;
  }

  /**
   * 有効期間（終了）スピナを返します。
   * 
   * @return 有効期間（終了）スピナ
   */
  protected YearSpinnerPanel getValidyTSpinnerPanel() {
    if (validyTSpinnerPanel == null) {
      validyTSpinnerPanel = new YearSpinnerPanel();
      validyTSpinnerPanel.setLocation(new java.awt.Point(186, 125));
      validyTSpinnerPanel.setSize(new java.awt.Dimension(51, 21));
      // Mapped to validyT; placed after the wave-dash label so the period reads from start to end.
      validyTSpinnerPanel.setMappingPropertyName("validyT");
    }
    return validyTSpinnerPanel;
  }

  /**
   * 使用制限ボタングループパネルを返します。
   * 
   * @return 使用制限ボタングループパネル
   */
  protected ButtonGroupPanel getUseflgButtonGroupPanel() {
    if (useflgButtonGroupPanel == null) {
      useflgButtonGroupPanel = new ButtonGroupPanel();
      useflgButtonGroupPanel.setLocation(new java.awt.Point(93, 152));
      useflgButtonGroupPanel.setSize(new java.awt.Dimension(181, 21));
      // The two check boxes sit inside the group at x 0 and x 90.
      useflgButtonGroupPanel.add(getGakseflgCheckBox(), null);
      useflgButtonGroupPanel.add(getKssyoflgCheckBox(), null);
    }
    return useflgButtonGroupPanel;
  }

  /**
   * 学籍チェックボックスを返します。
   * 
   * @return 学籍チェックボックス
   */
  protected CCheckBox getGakseflgCheckBox() {
    if (gakseflgCheckBox == null) {
      gakseflgCheckBox = new CCheckBox();
      gakseflgCheckBox.setLocation(new java.awt.Point(0, 0));
      gakseflgCheckBox.setSize(new java.awt.Dimension(84, 21));
      gakseflgCheckBox.setMappingPropertyName("gakseflg");
      // When checked, the box maps to the TAISYOU_YES value; it starts selected, so a fresh panel
      // has both flags on.
      gakseflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
      gakseflgCheckBox.setMessage("cmstszku.label.gakseflg");
      gakseflgCheckBox.setSelected(true);
    }
    return gakseflgCheckBox;
  }

  /**
   * 使用制限（kssyoflg）チェックボックスを返します。
   * 
   * @return 使用制限（kssyoflg）チェックボックス
   */
  protected CCheckBox getKssyoflgCheckBox() {
    if (kssyoflgCheckBox == null) {
      kssyoflgCheckBox = new CCheckBox();
      kssyoflgCheckBox.setLocation(new java.awt.Point(90, 0));
      kssyoflgCheckBox.setSize(new java.awt.Dimension(84, 21));
      kssyoflgCheckBox.setMappingPropertyName("kssyoflg");
      // Uses the same checked value and default as the student check box.
      kssyoflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
      kssyoflgCheckBox.setMessage("cmstszku.label.kssyoflg");
      kssyoflgCheckBox.setSelected(true);
    }
    return kssyoflgCheckBox;
  }

  /**
   * 所属マスタ表示パネルを返します。
   * 
   * @return 所属マスタ表示パネル
   */
  protected StaffNoPanel getStaffNoPanel() {
    if (staffNoPanel == null) {
      staffNoPanel = new StaffNoPanel();
      staffNoPanel.setLocation(new java.awt.Point(93, 179));
      staffNoPanel.setSize(new java.awt.Dimension(330, 21));
      // The staff number field is named after the szkmsId label's text, which initialize sets
      // before this getter runs.
      staffNoPanel.getStaffNoTextField().setName(szkmsIdItemLabel.getText());
    }
    return staffNoPanel;
  }

  /**
   * リクエストオブジェクトを画面に設定された内容で更新します。
   * 
   * @param request リクエストオブジェクト
   * @return T 更新されたリクエストオブジェクト
   */
  public <T> T mappingToRequest(T request) throws IllegalArgumentException {

    // Only Syzk1 to Syzk5 are accepted; any other type makes the Assert fail before any property
    // is written.
    if (!(request instanceof Syzk1) && !(request instanceof Syzk2)
        && !(request instanceof Syzk3) && !(request instanceof Syzk4)
        && !(request instanceof Syzk5)) {
      Assert.isTrue(false,
          "リクエストオブジェクトが所属１～５情報ではありません");
    }

    // 所属マスタ設定
    PropertyUtil.setProperty(request, "szkmsId", null);
    // szkmsId is cleared first, so a blank staff number stores null; a number with no matching
    // staff record also stores null, because findKyosyoidByStaffNo returns null in that case.
    if (StringUtil.notEmpty(getStaffNoPanel().getStaffNo())) {
      Integer kyosyoid = findKyosyoidByStaffNo(getStaffNoPanel().getStaffNo());
      PropertyUtil.setProperty(request, "szkmsId", kyosyoid);
    }

    // The remaining fields are copied by their mapping property names; the staff panel is left out
    // because szkmsId is handled above.
    return SwingUtil.mappingComponentsToRequest(request,
        getSzknamCTextField(),
        getSzknamRTextField(),
        getSzknamKTextField(),
        getSzknamETextField(),
        getValidyFSpinnerPanel(),
        getValidyTSpinnerPanel(),
        getGakseflgCheckBox(),
        getKssyoflgCheckBox());
  }

  /**
   * 所属レベル１～５情報を画面にマッピングします。
   */
  public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

    // Uses the same type guard as mappingToRequest.
    if (!(response instanceof Syzk1) && !(response instanceof Syzk2)
        && !(response instanceof Syzk3) && !(response instanceof Syzk4)
        && !(response instanceof Syzk5)) {
      Assert.isTrue(false,
          "レスポンスオブジェクトが所属１～５情報ではありません");
    }

    // 所属マスタ設定
    Integer szkmsId = PropertyUtil.getProperty(
        response, "szkmsId", Integer.class);
    // A null szkmsId sets an empty staff number, so a value shown for an earlier record does not
    // stay on screen.
    if (szkmsId != null) {
      String staffNo = findStaffNoByKyosyoId(szkmsId);
      PropertyUtil.setProperty(getStaffNoPanel(), "staffNo", staffNo);
    } else {
      PropertyUtil.setProperty(getStaffNoPanel(), "staffNo", "");
    }

    // Fills the components from the response's properties and returns the response.
    return SwingUtil.mappingComponentsFromResponse(response,
        getSzknamCTextField(),
        getSzknamRTextField(),
        getSzknamKTextField(),
        getSzknamETextField(),
        getValidyFSpinnerPanel(),
        getValidyTSpinnerPanel(),
        getGakseflgCheckBox(),
        getKssyoflgCheckBox());
  }

  /**
   * パネル上の表示内容を検証します。
   * 
   * @param messageViewer メッセージ表示領域
   * @return 検証結果
   */
  public boolean verify(MessageViewer messageViewer) {
    // Each check is combined with &=, so every check runs and all of their messages are collected,
    // instead of stopping at the first failure.
    boolean result = true;

    /** スピナーエディタの入力内容を年として確定します。 */
    if (StringUtil.notEmpty(getValidyFSpinnerPanel().getTextField().getText())) {
      // Typed spinner text is committed as the year first, because the validity checks below read
      // getYear, not the text.
      getValidyFSpinnerPanel().setYear(
          Integer.valueOf(getValidyFSpinnerPanel().getTextField().getText()));
    }
    if (StringUtil.notEmpty(getValidyTSpinnerPanel().getTextField().getText())) {
      getValidyTSpinnerPanel().setYear(
          Integer.valueOf(getValidyTSpinnerPanel().getTextField().getText()));
    }

    // 各コンポーネントの検証を行います。
    result &= SwingUtil.verifyStates(messageViewer,
        getSzknamCTextField(),
        getSzknamRTextField(),
        getSzknamKTextField(),
        getSzknamETextField());

    // 有効期間の検証を行います。
    result &= verifyValidy(messageViewer);

    // 使用制限の検証を行います。
    result &= verifyUserflg(messageViewer);

    // 所属マスタ表示パネルの検証を行います。
    result &= SwingUtil.verifyStates(messageViewer,
        getStaffNoPanel());

    return result;
  }

  /**
   * [有効期間]項目の検証を行います。
   * 
   * @param messageViewer メッセージ表示領域
   * @return 検証結果
   */
  protected boolean verifyValidy(MessageViewer messageViewer) {
    // If start is after end, the parent and descendant containment checks are skipped, so only the
    // from/to message appears.
    boolean result = verifyValidyFromTo(messageViewer);

    // [有効期間]開始 <= [有効期間]終了のチェックが正常な場合のみ、
    // 親子のチェックを行います。
    if (result) {
      result = verifyValidyKikan(messageViewer);
    }
    return result;
  }

  /**
   * [有効期間]開始が[有効期間]終了を超えていないか検証します。
   * 
   * @param messageViewer メッセージ表示領域
   * @return 検証結果
   */
  protected boolean verifyValidyFromTo(MessageViewer messageViewer) {
    // The check runs only when both years are set. For example, start 2010 and end 2005 gives 2010
    // > 2005, so an error is attached to the start spinner and false is returned.
    if (getValidyFSpinnerPanel().getYear() != null
        && getValidyTSpinnerPanel().getYear() != null
        && getValidyFSpinnerPanel().getYear().intValue() > getValidyTSpinnerPanel().getYear().intValue()) {
      MessageUtil.addErrorMessage(messageViewer,
          getValidyFSpinnerPanel(),
          MessageManager.getMessage("input.fromTo.message"),
          new Object[] {validyItemLabel.getName()});
      return false;
    }
    return true;
  }

  /**
   * [有効期間]項目の検証を行います。
   * 
   * @param messageViewer メッセージ表示領域
   * @return 検証結果
   */
  protected boolean verifyValidyKikan(MessageViewer messageViewer) {
    // Both checks always run, so parent and descendant messages can appear together.
    boolean result = verifyValidyKikanParent(messageViewer);
    result &= verifyValidyKikanChildren(messageViewer);
    return result;
  }

  /**
   * 選択した所属の親（所属ITEM）に対して、自分自身（所属）の[有効期間]項目が適切かを検証します。
   * 親ノードが設置者の場合は検証しません。
   * 
   * @param messageViewer メッセージ表示領域
   * @return 検証結果
   */
  protected boolean verifyValidyKikanParent(MessageViewer messageViewer) {
    // Empty bounds become the minimum or maximum year. For example, an own period of 2000 to empty
    // becomes 2000 to maximum; against a parent period of 1990 to 2020 the end exceeds 2020, so
    // the check fails.
    Integer validyF1 = ValueUtil.convertWhenNull(
        getValidyFSpinnerPanel().getYear(), DateUtil.getMinimumNend());
    Integer validyT1 = ValueUtil.convertWhenNull(
        getValidyTSpinnerPanel().getYear(), DateUtil.getMaximumNend());

    // Requires a selected node with a parent; a parent holding a Setti is the top of the tree, so
    // there is nothing to contain the period.
    CmstSzkuTreeNode node = (CmstSzkuTreeNode) getSelectedNode().getParent();
    if (node.getUserObject() instanceof Setti) {
      return true;
    }

    Integer validyF2 = ValueUtil.convertWhenNull(
        PropertyUtil.getProperty(node.getUserObject(), "validyF", Integer.class),
        DateUtil.getMinimumNend());
    Integer validyT2 = ValueUtil.convertWhenNull(
        PropertyUtil.getProperty(node.getUserObject(), "validyT", Integer.class),
        DateUtil.getMaximumNend());

    // The own period is valid when it lies inside the parent's: parent start is at or before own
    // start, and own end is at or before parent end.
    if (validyF2.compareTo(validyF1) <= 0
        && validyT1.compareTo(validyT2) <= 0) {
      // 選択した所属ノードの有効期間が「自分を抱括する親ノードの有効期間」に含まれている場合は適切
      return true;
    } else {
      // 親ノードの有効期間
      String yearF = convertYear(PropertyUtil.getProperty(node.getUserObject(),
          "validyF", Integer.class));
      String yearT = convertYear(PropertyUtil.getProperty(node.getUserObject(),
          "validyT", Integer.class));
      MessageUtil.addErrorMessage(messageViewer,
          getValidyFSpinnerPanel(),
          MessageManager.getMessage("cmstszku.msg.errorvalidyparent"),
          new Object[] {yearF, yearT});
    }
    // Reached only when the containment check fails and the message has been added.
    return false;
  }

  /**
   * 選択した所属の子（所属ITEM）に対して、自分自身（所属）の[有効期間]項目が適切かを検証します。
   * 
   * @param messageViewer メッセージ表示領域
   * @return 検証結果
   */
  protected boolean verifyValidyKikanChildren(MessageViewer messageViewer) {
    boolean result = true;

    // Open bounds are filled the same way as in the parent check.
    Integer validyF1 = ValueUtil.convertWhenNull(
        getValidyFSpinnerPanel().getYear(), DateUtil.getMinimumNend());
    Integer validyT1 = ValueUtil.convertWhenNull(
        getValidyTSpinnerPanel().getYear(), DateUtil.getMaximumNend());

    CmstSzkuTreeNode node = getSelectedNode();
    // The preorder walk covers the selected node and all of its descendants, not only direct
    // children; the selected node itself is skipped just below.
    Enumeration enume = node.preorderEnumeration();
    while (enume.hasMoreElements()) {
      node = (CmstSzkuTreeNode) enume.nextElement();
      if (node.equals(getSelectedNode())) {
        continue;
      }

      Integer validyF2 = ValueUtil
          .convertWhenNull(PropertyUtil.getProperty(
              node.getUserObject(), "validyF", Integer.class),
              DateUtil.getMinimumNend());
      Integer validyT2 = ValueUtil
          .convertWhenNull(PropertyUtil.getProperty(
              node.getUserObject(), "validyT", Integer.class),
              DateUtil.getMaximumNend());

      // Here containment is reversed: every descendant's period must lie inside the own period.
      // For example, an own period of 2000 to 2010 with a child of 1995 to 2005 fails, because
      // 2000 > 1995.
      if (validyF1.compareTo(validyF2) <= 0
          && validyT2.compareTo(validyT1) <= 0) {
        /** 自分自身の有効期間が「子ノードの有効期間」を抱括する（含む）場合は適切 */
        continue;
      } else {
        // 子ノードの有効期間
        String yearF = convertYear(PropertyUtil.getProperty(
            node.getUserObject(), "validyF", Integer.class));
        String yearT = convertYear(PropertyUtil.getProperty(
            node.getUserObject(), "validyT", Integer.class));
        Object obj = node.getUserObject();
        // The message key and the code shown are chosen by the descendant's level, with the code
        // taken from that level's composite key.
        if (obj instanceof Syzk2) {
          MessageUtil.addErrorMessage(messageViewer,
              getValidyFSpinnerPanel(),
              MessageManager.getMessage("cmstszku.msg.errorvalidychildren2"),
              new Object[] {((Syzk2) obj).getComp_id().getSyozkcd2(), yearF,
                  yearT});
        } else if (obj instanceof Syzk3) {
          MessageUtil.addErrorMessage(messageViewer,
              getValidyFSpinnerPanel(),
              MessageManager.getMessage("cmstszku.msg.errorvalidychildren3"),
              new Object[] {((Syzk3) obj).getComp_id().getSyozkcd3(), yearF,
                  yearT});
        } else if (obj instanceof Syzk4) {
          MessageUtil.addErrorMessage(messageViewer,
              getValidyFSpinnerPanel(),
              MessageManager.getMessage("cmstszku.msg.errorvalidychildren4"),
              new Object[] {((Syzk4) obj).getComp_id().getSyozkcd4(), yearF,
                  yearT});
        } else if (obj instanceof Syzk5) {
          MessageUtil.addErrorMessage(messageViewer,
              getValidyFSpinnerPanel(),
              MessageManager.getMessage("cmstszku.msg.errorvalidychildren5"),
              new Object[] {((Syzk5) obj).getComp_id().getSyozkcd5(), yearF,
                  yearT});
        }
        // The loop does not stop, so each descendant outside the period gets its own message.
        result &= false;
      }

    }
    return result;
  }

  /**
   * 年をメッセージフォーマットの「xxxx年」に変換します。
   * 
   * @param year 変換元
   * @return 変換後
   */
  protected String convertYear(Integer year) {
    // A null year gives an empty string, so open bounds appear blank; otherwise, for example, 2010
    // becomes 2010 followed by the cmstszku.label.nen text.
    if (year == null) {
      return "";
    }
    return String.valueOf(year)
        + MessageManager.getMessage("cmstszku.label.nen");
  }

  /**
   * [使用制限] 項目の検証を行います。
   * 
   * @param messageViewer メッセージ表示領域
   * @return 検証結果
   */
  protected boolean verifyUserflg(MessageViewer messageViewer) {
    // Both flag checks run, and their results are combined.
    boolean result = verifyUserflgExistsGakse(messageViewer);
    result &= verifyUserflgChildrenSyozk(messageViewer);
    return result;
  }

  /**
   * [使用制限]項目の（チェックを外す場合に）、学生に関係する所属ではないか検証します。
   * 
   * @param messageViewer メッセージ表示領域
   * @return 検証結果
   */
  protected boolean verifyUserflgExistsGakse(MessageViewer messageViewer) {
    // Existing students matter only when the student check box is cleared.
    if (getGakseflgCheckBox().isSelected())
      return true;

    // The selected node's composite key is copied by property into a SyozkPK, whatever level the
    // node holds.
    SyozkPK syozkPK = new SyozkPK();
    Object userObject = getSelectedNode().getUserObject();
    if (userObject instanceof Syzk5) {
      PropertyUtil.copyProperty(syozkPK, ((Syzk5) userObject).getComp_id());
    } else if (userObject instanceof Syzk4) {
      PropertyUtil.copyProperty(syozkPK, ((Syzk4) userObject).getComp_id());
    } else if (userObject instanceof Syzk3) {
      PropertyUtil.copyProperty(syozkPK, ((Syzk3) userObject).getComp_id());
    } else if (userObject instanceof Syzk2) {
      PropertyUtil.copyProperty(syozkPK, ((Syzk2) userObject).getComp_id());
    } else if (userObject instanceof Syzk1) {
      PropertyUtil.copyProperty(syozkPK, ((Syzk1) userObject).getComp_id());
    }

    // CmstSzkuAppService reports whether students exist for that key; if they do, an error is
    // attached to the student check box.
    if (getCmstSzkuService().existsGakse(syozkPK)) {
      MessageUtil.addErrorMessage(messageViewer,
          getGakseflgCheckBox(), MessageManager.getMessage("cmstszku.msg.erroruserflgexistsgakse"));
      return false;
    }
    return true;
  }

  /**
   * [使用制限]項目の（チェックを外す場合に）、子所属で同じ[使用制限]項目が選択されていないか検証します。
   * 
   * @param messageViewer メッセージ表示領域
   * @return 検証結果
   */
  protected boolean verifyUserflgChildrenSyozk(MessageViewer messageViewer) {
    // Only direct children are checked here, unlike the validity check, which walks all
    // descendants.
    if (!getGakseflgCheckBox().isSelected()) {
      for (int i = 0; i < getSelectedNode().getChildCount(); i++) {
        if (KubunCommon.TAISYOU_YES.valueEquals(PropertyUtil.getProperty(
            ((CmstSzkuTreeNode) getSelectedNode().getChildAt(i))
                .getUserObject(), "gakseflg", String.class))) {
          // 子所属で学籍が選択されています。
          MessageUtil.addErrorMessage(messageViewer,
              getGakseflgCheckBox(),
              MessageManager.getMessage("cmstszku.msg.erroruserflgchildrensyozk"));
          // Returns at the first child whose flag is TAISYOU_YES, so the second flag is not
          // checked when this one fails.
          return false;
        }
      }
    }
    // The same child check is applied to the second flag, with the same message key.
    if (!getKssyoflgCheckBox().isSelected()) {
      for (int i = 0; i < getSelectedNode().getChildCount(); i++) {
        if (KubunCommon.TAISYOU_YES.valueEquals(PropertyUtil.getProperty(
            ((CmstSzkuTreeNode) getSelectedNode().getChildAt(i))
                .getUserObject(), "kssyoflg", String.class))) {
          // 子所属でkssyoflgが選択されています。
          MessageUtil.addErrorMessage(messageViewer,
              getKssyoflgCheckBox(),
              MessageManager.getMessage("cmstszku.msg.erroruserflgchildrensyozk"));
          return false;
        }
      }
    }
    return true;
  }

  /**
   * 教職員番号から教職員IDを取得します。
   * 
   * @param staffNo 教職員番号
   * @return 教職員ID（該当なしの場合はnull）
   */
  protected Integer findKyosyoidByStaffNo(String staffNo) {
    // The service is looked up from the registry on each call.
    Assert.notNull(staffNo, "staffNoにnullを指定することはできません");

    KyosyAppService service = (KyosyAppService) ApplicationServiceRegistry.getServiceObject(KyosyAppService.class);
    Kyosy resultKyosy = service.findUniqueKyosyByStaffNo(staffNo);
    // Returns null when no staff record matches the number.
    if (resultKyosy == null) {
      return null;
    }
    return resultKyosy.getKyosyoid();
  }

  /**
   * 教職員IDから教職員番号を取得します。
   * 
   * @param kyosyoId 教職員ID
   * @return 教職員番号
   */
  protected String findStaffNoByKyosyoId(Integer kyosyoId) {
    // The caller, mappingFromResponse, already checks for null before calling this.
    Assert.notNull(kyosyoId, "staffNoにnullを指定することはできません");

    KyosyAppService service = (KyosyAppService) ApplicationServiceRegistry.getServiceObject(KyosyAppService.class);
    Kyosy resultKyosy = service.findUniqueKyosyByKyosyoId(kyosyoId);
    // Returns the staff number of the record found for the id.
    return resultKyosy.getStaffNo();
  }

  /**
   * 当コンポーネントを編集可能／不可能に設定します。
   * 
   * @param enabled 編集可能／不可能
   */
  @Override
  public void setEnabled(boolean enabled) {
    // The formal and short name fields become required only while the panel is enabled.
    super.setEnabled(enabled);
    getSzknamCTextField().setInputRequired(enabled);
    getSzknamRTextField().setInputRequired(enabled);
  }

  /**
   * @return the tabname
   */
  public String getTabname() {
    return tabname;
  }

  /**
   * @return the selectedNode
   */
  public CmstSzkuTreeNode getSelectedNode() {
    // Returns null until setSelectedNode has been called; the validity and flag checks read this
    // node.
    return selectedNode;
  }

  /**
   * @param selectedNode the selectedNode to set
   */
  public void setSelectedNode(CmstSzkuTreeNode selectedNode) {
    this.selectedNode = selectedNode;
  }

  /**
   * CmstSzkuAppServiceを取得します。
   * 
   * @return CmstSzkuAppService
   */
  protected CmstSzkuAppService getCmstSzkuService() {
    // The service is fetched from the registry on each call, not kept in a field.
    return (CmstSzkuAppService) ApplicationServiceRegistry.getServiceObject(CmstSzkuAppService.class);
  }

} // class
