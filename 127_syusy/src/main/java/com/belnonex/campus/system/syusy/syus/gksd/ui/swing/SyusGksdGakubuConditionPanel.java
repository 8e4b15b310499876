/*
 * Builds the gakubu conditions tab: a label, select-all and deselect-all buttons, and a scroll
 * pane whose view is a SyusGksdGakubuPanel. The two buttons act on that inner panel through
 * selectAll(true) and selectAll(false). Each component is built once by a lazy getter. Mapping and
 * verification pass SwingUtil this panel's direct children, and the code panel sits inside the
 * scroll pane rather than directly here.
 */
package com.belnonex.campus.system.syusy.syus.gksd.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * 集計（学生）学部学科タブ
 *
 */
public class SyusGksdGakubuConditionPanel extends CPanel implements StateVerifiable, RequestMapper, ResponseMapper{

	/** シリアルバージョンID */
	private static final long serialVersionUID = -5396516610145745891L;

	/**  求人学部ラベル */
	private CItemLabel kyujinGakubuItemLabel;

	/** 学部学科パネル */
	private SyusGksdGakubuPanel syusGksdGakubuPanel;

	/** 学部学科スクロールペイン */
	private CScrollPane gakubuScrollPane;

	/** 一括選択ボタン */
	private CButton allSelectButton;

	/** 一括解除ボタン */
	private CButton allReleaseButton;


	/**
	 * コンストラクタ
	 */
	public SyusGksdGakubuConditionPanel() {
		super();
		initialize();
	}

	/**
	 * 集計（学生）条件 学部学科パネル生成
	 */
	protected void initialize() {
		setLocation(new Point(0, 0));
		// Same 935 by 375 size as SyusGksdGakseConditionPanel.
		setSize(new Dimension(935, 375));

		// The left column stacks the label (y=6, height 21), the select-all button (y=34) and the
		// deselect-all button (y=64). All three are 91 wide from x=9, ending at x=100, so the
		// scroll pane starts at x=105.
		add(getKyujinGakubuItemLabel(), null);
		add(getAllSelectButton(), null);
		add(getAllReleaseButton(), null);
		add(getGakubuScrollPane() ,null);

	}

	/**
	 * 求人学部ラベルを実装する
	 *
	 * @return 求人学部ラベル
	 */
	public CItemLabel getKyujinGakubuItemLabel() {
		if (kyujinGakubuItemLabel == null) {
			kyujinGakubuItemLabel = new CItemLabel();
			kyujinGakubuItemLabel.setLocation(new Point(9, 6));
			kyujinGakubuItemLabel.setSize(new Dimension(91, 21));
			kyujinGakubuItemLabel.setMessage("syusgksd.label.gakubu");
		}
		return kyujinGakubuItemLabel;
	}

	/**
	 * 学部学科パネルを実装する
	 *
	 * @return 学部学科パネル
	 */
	public SyusGksdGakubuPanel getSyusGksdGakubuPanel() {
		if (syusGksdGakubuPanel == null) {
			// The viewport's panel and the panel the buttons act on are this same cached instance;
			// a second instance would leave the buttons changing a panel that is not shown.
			syusGksdGakubuPanel = new SyusGksdGakubuPanel();
		}
		return syusGksdGakubuPanel;
	}

	/**
	 * 学部学科スクロールペインを実装する
	 *
	 * @return 学部学科スクロールペイン
	 */
	protected CScrollPane getGakubuScrollPane() {
		if (gakubuScrollPane == null) {
			gakubuScrollPane = new CScrollPane();
			gakubuScrollPane.setLocation(new Point(105, 6));
			// The pane spans x=105 to 910 and y=6 to 133; content beyond 805 by 127 is reached by
			// scrolling.
			gakubuScrollPane.setSize(new Dimension(805, 127));
			gakubuScrollPane.setViewportView(getSyusGksdGakubuPanel());
		}
		return gakubuScrollPane;
	}

	/**
	 * 一括選択ボタン表示
	 *
	 * @return 一括選択ボタン
	 */
	protected CButton getAllSelectButton() {
		if (allSelectButton == null) {
			allSelectButton = new CButton();
			allSelectButton.setLocation(new Point(9, 34));
			allSelectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_SELECT);
			allSelectButton.setSize(new Dimension(91, 24));
			allSelectButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) { // 一括選択
					// Goes through the getter, so it acts on the same panel shown in the scroll
					// pane even if clicked before getGakubuScrollPane has run.
					getSyusGksdGakubuPanel().selectAll(true);
				}
			});
		}
		return allSelectButton;
	}

	/**
	 * 一括解除ボタン表示
	 *
	 * @return 一括解除ボタン
	 */
	protected CButton getAllReleaseButton() {
		if (allReleaseButton == null) {
			allReleaseButton = new CButton();
			allReleaseButton.setLocation(new Point(9, 64));
			allReleaseButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_DESELECT);
			allReleaseButton.setSize(new Dimension(91, 24));
			allReleaseButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) { // 一括解除
					// Same panel as select-all, with false to clear.
					getSyusGksdGakubuPanel().selectAll(false);
				}
			});
		}
		return allReleaseButton;
	}


	/*
	 * (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// getComponents returns the label, the two buttons and the scroll pane. The selected codes
		// reach the request if SwingUtil descends through the scroll pane to SyusGksdGakubuPanel,
		// whose own mappingToRequest writes "syugabcds".
		return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
	}

	/*
	 * (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		return SwingUtil.verifyStates(messageViewer, this.getComponents());
	}

	/*
	 * (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
	 */
	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		return (T) SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
	}
}
