/*
 * Builds a Swing screen for a generic base panel. A vertical split pane holds a two-tab area on
 * top (search conditions first, a result/edit view second) and a list of found records below. Each
 * overridden getter creates its component once on first call and returns the same instance
 * afterwards, which is how the base class reaches these widgets. findDataList maps the condition
 * widgets into a new request, keeps it in firstrequest and asks the application service for the
 * record list. findData then uses the row bean and the date kept in firstrequest to request that
 * row's detail, so a search must run before any row is fetched.
 */
package com.belnonex.campus.system.nyusi.ntzk.tzjr.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.NNykeiPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.nyusi.common.bean.FindNyksyInfoResponse;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykeiInfoPanel;
import com.belnonex.campus.system.nyusi.common.ui.table.NyusiCodePropertyOperator;
import com.belnonex.campus.system.nyusi.ntzk.tzjr.app.NtzkTzjrAppService;
import com.belnonex.campus.system.nyusi.ntzk.tzjr.bean.NtzkTzjrAppTzrrkResponse;
import com.belnonex.campus.system.nyusi.ntzk.tzjr.bean.NtzkTzjrNykeiRequest;
import com.belnonex.campus.system.nyusi.ntzk.tzjr.bean.NtzkTzjrResultRequest;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;
import org.apache.commons.collections.comparators.NullComparator;

/**
 * Generic arguments are, in order: the row bean shown in the list, the key type and the detail
 * result type that findData returns.
 */
public class NtzkTzjrPanel
        extends AbstractNtzkTzjrPanel<FindNyksyInfoResponse, NNykeiPK, List<NtzkTzjrAppTzrrkResponse>>
        implements StateVerifiable, RequestMapper {

    private static final long serialVersionUID = 535057838042133321L;

    /**
     * Top is the tab area and bottom is the record list. It is the one child that initialize adds
     * to this panel.
     */
    private JSplitPane mainSplitPane;

    private CTabbedPane bodyTabbedPane;

    private CPanel conditionPanel;

    private CPanel kansanInfoPanel;

    private CLabel countLabel;

    private CPanel nykeiListPanel;

    private CPanel nykeiListHeaderPanel;

    private CLabel nykeiListHeaderCountLabel;

    private CButton displayListButton;

    private CTableScrollPane nykeiListScrollPane;

    private CListTable<FindNyksyInfoResponse> nykeiListTable;

    private CButton clearButton;

    private CButton findButton;

    private CButton preButton;

    private CButton nextButton;

    private CPanel nykeiInfoBFindPanel;

    private CPanel baseInfoPanel;

    private NykeiInfoPanel nykeiInfoFindPanel;

    private NtzkTzjrInfoPanel ntzkTzjrInfoPanel;

    private NtzkTzjrBaseInfoPanel ntzkTzjrBaseInfo;

    /**
     * Created lazily so that it can capture the year component of the search panel. It is used as
     * a code-name column in the list table.
     */
    private NyusiCodePropertyOperator<FindNyksyInfoResponse> nygabCodeProperty;

    private NyusiCodePropertyOperator<FindNyksyInfoResponse> nygakCodeProperty;

    private CPanel ttzdyPanel;

    private CItemLabel tetuzukiDyItemLabel;

    private DateTextFieldPanel dateInputPanel;

    private CLabel madeLabel;

    /**
     * Request from the latest findDataList call. findData reads its date, so it must be non-null
     * before a row is fetched. Each new search replaces it.
     */
    private NtzkTzjrNykeiRequest firstrequest;

    @Override
    protected void initialize() {
        // The parent setup runs before this panel adds its own split pane.
        super.initialize();
        this.setSize(new Dimension(952, 573));
        // Building the split pane here triggers the whole chain of lazy getters. This includes the
        // header count label that getDataListHeaderCountLabel later returns.
        this.add(getMainSplitPane(), null);
    }

    protected CPanel getNykeiInfoBFindPanel() {
        // Titled group at the top-left of the search tab. It wraps the shared record-search input
        // panel.
        if (this.nykeiInfoBFindPanel == null) {
            this.nykeiInfoBFindPanel = new CPanel();
            this.nykeiInfoBFindPanel.setSize(new Dimension(304, 151));
            this.nykeiInfoBFindPanel.setLocation(new Point(9, 9));
            this.nykeiInfoBFindPanel.setTitleLetterMessage("ntzktzjr.panel.nykei");
            this.nykeiInfoBFindPanel.add(getNykeiInfoFindPanel(), null);
        }
        return this.nykeiInfoBFindPanel;
    }

    protected NykeiInfoPanel getNykeiInfoFindPanel() {
        if (this.nykeiInfoFindPanel == null) {
            this.nykeiInfoFindPanel = new NykeiInfoPanel();
            this.nykeiInfoFindPanel.setLocation(new Point(6, 15));

        }
        return this.nykeiInfoFindPanel;
    }

    protected CTableScrollPane getNykeiListScrollPane() {
        if (this.nykeiListScrollPane == null) {
            this.nykeiListScrollPane = new CTableScrollPane();
            // The empty border removes the scroll pane's default frame so only the table's grid
            // shows.
            this.nykeiListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            this.nykeiListScrollPane.setViewportView(getDataListTable());
        }
        return this.nykeiListScrollPane;
    }

    public NyusiCodePropertyOperator<FindNyksyInfoResponse> getNygabCodeProperty() {
        if (this.nygabCodeProperty == null) {
            // Binds the nyugabcd property of each row to the KubunNyusi.CODE_NYUSIGAKUBU code kind
            // and shows it in CODNAM_R form. The year passed in comes from the search panel's year
            // component.
            this.nygabCodeProperty =
                    new NyusiCodePropertyOperator<FindNyksyInfoResponse>(getNykeiInfoFindPanel().getNendo(), "nyugabcd",
                            KubunNyusi.CODE_NYUSIGAKUBU, CodeDisplayType.CODNAM_R);
        }
        return this.nygabCodeProperty;
    }

    public NyusiCodePropertyOperator<FindNyksyInfoResponse> getNygakCodeProperty() {
        if (this.nygakCodeProperty == null) {
            // Same as the nygab operator, but reads the nyugakcd property against the
            // KubunNyusi.CODE_NYUSIGAKKA code kind.
            this.nygakCodeProperty =
                    new NyusiCodePropertyOperator<FindNyksyInfoResponse>(getNykeiInfoFindPanel().getNendo(), "nyugakcd",
                            KubunNyusi.CODE_NYUSIGAKKA, CodeDisplayType.CODNAM_R);
        }
        return this.nygakCodeProperty;
    }

    protected CPanel getNykeiListPanel() {
        if (this.nykeiListPanel == null) {
            this.nykeiListPanel = new CPanel();
            // With BorderLayout, the header takes the North strip and the scrolling table fills
            // the remaining space.
            this.nykeiListPanel.setLayout(new java.awt.BorderLayout());
            this.nykeiListPanel.add(getNykeiListHeaderPanel(), "North");
            this.nykeiListPanel.add(getNykeiListScrollPane(), "Center");
        }
        return this.nykeiListPanel;
    }

    protected CPanel getNykeiListHeaderPanel() {
        if (this.nykeiListHeaderPanel == null) {
            this.nykeiListHeaderPanel = new CPanel();
            // Only the height of 25 matters here, because BorderLayout stretches a North child to
            // the full width and keeps its preferred height.
            this.nykeiListHeaderPanel.setPreferredSize(new Dimension(1, 25));
            this.nykeiListHeaderPanel.add(getNykeiListHeaderCountLabel(), null);
            this.nykeiListHeaderPanel.add(getDisplayListButton(), null);
        }
        return this.nykeiListHeaderPanel;
    }

    protected CLabel getNykeiListHeaderCountLabel() {
        if (this.nykeiListHeaderCountLabel == null) {
            this.nykeiListHeaderCountLabel = new CLabel();
            this.nykeiListHeaderCountLabel.setLocation(new Point(5, 5));
            this.nykeiListHeaderCountLabel.setSize(new Dimension(107, 16));
            // Starts at a count of 0 until a search fills in the real number.
            this.nykeiListHeaderCountLabel.setMessageWithParams("ntzktzjr.label.count", 0);
        }
        return this.nykeiListHeaderCountLabel;
    }

    protected CPanel getBaseInfoPanel() {
        if (this.baseInfoPanel == null) {
            this.baseInfoPanel = new CPanel();
            this.baseInfoPanel.setLocation(new Point(9, 8));
            this.baseInfoPanel.setSize(new Dimension(922, 72));
            this.baseInfoPanel.setTitleLetterMessage("ntzktzjr.panel.base");
            this.baseInfoPanel.add(getNtzkTzjrBaseInfo(), null);
        }
        return this.baseInfoPanel;
    }

    protected NtzkTzjrBaseInfoPanel getNtzkTzjrBaseInfo() {
        if (this.ntzkTzjrBaseInfo == null) {
            this.ntzkTzjrBaseInfo = new NtzkTzjrBaseInfoPanel();
            this.ntzkTzjrBaseInfo.setLocation(new Point(6, 15));
            this.ntzkTzjrBaseInfo.setSize(new Dimension(900, 49));
        }
        return this.ntzkTzjrBaseInfo;
    }

    protected NtzkTzjrInfoPanel getNtzkTzjrInfoPanel() {
        if (this.ntzkTzjrInfoPanel == null) {
            this.ntzkTzjrInfoPanel = new NtzkTzjrInfoPanel();
            this.ntzkTzjrInfoPanel.setLocation(new Point(9, 85));
            this.ntzkTzjrInfoPanel.setSize(new Dimension(922, 262));
        }
        return this.ntzkTzjrInfoPanel;
    }

    protected CPanel getTtzdyPanel() {
        // Groups the label, the date field and the trailing label that together make the date
        // condition. Its bounds place it just below the record search group.
        if (ttzdyPanel == null) {
            ttzdyPanel = new CPanel();
            ttzdyPanel.setBounds(new Rectangle(9, 166, 304, 43));
            ttzdyPanel.setTitleLetterMessage("ntzktzjr.panel.uketkdy");
            // The label is added before the date panel on purpose. getDateInputPanel reads this
            // label's field directly to name itself.
            ttzdyPanel.add(getTetuzukiDyItemLabel(), null);
            ttzdyPanel.add(getDateInputPanel(), null);
            ttzdyPanel.add(getMadeLabel(), null);
        }
        return ttzdyPanel;
    }

    protected CLabel getTetuzukiDyItemLabel() {
        if (tetuzukiDyItemLabel == null) {
            tetuzukiDyItemLabel = new CItemLabel();
            tetuzukiDyItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
            tetuzukiDyItemLabel.setMessage("ntzktzjr.ilabel.uketkdy");
        }
        return tetuzukiDyItemLabel;
    }

    protected CLabel getMadeLabel() {
        if (madeLabel == null) {
            madeLabel = new CLabel();
            madeLabel.setBounds(new Rectangle(190, 15, 34, 21));
            madeLabel.setMessage("ntzktzjr.ilabel.kara");
        }
        return madeLabel;
    }

    protected DateTextFieldPanel getDateInputPanel() {
        if (dateInputPanel == null) {
            dateInputPanel = new DateTextFieldPanel();
            dateInputPanel.setBounds(new Rectangle(93, 15, 95, 21));
            // Property name under which mappingToRequest copies the entered date into the request.
            // findData later reads that value back through getTetuzkdy.
            dateInputPanel.setMappingPropertyName("tetuzkdy");
            // Reads the field, not the getter. This relies on getTetuzukiDyItemLabel having
            // already run, as getTtzdyPanel does.
            dateInputPanel.setName(tetuzukiDyItemLabel.getText());
        }
        return dateInputPanel;
    }

    @Override
    protected CButton getDisplayListButton() {
        if (this.displayListButton == null) {
            this.displayListButton = new CButton();
            this.displayListButton.setIcon(
                    new ImageIcon(this.getClass().getResource(MessageManager.getMessage("ntzktzjr.buttonimg.prev"))));
            this.displayListButton.setLocation(new Point(114, 6));
            this.displayListButton.setSize(new Dimension(36, 16));
            // Starts disabled. The icon is loaded from a resource path that is looked up by
            // message key.
            this.displayListButton.setEnabled(false);
            this.displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
        }
        return this.displayListButton;
    }

    @Override
    protected JSplitPane getMainSplitPane() {
        if (this.mainSplitPane == null) {
            this.mainSplitPane = new JSplitPane();
            this.mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // The divider is fixed at 414 pixels, and disabling the pane keeps the user from
            // dragging it. Tabs sit above and the list below.
            this.mainSplitPane.setDividerLocation(414);
            this.mainSplitPane.setEnabled(false);
            this.mainSplitPane.setSize(new Dimension(950, 573));
            this.mainSplitPane.setLocation(new Point(1, 0));
            this.mainSplitPane.setTopComponent(getMainTabbedPane());
            this.mainSplitPane.setBottomComponent(getNykeiListPanel());
            this.mainSplitPane.setDividerSize(5);
        }
        return this.mainSplitPane;
    }

    @Override
    protected CPanel getConditionPanel() {
        if (this.conditionPanel == null) {
            this.conditionPanel = new CPanel();
            // A raised bevel frames the search tab. The clear and find buttons are placed
            // absolutely in its lower right.
            this.conditionPanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
            this.conditionPanel.add(getNykeiInfoBFindPanel(), null);
            this.conditionPanel.add(getTtzdyPanel(), null);
            this.conditionPanel.add(getClearButton(), null);
            this.conditionPanel.add(getSearchButton(), null);
        }
        return this.conditionPanel;
    }

    @Override
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 354));
            // Look and behavior come from the CLEAR attribute rather than from an explicit icon or
            // text.
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
        }
        return clearButton;
    }

    /**
     * <div lang="ja">
     * <b>前へボタンを取得する</b>
     * <table border="1">
     * <tr>
     * <th align="left">サービス名称</th>
     * <td>前へボタン取得サービス</td>
     * </tr>
     * <tr>
     * <th align="left">種別</th>
     * <td>処理サービス</td>
     * </tr>
     * <tr>
     * <th align="left">概要</th>
     * <td>編集タブの前へボタンを返却する</td>
     * </tr>
     * <tr>
     * <th align="left">トランザクション</th>
     * <td>なし</td>
     * </tr>
     * </table>
     * </div>
     *
     *
     * @return 前へボタン
     *
     */
    @Override
    protected CButton getPreButton() {
        if (preButton == null) {
            preButton = new CButton();
            // Sits left of the count label at 172, with the next button at 236 on the same row of
            // the edit tab.
            preButton.setLocation(new Point(9, 353));
            preButton.setSize(new Dimension(157, 24));
            preButton.setIcon(
                    new ImageIcon(this.getClass().getResource(MessageManager.getMessage("ntzktzjr.buttonimg.pre"))));
            preButton.setMessage("ntzktzjr.button.pre");
            preButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
        return preButton;
    }

    @Override
    protected CButton getNextButton() {
        if (nextButton == null) {
            nextButton = new CButton();
            nextButton.setIcon(
                    new ImageIcon(this.getClass().getResource(MessageManager.getMessage("ntzktzjr.buttonimg.next"))));
            // LEADING text position puts the caption before the icon, mirroring the pre button.
            nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
            nextButton.setSize(new Dimension(157, 24));
            nextButton.setLocation(new Point(236, 353));
            nextButton.setMessage("ntzktzjr.button.next");
        }
        return nextButton;
    }

    @Override
    protected CListTable<FindNyksyInfoResponse> getDataListTable() {
        if (nykeiListTable == null) {
            nykeiListTable = new CListTable<FindNyksyInfoResponse>();
            nykeiListTable.setEnabled(true);
            nykeiListTable.setRequestFocusEnabled(true);
            nykeiListTable.setOpaque(true);
            nykeiListTable.setColumnSelectionAllowed(false);
            // Single selection means only one record is ever picked, and that record drives
            // findData.
            nykeiListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            nykeiListTable.setShowGrid(true);
            nykeiListTable.setShowHorizontalLines(true);
            nykeiListTable.setShowVerticalLines(true);
            nykeiListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            nykeiListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            nykeiListTable.setMinimumSize(new java.awt.Dimension(668, 90));
            // Each addItem pairs a message key for the header with a row property. The last two
            // columns render codes through the operators built above.
            nykeiListTable.addItem("ntzktzjr.list.nyusinen", "nyusinen");
            nykeiListTable.addItem("ntzktzjr.list.nyusedr", "sednamR");
            nykeiListTable.addItem("ntzktzjr.list.nyugabr", getNygabCodeProperty(), false, null);
            nykeiListTable.addItem("ntzktzjr.list.nyugakr", getNygakCodeProperty(), false, null);
        }
        return nykeiListTable;
    }

    @Override
    protected CPanel getEditPanel() {
        if (kansanInfoPanel == null) {
            kansanInfoPanel = new CPanel();
            // Edit tab content. Navigation buttons and the count label share one row at y=353,
            // under the info and base panels.
            kansanInfoPanel.setBevelBorder(true);
            kansanInfoPanel.add(getPreButton(), null);
            kansanInfoPanel.add(getNextButton(), null);
            kansanInfoPanel.add(getCountLabel(), null);
            kansanInfoPanel.add(getNtzkTzjrInfoPanel(), null);
            kansanInfoPanel.add(getBaseInfoPanel(), null);
        }
        return kansanInfoPanel;
    }

    @Override
    protected CTabbedPane getMainTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
            // The search tab is added first and the result tab second, so their tab indexes are 0
            // and 1.
            bodyTabbedPane.addTab(MessageManager.getMessage("ntzktzjr.tab.find"), null, getConditionPanel(), null);
            bodyTabbedPane.addTab(MessageManager.getMessage("ntzktzjr.tab.result"), null, getEditPanel(), null);
            bodyTabbedPane.setEnabledComponent(getEditPanel(), true);
        }
        return bodyTabbedPane;
    }

    @Override
    protected CButton getSearchButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(783, 354));
            // Behavior comes from the FIND attribute, in the same way the clear button relies on
            // CLEAR.
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
        }
        return findButton;
    }

    /**
     * <div lang="ja">
     * <b>カウントラベルを取得する</b>
     * <table border="1">
     * <tr>
     * <th align="left">サービス名称</th>
     * <td>カウントラベル取得サービス</td>
     * </tr>
     * <tr>
     * <th align="left">種別</th>
     * <td>処理サービス</td>
     * </tr>
     * <tr>
     * <th align="left">概要</th>
     * <td>現在の編集結果の件数をラベルで表示</td>
     * </tr>
     * <tr>
     * <th align="left">トランザクション</th>
     * <td>なし</td>
     * </tr>
     * </table>
     * </div>
     *
     * @return カウントラベル
     */
    @Override
    protected CLabel getCountLabel() {
        if (countLabel == null) {
            countLabel = new CLabel();
            countLabel.setHorizontalAlignment(SwingConstants.CENTER);
            countLabel.setSize(new Dimension(58, 24));
            countLabel.setLocation(new Point(172, 353));
        }
        return countLabel;
    }

    @Override
    protected CLabel getDataListHeaderCountLabel() {
        // Returns the field without creating it. It is non-null only because initialize already
        // built the list header through the split pane.
        return nykeiListHeaderCountLabel;
    }

    @Override
    protected List<FindNyksyInfoResponse> findDataList() {
        // A fresh request per search. Keeping it in the field lets findData reuse the same date
        // condition later.
        firstrequest = new NtzkTzjrNykeiRequest();
        mappingToRequest(firstrequest);
        // The inherited limiter writes its row count onto the request before the service is
        // called.
        findResultLimitter.setCount(firstrequest);
        return getService().findNykeiList(firstrequest);
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only the record search panel and the date panel are mapped. The list and edit widgets
        // never feed the request.
        SwingUtil.mappingComponentsToRequest(request, new Component[]{getNykeiInfoFindPanel(), getDateInputPanel()});
        // Returns the same object it was given so callers can fill and use it in one expression.
        return request;
    }

    public NtzkTzjrAppService getService() {
        // The service is looked up in the registry on every call, not cached in a field.
        return (NtzkTzjrAppService) ApplicationServiceRegistry.getServiceObject(NtzkTzjrAppService.class);
    }

    @Override
    protected List<NtzkTzjrAppTzrrkResponse> findData(final FindNyksyInfoResponse dataBean) {

        List<Code> codeList = new ArrayList<>();
        // Starts from the CODE_NYUTETUZUKI code list. It keeps only codes whose cdkan01 matches
        // one of the three KubunNyusi.NYUJYOKYO values; all other codes are dropped.
        for (Code code : CodeUtil.getCodeList(KubunNyusi.CODE_NYUTETUZUKI, true)) {
            if (KubunNyusi.NYUJYOKYO_TETUZUKI.valueEquals(code.getCdkan01())
                    || KubunNyusi.NYUJYOKYO_NYUGAKU.valueEquals(code.getCdkan01())
                    || KubunNyusi.NYUJYOKYO_JITAI.valueEquals(code.getCdkan01())) {
                codeList.add(code);
            }
        }

        // Codes are sorted by sortNo, with codeNo breaking ties. The NullComparator created with
        // its default constructor treats a null sortNo as higher than any value. For example,
        // sortNo 2, null and 1 sort as 1, 2, null.
        NullComparator nullcomp = new NullComparator();
        @SuppressWarnings("unchecked")
        ComparatorChain chain = new ComparatorChain();
        chain.addComparator(new BeanComparator("sortNo", nullcomp));
        chain.addComparator(new BeanComparator("comp_id.codeNo"));
        Collections.sort(codeList, chain);

        // The info panel receives the same ordered list that is sent to the service, so both use
        // one code order.
        getNtzkTzjrInfoPanel().setDisplayCodeNoArray(codeList);

        NtzkTzjrResultRequest request = new NtzkTzjrResultRequest();
        // Properties are copied from the row bean first. The lines below then overwrite the codes,
        // the date and the record codes explicitly.
        PropertyUtil.copyProperty(request, dataBean);
        request.setCodeNos(codeList);
        // The date comes from the last search, not from the row. This fails with a null request if
        // findDataList has not run yet.
        request.setTetuzkdy(firstrequest.getTetuzkdy());
        // The service takes an array of record codes, but here it always holds just the selected
        // row's single code.
        request.setNyusedcds(new String[]{dataBean.getNyusedcd()});
        // The base info panel fills itself from the row bean and the prepared request before the
        // service call.
        getNtzkTzjrBaseInfo().mappingBaseInfoFromDates(dataBean, request);
        getNtzkTzjrInfoPanel().setFromDay(firstrequest.getTetuzkdy());
        // The service result is returned as is to the base class; this method does no extra
        // processing.
        List<NtzkTzjrAppTzrrkResponse> result = getService().findNtzkRrrk(request);
        return result;

    }
}
