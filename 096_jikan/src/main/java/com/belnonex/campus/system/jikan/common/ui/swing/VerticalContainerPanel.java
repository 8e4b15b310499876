/*
 * Container panel that stacks its children top to bottom by giving BoxLayout.Y_AXIS as the axis
 * its base class asks for.
 */
package com.belnonex.campus.system.jikan.common.ui.swing;

import javax.swing.BoxLayout;

/**
 * 縦型コンテナパネル<BR>
 * <BR>
 */
public class VerticalContainerPanel extends AbstractOneDirectionPanel {

	private static final long serialVersionUID = 1804434906785759751L;

	/**
	 * BoxLayoutクラスのaxisアトリビュート
	 *
	 * @return axis
	 */
	@Override
	protected int getBoxLayoutAXIS() {
		return BoxLayout.Y_AXIS;
	}

}
