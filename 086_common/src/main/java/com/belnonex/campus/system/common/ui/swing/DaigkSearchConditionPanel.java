/*
 * Search condition panel for application groups. It lays out four rows at y 15, 39, 69 and 93
 * inside a titled 459×123 panel: group code, group name search, prefecture combo box and address
 * search. Validation, request mapping and response mapping are all delegated to SwingUtil over the
 * child components, so each child's own mapping names decide the request and response properties.
 * Child components are created lazily by protected getters that initialize calls in layout order.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 出願グループの検索条件パネルです。
 */
public class DaigkSearchConditionPanel extends CPanel implements StateVerifiable, StateClearable, RequestMapper, ResponseMapper {

  /** serialVersionUID */
  private static final long serialVersionUID = 701977975610099312L;

  /**
   * 出願グループコードラベル
   */
  private CItemLabel daigkCdItemLabel;

  /**
   * 出願グループコードパネル
   */
  private DaigkcdVariousPanel daigkCdVariousPanel;

  /**
   * 出願グループ名MultiSearchパネル
   */
  private MultiSearchFieldPanel dainamMultiSearchFieldPanel;

  /**
   * 出願地住所区域コードラベル
   */
  private CItemLabel daiadrcdItemLabel;

  /**
   * 出願地住所区域コードコンボボックス
   */
  private CodeComboBox daiadrcdComboBox;

  /**
   * 出願地名MultiSearchフィールドパネル
   */
  private MultiSearchFieldPanel daiadrMultiSearchFieldPanel;

  /**
   * コンストラクタ。
   */
  public DaigkSearchConditionPanel() {
    initialize();
  }

  /**
   * コンポーネントを初期化します。
   */
  protected void initialize() {
    // Size and preferred size are equal, so the layout keeps the panel at 459×123.
    this.setSize(new Dimension(459, 123));
    this.setPreferredSize(new Dimension(459, 123));
    // Draws the panel title from a message key.
    this.setTitleLetterMessage("daigkpanel.title.daigkinfo");
    this.add(getDaigkCdItemLabel(), null);
    this.add(getDaigkCdVariousPanel(), null);
    this.add(getDainamMultiSearchFieldPanel(), null);
    this.add(getDaiadrcdItemLabel(), null);
    this.add(getDaiadrcdComboBox(), null);
    this.add(getDaiadrMultiSearchFieldPanel(), null);
  }

  /**
   * 出願グループコード項目ラベルを取得します。
   *
   * @return 出願グループコードラベル
   */
  protected CItemLabel getDaigkCdItemLabel() {
    if (daigkCdItemLabel == null) {
      daigkCdItemLabel = new CItemLabel();
      daigkCdItemLabel.setLocation(new Point(6, 15));
      daigkCdItemLabel.setMessage("daigkpanel.ilabel.daigkcd");
    }
    return daigkCdItemLabel;
  }

  /**
   * 出願グループコードパネルを取得します。
   *
   * @return 出願グループコードパネル
   */
  protected DaigkcdVariousPanel getDaigkCdVariousPanel() {
    if (daigkCdVariousPanel == null) {
      daigkCdVariousPanel = new DaigkcdVariousPanel();
      daigkCdVariousPanel.setLocation(new Point(93, 15));
      // Hides the search button of the code panel.
      daigkCdVariousPanel.setSearchButtonVisible(false);
    }
    return daigkCdVariousPanel;
  }

  /**
   * 出願グループ名MultiSearchパネルを取得します。
   *
   * @return 出願グループ名MultiSearchパネル
   */
  protected MultiSearchFieldPanel getDainamMultiSearchFieldPanel() {
    if (dainamMultiSearchFieldPanel == null) {
      dainamMultiSearchFieldPanel = new MultiSearchFieldPanel();
      dainamMultiSearchFieldPanel.setLocation(new Point(3, 39));
      dainamMultiSearchFieldPanel.setLabelText("daigkpanel.ilabel.dainam");
      dainamMultiSearchFieldPanel.setToolTipText("daigkpanel.tooltip.dainam");

      // MultiSearchFieldPanelの送信先PropertyNameを設定
      dainamMultiSearchFieldPanel.setMappingToPropertyName("dainam");
      // The incoming name, dainamDirect, differs from the outgoing name, dainam, so a response
      // fills the field from a different property than the request writes.
      dainamMultiSearchFieldPanel.setMappingFromPropertyName("dainamDirect");

      // MultiSearchFieldPanelの検索モード用Propertyを設定
      dainamMultiSearchFieldPanel.setSearchModeMappingPropertyName("dainamMode");

      // テキストを漢字入力モードに変更
      dainamMultiSearchFieldPanel.getSearchTextField().setKanjiInputMode(true);

    }
    return dainamMultiSearchFieldPanel;
  }

  /**
   * 都道府県コードラベルを取得します。
   *
   * @return 都道府県コードラベル
   */
  protected CItemLabel getDaiadrcdItemLabel() {
    if (daiadrcdItemLabel == null) {
      daiadrcdItemLabel = new CItemLabel();
      daiadrcdItemLabel.setLocation(new Point(6, 69));
      daiadrcdItemLabel.setMessage("daigkpanel.ilabel.tdfknCd");
    }
    return daiadrcdItemLabel;
  }

  /**
   * 都道府県コードコンボボックスを取得します。
   *
   * @return 都道府県コードコンボボックス
   */
  protected CodeComboBox getDaiadrcdComboBox() {
    if (daiadrcdComboBox == null) {
      daiadrcdComboBox = new CodeComboBox();
      daiadrcdComboBox.setLocation(new Point(93, 69));
      daiadrcdComboBox.setSize(new Dimension(201, 21));
      daiadrcdComboBox.setCodeCategory(KubunCommon.CODE_TODOFUKEN);
      // Calling the label getter here makes sure the label exists, so the combo box takes its name
      // from the label's text.
      daiadrcdComboBox.setName(getDaiadrcdItemLabel().getText());
      // Uses one name for both directions, unlike DaigkDaiadrPanel, which sets only the outgoing
      // name.
      daiadrcdComboBox.setMappingPropertyName("daiadrcd");
      // The empty first item lets the search run with no prefecture selected.
      daiadrcdComboBox.setDisplayFirstEmptyItem(true);
      daiadrcdComboBox.setCodeDisplayType(CodeDisplayType.CODNAM_R);
    }
    return daiadrcdComboBox;
  }

  /**
   * 出願地名MultiSearchフィールドパネルを取得します。
   *
   * @return 出願地名MultiSearchフィールドパネル
   */
  protected MultiSearchFieldPanel getDaiadrMultiSearchFieldPanel() {
    if (daiadrMultiSearchFieldPanel == null) {
      daiadrMultiSearchFieldPanel = new MultiSearchFieldPanel();
      daiadrMultiSearchFieldPanel.setLocation(new Point(3, 93));
      daiadrMultiSearchFieldPanel.setLabelText("daigkpanel.ilabel.address");
      daiadrMultiSearchFieldPanel.setToolTipText("daigkpanel.tooltip.daiadr");

      // MultiSearchFieldPanelの送信先PropertyNameを設定
      daiadrMultiSearchFieldPanel.setMappingToPropertyName("daiadr");
      // As with the name panel, responses read daiadrDirect while requests write daiadr.
      daiadrMultiSearchFieldPanel.setMappingFromPropertyName("daiadrDirect");

      // MultiSearchFieldPanelの検索モード用Propertyを設定
      daiadrMultiSearchFieldPanel.setSearchModeMappingPropertyName("daiadrMode");

      // テキストを漢字入力モードに変更
      daiadrMultiSearchFieldPanel.getSearchTextField().setKanjiInputMode(true);

      // MultiSearchFieldPanelの入力モードのデフォルトを設定
      daiadrMultiSearchFieldPanel.setDefaultSearchType(MultiSearchFieldPanel.SEARCH_TYPE.PARTIAL);
    }
    return daiadrMultiSearchFieldPanel;
  }

  /**
   * パネルのバリデーションを行います。
   * @param messageViewer MessageViewer
   * @return 妥当な場合はtrue
   * @see MultiSearchFieldPanel#verify
   */
  public boolean verify(MessageViewer messageViewer) {
    // Valid only if every child component passes SwingUtil's check.
    return SwingUtil.verifyStates(messageViewer, this.getComponents());
  }

  /**
   * リクエストにパネルの内容を設定します。
   * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(Object)
   */
  @SuppressWarnings("unchecked")
  public <T> T mappingToRequest(T request) throws IllegalArgumentException {
    // Each child component writes into the request through the mapping names set above.
    return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
  }

  /**
   * レスポンスからパネルの内容を設定します。
   * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(Object)
   */
  @SuppressWarnings("unchecked")
  public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
    // Fills each child component from the response.
    return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
  }
}
