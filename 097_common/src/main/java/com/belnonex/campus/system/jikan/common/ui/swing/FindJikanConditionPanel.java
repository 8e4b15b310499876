/*
 * Builds the search-condition form for class time tables from four absolutely positioned blocks:
 * basic info (year, period code, course code, course name), staff, course details (department and
 * class-form combos) and the time-table grid. Each child is created lazily by its getter on the
 * first call and cached in a field, so the getters can run in any order and keep returning the
 * same component. The constructor calls initialize(), which calls every block getter once. The
 * default year comes from the user's environment setting, falling back to the current nendo.
 */
package com.belnonex.campus.system.jikan.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.JknwrPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.KougicdVariousPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.SsktantoPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 授業時間割抽出条件パネル
 */
public class FindJikanConditionPanel extends CPanel {

    private static final long serialVersionUID = -1667908507186796709L;

    /**
     * This key is looked up under KubunCommon.UNYOU_JIKANWARI in the user environment to get the
     * default year.
     */
    private static final String RISYUNEN_KEY = "risyunen";

    /**
     * Holds the basic block; the locations of its children are relative to this panel, not to the
     * form.
     */
    private CPanel jikanBaseFindPanel;

    private CItemLabel risyunenItemLabel;

    // (必須)
    private RisyunenPanel risyunenPanel;

    private CItemLabel kougicdItemLabel;

    /**
     * For ExFindJikanConditionPanel instances this field stays null, because the overriding getter
     * keeps its panel in the subclass's own field. Code here should therefore go through
     * getKougicdVariousPanel(), not this field.
     */
    private KougicdVariousPanel kougicdVariousPanel;

    private CItemLabel kkikancdItemLabel;

    private CodeComboBox kkikancdComboBox;

    private MultiSearchFieldPanel rsunamSearchFieldPanel;

    /**
     * Like kougicdVariousPanel, this stays null when a subclass overrides getSsktantoPanel, so it
     * is reached through the getter.
     */
    private SsktantoPanel ssktantoPanel;

    private CPanel koguSyosaiPanel;

    private CItemLabel kaisyocdItemLabel;

    private CodeComboBox kaisyoComboBox;

    private CItemLabel jyukeicdItemLabel;

    private CodeComboBox jyukeiComboBox;

    private JknwrPanel jikanwariPanel;

    /**
     * コンストラクタです。
     */
    public FindJikanConditionPanel() {
        super();
        // The constructor calls the overridable initialize(), so subclass overrides of it and of
        // the getters run before the subclass's field initializers. A subclass field initializer
        // would then overwrite whatever those overrides stored.
        initialize();
    }

    /**
     * 初期化処理
     */
    protected void initialize() {
        // The blocks stack vertically: the base block at y=6 with height 73 ends at 79, and staff
        // at y=84 with height 44 ends at 128. The details block at y=135 sits beside the grid at
        // x=319, which is 9 + 304 plus a 6-pixel gap.
        add(getJikanBaseFindPanel());

        add(getSsktantoPanel());

        add(getKoguSyosaiPanel());

        add(getJikanwariPanel());
    }

    /**
     * 時間割基本抽出パネル
     * 
     * @return 時間割基本抽出パネル
     */
    public CPanel getJikanBaseFindPanel() {
        if (jikanBaseFindPanel == null) {
            jikanBaseFindPanel = new CPanel();
            jikanBaseFindPanel.setLocation(new Point(9, 6));
            jikanBaseFindPanel.setSize(new Dimension(924, 73));
            jikanBaseFindPanel.setPreferredSize(new Dimension(1, 1));
            jikanBaseFindPanel.setTitleLetterMessage("jgyodysu.title.basicInfo");
            jikanBaseFindPanel.add(getRisyunenItemLabel(), null);
            jikanBaseFindPanel.add(getRisyunenPanel(), null);
            jikanBaseFindPanel.add(getKkikancdItemLabel(), null);
            jikanBaseFindPanel.add(getKkikancdComboBox(), null);
            jikanBaseFindPanel.add(getKougicdItemLabel(), null);
            jikanBaseFindPanel.add(getKougicdVariousPanel(), null);
            jikanBaseFindPanel.add(getRsunamSearchFieldPanel(), null);
        }
        return jikanBaseFindPanel;
    }

    /**
     * 履修年度ラベルを返します。
     * 
     * @return 履修年度ラベル
     */
    public CItemLabel getRisyunenItemLabel() {
        if (risyunenItemLabel == null) {
            risyunenItemLabel = new CItemLabel();
            risyunenItemLabel.setMessage("jgyodysu.label.risyunen");
            // In both blocks, labels sit at x=6 and their fields start near x=91; the first row is
            // at y=15 and the second at y=42.
            risyunenItemLabel.setLocation(new Point(6, 15));
        }
        return risyunenItemLabel;
    }

    /**
     * 履修年度パネルを返します
     * @return 履修年度パネル
     */
    public RisyunenPanel getRisyunenPanel() {
        if (risyunenPanel == null) {
            risyunenPanel = new RisyunenPanel();
            risyunenPanel.setLocation(new Point(92, 15));
            risyunenPanel.setSize(new Dimension(152, 21));
            risyunenPanel.setInputRequired(true);
            // The default year comes from getUnyounenByUnyouJikan(), which a subclass may
            // override; it is evaluated only once, when this panel is first built.
            risyunenPanel.setDefaultRisyunen(getUnyounenByUnyouJikan());
        }
        return risyunenPanel;
    }

    /**
     * 講義期間コードラベルを返します。
     * 
     * @return 講義期間コードラベル
     */
    public CItemLabel getKkikancdItemLabel() {
        if (kkikancdItemLabel == null) {
            kkikancdItemLabel = new CItemLabel();
            kkikancdItemLabel.setLocation(new Point(6, 42));
            kkikancdItemLabel.setMessage("jgyodysu.label.kkikancd");
        }
        return kkikancdItemLabel;
    }

    /**
     * 講義期間コードコンボボックスを返します。
     * 
     * @return 講義期間コードコンボボックス
     */
    public CodeComboBox getKkikancdComboBox() {
        if (kkikancdComboBox == null) {
            // Each code combo maps to one request property and lists the codes of one KubunKyomu
            // category. The three combos differ only in position, property and category.
            kkikancdComboBox = new CodeComboBox();
            kkikancdComboBox.setLocation(new Point(91, 42));
            kkikancdComboBox.setSize(new Dimension(201, 21));
            kkikancdComboBox.setMappingToPropertyName("kkikancd");
            kkikancdComboBox.setCodeCategory(KubunKyomu.CODE_KIKAN);
            kkikancdComboBox.setDisplayFirstEmptyItem(true);
        }
        return kkikancdComboBox;
    }

    /**
     * 講義コードラベルを返します。
     * 
     * @return 講義コードラベル
     */
    public CItemLabel getKougicdItemLabel() {
        if (kougicdItemLabel == null) {
            kougicdItemLabel = new CItemLabel();
            kougicdItemLabel.setLocation(new Point(314, 15));
            kougicdItemLabel.setMessage("jgyodysu.label.kougicd");
        }
        return kougicdItemLabel;
    }

    /**
     * 講義コード複数系列パネルを返します。
     * 
     * @return 講義コード複数系列パネル
     */
    public KougicdVariousPanel getKougicdVariousPanel() {
        if (kougicdVariousPanel == null) {
            kougicdVariousPanel = new KougicdVariousPanel();
            kougicdVariousPanel.setLocation(new Point(399, 15));
            kougicdVariousPanel.setSize(new Dimension(354, 21));
            // getRisyunenPanel() creates the year panel if needed, so the year and semester read
            // here are its values at the moment this panel is created.
            kougicdVariousPanel.setRisyunen(getRisyunenPanel().getRisyunen());
            kougicdVariousPanel.setSemekikn(getRisyunenPanel().getSemekikn());
            kougicdVariousPanel.setSearchButtonVisible(false);
        }
        return kougicdVariousPanel;
    }

    /**
     * 講義名フィールドパネルを返します。
     * 
     * @return 講義名フィールドパネル
     */
    public MultiSearchFieldPanel getRsunamSearchFieldPanel() {
        if (rsunamSearchFieldPanel == null) {
            rsunamSearchFieldPanel = new MultiSearchFieldPanel();
            rsunamSearchFieldPanel.setLocation(new Point(311, 39));
            rsunamSearchFieldPanel.setMappingToPropertyName("rsunam");
            // The label and tooltip are given as message keys, like the other labels on this form.
            rsunamSearchFieldPanel.setLabelText("jgyodysu.ilabel.rsunam");
            rsunamSearchFieldPanel.setToolTipText("jgyodysu.tooltip.rsunamCRKE");
        }
        return rsunamSearchFieldPanel;
    }

    /**
     * 担当者・教員名複数系列パネルを返します。
     * 
     * @return 担当者・教員名複数系列パネル
     */
    public SsktantoPanel getSsktantoPanel() {
        if (ssktantoPanel == null) {
            // This getter creates a plain SsktantoPanel; ExFindJikanConditionPanel overrides it to
            // build an ExSsktantoPanel instead.
            ssktantoPanel = new SsktantoPanel();
            ssktantoPanel.setLocation(new Point(9, 84));
            ssktantoPanel.setSize(new Dimension(924, 44));
            ssktantoPanel.setMessage("jgyodysu.label.tantoukyouin");
        }
        return ssktantoPanel;
    }

    /**
     * 講義詳細パネルを返します。
     * 
     * @return 講義詳細パネル
     */
    public CPanel getKoguSyosaiPanel() {
        if (koguSyosaiPanel == null) {
            koguSyosaiPanel = new CPanel();
            koguSyosaiPanel.setLocation(new Point(9, 135));
            koguSyosaiPanel.setSize(new Dimension(304, 207));
            koguSyosaiPanel.setTitleLetterMessage("jgyodysu.title.syosaiInfo");
            koguSyosaiPanel.add(getKaisyocdItemLabel(), null);
            koguSyosaiPanel.add(getKaisyoComboBox(), null);
            koguSyosaiPanel.add(getJyukeicdItemLabel(), null);
            koguSyosaiPanel.add(getJyukeiComboBox(), null);
        }
        return koguSyosaiPanel;
    }

    /**
     * 開講所属コードラベルを返します。
     * 
     * @return 開講所属コードラベル
     */
    public CItemLabel getKaisyocdItemLabel() {
        if (kaisyocdItemLabel == null) {
            kaisyocdItemLabel = new CItemLabel();
            kaisyocdItemLabel.setLocation(new Point(6, 15));
            kaisyocdItemLabel.setMessage("jgyodysu.title.kaisyocd");
        }
        return kaisyocdItemLabel;
    }

    /**
     * 開講所属 CodeComboBox
     * 
     * @return 開講所属 CodeComboBox
     */
    public CodeComboBox getKaisyoComboBox() {
        if (kaisyoComboBox == null) {
            kaisyoComboBox = new CodeComboBox();
            kaisyoComboBox.setLocation(new Point(91, 15));
            kaisyoComboBox.setSize(new Dimension(201, 21));
            kaisyoComboBox.setMappingToPropertyName("kaisyocd");
            kaisyoComboBox.setCodeCategory(KubunKyomu.CODE_KAIKOSYOZOKU);
            kaisyoComboBox.setDisplayFirstEmptyItem(true);
        }
        return kaisyoComboBox;
    }

    /**
     * 授業形態コードラベルを返します。
     * 
     * @return 授業形態コードラベル
     */
    public CItemLabel getJyukeicdItemLabel() {
        if (jyukeicdItemLabel == null) {
            jyukeicdItemLabel = new CItemLabel();
            jyukeicdItemLabel.setLocation(new Point(6, 42));
            jyukeicdItemLabel.setMessage("jgyodysu.title.jyukeicd");
        }
        return jyukeicdItemLabel;
    }

    /**
     * 授業形態CodeComboBox
     * 
     * @return 授業形態CodeComboBox
     */
    public CodeComboBox getJyukeiComboBox() {
        if (jyukeiComboBox == null) {
            jyukeiComboBox = new CodeComboBox();
            jyukeiComboBox.setLocation(new Point(91, 42));
            jyukeiComboBox.setSize(new Dimension(201, 21));
            jyukeiComboBox.setMappingToPropertyName("jyukeicd");
            jyukeiComboBox.setCodeCategory(KubunKyomu.CODE_JYUGYOKEITAI);
            jyukeiComboBox.setDisplayFirstEmptyItem(true);
        }
        return jyukeiComboBox;
    }

    /**
     * 時間割パネルを返します。
     * 
     * @return 時間割パネル
     */
    public JknwrPanel getJikanwariPanel() {
        if (jikanwariPanel == null) {
            // The time-table grid is given only a position and size here; no mapping property is
            // set on it in this class.
            jikanwariPanel = new JknwrPanel();
            jikanwariPanel.setLocation(new Point(319, 135));
            jikanwariPanel.setSize(new Dimension(304, 207));
        }
        return jikanwariPanel;
    }

    /**
     * システム環境ファイルから運用時間割年度を取得します。
     * 
     * @return 運用時間割年度
     */
    protected Integer getUnyounenByUnyouJikan() {
        // Reads an Integer under section UNYOU_JIKANWARI and key risyunen, passing the nendo of
        // the current system date as the default. That default is computed on every call, even
        // when the setting exists, because Java evaluates arguments before the call.
        return UserManager.get().getEnv().getInteger(
            KubunCommon.UNYOU_JIKANWARI,
            RISYUNEN_KEY,

            Integer.valueOf(DateUtil.getNendo(DateUtil.getNowSystemDate())));
    }

}
