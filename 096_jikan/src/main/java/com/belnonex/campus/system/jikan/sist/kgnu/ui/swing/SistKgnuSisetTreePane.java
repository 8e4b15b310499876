/*
 * Shows a facility tree of KSisetTreeNode in a scroll pane, with the root hidden and single
 * selection. Callers fill the node under getRootNode, call reload so the view picks up the change,
 * and call expandTree. expandTree collapses everything, then expands each visible row whose node
 * matches the configured EXPAND_TREE_LEVEL. The level is NONE until setExpandTreeLevel is called,
 * and clear empties the tree and reloads it.
 */
package com.belnonex.campus.system.jikan.sist.kgnu.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTree;
import com.belnonex.campus.system.jikan.common.ui.swing.tree.KSisetTreeNode;

import java.awt.BorderLayout;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * <b>施設系ツリーを表示するパネル</b><br>
 * 
 */
public class SistKgnuSisetTreePane extends CPanel {

	/**
	 * *************************************************************************
	 * 定数
	 * *************************************************************************
	 **/
	/** serialVersionUID */
	private static final long serialVersionUID = 8286666040735705059L;

	/**
	 * *************************************************************************
	 * 列挙型
	 * *************************************************************************
	 **/
	
	/**
	 * ツリーを展開する際のレベル。
	 * 
	 */
	public enum EXPAND_TREE_LEVEL {
		/**
		 * Nothing is expanded, so only the top-level rows under the hidden root show.
		 */
		NONE {
			@Override
			public boolean isTarget(final KSisetTreeNode node) {
				return false;
			}
		},
		CAMPUS {
			@Override
			public boolean isTarget(final KSisetTreeNode node) {
				// Expands only nodes whose isSstbuknNode is true.
				return node != null && node.isSstbuknNode();
			}
		},
		TATEYA {
			@Override
			public boolean isTarget(final KSisetTreeNode node) {
				// Levels are cumulative: TATEYA expands everything CAMPUS does plus campus nodes.
				return node != null && (CAMPUS.isTarget(node) || node.isCampusNode());
			}
		},
		SISET {
			@Override
			public boolean isTarget(final KSisetTreeNode node) {
				// SISET expands everything TATEYA does plus tateya nodes, exposing the deepest
				// rows of the three levels.
				return node != null && (TATEYA.isTarget(node) || node.isTateyaNode());
			}
		};
		/**
		 * 対象判定
		 * 
		 * @param node
		 *            ノード
		 * @return boolean 展開する場合 <code>true</code> 　
		 */
		public abstract boolean isTarget(KSisetTreeNode node);
	}

	/**
	 * *************************************************************************
	 * フィールド
	 * *************************************************************************
	 **/
	/** 施設スクロールパネル */
	private CScrollPane sisetScrollPane = null;
	/** 施設ツリーコントロール */
	private CTree sisetTree = null;
	/** ツリーを展開するレベル */
	private EXPAND_TREE_LEVEL expandTreeLevel = null;
	/**
	 * *************************************************************************
	 * コンストラクタ
	 * *************************************************************************
	 **/
	/**
	 * コンストラクタ<br>
	 */
	public SistKgnuSisetTreePane() {
		super();
		initialize();
	}

	/**
	 * *************************************************************************
	 * UI
	 * *************************************************************************
	 **/
	/**
	 * 初期化処理
	 */
	protected void initialize() {
		this.setLayout(new BorderLayout());
		this.add(getSisetScrollPane(), BorderLayout.CENTER);
	}

	/**
	 * 施設スクロールパネル。
	 * 
	 * @return 施設スクロールパネル。
	 */
	protected CScrollPane getSisetScrollPane() {
		if (sisetScrollPane == null) {
			sisetScrollPane = new CScrollPane();
			sisetScrollPane.setViewportView(getSisetTree());
		}
		return sisetScrollPane;
	}

	/**
	 * 施設ツリー設定。
	 * 
	 * @return 施設ツリー。
	 */
	protected CTree getSisetTree() {
		if (sisetTree == null) {
			// The root is a fresh, empty KSisetTreeNode that getRootNode later returns for
			// filling.
			sisetTree = new CTree(new KSisetTreeNode(), false);
			//ルートは表示しない。			
			sisetTree.setRootVisible(false);

			//ドラッグ不可。
			sisetTree.setDragEnabled(false);

			//１選択のみ可。
			sisetTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		}
		return sisetTree;
	}

	/**
	 * すべてのツリーを折りたたむ。
	 * 
	 */
	protected void collapseAll() {
		// Collapsing runs from the last row upward, because collapsing a row removes the rows of
		// its descendants below it and would shift any later indices.
		for (int row = getSisetTree().getRowCount() - 1; row >= 0; row--) {
			getSisetTree().collapseRow(row);
		}
	}

	/**
	 * 施設系ツリーを展開する。
	 * 
	 * @param expandTreeLevel 展開レベル。
	 */
	protected void expand(final EXPAND_TREE_LEVEL expandTreeLevel) {
		//すべてたたむ。
		collapseAll();
		// NONE stops after collapsing; expandTree never passes null because getExpandTreeLevel
		// substitutes NONE.
		if (EXPAND_TREE_LEVEL.NONE.equals(expandTreeLevel)) {
			//なにもしない
			return;
		}
		//展開する
		for (int row = 0; row < getSisetTree().getRowCount(); row++) {
			TreePath treePath = getSisetTree().getPathForRow(row);
			Object lastPathComponent = treePath.getLastPathComponent();
			if (lastPathComponent instanceof KSisetTreeNode) {
				KSisetTreeNode node = (KSisetTreeNode) lastPathComponent;
				if (expandTreeLevel.isTarget(node)) {
					// getRowCount is re-read on each pass, and expanding a row inserts its
					// children right after it, so the loop visits them too and nested levels open
					// in one pass.
					getSisetTree().expandRow(row);
				}
			}
		}
	}

	/**
	 * 施設系ツリーを展開。
	 * 
	 * @see EXPAND_TREE_LEVEL
	 */
	public void expandTree() {
		expand(getExpandTreeLevel());
	}

	/**
	 * <b>ルートノードを取得します。</b><br>
	 * @return ルートノード。
	 * 
	 */
	public KSisetTreeNode getRootNode() {
		// The cast relies on the model root being the KSisetTreeNode created in getSisetTree.
		return (KSisetTreeNode) getSisetTree().getModel().getRoot();
	}

	/**
	 * ツリーデータをリロードする。
	 * 
	 */
	public void reload() {
		DefaultTreeModel model = (DefaultTreeModel) getSisetTree().getModel();
		// Tells the view that the structure under the root changed, which edits made directly on
		// the nodes do not report on their own.
		model.reload();
	}

	/**
	 * ツリー本体のみをクリアし、施設ツリーを再表示する。
	 */
	@Override
	public void clear() {
		// The parent clear runs first, then the tree nodes are removed and the view is reloaded.
		super.clear();

		// すべてのツリーを削除する。
		getRootNode().removeAllChildren();

		// リロードする。
		reload();
	}

	/**
	 * 施設系ツリーの展開レベルの取得。
	 * 
	 * @return 施設系ツリーの展開レベル。
	 */
	protected EXPAND_TREE_LEVEL getExpandTreeLevel() {
		if (expandTreeLevel == null) {
			// An unset level behaves as NONE, so the tree stays collapsed.
			return EXPAND_TREE_LEVEL.NONE;
		}
		return expandTreeLevel;
	}

	/**
	 * 施設系ツリーの展開レベルの設定。
	 * 
	 * @param expandTreeLevel 施設系ツリーの展開レベル。
	 */
	public void setExpandTreeLevel(final EXPAND_TREE_LEVEL expandTreeLevel) {
		this.expandTreeLevel = expandTreeLevel;
	}

}
// EOF
