package com.belnonex.campus.system.gakno.gkno.cyku.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.domain.entity.HCptwt;
import com.belnonex.campus.domain.entity.HCykmk;
import com.belnonex.campus.domain.entity.HCyptn;
import com.belnonex.campus.domain.entity.HCyuwk;
import com.belnonex.campus.domain.gakno.common.app.GknoComAppService;
import com.belnonex.campus.domain.gakno.common.bean.CountGnmSykmkRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindTaisyoInfoRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindTaisyoInfoResponse;
import com.belnonex.campus.domain.gakno.hcyptn.util.HCyptnUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.InputCheckable;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.InputCheckedTarget;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTable;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.CFixedColumnTable;
import com.belnonex.campus.system.common.ui.swing.SimplePropertyDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.gakno.common.app.CyoiktUtilityService;
import com.belnonex.campus.system.gakno.common.bean.CyoiktCptmsResponse;
import com.belnonex.campus.system.gakno.common.bean.CyoiktCyosyyenRequest;
import com.belnonex.campus.system.gakno.common.bean.CyoiktCyosyyenResponse;
import com.belnonex.campus.system.gakno.gkno.cyku.app.GknoCykuAppService;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuCptmsRequest;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuCykmkResponse;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuCyptsbResponse;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuUpdateRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.NumberLabel;
import com.belnonex.campus.system.hojin.common.util.HJNumberUtil;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JScrollBar;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

/**
 * 調書金額テーブルパネル.
 *
 */
public class GknoCykuCyosyTablePanel extends CPanel
                        implements StateVerifiable, StateChangeChecker, ResponseMapper,
                                        InputCheckedTarget, InputCheckable, PropertyChangeListener,
                                        ActionListener {

    /** シリアルID */
    private static final long serialVersionUID = 258655538707192573L;

    /** カラム番号(基本年額) */
    private static final int COLUMN_KIHONYEN = 1;

    /** カラム番号(調書金額) */
    private static final int COLUMN_CYOSYYEN_ROWTOTAL = 2 ;

    /** カラム番号(収納額) */
    private static final int COLUMN_SYUNOYEN = 3 ;

    /** 固定カラム数 */
    private static final int FIXCOL_SIZE = 4 ;

    /** 合計テーブルの定種以外の金額カラム数 */
    private static final int MEISAIROW_COUNT = 3;

    /** カラム幅 */
    private static final int[] COLSIZE = {125, 80, 80, 80, 115};

    /**
     * Receivers of stateChanged, called in registration order by listenerStateChanged after each
     * grand-total recomputation, on actionPerformed and on forwarded "value" property changes;
     * ArrayList keeps duplicates, so a listener added twice is called twice.
     */
    private List<ChangeListener> listeners = new ArrayList<ChangeListener>();
    /** 固定ヘッダーテーブルのスクロールペイン */
    private CTableScrollPane fixedHeaderTableScrollPane;

    /** 固定ヘッダーテーブル */
    private CTable fixedHeaderTable;

    /** 固定ヘッダーテーブルモデル */
    private DefaultTableModel fixedHeaderTableModel;

    /** 明細ヘッダーテーブルのスクロールペイン */
    private CTableScrollPane meisaiHeaderTableScrollPane;

    /** 明細ヘッダーテーブル */
    private CTable meisaiHeaderTable;

    /** 明細ヘッダーテーブルモデル */
    private DefaultTableModel meisaiHeaderTableModel;

    /** 明細用テーブルペイン */
    private CFixedColumnTable<MeisaiDataList> meisaiTablePane;

    /** 合計用テーブルペイン */
    private CFixedColumnTable<MeisaiDataList> totalTablePane;

    /** 調書検索（請求）要求電文 */
    private FindTaisyoInfoRequest taisyoInfoRequest;

    /** 調書検索（請求）応答電文 */
    private FindTaisyoInfoResponse taisyoInfoResponse;

    /** 調書調査額コード(コードリスト) */
    private List<Code> cyptsbcdList;

    /** 全調書コードリスト */
    private List<GknoCykuHCyuwk> allcyuwkcdList;

    /** 明細：調書定種名のコンボリスト */
    private List<BeanListComboBox<HCyptn>> hcyptnComboBoxList ;

    /** 明細：全調書コードのコンボリスト */
    private List<BeanListComboBox<GknoCykuHCyuwk>> allCyuwkComboBoxList ;

    /**
     * プロパティ変更通知
     */
    private PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);

    /** 合計調書金額 */
    private Long cyosyyenTotal;

    /** 定種名選択状態リスト */
    private List<String> cyptnList;

    /** 明細入力状態リスト */
    private List<List<String>> meisaiList;

    /** 共通パネル */
    private GknoCykuSyozkPanel gknoCykuSyozkPanel;

    /**
     * コンストラクタ
     */
    public GknoCykuCyosyTablePanel() {
        // 調書調査額コードリストの取得
        cyptsbcdList = CodeUtil.getCodeList(KubunGakno.CODE_CYPTSB, true);

        // 全調書コードの取得
        allcyuwkcdList = createGknoCykuHCyuwkList(getGknoComAppService().findHCyuwkListByCyokmkcd(null));

        // cyptsbcdList has to be loaded before initialize, because building the detail header
        // model takes its column names from it; hcyptnComboBoxList and allCyuwkComboBoxList stay
        // null until mappingFromResponse creates them.
        initialize();

        // Both snapshots start empty and only get real baselines from mappingFromResponse;
        // isChangeCyptn and isChangeMeisai compare the screen against them.
        cyptnList = new ArrayList<String>();

        meisaiList = new ArrayList<List<String>>();
    }

    /**
     * 初期化.<br>
     *
     */
    protected void initialize() {

        // The children are placed by the rectangles set in their getters: fixed header at x 3 with
        // width 366, detail header from x 368, detail rows from y 46 and totals from y 174.
        this.setSize(new Dimension(619, 216));

        // Call order matters for lazy creation: getMeisaiHeaderTableScrollPane also creates the
        // detail and totals panes while wiring scroll listeners, so the two getters after it only
        // return existing instances.
        this.add(getFixedHeaderTableScrollPane());

        this.add(getMeisaiHeaderTableScrollPane());

        this.add(getMeisaiTablePane());

        this.add(getTotalTablePane());
    }

    /**
     * 固定ヘッダーテーブルのスクロールペインを取得.<br>
     *
     * @return 固定ヘッダーテーブルのスクロールペイン
     */
    protected CTableScrollPane getFixedHeaderTableScrollPane() {
        if (fixedHeaderTableScrollPane == null) {
            fixedHeaderTableScrollPane = new CTableScrollPane();
            // Width 366 holds the four fixed header columns, 125 + 80 + 80 + 80 = 365 pixels, and
            // height 23 holds the 21-pixel header plus the 1-pixel dummy row.
            fixedHeaderTableScrollPane.setBounds(new Rectangle(3, 24, 366, 23));

            // ヘッダーの横スクロールバーを非表示にする
            fixedHeaderTableScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

            // 縦スクロールバーが常に非表示
            fixedHeaderTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

            fixedHeaderTableScrollPane.setViewportView(getFixedHeaderTable());
        }
        return fixedHeaderTableScrollPane;
    }

    /**
     * 固定ヘッダーテーブルを取得.<br>
     *
     * @return 固定ヘッダーテーブル
     */
    protected CTable getFixedHeaderTable() {
        if (fixedHeaderTable == null) {
            fixedHeaderTable = new CTable();

            // 自動サイズ調整機能：無効
            fixedHeaderTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

            fixedHeaderTable.setModel(getFixedHeaderTableModel());

            // 固定ヘッダーの高さ
            fixedHeaderTable.setTableHeaderHeight(21);

            // A 1-pixel row height squeezes the dummy row so this table shows practically only its
            // header over the detail table's fixed columns.
            fixedHeaderTable.setRowHeight(1);

            // 列の入替不可
            fixedHeaderTable.getTableHeader().setReorderingAllowed(false);

            // 各カラムの幅を設定
            for (int i = 0; i < fixedHeaderTable.getColumnCount(); i++) {
                // COLSIZE[0] to COLSIZE[3] match the widths initializeMeisaiTable gives the detail
                // table's fixed columns, keeping header and body aligned; the loop covers the four
                // model columns only, so COLSIZE[4] is not read here.
                fixedHeaderTable.setColumnWidth(i, COLSIZE[i]);
            }
        }
        return fixedHeaderTable;
    }

    /**
     * 固定ヘッダーテーブルモデルを取得.<br>
     *
     * @return 固定ヘッダーテーブルモデル
     */
    protected DefaultTableModel getFixedHeaderTableModel() {
        if (fixedHeaderTableModel == null) {
            fixedHeaderTableModel = new DefaultTableModel();
            // The identifiers come from getFixedHeaderColumnList, whose order must match the
            // COLUMN_* constants.
            fixedHeaderTableModel.setColumnIdentifiers(getFixedHeaderColumnList());

            // ダミー行を追加
            fixedHeaderTableModel.addRow(new String[] {" ", " ", " ", " "});

        }
        return fixedHeaderTableModel;
    }

    /**
     * 明細ヘッダーテーブルのスクロールペインを取得.<br>
     *
     * @return 明細ヘッダーテーブルのスクロールペイン
     */
    protected CTableScrollPane getMeisaiHeaderTableScrollPane() {
        if (meisaiHeaderTableScrollPane == null) {
            meisaiHeaderTableScrollPane = new CTableScrollPane();
            // Height 45 holds the 21-pixel header with the category names and the 21-pixel row
            // that will carry the HCyptn combo boxes; width 232 shows about two 115-pixel amount
            // columns, the rest being reached through shared horizontal scrolling.
            meisaiHeaderTableScrollPane.setBounds(new Rectangle(368, 3, 232, 45));
            meisaiHeaderTableScrollPane.setViewportView(getMeisaiHeaderTable());

            // スクロールバーを非表示にする
            meisaiHeaderTableScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            meisaiHeaderTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

            // Fetching the other two panes here creates them on first call; the mutual recursion
            // ends because meisaiHeaderTableScrollPane was already assigned above, so their
            // getters receive this instance instead of building another one.
            final JScrollBar scrollBar1 = getMeisaiTablePane().getMainPane().getHorizontalScrollBar();
            final JScrollBar scrollBar2 = getTotalTablePane().getMainPane().getHorizontalScrollBar();
            JScrollBar scrollBar3 = meisaiHeaderTableScrollPane.getHorizontalScrollBar();
            // Each of the three panes mirrors its horizontal scroll position onto the other two so
            // header, detail and totals move together; setting a bar to the value it already holds
            // fires no new adjustment in the default range model, which stops the echo between
            // listeners.
            scrollBar3.addAdjustmentListener(new AdjustmentListener() {
                @Override
                public void adjustmentValueChanged(AdjustmentEvent e) {
                    scrollBar1.setValue(e.getValue());
                    scrollBar2.setValue(e.getValue());
                }
            });

        }
        return meisaiHeaderTableScrollPane;
    }

    /**
     * 明細ヘッダーテーブルを取得.<br>
     *
     * @return 明細ヘッダーテーブル
     */
    protected CTable getMeisaiHeaderTable() {
        if (meisaiHeaderTable == null) {
            meisaiHeaderTable = new CTable();
            meisaiHeaderTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            meisaiHeaderTable.setModel(getMeisaiHeaderTableModel());

            // ヘッダーの高さ
            meisaiHeaderTable.setTableHeaderHeight(21);

            // 行高さ
            meisaiHeaderTable.setRowHeight(21);

            // 列の入替不可
            meisaiHeaderTable.getTableHeader().setReorderingAllowed(false);

            for (int i = 0; i < meisaiHeaderTable.getColumnCount(); i++) {
                // Every detail header column gets COLSIZE[FIXCOL_SIZE], 115 pixels, the width the
                // detail and totals tables give their amount columns.
                meisaiHeaderTable.setColumnWidth(i, COLSIZE[FIXCOL_SIZE]);
            }

        }
        return meisaiHeaderTable;
    }

    /**
     * 明細ヘッダーテーブルモデルを取得.<br>
     *
     * @return 明細ヘッダーテーブルモデル
     */
    protected DefaultTableModel getMeisaiHeaderTableModel() {
        if (meisaiHeaderTableModel == null) {
            meisaiHeaderTableModel = new DefaultTableModel();
            // Column k here corresponds to detail column k + FIXCOL_SIZE and to
            // hcyptnComboBoxList.get(k); every per-category loop in this class relies on that
            // mapping.
            meisaiHeaderTableModel.setColumnIdentifiers(getCyptsbcdCodnamRList());
        }
        return meisaiHeaderTableModel;
    }

    /**
     * 明細用テーブルペインを取得.<br>
     *
     * @return 明細用テーブルテーブルペイン
     */
    protected CFixedColumnTable<MeisaiDataList> getMeisaiTablePane() {
        if (meisaiTablePane == null) {
            meisaiTablePane = new CFixedColumnTable<MeisaiDataList>();
            meisaiTablePane.setBounds(new Rectangle(3, 46, 613, 129));

            // Only the vertical bar shows here; the hidden horizontal bar follows the totals
            // pane's bar, the only visible horizontal one.
            meisaiTablePane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            meisaiTablePane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            // The four leading columns are the ones indexed by COLUMN_KIHONYEN,
            // COLUMN_CYOSYYEN_ROWTOTAL and COLUMN_SYUNOYEN plus the item combo box at 0.
            meisaiTablePane.setFixedColumns(FIXCOL_SIZE);

            // 自動サイズ調整機能：無効
            meisaiTablePane.getTable().setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            meisaiTablePane.getTable().setRowHeight(21);

            // リサイズ不可
            meisaiTablePane.getContent().getTableHeader().setResizingAllowed(false);

            // Same three-way scroll mirroring as in getMeisaiHeaderTableScrollPane; the header
            // pane already exists at this point, and the call below creates the totals pane if it
            // is still missing.
            final JScrollBar scrollBar1 = getMeisaiHeaderTableScrollPane().getHorizontalScrollBar();
            final JScrollBar scrollBar2 = getTotalTablePane().getMainPane().getHorizontalScrollBar();
            final JScrollBar scrollBar3 = meisaiTablePane.getMainPane().getHorizontalScrollBar();
            scrollBar3.addAdjustmentListener(new AdjustmentListener() {
                @Override
                public void adjustmentValueChanged(AdjustmentEvent e) {
                    scrollBar1.setValue(e.getValue());
                    scrollBar2.setValue(e.getValue());
                }
            });
        }
        return meisaiTablePane;
    }

    /**
     * 合計用テーブルペインを取得.<br>
     *
     * @return 合計用テーブルテーブルペイン
     */
    protected CFixedColumnTable<MeisaiDataList> getTotalTablePane() {
        if (totalTablePane == null) {
            totalTablePane = new CFixedColumnTable<MeisaiDataList>();
            totalTablePane.setBounds(new Rectangle(3, 174, 598, 39));
            // This is the only pane with a visible horizontal scroll bar, so the user scrolls the
            // amount columns from the bottom; height 39 holds the 21-pixel total row and that bar.
            totalTablePane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
            totalTablePane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
            totalTablePane.setFixedColumns(FIXCOL_SIZE);

            // 自動サイズ調整機能：無効
            totalTablePane.getTable().setUseStripe(false);
            totalTablePane.getTable().setFocusable(false);
            totalTablePane.getTable().setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            totalTablePane.getTable().setRowHeight(21);

            // 行背景色クリア
            totalTablePane.getRowHeader().setUseStripe(false);
            // 行選択不可
            totalTablePane.getRowHeader().setRowSelectionAllowed(false);
            // セル選択不可
            totalTablePane.getRowHeader().setColumnSelectionAllowed(false);
            // フォーカス不可
            totalTablePane.getRowHeader().setFocusable(false);

            // 行背景色クリア
            totalTablePane.getContent().setUseStripe(false);
            // 行選択不可
            totalTablePane.getContent().setRowSelectionAllowed(false);
            // セル選択不可
            totalTablePane.getContent().setColumnSelectionAllowed(false);
            // フォーカス不可
            totalTablePane.getContent().setFocusable(false);
            // 自動リサイズ不可
            totalTablePane.getContent().setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            // 行サイズ設定
            totalTablePane.getContent().setRowHeight(21);

            // Mirrors this pane's scrolling onto the header and detail panes, both of which
            // already exist when this runs during initialize.
            final JScrollBar scrollBar1 = getMeisaiHeaderTableScrollPane().getHorizontalScrollBar();
            final JScrollBar scrollBar2 = getMeisaiTablePane().getMainPane().getHorizontalScrollBar();
            final JScrollBar scrollBar3 = totalTablePane.getMainPane().getHorizontalScrollBar();
            scrollBar3.addAdjustmentListener(new AdjustmentListener() {
                @Override
                public void adjustmentValueChanged(AdjustmentEvent e) {
                    scrollBar1.setValue(e.getValue());
                    scrollBar2.setValue(e.getValue());
                }
            });

        }
        return totalTablePane;
    }

    /**
     * 調書検索要求電文を取得.<br>
     *
     * @return 調書検索（請求）要求電文
     */
    public FindTaisyoInfoRequest getTaisyoInfoRequest() {
        return taisyoInfoRequest;
    }

    /**
     * 調書検索要求電文を設定.<br>
     *
     * @param taisyoInfoRequest 調書検索（請求）要求電文
     */
    public void setTaisyoInfoRequest(FindTaisyoInfoRequest taisyoInfoRequest) {
        // Must be set before a header category is chosen, before verify or verifyForDelete and
        // before mapping to a request, since findCyoiktCptmsResponseList, countGnmSykmk,
        // createHCptwt and createHCykmk read its key fields.
        this.taisyoInfoRequest = taisyoInfoRequest;
    }

    /**
     * 調書検索応答電文を取得.<br>
     *
     * @return 調書検索（請求）応答電文
     */
    public FindTaisyoInfoResponse getTaisyoInfoResponse() {
        return taisyoInfoResponse;
    }

    /**
     * 調書検索応答電文を設定.<br>
     *
     * @param taisyoInfoResponse 調書検索（請求）応答電文
     */
    public void setTaisyoInfoResponse(FindTaisyoInfoResponse taisyoInfoResponse) {
        // Supplies cytanicd and taisyId to the same requests and records, so it has to be set
        // together with the search request.
        this.taisyoInfoResponse = taisyoInfoResponse;
    }

    /**
     * 合計調書金額を取得
     * @return 合計調書金額
     */
    public Long getCyosyyenTotal() {
        return cyosyyenTotal;
    }

    /**
     * 合計調書金額を設定
     * @param cyosyyen 合計調書金額
     */
    public void setCyosyyenTotal(Long cyosyyen) {
        // calcTotal calls this after firing the property change, so the event's old value is the
        // previous total.
        this.cyosyyenTotal = cyosyyen;
    }

    /**
     * 共通パネルを取得
     * @return 共通パネル
     */
    public GknoCykuSyozkPanel getGknoCykuSyozkPanel() {
        return gknoCykuSyozkPanel;
    }

    /**
     * 共通パネルを設定
     * @param gknoCykuSyozkPanel 共通パネル
     */
    public void setGknoCykuSyozkPanel(GknoCykuSyozkPanel gknoCykuSyozkPanel) {
        // Read only by findCyoiktCptmsResponseList for settiCd, syozkcd1 to syozkcd5, gradeCd and
        // the other fields it copies, so it must be set before a header category is chosen.
        this.gknoCykuSyozkPanel = gknoCykuSyozkPanel;
    }

    /**
     * GknoComAppServiceを取得.<br>
     *
     * @return GknoComAppService
     */
    protected GknoComAppService getGknoComAppService() {
        // The service is looked up in the registry on every call rather than kept in a field.
        return (GknoComAppService) ApplicationServiceRegistry.getServiceObject(GknoComAppService.class);
    }

    /**
     * GknoCykuAppServiceを取得.<br>
     *
     * @return GknoCykuAppService
     */
    protected GknoCykuAppService getGknoCykuAppService() {
        return (GknoCykuAppService) ApplicationServiceRegistry.getServiceObject(GknoCykuAppService.class);
    }

    /**
     * CyoiktUtilityServiceを取得.
     * @return CyoiktUtilityService
     */
    protected CyoiktUtilityService getCyoiktUtilityService() {
        return (CyoiktUtilityService) ApplicationServiceRegistry.getServiceObject(CyoiktUtilityService.class);
    }

    /**
     * 全調書コードコンボボックスを取得.<br>
     *
     * @param syunoyen 収納額
     * @return 全調書コードコンボボックス
     */
    protected BeanListComboBox<GknoCykuHCyuwk> getAllCyouwkcdComboBox(String syunoyen) {
        // One combo box per detail row is made by the column-0 creator in
        // initializeMeisaiTablePanel; it lists allcyuwkcdList by cuwnamR with an empty first item
        // and matches items by the getValue key, which is the form every setSelectedProperty call
        // in this class passes.
        BeanListComboBox<GknoCykuHCyuwk> allCyuwkComboBox = new BeanListComboBox<GknoCykuHCyuwk>();
        allCyuwkComboBox.setPreferredSize(new Dimension(COLSIZE[0], 21));
        allCyuwkComboBox.setDisplayTypeDirectly(new SimplePropertyDisplayType("cuwnamR"));
        allCyuwkComboBox.setDisplayFirstEmptyItem(true);
        allCyuwkComboBox.setMappingToItemPropertyName("value");
        allCyuwkComboBox.setPropertyNameForDisplay("cuwnamR");
        allCyuwkComboBox.setMappingPropertyName("cyouwkcd");
        allCyuwkComboBox.setBeanList(allcyuwkcdList);

        // 収納額がある場合は選択不可
        if (StringUtil.notEmpty(syunoyen)) {
            allCyuwkComboBox.setEnabled(false);
        }

        // ComboBoxを格納
        allCyuwkComboBoxList.add(allCyuwkComboBox);
        allCyuwkComboBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                allCyuwkComboBoxAction(e);
            }
        });
        return allCyuwkComboBox;
    }


    /**
     * 金額入力テキストフィールドを取得.<br>
     *
     * @param enable True:活性/False:非活性
     * @param minus True:マイナス許可/False:マイナス不許可
     * @return 金額入力テキストフィールド
     */
    protected NumTextField getKingakuTextField(boolean enable, boolean minus) {
        NumTextField textField = new NumTextField();
        textField.setComma(true);
        // Amounts are bounded by 999,999,999; with minus false the lower bound is 1, which the
        // base amount field uses, while the category amount fields accept down to -999,999,999.
        textField.setMax(BigDecimal.valueOf(999999999L));

        if (minus) {
            textField.setMin(BigDecimal.valueOf(-999999999L));
        } else {
            textField.setMin(BigDecimal.valueOf(1L));
        }

        textField.setInputMinusFlg(minus);

        textField.setEnabled(enable);
        // Any amount field losing focus recomputes every filled row total and the grand total, so
        // totals follow typing only once focus moves.
        textField.addFocusListener(new FocusListener() {

            @Override
            public void focusLost(FocusEvent e) {
                kingakuTextFieldFocusLostAction();
            }

            @Override
            public void focusGained(FocusEvent e) {
            }
        });

        return textField;
    }


    /**
     * 基本年額を取得.<br>
     *
     * @param cyokmkcd 調書科目コード
     * @param cyouwkcd 調書項目コード
     * @return 基本年額
     */
    protected Long getKihonyen(String cyokmkcd, String cyouwkcd) {
        // Returns the base amount typed in the first row whose item key equals cyokmkcd + " " +
        // cyouwkcd, commas removed; an unmatched key or an empty field both give 0, so the result
        // is never null. A matching row showing "12,000" yields 12000.
        for (int i = 0; i < getMeisaiTablePane().getTable().getRowCount(); i++) {
            if (allCyuwkComboBoxList.get(i).isInputed()) {
                String key = allCyuwkComboBoxList.get(i).getSelectedBean().getValue();
                if (key.equals(GknoCykuHCyuwk.getAllCyouwkKey(cyokmkcd, cyouwkcd))) {
                    String kihonyen = ((NumTextField) getMeisaiTablePane().getTable().getValueAt(i, COLUMN_KIHONYEN)).getText().replaceAll(",", "");
                    if (StringUtil.notEmpty(kihonyen)) {
                        return Long.valueOf(kihonyen);
                    } else {
                        return 0L;
                    }
                }
            }
        }
        return 0L;
    }

    /**
     * 合計ラベルを取得.<br>
     *
     * @return 合計ラベル
     */
    protected CLabel getTotalLabel() {
        // Gray (238, 238, 238) centred caption label; setBgColor uses the same gray for the totals
        // caption column.
        CLabel totalLabel = new CLabel();

        totalLabel.setHorizontalAlignment(SwingConstants.CENTER);
        totalLabel.setBackground(new Color(238, 238, 238));
        totalLabel.setMessage(MessageManager.getMessage("gknocyku.label.total"));

        return totalLabel;
    }

    /**
     * 固定ヘッダーカラムリストを取得.<br>
     *
     * @return 固定ヘッダーカラムリスト
     */
    protected String[] getFixedHeaderColumnList() {
        List<String> headerList = new ArrayList<String>();
        // The order must follow the item code at 0 and COLUMN_KIHONYEN = 1,
        // COLUMN_CYOSYYEN_ROWTOTAL = 2 and COLUMN_SYUNOYEN = 3, because these headers sit over the
        // detail table's fixed columns.
        headerList.add(MessageManager.getMessage("gknocyku.columnhead.cyouwkcd"));
        headerList.add(MessageManager.getMessage("gknocyku.columnhead.kihonyen"));
        headerList.add(MessageManager.getMessage("gknocyku.columnhead.cyosyyen"));
        headerList.add(MessageManager.getMessage("gknocyku.columnhead.syunoyen"));
        return headerList.toArray(new String[headerList.size()]);
    }

    /**
     * 調書調査額コードの調書調査額略名を取得.<br>
     *
     * @return 調書調査額略名のリスト
     */
    protected String[] getCyptsbcdCodnamRList() {
        List<String> codnamRList = new ArrayList<String>();
        // Names follow cyptsbcdList order, which also fixes the order of the HCyptn combo boxes
        // and of the amount columns.
        for(Code cyptsbcd : cyptsbcdList) {
            codnamRList.add(cyptsbcd.getCodnamR());
        }
        return codnamRList.toArray(new String[codnamRList.size()]);
    }

    /**
     * 調書定種名コンボボックスリストを取得.<br>
     *
     * @param hcptwtList 調書名・調書定種名対応テーブルリスト
     * @return 調書定種名コンボボックス
     */
    protected  BeanListComboBox<HCyptn>[]  createCyoptncdComboBoxList(List<HCptwt> hcptwtList) {
        // Appends one HCyptn combo box per code in cyptsbcdList to hcyptnComboBoxList, which must
        // already exist; mappingFromResponse creates it just before its only call.
        for(Code cyptsbcd : cyptsbcdList) {
            BeanListComboBox<HCyptn> hcyptnComboBox = new BeanListComboBox<HCyptn>();
            hcyptnComboBox.setPreferredSize(new Dimension(110, 21));
            hcyptnComboBox.setDisplayTypeDirectly(new SimplePropertyDisplayType("cptnamR"));
            hcyptnComboBox.setDisplayFirstEmptyItem(true);
            hcyptnComboBox.setMappingPropertyName("cyoptncd");
            hcyptnComboBox.setMappingToItemPropertyName("cyoptncd");
            hcyptnComboBox.setPropertyNameForDisplay("cptnamR");

            // Each box offers only the HCyptn entries of its own code, mapped and matched by
            // cyoptncd.
            hcyptnComboBox.setBeanList(HCyptnUtil.getHCyptnList(cyptsbcd.getComp_id().getCodeNo()));

            // The saved cyoptncd for this code is selected before the item listener is attached,
            // so loading stored links does not start the service lookup in
            // hcyptnComboBoxListAction; a null result leaves the empty item selected.
            hcyptnComboBox.setSelectedProperty(getCyoptncd(cyptsbcd.getComp_id().getCodeNo(), hcptwtList));
            hcyptnComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    hcyptnComboBoxListAction(e);
                }
            });
            hcyptnComboBoxList.add(hcyptnComboBox);
        }
        // The array becomes the single row of the detail header model, so header cell (0, k) is
        // hcyptnComboBoxList.get(k).
        return hcyptnComboBoxList.toArray(new BeanListComboBox[hcyptnComboBoxList.size()]);
    }

    /**
     * 調書定種リストから調書定種名コードを取得.<br>
     *
     * @param cyptsbcd 調書調査額コード
     * @param hcptwtList 調書定種リスト
     * @return 調書定種名コード
     */
    protected String getCyoptncd(String cyptsbcd, List<HCptwt> hcptwtList) {
        // The first link with the given code wins; null when there is none.
        for (HCptwt hcptwt : hcptwtList) {
            if (cyptsbcd.equals(hcptwt.getCyptsbcd())) {
                return hcptwt.getCyoptncd();
            }
        }
        return null;
    }

    /**
     * 調書金額リストから調書金額を取得.<br>
     *
     * @param cyptsbResponseList 調書金額のLIST
     * @param cyptsbcd 調書調査額コード
     * @return 調書金額
     */
    protected Long getCyosyyen(List<GknoCykuCyptsbResponse> cyptsbResponseList, String cyptsbcd) {
        // A null list or no matching cyptsbcd gives null, which createMeisaiRow stores so the
        // field starts empty.
        if (cyptsbResponseList != null) {
            for(GknoCykuCyptsbResponse cyptsbResponse : cyptsbResponseList) {
                if (cyptsbResponse.getCyptsbcd().equals(cyptsbcd)) {
                    return cyptsbResponse.getCyosyyen();
                }
            }
        }
        return null;
    }

    /**
     * 全調書コードリストから全調書コードを取得.<br>
     *
     * @param cyokmkcd 調書科目コード
     * @param cyouwkcd 調書項目コード
     * @return 全調書コード
     */
    protected String getGknoCykuHCyuwkValue(String cyokmkcd, String cyouwkcd) {
        // Linear search of allcyuwkcdList; null when the pair is not listed.
        for(GknoCykuHCyuwk hcyuwk :allcyuwkcdList) {
            if (hcyuwk.getCyokmkcd().equals(cyokmkcd) && hcyuwk.getCyouwkcd().equals(cyouwkcd)) {
                return hcyuwk.getValue();
            }
        }
        return null;
    }

    /**
     * 収納額合計を取得.<br>
     *
     * @return 収納額合計
     */
    public Long getSyunoyen() {
        // Reads the totals row's collected-amount cell, a formatted string written by calcTotal,
        // and strips commas; totals column 3 holds the sum of detail column 3 because totaldata.k
        // sits at totals column k + 1 and sums detail column k + 1.
        String syunoyen = String.valueOf(getTotalTablePane().getTable().getValueAt(0, COLUMN_SYUNOYEN));
        return Long.valueOf(syunoyen.replaceAll(",", ""));
    }

    /**
     * 金額ラベルを取得.<br>
     *
     * @param value 金額初期値
     * @return 金額ラベル
     */
    protected NumberLabel<Long> getKingakuLable(Long value) {
        // Shows zero instead of blank and formats with grouping, right-aligned on a white
        // background.
        NumberLabel<Long> label = new NumberLabel<Long>();
        label.setComma(true);
        label.setDispZero(true);
        label.setHorizontalAlignment(SwingConstants.RIGHT);
        label.setBackground(Color.WHITE);
        label.setValue(value);
        return label;
    }

    /**
     * 金額のフォーカスイベント時処理.<br>
     *
     */
    protected void kingakuTextFieldFocusLostAction() {
        // Only rows with a chosen item code get a total; table rows and allCyuwkComboBoxList share
        // indexes.
        for (int i = 0; i < getMeisaiTablePane().getTable().getRowCount(); i++) {
            if (allCyuwkComboBoxList.get(i).isInputed()) {
                calcRowTotal(i);
            }
        }
        calcTotal();
    }

    /**
     * 全調書コードコンボボックスリストイベント処理.<br>
     *
     * @param e アイテムイベント
     */
    protected void allCyuwkComboBoxAction(ItemEvent e) {
        // Only SELECTED events act, so switching between two items is handled once, for the new
        // choice.
        if (e.getStateChange() == ItemEvent.SELECTED) {
            BeanListComboBox<?> comboBox = (BeanListComboBox<?>) e.getSource();
            // The combo box's position in allCyuwkComboBoxList is its row.
            int row = allCyuwkComboBoxList.indexOf(comboBox);
            NumTextField kihonyenTextField =  (NumTextField) getMeisaiTablePane().getTable().getValueAt(row, COLUMN_KIHONYEN);
            // Choosing an item enables the base amount and each amount field whose column category
            // is chosen; returning to the empty item clears and disables the base amount and every
            // amount field of the row.
            if (comboBox.isInputed()) {
                kihonyenTextField.setEnabled(true);
                setCyosyyenTextFieldEnable(row);
            } else {
                kihonyenTextField.clear();
                kihonyenTextField.setEnabled(false);
                for (int i = 0 ; i < cyptsbcdList.size(); i++) {
                    NumTextField cyosyyenTextField = (NumTextField) getMeisaiTablePane().getTable().getValueAt(row, i + FIXCOL_SIZE);
                    cyosyyenTextField.clear();
                    cyosyyenTextField.setEnabled(false);
                }
            }
            // For an emptied row calcRowTotal writes null to the row total, which calcColumnTotal
            // then skips.
            calcRowTotal(row);
            calcTotal();

        }
    }
    /**
     * 調書定種名コンボボックスリストイベント処理.<br>
     *
     * @param e アイテムイベント
     */
    protected void hcyptnComboBoxListAction(ItemEvent e) {
        // The column is the box's position plus FIXCOL_SIZE; the second category box maps to
        // detail column 5.
        if (e.getStateChange() == ItemEvent.SELECTED) {
            getMessageViewer().clear();
            BeanListComboBox<?> comboBox = (BeanListComboBox<?>) e.getSource();
            int col = hcyptnComboBoxList.indexOf(comboBox) + FIXCOL_SIZE;
            // The column is cleared even when a category is chosen, so amounts from the previous
            // category never mix with the new ones.
            clearCyosyyenByCol(col);
            if (comboBox.isInputed()) {
                HCyptn hcyptn = (HCyptn) comboBox.getSelectedBean();
                List<CyoiktCptmsResponse> cyoiktCptmsResponseList = findCyoiktCptmsResponseList(hcyptn);
                // Each request carries the base amount currently typed for its item through
                // getKihonyen, and the service computes amounts using the selected HCyptn's
                // hasusrkn and hasuulen values.
                List<CyoiktCyosyyenResponse> cyoiktCyosyyenResponseList = getCyoiktUtilityService().calcCyosyyen(createCyoiktCyosyyenRequestList(cyoiktCptmsResponseList), hcyptn.getHasusrkn(), hcyptn.getHasuulen());
                setCyosyyenByCol(col, cyoiktCyosyyenResponseList);
            }

        }
        // The grand total is recomputed for every item event, DESELECTED included.
        calcTotal();
    }


    /**
     * 全調書項目リストから全調書項目リスト作成.<br>
     *
     * @param hcyuwkList 全調書項目リスト
     * @return 全調書項目リスト
     */
    protected List<GknoCykuHCyuwk> createGknoCykuHCyuwkList(List<HCyuwk> hcyuwkList) {
        // PropertyUtil.copyProperty fills a GknoCykuHCyuwk from each HCyuwk so every entry gains
        // getValue, the key used to match rows.
        List<GknoCykuHCyuwk> returnList = new ArrayList<GknoCykuHCyuwk>();
        for (HCyuwk hcyuwk : hcyuwkList) {
            GknoCykuHCyuwk gknoCykuHCyuwk = new GknoCykuHCyuwk();
            PropertyUtil.copyProperty(gknoCykuHCyuwk, hcyuwk);
            returnList.add(gknoCykuHCyuwk);
        }
        return returnList;
    }

    /**
     * 活性非活性設定.<br>
     *
     * @param row 行
     */
    protected void setCyosyyenTextFieldEnable(int row) {
        // Each amount field of the row is enabled exactly when its column's header category is
        // chosen; header cell (0, i) holds the box for detail column i + FIXCOL_SIZE.
        for (int i = 0 ; i < cyptsbcdList.size(); i++) {
            @SuppressWarnings("unchecked")
            BeanListComboBox<HCyptn> hcyoptnComboBox = (BeanListComboBox<HCyptn>) getMeisaiHeaderTable().getValueAt(0, i);
            NumTextField cyosyyenTextField = (NumTextField) getMeisaiTablePane().getTable().getValueAt(row, i + FIXCOL_SIZE);
            cyosyyenTextField.setEnabled(hcyoptnComboBox.isInputed());


        }

    }

    /**
     * 調書定種コード対応状態一覧リストの調書調査額設定.<br>
     *
     * @param col カラム番号
     * @param cyoiktCyosyyenResponseList 調書定種コード対応状態一覧リスト
     */
    protected void setCyosyyenByCol(int col, List<CyoiktCyosyyenResponse> cyoiktCyosyyenResponseList) {
        // Each response is matched by its cyokmkcd + " " + cyouwkcd key against rows up to the
        // last filled one; a ZOUGENKN_DEL response clears the matched row and any other sets the
        // amount in this column.
        for (CyoiktCyosyyenResponse response : cyoiktCyosyyenResponseList) {
            String zougenkn = response.getZougenkn();
            String zgnsetkn = response.getZgnsetkn();
            boolean existCyouwkcd = false;
            // Recomputed per response, so rows appended for earlier responses count: with rows 0
            // to 2 filled, the first new item goes to row 3 and the next to row 4.
            int lastIndex = getLastIndexOfInputedAllCyuwkComboBox();
            for (int row = 0; row <= lastIndex; row++) {
                BeanListComboBox<GknoCykuHCyuwk> cyuwkComboBox = allCyuwkComboBoxList.get(row);
                if (cyuwkComboBox.isInputed() &&
                        cyuwkComboBox.getSelectedBean().getValue().equals(GknoCykuHCyuwk.getAllCyouwkKey(response.getCyokmkcd(), response.getCyouwkcd()))) {
                    if (KubunHojin.ZOUGENKN_DEL.valueEquals(zougenkn)) {
                        clearRow(row);
                    } else {
                        setCyosyyen(row, col, response.getCyosyyen());
                    }
                    existCyouwkcd = true;
                    break;
                }
            }
            // An unmatched item is appended only when isAddCyouwkcd allows it; otherwise that
            // response is dropped.
            if (!existCyouwkcd && isAddCyouwkcd(zougenkn, zgnsetkn)) {
                // When no row exists after the last filled one, an error is shown and the method
                // returns, so later responses are not applied; with 20 rows and row 19 filled, 20
                // <= 20 triggers it.
                if (getMeisaiTablePane().getTable().getRowCount() <= lastIndex + 1) {
                    MessageUtil.addErrorMessage(getMessageViewer(), getMeisaiTablePane(),
                            MessageManager.getMessage("gknocyku.msg.rowoverflow"));
                    SwingUtil.showErrorInfoDialog(SwingUtil.getParentFrame(this));
                    return;
                }
                // The new row's combo box is set to the item key before its amount is written.
                BeanListComboBox<GknoCykuHCyuwk> cyuwkComboBox = allCyuwkComboBoxList.get(lastIndex  + 1);
                cyuwkComboBox.setSelectedProperty(GknoCykuHCyuwk.getAllCyouwkKey(response.getCyokmkcd(), response.getCyouwkcd()));
                setCyosyyen(lastIndex  + 1, col, response.getCyosyyen());
            }
        }
    }

    /**
     * 集金科目追加可否.<br>
     *
     * @param zougenkn 増減区分
     * @param zgnsetkn 増減設定区分
     * @return true:可能/false:不可
     */
    protected boolean isAddCyouwkcd(String zougenkn, String zgnsetkn) {
        // True only for ZOUGENKN_UP together with ZGNSETKN_TANKA or ZGNSETKN_KNGK.
        return KubunHojin.ZOUGENKN_UP.valueEquals(zougenkn)
                && (KubunHojin.ZGNSETKN_TANKA.valueEquals(zgnsetkn)
                    || KubunHojin.ZGNSETKN_KNGK.valueEquals(zgnsetkn));
    }

    /**
     * 金額設定.<br>
     *
     * @param row 行
     * @param col カラム番号
     * @param cyosyyen 調書金額
     */

    protected void setCyosyyen(int row, int col, Long cyosyyen) {
        // A zero amount is shown as an empty field, then the row total is refreshed; cyosyyen must
        // not be null because equals is called on it.
        NumTextField cyosyyenTextField = (NumTextField) getMeisaiTablePane().getTable().getValueAt(row, col);
        if (cyosyyen.equals(0L)) {
            cyosyyenTextField.setValue(null);
        } else {
            cyosyyenTextField.setValue(cyosyyen);
        }
        calcRowTotal(row);
    }

    /**
     * 行クリア.<br>
     *
     * @param row 行
     */
    protected void clearRow(int row) {
        // データの収納額がNULLの場合、全調書のコンボボックスをクリア
        if (convertLongValue(getMeisaiTablePane().getTable().getValueAt(row, COLUMN_SYUNOYEN)) == null) {
            // A row without a collected amount loses its item code; a row with one keeps its
            // disabled combo box and only loses its base and category amounts.
            allCyuwkComboBoxList.get(row).clear();
        // データの収納額がNULLではない場合、金額をクリア
        } else {
            ((NumTextField) getMeisaiTablePane().getTable().getValueAt(row, COLUMN_KIHONYEN)).clear();
            for (int i = 0 ; i < cyptsbcdList.size(); i++) {
                ((NumTextField) getMeisaiTablePane().getTable().getValueAt(row, i + FIXCOL_SIZE)).clear();
            }
            calcRowTotal(row);
        }
    }


    /**
     * 入力済み一番下の全調書の順番を取得.<br>
     *
     * @return 行
     */
    protected int getLastIndexOfInputedAllCyuwkComboBox() {
        // Scans from the bottom; -1 when no row has an item code, so callers start appending at
        // row 0.
        for (int i = allCyuwkComboBoxList.size() - 1; i >= 0; i--) {
            if (allCyuwkComboBoxList.get(i).isInputed()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 調書金額カラムクリア.<br>
     *
     * @param col カラム番号
     */
    protected void clearCyosyyenByCol(int col) {
        // Clears the column in every row and enables a field only where both the row's item and
        // the column's category are chosen; totals are refreshed only for rows with an item.
        for (int row = 0; row < getMeisaiTablePane().getTable().getRowCount(); row++) {
            BeanListComboBox<GknoCykuHCyuwk> cyuwkComboBox = allCyuwkComboBoxList.get(row);
            BeanListComboBox<HCyptn> hcyptnComboBox =  hcyptnComboBoxList.get(col - FIXCOL_SIZE);
            NumTextField cyosyyenTextField = (NumTextField) getMeisaiTablePane().getTable().getValueAt(row, col);

            cyosyyenTextField.clear();

            // 調書金額活性制御(調書項目が選択済み、且つ調書定種名が選択されている場合)
            cyosyyenTextField.setEnabled(cyuwkComboBox.isInputed() && hcyptnComboBox.isInputed());

            if (cyuwkComboBox.isInputed()) {
                calcRowTotal(row);
            }
        }
    }

    /**
     * 調書調査額計算用要求電文リストを作成.<br>
     *
     * @param cyoiktCptmsResponseList 調書定種対応状態一覧テーブル（計算）応答電文リスト
     * @return 調書調査額計算用要求電文リスト
     */
    protected List<CyoiktCyosyyenRequest> createCyoiktCyosyyenRequestList(List<CyoiktCptmsResponse> cyoiktCptmsResponseList) {
        List<CyoiktCyosyyenRequest> cyoiktCyosyyenRequestList = new ArrayList<CyoiktCyosyyenRequest>();
        // PropertyUtil copies the matching fields of each response, then the base amount is set
        // from the grid.
        for(CyoiktCptmsResponse cyoiktCptmsResponse : cyoiktCptmsResponseList) {
            CyoiktCyosyyenRequest cyoiktCyosyyenRequest = new CyoiktCyosyyenRequest();
            PropertyUtil.copyProperty(cyoiktCyosyyenRequest, cyoiktCptmsResponse);
            cyoiktCyosyyenRequest.setKihonyen(getKihonyen(cyoiktCptmsResponse.getCyokmkcd(), cyoiktCptmsResponse.getCyouwkcd()));

            cyoiktCyosyyenRequestList.add(cyoiktCyosyyenRequest);
        }
        return cyoiktCyosyyenRequestList;
    }

    /**
     * 調書定種コード対応状態一覧リストを選択された調書定種コードに応じて取得.<br>
     *
     * @param hcyptn 調書定種名
     * @return 調書定種コード対応状態一覧リスト
     */
    protected List<CyoiktCptmsResponse> findCyoiktCptmsResponseList(HCyptn hcyptn) {
        GknoCykuCptmsRequest cptmsRequest = new GknoCykuCptmsRequest();

        // The request combines the chosen HCyptn codes, key fields from the search request and
        // response, and fields from gknoCykuSyozkPanel, so all three must be set before this runs.
        cptmsRequest.setCyptsbcd(hcyptn.getCyptsbcd());
        cptmsRequest.setCyoptncd(hcyptn.getCyoptncd());
        cptmsRequest.setCyokkrcd(taisyoInfoRequest.getCyokkrcd());
        cptmsRequest.setCytanicd(taisyoInfoResponse.getCytanicd());
        cptmsRequest.setCysykicd(taisyoInfoRequest.getCysykicd());
        cptmsRequest.setCyosynen(taisyoInfoRequest.getCyosynen());
        cptmsRequest.setSemekikn(taisyoInfoRequest.getSemekikn());
        cptmsRequest.setTaisyokn(taisyoInfoRequest.getTaisyokn());
        cptmsRequest.setTaisyId(taisyoInfoResponse.getTaisyId());
        cptmsRequest.setSettiCd(gknoCykuSyozkPanel.getSettiCd());
        cptmsRequest.setSyozkcd1(gknoCykuSyozkPanel.getSyozkcd1());
        cptmsRequest.setSyozkcd2(gknoCykuSyozkPanel.getSyozkcd2());
        cptmsRequest.setSyozkcd3(gknoCykuSyozkPanel.getSyozkcd3());
        cptmsRequest.setSyozkcd4(gknoCykuSyozkPanel.getSyozkcd4());
        cptmsRequest.setSyozkcd5(gknoCykuSyozkPanel.getSyozkcd5());
        cptmsRequest.setNygkstnd(gknoCykuSyozkPanel.getNygkstnd());
        cptmsRequest.setNyugknen(gknoCykuSyozkPanel.getNyugknen());
        cptmsRequest.setNgksemkn(gknoCykuSyozkPanel.getNgksemkn());
        cptmsRequest.setGradeCd(gknoCykuSyozkPanel.getGradeCd());
        cptmsRequest.setNgkgrdcd(gknoCykuSyozkPanel.getNgkgrdcd());

        // 調書連絡コード有無
        cptmsRequest.setHasCyorencd(CodeUtil.getCodeList(KubunGakno.CODE_CYOREN, true).size() > 0);

        // 調書欄の連絡
        if (KubunGakno.CYRKSBKN_CYORENCD.valueEquals(hcyptn.getCyrksbkn()) && hcyptn.getCyptrkcd() != null) {
            // cyorencd is sent only when the category's cyrksbkn equals CYRKSBKN_CYORENCD and it
            // has a cyptrkcd; otherwise it is sent as null.
            cptmsRequest.setCyorencd(hcyptn.getCyptrkcd());
        } else {
            cptmsRequest.setCyorencd(null);
        }

        // 対象期間の加工処理
        HJRequestUtil.setParamTaisyokn(cptmsRequest);

        // The returned list feeds createCyoiktCyosyyenRequestList and the amount calculation in
        // hcyptnComboBoxListAction.
        return getGknoCykuAppService().findCyoiktCptmsResponseList(cptmsRequest);

    }

    /**
     * 明細作成.<br>
     *
     * @param cykmkResponse 調書マスタ一覧応答電文
     * @return 明細データ
     */
    protected MeisaiDataList createMeisaiRow(GknoCykuCykmkResponse cykmkResponse) {

        // An empty GknoCykuCykmkResponse yields a blank row: no base or collected amount, every
        // map value null and siyouflg false, so its fields start disabled.
        MeisaiDataList meisaidata = new MeisaiDataList();
        NumberFormat numberFormat = NumberFormat.getNumberInstance();

        // 基本年額
        Long kihonyen = getCyosyyen(cykmkResponse.getCyptsbResponseList(), KubunHojin.TEISUKN_KIHON.getValue());
        meisaidata.setKihonkin(kihonyen);

        // 自由入力可
        meisaidata.setSiyouflg(isEnableKingakuTextField(cykmkResponse));

        // The row-total text starts empty; calcRowTotal overwrites that cell once the row has an
        // item.
        meisaidata.setTyousyukin("");

        if (cykmkResponse.getSyunoyen() != null) {
            // The collected amount is pre-formatted with the default locale's grouping, which
            // convertLongValue and calcColumnTotal undo by removing commas.
            meisaidata.setSyunoukin(numberFormat.format(cykmkResponse.getSyunoyen().longValue()));
        } else {
            meisaidata.setSyunoukin("");
        }

        Map<String, Long> setmap = new HashMap<String, Long>();
        for (int i = 0 ; i < cyptsbcdList.size(); i++) {
            Long kingaku = getCyosyyen(cykmkResponse.getCyptsbResponseList(), cyptsbcdList.get(i).getComp_id().getCodeNo());
            // Keys are the positions "0", "1", … in cyptsbcdList order; the amount column creators
            // bind to "map." + position, so key k fills detail column k + FIXCOL_SIZE.
            setmap.put(String.valueOf(i), kingaku);
        }
        meisaidata.setMap(setmap);

        return meisaidata;
    }

    /**
     * 金額テキストフィールド活性化判定.<br>
     *
     * @param cykmkResponse 調書マスタ一覧応答電文
     * @return true:自由入力可/false:自由入力不可
     */
    protected boolean isEnableKingakuTextField(GknoCykuCykmkResponse cykmkResponse) {
        // Free input needs both codes, which an empty placeholder response lacks.
        String cyokmkcd = cykmkResponse.getCyokmkcd();
        String cyouwkcd = cykmkResponse.getCyouwkcd();
        return cyokmkcd != null && cyouwkcd != null;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
        public <T> T mappingFromResponse(T response)
            throws IllegalArgumentException {
        // The response must be a non-empty List whose first element's type picks the branch; any
        // other element type leaves the panel untouched and the response is returned as is.
        if (((List<?>) response).get(0) instanceof HCptwt) {
            List<HCptwt> hcptwtList = (List<HCptwt>) response;
            // The first HCptwt mapping builds the header row of combo boxes; later ones blank the
            // detail grid and reselect the categories, and since listeners are attached by then
            // each changed box can run hcyptnComboBoxListAction.
            if (hcyptnComboBoxList == null) {
                hcyptnComboBoxList = new ArrayList<BeanListComboBox<HCyptn>>();
                getMeisaiHeaderTableModel().setRowCount(0);
                getMeisaiHeaderTableModel().addRow(createCyoptncdComboBoxList(hcptwtList));
            } else {
                clearMeisaiTable();
                for (int i = 0; i < cyptsbcdList.size(); i++) {
                    hcyptnComboBoxList.get(i).setSelectedProperty(getCyoptncd(cyptsbcdList.get(i).getComp_id().getCodeNo(), hcptwtList));
                }

            }
            // The selections now on screen become the baseline for isChangeCyptn.
            cyptnList = createCurrentCyptnList();


        } else if (((List<?>) response).get(0) instanceof GknoCykuCykmkResponse) {
            // The HCptwt mapping has to come first, because the amount column creators read
            // hcyptnComboBoxList.
            List<GknoCykuCykmkResponse> cykmkResponseList = (List<GknoCykuCykmkResponse>) response;
            // A fresh list is needed because building the rows below creates one combo box per row
            // and appends it.
            allCyuwkComboBoxList = new ArrayList<BeanListComboBox<GknoCykuHCyuwk>>();
            List<MeisaiDataList> setDataList = new ArrayList<MeisaiDataList>();
            // The grid always has allcyuwkcdList.size() rows, the first taking the responses in
            // order and the rest blank; with 30 codes and 4 responses, rows 0 to 3 are filled and
            // rows 4 to 29 stay empty, and responses beyond the code count are not shown.
            for (int i = 0; i < allcyuwkcdList.size(); i++) {
                if (i < cykmkResponseList.size()) {
                    setDataList.add(createMeisaiRow(cykmkResponseList.get(i)));
                } else {
                    setDataList.add(createMeisaiRow(new GknoCykuCykmkResponse()));
                }
                setDataList.get(i).setTyosycd(allcyuwkcdList.get(i));
            }
            // Columns are defined before setDataList so the creators can build each row's
            // components.
            initializeMeisaiTablePanel();
            initializeTotalTablePanel();
            getMeisaiTablePane().getTable().setDataList(setDataList);

            // Each loaded row's combo box is set to its item key, then every row total and the
            // grand total are computed.
            for (int row = 0; row < allcyuwkcdList.size(); row++) {
                if (row < cykmkResponseList.size()) {
                    @SuppressWarnings("unchecked")
                    BeanListComboBox<GknoCykuHCyuwk> combobox = (BeanListComboBox<GknoCykuHCyuwk>) getMeisaiTablePane().getTable().getValueAt(row, 0);

                    combobox.setSelectedProperty(getGknoCykuHCyuwkValue(cykmkResponseList.get(row).getCyokmkcd(), cykmkResponseList.get(row).getCyouwkcd()));
                }
                calcRowTotal(row);
            }
            calcTotal();

            // The baseline for isChangeMeisai is taken after totals, from the texts now in the
            // fields.
            meisaiList = createCurrentMeisaiList();

            setBgColor();
        }
        return response;
    }


    /**
     * 明細クリア.<br>
     *
     */
    protected void clearMeisaiTable() {
        // Replaces all rows with blank placeholders, one per code, keeping the column definitions;
        // allCyuwkComboBoxList is renewed first because rebuilding the rows appends new combo
        // boxes.
        allCyuwkComboBoxList = new ArrayList<BeanListComboBox<GknoCykuHCyuwk>>();
        List<MeisaiDataList> setDataList = new ArrayList<MeisaiDataList>();
        for (int i = 0; i < allcyuwkcdList.size(); i++) {
            setDataList.add(createMeisaiRow(new GknoCykuCykmkResponse()));
        }
        getMeisaiTablePane().getTable().setDataList(setDataList);
    }

    /**
     * 調書マスタ，調書定種テーブル対応テーブル入力要求.<br>
     * @param request 更新要求電文
     * @param cyorrkno 更新番号
     * @return 調書マスタ，調書定種テーブル入力要求
     */
    public GknoCykuUpdateRequest mappingHCykmkHCptwtToRequest(GknoCykuUpdateRequest request, Integer cyorrkno) throws IllegalArgumentException {

        List<HCykmk> hcykmkList = new ArrayList<HCykmk>();

        // Each row with an item gives one HCykmk under TEISUKN_KIHON for a non-empty base amount,
        // plus one per amount column with a chosen category whose text is neither empty nor "0",
        // stored under that category's cyptsbcd; base 1,000 with amounts 500 and empty gives two
        // records.
        for (int row = 0; row < getMeisaiTablePane().getTable().getRowCount(); row++) {
            if (allCyuwkComboBoxList.get(row).isInputed()) {
                String cyptsbcd = KubunHojin.TEISUKN_KIHON.getValue();
                String cyokmkcd = allCyuwkComboBoxList.get(row).getSelectedBean().getCyokmkcd();
                String cyouwkcd = allCyuwkComboBoxList.get(row).getSelectedBean().getCyouwkcd();

                // 基本年額
                String kihonyenStr = ((NumTextField) getMeisaiTablePane().getTable().getValueAt(row, COLUMN_KIHONYEN)).getText().replaceAll(",", "");
                if (StringUtil.notEmpty(kihonyenStr)) {
                    Long kihoyen = Long.valueOf(kihonyenStr);
                    hcykmkList.add(createHCykmk(cyorrkno, cyptsbcd, cyokmkcd, cyouwkcd, kihoyen));
                }

                // 調書調査額は調書定種選択された場合のみ、調書マスタに保存する
                for(int col = 0; col < getMeisaiTablePane().getTable().getColumnCount() - FIXCOL_SIZE; col++) {
                    @SuppressWarnings("unchecked")
                    BeanListComboBox<HCyptn> combobox = (BeanListComboBox<HCyptn>) getMeisaiHeaderTable().getValueAt(0, col);
                    String cyosyyenStr = ((NumTextField) getMeisaiTablePane().getTable().getValueAt(row, col + FIXCOL_SIZE)).getText().replaceAll(",", "");

                    // Amounts in a column without a chosen category are not saved.
                    if (combobox.isInputed() && StringUtil.notEmpty(cyosyyenStr) && !cyosyyenStr.equals("0")) {
                        cyptsbcd = combobox.getSelectedBean().getCyptsbcd();
                        Long cyosyyen = Long.valueOf(cyosyyenStr);
                        hcykmkList.add(createHCykmk(cyorrkno, cyptsbcd, cyokmkcd, cyouwkcd, cyosyyen));
                    }
                }
            }
        }

        List<HCptwt> hcptwtList = new ArrayList<HCptwt>();

        // One HCptwt per chosen header category links its cyptsbcd to its cyoptncd.
        for(int col = 0; col < getMeisaiTablePane().getTable().getColumnCount() - FIXCOL_SIZE; col++) {
            @SuppressWarnings("unchecked")
            BeanListComboBox<HCyptn> combobox = (BeanListComboBox<HCyptn>) getMeisaiHeaderTable().getValueAt(0, col);
            if (combobox.isInputed()) {
                hcptwtList.add(createHCptwt(cyorrkno, combobox.getSelectedBean().getCyptsbcd(), combobox.getSelectedBean().getCyoptncd()));
            }

        }
        request.setHcykmkList(hcykmkList);
        request.setHcptwtList(hcptwtList);
        return request;
    }

    /**
     * 調書定種データ.<br>
     *
     * @param cyorrkno 更新番号
     * @param cyptsbcd 調書調査額コード
     * @param cyoptncd 調書定種コード
     * @return 調書定種データ
     */

    protected HCptwt createHCptwt(Integer cyorrkno, String cyptsbcd, String cyoptncd) {
        // Key fields come from the search request and response; only cyorrkno and the two codes
        // vary per record.
        HCptwt hcptwt = new HCptwt();
        hcptwt.setCyokkrcd(taisyoInfoRequest.getCyokkrcd());
        hcptwt.setCytanicd(taisyoInfoResponse.getCytanicd());
        hcptwt.setCyosynen(taisyoInfoRequest.getCyosynen());
        hcptwt.setCysykicd(taisyoInfoRequest.getCysykicd());
        hcptwt.setTaisyokn(taisyoInfoRequest.getTaisyokn());
        hcptwt.setTaisyId(taisyoInfoResponse.getTaisyId());
        hcptwt.setCyorrkno(cyorrkno);
        hcptwt.setCyptsbcd(cyptsbcd);
        hcptwt.setCyoptncd(cyoptncd);
        return hcptwt;
    }
    /**
     * 調書マスタデータ作成.<br>
     *
     * @param cyorrkno 更新番号
     * @param cyptsbcd 調書調査額コード
     * @param cyokmkcd 調書科目コード
     * @param cyouwkcd 調書項目コード
     * @param cyosyyen 調書金額
     * @return 調書マスタデータ
     */

    protected HCykmk createHCykmk(Integer cyorrkno, String cyptsbcd, String cyokmkcd, String cyouwkcd, Long cyosyyen) {
        // Same key as createHCptwt, with cyosyukn fixed to CYOSYUKN_HON.
        HCykmk hcykmk = new HCykmk();
        hcykmk.setCyokkrcd(taisyoInfoRequest.getCyokkrcd());
        hcykmk.setCytanicd(taisyoInfoResponse.getCytanicd());
        hcykmk.setCyosynen(taisyoInfoRequest.getCyosynen());
        hcykmk.setCysykicd(taisyoInfoRequest.getCysykicd());
        hcykmk.setTaisyokn(taisyoInfoRequest.getTaisyokn());
        hcykmk.setTaisyId(taisyoInfoResponse.getTaisyId());
        hcykmk.setCyorrkno(cyorrkno);
        hcykmk.setCyosyukn(KubunGakno.CYOSYUKN_HON.getValue());
        hcykmk.setCyptsbcd(cyptsbcd);
        hcykmk.setCyokmkcd(cyokmkcd);
        hcykmk.setCyouwkcd(cyouwkcd);
        hcykmk.setCyosyyen(cyosyyen);
        return hcykmk;
    }

    /**
     * 背景色変更.<br>
     *
     */

    protected void setBgColor() {
        // Only totals column 0, the caption, gets the gray centred renderer; mappingFromResponse
        // calls this after rebuilding the totals table.
        DefaultTableCellRenderer cellRender = new DefaultTableCellRenderer();
        cellRender.setBackground(new Color(238, 238, 238));
        cellRender.setHorizontalAlignment(SwingConstants.CENTER);
        TableColumn tblCol = getTotalTablePane().getTable().getColumnModel().getColumn(0);
        tblCol.setCellRenderer(cellRender);
    }

    /**
     * 合計金額計算.<br>
     *
     */
    protected void calcTotal() {
        // Rebuilds the totals row, reads the grand total back from its column 2 (the sum of row
        // totals), fires "cyosyyen" with the old and new totals, stores the new one and notifies
        // the ChangeListeners; row totals 1,200 and 300 give 1500. PropertyChangeSupport skips the
        // event when both values are equal and non-null.
        List<MeisaiDataList> setDataList= createTotalRow();
        getTotalTablePane().getTable().setDataList(setDataList);

        Long newCyosyyen = new Long(0L);

        // 調書金額合計
        String tyousyu = String.valueOf(getTotalTablePane().getTable().getValueAt(0, 2));
        newCyosyyen =  Long.valueOf(tyousyu.replaceAll(",", ""));

        // PROPERTYCHANGE発火
        propertyChangeSupport.firePropertyChange("cyosyyen", getCyosyyenTotal(), newCyosyyen);
        setCyosyyenTotal(newCyosyyen);

        // リスナ発火
        listenerStateChanged();
    }

    /**
     * 合計テーブル行作成.<br>
     *
     * @return　合計テーブルデータリスト
     */
    protected List<MeisaiDataList> createTotalRow() {
        // totaldata key i holds the sum of detail column i + 1, and initializeTotalTablePanel puts
        // totaldata.i at totals column i + 1, so each total sits under its column; MEISAIROW_COUNT
        // covers the base amount, row total and collected amount.
        List<MeisaiDataList> setDataList = new ArrayList<MeisaiDataList>();
        MeisaiDataList totalRowData = new MeisaiDataList();
        Map<String, String> colMap = new HashMap<String, String>();
        NumberFormat numberFormat = NumberFormat.getNumberInstance();

        totalRowData.setTotaltitle(MessageManager.getMessage("gknocyku.label.total"));

        for (int i = 0; i < cyptsbcdList.size() + MEISAIROW_COUNT; i++) {
            colMap.put(String.valueOf(i), numberFormat.format(calcColumnTotal(i + 1)));
        }
        totalRowData.setTotaldata(colMap);

        setDataList.add(totalRowData);

        return setDataList;

    }

    /**
     * 調書項目金額合計取得.<br>
     *
     * @param columnIndex 　カラムインデックス
     * @return 調書項目金額合計
     */
    protected Long calcColumnTotal(int columnIndex) {

        // Sums one detail column over all rows whatever the cell holds: field texts, NumberLabel
        // values or formatted strings with commas removed; empty fields and null cells add
        // nothing, and with one detail column or fewer nothing is read and 0 is returned.
        BigDecimal total = BigDecimal.ZERO;

        if (getMeisaiTablePane().getTable().getColumnCount() > 1) {
            for (int i = 0; i < allcyuwkcdList.size(); i++) {
                Object cellObject = getMeisaiTablePane().getTable().getValueAt(i, columnIndex);
                if (cellObject instanceof NumTextField) {
                    BigDecimal kingaku = HJNumberUtil.convertStringToBigDecimal(((NumTextField) cellObject).getText());
                    if (kingaku != null) {
                        total = total.add(kingaku);
                    }
                } else if (cellObject instanceof CLabel){
                    Long kingaku = (Long) ((NumberLabel<?>) cellObject).getValue();
                    if (kingaku != null) {
                        total = total.add(BigDecimal.valueOf(kingaku.longValue()));
                    }
                } else {
                    // String.valueOf(null) yields "null", so the null check is what keeps unset
                    // row totals out.
                    String kingaku = String.valueOf(cellObject);
                    if (StringUtil.notEmpty(kingaku) && cellObject != null) {
                        total = total.add(BigDecimal.valueOf(Long.valueOf(kingaku.replaceAll(",", ""))));
                    }
                }
            }
        }

        // The BigDecimal sum is narrowed to long.
        return total.longValue();
    }

    /**
     * 調書行合計算出.<br>
     *
     * @param rowIndex 　行インデックス
     */
    protected void calcRowTotal(int rowIndex) {
        // Adds the base amount and every category amount of the row; columns 2 and 3 hold strings
        // and fail the NumTextField test. Base 100000 with amounts 5000 and -2000 shows 103,000
        // under a comma-grouping locale.
        NumberFormat numberFormat = NumberFormat.getNumberInstance();
        Long totalLong = null;

        if (allCyuwkComboBoxList.get(rowIndex).isInputed()) {

            BigDecimal total = BigDecimal.ZERO;
            // 基本年額から各調書金額までを加算する
            for (int i = 1; i < cyptsbcdList.size() + FIXCOL_SIZE; i++) {
                Object cellObject = getMeisaiTablePane().getTable().getValueAt(rowIndex, i);
                if (cellObject instanceof NumTextField) {
                    BigDecimal kihonyen = HJNumberUtil.convertStringToBigDecimal(((NumTextField) cellObject).getText());
                    if (kihonyen != null) {
                        total = total.add(kihonyen);
                    }
                }
            }
            totalLong = total.longValue();
        }
        // A row without an item gets null, which shows as empty and is skipped by calcColumnTotal.
        if (totalLong != null) {
            getMeisaiTablePane().getTable().setValueAt(numberFormat.format(totalLong), rowIndex, COLUMN_CYOSYYEN_ROWTOTAL);
        } else {
            getMeisaiTablePane().getTable().setValueAt(totalLong, rowIndex, COLUMN_CYOSYYEN_ROWTOTAL);
        }

    }

    /**
     * データが入力されていないかのチェック.<br>
     *
     * @return true:入力なし/false:入力あり
     */
    protected boolean hasNoCyosy() {
        // Compares the formatted totals with "0", so the grid counts as empty when every column
        // total is zero, including when positive and negative amounts cancel; with no totals row
        // the result is also true.
        boolean result = true;
        if (getTotalTablePane().getTable().getRowCount() > 0) {
            if (getTotalTablePane().getTable().getColumnCount() > 1) {
                result &= getTotalTablePane().getTable().getValueAt(0, 1).equals("0");
            }
            for (int i = 1; i < getTotalTablePane().getTable().getColumnCount(); i++) {
                result &= getTotalTablePane().getTable().getValueAt(0, i).equals("0");
            }
        }
        return result;
    }

    /**
     * 定種名の選択状態を変更しているかチェック.<br>
     *
     * @return true:変更あり/false:変更なし
     */
    protected boolean isChangeCyptn() {
        // Compares the current cyoptncd per header column with the snapshot; the Assert requires
        // the column count to be unchanged since the baseline.
        List<String> currentList = createCurrentCyptnList();
        Assert.isTrue(currentList.size() == cyptnList.size());
        for (int i = 0; i < cyptnList.size(); i++) {
            if (!cyptnList.get(i).equals(currentList.get(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * 画面に表示されている定種の選択状態を作成.<br>
     *
     * @return 定種の選択状態リスト
     */
    protected List<String> createCurrentCyptnList() {
        // Unselected columns are recorded as "" so positions stay aligned with the header columns.
        List<String> currentList = new ArrayList<String>();
        for(int col = 0; col < getMeisaiHeaderTable().getColumnCount(); col++) {
            @SuppressWarnings("unchecked")
            BeanListComboBox<HCyptn> combobox = (BeanListComboBox<HCyptn>) getMeisaiHeaderTable().getValueAt(0, col);
            if (combobox.isInputed()) {
                currentList.add(combobox.getSelectedBean().getCyoptncd());
            } else {
                currentList.add("");
            }
        }
        return currentList;
    }

    /**
     * 明細の入力状態を変更しているかチェック.<br>
     *
     * @return true:変更あり/false:変更なし
     */
    protected boolean isChangeMeisai() {
        // Compares row by row and field by field with the snapshot; the Asserts require matching
        // row and field counts.
        List<List<String>> currentList = createCurrentMeisaiList();
        Assert.isTrue(currentList.size() == meisaiList.size());
        for (int i = 0; i < meisaiList.size(); i++) {
            List<String> meisaiRowList = meisaiList.get(i);
            List<String> currentRowList = currentList.get(i);
            Assert.isTrue(currentRowList.size() == meisaiRowList.size());
            for (int j = 0; j < meisaiRowList.size(); j++) {
                if (!meisaiRowList.get(j).equals(currentRowList.get(j))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 画面に表示されている調書データを作成.<br>
     *
     * @return 明細の入力状態リスト
     */
    protected List<List<String>> createCurrentMeisaiList() {
        // Per row: the item key or "", the base amount text, then each category amount text; row
        // total and collected amount are left out.
        List<List<String>> currentList = new ArrayList<List<String>>();
        for (int row = 0; row < getMeisaiTablePane().getTable().getRowCount(); row++) {
            List<String> currentRowList = new ArrayList<String>();

            if (allCyuwkComboBoxList.get(row).isInputed()) {
                currentRowList.add(allCyuwkComboBoxList.get(row).getSelectedBean().getValue());
            } else {
                currentRowList.add("");
            }

            // 基本年額入力テキスト
            currentRowList.add(((NumTextField) getMeisaiTablePane().getTable().getValueAt(row, COLUMN_KIHONYEN)).getText());

            for(int col = FIXCOL_SIZE; col < getMeisaiTablePane().getTable().getColumnCount(); col++) {
                currentRowList.add(((NumTextField) getMeisaiTablePane().getTable().getValueAt(row, col)).getText());
            }
            currentList.add(currentRowList);
        }
        return currentList;
    }

    /**
     * 元入力済み調書項目テーブルデータありチェック.<br>
     *
     * @param cyptsbcdList 調書調査額コードリスト
     * @return 元入力済み調書項目テーブルデータ有りの件数
     */
    protected int countGnmSykmk(List<String> cyptsbcdList) {
        // Asks the service how many previously entered rows exist for this key and the given
        // cyptsbcd codes; verifyForDelete passes null.
        CountGnmSykmkRequest request = new CountGnmSykmkRequest();
        request.setCyokkrcd(taisyoInfoRequest.getCyokkrcd());
        request.setCytanicd(taisyoInfoResponse.getCytanicd());
        request.setCysykicd(taisyoInfoRequest.getCysykicd());
        request.setCyosynen(taisyoInfoRequest.getCyosynen());
        request.setTaisyokn(taisyoInfoRequest.getTaisyokn());
        request.setTaisyId(taisyoInfoResponse.getTaisyId());
        request.setCyptsbcdList(cyptsbcdList);

        return getGknoComAppService().countGnmSykmk(request);
    }

    /**
     * 定種未選択の調査額コードリスト作成.<br>
     *
     * @return 定種未選択の調査額コードリスト
     */
    protected List<String> createCyptsbcdList() {
        // Codes of the categories left unselected, by header position.
        List<String> returnList = new ArrayList<String>();

        for(BeanListComboBox<HCyptn> comboBox : hcyptnComboBoxList) {
            if (!comboBox.isInputed()) {
                returnList.add(cyptsbcdList.get(hcyptnComboBoxList.indexOf(comboBox)).getComp_id().getCodeNo());
            }
        }

        return returnList;

    }
    /**
     * {@inheritDoc}
     */
    @Override
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        propertyChangeSupport.addPropertyChangeListener(listener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        propertyChangeSupport.removePropertyChangeListener(listener);
    }

    /**
     * 確定前エラーチェック
     *
     * 調書データ、未選択定種の元入力済みデータ、重複した調書項目コード、マイナスの調書金額
     *
     * @param messageViewer 画面
     * @return true:OK/false：NG
     */
    public boolean verify(MessageViewer messageViewer) {
        // All four checks run and add their messages before the result is returned, so every
        // failure is reported at once.
        boolean result = true;


        // 1. 明細データが一件も存在しない場合チェック
        if (hasNoCyosy()) {
            MessageUtil.addErrorMessage(messageViewer, getMeisaiTablePane(), MessageManager.getMessage("gknocyku.msg.hasnocyosy"));
            result = false;
        }

        // 2. 定種が未選択の調査額に元入力済みデータがないかチェック
        List<String> cyptsbcdStrList = createCyptsbcdList();
        // The service is queried only when some category is unselected.
        if (!cyptsbcdStrList.isEmpty() && countGnmSykmk(cyptsbcdStrList) > 0) {
            MessageUtil.addErrorMessage(messageViewer, getMeisaiTablePane(), MessageManager.getMessage("gknocyku.msg.existgnmsykmk"));
            result = false;
        }

        // 3. 同じ科目、項目コードを2件以上含んでいないかのチェック
        List<String> existCheckList = new ArrayList<String>();
        // The first occurrence of an item key is accepted and each later duplicate adds a message
        // naming it; rows A, B, A report A once, at the third row.
        for (int row = 0; row < getMeisaiTablePane().getTable().getRowCount(); row++) {
            if (allCyuwkComboBoxList.get(row).isInputed()) {
                if (existCheckList.indexOf(allCyuwkComboBoxList.get(row).getSelectedBean().getValue()) < 0) {
                    existCheckList.add(allCyuwkComboBoxList.get(row).getSelectedBean().getValue());
                } else {
                    MessageUtil.addErrorMessage(messageViewer, getMeisaiTablePane(),
                            MessageManager.getMessage("gknocyku.msg.cyouwkcdrepetition"),
                            allCyuwkComboBoxList.get(row).getSelectedBean().getCuwnamR());
                    result = false;
                }

                // 4. マイナスの調書金額があるかのチェック
                if (convertLongValue(getMeisaiTablePane().getTable().getValueAt(row, COLUMN_CYOSYYEN_ROWTOTAL)) < 0) {
                    MessageUtil.addErrorMessage(messageViewer, getMeisaiTablePane(),
                            MessageManager.getMessage("gknocyku.msg.minuscyosy"),
                            allCyuwkComboBoxList.get(row).getSelectedBean().getCuwnamR());
                    result = false;
                }
            }
        }

        return result;
    }

    /**
     * 削除前エラーチェック
     *
     * 元入力済み調書項目テーブルにデータあり
     *
     * @param messageViewer 画面
     * @return true:OK/false：NG
     */
    public boolean verifyForDelete(MessageViewer messageViewer) {

        // 元入力済み調書項目テーブルにデータあり
        if (countGnmSykmk(null) > 0) {
            // Any previously entered data for this key blocks deletion, whatever its cyptsbcd.
            MessageUtil.addErrorMessage(messageViewer, getMeisaiTablePane(), MessageManager.getMessage("gknocyku.msg.existgnmsykmk"));
            return false;
        }

       return true;
    }

    /**
    * {@inheritDoc}
    */
    @Override
    public boolean isChanged() {

        // 定種名、調書をチェック
        return isChangeCyptn() || isChangeMeisai();
    }

    /**
     * 明細テーブル初期化.<br>
     *
     */
    protected void initializeMeisaiTablePanel() {
        // Defines the detail columns in the order the COLUMN_* constants and FIXCOL_SIZE assume:
        // item combo box, base amount, row total, collected amount, then one amount field per
        // code.
        getMeisaiTablePane().getTable().clearAll();

        getMeisaiTablePane().getTable().addInputItem("", null, new InputComponentCreator<MeisaiDataList>() {
            public JComponent create(int row, String propertyName, ItemPropertyOperator<MeisaiDataList> operator, MeisaiDataList data) {
                BeanListComboBox<GknoCykuHCyuwk> combobox = getAllCyouwkcdComboBox(data.getSyunoukin());
                return combobox;
            }
        });

        getMeisaiTablePane().getTable().addInputItem("", "kihonkin", new InputComponentCreator<MeisaiDataList>() {
            public JComponent create(int row, String propertyName, ItemPropertyOperator<MeisaiDataList> operator, MeisaiDataList data) {
                // Base amounts cannot go below 1 and are editable only for rows with siyouflg.
                NumTextField numtxt = getKingakuTextField(data.isSiyouflg(), false);
                numtxt.setMappingPropertyName("kihonkin");
                return numtxt;
            }
        });

        getMeisaiTablePane().getTable().addItem("", "tyousyukin", SwingConstants.RIGHT);
        getMeisaiTablePane().getTable().addItem("", "syunoukin", SwingConstants.RIGHT);

        for (int i = 0 ; i < cyptsbcdList.size(); i++) {
            // col is copied to a final local so each creator keeps its own column position.
            final int col = i;
            getMeisaiTablePane().getTable().addInputItem("", "inputkinList", new InputComponentCreator<MeisaiDataList>() {
                public JComponent create(int row, String propertyName, ItemPropertyOperator<MeisaiDataList> operator, MeisaiDataList data) {
                    // An amount field starts enabled only when the row allows free input and its
                    // column's category is already chosen; negatives are allowed here.
                    NumTextField numtxt = getKingakuTextField(data.isSiyouflg() && hcyptnComboBoxList.get(col).isInputed(), true);
                    numtxt.setMappingPropertyName("map." + col);
                    return numtxt;
                }
            });
        }
        // Widths are set before buildTable builds the table.
        initializeMeisaiTable();

        // テーブルを構築する
        getMeisaiTablePane().buildTable();
    }

    /**
     * 合計テーブル初期化.<br>
     *
     */
    protected void initializeTotalTablePanel() {
        // Column 0 shows the caption, then come cyptsbcdList.size() + 3 total columns aligned with
        // detail columns 1 onward.
        getTotalTablePane().getTable().clearAll();
        getTotalTablePane().getTable().addItem("", "totaltitle", SwingConstants.CENTER);

        for (int col = 0; col < cyptsbcdList.size() + MEISAIROW_COUNT; col++) {
            getTotalTablePane().getTable().addItem("", "totaldata." + col, SwingConstants.RIGHT);
        }
        initializeTotalTable();

        // テーブルを構築する
        getTotalTablePane().buildTable();

    }

    /**
     * 明細テーブルカラム初期化.<br>
     *
     */
    protected void initializeMeisaiTable() {
        // COLSIZE covers columns 0 to 4, the four fixed columns and the first amount column; the
        // second loop sets the remaining cyptsbcdList.size() - 1 amount columns to 115, so with
        // three codes it sets columns 5 and 6.
        for (int i = 0; i < COLSIZE.length; i++) {
            getMeisaiTablePane().getTable().setColumnWidth(i, COLSIZE[i]);
        }
        for (int i = 0; i < cyptsbcdList.size() -1 ; i++) {
            getMeisaiTablePane().getTable().setColumnWidth(i + COLSIZE.length ,COLSIZE[FIXCOL_SIZE]);
        }
        // ヘッダーは無しにする。
        getMeisaiTablePane().getTable().setTableHeaderHeight(0);


    }

    /**
     * 合計テーブルカラム初期化.<br>
     *
     */
    protected void initializeTotalTable() {
        // Same widths as the detail table, so each total sits under its column.
        for (int i = 0; i < COLSIZE.length; i++) {
            getTotalTablePane().getTable().setColumnWidth(i, COLSIZE[i]);
        }
        for (int i = 0; i < cyptsbcdList.size() -1 ; i++) {
            getTotalTablePane().getTable().setColumnWidth(i + COLSIZE.length ,COLSIZE[FIXCOL_SIZE]);
        }
        // ヘッダーは無しにする。
        getTotalTablePane().getTable().setTableHeaderHeight(0);
    }

    /**
     * 全調書項目
     *
     */
    public static class GknoCykuHCyuwk extends HCyuwk {
        /** 区切り（スペース） */
        public static final String DELIMITER = " ";
        private static final long serialVersionUID = 3755037154857919495L;

        /**
         * 全調書コードを取得.<br>
         *
         * @return 全調書コード
         */
        public String getValue() {
            // This key matches rows, combo box items and service responses.
            return getAllCyouwkKey(getCyokmkcd(), getCyouwkcd());
        }

        /**
         * 全調書コードを生成.<br>
         *
         * @param cyokmkcd 科目コード
         * @param cyouwkcd 項目コード
         * @return 全調書コード
         */
        protected static String getAllCyouwkKey(String cyokmkcd, String cyouwkcd) {
            // Joins the two codes with one space, so "10" and "3" give "10 3"; a null code is
            // appended as "null".
            StringBuilder sb = new StringBuilder();
            sb.append(cyokmkcd);
            sb.append(DELIMITER);
            sb.append(cyouwkcd);
            return sb.toString();
        }
    }

    /**
     * 明細テーブルデータ
     *
     */
    public class MeisaiDataList extends GknoCykuHCyuwk implements Serializable {

        /** シリアルID */
        private static final long serialVersionUID = 4767312449303586785L;

        /** 基本金 */
        private Long kihonkin;

        /** 徴収金 */
        private String tyousyukin;

        /** 収納金 */
        private String syunoukin;

        /** マップ */
        private Map<String, Long> map;

        /** 自由入力フラグ */
        private boolean siyouflg;

        /** 調書コード */
        private GknoCykuHCyuwk tyosycd;

        /**
         * Used only for the totals row: totaltitle fills column 0 and totaldata, keyed "0", "1",
         * …, fills the rest with formatted strings.
         */
        private String totaltitle;
        private Map<String, String> totaldata;

        public Long getKihonkin() {
            return kihonkin;
        }
        public void setKihonkin(Long kihonkin) {
            this.kihonkin = kihonkin;
        }
        public String getTyousyukin() {
            return tyousyukin;
        }
        public void setTyousyukin(String tyousyukin) {
            this.tyousyukin = tyousyukin;
        }

        public String getSyunoukin() {
            return syunoukin;
        }
        public void setSyunoukin(String syunoukin) {
            this.syunoukin = syunoukin;
        }
        public boolean isSiyouflg() {
            return siyouflg;
        }
        public void setSiyouflg(boolean siyouflg) {
            this.siyouflg = siyouflg;
        }

        public GknoCykuHCyuwk getTyosycd() {
            return tyosycd;
        }
        public void setTyosycd(GknoCykuHCyuwk tyosycd) {
            this.tyosycd = tyosycd;
        }
        public Map<String, Long> getMap() {
            return map;
        }
        public void setMap(Map<String, Long> map) {
            this.map = map;
        }
        public String getTotaltitle() {
            return totaltitle;
        }
        public void setTotaltitle(String totaltitle) {
            this.totaltitle = totaltitle;
        }
        public Map<String, String> getTotaldata() {
            return totaldata;
        }
        public void setTotaldata(Map<String, String> totaldata) {
            this.totaldata = totaldata;
        }
    }

    /**
     * 数値変換
     * @param syuyoyen 変換対象の文字列
     * @return 数値
     */
    protected Long convertLongValue(Object syuyoyen) {
        // Expects a String or null, since anything else fails the cast; null or empty gives null,
        // and commas are removed before parsing, so "1,500" gives 1500.
        String syunoStr = (String) syuyoyen;
        if (StringUtil.isEmpty(syunoStr)) {
            return null;
        }
        return Long.valueOf(syunoStr.replace(",", ""));
    }

    /**
     * 内部コンポーネントを取得<br>
     *
     * @return 入力チェックの実装クラス
     */
    public InputCheckedComponents getInputCheckedComponents() {
        // The panel registers itself as its only input-check target.
        InputCheckedComponents inputCheckedComponents = new InputCheckedComponents();
        inputCheckedComponents.add(this);
        return inputCheckedComponents;
    }

    /**
     * チェック対象が入力されているか？
     *
     * @return 入力状態
     */
    public boolean isInputed() {
        // The panel counts as filled when some column total is non-zero, as hasNoCyosy decides.
        if (hasNoCyosy()) {
            return false;
        }
        return true;
    }

    /**
     * 状態変更を監視する
     *
     * @param listener 　リスナークラス
     */
    public void addChangeListener(ChangeListener listener) {
        listeners.add(listener);
    }


    /**
     * 状態変更の監視を外す
     *
     * @param listener 　リスナークラス
     */
    public void removeChangeListener(ChangeListener listener) {
        // ArrayList.remove drops the first registration of the listener.
        listeners.remove(listener);
    }

    /**
    * {@inheritDoc}
    */
    @Override
    public void actionPerformed(ActionEvent e) {
        // Action events are forwarded to the ChangeListeners as a state change.
        listenerStateChanged();
    }

    protected void listenerStateChanged() {
        // One event with this panel as source is shared by every listener.
        ChangeEvent ce = new ChangeEvent(this);
        for (ChangeListener listener : listeners) {
            listener.stateChanged(ce);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // Only "value" changes are forwarded, and an event whose old and new values are both null
        // is ignored.
        if (evt.getPropertyName().equals("value")) {
            if (evt.getOldValue() != null || evt.getNewValue() != null) {
                listenerStateChanged();
            }
        }

    }
}
