/*
 * Builds a one-tab screen of operating conditions (era type, count limits, two fiscal-year
 * spinners, a URL field and a set of two-choice radio groups) and copies their values to and from
 * request and response objects by each component's mapping property name. The constructor reads
 * the era-type setting from the user environment into the eratype field, then initialize assembles
 * the tab panel, whose lazy getters each create their component once on first call. The two year
 * spinners read eratype when they are created, so the environment read must come first. Selecting
 * yes in the ticket radio group shows the fare-route combo box and makes it required, and
 * selecting no hides, clears and releases it.
 */
package com.belnonex.campus.system.ysnsk.ysmg.unyu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnskCategory;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 経費運用条件の画面部品です。
 *
 */
public class YsmgUnyuTabbedPane extends CTabbedPane implements
    RequestMapper, ResponseMapper {

  /**
   * Kept fixed so that Java serialization does not derive a new version number from the class
   * shape whenever members are added or removed.
   */
  private static final long serialVersionUID = -4795661626962294361L;

  /**
   * One name serves two roles: getEnvProp uses it as the key it reads from the user environment,
   * and the era combo box uses it as its mapping property name, so the stored setting and the
   * screen value share a single name.
   */
  private static final String ERATYPEKN = "eratypekn";

  /** 運用条件タブ */
  private CTabPanel unyouPanel;
  /** 運用条件「年号区分」ラベル */
  private CItemLabel eratypeknItemLabel;
  /** 運用条件「年号区分」コンボボックス */
  private KubunComboBox eratypeknComboBox;
  /** 運用条件「最大抽出件数」ラベル */
  private CItemLabel findcountItemLabel;
  /** 運用条件「最大抽出件数」スピナー */
  private NumberIntegerSpinner findcountSpinner;
  /** 運用条件「最大実行結果件数」ラベル */
  private CItemLabel maxcountItemLabel;
  /** 運用条件「最大実行結果件数」スピナー */
  private NumberIntegerSpinner maxcountSpinner;
  /** 運用条件「発注年度」ラベル */
  private CItemLabel hensenenItemLabel;
  /** 運用条件「発注年度」パネル */
  private YearSpinnerPanel hensenenSpinner;
  /** 運用条件「発注年度」年度ラベル */
  private CLabel hensenenNendoLabel;
  /** 運用条件「執行年度」ラベル */
  private CItemLabel sikkonenItemLabel;
  /** 運用条件「執行年度」パネル */
  private YearSpinnerPanel sikkonenSpinner;
  /** 運用条件「執行年度」年度ラベル */
  private CLabel sikkonenNendoLabel;
  /** 運用条件「電子入札システムURL」ラベル*/
  private CItemLabel experturlItemLabel;
  /** 運用条件「電子入札システムURL」テキストフィールド */
  private CTextField experturlTextField;
  /** 運用条件「新幹線特急券担当」ラベル */
  private CItemLabel icticketItemLabel;
  /** 運用条件「新幹線特急券担当」ラジオグループ*/
  private ExclusiveButtonGroupPanel icticketGroupPanel;
  /** 運用条件「新幹線特急券担当」ラジオボタン(する) */
  private CRadioButton icticketYesRadioButton;
  /** 運用条件「新幹線特急券担当」ラジオボタン(しない) */
  private CRadioButton icticketNoRadioButton;
  /** 運用条件「優先運賃経路種別」ラベル */
  private CItemLabel yusenunchinItemLabel;
  /** 運用条件「優先運賃経路種別」コンボボックス */
  private KubunComboBox yusenunchinComboBox;
  /** 運用条件「精算一覧の領収書出力」ラベル */
  private CItemLabel seisanprintryohsyopItemLabel;
  /** 運用条件「精算一覧の領収書出力」ラジオパネル */
  private ExclusiveButtonGroupPanel seisanprintryohsyopGroupPanel;
  /** 運用条件「精算一覧の領収書出力」ラジオボタン（する） */
  private CRadioButton seisanprintryohsyopYesRadioButton;
  /** 運用条件「精算一覧の領収書出力」ラジオボタン（しない） */
  private CRadioButton seisanprintryohsyopNoRadioButton;
  /** 運用条件「旅行挨拶状出力」ラベル */
  private CItemLabel ryohRympPrintItemLabel;
  /** 運用条件「旅行挨拶状出力」ラジオパネル */
  private ExclusiveButtonGroupPanel ryohRympPrintGroupPanel;
  /** 運用条件「旅行挨拶状出力」ラジオボタン（する） */
  private CRadioButton ryohRympPrintYesRadioButton;
  /** 運用条件「旅行挨拶状出力」ラジオボタン（しない） */
  private CRadioButton ryohRympPrintNoRadioButton;
  /** 運用条件「旅行精算明細書出力」ラベル */
  private CItemLabel ryohSempPrintItemLabel;
  /** 運用条件「旅行精算明細書出力」ラジオパネル */
  private ExclusiveButtonGroupPanel ryohSempPrintGroupPanel;
  /** 運用条件「旅行精算明細書出力」ラジオボタン（する） */
  private CRadioButton ryohSempPrintYesRadioButton;
  /** 運用条件「旅行精算明細書出力」ラジオボタン（しない） */
  private CRadioButton ryohSempPrintNoRadioButton;
  /** 運用条件「物品管理証明書出力」ラベル */
  private CItemLabel bupnKnmpPrintItemLabel;
  /** 運用条件「物品管理証明書出力」ラジオパネル */
  private ExclusiveButtonGroupPanel bupnKnmpPrintGroupPanel;
  /** 運用条件「物品管理証明書出力」ラジオボタン（する） */
  private CRadioButton bupnKnmpPrintYesRadioButton;
  /** 運用条件「物品管理証明書出力」ラジオボタン（しない） */
  private CRadioButton bupnKnmpPrintNoRadioButton;
  /** 運用条件「国内事前手続申請書出力」ラベル */
  private CItemLabel newShriShmpPrintItemLabel;
  /** 運用条件「国内事前手続申請書出力」ラジオパネル */
  private ExclusiveButtonGroupPanel newShriShmpPrintGroupPanel;
  /** 運用条件「国内事前手続申請書出力」ラジオボタン（する） */
  private CRadioButton newShriShmpPrintYesRadioButton;
  /** 運用条件「国内事前手続申請書出力」ラジオボタン（しない） */
  private CRadioButton newShriShmpPrintNoRadioButton;
  /** 運用条件「購入以外支払手続申請書出力」ラベル */
  private CItemLabel konyuukagaiShriShmpPrintItemLabel;
  /** 運用条件「購入以外支払手続申請書出力」ラジオパネル */
  private ExclusiveButtonGroupPanel konyuukagaiShriShmpPrintGroupPanel;
  /** 運用条件「購入以外支払手続申請書出力」ラジオボタン（する） */
  private CRadioButton konyuukagaiShriShmpPrintYesRadioButton;
  /** 運用条件「購入以外支払手続申請書出力」ラジオボタン（しない） */
  private CRadioButton konyuukagaiShriShmpPrintNoRadioButton;
  /** 運用条件「メール再発行登録回数」ラベル */
  private CItemLabel mailRetrynoItemLabel;
  /** 運用条件「メール再発行登録回数」スピナー */
  private NumberIntegerSpinner mailRetrynoSpinner;
  /** 運用条件「物品出しの初期値」ラベル */
  private CItemLabel bupnshsutaisyoItemLabel;
  /** 運用条件「物品出しの初期値」コンボボックス */
  private KubunComboBox bupnshsutaisyoComboBox;

  /** 運用条件「決裁権」ラベル */
  private CItemLabel skysnkengenItemLabel;
  /** 運用条件「決裁権」ラジオ群 */
  private ExclusiveButtonGroupPanel skysnkengenGroupPanel;
  /** 運用条件「決裁権」申請書ラジオボタン */
  private KubunRadioButton skysnkengensinseisyRadioButton;
  /** 運用条件「決裁権」起票書ラジオボタン */
  private KubunRadioButton skysnkengenkihyousyRadioButton;

  /** 運用条件「決裁伺木構成展開」ラベル */
  private CItemLabel skysnteeexpandItemLabel;
  /** 運用条件「決裁伺木構成展開」ラジオ群 */
  private ExclusiveButtonGroupPanel skysnteeexpandGroupPanel;
  /** 運用条件「決裁伺木構成展開」展開するラジオボタン */
  private CRadioButton skysnteeexpandYesRadioButton;
  /** 運用条件「決裁伺木構成展開」展開しないラジオボタン */
  private CRadioButton skysnteeexpandNoRadioButton;

  /** 和暦・西暦 */
  private DateUtil.EraType eratype;
  /** 運用条件「物品出し基本申請単位」ラベル*/
  private CItemLabel bupnshsukihoncopyItemLabel;
  /** 運用条件「物品出し基本申請単位」ラジオグループ */
  private ExclusiveButtonGroupPanel bupnshsukihoncopyGroupPanel;
  /** 運用条件「物品出し基本申請単位」ラジオボタン(単位ごと) */
  private CRadioButton bupnshsukihoncopyYesRadioButton;
  /** 運用条件「物品出し基本申請単位」ラジオボタン(全件) */
  private CRadioButton bupnshsukihoncopyNoRadioButton;
  /** 運用条件「予約番号入力」ラベル */
  private CItemLabel ynhnynipdispzeroItemLabel;
  /** 運用条件「予約番号入力」ラジオグループ */
  private ExclusiveButtonGroupPanel ynhnynipdispzeroGroupPanel;
  /** 運用条件「予約番号入力」ラジオボタン(する) */
  private CRadioButton ynhnynipdispzeroYesRadioButton;
  /** 運用条件「予約番号入力」ラジオボタン(しない) */
  private CRadioButton ynhnynipdispzeroNoRadioButton;
  /** 運用条件「新幹線特急券発注書」ラベル */
  private CItemLabel skkojyordispzeroItemLabel;
  /** 運用条件「新幹線特急券発注書」ラジオグループ */
  private ExclusiveButtonGroupPanel skkojyordispzeroGroupPanel;
  /** 運用条件「新幹線特急券発注書」ラジオボタン(する) */
  private CRadioButton skkojyordispzeroYesRadioButton;
  /** 運用条件「新幹線特急券発注書」ラジオボタン(しない) */
  private CRadioButton skkojyordispzeroNoRadioButton;

  /**
   * コンストラクタです。
   */
  public YsmgUnyuTabbedPane() {
    // Order matters here: getEnvProp fills eratype before initialize builds the year spinners,
    // which copy eratype at creation. With the two calls swapped, the spinners would receive null,
    // because the field has no initializer.
    getEnvProp();
    initialize();
  }

  /**
   * 環境設定情報から年号区分を取得し、設定します。
   */
  protected void getEnvProp() {
    EnvProperties env = UserManager.get().getEnv();
    // Looks up the era-type code in the user's environment properties under the shared section and
    // the ERATYPEKN key. The third argument is the fallback, so a user with no stored entry gets
    // the Japanese-era code.
    String eratypekn = env
        .getString(KubunCommon.UNYOU_YOSANSHIKKOU, ERATYPEKN,
            KubunCommon.ERATYPE_JAPANESE.getValue());
    // The code is turned into a DateUtil.EraType here rather than stored as a string, because the
    // year spinners take an EraType directly.
    setEraType(eratypekn);
  }

  /**
   * 年号区分から入力可能年の構成に使用するフラグを設定します。
   * @param eratypekn 年号区分
   */
  protected void setEraType(String eratypekn) {
    // 西暦だったら
    if (KubunCommon.ERATYPE_CHRISTIAN.valueEquals(eratypekn)) {
      // Three codes are recognised: Christian, Japanese and Christian-English. Any other string
      // matches no branch and leaves eratype as it was, and on the constructor path that means
      // null.
      eratype = DateUtil.EraType.CHRISTIAN_ERA;
    } else if (KubunCommon.ERATYPE_JAPANESE.valueEquals(eratypekn)) {
      // 和暦だったら
      eratype = DateUtil.EraType.JAPANESE_ERA;
    } else if (KubunCommon.ERATYPE_CHRISTIAN_ENG.valueEquals(eratypekn)) {
      // This branch can be reached from the environment setting even though the era combo box
      // filter offers only the Japanese and Christian entries.
      eratype = DateUtil.EraType.CHRISTIAN_ERA_ENGLISH;
    }
  }

  /**
   * 初期化処理を行います。
   */
  protected void initialize() {
    // The tab title comes from the message resource. Calling getUnyouPanel here creates every
    // component on the tab. The seven listed components are then registered for input checking on
    // that panel. The radio groups and the URL field are not registered, and the fare-route combo
    // box is registered only while the ticket yes button is selected (see
    // stateChangedIcticketRadio).
    addTab(MessageManager.getMessage("ysmgunyu.tabtitle.unyoujoken"), getUnyouPanel()); // 運用条件
    // 入力チェックして実際にリクエスト値に使うコンポーネントのみ（画面に表示されているもののみ）
    addInputCheckedComponents(getUnyouPanel(), new JComponent[] {
        getEratypeknComboBox(), getFindcountSpinner(), getMaxcountSpinner(),
        getHensenenSpinner(), getSikkonenSpinner(), getMailRetrynoSpinner(),
        getBupnshsutaisyoComboBox()});
  }

  /**
   * 設定パネルを取得します。
   *
   * @return 経費運用条件パネル
   */
  protected CTabPanel getUnyouPanel() {
    // Lazy creation: the first call builds the panel and, through each getter, every child
    // component. Later calls return the same instance, so initialize and stateChangedIcticketRadio
    // can both call it without rebuilding anything.
    if (unyouPanel == null) {
      unyouPanel = new CTabPanel();
      // Children are placed at fixed coordinates in two columns. Labels sit at x 6 and x 471 and
      // are 141 wide, and inputs start at x 153 and x 618, so 6 + 141 = 147 leaves a six-pixel gap
      // before 153. Rows step by 27 from y 6: 6, 33, 60, 87 and so on down to 276.
      unyouPanel.add(getEratypeknItemLabel());
      unyouPanel.add(getEratypeknComboBox());
      // The maximum result count sits at y 33 above the find count at y 60, and the add order
      // follows that visual order rather than the order in which the fields are declared.
      unyouPanel.add(getMaxcountItemLabel());
      unyouPanel.add(getMaxcountSpinner());
      unyouPanel.add(getFindcountItemLabel());
      unyouPanel.add(getFindcountSpinner());
      // Each year spinner is followed by its small year label on the same row, so the spinner and
      // its label are added as a triple with the item label.
      unyouPanel.add(getHensenenItemLabel());
      unyouPanel.add(getHensenenSpinner());
      unyouPanel.add(getHensenenNendoLabel());
      unyouPanel.add(getSikkonenItemLabel());
      unyouPanel.add(getSikkonenSpinner());
      unyouPanel.add(getSikkonenNendoLabel());
      // The left column continues with the approval-right group at y 141 and the tree-expand group
      // at y 168, then the mail retry spinner at y 195 and the two radio groups at y 222 and y
      // 249.
      unyouPanel.add(getSkysnkengenItemLabel());
      unyouPanel.add(getSkysnkengenGroupPanel());
      unyouPanel.add(getSkysnTreeExpandItemLabel());
      unyouPanel.add(getSkysnTreeExpandGroupPanel());
      unyouPanel.add(getMailRetrynoItemLabel());
      unyouPanel.add(getMailRetrynoSpinner());
      unyouPanel.add(getYnhnynipdispzeroItemLabel());
      unyouPanel.add(getYnhnynipdispzeroGroupPanel());
      unyouPanel.add(getSkkojyordispzeroItemLabel());
      unyouPanel.add(getSkkojyordispzeroGroupPanel());
      // The right column starts here at y 6. The fare-route pair at y 60 is added like every other
      // component and is later shown or hidden by the ticket radio group.
      unyouPanel.add(getExperturlItemLabel());
      unyouPanel.add(getExperturlTextField());
      unyouPanel.add(getIcticketItemLabel());
      unyouPanel.add(getIcticketGroupPanel());
      unyouPanel.add(getYusenunchinItemLabel());
      unyouPanel.add(getYusenunchinComboBox());
      unyouPanel.add(getBupnshsukihoncopyItemLabel());
      unyouPanel.add(getBupnshsukihoncopyGroupPanel());
      unyouPanel.add(getBupnshsutaisyoItemLabel());
      unyouPanel.add(getBupnshsutaisyoComboBox());
      // The print-output groups are added from top to bottom by row (141, 168, 195, 222, 249,
      // 276), which is not the order in which their fields are declared.
      unyouPanel.add(getRyohRympPrintItemLabel());
      unyouPanel.add(getRyohRympPrintGroupPanel());
      unyouPanel.add(getSeisanprintryohsyopItemLabel());
      unyouPanel.add(getSeisanprintryohsyopGroupPanel());
      unyouPanel.add(getRyohSempPrintItemLabel());
      unyouPanel.add(getRyohSempPrintGroupPanel());
      unyouPanel.add(getBupnKnmpPrintItemLabel());
      unyouPanel.add(getBupnKnmpPrintGroupPanel());
      unyouPanel.add(getKonyuukagaiShriShmpPrintItemLabel());
      unyouPanel.add(getKonyuukagaiShriShmpPrintGroupPanel());
      unyouPanel.add(getNewShriShmpPrintItemLabel());
      unyouPanel.add(getNewShriShmpPrintGroupPanel());
    }

    return unyouPanel;
  }

  /**
   * 年号区分ラベルを取得します。
   *
   * @return 年号区分ラベル
   */
  protected CItemLabel getEratypeknItemLabel() {
    if (eratypeknItemLabel == null) {
      eratypeknItemLabel = new CItemLabel();
      // First row of the left column. The height comes from the shared input-field height
      // constant, so the label lines up with the combo box on the same row.
      eratypeknItemLabel.setLocation(new Point(6, 6));
      eratypeknItemLabel.setSize(141, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
      // The combo box below names itself with getText() of this label and fetches the label
      // through this getter, so the message is already applied by the time the name is read.
      eratypeknItemLabel.setMessage("ysmgunyu.ilabel.eratypekn");
    }
    return eratypeknItemLabel;
  }

  /**
   *
   * 年号区分コンボボックスを取得します。
   *
   * @return 年号区分コンボボックス
   */
  protected KubunComboBox getEratypeknComboBox() {
    if (eratypeknComboBox == null) {
      eratypeknComboBox = new KubunComboBox();
      // Placed on the first row at x 153 with the shared width constant for combo boxes, the same
      // width the radio group panels in this class use.
      eratypeknComboBox.setBounds(new Rectangle(153, 6, HJConst.COMBO_WIDTH_3.getIntValue(),
          HJConst.INPUT_FIELD_HEIGHT.getIntValue())); // 必須入力
      // Marked required and also given a leading empty item below, so the empty entry appears in
      // the list while the field still counts as required input.
      eratypeknComboBox.setInputRequired(true);
      // Uses the shared ERATYPEKN name, the key getEnvProp reads, to bind this combo box to the
      // request and response property.
      eratypeknComboBox.setMappingPropertyName(ERATYPEKN); // 名前をつける
      eratypeknComboBox.setName(getEratypeknItemLabel().getText());
      eratypeknComboBox.setDisplayFirstEmptyItem(true);
      eratypeknComboBox.setDisplayTypeDirectly(KubunDisplayType.NAME);
      // The filter keeps only ERATYPE_JAPANESE and ERATYPE_CHRISTIAN from the era category. Every
      // other entry returns false, including ERATYPE_CHRISTIAN_ENG, which setEraType still
      // accepts.
      eratypeknComboBox.setKubunCategory(
          KubunCommonCategory.ERATYPE, new Filter<Kubun>() {
            @Override
            public boolean accept(Kubun obj) {
              // The cast assumes that every entry of the ERATYPE category is a KubunCommon. Any
              // other Kubun implementation would throw ClassCastException here instead of being
              // filtered out.
              KubunCommon eratypekn = (KubunCommon) obj;
              if (eratypekn.equals(KubunCommon.ERATYPE_JAPANESE) // 和暦
                  || (eratypekn.equals(KubunCommon.ERATYPE_CHRISTIAN))) { //西暦
                return true;
              }
              return false;
            }
          });
    }
    return eratypeknComboBox;
  }

  /**
   * 最大実行結果件数ラベルを取得します。
   *
   * @return 最大実行結果件数ラベル
   */
  protected CItemLabel getMaxcountItemLabel() {
    // Row y 33. Like every getter in this class it builds the label once and returns the cached
    // instance afterwards.
    if (maxcountItemLabel == null) {
      maxcountItemLabel = new CItemLabel();
      maxcountItemLabel.setLocation(new Point(6, 33));
      maxcountItemLabel.setSize(141, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
      maxcountItemLabel.setMessage("ysmgunyu.ilabel.maxcount");
    }
    return maxcountItemLabel;
  }

  /**
   *
   * 最大実行結果件数スピナーを取得します。
   *
   * @return 最大実行結果件数スピナー
   */
  protected NumberIntegerSpinner getMaxcountSpinner() {
    if (maxcountSpinner == null) {
      // Constructed with null followed by 1, 99999 and 1. The find count spinner uses identical
      // arguments, and the mail retry spinner uses the same shape with 99 in place of 99999.
      maxcountSpinner = new NumberIntegerSpinner(null, 1, 99999, 1);
      maxcountSpinner.setBounds(new Rectangle(153, 33, 55,
          HJConst.INPUT_FIELD_HEIGHT.getIntValue())); // 必須入力
      // Binds the spinner to the maxcount property for both request and response mapping, and it
      // takes its component name from the row label.
      maxcountSpinner.setMappingPropertyName("maxcount");
      maxcountSpinner.setInputRequired(true);
      maxcountSpinner.setName(getMaxcountItemLabel().getText());
    }
    return maxcountSpinner;
  }

  /**
   * 最大抽出件数ラベルを取得します。
   *
   * @return 最大抽出件数ラベル
   */
  protected CItemLabel getFindcountItemLabel() {
    if (findcountItemLabel == null) {
      findcountItemLabel = new CItemLabel();
      findcountItemLabel.setLocation(new Point(6, 60));
      findcountItemLabel.setSize(141, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
      findcountItemLabel.setMessage("ysmgunyu.ilabel.findcount");
    }
    return findcountItemLabel;
  }

  /**
   * 最大抽出件数スピナーを取得します。
   *
   * @return 最大抽出件数スピナー
   */
  protected NumberIntegerSpinner getFindcountSpinner() {
    if (findcountSpinner == null) {
      // Same constructor arguments as the maximum result count spinner, on the row below it.
      findcountSpinner = new NumberIntegerSpinner(null, 1, 99999, 1);
      findcountSpinner.setBounds(new Rectangle(153, 60, 55,
          HJConst.INPUT_FIELD_HEIGHT.getIntValue()));// 必須入力
      findcountSpinner.setLocation(new Point(153, 60));
      // Bound to the findcount property. This is one of the seven components initialize registers
      // for input checking.
      findcountSpinner.setMappingPropertyName("findcount");
      findcountSpinner.setInputRequired(true);
      findcountSpinner.setName(getFindcountItemLabel().getText());
    }
    return findcountSpinner;
  }

  /**
   * 発注年度ラベルを取得します。
   *
   * @return 発注年度ラベル
   */
  protected CItemLabel getHensenenItemLabel() {
    if (hensenenItemLabel == null) {
      hensenenItemLabel = new CItemLabel();
      hensenenItemLabel.setMessage("ysmgunyu.ilabel.hensenen");
      hensenenItemLabel.setLocation(6, 87);
      // Row y 87 of the left column, the first of the two fiscal-year rows.
      hensenenItemLabel.setSize(141, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
    }
    return hensenenItemLabel;
  }

  /**
   * 発注年度スピナーを取得します。
   *
   * @return 発注年度スピナー
   */
  protected YearSpinnerPanel getHensenenSpinner() {
    if (hensenenSpinner == null) {
      // Only the location is set for the year panel, not a size, unlike the count spinners, which
      // receive full bounds.
      hensenenSpinner = new YearSpinnerPanel();
      hensenenSpinner.setName(getHensenenItemLabel().getText());
      hensenenSpinner.setLocation(new Point(153, 87));
      hensenenSpinner.setMappingPropertyName("hensenen");
      hensenenSpinner.setInputRequired(true); // 必須入力
      // Copies eratype as it stands when this getter first runs. A later setEraType call changes
      // only the field and leaves this already-built panel as it is.
      hensenenSpinner.setEraType(eratype);
    }
    return hensenenSpinner;
  }

  /**
   * 発注年度年度ラベルを取得します。
   * @return 発注年度年度ラベル
   */
  protected CLabel getHensenenNendoLabel() {
    if (hensenenNendoLabel == null) {
      hensenenNendoLabel = new CLabel();
      // 年度
      hensenenNendoLabel.setMessage("ysmgunyu.label.nendo");
      // Sits at x 206 on row y 87, to the right of the year panel's start at x 153, and is 30
      // pixels wide.
      hensenenNendoLabel.setBounds(new Rectangle(206, 87, 30,
          HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
    }
    return hensenenNendoLabel;
  }

  /**
   * 執行年度ラベルを取得します。
   *
   * @return 執行年度ラベル
   */
  protected CItemLabel getSikkonenItemLabel() {
    if (sikkonenItemLabel == null) {
      sikkonenItemLabel = new CItemLabel();
      sikkonenItemLabel.setMessage("ysmgunyu.ilabel.sikkonen");
      sikkonenItemLabel.setLocation(6, 114);
      // Row y 114, directly below the order-year row.
      sikkonenItemLabel.setSize(141, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
    }
    return sikkonenItemLabel;
  }

  /**
   * 執行年度スピナーを取得します。
   *
   * @return 執行年度スピナー
   */
  protected YearSpinnerPanel getSikkonenSpinner() {
    if (sikkonenSpinner == null) {
      sikkonenSpinner = new YearSpinnerPanel();
      sikkonenSpinner.setName(getSikkonenItemLabel().getText());
      sikkonenSpinner.setLocation(new Point(153, 114));
      sikkonenSpinner.setMappingPropertyName("sikkonen");
      sikkonenSpinner.setInputRequired(true); // 必須入力
      // Same era handling as the order-year panel: it receives eratype once, at creation.
      sikkonenSpinner.setEraType(eratype);
    }
    return sikkonenSpinner;
  }

  /**
   * 執行年度年度ラベルを取得します。
   * @return 執行年度年度ラベル
   */
  protected CLabel getSikkonenNendoLabel() {
    if (sikkonenNendoLabel == null) {
      sikkonenNendoLabel = new CLabel();
      // 年度
      sikkonenNendoLabel.setMessage("ysmgunyu.label.nendo");
      // Mirrors the order-year label one row lower, at x 206 and y 114.
      sikkonenNendoLabel.setBounds(new Rectangle(206, 114, 30,
          HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
    }
    return sikkonenNendoLabel;
  }

  /**
   * 電子入札システムURLラベルを取得します。
   *
   * @return 電子入札システムURLラベル
   */
  protected CItemLabel getExperturlItemLabel() {
    if (experturlItemLabel == null) {
      experturlItemLabel = new CItemLabel();
      // 電子入札システムURL
      experturlItemLabel.setMessage("ysmgunyu.ilabel.experturl");
      // First row of the right column: the label at x 471, with the text field at x 618.
      experturlItemLabel.setLocation(new Point(471, 6));
      experturlItemLabel.setSize(141, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
    }
    return experturlItemLabel;
  }

  /**
   * 電子入札システムURLテキストフィールドを取得します
   *
   * @return 電子入札システムURLテキストフィールド
   */
  protected CTextField getExperturlTextField() {
    if (experturlTextField == null) {
      experturlTextField = new CTextField();
      experturlTextField.setLocation(new Point(618, 6));
      experturlTextField.setSize(new Dimension(302, HJConst.INPUT_FIELD_HEIGHT
          .getIntValue()));
      // Takes the label's message through getMessage, so the field and its label share one message
      // source without repeating the key.
      experturlTextField.setMessage(getExperturlItemLabel().getMessage());
      // Kanji input is switched off and the length limit is 1000. The field is neither marked
      // required nor registered for input checking in initialize.
      experturlTextField.setKanjiInputMode(false);
      experturlTextField.setMappingPropertyName("experturl");
      experturlTextField.setLimitLength(1000);
    }
    return experturlTextField;
  }

  /**
   * 新幹線特急券ラベルを取得します。
   *
   * @return 新幹線特急券ラベル
   */
  protected CItemLabel getIcticketItemLabel() {
    if (icticketItemLabel == null) {
      icticketItemLabel = new CItemLabel();
      // 新幹線特急券担当
      icticketItemLabel.setMessage("ysmgunyu.ilabel.icticket");
      icticketItemLabel.setLocation(new Point(471, 33));
      icticketItemLabel.setSize(141, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
    }
    return icticketItemLabel;
  }

  /**
   * 新幹線特急券グループパネルを取得します。
   *
   * @return 新幹線特急券グループパネル
   */
  protected ExclusiveButtonGroupPanel getIcticketGroupPanel() {
    if (icticketGroupPanel == null) {
      icticketGroupPanel = new ExclusiveButtonGroupPanel();
      // Right column, row y 33. The grey one-pixel border frames the two buttons, which place
      // themselves inside the panel by their own coordinates.
      icticketGroupPanel.setLocation(new Point(618, 33));
      icticketGroupPanel.setSize(HJConst.COMBO_WIDTH_3.getIntValue(),
          HJConst.INPUT_FIELD_HEIGHT.getIntValue());
      icticketGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray,
          1));
      // The yes button is added first and the no button second, matching their slots at
      // TOGGLEBUTTON_X and TOGGLEBUTTON_X2_12.
      icticketGroupPanel.add(getIcticketYesRadioButton());
      icticketGroupPanel.add(getIcticketNoRadioButton());
      icticketGroupPanel.setMappingPropertyName("icticket"); // マッピングのプロパティ名
      // No is the default selection. The change listener is attached only after this call, so
      // setting the default does not pass through stateChangedIcticketRadio by way of this
      // listener.
      icticketGroupPanel.setDefaultSelectedButton(getIcticketNoRadioButton());
      icticketGroupPanel.addChangeListener(new ChangeListener() {
        // Every change in the group's selection re-runs the visibility and validation logic for
        // the fare-route pair.
        @Override
        public void stateChanged(ChangeEvent e) {
          stateChangedIcticketRadio();
        }
      });
    }
    return icticketGroupPanel;
  }

  /**
   * 新幹線特急券の変更に伴う処理を行います。
   */
  protected void stateChangedIcticketRadio() {
    // With yes selected, the fare-route label and combo box are shown, registered for input
    // checking on the tab panel and made required. Any other state takes the else branch,
    // including the case where neither button is selected.
    if (getIcticketYesRadioButton().isSelected()) {
      // チェックしたら優先運賃経路種別に係るもの表示
      SwingUtil.setVisibleToComponents(true, new Component[] {
          getYusenunchinItemLabel(), getYusenunchinComboBox()});
      addInputCheckedComponents(getUnyouPanel(),
          new JComponent[] {getYusenunchinComboBox()}); // 入力チェック対象に追加
      // 必須入力
      getYusenunchinComboBox().setInputRequired(true);
    } else {
      // 外したら優先運賃経路種別に係るものは非表示
      SwingUtil.setVisibleToComponents(false, new Component[] {
          getYusenunchinItemLabel(), getYusenunchinComboBox()});
      // Selecting the empty kubun while hiding the box drops any earlier choice, so the combo box
      // keeps no fare-route value that the user can no longer see or change.
      getYusenunchinComboBox().setSelectedKubun(KubunYsnsk.EMPTY);
      // Removing the combo box from the check list and clearing its required flag undo the two
      // matching steps of the yes branch, so the hidden box drops out of validation.
      removeInputCheckedComponents(getUnyouPanel(),
          new JComponent[] {getYusenunchinComboBox()}); // 入力チェック対象から外す
      // 必須入力解除
      getYusenunchinComboBox().setInputRequired(false);
    }
  }

  /**
   * 新幹線特急券する選択ボタンを返します。
   *
   * @return 新幹線特急券する選択ボタン
   */
  protected CRadioButton getIcticketYesRadioButton() {
    if (icticketYesRadioButton == null) {
      // The field is typed as CRadioButton but built as a KubunRadioButton, as are the other
      // yes/no buttons in this class.
      icticketYesRadioButton = new KubunRadioButton();
      // Placed inside its group panel in the first slot at TOGGLEBUTTON_X, y 3, height 15. The no
      // button uses TOGGLEBUTTON_X2_12 with the same width and height.
      icticketYesRadioButton.setLocation(new Point(HJConst.TOGGLEBUTTON_X
          .getIntValue(), 3));
      icticketYesRadioButton.setSize(HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(),
          15);
      // する
      icticketYesRadioButton.setMessage("ysmgunyu.label.calculateon");
      // Yes carries FLAG_ON and no carries FLAG_OFF. These two values tell the choices of the
      // icticket group apart.
      icticketYesRadioButton.setValue(KubunCommon.FLAG_ON.getValue());
    }
    return icticketYesRadioButton;
  }

  /**
   * 新幹線特急券しない選択ボタンを返します。
   *
   * @return 新幹線特急券しない選択ボタン
   */
  protected CRadioButton getIcticketNoRadioButton() {
    if (icticketNoRadioButton == null) {
      icticketNoRadioButton = new KubunRadioButton();
      icticketNoRadioButton.setLocation(new Point(
          HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3));
      icticketNoRadioButton.setSize(HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(),
          15);
      // しない
      icticketNoRadioButton.setMessage("ysmgunyu.label.calculateoff");
      icticketNoRadioButton.setValue(KubunCommon.FLAG_OFF.getValue());
    }
    return icticketNoRadioButton;
  }

  /**
   * 優先運賃経路種別ラベルを取得します。
   *
   * @return 優先運賃経路種別ラベル
   */
  protected CItemLabel getYusenunchinItemLabel() {
    if (yusenunchinItemLabel == null) {
      yusenunchinItemLabel = new CItemLabel();
      // 優先運賃経路種別
      yusenunchinItemLabel.setMessage("ysmgunyu.ilabel.yusenunchin");
      // Right column, row y 60, directly below the ticket group that shows and hides this label.
      yusenunchinItemLabel.setLocation(new Point(471, 60));
      yusenunchinItemLabel.setSize(141, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
    }
    return yusenunchinItemLabel;
  }

  /**
   *
   * 優先運賃経路種別コンボボックスを取得します。
   *
   * @return 優先運賃経路種別コンボボックス
   */
  protected KubunComboBox getYusenunchinComboBox() {
    if (yusenunchinComboBox == null) {
      yusenunchinComboBox = new KubunComboBox();
      yusenunchinComboBox.setLocation(new Point(618, 60));
      yusenunchinComboBox.setSize(HJConst.COMBO_WIDTH_3.getIntValue(),
          HJConst.INPUT_FIELD_HEIGHT.getIntValue());
      // Not marked required here. stateChangedIcticketRadio sets and clears that flag to follow
      // the ticket selection.
      yusenunchinComboBox.setMappingPropertyName("yusenunchin");
      // Choices come from the YUSENUNCHINKN category, with a leading empty item enabled below.
      yusenunchinComboBox.setKubunCategory(KubunYsnskCategory.YUSENUNCHINKN);
      yusenunchinComboBox.setName(getYusenunchinItemLabel().getText());
      yusenunchinComboBox.setDisplayFirstEmptyItem(true);
    }
    return yusenunchinComboBox;
  }

  /**
   * メール再発行登録回数ラベルを取得します。
   *
   * @return メール再発行登録回数ラベル
   */
  protected CItemLabel getMailRetrynoItemLabel() {
    if (mailRetrynoItemLabel == null) {
      mailRetrynoItemLabel = new CItemLabel();
      // Left column, row y 195, below the two approval radio groups.
      mailRetrynoItemLabel.setLocation(new Point(6, 195));
      mailRetrynoItemLabel.setSize(141, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
      mailRetrynoItemLabel.setMessage("ysmgunyu.ilabel.mailRetryno");
    }
    return mailRetrynoItemLabel;
  }

  /**
   * メール再発行登録回数スピナーを取得します。
   *
   * @return メール再発行登録回数スピナー
   */
  protected NumberIntegerSpinner getMailRetrynoSpinner() {
    if (mailRetrynoSpinner == null) {
      // Same constructor shape as the count spinners, but with 99 in place of 99999.
      mailRetrynoSpinner = new NumberIntegerSpinner(null, 1, 99, 1);
      mailRetrynoSpinner.setBounds(new Rectangle(153, 195, 55,
          HJConst.INPUT_FIELD_HEIGHT.getIntValue())); // 必須入力
      mailRetrynoSpinner.setMappingPropertyName("mailRetryno");
      mailRetrynoSpinner.setInputRequired(true);
      mailRetrynoSpinner.setName(getMailRetrynoItemLabel().getText());
    }
    return mailRetrynoSpinner;
  }

  /**
   * 物品出しの初期値ラベルを取得します
   * @return 物品出しの初期値ラベル
   */
  protected CItemLabel getBupnshsutaisyoItemLabel() {
    if (bupnshsutaisyoItemLabel == null) {
      bupnshsutaisyoItemLabel = new CItemLabel();
      bupnshsutaisyoItemLabel.setLocation(new Point(471, 114));
      bupnshsutaisyoItemLabel.setSize(141,
          HJConst.INPUT_FIELD_HEIGHT.getIntValue());
      bupnshsutaisyoItemLabel.setMessage("ysmgunyu.ilabel.bupnshsutaisyo");
    }
    return bupnshsutaisyoItemLabel;
  }

  /**
   * 物品出しの初期値コンボボックスを取得します
   * @return 物品出しの初期値コンボボックス
   */
  protected KubunComboBox getBupnshsutaisyoComboBox() {
    if (bupnshsutaisyoComboBox == null) {
      bupnshsutaisyoComboBox = new KubunComboBox();
      // Right column, row y 114. The box is required, takes its choices from the BUPNSHSUTAISYO
      // category and shows a leading empty item.
      bupnshsutaisyoComboBox.setBounds(new Rectangle(618, 114,
          HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
              .getIntValue())); // 必須入力
      bupnshsutaisyoComboBox.setInputRequired(true);
      bupnshsutaisyoComboBox.setMappingPropertyName("bupnshsutaisyo");
      bupnshsutaisyoComboBox.setKubunCategory(KubunYsnskCategory.BUPNSHSUTAISYO);
      bupnshsutaisyoComboBox.setName(getBupnshsutaisyoItemLabel().getText());
      bupnshsutaisyoComboBox.setDisplayFirstEmptyItem(true);
    }
    return bupnshsutaisyoComboBox;
  }

  /**
   * 決裁権ラベルを取得します。
   *
   * @return 決裁権ラベル
   */
  protected CItemLabel getSkysnkengenItemLabel() {
    if (skysnkengenItemLabel == null) {
      skysnkengenItemLabel = new CItemLabel();
      // Left column, row y 141, the first of the two approval-related rows.
      skysnkengenItemLabel.setLocation(new Point(6, 141));
      skysnkengenItemLabel.setSize(141, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
      skysnkengenItemLabel.setMessage("ysmgunyu.ilabel.skysnkengen");
    }
    return skysnkengenItemLabel;
  }

  /**
   * 決裁権グループパネルを取得します。
   *
   * @return 決裁権グループパネル
   */
  protected ExclusiveButtonGroupPanel getSkysnkengenGroupPanel() {
    if (skysnkengenGroupPanel == null) {
      skysnkengenGroupPanel = new ExclusiveButtonGroupPanel();
      skysnkengenGroupPanel.setBounds(new Rectangle(153, 141,
          HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
              .getIntValue()));
      skysnkengenGroupPanel.setBorder(BorderFactory.createLineBorder(
          Color.gray, 1));
      skysnkengenGroupPanel.add(getSkysnkengenSinseisyRadioButton());
      skysnkengenGroupPanel.add(getSkysnkengenKihyousyRadioButton());
      skysnkengenGroupPanel.setMappingPropertyName("skysnkengen"); // マッピングのプロパティ名
      // The application-form button is the default. Unlike the other groups here, these buttons
      // carry kubun constants instead of FLAG_ON and FLAG_OFF values.
      skysnkengenGroupPanel
          .setDefaultSelectedButton(getSkysnkengenSinseisyRadioButton());
    }
    return skysnkengenGroupPanel;
  }

  /**
   * 決裁権「申請書ラジオ」を取得します。
   *
   * @return 決裁権「申請書ラジオ」
   */
  protected KubunRadioButton getSkysnkengenSinseisyRadioButton() {
    if (skysnkengensinseisyRadioButton == null) {
      skysnkengensinseisyRadioButton = new KubunRadioButton();
      skysnkengensinseisyRadioButton.setBounds(new Rectangle(
          HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
          HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
      // Configured with a single kubun constant instead of the setMessage and setValue pair the
      // other buttons use. It occupies the first slot at TOGGLEBUTTON_X.
      skysnkengensinseisyRadioButton.setKubun(KubunYsnsk.SKYSNKENGEN_SINSEISY);
    }
    return skysnkengensinseisyRadioButton;
  }

  /**
   * 決裁権「起票書ラジオ」を取得します。
   *
   * @return 決裁権「起票書ラジオ」
   */
  protected KubunRadioButton getSkysnkengenKihyousyRadioButton() {
    if (skysnkengenkihyousyRadioButton == null) {
      skysnkengenkihyousyRadioButton = new KubunRadioButton();
      skysnkengenkihyousyRadioButton.setBounds(new Rectangle(
          HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
          HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
      // The second slot, at TOGGLEBUTTON_X2_12, holds SKYSNKENGEN_KIHYOUSY.
      skysnkengenkihyousyRadioButton.setKubun(KubunYsnsk.SKYSNKENGEN_KIHYOUSY);
    }
    return skysnkengenkihyousyRadioButton;
  }

  /**
   * 決裁伺木構成ラベルを取得します。
   *
   * @return 決裁伺木構成展開ラベル
   */
  protected CItemLabel getSkysnTreeExpandItemLabel() {
    if (skysnteeexpandItemLabel == null) {
      skysnteeexpandItemLabel = new CItemLabel();
      // Left column, row y 168, below the approval-right row.
      skysnteeexpandItemLabel.setLocation(new Point(6, 168));
      skysnteeexpandItemLabel.setSize(141, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
      skysnteeexpandItemLabel.setMessage("ysmgunyu.ilabel.skysntreeexpand");
    }
    return skysnteeexpandItemLabel;
  }

  /**
   * 決裁伺木構成展開グループパネルを取得します。
   *
   * @return 決裁伺木構成展開グループパネル
   */
  protected ExclusiveButtonGroupPanel getSkysnTreeExpandGroupPanel() {
    if (skysnteeexpandGroupPanel == null) {
      skysnteeexpandGroupPanel = new ExclusiveButtonGroupPanel();
      skysnteeexpandGroupPanel.setBounds(new Rectangle(153, 168,
          HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
              .getIntValue()));
      skysnteeexpandGroupPanel.setBorder(BorderFactory.createLineBorder(
          Color.gray, 1));
      skysnteeexpandGroupPanel.add(getSkysnTreeExpandYesRadioButton());
      skysnteeexpandGroupPanel.add(getSkysnTreeExpandNoRadioButton());
      // The property name is skysntreeexpand, which is spelled differently from the field name.
      // The mapping name is what binds the value in requests and responses.
      skysnteeexpandGroupPanel.setMappingPropertyName("skysntreeexpand"); // マッピングのプロパティ名
      // Expand is the default. This is one of two flag groups in this class that default to yes,
      // the other being reservation-number input.
      skysnteeexpandGroupPanel
          .setDefaultSelectedButton(getSkysnTreeExpandYesRadioButton());
    }
    return skysnteeexpandGroupPanel;
  }

  /**
   * 決裁伺木構成展開「展開するラジオ」を取得します。
   *
   * @return 決裁伺木構成展開「展開するラジオ」
   */
  protected CRadioButton getSkysnTreeExpandYesRadioButton() {
    if (skysnteeexpandYesRadioButton == null) {
      skysnteeexpandYesRadioButton = new KubunRadioButton();
      skysnteeexpandYesRadioButton.setBounds(new Rectangle(
          HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
          HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
      skysnteeexpandYesRadioButton.setMessage("ysmgunyu.label.skysntreeexpandon");
      // Expand carries FLAG_ON and do-not-expand carries FLAG_OFF, the same value pair the other
      // flag groups use.
      skysnteeexpandYesRadioButton.setValue(KubunCommon.FLAG_ON.getValue());
    }
    return skysnteeexpandYesRadioButton;
  }

  /**
   * 決裁伺木構成展開「展開しないラジオ」を取得します。
   *
   * @return 決裁伺木構成展開「展開しないラジオ」
   */
  protected CRadioButton getSkysnTreeExpandNoRadioButton() {
    if (skysnteeexpandNoRadioButton == null) {
      skysnteeexpandNoRadioButton = new KubunRadioButton();
      skysnteeexpandNoRadioButton.setBounds(new Rectangle(
          HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
          HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
      skysnteeexpandNoRadioButton.setMessage("ysmgunyu.label.skysntreeexpandoff");
      skysnteeexpandNoRadioButton.setValue(KubunCommon.FLAG_OFF.getValue());
    }
    return skysnteeexpandNoRadioButton;
  }

  /**
   * 精算一覧の領収書など出力ラベルを取得します。
   *
   * @return 精算一覧の領収書出力ラベル
   */
  protected CItemLabel getSeisanprintryohsyopItemLabel() {
    if (seisanprintryohsyopItemLabel == null) {
      seisanprintryohsyopItemLabel = new CItemLabel();
      seisanprintryohsyopItemLabel.setLocation(new Point(471, 168));
      seisanprintryohsyopItemLabel.setSize(141, HJConst.INPUT_FIELD_HEIGHT
          .getIntValue());
      // Both the label's message key and the group's mapping name use ryohSyopPrint rather than
      // the seisanprintryohsyop spelling of the fields.
      seisanprintryohsyopItemLabel.setMessage("ysmgunyu.ilabel.ryohSyopPrint");
    }
    return seisanprintryohsyopItemLabel;
  }

  /**
   * 精算一覧の領収書などパネルを取得します。
   *
   * @return 精算一覧の領収書出力グループパネル
   */
  protected ExclusiveButtonGroupPanel getSeisanprintryohsyopGroupPanel() {
    if (seisanprintryohsyopGroupPanel == null) {
      seisanprintryohsyopGroupPanel = new ExclusiveButtonGroupPanel();
      seisanprintryohsyopGroupPanel.setBounds(new Rectangle(618, 168,
          HJConst.COMBO_WIDTH_3.getIntValue(),
          HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
      seisanprintryohsyopGroupPanel.setBorder(BorderFactory
          .createLineBorder(Color.gray, 1));
      seisanprintryohsyopGroupPanel.add(getSeisanprintryohsyopYesRadioButton());
      seisanprintryohsyopGroupPanel.add(getSeisanprintryohsyopNoRadioButton());
      // Binds to ryohSyopPrint. Code that reads the request or fills the response must use this
      // name, not the field name.
      seisanprintryohsyopGroupPanel.setMappingPropertyName("ryohSyopPrint"); // マッピングのプロパティ名
      // Defaults to no, like every print-output group on this tab.
      seisanprintryohsyopGroupPanel
          .setDefaultSelectedButton(getSeisanprintryohsyopNoRadioButton());
    }
    return seisanprintryohsyopGroupPanel;
  }

  /**
   * 精算一覧の領収書など出力（する）ラジオボタンを取得します。
   *
   * @return 「精算一覧の領収書など出力」する
   */
  protected CRadioButton getSeisanprintryohsyopYesRadioButton() {
    if (seisanprintryohsyopYesRadioButton == null) {
      seisanprintryohsyopYesRadioButton = new KubunRadioButton();
      seisanprintryohsyopYesRadioButton.setBounds(new Rectangle(
          HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
          HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
      // Shares the printon and printoff captions with the other print-output groups.
      seisanprintryohsyopYesRadioButton.setMessage("ysmgunyu.label.printon");
      seisanprintryohsyopYesRadioButton.setValue(KubunCommon.FLAG_ON.getValue());
    }
    return seisanprintryohsyopYesRadioButton;
  }

  /**
   * 精算一覧の領収書など出力（しない）ラジオボタンを取得します。
   *
   * @return 「精算一覧の領収書など出力」しない
   */
  protected CRadioButton getSeisanprintryohsyopNoRadioButton() {
    if (seisanprintryohsyopNoRadioButton == null) {
      seisanprintryohsyopNoRadioButton = new KubunRadioButton();
      seisanprintryohsyopNoRadioButton.setBounds(new Rectangle(
          HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
          HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
      seisanprintryohsyopNoRadioButton.setMessage("ysmgunyu.label.printoff");
      seisanprintryohsyopNoRadioButton.setValue(KubunCommon.FLAG_OFF.getValue());
    }
    return seisanprintryohsyopNoRadioButton;
  }

  /**
   * 旅行挨拶状出力ラベルを取得します。
   *
   * @return 旅行挨拶状出力ラベル
   */
  protected CItemLabel getRyohRympPrintItemLabel() {
    if (ryohRympPrintItemLabel == null) {
      ryohRympPrintItemLabel = new CItemLabel();
      // Right column, row y 141, the first of the six print-output rows.
      ryohRympPrintItemLabel.setLocation(new Point(471, 141));
      ryohRympPrintItemLabel.setSize(141, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
      ryohRympPrintItemLabel.setMessage("ysmgunyu.ilabel.ryohRympPrint");
    }
    return ryohRympPrintItemLabel;
  }

  /**
   * 旅行挨拶状出力パネルを取得します。
   *
   * @return 旅行挨拶状出力グループパネル
   */
  protected ExclusiveButtonGroupPanel getRyohRympPrintGroupPanel() {
    if (ryohRympPrintGroupPanel == null) {
      ryohRympPrintGroupPanel = new ExclusiveButtonGroupPanel();
      ryohRympPrintGroupPanel.setBounds(new Rectangle(618, 141,
          HJConst.COMBO_WIDTH_3.getIntValue(),
          HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
      ryohRympPrintGroupPanel.setBorder(BorderFactory
          .createLineBorder(Color.gray, 1));
      ryohRympPrintGroupPanel.add(getRyohRympPrintYesRadioButton());
      ryohRympPrintGroupPanel.add(getRyohRympPrintNoRadioButton());
      ryohRympPrintGroupPanel.setMappingPropertyName("ryohRympPrint"); // マッピングのプロパティ名
      ryohRympPrintGroupPanel
          .setDefaultSelectedButton(getRyohRympPrintNoRadioButton());
    }
    return ryohRympPrintGroupPanel;
  }

  /**
   * 旅行挨拶状出力（する）ラジオボタンを取得します。
   *
   * @return 「旅行挨拶状出力」する
   */
  protected CRadioButton getRyohRympPrintYesRadioButton() {
    if (ryohRympPrintYesRadioButton == null) {
      ryohRympPrintYesRadioButton = new KubunRadioButton();
      ryohRympPrintYesRadioButton.setBounds(new Rectangle(
          HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
          HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
      ryohRympPrintYesRadioButton.setMessage("ysmgunyu.label.printon");
      ryohRympPrintYesRadioButton.setValue(KubunCommon.FLAG_ON.getValue());
    }
    return ryohRympPrintYesRadioButton;
  }

  /**
   * 旅行挨拶状出力（しない）ラジオボタンを取得します。
   *
   * @return 「旅行挨拶状出力」しない
   */
  protected CRadioButton getRyohRympPrintNoRadioButton() {
    if (ryohRympPrintNoRadioButton == null) {
      ryohRympPrintNoRadioButton = new KubunRadioButton();
      ryohRympPrintNoRadioButton.setBounds(new Rectangle(
          HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
          HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
      ryohRympPrintNoRadioButton.setMessage("ysmgunyu.label.printoff");
      ryohRympPrintNoRadioButton.setValue(KubunCommon.FLAG_OFF.getValue());
    }
    return ryohRympPrintNoRadioButton;
  }

  /**
   * 旅行精算明細書出力ラベルを取得します。
   *
   * @return 旅行精算明細書出力ラベル
   */
  protected CItemLabel getRyohSempPrintItemLabel() {
    if (ryohSempPrintItemLabel == null) {
      ryohSempPrintItemLabel = new CItemLabel();
      // Right column, row y 195.
      ryohSempPrintItemLabel.setLocation(new Point(471, 195));
      ryohSempPrintItemLabel.setSize(141, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
      ryohSempPrintItemLabel.setMessage("ysmgunyu.ilabel.ryohSempPrint");
    }
    return ryohSempPrintItemLabel;
  }

  /**
   * 旅行精算明細書出力パネルを取得します。
   *
   * @return 旅行精算明細書出力グループパネル
   */
  protected ExclusiveButtonGroupPanel getRyohSempPrintGroupPanel() {
    if (ryohSempPrintGroupPanel == null) {
      ryohSempPrintGroupPanel = new ExclusiveButtonGroupPanel();
      ryohSempPrintGroupPanel.setBounds(new Rectangle(618, 195,
          HJConst.COMBO_WIDTH_3.getIntValue(),
          HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
      ryohSempPrintGroupPanel.setBorder(BorderFactory
          .createLineBorder(Color.gray, 1));
      ryohSempPrintGroupPanel.add(getRyohSempPrintYesRadioButton());
      ryohSempPrintGroupPanel.add(getRyohSempPrintNoRadioButton());
      // Bound to ryohSempPrint, and it defaults to no.
      ryohSempPrintGroupPanel.setMappingPropertyName("ryohSempPrint"); // マッピングのプロパティ名
      ryohSempPrintGroupPanel
          .setDefaultSelectedButton(getRyohSempPrintNoRadioButton());
    }
    return ryohSempPrintGroupPanel;
  }

  /**
   * 旅行精算明細書出力（する）ラジオボタンを取得します。
   *
   * @return 「旅行精算明細書出力」する
   */
  protected CRadioButton getRyohSempPrintYesRadioButton() {
    if (ryohSempPrintYesRadioButton == null) {
      ryohSempPrintYesRadioButton = new KubunRadioButton();
      ryohSempPrintYesRadioButton.setBounds(new Rectangle(
          HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
          HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
      ryohSempPrintYesRadioButton.setMessage("ysmgunyu.label.printon");
      ryohSempPrintYesRadioButton.setValue(KubunCommon.FLAG_ON.getValue());
    }
    return ryohSempPrintYesRadioButton;
  }

  /**
   * 旅行精算明細書出力（しない）ラジオボタンを取得します。
   *
   * @return 「旅行精算明細書出力」しない
   */
  protected CRadioButton getRyohSempPrintNoRadioButton() {
    if (ryohSempPrintNoRadioButton == null) {
      ryohSempPrintNoRadioButton = new KubunRadioButton();
      ryohSempPrintNoRadioButton.setBounds(new Rectangle(
          HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
          HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
      ryohSempPrintNoRadioButton.setMessage("ysmgunyu.label.printoff");
      ryohSempPrintNoRadioButton.setValue(KubunCommon.FLAG_OFF.getValue());
    }
    return ryohSempPrintNoRadioButton;
  }

  /**
   * 物品管理証明書出力ラベルを取得します。
   *
   * @return 物品管理証明書出力ラベル
   */
  protected CItemLabel getBupnKnmpPrintItemLabel() {
    if (bupnKnmpPrintItemLabel == null) {
      bupnKnmpPrintItemLabel = new CItemLabel();
      // Right column, row y 222.
      bupnKnmpPrintItemLabel.setLocation(new Point(471, 222));
      bupnKnmpPrintItemLabel.setSize(141, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
      bupnKnmpPrintItemLabel.setMessage("ysmgunyu.ilabel.bupnKnmpPrint");
    }
    return bupnKnmpPrintItemLabel;
  }

  /**
   * 物品管理証明書出力パネルを取得します。
   *
   * @return 物品管理証明書出力グループパネル
   */
  protected ExclusiveButtonGroupPanel getBupnKnmpPrintGroupPanel() {
    if (bupnKnmpPrintGroupPanel == null) {
      bupnKnmpPrintGroupPanel = new ExclusiveButtonGroupPanel();
      bupnKnmpPrintGroupPanel.setBounds(new Rectangle(618, 222,
          HJConst.COMBO_WIDTH_3.getIntValue(),
          HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
      bupnKnmpPrintGroupPanel.setBorder(BorderFactory
          .createLineBorder(Color.gray, 1));
      bupnKnmpPrintGroupPanel.add(getBupnKnmpPrintYesRadioButton());
      bupnKnmpPrintGroupPanel.add(getBupnKnmpPrintNoRadioButton());
      bupnKnmpPrintGroupPanel.setMappingPropertyName("bupnKnmpPrint"); // マッピングのプロパティ名
      bupnKnmpPrintGroupPanel
          .setDefaultSelectedButton(getBupnKnmpPrintNoRadioButton());
    }
    return bupnKnmpPrintGroupPanel;
  }

  /**
   * 物品管理証明書出力（する）ラジオボタンを取得します。
   *
   * @return 「物品管理証明書出力」する
   */
  protected CRadioButton getBupnKnmpPrintYesRadioButton() {
    if (bupnKnmpPrintYesRadioButton == null) {
      bupnKnmpPrintYesRadioButton = new KubunRadioButton();
      bupnKnmpPrintYesRadioButton.setBounds(new Rectangle(
          HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
          HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
      bupnKnmpPrintYesRadioButton.setMessage("ysmgunyu.label.printon");
      bupnKnmpPrintYesRadioButton.setValue(KubunCommon.FLAG_ON.getValue());
    }
    return bupnKnmpPrintYesRadioButton;
  }

  /**
   * 物品管理証明書出力（しない）ラジオボタンを取得します。
   *
   * @return 「物品管理証明書出力」しない
   */
  protected CRadioButton getBupnKnmpPrintNoRadioButton() {
    if (bupnKnmpPrintNoRadioButton == null) {
      bupnKnmpPrintNoRadioButton = new KubunRadioButton();
      bupnKnmpPrintNoRadioButton.setBounds(new Rectangle(
          HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
          HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
      bupnKnmpPrintNoRadioButton.setMessage("ysmgunyu.label.printoff");
      bupnKnmpPrintNoRadioButton.setValue(KubunCommon.FLAG_OFF.getValue());
    }
    return bupnKnmpPrintNoRadioButton;
  }

  /**
   * 新規渉外手続申請書出力ラベルを取得します。
   *
   * @return 新規渉外手続申請書出力ラベル
   */
  protected CItemLabel getNewShriShmpPrintItemLabel() {
    if (newShriShmpPrintItemLabel == null) {
      newShriShmpPrintItemLabel = new CItemLabel();
      // Bottom row of the right column at y 276, the only row with no left-column counterpart,
      // since the left column ends at y 249.
      newShriShmpPrintItemLabel.setLocation(new Point(471, 276));
      newShriShmpPrintItemLabel.setSize(141, HJConst.INPUT_FIELD_HEIGHT
          .getIntValue());
      newShriShmpPrintItemLabel.setMessage("ysmgunyu.ilabel.newShriShmpPrint");
    }
    return newShriShmpPrintItemLabel;
  }

  /**
   * 新規渉外手続申請書出力パネルを取得します。
   *
   * @return 新規渉外手続申請書出力グループパネル
   */
  protected ExclusiveButtonGroupPanel getNewShriShmpPrintGroupPanel() {
    if (newShriShmpPrintGroupPanel == null) {
      newShriShmpPrintGroupPanel = new ExclusiveButtonGroupPanel();
      newShriShmpPrintGroupPanel.setBounds(new Rectangle(618, 276,
          HJConst.COMBO_WIDTH_3.getIntValue(),
          HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
      newShriShmpPrintGroupPanel.setBorder(BorderFactory
          .createLineBorder(Color.gray, 1));
      newShriShmpPrintGroupPanel.add(getNewShriShmpPrintYesRadioButton());
      newShriShmpPrintGroupPanel.add(getNewShriShmpPrintNoRadioButton());
      // Bound to newShriShmpPrint, and it defaults to no like the other print-output groups.
      newShriShmpPrintGroupPanel.setMappingPropertyName("newShriShmpPrint"); // マッピングのプロパティ名
      newShriShmpPrintGroupPanel
          .setDefaultSelectedButton(getNewShriShmpPrintNoRadioButton());
    }
    return newShriShmpPrintGroupPanel;
  }

  /**
   * 新規渉外手続申請書出力（する）ラジオボタンを取得します。
   *
   * @return 「新規渉外手続申請書出力」する
   */
  protected CRadioButton getNewShriShmpPrintYesRadioButton() {
    if (newShriShmpPrintYesRadioButton == null) {
      newShriShmpPrintYesRadioButton = new KubunRadioButton();
      newShriShmpPrintYesRadioButton.setBounds(new Rectangle(
          HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
          HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
      newShriShmpPrintYesRadioButton.setMessage("ysmgunyu.label.printon");
      newShriShmpPrintYesRadioButton.setValue(KubunCommon.FLAG_ON.getValue());
    }
    return newShriShmpPrintYesRadioButton;
  }

  /**
   * 新規渉外手続申請書出力（しない）ラジオボタンを取得します。
   *
   * @return 「新規渉外手続申請書出力」しない
   */
  protected CRadioButton getNewShriShmpPrintNoRadioButton() {
    if (newShriShmpPrintNoRadioButton == null) {
      newShriShmpPrintNoRadioButton = new KubunRadioButton();
      newShriShmpPrintNoRadioButton.setBounds(new Rectangle(
          HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
          HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
      newShriShmpPrintNoRadioButton.setMessage("ysmgunyu.label.printoff");
      newShriShmpPrintNoRadioButton.setValue(KubunCommon.FLAG_OFF.getValue());
    }
    return newShriShmpPrintNoRadioButton;
  }

  /**
   * 購入以外渉外手続申請書出力ラベルを取得します。
   *
   * @return 購入以外渉外手続申請書出力ラベル
   */
  protected CItemLabel getKonyuukagaiShriShmpPrintItemLabel() {
    if (konyuukagaiShriShmpPrintItemLabel == null) {
      konyuukagaiShriShmpPrintItemLabel = new CItemLabel();
      // Right column, row y 249, directly above the bottom row.
      konyuukagaiShriShmpPrintItemLabel.setLocation(new Point(471, 249));
      konyuukagaiShriShmpPrintItemLabel.setSize(141, HJConst.INPUT_FIELD_HEIGHT
          .getIntValue());
      konyuukagaiShriShmpPrintItemLabel
          .setMessage("ysmgunyu.ilabel.konyuukagaiShriShmpPrint");
    }
    return konyuukagaiShriShmpPrintItemLabel;
  }

  /**
   * 購入以外渉外手続申請書出力パネルを取得します。
   *
   * @return 購入以外渉外手続申請書出力グループパネル
   */
  protected ExclusiveButtonGroupPanel getKonyuukagaiShriShmpPrintGroupPanel() {
    if (konyuukagaiShriShmpPrintGroupPanel == null) {
      konyuukagaiShriShmpPrintGroupPanel = new ExclusiveButtonGroupPanel();
      konyuukagaiShriShmpPrintGroupPanel.setBounds(new Rectangle(618, 249,
          HJConst.COMBO_WIDTH_3.getIntValue(),
          HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
      konyuukagaiShriShmpPrintGroupPanel.setBorder(BorderFactory
          .createLineBorder(Color.gray, 1));
      konyuukagaiShriShmpPrintGroupPanel
          .add(getKonyuukagaiShriShmpPrintYesRadioButton());
      konyuukagaiShriShmpPrintGroupPanel
          .add(getKonyuukagaiShriShmpPrintNoRadioButton());
      // Bound to konyuukagaiShriShmpPrint. Its default is set next to the no button.
      konyuukagaiShriShmpPrintGroupPanel
          .setMappingPropertyName("konyuukagaiShriShmpPrint"); // マッピングのプロパティ名
      konyuukagaiShriShmpPrintGroupPanel
          .setDefaultSelectedButton(getKonyuukagaiShriShmpPrintNoRadioButton());
    }
    return konyuukagaiShriShmpPrintGroupPanel;
  }

  /**
   * 購入以外渉外手続申請書出力（する）ラジオボタンを取得します。
   *
   * @return 「購入以外渉外手続申請書出力」する
   */
  protected CRadioButton getKonyuukagaiShriShmpPrintYesRadioButton() {
    if (konyuukagaiShriShmpPrintYesRadioButton == null) {
      konyuukagaiShriShmpPrintYesRadioButton = new KubunRadioButton();
      konyuukagaiShriShmpPrintYesRadioButton.setBounds(new Rectangle(
          HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
          HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
      konyuukagaiShriShmpPrintYesRadioButton
          .setMessage("ysmgunyu.label.printon");
      konyuukagaiShriShmpPrintYesRadioButton
          .setValue(KubunCommon.FLAG_ON.getValue());
    }
    return konyuukagaiShriShmpPrintYesRadioButton;
  }

  /**
   * 購入以外渉外手続申請書出力（しない）ラジオボタンを取得します。
   *
   * @return 「購入以外渉外手続申請書出力」しない
   */
  protected CRadioButton getKonyuukagaiShriShmpPrintNoRadioButton() {
    if (konyuukagaiShriShmpPrintNoRadioButton == null) {
      konyuukagaiShriShmpPrintNoRadioButton = new KubunRadioButton();
      konyuukagaiShriShmpPrintNoRadioButton.setBounds(new Rectangle(
          HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
          HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
      konyuukagaiShriShmpPrintNoRadioButton
          .setMessage("ysmgunyu.label.printoff");
      konyuukagaiShriShmpPrintNoRadioButton
          .setValue(KubunCommon.FLAG_OFF.getValue());
    }
    return konyuukagaiShriShmpPrintNoRadioButton;
  }

  /**
   * 物品出し基本申請単位ラベルを取得します
   * @return 物品出し基本申請単位ラベル
   */
  protected CItemLabel getBupnshsukihoncopyItemLabel() {
    if (bupnshsukihoncopyItemLabel == null) {
      bupnshsukihoncopyItemLabel = new CItemLabel();
      // 物品出し基本申請単位
      bupnshsukihoncopyItemLabel.setLocation(new Point(471, 87));
      // Right column, row y 87, below the fare-route pair.
      bupnshsukihoncopyItemLabel.setSize(141,
          HJConst.INPUT_FIELD_HEIGHT.getIntValue());
      bupnshsukihoncopyItemLabel.setMessage("ysmgunyu.ilabel.bupnshsukihoncopy");
    }
    return bupnshsukihoncopyItemLabel;
  }

  /**
   * 物品出し基本申請単位グループパネルを取得します
   * @return 物品出し基本申請単位グループパネル
   */
  protected ExclusiveButtonGroupPanel getBupnshsukihoncopyGroupPanel() {
    if (bupnshsukihoncopyGroupPanel == null) {
      bupnshsukihoncopyGroupPanel = new ExclusiveButtonGroupPanel();
      bupnshsukihoncopyGroupPanel.setBounds(new Rectangle(618, 87,
          HJConst.COMBO_WIDTH_3.getIntValue(),
          HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
      bupnshsukihoncopyGroupPanel.setBorder(BorderFactory
          .createLineBorder(Color.gray, 1));
      bupnshsukihoncopyGroupPanel.add(getBupnshsukihoncopyYesRadioButton());
      bupnshsukihoncopyGroupPanel.add(getBupnshsukihoncopyNoRadioButton());
      bupnshsukihoncopyGroupPanel.setMappingPropertyName("bupnshsukihoncopy"); // マッピングのプロパティ名
      // All items, the no button, is the default.
      bupnshsukihoncopyGroupPanel
          .setDefaultSelectedButton(getBupnshsukihoncopyNoRadioButton());
    }
    return bupnshsukihoncopyGroupPanel;
  }

  /**
   * 物品出し基本申請単位「単位ごとラジオ」を取得します
   *
   * @return 物品出し基本申請単位「単位ごとラジオ」
   */
  protected CRadioButton getBupnshsukihoncopyYesRadioButton() {
    if (bupnshsukihoncopyYesRadioButton == null) {
      bupnshsukihoncopyYesRadioButton = new KubunRadioButton();
      bupnshsukihoncopyYesRadioButton.setBounds(new Rectangle(
          HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
          HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
      // 単位ごと
      bupnshsukihoncopyYesRadioButton
          .setMessage("ysmgunyu.label.bupnshsukihoncopyon");
      // Per-unit carries FLAG_ON and all-items carries FLAG_OFF.
      bupnshsukihoncopyYesRadioButton.setValue(KubunCommon.FLAG_ON.getValue());
    }
    return bupnshsukihoncopyYesRadioButton;
  }

  /**
   * 物品出し基本申請単位「全件ラジオ」を取得します
   * @return 物品出し基本申請単位「全件ラジオ」
   */
  protected CRadioButton getBupnshsukihoncopyNoRadioButton() {
    if (bupnshsukihoncopyNoRadioButton == null) {
      bupnshsukihoncopyNoRadioButton = new KubunRadioButton();
      bupnshsukihoncopyNoRadioButton.setBounds(new Rectangle(
          HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
          HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
      // 全件
      bupnshsukihoncopyNoRadioButton
          .setMessage("ysmgunyu.label.bupnshsukihoncopyoff");
      bupnshsukihoncopyNoRadioButton
          .setValue(KubunCommon.FLAG_OFF.getValue());
    }
    return bupnshsukihoncopyNoRadioButton;
  }

  /**
   * 予約番号入力ラベルを取得します
   * @return 予約番号入力ラベル
   */
  protected CItemLabel getYnhnynipdispzeroItemLabel() {
    if (ynhnynipdispzeroItemLabel == null) {
      ynhnynipdispzeroItemLabel = new CItemLabel();
      // 予約番号入力
      ynhnynipdispzeroItemLabel.setLocation(new Point(6, 222));
      // Left column, row y 222, below the mail retry spinner.
      ynhnynipdispzeroItemLabel.setSize(141,
          HJConst.INPUT_FIELD_HEIGHT.getIntValue());
      ynhnynipdispzeroItemLabel.setMessage("ysmgunyu.ilabel.ynhnynipdispzero");
    }
    return ynhnynipdispzeroItemLabel;
  }

  /**
   * 予約番号入力グループパネルを取得します
   * @return 予約番号入力グループパネル
   */
  protected ExclusiveButtonGroupPanel getYnhnynipdispzeroGroupPanel() {
    if (ynhnynipdispzeroGroupPanel == null) {
      ynhnynipdispzeroGroupPanel = new ExclusiveButtonGroupPanel();
      ynhnynipdispzeroGroupPanel.setBounds(new Rectangle(153, 222,
          HJConst.COMBO_WIDTH_3.getIntValue(),
          HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
      ynhnynipdispzeroGroupPanel.setBorder(BorderFactory.createLineBorder(
          Color.gray, 1));
      ynhnynipdispzeroGroupPanel.add(getYnhnynipdispzeroYesRadioButton());
      ynhnynipdispzeroGroupPanel.add(getYnhnynipdispzeroNoRadioButton());
      ynhnynipdispzeroGroupPanel.setMappingPropertyName("ynhnynipdispzero"); // マッピングのプロパティ名
      // Defaults to yes (input), the second flag group here whose default is yes.
      ynhnynipdispzeroGroupPanel
          .setDefaultSelectedButton(getYnhnynipdispzeroYesRadioButton());
    }
    return ynhnynipdispzeroGroupPanel;
  }

  /**
   * 予約番号入力「する」ラジオボタンを取得します
   *
   * @return 入力する
   */
  protected CRadioButton getYnhnynipdispzeroYesRadioButton() {
    if (ynhnynipdispzeroYesRadioButton == null) {
      ynhnynipdispzeroYesRadioButton = new KubunRadioButton();
      ynhnynipdispzeroYesRadioButton.setBounds(new Rectangle(
          HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
          HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
      // する
      ynhnynipdispzeroYesRadioButton
          .setMessage("ysmgunyu.label.ynhnynipdispzeroon");
      ynhnynipdispzeroYesRadioButton.setValue(KubunCommon.FLAG_ON.getValue());
    }
    return ynhnynipdispzeroYesRadioButton;
  }

  /**
   * 予約番号入力「しない」ラジオボタンを取得します
   * @return 「しない」
   */
  protected CRadioButton getYnhnynipdispzeroNoRadioButton() {
    if (ynhnynipdispzeroNoRadioButton == null) {
      ynhnynipdispzeroNoRadioButton = new KubunRadioButton();
      ynhnynipdispzeroNoRadioButton.setBounds(new Rectangle(
          HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
          HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
      // しない
      ynhnynipdispzeroNoRadioButton
          .setMessage("ysmgunyu.label.ynhnynipdispzerooff");
      ynhnynipdispzeroNoRadioButton
          .setValue(KubunCommon.FLAG_OFF.getValue());
    }
    return ynhnynipdispzeroNoRadioButton;
  }

  /**
   * 新幹線特急券発注用紙ラベルを取得します
   * @return 新幹線特急券発注用紙ラベル
   */
  protected CItemLabel getSkkojyordispzeroItemLabel() {
    if (skkojyordispzeroItemLabel == null) {
      skkojyordispzeroItemLabel = new CItemLabel();
      // 新幹線特急券発注用紙
      skkojyordispzeroItemLabel.setLocation(new Point(6, 249));
      // Left column, row y 249, the last row of that column.
      skkojyordispzeroItemLabel.setSize(141,
          HJConst.INPUT_FIELD_HEIGHT.getIntValue());
      skkojyordispzeroItemLabel.setMessage("ysmgunyu.ilabel.skkojyordispzero");
    }
    return skkojyordispzeroItemLabel;
  }

  /**
   * 新幹線特急券発注用紙グループパネルを取得します
   * @return 新幹線特急券発注用紙グループパネル
   */
  protected ExclusiveButtonGroupPanel getSkkojyordispzeroGroupPanel() {
    if (skkojyordispzeroGroupPanel == null) {
      skkojyordispzeroGroupPanel = new ExclusiveButtonGroupPanel();
      skkojyordispzeroGroupPanel.setBounds(new Rectangle(153, 249,
          HJConst.COMBO_WIDTH_3.getIntValue(),
          HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
      skkojyordispzeroGroupPanel.setBorder(BorderFactory.createLineBorder(
          Color.gray, 1));
      skkojyordispzeroGroupPanel.add(getSkkojyordispzeroYesRadioButton());
      skkojyordispzeroGroupPanel.add(getSkkojyordispzeroNoRadioButton());
      skkojyordispzeroGroupPanel.setMappingPropertyName("skkojyordispzero"); // マッピングのプロパティ名
      // Defaults to no.
      skkojyordispzeroGroupPanel
          .setDefaultSelectedButton(getSkkojyordispzeroNoRadioButton());
    }
    return skkojyordispzeroGroupPanel;
  }

  /**
   * 新幹線特急券発注用紙「入力する」ラジオボタンを取得します
   * @return 新幹線特急券発注用紙「入力する」ラジオボタン
   */
  protected CRadioButton getSkkojyordispzeroYesRadioButton() {
    if (skkojyordispzeroYesRadioButton == null) {
      skkojyordispzeroYesRadioButton = new KubunRadioButton();
      skkojyordispzeroYesRadioButton.setBounds(new Rectangle(
          HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
          HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
      // する
      skkojyordispzeroYesRadioButton
          .setMessage("ysmgunyu.label.skkojyordispzeroon");
      skkojyordispzeroYesRadioButton
          .setValue(KubunCommon.FLAG_ON.getValue());
    }
    return skkojyordispzeroYesRadioButton;
  }

  /**
   * 新幹線特急券発注用紙「しない」ラジオボタンを取得します
   * @return 新幹線特急券発注用紙「しない」ラジオボタン
   */
  protected CRadioButton getSkkojyordispzeroNoRadioButton() {
    if (skkojyordispzeroNoRadioButton == null) {
      skkojyordispzeroNoRadioButton = new KubunRadioButton();
      skkojyordispzeroNoRadioButton.setBounds(new Rectangle(
          HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
          HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
      // しない
      skkojyordispzeroNoRadioButton
          .setMessage("ysmgunyu.label.skkojyordispzerooff");
      skkojyordispzeroNoRadioButton
          .setValue(KubunCommon.FLAG_OFF.getValue());
    }
    return skkojyordispzeroNoRadioButton;
  }

  /**
   * Fills the given request by passing this pane's own child components, as returned by
   * getComponents(), to SwingUtil, which matches each one by its mapping property name.
   */
  @Override
  public <T> T mappingToRequest(T request) throws IllegalArgumentException {
    SwingUtil.mappingComponentsToRequest(request, getComponents());
    // The same request object that was passed in is returned, so the call can be chained.
    return request;
  }

  /**
   * The reverse direction: values from the response are written back into the same child
   * components through SwingUtil.
   */
  @Override
  public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
    SwingUtil.mappingComponentsFromResponse(response, getComponents());
    // Returns the response object it was given.
    return response;
  }

}
