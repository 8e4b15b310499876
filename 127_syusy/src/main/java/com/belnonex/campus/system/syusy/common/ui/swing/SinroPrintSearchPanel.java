/*
 * Builds a fixed-layout screen of search and print conditions for career records. The screen holds
 * titled boxes for base student info, affiliation, detail, group, other info, the industry and
 * occupation range, two page-break conditions and printing. Each box is created lazily by its
 * getter on the first call and cached in a field, so later calls return the same instance. The
 * affiliation panel is shared: the first page-break getter hooks a filter onto it, so a change in
 * the affiliation selection narrows the page-break choices.
 */
package com.belnonex.campus.system.syusy.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkBreakFilter;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 進路パネル．
 */
public class SinroPrintSearchPanel extends CPanel {

	private static final long serialVersionUID = 7528525133919903713L;

	private GakseKihonPanel gakseKihonPanel;//学生基本
	private GakseSyosaiInfoPanel gakseiSyousaiJyouhouPanel;//学生詳細
	/**
	 * Declared as KigyoOtherInfoPanel rather than CPanel so setVisibleNaiteidyOtherInfoPanel can
	 * call setVisibleNaiteidy on it, even though its getter returns it as a CPanel.
	 */
	private KigyoOtherInfoPanel otherInfoPanel;//その他

	//業種・職種の抽出範囲パネル
	private GyosyuSyokusyuOutputRangePanel gyosyuSyokusyuOutputRangePanel;

	private CPanel baseInfoPanel;//基準情報
	private CPanel syozkInfoPanel;//所属情報
	private CPanel groupInfoPanel;//グループ情報
	private CPanel syosaiInfoPanel;//詳細情報
	private CPanel outputRangePanel;//抽出範囲

	private BreakPanel breakKeyPanel1;//改頁条件１

	private BreakPanel breakKeyPanel2;//改頁条件２

	private PrintPanel printPanel;//印刷

	private GakseGroupPanel gakseGroupPanel;//学生グループ

	/**
	 * One instance serves two roles: it is shown inside syozkInfoPanel, and getBreakKeyPanel1 uses
	 * it as the source of selection-change events.
	 */
	private SyozkPanel syozkPanel;

	public SinroPrintSearchPanel() {
		super();
		// initialize runs inside the constructor, so every box is built before the constructor
		// returns.
		initialize();
	}

	/**
	 * This method initializes this
	 */
	protected void initialize() {
		this.setSize(new Dimension(313, 101));
		this.setLocation(new Point(624, 188));
		this.add(getBaseInfoPanel(), null);
		this.add(getSyozkInfoPanel(), null);
		this.add(getSyosaiInfoPanel(), null);
		this.add(getGroupInfoPanel(), null);
		// No bounds are set on this box in this class, unlike the other boxes added here.
		this.add(getOtherInfoPanel(), null);
		this.add(getOutputRangePanel(), null);
		// Order does not matter for the listener wiring: getBreakKeyPanel1 calls getSyozkPanel,
		// which creates the affiliation panel if it does not exist yet.
		this.add(getBreakKeyPanel1(), null);
		this.add(getBreakKeyPanel2(), null);
		this.add(getPrintPanel(), null);
	}

	/**
	 * getBaseInfoPanel
	 * This method initializes baseInfoPanel	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel	
	 */
	protected CPanel getBaseInfoPanel() {
		// Same lazy pattern as every getter here: build once, then return the cached instance.
		if (baseInfoPanel == null) {
			baseInfoPanel = new CPanel();
			baseInfoPanel.setLocation(new Point(9, 6));
			baseInfoPanel.setSize(new Dimension(928, 72));
			baseInfoPanel.setTitleLetterMessage("panel.titlemsg.baseinfo");
			baseInfoPanel.add(getGakseKihonPanel(), null);
		}
		return baseInfoPanel;
	}

	/**
	 * getSyozkInfoPanel
	 * 所属情報
	 */
	protected CPanel getSyozkInfoPanel() {
		if (syozkInfoPanel == null) {
			syozkInfoPanel = new CPanel();
			// Worked layout: the affiliation box sits at x 9 with width 304, the detail box at x
			// 318 (9+304+5), and the group box at x 624 (318+304+2), all starting at y 80.
			syozkInfoPanel.setLocation(new Point(9, 80));
			syozkInfoPanel.setSize(new Dimension(304, 209));
			syozkInfoPanel.setTitleLetterMessage("panel.titlemsg.syozokuinfo");
			syozkInfoPanel.add(getSyozkPanel(), null);
		}
		return syozkInfoPanel;
	}

	/**
	 * getSyosaiInfoPanel
	 * 詳細情報
	 */
	protected CPanel getSyosaiInfoPanel() {
		if (syosaiInfoPanel == null) {
			syosaiInfoPanel = new CPanel();
			syosaiInfoPanel.setLocation(new Point(318, 80));
			syosaiInfoPanel.setSize(new Dimension(304, 209));
			syosaiInfoPanel.setTitleLetterMessage("panel.titlemsg.syosaiinfo");
			syosaiInfoPanel.add(getGakseiSyousaiJyouhouPanel(), null);
		}
		return syosaiInfoPanel;
	}

	/**
	 * getGroupInfoPanel
	 * This method initializes groupInfoPanel	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel	
	 */
	protected CPanel getGroupInfoPanel() {
		if (groupInfoPanel == null) {
			groupInfoPanel = new CPanel();
			// The box spans y 80 to 186 (80+106), so the outer panel's own location of y 188 in
			// initialize falls just below it in the same column.
			groupInfoPanel.setSize(new Dimension(313, 106));
			groupInfoPanel.setLocation(new Point(624, 80));
			groupInfoPanel.setTitleLetterMessage("panel.titlemsg.gaksegroup");
			
			groupInfoPanel.add(getGakseGroupPanel(), null);
		}
		return groupInfoPanel;
	}

	/**
	 * getOtherInfoPanel
	 * This method initializes otherInfoPanel	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel	
	 */
	protected CPanel getOtherInfoPanel() {
		if (otherInfoPanel == null) {
			otherInfoPanel = new KigyoOtherInfoPanel();
			otherInfoPanel.setTitleLetterMessage("panel.titlemsg.otherinfo");
		}
		return otherInfoPanel;
	}

	/**
	 * getOutputRangePanel
	 * This method initializes outputRangePanel	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel	
	 */
	protected CPanel getOutputRangePanel() {
		if (outputRangePanel == null) {
			outputRangePanel = new CPanel();
			outputRangePanel.setSize(new Dimension(928, 79));
			// y 291 is 80+209+2, directly below the 209-high affiliation and detail boxes, and the
			// width of 928 spans all three columns.
			outputRangePanel.setLocation(new Point(9, 291));
			outputRangePanel.setTitleLetterMessage("panel.titlemsg.outputrange");
				outputRangePanel.add(getGyosyuSyokusyuOutputRangePanel(), null);
		}
		
		return outputRangePanel;
	}

	/**
	 * getBreakKeyPanel1
	 * This method initializes breakKeyPanel1	
	 * 	
	 * @return com.belnonex.campus.system.common.ui.swing.BreakPanel	
	 */
	public BreakPanel getBreakKeyPanel1() {
		if (breakKeyPanel1 == null) {
			breakKeyPanel1 = new BreakPanel();
			// y 372 is 291+79+2, below the range box; the second break panel starts at x 477
			// (9+463+5) and ends at 937 (477+460), matching the right edge of the 928-wide boxes
			// that start at x 9.
			breakKeyPanel1.setBounds(new Rectangle(9, 372, 463, 48));
			breakKeyPanel1.setTitleLetterMessage("panel.titlemsg.changpagecondition1");
			// An item with empty key and label adds a blank first choice, so the first page-break
			// condition can be left unset.
			BreakKeyItem bItem0 = new BreakKeyItem("", "");
			BreakKeyItem bItem1 = new BreakKeyItem("syozk.id.settiCd", MessageManager.getMessage("syusy.breakKey.settiCD"));
			BreakKeyItem bItem2 = new BreakKeyItem("syozk.id.syozkcd1", MessageManager.getMessage("syusy.breakKey.syozkcd1"));
			BreakKeyItem bItem3 = new BreakKeyItem("syozk.id.syozkcd2", MessageManager.getMessage("syusy.breakKey.syozkcd2"));
			BreakKeyItem bItem4 = new BreakKeyItem("syozk.id.syozkcd3", MessageManager.getMessage("syusy.breakKey.syozkcd3"));
			BreakKeyItem bItem5 = new BreakKeyItem("syozk.id.syozkcd4", MessageManager.getMessage("syusy.breakKey.syozkcd4"));
			BreakKeyItem bItem6 = new BreakKeyItem("syozk.id.syozkcd5", MessageManager.getMessage("syusy.breakKey.syozkcd5"));
			// Each call adds one choice. Choices after the blank are growing prefixes of the
			// hierarchy, so choosing level three breaks on settiCd, syozkcd1 and syozkcd2
			// together. That makes seven choices in all.
			breakKeyPanel1.addBreakKeyItems(new BreakKeyItem[]{bItem0});
			breakKeyPanel1.addBreakKeyItems(new BreakKeyItem[]{bItem1});
			breakKeyPanel1.addBreakKeyItems(new BreakKeyItem[]{bItem1, bItem2});
			breakKeyPanel1.addBreakKeyItems(new BreakKeyItem[]{bItem1, bItem2, bItem3});
			breakKeyPanel1.addBreakKeyItems(new BreakKeyItem[]{bItem1, bItem2, bItem3, bItem4});
			breakKeyPanel1.addBreakKeyItems(new BreakKeyItem[]{bItem1, bItem2, bItem3, bItem4, bItem5});
			breakKeyPanel1.addBreakKeyItems(new BreakKeyItem[]{bItem1, bItem2, bItem3, bItem4, bItem5, bItem6});
			// 設置選択の変更に合わせて改頁条件の候補を絞り込む
			getSyozkPanel().setSettiSelectedChangedListener(new SyozkBreakFilter(breakKeyPanel1.getBreakComboBox(), "syozk.id"));
		}
		return breakKeyPanel1;
	}
	
	/**
	 * getBreakKeyPanel2
	 * This method initializes breakKeyPanel2	
	 * 	
	 * @return com.belnonex.campus.system.common.ui.swing.BreakPanel	
	 */
	public BreakPanel getBreakKeyPanel2() {
		if (breakKeyPanel2 == null) {
			breakKeyPanel2 = new BreakPanel();
			breakKeyPanel2.setBounds(new Rectangle(477, 372, 460, 48));
			breakKeyPanel2.setTitleLetterMessage("panel.titlemsg.changpagecondition2");
			// Unlike the first panel, there is no blank item, and each of the four choices is a
			// single key rather than a cumulative list. The keys mix the sinro and kigyo.id
			// prefixes.
			BreakKeyItem bItem1 = new BreakKeyItem("sinro.gyosycd1", MessageManager.getMessage("syusy.breakKey.gyosycd1"));
			BreakKeyItem bItem2 = new BreakKeyItem("sinro.syoksycd", MessageManager.getMessage("syusy.breakKey.syoksycd"));
			BreakKeyItem bItem3 = new BreakKeyItem("sinro.kigadrcd", MessageManager.getMessage("syusy.breakKey.kigadrcd"));
			BreakKeyItem bItem4 = new BreakKeyItem("kigyo.id.kigyoucd", MessageManager.getMessage("syusy.breakKey.kigyoucd"));
	
			breakKeyPanel2.addBreakKeyItems(new BreakKeyItem[]{bItem1});
			breakKeyPanel2.addBreakKeyItems(new BreakKeyItem[]{bItem2});
			breakKeyPanel2.addBreakKeyItems(new BreakKeyItem[]{bItem3});
			breakKeyPanel2.addBreakKeyItems(new BreakKeyItem[]{bItem4});
		}
		return breakKeyPanel2;
	}
	
	

	/**
	 * getPrintPanel
	 * This method initializes printPanel	
	 * 	
	 * @return com.belnonex.campus.system.common.ui.swing.PrintPanel	
	 */
	protected PrintPanel getPrintPanel() {
		if (printPanel == null) {
			printPanel = new PrintPanel();
			// y 422 is 372+48+2, directly below the two 48-high page-break panels.
			printPanel.setBounds(new Rectangle(9, 422, 928, 43));
		}
		return printPanel;
	}

	/**
	 * getGakseKihonPanel
	 * This method initializes gakseKihonPanel	
	 * 	
	 * @return com.belnonex.campus.system.syusy.common.ui.swing.GakseKihonPanel	
	 */
	protected GakseKihonPanel getGakseKihonPanel() {
		if (gakseKihonPanel == null) {
			gakseKihonPanel = new GakseKihonPanel();
			// Every wrapped panel is placed at (9, 18) inside its titled container.
			gakseKihonPanel.setLocation(new Point(9, 18));
			gakseKihonPanel.setSize(new Dimension(578, 49));
		}
		return gakseKihonPanel;
	}

	/**
	 * getGakseiSyousaiJyouhouPanel
	 * This method initializes gakseiSyousaiJyouhouPanel	
	 * 	
	 * @return com.belnonex.campus.system.syusy.common.ui.swing.GakseSyosaiInfoPanel	
	 */
	protected GakseSyosaiInfoPanel getGakseiSyousaiJyouhouPanel() {
		if (gakseiSyousaiJyouhouPanel == null) {
			gakseiSyousaiJyouhouPanel = new GakseSyosaiInfoPanel();
			gakseiSyousaiJyouhouPanel.setLocation(new Point(9, 18));
			// 289 by 182 at offset (9, 18) fits inside the 304 by 209 detail box.
			gakseiSyousaiJyouhouPanel.setSize(new Dimension(289, 182));
		}
		return gakseiSyousaiJyouhouPanel;
	}
	
	protected GyosyuSyokusyuOutputRangePanel getGyosyuSyokusyuOutputRangePanel() {
		if (gyosyuSyokusyuOutputRangePanel == null) {
			gyosyuSyokusyuOutputRangePanel = new GyosyuSyokusyuOutputRangePanel();
			// Width 903 at x 9 fits inside the 928-wide range box.
			gyosyuSyokusyuOutputRangePanel.setBounds(new Rectangle(9, 18, 903, 52));
		}
		return gyosyuSyokusyuOutputRangePanel;
	}

	protected SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new Point(9, 18));
			// This getter may first be reached from getBreakKeyPanel1 or from getSyozkInfoPanel;
			// either way the same instance is shared.
			syozkPanel.setSize(new Dimension(288, 183));
		}
		return syozkPanel;
	}

	protected GakseGroupPanel getGakseGroupPanel() {
		if (gakseGroupPanel == null) {
			gakseGroupPanel = new GakseGroupPanel();
			gakseGroupPanel.setLocation(new Point(9, 18));
			// 288 by 48 at offset (9, 18) fits inside the 313 by 106 group box.
			gakseGroupPanel.setSize(new Dimension(288, 48));
		}
		return gakseGroupPanel;
	}

	/**
	 * 内定者異動情報の表示有無を設定する．
	 * @param visibleFlg 表示フラグ
	 */
	public void setVisibleNaiteidyOtherInfoPanel(boolean visibleFlg) {
		// Reads the field directly rather than through getOtherInfoPanel, so it depends on
		// initialize having already created the panel.
		otherInfoPanel.setVisibleNaiteidy(visibleFlg);
	}
	
	/**
	 * 改ページ条件（１）用パネルのタイトルを設定する．<br>
	 * 
	 * @param title タイトル
	 */
	public void setBreakKeyPanel1Title(String title) {
		// Goes through the getter, so it works even if the panel has not been built yet. The value
		// goes to the same setter that the getter feeds a message key such as
		// "panel.titlemsg.changpagecondition1".
		getBreakKeyPanel1().setTitleLetterMessage(title);
	}
	
	/**
	 * 改ページ条件（２）用パネルのタイトルを設定する．<br>
	 * 
	 * @param title タイトル
	 */
	public void setBreakKeyPanel2Title(String title) {
		// Same as the first panel: the getter builds the panel if needed before the title is
		// replaced.
		getBreakKeyPanel2().setTitleLetterMessage(title);
	}
	
	
}
