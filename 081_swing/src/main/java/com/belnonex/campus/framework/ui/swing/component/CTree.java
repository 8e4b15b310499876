/*
 * A JTree that can drag its selected node and accept drops, passing the node by reference within
 * the same JVM. The constructor registers the tree as both the drag-gesture listener and the
 * drop-target listener. A gesture records the selected node in draggedNode and starts a move drag
 * whose Transferable yields that node. The base drop-side handlers reject every drag and drop, and
 * dragExit clears dropTargetNode, so subclasses override dragOver and drop and use the draggedNode
 * and dropTargetNode fields to decide on and carry out a move.
 */
package com.belnonex.campus.framework.ui.swing.component;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;

import javax.swing.JTree;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * ツリーコンポーネントクラスです。
 * <p>
 * ドラッグ＆ドロップを有効にした場合、選択ノードをドラッグでき、ドラッグ中のノードは
 * {@link #localObjectFlavor}（表示名「CTREE」）で受け渡されます。
 * ドロップ可否の判定とノードの移動はサブクラスで{@link #dragOver(DropTargetDragEvent)}、
 * {@link #drop(DropTargetDropEvent)}、{@link #dragDropEnd(DragSourceDropEvent)}を実装します。
 * </p>
 */
public class CTree extends JTree implements DragGestureListener, DragSourceListener, DropTargetListener {

    private static final long serialVersionUID = -1716113064468087424L;

    /** ドラッグ中のノードを受け渡すデータフレーバー */
    protected DataFlavor localObjectFlavor;

    /** ドラッグ中のノード */
    private TreeNode draggedNode;

    /** ドロップ先のノード */
    private TreeNode dropTargetNode;

    /**
     * ドラッグ＆ドロップを有効にしたツリーを生成します。
     *
     * @param root ルートノード
     */
    public CTree(TreeNode root) {
        this(root, true);
    }

    /**
     * ツリーを生成します。
     *
     * @param root ルートノード
     * @param dragAndDropEnabled ドラッグ＆ドロップを有効にする場合true
     */
    public CTree(TreeNode root, boolean dragAndDropEnabled) {
        super(root);
        // The javaJVMLocalObjectMimeType flavor with class TreeNode hands the receiver the node
        // object itself rather than a serialized copy, which works only inside this JVM.
        localObjectFlavor = new DataFlavor(DataFlavor.javaJVMLocalObjectMimeType + ";class="
                + TreeNode.class.getName(), "CTREE");
        if (dragAndDropEnabled) {
            // Only move actions are offered; the DropTarget constructor attaches itself to this
            // component, so it does not need to be stored, and true makes it active at once.
            DragSource.getDefaultDragSource().createDefaultDragGestureRecognizer(this, DnDConstants.ACTION_MOVE,
                    this);
            new DropTarget(this, DnDConstants.ACTION_MOVE, this, true);
        }
    }

    /**
     * ドラッグ中のノードを取得します。
     *
     * @return ドラッグ中のノード
     */
    public TreeNode getDraggedNode() {
        return draggedNode;
    }

    /**
     * ドラッグ中のノードを設定します。
     *
     * @param draggedNode ドラッグ中のノード
     */
    public void setDraggedNode(TreeNode draggedNode) {
        this.draggedNode = draggedNode;
    }

    /**
     * ドロップ先のノードを取得します。
     *
     * @return ドロップ先のノード
     */
    public TreeNode getDropTargetNode() {
        return dropTargetNode;
    }

    /**
     * ドロップ先のノードを設定します。
     *
     * @param dropTargetNode ドロップ先のノード
     */
    public void setDropTargetNode(TreeNode dropTargetNode) {
        this.dropTargetNode = dropTargetNode;
    }

    /**
     * 選択ノードのドラッグを開始します。
     */
    public void dragGestureRecognized(DragGestureEvent dge) {
        TreePath path = getSelectionPath();
        // With no selection there is nothing to drag, and the gesture is ignored.
        if (path == null) {
            return;
        }
        final TreeNode node = (TreeNode) path.getLastPathComponent();
        // The node is stored before startDrag so drop handlers on this tree can read it while the
        // drag is under way.
        setDraggedNode(node);
        dge.startDrag(DragSource.DefaultMoveDrop, new Transferable() {
            public DataFlavor[] getTransferDataFlavors() {
                return new DataFlavor[] { localObjectFlavor };
            }

            public boolean isDataFlavorSupported(DataFlavor flavor) {
                return localObjectFlavor.equals(flavor);
            }

            public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
                if (!isDataFlavorSupported(flavor)) {
                    throw new UnsupportedFlavorException(flavor);
                }
                // Returns the node captured when the drag began, even if the selection changes
                // during the drag.
                return node;
            }
        }, this);
    }

    public void dragEnter(DragSourceDragEvent dsde) {
    }

    public void dragOver(DragSourceDragEvent dsde) {
    }

    public void dropActionChanged(DragSourceDragEvent dsde) {
    }

    public void dragExit(DragSourceEvent dse) {
    }

    public void dragDropEnd(DragSourceDropEvent dsde) {
    }

    public void dragEnter(DropTargetDragEvent dtde) {
    }

    /**
     * ドロップ可否を判定します。サブクラスで実装しない場合はドロップできません。
     */
    public void dragOver(DropTargetDragEvent dtde) {
        dtde.rejectDrag();
    }

    public void dropActionChanged(DropTargetDragEvent dtde) {
    }

    /**
     * ツリーの外へ出た場合、ドロップ先のノードを解除します。
     */
    public void dragExit(DropTargetEvent dte) {
        // Clearing the target and repainting lets the renderer stop marking the old target cell.
        setDropTargetNode(null);
        repaint();
    }

    /**
     * ドロップを行います。サブクラスで実装しない場合はドロップできません。
     */
    public void drop(DropTargetDropEvent dtde) {
        dtde.rejectDrop();
    }
}
