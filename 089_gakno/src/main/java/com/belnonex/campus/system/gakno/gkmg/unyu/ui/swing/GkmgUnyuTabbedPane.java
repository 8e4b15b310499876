/*
 * Builds a single-tab Swing form for operation conditions: an era-type combo box, two integer
 * spinners, ten code checkboxes in a bordered two-row grid, and two ASCII conversion checkboxes in
 * a second bordered panel. Each component is created lazily by its getter on first call and cached
 * in its field, so the constructor's one call to initialize builds the whole tree through
 * getUnyouPanel. Each input carries a mapping property name equal to a GkmgUnyuBean property. The
 * two mapping methods copy values between this pane's components and a request or response through
 * SwingUtil.
 */
package com.belnonex.campus.system.gakno.gkmg.unyu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

/**
 * <pre>
 * 工程マスタチェックリスト実行
 * </pre>
 */
public class GkmgUnyuTabbedPane extends CTabbedPane
        implements RequestMapper, ResponseMapper {

    private static final long serialVersionUID = -8277626289911063943L;

    //**************************************************
    // GUI定義
    //**************************************************
    /** 運用条件パネル */
    private CTabPanel unyouPanel;

    /** 元号区分項目ラベル */
    private CItemLabel eratypeknItemLabel;

    /** 元号区分コンボボックス */
    private KubunComboBox eratypeknComboBox;

    /** 検索注文件数項目ラベル */
    private CItemLabel findcountItemLabel;

    /** 検索注文件数スピナー */
    private NumberIntegerSpinner findcountSpinner;

    /** 最大表示件数項目ラベル */
    private CItemLabel maxcountItemLabel;

    /** 最大表示件数スピナー */
    private NumberIntegerSpinner maxcountSpinner;

    /** 学の工区分項目ラベル */
    private CItemLabel gaknoeknItemLabel;

    /** 学の工区分選択ボーダーパネル */
    private CPanel gaknoeknBorderPanel;

    /** 学の工区分01チェックボックス */
    private CCheckBox gaknoekn01CheckBox;

    /** 学の工区分02チェックボックス */
    private CCheckBox gaknoekn02CheckBox;

    /** 学の工区分03チェックボックス */
    private CCheckBox gaknoekn03CheckBox;

    /** 学の工区分04チェックボックス */
    private CCheckBox gaknoekn04CheckBox;

    /** 学の工区分05チェックボックス */
    private CCheckBox gaknoekn05CheckBox;

    /** 学の工区分06チェックボックス */
    private CCheckBox gaknoekn06CheckBox;

    /** 学の工区分07チェックボックス */
    private CCheckBox gaknoekn07CheckBox;

    /** 学の工区分08チェックボックス */
    private CCheckBox gaknoekn08CheckBox;

    /** 学の工区分09チェックボックス */
    private CCheckBox gaknoekn09CheckBox;

    /** 学の工区分10チェックボックス */
    private CCheckBox gaknoekn10CheckBox;

    /** AsciiNo変換設定項目ラベル */
    private CItemLabel asciicnvItemLabel;

    /** AsciiNo変換選択ボーダーパネル */
    private CPanel asciicnvBorderPanel;

    /** ASCIINO変換チェックボックス */
    private CCheckBox asciinofCheckBox;

    /** ASCII特殊文字変換チェックボックス */
    private CCheckBox asciikzfCheckBox;

    /**
     * コンストラクタです。
     */
    public GkmgUnyuTabbedPane() {
        // initialize adds the single tab and registers the combo box and both spinners for input
        // checking. It calls getUnyouPanel twice, and the lazy getter makes both calls receive the
        // same panel.
        initialize();
    }

    /**
     * 初期化します。
     */
    protected void initialize() {
        // 運用条件タブ
        addTab(MessageManager.getMessage("gkmgunyu.tabtitle.unyoujoken", new Object[0]), getUnyouPanel());

        // 入力チェック対象を追加
        addInputCheckedComponents(getUnyouPanel(),
                new JComponent[]{getEratypeknComboBox(),
                getFindcountSpinner(),
                getMaxcountSpinner()});
    }

    /**
     * 運用条件パネルを返します。
     * 
     * @return 運用条件パネル
     */
    protected CTabPanel getUnyouPanel() {
        // The null check makes this the only place the panel is created, so the tab and the
        // input-check registration in initialize refer to one instance.
        if (unyouPanel == null) {
            unyouPanel = new CTabPanel();
            // Each getter called here builds its component on first use, so this one block creates
            // every label, input and nested checkbox on the tab.
            unyouPanel.add(getEratypeknItemLabel());
            unyouPanel.add(getEratypeknComboBox());
            unyouPanel.add(getFindcountItemLabel());
            unyouPanel.add(getFindcountSpinner());
            unyouPanel.add(getMaxcountItemLabel());
            unyouPanel.add(getMaxcountSpinner());
            unyouPanel.add(getGaknoeknItemLabel());
            unyouPanel.add(getGaknoeknBorderPanel());
            unyouPanel.add(getAsciicnvItemLabel());
            unyouPanel.add(getAsciicnvBorderPanel());
        }

        return unyouPanel;
    }

    /**
     * 元号区分項目ラベルを返します。
     * 
     * @return 元号区分項目ラベル
     */
    protected CItemLabel getEratypeknItemLabel() {
        if (eratypeknItemLabel == null) {
            eratypeknItemLabel = new CItemLabel();
            // Labels form a column at x 6, with rows at y 6, 33, 60, 87 and 138. Each input starts
            // at x 93 on its label's row.
            eratypeknItemLabel.setLocation(6, 6);
            eratypeknItemLabel.setMessage("gkmgunyu.ilabel.eratypekn");
        }

        return eratypeknItemLabel;
    }

    /**
     * 元号区分コンボボックスを返します。
     * 
     * @return 元号区分コンボボックス
     */
    protected KubunComboBox getEratypeknComboBox() {
        if (eratypeknComboBox == null) {
            eratypeknComboBox = new KubunComboBox();
            // Placed at (93,6), on the same row as its label at (6,6). It is 201 wide, the same
            // width later given to the ASCII border panel.
            eratypeknComboBox.setBounds(new Rectangle(93, 6, 201, 21));
            // Marked required, and this combo box is one of the three components initialize
            // registers for input checking.
            eratypeknComboBox.setInputRequired(true);
            // "eratypekn" equals GkmgUnyuBean's eratypekn property, which is how the mapping
            // methods pair this box with the bean, so the two names must change together.
            eratypeknComboBox.setMappingPropertyName("eratypekn");
            // The component name comes from the label's text. The label is read through its
            // getter, so it exists and has had setMessage applied before its text is taken. Both
            // spinners follow the same pattern.
            eratypeknComboBox.setName(getEratypeknItemLabel().getText());
            // The list starts with an empty entry even though the field is marked required.
            eratypeknComboBox.setDisplayFirstEmptyItem(true);
            eratypeknComboBox.setDisplayTypeDirectly(KubunDisplayType.NAME);
            // The filter keeps only ERATYPE_JAPANESE and ERATYPE_CHRISTIAN from the ERATYPE
            // category. Any other era type returns false and is not offered.
            eratypeknComboBox.setKubunCategory(KubunCommonCategory.ERATYPE, new Filter<Kubun>() {
                @Override
                public boolean accept(Kubun obj) {
                    // The cast assumes every Kubun in the ERATYPE category is a KubunCommon. Any
                    // other subtype would throw ClassCastException inside the filter.
                    KubunCommon eratypekn = (KubunCommon)obj;

                    // 和暦、キリスト教のみ表示
                    if (!(eratypekn.equals(KubunCommon.ERATYPE_JAPANESE)
                            || eratypekn.equals(KubunCommon.ERATYPE_CHRISTIAN))) {
                        // Rejects the value when it equals neither of the two accepted constants.
                        return false;
                    }

                    return true;
                }
            });
        }

        return eratypeknComboBox;
    }

    /**
     * 検索注文件数項目ラベルを返します。
     * 
     * @return 検索注文件数項目ラベル
     */
    protected CItemLabel getFindcountItemLabel() {
        if (findcountItemLabel == null) {
            findcountItemLabel = new CItemLabel();
            findcountItemLabel.setLocation(6, 33);
            findcountItemLabel.setMessage("gkmgunyu.ilabel.findcount");
        }

        return findcountItemLabel;
    }

    /**
     * 検索注文件数スピナーを返します。
     * 
     * @return 検索注文件数スピナー
     */
    protected NumberIntegerSpinner getFindcountSpinner() {
        if (findcountSpinner == null) {
            // Built with the same constructor arguments as maxcountSpinner, so the two counts are
            // configured alike and should be changed together.
            findcountSpinner = new NumberIntegerSpinner(null, 1, 99999, 1);
            // setBounds first places the spinner at (93,6), on top of the combo box. The
            // setLocation call that follows moves it to (93,33), its label's row, and keeps the
            // 55x21 size. Without that call the spinner would stay on the era-type row.
            findcountSpinner.setBounds(new Rectangle(93, 6, 55, 21));
            findcountSpinner.setLocation(93, 33);
            findcountSpinner.setMappingPropertyName("findcount");
            // Required, and registered for input checking in initialize.
            findcountSpinner.setInputRequired(true);
            findcountSpinner.setName(getFindcountItemLabel().getText());
        }

        return findcountSpinner;
    }

    /**
     * 最大表示件数項目ラベルを返します。
     * 
     * @return 最大表示件数項目ラベル
     */
    protected CItemLabel getMaxcountItemLabel() {
        if (maxcountItemLabel == null) {
            maxcountItemLabel = new CItemLabel();
            maxcountItemLabel.setLocation(6, 60);
            maxcountItemLabel.setMessage("gkmgunyu.ilabel.maxcount");
        }

        return maxcountItemLabel;
    }

    /**
     * 最大表示件数スピナーを返します。
     * 
     * @return 最大表示件数スピナー
     */
    protected NumberIntegerSpinner getMaxcountSpinner() {
        if (maxcountSpinner == null) {
            maxcountSpinner = new NumberIntegerSpinner(null, 1, 99999, 1);
            // A single setBounds places it at (93,60), beside its label at (6,60).
            maxcountSpinner.setBounds(new Rectangle(93, 60, 55, 21));
            // "maxcount" equals the bean property of the same name that the mapping methods read
            // and write.
            maxcountSpinner.setMappingPropertyName("maxcount");
            maxcountSpinner.setInputRequired(true);
            maxcountSpinner.setName(getMaxcountItemLabel().getText());
        }

        return maxcountSpinner;
    }

    /**
     * 学の工区分項目ラベルを返します。
     * 
     * @return 学の工区分項目ラベル
     */
    protected CItemLabel getGaknoeknItemLabel() {
        if (gaknoeknItemLabel == null) {
            gaknoeknItemLabel = new CItemLabel();
            // y 87 is the top row of the code grid. The grid panel is 45 high, so the next label
            // starts at 138 = 87 + 45 + 6.
            gaknoeknItemLabel.setLocation(6, 87);
            gaknoeknItemLabel.setMessage("gkmgunyu.ilabel.gaknoekn");
        }

        return gaknoeknItemLabel;
    }

    /**
     * 学の工区分選択ボーダーパネルを返します。
     * 
     * @return 学の工区分選択ボーダーパネル
     */
    protected CPanel getGaknoeknBorderPanel() {
        if (gaknoeknBorderPanel == null) {
            gaknoeknBorderPanel = new CPanel();

            // 372 by 45 holds two rows of five checkboxes. The rows sit at y 1 and y 23 and are
            // each 21 high, so the lower row ends at 44, inside the 45-pixel height.
            gaknoeknBorderPanel.setBounds(new Rectangle(93, 87, 372, 45));
            // A gray line border groups the ten boxes under the single item label to its left.
            gaknoeknBorderPanel.setBorder(BorderFactory.createLineBorder(Color.gray));

            // Each getter creates its checkbox on first use and adds it here. A Swing component
            // has only one parent, so adding a box to another container would remove it from this
            // panel.
            gaknoeknBorderPanel.add(getGaknoekn01CheckBox());
            gaknoeknBorderPanel.add(getGaknoekn02CheckBox());
            gaknoeknBorderPanel.add(getGaknoekn03CheckBox());
            gaknoeknBorderPanel.add(getGaknoekn04CheckBox());
            gaknoeknBorderPanel.add(getGaknoekn05CheckBox());
            gaknoeknBorderPanel.add(getGaknoekn06CheckBox());
            gaknoeknBorderPanel.add(getGaknoekn07CheckBox());
            gaknoeknBorderPanel.add(getGaknoekn08CheckBox());
            gaknoeknBorderPanel.add(getGaknoekn09CheckBox());
            gaknoeknBorderPanel.add(getGaknoekn10CheckBox());
        }

        return gaknoeknBorderPanel;
    }

    /**
     * 学の工区分01チェックボックスを返します。
     * 
     * @return 学の工区分01チェックボックス
     */
    protected CCheckBox getGaknoekn01CheckBox() {
        if (gaknoekn01CheckBox == null) {
            gaknoekn01CheckBox = new CCheckBox();
            // The columns sit at x 2, 76, 150, 224 and 298, stepping by the 74-pixel width. The
            // fifth column, holding 05 and 10, is 73 wide, so it ends at 371, inside the 372-wide
            // panel.
            gaknoekn01CheckBox.setBounds(new Rectangle(2, 1, 74, 21));
            gaknoekn01CheckBox.setMappingPropertyName("gaknoekn01");
            // The mapped String property receives KubunHojin.TAIHTIKN_YES's value when the box is
            // checked and TAIHTIKN_NO's when it is unchecked, not a boolean. Every checkbox on
            // this tab uses this same pair.
            gaknoekn01CheckBox.setCheckedValue(KubunHojin.TAIHTIKN_YES.getValue());
            gaknoekn01CheckBox.setUncheckedValue(KubunHojin.TAIHTIKN_NO.getValue());
            gaknoekn01CheckBox.setMessage("gkmgunyu.label.gaknoekn01");
        }

        return gaknoekn01CheckBox;
    }

    /**
     * 学の工区分02チェックボックスを返します。
     * 
     * @return 学の工区分02チェックボックス
     */
    protected CCheckBox getGaknoekn02CheckBox() {
        if (gaknoekn02CheckBox == null) {
            gaknoekn02CheckBox = new CCheckBox();
            // Second column: x 76 = 2 + 74.
            gaknoekn02CheckBox.setBounds(new Rectangle(76, 1, 74, 21));
            gaknoekn02CheckBox.setMappingPropertyName("gaknoekn02");
            gaknoekn02CheckBox.setCheckedValue(KubunHojin.TAIHTIKN_YES.getValue());
            gaknoekn02CheckBox.setUncheckedValue(KubunHojin.TAIHTIKN_NO.getValue());
            gaknoekn02CheckBox.setMessage("gkmgunyu.label.gaknoekn02");
        }

        return gaknoekn02CheckBox;
    }

    /**
     * 学の工区分03チェックボックスを返します。
     * 
     * @return 学の工区分03チェックボックス
     */
    protected CCheckBox getGaknoekn03CheckBox() {
        if (gaknoekn03CheckBox == null) {
            gaknoekn03CheckBox = new CCheckBox();
            gaknoekn03CheckBox.setBounds(new Rectangle(150, 1, 74, 21));
            gaknoekn03CheckBox.setMappingPropertyName("gaknoekn03");
            gaknoekn03CheckBox.setCheckedValue(KubunHojin.TAIHTIKN_YES.getValue());
            gaknoekn03CheckBox.setUncheckedValue(KubunHojin.TAIHTIKN_NO.getValue());
            gaknoekn03CheckBox.setMessage("gkmgunyu.label.gaknoekn03");
        }

        return gaknoekn03CheckBox;
    }

    /**
     * 学の工区分04チェックボックスを返します。
     * 
     * @return 学の工区分04チェックボックス
     */
    protected CCheckBox getGaknoekn04CheckBox() {
        if (gaknoekn04CheckBox == null) {
            gaknoekn04CheckBox = new CCheckBox();
            gaknoekn04CheckBox.setBounds(new Rectangle(224, 1, 74, 21));
            gaknoekn04CheckBox.setMappingPropertyName("gaknoekn04");
            gaknoekn04CheckBox.setCheckedValue(KubunHojin.TAIHTIKN_YES.getValue());
            gaknoekn04CheckBox.setUncheckedValue(KubunHojin.TAIHTIKN_NO.getValue());
            gaknoekn04CheckBox.setMessage("gkmgunyu.label.gaknoekn04");
        }

        return gaknoekn04CheckBox;
    }

    /**
     * 学の工区分05チェックボックスを返します。
     * 
     * @return 学の工区分05チェックボックス
     */
    protected CCheckBox getGaknoekn05CheckBox() {
        if (gaknoekn05CheckBox == null) {
            gaknoekn05CheckBox = new CCheckBox();
            // The fifth column is one pixel narrower than the others, so it fits inside the border
            // panel's 372 width.
            gaknoekn05CheckBox.setBounds(new Rectangle(298, 1, 73, 21));
            gaknoekn05CheckBox.setMappingPropertyName("gaknoekn05");
            gaknoekn05CheckBox.setCheckedValue(KubunHojin.TAIHTIKN_YES.getValue());
            gaknoekn05CheckBox.setUncheckedValue(KubunHojin.TAIHTIKN_NO.getValue());
            gaknoekn05CheckBox.setMessage("gkmgunyu.label.gaknoekn05");
        }

        return gaknoekn05CheckBox;
    }

    /**
     * 学の工区分06チェックボックスを返します。
     * 
     * @return 学の工区分06チェックボックス
     */
    protected CCheckBox getGaknoekn06CheckBox() {
        if (gaknoekn06CheckBox == null) {
            gaknoekn06CheckBox = new CCheckBox();
            // The second row starts at y 23, one pixel below the first row's bottom at 1 + 21 =
            // 22.
            gaknoekn06CheckBox.setBounds(new Rectangle(2, 23, 74, 21));
            gaknoekn06CheckBox.setMappingPropertyName("gaknoekn06");
            gaknoekn06CheckBox.setCheckedValue(KubunHojin.TAIHTIKN_YES.getValue());
            gaknoekn06CheckBox.setUncheckedValue(KubunHojin.TAIHTIKN_NO.getValue());
            gaknoekn06CheckBox.setMessage("gkmgunyu.label.gaknoekn06");
        }

        return gaknoekn06CheckBox;
    }

    /**
     * 学の工区分07チェックボックスを返します。
     * 
     * @return 学の工区分07チェックボックス
     */
    protected CCheckBox getGaknoekn07CheckBox() {
        if (gaknoekn07CheckBox == null) {
            gaknoekn07CheckBox = new CCheckBox();
            gaknoekn07CheckBox.setBounds(new Rectangle(76, 23, 74, 21));
            // Same values and mapping as the other boxes. Only the setter order differs here.
            gaknoekn07CheckBox.setCheckedValue(KubunHojin.TAIHTIKN_YES.getValue());
            gaknoekn07CheckBox.setUncheckedValue(KubunHojin.TAIHTIKN_NO.getValue());
            gaknoekn07CheckBox.setMappingPropertyName("gaknoekn07");
            gaknoekn07CheckBox.setMessage("gkmgunyu.label.gaknoekn07");
        }

        return gaknoekn07CheckBox;
    }

    /**
     * 学の工区分08チェックボックスを返します。
     * 
     * @return 学の工区分08チェックボックス
     */
    protected CCheckBox getGaknoekn08CheckBox() {
        if (gaknoekn08CheckBox == null) {
            gaknoekn08CheckBox = new CCheckBox();
            gaknoekn08CheckBox.setBounds(new Rectangle(150, 23, 74, 21));
            gaknoekn08CheckBox.setMappingPropertyName("gaknoekn08");
            gaknoekn08CheckBox.setCheckedValue(KubunHojin.TAIHTIKN_YES.getValue());
            gaknoekn08CheckBox.setUncheckedValue(KubunHojin.TAIHTIKN_NO.getValue());
            gaknoekn08CheckBox.setMessage("gkmgunyu.label.gaknoekn08");
        }

        return gaknoekn08CheckBox;
    }

    /**
     * 学の工区分09チェックボックスを返します。
     * 
     * @return 学の工区分09チェックボックス
     */
    protected CCheckBox getGaknoekn09CheckBox() {
        if (gaknoekn09CheckBox == null) {
            gaknoekn09CheckBox = new CCheckBox();
            gaknoekn09CheckBox.setBounds(new Rectangle(224, 23, 74, 21));
            gaknoekn09CheckBox.setMappingPropertyName("gaknoekn09");
            gaknoekn09CheckBox.setCheckedValue(KubunHojin.TAIHTIKN_YES.getValue());
            gaknoekn09CheckBox.setUncheckedValue(KubunHojin.TAIHTIKN_NO.getValue());
            gaknoekn09CheckBox.setMessage("gkmgunyu.label.gaknoekn09");
        }

        return gaknoekn09CheckBox;
    }

    /**
     * 学の工区分10チェックボックスを返します。
     * 
     * @return 学の工区分10チェックボックス
     */
    protected CCheckBox getGaknoekn10CheckBox() {
        if (gaknoekn10CheckBox == null) {
            gaknoekn10CheckBox = new CCheckBox();
            // Last cell: 298 + 73 = 371, still within the 372-wide panel.
            gaknoekn10CheckBox.setBounds(new Rectangle(298, 23, 73, 21));
            gaknoekn10CheckBox.setMappingPropertyName("gaknoekn10");
            gaknoekn10CheckBox.setCheckedValue(KubunHojin.TAIHTIKN_YES.getValue());
            gaknoekn10CheckBox.setUncheckedValue(KubunHojin.TAIHTIKN_NO.getValue());
            gaknoekn10CheckBox.setMessage("gkmgunyu.label.gaknoekn10");
        }

        return gaknoekn10CheckBox;
    }

    /**
     * AsciiNo変換項目ラベルを返します。
     * 
     * @return AsciiNo変換項目ラベル
     */
    protected CItemLabel getAsciicnvItemLabel() {
        if (asciicnvItemLabel == null) {
            asciicnvItemLabel = new CItemLabel();
            // y 138 follows the code grid: 87 + 45 + 6.
            asciicnvItemLabel.setLocation(6, 138);
            asciicnvItemLabel.setMessage("gkmgunyu.ilabel.asciicnv");
        }

        return asciicnvItemLabel;
    }

    /**
     * AsciiNo変換選択ボーダーパネルを返します。
     * 
     * @return AsciiNo変換選択ボーダーパネル
     */
    protected CPanel getAsciicnvBorderPanel() {
        if (asciicnvBorderPanel == null) {
            asciicnvBorderPanel = new CPanel();
            // Setting location and size separately gives bounds of (93,138,201,21), matching the
            // combo box width. The checkboxes inside are 15 high at y 3, so they end at 18, inside
            // the 21-pixel height.
            asciicnvBorderPanel.setLocation(new Point(93, 138));
            asciicnvBorderPanel.setSize(new Dimension(201, 21));
            asciicnvBorderPanel.setBorder(BorderFactory.createLineBorder(Color.gray));
            asciicnvBorderPanel.add(getAsciinofCheckBox());
            asciicnvBorderPanel.add(getAsciikzfCheckBox());
        }

        return asciicnvBorderPanel;
    }

    /**
     * ASCIINO変換チェックボックスを返します。
     * 
     * @return ASCIINO変換チェックボックス
     */
    protected CCheckBox getAsciinofCheckBox() {
        if (asciinofCheckBox == null) {
            asciinofCheckBox = new CCheckBox();
            // x comes from HJConst.TOGGLEBUTTON_X and the width from TOGGLEBUTTON_WIDTH_12.
            // asciikzfCheckBox uses the same y, height and width constant and differs only in its
            // x constant, so changing the width constant resizes both boxes.
            asciinofCheckBox.setBounds(
                    new Rectangle(
                            HJConst.TOGGLEBUTTON_X.getIntValue(),
                            3,
                            HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(),
                            15));
            // "asciinof" equals the GkmgUnyuBean property, so the bean's asciinof field receives
            // this box's YES or NO value.
            asciinofCheckBox.setMappingPropertyName("asciinof");
            asciinofCheckBox.setMessage("gkmgunyu.label.asciinof");
            asciinofCheckBox.setCheckedValue(KubunHojin.TAIHTIKN_YES.getValue());
            asciinofCheckBox.setUncheckedValue(KubunHojin.TAIHTIKN_NO.getValue());
        }

        return asciinofCheckBox;
    }

    /**
     * ASCII特殊文字変換チェックボックスを返します。
     * 
     * @return ASCII特殊文字変換チェックボックス
     */
    protected CCheckBox getAsciikzfCheckBox() {
        if (asciikzfCheckBox == null) {
            asciikzfCheckBox = new CCheckBox();
            // Its x is taken from TOGGLEBUTTON_X2_12 instead of TOGGLEBUTTON_X. This is the only
            // difference in placement from asciinofCheckBox.
            asciikzfCheckBox.setBounds(
                    new Rectangle(
                            HJConst.TOGGLEBUTTON_X2_12.getIntValue(),
                            3,
                            HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(),
                            15));
            // "asciikzf" pairs this box with the bean's asciikzf property.
            asciikzfCheckBox.setMappingPropertyName("asciikzf");
            asciikzfCheckBox.setMessage("gkmgunyu.label.asciikzf");
            asciikzfCheckBox.setCheckedValue(KubunHojin.TAIHTIKN_YES.getValue());
            asciikzfCheckBox.setUncheckedValue(KubunHojin.TAIHTIKN_NO.getValue());
        }

        return asciikzfCheckBox;
    }

    /**
     * 運用条件部をリクエストにマッピングします。
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Passes this tabbed pane's own components to SwingUtil. The mapping property names given
        // to the inputs above (eratypekn, findcount, maxcount, gaknoekn01 to gaknoekn10, asciinof,
        // asciikzf) are the bean property names this copy relies on.
        SwingUtil.mappingComponentsToRequest(request, getComponents());

        // Returns the same object it was given, so a caller can chain the call.
        return request;
    }

    /**
     * レスポンスを運用条件部にマッピングします。
     * @param response
     *            レスポンス
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The reverse of mappingToRequest: it fills the components from the response's properties
        // under the same mapping names and returns the response object unchanged in identity.
        SwingUtil.mappingComponentsFromResponse(response, getComponents());

        return response;
    }
}
