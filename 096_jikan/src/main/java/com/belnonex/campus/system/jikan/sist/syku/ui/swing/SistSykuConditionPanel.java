/*
 * Builds the search-condition screen for reservations: a basic-information block with four
 * reservation-status check boxes, an application-date range and a facility code, stacked above the
 * shared SisetuYoyakuSearchJknPanel. Every child is created lazily by its getter, and initialize
 * places both blocks before applying defaults, which clear reapplies. mappingToRequestStykjtkns
 * turns the check boxes into status values on a SistSykuFindRequest, treating none checked as all.
 * verify runs the framework state checks plus From-before-To checks on two date ranges, collecting
 * errors in a MessageViewer.
 */
package com.belnonex.campus.system.jikan.sist.syku.ui.swing;

import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.jikan.common.ui.swing.DateTermRepeatPatternMode;
import com.belnonex.campus.system.jikan.common.ui.swing.DateTermVariousPanel;
import com.belnonex.campus.system.jikan.common.ui.swing.SisetucdVariousPanel;
import com.belnonex.campus.system.jikan.sist.common.ui.swing.SisetuYoyakuSearchJknPanel;
import com.belnonex.campus.system.jikan.sist.syku.bean.SistSykuFindRequest;

import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

/**
 * verify(MessageViewer) is the StateVerifiable entry point; it reports problems by returning false
 * with messages added rather than by throwing.
 */
public class SistSykuConditionPanel extends CPanel implements StateVerifiable {
    /** serialVersionUID. */
    private static final long serialVersionUID = -2571845281173803880L;

    /** 共通検索パネル */
    private SisetuYoyakuSearchJknPanel kensakuJknPanel;

    /** 基本情報パネル。 */
    private CPanel basicInfoPanel;

    /** 予約状態ラベル */
    private CItemLabel yoyakujotaiknLabel;

    /** 予約状態チェックボックス(申請中) */
    private CCheckBox sinsechuCheckBox;

    /** 予約状態チェックボックス(承認済) */
    private CCheckBox syoninzumiCheckBox;

    /** 予約状態チェックボックス(却下) */
    private CCheckBox kyakkaCheckBox;

    /** 予約状態チェックボックス(承認後取消) */
    private CCheckBox syoningotorikesiCheckBox;

    /** 申請日ラベル */
    private CItemLabel sstyykdyItemLabel;

    /** 申請日From To */
    private DateTermVariousPanel sstyykdyDateTermVariousPanel;

    /** 施設コードラベル */
    private CItemLabel sisetucdLabel;

    /** 施設コードコンポーネント */
    private SisetucdVariousPanel sisetucdVariousPanel;

    public SistSykuConditionPanel() {
        // Construction builds the whole component tree at once, so the lazy getters afterwards
        // just return the same instances.
        initialize();
    }

    @Override
    public void clear() {
        super.clear();
        // Defaults are reapplied after super.clear so a cleared screen ends in the same state as a
        // new one: only the 申請中 box checked and the five search combo boxes at index 1.
        initializeComponents();
    }

    /**
     * 基本情報パネルを返す.<BR>
     * getter for basicInfoPanel.<BR>
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    public CPanel getBasicInfoPanel() {
        // Built once on first call; the child getters it calls also cache, so the children added
        // here are the same objects other methods read and reset.
        if (basicInfoPanel == null) {
            basicInfoPanel = new CPanel();
            basicInfoPanel.setLocation(new Point(0, -2));
            // With y at -2 and height 99 the block ends at y 97, just above the search panel
            // placed at y 98.
            basicInfoPanel.setSize(new Dimension(926, 99));
            basicInfoPanel.setTitleLetterMessage("sistsyku.title.basicInfoPanel");
            // Child order follows the screen: the status label and its four boxes on the row at y
            // 14-15, the application date at y 42 and the facility code at y 69.
            basicInfoPanel.add(getStykjtknLabel(), null);
            basicInfoPanel.add(getSinseiCheckBox(), null);
            basicInfoPanel.add(getSyoninzumiCheckBox(), null);
            basicInfoPanel.add(getKyakkaCheckBox(), null);
            basicInfoPanel.add(getSyoningotorikesiCheckBox(), null);
            basicInfoPanel.add(getSstyykdyItemLabel(), null);
            basicInfoPanel.add(getSstyykdyDateTermVariousPanel(), null);
            basicInfoPanel.add(getSisetucdLabel(), null);
            basicInfoPanel.add(getSisetucdVariousPanel(), null);
        }
        return basicInfoPanel;
    }

    /**
     * 予約状態チェックボックス(申請中)を返す。
     */
    public CCheckBox getSinseiCheckBox() {
        // All four status boxes share this lazy pattern and the mapping property stykjtkns; their
        // selection is still turned into the request explicitly by mappingToRequestStykjtkns.
        if (sinsechuCheckBox == null) {
            sinsechuCheckBox = new CCheckBox();
            sinsechuCheckBox.setText(KubunJikan.SISETYOYAKSTATUS_SINSEI.getName());
            sinsechuCheckBox.setSize(new Dimension(70, 21));
            // Boxes sit 90 pixels apart at x 100, 190, 280 and 370 on y 14; each is 70 wide,
            // leaving 20-pixel gaps, except the last, which is 120 wide.
            sinsechuCheckBox.setLocation(new Point(100, 14));
            // Only this box sets enabled explicitly; the other three keep whatever CCheckBox
            // starts with.
            sinsechuCheckBox.setEnabled(true);
            sinsechuCheckBox.setMappingPropertyName("stykjtkns");
        }
        return sinsechuCheckBox;
    }

    /**
     * 予約状態チェックボックス(承認済)を返す。
     */
    public CCheckBox getSyoninzumiCheckBox() {
        if (syoninzumiCheckBox == null) {
            syoninzumiCheckBox = new CCheckBox();
            syoninzumiCheckBox.setSize(new Dimension(70, 21));
            syoninzumiCheckBox.setLocation(new Point(190, 14));
            syoninzumiCheckBox.setText(KubunJikan.SISETYOYAKSTATUS_SYONIN.getName());
            syoninzumiCheckBox.setMappingPropertyName("stykjtkns");
        }
        return syoninzumiCheckBox;
    }

    /**
     * 予約状態チェックボックス(却下)を返す。
     */
    public CCheckBox getKyakkaCheckBox() {
        if (kyakkaCheckBox == null) {
            kyakkaCheckBox = new CCheckBox();
            kyakkaCheckBox.setSize(new Dimension(70, 21));
            kyakkaCheckBox.setLocation(new Point(280, 14));
            kyakkaCheckBox.setText(KubunJikan.SISETYOYAKSTATUS_KYAKKA.getName());
            kyakkaCheckBox.setMappingPropertyName("stykjtkns");
        }
        return kyakkaCheckBox;
    }

    /**
     * 予約状態チェックボックス(承認後取消)を返す。
     */
    public CCheckBox getSyoningotorikesiCheckBox() {
        if (syoningotorikesiCheckBox == null) {
            syoningotorikesiCheckBox = new CCheckBox();
            syoningotorikesiCheckBox.setSize(new Dimension(120, 21));
            syoningotorikesiCheckBox.setLocation(new Point(370, 14));
            syoningotorikesiCheckBox.setText(KubunJikan.SISETYOYAKSTATUS_SYONIN_TORKES.getName());
            syoningotorikesiCheckBox.setMappingPropertyName("stykjtkns");
        }
        return syoningotorikesiCheckBox;
    }

    /**
     * 選択された予約状態リストを検索リクエストに設定する。
     * 
     * @param request 検索条件
     */
    public void mappingToRequestStykjtkns(SistSykuFindRequest request) {

        // Values are added in the fixed on-screen order, whatever order the user ticked the boxes
        // in.
        List<String> stykjtknList = new ArrayList<String>();

        if (getSinseiCheckBox().isSelected()) {
            stykjtknList.add(KubunJikan.SISETYOYAKSTATUS_SINSEI.getValue());
        }
        if (getSyoninzumiCheckBox().isSelected()) {
            stykjtknList.add(KubunJikan.SISETYOYAKSTATUS_SYONIN.getValue());
        }
        if (getKyakkaCheckBox().isSelected()) {
            stykjtknList.add(KubunJikan.SISETYOYAKSTATUS_KYAKKA.getValue());
        }
        if (getSyoningotorikesiCheckBox().isSelected()) {
            stykjtknList.add(KubunJikan.SISETYOYAKSTATUS_SYONIN_TORKES.getValue());
        }

        // リストがサイズ０の場合は全てを選択されたとみなす
        if (stykjtknList.size() == 0) {
            // For example, with all four boxes cleared the request gets the same four values, in
            // the same order, as with all four ticked, so stykjtkns is never set empty.
            stykjtknList.add(KubunJikan.SISETYOYAKSTATUS_SINSEI.getValue());
            stykjtknList.add(KubunJikan.SISETYOYAKSTATUS_SYONIN.getValue());
            stykjtknList.add(KubunJikan.SISETYOYAKSTATUS_KYAKKA.getValue());
            stykjtknList.add(KubunJikan.SISETYOYAKSTATUS_SYONIN_TORKES.getValue());
        }

        // The array is sized exactly and holds between one and four values.
        request.setStykjtkns(stykjtknList.toArray(new String[stykjtknList.size()]));
    }

    /**
     * 妥当性チェックを行う.
     * 
     * @param messageViewer MessageViewer
     * @return true:妥当な状態である <br>
     *         false:以下の場合はfalseを返す。 <br>
     *         1. 利用日（From）≦利用日（To）で無い場合。<br>
     *         2. 申請日（From）≦申請日（To）で無い場合。
     */
    public boolean verify(MessageViewer messageViewer) {
        // The framework check overwrites the initial true; the two range checks below can only
        // lower it to false, and both always run so every error message is collected in one pass.
        boolean result = true;
        result = SwingUtil.verifyStates(messageViewer, this.getComponents());

        // The order check applies only in ALLDAYS mode; SINGLE and JGYDY inputs pass straight
        // through.
        DateTermRepeatPatternMode modeR = getSstyykdyDateTermVariousPanel().getSelectedInputMode();
        if (DateTermRepeatPatternMode.ALLDAYS.equals(modeR)) {
            // A false result from DateUtil.compareTo on the From and To dates is taken as the
            // range failing the From ≤ To rule described above.
            if (!DateUtil.compareTo(
                    getSstyykdyDateTermVariousPanel().getDateTermAllDaysPanel().getFromDateTextFieldPanel().getDate(),
                    getSstyykdyDateTermVariousPanel().getDateTermAllDaysPanel().getToDateTextFieldPanel().getDate())) {
                // The message is anchored on the application-date panel, and its argument is the
                // name given to that panel's single-date field in getSstyykdyDateTermVariousPanel.
                MessageUtil.addErrorMessage(
                        messageViewer, // MessageViewer
                        getSstyykdyDateTermVariousPanel(), // 当画面の利用日（From）
                        MessageManager.getMessage("sistsyku.label.fromtoerror"),
                        // 対象文字列：利用日（From）
                        new Object[] { getSstyykdyDateTermVariousPanel().getDateTermSinglePanel()
                                .getDateTextFieldPanel().getDateTextField().getName() });
                result = false;
            }
        }

        // Same rule for the creation-date range owned by the shared search panel, again checked
        // only in ALLDAYS mode.
        DateTermRepeatPatternMode modeS =
                getSisetuYoyakuSearchJknPanel().getCreatedyDateTermVariousPanel().getSelectedInputMode();
        if (DateTermRepeatPatternMode.ALLDAYS.equals(modeS)) {
            if (!DateUtil.compareTo(getSisetuYoyakuSearchJknPanel().getCreatedyDateTermVariousPanel()
                    .getDateTermAllDaysPanel().getFromDateTextFieldPanel().getDate(), getSisetuYoyakuSearchJknPanel()
                    .getCreatedyDateTermVariousPanel().getDateTermAllDaysPanel().getToDateTextFieldPanel().getDate())) {
                // This error is also anchored on the application-date panel, while its argument
                // comes from the search panel's single-date field name.
                MessageUtil.addErrorMessage(
                        messageViewer, // MessageViewer
                        getSstyykdyDateTermVariousPanel(), // 当画面の利用日パネル
                        MessageManager.getMessage("sistsyku.label.fromtoerror"),
                        // 対象文字列：申請日（From）
                        new Object[] { getSisetuYoyakuSearchJknPanel().getCreatedyDateTermVariousPanel()
                                .getDateTermSinglePanel().getDateTextFieldPanel().getDateTextField().getName() });
                result = false;
            }
        }
        return result;
    }

    /**
     * 申請日複数パネル
     */
    protected DateTermVariousPanel getSstyykdyDateTermVariousPanel() {
        // Lazily built with three selectable input modes; verify inspects only the ALLDAYS one.
        if (sstyykdyDateTermVariousPanel == null) {
            sstyykdyDateTermVariousPanel = new DateTermVariousPanel();
            sstyykdyDateTermVariousPanel.setLocation(102, 42);
            sstyykdyDateTermVariousPanel.setSize(627, 21);
            sstyykdyDateTermVariousPanel.setSelectableInputMode(new DateTermRepeatPatternMode[] {
                    DateTermRepeatPatternMode.SINGLE, DateTermRepeatPatternMode.ALLDAYS,
                    DateTermRepeatPatternMode.JGYDY });
            // Reads the label's text, which forces getSstyykdyItemLabel to build the label if it
            // does not exist yet.
            sstyykdyDateTermVariousPanel.setName(getSstyykdyItemLabel().getText());
            sstyykdyDateTermVariousPanel.setReviseFromDateTime(0, 0, 0);
            sstyykdyDateTermVariousPanel.setReviseToDateTime(23, 59, 59);

            // This single-date field name is the argument verify passes to the range error
            // message, so changing the key changes that message's text.
            sstyykdyDateTermVariousPanel.getDateTermSinglePanel().getDateTextFieldPanel().getDateTextField()
                    .setName(MessageManager.getMessage("KyKrComn.label.riyouDate"));
            sstyykdyDateTermVariousPanel.getDateTermAllDaysPanel().getFromDateTextFieldPanel().getDateTextField()
                    .setName(MessageManager.getMessage("KyKrComn.label.riyouDateFrom"));
            sstyykdyDateTermVariousPanel.getDateTermAllDaysPanel().getToDateTextFieldPanel().getDateTextField()
                    .setName(MessageManager.getMessage("KyKrComn.label.riyouDateTo"));

            // Only the ALLDAYS From and To fields are marked required; the single-date field is
            // not.
            sstyykdyDateTermVariousPanel.getDateTermAllDaysPanel().getFromDateTextFieldPanel().setInputRequired(true);
            sstyykdyDateTermVariousPanel.getDateTermAllDaysPanel().getToDateTextFieldPanel().setInputRequired(true);
        }
        return sstyykdyDateTermVariousPanel;
    }

    /**
     * 申請日ラベルを生成する。<br>
     * 
     * @return 申請日ラベル
     */
    protected CItemLabel getSstyykdyItemLabel() {
        if (sstyykdyItemLabel == null) {
            sstyykdyItemLabel = new CItemLabel();
            sstyykdyItemLabel.setLocation(13, 42);
            sstyykdyItemLabel.setMessage("sistsyku.label.sstyykdy");
        }
        return sstyykdyItemLabel;
    }

    /**
     * 施設コードラベル
     * 
     * @return sisetucdLabel
     */
    protected CItemLabel getSisetucdLabel() {
        if (sisetucdLabel == null) {
            sisetucdLabel = new CItemLabel();
            sisetucdLabel.setLocation(13, 69);
            sisetucdLabel.setMessage("sistsyku.label.sisetucd");
        }
        return sisetucdLabel;
    }

    /**
     * 共通検索パネル
     *
     * @return kensakuJknPanel
     */
    protected SisetuYoyakuSearchJknPanel getSisetuYoyakuSearchJknPanel() {
        if (kensakuJknPanel == null) {
            kensakuJknPanel = new SisetuYoyakuSearchJknPanel();
            // Placed at y 98 so it sits below the basic-information block inside the 930 by 366
            // panel.
            kensakuJknPanel.setLocation(0, 98);
        }
        return kensakuJknPanel;
    }

    /**
     * 予約状態ラベルを返す。
     */
    protected CItemLabel getStykjtknLabel() {
        if (yoyakujotaiknLabel == null) {
            yoyakujotaiknLabel = new CItemLabel();
            yoyakujotaiknLabel.setLocation(13, 15);
            yoyakujotaiknLabel.setMessage("sistsyku.label.stykjtkn");
        }
        return yoyakujotaiknLabel;
    }

    /**
     * Uses the kensakuJknPanel field directly rather than its getter, so it must run only after
     * the search panel exists; initialize guarantees this by adding that panel first.
     */
    protected void initializeComponents() {
        setYoyakuJotaiCheckBoxInit();
        // All five search-field combo boxes start at index 1, both on first display and after
        // clear.
        kensakuJknPanel.getBikotxtFindTextField().getSearchComboBox().setSelectedIndex(1);
        kensakuJknPanel.getMailAddFindTextField().getSearchComboBox().setSelectedIndex(1);
        kensakuJknPanel.getPhoneNoFindTextField().getSearchComboBox().setSelectedIndex(1);
        kensakuJknPanel.getRemarkFindTextField().getSearchComboBox().setSelectedIndex(1);
        kensakuJknPanel.getRsdetailFindTextField().getSearchComboBox().setSelectedIndex(1);
    }

    /**
     * 施設コードコンポーネント
     * 
     * @return sisetucdVariousPanel
     */
    protected SisetucdVariousPanel getSisetucdVariousPanel() {
        if (sisetucdVariousPanel == null) {
            sisetucdVariousPanel = new SisetucdVariousPanel();
            sisetucdVariousPanel.setLocation(new Point(102, 69));
            sisetucdVariousPanel.setSearchButtonVisible(true);
        }
        return sisetucdVariousPanel;
    }

    protected void initialize() {
        this.setSize(new Dimension(930, 366));
        this.add(getBasicInfoPanel(), null);
        // Must come before initializeComponents, which reads the kensakuJknPanel field and would
        // throw NullPointerException if it were still null.
        this.add(getSisetuYoyakuSearchJknPanel(), null);
        initializeComponents();
    }

    /**
     * 予約状態チェックボックスを初期化する。<br>
     * 申請中のみ選択状態とする。
     */
    protected void setYoyakuJotaiCheckBoxInit() {
        // Together with mappingToRequestStykjtkns, this makes a new or cleared screen search for
        // the 申請中 status alone.
        getSinseiCheckBox().setSelected(true);
        getSyoninzumiCheckBox().setSelected(false);
        getKyakkaCheckBox().setSelected(false);
        getSyoningotorikesiCheckBox().setSelected(false);
    }
}
