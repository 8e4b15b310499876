/*
 * Builds the search-condition form for the recommendation-letter inquiry and copies its values
 * into a request object. Each child component is made lazily by its getter, so initialize and
 * later callers share one instance of each. The year spinner is preset from the logged-in user's
 * environment when the panel is built and again after clear. mappingToRequest passes this panel's
 * direct children to SwingUtil. The department panel inside the scroll pane is an anonymous
 * subclass that writes its selected codes to the property syugabcds and restores them from it.
 */
package com.belnonex.campus.system.syusy.sinr.suip.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.GakubuPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.KigyoucdVariousPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Arrays;

/**
 * 推薦状照会の条件パネル
 */
public class SinrSuipConditionPanel extends CPanel implements RequestMapper {

    private static final long serialVersionUID = 8955313223917348496L;

    private CItemLabel gakseknoItemLabel;
    private CItemLabel kyujinenItemLabel;
    private CItemLabel syugabcdItemLabel;
    private CItemLabel kigyoucdItemLabel;
    private CLabel nendoLabel;
    private YearSpinnerPanel syusynenYearSpinnerPanel;
    private GakseknoVariousPanel gakseknoVariousPanel;
    private KigyoucdVariousPanel kigyoucdVariousPanel;
    private CScrollPane syugabcdScrollPane;
    private GakubuPanel gakubuPanel;
    private CItemLabel suihkflgItemLabel;
    private CCheckBox suihkflgCheckBox;

    /**
     * コンストラクタ
     */
    public SinrSuipConditionPanel() {
        super();
        initialize();
    }

    /**
     * 初期化
     */
    protected void initialize() {
        // Size and preferred size are both fixed because every child is placed at absolute pixel
        // positions. The farthest edges still fit: the scroll pane ends at x 99 + 556 = 655 of
        // 715, and the checkbox ends at y 231 + 21 = 252 of 262.
        this.setSize(new Dimension(715, 262));
        this.setPreferredSize(new Dimension(715, 262));
        suihkflgItemLabel = new CItemLabel();
        suihkflgItemLabel.setLocation(new Point(12, 231));
        suihkflgItemLabel.setMessage("sinrsuip.label.suihkflg");
        suihkflgItemLabel.setSize(new Dimension(81, 21));
        nendoLabel = new CLabel();
        nendoLabel.setMessage("sinrsuip.nendo.label");
        nendoLabel.setSize(new Dimension(61, 21));
        nendoLabel.setLocation(new Point(153, 45));
        kigyoucdItemLabel = new CItemLabel();
        kigyoucdItemLabel.setLocation(new Point(12, 72));
        kigyoucdItemLabel.setMessage("sinrsuip.label.kigyoucd");
        kigyoucdItemLabel.setSize(new Dimension(81, 21));
        syugabcdItemLabel = new CItemLabel();
        syugabcdItemLabel.setLocation(new Point(12, 99));
        syugabcdItemLabel.setMessage("sinrsuip.label.syugabcd");
        syugabcdItemLabel.setSize(new Dimension(81, 21));
        kyujinenItemLabel = new CItemLabel();
        kyujinenItemLabel.setLocation(new Point(12, 45));
        kyujinenItemLabel.setMessage("sinrsuip.label.kyujinen");
        kyujinenItemLabel.setSize(new Dimension(81, 21));
        gakseknoItemLabel = new CItemLabel();
        gakseknoItemLabel.setLocation(new Point(12, 18));
        gakseknoItemLabel.setMessage("sinrsuip.label.gaksekno");
        gakseknoItemLabel.setSize(new Dimension(81, 21));
        setTitleLetterMessage("sinrsuip.title.baseinfo");
        this.add(gakseknoItemLabel, null);
        this.add(kyujinenItemLabel, null);
        this.add(syugabcdItemLabel, null);
        this.add(kigyoucdItemLabel, null);
        this.add(nendoLabel, null);
        // Each getter creates its component on the first call and returns that same instance
        // afterwards, so adding them here fixes which instances the panel holds.
        this.add(getGakseknoVariousPanel(), null);
        this.add(getSyusynenYearSpinnerPanel(), null);
        this.add(getKigyoucdVariousPanel(), null);
        // The scroll pane's getter also creates the department panel as its viewport view, so that
        // panel exists once initialize returns even though it is never added here directly.
        this.add(getSyugabcdScrollPane(), null);
        this.add(suihkflgItemLabel, null);
        this.add(getSuihkflgCheckBox(), null);

        // Runs after the layout is built. It fetches the spinner through the getter, so it reuses
        // the instance already added above instead of making a new one.
        initializeYearSpinner();
    }

    /**
     * 求人年スピンパネルを取得する。
     * @return 求人年スピンパネル
     */
    protected YearSpinnerPanel getSyusynenYearSpinnerPanel() {
        if (syusynenYearSpinnerPanel == null) {
            syusynenYearSpinnerPanel = new YearSpinnerPanel();
            syusynenYearSpinnerPanel.setBounds(new Rectangle(99, 45, 51, 21));
            // The mapping property name ties this spinner's year to the request property kyujinen.
            syusynenYearSpinnerPanel.setMappingPropertyName("kyujinen");
        }
        return syusynenYearSpinnerPanel;
    }

    /**
     * 学生番号サジェスト検索パネルを取得。
     * @return 学生番号サジェスト検索パネル
     */
    protected GakseknoVariousPanel getGakseknoVariousPanel() {
        if (gakseknoVariousPanel == null) {
            gakseknoVariousPanel = new GakseknoVariousPanel();
            gakseknoVariousPanel.setBounds(new Rectangle(99, 18, 354, 21));
        }
        return gakseknoVariousPanel;
    }

    /**
     * 企業サジェストパネルを取得。
     * @return 企業サジェストパネル
     */
    protected KigyoucdVariousPanel getKigyoucdVariousPanel() {
        if (kigyoucdVariousPanel == null) {
            kigyoucdVariousPanel = new KigyoucdVariousPanel();
            kigyoucdVariousPanel.setBounds(new Rectangle(99, 72, 355, 22));
        }
        return kigyoucdVariousPanel;
    }

    /**
     * 取扱学部スクロールを取得。
     * @return 取扱学部スクロール
     */
    protected CScrollPane getSyugabcdScrollPane() {
        if (syugabcdScrollPane == null) {
            syugabcdScrollPane = new CScrollPane();
            syugabcdScrollPane.setLocation(new Point(99, 99));
            syugabcdScrollPane.setSize(new Dimension(556, 127));
            syugabcdScrollPane.setViewportView(getGakubuPanel());
        }
        return syugabcdScrollPane;
    }

    /**
     * 取扱学部パネルを取得。
     * @return 取扱学部パネル
     */
    protected GakubuPanel getGakubuPanel() {
        if (gakubuPanel == null) {
            // The anonymous subclass overrides both mapping directions so the department selection
            // travels as the array property syugabcds.
            gakubuPanel = new GakubuPanel() {

                private static final long serialVersionUID = 2354506203196822272L;

                @Override
                public <T> T mappingToRequest(T request) throws IllegalArgumentException {
                    // Stores the current selection from getSelectedGakubuCodeValues under
                    // syugabcds on the request, then returns the same request object.
                    PropertyUtil.setProperty(request, "syugabcds", getSelectedGakubuCodeValues());
                    return request;
                }

                @Override
                public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
                    // Delegates to the outer panel, so a subclass of this condition panel can
                    // change how the selection is restored by overriding
                    // mappingGakubuPanelFromResponse.
                    return SinrSuipConditionPanel.this.mappingGakubuPanelFromResponse(response);
                }
            };

        }
        return gakubuPanel;
    }

    /**
     * マッピングの動作
     * @param response レスポンス
     * @return 自身がマッピングを行うレスポンス
     */
    protected <T> T mappingGakubuPanelFromResponse(T response) {
        // The codes are read as a String array and wrapped as a list before being selected. If the
        // property comes back null, Arrays.asList throws a NullPointerException.
        String[] syugabcds = PropertyUtil.getProperty(response, "syugabcds", String[].class);
        getGakubuPanel().setSelectedGakubuByCodeValues(Arrays.asList(syugabcds));
        return response;
    }

    /**
     * 「推薦状保持フラグ」チェックボックスを返す。
     * @return 推薦状保持フラグチェックボックス
     */
    protected CCheckBox getSuihkflgCheckBox() {
        if (suihkflgCheckBox == null) {
            suihkflgCheckBox = new CCheckBox();
            suihkflgCheckBox.setLocation(new Point(99, 231));
            suihkflgCheckBox.setMessage("sinrsuip.commentlabel.suihkflg");
            suihkflgCheckBox.setMappingPropertyName("suihkflg");
            suihkflgCheckBox.setSize(new Dimension(172, 21));
            // A ticked box maps to the TAISYOU_YES value and an unticked box to null. An unticked
            // box therefore gives suihkflg no value at all, not a separate "no" code.
            suihkflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            suihkflgCheckBox.setUncheckedValue(null);
        }
        return suihkflgCheckBox;
    }

    /**
     * 年度スピンの初期化を行う。
     */
    protected void initializeYearSpinner() {
        // Both checks must pass before the spinner changes: a user must be logged in, and the
        // environment must hold a syusynen key under UNYOU_SYUSYOKU. Otherwise the spinner keeps
        // whatever year it already shows.
        if ((UserManager.get() != null) &&
                (UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_SYUSYOKU, "syusynen"))) {
            getSyusynenYearSpinnerPanel().setYear(
                    UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_SYUSYOKU, "syusynen"));
        }
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.component.CPanel#clear()
     */
    @Override
    public void clear() {
        // The base reset runs first and the environment year is then applied again, so a cleared
        // form starts from the same year as a newly built one.
        super.clear();
        initializeYearSpinner();
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only this panel's direct children are passed. The department panel is a child of the
        // scroll pane, not of this panel.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
    }

}
