/*
 * A modal Swing dialog that moves the selected Crkam nodes of a curriculum tree from their current
 * Bunya to another Bunya chosen in a combo box. The owner constructor stores the Crclm, the tree's
 * root and the selected nodes, and takes the first selected node's parent as the source Bunya
 * node. Its path fills a label, and the Crclm's Bunyas fill the combo box. Pressing move runs the
 * component and same-Bunya checks, then searches the tree from the root for the node of the chosen
 * Bunya code. For each selected Crkam found under the source parent, it rewrites the Bunya code
 * and gives it a new sort number after the target's highest one, then sets kamokMoveFlg and
 * disposes. The outcome is exposed through isKamokMoveFlg, isCancelFlg and
 * getBunyacdChangedCrkamPKs.
 */
package com.belnonex.campus.system.kyomu.crcl.crcu.ui.swing;

import com.belnonex.campus.domain.Bunya;
import com.belnonex.campus.domain.BunyaPK;
import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.Crkam;
import com.belnonex.campus.domain.CrkamPK;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyomu.common.ui.swing.BunyaComboBox;
import com.belnonex.campus.system.kyomu.common.ui.swing.BunyaListComparator;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JDialog;
import javax.swing.JSplitPane;

/**
 * 科目分野移動ダイアログクラスです。
 *
 * <p>
 * 本クラスは、教務システム教育課程情報コンポーネントの科目分野移動ダイアログを実装します。 必ず親ダイアログインスタンスのコンストラクタを使用してください。
 * </p>
 */
public class CrclCrcuKamokMoveDialog
        extends CDialog
        implements StateClearable, StateVerifiable
{
    private static final long serialVersionUID = 7513213963754764878L;
    /**
     * コンテントペイン
     */
    private CPanel mainContentPane = null;
    /**
     * メイン分割枠
     */
    private JSplitPane mainSplitPane = null;
    /**
     * メインコンテントパネル
     */
    private CPanel mainContentPanel = null;
    /**
     * 分野階層情報パネル
     */
    private CPanel bunyaLebelInfoPanel = null;
    /**
     * 分野階層ラベル
     */
    private CLabel bunyaLebelLabel = null;
    /**
     * 基本情報パネル
     */
    private CPanel baseInfoPanel = null;
    /**
     * 分野コードアイテムラベル
     */
    private CItemLabel bunyaItemLabel = null;
    /**
     * 分野コードコンボボックス
     */
    private BunyaComboBox bunyaComboBox = null;
    /**
     * 閉じるボタン
     */
    private CButton closeButton = null;
    /**
     * クリアボタン
     */
    private CButton clearButton = null;
    /**
     * 移動ボタン
     */
    private CButton moveButton = null;
    /**
     * メッセージパネル
     */
    private MessagePanel messagePanel = null;
    /**
     * 科目分野移動対象教育課程情報
     */
    private Crclm crclm;
    /**
     * ルートノード
     */
    private CrclCrcuTreeNode rootNode;
    /**
     * 科目移動対象選択中ノード
     */
    private CrclCrcuTreeNode[] selectedNodes;
    /**
     * 親ノード
     */
    private CrclCrcuTreeNode parentNode;
    /**
     * 移動先親ノード
     */
    private CrclCrcuTreeNode targetNode;
    /**
     * 科目分野移動フラグ
     */
    private boolean kamokMoveFlg;
    /**
     * 閉じるボタンを押下するよるキャンセルのフラグ
     */
    private boolean cancelFlg;

    /**
     * 本クラスのデフォルトコンストラクタです。
     *
     */
    public CrclCrcuKamokMoveDialog()
    {
        // Builds only the layout: crclm, the nodes and the combo box data stay unset, so verify
        // and moveAction, which read the parent node, need them supplied through the setters
        // first.
        super();
        initialize();
    }

    /**
     * 本クラスの親ウィンドウを指定したコンストラクタです。
     *
     * @param owner 親ウィンドウを表わすフレーム
     */
    public CrclCrcuKamokMoveDialog(
            final Frame owner,
            final Crclm crclm,
            final CrclCrcuTreeNode rootNode,
            final CrclCrcuTreeNode[] selectedNodes)
    {
        super(owner);
        // selectedNodes must hold at least one node, because its first element's parent becomes
        // the source node. Only selected Crkam nodes that are children of that parent are moved by
        // moveAction. The combo box and the path label are filled after initialize because both
        // read the crclm and parent node stored here.
        setCrclm(crclm);
        setRootNode(rootNode);

        // 選択中のノード
        setSelectedNodes(selectedNodes);
        // 親ノード設定
        setParentNode(selectedNodes[0].getParent());

        // 初期化
        initialize();

        // 分野コードコンボボックスデータ設定処理
        getBunyaComboBox().setBunyaList(getBunyaList());

        // 分野階層情報のセッティング
        setBunyaLevelText();
    }

    /**
     * 本クラスに表示する分野を取得します。
     * 
     * <p>
     * 教育課程情報に存在する分野を表示順序通りに並べ替えて返します。
     * </p>
     *
     * @return 分野リスト
     */
    protected List<Bunya> getBunyaList()
    {
        // Sorting acts on this new list rather than on the collection returned by getBunyas.
        List<Bunya> bunyaList = new ArrayList<Bunya>(getCrclm().getBunyas());
        // The comparator is handed a lookup of every Bunya in the same list keyed by comp_id,
        // built before sorting starts.
        Collections.sort(bunyaList, new BunyaListComparator(getBunyaMap(bunyaList)));

        return bunyaList;
    }

    /**
     * 分野マップを取得します。
     *
     * @param bunyaList 移動先分野リスト
     * @return 分野マップ
     */
    protected Map<BunyaPK, Bunya> getBunyaMap(List<Bunya> bunyaList)
    {
        // An empty list yields an empty map; if two Bunyas share a comp_id, the later one in the
        // list replaces the earlier.
        Map<BunyaPK, Bunya> bunyaMap = new HashMap<BunyaPK, Bunya>();
        for (Bunya bunya : bunyaList)
        {
            bunyaMap.put(bunya.getComp_id(), bunya);
        }

        return bunyaMap;
    }

    /**
     * 本クラスの画面コンポーネントを初期化します。
     *
     */
    protected void initialize()
    {
        // 画面サイズ
        setSize(619, 246);
        // コンテントペイン
        setContentPane(getMainContentPane());
        // モーダル
        setModal(true);
        // The fixed size matches the absolute positions and sizes set on the child components
        // below, so resizing is turned off.
        setResizable(false);
        // 閉じる処理
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        // タイトル
        setTitle(MessageManager.getMessage("crclcrcu.kamok.title.move"));
        // ×処理
        addWindowListener(new WindowAdapter()
        {
            // Closing through the window frame only marks cancellation; DISPOSE_ON_CLOSE then
            // disposes the dialog. Unlike the close button, it leaves kamokMoveFlg as it was.
            @Override
            public void windowClosing(WindowEvent e)
            {
                // キャンセルフラグ
                setCancelFlg(true);
            }
        });
    }

    /**
     * コンテントペインを返します。
     *
     * @return コンテントペイン
     */
    protected CPanel getMainContentPane()
    {
        // Each component getter here creates its component on first call and returns the cached
        // instance afterwards, so the tree of panels is built once from getMainContentPane down.
        if (mainContentPane == null)
        {
            mainContentPane = new CPanel();
            mainContentPane.add(getMainSplitPane(), null);
        }

        return mainContentPane;
    }

    /**
     * メイン分割枠を返します。
     *
     * @return メイン分割枠
     */
    protected JSplitPane getMainSplitPane()
    {
        if (mainSplitPane == null)
        {
            mainSplitPane = new JSplitPane();
            // The split pane is disabled so the divider stays at 142 pixels. The top part holds
            // the inputs and buttons, and the bottom part holds the message panel.
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerSize(4);
            mainSplitPane.setDividerLocation(142);
            mainSplitPane.setSize(new Dimension(616, 216));
            mainSplitPane.setEnabled(false);
            mainSplitPane.setTopComponent(getMainContentPanel());
            mainSplitPane.setBottomComponent(getMessagePanel());
        }

        return mainSplitPane;
    }

    /**
     * メインコンテントパネルを返します。
     *
     * @return メインコンテントパネル
     */
    protected CPanel getMainContentPanel()
    {
        if (mainContentPanel == null)
        {
            // Both titled panels and the three buttons sit at fixed locations, with the buttons in
            // a row at y 114 under the two panels.
            mainContentPanel = new CPanel();
            mainContentPanel.add(getBunyaLebelInfoPanel(), null);
            mainContentPanel.add(getBaseInfoPanel(), null);
            mainContentPanel.add(getCloseButton(), null);
            mainContentPanel.add(getClearButton(), null);
            mainContentPanel.add(getMoveButton(), null);
        }

        return mainContentPanel;
    }

    /**
     * 分野階層情報パネルを返します。
     *
     * @return 分野階層情報パネル
     */
    protected CPanel getBunyaLebelInfoPanel()
    {
        if (bunyaLebelInfoPanel == null)
        {
            bunyaLebelInfoPanel = new CPanel();
            bunyaLebelInfoPanel.setLocation(new Point(6, 6));
            bunyaLebelInfoPanel.setSize(new Dimension(600, 54));
            // The panel title is given as a message key, here the heading for the Bunya being
            // moved from.
            bunyaLebelInfoPanel.setTitleLetterMessage("crclcrcu.kamok.title.frombunya");
            bunyaLebelInfoPanel.add(getBunyaLebelLabel(), null);
        }

        return bunyaLebelInfoPanel;
    }

    /**
     * 分野階層ラベルを返します。
     *
     * @return 分野階層ラべル
     */
    protected CLabel getBunyaLebelLabel()
    {
        if (bunyaLebelLabel == null)
        {
            bunyaLebelLabel = new CLabel();
            // The label spans almost the full panel width because it shows the whole path built by
            // setBunyaLevelText.
            bunyaLebelLabel.setLocation(new Point(10, 20));
            bunyaLebelLabel.setSize(new Dimension(583, 23));
        }

        return bunyaLebelLabel;
    }

    /**
     * 基本情報パネルを返します。
     *
     * @return 基本情報パネル
     */
    protected CPanel getBaseInfoPanel()
    {
        if (baseInfoPanel == null)
        {
            baseInfoPanel = new CPanel();
            baseInfoPanel.setLocation(new Point(6, 63));
            baseInfoPanel.setSize(new Dimension(600, 45));
            // The heading for the Bunya being moved to, holding the item label and the combo box.
            baseInfoPanel.setTitleLetterMessage("crclcrcu.kamok.title.tobunya");
            baseInfoPanel.add(getBunyaItemLabel(), null);
            baseInfoPanel.add(getBunyaComboBox(), null);
        }

        return baseInfoPanel;
    }

    /**
     * 分野コードアイテムラベルを返します。
     *
     * @return 分野コードアイテムラベル
     */
    protected CItemLabel getBunyaItemLabel()
    {
        if (bunyaItemLabel == null)
        {
            bunyaItemLabel = new CItemLabel();
            bunyaItemLabel.setLocation(new Point(6, 15));
            bunyaItemLabel.setMessage("crclcrcu.kamok.ilabel.bunyacd");
        }

        return bunyaItemLabel;
    }

    /**
     * 分野コンボボックスを返します。
     *
     * @return 分野コンボボックス
     */
    protected BunyaComboBox getBunyaComboBox()
    {
        if (bunyaComboBox == null)
        {
            bunyaComboBox = new BunyaComboBox();
            bunyaComboBox.setLocation(new Point(93, 15));
            bunyaComboBox.setSize(new Dimension(201, 21));
            // Calling getBunyaItemLabel here creates that label and sets its message first, so the
            // combo box takes the label's text as its name.
            bunyaComboBox.setName(getBunyaItemLabel().getText());
            // The empty first item lets the box start with no Bunya chosen, and the required flag
            // is checked with the other components in verify.
            bunyaComboBox.setDisplayFirstEmptyItem(true);
            bunyaComboBox.setInputRequired(true);
        }

        return bunyaComboBox;
    }

    /**
     * 閉じるボタンを返します。
     *
     * @return 閉じるボタン
     */
    protected CButton getCloseButton()
    {
        if (closeButton == null)
        {
            closeButton = new CButton();
            closeButton.setLocation(new Point(292, 114));
            closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton.addActionListener(new ActionListener()
            {
                // An explicit cancel also clears kamokMoveFlg, so getBunyacdChangedCrkamPKs
                // returns an empty set afterwards.
                public void actionPerformed(ActionEvent e)
                {
                    // キャンセルフラグ
                    setCancelFlg(true);
                    // 科目分野移動フラグ削除
                    setKamokMoveFlg(false);
                    // 画面を閉じる
                    dispose();
                }
            });
        }

        return closeButton;
    }

    /**
     * クリアボタンを返します。
     *
     * @return クリアボタン
     */
    protected CButton getClearButton()
    {
        if (clearButton == null)
        {
            clearButton = new CButton();
            clearButton.setLocation(new Point(373, 114));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    // Resets the dialog's components through SwingUtil.clearState. The stored
                    // nodes and flags are not touched.
                    clear();
                }
            });
        }

        return clearButton;
    }

    /**
     * 移動ボタンを返します。
     *
     * @return 移動ボタン
     */
    protected CButton getMoveButton()
    {
        if (moveButton == null)
        {
            moveButton = new CButton();
            moveButton.setLocation(new Point(454, 114));
            moveButton.setMessage("crclcrcu.kamok.button.move");
            // Marked UNCOMMIT because the move only changes Crkam objects held in memory; it does
            // not save them.
            moveButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            moveButton.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    // 分野移動処理
                    moveAction();
                }
            });
        }

        return moveButton;
    }

    /**
     * 分野移動ボタンアクション処理を行います。
     *
     */
    protected void moveAction()
    {
        // メッセージをクリア
        getMessageViewer().clear();
        // 入力チェック
        if (!verify(getMessageViewer()))
        {
            // On failed checks the messages stay in the message panel, nothing is changed, and the
            // dialog stays open for another try.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // Called only for its side effect of storing the matching Bunya node in targetNode; the
        // returned value is always null and is ignored.
        getTargetNode(getRootNode());

        // Fails when no Bunya node under the root carries the chosen code.
        Assert.notNull(getTargetNode(), "移動先分野系列が取得できません");

        // 移動元分野の科目リスト
        List<Crkam> crkamList = new ArrayList<Crkam>();
        // Collects the distinct Crkam objects under the source parent in child order; contains
        // relies on equals, so a Crkam reached through two nodes is listed once.
        for (int i = 0; i < getParentNode().getChildCount(); i++)
        {
            if (getParentNode().getChildAt(i).isCrkam())
            {
                // 科目リストに追加する
                if (!crkamList.contains(getParentNode().getChildAt(i).getCrkam()))
                {
                    crkamList.add(getParentNode().getChildAt(i).getCrkam());
                }
            }
        }
        // Numbering continues after the target's highest sort number. For example, if the target
        // holds Crkams numbered 3 and 7, two moved Crkams get 8 and 9, in the order they appear
        // under the source parent.
        Integer sortNo = getMaxSortNo(getTargetNode());
        for (Crkam crkam : crkamList)
        {
            for (CrclCrcuTreeNode selectedNode : getSelectedNodes())
            {
                // A Crkam is moved only if it equals the Crkam of some selected node; the break
                // stops after the first match so it is renumbered once.
                if (crkam.equals(selectedNode.getCrkam()))
                {
                    // 科目ノードを移動先分野に移す
                    crkam.setBunyacd(getTargetBunyacd());
                    crkam.setSortNo(++sortNo);
                    break;
                }
            }
        }

        // 科目分野移動フラグ
        setKamokMoveFlg(true);
        // 画面を閉じる
        dispose();
    }

    /**
     * 移動先分野ノードを検索し、移動先親ノードに設定します。
     *
     * @param node 検索を開始するノード
     * @return 常に{@code null}
     */
    protected CrclCrcuTreeNode getTargetNode(CrclCrcuTreeNode node)
    {
        // Walks the tree depth first from the given node. Crkam nodes and non-Bunya nodes are
        // skipped without visiting their children, and the result is left in targetNode rather
        // than returned.
        if (node == null)
        {
            return null;
        }

        for (Enumeration<CrclCrcuTreeNode> children = node.children(); children.hasMoreElements();)
        {
            CrclCrcuTreeNode childNode = children.nextElement();

            if (childNode.isCrkam() || !childNode.isBunya())
            {
                continue;
            }

            // getTargetBunyacd reads the current combo box selection on each comparison.
            if (StringUtil.equals(getTargetBunyacd(), childNode.getBunya().getBunyacd()))
            {
                // 移動先親ノード
                setTargetNode(childNode);
                return null;
            }

            // A Bunya child with a different code is searched in turn, so a target nested at any
            // depth under the root can be found.
            getTargetNode(childNode);
        }

        return null;
    }

    /**
     * 指定ノード内の科目ソート番号の最大値を返します。
     *
     * @param targetNode 対象ノード
     * @return 科目ソート番号の最大値
     */
    protected Integer getMaxSortNo(CrclCrcuTreeNode targetNode)
    {
        // Starts at 0, so a target with no Crkam children gives 0 and the first moved Crkam gets
        // sort number 1.
        int sortNo = 0;
        for (int i = 0; i < targetNode.getChildCount(); i++)
        {
            CrclCrcuTreeNode node = targetNode.getChildAt(i);
            if (node.isCrkam())
            {
                // Compares against the unboxed sort number; only Crkam children count toward the
                // maximum.
                if (sortNo < node.getCrkam().getSortNo())
                {
                    sortNo = targetNode.getChildAt(i).getCrkam().getSortNo().intValue();
                }
            }
        }

        // The int result is boxed to Integer for the caller.
        return sortNo;
    }

    /**
     * メッセージパネルを返します。
     *
     * @return メッセージパネル
     */
    protected MessagePanel getMessagePanel()
    {
        if (messagePanel == null)
        {
            messagePanel = new MessagePanel();
            // Registers the panel as the dialog's message viewer; moveAction clears and passes
            // getMessageViewer() to verify, and verifyBunya adds its error through
            // addErrorMessage.
            setMessageViewer(messagePanel);
        }

        return messagePanel;
    }

    /**
     * 分野階層情報をセットします。
     *
     */
    protected void setBunyaLevelText()
    {
        // Collects the toString of the source parent and each ancestor up to the root, then
        // reverses the list so the root comes first. For example, root A, child B and parent C
        // give "A > B > C".
        CrclCrcuTreeNode node = getParentNode();

        List<String> resultList = new ArrayList<String>();

        resultList.add(node.toString());
        while (node.getParent() != null)
        {
            node = node.getParent();
            resultList.add(node.toString());

        }
        Collections.reverse(resultList);

        getBunyaLebelLabel().setText(StringUtil.collectionToDelimitedList(resultList, " > "));
    }

    /**
     * 経路をセットします。
     *
     * @param kaisoStrings 階層の文字列
     */
    public void setKaisoString(String... kaisoStrings)
    {
        // Every string is followed by the separator, including the last. For example, ("A", "B")
        // gives "A > B > ". It replaces whatever setBunyaLevelText put in the label.
        StringBuilder sb = new StringBuilder();
        for (String kaisoString : kaisoStrings)
        {
            sb.append(kaisoString);
            sb.append(" > ");
        }

        getBunyaLebelLabel().setText(sb.toString());
    }

    /**
     * 本クラスの画面部品のデータをクリアします。
     * <p>
     * 本クラスの画面部品は{@link #getComponents()}メソッドで取得し、再帰的にクリアされます。
     * </p>
     *
     */
    public void clear()
    {
        SwingUtil.clearState(getComponents());
    }

    /**
     * 本クラスで入力された文字列が不正な場合は、エラーメッセージを付与し、{@code false}を返します。
     * <p>
     * 画面部品の検証と{@link #verifyBunya(MessageViewer)}両方で{@code true}を返した場合に、{@code true}を返します。
     * </p>
     *
     * @param messageViewer メッセージビュ-ワー
     * @return 入力された文字列に対し妥当であれば返って{@code true}
     * @see #verifyBunya(MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer)
    {
        boolean result = true;
        // verifyBunya runs only when the component checks pass, so the same-Bunya error is never
        // added on top of input errors such as an empty required combo box.
        result &= SwingUtil.verifyStates(messageViewer, this.getComponents());
        if (result)
        {
            result &= verifyBunya(messageViewer);
        }

        return result;
    }

    /**
     * 分野に関して入力された値が不正かどうかを検証します。
     * <p>
     * 移動先と移動元が同じ場合の移動は不可とします。
     * </p>
     *
     * @param messageViewer メッセージビュ-ワー
     * @return 検証結果が不正な場合は{@code false}
     * @see #verify(MessageViewer)
     */
    protected boolean verifyBunya(MessageViewer messageViewer)
    {
        // The source parent must be a Bunya node, because its Bunya code is read directly.
        String parentBunyacd = getParentNode().getBunya().getBunyacd();

        if (StringUtil.equals(parentBunyacd, getTargetBunyacd()))
        {
            // The error is attached to the combo box, since the chosen target equals the Bunya the
            // Crkams already belong to.
            addErrorMessage(getBunyaComboBox(), "crclcrcu.kamok.error.move");
            return false;
        }

        return true;
    }

    /**
     * 移動先分野コードを取得します。
     *
     * @return 移動先分野コード
     */
    protected String getTargetBunyacd()
    {
        // Stays null when no Bunya is selected in the combo box.
        String result = null;
        if (getBunyaComboBox().isSelected())
        {
            result = getBunyaComboBox().getSelectedBunya().getBunyacd();
        }

        return result;
    }

    /**
     * 分野コードを変更した科目の主キーSetを返します。
     *
     * @return 科目主キーSet
     */
    public Set<CrkamPK> getBunyacdChangedCrkamPKs()
    {
        // Empty unless a move completed. Otherwise it holds the comp_id of every selected node's
        // Crkam, and equal keys collapse into one entry.
        Set<CrkamPK> crkamPKs = new HashSet<CrkamPK>();
        if (isKamokMoveFlg())
        {
            for (CrclCrcuTreeNode node : getSelectedNodes())
            {
                crkamPKs.add(node.getCrkam().getComp_id());
            }
        }

        return crkamPKs;
    }

    /**
     * 科目分野移動対象教育課程情報を返します。
     *
     * @return the crclm
     */
    public Crclm getCrclm()
    {
        return crclm;
    }

    /**
     * 科目分野移動対象教育課程情報を設定します。
     *
     * @param crclm the crclm to set
     */
    public void setCrclm(Crclm crclm)
    {
        this.crclm = crclm;
    }

    /**
     * ルートノードを返します。
     *
     * @return the rootNode
     */
    public CrclCrcuTreeNode getRootNode()
    {
        return rootNode;
    }

    /**
     * ルートノードを設定します。
     *
     * @param rootNode the rootNode to set
     */
    public void setRootNode(CrclCrcuTreeNode rootNode)
    {
        this.rootNode = rootNode;
    }

    /**
     * 科目移動対象選択中ノードを取得します。
     *
     * @return the selectedNodes 科目移動対象選択中ノード
     */
    public CrclCrcuTreeNode[] getSelectedNodes()
    {
        return selectedNodes;
    }

    /**
     * 科目移動対象選択中ノードを設定します。
     *
     * @param selectedNodes 科目移動対象選択中ノード
     */
    public void setSelectedNodes(CrclCrcuTreeNode... selectedNodes)
    {
        this.selectedNodes = selectedNodes;
    }

    /**
     * 親ノードを返します。
     *
     * @return the parentNode
     */
    public CrclCrcuTreeNode getParentNode()
    {
        return parentNode;
    }

    /**
     * 親ノードをセットします。
     *
     * @param parentNode the parentNode to set
     */
    public void setParentNode(CrclCrcuTreeNode parentNode)
    {
        this.parentNode = parentNode;
    }

    /**
     * 移動先親ノードを返します。
     *
     * @return the targetNode
     */
    public CrclCrcuTreeNode getTargetNode()
    {
        return targetNode;
    }

    /**
     * 移動先親ノードをセットします。
     *
     * @param targetNode the targetNode to set
     */
    public void setTargetNode(CrclCrcuTreeNode targetNode)
    {
        this.targetNode = targetNode;
    }

    /**
     * 科目分野移動フラグを返します。
     *
     * @return the kamokMoveFlg
     */
    public boolean isKamokMoveFlg()
    {
        return kamokMoveFlg;
    }

    /**
     * 科目分野移動フラグをセットします。
     *
     * @param kamokMoveFlg the kamokMoveFlg to set
     */
    public void setKamokMoveFlg(boolean kamokMoveFlg)
    {
        // Set to true only by moveAction after the Crkams are rewritten, and set to false by the
        // close button.
        this.kamokMoveFlg = kamokMoveFlg;
    }

    /**
     * 閉じるボタンを押下するよるキャンセルのフラグを返します。
     *
     * @return the cancelFlg
     */
    public boolean isCancelFlg()
    {
        return cancelFlg;
    }

    /**
     * 閉じるボタンを押下するよるキャンセルのフラグをセットします。
     *
     * @param cancelFlg the cancelFlg to set
     */
    public void setCancelFlg(boolean cancelFlg)
    {
        // Set to true by the close button and by closing the window; nothing in this class sets it
        // back to false.
        this.cancelFlg = cancelFlg;
    }
}
