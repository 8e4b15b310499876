/*
 * A Swing tab panel edits two attributes of a Code bean: the pass/fail category (cdkan01) and the
 * admission status (cdkan02), each through a category combo box. SwingUtil copies values between
 * the panel's child components and the bean by mapping property name. Choosing a pass/fail value
 * rebuilds the status combo's list through this panel's accept filter and preselects a status.
 * mappingFromResponse reads the loaded values back into a fresh Code and keeps it as the baseline,
 * so isChanged compares later input against it; until then the checker is the one from
 * BeanStateChangedChecker.getNull().
 */
package com.belnonex.campus.system.nyusi.nyky.ncdu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.common.nyusi.KubunNyusiCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.EmptyKubun;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * 合否判定コード管理タブのパネル.
 */
public class HanteicdKanriPanel extends CPanel implements RequestMapper,
    ResponseMapper, StateChangeChecker, StateVerifiable, ItemListener, Filter<Kubun> {
  private static final long serialVersionUID = 8566943432778353849L;

  private static final Logger logger = Logger.getLogger(HanteicdKanriPanel.class);

  /**
   * 合否区分Label.
   */
  private CItemLabel gohhiknItemLabel;

  /**
   * 合否区分Combobox.
   */
  private KubunComboBox gohhiknComboBox;

  /**
   * 入試状況ItemLabel.
   */
  private CItemLabel jyokyoknItemLabel;

  /**
   * 入試状況ComboBox.
   */
  private KubunComboBox jyokyoknComboBox;

  /** 変更確認用ビーン. */
  private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker.getNull();

  /**
   * Status values the status combo may list. It starts empty, so accept rejects every value until
   * a pass/fail selection replaces the set; setFilteredKubun swaps in a new set rather than
   * changing this one.
   */
  private Set<Kubun> filteredKubun = new HashSet<>();

  /**
   * Status to preselect after the next pass/fail selection; it may be KubunCommon.EMPTY, which
   * leaves the status combo without a chosen value.
   */
  private Kubun selectedKubun;

  public HanteicdKanriPanel() {
    initialize();

  }

  /**
   * Initialize method.
   */
  protected void initialize() {

    // Components are placed at fixed points, so the panel size is fixed to fit both rows.
    this.setSize(new Dimension(705, 120));
    // These four controls are the children that getComponents hands to the mapping and
    // verification helpers; a control not added here is neither mapped nor verified.
    this.add(getGohhiknItemLabel(), null);
    this.add(getGohhiknComboBox(), null);
    this.add(getJyokyoknItemLabel(), null);
    this.add(getJyokyoknComboBox(), null);

  }

  /**
   * 合否区分Labelを取得する.
   *
   * @return 合否区分Label
   */
  protected CItemLabel getGohhiknItemLabel() {
    // Each getter creates its component once on first call and returns the same instance
    // afterwards.
    if (gohhiknItemLabel == null) {
      gohhiknItemLabel = new CItemLabel();
      gohhiknItemLabel.setLocation(new Point(6, 9));
      gohhiknItemLabel.setMessage("nykyncdu.ilabel.gohhikn");
    }
    return gohhiknItemLabel;
  }

  /**
   * 合否区分ComboBoxを取得する.
   *
   * @return 合否区分ComboBox
   */
  protected KubunComboBox getGohhiknComboBox() {
    if (gohhiknComboBox == null) {
      gohhiknComboBox = new KubunComboBox();
      // The leading empty item lets the pass/fail selection be cleared, which itemStateChanged
      // handles by clearing and disabling the status combo.
      gohhiknComboBox.setDisplayFirstEmptyItem(true);
      gohhiknComboBox.setLocation(new Point(93, 9));
      gohhiknComboBox.setSize(new Dimension(142, 21));
      gohhiknComboBox.setKubunCategory(KubunNyusiCategory.GOHHI);
      // The component name is copied from the label text, so the label getter runs first and
      // creates the label if needed.
      gohhiknComboBox.setName(getGohhiknItemLabel().getText());
      // This property name links the combo to the bean for both mapping directions and matches one
      // of the two names the change checker compares.
      gohhiknComboBox.setMappingPropertyName("cdkan01");
      gohhiknComboBox.setInputRequired(true);
      // Every pass/fail selection now reaches itemStateChanged, which keeps the status combo
      // consistent with it.
      gohhiknComboBox.addItemListener(this);

    }
    return gohhiknComboBox;
  }

  /**
   * 入試状況Labelを取得する.
   *
   * @return 入試状況Label
   */
  protected CItemLabel getJyokyoknItemLabel() {
    if (jyokyoknItemLabel == null) {
      jyokyoknItemLabel = new CItemLabel();
      jyokyoknItemLabel.setLocation(new Point(6, 36));
      jyokyoknItemLabel.setMessage("nykyncdu.ilabel.jyokyokn");
    }
    return jyokyoknItemLabel;
  }

  /**
   * 入試状況ComboBoxを取得する.
   *
   * @return 入試状況ComboBox
   */
  protected KubunComboBox getJyokyoknComboBox() {
    if (jyokyoknComboBox == null) {
      jyokyoknComboBox = new KubunComboBox();
      jyokyoknComboBox.setDisplayFirstEmptyItem(true);
      jyokyoknComboBox.setLocation(new Point(93, 36));
      jyokyoknComboBox.setSize(new Dimension(142, 21));
      // Passing this panel as filter means the list is built from accept; at creation the filtered
      // set is empty, so no category value is accepted yet.
      jyokyoknComboBox.setKubunCategory(KubunNyusiCategory.NYUJYOKYO, this);
      jyokyoknComboBox.setName(getJyokyoknItemLabel().getText());
      jyokyoknComboBox.setMappingPropertyName("cdkan02");
      jyokyoknComboBox.setInputRequired(true);
    }
    return jyokyoknComboBox;
  }

  /**
   * クラスSupportedParamタイプのパラメーターを出力部品からDTOに変換する.
   * @param <T> パラメーターのタイプ
   * @param supportedParam DTOオブジェクトのサポートするパラメーター
   * @return 出力部品からDTOにコピーした入出力パラメーター
   * @throws IllegalArgumentException 対応するプロパティーが見からない場合、例外を発生する
   */
  @Override
  public <T> T mappingToRequest(T supportedParam) throws IllegalArgumentException {
    // Fills the given bean in place from the child components and returns that same object.
    SwingUtil.mappingComponentsToRequest(supportedParam, this.getComponents());
    return supportedParam;
  }

  /**
   * クラスSupportedParamタイプのパラメーターをDTOから出力部品に変換する.
   * @param <T> パラメーターのタイプ
   * @param supportedParam DTOオブジェクトのサポートするパラメーター
   * @return Dtoからコンポーネントにコピーした入出力パラメーター
   * @throws IllegalArgumentException 対応するプロパティーが見からない場合、例外を発生する
   */
  @Override
  public <T> T mappingFromResponse(T supportedParam) throws IllegalArgumentException {
    // Components are loaded first, and only then read back, so the baseline holds exactly what the
    // components show.
    SwingUtil.mappingComponentsFromResponse(supportedParam, this.getComponents());

    Code presentCode = getPresentCode();
    // A new checker replaces the previous one on every load, so earlier edits never count against
    // the new baseline.
    stateChangedChecker = new BeanStateChangedChecker<>();
    stateChangedChecker.setPropertyNames(new String[]{
      "cdkan01", "cdkan02"
    });
    stateChangedChecker.setBeforeBean(presentCode);

    return supportedParam;
  }

  /**
   * 合否判定コードパネル更新状态を判断する.
   * @return true：更新状态；false：非更新状態
   */
  @Override
  public boolean isChanged() {
    // A fresh Code is built from the components on every call and compared with the baseline; the
    // logged result comes from a separate comparison against the same baseline.
    Code presentCode = getPresentCode();
    logger.debug("合否判定コードパネル更新状態：" + stateChangedChecker.isChanged(presentCode));
    return stateChangedChecker.isChanged(presentCode);
  }

  /**
   * 入力内容をバリデーションする.
   * @param messageViewer エラーメッセージを通知するためのオブジェクト
   * @return true:検証OK, false:検証NG
   */
  @Override
  public boolean verify(MessageViewer messageViewer) {
    return SwingUtil.verifyStates(messageViewer, this.getComponents());
  }

  /**
   * Returns a new Code on each call holding only what the child components map into it.
   */
  public Code getPresentCode() {
    Code code = new Code();
    this.mappingToRequest(code);
    return code;
  }

  @Override
  public void itemStateChanged(ItemEvent e) {
    // Only SELECTED events are handled; the DESELECTED event that a change also fires is ignored.
    if (e.getStateChange() == ItemEvent.SELECTED) {
      // Each branch sets the allowed statuses and the preselection. For example, GOHHI_GOKAKU
      // allows JYUKEN and GOKAKU with nothing preselected, while GOHHI_HOKETUGO allows only GOKAKU
      // and preselects it.
      if (KubunNyusi.GOHHI_MIHAN.equals(getGohhiknComboBox().getSelectedKubun())) {
        setSelectedKubun(KubunCommon.EMPTY);
        setFilteredKubun(KubunNyusi.NYUJYOKYO_JYUKEN, KubunNyusi.NYUJYOKYO_KETUSIKKAKU);
      } else if (KubunNyusi.GOHHI_GOKAKU.equals(getGohhiknComboBox().getSelectedKubun())) {
        setSelectedKubun(KubunCommon.EMPTY);
        setFilteredKubun(KubunNyusi.NYUJYOKYO_JYUKEN, KubunNyusi.NYUJYOKYO_GOKAKU);
      } else if (KubunNyusi.GOHHI_HOKETUGO.equals(getGohhiknComboBox().getSelectedKubun())) {
        setSelectedKubun(KubunNyusi.NYUJYOKYO_GOKAKU);
        setFilteredKubun(KubunNyusi.NYUJYOKYO_GOKAKU);
      } else if (KubunNyusi.GOHHI_TUIKA.equals(getGohhiknComboBox().getSelectedKubun())) {
        setSelectedKubun(KubunNyusi.NYUJYOKYO_GOKAKU);
        setFilteredKubun(KubunNyusi.NYUJYOKYO_GOKAKU);
      } else if (KubunNyusi.GOHHI_HOKETU.equals(getGohhiknComboBox().getSelectedKubun())) {
        setSelectedKubun(KubunNyusi.NYUJYOKYO_FUGOKAKU);
        setFilteredKubun(KubunNyusi.NYUJYOKYO_FUGOKAKU);
      } else if (KubunNyusi.GOHHI_SIKKAKU.equals(getGohhiknComboBox().getSelectedKubun())) {
        setSelectedKubun(KubunCommon.EMPTY);
        // Disqualification allows every status in the category, with nothing preselected.
        setFilteredKubun(KubunNyusiCategory.NYUJYOKYO.getKubuns());
      } else if (KubunNyusi.GOHHI_FUGOKAKU.equals(getGohhiknComboBox().getSelectedKubun())) {
        setSelectedKubun(KubunNyusi.NYUJYOKYO_FUGOKAKU);
        setFilteredKubun(KubunNyusi.NYUJYOKYO_FUGOKAKU);
      } else if (EmptyKubun.getInstance().equals(getGohhiknComboBox().getSelectedKubun())) {
        // With no pass/fail value the status combo is emptied and disabled, and the early return
        // keeps the steps below from enabling it again.
        getJyokyoknComboBox().clear();
        getJyokyoknComboBox().setEnabled(false);
        return;
      } else {
        // Any pass/fail value not handled above is reported with its defined name.
        Assert.fail(String.format("区分の設定が異常です。[%s]", getGohhiknComboBox().getSelectedKubun().getDefinedName()));
      }
      getJyokyoknComboBox().setEnabled(true);
      // The list is rebuilt after setFilteredKubun has run, because building it calls accept
      // against the current set; the preselection then follows on the new list.
      getJyokyoknComboBox().setKubunCategory(KubunNyusiCategory.NYUJYOKYO, this);
      getJyokyoknComboBox().setSelectedKubun(getSelectedKubun());
    }
  }

  @Override
  public boolean accept(Kubun param) {
    // Filter callback used by the status combo: a value is listed only if it is in the current
    // filtered set.
    return getFilteredKubun().contains(param);
  }

  protected void setSelectedKubun(Kubun selectedKubun) {
    this.selectedKubun = selectedKubun;
  }

  private Kubun getSelectedKubun() {
    return selectedKubun;
  }

  /**
   * Returns the live set, not a copy.
   */
  public Set<Kubun> getFilteredKubun() {
    return filteredKubun;
  }

  public void setFilteredKubun(Kubun... kubuns) {
    // Duplicates collapse into one entry, and calling with no arguments leaves an empty set that
    // accepts nothing.
    this.filteredKubun = new HashSet<>(Arrays.asList(kubuns));
  }

}
