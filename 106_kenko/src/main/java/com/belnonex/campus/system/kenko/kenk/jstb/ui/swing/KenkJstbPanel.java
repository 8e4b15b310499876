/*
 * A Swing screen that collects extraction conditions, checks them, asks KenkJstbAppService how
 * many records match, and on confirmation starts a batch whose progress is shown on a second tab.
 * Every child component is built lazily by its own getter, and initialize reaches all of them
 * through getMainTabbedPane. Inputs carry mapping property names such as jusinnen, kenkoCd and
 * jyushinflg, which SwingUtil.mappingComponentsToRequest uses to fill a KenkJstbRequest. The run
 * is fixed: execAction verifies the inputs, queries counts, shows a modal KenkJstbCountDialog, and
 * calls execKenkJstp unless that dialog was cancelled. The result tab's enabled state is shared
 * across calls: it starts disabled, execKenkJstp enables it, and clear disables it again.
 */
package com.belnonex.campus.system.kenko.kenk.jstb.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kenko.KubunKenko;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.kenko.kenk.jstb.app.KenkJstbAppService;
import com.belnonex.campus.system.kenko.kenk.jstb.bean.KenkJstbRequest;
import com.belnonex.campus.system.kenko.kenk.jstb.bean.KenkJstbResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.List;

/**
 * バッチ起動画面クラス
 *
 * <pre>
 * バッチ起動画面クラスの定義を行う。
 * </pre>
 */
public class KenkJstbPanel extends ExtractConditionPanel implements
        StateVerifiable, RequestMapper {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 3092157757004658461L;

    /**
     * Holds two tabs, the condition screen and the batch result panel, both identified later by
     * the instances their getters return.
     */
    private CTabbedPane mainTabbedPane;

    private CPanel kenkJstbSearchPanel;

    private CPanel jusinInfoPanel;

    private CItemLabel jusinnenItemLabel;

    private YearSpinnerPanel jusinnenSpinner;

    private CLabel nendoLabel;

    private CItemLabel kenkoCdItemLabel;

    private CodeComboBox kenkoCdComboBox;

    private CPanel taisyoInfoPanel;

    private CItemLabel jyusinTaisyoItemLabel;

    private CPanel baseInfoPanel;

    private CItemLabel gakseknoItemLabel;

    private GakseknoVariousPanel gakseknoVariousPanel;

    private CPanel syozkBasePanel;

    private SyozkPanel syozkPanel;

    private CPanel gakseGroupBasePanel;

    private GakseGroupPanel gakseGroupPanel;

    private CPanel detailInfoPanel;

    private GakseGradePanel gakseGradePanel;

    private GakseGaksyuPanel gakseGaksyuPanel;

    private GakseZaisekiPanel gakseZaisekiPanel;

    /**
     * Second tab, disabled until execKenkJstp has started a batch and disabled again by clear.
     */
    private BatchResultPanel batchResultPanel;

    private CButton clearButton;

    private CButton execButton;

    private ExclusiveButtonGroupPanel exclusiveButtonGroupPanel;

    /**
     * Carries the value true and is selected by default, both at creation and after clear.
     */
    private CRadioButton taisyoRadioButton;

    /**
     * Carries the value false and sits beside the target button in the same exclusive group.
     */
    private CRadioButton cancelRadioButton;

    /**
     * 拡張検索パネル。
     */
    private ExtendFindPanel extendFindPanel;

    /**
     * Building happens here and not in field initializers: initialize triggers every lazy getter
     * in turn, so the whole component tree exists once the constructor returns.
     */
    public KenkJstbPanel() {
        super();
        initialize();
    }

    /**
     * 子コンポーネントを構築します。
     */
    protected void initialize() {
        // The panel is 952 by 573 and the tabbed pane is 950 by 573 at x 1, so the pane fits
        // inside with one pixel at each side.
        this.setSize(new Dimension(952, 573));
        this.add(getMainTabbedPane(), null);
    }

    protected CTabbedPane getMainTabbedPane() {

        // Every getter uses this null check, so each call returns the same instance; the tab
        // enable and select calls rely on this to find a tab by its panel object.
        if (this.mainTabbedPane == null) {

            // The result tab is added but disabled here, so the user can reach it only after
            // execKenkJstp runs a batch.
            this.mainTabbedPane = new CTabbedPane();
            this.mainTabbedPane.setLocation(new Point(1, 0));
            this.mainTabbedPane.setSize(new Dimension(950, 573));

            // メインタブ
            this.mainTabbedPane.addTab("kenkjstb.tabtitle.maintab", null, getKenkJstbPrintPanel(), null);

            // セカンドタブ 「処理結果」
            this.mainTabbedPane.addTab("kenkjstb.tabtitle.resulttab", null, getBatchResultPanel(), null);

            // タブの活性制御
            // メイン画面。活性化
            this.mainTabbedPane.setEnabledComponent(getKenkJstbPrintPanel(),
                    true);

            // セカンドタブ　非活性
            this.mainTabbedPane.setEnabledComponent(getBatchResultPanel(),
                    false);
        }
        return this.mainTabbedPane;
    }

    protected CPanel getKenkJstbPrintPanel() {
        // This panel is the only root that verify checks, so any input that must be validated has
        // to be added somewhere beneath it.
        if (this.kenkJstbSearchPanel == null) {
            this.kenkJstbSearchPanel = new CPanel();
            this.kenkJstbSearchPanel.setBevelBorder(true);
            this.kenkJstbSearchPanel.add(getJusinInfoPanel(), null);
            this.kenkJstbSearchPanel.add(getTaisyoInfoPanel(), null);
            this.kenkJstbSearchPanel.add(getBaseInfoPanel(), null);
            this.kenkJstbSearchPanel.add(getSyozkBasePanel(), null);
            this.kenkJstbSearchPanel.add(getGakseGroupBasePanel(), null);
            this.kenkJstbSearchPanel.add(getDetailInfoPanel(), null);
            this.kenkJstbSearchPanel.add(getExtendFindPanel(), null);
            this.kenkJstbSearchPanel.add(getClearButton(), null);
            this.kenkJstbSearchPanel.add(getExecButton(), null);
        }
        return this.kenkJstbSearchPanel;
    }

    protected CPanel getJusinInfoPanel() {
        // Items inside this group sit in two rows at y 15 and y 42, with labels at x 6 and inputs
        // at x 93, the same column used by the other groups.
        if (this.jusinInfoPanel == null) {
            this.jusinInfoPanel = new CPanel();
            this.jusinInfoPanel.setSize(new Dimension(459, 72));
            this.jusinInfoPanel.setLocation(new Point(9, 6));
            this.jusinInfoPanel.setTitleLetterMessage("kenkjstb.title.jusininf");
            this.jusinInfoPanel.add(getJusinnenItemLabel(), null);
            this.jusinInfoPanel.add(getJusinnenSpinner(), null);
            this.jusinInfoPanel.add(getNendoLabel(), null);
            this.jusinInfoPanel.add(getKenkoCdItemLabel(), null);
            this.jusinInfoPanel.add(getKenkoCdComboBox(), null);
        }
        return this.jusinInfoPanel;
    }

    protected CItemLabel getJusinnenItemLabel() {
        if (this.jusinnenItemLabel == null) {
            this.jusinnenItemLabel = new CItemLabel();
            this.jusinnenItemLabel.setLocation(new Point(6, 15));
            this.jusinnenItemLabel.setMessage("kenkjstb.ilabel.jusinnendo");
        }
        return this.jusinnenItemLabel;
    }

    protected YearSpinnerPanel getJusinnenSpinner() {
        if (this.jusinnenSpinner == null) {
            this.jusinnenSpinner = new YearSpinnerPanel();
            this.jusinnenSpinner.setLocation(new Point(93, 15));
            this.jusinnenSpinner.setMappingPropertyName("jusinnen");
            this.jusinnenSpinner.setInputRequired(true);
            // The spinner is named by its label's text, and calling the label's getter here
            // creates that label first if it does not yet exist.
            this.jusinnenSpinner.setName(getJusinnenItemLabel().getText());
            // The starting year comes from the user environment and can be null when no current
            // user exists.
            this.jusinnenSpinner.setYear(getKenkonen());
            this.jusinnenSpinner.setInputRequired(true);
        }
        return this.jusinnenSpinner;
    }

    /**
     * 画面初期表示年度取得
     * 健康共通環境設定.健康年度.値を取得
     *
     * @return 画面初期表示年度
     */
    protected Integer getKenkonen() {
        // Returns null when UserManager has no current user; otherwise it returns the kenkonen
        // entry from the UNYOU_KENKOU environment settings.
        if (UserManager.get() != null) {
            return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KENKOU, "kenkonen");
        }
        return null;
    }

    protected CLabel getNendoLabel() {
        if (this.nendoLabel == null) {
            this.nendoLabel = new CLabel();
            this.nendoLabel.setLocation(new Point(147, 15));
            this.nendoLabel.setSize(new Dimension(31, 21));
            // The label sits at x 147, just after the spinner that begins at x 93, so it reads as
            // a suffix to the year.
            this.nendoLabel.setMessage("kenkjstb.ilabel.nendo");
        }
        return this.nendoLabel;
    }

    protected CItemLabel getKenkoCdItemLabel() {
        if (this.kenkoCdItemLabel == null) {
            this.kenkoCdItemLabel = new CItemLabel();
            this.kenkoCdItemLabel.setLocation(new Point(6, 42));
            this.kenkoCdItemLabel.setMessage("kenkjstb.ilabel.kenkosyucd");
        }
        return this.kenkoCdItemLabel;
    }

    protected CodeComboBox getKenkoCdComboBox() {
        if (this.kenkoCdComboBox == null) {
            this.kenkoCdComboBox = new CodeComboBox();
            this.kenkoCdComboBox.setLocation(new Point(93, 42));
            this.kenkoCdComboBox.setSize(new Dimension(201, 21));
            this.kenkoCdComboBox.setMappingPropertyName("kenkoCd");
            // The entries are taken from the CODE_SINDANSYUBETU code category.
            this.kenkoCdComboBox.setCodeCategory(KubunKenko.CODE_SINDANSYUBETU);
            // A blank first entry means no code is preselected, and together with the required
            // flag the user has to choose one explicitly.
            this.kenkoCdComboBox.setDisplayFirstEmptyItem(true);
            this.kenkoCdComboBox.setInputRequired(true);
            // Reuses the item label's message so that validation text names this field the same
            // way the label does.
            this.kenkoCdComboBox.setMessage(getKenkoCdItemLabel().getMessage());
        }
        return this.kenkoCdComboBox;
    }

    protected CPanel getTaisyoInfoPanel() {
        if (this.taisyoInfoPanel == null) {
            // This label is built inline instead of through a getter, so the field stays null
            // until this method has run.
            this.jyusinTaisyoItemLabel = new CItemLabel();
            this.jyusinTaisyoItemLabel.setMessage("kenkjstb.ilabel.jusintaisyo");
            this.jyusinTaisyoItemLabel.setLocation(new Point(6, 15));
            this.taisyoInfoPanel = new CPanel();
            this.taisyoInfoPanel.setSize(new Dimension(459, 72));
            this.taisyoInfoPanel.setLocation(new Point(474, 6));
            this.taisyoInfoPanel.setTitleLetterMessage("kenkjstb.title.taisyoinf");
            this.taisyoInfoPanel.add(this.jyusinTaisyoItemLabel, null);
            // The group panel is 358 wide from x 93, ending at 451, inside the 459-wide group
            // panel.
            this.taisyoInfoPanel.add(getExclusiveButtonGroupPanel(), null);
        }
        return this.taisyoInfoPanel;
    }

    protected ExclusiveButtonGroupPanel getExclusiveButtonGroupPanel() {
        if (this.exclusiveButtonGroupPanel == null) {
            this.exclusiveButtonGroupPanel = new ExclusiveButtonGroupPanel();
            this.exclusiveButtonGroupPanel.setLocation(new Point(93, 15));
            this.exclusiveButtonGroupPanel.setSize(new Dimension(358, 21));
            this.exclusiveButtonGroupPanel.add(getTaisyoRadioButton(), null);
            this.exclusiveButtonGroupPanel.add(getCancelRadioButton(), null);
            // The group maps to jyushinflg, and its two buttons carry the values true and false.
            this.exclusiveButtonGroupPanel.setMappingPropertyName("jyushinflg");
        }
        return this.exclusiveButtonGroupPanel;
    }

    protected CRadioButton getTaisyoRadioButton() {
        if (this.taisyoRadioButton == null) {
            this.taisyoRadioButton = new CRadioButton();
            this.taisyoRadioButton.setSize(new Dimension(128, 21));
            // Both buttons are 128 wide, so the cancel button starts at x 128, directly after this
            // one.
            this.taisyoRadioButton.setLocation(new Point(0, 0));
            this.taisyoRadioButton.setMessage("kenkjstb.title.flgon");
            this.taisyoRadioButton.setSelected(true);
            this.taisyoRadioButton.setValue(true);
        }
        return this.taisyoRadioButton;
    }

    protected CRadioButton getCancelRadioButton() {
        if (this.cancelRadioButton == null) {
            this.cancelRadioButton = new CRadioButton();
            this.cancelRadioButton.setSize(new Dimension(128, 21));
            this.cancelRadioButton.setLocation(new Point(128, 0));
            this.cancelRadioButton.setMessage("kenkjstb.title.flgoff");
            this.cancelRadioButton.setValue(false);
        }
        return this.cancelRadioButton;
    }

    protected CPanel getBaseInfoPanel() {
        if (this.baseInfoPanel == null) {
            // Built inline like the target label, so the field is set only as a side effect of
            // this getter.
            this.gakseknoItemLabel = new CItemLabel();
            this.gakseknoItemLabel.setLocation(new Point(6, 15));
            this.gakseknoItemLabel.setMessage("kenkjstb.ilabel.gaksekno");
            this.baseInfoPanel = new CPanel();
            // This group is 924 wide from x 9, ending at 933, and it spans the full width under
            // the two top groups.
            this.baseInfoPanel.setSize(new Dimension(924, 45));
            this.baseInfoPanel.setLocation(new Point(9, 81));
            this.baseInfoPanel.setTitleLetterMessage("kenkjstb.title.baseinfo");
            this.baseInfoPanel.add(getGakseknoVariousPanel(), null);
            this.baseInfoPanel.add(this.gakseknoItemLabel, null);
        }
        return this.baseInfoPanel;
    }

    protected GakseknoVariousPanel getGakseknoVariousPanel() {
        if (this.gakseknoVariousPanel == null) {
            this.gakseknoVariousPanel = new GakseknoVariousPanel();
            this.gakseknoVariousPanel.setLocation(new Point(93, 15));
            this.gakseknoVariousPanel.setSize(new Dimension(354, 21));
        }
        return this.gakseknoVariousPanel;
    }

    protected CPanel getSyozkBasePanel() {
        if (this.syozkBasePanel == null) {
            this.syozkBasePanel = new CPanel();
            // The three lower groups start at x 9, 319 and 628 and are each 304 wide, leaving gaps
            // of 6 and 5 pixels and ending at 932.
            this.syozkBasePanel.setLocation(new Point(9, 129));
            this.syozkBasePanel.setSize(new Dimension(304, 208));
            this.syozkBasePanel.setTitleLetterMessage("kenkjstb.title.syozk");
            this.syozkBasePanel.add(getSyozkPanel(), null);
        }
        return this.syozkBasePanel;
    }

    protected SyozkPanel getSyozkPanel() {
        if (this.syozkPanel == null) {
            this.syozkPanel = new SyozkPanel();
            this.syozkPanel.setLocation(new Point(6, 15));
        }
        return this.syozkPanel;
    }

    protected CPanel getGakseGroupBasePanel() {
        if (this.gakseGroupBasePanel == null) {
            this.gakseGroupBasePanel = new CPanel();
            this.gakseGroupBasePanel.setLocation(new Point(9, 342));
            this.gakseGroupBasePanel.setSize(new Dimension(304, 72));
            this.gakseGroupBasePanel.setTitleLetterMessage("kenkjstb.title.gkgrp");
            this.gakseGroupBasePanel.add(getGakseGroupPanel(), null);
        }
        return this.gakseGroupBasePanel;
    }

    protected GakseGroupPanel getGakseGroupPanel() {
        if (this.gakseGroupPanel == null) {
            this.gakseGroupPanel = new GakseGroupPanel();
            this.gakseGroupPanel.setLocation(new Point(6, 15));
        }
        return this.gakseGroupPanel;
    }

    protected CPanel getDetailInfoPanel() {
        if (this.detailInfoPanel == null) {
            this.detailInfoPanel = new CPanel();
            // Starts at y 129, the same as the affiliation group, and is 286 tall so it lines up
            // with the extended search panel.
            this.detailInfoPanel.setLocation(new Point(319, 129));
            this.detailInfoPanel.setSize(new Dimension(304, 286));
            this.detailInfoPanel.setTitleLetterMessage("kenkjstb.title.detailinfo");
            this.detailInfoPanel.add(getGakseGradePanel(), null);
            this.detailInfoPanel.add(getGakseGaksyuPanel(), null);
            this.detailInfoPanel.add(getGakseZaisekiPanel(), null);
        }
        return this.detailInfoPanel;
    }

    protected GakseGradePanel getGakseGradePanel() {
        if (this.gakseGradePanel == null) {
            this.gakseGradePanel = new GakseGradePanel();
            // The three detail panels are stacked at y 15, 42 and 69, which is 27 pixels apart.
            this.gakseGradePanel.setLocation(new Point(6, 15));
        }
        return this.gakseGradePanel;
    }

    protected GakseGaksyuPanel getGakseGaksyuPanel() {
        if (this.gakseGaksyuPanel == null) {
            this.gakseGaksyuPanel = new GakseGaksyuPanel();
            this.gakseGaksyuPanel.setLocation(new Point(6, 42));
        }
        return this.gakseGaksyuPanel;
    }

    protected GakseZaisekiPanel getGakseZaisekiPanel() {
        if (this.gakseZaisekiPanel == null) {
            this.gakseZaisekiPanel = new GakseZaisekiPanel();
            this.gakseZaisekiPanel.setLocation(new Point(6, 69));
        }
        return this.gakseZaisekiPanel;
    }

    protected CButton getClearButton() {
        if (this.clearButton == null) {
            this.clearButton = new CButton();
            this.clearButton.setLocation(new Point(699, 511));
            // The listener calls the overridden clear, so the button also performs the
            // screen-specific resets.
            this.clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            this.clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }
        return this.clearButton;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void clear() {
        // The superclass reset runs first. The year and radio button are set after it, so their
        // defaults are the values that remain.
        super.clear();
        getMessageViewer().clear();
        // Hides the previous batch's results until another run enables the tab.
        getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), false);
        getJusinnenSpinner().setYear(this.getKenkonen());
        getTaisyoRadioButton().setSelected(true);
    }

    protected CButton getExecButton() {
        if (this.execButton == null) {
            this.execButton = new CButton();
            this.execButton.setLocation(new Point(783, 511));
            // Pressing the button runs execAction, which can stop early when validation fails or
            // when no records match.
            this.execButton.setType(CButton.BUTTON_TYPE.COMMIT);
            this.execButton.setMessage("kenkjstb.button.confirm");
            this.execButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    execAction();
                }
            });
        }
        return this.execButton;
    }

    /**
     * 実行ボタン押下アクション。
     */
    protected void execAction() {
        // デフォルトのメッセージビュワーでバリデートを行う
        if (!verify(getMessageViewer())) {
            // When validation fails, an error dialog is shown and the method returns before any
            // service is called.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 対象件数を取得
        KenkJstbRequest request = this.mappingToRequest(new KenkJstbRequest());
        KenkJstbAppService servive = (KenkJstbAppService) ApplicationServiceRegistry.getServiceObject(KenkJstbAppService.class);
        // The service is looked up the same way getKenkJstbAppService looks it up, and each
        // response element is one count entry.
        List<KenkJstbResponse> gakseCountList = servive.findGakseCountList(request);

        // 設定された条件で対象がない場合は、警告ダイアログを表示し処理を中止
        if (gakseCountList.size() == 0) {
            // When the list is empty, a no-result dialog is shown and no count dialog or batch
            // follows.
            SwingUtil.showNoSearchResultDialog(this);
            return;
        }

        // 親画面のFrame
        Frame parentFrame = SwingUtil.getParentFrame(this);

        // The dialog is given the count list, the owning frame and the chosen year to show.
        KenkJstbCountDialog gakseCountDialog = null;

        // 件数情報ダイアログの生成

        gakseCountDialog = new KenkJstbCountDialog(gakseCountList, parentFrame, getJusinnenSpinner().getYear());

        // 表示位置を親画面の中央に
        gakseCountDialog.setLocationRelativeTo(this);
        // ダイアログ表示の強制保持
        gakseCountDialog.toFront();

        // モーダル設定
        gakseCountDialog.setModal(true);

        // ダイアログ表示
        gakseCountDialog.setVisible(true);

        // ダイアログ終了時にキャンセルフラグがOFFの場合
        if (!gakseCountDialog.isCancelFlg()) {
            // 実行ボタン押下処理
            this.execKenkJstp();
        }
    }

    /**
     * プレビュー用パネルを取得します。
     * <p>
     *
     * @return プレビュー用パネル
     */
    protected BatchResultPanel getBatchResultPanel() {
        // Created lazily, and the same instance must be returned each time, because the tabbed
        // pane enables and selects this tab by that object.
        if (this.batchResultPanel == null) {
            this.batchResultPanel = new BatchResultPanel();
        }
        return this.batchResultPanel;
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // SwingUtil fills the given request from this panel's components, and the result is cast
        // back to the caller's type, so the caller gets its own object type back.
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    /**
     * {@inheritDoc}
     */
    public boolean verify(MessageViewer messageViewer) {
        // Clears earlier messages so that only this run's problems are shown.
        messageViewer.clear();
        // Only the condition tab's subtree is verified, so the result tab's contents never block a
        // run.
        return SwingUtil.verifyStates(messageViewer, new Component[] { this
                .getKenkJstbPrintPanel() });
    }

    /**
     * 拡張検索パネルを取得します。
     * <p>
     * 生成後、初期化して返します。
     *
     * @return 拡張検索パネル
     */
    protected ExtendFindPanel getExtendFindPanel() {
        if (this.extendFindPanel == null) {
            // The extended search is built for KubunCommon.TABLE_GAKSE and takes the third lower
            // column, at x 628 and 304 wide.
            this.extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_GAKSE);
            this.extendFindPanel.setLocation(new Point(628, 129));
            this.extendFindPanel.setSize(new Dimension(304, 286));
            this.extendFindPanel
                    .setTitleLetterMessage("kenkjstb.title.extend");
        }
        return this.extendFindPanel;
    }

    /**
     * 対象件数取得処理。
     *
     * @return 対象件数のリスト
     */
    protected List<KenkJstbResponse> findGakseCount() {

        // Builds the count request the same way execAction does, by mapping screen components into
        // a new KenkJstbRequest, and returns the service's count list.
        KenkJstbRequest kenkJstbRequest = new KenkJstbRequest();

        // ここが画面データからリクエストへマッピング
        SwingUtil.mappingComponentsToRequest(kenkJstbRequest, this
                .getComponents());

        return getKenkJstbAppService().findGakseCountList(kenkJstbRequest);
    }

    /**
     * バッチ処理を実行します。
     */
    protected void execKenkJstp() {

        // リクエストオブジェクト
        KenkJstbRequest request = new KenkJstbRequest();

        // 画面からの値マッピング
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());

        // 処理結果パネルをクリア
        getBatchResultPanel().clear();

        // バッチ処理を実行
        long batchId = getKenkJstbAppService().executeBatch(request);

        // プレビュー実行
        getBatchResultPanel().startPreview(batchId);

        // タブの活性化制御
        // 処理結果タブ。活性化
        getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), true);

        // 発行結果画面
        getMainTabbedPane().setSelectedComponent(getBatchResultPanel());
    }

    /**
     * アプリケーションサービスを取得します。
     *
     * @return アプリケーションサービス
     */
    protected KenkJstbAppService getKenkJstbAppService() {
        // Each call looks the service up again in ApplicationServiceRegistry, and this panel keeps
        // no reference to it.
        return (KenkJstbAppService) ApplicationServiceRegistry.getServiceObject(KenkJstbAppService.class);
    }

    protected Serializable getExtractConditionRequest() {
        // A new, empty KenkJstbRequest is returned on every call, so callers never share one
        // request instance.
        return new KenkJstbRequest();
    }

    protected CTabbedPane getExtractConditionTabbedPane() {
        // Hands out the main tabbed pane, the same instance that holds both the condition tab and
        // the result tab.
        return getMainTabbedPane();
    }

}
