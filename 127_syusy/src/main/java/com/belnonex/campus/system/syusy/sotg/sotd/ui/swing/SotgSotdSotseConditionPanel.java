/*
 * Builds a 935x375 condition panel from six child panels placed at fixed coordinates in three
 * columns. Each child is created lazily by a protected getter. Later calls return the same
 * instance, and a subclass can override a getter to change one part. Two of the children are
 * titled CPanel frames that wrap an inner panel at offset (6,15). Checking input and copying
 * values to and from beans are handed to SwingUtil, which is given the direct children of this
 * panel.
 */
package com.belnonex.campus.system.syusy.sotg.sotd.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.KojinSeibetknCheckBoxPanel;
import com.belnonex.campus.system.syusy.sotg.common.ui.swing.SotgGakseBaseInfoSearchPanel;
import com.belnonex.campus.system.syusy.sotg.common.ui.swing.SotgInfoSearchPanel;
import com.belnonex.campus.system.syusy.sotg.common.ui.swing.SotgKinmusakiSearchPanel;

import java.awt.Dimension;
import java.awt.Point;

public class SotgSotdSotseConditionPanel extends CPanel implements StateVerifiable, RequestMapper, ResponseMapper {
	private static final long serialVersionUID = -713605394148188567L;
	
	private CPanel syozkBasePanel;
	private SotgGakseBaseInfoSearchPanel sotgGakseBaseInfoSearchPanel;
	private SotgInfoSearchPanel sotgInfoSearchPanel;
	private CPanel gakseGroupInfoPanel;
	private SyozkPanel syozkPanel;
	private SotgKinmusakiSearchPanel sotgKinmusakiSearchPanel;
	private GakseGroupPanel gakseiGroupPanel;
	private CPanel otherInfoPanel;
	private KojinSeibetknCheckBoxPanel kojinSeibetknCheckBoxPanel;
	
	public SotgSotdSotseConditionPanel() {
		initialize();
	}
	
	/**
	 * Called from the constructor. The add order here is the order in which getComponents later
	 * reports the children to verify and the mapping methods.
	 */
	protected void initialize() {
		this.setLocation(new Point(0, 0));
		this.setSize(new Dimension(935, 375));
        this.add(getSotgInfoSearchPanel(), null);
        this.add(getSotgGakseBaseInfoSearchPanel(), null);
        // Building this frame also builds the SyozkPanel inside it, so no separate add is needed
        // for the inner panel.
        this.add(getSyozkBasePanel(), null);
        this.add(getGakseGroupInfoPanel(), null);
        this.add(getSotgSotuKinmusakiInfoPanel(), null);
        this.add(getOtherInfoPanel(), null);
	}
	
	protected SotgGakseBaseInfoSearchPanel getSotgGakseBaseInfoSearchPanel() {
		if (this.sotgGakseBaseInfoSearchPanel == null) {
			this.sotgGakseBaseInfoSearchPanel = new SotgGakseBaseInfoSearchPanel();
			this.sotgGakseBaseInfoSearchPanel.setLocation(new Point(307, 6));
			this.sotgGakseBaseInfoSearchPanel.setSize(new Dimension(608, 72));
		}
		return this.sotgGakseBaseInfoSearchPanel;
	}
	protected SotgInfoSearchPanel getSotgInfoSearchPanel() {
		if(this.sotgInfoSearchPanel == null) {
			this.sotgInfoSearchPanel = new SotgInfoSearchPanel();
			this.sotgInfoSearchPanel.setLocation(new Point(2, 6));
			this.sotgInfoSearchPanel.setSize(new Dimension(303, 72));
		}
		return this.sotgInfoSearchPanel;
	}
	/**
	 * Left-column frame from y=80 to 80+217=297. The group frame then starts at y=299, leaving a
	 * 2-pixel gap.
	 */
	protected CPanel getSyozkBasePanel() {
		if (this.syozkBasePanel == null) {
			this.syozkBasePanel = new CPanel();
			this.syozkBasePanel.setLocation(new Point(2, 80));
			this.syozkBasePanel.setSize(new Dimension(303, 217));
			this.syozkBasePanel.setTitleLetterMessage("sotgsotd.title.syozk");
			this.syozkBasePanel.add(getSyozkPanel(), null);
		}
		return this.syozkBasePanel;
	}
	/**
	 * Middle column. It starts at x=307, just past the left column's right edge of 2+303=305.
	 */
	protected SotgKinmusakiSearchPanel getSotgSotuKinmusakiInfoPanel() {
		if(this.sotgKinmusakiSearchPanel == null) {
			this.sotgKinmusakiSearchPanel = new SotgKinmusakiSearchPanel();
			this.sotgKinmusakiSearchPanel.setLocation(new Point(307, 80));
			this.sotgKinmusakiSearchPanel.setSize(new Dimension(303, 299));
		}
		return this.sotgKinmusakiSearchPanel;
	}
	protected CPanel getGakseGroupInfoPanel() {
		if(this.gakseGroupInfoPanel == null) {
			this.gakseGroupInfoPanel = new CPanel();
			this.gakseGroupInfoPanel.setLocation(new Point(2, 299));
			this.gakseGroupInfoPanel.setSize(new Dimension(303, 80));
			this.gakseGroupInfoPanel.setTitleLetterMessage("panel.titlemsg.gaksegroup");
			this.gakseGroupInfoPanel.add(getGakseiGroupPanel(), null);
		}
		return this.gakseGroupInfoPanel;
	}
	/**
	 * Only a location is set here. The size is left to SyozkPanel itself, and (6,15) places it
	 * inside the titled frame.
	 */
	protected SyozkPanel getSyozkPanel() {
		if (this.syozkPanel == null) {
			this.syozkPanel = new SyozkPanel();
			this.syozkPanel.setLocation(new Point(6, 15));
		}
		return this.syozkPanel;
	}
	protected GakseGroupPanel getGakseiGroupPanel() {
		if(this.gakseiGroupPanel == null) {
			this.gakseiGroupPanel = new GakseGroupPanel();
			this.gakseiGroupPanel.setLocation(new Point(6, 15));
		}
		return this.gakseiGroupPanel;
	}
	/**
	 * Right column at x=612, which is 307+303+2. Its right edge, 612+303=915, lines up with the
	 * right edge of the wide top panel, 307+608=915.
	 */
	protected CPanel getOtherInfoPanel() {
		if (this.otherInfoPanel == null) {
			this.otherInfoPanel = new CPanel();
			this.otherInfoPanel.setLocation(new Point(612, 80));
			this.otherInfoPanel.setSize(new Dimension(303, 299));
			this.otherInfoPanel.setTitleLetterMessage("sotgsotd.title.otherinfo");
			this.otherInfoPanel.add(getKojinSeibetknCheckBoxPanel());
		}
		return this.otherInfoPanel;
	}
	protected KojinSeibetknCheckBoxPanel getKojinSeibetknCheckBoxPanel() {
		if (this.kojinSeibetknCheckBoxPanel == null) {
			this.kojinSeibetknCheckBoxPanel = new KojinSeibetknCheckBoxPanel();
			this.kojinSeibetknCheckBoxPanel.setLocation(new Point(6, 15));
		}
		return this.kojinSeibetknCheckBoxPanel;
	}

	@Override
	public boolean verify(MessageViewer messageViewer) {
		return SwingUtil.verifyStates(messageViewer, this.getComponents());
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		return (T) SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
	}

}
