/*
 * Builds a two-tab Swing screen for searching attendance change history: one tab holds the search
 * conditions (year, period or semester, lecture code, lecture date range, student number, staff
 * number) and the other holds a result list panel. Every component is created on first call to its
 * getter and cached in a field, so the getters can run in any order and always hand back the same
 * instance. Default values, and whether period radio buttons or a semester combo box is shown,
 * come from the logged-in user's environment. Find verifies the conditions, maps them into a
 * request, calls the application service under a result limit and, when rows come back, fills the
 * list and enables and selects the result tab. Clear resets the inputs to the environment defaults
 * and disables that tab again.
 */
package com.belnonex.campus.system.sseki.sskk.hrkr.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.common.sseki.FindResultLimitterForSyusseki;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.KougicdVariousPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoVariousPanel;
import com.belnonex.campus.system.sseki.sskk.hrkr.app.SskkHrkrAppService;
import com.belnonex.campus.system.sseki.sskk.hrkr.bean.SskkHrkrInfoRequest;
import com.belnonex.campus.system.sseki.sskk.hrkr.bean.SskkHrkrInfoResponse;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JTabbedPane;

/**
 * 出欠変更履歴を検索・参照するパネル。
 */
public class SskkHrkrPanel extends CPanel implements StateVerifiable {
    /** serialVersionUID */
    private static final long serialVersionUID  = -7270152649274715417L;

    /**
     * Serves two roles: it is the user-environment key for the default period, and it is the
     * mapping property name of the period radio-button group, so the default read and the value
     * sent in the request share one name.
     */
    private static final String KIKANKN_KEY     = "kikankn";

    /**
     * Like KIKANKN_KEY, this serves as both the environment key for the default semester and the
     * mapping property name of the semester combo box.
     */
    private static final String SEMEKIKN_KEY    = "semekikn";

    /** 運用年度キー */
    private static final String UNYOUNEN_KEY    = "unyounen";

    /** 制度区分 キー */
    private static final String SEIDOKN_KEY     = "seidokn";

    /**
     * Holds the condition tab and the history tab. Like every component field below, it is created
     * by its getter on first use.
     */
    private CTabbedPane       bodyTabbedPane;

    private CPanel            conditionPanel;

    private CLabel            conditionOperationLabel;

    private CButton           findButton;

    private CButton           clearButton;

    private CPanel            hrkrInfoPanel;

    private CItemLabel        kaikounenItemLabel;

    private CItemLabel        kikanknItemLabel;

    private CItemLabel        kougicdItemLabel;

    private CItemLabel        kougidyItemLabel;

    private CItemLabel        gakseknoItemLabel;

    private CItemLabel        staffnoItemLabel;

    private YearSpinnerPanel         kaikounenSpinnerPanel;
    
    private CLabel            kaikouNendoLabel;

    /**
     * Only one of this group and semekiknComboBox is added to the screen. The system-type test in
     * getHrkrInfoPanel chooses which one, and that test runs once because the panel is cached.
     */
    private ExclusiveButtonGroupPanel kikanButtonGroupPanel;

    private KubunRadioButton  zenkiRadioButton;

    private KubunRadioButton  koukiRadioButton;

    /**
     * Takes the place of kikanButtonGroupPanel when the system type is not SEIDO_GAKUNEN. It
     * occupies the same spot on the period row.
     */
    private KubunComboBox     semekiknComboBox;

    private KougicdVariousPanel  kougicdVariousPanel;

    private DateTextFieldFromToPanel     kougidyDateTextFieldFromToPanel;

    private GakseknoVariousPanel     gakseknoVariousPanel;

    private StaffNoVariousPanel        staffNoVariousPanel;

    private CPanel            hrkrPanel;

    /**
     * Result table panel. It receives this panel in its constructor, and execFindButton fills it.
     */
    private SskkHrkrListPanel hrkrListPanel;

    // 検索範囲制限
    private FindResultLimitter findResultLimitter;

    /**
     * The whole component tree is built here through initialize(), so the panel is complete as
     * soon as it is constructed.
     */
    public SskkHrkrPanel() {
        initialize();
    }

    /**
     * 初期化を行います。
     */
    protected void initialize() {
        // The tab pane is 950 wide and placed at x=1, so it fits inside this 952-wide panel.
        this.setSize(new Dimension(952, 573));
        this.add(getBodyTabbedPane());
        // The limiter is read only by execFindButton, so creating it after the components is
        // enough. It puts the maximum count into each request and checks each returned list.
        findResultLimitter = new FindResultLimitterForSyusseki();
    }

    /**
     * タブパネルを返します。
     * 
     * @return CTabbedPane タブパネル
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
            bodyTabbedPane.setSize(new Dimension(950, 573));
            bodyTabbedPane.setLocation(new Point(1, 0));
            // Tab titles are message keys. The first tab is the search form and the second is the
            // change-history list.
            bodyTabbedPane.addTab("title.tab.search", getConditionPanel());
            bodyTabbedPane.addTab("sskkhrkr.label.henkourireki", getHrkrPanel());
            // The history tab starts disabled. Only execFindButton enables it, and only after a
            // search returns at least one row; the zero-row path and clear() disable it again.
            bodyTabbedPane.setEnabledComponent(getHrkrPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * 検索条件パネルを返します。
     * 
     * @return CPanel 検索条件パネル
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            // Layout: the condition frame sits at the top left, the operation hint below it, and
            // the Clear and Find buttons at the bottom right.
            conditionPanel.add(getHrkrInfoPanel());
            conditionPanel.add(getConditionOperationLabel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
        }
        return conditionPanel;
    }

    /**
     * 変更履歴情報パネルを返します。
     * 
     * @return CPanel 変更履歴情報パネル
     */
    protected CPanel getHrkrInfoPanel() {
        if (hrkrInfoPanel == null) {
            hrkrInfoPanel = new CPanel();
            hrkrInfoPanel.setSize(new Dimension(500, 180));
            hrkrInfoPanel.setLocation(new Point(9, 6));
            hrkrInfoPanel.setTitleLetterMessage("sskkhrkr.label.henkourirekiinfo");
            // Each row pairs a label at x=6 with its input at x=126. Rows are 27 pixels apart,
            // from y=15 for the year down to y=150 for the staff number.
            hrkrInfoPanel.add(getKaikounenItemLabel());
            hrkrInfoPanel.add(getKaikounenSpinnerPanel());
            hrkrInfoPanel.add(getKaikouNendoLabel());
            hrkrInfoPanel.add(getKikanknItemLabel());
            // 制度区分が学年の場合は期間区分のラジオボタン、それ以外の場合は学期のコンボボックスをセットする
            if (KubunCommon.SEIDO_GAKUNEN.valueEquals(this.getSeidoknByUnyou())) {
                // A system type equal to SEIDO_GAKUNEN gives the former/latter period radio
                // buttons; any other value gives the semester combo box. clear() and
                // getKikanknItemLabel repeat the same test so that the label and the reset stay in
                // step with the input shown here.
                hrkrInfoPanel.add(getKikanButtonGroupPanel());
            } else {
                hrkrInfoPanel.add(getSemekiknComboBox());                
            }
            hrkrInfoPanel.add(getKougicdItemLabel());
            hrkrInfoPanel.add(getKougicdVariousPanel());
            hrkrInfoPanel.add(getKougidyItemLabel());
            hrkrInfoPanel.add(getKougidyDateTextFieldFromToPanel());
            hrkrInfoPanel.add(getGakseknoItemLabel());
            hrkrInfoPanel.add(getGakseknoVariousPanel());
            hrkrInfoPanel.add(getStaffnoItemLabel());
            hrkrInfoPanel.add(getStaffNoVariousPanel());
        }
        return hrkrInfoPanel;
    }

    /**
     * 開講年度ラベルを返します。
     * 
     * @return CItemLabel 開講年度ラベル
     */
    protected CItemLabel getKaikounenItemLabel() {
        if (kaikounenItemLabel == null) {
            kaikounenItemLabel = new CItemLabel();
            kaikounenItemLabel.setLocation(new Point(6, 15));
            kaikounenItemLabel.setSize(new Dimension(111, 21));
            kaikounenItemLabel.setMessage("sskkhrkr.label.kaikounen");
        }
        return kaikounenItemLabel;
    }

    /**
     * 開講年度を入力するパネルを返します。
     * 
     * @return YearSpinnerPanel 開講年度を入力するパネル
     */
    protected YearSpinnerPanel getKaikounenSpinnerPanel() {
        if (kaikounenSpinnerPanel == null) {
            kaikounenSpinnerPanel = new YearSpinnerPanel();
            kaikounenSpinnerPanel.setLocation(new Point(126, 15));
            // The spinner takes its label's message as its name, so it is named like the label
            // beside it.
            kaikounenSpinnerPanel.setName(getKaikounenItemLabel().getMessage());
            kaikounenSpinnerPanel.setMappingPropertyName("kaikounen");
            // Marked as required for the verification that verify runs. The initial year set next
            // is the attendance operation year from the user environment, and clear() restores it
            // with the same call.
            kaikounenSpinnerPanel.setInputRequired(true);
            // 運用年度を初期値としてセットする
            kaikounenSpinnerPanel.setYear(this.getUnyounenByUnyouSseki());
        }
        return kaikounenSpinnerPanel;
    }
    
    /**
     * 開講年度ラベルを返します。
     * 
     * @return CLabel 開講年度ラベル
     */
    protected CLabel getKaikouNendoLabel() {
        if (kaikouNendoLabel == null) {
            kaikouNendoLabel = new CLabel();
            // Sits on the year row just right of the spinner at x=126.
            kaikouNendoLabel.setLocation(new Point(180, 15));
            kaikouNendoLabel.setSize(new Dimension(80, 21));
            kaikouNendoLabel.setMessage("sskkhrkr.label.kaikounendo");
        }
        return kaikouNendoLabel;
    }

    /**
     * 期間区分ラベルを返します。
     * 
     * @return CItemLabel 期間区分ラベル
     */
    protected CItemLabel getKikanknItemLabel() {
        if (kikanknItemLabel == null) {
            kikanknItemLabel = new CItemLabel();
            kikanknItemLabel.setLocation(new Point(6, 42));
            kikanknItemLabel.setSize(new Dimension(111, 21));
            // 制度区分が学年の場合は期間区分を、それ以外の場合は学期を表示する
            if (KubunCommon.SEIDO_GAKUNEN.valueEquals(this.getSeidoknByUnyou())) {
               // Uses the same SEIDO_GAKUNEN test as getHrkrInfoPanel, so this label names
               // whichever input that method added: period for the radio buttons, semester
               // otherwise.
               kikanknItemLabel.setMessage("sskkhrkr.label.kikankn");            
            } else {
                kikanknItemLabel.setMessage("sskkhrkr.label.semester");
            }
        }
        return kikanknItemLabel;
    }

    /**
     * 期間区分を入力するパネルを返します。
     * 
     * @return ExclusiveButtonGroupPanel 期間区分を入力するパネル
     */
    protected ExclusiveButtonGroupPanel getKikanButtonGroupPanel() {
        if (kikanButtonGroupPanel == null) {
            kikanButtonGroupPanel = new ExclusiveButtonGroupPanel();
            // Occupies the input column of the period row (x=126, y=42), the same spot the
            // semester combo box would take.
            kikanButtonGroupPanel.setBounds(new Rectangle(126, 42, 196, 21));
            kikanButtonGroupPanel.add(getZenkiRadioButton());
            kikanButtonGroupPanel.add(getKoukiRadioButton());
            // The selected button's value is mapped into the request under kikankn, the same key
            // used to read the default from the environment.
            kikanButtonGroupPanel.setMappingPropertyName(KIKANKN_KEY);
            kikanButtonGroupPanel.setName(MessageManager.getMessage("sskkhrkr.label.kikankn"));
            // 運用可能出欠の期間区分を初期値としてセットする
            if (KubunKyomu.KIKAN_KOUKI.valueEquals(this
                    .getKikanByUnyouSseki())) {
                // The latter period is selected only when the environment value equals
                // KIKAN_KOUKI.
                this.getKoukiRadioButton().setSelected(true);
            } else {
                // Any other environment value selects the former period, so exactly one of the two
                // buttons starts selected.
                this.getZenkiRadioButton().setSelected(true);
            }
        }
        return kikanButtonGroupPanel;
    }

    /**
     * 前期 ラジオボタンを返します。
     * 
     * @return KubunRadioButton 前期 ラジオボタン
     */
    protected KubunRadioButton getZenkiRadioButton() {
        if (zenkiRadioButton == null) {
            zenkiRadioButton = new KubunRadioButton();
            zenkiRadioButton.setKubun(KubunKyomu.KIKAN_ZENKI);
            // Bounds are relative to the group panel. The two buttons sit at x=16 and x=105, each
            // 81 wide, inside its 196-pixel width.
            zenkiRadioButton.setBounds(new Rectangle(16, 3, 81, 15));
        }
        return zenkiRadioButton;
    }

    /**
     * 後期 ラジオボタンを返します。
     * 
     * @return KubunRadioButton 後期 ラジオボタン
     */
    protected KubunRadioButton getKoukiRadioButton() {
        if (koukiRadioButton == null) {
            koukiRadioButton = new KubunRadioButton();
            koukiRadioButton.setKubun(KubunKyomu.KIKAN_KOUKI);
            koukiRadioButton.setBounds(new Rectangle(105, 3, 81, 15));
        }
        return koukiRadioButton;
    }

    /**
     * 学期コンボボックスを返します。
     * 
     * @return KubunComboBox 学期コンボボックス
     */
    protected KubunComboBox getSemekiknComboBox() {
        if (semekiknComboBox == null) {
            semekiknComboBox = new KubunComboBox();
            semekiknComboBox.setLocation(new Point(126, 42));
            semekiknComboBox.setSize(new Dimension(61, 21));
            // The chosen semester is mapped into the request under semekikn, the same key used to
            // read its environment default.
            semekiknComboBox.setMappingPropertyName(SEMEKIKN_KEY);
            semekiknComboBox.setName("sskkhrkr.label.semester");
            // The combo box's choices come from the SEMESTER category.
            semekiknComboBox.setKubunCategory(KubunCommonCategory.SEMESTER);
            // Unlike the year, the semester may be left unselected without failing verification.
            semekiknComboBox.setInputRequired(false);
            // 運用可能出欠の学期を初期値としてセットする
            semekiknComboBox.setSelectedKubun(this.getSemekiknByUnyouSseki());
        }
        return semekiknComboBox;
    }

    /**
     * 講義コードラベルを返します。
     * 
     * @return CItemLabel 講義コードラベル
     */
    protected CItemLabel getKougicdItemLabel() {
        if (kougicdItemLabel == null) {
            kougicdItemLabel = new CItemLabel();
            kougicdItemLabel.setLocation(new Point(6, 69));
            kougicdItemLabel.setSize(new Dimension(111, 21));
            kougicdItemLabel.setMessage("sskkhrkr.label.kougicd");

        }
        return kougicdItemLabel;
    }

    /**
     * 講義コードを入力するパネルを返します。
     * 
     * @return KougicdVariousPanel 講義コードを入力するパネル
     */
    protected KougicdVariousPanel getKougicdVariousPanel() {
        if (kougicdVariousPanel == null) {
            kougicdVariousPanel = new KougicdVariousPanel();
            kougicdVariousPanel.setLocation(new Point(126, 69));
            kougicdVariousPanel.setSearchButtonVisible(true);
            // The search-mode choice of the lecture-code panel is mapped into the request as
            // kougicdSearchMode.
            kougicdVariousPanel.getModeComboBox().setMappingPropertyName("kougicdSearchMode");
        }
        return kougicdVariousPanel;
    }

    /**
     * 講義日ラベルを返します。
     * 
     * @return CItemLabel 講義日ラベル
     */
    protected CItemLabel getKougidyItemLabel() {
        if (kougidyItemLabel == null) {
            kougidyItemLabel = new CItemLabel();
            kougidyItemLabel.setLocation(new Point(6, 96));
            kougidyItemLabel.setSize(new Dimension(111, 21));
            kougidyItemLabel.setMessage("sskkhrkr.label.kougidy");
        }
        return kougidyItemLabel;
    }

    /**
     * 講義日を入力するパネルを返します。
     * 
     * @return DateTextFieldFromToPanel 講義日を入力するパネル
     */
    public DateTextFieldFromToPanel getKougidyDateTextFieldFromToPanel() {
        if (kougidyDateTextFieldFromToPanel == null) {
            kougidyDateTextFieldFromToPanel = new DateTextFieldFromToPanel();
            kougidyDateTextFieldFromToPanel.setLocation(new Point(126, 96));
            kougidyDateTextFieldFromToPanel.setName(getKougidyItemLabel().getMessage());
            // The two ends of the lecture-date range map to separate request properties,
            // kougiDyFrom and kougiDyTo.
            kougidyDateTextFieldFromToPanel.setMappingPropertyNameFromDate("kougiDyFrom");
            kougidyDateTextFieldFromToPanel.setMappingPropertyNameToDate("kougiDyTo");
            // The from and to display names are resolved from message keys right here, so each end
            // of the range carries its own readable name.
            kougidyDateTextFieldFromToPanel.setNameFromDate(MessageManager.getMessage("sskkhrkr.label.kougidyfrom"));
            kougidyDateTextFieldFromToPanel.setNameToDate(MessageManager.getMessage("sskkhrkr.label.kougidyto"));
        }
        return kougidyDateTextFieldFromToPanel;
    }

    /**
     * 学籍番号ラベルを返します。
     * 
     * @return CItemLabel 学籍番号ラベル
     */
    protected CItemLabel getGakseknoItemLabel() {
        if (gakseknoItemLabel == null) {
            gakseknoItemLabel = new CItemLabel();
            gakseknoItemLabel.setLocation(new Point(6, 123));
            gakseknoItemLabel.setSize(new Dimension(111, 21));
            gakseknoItemLabel.setMessage("sskkhrkr.label.gaksekno");            
        }
        return gakseknoItemLabel;
    }

    /**
     * 学籍番号を入力するパネルを返します。
     * 
     * @return GakseknoVariousPanel 学籍番号を入力するパネル
     */
    protected GakseknoVariousPanel getGakseknoVariousPanel() {
        if (gakseknoVariousPanel == null) {
            gakseknoVariousPanel = new GakseknoVariousPanel();
            gakseknoVariousPanel.setLocation(new Point(126, 123));
            gakseknoVariousPanel.setSearchButtonVisible(true);
            // The student-number search mode is mapped as gaksekNoSearchMode.
            gakseknoVariousPanel.getModeComboBox().setMappingPropertyName("gaksekNoSearchMode");
        }
        return gakseknoVariousPanel;
    }

    /**
     * 教員番号ラベルを返します。
     * 
     * @return CItemLabel 教員番号ラベル
     */
    protected CItemLabel getStaffnoItemLabel() {
        if (staffnoItemLabel == null) {
            staffnoItemLabel = new CItemLabel();
            staffnoItemLabel.setLocation(new Point(6, 150));
            staffnoItemLabel.setSize(new Dimension(111, 21));
            staffnoItemLabel.setMessage("sskkhrkr.label.staffno");
        }
        return staffnoItemLabel;
    }

    /**
     * 教員番号を入力するパネルを返します。
     * 
     * @return StaffNoVariousPanel 教員番号を入力するパネル
     */
    protected StaffNoVariousPanel getStaffNoVariousPanel() {
        if (staffNoVariousPanel == null) {
            staffNoVariousPanel = new StaffNoVariousPanel();
            staffNoVariousPanel.setLocation(new Point(126, 150));
            staffNoVariousPanel.setSearchButtonVisible(true);
            // The staff-number text field takes the label's message as its name, and its search
            // mode is mapped as staffNoSearchMode.
            staffNoVariousPanel.setInputTextFieldName(getStaffnoItemLabel().getMessage());
            staffNoVariousPanel.getModeComboBox().setMappingPropertyName("staffNoSearchMode");
        }
        return staffNoVariousPanel;
    }

    /**
     * 操作ラベルを返します。
     * 
     * @return CLabel 操作ラベル
     */
    protected CLabel getConditionOperationLabel() {
        if (conditionOperationLabel == null) {
            conditionOperationLabel = new CLabel();
            // The condition frame runs from y=6 with height 180, ending at y=186, so this hint
            // starts just below it at y=190.
            conditionOperationLabel.setLocation(new Point(9, 190));
            conditionOperationLabel.setSize(new Dimension(300, 21));
            conditionOperationLabel.setMessage("sskkhrkr.label.operation");
        }
        return conditionOperationLabel;
    }

    /**
     * 検索ボタンを返します。
     * 
     * @return CButton 検索ボタン
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            // Find sits 84 pixels right of Clear on the same row near the bottom of the 573-high
            // tab.
            findButton.setLocation(new Point(783, 513));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // All search handling lives in execFindButton, so other code can start a
                    // search without a click.
                    execFindButton();
                }
            });
        }
        return findButton;
    }

    /**
     * 検索ボタンを押下したときの処理を実行します。
     */
    protected void execFindButton() {
        // Old messages are cleared first so that only this search's errors and warnings show. The
        // search then runs in this order: verify, clear the old list, map the form into a new
        // request, overwrite seidokn with the environment value, set the maximum count, call the
        // service, and check the result against the limiter.
        getMessageViewer().clear();

        // 検索条件チェック
        if (!verify(getMessageViewer())) {
            // If verification fails, the error dialog opens over the condition panel and the
            // method returns before the old list is cleared, so the previous results and the tab
            // state stay as they were.
            SwingUtil.showErrorInfoDialog(getConditionPanel());
            return;
        }
        // 盤面の検索処理
        // 変更履歴リストをクリアする
        this.clearHrkrPanel();
        // SKKH検索用リクエストに条件値をマッピングする
        SskkHrkrInfoRequest request = this.mappingToRequest(new SskkHrkrInfoRequest());
        // 制度区分をセットする
        request.setSeidokn(this.getSeidoknByUnyou());
        // 最大検索件数を設定する
        findResultLimitter.setCount(request);
        // 変更履歴を検索する
        List<SskkHrkrInfoResponse> resultList = getSskkHrkrAppService().findASjkrkList(request);
        // 検索件数制限チェックを行う
        boolean complete = this.findResultLimitter.adjust(resultList);
        // 検索件数制限超過警告
        if (!complete) {
            // When adjust reports the list as incomplete, a warning carrying findMaxCount is
            // added. The search still goes on to show the rows it received.
            this.addWarnMessage(null, "sskkhrkr.error.excess", new Object[] {findResultLimitter.getFindMaxCount() });
        }
        // 検索結果が0件だった場合
        if (resultList.size() == 0) {
            // 0件メッセージを出す
            SwingUtil.showNoSearchResultDialog(this);
            // With zero rows, the no-result dialog is shown and the history tab is disabled, so no
            // empty list can be opened.
            getBodyTabbedPane().setEnabledComponent(getHrkrPanel(), false);
            // Returns before painting, so the table, already cleared above, stays empty and the
            // condition tab stays selected.
            return;
        }
          
        // 変更履歴リストに検索結果を詰める
        getHrkrListPanel().paintSskkHrkrListTable(resultList);          
        // 変更履歴タブを選択状態にする
        getBodyTabbedPane().setSelectedComponent(getHrkrPanel());
        // 変更履歴タブを活性化する
        getBodyTabbedPane().setEnabledComponent(getHrkrPanel(), true);
    }

    /**
     * クリアボタンを返します。
     * 
     * @return CButton クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 513));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Clear uses the same clear() that callers can invoke directly.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * クリアボタンを押下したときの処理を実行します。
     */
    @Override
    public void clear() {
        // super.clear() resets the inputs first. The environment defaults are then written back
        // over that reset, so the year and the period or semester come back to their operation
        // values rather than blank.
        super.clear();
        getMessageViewer().clear();
        // Disabled again until the next search that returns rows.
        getBodyTabbedPane().setEnabledComponent(getHrkrPanel(), false);
        // ドメインのデフォルト値を取得して画面に反映する
        // 開講年度はクリア直前の運用可能出欠の値をセットする（セット方法はgetKaikounenSpinnerPanelと同じ）
        getKaikounenSpinnerPanel().setYear(this.getUnyounenByUnyouSseki());
        // 期間区分または学期区分は同様に運用可能出欠の各区分値をセットする
        // 制度区分が学年の場合は期間区分のラジオボタン、それ以外の場合は学期のコンボボックスにセットする
        if (KubunCommon.SEIDO_GAKUNEN.valueEquals(this.getSeidoknByUnyou())) {
            // 期間区分
            if (KubunKyomu.KIKAN_KOUKI.valueEquals(this
                    .getKikanByUnyouSseki())) {
                // This is the same period selection rule used when the group panel is built: the
                // latter period only for KIKAN_KOUKI, otherwise the former period.
                this.getKoukiRadioButton().setSelected(true);
            } else {
                this.getZenkiRadioButton().setSelected(true);
            }
        } else {
            // 学期区分
            this.getSemekiknComboBox().setSelectedKubun(this.getSemekiknByUnyouSseki());                
        }
        // 変更履歴パネルをクリアする
        clearHrkrPanel();
    }

    /**
     * 変更履歴パネルをクリアします。
     */
    protected void clearHrkrPanel() {
        // Empties the result list components and then moves focus to the first component of the
        // history panel.
        SwingUtil.clearState(getHrkrPanel());
        SwingUtil.focusFirstComponent(getHrkrPanel());
    }
    /**
     * 履歴パネルを返します。
     * 
     * @return CPanel 履歴パネル
     */
    protected CPanel getHrkrPanel() {
        if (hrkrPanel == null) {
            hrkrPanel = new CPanel();
            hrkrPanel.add(getHrkrListPanel());
        }
        return hrkrPanel;
    }

    /**
     * 履歴リストパネルを返します。
     * 
     * @return SskkHrkrListPanel 履歴リストパネル
     */
    protected SskkHrkrListPanel getHrkrListPanel() {
        if (hrkrListPanel == null) {
            // The list panel is built with this screen passed to it and is laid out at 930 by 742
            // inside the history tab.
            hrkrListPanel = new SskkHrkrListPanel(this);
            hrkrListPanel.setBounds(new Rectangle(9, 15, 930, 742));
        }
        return hrkrListPanel;
    }

    /**
     * 運用可能出欠の運用年度を返します。
     * 
     * @return 運用可能出欠の運用年度
     */
    protected Integer getUnyounenByUnyouSseki() {
        // Reads the operation year from the attendance category (UNYOU_SYUSSEKI) of the current
        // user's environment. Both the spinner's initial value and clear() use it.
        return UserManager.get().getEnv().getInteger(
                KubunCommon.UNYOU_SYUSSEKI, UNYOUNEN_KEY);
    }

    /**
     * 運用可能出欠の学期を返します。
     * 
     * @return 運用可能出欠の学期
     */
    protected String getSemekiknByUnyouSseki() {
        // Reads the default semester from the same attendance category, using SEMEKIKN_KEY.
        return UserManager.get().getEnv().getString(KubunCommon.UNYOU_SYUSSEKI,
                SEMEKIKN_KEY);
    }

    /**
     * 運用可能出欠の期間区分を返します。
     * 
     * @return 運用可能出欠の期間区分
     */
    protected String getKikanByUnyouSseki() {
        return UserManager.get().getEnv().getString(KubunCommon.UNYOU_SYUSSEKI,
                KIKANKN_KEY);
    }

    /**
     * 運用の制度区分を返します。
     * 
     * @return 制度区分
     */
    protected String getSeidoknByUnyou() {
        // The system type is read from the system-wide category (UNYOU_ALL), not the attendance
        // category. It picks the period or semester input and is also sent in every search
        // request.
        return UserManager.get().getEnv().getString(KubunCommon.UNYOU_ALL, SEIDOKN_KEY);
    }

    /**
     * 出欠変更履歴サービスを返します。
     * 
     * @return SskkHrkrAppService 出欠変更履歴サービス
     */
    protected SskkHrkrAppService getSskkHrkrAppService() {
        // The service is looked up in the registry on every call and cast to SskkHrkrAppService.
        return (SskkHrkrAppService) ApplicationServiceRegistry
                .getServiceObject(SskkHrkrAppService.class);
    }

    /**
     * 検索条件の値の妥当性チェックを行います。
     */
    public boolean verify(MessageViewer messageViewer) {
        // Checks the state of each component in the condition panel and records problems in the
        // given viewer. A false result makes execFindButton stop before searching.
        return SwingUtil.verifyStates(messageViewer, getConditionPanel().getPartOfComponents());
    }

    /**
     * 画面のコンポーネント情報をリクエストに詰めます。
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Fills the given request from the condition panel's components and returns it typed as
        // the caller's request class through an unchecked cast.
        return (T) SwingUtil.mappingComponentsToRequest(request, getConditionPanel()
                );
    }
}
