/*
 * A Swing panel for the basic-info tab of a mail-delivery record. It lays out the delivery number,
 * created date, period, delivery mode, subject, creator, memo and delivery status at fixed pixel
 * positions. Each getter builds its component once, and initialize adds them all. Values move
 * between the child components and a Haisn bean by property name through SwingUtil.
 * mappingFromResponse fills the fields, looks up the delivery-status name through the application
 * service, and then snapshots the editable inputs so that isChanged can compare against them
 * later.
 */
package com.belnonex.campus.system.kyotu.cmst.msgu.ui.swing;

import com.belnonex.campus.domain.Haisn;
import com.belnonex.campus.domain.Mljob;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.DateDisplayLabel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.kyotu.cmst.msgu.app.CmstMsguAppService;

import java.awt.Dimension;
import java.awt.Point;

/**
 * メール送信情報入力 / 基本情報入力タブのパネル
 * 
 */
public class CmstMsguHeaderInfoPanel extends CPanel implements
    RequestMapper,
    ResponseMapper,
    StateChangeChecker,
    StateVerifiable {

    /** Serial version UID */
    private static final long serialVersionUID = 1574485952798352115L;
    /** 作成日項目ラベル */
    private CItemLabel updatedyItemLabel = null;
    /** 作成日表示ラベル */
    private DateDisplayLabel updatedyLabel = null;
    /** 作成者項目ラベル */
    private CItemLabel sakseishItemLabel = null;
    /** 作成者入力テキストフィールド */
    private CTextField sakseishTextField = null;
    /** 期間項目ラベル */
    private CItemLabel kskknItemLabel = null;
    /** メール配信モード項目ラベル */
    private CItemLabel mlhasnknItemLabel = null;
    /** 件名項目ラベル */
    private CItemLabel titleItemLabel = null;
    /** 件名入力テキストフィールド */
    private CTextField titleTextField = null;
    /** メール配信モード選択排他ボタングループパネル */
    private ExclusiveButtonGroupPanel mlhasnknExclusivePanel = null;
    /** 緊急配信ラジオボタン */
    private CRadioButton kinkyuhaisinRadioButton = null;
    /** 夜間配信ラジオボタン */
    private CRadioButton yakanhaisinRadioButton = null;
    /** 非配信ラジオボタン */
    private CRadioButton hihaisinRadioButton = null;
    /** 注意メモ入力用テキストフィールド */
    private CTextField jhomemoTextField = null;
    /** 注意メモ項目ラベル */
    private CItemLabel jhomemoItemLabel = null;
    /** 配信連番項目ラベル */
    private CItemLabel haiseqnoItemLabel = null;
    /** 配信連番ラベル */
    private CLabel haiseqnoLabel = null;
    /** 期間パネル */
    private DateTextFieldFromToPanel kskknDateTextFieldFromToPanel = null;
    /** 配信状況項目ラベル */
    private CItemLabel haisinknItemLabel = null;
    /** 配信状況ラベル */
    private CLabel haisinknLabel = null;
    /** 入力変更チェッカー */
    private BeanStateChangedChecker<Haisn> changedChecker;

    /**
     * コンストラクタ
     */
    public CmstMsguHeaderInfoPanel() {
        super();
        // initialize is protected and called from the constructor, so a subclass override runs
        // here before the subclass's own field initializers have run.
        initialize();
    }

    /**
     * 初期化
     */
    protected void initialize() {
        // The panel has a fixed 928x97 size, and every child below is placed with
        // setLocation/setSize, so changing one position means checking its neighbours by hand.
        this.setSize(new Dimension(928, 97));
        this.setTitleLetterMessage("cmstmsgu.title.baseinfo");

        // Item labels are added first and value components second; the getters create each
        // component on first call, so these add calls are what build the whole tree.
        this.add(getHaiseqnoItemLabel(), null);
        this.add(getUpdatedyItemLabel(), null);
        this.add(getKskknItemLabel(), null);
        this.add(getMlhasnknItemLabel(), null);
        this.add(getTitleItemLabel(), null);
        this.add(getSakseishItemLabel(), null);
        this.add(getJhomemoItemLabel(), null);
        this.add(getHaisinknItemLabel(), null);

        // The order here is the order getComponents returns, which is the order SwingUtil walks
        // when mapping and verifying.
        this.add(getHaiseqnoLabel(), null);
        this.add(getUpdatedyLabel(), null);
        this.add(getKskknDateTextFieldFromToPanel(), null);
        this.add(getMlhasnknExclusivePanel(), null);
        this.add(getTitleTextField(), null);
        this.add(getSakseishTextField(), null);
        this.add(getJhomemoTextField(), null);
        this.add(getHaisinknLabel(), null);

    }

    /**
     * 配信連番項目ラベル
     * 
     * @return 配信連番項目ラベル
     */
    protected CItemLabel getHaiseqnoItemLabel() {
        // Every getter follows the same lazy pattern: build once, cache in the field, and return
        // the same instance afterwards, so layout, mapping and other getters share one component.
        if (haiseqnoItemLabel == null) {
            haiseqnoItemLabel = new CItemLabel();
            haiseqnoItemLabel.setMessage("cmstmsgu.ilabel.haiseqno");
            // Rows sit at y = 15, 42 and 69 (a 27-pixel step); item labels use x = 6 or 363, and
            // the matching values start 87 px to the right at 93 or 449.
            haiseqnoItemLabel.setLocation(new Point(6, 15));
        }
        return haiseqnoItemLabel;
    }

    /**
     * 配信連番ラベル
     * 
     * @return 配信連番ラベル
     */
    protected CLabel getHaiseqnoLabel() {
        if (haiseqnoLabel == null) {
            haiseqnoLabel = new CLabel();
            // Bound only by the property name haiseqno for display; there is no text field, so the
            // user cannot edit this value here.
            haiseqnoLabel.setMappingFromPropertyName("haiseqno");
            haiseqnoLabel.setSize(new Dimension(73, 21));
            haiseqnoLabel.setLocation(new Point(93, 15));
        }
        return haiseqnoLabel;
    }

    /**
     * 期間項目ラベル
     * 
     * @return 期間項目ラベル
     */
    protected CItemLabel getKskknItemLabel() {
        if (kskknItemLabel == null) {
            kskknItemLabel = new CItemLabel();
            kskknItemLabel.setMessage("cmstmsgu.ilabel.kskkn");
            kskknItemLabel.setLocation(new Point(6, 42));
        }
        return kskknItemLabel;
    }

    /**
     * 配信モード項目ラベル
     * 
     * @return 配信モード項目ラベル
     */
    protected CItemLabel getMlhasnknItemLabel() {
        if (mlhasnknItemLabel == null) {
            mlhasnknItemLabel = new CItemLabel();
            mlhasnknItemLabel.setMessage("cmstmsgu.ilabel.mlhasnkn");
            mlhasnknItemLabel.setLocation(new Point(6, 69));
        }
        return mlhasnknItemLabel;
    }

    /**
     * 作成日項目ラベル
     * 
     * @return 作成日項目ラベル
     */
    protected CItemLabel getUpdatedyItemLabel() {
        // Created-date caption at x = 183 in the first row, next to the delivery-number label that
        // ends at 93 + 73 = 166.
        if (updatedyItemLabel == null) {
            updatedyItemLabel = new CItemLabel();
            updatedyItemLabel.setMessage("cmstmsgu.ilabel.updatedy");
            updatedyItemLabel.setLocation(new Point(183, 15));
        }
        return updatedyItemLabel;
    }

    /**
     * 作成日表示ラベル
     * 
     * @return 作成日表示ラベル
     */
    protected DateDisplayLabel getUpdatedyLabel() {
        if (updatedyLabel == null) {
            updatedyLabel = new DateDisplayLabel();
            updatedyLabel.setMappingFromPropertyName("updatedy");
            updatedyLabel.setSize(new Dimension(81, 21));
            updatedyLabel.setLocation(new Point(270, 15));
            // The date is shown in the Western calendar rather than in Japanese era notation.
            updatedyLabel.setEraType(DateUtil.EraType.CHRISTIAN_ERA);
        }
        return updatedyLabel;
    }

    /**
     * 件名項目ラベル
     * 
     * @return 件名項目ラベル
     */
    protected CItemLabel getTitleItemLabel() {
        if (titleItemLabel == null) {
            titleItemLabel = new CItemLabel();
            titleItemLabel.setMessage("cmstmsgu.ilabel.title");
            // The subject caption heads the right-hand column (x = 363), and the creator and memo
            // captions below it share that x.
            titleItemLabel.setLocation(new Point(363, 15));

        }
        return titleItemLabel;
    }

    /**
     * 作成者項目ラベル
     * 
     * @return 作成者項目ラベル
     */
    protected CItemLabel getSakseishItemLabel() {
        if (sakseishItemLabel == null) {
            sakseishItemLabel = new CItemLabel();
            sakseishItemLabel.setLocation(new Point(363, 42));
            sakseishItemLabel.setMessage("cmstmsgu.ilabel.sakseish");
        }
        return sakseishItemLabel;
    }

    /**
     * 注意メモ項目ラベル
     * 
     * @return 注意メモ項目ラベル
     */
    protected CItemLabel getJhomemoItemLabel() {
        if (jhomemoItemLabel == null) {
            jhomemoItemLabel = new CItemLabel();
            jhomemoItemLabel.setLocation(new Point(363, 69));
            jhomemoItemLabel.setMessage("cmstmsgu.ilabel.jmemo");
        }
        return jhomemoItemLabel;
    }

    /**
     * 配信状況項目ラベル
     * 
     * @return 配信状況項目ラベル
     */
    protected CItemLabel getHaisinknItemLabel() {
        if (haisinknItemLabel == null) {
            haisinknItemLabel = new CItemLabel();
            // Status caption at x = 679 on the third row, after the memo field that ends at 449 +
            // 221 = 670.
            haisinknItemLabel.setLocation(new Point(679, 69));
            haisinknItemLabel.setMessage("cmstmsgu.ilabel.haisinkn");
        }
        return haisinknItemLabel;
    }

    /**
     * 配信状況ラベル
     * 
     * @return 配信状況ラベル
     */
    protected CLabel getHaisinknLabel() {
        // No mapping property is set, so the generic mapping never touches this label;
        // mappingFromResponse sets its text explicitly from the job lookup.
        if (haisinknLabel == null) {
            haisinknLabel = new CLabel();
            haisinknLabel.setSize(new Dimension(73, 21));
            haisinknLabel.setLocation(new Point(766, 69));
        }
        return haisinknLabel;
    }

    /**
     * 作成者TextField
     * 
     * @return 作成者TextField
     */
    protected CTextField getSakseishTextField() {
        if (sakseishTextField == null) {
            sakseishTextField = new CTextField();
            // The creator field is required, limited to 15 characters and opened in kanji input
            // mode.
            sakseishTextField.setInputRequired(true);
            sakseishTextField.setMappingPropertyName("sakseish");
            // Uses the item label's text as the component name; calling the label getter here
            // creates the label if needed, so this works whatever the add order.
            sakseishTextField.setName(getSakseishItemLabel().getText());
            sakseishTextField.setLimitLength(15);
            sakseishTextField.setLocation(new Point(449, 42));
            sakseishTextField.setSize(new Dimension(171, 21));
            sakseishTextField.setKanjiInputMode(true);
        }
        return sakseishTextField;
    }

    /**
     * 件名TextField
     * 
     * @return 件名TextField
     */
    protected CTextField getTitleTextField() {
        if (titleTextField == null) {
            titleTextField = new CTextField();
            // The subject field is required and limited to 50 characters, and at 470 px it spans
            // to x = 919, just inside the panel width.
            titleTextField.setInputRequired(true);
            titleTextField.setMappingPropertyName("title");
            titleTextField.setLimitLength(50);
            titleTextField.setLocation(new Point(449, 15));
            titleTextField.setSize(new Dimension(470, 21));
            titleTextField.setKanjiInputMode(true);
            titleTextField.setName(getTitleItemLabel().getText());
        }
        return titleTextField;
    }

    /**
     * 配信モード排他 ButtonGroup Panel
     * 
     * @return 配信モード排他 ButtonGroup Panel
     */
    protected ExclusiveButtonGroupPanel getMlhasnknExclusivePanel() {
        if (mlhasnknExclusivePanel == null) {
            mlhasnknExclusivePanel = new ExclusiveButtonGroupPanel();
            mlhasnknExclusivePanel.setLocation(new Point(93, 69));
            mlhasnknExclusivePanel.setSize(new Dimension(260, 21));
            // The buttons are added in visual order, at x = 3, 87 and 171 (an 84-pixel step, each
            // 81 wide): no delivery, urgent, then night.
            mlhasnknExclusivePanel.add(getHihaisinRadioButton(), null);
            mlhasnknExclusivePanel.add(getKinkyuhaisinRadioButton(), null);
            mlhasnknExclusivePanel.add(getYakanhaisinRadioButton(), null);

            // The group is required and defaults to the no-delivery button, which also calls
            // setSelected(true) in its own getter, so a fresh panel starts with that mode chosen.
            mlhasnknExclusivePanel.setInputRequired(true);
            mlhasnknExclusivePanel.setDefaultSelectedButton(getHihaisinRadioButton());
            // The group and each of its radio buttons share the property name mlhasnkn; the
            // selected button's value is the code written to the bean.
            mlhasnknExclusivePanel.setMappingPropertyName("mlhasnkn");
        }
        return mlhasnknExclusivePanel;
    }

    /**
     * 緊急配信ラジオボタン RadioButton
     * 
     * @return 緊急配信ラジオボタン RadioButton
     */
    protected CRadioButton getKinkyuhaisinRadioButton() {
        if (kinkyuhaisinRadioButton == null) {
            kinkyuhaisinRadioButton = new CRadioButton();
            // The caption comes from the KubunCommon name and the stored value from its code, so
            // the text shown and the code saved come from one constant.
            kinkyuhaisinRadioButton.setMappingPropertyName("mlhasnkn");
            kinkyuhaisinRadioButton.setToolTipText(MessageManager.getMessage("cmstmsgu.tooltip.kinkyuhaisin"));
            kinkyuhaisinRadioButton.setText(KubunCommon.MAILHAISIN_KINKYUHAISIN.getName());
            kinkyuhaisinRadioButton.setLocation(new Point(87, 4));
            kinkyuhaisinRadioButton.setSize(new Dimension(81, 14));
            kinkyuhaisinRadioButton.setValue(KubunCommon.MAILHAISIN_KINKYUHAISIN.getValue());
        }
        return kinkyuhaisinRadioButton;
    }

    /**
     * 夜間配信ラジオボタン RadioButton
     * 
     * @return 夜間配信ラジオボタン RadioButton
     */
    protected CRadioButton getYakanhaisinRadioButton() {
        if (yakanhaisinRadioButton == null) {
            yakanhaisinRadioButton = new CRadioButton();
            yakanhaisinRadioButton.setMappingPropertyName("mlhasnkn");
            // The tooltip text is resolved once, when the button is first created.
            yakanhaisinRadioButton.setToolTipText(MessageManager.getMessage("cmstmsgu.tooltip.yakanhaisin"));
            yakanhaisinRadioButton.setText(KubunCommon.MAILHAISIN_YAKANHAISIN.getName());
            yakanhaisinRadioButton.setLocation(new Point(171, 4));
            yakanhaisinRadioButton.setSize(new Dimension(81, 14));
            yakanhaisinRadioButton.setValue(KubunCommon.MAILHAISIN_YAKANHAISIN.getValue());
        }
        return yakanhaisinRadioButton;
    }

    /**
     * 非配信ラジオボタン Button
     * 
     * @return 非配信ラジオボタン Button
     */
    protected CRadioButton getHihaisinRadioButton() {
        if (hihaisinRadioButton == null) {
            hihaisinRadioButton = new CRadioButton();
            // Selected up front so the group's default is visible before any response is mapped.
            hihaisinRadioButton.setSelected(true);
            hihaisinRadioButton.setMappingPropertyName("mlhasnkn");
            hihaisinRadioButton.setToolTipText(MessageManager.getMessage("cmstmsgu.tooltip.hihaisin"));
            hihaisinRadioButton.setText(KubunCommon.MAILHAISIN_HIHAISIN.getName());
            hihaisinRadioButton.setLocation(new Point(3, 4));
            hihaisinRadioButton.setSize(new Dimension(81, 14));
            hihaisinRadioButton.setValue(KubunCommon.MAILHAISIN_HIHAISIN.getValue());
        }
        return hihaisinRadioButton;
    }

    /**
     * 注意メモ用TextField
     * 
     * @return 注意メモ用TextField
     */
    protected CTextField getJhomemoTextField() {
        if (jhomemoTextField == null) {
            jhomemoTextField = new CTextField();
            // The memo is limited to 20 characters and, unlike the creator and subject fields, is
            // not marked required.
            jhomemoTextField.setLimitLength(20);
            jhomemoTextField.setKanjiInputMode(true);
            jhomemoTextField.setLocation(new Point(449, 69));
            jhomemoTextField.setSize(new Dimension(221, 21));
            jhomemoTextField.setMappingPropertyName("jhomemo");
            jhomemoTextField.setName(getJhomemoItemLabel().getText());
        }
        return jhomemoTextField;
    }

    /**
     * 期間のDateTextFieldFromToPanel
     * 
     * @return 期間のDateTextFieldFromToPanel
     */
    protected DateTextFieldFromToPanel getKskknDateTextFieldFromToPanel() {
        if (kskknDateTextFieldFromToPanel == null) {
            kskknDateTextFieldFromToPanel = new DateTextFieldFromToPanel();
            kskknDateTextFieldFromToPanel.setLocation(new Point(93, 42));
            kskknDateTextFieldFromToPanel.setSize(new Dimension(216, 21));
            // One panel feeds two bean properties, kskknF (from) and kskknT (to); both ends are
            // required.
            kskknDateTextFieldFromToPanel.setMappingPropertyNameFromDate("kskknF");
            kskknDateTextFieldFromToPanel.setMappingPropertyNameToDate("kskknT");
            kskknDateTextFieldFromToPanel.setName(getKskknItemLabel().getText());
            // Each end gets its own name, the period label text plus a from/to suffix message, so
            // each date can be told apart from the other.
            kskknDateTextFieldFromToPanel.setNameFromDate(getKskknItemLabel().getText()
                + MessageManager.getMessage("cmstmsgu.label.from"));
            kskknDateTextFieldFromToPanel.setNameToDate(getKskknItemLabel().getText()
                + MessageManager.getMessage("cmstmsgu.label.to"));
            kskknDateTextFieldFromToPanel.setInputRequiredToDate(true);
            kskknDateTextFieldFromToPanel.setInputRequiredFromDate(true);
        }
        return kskknDateTextFieldFromToPanel;
    }

    /**
     * Builds a new Haisn from whatever is currently on screen; it serves both as the snapshot
     * taken after loading and as the value compared in isChanged.
     */
    protected Haisn getCurrentHasin() {
        Haisn hasin = new Haisn();
        mappingToRequest(hasin);

        return hasin;
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only this panel's direct children are passed; whatever SwingUtil does with nested
        // containers, such as the radio group or the from/to panel, decides what reaches the bean.
        return SwingUtil.mappingComponentsToRequest(request, this.getComponents());
    }

    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // Fills every mapped child from the response first, so the snapshot taken below sees the
        // loaded values.
        SwingUtil.mappingComponentsFromResponse(response, this.getComponents());

        // Casts to Haisn despite the generic signature, so any other response type throws
        // ClassCastException here.
        Long jobId = ((Haisn) response).getJobId();
        getHaisinknLabel().setText(this.getHaisinknNameC(jobId));

        // 変更チェックの状態を保持
        this.changedChecker = new BeanStateChangedChecker<Haisn>();
        // Only the editable fields are compared; the delivery number, created date and status
        // label are left out, so they never count as changes.
        this.changedChecker.setPropertyNames("kskknF", "kskknT", "mlhasnkn", "title", "sakseish", "jhomemo");
        // The baseline is read back from the components rather than taken from the response, so
        // values the components normalise do not show up as a change at once.
        this.changedChecker.setBeforeBean(getCurrentHasin());

        return response;
    }

    /**
     * 画面情報が変更されたかどうかを判定します。
     * 
     * @return 変更された場合はtrue、それ以外はfalse
     */
    @Override
    public boolean isChanged() {
        // changedChecker exists only after mappingFromResponse, so this must not be called before
        // a response has been mapped.
        return this.changedChecker.isChanged(getCurrentHasin());
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Returns SwingUtil's verdict over the direct children, so the required flags and length
        // limits set in the getters take effect there.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * 配信状況を取得する
     * 
     * @param jobId ジョブID
     * @return 配信状況名称
     */
    protected String getHaisinknNameC(Long jobId) {
        String haisinStatusC = "";
        // A null jobId, or no Mljob found for it, gives an empty string, so the status label is
        // cleared rather than left showing an earlier record.
        if (jobId != null) {
            Mljob mljob = getCmstMsguAppService().findMljobByJobId(jobId);
            if (mljob != null) {
                haisinStatusC = mljob.getHaisinkn();
                // Turns the stored status code into its display name through the HAISHINJYOKYO
                // category.
                return KubunCommonCategory.HAISHINJYOKYO.getKubun(haisinStatusC).getName();
            }
        }
        return "";
    }

    /**
     * ユーザーが選択したメール配信モード区分を取得する。
     * 
     * @return メール配信モード区分
     */
    protected Kubun getSelectedHaisinKubun() {
        // The cast holds because only CRadioButtons are added to this group; getSelectedButton can
        // still return null when nothing is selected.
        CRadioButton selectedRadioButton = (CRadioButton) getMlhasnknExclusivePanel().getSelectedButton();
        if (selectedRadioButton != null) {
            if (selectedRadioButton.getValue() != null) {
                // A selected button's value is one of the three MAILHAISIN codes set in the radio
                // getters, so the lookup maps it back to its Kubun; with no selection, or a null
                // value, the method returns null.
                return KubunCommonCategory.MAILHAISIN.getKubun((String) selectedRadioButton.getValue());
            }
        }
        return null;
    }

    /**
     * メール送信情報入力メンテナンスアプリケーションサービスを取得する。
     * 
     * @return メール送信情報入力メンテナンスアプリケーションサービス
     */
    protected CmstMsguAppService getCmstMsguAppService() {
        // The service is fetched from the registry on every call rather than cached in a field.
        return ApplicationServiceRegistry.getServiceObject(CmstMsguAppService.class);
    }

}
