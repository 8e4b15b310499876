/*
 * Builds one tab of a settings form: two count spinners, an exam-year spinner, three code combo
 * boxes each filtered to part of a code category, and four two-button radio groups. Each widget is
 * created by its getter on the first call and cached in a field, so later calls return the same
 * instance. The constructor runs initialize, which pulls every widget through its getter and adds
 * it to the panel. The request, response and verify methods pass the panel's children to
 * SwingUtil, which uses the mapping property name set on each input. Before that,
 * mappingFromResponse fills null radio values in the GkmgNunuBean with defaults.
 */
package com.belnonex.campus.system.gakno.gkmg.nunu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.gakno.gkmg.nunu.bean.GkmgNunuBean;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Point;
import java.awt.Rectangle;

/**
 * 運用情報の入力パネルです。
 */
public class GkmgNunuPanel extends CTabPanel implements RequestMapper, ResponseMapper,
        StateVerifiable {

    /**
     * シリアルバージョンUID。
     */
    private static final long serialVersionUID = 4698891422830678115L;

    /** 検索件数 */
    private CItemLabel findcountItemLabel;

    /** 検索件数 */
    private NumberIntegerSpinner findcountSpinner;
    
    /** 最大件数 */
    private CItemLabel maxcountItemLabel;

    /** 最大件数 */
    private NumberIntegerSpinner maxcountSpinner;
    
    /** 入試年 */
    private CItemLabel nyusinenItemLabel;

    /** 入試年 */
    private YearSpinnerPanel nyusinenSpinnerPanel;

    /** 合否判定 */
    private CItemLabel hanteicdItemLabel;
    
    /** 合否判定 */
    private CodeComboBox hanteicdComboBox;

    /** 一次合格 */
    private CItemLabel itijigokakuItemLabel;
    
    /** 一次合格 */
    private CodeComboBox itijigokakuComboBox;
  
    /** 入学手続区分 */
    private CItemLabel tetuzkcdItemLabel;
    
    /** 入学手続き*/
    private CodeComboBox tetuzkcdComboBox;

    /** 性別初期値 */
    private CItemLabel sexshokiItemLabel;

    /** 性別初期値 */
    private ExclusiveButtonGroupPanel sexshokiButtonGroupPanel;

    /** 男 */
    private KubunRadioButton sexManRadioButton;

    /** 女 */
    private KubunRadioButton sexWomanRadioButton;
    
    /** 表示区分 */
    private CItemLabel signnamItemLabel;

    /** 表示区分 */
    private ExclusiveButtonGroupPanel signnamButtonGroupPanel;

    /** 表示 */
    private KubunRadioButton hyojiRadioButton;

    /** 非表示 */
    private KubunRadioButton hihyojiRadioButton;

    /** 学納有無 */
    private CItemLabel gakunoItemLabel;

    /** 学納有無 */
    private ExclusiveButtonGroupPanel gakunoButtonGroupPanel;

    /** 学納あり */
    private KubunRadioButton gakunoariRadioButton;

    /** 学納なし */
    private KubunRadioButton gakunonasiRadioButton;

    /** 学生有無 */
    private CItemLabel gakseItemLabel;

    /** 学生有無 */
    private ExclusiveButtonGroupPanel gakseButtonGroupPanel;

    /** 学生あり */
    private KubunRadioButton gakseariRadioButton;

    /** 学生なし */
    private KubunRadioButton gaksenasiRadioButton;


    /**
     * インスタンスを生成します。
     */
    public GkmgNunuPanel() {
        // The fields have no initializers, so widgets built by initialize() right after super()
        // are kept rather than reset to null afterwards.
        super();
        initialize();
    }

    /**
     * {@inheritDoc}
     */
    protected void initialize() {
        // Each getter builds its widget on the first call, so this list builds the whole form. The
        // add order is the order getComponents() returns to the mapping and verify methods.
        add(getFindcountItemLabel());
        add(getFindcountSpinner());
        add(getMaxcountItemLabel());
        add(getMaxcountSpinner());       
        add(getNyusinenItemLabel());
        add(getNyusinenSpinnerPanel());
        add(getHanteicdItemLabel());
        add(getHanteicdComboBox());
        add(getItijigokakuItemLabel());
        add(getItijigokakuComboBox());
        add(getTetuzkcdItemLabel());
        add(getTetuzkcdComboBox());
        add(getSexshokiItemLabel());
        add(getSexshokiButtonGroupPanel());
        add(getSignnamItemLabel());
        add(getSignnamButtonGroupPanel());
        // The students group is added before the fees group, which matches their rows: y 222 comes
        // before y 249.
        add(getGakseItemLabel());
        add(getGakseButtonGroupPanel());
        add(getGakunoItemLabel());
        add(getGakunoButtonGroupPanel());        
    }

    /**
     * 検索件数ラベルを取得します。
     * 
     * @return 検索件数ラベル
     */
    protected CItemLabel getFindcountItemLabel() {
        if (findcountItemLabel == null) {
            findcountItemLabel = new CItemLabel();
            // Labels sit at x 9 and are 141 wide; inputs start at x 156. Rows step by 27 pixels,
            // so the first row is at y 6, the second at 33, and the last at 6 + 9 × 27 = 249.
            findcountItemLabel.setBounds(new Rectangle(9, 6, 141, 21));
            findcountItemLabel.setMessage("gkmgnunu.ilabel.findcount");
        }
        return findcountItemLabel;
    }

    /**
     * 検索件数を取得します。
     * 
     * @return 検索件数
     */
    protected NumberIntegerSpinner getFindcountSpinner() {
        if (findcountSpinner == null) {
            // Built with the same four constructor arguments as the max-count spinner.
            findcountSpinner = new NumberIntegerSpinner(null, 1, 99999, 1);
            findcountSpinner.setBounds(new Rectangle(156, 6, 54, 21));
            // The search count must be filled in.
            findcountSpinner.setInputRequired(true);
            // This is the key under which the mapping calls in this class match the spinner to a
            // property of the request or response.
            findcountSpinner.setMappingPropertyName("findcount");
            // The component name uses the same message key as its label, so the name matches the
            // label text. The empty array supplies no placeholder arguments.
            findcountSpinner.setName(MessageManager.getMessage("gkmgnunu.ilabel.findcount",
                    new Object[] {}));
        }

        return findcountSpinner;
    }
    
    /**
     * 最大件数ラベルを取得します。
     * 
     * @return 最大件数ラベル
     */
    protected CItemLabel getMaxcountItemLabel() {
        if (maxcountItemLabel == null) {
            maxcountItemLabel = new CItemLabel();
            maxcountItemLabel.setBounds(new Rectangle(9, 33, 141, 21));
            maxcountItemLabel.setMessage("gkmgnunu.ilabel.maxcount");
        }
        return maxcountItemLabel;
    }

    /**
     * 最大件数を取得します。
     * 
     * @return 最大件数
     */
    protected NumberIntegerSpinner getMaxcountSpinner() {
        if (maxcountSpinner == null) {
            // Configured the same way as the search-count spinner, one row lower at y 33, and
            // mapped as "maxcount".
            maxcountSpinner = new NumberIntegerSpinner(null, 1, 99999, 1);
            maxcountSpinner.setBounds(new Rectangle(156, 33, 54, 21));
            maxcountSpinner.setInputRequired(true);
            maxcountSpinner.setMappingPropertyName("maxcount");
            maxcountSpinner.setName(MessageManager.getMessage("gkmgnunu.ilabel.maxcount",
                    new Object[] {}));
        }

        return maxcountSpinner;
    }
    /**
     * 入試年ラベルを取得します。
     * 
     * @return 入試年ラベル
     */
    protected CItemLabel getNyusinenItemLabel() {
        if (nyusinenItemLabel == null) {
            nyusinenItemLabel = new CItemLabel();
            nyusinenItemLabel.setBounds(new Rectangle(9, 60, 141, 21));
            nyusinenItemLabel.setMessage("gkmgnunu.ilabel.nyusinen");
        }

        return nyusinenItemLabel;
    }

    /**
     * 入試年を取得します。
     * 
     * @return 入試年
     */
    protected YearSpinnerPanel getNyusinenSpinnerPanel() {
        if (nyusinenSpinnerPanel == null) {
            nyusinenSpinnerPanel = new YearSpinnerPanel();
            // Unlike the label and spinner rows, only a location is set here, so the panel keeps
            // its own size.
            nyusinenSpinnerPanel.setInputRequired(true);
            nyusinenSpinnerPanel.setLocation(new Point(156, 60));
            nyusinenSpinnerPanel.setMappingPropertyName("nyusinen");
            nyusinenSpinnerPanel.setName(MessageManager.getMessage("gkmgnunu.ilabel.nyusinen",
                    new Object[] {}));
            // The era type is read once, when the panel is first created. A later change in what
            // getEraType() returns does not reach an existing panel.
            nyusinenSpinnerPanel.setEraType(getEraType());
        }

        return nyusinenSpinnerPanel;
    }

    /**
     * 合否判定項目ラベルを取得します。
     * 
     * @return 合否判定項目ラベル
     */
    protected CItemLabel getHanteicdItemLabel() {

        if (hanteicdItemLabel == null) {
            hanteicdItemLabel = new CItemLabel();
            hanteicdItemLabel.setBounds(new Rectangle(9, 87, 141, 21));
            hanteicdItemLabel.setMessage("gkmgnunu.ilabel.hanteicd");
        }

        return hanteicdItemLabel;
    }

    /**
     * 合否判定コンボボックスを取得します。
     * 
     * @return 合否判定コンボボックス
     */
    protected CodeComboBox getHanteicdComboBox() {

        if (hanteicdComboBox == null) {
            hanteicdComboBox = new CodeComboBox();
            hanteicdComboBox.setBounds(new Rectangle(156, 87, 259, 21));
            hanteicdComboBox.setInputRequired(true);
            // A code is listed only when both checks pass: cdkan01 equals GOHHI_MIHAN and cdkan02
            // equals NYUJYOKYO_JYUKEN. Failing either one drops the code.
            hanteicdComboBox.setCodeCategory(KubunNyusi.CODE_GOHIHANTEI, new Filter<Code>() {
                public boolean accept(Code obj) {
                    if (KubunNyusi.GOHHI_MIHAN.valueEquals(obj.getCdkan01())&&KubunNyusi.NYUJYOKYO_JYUKEN.valueEquals(obj.getCdkan02())
                    		) {
                        return true;
                    }
                    return false;
                }
            });
            hanteicdComboBox.setMappingPropertyName("hanteicd");
            hanteicdComboBox.setName(MessageManager.getMessage("gkmgnunu.ilabel.hanteicd",
                    new Object[] {}));
            // Adds an empty first entry to the list, even though the field is marked required.
            hanteicdComboBox.setDisplayFirstEmptyItem(true);
        }

        return hanteicdComboBox;
    }

    /**
     * 一次合格ラベルを取得します。
     * 
     * @return 一次合格ラベル
     */
    protected CItemLabel getItijigokakuItemLabel() {

        if (itijigokakuItemLabel == null) {
            itijigokakuItemLabel = new CItemLabel();
            itijigokakuItemLabel.setBounds(new Rectangle(9, 114, 141, 21));
            itijigokakuItemLabel.setMessage("gkmgnunu.ilabel.itijigokaku");
        }

        return itijigokakuItemLabel;
    }

    /**
     * 一次合格コンボボックスを取得します。
     * 
     * @return 一次合格コンボボックス
     */
    protected CodeComboBox getItijigokakuComboBox() {

        if (itijigokakuComboBox == null) {
            itijigokakuComboBox = new CodeComboBox();
            // The height comes from HJConst.INPUT_FIELD_HEIGHT, while the other combo boxes here
            // use the literal 21.
            itijigokakuComboBox.setBounds(new Rectangle(156, 114, 259, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            itijigokakuComboBox.setInputRequired(true);
            // Uses the same code category as the pass/fail box, but filters only on cdkan01 equal
            // to GOHHI_GOKAKU. cdkan02 is not checked, so the two boxes can list different sets of
            // codes.
            itijigokakuComboBox.setCodeCategory(KubunNyusi.CODE_GOHIHANTEI,
                    new Filter<Code>() {
                        public boolean accept(Code obj) {
                            if (KubunNyusi.GOHHI_GOKAKU.valueEquals(obj
                                    .getCdkan01())) {
                                return true;
                            }

                            return false;
                        }
                    });
            itijigokakuComboBox.setMappingPropertyName("itijigokaku");
            itijigokakuComboBox.setName(MessageManager.getMessage(
                    "gkmgnunu.ilabel.itijigokaku", new Object[] {}));
            itijigokakuComboBox.setDisplayFirstEmptyItem(true);
        }

        return itijigokakuComboBox;
    }

    /**
     * 入学手続ラベルを取得します。
     * 
     * @return 入学手続ラベル
     */
    protected CItemLabel getTetuzkcdItemLabel() {
        if (tetuzkcdItemLabel == null) {
            tetuzkcdItemLabel = new CItemLabel();
            tetuzkcdItemLabel.setBounds(new Rectangle(9, 141, 141, 21));
            tetuzkcdItemLabel.setMessage("gkmgnunu.ilabel.tetuzkcd");
        }
        return tetuzkcdItemLabel;
    }

    /**
     * 入学手続きコンボボックスを取得します。
     * 
     * @return 入学手続きコンボボックス
     */
    protected CodeComboBox getTetuzkcdComboBox() {
        if (tetuzkcdComboBox == null) {
            tetuzkcdComboBox = new CodeComboBox();
            tetuzkcdComboBox.setBounds(new Rectangle(156, 141, 259, 21));
            tetuzkcdComboBox.setInputRequired(true);
            // Uses a different code category. A code is kept only when cdkan01 equals
            // NYUJYOKYO_GOKAKU.
            tetuzkcdComboBox.setCodeCategory(KubunNyusi.CODE_NYUTETUZUKI, new Filter<Code>() {
                public boolean accept(Code obj) {
                	if (KubunNyusi.NYUJYOKYO_GOKAKU.valueEquals(obj.getCdkan01())) {
                        return true;
                    }
                    return false;
                }
            });
            tetuzkcdComboBox.setMappingPropertyName("tetuzkcd");
            tetuzkcdComboBox.setName(MessageManager.getMessage("gkmgnunu.ilabel.tetuzkcd", new Object[] {}));
            tetuzkcdComboBox.setDisplayFirstEmptyItem(true);
        }
        return tetuzkcdComboBox;
    }

    /**
     * 性別初期値ラベルを取得します。
     * 
     * @return 性別初期値ラベル
     */
    protected CItemLabel getSexshokiItemLabel() {
        if (sexshokiItemLabel == null) {
            sexshokiItemLabel = new CItemLabel();
            sexshokiItemLabel.setBounds(new Rectangle(9, 168, 141, 21));
            sexshokiItemLabel.setMessage("gkmgnunu.ilabel.sexshoki");
        }
        return sexshokiItemLabel;
    }

    /** 性別初期値 */
    protected ExclusiveButtonGroupPanel getSexshokiButtonGroupPanel() {
        if (sexshokiButtonGroupPanel == null) {
            // Unlike the spinners and combo boxes, none of the four group panels gets a component
            // name.
            sexshokiButtonGroupPanel = new ExclusiveButtonGroupPanel();
            sexshokiButtonGroupPanel.setBounds(new Rectangle(156, 168, 256, 21));
            // Both buttons are placed inside the group panel, so their bounds are relative to it:
            // x 16 and x 127 on a 256-wide strip.
            sexshokiButtonGroupPanel.add(getSexManRadioButton());
            sexshokiButtonGroupPanel.add(getSexWomanRadioButton());
            // The group is mapped as "sexshoki". mappingFromResponse fills in this property when
            // it is null.
            sexshokiButtonGroupPanel.setMappingPropertyName("sexshoki");
            sexshokiButtonGroupPanel.setInputRequired(true);
        }
        return sexshokiButtonGroupPanel;
    }

    /** 男 */
    protected KubunRadioButton getSexManRadioButton() {
        if (sexManRadioButton == null) {
            sexManRadioButton = new KubunRadioButton();
            // This button is set with setKubun(SEX_MAN), while the other groups' buttons use
            // setMessage and setValue.
            sexManRadioButton.setKubun(KubunCommon.SEX_MAN);
            sexManRadioButton.setBounds(new Rectangle(16, 3, 81, 15));
            // Starts selected. This matches the SEX_MAN default that mappingFromResponse writes
            // into the bean when sexshoki is null.
            sexManRadioButton.setSelected(true);
        }
        return sexManRadioButton;
    }

    /** 女 */
    protected KubunRadioButton getSexWomanRadioButton() {
        if (sexWomanRadioButton == null) {
            sexWomanRadioButton = new KubunRadioButton();
            sexWomanRadioButton.setKubun(KubunCommon.SEX_WOMAN);
            sexWomanRadioButton.setBounds(new Rectangle(127, 3, 81, 15));
        }
        return sexWomanRadioButton;
    }
    
    /**
     * 表示区分ラベルを取得します。
     * 
     * @return 表示区分ラベル
     */
    protected CItemLabel getSignnamItemLabel() {
        if (signnamItemLabel == null) {
            signnamItemLabel = new CItemLabel();
            signnamItemLabel.setMessage("gkmgnunu.ilabel.signnam");
            signnamItemLabel.setBounds(new Rectangle(9, 195, 141, 21));
        }
        return signnamItemLabel;
    }

    /**
     * Builds the display radio group, mapped as "signnam", with the show button first and the hide
     * button second.
     */
    protected ExclusiveButtonGroupPanel getSignnamButtonGroupPanel() {
        if (signnamButtonGroupPanel == null) {
            signnamButtonGroupPanel = new ExclusiveButtonGroupPanel();
            signnamButtonGroupPanel.setBounds(new Rectangle(156, 195, 256, 21));
            signnamButtonGroupPanel.add(getHyojiRadioButton());
            signnamButtonGroupPanel.add(getHihyojiRadioButton());
            signnamButtonGroupPanel.setMappingPropertyName("signnam");
            signnamButtonGroupPanel.setInputRequired(true);
        }
        return signnamButtonGroupPanel;
    }

    /**
     * Builds the "show" button, which carries the HYOUJI_YES value.
     */
    protected KubunRadioButton getHyojiRadioButton() {
        if (hyojiRadioButton == null) {
            hyojiRadioButton = new KubunRadioButton();
            hyojiRadioButton.setBounds(new Rectangle(16, 3, 81, 15));
            hyojiRadioButton.setMessage("gkmgnunu.label.hyoji");
            hyojiRadioButton.setValue(KubunCommon.HYOUJI_YES.getValue());
            // Selected when first created. This matches the HYOUJI_YES default that
            // mappingFromResponse applies to a null signnam.
            hyojiRadioButton.setSelected(true);
        }
        return hyojiRadioButton;
    }

    /**
     * Builds the "hide" button, which carries the HYOUJI_NO value and is not selected at first.
     */
    protected KubunRadioButton getHihyojiRadioButton() {
        if (hihyojiRadioButton == null) {
            hihyojiRadioButton = new KubunRadioButton();
            hihyojiRadioButton.setBounds(new Rectangle(127, 3, 81, 15));
            hihyojiRadioButton.setMessage("gkmgnunu.label.hihyoji");
            hihyojiRadioButton.setValue(KubunCommon.HYOUJI_NO.getValue());
        }
        return hihyojiRadioButton;
    }    
    
    /**
     * 学納有無ラベルを取得します。
     * 
     * @return 学納有無ラベル
     */
    protected CItemLabel getGakunoItemLabel() {
        if (gakunoItemLabel == null) {
            gakunoItemLabel = new CItemLabel();
            // This row sits at y 249, one step below the students row at y 222, even though its
            // getters appear first in this class.
            gakunoItemLabel.setBounds(new Rectangle(9, 249, 141, 21));
            gakunoItemLabel.setMessage("gkmgnunu.ilabel.gakuno");
        }

        return gakunoItemLabel;
    }

    /**
     * 学納有無を取得します。
     * 
     * @return 学納有無
     */
    protected ExclusiveButtonGroupPanel getGakunoButtonGroupPanel() {
        if (gakunoButtonGroupPanel == null) {
            gakunoButtonGroupPanel = new ExclusiveButtonGroupPanel();
            gakunoButtonGroupPanel.setBounds(new Rectangle(156, 249, 256, 21));
            gakunoButtonGroupPanel.add(getGakunoariRadioButton());
            gakunoButtonGroupPanel.add(getGakunonasiRadioButton());
            // The fees group is mapped as "gakuno". A null value in the bean is replaced with
            // FLAG_OFF before mapping.
            gakunoButtonGroupPanel.setMappingPropertyName("gakuno");
            gakunoButtonGroupPanel.setInputRequired(true);
        }

        return gakunoButtonGroupPanel;
    }

    /**
     * 学納あり
     */
    protected KubunRadioButton getGakunoariRadioButton() {
        if (gakunoariRadioButton == null) {
            gakunoariRadioButton = new KubunRadioButton();
            gakunoariRadioButton.setBounds(new Rectangle(16, 3, 81, 15));
            gakunoariRadioButton.setMessage("gkmgnunu.label.gakunoari");
            // FLAG_ON marks "yes"; the paired "no" button carries FLAG_OFF.
            gakunoariRadioButton.setValue(KubunCommon.FLAG_ON.getValue());
        }

        return gakunoariRadioButton;
    }

    /**
     * 学納なし
     */
    protected KubunRadioButton getGakunonasiRadioButton() {
        if (gakunonasiRadioButton == null) {
            gakunonasiRadioButton = new KubunRadioButton();
            gakunonasiRadioButton.setBounds(new Rectangle(127, 3, 81, 15));
            gakunonasiRadioButton.setMessage("gkmgnunu.label.gakunonasi");
            gakunonasiRadioButton.setValue(KubunCommon.FLAG_OFF.getValue());
            // "No" starts selected, in line with the FLAG_OFF default that mappingFromResponse
            // writes for a null gakuno.
            gakunonasiRadioButton.setSelected(true);
        }

        return gakunonasiRadioButton;
    }

    /**
     * 学生有無ラベルを取得します。
     * 
     * @return 学生有無ラベル
     */
    protected CItemLabel getGakseItemLabel() {
        if (gakseItemLabel == null) {
            gakseItemLabel = new CItemLabel();
            gakseItemLabel.setBounds(new Rectangle(9, 222, 141, 21));
            gakseItemLabel.setMessage("gkmgnunu.ilabel.gakse");
        }

        return gakseItemLabel;
    }

    /**
     * 学生有無を取得します。
     * 
     * @return 学生有無
     */
    protected ExclusiveButtonGroupPanel getGakseButtonGroupPanel() {
        if (gakseButtonGroupPanel == null) {
            gakseButtonGroupPanel = new ExclusiveButtonGroupPanel();
            gakseButtonGroupPanel.setBounds(new Rectangle(156, 222, 256, 21));
            gakseButtonGroupPanel.add(getGakseariRadioButton());
            gakseButtonGroupPanel.add(getGaksenasiRadioButton());
            // Same layout and value pair as the fees group, but mapped as "gakse".
            gakseButtonGroupPanel.setMappingPropertyName("gakse");
            gakseButtonGroupPanel.setInputRequired(true);
        }

        return gakseButtonGroupPanel;
    }

    /**
     * 学生あり
     */
    protected KubunRadioButton getGakseariRadioButton() {
        if (gakseariRadioButton == null) {
            gakseariRadioButton = new KubunRadioButton();
            gakseariRadioButton.setBounds(new Rectangle(16, 3, 81, 15));
            gakseariRadioButton.setMessage("gkmgnunu.label.gakseari");
            // FLAG_ON marks "yes" here, matching the fees group's "yes" button.
            gakseariRadioButton.setValue(KubunCommon.FLAG_ON.getValue());
        }

        return gakseariRadioButton;
    }

    /**
     * 学生なし
     */
    protected KubunRadioButton getGaksenasiRadioButton() {
        if (gaksenasiRadioButton == null) {
            gaksenasiRadioButton = new KubunRadioButton();
            gaksenasiRadioButton.setBounds(new Rectangle(127, 3, 81, 15));
            gaksenasiRadioButton.setMessage("gkmgnunu.label.gaksenasi");
            gaksenasiRadioButton.setValue(KubunCommon.FLAG_OFF.getValue());
            // "No" starts selected, matching the FLAG_OFF default that mappingFromResponse writes
            // for a null gakse.
            gaksenasiRadioButton.setSelected(true);
        }

        return gaksenasiRadioButton;
    }

    /**
     * 和暦／西暦種別を取得します。
     * 
     * @return 和暦／西暦種別
     */
    protected DateUtil.EraType getEraType() {
        // Looks up the era setting stored under KubunCommon.UNYOU_GAKUNOU. Within this class it is
        // called only from getNyusinenSpinnerPanel.
        return ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU);
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Passes every direct child, labels included, and casts the result to T without a check.
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
    	// The cast throws ClassCastException if the response is not a GkmgNunuBean. The defaults
    	// below are written into the caller's bean itself.
    	GkmgNunuBean bean = (GkmgNunuBean) response;
    	// Only the four radio-group properties get defaults. Counts, year and combo-box codes go
    	// to mapping as they are. For example, a bean whose gakuno is null leaves this block
    	// holding FLAG_OFF, the value of the "no" button.
    	if (bean.getSexshoki() == null) {
    		bean.setSexshoki(KubunCommon.SEX_MAN.getValue());
    	}
    	if (bean.getSignnam() == null) {
    		bean.setSignnam(KubunCommon.HYOUJI_YES.getValue());
    	}
    	if (bean.getGakuno() == null) {
    		bean.setGakuno(KubunCommon.FLAG_OFF.getValue());
    	}
    	if (bean.getGakse() == null) {
    		bean.setGakse(KubunCommon.FLAG_OFF.getValue());
    	}
        // The defaults must be set before this call so the components receive them. The result of
        // this call is ignored, and the same response object is returned.
        SwingUtil.mappingComponentsFromResponse(response, getComponents());
        return response;
    }

    /**
     * {@inheritDoc}
     */
    public boolean verify(MessageViewer messageViewer) {
        // Checks all direct children through SwingUtil and returns its result unchanged.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

}
