/*
 * Button that opens a modal HelpSynfDialog to pick an HSkysn record and publishes the pick as a
 * bound "HSkysn" property change. Dialog inputs come from two places: the ShikkoyosanPanel
 * ancestor (previous control data, kaisyocd, kaikenen) and the registered ShikkoyosanDataGettable
 * sources, where the last registered source supplies sinseisy, sybsycd and both amounts. The
 * picked record replaces the held HSkysn but keeps the previous record's updateno and rowid.
 * Listeners added through addPropertyChangeListener receive both ordinary component events and
 * this HSkysn event.
 */
package com.belnonex.campus.system.ysnsk.common.help.synf.ui.swing;

import com.belnonex.campus.domain.entity.HSkysn;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.common.bean.MojskControlRequest;
import com.belnonex.campus.system.ysnsk.common.ui.swing.ShikkoyosanDataGettable;
import com.belnonex.campus.system.ysnsk.common.ui.swing.ShikkoyosanPanel;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

/**
 * ヘルパーパネルを起動する為のボタンクラス。
 * 
 * <pre>
 * HelpSynfDialogを起動する。<br>
 * 必要なパラメータを自分自身にて設定する。<br>
 * </pre>
 */
public class HelpSynfSearchButton extends CButton {

  /** serialVersionUID */
  private static final long serialVersionUID = 1914609388039623972L;

  /** HSkysn */
  private HSkysn hSkysn;

  /** PropertyChangeSupport */
  private PropertyChangeSupport boundSupport;

  /**
   * {@link ShikkoyosanDataGettable}
   */
  private List<ShikkoyosanDataGettable> shikkoyosanDataGettables = new ArrayList<ShikkoyosanDataGettable>();

  /**
   * Passed to the dialog unchanged as its first data argument; set through setSinssykn.
   */
  private String sinssykn;

  /**
   * ダイアログに渡す参照フラグ
   */
  private boolean helpSynfReferflg;

  /**
   * ダイアログに渡すリスト取得スキップフラグ
   */
  private boolean unkamcdlistskipflg;

  /**
   * constructor
   */
  public HelpSynfSearchButton() {
    super();
    // initialize runs from the constructor, so size, tooltip, icon and click listener are in place
    // on every instance.
    initialize();
  }

  /**
   * 初期化メソッド
   */
  protected void initialize() {
    // Width is fixed at 21 pixels; height follows the shared input-field height constant.
    this.setSize(new Dimension(21, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
    this.setPreferredSize(new Dimension(21, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
    setToolTipText(MessageManager.getMessage(getLocale(), "shikkoyosan.tooltip.shikkoyosan"));
    this.setIcon(new ImageIcon(this.getClass().getResource("/img/i_mark_search_b.gif")));

    this.addActionListener(new ActionListener() {

      @Override
      public void actionPerformed(ActionEvent e) {
        // Every click runs performAction, which waits in the modal dialog until it is closed.
        performAction();
      }
    });
  }

  /**
   * 当ヘルパーパネルを起動する際の動作を実装する。
   */
  protected void performAction() {
    Frame parentFrame = SwingUtil.getParentFrame(this);

    HelpSynfDialog dialog = createSearchDialog(parentFrame);
    dialog.setLocationRelativeTo(this.getRootPane());
    dialog.toFront();
    // Modality is set before setVisible(true) so that call blocks and the lines below read the
    // dialog's result only after the user closes it.
    dialog.setModal(true);
    dialog.setVisible(true);
    // The old record is kept so its updateno and rowid can be copied onto the dialog's record and
    // so it can serve as the old value of the event.
    HSkysn tmp = getHSkysn();
    setHSkysn(dialog.getHSkysn());
    getHSkysn().setUpdateno(tmp.getUpdateno());
    getHSkysn().setRowid(tmp.getRowid());
    // PropertyChangeSupport fires nothing when old and new values are equal and non-null, so an
    // equal pick produces no event.
    this.getBoundSupport().firePropertyChange("HSkysn", tmp, this.getHSkysn());
  }

  /**
   * ヘルパーパネルを作成する。
   * 
   * @param parentFrame 本窓画面のフレーム
   * @return 各ヘルパーパネルのインスタンス。
   */
  protected HelpSynfDialog createSearchDialog(Frame parentFrame) {
    // ShikkoyosanPanel よりパラメータを取得し、検索ダイアログを作成
    ShikkoyosanPanel parent = SwingUtil.getParent(ShikkoyosanPanel.class, this);
    MojskControlRequest MojskControlRequest = null;
    // With no previous control data the dialog receives null; otherwise the data is copied into a
    // new request whose kingaku is replaced by the previous amount from the last source.
    if (parent.getBeforeMojsk() != null) {
      MojskControlRequest = new MojskControlRequest();
      PropertyUtil.copyProperty(MojskControlRequest, parent.getBeforeMojsk());
      MojskControlRequest.setKingaku(this.getBeforeKingaku());
    }
    return new HelpSynfDialog(parentFrame, this.getSinssykn(), this.getSinseisy(),
        this.getSybsycd(), this.getKingaku(), this.getHSkysn(), MojskControlRequest,
        parent.getKaisyocd(), parent.getKaikenen(), this.isHelpSynfReferflg(),
        this.isUnkamcdListSkipflg());
  }

  /**
   * 最後に登録されたShikkoyosanDataGettableからsinseisyを取得する。
   * 
   * @return Integer
   */
  protected Integer getSinseisy() {

    // The loop keeps overwriting, so the last registered source wins even if its value is null,
    // and no sources give null; for example sources A (sinseisy 1) then B (null) yield null.
    Integer sinseisy = null;
    List<ShikkoyosanDataGettable> shikkoyosanDataGettables =
        this.getShikkoyosanDataGettables();
    for (ShikkoyosanDataGettable shikkoyosanDataGettable : shikkoyosanDataGettables) {
      sinseisy = shikkoyosanDataGettable.getSinseisy();
    }
    return sinseisy;
  }

  /**
   * ページの種目コードを取得する
   * 
   * @return String
   */
  protected String getSybsycd() {

    // Same last-source rule as getSinseisy.
    String sybsycd = null;
    List<ShikkoyosanDataGettable> shikkoyosanDataGettables =
        this.getShikkoyosanDataGettables();
    for (ShikkoyosanDataGettable shikkoyosanDataGettable : shikkoyosanDataGettables) {
      sybsycd = shikkoyosanDataGettable.getSybsycd();
    }
    return sybsycd;
  }

  /**
   * 金額を取得する。
   * 
   * @return BigDecimal
   */
  protected BigDecimal getKingaku() {
    // Same last-source rule as getSinseisy.
    BigDecimal kingaku = null;
    List<ShikkoyosanDataGettable> shikkoyosanDataGettables =
        this.getShikkoyosanDataGettables();
    for (ShikkoyosanDataGettable shikkoyosanDataGettable : shikkoyosanDataGettables) {
      kingaku = shikkoyosanDataGettable.getKingaku();
    }
    return kingaku;
  }

  /**
   * 金額（以前の)を取得する。
   * 
   * @return BigDecimal
   */
  protected BigDecimal getBeforeKingaku() {
    // Same last-source rule; this value replaces kingaku in the control request built by
    // createSearchDialog.
    BigDecimal kingaku = null;
    List<ShikkoyosanDataGettable> shikkoyosanDataGettables =
        this.getShikkoyosanDataGettables();
    for (ShikkoyosanDataGettable shikkoyosanDataGettable : shikkoyosanDataGettables) {
      kingaku = shikkoyosanDataGettable.getBeforeKingaku();
    }
    return kingaku;
  }

  /**
   * ShikkoyosanDataGettableを登録する。
   * 
   * @param shikkoyosanDataGettable
   */
  public void addShikkoyosanDataGettables(
      ShikkoyosanDataGettable shikkoyosanDataGettable) {
    // Sources are kept in registration order in a plain ArrayList, duplicates included, and that
    // order decides which one the getters use.
    this.shikkoyosanDataGettables.add(shikkoyosanDataGettable);
  }

  /**
   * ShikkoyosanDataGettableを削除する。
   * 
   * @param shikkoyosanDataGettable
   */
  public void removeShikkoyosanDataGettables(
      ShikkoyosanDataGettable shikkoyosanDataGettable) {
    // List.remove drops only the first matching entry, so a source added twice stays registered
    // once.
    this.shikkoyosanDataGettables.remove(shikkoyosanDataGettable);
  }

  /**
   * ShikkoyosanDataGettableを取得する。
   * 
   * @return List<ShikkoyosanDataGettable>
   */
  protected List<ShikkoyosanDataGettable> getShikkoyosanDataGettables() {
    return shikkoyosanDataGettables;
  }

  /**
   * Sinssyknを取得する。
   * 
   * @return String
   */
  public String getSinssykn() {
    return sinssykn;
  }

  /**
   * Sinssyknを設定する。
   * 
   * @param sinssykn 設定する値
   */
  public void setSinssykn(String sinssykn) {
    this.sinssykn = sinssykn;
  }

  /**
   * the addPropertyChangeListener.
   * 
   * @param l
   * @see java.beans.PropertyChangeSupport#addPropertyChangeListener(PropertyChangeListener)
   */
  @Override
  public void addPropertyChangeListener(PropertyChangeListener l) {
    super.addPropertyChangeListener(l);
    // The listener goes into both the component's own support and boundSupport, because the HSkysn
    // event is fired only through boundSupport.
    this.getBoundSupport().addPropertyChangeListener(l);
  }

  /**
   * the removePropertyChangeListener.
   * 
   * @param l
   * @see java.beans.PropertyChangeSupport#removePropertyChangeListener(PropertyChangeListener)
   */
  @Override
  public void removePropertyChangeListener(PropertyChangeListener l) {
    super.removePropertyChangeListener(l);
    this.getBoundSupport().removePropertyChangeListener(l);
  }

  /**
   * Getter of the property boundSupport.
   * 
   * @return the boundSupport
   */
  public PropertyChangeSupport getBoundSupport() {
    // Created on first call; add, remove and fire all go through this getter, so they share one
    // instance.
    if (boundSupport == null) {
      boundSupport = new PropertyChangeSupport(this);
    }
    return boundSupport;
  }

  /**
   * 参照フラグを取得する。
   * 
   * @return 参照フラグ
   */
  public boolean isHelpSynfReferflg() {
    return helpSynfReferflg;
  }

  /**
   * HelpSynfReferflgを設定する。
   * 
   * @param HelpSynfReferflg 参照フラグ
   */
  public void setHelpSynfReferflg(boolean HelpSynfReferflg) {
    this.helpSynfReferflg = HelpSynfReferflg;
  }

  /**
   * リスト取得スキップフラグを取得する。
   * 
   * @return リスト取得スキップフラグ
   */
  public boolean isUnkamcdListSkipflg() {
    return unkamcdlistskipflg;
  }

  /**
   * リスト取得スキップフラグを設定する。
   * 
   * @param unkamcdlistskipflg リスト取得スキップフラグ
   */
  public void setUnkamcdlistSkipflg(boolean unkamcdlistskipflg) {
    this.unkamcdlistskipflg = unkamcdlistskipflg;
  }

  /**
   * Getter of the property hSkysn.
   * 
   * @return the hSkysn
   */
  public HSkysn getHSkysn() {
    return hSkysn;
  }

  /**
   * Setter of the property hSkysn.
   * 
   * @param skysn
   *        the hSkysn to set
   */
  public void setHSkysn(HSkysn skysn) {
    // Replaces the record without firing an event; only performAction publishes a change.
    hSkysn = skysn;
  }
}
