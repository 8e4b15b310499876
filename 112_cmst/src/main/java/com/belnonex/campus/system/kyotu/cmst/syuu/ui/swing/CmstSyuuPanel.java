/*
 * Builds a Swing form for system operation settings: a tabbed pane whose single tab holds a
 * system-name code combo box with a commit icon button, a titled group of sub-panels, and cancel
 * and update buttons. The sub-panels cover basic info, basic hours for weekday, Saturday and
 * Sunday, a stop period with its reason, a special operation period, and a forced stop. Each
 * component is created lazily by its getter on the first call and cached in its field, so the
 * constructor's call to initialize pulls the whole tree together through nested getters. The
 * commit button clears the message viewer, runs verify and shows an error dialog when verify
 * fails. The clear and cancel buttons both call clear.
 */
package com.belnonex.campus.system.kyotu.cmst.syuu.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.TimeComboBoxFromToPanel;
import com.belnonex.campus.framework.ui.swing.component.TimeComboBoxPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.SwingConstants;

/**
 * Implementing StateVerifiable makes verify, at the bottom of the class, the check this panel
 * offers through that interface.
 */
public class CmstSyuuPanel extends CPanel implements StateVerifiable {
  private static final long serialVersionUID = -3849924502555740410L;

  /**
   * Every component field stays null until its getter, or the getter of its parent panel, first
   * runs, so other code should reach components through the getters rather than the fields.
   */
  private CTabbedPane mainTabbedPane;
  private CPanel mainPanel;
  private CItemLabel yakuwacdItemLabel;
  private CodeComboBox yakuwacdComboBox;
  private CButton conditionCommitButton;
  private CPanel systemunjknPanel;
  private CPanel basePanel;
  /**
   * No getter creates this label; getBasePanel builds it inline, so it stays null until that
   * getter has run. The same holds for the other item labels that are built inside panel getters.
   */
  private CItemLabel unyoujyoutaiItemLabel;
  private CLabel unyoujyoutaiLabel;
  private CPanel baseunyouPanel;
  private CItemLabel heiItemLabel;
  private TimeComboBoxFromToPanel heiFromToTimePanel;
  private CItemLabel doItemLabel;
  private TimeComboBoxFromToPanel doFromToTimePanel;
  private CItemLabel nitiItemLabel;
  private TimeComboBoxFromToPanel nitiFromToTimePanel;
  private CPanel unyouteisiPanel;
  private CItemLabel teisikikanItemLabel;
  private DateTextFieldPanel teisikikanFromDatePanel;
  private TimeComboBoxPanel teisikikanFromTimePanel;
  private CLabel wavedashLabel;
  private DateTextFieldPanel teisikikanToDatePanel;
  private TimeComboBoxPanel teisikikanToTimePanel;
  private CItemLabel teisiriyuuItemLabel;
  private CTextField teisiriyuuTextField;
  private CButton clearButton;
  private CPanel tokuunyouPanel;
  private CItemLabel tokouunyouItemLabel;
  private DateTextFieldFromToPanel tokuFromToDatePanel;
  private TimeComboBoxFromToPanel tokuComboBoxFromToPanel;
  private CButton cancelButton;
  private CButton updateButton;
  private CPanel kyouteisiPanel;
  private CItemLabel kyouteisiItemLabel;
  private CCheckBox kyouteisiCheckBox;
  private CItemLabel kyouteisiriyuuItemLabel;
  private CTextField kyouteisiriyuuTextField;

  /**
   * This is the default constructor
   */
  public CmstSyuuPanel() {
    // initialize must run after the superclass constructor, because it adds children to this
    // panel.
    super();
    initialize();
  }

  /**
   * This method initializes this
   */
  protected void initialize() {
    // The panel is 952 wide, and the tabbed pane is placed at x=1 with width 950, so the pane
    // spans 1 to 951 and leaves a 1-pixel margin on each side.
    this.setSize(new Dimension(952, 573));
    // Calling getMainTabbedPane here builds the entire component tree, because each getter calls
    // the getters of its children.
    this.add(getMainTabbedPane(), null);
  }

  /**
   * This method initializes mainTabbedPane
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CTabbedPane
   */
  protected CTabbedPane getMainTabbedPane() {
    // Lazy creation: the pane is built and configured on the first call, and later calls return
    // the same instance.
    if (mainTabbedPane == null) {
      mainTabbedPane = new CTabbedPane();
      mainTabbedPane.setLocation(new Point(1, 0));
      mainTabbedPane.setSize(new Dimension(950, 573));
      // The tab is added with no icon and no tooltip, and getMainPanel builds its content. As long
      // as no other tab is added, this tab is selected, and verify takes its first branch.
      mainTabbedPane.addTab("システム運用情報", null, getMainPanel(), null);
    }
    return mainTabbedPane;
  }

  /**
   * This method initializes mainPanel
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CPanel
   */
  protected CPanel getMainPanel() {
    if (mainPanel == null) {
      mainPanel = new CPanel();
      // The content panel uses the same size and offset as the tabbed pane that contains it.
      mainPanel.setSize(new Dimension(950, 573));
      mainPanel.setLocation(new Point(1, 0));
      mainPanel.add(getYakuwacdItemLabel(), null);
      mainPanel.add(getYakuwacdComboBox(), null);
      mainPanel.add(getConditionCommitButton(), null);
      mainPanel.add(getSystemunjknPanel(), null);
      mainPanel.add(getCancelButton(), null);
      mainPanel.add(getUpdateButton(), null);
    }
    return mainPanel;
  }

  /**
   * This method initializes yakuwacdItemLabel
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
   */
  protected CItemLabel getYakuwacdItemLabel() {
    if (yakuwacdItemLabel == null) {
      yakuwacdItemLabel = new CItemLabel();
      yakuwacdItemLabel.setLocation(new Point(9, 6));
      yakuwacdItemLabel.setSize(new Dimension(111, 21));
      // The text this label shows after setMessage is copied into the combo box's name in
      // getYakuwacdComboBox.
      yakuwacdItemLabel.setMessage("システム名");
    }
    return yakuwacdItemLabel;
  }

  /**
   * This method initializes yakuwacdComboBox
   * 
   * @return com.belnonex.campus.system.common.ui.swing.CodeComboBox
   */
  protected CodeComboBox getYakuwacdComboBox() {
    if (yakuwacdComboBox == null) {
      yakuwacdComboBox = new CodeComboBox();
      yakuwacdComboBox.setLocation(new Point(126, 6));
      yakuwacdComboBox.setSize(new Dimension(141, 21));
      // Calling getYakuwacdItemLabel here guarantees the label exists and has had its message set
      // before getText is read, even if the combo box getter runs first.
      yakuwacdComboBox.setName(getYakuwacdItemLabel().getText());
      yakuwacdComboBox.setDisplayFirstEmptyItem(true);
    }
    return yakuwacdComboBox;
  }

  /**
   * This method initializes conditionCommitButton
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CButton
   */
  protected CButton getConditionCommitButton() {
    if (conditionCommitButton == null) {
      conditionCommitButton = new CButton();
      // The image path is looked up from a message key for this panel's locale, with no arguments,
      // and then loaded as a class resource. If the resolved path names no resource, getResource
      // returns null and the icon cannot be built.
      conditionCommitButton.setIcon(new ImageIcon(getClass().getResource(
          MessageManager.getMessage(getLocale(), "cmstywku.img.input", new Object[0]))));
      // The button is placed just right of the combo box: 126 + 141 = 267, plus a 6-pixel gap,
      // gives x=273. Its 21x21 size matches the combo box height.
      conditionCommitButton.setLocation(new Point(273, 6));
      conditionCommitButton.setSize(new Dimension(21, 21));
      conditionCommitButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          // The anonymous listener only delegates, so subclasses can override
          // execConditionCommitAction to change what the button does.
          execConditionCommitAction();
        }
      });
    }
    return conditionCommitButton;
  }

  /**
   * 入力内容を検証し、エラーがあればエラー情報ダイアログを表示する。
   * 
   */
  protected void execConditionCommitAction() {
    getMessageViewer().clear();
    // showErrorInfoDialog receives only this panel and not the viewer; verify has already filled
    // the viewer by the time the dialog is shown.
    if (!verify(getMessageViewer())) {
      SwingUtil.showErrorInfoDialog(this);
      // When verification passes, the method ends without any further action.
      return;
    }
  }

  /**
   * This method initializes systemunjknPanel
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CPanel
   */
  protected CPanel getSystemunjknPanel() {
    if (systemunjknPanel == null) {
      systemunjknPanel = new CPanel();
      // This group sits below the combo box row: the combo box at y=6 with height 21 ends at 27,
      // and a 6-pixel gap gives y=33.
      systemunjknPanel.setLocation(new Point(9, 33));
      systemunjknPanel.setSize(new Dimension(928, 284));
      systemunjknPanel.add(getBasePanel(), null);
      systemunjknPanel.add(getBaseunyouPanel(), null);
      systemunjknPanel.add(getUnyouteisiPanel(), null);
      systemunjknPanel.add(getTokuunyouPanelPanel(), null);
      systemunjknPanel.add(getKyouteisiPanelPanel(), null);

      // The title is set after the five sub-panels are added; the order of the add calls does not
      // affect their placement, because each child carries its own location.
      systemunjknPanel.setTitleLetterMessage("システム運用情報");
    }
    return systemunjknPanel;
  }

  /**
   * This method initializes basePanel
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CPanel
   */
  protected CPanel getBasePanel() {
    if (basePanel == null) {
      // The label is built before basePanel so that it can be added right after the panel is
      // created below.
      unyoujyoutaiItemLabel = new CItemLabel();
      unyoujyoutaiItemLabel.setLocation(new Point(6, 15));
      unyoujyoutaiItemLabel.setSize(new Dimension(111, 21));
      unyoujyoutaiItemLabel.setMessage("運用状態");

      basePanel = new CPanel();
      // The coordinates are relative to systemunjknPanel. With width 452, the panel spans x=9 to
      // 461, forming the left column.
      basePanel.setLocation(new Point(9, 15));
      basePanel.setSize(new Dimension(452, 45));
      basePanel.setTitleLetterMessage("基本情報");
      basePanel.add(unyoujyoutaiItemLabel, null);
      basePanel.add(getUnyoujyoutaiLabel(), null);
    }
    return basePanel;
  }

  /**
   * This method initializes unyoujyoutaiLabel
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CLabel
   */
  protected CLabel getUnyoujyoutaiLabel() {
    if (unyoujyoutaiLabel == null) {
      unyoujyoutaiLabel = new CLabel();
      unyoujyoutaiLabel.setLocation(new Point(123, 15));
      unyoujyoutaiLabel.setSize(new Dimension(111, 21));
      // The status text is fixed at this value, and nothing in this class changes it afterwards.
      unyoujyoutaiLabel.setMessage("運用中");
    }
    return unyoujyoutaiLabel;
  }

  /**
   * This method initializes baseunyouPanel
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CPanel
   */
  protected CPanel getBaseunyouPanel() {
    if (baseunyouPanel == null) {
      // The three day labels sit at y=15, 42 and 69, a step of 27 (a height of 21 plus a 6-pixel
      // gap). The matching time panels use the same rows.
      heiItemLabel = new CItemLabel();
      heiItemLabel.setLocation(new Point(6, 15));
      heiItemLabel.setSize(new Dimension(111, 21));
      heiItemLabel.setMessage("平日");

      doItemLabel = new CItemLabel();
      doItemLabel.setLocation(new Point(6, 42));
      doItemLabel.setSize(new Dimension(111, 21));
      doItemLabel.setMessage("土曜日");

      nitiItemLabel = new CItemLabel();
      nitiItemLabel.setLocation(new Point(6, 69));
      nitiItemLabel.setSize(new Dimension(111, 21));
      nitiItemLabel.setMessage("日曜日");

      baseunyouPanel = new CPanel();
      // This panel sits below basePanel: 15 + 45 = 60, plus a 6-pixel gap, gives y=66.
      baseunyouPanel.setLocation(new Point(9, 66));
      baseunyouPanel.setSize(new Dimension(452, 131));
      baseunyouPanel.setTitleLetterMessage("基本運用時間情報");
      baseunyouPanel.add(heiItemLabel, null);
      // Each time panel sits at x=123, which is the label's x of 6 plus its width of 111, plus a
      // 6-pixel gap.
      baseunyouPanel.add(getHeiFromToTimePanel(), null);
      baseunyouPanel.add(doItemLabel, null);
      baseunyouPanel.add(getDoFromToTimePanel(), null);
      baseunyouPanel.add(nitiItemLabel, null);
      baseunyouPanel.add(getNitiFromToTimePanel(), null);
    }
    return baseunyouPanel;
  }

  /**
   * This method initializes heiFromToTimePanel
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.TimeComboBoxFromToPanel
   */
  protected TimeComboBoxFromToPanel getHeiFromToTimePanel() {
    if (heiFromToTimePanel == null) {
      heiFromToTimePanel = new TimeComboBoxFromToPanel();
      // Only the location is set here, so the panel keeps whatever size TimeComboBoxFromToPanel
      // gives itself. The same applies to the other from-to and date panels that set no size.
      heiFromToTimePanel.setLocation(new Point(123, 15));
    }
    return heiFromToTimePanel;
  }

  /**
   * This method initializes doFromToTimePanel
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.TimeComboBoxFromToPanel
   */
  protected TimeComboBoxFromToPanel getDoFromToTimePanel() {
    if (doFromToTimePanel == null) {
      doFromToTimePanel = new TimeComboBoxFromToPanel();
      doFromToTimePanel.setLocation(new Point(123, 42));
    }
    return doFromToTimePanel;
  }

  /**
   * This method initializes nitiFromToTimePanel
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.TimeComboBoxFromToPanel
   */
  protected TimeComboBoxFromToPanel getNitiFromToTimePanel() {
    if (nitiFromToTimePanel == null) {
      nitiFromToTimePanel = new TimeComboBoxFromToPanel();
      nitiFromToTimePanel.setLocation(new Point(123, 69));
    }
    return nitiFromToTimePanel;
  }

  /**
   * This method initializes unyouteisiPanel
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CPanel
   */
  protected CPanel getUnyouteisiPanel() {
    if (unyouteisiPanel == null) {
      teisikikanItemLabel = new CItemLabel();
      teisikikanItemLabel.setLocation(new Point(6, 15));
      teisikikanItemLabel.setSize(new Dimension(111, 21));
      teisikikanItemLabel.setMessage("停止期間");

      teisiriyuuItemLabel = new CItemLabel();
      teisiriyuuItemLabel.setLocation(new Point(6, 72));
      teisiriyuuItemLabel.setSize(new Dimension(111, 21));
      teisiriyuuItemLabel.setMessage("停止理由");

      unyouteisiPanel = new CPanel();
      // The right column starts at x=467, which is the left column's 9 + 452, plus a 6-pixel gap.
      // It shares y=66 with baseunyouPanel.
      unyouteisiPanel.setLocation(new Point(467, 66));
      unyouteisiPanel.setSize(new Dimension(452, 131));
      unyouteisiPanel.setTitleLetterMessage("運用停止情報");
      unyouteisiPanel.add(teisikikanItemLabel, null);
      // The start date and time go on the row at y=15, and the end date and time on the row at
      // y=45. The wave-dash label sits between them at the end of the first row.
      unyouteisiPanel.add(getTeisikikanFromDatePanel(), null);
      unyouteisiPanel.add(getTeisikikanFromTimePanel(), null);
      unyouteisiPanel.add(getWavedashLabel(), null);
      unyouteisiPanel.add(getTeisikikanToDatePanel(), null);
      unyouteisiPanel.add(getTeisikikanToTimePanel(), null);
      unyouteisiPanel.add(teisiriyuuItemLabel, null);
      unyouteisiPanel.add(getTeisiriyuuTextField(), null);
      unyouteisiPanel.add(getClearButton(), null);
    }
    return unyouteisiPanel;
  }

  /**
   * This method initializes teisikikanFromDatePanel
   * 
   * @return com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel
   */
  protected DateTextFieldPanel getTeisikikanFromDatePanel() {
    if (teisikikanFromDatePanel == null) {
      teisikikanFromDatePanel = new DateTextFieldPanel();
      teisikikanFromDatePanel.setLocation(new Point(123, 15));
    }
    return teisikikanFromDatePanel;
  }

  /**
   * This method initializes teisikikanFromTimePanel
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.TimeComboBoxPanel
   */
  protected TimeComboBoxPanel getTeisikikanFromTimePanel() {
    if (teisikikanFromTimePanel == null) {
      teisikikanFromTimePanel = new TimeComboBoxPanel();
      // The time box starts at 226, to the right of the date panel at x=123, on the same row.
      teisikikanFromTimePanel.setLocation(new Point(226, 15));
      teisikikanFromTimePanel.setSize(new Dimension(98, 21));
    }
    return teisikikanFromTimePanel;
  }

  /**
   * This method initializes wavedashLabel
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CLabel
   */
  protected CLabel getWavedashLabel() {
    if (wavedashLabel == null) {
      wavedashLabel = new CLabel();
      // 226 + 98 = 324, plus a 6-pixel gap, places the separator at x=330.
      wavedashLabel.setLocation(new Point(330, 15));
      wavedashLabel.setSize(new Dimension(21, 21));
      wavedashLabel.setHorizontalAlignment(SwingConstants.CENTER);
      // The text is set directly with setText, while the other labels here go through setMessage.
      wavedashLabel.setText("～");
    }
    return wavedashLabel;
  }

  /**
   * This method initializes teisikikanToDatePanel
   * 
   * @return com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel
   */
  protected DateTextFieldPanel getTeisikikanToDatePanel() {
    if (teisikikanToDatePanel == null) {
      teisikikanToDatePanel = new DateTextFieldPanel();
      teisikikanToDatePanel.setLocation(new Point(123, 45));
    }
    return teisikikanToDatePanel;
  }

  /**
   * This method initializes teisikikanToTimePanel
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.TimeComboBoxPanel
   */
  protected TimeComboBoxPanel getTeisikikanToTimePanel() {
    if (teisikikanToTimePanel == null) {
      teisikikanToTimePanel = new TimeComboBoxPanel();
      teisikikanToTimePanel.setLocation(new Point(226, 45));
      teisikikanToTimePanel.setSize(new Dimension(98, 21));
    }
    return teisikikanToTimePanel;
  }

  /**
   * This method initializes teisiriyuuTextField
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CTextField
   */
  protected CTextField getTeisiriyuuTextField() {
    if (teisiriyuuTextField == null) {
      teisiriyuuTextField = new CTextField();
      teisiriyuuTextField.setLocation(new Point(123, 72));
      // With width 323, the field ends at 123 + 323 = 446, 6 pixels inside the 452-wide panel.
      teisiriyuuTextField.setSize(new Dimension(323, 21));
    }
    return teisiriyuuTextField;
  }

  /**
   * This method initializes clearButton
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CButton
   */
  protected CButton getClearButton() {
    if (clearButton == null) {
      clearButton = new CButton();
      // The button's right edge, 280 + 166 = 446, lines up with the reason field. Its y of 99 is
      // the field's 72 + 21, plus a 6-pixel gap.
      clearButton.setLocation(new Point(280, 99));
      clearButton.setSize(new Dimension(166, 24));
      clearButton.setMessage("運用停止状態をクリア");
      // A non-focusable button does not take keyboard focus when clicked, so focus stays in
      // whichever field the user was editing.
      clearButton.setFocusable(false);
      clearButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          // This calls the same clear method as the cancel button.
          clear();
        }
      });
    }
    return clearButton;
  }

  /**
   * This method initializes tokuunyouPanel
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CPanel
   */
  protected CPanel getTokuunyouPanelPanel() {
    if (tokuunyouPanel == null) {
      tokouunyouItemLabel = new CItemLabel();
      tokouunyouItemLabel.setLocation(new Point(6, 15));
      tokouunyouItemLabel.setMessage("特別運用期間");
      tokouunyouItemLabel.setSize(new Dimension(111, 21));

      tokuunyouPanel = new CPanel();
      // This panel sits below baseunyouPanel, which ends at 66 + 131 = 197. Its height of 72 ends
      // at 276, inside the group's height of 284.
      tokuunyouPanel.setLocation(new Point(9, 204));
      tokuunyouPanel.setSize(new Dimension(452, 72));
      tokuunyouPanel.setTitleLetterMessage("特別運用時間情報");
      tokuunyouPanel.add(tokouunyouItemLabel, null);
      tokuunyouPanel.add(getTokuFromToDatePanel(), null);
      tokuunyouPanel.add(getTokuComboBoxFromToPanel(), null);
    }
    return tokuunyouPanel;
  }

  /**
   * This method initializes tokuFromToDatePanel
   * 
   * @return com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel
   */
  protected DateTextFieldFromToPanel getTokuFromToDatePanel() {
    if (tokuFromToDatePanel == null) {
      tokuFromToDatePanel = new DateTextFieldFromToPanel();
      tokuFromToDatePanel.setLocation(new Point(123, 15));
    }
    return tokuFromToDatePanel;
  }

  /**
   * This method initializes tokuComboBoxFromToPanel
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.TimeComboBoxFromToPanel
   */
  protected TimeComboBoxFromToPanel getTokuComboBoxFromToPanel() {
    if (tokuComboBoxFromToPanel == null) {
      tokuComboBoxFromToPanel = new TimeComboBoxFromToPanel();
      // The time range sits on the second row, under the date range at y=15, and shares the x=123
      // column with it.
      tokuComboBoxFromToPanel.setLocation(new Point(123, 45));
    }
    return tokuComboBoxFromToPanel;
  }

  /**
   * This method initializes kyouteisiPanel
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CPanel
   */
  protected CPanel getKyouteisiPanelPanel() {
    if (kyouteisiPanel == null) {
      kyouteisiItemLabel = new CItemLabel();
      kyouteisiItemLabel.setLocation(new Point(6, 15));
      kyouteisiItemLabel.setMessage("運用強制停止");
      kyouteisiItemLabel.setSize(new Dimension(111, 21));

      kyouteisiriyuuItemLabel = new CItemLabel();
      kyouteisiriyuuItemLabel.setLocation(new Point(6, 42));
      kyouteisiriyuuItemLabel.setMessage("強制停止理由");
      kyouteisiriyuuItemLabel.setSize(new Dimension(111, 21));

      kyouteisiPanel = new CPanel();
      // The forced-stop panel is the right-column partner of tokuunyouPanel, sharing its y=204 and
      // its size.
      kyouteisiPanel.setLocation(new Point(467, 204));
      kyouteisiPanel.setSize(new Dimension(452, 72));
      kyouteisiPanel.setTitleLetterMessage("運用強制停止情報");
      kyouteisiPanel.add(kyouteisiItemLabel, null);
      kyouteisiPanel.add(getKyouteisiCheckBox(), null);
      kyouteisiPanel.add(kyouteisiriyuuItemLabel, null);
      kyouteisiPanel.add(getKyouteisiriyuuTextFieldTextField(), null);
    }
    return kyouteisiPanel;
  }

  /**
   * This method initializes kyouteisiCheckBox
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
   */
  protected CCheckBox getKyouteisiCheckBox() {
    if (kyouteisiCheckBox == null) {
      kyouteisiCheckBox = new CCheckBox();
      kyouteisiCheckBox.setLocation(new Point(123, 15));
      // The width of 292 leaves room for the checkbox text within the 452-wide panel.
      kyouteisiCheckBox.setSize(new Dimension(292, 21));
      kyouteisiCheckBox.setText("運用を強制的に停止状態にする。");
    }
    return kyouteisiCheckBox;
  }

  /**
   * This method initializes kyouteisiriyuuTextField
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CTextField
   */
  protected CTextField getKyouteisiriyuuTextFieldTextField() {
    if (kyouteisiriyuuTextField == null) {
      kyouteisiriyuuTextField = new CTextField();
      kyouteisiriyuuTextField.setLocation(new Point(123, 42));
      kyouteisiriyuuTextField.setSize(new Dimension(323, 21));
    }
    return kyouteisiriyuuTextField;
  }

  /**
   * This method initializes cancelButton
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CButton
   */
  protected CButton getCancelButton() {
    if (cancelButton == null) {
      cancelButton = new CButton();
      // The cancel and update buttons sit at the bottom of mainPanel. The cancel button spans 702
      // to 777, and the update button starts 9 pixels later at 786. 513 + 24 = 537 stays inside
      // the 573-pixel height.
      cancelButton.setLocation(new Point(702, 513));
      cancelButton.setSize(new Dimension(75, 24));
      // A message key is passed here rather than literal text, as the update button also does.
      cancelButton.setMessage("cmstywku.button.clear");
      cancelButton.setFocusable(false);
      cancelButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          clear();
        }
      });
    }
    return cancelButton;
  }

  /**
   * This method initializes updateButton
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CButton
   */
  protected CButton getUpdateButton() {
    if (updateButton == null) {
      updateButton = new CButton();
      updateButton.setLocation(new Point(786, 513));
      updateButton.setMessage("cmstywku.button.update");
      // The update button is marked with the COMMIT type; its size is left to CButton.
      updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
      updateButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
        }
      });
    }
    return updateButton;
  }

  /**
   * The viewer is cleared first, so it holds only this run's messages. The method then picks which
   * components to check from the selected tab and returns the result of SwingUtil.verifyStates.
   */
  public boolean verify(MessageViewer messageViewer) {
    // The starting value of true is replaced in both branches.
    boolean result = true;

    messageViewer.clear();
    // 見えるほうのタブのバリファイをかける。
    if (getMainTabbedPane().getSelectedComponent().equals(getMainPanel())) {
      // Only the system-name combo box is passed in; the time, date and text fields in the
      // sub-panels are not part of this check.
      result =
          SwingUtil.verifyStates(messageViewer, new Component[] {getYakuwacdComboBox()
          });
    }
    else {
      // When another tab is selected, the whole tabbed pane is handed to verifyStates instead.
      result =
          SwingUtil.verifyStates(messageViewer, new Component[] {getMainTabbedPane()
          });
    }
    return result;
  }

}
