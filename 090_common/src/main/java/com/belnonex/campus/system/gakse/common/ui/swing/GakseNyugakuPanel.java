/*
 * Edits the admission data (Nyugk) of a Gakse through lazily created, absolutely placed fields,
 * each bound by a mapping property name to a Nyugk property, plus three alternate history panels
 * stacked in one spot. mappingFromResponse fills the fields from the Gakse, or from a defaulted
 * Nyugk when it has none, and then snapshots the screen as the baseline. isChanged compares the
 * current screen against those baselines. mappingToRequest writes the fields back, creating the
 * Gakse's Nyugk or setting it to null depending on whether year or grade was entered. The
 * academic-history combo box selects which history panel is shown, and verify adds an
 * admission-date check for new entries.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.Daigk;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Kouko;
import com.belnonex.campus.domain.Nyugk;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.kojin.AbstractKojinPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

/**
 * 学生情報・入学
 */
public class GakseNyugakuPanel extends AbstractKojinPanel implements ResponseMapper, RequestMapper {

    /**
     * Used only for the debug output in isChanged.
     */
    private static final Logger logger = Logger.getLogger(GakseNyugakuPanel.class);

    private static final long serialVersionUID = -4953178514202988116L;

    protected CItemLabel jyukennoLabel;

    protected CTextField jyukennoTextField;

    protected CItemLabel ngkwaycdLabel;

    protected CItemLabel nyugkDyLabel;
    
    protected CItemLabel nyugknenLabel;

    protected CLabel nyugknenNendoLabel;

    protected CItemLabel ngksemknLabel;

    protected YearSpinnerPanel nyugknenYearSpinnerPanel;

    protected CItemLabel ngkgradeLabel;

    protected CItemLabel nyugkKnLabel;

    protected CItemLabel gakrekknLabel;

    protected CodeComboBox ngkwaycdComboBox;

    protected KubunComboBox nyugkKnComboBox;

    protected KubunComboBox ngksemknComboBox;

    protected KubunComboBox gakrekknComboBox;

    protected CodeComboBox ngkgradeComboBox;

    protected GakseNyugakuKoukouPanel gakseNyugakuKoukouPanel;

    protected GakseNyugakuDaigakuPanel gakseNyugakuDaigakuPanel;

    protected GakseNyugakuKinmuPanel gakseNyugakuKinmuPanel;

    /**
     * Holds the three alternate history panels added by initialize; changeGakrekPanelVisible hides
     * every entry here before showing one, so a panel left out of this list would never be hidden.
     */
    protected List<CPanel> nyugakPanels = new ArrayList<>();

    protected DateTextFieldPanel nyugkDyDateTextFieldPanel;

    /** 変更チェック用変数 */
    protected BeanStateChangedChecker<Nyugk> nyugkStateChangedChecker = BeanStateChangedChecker.getNull();
    /** 変更チェック用変数(大学) */
    protected BeanStateChangedChecker<Daigk> daigkStateChangedChecker = BeanStateChangedChecker.getNull();
    /** 変更チェック用変数(高校) */
    protected BeanStateChangedChecker<Kouko> koukoStateChangedChecker = BeanStateChangedChecker.getNull();

    /**
     * Set by mappingFromResponse to true when the loaded Gakse has no id yet; verify then requires
     * an admission date.
     */
    private boolean entryflg;

    /**
     * インスタンスを生成します。<br>
     */
    public GakseNyugakuPanel() {
        // Field initializers such as nyugakPanels have already run when this executes, because
        // they precede the constructor body; a subclass override of initialize would run before
        // the subclass's own field initializers.
        initialize();
    }

    /**
     * Pane を初期化します。<br>
     * <br>
     */
    protected void initialize() {
        // 920x190 fits the left columns plus the 450-wide history panels placed at x=459, which
        // reach x=909.
        this.setSize(920, 190);
        // Each getter creates its component on first call and returns the same instance
        // afterwards, so the components added here and the ones listed in nyugakPanels below are
        // the same objects.
        this.add(getJyukennoLabel(), null);
        this.add(getNyugknenLabel(), null);
        this.add(getNyugknenNendoLabel(), null);
        this.add(getNgkwaycdLabel(), null);
        this.add(getNyugkDyLabel(), null);
        this.add(getNyugkKnLabel(), null);
        this.add(getNgksemknLabel(), null);
        this.add(getGakrekknLabel(), null);
        this.add(getNgkgradeLabel(), null);
        this.add(getJyukennoTextField(), null);
        this.add(getNyugknenYearSpinnerPanel(), null);
        this.add(getNgkwaycdComboBox(), null);
        this.add(getNyugkDyDateTextFieldPanel(), null);
        this.add(getNyugkKnComboBox(), null);
        this.add(getNgksemknComboBox(), null);
        this.add(getGakrekknComboBox(), null);
        this.add(getNgkgradeComboBox(), null);
        this.add(getGkseGksuNyugakuKoukouPanel(), null);
        this.add(getGkseGksuNyugakuDaigakuPanel(), null);
        this.add(getGkseGksuNyugakuKinmuPanel(), null);
        // Cleared first so that calling initialize again does not list the three panels twice.
        getNyugakPanels().clear();
        getNyugakPanels().add(getGkseGksuNyugakuKoukouPanel());
        getNyugakPanels().add(getGkseGksuNyugakuDaigakuPanel());
        getNyugakPanels().add(getGkseGksuNyugakuKinmuPanel());
    }

    /**
     * Item labels form a column at x=6 with one row every 27 pixels (6, 33, 60, 87, 114, 141);
     * their inputs start at x=93 on the same rows.
     */
    protected CItemLabel getJyukennoLabel() {
        if (jyukennoLabel == null) {
            jyukennoLabel = new CItemLabel();
            jyukennoLabel.setLocation(new Point(6, 6));
            jyukennoLabel.setMessage("gksegksu.ilabel.jyukenno");
        }
        return jyukennoLabel;
    }

    protected CItemLabel getNyugknenLabel() {
        if (nyugknenLabel == null) {
            nyugknenLabel = new CItemLabel();
            nyugknenLabel.setLocation(new Point(6, 33));
            nyugknenLabel.setMessage("gksegksu.ilabel.nyugknen");
        }
        return nyugknenLabel;
    }

    /**
     * Placed right of the year spinner, which spans x 93 to 144 (93+51), leaving a 5-pixel gap at
     * x=149.
     */
    protected CLabel getNyugknenNendoLabel() {
        if (nyugknenNendoLabel == null) {
            nyugknenNendoLabel = new CLabel();
            nyugknenNendoLabel.setLocation(new Point(149, 33));
            nyugknenNendoLabel.setSize(new Dimension(26, 21));
            nyugknenNendoLabel.setMessage("gksegksu.label.nendo");
        }
        return nyugknenNendoLabel;
    }

    protected CItemLabel getNgkwaycdLabel() {
        if (ngkwaycdLabel == null) {
            ngkwaycdLabel = new CItemLabel();
            ngkwaycdLabel.setLocation(new Point(6, 60));
            ngkwaycdLabel.setMessage("gksegksu.ilabel.ngkwaycd");
        }
        return ngkwaycdLabel;
    }

    protected CItemLabel getNyugkDyLabel() {
        if (nyugkDyLabel == null) {
            nyugkDyLabel = new CItemLabel();
            nyugkDyLabel.setLocation(new Point(6, 87));
            nyugkDyLabel.setMessage("gksegksu.ilabel.nyugkDy");
        }
        return nyugkDyLabel;
    }

    protected CItemLabel getNyugkKnLabel() {
        if (nyugkKnLabel == null) {
            nyugkKnLabel = new CItemLabel();
            nyugkKnLabel.setLocation(new Point(6, 114));
            nyugkKnLabel.setMessage("gksegksu.ilabel.nyugkKn");
        }
        return nyugkKnLabel;
    }

    protected CItemLabel getNgksemknLabel() {
        if (ngksemknLabel == null) {
            ngksemknLabel = new CItemLabel();
            ngksemknLabel.setLocation(new Point(6, 141));
            ngksemknLabel.setMessage("gksegksu.ilabel.ngksemkn");
        }
        return ngksemknLabel;
    }

    /**
     * Second column: labels at x=240 and inputs at x=327, on the first two rows.
     */
    protected CItemLabel getGakrekknLabel() {
        if (gakrekknLabel == null) {
            gakrekknLabel = new CItemLabel();
            gakrekknLabel.setLocation(new Point(240, 6));
            gakrekknLabel.setMessage("gksegksu.ilabel.gakrekkn");
        }
        return gakrekknLabel;
    }

    protected CItemLabel getNgkgradeLabel() {
        if (ngkgradeLabel == null) {
            ngkgradeLabel = new CItemLabel();
            ngkgradeLabel.setLocation(new Point(240, 33));
            ngkgradeLabel.setMessage("gksegksu.ilabel.ngkgrade");
        }
        return ngkgradeLabel;
    }

    /**
     * Accepts ASCII input of at most 10 characters, maps to the jyukenno property and is named
     * after its label's text.
     */
    protected CTextField getJyukennoTextField() {
        if (jyukennoTextField == null) {
            jyukennoTextField = new CTextField();
            jyukennoTextField.setAsciiInputMode(true);
            jyukennoTextField.setLocation(new Point(93, 6));
            jyukennoTextField.setSize(new Dimension(75, 21));
            jyukennoTextField.setName(getJyukennoLabel().getText());
            jyukennoTextField.setMappingPropertyName("jyukenno");
            jyukennoTextField.setLimitLength(10);
        }
        return jyukennoTextField;
    }

    /**
     * Required and mapped to nyugknen, which mappingFromResponse pre-fills from the environment
     * when the Gakse has no Nyugk; whether it holds input is one of the two tests in isNullEntry.
     */
    protected YearSpinnerPanel getNyugknenYearSpinnerPanel() {
        if (nyugknenYearSpinnerPanel == null) {
            nyugknenYearSpinnerPanel = new YearSpinnerPanel();
            nyugknenYearSpinnerPanel.setSize(new Dimension(51, 21));
            nyugknenYearSpinnerPanel.setLocation(new Point(93, 33));
            nyugknenYearSpinnerPanel.setName(getNyugknenLabel().getText());
            nyugknenYearSpinnerPanel.setInputRequired(true);
            nyugknenYearSpinnerPanel.setMappingPropertyName("nyugknen");
        }
        return nyugknenYearSpinnerPanel;
    }

    /**
     * Lists codes of the KubunGakse.CODE_NYUGAKSYUDAN category behind an empty first item, so the
     * field can stay unselected.
     */
    protected CodeComboBox getNgkwaycdComboBox() {
        if (ngkwaycdComboBox == null) {
            ngkwaycdComboBox = new CodeComboBox();
            ngkwaycdComboBox.setDisplayFirstEmptyItem(true);
            ngkwaycdComboBox.setSize(new Dimension(129, 21));
            ngkwaycdComboBox.setLocation(new Point(93, 60));
            ngkwaycdComboBox.setCodeCategory(KubunGakse.CODE_NYUGAKSYUDAN);
            ngkwaycdComboBox.setMappingPropertyName("ngkwaycd");
        }
        return ngkwaycdComboBox;
    }

    /**
     * Lists kubun values of the NYUGAKU category behind an empty first item.
     */
    protected KubunComboBox getNyugkKnComboBox() {
        if (nyugkKnComboBox == null) {
            nyugkKnComboBox = new KubunComboBox();
            nyugkKnComboBox.setDisplayFirstEmptyItem(true);
            nyugkKnComboBox.setSize(new Dimension(111, 21));
            nyugkKnComboBox.setLocation(new Point(93, 114));
            nyugkKnComboBox.setKubunCategory(KubunCommonCategory.NYUGAKU);
            nyugkKnComboBox.setMappingPropertyName("nyugkKn");
        }
        return nyugkKnComboBox;
    }

    /**
     * Required, and lists kubun values of the SEMESTER category.
     */
    protected KubunComboBox getNgksemknComboBox() {
        if (ngksemknComboBox == null) {
            ngksemknComboBox = new KubunComboBox();
            ngksemknComboBox.setMappingPropertyName("ngksemkn");
            ngksemknComboBox.setSize(new Dimension(111, 21));
            ngksemknComboBox.setLocation(new Point(93, 141));
            ngksemknComboBox.setKubunCategory(KubunCommonCategory.SEMESTER);
            ngksemknComboBox.setName(getNgksemknLabel().getText());
            ngksemknComboBox.setInputRequired(true);
        }
        return ngksemknComboBox;
    }

    /**
     * Its item listener is what switches the history panels: every item event, whether a selection
     * or a deselection, reruns changeGakrekPanelVisible with the value selected at that moment.
     */
    protected KubunComboBox getGakrekknComboBox() {
        if (gakrekknComboBox == null) {
            gakrekknComboBox = new KubunComboBox();
            gakrekknComboBox.setMappingPropertyName("gakrekkn");
            gakrekknComboBox.setDisplayFirstEmptyItem(true);
            gakrekknComboBox.setSize(new Dimension(116, 21));
            gakrekknComboBox.setLocation(new Point(327, 6));
            gakrekknComboBox.setKubunCategory(KubunCommonCategory.GAKUREKI);
            gakrekknComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(final ItemEvent e) {
                    String gakrekkn = getGakrekknComboBox().getSelectedKubun().getValue();
                    changeGakrekPanelVisible(gakrekkn);
                }
            });
        }
        return gakrekknComboBox;
    }

    /**
     * Hides every panel in nyugakPanels, then shows at most one. The KOUKOU, SENSYU, SENMON and
     * KOUSEN values show the Koukou panel, the TANKI and DAI_* values show the Daigaku panel, and
     * SYAKAI shows the Kinmu panel. A value outside these nine constants leaves all three hidden.
     */
    protected void changeGakrekPanelVisible(final String gakrekkn) {
        for (CPanel nyugakPanel : nyugakPanels) {
            nyugakPanel.setVisible(false);
        }
        if (KubunCommon.GAKUREKI_KOUKOU.valueEquals(gakrekkn) || KubunCommon.GAKUREKI_SENSYU.valueEquals(gakrekkn)
                || KubunCommon.GAKUREKI_SENMON.valueEquals(gakrekkn)
                || KubunCommon.GAKUREKI_KOUSEN.valueEquals(gakrekkn)) {
            // 高等学校・専修学校・工専・専門学校
            getGkseGksuNyugakuKoukouPanel().setVisible(true);
        } else if (KubunCommon.GAKUREKI_TANKI.valueEquals(gakrekkn)
                || KubunCommon.GAKUREKI_DAI_TA.valueEquals(gakrekkn)
                || KubunCommon.GAKUREKI_DAI_HON.valueEquals(gakrekkn)
                || KubunCommon.GAKUREKI_DAI_TYU.valueEquals(gakrekkn)) {
            // 短期大学・大学
            getGkseGksuNyugakuDaigakuPanel().setVisible(true);
        } else if (KubunCommon.GAKUREKI_SYAKAI.valueEquals(gakrekkn)) {
            // 社会人
            getGkseGksuNyugakuKinmuPanel().setVisible(true);
        }
    }

    /**
     * Required and mapped to ngkgrdcd; whether something is selected here is the second test in
     * isNullEntry.
     */
    protected CodeComboBox getNgkgradeComboBox() {
        if (ngkgradeComboBox == null) {
            ngkgradeComboBox = new CodeComboBox();
            ngkgradeComboBox.setSize(new Dimension(116, 21));
            ngkgradeComboBox.setLocation(new Point(327, 33));
            ngkgradeComboBox.setCodeCategory(KubunCommon.CODE_GRADE);
            ngkgradeComboBox.setName(getNgkgradeLabel().getText());
            ngkgradeComboBox.setMappingPropertyName("ngkgrdcd");
            ngkgradeComboBox.setInputRequired(true);
        }
        return ngkgradeComboBox;
    }

    /**
     * All three history panels share location (459,3) and size 450x186 and start hidden, so only
     * the one that changeGakrekPanelVisible shows can be seen.
     */
    protected GakseNyugakuKoukouPanel getGkseGksuNyugakuKoukouPanel() {
        if (gakseNyugakuKoukouPanel == null) {
            gakseNyugakuKoukouPanel = new GakseNyugakuKoukouPanel();
            gakseNyugakuKoukouPanel.setLocation(new Point(459, 3));
            gakseNyugakuKoukouPanel.setSize(new Dimension(450, 186));
            gakseNyugakuKoukouPanel.setVisible(false);
            gakseNyugakuKoukouPanel.add(getGkseGksuNyugakuDaigakuPanel(), null);
        }
        return gakseNyugakuKoukouPanel;
    }

    protected GakseNyugakuDaigakuPanel getGkseGksuNyugakuDaigakuPanel() {
        if (gakseNyugakuDaigakuPanel == null) {
            gakseNyugakuDaigakuPanel = new GakseNyugakuDaigakuPanel();
            gakseNyugakuDaigakuPanel.setVisible(false);
            gakseNyugakuDaigakuPanel.setLocation(new Point(459, 3));
            gakseNyugakuDaigakuPanel.setSize(new Dimension(450, 186));
            gakseNyugakuDaigakuPanel.add(getGkseGksuNyugakuKinmuPanel(), null);
        }
        return gakseNyugakuDaigakuPanel;
    }

    protected GakseNyugakuKinmuPanel getGkseGksuNyugakuKinmuPanel() {
        if (gakseNyugakuKinmuPanel == null) {
            gakseNyugakuKinmuPanel = new GakseNyugakuKinmuPanel();
            gakseNyugakuKinmuPanel.setVisible(false);
            gakseNyugakuKinmuPanel.setLocation(new Point(459, 3));
            gakseNyugakuKinmuPanel.setSize(new Dimension(450, 186));
        }
        return gakseNyugakuKinmuPanel;
    }

    /**
     * Builds a fresh Nyugk from the current field values on every call, so the comparisons in
     * isChanged and mappingFromResponse always read the screen as it is now.
     */
    protected Nyugk getPresentNyugk() {
        return SwingUtil.mappingComponentsToRequest(new Nyugk(), getComponents());
    }

    /**
     * Requires a Gakse. If neither entrance year nor grade was entered, the Gakse's Nyugk is set
     * to null. Otherwise the existing Nyugk is reused, or a new one carrying the Gakse id is
     * created and linked both ways, and the fields are written into it. Returns the same request
     * object.
     */
    @Override
    public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
        Assert.isTrue(request instanceof Gakse, "リクエストオブジェクトが学生情報ではありません");
        Gakse gakse = (Gakse) request;
        if (isNullEntry()) {
            gakse.setNyugk(null);
        } else {
            Nyugk nyugk = gakse.getNyugk();
            if (nyugk == null) {
                nyugk = new Nyugk();
                nyugk.setGakseId(gakse.getGakseId());
                gakse.setNyugk(nyugk);
                nyugk.setGakse(gakse);
            }
            SwingUtil.mappingComponentsToRequest(nyugk, getComponents());
        }
        return request;
    }

    /**
     * Loads the Gakse's Nyugk into the fields. When the Gakse has none, a new Nyugk is shown whose
     * entrance year is the environment's risyunen value under UNYOU_GAKUMU.
     */
    @Override
    public <T> T mappingFromResponse(final T response) throws IllegalArgumentException {
        Assert.notNull(response, "responseにnullを指定することはできません");
        Assert.isTrue(response instanceof Gakse);
        Gakse gakse = (Gakse) response;
        Nyugk nyugk = gakse.getNyugk();
        if (nyugk == null) {
            nyugk = new Nyugk();
            nyugk.setNyugknen(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_GAKUMU, "risyunen"));
        }
        SwingUtil.mappingComponentsFromResponse(nyugk, getComponents());
        // Baselines are read back from the screen after loading rather than taken from the
        // response, so isChanged compares one screen snapshot with another; the Daigk and Kouko
        // baselines come from separate snapshots.
        nyugkStateChangedChecker = new BeanStateChangedChecker<Nyugk>(getPresentNyugk());
        daigkStateChangedChecker = new BeanStateChangedChecker<Daigk>(getPresentNyugk().getDaigk());
        koukoStateChangedChecker = new BeanStateChangedChecker<Kouko>(getPresentNyugk().getKouko());
        // A Gakse without an id counts as a new entry, which makes verify require the admission
        // date.
        setEntryflg(gakse.getGakseId() == null);

        return response;
    }

    /**
     * Returns true only when the year spinner has no input and no grade is selected. For example,
     * an empty year with a chosen grade gives false, so mappingToRequest keeps a Nyugk.
     */
    protected boolean isNullEntry() {
        if (getNyugknenYearSpinnerPanel().isInputed()) {
            return false;
        }
        if (getNgkgradeComboBox().isSelected()) {
            return false;
        }
        return true;
    }

    /**
     * An empty section never counts as changed. Otherwise the current snapshot is compared with
     * the Nyugk baseline, then its Daigk and Kouko parts with their own baselines, and the first
     * difference returns true.
     */
    @Override
    public boolean isChanged() {
        // 初期入力がなく、画面も入力されていなければ、変更されていないとする
        if (isNullEntry()) {
            logger.debug("isChanged = %s", new Object[] { false });
            return false;
        }
        // Logs only the Nyugk comparison; the Daigk and Kouko results are not logged.
        logger.debug("isChanged = %s", new Object[] { nyugkStateChangedChecker.isChanged(getPresentNyugk()) });
        if (nyugkStateChangedChecker.isChanged(getPresentNyugk())) {
            return true;
        } else if (daigkStateChangedChecker.isChanged(getPresentNyugk().getDaigk())) {
            return true;
        } else if (koukoStateChangedChecker.isChanged(getPresentNyugk().getKouko())) {
            return true;
        }

        return false;
    }

    /**
     * Required, mapped to nyugkDy, and given its label's text as its message; verify separately
     * reports a missing date for new entries.
     */
    protected DateTextFieldPanel getNyugkDyDateTextFieldPanel() {
        if (nyugkDyDateTextFieldPanel == null) {
            nyugkDyDateTextFieldPanel = new DateTextFieldPanel();
            nyugkDyDateTextFieldPanel.setLocation(new Point(93, 87));
            nyugkDyDateTextFieldPanel.setMappingPropertyName("nyugkDy");
            nyugkDyDateTextFieldPanel.setMessage(getNyugkDyLabel().getText());
            nyugkDyDateTextFieldPanel.setInputRequired(true);
        }
        return nyugkDyDateTextFieldPanel;
    }

    protected List<CPanel> getNyugakPanels() {
        return nyugakPanels;
    }

    /**
     * Runs the inherited checks and, for a new entry, adds an error when no admission date is set.
     * Because of &=, both checks always run and all their messages are collected, while any single
     * failure makes the result false.
     */
    @Override
    public boolean verify(final MessageViewer messageViewer) {
        boolean result = true;
        result &= super.verify(messageViewer);

        // 新規登録時は入学日が必須
        if (isEntryflg()) {
            if (getNyugkDyDateTextFieldPanel().getDate() == null) {
                MessageUtil.addErrorMessage(messageViewer, getNyugkDyDateTextFieldPanel(), MessageManager.getMessage(
                        "gksegksu.msg.errornyugkDy"));
                result &= false;
            }
        }

        return result;
    }

    /**
     * After the inherited switch to reference display, the history combo box is enabled again, so
     * the shown history panel can still be changed.
     */
    @Override
    protected void changeDisplayReference() {
        super.changeDisplayReference();
        // 学歴区分は常に更新可能
        SwingUtil.setEnabledToComponentsExceptedLabel(true, getGakrekknComboBox());
    }

    /**
     * Identifies this panel by the value of KubunGakse.GAKUSEIKENGEN_NYUGAKU.
     */
    @Override
    public String getItemNo() {
        return KubunGakse.GAKUSEIKENGEN_NYUGAKU.getValue();
    }

    public boolean isEntryflg() {
        return entryflg;
    }

    public void setEntryflg(boolean entryflg) {
        this.entryflg = entryflg;
    }

}
