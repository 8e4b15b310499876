/*
 * Output-condition panel with a fiscal-year spinner and an execution-standard code combo box, both
 * required inputs. Each component is created lazily by its getter, and initialize calls every
 * getter once to add them in display order. The spinner's starting year and the combo box's
 * default code both come from the user's UNYOU_KANZAI environment. Mapping to and from requests or
 * responses uses the property names "kaikenen" and "skkjyncd". Calling clear resets the components
 * and then selects the environment's default code again.
 */
package com.belnonex.campus.system.kanza.kanz.gfrp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * <b>factoris</b>
 * <p>
 * ファシリティーズ固定資産残高入力 条件指定パネル
 */
public class KanzGfrpFindOutputDataPanel extends CPanel implements
    ResponseMapper, RequestMapper {

  /** serialVersionUID */
  private static final long serialVersionUID = 5641141376578353234L;

  // コンポーネント定義

  /** 会計年度項目ラベル */
  private CItemLabel kaikeiYearConItemLabel = null;

  /** 年パネル */
  private YearSpinnerPanel yearSpinnerPanel = null;

  /** 年表示ラベル */
  private CLabel yearSarchLabel = null;

  /** 執行基準項目ラベル */
  private CItemLabel shikkoKijynItemLabel = null;

  /** 執行基準コンボボックス */
  private CodeComboBox shikkoKijynComboBox = null;

  /**
   * デフォルトコンストラクタ
   */
  public KanzGfrpFindOutputDataPanel() {
    super();
    initialize();
  }

  /**
   * コンポーネント初期化
   */
  protected void initialize() {
    this.setBounds(new Rectangle(0, 0, 615, 45));
    this.setPreferredSize(new Dimension(615, 45));
    this.setTitleLetterMessage("kanzgfrp.ptitle.outputinfo");
    // Because each getter builds its component on first use, adding the components here also
    // creates them, and the spinner and combo box read the user's environment at this point.
    this.add(getKaikeiYearConItemLabel());
    this.add(getYearSpinnerPanel());
    this.add(getYearSarchLabel());
    this.add(getShikkoKijynItemLabel());
    this.add(getShikkoKijynComboBox());
  }

  /**
   * 会計年度項目ラベルのインスタンスを取得する。
   *
   * @return 会計年度項目ラベル
   */
  protected CItemLabel getKaikeiYearConItemLabel() {
    if (kaikeiYearConItemLabel == null) {
      kaikeiYearConItemLabel = new CItemLabel();
      kaikeiYearConItemLabel.setLocation(new Point(6, 15));
      kaikeiYearConItemLabel.setMessage("kanzgfrp.ilabel.kaikenendo");
    }
    return kaikeiYearConItemLabel;
  }

  /**
   * 年パネルを取得する。
   *
   * @return 年パネル
   */
  protected YearSpinnerPanel getYearSpinnerPanel() {
    if (yearSpinnerPanel == null) {
      yearSpinnerPanel = new YearSpinnerPanel();
      // The spinner is named after the year label's displayed text. The getter call creates that
      // label first if it does not exist yet.
      yearSpinnerPanel.setName(getKaikeiYearConItemLabel().getText());
      yearSpinnerPanel.setBounds(new Rectangle(93, 15, 51, 21));
      yearSpinnerPanel.setInputRequired(true);
      // This property name binds the spinner to the request or response property "kaikenen" when
      // SwingUtil maps components.
      yearSpinnerPanel.setMappingPropertyName("kaikenen");
      // The era used for display is derived from the UNYOU_KANZAI operation settings, and the
      // initial year is taken from the same environment's "kaikenen" entry.
      yearSpinnerPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
      yearSpinnerPanel.setYear(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KANZAI, "kaikenen"));
    }
    return yearSpinnerPanel;
  }

  /**
   * 年表示ラベルを取得する。
   *
   * @return 年表示ラベル
   */
  protected CLabel getYearSarchLabel() {
    if (yearSarchLabel == null) {
      yearSarchLabel = new CLabel();
      yearSarchLabel.setBounds(new Rectangle(146, 15, 50, 21));
      yearSarchLabel.setMessage("kanzgfrp.label.nendo");
    }
    return yearSarchLabel;
  }

  /**
   * 執行基準の項目ラベルを取得する。
   *
   * @return 執行基準項目ラベル
   */
  protected CItemLabel getShikkoKijynItemLabel() {
    if (shikkoKijynItemLabel == null) {
      shikkoKijynItemLabel = new CItemLabel();
      shikkoKijynItemLabel.setMessage("kanzgfrp.ilabel.skkjyncd");
      shikkoKijynItemLabel.setLocation(new Point(315, 15));
    }
    return shikkoKijynItemLabel;
  }

  /**
   * 執行基準のコンボボックスを取得する。
   *
   * @return 執行基準コンボボックス
   */
  protected CodeComboBox getShikkoKijynComboBox() {
    if (shikkoKijynComboBox == null) {
      shikkoKijynComboBox = new CodeComboBox();
      // The combo box sits at x 402 on the same row as the spinner, and its width and height come
      // from shared HJConst sizing constants.
      shikkoKijynComboBox.setBounds(new Rectangle(402, 15,
          HJConst.COMBO_WIDTH_3.getIntValue(),
          HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
      // The code category restricts the choices offered to codes of category CODE_SKKJYN.
      shikkoKijynComboBox.setCodeCategory(KubunHojin.CODE_SKKJYN);
      shikkoKijynComboBox.setName(getShikkoKijynItemLabel().getText());
      shikkoKijynComboBox.setMappingPropertyName("skkjyncd");
      shikkoKijynComboBox.setInputRequired(true);
      // The field was already assigned when the combo box was created, so the nested
      // getShikkoKijynComboBox call inside this method returns this same combo box instead of
      // recursing.
      setSelectedSkkjyncdUnprpKmskkjcd();
    }
    return shikkoKijynComboBox;
  }

  /**
   * 運用環境の値があれば執行基準コンボボックスで選択します。
   */
  protected void setSelectedSkkjyncdUnprpKmskkjcd() {

    EnvProperties env = UserManager.get().getEnv();

    // A default is selected only when the environment has a "kmskkjcd" entry. Otherwise the combo
    // box's selection is left unchanged.
    if (env.hasKey(KubunCommon.UNYOU_KANZAI, "kmskkjcd")) {

      // The environment key "kmskkjcd" differs from the mapping property "skkjyncd". The code read
      // from the environment simply becomes the selected value that is later mapped out as
      // skkjyncd.
      getShikkoKijynComboBox().setSelectedCode(
          env.getString(KubunCommon.UNYOU_KANZAI, "kmskkjcd"));

    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
    SwingUtil.mappingComponentsToRequest(request, getComponents());
    return request;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public <T> T mappingFromResponse(final T response)
      throws IllegalArgumentException {
    return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void clear() {
    // Clearing resets the child components first. The environment default is then selected again,
    // so after a clear the combo box shows the configured code rather than an empty choice.
    super.clear();
    setSelectedSkkjyncdUnprpKmskkjcd();
  }

}
