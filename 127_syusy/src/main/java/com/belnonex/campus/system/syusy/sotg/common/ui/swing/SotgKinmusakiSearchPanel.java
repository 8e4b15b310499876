/*
 * Builds an employer search box for graduates: a name search field on top, then seven labelled
 * rows of code combos and check boxes. Each row sits at fixed coordinates and is bound to a
 * request property by name. Every component is created lazily by its getter, and initialize adds
 * all labels, then all inputs, then sets the size and title. Request and response mapping hand the
 * panel's direct children to SwingUtil. The property names set in the getters ("kinmunam",
 * "kinadrcd", "gyosycd1", "syoksycd", "zaisyacd", "searchkn", "houmnflg", "jyotaicd" and the
 * search-mode name) decide which bean fields are read and written.
 */
package com.belnonex.campus.system.syusy.sotg.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.GyosyuCodeComboPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;

/**
 * 卒業生)勤務先サーチパネルです。
 */
public class SotgKinmusakiSearchPanel extends CPanel implements RequestMapper,
    ResponseMapper {

  private static final long serialVersionUID = 5907026771597234079L;

  /** 勤務先検索パネル */
  private MultiSearchFieldPanel kinmusakiMultiSearchFieldPanel = null;

  /** 勤務地コードラベル */
  private CItemLabel kinadrcdItemLabel = null;

  /** 業種ラベル */
  private CItemLabel gyosyItemLabel = null;

  /** 勤務地コードコンボボックス */
  private CodeComboBox kinadrcdCodeComboBox = null;

  /** 業種１コンボボックス */
  private GyosyuCodeComboPanel gyosy1CodeComboBox = null;

  /** 職種ラベル */
  private CItemLabel syoksyItemLabel = null;

  /** 職種コンボボックス */
  private CodeComboBox syoksyCodeComboBox = null;

  /** 在籍状況コードラベル */
  private CItemLabel zaisyacdItemLabel = null;

  /** 在籍状況コードコンボボックス */
  private CodeComboBox zaisyacdCodeComboBox = null;

  /** 勤務先だけ検索ラベル */
  private CItemLabel searchknItemLabel = null;

  /** 勤務先だけ検索チェックボックス */
  private CCheckBox searchknCheckBox = null;

  /**
   * Label for the check box row at y 180; its getter gives it the message key "label.houmnflg".
   */
  private CItemLabel houmnflgItemLabel = null;
  /** 法務関係チェックボックス */
  private CCheckBox houmnflgCheckBox = null;

  /** 状態 ラベル */
  private CItemLabel objyoutaiItemLabel = null;

  /** 状態コンボボックス */
  private CodeComboBox objyouCodeComboBox = null;

  /**
   * <p>
   * get法務関係 ラベル
   * </p>
   * ('法務関係 ラベル' のゲッター)
   * 
   * @return houmnflgItemLabel
   */
  protected CItemLabel getHoumnflgItemLabel() {
    // Labels sit at x 9 and are 81 wide; the matching control starts at x 96, a 6 px gap after the
    // label (9 + 81 + 6 = 96).
    if (houmnflgItemLabel == null) {
      houmnflgItemLabel = new CItemLabel();
      houmnflgItemLabel.setLocation(new Point(9, 180));
      houmnflgItemLabel.setSize(new Dimension(81, 21));
      houmnflgItemLabel.setMessage("label.houmnflg"); //  @jve:decl-index=0:
    }
    return houmnflgItemLabel;
  }

  /**
   * <p>
   * '勤務先だけ検索 ラベル' のゲッター)
   * </p>
   * get勤務先だけ検索 ラベル
   * 
   * @return searchknItemLabel
   */
  protected CItemLabel getSearchknItemLabel() {
    if (searchknItemLabel == null) {
      searchknItemLabel = new CItemLabel();
      // Rows step down by 27 px from y 45: 45, 72, 99, 126, 153, 180, with the last row at 206, 26
      // below the one before.
      searchknItemLabel.setLocation(new Point(9, 153));
      searchknItemLabel.setSize(new Dimension(81, 21));
      searchknItemLabel.setMessage("label.searchkn");
    }
    return searchknItemLabel;
  }

  /**
   * <p>
   * get在籍状況コード ラベル
   * </p>
   * ('在籍状況コード ラベル' のゲッター)
   * 
   * @return zaisyacdItemLabel
   */
  protected CItemLabel getZaisyacdItemLabel() {
    if (zaisyacdItemLabel == null) {
      zaisyacdItemLabel = new CItemLabel();
      // Sets the displayed mnemonic to VK_UNDEFINED, so this label gets no mnemonic key.
      zaisyacdItemLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
      zaisyacdItemLabel.setSize(new Dimension(81, 21));
      zaisyacdItemLabel.setMessage("label.zaisyacd");
      zaisyacdItemLabel.setLocation(new Point(9, 126));
    }
    return zaisyacdItemLabel;
  }

  /**
   * <p>
   * get職種 ラベル
   * </p>
   * ('職種 ラベル' のゲッター)
   * 
   * @return syoksyItemLabel
   */
  protected CItemLabel getSyoksyItemLabel() {
    if (syoksyItemLabel == null) {
      syoksyItemLabel = new CItemLabel();
      syoksyItemLabel.setLocation(new Point(9, 99));
      syoksyItemLabel.setSize(new Dimension(81, 21));
      syoksyItemLabel.setMessage("label.syoksycd");
    }
    return syoksyItemLabel;
  }

  /**
   * <p>
   * get業種 ラベル
   * </p>
   * ('業種 ラベル' のゲッター)
   * 
   * @return gyosyItemLabel
   */
  protected CItemLabel getGyosyItemLabel() {
    if (gyosyItemLabel == null) {
      gyosyItemLabel = new CItemLabel();
      gyosyItemLabel.setLocation(new Point(9, 72));
      gyosyItemLabel.setSize(new Dimension(81, 21));
      gyosyItemLabel.setMessage("label.gyosycd");
    }
    return gyosyItemLabel;
  }

  /**
   * <p>
   * get勤務地コード ラベル
   * </p>
   * ('勤務地コード ラベル' のゲッター)
   * 
   * @return kinadrcdItemLabel
   */
  protected CItemLabel getKinadrcdItemLabel() {
    if (kinadrcdItemLabel == null) {
      kinadrcdItemLabel = new CItemLabel();
      kinadrcdItemLabel.setLocation(new Point(9, 45));
      kinadrcdItemLabel.setSize(new Dimension(81, 21));
      kinadrcdItemLabel.setMessage("label.kinadrcd");
    }
    return kinadrcdItemLabel;
  }

  /**
   * <p>
   * get勤務先
   * </p>
   * ('勤務先' のゲッター)<br>
   * 勤務先:MultiSearchFieldPanel
   * 
   * @return kinmusakiMultiSearchFieldPanel
   */
  public MultiSearchFieldPanel getKinmusakiMultiSearchFieldPanel() {
    if (kinmusakiMultiSearchFieldPanel == null) {
      kinmusakiMultiSearchFieldPanel = new MultiSearchFieldPanel();
      // Sized 292x25 at (6, 15), so it ends at y 40, above the first labelled row at y 45.
      kinmusakiMultiSearchFieldPanel.setSize(new Dimension(292, 25));
      kinmusakiMultiSearchFieldPanel.setLocation(new Point(6, 15));
      kinmusakiMultiSearchFieldPanel.setTextFieldSize(91);
      kinmusakiMultiSearchFieldPanel.setSize(new Dimension(292, 25));
      kinmusakiMultiSearchFieldPanel.setLabelText("label.kinmusaki");
      // The to-property "kinmunam" and the from-property "mappingFromKinmunam" differ, so the two
      // mapping directions use separate bean fields; the search mode is bound to "kignammode".
      kinmusakiMultiSearchFieldPanel.setMappingToPropertyName("kinmunam");
      kinmusakiMultiSearchFieldPanel
          .setMappingFromPropertyName("mappingFromKinmunam"); //  @jve:decl-index=0:
      kinmusakiMultiSearchFieldPanel.setSearchModeMappingPropertyName("kignammode"); //  @jve:decl-index=0:
      // Sets a limit length of 50 on the search text field.
      kinmusakiMultiSearchFieldPanel.getSearchTextField()
          .setLimitLength(50);
      // Names the text field with the same message key as its label text.
      kinmusakiMultiSearchFieldPanel.getSearchTextField()
          .setName("label.kinmusaki");
    }
    return kinmusakiMultiSearchFieldPanel;
  }

  /**
   * <p>
   * get勤務地コードコンボボックス
   * </p>
   * ('勤務地コードコンボボックス' のゲッター)<br>
   * 勤務地コードコンボボックス:CodeComboBox
   * 
   * @return kinadrcdCodeComboBox
   */
  protected CodeComboBox getKinadrcdCodeComboBox() {
    if (kinadrcdCodeComboBox == null) {
      kinadrcdCodeComboBox = new CodeComboBox();
      // Combo row at y 45, 199 wide from x 96, so it ends at x 295 inside the 304 px panel.
      kinadrcdCodeComboBox.setBounds(new Rectangle(96, 45, 199, 21));
      // Entries come from the code category KubunCommon.CODE_TODOFUKEN.
      kinadrcdCodeComboBox.setCodeCategory(KubunCommon.CODE_TODOFUKEN);
      // Requests an empty first entry ahead of the codes, as the other code combos here also do.
      kinadrcdCodeComboBox.setDisplayFirstEmptyItem(true);
      kinadrcdCodeComboBox.setMappingPropertyName("kinadrcd");
    }
    return kinadrcdCodeComboBox;
  }

  /**
   * <p>
   * get業種１コンボボックス
   * </p>
   * ('業種１コンボボックス' のゲッター)<br>
   * 業種１コンボボックス
   * 
   * @return gyosy1CodeComboBox
   */
  protected GyosyuCodeComboPanel getGyosy1CodeComboBox() {
    if (gyosy1CodeComboBox == null) {
      // A GyosyuCodeComboPanel rather than a CodeComboBox; it takes the same 199x21 cell and maps
      // to "gyosycd1".
      gyosy1CodeComboBox = new GyosyuCodeComboPanel();
      gyosy1CodeComboBox.setSize(new Dimension(199, 21));
      gyosy1CodeComboBox.setLocation(new Point(96, 72));
      gyosy1CodeComboBox.setMappingPropertyName("gyosycd1");
    }
    return gyosy1CodeComboBox;
  }

  /**
   * <p>
   * get職種コンボボックス
   * </p>
   * ('職種コンボボックス' のゲッター)<br>
   * 職種コンボボックス:CodeComboBox
   * 
   * @return syoksyCodeComboBox
   */
  protected CodeComboBox getSyoksyCodeComboBox() {
    if (syoksyCodeComboBox == null) {
      syoksyCodeComboBox = new CodeComboBox();
      syoksyCodeComboBox.setBounds(new Rectangle(96, 99, 199, 21));
      // Codes come from KubunSyusy.CODE_SYOKUSYU, the only combo here drawn from KubunSyusy; the
      // others use KubunCommon categories.
      syoksyCodeComboBox.setCodeCategory(KubunSyusy.CODE_SYOKUSYU);
      syoksyCodeComboBox.setDisplayFirstEmptyItem(true);
      syoksyCodeComboBox.setMappingPropertyName("syoksycd");
    }
    return syoksyCodeComboBox;
  }

  /**
   * <p>
   * get在籍状況コードコンボボックス
   * </p>
   * ('在籍状況コードコンボボックス' のゲッター)<br>
   * 在籍状況コードコンボボックス:CodeComboBox
   * 
   * @return zaisyacdCodeComboBox
   */
  protected CodeComboBox getZaisyacdCodeComboBox() {
    if (zaisyacdCodeComboBox == null) {
      zaisyacdCodeComboBox = new CodeComboBox();
      zaisyacdCodeComboBox.setBounds(new Rectangle(96, 126, 199, 21));
      zaisyacdCodeComboBox.setCodeCategory(KubunCommon.CODE_ZAISYAJYOKYO);
      zaisyacdCodeComboBox.setDisplayFirstEmptyItem(true);
      zaisyacdCodeComboBox.setMappingPropertyName("zaisyacd");
    }
    return zaisyacdCodeComboBox;
  }

  /**
   * <p>
   * get勤務先だけ検索チェックボックス
   * </p>
   * ('勤務先だけ検索チェックボックス' のゲッター)<br>
   * 勤務先だけ検索チェックボックス:CCheckBox
   * 
   * @return searchknCheckBox
   */
  protected CCheckBox getSearchknCheckBox() {
    if (searchknCheckBox == null) {
      searchknCheckBox = new CCheckBox();
      searchknCheckBox.setBounds(new Rectangle(96, 153, 101, 21));
      searchknCheckBox.setMessage("label.searchknyes1");
      // Checked yields the value of KubunCommon.TAISYOU_YES and unchecked yields null, so this box
      // contributes either that value or null to "searchkn".
      searchknCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES
          .getValue());
      searchknCheckBox.setUncheckedValue(null);
      searchknCheckBox.setMappingPropertyName("searchkn");
    }
    return searchknCheckBox;
  }

  /**
   * Builds the check box for the y 180 row, using the same checked value and null unchecked value
   * as the searchkn box, bound to "houmnflg".
   */
  protected CCheckBox getHoumnflgCheckBox() {
    if (houmnflgCheckBox == null) {
      houmnflgCheckBox = new CCheckBox();
      houmnflgCheckBox.setBounds(new Rectangle(96, 180, 103, 21));
      houmnflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES
          .getValue());
      houmnflgCheckBox.setUncheckedValue(null);
      houmnflgCheckBox.setMessage("ka.label");
      houmnflgCheckBox.setMappingPropertyName("houmnflg");
    }
    return houmnflgCheckBox;
  }

  /**
   * <p>
   * get状態ラベル
   * </p>
   * ('状態ラベル' のゲッター)
   * 
   * @return objyoutaiItemLabel
   */
  protected CItemLabel getObjyoutaiItemLabel() {
    if (objyoutaiItemLabel == null) {
      objyoutaiItemLabel = new CItemLabel();
      objyoutaiItemLabel.setLocation(new Point(9, 206));
      objyoutaiItemLabel.setSize(new Dimension(81, 21));
      // The combo beside this label maps to "jyotaicd", matching the label's key "label.jyotaicd".
      objyoutaiItemLabel.setMessage("label.jyotaicd");
    }
    return objyoutaiItemLabel;
  }

  /**
   * <p>
   * get状態コードコンボボックス
   * </p>
   * ('状態コードコンボボックス' のゲッター)<br>
   * 状態コードコンボボックス:CodeComboBox
   * 
   * @return objyouCodeComboBox
   */
  protected CodeComboBox getObjyouCodeComboBox() {
    if (objyouCodeComboBox == null) {
      objyouCodeComboBox = new CodeComboBox();
      // Same 199x21 cell as the other combos, at row y 206, set through location and size instead
      // of setBounds.
      objyouCodeComboBox.setLocation(new Point(96, 206));
      objyouCodeComboBox.setSize(new Dimension(199, 21));
      objyouCodeComboBox.setCodeCategory(KubunCommon.CODE_OBOGJYOTAI);
      objyouCodeComboBox.setMappingPropertyName("jyotaicd");
      objyouCodeComboBox.setDisplayFirstEmptyItem(true);
    }
    return objyouCodeComboBox;
  }

  /**
   * Adds all seven labels first, then the search field and the seven inputs, so each getter runs
   * once here and later getter calls return these same instances.
   */
  protected void initialize() {
    this.add(getKinadrcdItemLabel(), null);
    this.add(getGyosyItemLabel(), null);
    this.add(getSyoksyItemLabel(), null);
    this.add(getZaisyacdItemLabel(), null);
    this.add(getSearchknItemLabel(), null);
    this.add(getHoumnflgItemLabel(), null);
    this.add(getObjyoutaiItemLabel(), null);
    this.add(getKinmusakiMultiSearchFieldPanel(), null);
    this.add(getKinadrcdCodeComboBox(), null);
    this.add(getGyosy1CodeComboBox(), null);
    this.add(getSyoksyCodeComboBox(), null);
    this.add(getZaisyacdCodeComboBox(), null);
    this.add(getSearchknCheckBox(), null);
    this.add(getHoumnflgCheckBox(), null);
    this.add(getObjyouCodeComboBox(), null);
    // Height 299 leaves room below the last row, which ends at 206 + 21 = 227.
    this.setSize(new Dimension(304, 299));
    // set title letter from message resource.
    this.setTitleLetterMessage("titlemsg.kinmusaki");
  }

  /**
   * @see RequestMapper{@inheritDoc}
   *      当パネルに配置されているコンポーネントで、Requestへのマッピングをかけます。
   */
  @Override
  public <T> T mappingToRequest(T request) throws IllegalArgumentException {

    // Returns what SwingUtil gives back for the request and the panel's direct children.
    return SwingUtil.mappingComponentsToRequest(request, getComponents());
  }

  /**
   * @see ResponseMapper{@inheritDoc}
   *      当パネルに配置されているコンポーネントで、Responseからのマッピングをかけます。
   */
  @Override
  public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

    // Same delegation as mappingToRequest, in the response direction.
    return SwingUtil.mappingComponentsFromResponse(response,
        getComponents());
  }

}
