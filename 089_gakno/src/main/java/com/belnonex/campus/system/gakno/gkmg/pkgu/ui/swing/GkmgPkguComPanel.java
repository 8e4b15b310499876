/*
 * Swing input panel that joins the reusable sub-panels into a fixed layout. The left column holds
 * the CytaniComPanel and CyptsbComPanel on top and the KingakuSetteiComPanel below them, and the
 * right column holds the HojnSyozkPanel. Each child is built lazily by its getter, exactly once.
 * Events from CytaniComPanel go through GkmgPkguCyokkrcdAdapter into the protected ChangedAction
 * methods, which push the new Kubun values into KingakuSetteiComPanel or HojnSyozkPanel. Request
 * mapping and verification are handed to SwingUtil over this panel's child components.
 */
package com.belnonex.campus.system.gakno.gkmg.pkgu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.gakno.common.ui.swing.CyokkrcdAdapter;
import com.belnonex.campus.system.gakno.common.ui.swing.CyptsbComPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.CytaniComPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.KingakuSetteiComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnSyozkPanel;

import java.awt.Dimension;
import java.awt.Rectangle;

public class GkmgPkguComPanel extends CPanel implements RequestMapper,
		StateVerifiable {

	private static final long serialVersionUID = -4205554178295552771L;

	private CPanel chkkrInfoBorderPanel;
	private CytaniComPanel cytaniComPanel;
	private CyptsbComPanel cyptsbComPanel;
	private CPanel nyugrInfoBorderPanel;
	private KingakuSetteiComPanel kingakuSetteiComPanel;
	private CPanel hojnSyozkBorderPanel;
	private HojnSyozkPanel hojnSyozkPanel;

	/**
	 * Set only in the constructor. Its value is passed to the CytaniComPanel and CyptsbComPanel
	 * constructors when they are first built.
	 */
	private boolean isConditionPanel;

	/**
	 * Builds the variant that is not a condition panel, the same as calling the constructor with
	 * false.
	 */
	public GkmgPkguComPanel() {
		this(false);
	}

	public GkmgPkguComPanel(boolean isConditionPanel) {
		// This must be assigned before initialize(), because initialize triggers the lazy getters
		// that read the flag. If the order were swapped, the child panels would be built with the
		// default false.
		this.isConditionPanel = isConditionPanel;
		initialize();
	}

	protected void initialize() {
		// The size of 608 by 254 matches the child bounds: two columns, each 304 wide. The left
		// column is split into two panels 126 high, at y 0 and y 128, and the right column is 254
		// high.
		setSize(new Dimension(608, 254));
		setPreferredSize(new Dimension(608, 254));
		add(getChkkrInfoBorderPanel());
		add(getNyugrInfoBorderPanel());
		add(getHojnSyozkBorderPanel());
		
        //コンポーネントの生成が終わった時点で、予めcyokkrcdComboBoxSelectedActionを実行しておく
		getCytaniComPanel().cyokkrcdComboBoxSelectedAction(); 
	}

	protected CPanel getChkkrInfoBorderPanel() {
		// Built only while the field is null, so repeated calls return the same instance. Building
		// it also builds the two child panels it contains.
		if (chkkrInfoBorderPanel == null) {
			chkkrInfoBorderPanel = new CPanel();
			chkkrInfoBorderPanel
					.setTitleLetterMessage("gkmgpkgu.ptitle.cyosyinfo");
			chkkrInfoBorderPanel.setBounds(new Rectangle(0, 0, 304, 126));
			chkkrInfoBorderPanel.add(getCytaniComPanel());
			chkkrInfoBorderPanel.add(getCyptsbComPanel());
		}
		return chkkrInfoBorderPanel;
	}

	/**
	 * CytaniComPanel
	 * 
	 * @return CytaniComPanel
	 */
	protected CytaniComPanel getCytaniComPanel() {
		if (cytaniComPanel == null) {
			cytaniComPanel = new CytaniComPanel(isConditionPanel);
			// The listener is registered only at creation, so exactly one GkmgPkguCyokkrcdAdapter
			// is attached, however often this getter is called.
			cytaniComPanel.setBounds(new Rectangle(6, 15, 288, 48));
			cytaniComPanel
					.addCyokkrcdListener(new GkmgPkguCyokkrcdAdapter());
		}
		return cytaniComPanel;
	}

	/**
	 * CyptsbComPanel
	 * 
	 * @return CyptsbComPanel
	 */
	protected CyptsbComPanel getCyptsbComPanel() {
		if (cyptsbComPanel == null) {
			cyptsbComPanel = new CyptsbComPanel(isConditionPanel);
			cyptsbComPanel.setBounds(new Rectangle(6, 69, 288, 48));
		}
		return cyptsbComPanel;
	}

	protected CPanel getNyugrInfoBorderPanel() {
		if (nyugrInfoBorderPanel == null) {
			nyugrInfoBorderPanel = new CPanel();
			// With a null layout, the child is placed only by its setBounds rectangle. For that
			// reason the bounds given in getKingakuSetteiComPanel decide where it appears.
			nyugrInfoBorderPanel.setLayout(null);
			nyugrInfoBorderPanel.setBounds(new Rectangle(0, 128, 304, 126));
			nyugrInfoBorderPanel
					.setTitleLetterMessage("gkmgpkgu.ptitle.syosaiinfo");
			nyugrInfoBorderPanel.add(getKingakuSetteiComPanel());
		}
		return nyugrInfoBorderPanel;
	}

	protected KingakuSetteiComPanel getKingakuSetteiComPanel() {
		if (kingakuSetteiComPanel == null) {
			kingakuSetteiComPanel = new KingakuSetteiComPanel();
			kingakuSetteiComPanel.setBounds(new Rectangle(6, 15, 288, 102));
		}
		return kingakuSetteiComPanel;
	}

	/**
	 * hojnSyozkBorderPanel
	 * 
	 * @return
	 */
	public CPanel getHojnSyozkBorderPanel() {
		if (hojnSyozkBorderPanel == null) {
			hojnSyozkBorderPanel = new CPanel();
			hojnSyozkBorderPanel.setBounds(new Rectangle(304, 0, 304, 254));
			hojnSyozkBorderPanel
					.setTitleLetterMessage("gkmgpkgu.ptitle.syozkinfo");
			hojnSyozkBorderPanel.add(getHojnSyozkPanel());
		}
		return hojnSyozkBorderPanel;
	}

	/**
	 * HojnSyozkPanel
	 * 
	 * @return
	 */
	public HojnSyozkPanel getHojnSyozkPanel() {
		if (hojnSyozkPanel == null) {
			hojnSyozkPanel = new HojnSyozkPanel(KubunHojin.EMPTY);
			hojnSyozkPanel.setBounds(new Rectangle(6, 15, 288, 157));
			hojnSyozkPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
		}
		return hojnSyozkPanel;
	}

	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
	}

	@Override
	public boolean verify(MessageViewer messageViewer) {
		// The result comes directly from SwingUtil.verifyStates over this panel's child
		// components, and problems are reported through the given messageViewer.
		return SwingUtil.verifyStates(messageViewer, getComponents());
	}

	/**
	 * 対象件数区分取得
	 * 
	 * @return Kubun
	 */
	public Kubun getTaisyokn() {
		// Reads from CytaniComPanel, the same component whose taisyoknChanged event is forwarded
		// to KingakuSetteiComPanel through the adapter.
		return getCytaniComPanel().getTaisyokn();
	}

	/**
	 * setCytanicdInputRequired
	 * 
	 * @param flag
	 */
	public void setCytanicdInputRequired(boolean flag) {
		// The required flags are stored on the child panels themselves, so they act on verify()
		// only after the child panel has been built, and the lazy getter builds it on this first
		// call.
		getCytaniComPanel().setInputCheckCytanicd(flag);
	}

	/**
	 * setCyptsbcdInputRequired
	 * 
	 * @param flag
	 */
	public void setCyptsbcdInputRequired(boolean flag) {
		getCyptsbComPanel().setCyptsbcdComboBoxInputRequired(flag);
	}

	/**
	 * setCyoptncdInputRequired
	 * 
	 * @param flag
	 */
	public void setCyoptncdInputRequired(boolean flag) {
		getCyptsbComPanel().setCyoptncdComboBoxInputRequired(flag);
	}

	/**
	 * 対象件数区分変更処理
	 * 
	 * @param taisyokn
	 */
	protected void taisyoknChangedAction(Kubun taisyokn) {
		// The adapter calls these protected methods rather than the child panels directly, so a
		// subclass that overrides one changes what happens on the matching event.
		getKingakuSetteiComPanel().setTaisyokn(taisyokn);
	}

	/**
	 * 所属階層区分の変更処理<br>
	 * 
	 * @param syozokkn
	 */
	protected void syozokknChangedAction(Kubun syozokkn) {
		// The only handler whose target is HojnSyozkPanel; every other Kubun change goes to
		// KingakuSetteiComPanel.
		getHojnSyozkPanel().setSyozokkn(syozokkn);
	}

	/**
	 * 学生要件：年次設定区分変更処理<br>
	 * 
	 * @param setteikn
	 */
	protected void gradeCdKngkSteiknChangedAction(Kubun setteikn) {
		getKingakuSetteiComPanel().setGradeCdKngkSteikn(setteikn);
	}

	/**
	 * 学生要件：入学年度設定区分変更処理<br>
	 * 
	 * @param setteikn
	 */
	protected void nyugknenKngkSteiknChangedAction(Kubun setteikn) {
		getKingakuSetteiComPanel().setNyugknenKngkSteikn(setteikn);
	}

	/**
	 * 学生要件：入学学期設定区分変更処理<br>
	 * 
	 * @param setteikn
	 */
	protected void ngksemknKngkSteiknChangedAction(Kubun setteikn) {
		getKingakuSetteiComPanel().setNgksemknKngkSteikn(setteikn);
	}

	/**
	 * 学生要件：入学学部設定区分変更処理<br>
	 * 
	 * @param setteikn
	 */
	protected void nygkstndKngkSteiknChangedAction(Kubun setteikn) {
		getKingakuSetteiComPanel().setNygkstndKngkSteikn(setteikn);
	}

	/**
	 * An inner class and not a static nested one, so its handlers can reach the enclosing panel's
	 * getters and overridable actions. It is attached once in getCytaniComPanel.
	 */
	protected class GkmgPkguCyokkrcdAdapter extends CyokkrcdAdapter {

		public void cyokkrcdChanged(String value) {
			// A cyokkrcd change clears KingakuSetteiComPanel completely instead of passing the new
			// value on; the value argument itself is ignored.
			getKingakuSetteiComPanel().clear();
		}

		public void taisyoknChanged(Kubun taisyokn) {
			taisyoknChangedAction(taisyokn);
		}

		public void syozokknChanged(Kubun syozokkn) {
			syozokknChangedAction(syozokkn);
		}

		public void gradeCdKngkSteiknChanged(Kubun setteikn) {
			gradeCdKngkSteiknChangedAction(setteikn);
		}

		public void nyugknenKngkSteiknChanged(Kubun setteikn) {
			nyugknenKngkSteiknChangedAction(setteikn);
		}

		public void ngksemknKngkSteiknChanged(Kubun setteikn) {
			ngksemknKngkSteiknChangedAction(setteikn);
		}

		public void nygkstndKngkSteiknChanged(Kubun setteikn) {
			nygkstndKngkSteiknChangedAction(setteikn);
		}
	}
}
