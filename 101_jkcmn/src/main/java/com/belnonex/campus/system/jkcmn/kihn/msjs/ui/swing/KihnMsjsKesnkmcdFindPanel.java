/*
 * Panel with a scrollable tree of calculation items for the add dialog. The tree has a fixed root,
 * labelled with the item-selection title, and one child per code given to setCodeList. Each node's
 * user object is a KihnMsjsKesnTreeResponse carrying the code and its short name, and
 * getSelectKesnkmcd reads the code back from the selected node.
 */
package com.belnonex.campus.system.jkcmn.kihn.msjs.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTree;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.jkcmn.kihn.msjs.bean.KihnMsjsKesnTreeResponse;

import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * 計算項目選択部のパネルクラス
 *
 */
public class KihnMsjsKesnkmcdFindPanel extends CPanel {

    /** シリアルバージョンID */
    private static final long serialVersionUID = 3419170583274119022L;

    /** 追加できる計算項目コードのリスト */
    private List<Code> codeList = new ArrayList<Code>();

    /** 計算項目ツリー */
    private CTree kesnkmcdTree;

    /** 計算項目ツリースクロールバー */
    private CScrollPane kesnkmcdTreeScrollPane;

    /**
     * デフォルトコンストラクタ
     */
    public KihnMsjsKesnkmcdFindPanel() {
        super();
        initialize();
    }

    /**
     * 初期化処理
     */
    protected void initialize() {
        // The panel sits at (9, 6) and is 339 by 300 inside the dialog's main panel. The scroll
        // pane, at (6, 18) and 327 by 276, fits inside it below the title.
        this.setLocation(new Point(9, 6));
        this.setSize(new Dimension(339, 300));
        this.setTitleLetterMessage("kihnmsjs.ksnkmkcdinfo.title");
        this.add(getKesnkmcdTreeScrollPane(), null);
    }

    /**
     * 計算項目ツリースクロールバーを返します。
     *
     * @return 計算項目ツリースクロールバー
     */
    protected CScrollPane getKesnkmcdTreeScrollPane() {
        if (kesnkmcdTreeScrollPane == null) {
            kesnkmcdTreeScrollPane = new CScrollPane();
            kesnkmcdTreeScrollPane.setLocation(new Point(6, 18));
            kesnkmcdTreeScrollPane.setSize(new Dimension(327, 276));
            kesnkmcdTreeScrollPane.setViewportView(getKesnkmcdTree());
        }
        return kesnkmcdTreeScrollPane;
    }

    /**
     * 計算項目ツリーを返します。
     *
     * @return 計算項目ツリー
     */
    protected CTree getKesnkmcdTree() {
        if (kesnkmcdTree == null) {
            // The root's user object is given only a name, never an item code.
            KihnMsjsKesnTreeResponse root = new KihnMsjsKesnTreeResponse();
            root.setNameC(MessageManager.getMessage("kihnmsjs.ksnkmkcdinfo.title", new Object[0]));
            kesnkmcdTree = new CTree(new DefaultMutableTreeNode(root));
        }
        return kesnkmcdTree;
    }

    /**
     * 追加できる計算項目コードのリストを返します。
     *
     * @return 計算項目コードのリスト
     */
    public List<Code> getCodeList() {
        return codeList;
    }

    /**
     * 追加できる計算項目コードを設定し、ツリーを作り直します。
     * 計算項目はルートの直下に、渡された順に並びます。
     *
     * @param codeList 計算項目コードのリスト
     */
    public void setCodeList(List<Code> codeList) {
        this.codeList = codeList;

        // The children are changed on the root node directly, which sends no model events. The
        // reload below is needed for the tree to show the new nodes.
        DefaultMutableTreeNode rootNode = (DefaultMutableTreeNode) getKesnkmcdTree().getModel().getRoot();
        rootNode.removeAllChildren();
        // codeList must not be null, since the loop reads it. An empty list leaves the root with
        // no children.
        for (Code code : codeList) {
            KihnMsjsKesnTreeResponse response = new KihnMsjsKesnTreeResponse();
            response.setKsnkmkcd(code.getComp_id().getCodeNo());
            response.setNameC(code.getCodnamR());
            rootNode.add(new DefaultMutableTreeNode(response));
        }
        ((DefaultTreeModel) getKesnkmcdTree().getModel()).reload();
        // Expanding the root shows the items without the user opening it.
        getKesnkmcdTree().expandPath(new TreePath(rootNode));
    }

    /**
     * 選択された計算項目コードを返します。
     * 計算項目が選択されていない場合はnullを返します。
     *
     * @return 計算項目コード
     */
    public String getSelectKesnkmcd() {
        // With no selection the path is null and null is returned, which the dialog reports as an
        // input error.
        TreePath path = getKesnkmcdTree().getSelectionPath();
        if (path == null) {
            return null;
        }
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) path.getLastPathComponent();
        // The cast holds for every node in this tree, including the root, because every user
        // object here is a KihnMsjsKesnTreeResponse.
        return ((KihnMsjsKesnTreeResponse) node.getUserObject()).getKsnkmkcd();
    }
}
