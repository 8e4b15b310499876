/*
 * Hosts one SlbsKoguKoukmPanel on a tab, next to the shared widgets that SlbsKoguTabBasePanel
 * supplies: the base panel, the count label and the entry, update, previous and next buttons.
 * Clearing and change detection are passed on to the embedded panel. Request and response mapping
 * are handed to SwingUtil over this panel's direct child components. verify reports success
 * without asking the embedded panel.
 */
package com.belnonex.campus.system.sylbs.slbs.kogu.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;

import java.awt.Dimension;
import java.awt.Rectangle;

/** SlbsKoguKoukmPanelを配置するタブコンポーネントクラス<br>
 */
public class SlbsKoguTabKoukmPanel
	extends SlbsKoguTabBasePanel
	implements StateVerifiable, StateChangeChecker, RequestMapper, ResponseMapper
{
	/** serialVersionUID */
	private static final long serialVersionUID = 3461079015788047082L;

	/**
	 * Built lazily by getKoukmPanel, so initialize, clear and isChanged all reach the same
	 * instance through that getter.
	 */
	private SlbsKoguKoukmPanel koukmPanel;


	/** コンストラクタです。
	*/
	public SlbsKoguTabKoukmPanel()
	{
		initialize();
	}

	/**
	 * このクラスを初期化します。
	 *
	 */
	protected void initialize(){
		// The height of 442 leaves room for the 187-pixel-high embedded panel placed at y 54, with
		// the count label and buttons added after it.
		setSize(new Dimension(950, 442));
		add(getKougiBasePanel(),null);
		add(getKoukmPanel(), null);
		add(getCountLabel(), null);
        add(getEntryButton(), null);
        add(getUpdateButton(), null);
        add(getPreButton(), null);
        add(getNextButton(), null);
	}

	/**
	 * SlbsKoguKoukmPanelを取得します。
	 * @return koukmPanel SlbsKoguKoukmPanel
	 */
	protected SlbsKoguKoukmPanel getKoukmPanel(){
		// Created on first access, and its bounds are fixed here: (9, 54), 932 wide and 187 high,
		// under the base panel area.
		if(koukmPanel == null){
			koukmPanel = new SlbsKoguKoukmPanel();
			koukmPanel.setBounds(new Rectangle(9, 54, 932, 187));
		}
		return koukmPanel;
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.system.sylbs.slbs.kogu.ui.swing.SlbsKoguTabBasePanel#clear()
	 */
	public void clear()
	{
		getKoukmPanel().clear();
	}

	//
	// 値検証
	//

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer)
	{
		boolean result = true;

		return result;
	}

	//
// 画面入出力処理
	//

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 */
	public <T> T mappingToRequest(T req) throws IllegalArgumentException
	{
		// Only this panel's direct children are handed over, and SwingUtil decides how each one
		// fills the request. The same request object is returned, so the call can be chained.
		SwingUtil.mappingComponentsToRequest(req, this.getComponents());
		return req;
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
	 */
	public <T> T mappingFromResponse(T res) throws IllegalArgumentException
	{
		SwingUtil.mappingComponentsFromResponse(res, this.getComponents());
		return res;
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
	 */
	public boolean isChanged()
	{
		// Reports a change exactly when the embedded panel reports one. There are no other sources
		// of change on this tab.
		if (getKoukmPanel().isChanged()) { return true; }
		return false;
	}

}  //  @jve:decl-index=0:visual-constraint="20,38"
