/*
 * Builds a fixed-layout search-condition panel of labels and inputs, creating each child lazily in
 * a protected getter and adding them all, in row order, from initialize, which the constructor
 * runs once. Each getter creates its component on the first call, sets its location, size and
 * naming, and returns that same instance on every later call. Initialize, the other getters and
 * any subclass therefore share one object per field. Each input takes its name from the text of
 * its item label, so the input getters call the label getters first; that way the label exists and
 * has its message before the text is read. mappingToRequest then copies values from the panel's
 * direct children into a caller-supplied request object through SwingUtil.
 */
package com.belnonex.campus.system.kanza.kanz.tgou.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.CampusTatemnKyositComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnCodeMultiPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.TantsynoMultiPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.TrhkskcdMultiPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 検索条件パネル（管理情報）クラス
 */
public class KanzTgouFindKanriPanel extends CPanel implements RequestMapper {

    /** SerialVersionUID */
    private static final long serialVersionUID = -5609744187453593737L;

    /** Util_課ラベル */
    private CItemLabel busyocdItemLabel = null;
    /** Util_課MultiPanel */
    private HojnCodeMultiPanel busyocdMultiPanel = null;
    /** Util_担当者ラベル */
    private CItemLabel tantsynoItemLabel = null;
    /** Util_担当者MultiPanel */
    private TantsynoMultiPanel tantsynoMultiPanel = null;
    /** Util_建物・居室コンポーネントパネル */
    private CampusTatemnKyositComPanel campusTatemnKyositComPanel = null;
    /** Util_補助金コードラベル */
    private CItemLabel hojokncdItemLabel = null;
    /** Util_補助金コードコンボボックス */
    private CodeComboBox hojokncdComboBox = null;
    /** Util_取引先コードラベル */
    private CItemLabel trhkskcdItemLabel = null;
    /** Util_取引先コードMultiPanel */
    private TrhkskcdMultiPanel trhkskcdMultiPanel = null;
    /** Util_リース資産区分ラベル */
    private CItemLabel lestsyknItemLabel = null;
    /** Util_リース資産区分コンボボックス */
    private KubunComboBox lestsyknComboBox = null;

    /** 取引先区分配列 */
    private String[] trhkskknList = new String[1];

    /**
     * コンストラクタ
     */
    public KanzTgouFindKanriPanel() {
        // initialize is called from the constructor, so every child is built and added before a
        // caller gets the panel; a subclass overriding initialize would run before its own field
        // initializers.
        initialize();
    }

    /**
     * このコンポーネントを初期化する。
     *
     */
    protected void initialize() {
        // 取引先区分配列セット
        trhkskknList[0] = KubunHojin.TRHKSKKN_GYOSY.getValue();
        // BEGIN ----------------------------------------------------------------------------------

        this.setBounds(new Rectangle(0, 0, 304, 275));
        // Preferred size is set to the same 304 by 275 as the bounds, while each child gets an
        // explicit location, and for inputs a size, in its own getter.
        this.setPreferredSize(new Dimension(304, 275));
        this.setTitleLetterMessage("kanztgou.ptitle.kanriinfo");
        // Children are added in row order, and this order also fixes the array returned by
        // getComponents(), which mappingToRequest hands to SwingUtil.
        this.add(getBusyocdItemLabel());
        this.add(getBusyocdMultiPanel());
        this.add(getTantsynoItemLabel());
        this.add(getTantsynoMultiPanel());
        this.add(getCampusTatemnKyositComPanel());
        this.add(getHojokncdItemLabel());
        this.add(getHojokncdComboBox());
        this.add(getTrhkskcdItemLabel());
        // trhkskknList[0] has already been filled at the top of initialize, which matters because
        // the trhkskcd getter passes that array to setDialogTitle when it first runs here.
        this.add(getTrhkskcdMultiPanel());
        this.add(getLestsyknItemLabel());
        this.add(getLestsyknComboBox());

        // END ------------------------------------------------------------------------------------
    }

    /**
     * 「Util_課ラベル」を取得する。
     *
     * @return 「Util_課ラベル」
     */
    protected CItemLabel getBusyocdItemLabel() {
        // BEGIN ----------------------------------------------------------------------------------

        if (busyocdItemLabel == null) {
            busyocdItemLabel = new CItemLabel();
            busyocdItemLabel.setMessage("kanztgou.ilabel.busyocds");
            // Labels sit in a column at x=6 and their inputs at x=93; rows step by 27 pixels: 15,
            // 42, then the campusTatemnKyositComPanel block at 69, then 150, 177 and 204.
            busyocdItemLabel.setLocation(new Point(6, 15));
        }
        // Later calls return the cached label, so setMessage and setLocation run only once per
        // panel.
        return busyocdItemLabel;

        // END ------------------------------------------------------------------------------------
    }

    /**
     * 「Util_課MultiPanel」を取得する。
     *
     * @return 「Util_課MultiPanel」
     */
    protected HojnCodeMultiPanel getBusyocdMultiPanel() {
        // BEGIN ----------------------------------------------------------------------------------

        if (busyocdMultiPanel == null) {
            // getBusyocdItemLabel() runs first, so the label exists with its message set; its text
            // is passed to the constructor together with KubunCommon.CODE_SYOKUINBUSYO.
            busyocdMultiPanel = new HojnCodeMultiPanel(getBusyocdItemLabel().getText(),
                KubunCommon.CODE_SYOKUINBUSYO);

            // The multi panel's comment label is switched off, as it is for the tantsyno and
            // trhkskcd multi panels.
            busyocdMultiPanel.setCommentLabelVisible(false);

            // A width of 201 starting at x=93 ends at x=294, inside the panel's 304-pixel width
            // with 10 pixels to spare; the other two multi panels use the same size.
            busyocdMultiPanel.setSize(new Dimension(201, 21));
            busyocdMultiPanel.setLocation(new Point(93, 15));
            // The mapping property name busyocds ties this component to a property of the request
            // object that mappingToRequest fills.
            busyocdMultiPanel.setMappingPropertyName("busyocds");
            // The input text field is named after the label text, so it carries the same name as
            // the visible label.
            busyocdMultiPanel.getInputTextField()
                    .setName(getBusyocdItemLabel().getText());
            // KubunCommon.UNYOU_KANZAI is also passed to setMangrKn by the tantsyno and trhkskcd
            // getters, and the same value drives era and tree setup in the other panels of this
            // package.
            busyocdMultiPanel.setMangrKn(KubunCommon.UNYOU_KANZAI);

        }
        return busyocdMultiPanel;

        // END ------------------------------------------------------------------------------------
    }

    /**
     * 「Util_担当者ラベル」を取得する。
     *
     * @return 「Util_担当者ラベル」
     */
    protected CItemLabel getTantsynoItemLabel() {
        // BEGIN ----------------------------------------------------------------------------------

        if (tantsynoItemLabel == null) {
            tantsynoItemLabel = new CItemLabel();
            tantsynoItemLabel.setMessage("kanztgou.ilabel.tantsynos");
            tantsynoItemLabel.setLocation(new Point(6, 42));
        }
        return tantsynoItemLabel;

        // END ------------------------------------------------------------------------------------
    }

    /**
     * 「Util_担当者MultiPanel」を取得する。
     *
     * @return 「Util_担当者MultiPanel」
     */
    protected TantsynoMultiPanel getTantsynoMultiPanel() {
        // BEGIN ----------------------------------------------------------------------------------

        if (tantsynoMultiPanel == null) {
            // Unlike the busyocd panel, this one is built with no constructor arguments, and this
            // getter sets no mapping property name on it.
            tantsynoMultiPanel = new TantsynoMultiPanel();

            tantsynoMultiPanel.setCommentLabelVisible(false);

            tantsynoMultiPanel.setSize(new Dimension(201, 21));
            tantsynoMultiPanel.setLocation(new Point(93, 42));
            // The label getter is called here, so the label is created if needed before its text
            // names the input field.
            tantsynoMultiPanel.getInputTextField().setName(
                getTantsynoItemLabel().getText());
            tantsynoMultiPanel.setMangrKn(KubunCommon.UNYOU_KANZAI);
        }
        return tantsynoMultiPanel;

        // END ------------------------------------------------------------------------------------
    }

    /**
     * 「Util_建物・居室コンポーネントパネル」を取得する。
     *
     * @return 「Util_建物・居室コンポーネントパネル」
     */
    protected CampusTatemnKyositComPanel getCampusTatemnKyositComPanel() {
        // BEGIN ----------------------------------------------------------------------------------
        if (campusTatemnKyositComPanel == null) {
            // Only a location is set here, so the component's size comes from
            // CampusTatemnKyositComPanel itself; the rows below resume at y=150.
            campusTatemnKyositComPanel = new CampusTatemnKyositComPanel();
            campusTatemnKyositComPanel.setLocation(new Point(6, 69));
        }
        return campusTatemnKyositComPanel;

        // END ------------------------------------------------------------------------------------
    }

    /**
     * 「Util_補助金コードラベル」を取得する。
     *
     * @return 「Util_補助金コードラベル」
     */
    protected CItemLabel getHojokncdItemLabel() {
        // BEGIN ----------------------------------------------------------------------------------

        if (hojokncdItemLabel == null) {
            hojokncdItemLabel = new CItemLabel();
            hojokncdItemLabel.setMessage("kanztgou.ilabel.hojokncd");
            // The label sits in the row at y=150, which continues the 27-pixel step after the
            // block that starts at 69.
            hojokncdItemLabel.setLocation(new Point(6, 150));
        }
        return hojokncdItemLabel;

        // END ------------------------------------------------------------------------------------
    }

    /**
     * 「Util_補助金コードコンボボックス」を取得する。
     *
     * @return 「Util_補助金コードコンボボックス」
     */
    protected CodeComboBox getHojokncdComboBox() {
        // BEGIN ----------------------------------------------------------------------------------

        if (hojokncdComboBox == null) {
            hojokncdComboBox = new CodeComboBox();
            hojokncdComboBox.setLocation(new Point(93, 150));
            // Width and height come from HJConst values, so this combo and the lestsyknComboBox
            // have the same size.
            hojokncdComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3
                    .getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            hojokncdComboBox.setCodeCategory(KubunKanza.CODE_HOJOKN);
            // With setDisplayFirstEmptyItem(true), the list shows a blank entry first, ahead of
            // the codes of category KubunKanza.CODE_HOJOKN.
            hojokncdComboBox.setDisplayFirstEmptyItem(true);
            // The name is taken from the label text, which means the label getter runs before this
            // line.
            hojokncdComboBox.setName(getHojokncdItemLabel().getText());
            hojokncdComboBox.setMappingPropertyName("hojokncd");
        }
        return hojokncdComboBox;

        // END ------------------------------------------------------------------------------------
    }

    /**
     * 「Util_取引先コードラベル」を取得する。
     *
     * @return 「Util_取引先コードラベル」
     */
    protected CItemLabel getTrhkskcdItemLabel() {
        // BEGIN ----------------------------------------------------------------------------------

        if (trhkskcdItemLabel == null) {
            trhkskcdItemLabel = new CItemLabel();
            trhkskcdItemLabel.setMessage("kanztgou.ilabel.trhkskcd");
            trhkskcdItemLabel.setLocation(new Point(6, 177));
        }
        return trhkskcdItemLabel;

        // END ------------------------------------------------------------------------------------
    }

    /**
     * 「Util_取引先コードMultiPanel」を取得する。
     *
     * @return 「Util_取引先コードMultiPanel」
     */
    protected TrhkskcdMultiPanel getTrhkskcdMultiPanel() {
        // BEGIN ----------------------------------------------------------------------------------

        if (trhkskcdMultiPanel == null) {
            // This panel is also built with no arguments; this getter sets its name, its dialog
            // title and setMangrKn, but no mapping property name.
            trhkskcdMultiPanel = new TrhkskcdMultiPanel();

            trhkskcdMultiPanel.setCommentLabelVisible(false);

            trhkskcdMultiPanel.setSize(new Dimension(201, 21));
            trhkskcdMultiPanel.setLocation(new Point(93, 177));
            trhkskcdMultiPanel.getInputTextField().setName(
                getTrhkskcdItemLabel().getText());
            // setDialogTitle gets the label text and trhkskknList, whose single element is set to
            // KubunHojin.TRHKSKKN_GYOSY.getValue() at the start of initialize. If this getter ran
            // before that line, the element would still be null.
            trhkskcdMultiPanel.setDialogTitle(
                getTrhkskcdItemLabel().getText(), trhkskknList);
            trhkskcdMultiPanel.setMangrKn(KubunCommon.UNYOU_KANZAI);
        }
        return trhkskcdMultiPanel;

        // END ------------------------------------------------------------------------------------
    }

    /**
     * 「Util_リース資産区分ラベル」を取得する。
     *
     * @return 「Util_リース資産区分ラベル」
     */
    protected CItemLabel getLestsyknItemLabel() {
        // BEGIN ----------------------------------------------------------------------------------

        if (lestsyknItemLabel == null) {
            lestsyknItemLabel = new CItemLabel();
            lestsyknItemLabel.setMessage("kanztgou.ilabel.lestsykn");
            // This is the last row, at y=204, on the same 27-pixel step as the rows above.
            lestsyknItemLabel.setLocation(new Point(6, 204));
        }
        return lestsyknItemLabel;

        // END ------------------------------------------------------------------------------------
    }

    /**
     * 「Util_リース資産区分コンボボックス」を取得する。
     *
     * @return 「Util_リース資産区分コンボボックス」
     */
    protected KubunComboBox getLestsyknComboBox() {
        // BEGIN ----------------------------------------------------------------------------------

        if (lestsyknComboBox == null) {
            // This is a KubunComboBox rather than a CodeComboBox, so its entries are chosen by
            // setKubunCategory below instead of setCodeCategory.
            lestsyknComboBox = new KubunComboBox();
            lestsyknComboBox.setLocation(new Point(93, 204));
            lestsyknComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3
                    .getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            lestsyknComboBox
                    .setKubunCategory(KubunHojinCategory.TAIHTIKN);

            // A blank first entry is shown here, as in hojokncdComboBox.
            lestsyknComboBox.setDisplayFirstEmptyItem(true);

            // The value is mapped under lestsykn; setting the name after this line makes no
            // difference, because both setters are independent.
            lestsyknComboBox.setMappingPropertyName("lestsykn");
            lestsyknComboBox
                    .setName(getLestsyknItemLabel().getText());
        }
        return lestsyknComboBox;

        // END ------------------------------------------------------------------------------------
    }

    /**
     * このコンポーネントが持つBeanを引数のrequestにプロパティのマッピングを行う。
     *
     * @param request リクエストボディー
     * @return 引数のrequestと同じオブジェクト
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // A null request fails here with IllegalArgumentException, before any mapping happens, as
        // the throws clause declares.
        Assert.notNull(request,
                "requestにnullを指定することはできません");

        // Only this panel's direct children from getComponents() are passed; values inside a
        // nested panel such as campusTatemnKyositComPanel reach the request only if SwingUtil
        // descends into it.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        // The argument itself is returned, so the caller can pass the result straight into another
        // panel's mappingToRequest.
        return request;
    }
}
