/*
 * Shows a modal dialog that searches subjects for one course record and lets the user choose rows
 * that are not on an excluded list. The constructor builds the whole component tree through lazily
 * created getters, keeps the record, and writes its judgement year, curriculum name, qualification
 * name and grade name into read-only header labels. The find button validates the condition tab,
 * maps its components plus the record's fixed keys into a request, calls the application service,
 * passes the result through the limiter, loads the table and switches to the result tab. Rows
 * whose subject key is in the excluded set are painted gray, never enable the select button and
 * are ignored on double-click. Choosing a row sets the determine flag just before dispose, which
 * is the only thing that tells a finished selection apart from a plain close once the modal dialog
 * returns.
 */
package com.belnonex.campus.system.kyomu.rskk.rsku.ui.swing;

import com.belnonex.campus.domain.KamokPK;
import com.belnonex.campus.domain.WRskrt;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.domain.common.kyomu.FindResultLimitterForRisyukarte;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.crclm.app.CrclmAppService;
import com.belnonex.campus.domain.crclm.util.KamokUtil;
import com.belnonex.campus.domain.syozk.util.SyozkUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchDialog;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.util.UnyouUtil;
import com.belnonex.campus.system.kyomu.common.ui.swing.KamokSyosaiFindPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.KamokucdVariousPanel;
import com.belnonex.campus.system.kyomu.rskk.rsku.app.RskkRskuAppService;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuKamokResponse;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuKyosyokuKamokRequest;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JLabel;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * 履修カルテの「科目検索」ダイアログの表示クラスです。<br>
 *
 */
public class RskkRskuSearchKamokuDialog extends AbstractSearchDialog
    implements StateClearable, StateVerifiable, RequestMapper, CListSelectedListener {

    private static final long serialVersionUID = -9038298724125395519L;

    private JSplitPane mainSplitPane;

    private MessagePanel messagePanel;

    private CPanel mainContentPane;

    private CTabbedPane findKamokTabbedPane;

    private CPanel findKamokPanel;

    private CPanel hanteiJyokenContentPanel;

    private CItemLabel hntjknknItemLabel;

    private CLabel hntjknknLabel;

    private CItemLabel crclumcdItemLabel;

    private CLabel crclmcdLabel;

    private CItemLabel sikakCdItemLabel;

    private CLabel sikakcdLabel;

    private CItemLabel gradeCdItemLabel;

    private CLabel gradeCdLabel;

    private CPanel resultKamokPanel;

    private CPanel kihonPanel;

    private CPanel syosaiFindPanel;

    private CPanel syozkPanel;

    private CButton findButton;

    private CButton clearButton;

    private CButton closeButton;

    private CButton resultCloseButton;

    private CButton selectButton;

    private CButton returnButton;

    /**
     * Result table on the result tab, created lazily in getResultListTable; its view rows are what
     * getKamokPK, getSelectedKamokuList and isRowSelectable read by index.
     */
    private CListTable<RskkRskuKamokResponse> kamokListTable;

    private CItemLabel kamokSyucdItemLabel;

    private CodeComboBox kamokSyucdComboBox;

    private CTableScrollPane resultKamokScrollPane;

    private MultiSearchFieldPanel kamnamSearchFieldPanel;

    private KamokSyosaiFindPanel kamokSyosaiFindPanel;

    private SyozkPanel kamokSyozkPanel;

    private KamokucdVariousPanel kamokucdVariousPanel;

    private CItemLabel kamokCodeItemLabel;

    /**
     * Last search result as stored by setKamokList after the limiter has adjusted it; it starts as
     * an empty list, not null, so findAction can call size() on it.
     */
    private List<RskkRskuKamokResponse> kamokList = new ArrayList<>();

    /**
     * Selection model shared with the result table; its listener is what enables or disables the
     * select button.
     */
    private DefaultListSelectionModel kamokListSelectionModel;

    /**
     * Keys of subjects that must not be chosen; stays null until setExceptedKamoks or
     * getExceptedKamoks, and the getter replaces null with a new empty set, so
     * setExceptedKamoks(null) acts like an empty set.
     */
    private Set<KamokPK> exceptedKamoks;

    /**
     * Created in initialize and used on every search: it writes a count into the request, adjusts
     * the returned list and supplies the maximum count for the request and the warning message.
     */
    private FindResultLimitter findResultLimitter;

    /**
     * Course record whose judgement year, curriculum code, qualification code and grade code feed
     * the header labels and are forced into every search request.
     */
    private WRskrt rskrt;

    /**
     * False from construction; only the select button and a double-click on a selectable row set
     * it to true, each right before dispose.
     */
    private boolean determineFlg;

    /**
     * コンストラクタです。<br>
     *
     * @param rskrt 履修カルテ
     */
    public RskkRskuSearchKamokuDialog(WRskrt rskrt) {
        // Building the components first means the header labels already exist inside the content
        // pane when setKyosyokuInfo writes into them.
        initialize();
        // The record must be stored before any search, because mappingToRequest reads it through
        // getRskrt.
        setRskrt(rskrt);
        // The record is read directly here, so a null record fails with a NullPointerException
        // during construction.
        setKyosyokuInfo(rskrt);
    }

    /**
     * 画面を初期化します。<br>
     */
    protected void initialize() {
        // Child components are placed with fixed locations and sizes, so the window size is fixed
        // and resizing is turned off to keep them lined up.
        setSize(new Dimension(618, 674));
        // Modal, so the code that opens the dialog waits until one of the dispose paths runs.
        setModal(true);
        setResizable(false);
        // Closing from the window frame disposes without touching the determine flag, so it
        // behaves like the close buttons.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle(MessageManager.getMessage("rskkrsku.kamok.dialog.title"));
        // Asking for the content pane triggers the lazy creation of the split pane, the tabs, both
        // panels, the table and the message panel.
        setContentPane(getMainContentPane());

        // Multiple rows can be selected, which is why getSelectedKamokuList returns a list.
        setSelectionMode(SearchResultSelectionMode.MULTI);

        // The limiter is only used by the search path, so creating it after the components are
        // built is enough.
        findResultLimitter = new FindResultLimitterForRisyukarte();

    }

    /**
     * 教職情報を表示します。<br>
     * 
     * @param rskrt 履修カルテ
     */
    protected void setKyosyokuInfo(WRskrt rskrt) {

        // 判定年
        getHntjknknLabel().setText(KubunGakseCategory.HANTEI.getKubun(rskrt.getHntjknkn()).getName());

        // 教育課程名
        CrclmAppService crclmAppService = ApplicationServiceRegistry.getServiceObject(CrclmAppService.class);
        // The curriculum code is resolved through the curriculum service so the label shows the
        // curriculum's short name rather than the raw code.
        getCrclmcdLabel().setText(crclmAppService.findUniqueCrclmByPrimaryKey(rskrt.getCrclumcd()).getCrcnamR());

        // 学内資格名
        getSikakcdLabel().setText(CodeUtil.getCodnamR(KubunCommon.CODE_GAKUNAISHIKAKU, rskrt.getHansyucd()));

        // 判定基準GRADE
        getGradeCdLabel().setText(CodeUtil.getCodnamR(KubunCommon.CODE_GRADE, rskrt.getGradeCd()));
    }

    /**
     * このコンポーネントの初期化を行います。(findKamokTabbedPane)<br>
     * 
     * @return CTabbedPane
     */
    protected CTabbedPane getFindKamokTabbedPane() {
        // Built once; the result tab starts disabled and is enabled only by a successful
        // findAction and disabled again by the clear button.
        if (findKamokTabbedPane == null) {
            findKamokTabbedPane = new CTabbedPane();
            findKamokTabbedPane.setSize(new Dimension(614, 641));
            findKamokTabbedPane.setLocation(new java.awt.Point(0, 0));
            findKamokTabbedPane.addTab(MessageManager.getMessage("tabtitle.findcondition"), null, getFindKamokPanel(),
                    null);
            findKamokTabbedPane.addTab(MessageManager.getMessage("tabtitle.findresult"), null, getResultKamokPanel(),
                    null);
            findKamokTabbedPane.setEnabledComponent(getFindKamokPanel(), true);
            // Keeps the user off the result tab until a search has filled the table.
            findKamokTabbedPane.setEnabledComponent(getResultKamokPanel(), false);
        }
        return findKamokTabbedPane;
    }

    /**
     * このコンポーネントの初期化を行います。(findKamokPanel)<br>
     * 
     * @return CPanel
     */
    protected CPanel getFindKamokPanel() {
        // verify and mappingToRequest both walk this panel's components, so any input that should
        // be checked or copied into the request has to be added here.
        if (findKamokPanel == null) {
            findKamokPanel = new CPanel();
            findKamokPanel.add(getHanteiJyokenContentPanel(), null);
            findKamokPanel.add(getKihonPanel(), null);
            findKamokPanel.add(getSyosaiFindPanel(), null);
            findKamokPanel.add(getSyozkPanel(), null);
            findKamokPanel.add(getCloseButton(), null);
            findKamokPanel.add(getClearButton(), null);
            findKamokPanel.add(getFindButton(), null);
        }
        return findKamokPanel;
    }

    /**
     * このコンポーネントの初期化を行います。(resultKamokPanel)<br>
     * 
     * @return CPanel
     */
    protected CPanel getResultKamokPanel() {
        // Holds the result table and the close, select and return buttons shown after a search.
        if (resultKamokPanel == null) {
            resultKamokPanel = new CPanel();
            resultKamokPanel.add(getKamokListPane(), null);
            resultKamokPanel.add(getResultCloseButton(), null);
            resultKamokPanel.add(getSelectButton(), null);
            resultKamokPanel.add(getReturnButton(), null);
        }
        return resultKamokPanel;
    }

    /**
     * このコンポーネントの初期化を行います。(mainContentPane)<br>
     * 
     * @return CPanel
     */
    protected CPanel getMainContentPane() {
        if (mainContentPane == null) {
            mainContentPane = new CPanel();
            // Same background color as the split pane, so the area around the split pane matches
            // it.
            mainContentPane.setBackground(new java.awt.Color(204, 204, 255));
            mainContentPane.setPreferredSize(new java.awt.Dimension(10, 10));
            mainContentPane.add(getMainSplitPane(), null);
        }
        return mainContentPane;
    }

    /**
     * このコンポーネントの初期化を行います。(mainSplitPane)<br>
     * 
     * @return JSplitPane
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            // Divider at 570 of the 644-pixel-high split pane gives the top area to the tabs and
            // the rest to the message panel.
            mainSplitPane.setDividerLocation(570);
            mainSplitPane.setDividerSize(4);
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setSize(new java.awt.Dimension(611, 644));
            mainSplitPane.setBackground(new java.awt.Color(204, 204, 255));
            mainSplitPane.setTopComponent(getFindKamokTabbedPane());
            mainSplitPane.setBottomComponent(getMessagePanel());
            // Disabling the split pane stops the user from dragging the divider.
            mainSplitPane.setEnabled(false);
        }
        return mainSplitPane;
    }

    /**
     * このコンポーネントの初期化を行います。(messagePanel)<br>
     * 
     * @return MessagePanel
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registers this panel as the dialog's message viewer, so the messages from verify and
            // addErrorMessage in findAction are shown in it.
            setMessageViewer(messagePanel);
        }
        return messagePanel;

    }

    /**
     * このコンポーネントの初期化を行います。(hanteiJyokenContentPanel)<br>
     * 
     * @return CPanel
     */
    protected CPanel getHanteiJyokenContentPanel() {
        // Read-only header area; its value labels have no mapping property names and are filled
        // only from the course record by setKyosyokuInfo.
        if (hanteiJyokenContentPanel == null) {
            hanteiJyokenContentPanel = new CPanel();
            hanteiJyokenContentPanel.setLocation(new java.awt.Point(4, 5));
            hanteiJyokenContentPanel.setSize(new java.awt.Dimension(594, 72));
            hanteiJyokenContentPanel.setTitleLetterMessage("rskkrsku.title.sikaku");
            hanteiJyokenContentPanel.add(getHntjknknItemLabel());
            hanteiJyokenContentPanel.add(getHntjknknLabel());
            hanteiJyokenContentPanel.add(getCrclumcdItemLabel());
            hanteiJyokenContentPanel.add(getCrclmcdLabel());
            hanteiJyokenContentPanel.add(getSikakCdItemLabel());
            hanteiJyokenContentPanel.add(getSikakcdLabel());
            hanteiJyokenContentPanel.add(getGradeCdItemLabel());
            hanteiJyokenContentPanel.add(getGradeCdLabel());
        }
        return hanteiJyokenContentPanel;
    }

    /**
     * このコンポーネントの初期化を行います。(hntjknknItemLabel)<br>
     * 
     * @return CItemLabel
     */
    protected CItemLabel getHntjknknItemLabel() {
        if (hntjknknItemLabel == null) {
            hntjknknItemLabel = new CItemLabel();
            hntjknknItemLabel.setLocation(new java.awt.Point(9, 15));
            hntjknknItemLabel.setMessage("rskkrsku.ilabel.hntjknkn");
        }
        return hntjknknItemLabel;
    }

    /**
     * このコンポーネントの初期化を行います。(hntjknknLabel)<br>
     * 
     * @return CLabel
     */
    protected CLabel getHntjknknLabel() {
        // Value label for the judgement year; setKyosyokuInfo writes the name of the judgement
        // category for the record's year into it.
        if (hntjknknLabel == null) {
            hntjknknLabel = new CLabel();
            hntjknknLabel.setLocation(new java.awt.Point(96, 15));
            hntjknknLabel.setSize(new Dimension(201, 21));
        }
        return hntjknknLabel;
    }

    /**
     * このコンポーネントの初期化を行います。(crclumcdItemLabel)<br>
     * 
     * @return CItemLabel
     */
    protected CItemLabel getCrclumcdItemLabel() {
        if (crclumcdItemLabel == null) {
            crclumcdItemLabel = new CItemLabel();
            crclumcdItemLabel.setLocation(new java.awt.Point(9, 42));
            crclumcdItemLabel.setMessage("rskkrsku.ilabel.crcnamR");
        }
        return crclumcdItemLabel;
    }

    /**
     * このコンポーネントの初期化を行います。(crclmcdLabel)<br>
     * 
     * @return CLabel
     */
    protected CLabel getCrclmcdLabel() {
        // Value label for the curriculum; it receives the short name looked up through the
        // curriculum service.
        if (crclmcdLabel == null) {
            crclmcdLabel = new CLabel();
            crclmcdLabel.setLocation(new java.awt.Point(96, 42));
            crclmcdLabel.setSize(new Dimension(201, 21));
        }
        return crclmcdLabel;
    }

    /**
     * このコンポーネントの初期化を行います。(sikakCdItemLabel)<br>
     * 
     * @return CItemLabel
     */
    protected CItemLabel getSikakCdItemLabel() {
        if (sikakCdItemLabel == null) {
            sikakCdItemLabel = new CItemLabel();
            sikakCdItemLabel.setLocation(new java.awt.Point(302, 15));
            sikakCdItemLabel.setMessage("rskkrsku.ilabel.hansyunam");
        }
        return sikakCdItemLabel;
    }

    /**
     * このコンポーネントの初期化を行います。(sikakcdLabel)<br>
     * 
     * @return CLabel
     */
    protected CLabel getSikakcdLabel() {
        // Value label for the qualification; it receives the code name looked up under the
        // in-house qualification code category.
        if (sikakcdLabel == null) {
            sikakcdLabel = new CLabel();
            sikakcdLabel.setLocation(new java.awt.Point(389, 15));
            sikakcdLabel.setSize(new Dimension(201, 21));
        }
        return sikakcdLabel;
    }

    /**
     * このコンポーネントの初期化を行います。(gradeCdItemLabel)<br>
     * 
     * @return CItemLabel
     */
    protected CItemLabel getGradeCdItemLabel() {
        if (gradeCdItemLabel == null) {
            gradeCdItemLabel = new CItemLabel();
            gradeCdItemLabel.setLocation(new java.awt.Point(302, 42));
            gradeCdItemLabel.setMessage("rskkrsku.ilabel.gradeCd");
        }
        return gradeCdItemLabel;
    }

    /**
     * このコンポーネントの初期化を行います。(gradeCdLabel)<br>
     * 
     * @return CLabel
     */
    protected CLabel getGradeCdLabel() {
        // Value label for the grade; it receives the code name looked up under the grade code
        // category.
        if (gradeCdLabel == null) {
            gradeCdLabel = new CLabel();
            gradeCdLabel.setLocation(new java.awt.Point(389, 42));
            gradeCdLabel.setSize(new Dimension(201, 21));
        }
        return gradeCdLabel;
    }

    /**
     * このコンポーネントの初期化を行います。(kihonPanel)<br>
     * 
     * @return CPanel
     */
    protected CPanel getKihonPanel() {
        // Basic conditions: subject type, subject code and subject name; each input is mapped into
        // the request by its mapping property name.
        if (kihonPanel == null) {
            kihonPanel = new CPanel();
            kihonPanel.setSize(new Dimension(594, 101));
            kihonPanel.setLocation(new java.awt.Point(4, 83));
            kihonPanel.setTitleLetterMessage("rskkrsku.kamok.title.baseinfo");
            kihonPanel.add(getKamokSyucdItemLabel(), null);
            kihonPanel.add(getKamokSyucdComboBox(), null);
            kihonPanel.add(getKamokCodeItemLabel(), null);
            kihonPanel.add(getKamokucdVariousPanel(), null);
            kihonPanel.add(getKamnamSearchFieldPanel(), null);
        }
        return kihonPanel;
    }

    /**
     * このコンポーネントの初期化を行います。(kamokSyucdItemLabel)<br>
     * 
     * @return CItemLabel
     */
    protected CItemLabel getKamokSyucdItemLabel() {
        if (kamokSyucdItemLabel == null) {
            kamokSyucdItemLabel = new CItemLabel();
            kamokSyucdItemLabel.setLocation(new java.awt.Point(6, 15));
            kamokSyucdItemLabel.setMessage("rskkrsku.kamok.ilabel.kamsyucd");
        }
        return kamokSyucdItemLabel;
    }

    /**
     * このコンポーネントの初期化を行います。(kamokSyucdComboBox)<br>
     * 
     * @return CodeComboBox
     */
    protected CodeComboBox getKamokSyucdComboBox() {
        if (kamokSyucdComboBox == null) {
            kamokSyucdComboBox = new CodeComboBox();
            // An empty first item lets the user leave the subject type unset.
            kamokSyucdComboBox.setDisplayFirstEmptyItem(true);
            kamokSyucdComboBox.setSize(new Dimension(113, 21));
            kamokSyucdComboBox.setLocation(new java.awt.Point(93, 15));
            // Names the request property this combo box is mapped to when
            // mappingComponentsToRequest copies the condition panel into the request.
            kamokSyucdComboBox.setMappingToPropertyName("kamsyucd");
            kamokSyucdComboBox.setCodeCategory(KubunKyomu.CODE_KAMOKSYUBETSU);
        }
        return kamokSyucdComboBox;
    }

    /**
     * このコンポーネントの初期化を行います。(kamokCodeItemLabel)<br>
     * 
     * @return CItemLabel
     */
    protected CItemLabel getKamokCodeItemLabel() {
        if (kamokCodeItemLabel == null) {
            kamokCodeItemLabel = new CItemLabel();
            kamokCodeItemLabel.setLocation(new java.awt.Point(6, 42));
            kamokCodeItemLabel.setMessage("rskkrsku.kamok.ilabel.kamokucd");
        }
        return kamokCodeItemLabel;
    }

    /**
     * このコンポーネントの初期化を行います。(kamokucdVariousPanel)<br>
     * 
     * @return KamokucdVariousPanel
     */
    protected KamokucdVariousPanel getKamokucdVariousPanel() {
        if (kamokucdVariousPanel == null) {
            kamokucdVariousPanel = new KamokucdVariousPanel();
            kamokucdVariousPanel.setLocation(new java.awt.Point(93, 42));
            // The code panel's own search button is hidden, so the subject code is typed in
            // directly.
            kamokucdVariousPanel.setSearchButtonVisible(false);
        }
        return kamokucdVariousPanel;
    }

    /**
     * このコンポーネントの初期化を行います。(kamnamSearchFieldPanel)<br>
     * 
     * @return MultiSearchFieldPanel
     */
    protected MultiSearchFieldPanel getKamnamSearchFieldPanel() {
        if (kamnamSearchFieldPanel == null) {
            kamnamSearchFieldPanel = new MultiSearchFieldPanel();
            kamnamSearchFieldPanel.setLocation(new java.awt.Point(3, 66));
            kamnamSearchFieldPanel.setSize(new Dimension(445, 26));
            kamnamSearchFieldPanel.setLabelText("rskkrsku.kamok.ilabel.kamnam");
            kamnamSearchFieldPanel.getSearchTextField().setName("rskkrsku.kamok.ilabel.kamnam");
            // Mapped to the request's kamnam property in the same way as the other condition
            // inputs.
            kamnamSearchFieldPanel.setMappingToPropertyName("kamnam");
            kamnamSearchFieldPanel.setToolTipText("rskkrsku.kamok.tooltip.kamnamCRKE");
        }
        return kamnamSearchFieldPanel;
    }

    /**
     * このコンポーネントの初期化を行います。(syosaiFindPanel)<br>
     * 
     * @return CPanel
     */
    protected CPanel getSyosaiFindPanel() {
        if (syosaiFindPanel == null) {
            syosaiFindPanel = new CPanel();
            syosaiFindPanel.setSize(new Dimension(594, 100));
            syosaiFindPanel.setLocation(new java.awt.Point(4, 190));
            syosaiFindPanel.setTitleLetterMessage("rskkrsku.kamok.title.detailinfo");
            syosaiFindPanel.add(getKamokSyosaiFindPanel(), null);
        }
        return syosaiFindPanel;
    }

    /**
     * このコンポーネントの初期化を行います。(kamokSyosaiFindPanel)<br>
     * 
     * @return KamokSyosaiFindPanel
     */
    protected KamokSyosaiFindPanel getKamokSyosaiFindPanel() {
        if (kamokSyosaiFindPanel == null) {
            kamokSyosaiFindPanel = new KamokSyosaiFindPanel();
            kamokSyosaiFindPanel.setSize(new Dimension(454, 81));
            kamokSyosaiFindPanel.setLocation(new java.awt.Point(6, 15));
            // Both ends of the detail year range default to the value from UnyouUtil.getUnyounen,
            // so a search without changes covers that single year.
            kamokSyosaiFindPanel.setDefaultNendoF(UnyouUtil.getUnyounen());
            kamokSyosaiFindPanel.setDefaultNendoT(UnyouUtil.getUnyounen());
        }
        return kamokSyosaiFindPanel;
    }

    /**
     * このコンポーネントの初期化を行います。(syozkPanel)<br>
     * 
     * @return CPanel
     */
    protected CPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new CPanel();
            syozkPanel.setSize(new Dimension(594, 211));
            syozkPanel.setLocation(new java.awt.Point(3, 296));
            syozkPanel.setTitleLetterMessage("rskkrsku.kamok.title.syozk");
            // The affiliation selector sits inside a titled frame below the detail conditions.
            syozkPanel.add(getKamokSyozkPanel(), null);
        }
        return syozkPanel;
    }

    /**
     * このコンポーネントの初期化を行います。(kamokSyozkPanel)<br>
     * 
     * @return SyozkPanel
     */
    protected SyozkPanel getKamokSyozkPanel() {
        if (kamokSyozkPanel == null) {
            kamokSyozkPanel = new SyozkPanel();
            kamokSyozkPanel.setSize(new Dimension(451, 190));
            kamokSyozkPanel.setLocation(new java.awt.Point(7, 15));
        }
        return kamokSyozkPanel;
    }

    /**
     * このコンポーネントの初期化を行います。(findButton)<br>
     * 
     * @return CButton
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            // Placed at the same spot as the select button on the result tab, so find and select
            // occupy matching positions.
            findButton.setLocation(new java.awt.Point(446, 513));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new java.awt.event.ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    findAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 検索ボタン押下時の処理です。<br>
     * 
     */
    protected void findAction() {
        // Clearing the table and resetting the count first means a failed check or an empty result
        // never leaves the previous rows on screen.
        getResultListTable().clear();
        displayResultKamokCount(0);

        // 画面入力値チェック（必須項目等）
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getFindKamokPanel());
            return;
        }

        // 科目検索
        setKamokList(findKamokList());

        // An empty result adds a not-found error and stays on the condition tab without switching.
        if (getKamokList().size() == 0) { // 該当する科目が見つからない場合
            addErrorMessage(this, "rskkrsku.kamok.msg.notfound");
            SwingUtil.showErrorInfoDialog(getFindKamokPanel());
            return;
        }
        // Rows must be in the table before the next steps, because column widths and the gray
        // marking both read the table's view rows.
        getResultListTable().setDataList(getKamokList());

        // カラム幅を自動調整
        SwingUtil.adjustColumnPreferredWidths(getResultListTable());

        // 除外科目を表示します。
        setTableExceptedKamok();

        // Enabling the result tab before selecting it, because a disabled tab cannot be shown.
        getFindKamokTabbedPane().setEnabledComponent(getResultKamokPanel(), true);
        getFindKamokTabbedPane().setSelectedComponent(getResultKamokPanel());
    }

    /**
     * このコンポーネントの初期化を行います。(selectionModel)<br>
     * 
     * @return DefaultListSelectionModel
     */
    protected DefaultListSelectionModel getKamokListSelectionModel() {
        // Created once and given to the result table, so every selection change reaches this
        // listener.
        if (kamokListSelectionModel == null) {
            kamokListSelectionModel = new DefaultListSelectionModel();
            kamokListSelectionModel.addListSelectionListener(new ListSelectionListener() {

                @Override
                public void valueChanged(ListSelectionEvent e) {
                    // Intermediate events while the user is still dragging are skipped; only the
                    // final selection updates the button.
                    if (!e.getValueIsAdjusting()) {
                        // JTable.getSelectedRow gives the smallest selected view index, so with
                        // rows 0 and 2 selected and row 0 excluded the select button is disabled;
                        // with nothing selected it returns -1 and the button is disabled as well.
                        int index = getResultListTable().getSelectedRow();
                        getSelectButton().setEnabled(isRowSelectable(index));
                    }
                }
            });
        }
        return kamokListSelectionModel;
    }

    /**
     * このコンポーネントの初期化を行います。(clearButton)<br>
     * 
     * @return CButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new java.awt.Point(362, 513));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new java.awt.event.ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // The result tab is disabled before clearing, so the user has to search again
                    // before seeing results.
                    getFindKamokTabbedPane().setEnabledComponent(getResultKamokPanel(), false);
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 画面の入力データをクリアします。<br>
     */
    @Override
    public void clear() {
        // Resets component state only; kamokList, the excluded set and the determine flag are left
        // as they are.
        SwingUtil.clearState(getComponents());
    }

    /**
     * このコンポーネントの初期化を行います。(closeButton)<br>
     * 
     * @return CButton
     */
    protected CButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CButton();
            closeButton.setLocation(new java.awt.Point(6, 513));
            closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton.addActionListener(new java.awt.event.ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // Closes without setting the determine flag.
                    dispose();
                }
            });
        }
        return closeButton;
    }

    /**
     * このコンポーネントの初期化を行います。(resultKamokScrollPane)<br>
     * 
     * @return CTableScrollPane
     */
    protected CTableScrollPane getKamokListPane() {
        if (resultKamokScrollPane == null) {
            resultKamokScrollPane = new CTableScrollPane();
            resultKamokScrollPane.setSize(new Dimension(595, 504));
            resultKamokScrollPane.setLocation(new java.awt.Point(3, 3));
            // displayResultKamokCount casts this border to TitledBorder, so the border must stay a
            // TitledBorder.
            resultKamokScrollPane
                    .setBorder(BorderFactory.createTitledBorder(null, MessageManager.getMessage("find.result.title"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
            resultKamokScrollPane.setViewportView(getResultListTable());
        }
        return resultKamokScrollPane;
    }

    @Override
    public CListTable<RskkRskuKamokResponse> getResultListTable() {
        // Built once; columns are subject code, short name, credits, affiliation name and sort
        // number, with credits and sort number right-aligned.
        if (kamokListTable == null) {
            kamokListTable = new CListTable<RskkRskuKamokResponse>();
            kamokListTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            kamokListTable.setEnabled(true);
            kamokListTable.setRequestFocusEnabled(true);
            kamokListTable.setOpaque(true);
            kamokListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            kamokListTable.setShowGrid(true);
            kamokListTable.setShowHorizontalLines(true);
            kamokListTable.setShowVerticalLines(true);
            kamokListTable.setUseStripe(true);
            kamokListTable.setCellSelectionEnabled(false);
            kamokListTable.setColumnSelectionAllowed(false);
            kamokListTable.setRowSelectionAllowed(true);
            kamokListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            // The shared selection model ties row selection to the select button's enabled state.
            kamokListTable.setSelectionModel(getKamokListSelectionModel());
            kamokListTable.addItem("rskkrsku.listlabel.kamokucd", new DefaultPropertyOperator<RskkRskuKamokResponse>("") {

                @Override
                public Object getProperty(RskkRskuKamokResponse data) {
                    // The code column shows KamokUtil.convertKamokucd of the subject type and code
                    // instead of the raw code property.
                    return KamokUtil.convertKamokucd(data.getKamsyucd(), data.getKamokucd());
                }
            });
            kamokListTable.addItem("rskkrsku.listlabel.kamnamR", "kamnamR");
            kamokListTable.addItem("rskkrsku.listlabel.tani", "tani", JLabel.RIGHT);
            kamokListTable.addItem("rskkrsku.listlabel.syozk", new DefaultPropertyOperator<RskkRskuKamokResponse>("") {

                @Override
                public Object getProperty(RskkRskuKamokResponse data) {
                    // The affiliation column is built from the setting code and five affiliation
                    // codes through SyozkUtil.getSzknamR.
                    return SyozkUtil.getSzknamR(data.getSettiCd(), data
                            .getSyozkcd1(), data.getSyozkcd2(), data.getSyozkcd3(), data.getSyozkcd4(), data.getSyozkcd5());
                }
            });

            kamokListTable.addItem("rskkrsku.listlabel.sortNo", "sortNo", JLabel.RIGHT);
            // Double-clicks are delivered to selected, which applies the same exclusion check as
            // the select button.
            kamokListTable.addListDClickListener(this);
        }
        return kamokListTable;
    }

    /**
     * このコンポーネントの初期化を行います。(resultCloseButton)<br>
     * 
     * @return CButton
     */
    protected CButton getResultCloseButton() {
        if (resultCloseButton == null) {
            resultCloseButton = new CButton();
            // Same position as the close button on the condition tab, and it also disposes without
            // setting the determine flag.
            resultCloseButton.setLocation(new java.awt.Point(6, 513));
            resultCloseButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            resultCloseButton.addActionListener(new java.awt.event.ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    dispose();
                }
            });
        }
        return resultCloseButton;
    }

    /**
     * このコンポーネントの初期化を行います。(selectButton)<br>
     * 
     * @return CButton
     */
    protected CButton getSelectButton() {
        if (selectButton == null) {
            selectButton = new CButton();
            selectButton.setLocation(new java.awt.Point(446, 513));
            selectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION);
            // Starts disabled; the selection listener enables it only while the smallest selected
            // row is not excluded.
            selectButton.setEnabled(false);
            selectButton.addActionListener(new java.awt.event.ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // The flag is set before dispose so it is already true when the modal dialog
                    // returns.
                    setDetermineFlg(true);
                    dispose();
                }
            });
        }
        return selectButton;
    }

    /**
     * このコンポーネントの初期化を行います。(returnButton)<br>
     * 
     * @return CButton
     */
    protected CButton getReturnButton() {
        if (returnButton == null) {
            returnButton = new CButton();
            returnButton.setLocation(new java.awt.Point(287, 513));
            returnButton.setMessage("helpkmkf.button.findback");
            returnButton.addActionListener(new java.awt.event.ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // Only switches back to the condition tab; the results and the enabled result
                    // tab stay as they were.
                    getFindKamokTabbedPane().setSelectedComponent(getFindKamokPanel());
                }
            });
        }

        return returnButton;
    }

    /**
     * 検索件数を表示します。<br>
     * 
     * @param kensu 件数
     */
    protected void displayResultKamokCount(int kensu) {
        // Relies on the titled border set in getKamokListPane; another border type here would
        // cause a ClassCastException.
        TitledBorder titleBorder = (TitledBorder) getKamokListPane().getBorder();
        // The count is inserted into the find.message.count text, for example 0 right after
        // findAction clears the table.
        titleBorder.setTitle(String.format(MessageManager.getMessage("find.message.count"), kensu));
        // The title color is reset to black every time the count is shown.
        titleBorder.setTitleColor(Color.BLACK);
    }

    /**
     * 教職科目情報を検索をします。<br>
     * 
     * @return List<RskkRskuKamokResponse> 教職科目リスト
     */
    protected List<RskkRskuKamokResponse> findKamokList() {
        // mappingToRequest copies the condition inputs, the record's fixed keys and maxResults
        // into a new request.
        RskkRskuKyosyokuKamokRequest request = mappingToRequest(new RskkRskuKyosyokuKamokRequest());
        // The limiter then writes its count into the same request before it is sent to the
        // service.
        findResultLimitter.setCount(request);
        return getRskkRskuAppService().findKyosyokuKamokList(request);
    }

    protected RskkRskuAppService getRskkRskuAppService() {

        // The service is looked up from the registry on each call rather than kept in a field.
        return ApplicationServiceRegistry.getServiceObject(RskkRskuAppService.class);
    }

    /**
     * @return kamokList
     */
    protected List<RskkRskuKamokResponse> getKamokList() {
        return kamokList;
    }

    /**
     * @param resultKamokList セットする kamokList
     */
    protected void setKamokList(List<RskkRskuKamokResponse> resultKamokList) {

        // When adjust returns false, a warning naming the maximum count is added; the list is
        // stored afterwards in whatever state adjust left it.
        if (!findResultLimitter.adjust(resultKamokList)) {
            addWarnMessage(null, "excess.error.message", findResultLimitter.getFindMaxCount());
        }

        this.kamokList = resultKamokList;

        // 該当件数を表示します。
        displayResultKamokCount(kamokList.size());
    }

    /**
     * 指定された行のKamokPKを返します。<br>
     * 
     * @param index 行
     * @return KamokPK
     */
    protected KamokPK getKamokPK(int index) {
        // Reads view data, so index is a view row index, matching the row indexes used by the
        // color maps and the selection.
        String kamokucd = ((RskkRskuKamokResponse) getResultListTable().getViewData(index)).getKamokucd();
        String kamsyucd = ((RskkRskuKamokResponse) getResultListTable().getViewData(index)).getKamsyucd();
        // The key is built with the subject type first and the code second.
        return new KamokPK(kamsyucd, kamokucd);
    }

    /**
     * 選択結果を返します。<br>
     * 
     * @return String 常に空文字
     */
    public String getSelectedResult() {

        String kamokuList = "";
        return kamokuList;
    }

    /**
     * 選択された科目リストを返します。<br>
     * 
     * @return selectedKamokuList
     */
    protected List<RskkRskuKamokResponse> getSelectedKamokuList() {
        // Returns every selected view row in ascending selection order; the exclusion check is
        // done in isRowSelectable, not here.
        List<RskkRskuKamokResponse> selectedKamokuList = new ArrayList<RskkRskuKamokResponse>();

        for (int index : getResultListTable().getSelectedRows()) {
            selectedKamokuList.add(getResultListTable().getViewData(index));
        }

        return selectedKamokuList;
    }

    public Set<KamokPK> getExceptedKamoks() {
        // A null set is replaced by a new empty set, so callers always receive a set.
        if (exceptedKamoks == null) {
            exceptedKamoks = new HashSet<KamokPK>();
        }
        return exceptedKamoks;
    }

    public void setExceptedKamoks(Set<KamokPK> exceptedKamoks) {
        // The given set itself is stored, not a copy of it.
        this.exceptedKamoks = exceptedKamoks;

        // 除外科目をグレー表示します。
        setTableExceptedKamok();
    }

    protected void setTableExceptedKamok() {
        // Both color maps are emptied first, so rows grayed by an earlier search or an earlier set
        // do not stay gray.
        getResultListTable().getRowBgColorMap().clear();
        getResultListTable().getSelectedRowBgColorMap().clear();

        // Nothing to mark when no key is excluded or the table is empty.
        if (getExceptedKamoks().isEmpty() || getResultListTable().getRowCount() == 0) {
            return;
        }

        // Walks the view rows; if row 3 carries an excluded type-and-code pair, index 3 gets gray
        // in both maps, so the row looks the same whether or not it is selected.
        for (int i = 0; i < getResultListTable().getRowCount(); i++) {
            KamokPK kamokPK = getKamokPK(i);
            if (getExceptedKamoks().contains(kamokPK)) {
                getResultListTable().getRowBgColorMap().put(i, Color.GRAY);
                getResultListTable().getSelectedRowBgColorMap().put(i, Color.GRAY);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only the request type built in findKamokList is accepted; any other object fails the
        // assertion.
        Assert.isTrue(request instanceof RskkRskuKyosyokuKamokRequest);
        // Copies the condition panel's mapped inputs into the request by their mapping property
        // names.
        SwingUtil.mappingComponentsToRequest(request, getFindKamokPanel().getComponents());

        RskkRskuKyosyokuKamokRequest kamokRequest = (RskkRskuKyosyokuKamokRequest) request;

        // 判定年
        kamokRequest.setHntjknkn(getRskrt().getHntjknkn());
        // 教育課程コード
        kamokRequest.setCrclumcd(getRskrt().getCrclumcd());
        // 学内資格コード
        kamokRequest.setHansyucd(getRskrt().getHansyucd());
        // 判定基準GRADE
        kamokRequest.setHanteiGradeCd(getRskrt().getGradeCd());

        // maxResults is set through PropertyUtil by property name, taking the limiter's maximum
        // count.
        PropertyUtil.setProperty(request, "maxResults", findResultLimitter.getFindMaxCount());

        return request;
    }

    /**
     * 指定された行の科目コードを返します。<br>
     * 
     * @param index 行インデックス
     * @return kamokucd 科目コード
     */
    protected String getKamokucd(int index) {

        // Reads the subject code from the view row at the given index.
        String kamokucd = ((RskkRskuKamokResponse) getResultListTable().getViewData(index)).getKamokucd();

        return kamokucd;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void selected(CListSelectedEvent e) {
        // The event gives a view index, the same kind of index isRowSelectable expects.
        int selectedRow = e.getViewIndex();
        // A double-click on an excluded row does nothing and the dialog stays open.
        if (isRowSelectable(selectedRow)) {
            setDetermineFlg(true);
            dispose();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Clearing first keeps earlier messages from mixing with the result of this check.
        messageViewer.clear();

        // 画面項目の入力チェック(必須、型、桁数等をチェック)
        return SwingUtil.verifyStates(messageViewer, getFindKamokPanel());
    }

    /**
     * 選択可能行かどうかを判定する。<br>
     * 
     * @param index 行
     * @return true:選択可能
     */
    protected boolean isRowSelectable(int index) {
        // -1 is what JTable returns when no row is selected, so it is never selectable.
        if (index == -1) {
            return false;
        }
        // Builds the same subject-type-and-code key that getKamokPK builds, so the same rows match
        // the excluded set in both places.
        KamokPK kamokPK = new KamokPK();
        kamokPK.setKamsyucd(((RskkRskuKamokResponse) getResultListTable().getViewData(index)).getKamsyucd());
        kamokPK.setKamokucd(((RskkRskuKamokResponse) getResultListTable().getViewData(index)).getKamokucd());
        return !getExceptedKamoks().contains(kamokPK);
    }

    /**
     * 履修カルテのgetterメソッドです。<br>
     *
     * @return rskrt 履修カルテ
     */
    protected WRskrt getRskrt() {
        return rskrt;
    }

    /**
     * 履修カルテのsetterメソッドです。<br>
     *
     * @param rskrt 履修カルテ
     */
    protected void setRskrt(WRskrt rskrt) {
        this.rskrt = rskrt;
    }

    /**
     * 決定フラグを返します。<br>
     * 
     * @return determineFlg
     */
    protected boolean isDetermineFlg() {
        return determineFlg;
    }

    /**
     * 決定フラグをセットします。<br>
     * 
     * @param determineFlg セットする determineFlg
     */
    protected void setDetermineFlg(boolean determineFlg) {
        // Set to true only by the select button and a double-click on a selectable row.
        this.determineFlg = determineFlg;
    }

}
