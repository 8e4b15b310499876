/*
 * Builds the Swing screen for searching, viewing, creating, updating and deleting job-hunting
 * activity records (SSyukt) of students: a fixed vertical split with a two-tab area on top (search
 * conditions, then one record's editor) and a result table below. Every component comes from a
 * getter that creates it on first call and caches it in a field, so the getter calls made during
 * construction build the whole tree once. A search maps the condition tab into a
 * FindSyuktListRequest, caps it with the result limiter and asks SyusKatuAppService for rows.
 * Editing maps an SSyukt into and out of the editor components. Create and update call the service
 * first and then commit the attached-file text field. A new record starts from a modal dialog that
 * picks a student; its key carries no sequence number until createSyukt returns one.
 */
package com.belnonex.campus.system.syusy.syus.katu.ui.swing;

import com.belnonex.campus.domain.SSyukt;
import com.belnonex.campus.domain.SSyuktPK;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.domain.common.syusy.KubunSyusyCategory;
import com.belnonex.campus.domain.common.syusy.TeisyutsuJyokyoSelectionMode;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.domain.ssprt.bean.FindSyuktListRequest;
import com.belnonex.campus.domain.ssprt.bean.FindSyuktListResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.TokkiBikouPanel;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.io.FileNameConverter;
import com.belnonex.campus.framework.util.io.SimpleFileNameConverter;
import com.belnonex.campus.frameworkx.file.DataFileManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.AbstractRegisterPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.GakseKihonPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.GakseSinroPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.GakseSyosaiInfoPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.TeisyutsuJyokyoComboBox;
import com.belnonex.campus.system.syusy.syus.katu.app.SyusKatuAppService;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;

/**
 * 就職活動履歴登録画面を表現するPanelクラスです。
 * 
 */
public class SyusKatuPanel extends AbstractRegisterPanel<FindSyuktListResponse, FindSyuktListRequest, SSyukt> {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -5412959778156336215L;

    /**
     * Special-notes tab of the editor, typed to SSyukt and created on first access by
     * getTokkiBikouPanel.
     */
    private TokkiBikouPanel<SSyukt> tokkiBikouPanel;

    /**
     * Looks the service up in the registry on every call rather than caching it; each data method
     * below asserts the result is non-null before using it, so a missing registration fails there.
     */
    protected SyusKatuAppService getAppService() {
        return (SyusKatuAppService) ApplicationServiceRegistry.getServiceObject(SyusKatuAppService.class);
    }

    /**
     * Root component of the screen, holding the tab area on top and the result list below.
     */
    private JSplitPane mainSplitPane;

    /**
     * Index 0 is the condition tab and index 1 the edit tab; displayNewDialog relies on index 0
     * being the condition tab.
     */
    private CTabbedPane mainTabbedPane;

    private CPanel conditionPanel;

    private CPanel editPanel;

    private CButton createButton;

    private CButton clearButton;

    private CButton searchButton;

    private CPanel kigyoListPanel;

    private CPanel dataListHeaderPanel;

    private CTableScrollPane dataListScrollPane;

    private CLabel dataListHeaderCountLabel;

    private CButton displayListButton;

    private CTabbedPane extendInfoTabbedPane;

    private CButton updateButton;

    private CPanel baseInfoPanel;

    private GakseKihonPanel gakseiKihonPanel;

    private CPanel syozokuInfoPanel;

    private CPanel gaksegroupInfoPanel;

    private GakseSinroPanel gakseiJyouhouPanel;

    private CButton preButton;

    private CButton nextButton;

    private CPanel syosaiInfoPanel;

    private GakseSyosaiInfoPanel gakseiSyousaiJyouhouPanel;

    private GakseGroupPanel gakseiGroupPanel;

    private SyozkPanel syozkPanel;

    private CPanel sinsaInfoPanel;

    private CButton entryButton;

    private SyusKatuFilePanel syusKatuFilePanel;

    private SyusKatuBaseInfoPanel syusKatuBaseInfoPanel;

    private CLabel countLabel;

    private SyusKatuEntryPanel syusKatuEntryPanel;

    private SyusKatuSeminarPanel syusKatuSeminarPanel;

    private SyusKatuExamPanel syusKatuExamPanel;

    private SyusKatuMendanPanel syusKatuMendanPanel;

    private SyusKatuOthersPanel syusKatuOthersPanel;

    private SyusKatuSinsaPanel syusKatuSinsaPanel;

    /**
     * Result table whose rows are FindSyuktListResponse beans; its columns are declared in
     * getDataListTable.
     */
    private CListTable<FindSyuktListResponse> dataListTable;

    private SyusKatuSinsaknPanel syusKatuSinsaknPanel;

    private SyusKatuKigyoPanel syusKatuKigyoPanel;

    /**
     * Status-of-submission search widgets, created lazily like the other fields even though they
     * start explicitly at null.
     */
    private CPanel teisyutsuJyokyoPanel = null;

    private CItemLabel teisyutsuJyokyoItemLabel = null;

    private TeisyutsuJyokyoComboBox teisyutsuJyokyoComboBox = null;

    /**
     * オブジェクトを構築します。
     */
    public SyusKatuPanel() {
        // 画面を初期化します。
        initialize();
    }

    /**
     * Panelを設定します。
     */
    protected void initialize() {
        // まず、JSplitPaneを設定します。
        this.setSize(new Dimension(952, 573));
        // Places the split pane at the panel's origin so it covers the 952 by 573 area set just
        // above.
        this.setLocation(new Point(0, 0));
        // Adding the split pane calls getMainSplitPane, which in turn creates every tab, sub-panel
        // and the table through the lazy getters.
        this.add(getMainSplitPane(), null);
        // 削除時のメッセージ文言の変更
        this.getDelMenuItem().setText(MessageManager.getMessage("syuskatu.menuitem.delete"));

        // 取得件数リミッター
        this.findResultLimitter = new FindResultLimitter(getFindMaxCount());
    }

    /**
     * コンポーネントJSplitPaneを作成します。
     */
    protected JSplitPane getMainSplitPane() {
        // Built only once; later calls return the cached pane.
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setLocation(new Point(1, 0));
            mainSplitPane.setSize(new Dimension(950, 573));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // With a height of 573, a divider at 414 gives the tab area 414 pixels and leaves the
            // rest, less the 5-pixel divider, to the result list.
            mainSplitPane.setDividerLocation(414);
            mainSplitPane.setDividerSize(5);
            // マウスでのサイズ変更を無効にします。 
            mainSplitPane.setEnabled(false);
            // 上のコンポーネントを設定します。
            mainSplitPane.setTopComponent(getMainTabbedPane());
            // 下のコンポーネントを設定します。
            mainSplitPane.setBottomComponent(getKigyoListPanel());
        }
        return mainSplitPane;
    }

    /**
     * 画面を表すCTabbedPaneのオブジェクトを取得します。
     */
    protected CTabbedPane getMainTabbedPane() {
        // The edit tab is added second, so it sits at index 1 after the condition tab.
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setPreferredSize(new Dimension(78, 48));

            // 条件設定タブを作成します。
            mainTabbedPane.addTab("syuskatu.tabtitle.condition", getConditionPanel());

            // 編集タブを作成します。
            mainTabbedPane.addTab("syuskatu.tabtitle.edit", getEditPanel());
            // The field is already assigned at this point, so the nested getMainTabbedPane call
            // returns it instead of recursing; the edit tab stays disabled until a record is
            // chosen or a new one is started.
            setEnabled(getMainTabbedPane(), getEditPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * 条件設定タブを表すCPanelオブジェクトを作成します。 
     */
    protected CPanel getConditionPanel() {
        // Every input placed in this panel takes part in the mapping done by findDataList, which
        // maps the whole condition panel into the search request.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setPreferredSize(new Dimension(1, 1));

            // Adds the titled groups for basic data, affiliation, student group, details, review
            // state and submission status, each positioned by its own getter.
            conditionPanel.add(getBaseInfoPanel(), null);
            conditionPanel.add(getSyozokuInfoPanel(), null);
            conditionPanel.add(getGaksegroupInfoPanel(), null);
            conditionPanel.add(getSyosaiInfoPanel(), null);
            conditionPanel.add(getSinsaInfoPanel(), null);
            conditionPanel.add(getTeisyutsuJyokyoPanel(), null);

            // The clear and search buttons sit at the bottom row of the tab, while the create
            // button is placed near the top-right corner at (783, 15).
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getSearchButton(), null);
            conditionPanel.add(getCreateButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 編集タブを表すCPanelオブジェクトを作成します。
     */
    protected CPanel getEditPanel() {
        // getUpdateRequest maps this whole panel into the record, while setEditData fills only the
        // extended-info tabs inside it.
        if (editPanel == null) {
            editPanel = new CPanel();
            editPanel.setPreferredSize(new Dimension(1, 1));

            editPanel.add(getExtendInfoTabbedPane(), null);
            editPanel.add(getUpdateButton(), null);
            // The student summary panel is filled by student ID in setEditData, separately from
            // the component mapping.
            editPanel.add(getGakseiJyouhouPanel(), null);
            editPanel.add(getPreButton(), null);
            editPanel.add(getNextButton(), null);
            // The entry button shares its location (783, 351) with the update button added above.
            editPanel.add(getEntryButton(), null);
            // Footer label placed between the previous and next buttons.
            editPanel.add(getCountLabel(), null);
        }
        return editPanel;
    }

    /**
     * 条件設定タブの新規ボタンを表すCButtonオブジェクトを作成します。
     */
    protected CButton getCreateButton() {
        if (createButton == null) {
            createButton = new CButton();
            createButton.setLocation(new Point(783, 15));
            // The CREATE attribute drives the button's look; no action listener is attached in
            // this class.
            createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
        }
        return createButton;
    }

    /**
     * 条件設定タブのクリアボタンを表すCButtonオブジェクトを作成します。
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 354));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
        }
        return clearButton;
    }

    /**
     * 条件設定タブの検索ボタンを表すCButtonオブジェクトを作成します。
     */
    protected CButton getSearchButton() {
        if (searchButton == null) {
            searchButton = new CButton();
            searchButton.setLocation(new Point(783, 354));
            searchButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
        }
        return searchButton;
    }

    /**
     * 就活メンテ一覧のPanelオブジェクトを作成します。
     */
    protected CPanel getKigyoListPanel() {
        // The list area uses a BorderLayout so the count header keeps its height and the table
        // fills the remaining space.
        if (kigyoListPanel == null) {
            kigyoListPanel = new CPanel();
            kigyoListPanel.setLayout(new BorderLayout());
            kigyoListPanel.add(getDataListHeaderPanel(), BorderLayout.NORTH);
            kigyoListPanel.add(getDataListScrollPane(), BorderLayout.CENTER);
        }
        return kigyoListPanel;
    }

    /**
     * 一覧ヘッダー部 (一覧件数表示用) のPanelを作成します。
     */
    protected CPanel getDataListHeaderPanel() {
        if (dataListHeaderPanel == null) {
            dataListHeaderPanel = new CPanel();
            // Width 1 leaves the width to the BorderLayout; only the 25-pixel height matters.
            dataListHeaderPanel.setPreferredSize(new Dimension(1, 25));
            dataListHeaderPanel.add(getDataListHeaderCountLabel(), null);
            dataListHeaderPanel.add(getDisplayListButton(), null);
        }
        return dataListHeaderPanel;
    }

    /**
     * 一覧表のPanelオブジェクトを作成します。
     */
    protected CTableScrollPane getDataListScrollPane() {
        if (dataListScrollPane == null) {
            dataListScrollPane = new CTableScrollPane();
            // The empty border removes the scroll pane's frame so the table sits flush in the list
            // area.
            dataListScrollPane.setPreferredSize(new Dimension(450, 418));
            dataListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            dataListScrollPane.setViewportView(getDataListTable());
        }
        return dataListScrollPane;
    }

    /**
     * 一覧表を隠すボタンを表すCButtonオブジェクトを作成します。
     */
    protected CButton getDisplayListButton() {
        if (displayListButton == null) {
            displayListButton = new CButton();
            displayListButton.setBounds(new Rectangle(114, 6, 36, 16));
            // Loads the icon from the classpath path /img/select_prev.gif, which must be present
            // for the button to be built.
            displayListButton.setIcon(new ImageIcon(getClass().getResource("/img/select_prev.gif")));
            // The button starts disabled; nothing in this class enables it.
            displayListButton.setEnabled(false);
        }
        return displayListButton;
    }

    /**
     * 編集タブ下の拡張情報タブを表すCTabbedPaneオブジェクトを作成します。
     */
    protected CTabbedPane getExtendInfoTabbedPane() {
        if (extendInfoTabbedPane == null) {
            // Holds every editor tab for one record; setEditData maps a loaded SSyukt into all
            // components inside this pane.
            extendInfoTabbedPane = new CTabbedPane();
            extendInfoTabbedPane.setLocation(new Point(9, 168));
            extendInfoTabbedPane.setSize(new Dimension(925, 178));
            extendInfoTabbedPane.setPreferredSize(new Dimension(78, 48));

            // The basic-info tab comes first, and creating it also creates the review tab through
            // the cross-link set up in getSyusKatuBaseInfoPanel.
            extendInfoTabbedPane.addTab("syuskatu.tabtitle.baseinfo", getSyusKatuBaseInfoPanel());
            extendInfoTabbedPane.addTab("syuskatu.tabtitle.kigyo", getSyusKatuKigyoPanel());
            extendInfoTabbedPane.addTab("syuskatu.tabtitle.entry", getSyusKatuEntryPanel());
            extendInfoTabbedPane.addTab("syuskatu.tabtitle.seminar", getSyusKatuSeminarPanel());
            extendInfoTabbedPane.addTab("syuskatu.tabtitle.exam", getSyusKatuExamPanel());
            extendInfoTabbedPane.addTab("syuskatu.tabtitle.mendan", getSyusKatuMendanPanel());
            extendInfoTabbedPane.addTab("syuskatu.tabtitle.others", getSyusKatuOthersPanel());
            extendInfoTabbedPane.addTab("syuskatu.tabtitle.file", getSyusKatuFilePanel());
            extendInfoTabbedPane.addTab("syuskatu.tabtitle.sinsa", getSyusKatuSinsaPanel());

            // The special-notes tab is added last and is labelled by a shared panel message key
            // rather than an syuskatu key.
            extendInfoTabbedPane.addTab("panel.titlemsg.tokkibikou", getTokkiBikouPanel());
        }
        return extendInfoTabbedPane;
    }

    /**
     * 編集タブの更新ボタンを表すCButtonオブジェクトを作成します。
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(783, 351));
            // The UPDATE attribute sets the button's look; its action is not wired in this class.
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
        }
        return updateButton;
    }

    /**
     * 条件設定タブの基本情報のPanelを表すCPanelオブジェクトを作成します。
     */
    protected CPanel getBaseInfoPanel() {
        if (baseInfoPanel == null) {
            baseInfoPanel = new CPanel();
            baseInfoPanel.setLocation(new Point(9, 6));
            baseInfoPanel.setSize(new Dimension(616, 72));
            // The title key labels the group border for the student's basic search fields.
            baseInfoPanel.setTitleLetterMessage("syuskatu.titlemsg.baseinfo");

            baseInfoPanel.add(getGakseiKihonPanel(), null);
        }
        return baseInfoPanel;
    }

    protected GakseKihonPanel getGakseiKihonPanel() {
        if (gakseiKihonPanel == null) {
            gakseiKihonPanel = new GakseKihonPanel();
            // Offset (6, 15) places the inner panel below the titled border; the other inner
            // condition panels use the same offset.
            gakseiKihonPanel.setLocation(new Point(6, 15));
        }
        return gakseiKihonPanel;
    }

    /**
     * 条件設定タブの所属情報のPanelを表すCPanelオブジェクトを作成します。
     */
    protected CPanel getSyozokuInfoPanel() {
        if (syozokuInfoPanel == null) {
            syozokuInfoPanel = new CPanel();
            syozokuInfoPanel.setLocation(new Point(9, 80));
            syozokuInfoPanel.setSize(new Dimension(304, 205));
            syozokuInfoPanel.setTitleLetterMessage("syuskatu.titlemsg.syozokuinfo");
            syozokuInfoPanel.add(getSyozkPanel(), null);
        }
        return syozokuInfoPanel;
    }

    /**
     * 条件設定タブの学生グループ情報のPanelを表すCPanelオブジェクトを作成します。
     */
    protected CPanel getGaksegroupInfoPanel() {
        if (gaksegroupInfoPanel == null) {
            gaksegroupInfoPanel = new CPanel();
            gaksegroupInfoPanel.setLocation(new Point(9, 286));
            gaksegroupInfoPanel.setSize(new Dimension(304, 74));
            gaksegroupInfoPanel.setTitleLetterMessage("syuskatu.titlemsg.gaksegroup");
            gaksegroupInfoPanel.add(getGakseiGroupPanel(), null);
        }
        return gaksegroupInfoPanel;
    }

    protected GakseSinroPanel getGakseiJyouhouPanel() {
        if (gakseiJyouhouPanel == null) {
            gakseiJyouhouPanel = new GakseSinroPanel();
            // Spans almost the full width of the edit tab above the extended-info tabs, which
            // start at y = 168.
            gakseiJyouhouPanel.setBounds(new Rectangle(9, 6, 928, 159));
        }
        return gakseiJyouhouPanel;
    }

    /**
     * 編集タブの前へボタンを表すCButtonオブジェクトを作成します。
     */
    protected CButton getPreButton() {
        if (preButton == null) {
            preButton = new CButton();
            preButton.setLocation(new Point(8, 354));
            preButton.setSize(new Dimension(120, 24));
            preButton.setMessage("syuskatu.button.pre");
            // The icon path itself comes from the message resources under the key arrowl.img, then
            // is loaded from the classpath.
            preButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("arrowl.img"))));
        }
        return preButton;
    }

    /**
     * 編集タブの次へボタンを表すCButtonオブジェクトを作成します。
     */
    protected CButton getNextButton() {
        if (nextButton == null) {
            nextButton = new CButton();
            nextButton.setLocation(new Point(217, 354));
            nextButton.setSize(new Dimension(120, 24));
            nextButton.setMessage("syuskatu.button.next");
            nextButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("arrowr.img"))));
            // LEADING puts the text before the icon, so the right arrow follows the label,
            // mirroring the previous button.
            nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
        }
        return nextButton;
    }

    /**
     * 条件設定タブの詳細情報のPanelを表すCPanelオブジェクトを作成します。
     */
    protected CPanel getSyosaiInfoPanel() {
        if (syosaiInfoPanel == null) {
            syosaiInfoPanel = new CPanel();
            syosaiInfoPanel.setLocation(new Point(321, 80));
            syosaiInfoPanel.setSize(new Dimension(304, 205));
            syosaiInfoPanel.setTitleLetterMessage("syuskatu.titlemsg.syosaiinfo");

            // Fills the details group with the shared student-detail search fields.
            syosaiInfoPanel.add(getGakseiSyousaiJyouhouPanel(), null);
        }
        return syosaiInfoPanel;
    }

    protected GakseSyosaiInfoPanel getGakseiSyousaiJyouhouPanel() {
        if (gakseiSyousaiJyouhouPanel == null) {
            gakseiSyousaiJyouhouPanel = new GakseSyosaiInfoPanel();
            gakseiSyousaiJyouhouPanel.setLocation(new Point(6, 15));
            gakseiSyousaiJyouhouPanel.setSize(new Dimension(292, 184));
        }
        return gakseiSyousaiJyouhouPanel;
    }

    protected GakseGroupPanel getGakseiGroupPanel() {
        if (gakseiGroupPanel == null) {
            gakseiGroupPanel = new GakseGroupPanel();
            gakseiGroupPanel.setLocation(new Point(6, 15));
        }
        return gakseiGroupPanel;
    }

    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
        }
        return syozkPanel;
    }

    /**
     * 条件設定タブの審査情報のPanelを表すCPanelオブジェクトを作成します。
     */
    protected CPanel getSinsaInfoPanel() {
        if (sinsaInfoPanel == null) {
            sinsaInfoPanel = new CPanel();
            sinsaInfoPanel.setLocation(new Point(321, 286));
            sinsaInfoPanel.setSize(new Dimension(304, 74));
            sinsaInfoPanel.setTitleLetterMessage("syuskatu.titlemsg.sinsainfo");
            // The review search panel is sized 247 by 53 to fit inside this 304 by 74 group.
            sinsaInfoPanel.add(getSyusKatuSinsaknPanel(), null);
        }
        return sinsaInfoPanel;
    }

    /**
     * 編集タブの登録ボタンを表すCButtonオブジェクトを作成します。
     */
    protected CButton getEntryButton() {
        if (entryButton == null) {
            entryButton = new CButton();
            entryButton.setLocation(new Point(783, 351));
            // The COMMIT attribute gives the entry button its look; which of the entry and update
            // buttons is used is not decided in this class.
            entryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
        }
        return entryButton;
    }

    /**
     * 就職活動履歴ファイル情報のPanelを表すSyusKatuFilePanelオブジェクトを作成します。
     */
    protected SyusKatuFilePanel getSyusKatuFilePanel() {
        if (syusKatuFilePanel == null) {
            syusKatuFilePanel = new SyusKatuFilePanel();
        }
        return syusKatuFilePanel;
    }

    /**
     * 就職活動履歴基本情報のPanelを表すSyusKatuBaseInfoPanelオブジェクトを作成します。
     */
    protected SyusKatuBaseInfoPanel getSyusKatuBaseInfoPanel() {
        // Basic-info and review panels refer to each other; this field is assigned before the
        // cross-link call below.
        if (syusKatuBaseInfoPanel == null) {
            syusKatuBaseInfoPanel = new SyusKatuBaseInfoPanel();

            // 活動審査有無を設定
            syusKatuBaseInfoPanel.setSyusKatuSinsaPanel(getSyusKatuSinsaPanel());
        }
        return syusKatuBaseInfoPanel;
    }

    /**
     * 就職活動履歴エントリー情報のPanelを表すSyusKatuEntryPanelオブジェクトを作成します。
     */
    protected SyusKatuEntryPanel getSyusKatuEntryPanel() {
        if (syusKatuEntryPanel == null) {
            syusKatuEntryPanel = new SyusKatuEntryPanel();
        }
        return syusKatuEntryPanel;
    }

    /**
     * 就職活動履歴セミナー情報のPanelを表すSyusKatuSeminarPanelオブジェクトを作成します。
     */
    protected SyusKatuSeminarPanel getSyusKatuSeminarPanel() {
        if (syusKatuSeminarPanel == null) {
            syusKatuSeminarPanel = new SyusKatuSeminarPanel();
        }
        return syusKatuSeminarPanel;
    }

    /**
     * 就職活動履歴選考情報のPanelを表すSyusKatuExamPanelオブジェクトを作成します。
     */
    protected SyusKatuExamPanel getSyusKatuExamPanel() {
        if (syusKatuExamPanel == null) {
            syusKatuExamPanel = new SyusKatuExamPanel();
        }
        return syusKatuExamPanel;
    }

    /**
     * 就職活動履歴面談情報のPanelを表すSyusKatuMendanPanelオブジェクトを作成します。
     */
    protected SyusKatuMendanPanel getSyusKatuMendanPanel() {
        if (syusKatuMendanPanel == null) {
            syusKatuMendanPanel = new SyusKatuMendanPanel();
        }
        return syusKatuMendanPanel;
    }

    /**
     * 就職活動履歴その他情報のPanelを表すSyusKatuOthersPanelオブジェクトを作成します。
     */
    protected SyusKatuOthersPanel getSyusKatuOthersPanel() {
        if (syusKatuOthersPanel == null) {
            syusKatuOthersPanel = new SyusKatuOthersPanel();
        }
        return syusKatuOthersPanel;
    }

    /**
     * 就職活動履歴活動審査履歴のPanelを表すSyusKatuSinsaPanelオブジェクトを作成します。
     */
    protected SyusKatuSinsaPanel getSyusKatuSinsaPanel() {
        // The field is assigned first, so the back-reference call below returns the cached
        // basic-info panel instead of recursing.
        if (syusKatuSinsaPanel == null) {
            syusKatuSinsaPanel = new SyusKatuSinsaPanel();
            // 活動審査チェックボックスを設定
            syusKatuSinsaPanel.setSyusKatuBaseInfoPanel(getSyusKatuBaseInfoPanel());
        }
        return syusKatuSinsaPanel;
    }

    /**
     * 一覧表を表すCListTableオブジェクトを作成します。
     */
    @SuppressWarnings("unchecked")
    protected CListTable<FindSyuktListResponse> getDataListTable() {
        if (dataListTable == null) {
            // Created without a type argument, which is why the method suppresses the unchecked
            // warning.
            dataListTable = new CListTable();
            dataListTable.setMinimumSize(new Dimension(668, 90));
            // When one column is resized, only the columns to its right give or take width.
            dataListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            dataListTable.setEnabled(true);
            dataListTable.setRequestFocusEnabled(true);
            dataListTable.setOpaque(true);
            dataListTable.setColumnSelectionAllowed(false);
            // Single selection means exactly one row at a time can be the selected record.
            dataListTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
            dataListTable.setShowGrid(true);
            dataListTable.setShowHorizontalLines(true);
            dataListTable.setShowVerticalLines(true);
            dataListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            // Gives the table its own scroll pane; getDataListScrollPane is already built by the
            // time its viewport requests this table.
            dataListTable.setPane(getDataListScrollPane());
            // Columns appear in this order: entry date in Christian-era format, student number,
            // name, company code, company name, file name and activity review state.
            dataListTable.addDateItem("syuskatu.listlabel.entrydy", "entrydy", DateUtil.EraType.CHRISTIAN_ERA);
            dataListTable.addItem("syuskatu.listlabel.gaksekno", "gaksekno");
            dataListTable.addItem("syuskatu.listlabel.shimeiC", "shimeiC");
            dataListTable.addItem("syuskatu.listlabel.kigyoucd", "kigyoucd");
            dataListTable.addItem("syuskatu.listlabel.kignamC", "kignamC");
            // The file column has no bean property of its own, so its value is computed per row by
            // the overridden getProperty below.
            dataListTable.addItem("syuskatu.listlabel.filename", new DefaultPropertyOperator<FindSyuktListResponse>("") {
                @Override
                public Object getProperty(FindSyuktListResponse data) {
                    // The file manager is fetched from the registry each time a cell value is
                    // requested.
                    DataFileManager manager = (DataFileManager) ApplicationServiceRegistry
                            .getServiceObject(DataFileManager.class);

                    String fileId = data.getFilename();

                    // An empty or null file ID shows as an empty cell; otherwise the ID is turned
                    // into a file name by the file manager.
                    return StringUtil.isEmpty(fileId) ? "" : manager.getFileNameByFileId(fileId);
                }
            });
            // The review column displays the katsnskn code through the KATSUDOSINSA category.
            dataListTable.addKubunItem("syuskatu.listlabel.katsnskn", "katsnskn", KubunSyusyCategory.KATSUDOSINSA);
        }
        return dataListTable;
    }

    /**
     * 一覧ヘッダーの件数表示用ラベルを作成します。
     */
    protected CLabel getDataListHeaderCountLabel() {
        if (dataListHeaderCountLabel == null) {
            dataListHeaderCountLabel = new CLabel();
            dataListHeaderCountLabel.setBounds(new Rectangle(5, 5, 107, 16));
            // Starts with a count of 0, so the header shows the zero-result message before any
            // search.
            dataListHeaderCountLabel.setMessageWithParams("find.message.findresult", new Object[] { 0 });
        }
        return dataListHeaderCountLabel;
    }

    /**
     * 編集タブのフッター部ラベルを作成します。
     */
    protected CLabel getCountLabel() {
        if (countLabel == null) {
            countLabel = new CLabel();
            // Sits between the previous button (ending at x = 128) and the next button (starting
            // at x = 217).
            countLabel.setLocation(new Point(155, 354));
            countLabel.setSize(new Dimension(56, 24));
        }
        return countLabel;
    }

    /**
     * Builds the composite key from the row's sequence number and student ID and loads the full
     * record for that row.
     */
    protected SSyukt findData(FindSyuktListResponse dataBean) {
        Assert.notNull(getAppService());
        SSyuktPK pk = new SSyuktPK(dataBean.getKatseqno(), dataBean.getGakseId());
        return getAppService().findSyukt(pk);
    }

    protected void setEditData(SSyukt response) {
        // Only the extended-info tabs are filled from the record; the student summary panel is not
        // part of this mapping.
        SwingUtil.mappingComponentsFromResponse(response, new Component[] { getExtendInfoTabbedPane() });

        //学生IDから学生情報を表示
        getGakseiJyouhouPanel().displayGakseSinroInfoByGakseId(response.getComp_id().getGakseId());

        //活動審査チェックボックスのチェック
        getSyusKatuBaseInfoPanel().changeEnabledSinsaPanel();

    }

    /**
     * Saves the edited record through the service, then commits the attached-file field; if the
     * service call throws, no commit happens.
     */
    protected void updateData(SSyukt request) {
        Assert.notNull(getAppService());
        getAppService().updateSyukt(request);
        // AttachedFileの変更をコミットします。
        commitAttachedFile();
    }

    /**
     * The key is copied from the selected record rather than read from the screen, so a record
     * must be selected; for a new record its sequence number is null.
     */
    protected SSyukt getUpdateRequest() {
        SSyukt syukt = new SSyukt();
        syukt.setComp_id(new SSyuktPK(getSelectedData().getComp_id().getKatseqno(), getSelectedData().getComp_id()
                .getGakseId()));
        // Maps every input in the edit tab, including the extended-info tabs, onto the record that
        // already carries the key.
        SwingUtil.mappingComponentsToRequest(syukt, new Component[] { getEditPanel() });

        return syukt;
    }

    /**
     * Inserts the record and receives the generated key; until then the key set by
     * displayNewDialog has a null sequence number.
     */
    protected void createData(SSyukt request) {
        Assert.notNull(getAppService());
        // Writing the returned key back onto the request lets later steps, such as
        // convertSelectedDataToListData, read the new sequence number.
        SSyuktPK pk = getAppService().createSyukt(request);
        // 連番ＰＫのセット
        request.setComp_id(pk);

        // AttachedFileの変更をコミットします。
        commitAttachedFile();
    }

    /**
     * Deletes the selected record and returns true unconditionally; a failure can only surface as
     * an exception from the service.
     */
    protected boolean deleteData() {
        Assert.notNull(getAppService());
        getAppService().deleteSyukt(getSelectedData());

        return true;
    }

    /**
     * Opens the modal new-record dialog and, unless it is cancelled, prepares an empty record for
     * the chosen student and switches to the edit tab.
     */
    protected void displayNewDialog(DIALOG_TYPE type) {
        Frame parentFrame = SwingUtil.getParentFrame(this);

        SyusKatuNewTourokuDialog dialog = null;
        // The dialog is owned by the enclosing frame when one is found, otherwise it is created
        // without an owner.
        if (parentFrame != null) {
            dialog = new SyusKatuNewTourokuDialog(parentFrame);
        } else {
            dialog = new SyusKatuNewTourokuDialog();
        }

        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        // Modality is set before showing, so setVisible blocks here until the dialog closes and
        // its result can be read.
        dialog.setModal(true);
        dialog.setVisible(true);

        // キャンセルでない場合
        if (!dialog.isCancelFlg()) {

            // Only the NEW dialog type clears the edit tab; other dialog types keep the current
            // edit contents.
            if (type.equals(DIALOG_TYPE.NEW)) {
                // 編集タブをクリアします。
                clear();
            }
            //新規登録処理へ変更する。
            changeOperationType(OPERATION_TYPE.ENTRY);

            // 提出状況コンボボックスを活性化する
            SwingUtil.setEnabledToComponents(true, new Component[] { getSyusKatuBaseInfoPanel()
                    .getTeisyutsuJyokyoComboBox() });

            // The new record is seeded with a key of null sequence number and the dialog's student
            // ID, saving flag NO_SELECT and review state MISINSA.
            SSyukt response = new SSyukt();
            // 接続ＰＫを作成します。(接続ＰＫ中、連番ＰＫは新規登録処理に利用しないのでnullとします。)
            response.setComp_id(new SSyuktPK(null, dialog.getSelectedGakseId()));
            // 保存フラグ＝未選択
            response.setHozonflg(TeisyutsuJyokyoSelectionMode.NO_SELECT.getUpdateValue());
            // 活動審査＝未審査
            response.setKatsnskn(KubunSyusy.KATSUDOSINSA_MISINSA.getValue());
            // 選択されたデータをセットします。
            setSelectedData(response);
            // 編集パネルに編集対象データをセットします。
            setEditData(response);

            // 編集タブへ遷移します。
            moveToEditPanel();

        } else {
            // ダイアログをキャンセルした場合
            setEnabled(getMainTabbedPane(), getEditPanel(), false);
            // 条件タブに遷移します。
            getMainTabbedPane().setSelectedIndex(0);
        }
    }

    protected List<FindSyuktListResponse> findDataList() {
        FindSyuktListRequest request = new FindSyuktListRequest();
        // マッピング：条件Panel→request
        SwingUtil.mappingComponentsToRequest(request, new Component[] { getConditionPanel() });
        findResultLimitter.setCount(request);

        Assert.notNull(getAppService());
        return getAppService().findSyuktList(request);
    }

    /**
     * 就活活動審査Panelを取得する。
     * 
     * @return 就活活動審査Panel
     */
    protected SyusKatuSinsaknPanel getSyusKatuSinsaknPanel() {
        if (syusKatuSinsaknPanel == null) {
            syusKatuSinsaknPanel = new SyusKatuSinsaknPanel();
            syusKatuSinsaknPanel.setLocation(new Point(6, 15));
            syusKatuSinsaknPanel.setSize(new Dimension(247, 53));
        }

        return syusKatuSinsaknPanel;
    }

    /**
     * 提出状況のパネルを作成します。
     */
    protected CPanel getTeisyutsuJyokyoPanel() {
        if (teisyutsuJyokyoPanel == null) {
            teisyutsuJyokyoPanel = new CPanel();
            teisyutsuJyokyoPanel.setLocation(new Point(633, 80));
            teisyutsuJyokyoPanel.setSize(new Dimension(304, 45));
            teisyutsuJyokyoPanel.setTitleLetterMessage("syuskatu.label.teisyutsujyokyo");
            teisyutsuJyokyoPanel.add(getTeisyutsuJyokyoItemLabel(), null);
            teisyutsuJyokyoPanel.add(getTeisyutsuJyokyoComboBox(), null);
        }
        return teisyutsuJyokyoPanel;
    }

    /**
     * 提出状況のラベルを作成します。
     */
    protected CItemLabel getTeisyutsuJyokyoItemLabel() {
        if (teisyutsuJyokyoItemLabel == null) {
            teisyutsuJyokyoItemLabel = new CItemLabel();
            teisyutsuJyokyoItemLabel.setLocation(new Point(6, 15));
            teisyutsuJyokyoItemLabel.setMessage("syuskatu.label.teisyutsujyokyo");
        }
        return teisyutsuJyokyoItemLabel;
    }

    /**
     * 提出状況コンボボックスを作成します。
     */
    protected TeisyutsuJyokyoComboBox getTeisyutsuJyokyoComboBox() {
        if (teisyutsuJyokyoComboBox == null) {
            teisyutsuJyokyoComboBox = new TeisyutsuJyokyoComboBox();
            teisyutsuJyokyoComboBox.setLocation(new Point(93, 15));
            teisyutsuJyokyoComboBox.setSize(new Dimension(201, 21));
            teisyutsuJyokyoComboBox.setName(getTeisyutsuJyokyoItemLabel().getText());
            teisyutsuJyokyoComboBox.setFindMappingPropertyName("teisyutsuJyokyo");
            teisyutsuJyokyoComboBox.setDisplayFirstEmptyItem(true);
        }
        return teisyutsuJyokyoComboBox;
    }

    /**
     * 就職活動履歴企業情報のPanelを表すSyusKatuKigyoPanelオブジェクトを作成します。
     */
    protected SyusKatuKigyoPanel getSyusKatuKigyoPanel() {
        if (syusKatuKigyoPanel == null) {
            syusKatuKigyoPanel = new SyusKatuKigyoPanel();
        }
        return syusKatuKigyoPanel;
    }

    protected TokkiBikouPanel<SSyukt> getTokkiBikouPanel() {
        if (tokkiBikouPanel == null) {
            tokkiBikouPanel = new TokkiBikouPanel<SSyukt>(SSyukt.class);
        }
        return tokkiBikouPanel;
    }

    /**
     * Rebuilds a result-table row from a saved record so the list can show it without a new
     * search.
     */
    @Override
    protected FindSyuktListResponse convertSelectedDataToListData(SSyukt selectedData) {
        // The student columns come from the summary panel, so this must run after setEditData has
        // loaded that student.
        GakseResponse gakseRes = getGakseiJyouhouPanel().getGakseResponse();

        FindSyuktListResponse res = new FindSyuktListResponse();
        res.setGakseId(gakseRes.getGakseId());
        res.setGaksekno(gakseRes.getGaksekno());
        res.setShimeiC(gakseRes.getShimeiC());
        res.setKatseqno(selectedData.getComp_id().getKatseqno());
        res.setFilename(selectedData.getFilename());
        res.setKatsnskn(selectedData.getKatsnskn());
        // With a company code the display name is looked up through the service; without one, the
        // free-text company name kignam is used.
        if (selectedData.getKigyoucd() != null) {
            res.setKigyoucd(selectedData.getKigyoucd());
            res.setKignamC(getAppService().findKignamC(res.getKigyoucd()));
        } else {
            res.setKignamC(selectedData.getKignam());
        }

        res.setEntrydy(selectedData.getEntrydy());

        // A non-null file ID is turned into a file name by the file manager, then passed through
        // SimpleFileNameConverter(true).reconvert before being shown.
        if (res.getFilename() != null) {
            FileNameConverter fileNameConverter = new SimpleFileNameConverter(true);
            DataFileManager manager = (DataFileManager) ApplicationServiceRegistry
                    .getServiceObject(DataFileManager.class);
            res.setFilename(fileNameConverter.reconvert(manager.getFileNameByFileId(res.getFilename())));
        }

        return res;
    }

    /**
     * AttachedFileの変更をコミットする。
     * 
     */
    protected void commitAttachedFile() {
        // Commits the pending change in the file panel's filename field; createData and updateData
        // call this only after their service call returns.
        getSyusKatuFilePanel().getFilenameTextField().commit();
    }

}
