/*
 * Places two shared selector panels, SsnsricdComPanel at (6, 6) and CampusTatemnComPanel at (6,
 * 114), in this panel; the constructor calls initialize, which adds each one through a getter that
 * builds it on the first call.
 */
package com.belnonex.campus.system.kanza.kzmg.zaiu.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.CampusTatemnComPanel;
import com.belnonex.campus.system.kanza.common.ui.swing.SsnsricdComPanel;

import java.awt.Point;

/**
 * 会計連携対象 勘定科目設定パネルです。
 *
 */
public class KzmgZaiuKanzaRenkei1Panel extends CPanel {

	private static final long serialVersionUID = -1031721055310350404L;

	/** 施設分項目コンボボックス */
	private SsnsricdComPanel shisanBunItemComPanel;

	/** Tatemn */
    private CampusTatemnComPanel campusTatemnComPanel;

	/**
	 * 本クラスのオブジェクトを作成します。
	 */
	public KzmgZaiuKanzaRenkei1Panel(){
		initialize();
	}

	private void initialize(){
		add(getShisanBunItemComPanel());
		add(getCampusTatemnComPanel());
	}

	/**
	 * Built once and then reused, so repeat calls return the panel already added.
	 */
	private SsnsricdComPanel getShisanBunItemComPanel(){
		if ( shisanBunItemComPanel == null ){
			shisanBunItemComPanel = new SsnsricdComPanel();
			shisanBunItemComPanel.setLocation(6, 6);
		}
		return shisanBunItemComPanel;
	}

    /**
     * Same lazy pattern; the panel is placed 108 pixels below the top of the first one.
     */
    private CampusTatemnComPanel getCampusTatemnComPanel() {
        if ( campusTatemnComPanel == null ){
            campusTatemnComPanel = new CampusTatemnComPanel();
            campusTatemnComPanel.setLocation( new Point( 6, 114) );
        }
        return campusTatemnComPanel;
    }
}
