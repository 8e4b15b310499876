/*
 * Builds a fixed-size panel with a label, a year panel and a TuisaiknPanel created with its ALL
 * type. Each getter creates its child on the first call and returns that same instance afterwards,
 * so the children added in initialize are the ones that later calls reach. clear, verify and
 * mappingToRequest hand every child of this panel to SwingUtil. Change listeners and the risyunen
 * and semekikn reads go only to the year panel.
 */
package com.belnonex.campus.system.kyomu.sisk.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.TuisaiknPanel;

import java.awt.Dimension;
import java.awt.Point;

import javax.swing.event.ChangeListener;

/**
 * クラス名 : 履修情報パネル。
 *
 */
public class SiskRisyuInfoPanel extends CPanel implements StateVerifiable, RequestMapper {

	/** シリアルバージョンID */
	private static final long serialVersionUID = 2677272003745278314L;
	
	/** 履修年度ItemLabel */
	private CItemLabel risyunenItemLabel;

	/** 履修年度Panel */
	private RisyunenPanel risyunenPanel;
	
	/** 追再区分Panel */
	private TuisaiknPanel tuisaiknPanel;
	

	/**
	 * constructor
	 */
	public SiskRisyuInfoPanel() {
		super();
		initialize();
	}
    protected void initialize() {
		this.setLocation(new Point(0,0));
		this.setSize(new Dimension(304,72));
		this.setTitleLetterMessage("siskrisyuinfo.title.risyu");
		
        this.add(getRisyunenItemLabel(), null);
        this.add(getRisyunenPanel(), null);
        this.add(getTuisaiknPanel(), null);
 	}
    
	/**
	 * @return 履修年度ItemLabelを戻す。
	 */
	protected CItemLabel getRisyunenItemLabel() {
		// The label is created and positioned only on the first call, so initialize and any later
		// caller share one instance.
		if (risyunenItemLabel == null) {
			risyunenItemLabel = new CItemLabel();
			risyunenItemLabel.setLocation(new Point(6,15));
			risyunenItemLabel.setMessage("siskrisyuinfo.ilabel.risyunen");;
		}
		return risyunenItemLabel;
	}

	/**
	 * @return 履修年度Panelを戻す。
	 */
	protected RisyunenPanel getRisyunenPanel() {
		if (risyunenPanel == null) {
			risyunenPanel = new RisyunenPanel();
			risyunenPanel.setLocation(new Point(93,15));
			risyunenPanel.setEnabled(true);
			// The year panel is the only child that this code marks as required and enabled.
			risyunenPanel.setInputRequired(true);
		}
		return risyunenPanel;
	}

	/**
	 * @return 追再区分Panelを戻す。
	 */
	protected TuisaiknPanel getTuisaiknPanel() {
		if (tuisaiknPanel == null) {
			// ALL is passed to the constructor and cannot be changed later through this panel.
			tuisaiknPanel = new TuisaiknPanel(TuisaiknPanel.TUISAIKN_TYPE.ALL);
			tuisaiknPanel.setLocation(new Point(6,42));
		}
		return tuisaiknPanel;
	}

    public void clear() {
		SwingUtil.clearState(getComponents());
    }

	public boolean verify(MessageViewer messageViewer) {
		// Whatever is currently added to the panel is checked, so a child added here later is
		// verified too.
		return SwingUtil.verifyStates(messageViewer, getComponents());
	}
    
	public <T> T mappingToRequest(T request) throws IllegalArgumentException{
		// SwingUtil's result is cast unchecked to the caller's request type.
		return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
	}

	public void addChangeListener(ChangeListener listener){
		// Only year panel changes reach the listener; changes to the TuisaiknPanel do not notify
		// it.
		getRisyunenPanel().addChangeListener(listener);
	}

	public Integer getRisyunen() {
		return getRisyunenPanel().getRisyunen();
	}
    public String getSemekikn() {
		return getRisyunenPanel().getSemekikn();
    }
    
	
}
