/*
 * Swing panel that shows the Zente records of a Crkam as a tree grouped by restriction group
 * number, with buttons to add or edit a group through a modal dialog and to expand or collapse the
 * whole tree. mappingFromResponse stores the Crkam and calls createZenteTree, which sorts the
 * records, builds group and record nodes under the lazily created root of the single JTree, and
 * then reloadTree redisplays it. After the dialog closes without cancel, the same rebuild runs
 * again from the stored crkam. The owning panel must be set through setCrclCrcuPanel before any
 * rebuild, because the tree labels need its subject-name map.
 */
package com.belnonex.campus.system.kyomu.crcl.crcu.ui.swing;

import com.belnonex.campus.domain.Crkam;
import com.belnonex.campus.domain.KamokPK;
import com.belnonex.campus.domain.Zente;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Frame;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;

/**
 * 履修指定画面用の全体設定パネルクラス
 *
 */
public class CrclCrcuZenteiPanel extends CPanel implements ResponseMapper,StateVerifiable {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 7212772442000848829L;

    /**
     * 初期表示値の制限グループ番号(初期表示値) */
    private static final String DEFAULT_LMTGRPNO = "00";

    /** コンストラクタ */
    public CrclCrcuZenteiPanel() {
        // Each getter creates its component on first call, so adding them here fixes the creation
        // order and the placement by fixed coordinates.
        initialize();
    }

    /** 全体設定のスクロールパネル */
    private CScrollPane zenteTreeScrollPane;

    /** 制限グループ追加ボタン */
    private CButton lmtgrpAddButton;

    /** 制限グループ編集ボタン */
    private CButton lmtgrpUpdateButton;

    /** 全体折りたたみボタン */
    private CButton allCollapseButton;

    /** 全体展開ボタン */
    private CButton allExpandButton;

    /** 制限グループ設定時の注釈文 */
    private CTextArea noteTextArea;

    /** 全体設定ツリー */
    private JTree zenteTree;

    /** CRKAMドメイン */
    private Crkam crkam;

    /** 履修指定画面パネル */
    private CrclCrcuPanel crclCrcuPanel;

    /** 初期化メソッド
     *  画面の初期化処理 */
    protected void initialize() {
        this.setSize(new java.awt.Dimension(518, 246));
        this.setLocation(new java.awt.Point(0, 0));
        this.setTitleLetterMessage("crclcrcu.title.zente");
        this.add(getLmtgrpAddButton(), null);
        this.add(getLmtgrpUpdateButton());
        this.add(getAllCollapseButton());
        this.add(getAllExpandButton());
        this.add(getZenteTreeScrollPane(), null);
        this.add(getNoteTextArea(), null);
    }

    /** 履修指定ツリー格納スクロールパネル生成メソッド */
    protected CScrollPane getZenteTreeScrollPane() {
        // The viewport starts empty and receives the tree only once a response or a dialog result
        // has built it.
        if (zenteTreeScrollPane == null) {
            zenteTreeScrollPane = new CScrollPane();
            zenteTreeScrollPane.setSize(new java.awt.Dimension(357, 229));
            zenteTreeScrollPane.setLocation(new java.awt.Point(6, 15));
            zenteTreeScrollPane.setViewportView(null);
        }
        return zenteTreeScrollPane;
    }

    /** 制限グループ追加ボタン生成メソッド */
    protected CButton getLmtgrpAddButton() {
        if (lmtgrpAddButton == null) {
            lmtgrpAddButton = new CButton();
            lmtgrpAddButton.setSize(new java.awt.Dimension(138, 24));
            lmtgrpAddButton.setLocation(new java.awt.Point(369, 15));
            lmtgrpAddButton.setMessage("crclcrcu.button.lmtgrpadd");
            lmtgrpAddButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Adding is blocked when the next group number would no longer fit in two
                    // characters; verify also clears earlier messages from the viewer.
                    if (!verify(getMessageViewer())) {
                        return;
                    }
                    showLmtgrpDialog(CrclCrcuLmtgrpDialog.CALL_TYPE.CREATE);
                }
            });
        }
        return lmtgrpAddButton;
    }

    /** 次に追加する制限グループ番号生成メソッド
     *  既存の制限グループ番号の最大値に1を加えた番号を返す(グループがない場合は01) */
    protected String getNextLmtgrpno() {
        // The string comparison matches numeric order only because every group number is a
        // two-digit zero-padded string; for example, with groups "01" and "03" the maximum is "03"
        // and the result is "04", and with no groups the start value "00" gives "01".
        CrclCrcuTreeNode root = (CrclCrcuTreeNode)getZenteTree().getModel().getRoot();
        String lmtgrpno = DEFAULT_LMTGRPNO;
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i).getLmtgrpno().compareTo(lmtgrpno) > 0) {
                lmtgrpno = root.getChildAt(i).getLmtgrpno();
            }
        }

        // With "99" as the maximum, this yields 100 and the three-character "100", which verify
        // rejects before any dialog opens.
        return convertLmtGrpnoIntegerToString(Integer.valueOf(lmtgrpno) + 1);
    }

    /** 制限グループ番号を2桁の文字列に変換するメソッド
     *  int -> 2桁0埋めstring */
    protected String convertLmtGrpnoIntegerToString(int lmtgrpno) {
        // %02d pads to at least two digits but never truncates, so 5 becomes "05" and 100 stays
        // "100".
        return String.format("%02d", lmtgrpno);
    }

    /** 制限グループ編集ボタン生成メソッド */
    protected CButton getLmtgrpUpdateButton() {
        if (lmtgrpUpdateButton == null) {
            lmtgrpUpdateButton = new CButton();
            // Starts disabled and is enabled only by a left click while a node is selected, so
            // UPDATE normally runs with a selection present.
            lmtgrpUpdateButton.setEnabled(false);
            lmtgrpUpdateButton.setSize(new java.awt.Dimension(138, 24));
            lmtgrpUpdateButton.setLocation(new java.awt.Point(369, 45));
            lmtgrpUpdateButton.setMessage("crclcrcu.button.lmtgrpupdate");
            lmtgrpUpdateButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    showLmtgrpDialog(CrclCrcuLmtgrpDialog.CALL_TYPE.UPDATE);
                }
            });
        }
        return lmtgrpUpdateButton;
    }

    /** 制限グループダイアログ生成メソッド */
    protected void showLmtgrpDialog(CrclCrcuLmtgrpDialog.CALL_TYPE type) {
        // The frame owning this panel becomes the parent of the modal dialog.
        Frame parentFrame = SwingUtil.getParentFrame(this);

        // 呼び出し種別が新規の場合は新規表示用の制限番号を取得する
        String lmtgrpno = "";
        // CREATE proposes the next free number and UPDATE edits the selected group; any other type
        // passes an empty number.
        if (CrclCrcuLmtgrpDialog.CALL_TYPE.CREATE.equals(type)) {
            lmtgrpno = getNextLmtgrpno();
        } else if (CrclCrcuLmtgrpDialog.CALL_TYPE.UPDATE.equals(type)){
            lmtgrpno = getSelectedLmtgrpno();
        }

        CrclCrcuLmtgrpDialog lmtgrpDialog = new CrclCrcuLmtgrpDialog(crkam, lmtgrpno, type, parentFrame);
        // Because the dialog is modal, setVisible blocks until it closes, so the cancel check
        // below sees the user's final choice.
        lmtgrpDialog.setModal(true);
        lmtgrpDialog.setLocationRelativeTo(this);
        lmtgrpDialog.setVisible(true);
        lmtgrpDialog.toFront();

        // 制限グループ設定ダイアログでキャンセルされた場合は更新しない
        if (lmtgrpDialog.isCancelFlg()) {
            return;
        }

        // 制限グループ更新ボタン無効化
        getLmtgrpUpdateButton().setEnabled(false);
        // ツリー再作成
        getRootNode().removeAllChildren();
        // 履修指定ツリーを一端表示解除
        getZenteTreeScrollPane().setViewportView(null);
        // The tree is rebuilt from the zente set of the stored crkam, which is the same object
        // that was handed to the dialog.
        createZenteTree();
        // 履修指定ツリー表示
        getZenteTreeScrollPane().setViewportView(getZenteTree());
        reloadTree(getRootNode());
    }

    /** 制限グループ番号取得メソッド
     * 選択されているノードの制限グループ番号を取得 */
    protected String getSelectedLmtgrpno() {
        // A group header node holds a label string, so its number comes from its first record
        // child; createZenteTree adds each group header together with its first record, so that
        // child exists.
        CrclCrcuTreeNode node = getSelectedNode();
        if (node.isString()) {
            CrclCrcuTreeNode childNode = node.getChildAt(0);
            return childNode.getZente().getComp_id().getLmtgrpno();
        }

        if (node.isZente()) {
            return node.getZente().getComp_id().getLmtgrpno();
        }

        // Returned for a node that is neither a group header nor a record.
        return "";
    }

    /** 全体設定折りたたみボタン生成メソッド */
    protected CButton getAllCollapseButton() {
        if (allCollapseButton == null) {
            allCollapseButton = new CButton();
            allCollapseButton.setSize(new java.awt.Dimension(138, 24));
            allCollapseButton.setLocation(new java.awt.Point(369, 75));
            allCollapseButton.setMessage("crclcrcu.button.lmtgrpallcollapse");
            allCollapseButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    collapseTree();
                }
            });
        }
        return allCollapseButton;
    }

    /** 全体設定展開ボタン生成メソッド */
    protected CButton getAllExpandButton() {
        if (allExpandButton == null) {
            allExpandButton = new CButton();
            allExpandButton.setSize(new java.awt.Dimension(138, 24));
            allExpandButton.setLocation(new java.awt.Point(369, 105));
            allExpandButton.setMessage("crclcrcu.button.lmtgrpallexpand");
            allExpandButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    expandTree();
                }
            });
        }
        return allExpandButton;
    }

    /** 選択ノード取得メソッド
     *  ツリー上で選択状態のNodeを取得する */
    protected CrclCrcuTreeNode getSelectedNode() {
        JTree tree = getZenteTree();
        TreePath path = tree.getSelectionPath();
        if (path == null) {
            // No selection gives null, and callers such as getSelectedLmtgrpno then depend on a
            // node having been clicked.
            return null;
        } else {
            return (CrclCrcuTreeNode)path.getLastPathComponent();
        }
    }

    /** 制限グループ注意文表示テキストエリア生成メソッド */
    protected CTextArea getNoteTextArea() {
        if (noteTextArea == null) {
            noteTextArea = new CTextArea();
            // The disabled area serves only to show the fixed note text, which clear restores.
            noteTextArea.setBackground(new java.awt.Color(238, 238, 238));
            noteTextArea.setSize(new java.awt.Dimension(138, 102));
            noteTextArea.setLocation(new java.awt.Point(369, 135));
            noteTextArea.setText(MessageManager.getMessage("crclcrcu.label.lmtgrpcomment"));
            noteTextArea.setEnabled(false);
        }
        return noteTextArea;
    }

    /** 全体設定ツリー生成メソッド */
    protected JTree getZenteTree() {
        if (zenteTree == null) {
            // The root is created once and is reused by every rebuild; it is hidden, so group
            // nodes appear as the top level.
            CrclCrcuTreeNode root = new CrclCrcuTreeNode();
            zenteTree = new JTree(root);
            zenteTree.setRootVisible(false);
            zenteTree.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    zenteTreeMouseClicked(e);
                }
            });
            zenteTree.setCellRenderer(new ZenteTreeCellRanderer());
        }
        return zenteTree;
    }

    /** 履修指定ツリーマウスボタン押下処理
     *  クリックしたらボタン編集可能 */
    protected void zenteTreeMouseClicked(MouseEvent evt) {
        // The button stays enabled until the next rebuild or clear disables it again.
        if (SwingUtilities.isLeftMouseButton(evt) && getSelectedNode() != null) {
            getLmtgrpUpdateButton().setEnabled(true);
        }
    }

    /** 履修指定ツリー設定メソッド */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // ツリー再作成
        getRootNode().removeAllChildren();
        // 制限グループ更新ボタン無効化
        getLmtgrpUpdateButton().setEnabled(false);
        // 制限グループコメント欄無効化
        getNoteTextArea().setEnabled(false);

        // The response must be a Crkam, otherwise the cast throws ClassCastException.
        crkam = (Crkam) response;
        createZenteTree();

        // 履修指定ツリー表示
        getZenteTreeScrollPane().setViewportView(getZenteTree());

        reloadTree(getRootNode());

        // The response is returned unchanged after the tree has been filled.
        return response;
    }

    /** 履修指定ツリー作成メソッド */
    protected CrclCrcuTreeNode createZenteTree() {
        // 全体設定データ取得
        Set<Zente> zenteSet = crkam.getZentes();
        // A missing zente set is treated as empty, which leaves the tree with no groups.
        if (zenteSet == null) {
            zenteSet = new HashSet<Zente>();
        }

        // 科目テーブル履修制限グループデータのソート
        List<Zente> zenteList = new ArrayList<Zente>(zenteSet);

        // This is the same root that getRootNode returns, and its user object is replaced by the
        // current Crkam.
        CrclCrcuTreeNode root = (CrclCrcuTreeNode)getZenteTree().getModel().getRoot();
        root.setUserObject(crkam);

        // コンパレータ指定
        // 制限グループ > 科目種別(必修・選択) > 科目コード > 指定可能科目フラグ
        ComparatorChain comp = new ComparatorChain();
        // The chain compares by each nested property in turn and uses the next one only on a tie,
        // so records end up ordered by group, then subject kind, subject code and flag.
        BeanComparator lmtgrpnoComp = new BeanComparator("comp_id.lmtgrpno");
        BeanComparator lmtkmksyComp = new BeanComparator("comp_id.lmtkmksy");
        BeanComparator lmtkmkcdComp = new BeanComparator("comp_id.lmtkmkcd");
        BeanComparator kmklmtknComp = new BeanComparator("comp_id.kmklmtkn");
        comp.addComparator(lmtgrpnoComp);
        comp.addComparator(lmtkmksyComp);
        comp.addComparator(lmtkmkcdComp);
        comp.addComparator(kmklmtknComp);
        Collections.sort(zenteList, comp);

        // 履修指定画面パネルから科目名が登録されているMapを取得
        Map<KamokPK, String> kamokNameMap = getCrclCrcuPanel().getKamokNameMap();

        // 制限グループデータ有無判定用Map
        Map<String, String> lmtgrpnoMap = new HashMap<String, String>();

        // ツリー構築
        for (Zente zente : zenteList) {
            // 新しい制限グループは第一階層として追加
            if (!lmtgrpnoMap.containsKey(zente.getComp_id().getLmtgrpno())) {
                // The map serves as a set of group numbers already seen; because the list is
                // sorted by group, header nodes are added in ascending group order, each labelled
                // with the name of its first record.
                lmtgrpnoMap.put(zente.getComp_id().getLmtgrpno(), zente.getComp_id().getLmtgrpno());
                root.add(new CrclCrcuTreeNode(MessageManager.getMessage("crclcrcu.label.zentegroup", zente.getComp_id().getLmtgrpno()),
                                              zente.getComp_id().getLmtgrpno(),
                                              getKamnamR(zente, kamokNameMap)));
            }

            // 制限グループに応じて科目追加
            for (int i = 0; i < root.getChildCount(); i++) {
                String lmtgrpno = root.getChildAt(i).getLmtgrpno();
                if (lmtgrpno.equals(zente.getComp_id().getLmtgrpno())) {
                    root.getChildAt(i).add(new CrclCrcuTreeNode(zente, zente.getComp_id().getLmtgrpno(), getKamnamR(zente, kamokNameMap)));
                }
            }
        }

        getZenteTree().getRowCount();

        return root;
    }

    /** KAMNAMR取得メソッド
     *  Zenteと科目名保持MapからKAMNAMRを返す処理 */
    protected String getKamnamR(Zente zente, Map<KamokPK, String> kamokNameMap) {
        // Zenteドメイン + 科目名保持MapからKAMNAMR
        KamokPK kamokPK = new KamokPK(zente.getComp_id().getLmtkmksy(), zente.getComp_id().getLmtkmkcd());
        // KamokPK is built from the record's subject kind and code; when no name is registered for
        // that key, Map.get returns null and the node gets no name.
        return kamokNameMap.get(kamokPK);
    }

    /** ツリー再表示メソッド
     * パス設定 -> ツリーノード選択 -> ツリー選択行設定 -> ツリー全展開 -> フォーカスを設定
     */
    protected void reloadTree(CrclCrcuTreeNode node) {
        // The path is computed before the reload, and expansion follows the reload because a full
        // model reload discards the tree's expanded state.
        TreePath path = new TreePath(node.getPath());

        reloadTree();
        getZenteTree().expandPath(path);
        getZenteTree().setSelectionPath(path);
        getZenteTree().setSelectionRow(getZenteTree().getRowForPath(path));
        expandTree();
        // Focus is moved from the scroll pane to the next focusable component once the tree has
        // been redisplayed.
        getZenteTreeScrollPane().transferFocus();
    }

    /** ツリー再構成メソッド */
    protected void reloadTree() {
        ((DefaultTreeModel)getZenteTree().getModel()).reload();
    }

    /** ツリー ルートノード取得メソッド
     * ツリー のルートNodeを返す */
    protected CrclCrcuTreeNode getRootNode() {
        return (CrclCrcuTreeNode)getZenteTree().getModel().getRoot();
    }

    /** ツリー 全展開メソッド
     * ツリー全体を展開する */
    protected void expandTree() {
        // The row count is read anew on each pass, so rows added by expanding row i are visited
        // too and every level opens; for example, two groups at rows 0 and 1, where group 0 has
        // two records, become four rows and the second group, now at row 3, is still expanded.
        for (int i = 0; i < getZenteTree().getRowCount(); i++) {
            getZenteTree().expandRow(i);
        }
    }

    /** ツリー 全折りたたみメソッド
     * ツリー全体を折りたたむ */
    protected void collapseTree() {
        // Collapsing a row removes its child rows, so the next index reaches the next group header
        // and the loop ends with only the top level visible.
        for (int i = 0; i < getZenteTree().getRowCount(); i++) {
            getZenteTree().collapseRow(i);
        }
    }

    /** クリアメソッド
     *  各項目のデータクリア */
    @Override
    public void clear() {
        // The inherited clear runs first, then the tree is emptied and detached so nothing old
        // remains visible until the next mappingFromResponse.
        super.clear();

        // ツリー再作成
        getRootNode().removeAllChildren();
        getZenteTreeScrollPane().setViewportView(null);

        getLmtgrpUpdateButton().setEnabled(false);
        getNoteTextArea().setText(MessageManager.getMessage("crclcrcu.label.lmtgrpcomment"));
    }

    /** チェックメソッド
     * @return 例外なければTrue、あればfalseで返す */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;

        messageViewer.clear();

        // The check fails only when the next number has three or more digits, for example "100"
        // once group "99" exists.
        if (getNextLmtgrpno().getBytes().length > 2) {
            messageViewer.addMessage(MessageUtil.createMessage(null, MessageManager.getMessage("crclcrcu.msg.lmtgrpnomaxerr"), MessageLevel.ERROR));

            // Any failed check sets the result to false, and the error message stays in the viewer
            // for the user.
            result &= false;
        }

        return result;
    }

    /**
     * The tree lives inside the scroll pane's viewport, so its enabled state is set here
     * explicitly in addition to the panel's own state.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        getZenteTree().setEnabled(enabled);
    }

    /** ツリー描画用クラス
     * ツリーのノードを描写する */
    protected static class ZenteTreeCellRanderer extends DefaultTreeCellRenderer {
        /** serialVersionUID */
        private static final long serialVersionUID = 3129234478383627843L;

        public ZenteTreeCellRanderer() {
            // The icon paths are read from message resources and resolved relative to this class;
            // leaves reuse the closed-folder icon.
            setClosedIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("crclcrcu.img.close"))));
            setOpenIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("crclcrcu.img.open"))));
            setLeafIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("crclcrcu.img.close"))));
        }
    }

    /**
     * 履修指定パネルを取得します。
     *
     * @return crclCrcuPanel
     */
    protected CrclCrcuPanel getCrclCrcuPanel() {
        // Returns null until setCrclCrcuPanel is called, and createZenteTree reads the
        // subject-name map through this method.
        return crclCrcuPanel;
    }

    /**
     * 履修指定パネルを設定します。
     *
     * @param crclCrcuPanel
     *            crclCrcuPanel
     */
    protected void setCrclCrcuPanel(CrclCrcuPanel crclCrcuPanel) {
        // Must be called before mappingFromResponse or any dialog result triggers a tree build.
        this.crclCrcuPanel = crclCrcuPanel;
    }
}
