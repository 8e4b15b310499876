/*
 * Builds a fixed-layout panel with a caption and a titled group of seven check boxes, keeps the
 * saiyo box and the other six mutually exclusive, and copies their states into a request bean. The
 * constructor runs initialize, which creates every box through its lazy getter; each getter
 * attaches the same exclusivity rule through getJireiKbnActionListener. Later calls to a getter
 * return the same instance. Callers read the choice with isSaiyo or isSelected, write it out with
 * mappingToRequest, reset it with clear, and enable or disable the whole group with setEnabled.
 */
package com.belnonex.campus.system.jinji.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 辞令区分選択パネル.
 */
public class JireiKbnPanel extends CPanel implements RequestMapper {

  /** @see java.io.Serializable */
  private static final long serialVersionUID = -946949690334045997L;

  private CItemLabel jireiknLabel = null;

  private CPanel jireiknPanel = null;

  /**
   * When ticked, this box disables the other six; see getJireiKbnActionListener.
   */
  private CCheckBox saiyoCheckBox = null;

  /**
   * This box and the five after it form the group that can be chosen only while saiyo is not
   * ticked.
   */
  private CCheckBox idoCheckBox = null;

  private CCheckBox syokyuCheckBox = null;

  private CCheckBox chokaiCheckBox = null;

  private CCheckBox taisyokuCheckBox = null;

  private CCheckBox iinkaiCheckBox = null;

  private CCheckBox kyusyokuCheckBox = null;

  /**
   * This method initializes.
   */
  public JireiKbnPanel() {
    initialize();
  }

  /**
   * This method initializes this.
   */
  private void initialize() {
    // The label sits at (0,0) and is 81 wide. The group panel starts at x=90, and its width of 202
    // puts its right edge at 90+202=292, the width given to this panel.
    jireiknLabel = new CItemLabel();
    jireiknLabel.setPreferredSize(new Dimension(81, 21));
    jireiknLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jireiknLabel.setText(MessageManager.getMessage(this.getLocale(), "jirejire.ilabel.jireikn"));
    jireiknLabel.setLocation(new Point(0, 0));
    jireiknLabel.setSize(new Dimension(81, 21));
    jireiknLabel.setComponentOrientation(ComponentOrientation.UNKNOWN);
    // With a null layout, each child keeps the bounds set on it, so the sizes and locations here
    // and in the getters decide the whole appearance.
    this.setLayout(null);
    this.setPreferredSize(new Dimension(292, 101));
    this.setBounds(new Rectangle(0, 0, 292, 101));
    this.add(jireiknLabel, null);
    this.add(getJireiknPanel(), null);
  }

  /**
   * This method initializes jireiknPanel.
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CPanel
   */
  private CPanel getJireiknPanel() {
    // The null check makes this getter build and fill the group only once, so initialize and any
    // later call share one panel.
    if (jireiknPanel == null) {
      jireiknPanel = new CPanel();
      jireiknPanel.setPreferredSize(new Dimension(202, 101));
      jireiknPanel.setLocation(new Point(90, 0));
      jireiknPanel.setSize(new Dimension(202, 101));
      jireiknPanel.setTitleLetter(MessageManager.getMessage(this.getLocale(), "jirejire.title.jireikn"));
      // Boxes sit on a grid with columns at x=6, 63 and 120 (57 apart) and rows at y=16, 43 and 70
      // (27 apart); saiyo is the only box on the first row.
      jireiknPanel.add(getSaiyoCheckBox(), null);
      jireiknPanel.add(getIdoCheckBox(), null);
      jireiknPanel.add(getSyokyuCheckBox(), null);
      jireiknPanel.add(getChokaiCheckBox(), null);
      jireiknPanel.add(getTaisyokuCheckBox(), null);
      jireiknPanel.add(getIinkaiCheckBox(), null);
      jireiknPanel.add(getKyusyokuCheckBox(), null);
    }
    return jireiknPanel;
  }

  /**
   * This method initializes saiyoCheckBox.
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
   */
  private CCheckBox getSaiyoCheckBox() {
    if (saiyoCheckBox == null) {
      saiyoCheckBox = new CCheckBox();
      saiyoCheckBox.setText(MessageManager.getMessage(this.getLocale(), "jirejire.checkbox.saiyo"));
      saiyoCheckBox.setBounds(new Rectangle(6, 16, 51, 21));
      // Each getter asks for a new listener object, but every one runs the same rule against the
      // same seven boxes, so it does not matter which instance fires.
      saiyoCheckBox.addActionListener(this.getJireiKbnActionListener());
    }
    return saiyoCheckBox;
  }

  /**
   * This method initializes idoCheckBox.
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
   */
  private CCheckBox getIdoCheckBox() {
    if (idoCheckBox == null) {
      idoCheckBox = new CCheckBox();
      idoCheckBox.setText(MessageManager.getMessage(this.getLocale(), "jirejire.checkbox.ido"));
      idoCheckBox.setBounds(new Rectangle(6, 43, 51, 21));
      idoCheckBox.addActionListener(this.getJireiKbnActionListener());
    }
    return idoCheckBox;
  }

  /**
   * This method initializes syokyuCheckBox.
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
   */
  private CCheckBox getSyokyuCheckBox() {
    if (syokyuCheckBox == null) {
      syokyuCheckBox = new CCheckBox();
      syokyuCheckBox.setText(MessageManager.getMessage(this.getLocale(), "jirejire.checkbox.syokyu"));
      syokyuCheckBox.setBounds(new Rectangle(63, 43, 51, 21));
      syokyuCheckBox.addActionListener(this.getJireiKbnActionListener());
    }
    return syokyuCheckBox;
  }

  /**
   * This method initializes chokaiCheckBox.
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
   */
  private CCheckBox getChokaiCheckBox() {
    if (chokaiCheckBox == null) {
      chokaiCheckBox = new CCheckBox();
      chokaiCheckBox.setText(MessageManager.getMessage(this.getLocale(), "jirejire.checkbox.chokai"));
      chokaiCheckBox.setBounds(new Rectangle(120, 43, 51, 21));
      chokaiCheckBox.addActionListener(this.getJireiKbnActionListener());
    }
    return chokaiCheckBox;
  }

  /**
   * This method initializes taisyokuCheckBox.
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
   */
  private CCheckBox getTaisyokuCheckBox() {
    if (taisyokuCheckBox == null) {
      taisyokuCheckBox = new CCheckBox();
      taisyokuCheckBox.setText(MessageManager.getMessage(this.getLocale(), "jirejire.checkbox.taisyoku"));
      taisyokuCheckBox.setBounds(new Rectangle(6, 70, 51, 21));
      taisyokuCheckBox.addActionListener(this.getJireiKbnActionListener());
    }
    return taisyokuCheckBox;
  }

  /**
   * This method initializes iinkaiCheckBox.
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
   */
  private CCheckBox getIinkaiCheckBox() {
    if (iinkaiCheckBox == null) {
      iinkaiCheckBox = new CCheckBox();
      iinkaiCheckBox.setText(MessageManager.getMessage(this.getLocale(), "jirejire.checkbox.iinkai"));
      iinkaiCheckBox.setBounds(new Rectangle(63, 70, 61, 21));
      iinkaiCheckBox.addActionListener(this.getJireiKbnActionListener());
    }
    return iinkaiCheckBox;
  }

  /**
   * This method initializes kyusyokuCheckBox.
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
   */
  private CCheckBox getKyusyokuCheckBox() {
    if (kyusyokuCheckBox == null) {
      kyusyokuCheckBox = new CCheckBox();
      kyusyokuCheckBox.setText(MessageManager.getMessage(this.getLocale(), "jirejire.checkbox.kyusyoku"));
      kyusyokuCheckBox.setBounds(new Rectangle(120, 70, 51, 21));
      kyusyokuCheckBox.addActionListener(this.getJireiKbnActionListener());
    }
    return kyusyokuCheckBox;
  }

  /**
   * 採用と他の辞令区分を排他的に選択させるリスナーを返す.
   * 
   * @return ActionListener
   */
  protected ActionListener getJireiKbnActionListener() {
    return new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        // The source is cast to CCheckBox, so this listener only works on CCheckBox sources; any
        // other source type would throw ClassCastException.
        CCheckBox jCheckBox = (CCheckBox) e.getSource();
        if (jCheckBox.equals(getSaiyoCheckBox())) {
          // Ticking saiyo gives enabled=false and greys out the six others, and unticking it gives
          // true. Ticks already made in the six are left as they are.
          boolean enabled = !jCheckBox.isSelected();
          getIdoCheckBox().setEnabled(enabled);
          getSyokyuCheckBox().setEnabled(enabled);
          getChokaiCheckBox().setEnabled(enabled);
          getTaisyokuCheckBox().setEnabled(enabled);
          getIinkaiCheckBox().setEnabled(enabled);
          getKyusyokuCheckBox().setEnabled(enabled);
        } else {
          // For any of the six boxes, saiyo stays disabled while at least one of them is ticked.
          // For example, ticking ido and syokyu and then unticking only ido keeps saiyo disabled;
          // unticking syokyu as well re-enables it.
          if (getIdoCheckBox().isSelected() || getSyokyuCheckBox().isSelected()
              || getChokaiCheckBox().isSelected() || getTaisyokuCheckBox().isSelected()
              || getIinkaiCheckBox().isSelected() || getKyusyokuCheckBox().isSelected()) {
            getSaiyoCheckBox().setEnabled(false);
          } else {
            getSaiyoCheckBox().setEnabled(true);
          }
        }
      }
    };
  }

  /**
   * The caller's listener is added next to the exclusivity listener already on the saiyo box, so
   * both run when saiyo is toggled.
   */
  public void addSaiyoActionListener(ActionListener listener) {
    getSaiyoCheckBox().addActionListener(listener);
  }

  public boolean isSaiyo() {
    return getSaiyoCheckBox().isSelected();
  }

  /**
   * Returns true when at least one of the seven boxes is ticked and false when none is.
   */
  public boolean isSelected() {
    if (getSaiyoCheckBox().isSelected() || getIdoCheckBox().isSelected()
        || getSyokyuCheckBox().isSelected() || getChokaiCheckBox().isSelected()
        || getTaisyokuCheckBox().isSelected() || getIinkaiCheckBox().isSelected()
        || getKyusyokuCheckBox().isSelected()) {
      return true;
    }
    return false;
  }

  /**
   * @param request
   * @return request
   * @exception IllegalArgumentException
   * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(T)
   */
  public <T> T mappingToRequest(T request) throws IllegalArgumentException {
    try {
      // Each box is written as a Boolean property, so the request must expose writable properties
      // saiyo, ido, syokyu, chokai, taisyoku, iinkai and kyusyoku.
      PropertyUtils.setProperty(request, "saiyo", getSaiyoCheckBox().isSelected());
      PropertyUtils.setProperty(request, "ido", getIdoCheckBox().isSelected());
      PropertyUtils.setProperty(request, "syokyu", getSyokyuCheckBox().isSelected());
      PropertyUtils.setProperty(request, "chokai", getChokaiCheckBox().isSelected());
      PropertyUtils.setProperty(request, "taisyoku", getTaisyokuCheckBox().isSelected());
      PropertyUtils.setProperty(request, "iinkai", getIinkaiCheckBox().isSelected());
      PropertyUtils.setProperty(request, "kyusyoku", getKyusyokuCheckBox().isSelected());
    } catch (Exception ex) {
      // Any failure from PropertyUtils, such as a missing property or a null request, is rethrown
      // with its cause kept. Properties written before the failing one stay set on the request.
      throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", ex);
    }

    return request;
  }

  @Override
  public void setEnabled(boolean enabled) {
    // Disabling a Swing container does not disable its children, so after super the same flag is
    // passed to each of the seven boxes.
    super.setEnabled(enabled);
    getSaiyoCheckBox().setEnabled(enabled);
    getIdoCheckBox().setEnabled(enabled);
    getSyokyuCheckBox().setEnabled(enabled);
    getChokaiCheckBox().setEnabled(enabled);
    getTaisyokuCheckBox().setEnabled(enabled);
    getIinkaiCheckBox().setEnabled(enabled);
    getKyusyokuCheckBox().setEnabled(enabled);
  }

  public void clear() {
    // Only the ticks are removed; the enabled state of each box is not touched here.
    getSaiyoCheckBox().setSelected(false);
    getIdoCheckBox().setSelected(false);
    getSyokyuCheckBox().setSelected(false);
    getChokaiCheckBox().setSelected(false);
    getTaisyokuCheckBox().setSelected(false);
    getIinkaiCheckBox().setSelected(false);
    getKyusyokuCheckBox().setSelected(false);
  }

}
