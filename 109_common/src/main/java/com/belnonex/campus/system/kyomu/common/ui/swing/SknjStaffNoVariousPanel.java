/*
 * Builds the staff-number search component by handing the superclass Sknj-specific single,
 * forward, from-to and multi panels plus a StaffNoFilePanel through the create* factory methods.
 * The setters below then copy one search condition to those four Sknj panels. Each setter reads a
 * panel back through the superclass get*Panel getters and casts it to its Sknj type, so the casts
 * only hold while the factories return these types. The file panel receives none of these
 * conditions or the search listener.
 */
package com.belnonex.campus.system.kyomu.common.ui.swing;

import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoFilePanel;

import java.awt.event.ActionListener;
import java.util.List;

/**
 * 職員番号の検索情報コンポーネント
 */
public class SknjStaffNoVariousPanel extends AbstractVariousPanel {
	private static final long serialVersionUID = -4791991559059720332L;

	/**
	 * コンストラクタ
	 */
	public SknjStaffNoVariousPanel() {
		setInputTextFieldName(MessageManager.getMessage("staffno.search.name"));
        // Names the property that the mode combo box's selection is mapped under.
        getModeComboBox().setMappingPropertyName("staffNoMode");
    }

	@Override
    protected SknjStaffNoFromToPanel createFromToPanel() {
    	return new SknjStaffNoFromToPanel();
    }

	@Override
    protected SknjStaffNoMultiPanel createMultiPanel() {
    	return new SknjStaffNoMultiPanel();
    }

	@Override
    protected SknjStaffNoSinglePanel createSinglePanel() {
    	// Unlike the forward panel made below, the single panel gets the mapping property name
    	// staffNoSingle.
    	SknjStaffNoSinglePanel panel = new SknjStaffNoSinglePanel();
        panel.setMappingPropertyName("staffNoSingle");
    	return panel;
    }

	@Override
    protected SknjStaffNoSinglePanel createForwardPanel() {
    	return new SknjStaffNoSinglePanel();
    }

	@Override
    protected StaffNoFilePanel createFilePanel() {
    	return new StaffNoFilePanel();
    }

	/**
	 * The same year goes to all four Sknj panels, so their searches share one condition; a panel
	 * left out here would search without it.
	 */
	public void setRisyunen(Integer risyunen) {

	    ((SknjStaffNoSinglePanel)getForwardPanel()).setRisyunen(risyunen);
	    ((SknjStaffNoSinglePanel)getSinglePanel()).setRisyunen(risyunen);
	    ((SknjStaffNoFromToPanel)getFromToPanel()).setRisyunen(risyunen);
	    ((SknjStaffNoMultiPanel)getMultiPanel()).setRisyunen(risyunen);
	}

	public void setSemekikn(String semekikn) {
	    ((SknjStaffNoSinglePanel)getForwardPanel()).setSemekikn(semekikn);
	    ((SknjStaffNoSinglePanel)getSinglePanel()).setSemekikn(semekikn);
	    ((SknjStaffNoFromToPanel)getFromToPanel()).setSemekikn(semekikn);
	    ((SknjStaffNoMultiPanel)getMultiPanel()).setSemekikn(semekikn);
	}

	public void setSknkikn(String sknkikn) {
	    ((SknjStaffNoSinglePanel)getForwardPanel()).setSknkikn(sknkikn);
	    ((SknjStaffNoSinglePanel)getSinglePanel()).setSknkikn(sknkikn);
	    ((SknjStaffNoFromToPanel)getFromToPanel()).setSknkikn(sknkikn);
	    ((SknjStaffNoMultiPanel)getMultiPanel()).setSknkikn(sknkikn);
	}

	public void setSkngrpcd(String skngrpcd) {
	    ((SknjStaffNoSinglePanel)getForwardPanel()).setSkngrpcd(skngrpcd);
	    ((SknjStaffNoSinglePanel)getSinglePanel()).setSkngrpcd(skngrpcd);
	    ((SknjStaffNoFromToPanel)getFromToPanel()).setSkngrpcd(skngrpcd);
	    ((SknjStaffNoMultiPanel)getMultiPanel()).setSkngrpcd(skngrpcd);
	}

	/**
	 * Each panel is handed the same list reference rather than a separate list.
	 */
	public void setExceptedKyosyoids(List<Integer> exceptedKyosyoids) {
	    ((SknjStaffNoSinglePanel)getForwardPanel()).setExceptedKyosyoids(exceptedKyosyoids);
	    ((SknjStaffNoSinglePanel)getSinglePanel()).setExceptedKyosyoids(exceptedKyosyoids);
	    ((SknjStaffNoFromToPanel)getFromToPanel()).setExceptedKyosyoids(exceptedKyosyoids);
	    ((SknjStaffNoMultiPanel)getMultiPanel()).setExceptedKyosyoids(exceptedKyosyoids);
	}

	/**
	 * Registers one listener on four panels, so a search started from any of them reaches it. The
	 * forward and single getters need no cast here, so their declared type already offers this
	 * method.
	 */
	public void addSearchButtonActionLisner(ActionListener listener) {
	    getForwardPanel().addSearchButtonActionLisner(listener);
	    getSinglePanel().addSearchButtonActionLisner(listener);
	    ((SknjStaffNoFromToPanel)getFromToPanel()).addSearchButtonActionLisner(listener);
	    ((SknjStaffNoMultiPanel)getMultiPanel()).addSearchButtonActionLisner(listener);
	}

	/**
	 * Follows the same fan-out as the other setters, with the same four panels and the same casts.
	 */
	public void setMangrKn(Kubun mangrKn) {
	    ((SknjStaffNoSinglePanel)getForwardPanel()).setMangrKn(mangrKn);
	    ((SknjStaffNoSinglePanel)getSinglePanel()).setMangrKn(mangrKn);
	    ((SknjStaffNoFromToPanel)getFromToPanel()).setMangrKn(mangrKn);
	    ((SknjStaffNoMultiPanel)getMultiPanel()).setMangrKn(mangrKn);
	}
}
