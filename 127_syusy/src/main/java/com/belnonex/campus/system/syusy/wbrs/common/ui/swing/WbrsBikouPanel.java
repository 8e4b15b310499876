/*
 * Lays out a remark area: a caption label, a second label beside it, and a scrolled text area
 * bound to the bean property "remark". Each component is built lazily by its getter. initialize
 * adds the components and registers "remark" as the panel's property name. On every resize, the
 * panel shrinks to its visible area and optimize recomputes positions and sizes. The text area
 * takes half the width left after margins and fills the height below the labels.
 */
package com.belnonex.campus.system.syusy.wbrs.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.GenericPanel;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JScrollPane;

public class WbrsBikouPanel<T> extends GenericPanel<T> {
private static final long serialVersionUID = -955564895976405040L;
	/**
	 * Margin in pixels, used between the edges and the labels and between the labels and the text
	 * area.
	 */
	private static final int DEFAULT_SPACE = 6;

	private CItemLabel remarkItemLabel = null;
	private CScrollPane remarkTextAreaScrollPane = null;
	private CTextArea remarkTextArea = null;
	private CLabel remarkLabel = null;

	public WbrsBikouPanel(Class<T> clazz) {
		super(clazz);

		initialize();
	}

	protected void initialize() {
		// Must come before the adds, because the scroll pane getter sizes itself from this width
		// and height.
		setSize(new Dimension(879, 191));
		add(getRemarkItemLabel(), null);
		add(getRemarkTextAreaScrollPane(), null);
		add(getRemarkLabel(), null);

		addComponentListener(new ComponentAdapter() {
			public void componentResized(ComponentEvent e) {
				// Fits the panel to the part that is actually visible before relaying out, so the
				// text area follows that visible size and not the requested one.
				setSize(getVisibleRect().getSize());
				optimize();
			}
		});

		setPropertyNames(new String[]{"remark"});
	}

	protected CLabel getRemarkLabel() {
		if (remarkLabel == null) {
			remarkLabel = new CLabel();
			remarkLabel.setSize(new Dimension(192, 21));
			remarkLabel.setMessage("");
		}

		return remarkLabel;
	}

	protected CItemLabel getRemarkItemLabel() {
		if (remarkItemLabel == null) {
			remarkItemLabel = new CItemLabel();
			remarkItemLabel.setSize(new Dimension(81, 21));
			remarkItemLabel.setMessage("label.info");
		}

		return remarkItemLabel;
	}

	protected CScrollPane getRemarkTextAreaScrollPane() {
		if (remarkTextAreaScrollPane == null) {
			remarkTextAreaScrollPane = new CScrollPane();
			remarkTextAreaScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			// Below the labels: y = 6 + 21 + 6 = 33.
			remarkTextAreaScrollPane.setLocation(new Point(DEFAULT_SPACE, DEFAULT_SPACE + getRemarkItemLabel().getHeight() + DEFAULT_SPACE));
			// Half the width minus four margins, and the height minus three margins and one label
			// row; with 879x191 this gives (879 - 24) / 2 = 427 by 191 - 18 - 21 = 152.
			remarkTextAreaScrollPane.setSize(new Dimension((getWidth() - DEFAULT_SPACE * 4) / 2, getHeight() - DEFAULT_SPACE * 3 - getRemarkLabel().getHeight()));
			remarkTextAreaScrollPane.setViewportView(getRemarkTextArea());
		}

		return remarkTextAreaScrollPane;
	}

	public CTextArea getRemarkTextArea() {
		if (remarkTextArea == null) {
			remarkTextArea = new CTextArea();
			remarkTextArea.setLimitLength(500);
			remarkTextArea.setKanjiInputMode(true);
			remarkTextArea.setMappingPropertyName("remark");
			// Takes its name from the caption label's text, creating that label first if it does
			// not exist yet.
			remarkTextArea.setName(getRemarkItemLabel().getText());
		}

		return remarkTextArea;
	}

	public void optimize() {
		getRemarkItemLabel().setLocation(new Point(DEFAULT_SPACE, DEFAULT_SPACE));
		getRemarkLabel().setLocation(new Point(DEFAULT_SPACE + getRemarkItemLabel().getWidth() + DEFAULT_SPACE, DEFAULT_SPACE));
		// Same formula as at construction, now applied to the resized width and height, so the
		// area stays at half width.
		getRemarkTextAreaScrollPane().setSize(new Dimension((getWidth() - DEFAULT_SPACE * 4) / 2, getHeight() - DEFAULT_SPACE * 3 - getRemarkLabel().getHeight()));
		getRemarkTextAreaScrollPane().setLocation(new Point(DEFAULT_SPACE, DEFAULT_SPACE + getRemarkItemLabel().getHeight() + DEFAULT_SPACE));
	}

	public void setRemarkTextAreaMappingPropertyName(String mappingPropertyName) {
		getRemarkTextArea().setMappingPropertyName(mappingPropertyName);
	}
	public void setRemarkTextAreaMappingFromPropertyName(String mappingPropertyName) {
		getRemarkTextArea().setMappingFromPropertyName(mappingPropertyName);
	}

	public void setRemarkTextAreaMappingToPropertyName(String mappingPropertyName) {
		getRemarkTextArea().setMappingToPropertyName(mappingPropertyName);
	}

	public void commitStateChangeChecker() {
		super.commitStateChangeChecker();
	}
}
