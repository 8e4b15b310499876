/*
 * Shows a flat list of beans as a tree whose depth comes from an ordered list of property names
 * added with addItem. A bean's level is the position of its last property whose value differs from
 * that property's null value, and its parent is found by matching the earlier properties from the
 * root down. Each bean is wrapped in a CListTreeBean whose operation type records CREATE, UPDATE
 * or DELETE, with null meaning unchanged; getCreateList, getUpdateList, getDeleteList and
 * isChanged read those marks back. A node factory must be set before any node is built, and the
 * property list is read on every lookup, so it should be filled before data arrives.
 */
package com.belnonex.campus.framework.ui.swing.component;

import com.belnonex.campus.framework.ui.swing.CListTreeBean;
import com.belnonex.campus.framework.ui.swing.CListTreeProperty;
import com.belnonex.campus.framework.ui.swing.CListTreeRootBean;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.awt.Color;
import java.awt.Component;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * T is the node type the factory builds and E the bean type each node wraps; every mutation casts
 * the model to DefaultTreeModel, so the tree must keep one.
 */
public class CListTree<T extends CListTreeNode<E>, E> extends CTree implements
		StateClearable, StateChangeChecker {

	private static final long serialVersionUID = 4135537115364948921L;

	/**
	 * Hierarchy keys in depth order: entry i names the property that labels a node at depth i+1,
	 * plus the value that means the bean has no such level.
	 */
	private List<CListTreeProperty> propertyList = new ArrayList<CListTreeProperty>();
	/**
	 * Every bean the tree knows, including ones marked DELETE that are no longer shown; a CREATE
	 * bean that gets deleted is dropped from it outright.
	 */
	private List<CListTreeBean<E>> dataList = new ArrayList<CListTreeBean<E>>();
	private CListTreeNodeFactory<T, E> nodeFactory;
	/**
	 * When true the first non-deleted bean in dataList becomes the root node; when false the root
	 * holds a CListTreeRootBean set through setRootObject.
	 */
	private boolean rootDataFlg;

	/**
	 * Last non-null selection, used to restore the selection when it becomes empty.
	 */
	private T beforeSelectedNode;
	/**
	 * True from the moment an empty selection is being restored until the listener next sees a
	 * non-null selection.
	 */
	private boolean isSelecting;
	private boolean isClearing;

	public CListTree(TreeNode node) {
		this(node, false);
	}

	public CListTree(TreeNode node, boolean dragAndDropEnabled) {
		this(node, dragAndDropEnabled, false);
	}

	public CListTree(TreeNode node, boolean dragAndDropEnabled,
			boolean isNoticeChange) {
		super(node, false);
		this.setCellRenderer(new CListTreeCellRenderer(isNoticeChange));
		this.setIcon("clisttree.img.close", "clisttree.img.open",
				"clisttree.img.leaf");
		this.addTreeSelectionListener(new TreeSelectionListener() {
			@Override
			public void valueChanged(TreeSelectionEvent e) {
				valueChangedAction();
			}
		});
	}

	/**
	 * Restoring the selection calls setSelectionNode, which fires this method again synchronously
	 * with a non-null selection, so the else branch then records the node and resets isSelecting;
	 * e.g. with node X remembered, emptying the selection reselects X and ends with
	 * beforeSelectedNode still X.
	 */
	protected void valueChangedAction() {
		if (isClearing()) {
			return;
		}

		setSelecting(true);

		// Keep a node selected: restore the previous selection, or fall back to the root
		if (getSelectedNode() == null) {
			if (getBeforeSelectedNode() == null) {
				setSelectionNode(getRootNode());
			} else {
				setSelectionNode(getBeforeSelectedNode());
			}
		} else {
			setBeforeSelectedNode(getSelectedNode());
			setSelecting(false);
		}
	}

	/**
	 * Call order defines depth: the first call adds level 1, the next level 2, and so on.
	 */
	public void addItem(String propertyName, String nullValue) {
		this.getPropertyList().add(
				new CListTreeProperty(propertyName, nullValue));
	}

	public List<CListTreeProperty> getPropertyList() {
		return propertyList;
	}

	public void setPropertyList(List<CListTreeProperty> propertyList) {
		this.propertyList = propertyList;
	}

	public List<CListTreeBean<E>> getDataList() {
		return dataList;
	}

	/**
	 * Replaces all beans with unmarked wrappers, so nothing counts as changed afterwards, and
	 * rebuilds the tree. The list is not sorted here and buildTree finds each parent among nodes
	 * already attached, so the given list should put parents before their children.
	 */
	public void setDataList(List<E> dataList) {
		this.dataList = convertDataList(dataList, null);

		buildTree();
	}

	public CListTreeNodeFactory<T, E> getNodeFactory() {
		return nodeFactory;
	}

	public void setNodeFactory(CListTreeNodeFactory<T, E> nodeFactory) {
		this.nodeFactory = nodeFactory;
	}

	public T getBeforeSelectedNode() {
		return beforeSelectedNode;
	}

	public void setBeforeSelectedNode(T beforeSelectedNode) {
		this.beforeSelectedNode = beforeSelectedNode;
	}

	public boolean isSelecting() {
		return isSelecting;
	}

	public void setSelecting(boolean isSelecting) {
		this.isSelecting = isSelecting;
	}

	public boolean isClearing() {
		return isClearing;
	}

	public void setClearing(boolean isClearing) {
		this.isClearing = isClearing;
	}

	/**
	 * Each argument is a message key that MessageManager resolves to a resource path, loaded
	 * relative to this class; this works only while the cell renderer is a CListTreeCellRenderer.
	 */
	public void setIcon(String colosed, String open, String leaf) {
		this.setClosedIcon(colosed);
		this.setOpenIcon(open);
		this.setLeafIcon(leaf);
	}

	public void setClosedIcon(String property) {

		((CListTreeCellRenderer) this.getCellRenderer()).setClosedIcon(new ImageIcon(
				this.getClass().getResource(
						MessageManager.getMessage(property))));
	}

	public void setOpenIcon(String property) {
		((CListTreeCellRenderer) this.getCellRenderer()).setOpenIcon(new ImageIcon(this
				.getClass().getResource(MessageManager.getMessage(property))));
	}

	public void setLeafIcon(String property) {
		((CListTreeCellRenderer) this.getCellRenderer()).setLeafIcon(new ImageIcon(this
				.getClass().getResource(MessageManager.getMessage(property))));
	}

	public void setRootDataFlg(boolean rootDataFlg) {
		this.rootDataFlg = rootDataFlg;
	}

	public boolean isRootDataFlg() {
		return rootDataFlg;
	}

	public void add(E data, String... properties) {
		add(data, false, properties);
	}

	/**
	 * A bean already present, meaning equal on every hierarchy property, is marked UPDATE and gets
	 * either the named properties or all properties copied from data; otherwise a CREATE bean is
	 * appended and the data list re-sorted. In both cases a fresh node is built and inserted, then
	 * selected if asked.
	 */
	public void add(E data, boolean selection, String... properties) {
		CListTreeBean<E> bean = getBean(data);
		if (bean == null) {
			bean = createCListTreeBean(data,
					CListTreeBean.OPERATION_TYPE.CREATE);
			getDataList().add(bean);

			sort();
		} else {
			bean.setType(CListTreeBean.OPERATION_TYPE.UPDATE);
			if (properties != null && properties.length > 0) {
				copyProperties(bean.getUserBean(), data, properties);
			} else {
				PropertyUtil.copyProperty(bean.getUserBean(), data);
			}
		}

		T node = createNode(bean);
		addNode(node);

		if (selection) {
			setSelectionNode(node);
		}
	}

	/**
	 * Each named property is read as Object, so its type is kept when written to the destination.
	 */
	protected void copyProperties(E distination, E source, String[] properties) {
		for (String property : properties) {
			PropertyUtil.setProperty(distination, property, PropertyUtil
					.getProperty(source, property, Object.class));
		}
	}

	protected void addNode(T node) {
		addNode(node, null);
	}

	/**
	 * Inserts the node before the first sibling that compares greater, so a node equal to existing
	 * siblings goes after them; e.g. siblings A, C and new B lands at index 1. A node without a
	 * parent, that is one at level 0, replaces the root. Going through insertNodeInto fires the
	 * model events the JTree needs to redraw. parentCache may be null for an uncached lookup.
	 */
	protected void addNode(T node, Map<String, T> parentCache) {
		T parentNode = getParentNode(node, parentCache);
		if (parentNode != null) {
			boolean addFlg = false;
			CListTreeComparator<E> c = new CListTreeComparator<E>(
					getPropertyList());
			for (int i = 0; i < parentNode.getChildCount(); i++) {
				if (c.compare((CListTreeBean<E>) node.getUserObject(),
						(CListTreeBean<E>) ((CListTreeNode<E>) parentNode
								.getChildAt(i)).getUserObject()) < 0) {
					((DefaultTreeModel) this.getModel()).insertNodeInto(node,
							parentNode, i);
					addFlg = true;
					break;
				}
			}
			if (!addFlg) {
				((DefaultTreeModel) this.getModel()).insertNodeInto(node,
						parentNode, parentNode.getChildCount());
			}
		} else {
			((DefaultTreeModel) this.getModel()).setRoot(node);
		}
	}

	/**
	 * Shares one parent cache across the batch and copies all properties into existing beans. An
	 * existing bean that was marked DELETE gets a new node, since its old one was removed; other
	 * existing beans keep their current node. Sorting happens once, after all elements.
	 */
	public void add(List<E> list) {
		Map<String, T> map = new HashMap<String, T>();
		for (E data : list) {
			CListTreeBean<E> bean = getBean(data);
			if (bean == null) {
				bean = createCListTreeBean(data,
						CListTreeBean.OPERATION_TYPE.CREATE);
				getDataList().add(bean);

				T node = createNode(bean);
				addNode(node, map);

			} else {
				CListTreeBean.OPERATION_TYPE oldType = bean.getType();
				bean.setType(CListTreeBean.OPERATION_TYPE.UPDATE);
				PropertyUtil.copyProperty(bean.getUserBean(), data);

				if (CListTreeBean.OPERATION_TYPE.DELETE.equals(oldType)) {
					T node = createNode(bean);
					addNode(node, map);
				}
			}
		}

		sort();
	}

	/**
	 * Wraps every element as CREATE without looking for existing beans, so an element equal to a
	 * known bean is still added as new. Beans are sorted into the data list first, then nodes are
	 * inserted in the given order.
	 */
	public void addNew(List<E> list) {

		List<CListTreeBean<E>> beanList = convertDataList(list,
				CListTreeBean.OPERATION_TYPE.CREATE);
		getDataList().addAll(beanList);
		sort();

		Map<String, T> map = new HashMap<String, T>();
		for (CListTreeBean<E> bean : beanList) {
			T node = createNode(bean);
			addNode(node, map);
		}
	}

	/**
	 * Marks a bean UPDATE only when it has no mark yet, so a CREATE bean stays CREATE. Without
	 * root data the root carries a CListTreeRootBean and is marked there; any other node's bean
	 * must be in the data list, else Assert.fail. nodeChanged makes the view redraw the node, e.g.
	 * in the renderer's update colour.
	 */
	public void update(T node) {
		if (!isRootDataFlg() && node.isRoot()) {
			CListTreeRootBean<E> rootBean = (CListTreeRootBean<E>) node
					.getUserObject();
			if (rootBean.getType() == null) {
				rootBean.setType(CListTreeBean.OPERATION_TYPE.UPDATE);
			}
		} else {
			CListTreeBean<E> bean = getBean(node.getUserBean());
			if (bean == null) {
				Assert.fail("内部リストが不正です。");
			} else {
				if (bean.getType() == null) {
					bean.setType(CListTreeBean.OPERATION_TYPE.UPDATE);
				}
			}
		}

		((DefaultTreeModel) this.getModel()).nodeChanged(node);
	}

	public void delete(T node) {
		delete(node, false);
	}

	/**
	 * The parent is read before removal because removeNodeFromParent detaches the node from it.
	 * With selection the former parent is selected afterwards.
	 */
	public void delete(T node, boolean selection) {
		T parentNode = (T) node.getParent();
		deleteDataList(node);
		((DefaultTreeModel) this.getModel()).removeNodeFromParent(node);

		if (selection) {
			TreePath path = new TreePath(parentNode.getPath());
			this.setSelectionPath(path);
		}
	}

	/**
	 * Walks the node and its whole subtree: CREATE beans are removed from the data list, so they
	 * appear in no change list, while all others, unchanged or UPDATE, are marked DELETE. The bean
	 * must be in the data list, else Assert.fail.
	 */
	protected void deleteDataList(T node) {
		CListTreeBean<E> bean = getBean(node.getUserBean());
		if (bean == null) {
			Assert.fail("内部リストが不正です。");
		} else {
			if (CListTreeBean.OPERATION_TYPE.CREATE.equals(bean.getType())) {
				getDataList().remove(bean);
			} else {
				bean.setType(CListTreeBean.OPERATION_TYPE.DELETE);
			}
		}

		for (int i = 0; i < node.getChildCount(); i++) {
			T childNode = (T) node.getChildAt(i);
			deleteDataList(childNode);
		}
	}

	/**
	 * Linear search comparing every hierarchy property as a string; the first match wins, and null
	 * means no match.
	 */
	protected CListTreeBean<E> getBean(E data) {
		for (CListTreeBean<E> bean : this.getDataList()) {
			if (equals(bean, data)) {
				return bean;
			}
		}

		return null;
	}

	/**
	 * Rebuilds all nodes from dataList, skipping deleted beans. With rootDataFlg the first
	 * remaining bean becomes the root instead of a child. Nodes are attached with
	 * DefaultMutableTreeNode.add, which fires no model events, so the closing reloadTree is what
	 * refreshes the view. A bean whose parent lookup returns null, one at level 0, gets no node.
	 */
	protected void buildTree() {
		getRootNode().removeAllChildren();
		Map<String, T> map = new HashMap<String, T>();
		boolean setRootNode = false;
		for (CListTreeBean<E> data : this.getDataList()) {
			if (data.isDelete()) {
				continue;
			}

			if (isRootDataFlg() && !setRootNode) {
				((DefaultTreeModel) this.getModel())
						.setRoot(createNode(data));
				setRootNode = true;

				continue;
			}

			T node = createNode(data);
			T parentNode = getParentNode(node, map);
			if (parentNode != null) {
				parentNode.add(node);
			}
		}

		reloadTree();
	}

	/**
	 * The root level has no parent; any other node's parent is found by walking the first level-1
	 * properties from the root.
	 */
	public T getParentNode(T node) {
		Integer level = getLevel(node);
		if (level == 0) {
			return null;
		}

		return getNode(node.getUserBean(), Integer.valueOf(level - 1));
	}

	/**
	 * Caches lookups by the space-joined values of the properties above the node's own level; e.g.
	 * a level-3 bean with values A, B, C uses key "A B", so all its siblings reuse one walk. A
	 * null cache falls back to the uncached lookup.
	 */
	public T getParentNode(T node, Map<String, T> cache) {
		if (cache == null) {
			return getParentNode(node);
		}
		Integer level = getLevel(node);
		if (level == 0) {
			return null;
		}

		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < level - 1; i++) {
			String value = PropertyUtil.getProperty(node.getUserBean(),
					getPropertyList().get(i).getProperty(), String.class, true);
			sb.append(value);
			if (i < level - 2) {
				sb.append(" ");
			}
		}

		if (!cache.containsKey(sb.toString())) {
			cache.put(sb.toString(), getParentNode(node));
		}

		return cache.get(sb.toString());
	}

	public T getNode(E data) {
		return getNode(data, getLevel(data));
	}

	/**
	 * level may only be the bean's own level, to find its node, or one less, to find its parent;
	 * anything else fails through Assert.fail.
	 */
	protected T getNode(E data, Integer level) {
		Integer checkLevel = getLevel(data);
		if (!(level.equals(checkLevel) || level.equals(checkLevel.intValue() - 1))) {
			Assert
					.fail("引数のlevelにはgetLevelと同じ値か、getLevelの値-1のみが指定できます。");
		}

		T checkNode = (T) getModel().getRoot();
		// At depth i the walk takes the first child whose property i is set and equal to data's,
		// then moves on. If no child matches, it stays where it is for the next property, so the
		// result can be shallower than asked, down to the root itself.
		for (int i = 0; i < level; i++) {
			CListTreeProperty property = getPropertyList().get(i);
			for (int j = 0; j < checkNode.getChildCount(); j++) {
				// チェックNODEの階層の値
				String value = PropertyUtil.getProperty(((CListTreeNode<E>) checkNode
						.getChildAt(j)).getUserBean(), property.getProperty(),
						String.class, true);
				if (!StringUtil.equals(false, value, property.getNullValue())) {
					// チェックNODEの階層と、チェック対象が等しい場合
					if (compareProperty(i, ((CListTreeNode<E>) checkNode
							.getChildAt(j)).getUserBean(), data)) {
						checkNode = (T) checkNode.getChildAt(j);
						break;
					}
				}
			}
		}
		return checkNode;
	}

	protected boolean compareProperty(int index, E target, E original) {
		CListTreeProperty property = getPropertyList().get(index);

		String value1 = PropertyUtil.getProperty(target, property
				.getProperty(), String.class);
		String value2 = PropertyUtil.getProperty(original, property
				.getProperty(), String.class);
		// Both null counts as equal, one null as different.
		return equals(value1, value2);
	}

	protected boolean equals(String value1, String value2) {
		if (value1 == null && value2 == null) {
			return true;
		} else if (value1 == null && value2 != null) {
			return false;
		} else if (value1 != null && value2 == null) {
			return false;
		}
		return value1.equals(value2);
	}

	public Integer getLevel(T node) {
		return getLevel(node.getUserBean());
	}

	/**
	 * Scans the properties from the last back and returns the 1-based position of the first one
	 * whose value differs from its null value; e.g. properties dept, section, team with team at
	 * its null value and section set gives 2. A null bean, or one whose properties all hold their
	 * null values, gives 0, the root level.
	 */
	public Integer getLevel(E data) {
		if (data == null) {
			return 0;
		}
		for (int i = getPropertyList().size() - 1; i >= 0; i--) {
			CListTreeProperty property = getPropertyList().get(i);
			String value = PropertyUtil.getProperty(data, property
					.getProperty(), String.class, true);
			if (!StringUtil.equals(false, value, property.getNullValue())) {
				return Integer.valueOf(getPropertyList().indexOf(property) + 1);
			}
		}
		return 0;
	}

	/**
	 * Returns the value naming the node at its own depth; the node must be at level 1 or deeper,
	 * since level 0 would index -1.
	 */
	public String getPropertyValue(T node) {
		Integer level = getLevel(node);

		return PropertyUtil.getProperty(node.getUserBean(),
				getPropertyList().get(level - 1).getProperty(), String.class);
	}

	public void setRootObject(Object root) {
		setRootObject(root, null);
	}

	/**
	 * Builds a root node holding a CListTreeRootBean around any object. Type null means unchanged;
	 * any other type makes isChanged report true while rootDataFlg is false.
	 */
	public void setRootObject(Object root,
			CListTreeBean.OPERATION_TYPE type) {
		T node = getNodeFactory().createNode();
		CListTreeRootBean<E> bean = new CListTreeRootBean<E>();
		bean.setType(type);
		bean.setUserObject(root);

		node.setUserObject(bean);
		((DefaultTreeModel) this.getModel()).setRoot(node);
	}

	/**
	 * Setting the user object after creation also sets the node's user bean from the wrapper,
	 * through CListTreeNode.setUserObject.
	 */
	protected T createNode(CListTreeBean<E> data) {
		T node = getNodeFactory().createNode(data.getUserBean());
		node.setUserObject(data);
		return node;
	}

	/**
	 * Two beans are the same entry when every hierarchy property matches as a string, nulls
	 * matching nulls; with an empty property list every bean matches.
	 */
	protected boolean equals(CListTreeBean<E> bean, E data) {
		for (CListTreeProperty property : getPropertyList()) {
			String beanPropertyValue = PropertyUtil.getProperty(bean
					.getUserBean(), property.getProperty(), String.class);
			String dataPropertyValue = PropertyUtil.getProperty(data, property
					.getProperty(), String.class);

			if (beanPropertyValue == null && dataPropertyValue == null) {
				continue;
			} else if (beanPropertyValue == null && dataPropertyValue != null) {
				return false;
			} else if (beanPropertyValue != null && dataPropertyValue == null) {
				return false;
			} else if (beanPropertyValue != null
					&& !(beanPropertyValue.equals(dataPropertyValue))) {
				return false;
			}
		}

		return true;
	}

	protected List<CListTreeBean<E>> convertDataList(List<E> list,
			CListTreeBean.OPERATION_TYPE type) {
		List<CListTreeBean<E>> returnList = new ArrayList<CListTreeBean<E>>();
		for (E data : list) {
			returnList.add(createCListTreeBean(data, type));
		}

		return returnList;
	}

	protected CListTreeBean<E> createCListTreeBean(E data,
			CListTreeBean.OPERATION_TYPE type) {
		CListTreeBean<E> bean = new CListTreeBean<E>();
		bean.setType(type);
		bean.setUserBean(data);
		return bean;
	}

	/**
	 * Sorts only the data list, not the tree; tree order comes from addNode's insertion and from
	 * buildTree walking this list.
	 */
	protected void sort() {
		Collections.sort(getDataList(), new CListTreeComparator(
				getPropertyList()));
	}

	public T getRootNode() {
		return (T) ((DefaultTreeModel) this.getModel()).getRoot();
	}

	public void setSelectionRootNode() {
		setSelectionNode(getRootNode());
	}

	public void setSelectionNode(T node) {
		setSelectionPath(new TreePath(node.getPath()));
	}

	public T getSelectedNode() {
		TreePath path = getSelectionPath();
		if (path == null) {
			return null;
		}

		return (T) path.getLastPathComponent();
	}

	public void reloadTree() {
		((DefaultTreeModel) this.getModel()).reload();
	}

	/**
	 * Reloading collapses the view, so the given node is expanded and selected again afterwards.
	 */
	public void reloadTree(T node) {
		reloadTree();

		DefaultMutableTreeNode treeNode = node;
		TreePath path = new TreePath(treeNode.getPath());
		expandPath(path);
		setSelectionPath(path);
	}

	/**
	 * Recurses through the whole subtree, expanding the children before the node itself.
	 */
	public void expandAll(T node) {
		DefaultMutableTreeNode treeNode = node;
		TreePath path = new TreePath(treeNode.getPath());

		if (!treeNode.isLeaf() && treeNode.getChildCount() >= 0) {
			for (int i = 0; i < treeNode.getChildCount(); i++) {
				T n = (T) treeNode.getChildAt(i);

				expandAll(n);
			}
		}

		expandPath(path);
	}

	/**
	 * Every expansion, expandAll's included, is redirected to the deepest node reached through
	 * single non-leaf children.
	 */
	@Override
	public void expandPath(TreePath path) {
		super.expandPath(getFirstNodeMultiChild(path));
	}

	/**
	 * Follows a chain of only children that have children of their own; e.g. A whose only child B
	 * has two children yields the path to B, and expanding B also opens A, since JTree expands a
	 * path's ancestors. A path not ending in a DefaultMutableTreeNode is returned unchanged.
	 */
	protected TreePath getFirstNodeMultiChild(TreePath path) {
		TreePath target = path;
		if (path != null
				&& path.getLastPathComponent() instanceof DefaultMutableTreeNode) {
			DefaultMutableTreeNode node = (DefaultMutableTreeNode) path
					.getLastPathComponent();
			while (node.getChildCount() == 1
					&& !node.getChildAt(0).isLeaf()) {
				node = (DefaultMutableTreeNode) node.getChildAt(0);
			}

			target = new TreePath(node.getPath());
		}

		return target;
	}

	public List<E> getCreateList() {
		return createList(CListTreeBean.OPERATION_TYPE.CREATE);
	}

	public List<E> getUpdateList() {
		return createList(CListTreeBean.OPERATION_TYPE.UPDATE);
	}

	public List<E> getDeleteList() {
		return createList(CListTreeBean.OPERATION_TYPE.DELETE);
	}

	/**
	 * Unmarked beans never match, because type.equals(null) is false.
	 */
	protected List<E> createList(CListTreeBean.OPERATION_TYPE type) {
		List<E> returnList = new ArrayList<E>();
		for (CListTreeBean<E> bean : getDataList()) {
			if (type.equals(bean.getType())) {
				returnList.add(bean.getUserBean());
			}
		}

		return returnList;
	}

	protected boolean isExistsData(CListTreeBean.OPERATION_TYPE type) {
		for (CListTreeBean<E> bean : getDataList()) {
			if (type.equals(bean.getType())) {
				return true;
			}
		}

		return false;
	}

	/**
	 * The clearing flag makes the selection listener ignore events fired while children are
	 * removed and the empty list is rebuilt. Resetting beforeSelectedNode makes the next empty
	 * selection fall back to the root.
	 */
	@Override
	public void clear() {
		setClearing(true);

		getRootNode().removeAllChildren();
		this.setDataList(new ArrayList<E>());
		setBeforeSelectedNode(null);

		setClearing(false);
	}

	@Override
	public boolean isChanged() {
		// True when the root bean carries a mark while the root is not data, or when any bean in
		// the data list has a mark; a CREATE bean later deleted has been removed and so no longer
		// counts.
		if (!isRootDataFlg() && getRootNode() != null
				&& getRootNode().getUserObject() != null
				&& ((CListTreeRootBean<E>) getRootNode().getUserObject())
						.getType() != null) {
			return true;
		}

		for (CListTreeBean<E> data : this.getDataList()) {
			if (data.getType() != null) {
				return true;
			}
		}

		return false;
	}

	/**
	 * With change notice on, a node is tinted by its bean's mark: createColor for CREATE and
	 * updateColor for UPDATE; any other node is left transparent so the default look shows. A
	 * tinted node that is selected gets red text.
	 */
	public class CListTreeCellRenderer extends DefaultTreeCellRenderer {

		private static final long serialVersionUID = 6629726220785994612L;

		private Color createColor;
		private Color updateColor;
		private boolean isNoticeChange;

		public CListTreeCellRenderer(boolean isNoticeChange){
			createColor = new Color(220, 240, 255);
			updateColor = new Color(0, 240, 255);
			this.isNoticeChange = isNoticeChange;
		}

		@Override
		public Component getTreeCellRendererComponent(JTree tree, Object value,
				boolean isSelected, boolean expanded, boolean leaf, int row,
				boolean hasFocus) {
			JComponent c = (JComponent) super
					.getTreeCellRendererComponent(tree, value, isSelected,
							expanded, leaf, row, hasFocus);
			if(isNoticeChange) {
				CListTreeNode<E> node = (CListTreeNode) value;
				CListTreeBean<E> bean = (CListTreeBean<E>) node.getUserObject();
				if (bean != null && bean.isCreate()) {
					setColor(c, createColor, isSelected);
				} else if (bean != null && bean.isUpdate()) {
					setColor(c, updateColor, isSelected);
				} else {
					c.setOpaque(false);
				}
			}
			return c;
		}

		private void setColor(JComponent component, Color color,
				boolean isSelected) {
			component.setOpaque(true);
			component.setBackground(color);

			if (isSelected) {
				component.setForeground(new Color(255, 0, 0));
			}
		}
	}
}
