/*
 * Copies values between Swing components and request or response objects, and fills empty
 * "message" and "name" properties across whole component trees. For mapping, the object is wrapped
 * in a CodeMap and SwingUtil does the per-component work. For naming, each component gets a dotted
 * key built from the parent's key (or the package name at the root), a short type alias or the
 * class's simple name, and its mapping property name or component name. The "message" pass runs
 * before the "name" pass because the name is part of the key.
 */
package com.belnonex.campus.system.jikan.util;

import com.belnonex.campus.domain.common.jikan.FIFOMap;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JSpinner;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.text.JTextComponent;

public final class ExSwingUtil {

	/**
	 * Type-to-alias table used for the middle segment of generated keys. Lookup takes the first
	 * entry, in this map's iteration order, whose class the component is an instance of, so a
	 * component matching several entries gets whichever comes first.
	 */
	private static final Map<Class<? extends Component>, String> ALIAS_MAP = new FIFOMap<Class<? extends Component>, String>();
	static {
		ALIAS_MAP.put(CItemLabel.class, "iLabel");
		ALIAS_MAP.put(JButton.class, "button");
		ALIAS_MAP.put(JMenuItem.class, "menu");
		ALIAS_MAP.put(JCheckBox.class, "checkBox");
		ALIAS_MAP.put(JRadioButton.class, "radioButton");
		ALIAS_MAP.put(JComboBox.class, "comboBox");
		ALIAS_MAP.put(JLabel.class, "label");
		ALIAS_MAP.put(JList.class, "list");
		ALIAS_MAP.put(JMenuBar.class, "menuBar");
		ALIAS_MAP.put(JPanel.class, "panel");
		ALIAS_MAP.put(JProgressBar.class, "progressBar");
		ALIAS_MAP.put(JScrollBar.class, "scrollBar");
		ALIAS_MAP.put(JScrollPane.class, "scrollPane");
		ALIAS_MAP.put(JSlider.class, "slider");
		ALIAS_MAP.put(JSpinner.class, "spinner");
		ALIAS_MAP.put(JSplitPane.class, "splitPane");
		ALIAS_MAP.put(JTabbedPane.class, "tabbedPane");
		ALIAS_MAP.put(JTable.class, "table");
		ALIAS_MAP.put(JTextComponent.class, "text");
		ALIAS_MAP.put(JTree.class, "tree");
	}

	private ExSwingUtil() {
	}

	/**
	 * A null response is skipped and returned as null. Otherwise SwingUtil fills the components
	 * through a CodeMap view of the response, and the same object is returned so calls can be
	 * chained.
	 */
	public static <T> T mappingComponentsFromResponse(T response, Component... compArray) throws IllegalArgumentException {
		if (response != null) {
			CodeMap<T> codeMap = new CodeMap<T>(response);
			SwingUtil.mappingComponentsFromResponse(codeMap, compArray);
		}
		return response;
	}

	/**
	 * Single-component form of the method above.
	 */
	public static <T> T mappingComponentFromResponse(T response, Component component) throws IllegalArgumentException {
		return mappingComponentsFromResponse(response, component);
	}

	/**
	 * The reverse direction: values are read from the components into the request through a
	 * CodeMap view. A null request is returned untouched.
	 */
	public static <T> T mappingComponentsToRequest(T request, Component... compArray) throws IllegalArgumentException {
		if (request != null) {
			CodeMap<T> codeMap = new CodeMap<T>(request);
			SwingUtil.mappingComponentsToRequest(codeMap, compArray);
		}
		return request;
	}

	public static <T> T mappingComponentToRequest(T request, Component component) throws IllegalArgumentException {
		return mappingComponentsToRequest(request, component);
	}

	/**
	 * Returns null for a type not listed in the table. The caller then falls back to the class's
	 * simple name, so an unlisted JComponent subclass yields a segment such as its own class name.
	 */
	private static String toAliasName(Component component) {
		for (Map.Entry<Class<? extends Component>, String> entry : ALIAS_MAP.entrySet()) {
			if (entry.getKey().isAssignableFrom(component.getClass())) {
				return entry.getValue();
			}
		}
		return null;
	}

	/**
	 * Appends at most one value, the first non-empty one among the candidates, and nothing when
	 * all are empty. An unnamed component therefore adds no third key segment.
	 */
	private static final void add1stNotEmpty(List<String> result, String... values) {
		String str = ExStringUtil.get1stNotEmpty(values);
		if (StringUtil.notEmpty(str)) {
			result.add(str);
		}
	}

	/**
	 * Each root array element and its whole subtree is processed independently. compArray itself
	 * must not be null.
	 */
	public static void setMessageAndNameByComponentsTree(String packageName, Component... compArray) {
		Assert.notNull(compArray);
		// レイアウト上のメッセージと名前の設定
		for (Component component : compArray) {
			// 再帰的にメッセージを設定
			setMessageAndNameByComponentTree(packageName, component);
		}
	}

	public static void setMessageAndNameByComponentTree(String packageName, Component component) {
		// レイアウト上のメッセージと名前の設定
		setPropertyByComponentTree("message", packageName, component);
		// Runs after the message pass. If it ran first, an unnamed button would get name
		// "pkg.button", and its message key would then become "pkg.button.pkg.button".
		setPropertyByComponentTree("name", packageName, component);
	}

	private static void setPropertyByComponentTree(String propertyName, String packageName, Component... compArray) {
		Assert.notNull(compArray);
		// レイアウト上のメッセージと名前の設定
		for (Component component : compArray) {
			// 再帰的にメッセージを設定
			setPropertyByComponentTree(propertyName, packageName, component);
		}
	}

	/**
	 * Builds the key for one component and writes it only if the bean exposes the property and its
	 * value is empty, so values already set are kept. Example: package "jikan", a JButton named
	 * "save" without mappingPropertyName gives "jikan.button.save". A JPanel with no name gives
	 * "jikan.panel".
	 */
	private static void setPropertyByComponentTree(String propertyName, String packageName, Component component) {
		Assert.notNull(component);
		@SuppressWarnings("unchecked")
		Map<String, Object> map = (Map<String, Object>) new BeanMap(component);
		List<String> messageList = new ArrayList<String>();
		add1stNotEmpty(messageList, packageName);
		add1stNotEmpty(messageList, toAliasName(component), component.getClass().getSimpleName());
		add1stNotEmpty(messageList, (String) map.get("mappingPropertyName"), component.getName());
		if (map.containsKey(propertyName) && StringUtil.isEmpty((String) map.get(propertyName))) {
			PropertyUtil.setProperty(component, propertyName, StringUtil.collectionToDelimitedList(messageList, "."));
		}
		// Children use this component's full key as their prefix even when its own property was
		// already set. For example, label "title" inside panel "main" gives
		// "jikan.panel.main.label.title".
		if (component instanceof Container) {
			setPropertyByComponentTree(propertyName, StringUtil.collectionToDelimitedList(messageList, "."),
					((Container) component).getComponents());
		}
	}
}
