/*
 * Lists the subjects attached to the selected curriculum-structure node, under a header that shows
 * the field code and its name. mappingFromResponse is the entry point: it requires a Bunya, fills
 * components bound by property name, sets the field-name label from the code table, and reloads
 * the table from createCrtkmList. That method reads the Crtkm list of selectedNode and the
 * subject-name map held by crclCrcuPanel, so setSelectedNode and setCrclCrcuPanel must both be
 * called before a response is mapped. Rows are sorted by organization codes, then sort number,
 * then subject key before they are shown.
 */
package com.belnonex.campus.system.kyomu.crcl.crcu.ui.swing;

import com.belnonex.campus.domain.Bunya;
import com.belnonex.campus.domain.Crtkm;
import com.belnonex.campus.domain.KamokPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.crclm.bean.KamokResponse;
import com.belnonex.campus.domain.crclm.util.KamokUtil;
import com.belnonex.campus.domain.syozk.util.SyozkUtil;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;
import org.apache.commons.collections.comparators.NullComparator;

/**
 * 分野情報タブパネル
 * <p>選択された分野の科目一覧を表示します。
 */
public class CrclCrcuTsyzkInfoTabPanel extends CPanel implements ResponseMapper {

    /** serialVersionUID */
    private static final long serialVersionUID = 8312519691578912268L;

    /** リスト表示ペインの列幅 */
    private static final int[] COLSIZE = {70, 130, 240};

    /** 情報表示パネル */
    private CPanel tsyzkInfoPanel;

    /** 単位テーブルリストペイン */
    private CTableScrollPane tsyzkListScrollPane;

    /** 単位情報リスト */
    private CListTable<KamokResponse> tsyzkListTable;

    /** 分野区分名サマリーラベル */
    private CLabel bunyanamCLabel;

    /** 分野区分コードサマリーラベル */
    private CLabel bunyacdLabel;

    /** 分野区分コードサマリーラベル項目名 */
    private CItemLabel bunyacdItemLabel;

    /** カリキュラム構造ルートノード */
    private CrclCrcuTreeNode rootNode;

    /** カリキュラム構造ノード */
    private CrclCrcuTreeNode selectedNode;

    /** カリキュラム構造パネル */
    private CrclCrcuPanel crclCrcuPanel;

    // Default Constructor
    public CrclCrcuTsyzkInfoTabPanel() {
        super();
        initialize();
    }

    /**
     * 初期化メソッド
     */
    protected void initialize() {
        this.setSize(new Dimension(525, 439));
        this.add(getTsyzkInfoPanel(), null);
    }

    /**
     * 担当科目情報パネルを取得する。
     * @return  tsyzkInfoPanel
     */
    protected CPanel getTsyzkInfoPanel() {
        if (tsyzkInfoPanel == null) {
            // The header labels are created only inside this getter; the constructor calls it
            // through initialize, so bunyanamCLabel exists before mappingFromResponse uses it.
            bunyacdItemLabel = new CItemLabel();
            bunyacdItemLabel.setLocation(new Point(6, 15));
            bunyacdItemLabel.setMessage("crclcrcu.tyszk.ilabel.bunya"); //分野:
            bunyacdLabel = new CLabel();
            bunyacdLabel.setBounds(new Rectangle(100, 15, 36, 21));
            // Only this label is bound to a property ("bunyacd") for the response mapping; the
            // name label beside it has no binding and is set by hand in mappingFromResponse.
            bunyacdLabel.setMappingFromPropertyName("bunyacd");
            bunyanamCLabel = new CLabel();
            bunyanamCLabel.setBounds(new Rectangle(141, 15, 211, 21));
            tsyzkInfoPanel = new CPanel();
            tsyzkInfoPanel.setSize(new Dimension(512, 428));
            tsyzkInfoPanel.setLocation(new Point(5, 5));
            tsyzkInfoPanel.setTitleLetterMessage("crclcrcu.tyszk.title.tyszkinfo");
            tsyzkInfoPanel.add(bunyacdItemLabel, null);
            tsyzkInfoPanel.add(bunyacdLabel, null);
            tsyzkInfoPanel.add(bunyanamCLabel, null);
            tsyzkInfoPanel.add(getTsyzkListScrollPane(), null);
        }
        return tsyzkInfoPanel;
    }

    /**
     * 単位情報リストを取得する。
     * @return  tsyzkListTable
     */
    protected CListTable<KamokResponse> getTsyzkListTable() {
        if (tsyzkListTable == null) {
            tsyzkListTable = new CListTable<KamokResponse>();
            tsyzkListTable.setEnabled(true);
            tsyzkListTable.setOpaque(true);
            tsyzkListTable.setRequestFocusEnabled(true);
            tsyzkListTable.setColumnSelectionAllowed(false);
            tsyzkListTable.setShowGrid(true);
            tsyzkListTable.setShowHorizontalLines(true);
            tsyzkListTable.setShowVerticalLines(true);
            tsyzkListTable.setCellSelectionEnabled(false);
            tsyzkListTable.setRowSelectionAllowed(true);
            tsyzkListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            tsyzkListTable.setAutoResizeColumnWidth(false);
            // With sorting switched off here, the rows keep the order that sortKamokList gave
            // them.
            tsyzkListTable.setSortable(false);
            tsyzkListTable.getTableHeader().setReorderingAllowed(false);
            // 科目コード
            tsyzkListTable.addItem("crclcrcu.tyszk.item.kamokucd", new DefaultPropertyOperator<KamokResponse>("") {
                // 科目コード
                @Override
                public Object getProperty(KamokResponse data) {
                    // The code column is computed, not read from one property: KamokUtil joins the
                    // subject type code and the subject code into the shown value.
                    return KamokUtil.convertKamokucd(data.getKamsyucd(), data.getKamokucd());
                }
            });
            // 科目名略称
            tsyzkListTable.addItem("crclcrcu.tyszk.item.kamnamR", "kamnamR");
            // 所属名
            tsyzkListTable.addItem("crclcrcu.tyszk.item.syozknam", new DefaultPropertyOperator<KamokResponse>("") {
                // 所属名略称
                @Override
                public Object getProperty(KamokResponse data) {
                    // The owner column is the short organization name derived from the setting
                    // code plus all five organization codes of the row.
                    return SyozkUtil.getSzknamR(data.getSettiCd(),
                                                                    data.getSyozkcd1(),
                                                                    data.getSyozkcd2(),
                                                                    data.getSyozkcd3(),
                                                                    data.getSyozkcd4(),
                                                                    data.getSyozkcd5());
                }
            });
            //表示コントロールの横幅調節
            for (int i = 0; i < COLSIZE.length; i++) {
                // The widths are applied only after all the columns have been added; getColumn(i)
                // needs column i to exist.
                tsyzkListTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
            }
        }
        return tsyzkListTable;
    }

    /**
     * 単位情報リストペインを取得する。
     * @return  tsyzkListScrollPane
     */
    protected CTableScrollPane getTsyzkListScrollPane() {
        if (tsyzkListScrollPane == null) {
            tsyzkListScrollPane = new CTableScrollPane();
            tsyzkListScrollPane.setBounds(new Rectangle(6, 40, 502, 380));
            // The table becomes the scroll pane's view, so building the pane also builds the
            // table.
            tsyzkListScrollPane.setViewportView(getTsyzkListTable());
        }
        return tsyzkListScrollPane;
    }

    /**
     * The type is checked before the cast further down; the response passed in is returned
     * unchanged.
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        Assert.isTrue(response instanceof Bunya,
                      "レスポンスオブジェクトが分野系列情報ではありません");
        // Mapping is given this panel's direct children, and the Bunya's properties fill any
        // component bound by property name, such as the "bunyacd" label.
        SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
        Bunya bunya = (Bunya) response;
        // 分野名
        bunyanamCLabel.setText(CodeUtil.getCodnamR(KubunKyomu.CODE_BUNYA, bunya.getBunyacd()));
        // 単位情報リストの内容を再読み込みします。
        getTsyzkListTable().setDataList(createCrtkmList());
        // The table is repainted after setDataList so that the new rows are drawn.
        getTsyzkListTable().repaint();

        return response;
    }

    /**
     * 科目一覧用のBeanリストを取得する。
     * @return 科目一覧用のBeanリスト
     */
    protected List<KamokResponse> createCrtkmList() {

        // A new list is built on every call, so rows from a previously selected node are never
        // carried over.
        List<KamokResponse> kamokList = new ArrayList<KamokResponse>();
        // 科目キーごとの科目名略称
        Map<KamokPK, String> kamokNameMap = getCrclCrcuPanel().getKamokNameMap();
        // 選択ノードの単位取得科目をKamokResponseにセットする
        for (Crtkm crtkm : getSelectedNode().getCrtkmList()) {
            // One row is made per Crtkm of the selected node; a node with an empty list gives an
            // empty table.
            KamokResponse kamokResponse = new KamokResponse();
            kamokResponse.setKamsyucd(crtkm.getComp_id().getKamsyucd()); // 科目種別コード
            kamokResponse.setKamokucd(crtkm.getComp_id().getKamokucd()); // 科目コード
            kamokResponse.setKamnamR(getKamnamR(crtkm, kamokNameMap)); // 科目名　略称
            // 単位数
            kamokResponse.setTani(crtkm.getTani());
            //開講設置コード
            kamokResponse.setSettiCd(crtkm.getSettiCd());
            //所属コード1
            kamokResponse.setSyozkcd1(crtkm.getSyozkcd1());
            //所属コード2
            kamokResponse.setSyozkcd2(crtkm.getSyozkcd2());
            //所属コード3
            kamokResponse.setSyozkcd3(crtkm.getSyozkcd3());
            //所属コード4
            kamokResponse.setSyozkcd4(crtkm.getSyozkcd4());
            //所属コード5
            kamokResponse.setSyozkcd5(crtkm.getSyozkcd5());

            kamokList.add(kamokResponse);
        }

        // 科目リストをソート
        sortKamokList(kamokList);

        return kamokList;
    }

    /**
     * 科目名略称を取得する。
     * @param crtkm 単位取得科目
     * @param kamokNameMap 科目キーごとの科目名略称
     * @return　科目名略称
     */
    protected String getKamnamR(Crtkm crtkm, Map<KamokPK, String> kamokNameMap) {
        // The lookup key is built from the subject type code and subject code of the Crtkm's
        // composite id; by the Map contract, get returns null when that key is missing.
        KamokPK kamokPK = new KamokPK(crtkm.getComp_id().getKamsyucd(), crtkm.getComp_id().getKamokucd());
        return kamokNameMap.get(kamokPK);
    }

    /**
     * 取得した科目リストをソートします。
     * @param kamokList
     */
    protected void sortKamokList(List<KamokResponse> kamokList) {
        //ソート順比較用
        ComparatorChain kamokListChain = new ComparatorChain();
        //開講設置コード
        kamokListChain.addComparator(new BeanComparator("settiCd"));
        //所属コード1
        NullComparator syozkcd1NullComparator = new NullComparator(false);
        // ComparatorChain tries its comparators in the order they were added and moves to the next
        // only on a tie. NullComparator(false) treats null as lower, so a row whose syozkcd1 is
        // null comes before any row with a value there, whatever the later keys hold.
        kamokListChain.addComparator(new BeanComparator("syozkcd1", syozkcd1NullComparator));
        //所属コード2
        NullComparator syozkcd2NullComparator = new NullComparator(false);
        // Each nullable key gets its own NullComparator, which falls back to natural ordering when
        // both values are present.
        kamokListChain.addComparator(new BeanComparator("syozkcd2", syozkcd2NullComparator));
        //所属コード3
        NullComparator syozkcd3NullComparator = new NullComparator(false);
        kamokListChain.addComparator(new BeanComparator("syozkcd3", syozkcd3NullComparator));
        //所属コード4
        NullComparator syozkcd4NullComparator = new NullComparator(false);
        kamokListChain.addComparator(new BeanComparator("syozkcd4", syozkcd4NullComparator));
        //所属コード5
        NullComparator syozkcd5NullComparator = new NullComparator(false);
        kamokListChain.addComparator(new BeanComparator("syozkcd5", syozkcd5NullComparator));
        //ソート用番号(ASC)
        NullComparator sortNoNullComparator = new NullComparator(false);
        // The sort number only decides between rows that match on the setting code and all five
        // organization codes.
        kamokListChain.addComparator(new BeanComparator("sortNo", sortNoNullComparator));
        //科目種別コード
        kamokListChain.addComparator(new BeanComparator("kamsyucd"));
        //科目コード
        kamokListChain.addComparator(new BeanComparator("kamokucd"));
        //比較実行
        Collections.sort(kamokList, kamokListChain);
    }

    /**
     * カリキュラム構造ツリーのルートノードを取得します。
     * @return カリキュラム構造ツリーのルートノード
     */
    public CrclCrcuTreeNode getRootNode() {
        return rootNode;
    }

    /**
     * カリキュラム構造ツリーのルートノードを設定します。
     * @param rootNode カリキュラム構造ツリーのルートノード
     */
    public void setRootNode(CrclCrcuTreeNode rootNode) {
        // rootNode is only stored and returned by this class.
        this.rootNode = rootNode;
    }

    /**
     * 対象のカリキュラム構造ノードを取得します。
     * @return カリキュラム構造ノード
     */
    public CrclCrcuTreeNode getSelectedNode() {
        return selectedNode;
    }

    /**
     * 対象のカリキュラム構造ノードを設定します。
     * @param selectedNode カリキュラム構造ノード
     */
    public void setSelectedNode(CrclCrcuTreeNode selectedNode) {
        // createCrtkmList reads this node directly, so it must be set before mappingFromResponse
        // is called.
        this.selectedNode = selectedNode;
    }

    /**
     * カリキュラム構造パネルを取得します。
     * @return カリキュラム構造パネル
     */
    protected CrclCrcuPanel getCrclCrcuPanel() {
        return crclCrcuPanel;
    }

    /**
     * カリキュラム構造パネルを設定します。
     * @param crclCrcuPanel カリキュラム構造パネル
     */
    protected void setCrclCrcuPanel(CrclCrcuPanel crclCrcuPanel) {
        // This panel supplies the subject-name map used for the short-name column.
        this.crclCrcuPanel = crclCrcuPanel;
    }

}
