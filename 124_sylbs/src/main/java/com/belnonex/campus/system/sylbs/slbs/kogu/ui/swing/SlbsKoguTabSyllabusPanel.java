/*
 * Lays out three sub-panels, SlbsKoguSyllabusPanel, SlbsKoguKougiaddPanel and SlbsKoguKyosyPanel,
 * next to the shared base panel, count label and navigation buttons inherited from
 * SlbsKoguTabBasePanel. Each sub-panel is built lazily by its getter, which also fixes its bounds,
 * so initialize and every other method go through the getters. clear and isChanged reach all three
 * panels, while verify asks only the syllabus panel. Request and response mapping are delegated to
 * SwingUtil over the direct child components, and the same object passed in is returned.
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

/** シラバスフラグ/登録時注意事項のタブコンポーネントクラス<br>
 */
public class SlbsKoguTabSyllabusPanel
	extends SlbsKoguTabBasePanel
	implements StateVerifiable, StateChangeChecker, RequestMapper, ResponseMapper
{
	/** serialVersionUID */
	private static final long serialVersionUID = 3461079015788047082L;

	/**
	 * The three panel fields stay null until their getters first run. Because clear, verify and
	 * isChanged always call the getters, they never see null.
	 */
	private SlbsKoguSyllabusPanel syllabusPanel;

	private SlbsKoguKougiaddPanel kougiaddPanel;

	private SlbsKoguKyosyPanel kyosyPanel;

	/** コンストラクタです。
	*/
	public SlbsKoguTabSyllabusPanel()
	{
		initialize();
	}

	/**
	 * このクラスを初期化します。
	 *
	 */
	protected void initialize(){
		// The height of 382 fits the tallest column: the kyosy panel runs from y 54 down to y 353,
		// and the left column ends at y 348.
		setSize(new Dimension(950, 382));
		add(getKougiBasePanel(),null);
		add(getSyllabusPanel(), null);
		add(getKougiaddPanel(), null);
		add(getKyosyPanel(),null);
		add(getCountLabel(), null);
        add(getEntryButton(), null);
        add(getUpdateButton(), null);
        add(getPreButton(), null);
        add(getNextButton(), null);
	}

	/**
	 * SlbsKoguSyllabusPanelを取得します。
	 * @return syllabusPanel SlbsKoguSyllabusPanel
	 */
	protected SlbsKoguSyllabusPanel getSyllabusPanel(){
		if(syllabusPanel == null){
			syllabusPanel = new SlbsKoguSyllabusPanel();
			// Top-left slot, 570 wide, ending at y 183. The kougiadd panel is stacked 6 pixels
			// below it, starting at y 189.
			syllabusPanel.setBounds(new Rectangle(9, 54, 570, 129));
		}
		return syllabusPanel;
	}

	/**
	 * SlbsKoguKougiaddPanelを取得します。
	 * @return kougiaddPanel SlbsKoguKougiaddPanel
	 */
	protected SlbsKoguKougiaddPanel getKougiaddPanel(){
		if(kougiaddPanel == null){
			kougiaddPanel = new SlbsKoguKougiaddPanel();
			kougiaddPanel.setBounds(new Rectangle(9, 189, 570, 159));
		}
		return kougiaddPanel;
	}

	/**
	 * SlbsKoguKyosyPanelを取得します。
	 * @return kyosyPanel SlbsKoguKyosyPanel
	 */
	protected SlbsKoguKyosyPanel getKyosyPanel(){
		if(kyosyPanel == null){
			kyosyPanel = new SlbsKoguKyosyPanel();
			// Right-hand column starting at x 588, clear of the 570-wide left panels, which end at
			// x 579.
			kyosyPanel.setBounds(new Rectangle(588, 54, 350, 299));
		}
		return kyosyPanel;
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.system.sylbs.slbs.kogu.ui.swing.SlbsKoguTabBasePanel#clear()
	 */
	public void clear()
	{
		getSyllabusPanel().clear();
		getKougiaddPanel().clear();
		getKyosyPanel().clear();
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
		// Only the syllabus panel is verified. Because of &=, the result stays false once any
		// check fails, so more panel checks can be added the same way.
		result &= getSyllabusPanel().verify(messageViewer);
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
		// Checking stops at the first panel that reports a change, in the order syllabus,
		// kougiadd, kyosy.
		if (getSyllabusPanel().isChanged()) { return true; }
		if (getKougiaddPanel().isChanged()) { return true; }
		if (getKyosyPanel().isChanged()) { return true; }
		return false;
	}

}  //  @jve:decl-index=0:visual-constraint="20,38"
