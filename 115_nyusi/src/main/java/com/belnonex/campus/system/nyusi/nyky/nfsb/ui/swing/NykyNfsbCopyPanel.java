/*
 * Builds the input area of the admission-exam copy screen: a source-year spinner, a read-only
 * destination year taken from the user's environment, and a radio group choosing between copying
 * everything and copying input codes only. Each child is created lazily by its getter, and
 * initialize adds them in three rows. verify runs the components' own state checks and then
 * requires the source year to be earlier than the destination year. mappingToRequest copies
 * component values into a request by property name and then sets the destination year separately.
 */
package com.belnonex.campus.system.nyusi.nyky.nfsb.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.UserManager;

/**
 * 入学試験コピー画面のコピー入力パネル。
 */
public class NykyNfsbCopyPanel extends CPanel implements StateVerifiable, RequestMapper {

    /** <code>serialVersionUID</code>フィールド。 */
    private static final long serialVersionUID = -2842421702652870269L;

    /** コピー元ラベル。 */
    private CItemLabel copySourceItemLabel;

    /** コピー元年度スピナー。 */
    private YearSpinnerPanel copySourceSpinnerPanel;

    /** コピー元年度ラベル。 */
    private CLabel copySourceNendoLabel;

    /** コピー先ラベル。 */
    private CItemLabel copyDestinationItemLabel;

    /** コピー先年度ラベル。 */
    private CLabel copyDestinationLabel;

    /** コピー先年度ラベル。 */
    private CLabel copyDestinationNendoLabel;

    /** 実行対象ラベル。 */
    private CItemLabel copyObjectItemLabel;

    /** 実行対象ボタングループパネル。 */
    private ExclusiveButtonGroupPanel copyObjectButtonGroupPanel;

    /** 全情報ラジオボタン。 */
    private CRadioButton allRadioButton;

    /** 入力コード情報のみラジオボタン。 */
    private CRadioButton nycodOnlyRadioButton;

    /**
     * デフォルトコンストラクタ
     */
    public NykyNfsbCopyPanel() {
        // All children are built through initialize, so a fully laid-out panel exists as soon as
        // construction returns.
        initialize();
    }

    /**
     * コンポーネントの初期化処理。
     */
    protected void initialize() {
        // Absolute positions are used; the three rows sit at y 15, 42 and 69, which is 27 pixels
        // apart.
        this.setSize(new java.awt.Dimension(304, 126));
        this.setTitleLetterMessage("nykynfsb.title.copyinfo");

        // These are the same instances that verify and mappingToRequest later reach through
        // getComponents, because each getter returns its cached field.
        this.add(getCopySourceItemLabel(), null);
        this.add(getCopySourceSpinnerPanel(), null);
        this.add(getCopySourceNendoLabel(), null);

        this.add(getCopyDestinationItemLabel(), null);
        this.add(getCopyDestinationLabel(), null);
        this.add(getCopyDestinationNendoLabel(), null);

        this.add(getCopyObjectItemLabel(), null);
        this.add(getCopyObjectButtonGroupPanel(), null);
    }

    /**
     * コピー元ラベルを取得する。
     * @return copySourceItemLabelプロパティを戻す。
     */
    protected CItemLabel getCopySourceItemLabel() {
        // Lazy creation means any getter may be called before initialize, and repeated calls
        // return one shared component.
        if (copySourceItemLabel == null) {
            copySourceItemLabel = new CItemLabel();
            copySourceItemLabel.setLocation(new java.awt.Point(6, 15));
            copySourceItemLabel.setSize(new java.awt.Dimension(111, 21));
            copySourceItemLabel.setMessage("nykynfsb.ilabel.copysource");
        }
        return copySourceItemLabel;
    }

    /**
     * コピー元年度スピナーを取得する。
     * @return copySourceSpinnerPanelプロパティを戻す。
     */
    protected YearSpinnerPanel getCopySourceSpinnerPanel() {
        if (copySourceSpinnerPanel == null) {
            copySourceSpinnerPanel = new YearSpinnerPanel();
            copySourceSpinnerPanel.setLocation(new java.awt.Point(123, 15));
            // mappingComponentsToRequest writes the spinner's year into the request property with
            // this name.
            copySourceSpinnerPanel.setMappingPropertyName("copySourceNyusinen");
            // Calling the label getter here creates the label if it does not exist yet, so this
            // getter does not depend on the order in which initialize adds the components.
            copySourceSpinnerPanel.setName(getCopySourceItemLabel().getText());
            copySourceSpinnerPanel.setInputRequired(true);
        }
        return copySourceSpinnerPanel;
    }

    /**
     * コピー元年度ラベルを取得する。
     * @return copySourceNendoLabelプロパティを戻す。
     */
    protected CLabel getCopySourceNendoLabel() {
        if (copySourceNendoLabel == null) {
            // Shares createNendoLabel with the destination row; the two labels differ only in
            // their location.
            copySourceNendoLabel = createNendoLabel(new java.awt.Point(180, 15));
        }
        return copySourceNendoLabel;
    }

    /**
     * コピー先ラベルを取得する。
     * @return copyDestinationItemLabelプロパティを戻す。
     */
    protected CItemLabel getCopyDestinationItemLabel() {
        if (copyDestinationItemLabel == null) {
            copyDestinationItemLabel = new CItemLabel();
            copyDestinationItemLabel.setLocation(new java.awt.Point(6, 42));
            copyDestinationItemLabel.setSize(new java.awt.Dimension(111, 21));
            copyDestinationItemLabel.setMessage("nykynfsb.ilabel.copydestination");
        }
        return copyDestinationItemLabel;
    }

    /**
     * コピー先ラベルを取得する。
     * @return copyDestinationLabelプロパティを戻す。
     */
    protected CLabel getCopyDestinationLabel() {
        if (copyDestinationLabel == null) {
            copyDestinationLabel = new CLabel();
            copyDestinationLabel.setLocation(new java.awt.Point(123, 42));
            copyDestinationLabel.setSize(new java.awt.Dimension(26, 21));
            // The destination year is read once, when the label is created, and shown as plain
            // text. verify and mappingToRequest call getNyusinen again, so a later change in the
            // environment would not show in this label.
            copyDestinationLabel.setMessage(String.valueOf(getNyusinen()));
        }
        return copyDestinationLabel;
    }

    /**
     * コピー先年度ラベルを取得する。
     * @return copyDestinationNendoLabelプロパティを戻す。
     */
    protected CLabel getCopyDestinationNendoLabel() {
        if (copyDestinationNendoLabel == null) {
            copyDestinationNendoLabel = createNendoLabel(new java.awt.Point(150, 42));
        }
        return copyDestinationNendoLabel;
    }

    /**
     * 実行対象ラベルを取得する。
     * @return copyObjectItemLabelプロパティを戻す。
     */
    protected CItemLabel getCopyObjectItemLabel() {
        if (copyObjectItemLabel == null) {
            copyObjectItemLabel = new CItemLabel();
            copyObjectItemLabel.setLocation(new java.awt.Point(6, 69));
            copyObjectItemLabel.setSize(new java.awt.Dimension(111, 21));
            copyObjectItemLabel.setMessage("nykynfsb.ilabel.copyobject");
        }
        return copyObjectItemLabel;
    }

    /**
     * 実行対象ボタングループパネルを取得する。
     * @return copyObjectButtonGroupPanelプロパティを戻す。
     */
    protected ExclusiveButtonGroupPanel getCopyObjectButtonGroupPanel() {
        if (copyObjectButtonGroupPanel == null) {
            copyObjectButtonGroupPanel = new ExclusiveButtonGroupPanel();
            copyObjectButtonGroupPanel.setLocation(new java.awt.Point(123, 69));
            copyObjectButtonGroupPanel.setSize(new java.awt.Dimension(171, 48));
            // The selected button's value becomes the request's executeObject when the panel maps
            // itself to the request.
            copyObjectButtonGroupPanel.setMappingPropertyName("executeObject");
            copyObjectButtonGroupPanel.add(getAllRadioButton(), null);
            copyObjectButtonGroupPanel.add(getNycodOnlyRadioButton(), null);
            // COPY_ALL is registered as the group's default, which matches its initial selected
            // state.
            copyObjectButtonGroupPanel.setDefaultSelectedButton(getAllRadioButton());
        }
        return copyObjectButtonGroupPanel;
    }

    /**
     * 全情報ラジオボタンを取得する。
     * @return allRadioButtonプロパティを戻す。
     */
    protected CRadioButton getAllRadioButton() {
        if (allRadioButton == null) {
            allRadioButton = new CRadioButton();
            allRadioButton.setLocation(new java.awt.Point(0, 0));
            allRadioButton.setSize(new java.awt.Dimension(81, 21));
            allRadioButton.setMessage(NykyNfsbExecuteObjectType.COPY_ALL.toString());
            allRadioButton.setValue(NykyNfsbExecuteObjectType.COPY_ALL);
            // Only this button starts selected, so the group starts with exactly one choice.
            allRadioButton.setSelected(true);
        }
        return allRadioButton;
    }

    /**
     * 入力コード別情報のみラジオボタンを取得する。
     * @return nycodOnlyRadioButtonプロパティを戻す。
     */
    protected CRadioButton getNycodOnlyRadioButton() {
        if (nycodOnlyRadioButton == null) {
            nycodOnlyRadioButton = new CRadioButton();
            // A y of 27 places this button directly below the first one inside the 48-pixel-high
            // group.
            nycodOnlyRadioButton.setLocation(new java.awt.Point(0, 27));
            nycodOnlyRadioButton.setSize(new java.awt.Dimension(171, 21));
            nycodOnlyRadioButton.setMessage(NykyNfsbExecuteObjectType.COPY_NYCOD_ONLY.toString());
            nycodOnlyRadioButton.setValue(NykyNfsbExecuteObjectType.COPY_NYCOD_ONLY);
            nycodOnlyRadioButton.setSelected(false);
        }
        return nycodOnlyRadioButton;
    }

    /**
     * 「年度」ラベルを生成する。
     * @param location ラベルの座標
     * @return 生成した年度ラベル
     */
    protected CLabel createNendoLabel( java.awt.Point location) {
        CLabel nendoLabel = new CLabel();
        nendoLabel.setLocation(location);
        nendoLabel.setSize(new java.awt.Dimension(51, 21));
        nendoLabel.setMessage("nykynfsb.label.nendo");
        return nendoLabel;
    }

    /**
     * 対象年度の取得。
     * @return 対象年度
     */
    protected Integer getNyusinen() {

        // Reads the integer "nyusinen" from the user's environment under the UNYOU_NYUSI category.
        // The destination label, verify and mappingToRequest all use it.
        return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_NYUSI, "nyusinen");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // Component checks run first, and the year comparison below runs only if they pass.
        result &= SwingUtil.verifyStates(messageViewer, getComponents());
        Integer copySourceNyusinen = getCopySourceSpinnerPanel().getYear();
        Integer copyDestinationNyusinen = getNyusinen();
        // The && stops the comparison whenever an earlier check failed. With a destination of
        // 2024, a source of 2024 or 2025 is rejected, while 2023 passes.
        if (result && copySourceNyusinen >= copyDestinationNyusinen) {
            result &= false;
            // The error is attached to the spinner, and both item labels' texts are passed as
            // message arguments.
            MessageUtil.addErrorMessage(messageViewer, getCopySourceSpinnerPanel(), "nykynfsb.error.nyusinenfromTo",
                new Object[] { getCopySourceItemLabel().getText(), getCopyDestinationItemLabel().getText() });
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T mappingToRequest(T request)
        throws IllegalArgumentException {
        // The destination label has no mapping property, so the destination year is set directly
        // afterwards. This overwrites any value already in copyDestinationNyusinen.
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        PropertyUtil.setProperty(request, "copyDestinationNyusinen", getNyusinen());
        return request;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void clear() {
        // Only CPanel's clear runs here; the destination label keeps the year it was created with.
        super.clear();
    }
}
