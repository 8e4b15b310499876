/*
 * A combo box for choosing which print-control target applies, offering three fixed modes and an
 * optional blank first entry. It keeps modeList in the same order as the displayed items, so combo
 * index i stands for modeList.get(i). Both lists are rebuilt together whenever the blank-entry
 * setting changes. Selection is read from a bean and written back through the mapping property
 * "inji", with NO_SELECT standing for "nothing chosen".
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.gakse.common.bean.PrintControlFromOrgSelectionMode;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

/**
 * パッケージ名：com.belnonex.campus.system.gakse.common.ui.swing<br>
 * クラス名：GaksePrintControlFromOrgComboBox<br>
 * 機能概要：<br>
 *           教務共通サービス<br>
 *           学生共通<br>
 *           証書出力認可指令入力対象を指定するコンボボックスです。<br>
 */
public class GaksePrintControlFromOrgComboBox extends CComboBox {

  /** serialVersionUID */
  private static final long serialVersionUID = 2851412463849333516L;
	/**
	 * Sentinel for no choice; isSelected compares against it by identity.
	 */
	private static final PrintControlFromOrgSelectionMode NO_SELECT_MODE = PrintControlFromOrgSelectionMode.NO_SELECT;
  
  /**
   * Must stay the same length and order as the combo's items, or getSelectedMode returns the wrong
   * mode.
   */
  private List<PrintControlFromOrgSelectionMode> modeList = new ArrayList<PrintControlFromOrgSelectionMode>();

  /**
   * コンストラクタ<br>
   */
  public GaksePrintControlFromOrgComboBox() {
    super();
    initialize();
  }

  /**
   * 最初の空白アイテムの表示有無を指定するコンストラクタ<br>
   * 
   * @param displayFirstEmptyItem 最初の空白アイテムを表示する場合はtrue、しない場合はfalse
   */
  public GaksePrintControlFromOrgComboBox(final boolean displayFirstEmptyItem) {
    super();
    // This override also rebuilds the list, so the blank-entry setting takes effect before
    // initialize rebuilds it once more.
    setDisplayFirstEmptyItem(displayFirstEmptyItem);
    initialize();
  }

  /**
   * 持っている表示リストを削除し、動作状態に応じたコンボボックス表示リストで再描画します。
   */
  @Override
  public void setDisplayFirstEmptyItem(final boolean displayFirstEmptyItem) {
    super.setDisplayFirstEmptyItem(displayFirstEmptyItem);
    repaintList();
  }

  /**
   * コンボボックスの初期化
   */
  protected void initialize() {
    // コンボボックスサイズの設定
    this.setSize(new Dimension(113, 21));
    this.setPreferredSize(new Dimension(34, 21));
    
    // コンボボックスの項目を追加
    this.setMappingPropertyName("inji");
    this.repaintList();
  }

  /**
   * コンボボックスの項目を追加します。
   */
  protected void repaintList() {
    // Both the items and the modes are cleared so repeated calls never leave duplicate or
    // misaligned entries.
    super.removeAllItems();
    getModeList().clear();
    
    // Modeの追加
    getModeList().add(PrintControlFromOrgSelectionMode.KOUKO);
    getModeList().add(PrintControlFromOrgSelectionMode.DAIGK);
    getModeList().add(PrintControlFromOrgSelectionMode.KINMU);
    
    // 最初に空白項目を追加
    if (isDisplayFirstEmptyItem()) {
      // Inserted at index 0 to line up with the blank item; for example, with the blank shown
      // index 2 is DAIGK, and without it index 1 is DAIGK.
      getModeList().add(0, NO_SELECT_MODE);
      super.addItem("");
    }
    
    // 表示項目の追加
    super.addItem(MessageManager.getMessage("gakseinjicombobox.label.kouko", new Object[0]));
    super.addItem(MessageManager.getMessage("gakseinjicombobox.label.daigk", new Object[0]));
    super.addItem(MessageManager.getMessage("gakseinjicombobox.label.kinmu", new Object[0]));
  }

  /**
   * 表示コンボボックスリストを返します。
   * 
   * @return modeList
   */
  protected List<PrintControlFromOrgSelectionMode> getModeList() {
    return modeList;
  }

  /**
   * 選択中のコンボの項目を返します。<br>
   * 
   * @return 選択項目を返します
   */
  public PrintControlFromOrgSelectionMode getSelectedMode() {
    // -1 means no item is selected at all, and it is reported as NO_SELECT_MODE instead of
    // indexing the list.
    if (getSelectedIndex() == -1) {
      return NO_SELECT_MODE;
    }
    return getModeList().get(getSelectedIndex());
  }

  /**
   * コンボボックスに選択項目にアイテム設定を行います。
   * 
   * @param mode 設定項目
   */
  public void setSelectedMode(PrintControlFromOrgSelectionMode mode) {
    removeMappingFailureMessage();
    // A null mode clears the selection and shows the mapping-failure message.
    if (mode == null) {
      super.setSelectedIndex(-1);
      displayMappingFailureMessage();
      return;
    }
    for (int i = 0; i < modeList.size(); i++) {
      PrintControlFromOrgSelectionMode tempMode = modeList.get(i);
      // The first equal mode wins; NO_SELECT only matches when the blank entry is shown.
      if (tempMode.equals(mode)) {
        super.setSelectedIndex(i);
        return;
      }
    }
    // An unknown mode leaves the current selection unchanged and only shows the failure message.
    displayMappingFailureMessage();
  }
  
  /**
   * 選択しているかどうかを返します<br>
   * 
   * @return 選択している場合はtrue、選択していない場合はfalse
   */
  public boolean isSelected() {
    // Choosing the blank item returns the same sentinel object as having no selection, so both
    // count as not selected.
    if (getSelectedMode() == NO_SELECT_MODE) {
      return false;
    }
    return true;
  }

  /**
   * 保持している項目を指定されたBeanオブジェクトへセットします<br>
   * 
   * @param request リクエストオブジェクト
   * @return リクエストオブジェクト
   */
  public <T> T mappingToRequest(T request) throws IllegalArgumentException {
    // 選択が無い場合は非選択を設定します。
    PrintControlFromOrgSelectionMode value;
    // Whichever branch runs, a non-null mode is written: NO_SELECT_MODE when nothing or only the
    // blank is chosen.
    if (isSelected()) {
      value = getSelectedMode();
    } else {
      value = NO_SELECT_MODE;
    }
    
    getMappingPropertyNameHelper().setToRequest(request, value);
    return request;
  }

  /**
   * 指定されたBeanオブジェクトの値をセットします
   * 
   * @param response レスポンスオブジェクト
   * @return レスポンスオブジェクト
   * @throws IllegalArgumentException 指定したレスポンス情報が不正な場合
   */
  public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
    PrintControlFromOrgSelectionMode modeInfo = (PrintControlFromOrgSelectionMode) getMappingPropertyNameHelper().getFromResponse(response,
        PrintControlFromOrgSelectionMode.class);
    // A missing value reaches setSelectedMode as null, which clears the selection and shows the
    // failure message.
    setSelectedMode(modeInfo);
    return response;
  }
  
  /**
   * 入力した項目があるかどうかを返します。<br>
   * 
   * @return 入力項目がある場合はtrue、無い場合はfalse
   */
  public boolean isInputed() {
      // Counts as input only when a real mode, not the blank or nothing, is selected.
      return isSelected();
  }

}
