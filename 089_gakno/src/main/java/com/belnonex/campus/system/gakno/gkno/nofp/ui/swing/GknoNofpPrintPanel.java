/*
 * Swing panel that gathers the print conditions for the error list: exam type combo box, school
 * type panel, exam year spinner and a course code list. The caller sets cyokkrcd first, which
 * loads the exam types through GknoComAppService; choosing an exam type or changing the year then
 * rebuilds the course list, which is filled only when cyokkrcd, a selected exam type and cyosynen
 * are all non-null. The cyosynen field mirrors the spinner's year and is compared with it to
 * detect real changes. mappingToRequest copies component values into the request only when the
 * course list has input.
 */
package com.belnonex.campus.system.gakno.gkno.nofp.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HCytni;
import com.belnonex.campus.domain.gakno.common.app.GknoComAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.BeanListScrollPane;
import com.belnonex.campus.system.common.ui.swing.BeanPropertiesDisplayType;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.gakno.common.ui.swing.GakkozcdComboBoxPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 納付情報取込みエラーリスト出力条件パネルです<br>
 */
public class GknoNofpPrintPanel extends CPanel implements RequestMapper, StateVerifiable {

  /** Serial Version */
  private static final long serialVersionUID = 2424506985783161302L;
  /** 試験種類項目ラベル */
  private CItemLabel cytanicdItemLabel;
  /** 試験種類コンボボックス */
  private BeanListComboBox<HCytni> cytanicdComboBox;
  /** 学校種別コンボボックスパネル */
  private GakkozcdComboBoxPanel gakkozcdComboBoxPanel;
  /** 試験年度項目ラベル */
  private CItemLabel cyosynenItemLabel;
  /** 試験年度スピナーパネル */
  private YearSpinnerPanel cyosynenSpinnerPanel;
  /** 試験年度年度ラベル */
  private CLabel cyosynenLabel;
  /** 志望コースコード項目ラベル */
  private CItemLabel cysykicdItemLabel;
  /** 志望コースコードリストスクロールペイン */
  private BeanListScrollPane<CysykiCode> cysykicdListScrollPane;
  /** 教養課程コード */
  private String cyokkrcd;
  /** 試験年度 */
  private Integer cyosynen;
  /** 学校種別コードのマッピング先プロパティ名 */
  private String mappingPropertyNameGakkozcd;

  /**
   * コンストラクタ<br>
   */
  public GknoNofpPrintPanel() {
    // initialize builds every child through the lazy getters, so all components exist once the
    // constructor returns.
    initialize();
  }

  /**
   * UI部品を初期化する
   */
  protected void initialize() {
    // Absolute layout in two rows at y=0 and y=27; the course list is 33 high, so it starts at 27
    // and ends at the panel's full height of 60.
    setBounds(new Rectangle(0, 0, 598, 60));
    setPreferredSize(new Dimension(598, 60));
    this.add(getCytanicdItemLabel());
    this.add(getCytanicdComboBox());
    this.add(getGakkozcdComboBoxPanel());
    this.add(getCyosynenItemLabel());
    this.add(getCyosynenSpinnerPanel());
    this.add(getCyosynenLabel());
    this.add(getCysykicdItemLabel());
    this.add(getCysykicdListScrollPane());
  }

  /**
   * 試験種類のラベル取得します<br>
   * 
   * @return 試験種類ラベル
   */
  protected CItemLabel getCytanicdItemLabel() {
    // Each getter creates its component on first call and returns the same instance afterwards, so
    // the setters and actions below always act on the components added in initialize.
    if (cytanicdItemLabel == null) {
      cytanicdItemLabel = new CItemLabel();
      cytanicdItemLabel.setMessage("gknonofp.ilabel.cytanicd");
      cytanicdItemLabel.setBounds(new Rectangle(0, 0, 81, 21));
    }
    return cytanicdItemLabel;
  }

  /**
   * 試験種類コンボボックスを取得します<br>
   * 
   * @return 試験種類コンボボックス
   */
  public BeanListComboBox<HCytni> getCytanicdComboBox() {
    if (cytanicdComboBox == null) {
      cytanicdComboBox = new BeanListComboBox<HCytni>();
      // The combo box takes its name from the label's text, so it relies on the label getter
      // creating the label first.
      cytanicdComboBox.setName(getCytanicdItemLabel().getText());
      cytanicdComboBox.setBounds(new Rectangle(87, 0, 201, 21));
      // With an empty first item the selected bean can be null, which rebuildCysykicdListBox
      // treats as no exam type and answers with an empty course list.
      cytanicdComboBox.setDisplayFirstEmptyItem(true);
      cytanicdComboBox.setMappingToItemPropertyName("cytanicd");
      // The default request property is "cytanicd"; setMappingPropertyNameCytanicd can replace it
      // later.
      cytanicdComboBox.setMappingPropertyName("cytanicd");
      cytanicdComboBox.setPropertyNameForDisplay("cytnamR");
      cytanicdComboBox.addItemListener(new ItemListener() {
        public void itemStateChanged(ItemEvent e) {
          // Swing fires both DESELECTED and SELECTED when the choice changes; reacting only to
          // SELECTED rebuilds the course list once per change.
          if (e.getStateChange() == ItemEvent.SELECTED) {
            cytaniCdComboBoxSelectedAction();
          }
        }
      });
    }
    return cytanicdComboBox;
  }

  /**
   * 学校種別コンボボックスパネルを取得<br>
   * 
   * @return 学校種別コンボボックスパネル
   */
  protected GakkozcdComboBoxPanel getGakkozcdComboBoxPanel() {
    if (gakkozcdComboBoxPanel == null) {
      gakkozcdComboBoxPanel = new GakkozcdComboBoxPanel();
      gakkozcdComboBoxPanel.setBounds(new Rectangle(0, 27, 288, 21));
      // The empty first item lets the user leave the school type unselected.
      gakkozcdComboBoxPanel.setDisplayFirstEmptyItem(true);
    }
    return gakkozcdComboBoxPanel;
  }

  /**
   * 試験年度の項目ラベル取得<br>
   * 
   * @return 試験年度の項目ラベル
   */
  protected CItemLabel getCyosynenItemLabel() {
    if (cyosynenItemLabel == null) {
      cyosynenItemLabel = new CItemLabel();
      cyosynenItemLabel.setBounds(new Rectangle(310, 0, 81, 21));
      cyosynenItemLabel.setMessage("gknonofp.ilabel.cyosynen");
    }
    return cyosynenItemLabel;
  }

  /**
   * 試験年度の年度スピナーパネルを取得します <br>
   * 
   * @return 試験年度の年度スピナーパネル
   */
  protected YearSpinnerPanel getCyosynenSpinnerPanel() {
    if (cyosynenSpinnerPanel == null) {
      cyosynenSpinnerPanel = new YearSpinnerPanel();
      cyosynenSpinnerPanel.setBounds(new Rectangle(397, 0, 51, 21));
      cyosynenSpinnerPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
      // Both spinner changes and focus loss go to cyosynenSpinnerChangedAction, which also catches
      // a year typed into the text field. Because that method acts only when the year differs from
      // the stored cyosynen, repeated events for the same year cause one rebuild.
      cyosynenSpinnerPanel.addSpinnerChangeListener(new ChangeListener() {
        public void stateChanged(ChangeEvent e) {
          cyosynenSpinnerChangedAction();
        }
      });
      cyosynenSpinnerPanel.getTextField().addFocusListener(new FocusAdapter() {
        @Override
        public void focusLost(FocusEvent e) {
          cyosynenSpinnerChangedAction();
        }
      });
    }
    return cyosynenSpinnerPanel;
  }

  /**
   * 試験年度の年度ラベル取得<br>
   * 
   * @return 試験年度年度ラベル
   */
  protected CLabel getCyosynenLabel() {
    if (cyosynenLabel == null) {
      cyosynenLabel = new CLabel();
      cyosynenLabel.setBounds(new Rectangle(450, 0, 30, 21));
      cyosynenLabel.setMessage("gknonofp.label.nendo");
    }
    return cyosynenLabel;
  }

  /**
   * 志望コースコードの項目ラベル取得<br>
   * 
   * @return 志望コースコードの項目ラベル
   */
  protected CItemLabel getCysykicdItemLabel() {
    if (cysykicdItemLabel == null) {
      cysykicdItemLabel = new CItemLabel();
      cysykicdItemLabel.setBounds(new Rectangle(310, 27, 81, 21));
      cysykicdItemLabel.setMessage("gknonofp.ilabel.cysykicd");
    }
    return cysykicdItemLabel;
  }

  /**
   * 志望コースコードリストスクロールペインを取得します<br>
   * 
   * @return 志望コースコードリストスクロールペイン
   */
  @SuppressWarnings("unchecked")
  protected BeanListScrollPane<CysykiCode> getCysykicdListScrollPane() {
    if (cysykicdListScrollPane == null) {
      cysykicdListScrollPane = new BeanListScrollPane<CysykiCode>();
      cysykicdListScrollPane.setBounds(new Rectangle(397, 27, 201, 33));
      // Each row of the course list is shown from the codnamR and comp_id.codeNo properties of its
      // CysykiCode.
      cysykicdListScrollPane.setDisplayType(new BeanPropertiesDisplayType(
          "codnamR",
          new String[] { "comp_id.codeNo" }));
    }
    return cysykicdListScrollPane;
  }

  /**
   * 試験種類コンボボックス選択時の動作<br>
   */
  protected void cytaniCdComboBoxSelectedAction() {
    rebuildCysykicdListBox();
  }

  /**
   * 試験年度の変更時の動作<br>
   */
  protected void cyosynenSpinnerChangedAction() {
    // The field is updated before the rebuild because rebuildCysykicdListBox reads the year
    // through getCyosynen, not from the spinner.
    if (isChangedCyosynen()) {
      cyosynen = getCyosynenSpinnerPanel().getYear();
      rebuildCysykicdListBox();
    }
  }

  /**
   * GknoComAppService取得<br>
   * 
   * @return GknoComAppService
   */
  protected GknoComAppService getGknoComAppService() {
    // The service is looked up from the registry on every call, not cached in the panel.
    return (GknoComAppService) ApplicationServiceRegistry.getServiceObject(GknoComAppService.class);
  }

  /* RequestMapper */

  /**
   * 試験種類のマッピング先プロパティ名設定<br>
   * 
   * @param mappingPropertyName マッピング先プロパティ名
   */
  public void setMappingPropertyNameCytanicd(String mappingPropertyName) {
    getCytanicdComboBox().setMappingPropertyName(mappingPropertyName);
  }

  /**
   * 学校種別コードのマッピング先プロパティ名設定<br>
   * 
   * @param mappingPropertyName マッピング先プロパティ名
   */
  public void setMappingPropertyNameGakkozcd(String mappingPropertyName) {
    // Only stored here; mappingToRequest later writes the whole selected school type bean under
    // this name, while setMappingPropertyNameGakkozcdString maps through the combo box itself.
    this.mappingPropertyNameGakkozcd = mappingPropertyName;
  }

  /**
   * 学校種別コードのマッピング先プロパティ名(String)設定<br>
   * 
   * @param mappingPropertyName マッピング先プロパティ名
   */
  public void setMappingPropertyNameGakkozcdString(String mappingPropertyName) {
    getGakkozcdComboBoxPanel().getGakkozcdComboBox().setMappingPropertyName(mappingPropertyName);
  }

  /**
   * 試験年度のマッピング先プロパティ名設定<br>
   * 
   * @param mappingPropertyName マッピング先プロパティ名
   */
  public void setMappingPropertyNameCyosynen(String mappingPropertyName) {
    getCyosynenSpinnerPanel().setMappingPropertyName(mappingPropertyName);
  }

  /**
   * 志望コースコードリストのマッピング先プロパティ名設定<br>
   * 
   * @param mappingPropertyName マッピング先プロパティ名
   */
  public void setMappingPropertyNameCysykicdList(String mappingPropertyName) {
    getCysykicdListScrollPane().setMappingPropertyName(mappingPropertyName);
  }

  /**
   * 教養課程コードの取得<br>
   * 
   * @return 教養課程コード
   */
  protected String getCyokkrcd() {
    return cyokkrcd;
  }

  /**
   * 教養課程コードのセット<br>
   * 
   * @param cyokkrcd 教養課程コード
   */
  public void setCyokkrcd(String cyokkrcd) {
    // The field must be set before the rebuild, which reads it. A null code gives an empty exam
    // type list and a disabled combo box. The course list is not rebuilt here directly.
    this.cyokkrcd = cyokkrcd;
    this.rebuildCytanicdComboBox();
    this.getCytanicdComboBox().setEnabled(cyokkrcd != null);
  }

  /**
   * 試験年度の取得<br>
   * 
   * @return 試験年度
   */
  protected Integer getCyosynen() {
    return cyosynen;
  }

  /**
   * 試験年度のセット<br>
   * 
   * @param cyosynen 試験年度
   */
  public void setCyosynen(Integer cyosynen) {
    // The field is set first and then compared with the spinner. If the spinner's setYear fires
    // its change listener, the stored year already matches, so cyosynenSpinnerChangedAction does
    // nothing and the list is rebuilt once. Example: the field becomes 2024 while the spinner
    // shows 2023, so the spinner is moved to 2024 and the list is rebuilt.
    this.cyosynen = cyosynen;
    if (isChangedCyosynen()) {
      this.getCyosynenSpinnerPanel().setYear(cyosynen);
      rebuildCysykicdListBox();
    }
  }

  /**
   * <p>
   * チェンジリスナー追加<br>
   * <p>
   * 
   * @param listener チェンジリスナー
   */
  public void addChangeListener(ChangeListener listener) {
    // Listeners are attached only to the course list, so only changes there notify them.
    this.getCysykicdListScrollPane().addChangeListener(listener);
  }

  /**
   * <p>
   * チェンジリスナー削除<br>
   * <p>
   * 
   * @param listener チェンジリスナー
   */
  public void removeChangeListener(ChangeListener listener) {
    this.getCysykicdListScrollPane().removeChangeListener(listener);
  }

  /**
   * 試験年度の変更確認<br>
   * 
   * @return true:変更あり
   */
  protected boolean isChangedCyosynen() {
    Integer year = this.getCyosynenSpinnerPanel().getYear();
    // Comparing the nullToEmpty forms lets null and null count as unchanged without a separate
    // null check, while null against 2024 counts as a change.
    if (!StringUtil.nullToEmpty(cyosynen).equals(StringUtil.nullToEmpty(year))) {
      return true;
    }
    return false;
  }

  /**
   * 試験種類リストを設定する<br>
   */
  protected void rebuildCytanicdComboBox() {
    // Starting from an empty list means a null cyokkrcd clears the combo box instead of leaving
    // the previous exam types in it.
    List<HCytni> hcytniList = new ArrayList<HCytni>();
    if (getCyokkrcd() != null) {
      hcytniList = getGknoComAppService().findHCytniListByCyokkrcd(getCyokkrcd());
    }
    this.getCytanicdComboBox().setBeanList(hcytniList);
  }

  /**
   * 志望コースコードリストを設定する<br>
   */
  protected void rebuildCysykicdListBox() {
    String cytanicd = null;
    // No selected bean, such as the empty first item, leaves cytanicd null.
    if (this.getCytanicdComboBox().getSelectedBean() != null) {
      cytanicd = ((HCytni) this.getCytanicdComboBox().getSelectedBean()).getCytanicd();
    }
    List<CysykiCode> cysykiCodeList = new ArrayList<CysykiCode>();
    // If any of the three keys is null, the empty list clears the pane and leaves no stale course
    // codes.
    if (getCyokkrcd() != null && cytanicd != null && getCyosynen() != null) {
      List<Code> codeList = getGknoComAppService().findDistinctCysykiCodeListByCyokkrcdCytanicdCyosynen(
          getCyokkrcd(),
          cytanicd,
          getCyosynen());
      // Each Code is wrapped in a CysykiCode so the list shows codnamR through toString.
      for (Code code : codeList) {
        cysykiCodeList.add(new CysykiCode(code));
      }
    }

    this.getCysykicdListScrollPane().setListData(cysykiCodeList.toArray());
  }

  /**
   * 入力済みかをチェック<br>
   */
  public boolean isInputed() {
    // Input is judged on the course list alone; exam type, school type and year are not checked
    // here.
    return this.getCysykicdListScrollPane().isInputed();
  }

  /**
   * コンポーネントの内容を検証します<br>
   * 
   * @param messageViewer messageViewer
   */
  public boolean verify(MessageViewer messageViewer) {
    // messageViewer is not used, so a failed check shows no message from this panel.
    return isInputed();
  }

  /**
   * コンポーネントの内容をリクエストへマッピングする<br>
   * 
   * @param <T> 型
   * @param request request
   * @return request
   * @throws IllegalArgumentException 呼び出し時のパラメータが不正の場合、発生します
   */
  public <T> T mappingToRequest(T request) throws IllegalArgumentException {
    // With no course input the request is returned unchanged and no component value is mapped.
    if (this.isInputed()) {
      SwingUtil.mappingComponentsToRequest(
          request,
          new Component[] { getCytanicdComboBox(),
                           getCyosynenSpinnerPanel(), getCysykicdListScrollPane(),
                           getGakkozcdComboBoxPanel() });
      // Besides the component mapping above, the selected school type bean, which may be null, is
      // set on the request under the name given to setMappingPropertyNameGakkozcd.
      PropertyUtil.setProperty(
          request,
          mappingPropertyNameGakkozcd,
          getGakkozcdComboBoxPanel().getGakkozcdComboBox().getSelectedBean());
    }
    return request;
  }

  /**
   * コンポーネント内容を消去する<br>
   */
  @Override
  public void clear() {
    // Only the school type panel is reset; exam type, year and course list keep their values.
    getGakkozcdComboBoxPanel().clear();
  }

  /**
   * Codeに画面用に文字列変換を追加したクラスです<br>
   * Codeから志望コースコードの画面用の文字列にするために、追加しました<br>
   */
  public static class CysykiCode extends Code {

    /** Serial version */
    private static final long serialVersionUID = -1079806802313743553L;

    /**
     * コンストラクタ<br>
     */
    public CysykiCode() {
      super();
    }

    /**
     * コンストラクタ<br>
     * 
     * @param code code
     */
    public CysykiCode(Code code) {
      super();
      // The given Code's properties are copied onto this instance, so it keeps the code's values
      // while adding its own display string.
      PropertyUtil.copyProperty(this, code);
    }

    /**
     * Returning codnamR gives components that render with toString the name instead of Object's
     * default text.
     */
    @Override
    public String toString() {
      return this.getCodnamR();
    }

  }
}
