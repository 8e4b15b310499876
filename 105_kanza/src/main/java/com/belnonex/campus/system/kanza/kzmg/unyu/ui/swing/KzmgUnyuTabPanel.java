/*
 * Builds a settings tab for per-group operation rules. It holds an era selector, two result-count
 * spinners, two year spinners, two code combo boxes, an application date range, an update start
 * date with a read-only end label, six yes/no button groups and two flag check boxes. The
 * constructor first reads an era-type value from the user's environment properties. It then
 * creates every child through lazy getters, so each year and date widget takes that era type when
 * it is built. Values pass between the children and request or response objects through SwingUtil,
 * and each child carries a mapping property name. Two of the yes/no groups show or hide a
 * companion check-box panel, and leaving the application end-date field copies its text to the
 * update end label. verify adds two ordering checks, one on the years and one on the dates, to the
 * framework's per-component checks.
 */
package com.belnonex.campus.system.kanza.kzmg.unyu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.DateDisplayLabel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextField;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

/**
 * 団体別運用管理のタブのクラスです。
 *
 */
public class KzmgUnyuTabPanel extends CTabPanel implements RequestMapper, ResponseMapper, StateVerifiable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -6532832167973227776L;

    /**
     * 元号区分名
     */
    private static final String ERATYPEKN = "eratypekn";

    /**
     * 元号区分ラベルです。
     */
    private CItemLabel eratypeknItemLabel;

    /**
     * 元号区分コンボボックスです。
     */
    private KubunComboBox eratypeknComboBox;

    /**
     * 最初の検索結果
     */
    private CItemLabel findcountItemLabel;

    /**
     * 最初の検索する時の検索結果の件数スピナーです。
     */
    private NumberIntegerSpinner findcountSpinner;

    /**
     * 最大の検索結果
     */
    private CItemLabel maxcountItemLabel;

    /**
     * 最大の検索する時の検索結果の件数スピナーです。
     */
    private NumberIntegerSpinner maxcountSpinner;

    /**
     * 年度開始年のラベルです。
     */
    private CItemLabel donynenItemLabel;

    /**
     * 年度開始年のスピナーです。
     */
    private YearSpinnerPanel dounynenSpinner;

    /**
     * 年度のラベルです。
     */
    private CLabel donynenNendoLabel;

    /**
     * 開催年のラベルです。
     */
    private CItemLabel kaikenenItemLabel;

    /**
     * 開催年のスピナーです。
     */
    private YearSpinnerPanel kaikenenSpinner;

    /**
     * 年度のラベルです。
     */
    private CLabel kaikenenNendoLabel;

    /**
     * 開催地コードです。
     */
    private CItemLabel kaisyocdItemLabel;

    /**
     * 開催地コードコンボボックスです。
     */
    private CodeComboBox kaisyoCodeComboBox;

    /**
     * 試験結合日のラベルです。
     */
    private CItemLabel kmtSkkjynItemLabel;

    /**
     * 試験結合日コンボボックスです。
     */
    private CodeComboBox kmtSkkjynCodeComboBox;

    /**
     * 申込期間ラベルです。
     */
    private CItemLabel ssnStartDateItemLabel;

    /**
     * 申込期間日付のFromとToです。
     */
    private DateTextFieldFromToPanel dateTextFieldFromToPanel;

    /**
     * 更新開始日ラベルです。
     */
    private CItemLabel updstrdyItemLabel;

    /**
     * 更新開始日テキストフィールドパネルです。
     */
    private DateTextFieldPanel updstrdyTextFieldPanel;

    /**
     * 波ダッシュを表示するラベルです。
     */
    private CLabel wavedashLabel;

    /**
     * 申込終了日です。
     */
    private DateDisplayLabel updenddyLabel;

    /**
     * 在籍チェックのラベルです。
     */
    private CItemLabel updctlknItemLabel;

    /**
     * 在籍チェックのグループボックスです。
     */
    private ExclusiveButtonGroupPanel updctlknGroupPanel;

    /**
     * 在籍チェックのはいのラジオボタンです。
     */
    private KubunRadioButton updctlknYesRadioButton;

    /**
     * 在籍チェックのいいえのラジオボタンです。
     */
    private KubunRadioButton updctlknNoRadioButton;

    /**
     * 人数規制のラベルです。
     */
    private CItemLabel ssrkgsknItemLabel;

    /**
     * 人数規制のグループボックスです。
     */
    private ExclusiveButtonGroupPanel ssrkgsknGroupPanel;

    /**
     * 人数規制のはいのラジオボタンです。
     */
    private KubunRadioButton ssrkgsknSettinknYesRadioButton;

    /**
     * 人数規制のいいえのラジオボタンです。
     */
    private KubunRadioButton ssrkgsknSettinknNoRadioButton;

    /**
     * 部数規制ラベルです。
     */
    private CItemLabel bmnkgsknItemLabel;

    /**
     * 部数規制のグループボックスです。
     */
    private ExclusiveButtonGroupPanel bmnkgsknGroupPanel;

    /**
     * 部数規制のはいのラジオボタンです。
     */
    private KubunRadioButton bmnkgsknSettinknYesRadioButton;

    /**
     * 部数規制のいいえのラジオボタンです。
     */
    private KubunRadioButton bmnkgsknSettinknNoRadioButton;

    /**
     * 科目別人数ラベルです。
     */
    private CItemLabel bsykgsknItemLabel;

    /**
     * 科目別人数のグループボックスです。
     */
    private ExclusiveButtonGroupPanel bsykgsknGroupPanel;

    /**
     * 科目別人数のはいのラジオボタンです。
     */
    private KubunRadioButton bsykgsknSettinknYesRadioButton;

    /**
     * 科目別人数のいいえのラジオボタンです。
     */
    private KubunRadioButton bsykgsknSettinknNoRadioButton;

    /**
     * 科目別人数のチェックボックスを含める事のチェックボックスです。
     */
    private CPanel usrbsyknPanel;
    /**
     * Flag check box placed inside usrbsyknPanel rather than directly on this tab. It maps as
     * "usrbsykn" with FLAG_ON or FLAG_OFF values. bsykgsknChangedAction unticks it whenever the
     * bsykgskn Yes button is not selected.
     */
    private CCheckBox usrbsyknCheckBox;

    /**
     * 合格点ラベルです。
     */
    private CItemLabel ttskgsknItemLabel;

    /**
     * 合格点のグループボックスです。
     */
    private ExclusiveButtonGroupPanel ttskgsknGroupPanel;

    /**
     * 合格点のはいのラジオボタンです。
     */
    private KubunRadioButton ttskgsknSettinknYesRadioButton;

    /**
     * 合格点のいいえのラジオボタンです。
     */
    private KubunRadioButton ttskgsknSettinknNoRadioButton;

    /**
     * 合格点の得点率を含める事のチェックボックスです。
     */
    private CPanel usrkyoknPanel;
    /**
     * Flag check box placed inside usrkyoknPanel. It maps as "usrkyokn" with FLAG_ON or FLAG_OFF
     * values. ttskgsknChangedAction unticks it whenever the ttskgskn Yes button is not selected.
     */
    private CCheckBox usrkyoknCheckBox;

    /**
     * 複数級申込ラベルです。
     */
    private CItemLabel cpskgsknItemLabel;

    /**
     * 複数級申込のグループボックスです。
     */
    private ExclusiveButtonGroupPanel cpskgsknGroupPanel;

    /**
     * 複数級申込のはいのラジオボタンです。
     */
    private KubunRadioButton cpskgsknSettinknYesRadioButton;

    /**
     * 複数級申込のいいえのラジオボタンです。
     */
    private KubunRadioButton cpskgsknSettinknNoRadioButton;

    /**
     * Era used to display every year spinner, date panel and the update end label on this tab.
     * Only setEraType assigns it, and the constructor triggers that before any widget exists. It
     * stays null when the stored value matches none of the three era kinds that setEraType tests.
     */
    private DateUtil.EraType eratype;

    /**
     * コンストラクタ
     */
    public KzmgUnyuTabPanel() {
        // Must run before initialize. The getters for the year spinners, date panels and end label
        // copy eratype at creation time. With the calls reversed they would receive the field's
        // initial null, and a later change to the field would not reach widgets that are already
        // built.
        getEnvProp();
        // initialize is protected and called from the constructor, so an override in a subclass
        // runs before that subclass's own field initialisers have run.
        initialize();
    }

    /**
     * パネルの初期化します。
     */
    protected void initialize() {
        // Each getter creates its widget on the first call and returns the same instance
        // afterwards, so repeated calls here and inside other getters never duplicate a widget.
        // The add order sets the order of getComponents, which verify and the mapping methods pass
        // on. Each getter sets explicit coordinates. The left column has labels at x 6 and inputs
        // at x 93, the right column uses 315 and 402, and rows are 27 pixels apart from y 6. The
        // tenth left row, the updctlkn group, sits at 6 + 9 × 27 = 249.
        this.add(getEratypeknItemLabel());
        this.add(getEratypeknComboBox());
        this.add(getFindcountItemLabel());
        this.add(getFindcountSpinner());
        this.add(getMaxcountItemLabel());
        this.add(getMaxcountSpinner());
        this.add(getDonynenItemLabel());
        this.add(getDounynenSpinner());
        this.add(getDonynenNendoLabel());
        this.add(getKaikenenItemLabel());
        this.add(getKaikenenSpinner());
        this.add(getKaikenenNendoLabel());
        this.add(getkaisyocdItemLabel());
        this.add(getKaisyoCodeComboBox());
        this.add(getKmtSkkjynItemLabel());
        this.add(getKmtSkkjynCodeComboBox());
        this.add(getSsnStartDateItemLabel());
        this.add(getDateTextFieldFromToPanel());
        this.add(getUpdstrdyItemLabel());
        this.add(getUpdstrdyTextFieldPanel());
        this.add(getWavedashLabel());
        this.add(getUpdenddyLabel());
        this.add(getUpdctlknItemLabel());
        this.add(getUpdctlknGroupPanel());
        this.add(getSsrkgsknItemLabel());
        this.add(getSsrkgsknGroupPanel());
        this.add(getBmnkgsknItemLabel());
        this.add(getBmnkgsknGroupPanel());
        this.add(getBsykgsknItemLabel());
        this.add(getBsykgsknGroupPanel());
        // Only the panel becomes a direct child of this tab; the usrbsykn check box is a child of
        // that panel.
        this.add(getUsrbsyknPanel());
        this.add(getTtskgsknItemLabel());
        this.add(getTtskgsknGroupPanel());
        // Same structure as usrbsyknPanel: the tab holds the panel, and the usrkyokn check box
        // sits one level down inside it.
        this.add(getUsrkyoknPanel());
        this.add(getCpskgsknItemLabel());
        this.add(getCpskgsknGroupPanel());

        // Registers six widgets with the framework's input-checked list: the era combo, both count
        // spinners, both year spinners and the site combo. The joining-date combo, the date panels
        // and the button groups are not in this list.
        addInputCheckedComponents(new JComponent[]{getEratypeknComboBox(), getFindcountSpinner(), getMaxcountSpinner(), getDounynenSpinner(), getKaikenenSpinner(), getKaisyoCodeComboBox()});
    }

    /**
     * 環境プロファイルからデータを取得する。
     *
     */
    protected void getEnvProp() {
        // The environment comes from the current user held by UserManager, so the era type can
        // differ per logged-in user.
        EnvProperties env = UserManager.get().getEnv();
        // Looks up the section KubunCommon.UNYOU_KANZAI under the key "eratypekn". This is the
        // same string the era combo box uses as its mapping property name.
        String eratypekn = env.getString(KubunCommon.UNYOU_KANZAI, ERATYPEKN);
        // If the value matches none of the three era kinds, setEraType leaves eratype as it was,
        // which is null at this point in construction.
        setEraType(eratypekn);
    }

    /**
     * 元号区分ラベルを取得します。
     *
     * @return 元号区分ラベル
     */
    protected CItemLabel getEratypeknItemLabel() {
        if (eratypeknItemLabel == null) {
            eratypeknItemLabel = new CItemLabel();
            // First left row at y 6. The era combo sits on the same row at x 93.
            eratypeknItemLabel.setLocation(new Point(6, 6));
            eratypeknItemLabel.setMessage("kzmgunyu.ilabel.eratypekn");
        }
        return eratypeknItemLabel;
    }

    /**
     * 元号区分コンボボックスを取得します。
     *
     * @return 元号区分コンボボックス
     */
    protected KubunComboBox getEratypeknComboBox() {
        if (eratypeknComboBox == null) {
            eratypeknComboBox = new KubunComboBox();
            // Width and height come from shared HJConst values, so this combo matches the size of
            // the two code combo boxes further down the column.
            eratypeknComboBox.setBounds(new Rectangle(93, 6, HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Marked as required input. It is also in the input-checked list registered in
            // initialize.
            eratypeknComboBox.setInputRequired(true);
            eratypeknComboBox.setMappingPropertyName(ERATYPEKN);
            // Calling the label getter first guarantees the label exists and already has its
            // message text. The combo's name therefore equals the label's displayed text,
            // whichever getter initialize reaches first.
            eratypeknComboBox.setName(getEratypeknItemLabel().getText());
            eratypeknComboBox.setDisplayFirstEmptyItem(true);
            // Entries show the kubun's name rather than its code value.
            eratypeknComboBox.setDisplayTypeDirectly(KubunDisplayType.NAME);
            // The filter keeps only ERATYPE_JAPANESE and ERATYPE_CHRISTIAN from the ERATYPE
            // category. ERATYPE_CHRISTIAN_ENG, which setEraType does recognise, is never offered
            // here. No listener on this combo calls setEraType, so changing the selection does not
            // change how this tab displays years and dates.
            eratypeknComboBox.setKubunCategory(KubunCommonCategory.ERATYPE, new Filter<Kubun>() {
                @Override
                public boolean accept(Kubun obj) {
                    // The cast assumes every entry in the ERATYPE category is a KubunCommon. Any
                    // other Kubun implementation in that category would throw ClassCastException
                    // here.
                    KubunCommon eratypekn = (KubunCommon) obj;
                    if (eratypekn.equals(KubunCommon.ERATYPE_JAPANESE)
                            || eratypekn.equals(KubunCommon.ERATYPE_CHRISTIAN)) {
                        return true;
                    } else {
                        return false;
                    }
                }
            });
        }
        return eratypeknComboBox;
    }

    /**
     * 検索件数ラベル
     *
     * @return 検索件数ラベル
     */
    protected CItemLabel getFindcountItemLabel() {
        if (findcountItemLabel == null) {
            findcountItemLabel = new CItemLabel();
            // Second left row at y 33, 27 pixels below the era label.
            findcountItemLabel.setLocation(new Point(6, 33));
            findcountItemLabel.setMessage("kzmgunyu.ilabel.findcount");
        }
        return findcountItemLabel;
    }

    /**
     * 最初の検索する時の検索結果の件数スピナーを取得します。
     *
     * @return 最初の検索結果の件数を表示するスピナー
     */
    protected NumberIntegerSpinner getFindcountSpinner() {
        if (findcountSpinner == null) {
            findcountSpinner = new NumberIntegerSpinner(null, 1, 99999, 1);
            // The y of 6 given here is replaced by the setLocation on the next line, so the
            // spinner ends up at (93, 33) with width 55, level with its label.
            findcountSpinner.setBounds(new Rectangle(93, 6, 55, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            findcountSpinner.setLocation(new Point(93, 33));
            // Mapped as "findcount". The name on the following lines again reuses the label's text
            // through its getter.
            findcountSpinner.setMappingPropertyName("findcount");
            findcountSpinner.setInputRequired(true);
            findcountSpinner.setName(getFindcountItemLabel().getText());
        }
        return findcountSpinner;
    }

    /**
     * 最大検索結果ラベル
     *
     * @return 最大検索結果ラベル
     */
    protected CItemLabel getMaxcountItemLabel() {
        if (maxcountItemLabel == null) {
            maxcountItemLabel = new CItemLabel();
            // Third left row at y 60.
            maxcountItemLabel.setLocation(new Point(6, 60));
            maxcountItemLabel.setMessage("kzmgunyu.ilabel.maxcount");
        }
        return maxcountItemLabel;
    }

    /**
     * 最大に検索する時の検索結果の件数スピナーを取得します。
     *
     * @return 最大検索の検索結果の件数を表示するスピナー
     */
    protected NumberIntegerSpinner getMaxcountSpinner() {
        if (maxcountSpinner == null) {
            // Built with the same constructor arguments as findcountSpinner. It is placed directly
            // at y 60 with one setBounds call.
            maxcountSpinner = new NumberIntegerSpinner(null, 1, 99999, 1);
            maxcountSpinner.setBounds(new Rectangle(93, 60, 55, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Mapped as "maxcount". This value is not compared with findcount anywhere in verify.
            maxcountSpinner.setMappingPropertyName("maxcount");
            maxcountSpinner.setInputRequired(true);
            maxcountSpinner.setName(getMaxcountItemLabel().getText());
        }
        return maxcountSpinner;
    }

    /**
     * 年度開始年ラベルを取得する。
     *
     * @return 年度開始年ラベル
     */
    protected CItemLabel getDonynenItemLabel() {
        if (donynenItemLabel == null) {
            donynenItemLabel = new CItemLabel();
            donynenItemLabel.setMessage("kzmgunyu.ilabel.dounynen");
            // Fourth left row at y 87.
            donynenItemLabel.setLocation(6, 87);
        }
        return donynenItemLabel;
    }

    /**
     * 年度開始年のスピナーを取得する。
     *
     * @return 年度開始年のスピナー
     */
    protected YearSpinnerPanel getDounynenSpinner() {
        if (dounynenSpinner == null) {
            dounynenSpinner = new YearSpinnerPanel();
            // ItemLabel と関連付け
            dounynenSpinner.setName(getDonynenItemLabel().getText());
            dounynenSpinner.setLocation(new Point(93, 87));
            // Mapped as "dounynen". verify reads this spinner's year as the lower bound for the
            // kaikenen year.
            dounynenSpinner.setMappingPropertyName("dounynen");
            dounynenSpinner.setInputRequired(true);
            // Copies the eratype field as it stands when the spinner is first built. The
            // constructor has already set it through getEnvProp.
            dounynenSpinner.setEraType(eratype);
        }
        return dounynenSpinner;
    }

    /**
     * 年度開始の年度ラベルを取得する。
     *
     * @return 年度開始の年度ラベル
     */
    protected CLabel getDonynenNendoLabel() {
        if (donynenNendoLabel == null) {
            donynenNendoLabel = new CLabel();
            donynenNendoLabel.setMessage("kzmgunyu.label.nendo");
            // Placed at x 146 on the same row, just after the year spinner, with a fixed width of
            // 30.
            donynenNendoLabel.setBounds(new Rectangle(146, 87, 30, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return donynenNendoLabel;
    }

    /**
     * 開催年ラベルを取得する。
     *
     * @return 開催年ラベル
     */
    protected CItemLabel getKaikenenItemLabel() {
        if (kaikenenItemLabel == null) {
            kaikenenItemLabel = new CItemLabel();
            kaikenenItemLabel.setMessage("kzmgunyu.ilabel.kaikenen");
            // Fifth left row at y 114.
            kaikenenItemLabel.setLocation(6, 114);
        }
        return kaikenenItemLabel;
    }

    /**
     * 開催年のスピナーを取得する。
     *
     * @return 開催年のスピナー
     */
    protected YearSpinnerPanel getKaikenenSpinner() {
        if (kaikenenSpinner == null) {
            kaikenenSpinner = new YearSpinnerPanel();
            kaikenenSpinner.setName(getKaikenenItemLabel().getText());
            kaikenenSpinner.setLocation(new Point(93, 114));
            // Mapped as "kaikenen". verify requires this year to be no earlier than the dounynen
            // year.
            kaikenenSpinner.setMappingPropertyName("kaikenen");
            kaikenenSpinner.setInputRequired(true);
            // Same era handling as the dounynen spinner. The value is copied once, at creation.
            kaikenenSpinner.setEraType(eratype);
        }
        return kaikenenSpinner;
    }

    /**
     * 開催年の年度ラベルを取得する。
     *
     * @return 開催年の年度ラベル
     */
    protected CLabel getKaikenenNendoLabel() {
        if (kaikenenNendoLabel == null) {
            kaikenenNendoLabel = new CLabel();
            kaikenenNendoLabel.setMessage("kzmgunyu.label.nendo");
            // Same message key and x offset as the nendo label on the dounynen row, moved down to
            // y 114.
            kaikenenNendoLabel.setBounds(new Rectangle(146, 114, 30, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return kaikenenNendoLabel;
    }

    /**
     * 開催地コードラベルを取得する。
     *
     * @return 開催地コードラベル
     */
    protected CItemLabel getkaisyocdItemLabel() {
        if (kaisyocdItemLabel == null) {
            kaisyocdItemLabel = new CItemLabel();
            kaisyocdItemLabel.setMessage("kzmgunyu.ilabel.kaisyocd");
            // Sixth left row at y 141.
            kaisyocdItemLabel.setLocation(6, 141);
        }
        return kaisyocdItemLabel;
    }

    /**
     * 開催地コードコンボボックスを取得する。
     *
     * @return 開催地コードコンボボックス
     */
    protected CodeComboBox getKaisyoCodeComboBox() {
        if (kaisyoCodeComboBox == null) {
            kaisyoCodeComboBox = new CodeComboBox();
            kaisyoCodeComboBox.setBounds(new Rectangle(93, 141, HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            kaisyoCodeComboBox.setInputRequired(true);
            kaisyoCodeComboBox.setDisplayFirstEmptyItem(true);
            // Choices come from the CODE_KAISYO code category, with an empty first entry. The
            // combo is marked as required input.
            kaisyoCodeComboBox.setCodeCategory(KubunHojin.CODE_KAISYO);
            kaisyoCodeComboBox.setMappingPropertyName("kaisyocd");
            // The name uses the label getter spelled with a lower-case k, getkaisyocdItemLabel.
            kaisyoCodeComboBox.setName(getkaisyocdItemLabel().getText());
        }
        return kaisyoCodeComboBox;
    }

    /**
     * 試験結合日ラベルを取得する。
     *
     * @return 試験結合日ラベル
     */
    protected CItemLabel getKmtSkkjynItemLabel() {
        if (kmtSkkjynItemLabel == null) {
            kmtSkkjynItemLabel = new CItemLabel();
            // Seventh left row at y 168.
            kmtSkkjynItemLabel.setLocation(new Point(6, 168));
            kmtSkkjynItemLabel.setMessage("kzmgunyu.ilabel.kmskkjcd");
        }
        return kmtSkkjynItemLabel;
    }

    /**
     * 試験結合日コンボボックスを取得する。
     *
     * @return 試験結合日コンボボックス
     */
    protected CodeComboBox getKmtSkkjynCodeComboBox() {
        if (kmtSkkjynCodeComboBox == null) {
            kmtSkkjynCodeComboBox = new CodeComboBox();
            kmtSkkjynCodeComboBox.setBounds(new Rectangle(93, 168, HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Unlike the site combo, this combo is not marked as required input. It is also
            // missing from the input-checked list in initialize.
            kmtSkkjynCodeComboBox.setDisplayFirstEmptyItem(true);
            kmtSkkjynCodeComboBox.setCodeCategory(KubunHojin.CODE_SKKJYN);
            // Mapped as "kmskkjcd", the same suffix as its label's message key.
            kmtSkkjynCodeComboBox.setMappingPropertyName("kmskkjcd");
            kmtSkkjynCodeComboBox.setName(getKmtSkkjynItemLabel().getText());
        }
        return kmtSkkjynCodeComboBox;
    }

    /**
     * 申込期間開始日ラベルを取得する
     *
     * @return 申込期間開始日ラベル
     */
    protected CItemLabel getSsnStartDateItemLabel() {
        if (ssnStartDateItemLabel == null) {
            ssnStartDateItemLabel = new CItemLabel();
            // Unlike the other item labels, this one sets a full 81 × 21 bounds rather than only a
            // location.
            ssnStartDateItemLabel.setBounds(new Rectangle(6, 195, 81, 21));
            ssnStartDateItemLabel.setMessage("kzmgunyu.ilabel.ssnstrdy");
        }
        return ssnStartDateItemLabel;
    }

    /**
     * 申込日付入力パネルを取得する。
     *
     * @return 申込日付入力パネル
     */
    protected DateTextFieldFromToPanel getDateTextFieldFromToPanel() {
        if (dateTextFieldFromToPanel == null) {
            dateTextFieldFromToPanel = new DateTextFieldFromToPanel();
            dateTextFieldFromToPanel.setBounds(new Rectangle(93, 195, 201, 21));
            // The from date and to date map separately, to "ssnstrdy" and "ssnenddy".
            // updenddyLabel also reads "ssnenddy" when filled from a response.
            dateTextFieldFromToPanel.setMappingPropertyNameFromDate("ssnstrdy");
            dateTextFieldFromToPanel.setMappingPropertyNameToDate("ssnenddy");
            // The panel and its from date both take the label's text as their name. The to date is
            // named separately on the next line.
            dateTextFieldFromToPanel.setName(getSsnStartDateItemLabel().getText());
            dateTextFieldFromToPanel.setNameFromDate(getSsnStartDateItemLabel().getText());
            dateTextFieldFromToPanel.setNameToDate("kzmgunyu.ilabel.ssnenddy");
            // One era type is passed to the whole from/to panel.
            dateTextFieldFromToPanel.setEraType(eratype);
            // Listens on the inner text field of the to-date panel. Each time that field loses
            // focus, its text is copied into updenddyLabel, so the read-only end label follows
            // edits without waiting for a response.
            dateTextFieldFromToPanel.getDateTextFieldPanelTo().getDateTextField().addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    ssnenddyFocusLostAction(e);
                }
            });
        }
        return dateTextFieldFromToPanel;
    }

    /**
     * 更新開始日ラベルを取得する。
     *
     * @return 更新開始日ラベル
     */
    protected CItemLabel getUpdstrdyItemLabel() {
        if (updstrdyItemLabel == null) {
            updstrdyItemLabel = new CItemLabel();
            // Ninth left row at y 222.
            updstrdyItemLabel.setLocation(new Point(6, 222));
            updstrdyItemLabel.setMessage("kzmgunyu.ilabel.updstrdy");
        }
        return updstrdyItemLabel;
    }

    /**
     * 更新開始日テキストフィールドパネルを取得する。
     *
     * @return 更新開始日テキストフィールドパネル
     */
    protected DateTextFieldPanel getUpdstrdyTextFieldPanel() {
        if (updstrdyTextFieldPanel == null) {
            updstrdyTextFieldPanel = new DateTextFieldPanel();
            updstrdyTextFieldPanel.setLocation(new Point(93, 222));
            // Width 94, so the field ends at x 187, just before the wave dash at 188.
            updstrdyTextFieldPanel.setSize(new Dimension(94, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The name comes from message "kzmgunyu.label.start", with the update-start label's
            // text passed as the message argument.
            updstrdyTextFieldPanel.setName(MessageManager.getMessage("kzmgunyu.label.start",
                    new Object[]{getUpdstrdyItemLabel().getText()}));
            // Mapped as "updstrdy". verify requires this date to be no later than the application
            // to-date.
            updstrdyTextFieldPanel.setMappingPropertyName("updstrdy");
            updstrdyTextFieldPanel.setEraType(eratype);
        }
        return updstrdyTextFieldPanel;
    }

    /**
     * 波ラベルを取得する。
     *
     * @return 波ラベル
     */
    protected CLabel getWavedashLabel() {
        if (wavedashLabel == null) {
            wavedashLabel = new CLabel();
            // With x 188 and width 13, the dash fills 188 to 200 and leaves two pixels before the
            // end label at 203. y 224 with height 16 places it slightly below the 222 row top.
            wavedashLabel.setLocation(new Point(188, 224));
            wavedashLabel.setSize(new Dimension(13, 16));
            wavedashLabel.setMessage("kzmgunyu.label.wavedash");
        }
        return wavedashLabel;
    }

    /**
     * 更新終了日ラベルを取得する
     *
     * @return 更新終了日ラベル
     */
    protected DateDisplayLabel getUpdenddyLabel() {
        if (updenddyLabel == null) {
            updenddyLabel = new DateDisplayLabel();
            updenddyLabel.setLocation(new Point(203, 222));
            updenddyLabel.setSize(new Dimension(94, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Only a from-response property is set here. It reads "ssnenddy", so after loading,
            // the update end label shows the application end date.
            updenddyLabel.setMappingFromPropertyName("ssnenddy");
            // Displays with the same era as the other date widgets, taken from eratype when the
            // label is first built.
            updenddyLabel.setEraType(eratype);
        }
        return updenddyLabel;
    }

    /**
     * 在籍チェックラベルを取得する
     *
     * @return 在籍チェックラベル
     */
    protected CItemLabel getUpdctlknItemLabel() {
        if (updctlknItemLabel == null) {
            updctlknItemLabel = new CItemLabel();
            // Tenth left row at y 249, the last row of the left column.
            updctlknItemLabel.setLocation(new Point(6, 249));
            updctlknItemLabel.setMessage("kzmgunyu.ilabel.updctlkn");
        }
        return updctlknItemLabel;
    }

    /**
     * 在籍チェックのグループボックスのトグルボタンを取得する。
     *
     * @return 在籍チェックのグループボックスのトグルボタン
     */
    protected ExclusiveButtonGroupPanel getUpdctlknGroupPanel() {
        if (updctlknGroupPanel == null) {
            updctlknGroupPanel = new ExclusiveButtonGroupPanel();
            updctlknGroupPanel.setLocation(new Point(93, 249));
            // Width 201 matches the application date panel above it, so the left-column inputs
            // line up at the right edge.
            updctlknGroupPanel.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // A one-pixel gray border frames both radio buttons as one group. All six yes/no
            // groups use the same border.
            updctlknGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            updctlknGroupPanel.add(getUpdctlknYesRadioButton());
            updctlknGroupPanel.add(getUpdctlknNoRadioButton());
            // Mapped as "updctlkn". The selected button's kubun presumably becomes the mapped
            // value.
            updctlknGroupPanel.setMappingPropertyName("updctlkn");
            // No is the default selection. All six yes/no groups on this tab follow the same
            // pattern.
            updctlknGroupPanel.setDefaultSelectedButton(getUpdctlknNoRadioButton());
        }
        return updctlknGroupPanel;
    }

    /**
     * 在籍チェックグループボックスのはいラジオボタンを取得する。
     *
     * @return 在籍チェックグループボックスのはいラジオボタン
     */
    protected KubunRadioButton getUpdctlknYesRadioButton() {
        if (updctlknYesRadioButton == null) {
            updctlknYesRadioButton = new KubunRadioButton();
            // The Yes button sits at TOGGLEBUTTON_X and the No button at TOGGLEBUTTON_X2_12. Both
            // are TOGGLEBUTTON_WIDTH_12 wide and 3 pixels down inside the group panel.
            updctlknYesRadioButton.setLocation(new Point(HJConst.TOGGLEBUTTON_X.getIntValue(), 3));
            updctlknYesRadioButton.setSize(new Dimension(HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            updctlknYesRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            // Uses the CHECKKN pair of kubun values. The other five groups use SETTEIKN_YES and
            // SETTEIKN_NO instead.
            updctlknYesRadioButton.setKubun(KubunHojin.CHECKKN_YES);
        }
        return updctlknYesRadioButton;
    }

    /**
     * 在籍チェックグループボックスのいいえラジオボタンを取得する。
     *
     * @return 在籍チェックグループボックスのいいえラジオボタン
     */
    protected KubunRadioButton getUpdctlknNoRadioButton() {
        if (updctlknNoRadioButton == null) {
            updctlknNoRadioButton = new KubunRadioButton();
            updctlknNoRadioButton.setLocation(new Point(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3));
            updctlknNoRadioButton.setSize(new Dimension(HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            updctlknNoRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            // Paired with CHECKKN_YES on the Yes button. No listener is attached, so this group
            // has no dependent widget.
            updctlknNoRadioButton.setKubun(KubunHojin.CHECKKN_NO);
        }
        return updctlknNoRadioButton;
    }

    /**
     * 人数規制ラベルを取得する。
     *
     * @return 人数規制ラベル
     */
    protected CItemLabel getSsrkgsknItemLabel() {
        if (ssrkgsknItemLabel == null) {
            ssrkgsknItemLabel = new CItemLabel();
            ssrkgsknItemLabel.setMessage("kzmgunyu.ilabel.ssrkgskn");
            // First right-column row, with the label at x 315 and y 6.
            ssrkgsknItemLabel.setLocation(new Point(315, 6));
        }
        return ssrkgsknItemLabel;
    }

    /**
     * 人数規制のグループボックスを取得する。
     *
     * @return　人数規制のグループボックス
     */
    protected ExclusiveButtonGroupPanel getSsrkgsknGroupPanel() {
        if (ssrkgsknGroupPanel == null) {
            ssrkgsknGroupPanel = new ExclusiveButtonGroupPanel();
            // The group sits at x 402, level with its label, and is the same 201 width as the
            // left-column groups.
            ssrkgsknGroupPanel.setBounds(new Rectangle(402, 6, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            ssrkgsknGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            ssrkgsknGroupPanel.add(getSsrkgsknSettinknYesRadioButton());
            ssrkgsknGroupPanel.add(getSsrkgsknSettinknNoRadioButton());
            // Mapped as "ssrkgskn". No listener is attached, so no other widget depends on this
            // choice.
            ssrkgsknGroupPanel.setMappingPropertyName("ssrkgskn");
            ssrkgsknGroupPanel.setDefaultSelectedButton(getSsrkgsknSettinknNoRadioButton());
        }
        return ssrkgsknGroupPanel;
    }

    /**
     * 人数規制のグループボックスのはいのラジオボタンを取得する。
     *
     * @return 人数規制のグループボックスのはいのラジオボタン
     */
    protected KubunRadioButton getSsrkgsknSettinknYesRadioButton() {
        if (ssrkgsknSettinknYesRadioButton == null) {
            ssrkgsknSettinknYesRadioButton = new KubunRadioButton();
            ssrkgsknSettinknYesRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
                    HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            ssrkgsknSettinknYesRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            ssrkgsknSettinknYesRadioButton.setKubun(KubunHojin.SETTEIKN_YES);
        }
        return ssrkgsknSettinknYesRadioButton;
    }

    /**
     * 人数規制のグループボックスのいいえのラジオボタンを取得する。
     *
     * @return 人数規制のグループボックスのいいえのラジオボタン
     */
    protected KubunRadioButton getSsrkgsknSettinknNoRadioButton() {
        if (ssrkgsknSettinknNoRadioButton == null) {
            ssrkgsknSettinknNoRadioButton = new KubunRadioButton();
            ssrkgsknSettinknNoRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
                    HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            ssrkgsknSettinknNoRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            ssrkgsknSettinknNoRadioButton.setKubun(KubunHojin.SETTEIKN_NO);
        }
        return ssrkgsknSettinknNoRadioButton;
    }

    /**
     * 部数規制ラベルを取得する。
     *
     * @return 部数規制ラベル
     */
    protected CItemLabel getBmnkgsknItemLabel() {
        if (bmnkgsknItemLabel == null) {
            bmnkgsknItemLabel = new CItemLabel();
            bmnkgsknItemLabel.setMessage("kzmgunyu.ilabel.bmnkgskn");
            // Second right row at y 33.
            bmnkgsknItemLabel.setLocation(new Point(315, 33));
        }
        return bmnkgsknItemLabel;
    }

    /**
     * 部数規制のグループボックスを取得する。
     *
     * @return　部数規制のグループボックス
     */
    protected ExclusiveButtonGroupPanel getBmnkgsknGroupPanel() {
        if (bmnkgsknGroupPanel == null) {
            bmnkgsknGroupPanel = new ExclusiveButtonGroupPanel();
            bmnkgsknGroupPanel.setBounds(new Rectangle(402, 33, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            bmnkgsknGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            bmnkgsknGroupPanel.add(getBmnkgsknSettinknYesRadioButton());
            bmnkgsknGroupPanel.add(getBmnkgsknSettinknNoRadioButton());
            // Mapped as "bmnkgskn". This group has no listener and no dependent widget.
            bmnkgsknGroupPanel.setMappingPropertyName("bmnkgskn");
            bmnkgsknGroupPanel.setDefaultSelectedButton(getBmnkgsknSettinknNoRadioButton());
        }
        return bmnkgsknGroupPanel;
    }

    /**
     * 部数規制のグループボックスのはいのラジオボタンを取得する。
     *
     * @return　部数規制のグループボックスのはいのラジオボタン
     */
    protected KubunRadioButton getBmnkgsknSettinknYesRadioButton() {
        if (bmnkgsknSettinknYesRadioButton == null) {
            bmnkgsknSettinknYesRadioButton = new KubunRadioButton();
            bmnkgsknSettinknYesRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
                    HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            bmnkgsknSettinknYesRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            bmnkgsknSettinknYesRadioButton.setKubun(KubunHojin.SETTEIKN_YES);
        }
        return bmnkgsknSettinknYesRadioButton;
    }

    /**
     * 部数規制のグループボックスのいいえのラジオボタンを取得する。
     *
     * @return 部数規制のグループボックスのいいえのラジオボタン
     */
    protected KubunRadioButton getBmnkgsknSettinknNoRadioButton() {
        if (bmnkgsknSettinknNoRadioButton == null) {
            bmnkgsknSettinknNoRadioButton = new KubunRadioButton();
            bmnkgsknSettinknNoRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
                    HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            bmnkgsknSettinknNoRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            bmnkgsknSettinknNoRadioButton.setKubun(KubunHojin.SETTEIKN_NO);
        }
        return bmnkgsknSettinknNoRadioButton;
    }

    /**
     * 科目別人数ラベルを取得する。
     *
     * @return 科目別人数ラベル
     */
    protected CItemLabel getBsykgsknItemLabel() {
        if (bsykgsknItemLabel == null) {
            bsykgsknItemLabel = new CItemLabel();
            bsykgsknItemLabel.setMessage("kzmgunyu.ilabel.bsykgskn");
            // Third right row at y 60.
            bsykgsknItemLabel.setLocation(new Point(315, 60));
        }
        return bsykgsknItemLabel;
    }

    /**
     * 科目別人数のグループボックスの取得する。
     *
     * @return 科目別人数のグループボックス
     */
    protected ExclusiveButtonGroupPanel getBsykgsknGroupPanel() {
        if (bsykgsknGroupPanel == null) {
            bsykgsknGroupPanel = new ExclusiveButtonGroupPanel();
            bsykgsknGroupPanel.setBounds(new Rectangle(402, 60, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            bsykgsknGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            bsykgsknGroupPanel.add(getBsykgsknSettinknYesRadioButton());
            bsykgsknGroupPanel.add(getBsykgsknSettinknNoRadioButton());
            // Mapped as "bsykgskn". The choice controls whether usrbsyknPanel on the next row is
            // shown.
            bsykgsknGroupPanel.setMappingPropertyName("bsykgskn");
            bsykgsknGroupPanel.setDefaultSelectedButton(getBsykgsknSettinknNoRadioButton());
        }
        return bsykgsknGroupPanel;
    }

    /**
     * 科目別人数のグループボックスのはいのラジオボタンを取得する。
     *
     * @return　科目別人数のグループボックスのはいのラジオボタン
     */
    protected KubunRadioButton getBsykgsknSettinknYesRadioButton() {
        if (bsykgsknSettinknYesRadioButton == null) {
            bsykgsknSettinknYesRadioButton = new KubunRadioButton();
            bsykgsknSettinknYesRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
                    HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            bsykgsknSettinknYesRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            bsykgsknSettinknYesRadioButton.setKubun(KubunHojin.SETTEIKN_YES);
            // An ItemListener fires on both selection and deselection. A single switch between Yes
            // and No therefore calls bsykgsknChangedAction once from each button. The action reads
            // only the Yes state each time, so the repeated call gives the same result.
            bsykgsknSettinknYesRadioButton.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    bsykgsknChangedAction();
                }
            });
        }
        return bsykgsknSettinknYesRadioButton;
    }

    /**
     * 科目別人数のグループボックスのいいえのラジオボタンを取得する。
     *
     * @return 科目別人数のグループボックスのいいえのラジオボタン
     */
    protected KubunRadioButton getBsykgsknSettinknNoRadioButton() {
        if (bsykgsknSettinknNoRadioButton == null) {
            bsykgsknSettinknNoRadioButton = new KubunRadioButton();
            bsykgsknSettinknNoRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
                    HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            bsykgsknSettinknNoRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            bsykgsknSettinknNoRadioButton.setKubun(KubunHojin.SETTEIKN_NO);
            // Listening on No as well means the action also runs when No is chosen directly, which
            // is when the panel hides.
            bsykgsknSettinknNoRadioButton.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    bsykgsknChangedAction();
                }
            });
        }
        return bsykgsknSettinknNoRadioButton;
    }

    /**
     * 科目別人数のチェックボックスを含める事のチェックボックスパネルを取得する
     *
     * @return 科目別人数のチェックボックスを含める事のチェックボックスパネル
     */
    protected CPanel getUsrbsyknPanel() {
        if (usrbsyknPanel == null) {
            usrbsyknPanel = new CPanel();
            // Placed at y 87, directly below the bsykgskn group at y 60. Hiding it leaves that row
            // empty rather than moving later rows up.
            usrbsyknPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));
            usrbsyknPanel.setBounds(new Rectangle(402, 87, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            usrbsyknPanel.add(getUsrbsyknCheckBox());
        }
        return usrbsyknPanel;
    }

    /**
     * 科目別人数のチェックボックスを含める事のチェックボックスを取得する
     *
     * @return 科目別人数のチェックボックスを含める事のチェックボックス
     */
    protected CCheckBox getUsrbsyknCheckBox() {
        if (usrbsyknCheckBox == null) {
            usrbsyknCheckBox = new CCheckBox();
            // The check box is 195 wide inside a 201-wide panel and shares the radio buttons' x
            // offset and 3-pixel top margin.
            usrbsyknCheckBox.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, 195, 15));
            usrbsyknCheckBox.setMessage("kzmgunyu.label.usrbsykn");
            usrbsyknCheckBox.setMappingPropertyName("usrbsykn");
            // Ticked and unticked map to the values of FLAG_ON and FLAG_OFF, not to a boolean.
            usrbsyknCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
            usrbsyknCheckBox.setUncheckedValue(KubunCommon.FLAG_OFF.getValue());
        }
        return usrbsyknCheckBox;
    }

    /**
     * 合格点ラベルを取得する。
     *
     * @return　合格点ラベル
     */
    protected CItemLabel getTtskgsknItemLabel() {
        if (ttskgsknItemLabel == null) {
            ttskgsknItemLabel = new CItemLabel();
            ttskgsknItemLabel.setMessage("kzmgunyu.ilabel.ttskgskn");
            // Fifth right row at y 114, below the usrbsykn panel row.
            ttskgsknItemLabel.setLocation(new Point(315, 114));
        }
        return ttskgsknItemLabel;
    }

    /**
     * 合格点ラベルのグループボックスを取得する。
     *
     * @return　合格点ラベルのグループボックス
     */
    protected ExclusiveButtonGroupPanel getTtskgsknGroupPanel() {
        if (ttskgsknGroupPanel == null) {
            ttskgsknGroupPanel = new ExclusiveButtonGroupPanel();
            ttskgsknGroupPanel.setBounds(new Rectangle(402, 114, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            ttskgsknGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            ttskgsknGroupPanel.add(getTtskgsknSettinknYesRadioButton());
            ttskgsknGroupPanel.add(getTtskgsknSettinknNoRadioButton());
            // Mapped as "ttskgskn". The choice controls whether usrkyoknPanel on the next row is
            // shown.
            ttskgsknGroupPanel.setMappingPropertyName("ttskgskn");
            ttskgsknGroupPanel.setDefaultSelectedButton(getTtskgsknSettinknNoRadioButton());
        }
        return ttskgsknGroupPanel;
    }

    /**
     * 合格点ラベルのグループボックスのはいのラジオボタンを取得する。
     *
     * @return　合格点ラベルのグループボックスのはいのラジオボタン
     */
    protected KubunRadioButton getTtskgsknSettinknYesRadioButton() {
        if (ttskgsknSettinknYesRadioButton == null) {
            ttskgsknSettinknYesRadioButton = new KubunRadioButton();
            ttskgsknSettinknYesRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
                    HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            ttskgsknSettinknYesRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            ttskgsknSettinknYesRadioButton.setKubun(KubunHojin.SETTEIKN_YES);
            // Same double-firing pattern as the bsykgskn buttons. Each switch calls
            // ttskgsknChangedAction from both buttons, and every call gives the same result.
            ttskgsknSettinknYesRadioButton.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    ttskgsknChangedAction();
                }
            });
        }
        return ttskgsknSettinknYesRadioButton;
    }

    /**
     * 合格点ラベルのグループボックスのいいえのラジオボタンを取得する。
     *
     * @return 合格点ラベルのグループボックスのいいえのラジオボタン
     */
    protected KubunRadioButton getTtskgsknSettinknNoRadioButton() {
        if (ttskgsknSettinknNoRadioButton == null) {
            ttskgsknSettinknNoRadioButton = new KubunRadioButton();
            ttskgsknSettinknNoRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
                    HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            ttskgsknSettinknNoRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            ttskgsknSettinknNoRadioButton.setKubun(KubunHojin.SETTEIKN_NO);
            // Covers a direct choice of No, which hides the usrkyokn panel and unticks its box.
            ttskgsknSettinknNoRadioButton.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    ttskgsknChangedAction();
                }
            });
        }
        return ttskgsknSettinknNoRadioButton;
    }

    /**
     * 合格点の時に得点率も表示するチェックボックスパネルを取得する
     *
     * @return 合格点の時に得点率も表示するチェックボックスパネル
     */
    protected CPanel getUsrkyoknPanel() {
        if (usrkyoknPanel == null) {
            usrkyoknPanel = new CPanel();
            usrkyoknPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));
            // Placed at y 141, directly below the ttskgskn group at y 114. It is hidden whenever
            // Yes is not selected there.
            usrkyoknPanel.setBounds(new Rectangle(402, 141, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            usrkyoknPanel.add(getUsrkyoknCheckBox());
        }
        return usrkyoknPanel;
    }

    /**
     * 合格点の時に得点率も表示するチェックボックスを取得する
     *
     * @return 合格点の時に得点率も表示するチェックボックス
     */
    protected CCheckBox getUsrkyoknCheckBox() {
        if (usrkyoknCheckBox == null) {
            usrkyoknCheckBox = new CCheckBox();
            usrkyoknCheckBox.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, 195, 15));
            usrkyoknCheckBox.setMessage("kzmgunyu.label.usrkyokn");
            usrkyoknCheckBox.setMappingPropertyName("usrkyokn");
            // Uses the same FLAG_ON and FLAG_OFF values as the usrbsykn check box.
            usrkyoknCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
            usrkyoknCheckBox.setUncheckedValue(KubunCommon.FLAG_OFF.getValue());
        }
        return usrkyoknCheckBox;
    }

    /**
     * 複数級申込ラベルを取得する。
     *
     * @return 複数級申込ラベル
     */
    protected CItemLabel getCpskgsknItemLabel() {
        if (cpskgsknItemLabel == null) {
            cpskgsknItemLabel = new CItemLabel();
            // The message key is spelled "cmpkgskn", matching the mapping property name, while the
            // fields and getters use "cpskgskn".
            cpskgsknItemLabel.setMessage("kzmgunyu.ilabel.cmpkgskn");
            // Seventh right row at y 168, the last row of the right column.
            cpskgsknItemLabel.setLocation(new Point(315, 168));
        }
        return cpskgsknItemLabel;
    }

    /**
     * 複数級申込のグループボックスを取得する。
     *
     * @return　複数級申込のグループボックス
     */
    protected ExclusiveButtonGroupPanel getCpskgsknGroupPanel() {
        if (cpskgsknGroupPanel == null) {
            cpskgsknGroupPanel = new ExclusiveButtonGroupPanel();
            cpskgsknGroupPanel.setBounds(new Rectangle(402, 168, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            cpskgsknGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            cpskgsknGroupPanel.add(getCpskgsknSettinknYesRadioButton());
            cpskgsknGroupPanel.add(getCpskgsknSettinknNoRadioButton());
            // Mapped as "cmpkgskn". This group has no listener and no dependent widget.
            cpskgsknGroupPanel.setMappingPropertyName("cmpkgskn");
            cpskgsknGroupPanel.setDefaultSelectedButton(getCpskgsknSettinknNoRadioButton());
        }
        return cpskgsknGroupPanel;
    }

    /**
     * 複数級申込のグループボックスのはいのラジオボタンを取得する。
     *
     * @return　複数級申込のグループボックスのはいのラジオボタン
     */
    protected KubunRadioButton getCpskgsknSettinknYesRadioButton() {
        if (cpskgsknSettinknYesRadioButton == null) {
            cpskgsknSettinknYesRadioButton = new KubunRadioButton();
            cpskgsknSettinknYesRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
                    HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            cpskgsknSettinknYesRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            cpskgsknSettinknYesRadioButton.setKubun(KubunHojin.SETTEIKN_YES);
        }
        return cpskgsknSettinknYesRadioButton;
    }

    /**
     * 複数級申込のグループボックスのいいえのラジオボタンを取得する。
     *
     * @return　複数級申込のグループボックスのいいえのラジオボタン
     */
    protected KubunRadioButton getCpskgsknSettinknNoRadioButton() {
        if (cpskgsknSettinknNoRadioButton == null) {
            cpskgsknSettinknNoRadioButton = new KubunRadioButton();
            cpskgsknSettinknNoRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
                    HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            cpskgsknSettinknNoRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            cpskgsknSettinknNoRadioButton.setKubun(KubunHojin.SETTEIKN_NO);
        }
        return cpskgsknSettinknNoRadioButton;
    }

    /**
     * 申込終了日テキストフィールドがフォーカスを失った時のイベント処理である。
     *
     * @param e イベント
     */
    protected void ssnenddyFocusLostAction(FocusEvent e) {
        // The cast relies on the listener being attached only to the to-date panel's
        // DateTextField. The text is copied as typed, with no parsing or formatting in this
        // method, so a partly typed date appears in the end label exactly as entered.
        getUpdenddyLabel().setText(((DateTextField) e.getSource()).getText());
    }

    /**
     * 科目別人数の実行可の場合、科目別人数チェックボックスを含めるボタンを表示します アクションイベント処理である。
     *
     */
    protected void bsykgsknChangedAction() {
        // The panel is shown only while Yes is selected. When No is selected, or neither button
        // is, it is hidden.
        boolean visible = getBsykgsknSettinknYesRadioButton().isSelected();
        this.getUsrbsyknPanel().setVisible(visible);
        if (!visible) {
            // Unticking on hide means a box ticked earlier cannot stay ticked once the group
            // leaves Yes. Choosing Yes again shows the panel but does not re-tick the box.
            this.getUsrbsyknCheckBox().setSelected(false);
        }
    }

    /**
     * 合格点の実行可の場合、得点率のチェックを表示します アクションイベント処理である
     *
     */
    protected void ttskgsknChangedAction() {
        // Same rule as bsykgsknChangedAction, applied to the ttskgskn group and the usrkyokn
        // panel.
        boolean visible = getTtskgsknSettinknYesRadioButton().isSelected();
        this.getUsrkyoknPanel().setVisible(visible);
        if (!visible) {
            // A hidden usrkyokn box is always unticked. Returning to Yes leaves it unticked until
            // the user ticks it.
            this.getUsrkyoknCheckBox().setSelected(false);
        }
    }

    /**
     * 各項目のチェックを行う。
     *
     * @return true:整合性に問題なし false:整合性に問題あり
     */
    public boolean verify(MessageViewer messageViewer) {
        // The framework's state checks over this tab's direct children run first. After that,
        // result can only be lowered to false, so every failing check adds its own message instead
        // of stopping at the first.
        boolean result = SwingUtil.verifyStates(messageViewer, getComponents());

        // 開催年と年度開始年の先後チェック
        Integer kaikenen = getKaikenenSpinner().getYear();
        // getYear returns an Integer. Either year may be null, and the next line handles that
        // case.
        Integer dounynen = getDounynenSpinner().getYear();
        // Both nulls are checked before the < comparison unboxes the values, so a missing year
        // skips this check without a NullPointerException. For example, a start year of 2021 and a
        // kaikenen year of 2020 give an error; 2021 and 2021 pass.
        if (kaikenen != null && dounynen != null && kaikenen < dounynen) {
            result = false;
            // The error is attached to the kaikenen spinner, not to the dounynen spinner it is
            // compared with.
            MessageUtil.addErrorMessage(messageViewer, getKaikenenSpinner(),
                    MessageManager.getMessage("kzmgunyu.msg.nendoerroruninput", new Object[]{}), new Object[]{});
        }

        // 申込日付の先後チェック
        Date updstrdy = getUpdstrdyTextFieldPanel().getDate();
        // The comparison uses the application period's to-date, not the updenddyLabel text, which
        // is only a copy for display.
        Date ssnenddy = getDateTextFieldFromToPanel().getDateTextFieldPanelTo().getDate();
        // compareTo > 0 means the start is strictly later, so a start date equal to the end date
        // passes. A start one day after the end is an error, and a missing date on either side
        // skips the check.
        if (updstrdy != null && ssnenddy != null && updstrdy.compareTo(ssnenddy) > 0) {
            result = false;
            // The error is attached to the update start panel, and the update start label's text
            // fills the message argument.
            MessageUtil.addErrorMessage(messageViewer, getUpdstrdyTextFieldPanel(),
                    MessageManager.getMessage("kzmgunyu.msg.fromtoerror",
                            new Object[]{getUpdstrdyItemLabel().getText()}), new Object[]{});
        }
        // True only when the framework checks and both ordering checks all pass.
        return result;
    }

    /**
     * Passes this tab's direct children, in add order, to SwingUtil to copy their values into the
     * given request. The same object is returned so calls can be chained. A hidden child stays in
     * getComponents, so hiding a panel does not by itself drop it from this list.
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
    }

    /**
     * The reverse of mappingToRequest: SwingUtil fills the direct children from the response.
     * updenddyLabel, configured with a from-response property, is among them. The response object
     * itself is returned.
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
        return response;
    }

    /**
     * 元号クラスをセットする<br>
     *
     * 元号区分から該当する元号クラスをセットする ・キリスト教暦:<code>EraType.CHRISTIAN_ERA</code> ・日本暦:<code>EraType.JAPANESE_ERA</code> ・キリスト教暦（英文）:<code>EraType.CHRISTIAN_ERA_ENGLISH</code><br>
     *
     * @param eratypekn 元号
     */
    protected void setEraType(String eratypekn) {
        // The raw string is tested against the CHRISTIAN, JAPANESE and CHRISTIAN_ENG values in
        // that order, and the first match wins. If none match, no branch runs and eratype keeps
        // its previous value. This method only sets the field; widgets already built keep the era
        // type they copied when created.
        if (KubunCommon.ERATYPE_CHRISTIAN.valueEquals(eratypekn)) {
            this.eratype = DateUtil.EraType.CHRISTIAN_ERA;
        } else if (KubunCommon.ERATYPE_JAPANESE.valueEquals(eratypekn)) {
            this.eratype = DateUtil.EraType.JAPANESE_ERA;
        } else if (KubunCommon.ERATYPE_CHRISTIAN_ENG.valueEquals(eratypekn)) {
            this.eratype = DateUtil.EraType.CHRISTIAN_ERA_ENGLISH;
        }
    }

}
