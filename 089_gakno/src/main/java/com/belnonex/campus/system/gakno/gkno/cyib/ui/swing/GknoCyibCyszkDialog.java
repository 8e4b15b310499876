/*
 * Shows one target person's affiliation data from a GknoCyibResponse in a fixed-layout dialog and,
 * on confirmation, writes the edited values back into that same response object. Every component
 * is created lazily by its getter, and initialize builds the whole tree by calling them in a
 * chain: a vertical split pane holds the input panel on top and a message panel below. setTaisyokn
 * switches the student or applicant mode, which changes required flags, visibility and grade-code
 * mapping. setGknoCyibResponse then fills the components, and the labels and field set it uses
 * depend on that mode, so setTaisyokn must come first. The determine button verifies, copies
 * values back and clears cancelFlg, while cancel leaves cancelFlg true.
 */
package com.belnonex.campus.system.gakno.gkno.cyib.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.gakno.gkno.cyib.bean.GknoCyibResponse;
import com.belnonex.campus.system.gakse.common.util.SeasonUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnGknenComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnSyozkPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JSplitPane;

/**
 * 対象者所属情報ダイアログ.
 */
public class GknoCyibCyszkDialog extends CDialog implements StateVerifiable, ResponseMapper, RequestMapper {

    /** serialVersionUID */
    private static final long serialVersionUID = -5070025115123508239L;

    // [COMPONENT] on this
    /** DefaultContentPanel. */
    private CPanel baseContentPanel;
    /**
     * Component fields stay null until their getter first runs; code should reach them through the
     * getters rather than the fields.
     */
    private CPanel mainPanel;
    private JSplitPane bodySplitPane;
    private CItemLabel gakseIdItemLabel;
    private CLabel gakseIdLabel;
    private CItemLabel shimeiCItemLabel;
    private CLabel shimeiCLabel;
    private HojnSyozkPanel syozkPanel;
    private HojnGknenComPanel hojnGknenComPanel;
    private CItemLabel nygkstndItemLabel;
    private YearSpinnerPanel nygkstndSpinnerPanel;
    private CLabel nendoLabel;
    private CItemLabel ngkgrdcdItemLabel;
    private CodeComboBox ngkgrdcdComboBox;
    private CButton cancelButton;
    private CButton determineButton;

    /** メッセージパネル. */
    private MessagePanel messagePanel;

    /**
     * Starts true and becomes false only in determineButtonAction after verification passes, so
     * any other way of closing the dialog reads as a cancel.
     */
    private boolean cancelFlg = true;
    /**
     * Drives the mode branches. setTaisyokn treats every value other than the student code,
     * including null, as applicant. The mapping methods test student and applicant explicitly, so
     * with any other value only the three common components are filled, and nothing is written
     * back.
     */
    private String taisyokn;

    /**
     * The same object is displayed and later written back by mappingToRequest, so confirmed edits
     * change it in place instead of producing a new object.
     */
    private GknoCyibResponse gknoCyibResponse;

    /**
     * コンストラクタ.
     */
    public GknoCyibCyszkDialog() {
        // Builds the full component tree without an owner frame.
        initialize();
    }

    /**
     * コンストラクタ.
     * @param owner 親フレーム
     */
    public GknoCyibCyszkDialog(Frame owner) {
        // The owner must reach the CDialog constructor before initialize builds the components.
        super(owner);
        initialize();
    }

    /**
     * コンポーネントを初期化します.
     */
    protected void initialize() {
        // The 406x472 dialog leaves room for the 404x442 split pane set in getBodySplitPane.
        this.setSize(406, 472);
        // Getting the base panel builds every child component and also registers the message
        // viewer, through the getter chain.
        this.setContentPane(getBaseContentPanel());
        this.setTitle(MessageManager.getMessage("gknocyib.dtitle.cyosytaisysozkinfo"));
    }

    /**
     * @return DefaultContentPanel
     */
    protected CPanel getBaseContentPanel() {
        // Lazy creation keeps repeated getter calls from adding a second split pane.
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getBodySplitPane());
        }
        return baseContentPanel;
    }

    /**
     * BodySplitPaneを取得します。
     * @return bodySplitPane
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
            // The divider sits at 368 pixels, so the input panel gets the top 368 and the message
            // panel gets what remains of the 442-pixel height after the divider.
            bodySplitPane.setDividerLocation(368);
            // Disabling the pane keeps the user from dragging the divider that this fixed layout
            // assumes.
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(new Dimension(404, 442));
            // The top holds the input panel and the bottom holds the message panel that
            // verification writes to.
            bodySplitPane.setTopComponent(getMainPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * @return mainPanel
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getGakseIdItemLabel());
            mainPanel.add(getGakseIdLabel());
            mainPanel.add(getShimeiCItemLabel());
            mainPanel.add(getShimeiCLabel());
            mainPanel.add(getSyozkPanel());
            mainPanel.add(getHojnGknenComPanel());
            mainPanel.add(getNygkstndItemLabel());
            mainPanel.add(getNygkstndSpinnerPanel());
            mainPanel.add(getNendoLabel());
            mainPanel.add(getNgkgrdcdItemLabel());
            mainPanel.add(getNgkgrdcdComboBox());
            mainPanel.add(getCancelButton());
            mainPanel.add(getDetermineButton());
        }
        return mainPanel;
    }

    /**
     * @return gakseIdItemLabel
     */
    protected CItemLabel getGakseIdItemLabel() {
        if (gakseIdItemLabel == null) {
            gakseIdItemLabel = new CItemLabel();
            // Absolute layout: item labels sit at x=9 and their values at x=96, with rows 27
            // pixels apart (9, 36, 63).
            gakseIdItemLabel.setBounds(new Rectangle(9, 9, 81, 21));
        }
        return gakseIdItemLabel;
    }

    /**
     * @return gakseIdLabel
     */
    protected CLabel getGakseIdLabel() {
        if (gakseIdLabel == null) {
            gakseIdLabel = new CLabel();
            gakseIdLabel.setBounds(new Rectangle(96, 9, 128, 21));
            // Filled from the response's taisyono property. It is display only, because
            // mappingToRequest never includes this label.
            gakseIdLabel.setMappingFromPropertyName("taisyono");
        }
        return gakseIdLabel;
    }

    /**
     * @return shimeiCItemLabel
     */
    protected CItemLabel getShimeiCItemLabel() {
        if (shimeiCItemLabel == null) {
            shimeiCItemLabel = new CItemLabel();
            shimeiCItemLabel.setBounds(new Rectangle(9, 36, 81, 21));
        }
        return shimeiCItemLabel;
    }

    /**
     * @return shimeiCLabel
     */
    protected CLabel getShimeiCLabel() {
        if (shimeiCLabel == null) {
            shimeiCLabel = new CLabel();
            shimeiCLabel.setBounds(new Rectangle(96, 36, 128, 21));
            // Filled from shimeiC. Like the ID label, it is never written back.
            shimeiCLabel.setMappingFromPropertyName("shimeiC");
        }
        return shimeiCLabel;
    }

    /**
     * @return syozkPanel
     */
    protected HojnSyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new HojnSyozkPanel();
            syozkPanel.setLocation(new Point(9, 63));
            // Affiliation input is required in both modes; setTaisyokn does not change this flag.
            syozkPanel.setInputRequired(true);
            // The era display comes from the same operation kind used by the year panels below, so
            // all date fields show the same era style.
            syozkPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
        }
        return syozkPanel;
    }

    /**
     * @return hojnGknenComPanel
     */
    protected HojnGknenComPanel getHojnGknenComPanel() {
        if (hojnGknenComPanel == null) {
            hojnGknenComPanel = new HojnGknenComPanel();
            hojnGknenComPanel.setLocation(new Point(9, 227));
            // Required by default. setTaisyokn turns this off in applicant mode, while the
            // grade-code requirement set on the next line stays on in both modes.
            hojnGknenComPanel.setInputRequiredGaknenkn(true);
            hojnGknenComPanel.setInputRequiredGradeCd(true);
            hojnGknenComPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
            // Hides one combo box inside the shared panel; this dialog never shows it.
            hojnGknenComPanel.setHanistknComboBoxVisible(false);
        }
        return hojnGknenComPanel;
    }

    /**
     * @return nygkstndItemLabel
     */
    protected CItemLabel getNygkstndItemLabel() {
        if (nygkstndItemLabel == null) {
            nygkstndItemLabel = new CItemLabel();
            nygkstndItemLabel.setLocation(new Point(9, 281));
            nygkstndItemLabel.setMessage("gknocyib.ilabel.nygkstnd");
        }
        return nygkstndItemLabel;
    }

    /**
     * @return nygkstndSpinnerPanel
     */
    protected YearSpinnerPanel getNygkstndSpinnerPanel() {
        if (nygkstndSpinnerPanel == null) {
            nygkstndSpinnerPanel = new YearSpinnerPanel();
            nygkstndSpinnerPanel.setLocation(new Point(96, 281));
            nygkstndSpinnerPanel.setMappingPropertyName("nygkstnd");
            // Names the spinner with its item label's text. The label getter sets that message on
            // creation, so calling it here is enough.
            nygkstndSpinnerPanel.setName(getNygkstndItemLabel().getText());
            nygkstndSpinnerPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
        }
        return nygkstndSpinnerPanel;
    }

    /**
     * @return nendoLabel
     */
    protected CLabel getNendoLabel() {
        if (nendoLabel == null) {
            nendoLabel = new CLabel();
            nendoLabel.setBounds(new Rectangle(148, 281, 30, 21));
            nendoLabel.setMessage("gknocyib.lable.nendo");
        }
        return nendoLabel;
    }

    /**
     * @return ngkgrdcdItemLabel
     */
    protected CItemLabel getNgkgrdcdItemLabel() {
        if (ngkgrdcdItemLabel == null) {
            ngkgrdcdItemLabel = new CItemLabel();
            ngkgrdcdItemLabel.setLocation(9, 308);
            ngkgrdcdItemLabel.setMessage("gknocyib.ilabel.ngkgrdcd");
        }
        return ngkgrdcdItemLabel;
    }

    /**
     * @return ngkgrdcdComboBox
     */
    protected CodeComboBox getNgkgrdcdComboBox() {
        if (ngkgrdcdComboBox == null) {
            ngkgrdcdComboBox = new CodeComboBox();
            ngkgrdcdComboBox.setBounds(new Rectangle(96, 308, 201, 21));
            // An empty first entry means no grade is preselected when the response holds no value.
            ngkgrdcdComboBox.setDisplayFirstEmptyItem(true);
            // This grade code category is also the one mappingGaknenknToRequest looks codes up in.
            ngkgrdcdComboBox.setCodeCategory(KubunCommon.CODE_GRADE);
            ngkgrdcdComboBox.setMappingPropertyName("ngkgrdcd");
            ngkgrdcdComboBox.setName(getNgkgrdcdItemLabel().getText());
        }
        return ngkgrdcdComboBox;
    }

    /**
     * @return cancelButton
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.setLocation(new Point(157, 338));
            // The listener only delegates, so the behaviour lives in the protected action method.
            cancelButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    cancelButtonAction();
                }
            });
        }
        return cancelButton;
    }

    /**
     * @return determineButton
     */
    protected CButton getDetermineButton() {
        if (determineButton == null) {
            determineButton = new CButton();
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            determineButton.setLocation(new Point(241, 338));
            determineButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    determineButtonAction();
                }
            });
        }
        return determineButton;
    }

    /**
     * メッセージパネルを取得します.
     * @return messagePanel
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registering the panel as the dialog's message viewer makes getMessageViewer in
            // determineButtonAction and verify return it. initialize reaches this getter through
            // the split pane, so the viewer is in place before any button can be pressed.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * @return cancelFlg
     */
    public boolean isCancelFlg() {
        return cancelFlg;
    }

    /**
     * @param cancelFlg セットする cancelFlg
     */
    public void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * @return taisyokn
     */
    public String getTaisyokn() {
        return taisyokn;
    }

    /**
     * @param taisyokn セットする taisyokn
     */
    public void setTaisyokn(String taisyokn) {
        this.taisyokn = taisyokn;

        // Only an exact student-code match takes the student branch; anything else, null included,
        // sets up applicant mode.
        if (KubunHojin.TAISYOKN_GAKSE.valueEquals(taisyokn)) {
            // 対象区分：学生
            getHojnGknenComPanel().setTaisyokn(KubunHojin.TAISYOKN_GAKSE);
            getHojnGknenComPanel().setInputRequiredGaknenkn(true);
            getHojnGknenComPanel().setInputRequiredNyugknen(true);
            getHojnGknenComPanel().setInputRequiredNgksemkn(true);
            getNygkstndSpinnerPanel().setInputRequired(true);
            getNgkgrdcdComboBox().setInputRequired(true);
            // For students the panel's grade combo maps to gradeCd, which mappingGaknenknToRequest
            // later reads back from the request.
            getHojnGknenComPanel().setMappingPropertyNameForGradeCdComboBox("gradeCd");
            getNygkstndItemLabel().setVisible(true);
            getNygkstndSpinnerPanel().setVisible(true);
            getNendoLabel().setVisible(true);
            getNgkgrdcdItemLabel().setVisible(true);
            getNgkgrdcdComboBox().setVisible(true);
        } else {
            // 対象区分：志願者
            getHojnGknenComPanel().setTaisyokn(KubunHojin.TAISYOKN_SIGAN);
            getHojnGknenComPanel().setInputRequiredGaknenkn(false);
            getHojnGknenComPanel().setInputRequiredNyugknen(false);
            getHojnGknenComPanel().setInputRequiredNgksemkn(false);
            getNygkstndSpinnerPanel().setInputRequired(false);
            getNgkgrdcdComboBox().setInputRequired(false);
            // For applicants the panel's combo maps to ngkgrdcd, the property the dialog's own
            // grade combo uses; that combo is hidden and excluded from mapping in this mode.
            getHojnGknenComPanel().setMappingPropertyNameForGradeCdComboBox("ngkgrdcd");
            getNygkstndItemLabel().setVisible(false);
            getNygkstndSpinnerPanel().setVisible(false);
            getNendoLabel().setVisible(false);
            getNgkgrdcdItemLabel().setVisible(false);
            getNgkgrdcdComboBox().setVisible(false);
        }
    }

    /**
     * @return gknoCyibResponse
     */
    public GknoCyibResponse getGknoCyibResponse() {
        return gknoCyibResponse;
    }

    /**
     * @param gknoCyibResponse セットする gknoCyibResponse
     */
    public void setGknoCyibResponse(GknoCyibResponse gknoCyibResponse) {
        // The object is stored before mapping so that determineButtonAction writes back into the
        // same instance that was shown.
        this.gknoCyibResponse = gknoCyibResponse;

        // レスポンスの内容を表示
        mappingFromResponse(gknoCyibResponse);
    }

    /**
     * キャンセルボタンアクション.
     */
    protected void cancelButtonAction() {
        // Sets the flag again because the flag is public and a caller may have cleared it.
        cancelFlg = true;
        dispose();
    }

    /**
     * 決定ボタンアクション.
     */
    protected void determineButtonAction() {
        // Clearing first means only the messages from this check are shown.
        getMessageViewer().clear();
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // Reached only after verification succeeds, so a false flag means the values passed the
        // component checks.
        cancelFlg = false;
        // Writes into the stored response rather than into a new request object.
        mappingToRequest(gknoCyibResponse);
        dispose();
    }

    /**
     * The three common components are always mapped, even when taisyokn matches neither mode.
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // ID, name and affiliation come from the response in either mode; the item label captions
        // are set after this, by mode.
        SwingUtil.mappingComponentsFromResponse(response, new Component[] {getGakseIdLabel(), getShimeiCLabel(), getSyozkPanel()});
        if (KubunHojin.TAISYOKN_GAKSE.valueEquals(taisyokn)) {
            // 対象区分：学生

            getGakseIdItemLabel().setMessage("gknocyib.ilabel.gaksekno");
            getShimeiCItemLabel().setMessage("gknocyib.ilabel.gakuseishimei");
            // Students also get the year panel, the entrance-year spinner and the grade combo.
            SwingUtil.mappingComponentsFromResponse(response, new Component[] {getHojnGknenComPanel(), getNygkstndSpinnerPanel(), getNgkgrdcdComboBox()});
        } else if (KubunHojin.TAISYOKN_SIGAN.valueEquals(taisyokn)) {
            // 対象区分：志願者

            getGakseIdItemLabel().setMessage("gknocyib.ilabel.jyukenno");
            getShimeiCItemLabel().setMessage("gknocyib.ilabel.shiganshashimei");
            // Applicants get only the shared year panel, whose grade combo setTaisyokn pointed at
            // ngkgrdcd.
            SwingUtil.mappingComponentFromResponse(response, getHojnGknenComPanel());
        }
        // The same object passed in is returned, after its values have been copied into the
        // components.
        return response;
    }

    /**
     * The affiliation panel is written back in both modes, unlike the ID and name labels.
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        if (KubunHojin.TAISYOKN_GAKSE.valueEquals(taisyokn)) {
            // 対象区分：学生
            SwingUtil.mappingComponentsToRequest(request, new Component[] {getSyozkPanel(), getHojnGknenComPanel(), getNygkstndSpinnerPanel(), getNgkgrdcdComboBox()});

            // This runs after the component mapping, so gradeCd in the request already holds the
            // selected grade.
            mappingGaknenknToRequest(request);
        } else if (KubunHojin.TAISYOKN_SIGAN.valueEquals(taisyokn)) {
            // 対象区分：志願者
            SwingUtil.mappingComponentsToRequest(request, new Component[] {getSyozkPanel(), getHojnGknenComPanel()});
        }

        return request;
    }

    /**
     * 画面の学年コードから gaknenkn を設定します.
     * @param request 設定先Request
     * @param <T> Requestの型
     */
    protected <T> void mappingGaknenknToRequest(T request) {
        // セメスター制でない場合のみ
        if (!SeasonUtil.getInstance().isSemester()) {
            // 学年コードのコード値から gaknenkn を設定
            String gradeCd = (String) PropertyUtil.getProperty(request, "gradeCd", String.class);
            // Looks up gradeCd in the grade code category and stores that entry's cdkan01 value as
            // gaknenkn. For example, if the entry for gradeCd "X" has cdkan01 "Y", the request's
            // gaknenkn becomes "Y". Under the semester system this step is skipped, and gaknenkn
            // keeps whatever the component mapping wrote.
            String gaknenkn = CodeUtil.getCode(KubunCommon.CODE_GRADE, gradeCd).getCdkan01();
            PropertyUtil.setProperty(request, "gaknenkn", gaknenkn);
        }
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Checks the states of the components returned by getComponents and reports problems to
        // the dialog's own message viewer, the message panel. A false result makes
        // determineButtonAction show the error dialog and keep the dialog open.
        return SwingUtil.verifyStates(getMessageViewer(), getComponents());
    }
}
