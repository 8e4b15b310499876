/*
 * Arranges the print conditions in titled sections: the base-info years, a sheet-type panel, the
 * SyozkPanel affiliation selector, and a PrintPanel. It exposes request mapping and verification
 * by passing its direct children to SwingUtil. The outer print screen embeds it as the condition
 * tab and adds its own buttons to it. Each section is built on the first call to its getter, and
 * every later call returns the same instance.
 */
package com.belnonex.campus.system.syusy.sytk.sinp.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

public class SytkSinpPrintSearchPanel extends CPanel implements RequestMapper,StateVerifiable {

	private static final long serialVersionUID = 5019316474365606263L;

	private SytkSinpBaseInfoPanel sytkKetpBaseInfoPanel;
	private CPanel baseInfoPanel;
	private CPanel syozkInfoPanel;
	private PrintPanel printPanel;
	private SyozkPanel syozkPanel;
	private SytkSinpSheetTypeBasePanel sheetTypeBasePanel;

	/**
	 * コンストラクタ<br>
	 * 新しい SytkSinpPrintSearchPanel を構築します。
	 */
	public SytkSinpPrintSearchPanel() {
		super();
		initialize();
	}

	/**
	 * 初期化を行います。
	 */
	protected void initialize() {
		this.setSize(new Dimension(940, 427));
		this.setLocation(new Point(624, 188));
		// The four sections are added in this order, each at a fixed position, from the top-left
		// base info to the full-width print panel.
		this.add(getBaseInfoPanel(), null);
		this.add(getSheetTypeBasePanel(), null);
		this.add(getSyozkInfoPanel(), null);
		this.add(getPrintPanel(), null);
	}

	/**
	 * @return 基本情報のパネルを返します。
	 */
	protected CPanel getBaseInfoPanel() {
		if (baseInfoPanel == null) {
			baseInfoPanel = new CPanel();
			baseInfoPanel.setLocation(new Point(9, 6));
			baseInfoPanel.setSize(new Dimension(459, 72));
			baseInfoPanel.setTitleLetterMessage("panel.titlemsg.baseinfo");
			// The year panel sits inside a titled wrapper, so the wrapper rather than the year
			// panel is a direct child of this panel.
			baseInfoPanel.add(getSytkSinpBaseInfoPanel(), null);
		}
		return baseInfoPanel;
	}

	protected CPanel getSheetTypeBasePanel() {
		if (sheetTypeBasePanel == null) {
			// Only a location is set here, so the panel's size comes from its own class.
			sheetTypeBasePanel = new SytkSinpSheetTypeBasePanel();
			sheetTypeBasePanel.setLocation(new Point(474, 6));
		}
		return sheetTypeBasePanel;
	}

	/**
	 * @return 所属情報のパネルを返します。
	 */
	protected CPanel getSyozkInfoPanel() {
		if (syozkInfoPanel == null) {
			syozkInfoPanel = new CPanel();
			syozkInfoPanel.setLocation(new Point(9, 81));
			syozkInfoPanel.setSize(new Dimension(304, 207));
			syozkInfoPanel.setTitleLetterMessage("panel.titlemsg.syozokuinfo");
			syozkInfoPanel.add(getSyozkPanel(), null);
		}
		return syozkInfoPanel;
	}

	/**
	 * @return 出力条件のパネルを返します。
	 */
	protected PrintPanel getPrintPanel() {
		if (printPanel == null) {
			printPanel = new PrintPanel();
			printPanel.setBounds(new Rectangle(9, 291, 928, 43));
		}
		return printPanel;
	}

	/**
	 * @return 基本情報のパネルを返します。
	 */
	protected SytkSinpBaseInfoPanel getSytkSinpBaseInfoPanel() {
		if (sytkKetpBaseInfoPanel == null) {
			sytkKetpBaseInfoPanel = new SytkSinpBaseInfoPanel();
			sytkKetpBaseInfoPanel.setLocation(new Point(6, 15));
			sytkKetpBaseInfoPanel.setSize(new Dimension(168, 48));
		}
		return sytkKetpBaseInfoPanel;
	}

	/**
	 * @return 所属情報のパネルを返します。
	 */
	protected SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new Point(9, 18));
			syozkPanel.setSize(new Dimension(288, 183));
		}
		return syozkPanel;
	}

	public <R> R mappingToRequest(R request) throws IllegalArgumentException {
		// The cast is unchecked. Results depend on how SwingUtil handles the wrapper panels that
		// are the direct children here.
		return (R) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
	}

	public boolean verify(MessageViewer messageViewer) {
		// Verification also goes through SwingUtil over the direct children only, the same as
		// mapping.
		return SwingUtil.verifyStates(messageViewer, this.getComponents());
	}
}
