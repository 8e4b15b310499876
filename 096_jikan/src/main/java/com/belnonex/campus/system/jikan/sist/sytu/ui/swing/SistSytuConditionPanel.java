/*
 * Builds the search-condition area for the classroom-level booking result screen and checks it. A
 * basic-info panel sits in the top 72 pixels and holds an application-date range and a facility
 * picker. The booking search-condition panel sits directly below it at y=72. verify runs the
 * components' own checks and then checks from/to order for two date ranges. clear resets the
 * components and then applies this screen's defaults.
 */
package com.belnonex.campus.system.jikan.sist.sytu.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.jikan.common.ui.swing.DateTermRepeatPatternMode;
import com.belnonex.campus.system.jikan.common.ui.swing.DateTermVariousPanel;
import com.belnonex.campus.system.jikan.common.ui.swing.SisetucdVariousPanel;
import com.belnonex.campus.system.jikan.sist.common.ui.swing.SisetuYoyakuSearchJknPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

public class SistSytuConditionPanel extends CPanel implements StateVerifiable {
  private static final long serialVersionUID = -2609473478686646113L;
  private CPanel basicInfoPanel;
  private CItemLabel sstyykdyItemLabel;
  private DateTermVariousPanel sstyykdyDateTermVariousPanel;
  private CItemLabel sisetucdItemLabel;
  private SisetucdVariousPanel sisetucdVariousPanel;
  private SisetuYoyakuSearchJknPanel kensakuJknPanel;

  /**
   * SistSytuConditionPanel を構築します。
   */
  public SistSytuConditionPanel() {

    super();

    initialize();

  }

  /**
   * 自パネルを初期化します。
   */
  private void initialize() {

    // The panel is 930x336. The basic-info panel is 926 wide and covers y 0 to 72, and the search
    // panel starts at y=72, so they do not overlap.
    setSize(new Dimension(930, 336));
    add(getBasicInfoPanel(), null);
    add(getSisetuYoyakuSearchJknPanel(), null);

  }

  /**
   * 基本情報パネルを返します。
   * @return 基本情報パネル
   */
  public CPanel getBasicInfoPanel() {

    if (basicInfoPanel == null) {
      basicInfoPanel = new CPanel();
      // Its height of 72 matches the y position given to the search-condition panel.
      basicInfoPanel.setBounds(new Rectangle(0, 0, 926, 72));
      basicInfoPanel.setTitleLetterMessage("sistsytu.title.basicInfoPanel");

      basicInfoPanel.add(getSstyykdyItemLabel(), null);
      basicInfoPanel.add(getSstyykdyDateTermVariousPanel(), null);
      basicInfoPanel.add(getSisetucdItemLabel(), null);
      basicInfoPanel.add(getSisetucdVariousPanel(), null);

    }
    return basicInfoPanel;
  }

  /**
   * 申請日ラベルを返します。
   * @return 申請日ラベル
   */
  protected CItemLabel getSstyykdyItemLabel() {
    if (sstyykdyItemLabel == null) {
      sstyykdyItemLabel = new CItemLabel();
      // Labels sit at x=13 and their inputs at x=102, on shared rows at y=15 and y=42.
      sstyykdyItemLabel.setLocation(13, 15);
      sstyykdyItemLabel.setMessage("sistsytu.label.sstyykdy");
    }
    return sstyykdyItemLabel;
  }

  /**
   * 申請日パネルを返します。
   * @return 申請日パネル
   */
  protected DateTermVariousPanel getSstyykdyDateTermVariousPanel() {
    if (sstyykdyDateTermVariousPanel == null) {
      sstyykdyDateTermVariousPanel = new DateTermVariousPanel();
      sstyykdyDateTermVariousPanel.setLocation(102, 15);
      sstyykdyDateTermVariousPanel.setSize(627, 21);
      // Only these three input modes can be chosen for the application date.
      sstyykdyDateTermVariousPanel.setSelectableInputMode(new DateTermRepeatPatternMode[] {
          DateTermRepeatPatternMode.SINGLE, DateTermRepeatPatternMode.ALLDAYS, DateTermRepeatPatternMode.JGYDY});
      // The panel is named after its label's text, so the label must already be set up, which the
      // getter ensures.
      sstyykdyDateTermVariousPanel.setName(getSstyykdyItemLabel().getText());
      // The from end gets time 0:00:00 and the to end 23:59:59. With from = to = today, the range
      // spans that whole day.
      sstyykdyDateTermVariousPanel.setReviseFromDateTime(0, 0, 0);
      sstyykdyDateTermVariousPanel.setReviseToDateTime(23, 59, 59);

      // Each date text field gets its own message-based name, separate from the panel name set
      // above.
      sstyykdyDateTermVariousPanel.getDateTermSinglePanel().getDateTextFieldPanel().getDateTextField().setName(
          MessageManager.getMessage("KyKrComn.label.riyouDate", new Object[0]));
      sstyykdyDateTermVariousPanel.getDateTermAllDaysPanel().getFromDateTextFieldPanel().getDateTextField().setName(
          MessageManager.getMessage("KyKrComn.label.riyouDateFrom", new Object[0]));
      sstyykdyDateTermVariousPanel.getDateTermAllDaysPanel().getToDateTextFieldPanel().getDateTextField().setName(
          MessageManager.getMessage("KyKrComn.label.riyouDateTo", new Object[0]));

      // In the all-days mode both ends are required, which the order check in verify then
      // compares.
      sstyykdyDateTermVariousPanel.getDateTermAllDaysPanel().getFromDateTextFieldPanel().setInputRequired(true);
      sstyykdyDateTermVariousPanel.getDateTermAllDaysPanel().getToDateTextFieldPanel().setInputRequired(true);
      // Selects combo index 1 by default; executeClear restores the same index.
      sstyykdyDateTermVariousPanel.getModeComboBox().setSelectedIndex(1);

      // Both ends start at the system date read when the panel is created.
      sstyykdyDateTermVariousPanel.setInitializeFromDate(DateUtil.getNowSystemDate());
      sstyykdyDateTermVariousPanel.setInitializeToDate(DateUtil.getNowSystemDate());
    }
    return sstyykdyDateTermVariousPanel;
  }

  /**
   * 施設パネルのラベルを返します。
   * @return 施設パネルのラベル
   */
  protected CItemLabel getSisetucdItemLabel() {
    if (sisetucdItemLabel == null) {
      sisetucdItemLabel = new CItemLabel();
      sisetucdItemLabel.setLocation(13, 42);
      sisetucdItemLabel.setMessage("sistsytu.label.sisetucd");
    }
    return sisetucdItemLabel;
  }

  /**
   * 施設パネルを返します。
   * @return 施設パネル
   */
  protected SisetucdVariousPanel getSisetucdVariousPanel() {
    if (sisetucdVariousPanel == null) {
      sisetucdVariousPanel = new SisetucdVariousPanel();
      sisetucdVariousPanel.setLocation(new Point(102, 42));
      sisetucdVariousPanel.setSearchButtonVisible(true);
      sisetucdVariousPanel.setName(getSisetucdItemLabel().getText());
    }
    return sisetucdVariousPanel;
  }

  /**
   * 予約情報検索条件パネルを返します。
   * @return 予約情報検索条件パネル
   */
  public SisetuYoyakuSearchJknPanel getSisetuYoyakuSearchJknPanel() {
    if (kensakuJknPanel == null) {
      kensakuJknPanel = new SisetuYoyakuSearchJknPanel();
      kensakuJknPanel.setLocation(0, 72);
    }
    return kensakuJknPanel;
  }

  @Override
  public boolean verify(MessageViewer messageViewer) {
    // The result is kept and later checks do not return early, so every failing check adds its own
    // message.
    boolean result = SwingUtil.verifyStates(messageViewer, getComponents());

    // 申請日の大小チェック
    DateTermRepeatPatternMode modeR = getSstyykdyDateTermVariousPanel().getSelectedInputMode();
    // This check applies only in the all-days mode. If DateUtil.compareTo(from, to) returns false,
    // the range is treated as out of order.
    if (DateTermRepeatPatternMode.ALLDAYS.equals(modeR) && 
        !DateUtil.compareTo(getSstyykdyDateTermVariousPanel().getDateTermAllDaysPanel().getFromDateTextFieldPanel().getDate(),
                            getSstyykdyDateTermVariousPanel().getDateTermAllDaysPanel().getToDateTextFieldPanel().getDate())) {
      // The message argument is the name given to the single-mode date field.
      MessageUtil.addErrorMessage(messageViewer, getSstyykdyDateTermVariousPanel(), MessageManager
          .getMessage("sistsytu.label.fromtoerror", new Object[0]), new Object[] {sstyykdyDateTermVariousPanel
          .getDateTermSinglePanel().getDateTextFieldPanel().getDateTextField().getName()});
      result = false;
    }

    // 作成日の大小チェック
    DateTermRepeatPatternMode modeS = getSisetuYoyakuSearchJknPanel().getCreatedyDateTermVariousPanel()
        .getSelectedInputMode();
    // The same order check is run on the creation-date range of the search-condition panel.
    if (DateTermRepeatPatternMode.ALLDAYS.equals(modeS) && 
        !DateUtil.compareTo(getSisetuYoyakuSearchJknPanel().getCreatedyDateTermVariousPanel().getDateTermAllDaysPanel()
                            .getFromDateTextFieldPanel().getDate(), getSisetuYoyakuSearchJknPanel()
                                                                     .getCreatedyDateTermVariousPanel().getDateTermAllDaysPanel().getToDateTextFieldPanel().getDate())) {     
      MessageUtil.addErrorMessage(messageViewer, getSstyykdyDateTermVariousPanel(), MessageManager
          .getMessage("sistsytu.label.fromtoerror", new Object[0]), new Object[] {getSisetuYoyakuSearchJknPanel()
          .getCreatedyDateTermVariousPanel().getDateTermSinglePanel().getDateTextFieldPanel().getDateTextField().getName()});
      result = false;
    }

    // The result is false if any component check or either date-order check failed.
    return result;
  }

  @Override
  public void clear() {
    // executeClear runs after super.clear, so the defaults it sets are the final state.
    super.clear();
    executeClear();
  }

  /**
   * 個別検索等の項目を初期化する為の処理を定義します。
   */
  protected void executeClear() {

    // DatetimeTermPanel
    sstyykdyDateTermVariousPanel.getModeComboBox().setSelectedIndex(1);
    // The fields are used directly; they already exist because initialize built them when the
    // panel was constructed. The dates are read again here, so a clear sets today's date as of the
    // clear.
    sstyykdyDateTermVariousPanel.setInitializeFromDate(DateUtil.getNowSystemDate());
    sstyykdyDateTermVariousPanel.setInitializeToDate(DateUtil.getNowSystemDate());

    // 選択条件
    kensakuJknPanel.getBikotxtFindTextField().getSearchComboBox().setSelectedIndex(1);
    kensakuJknPanel.getMailAddFindTextField().getSearchComboBox().setSelectedIndex(1);
    kensakuJknPanel.getPhoneNoFindTextField().getSearchComboBox().setSelectedIndex(1);
    kensakuJknPanel.getRemarkFindTextField().getSearchComboBox().setSelectedIndex(1);
    kensakuJknPanel.getRsdetailFindTextField().getSearchComboBox().setSelectedIndex(1);

  }
}
