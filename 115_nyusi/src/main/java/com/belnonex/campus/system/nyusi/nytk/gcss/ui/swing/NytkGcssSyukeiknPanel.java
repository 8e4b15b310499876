/*
 * Builds a small Swing panel with one label and one checkbox for choosing what to total, and
 * passes that choice to the framework in two ways: mappingToRequest writes it into the request's
 * syukeikns property, and verify rejects an empty choice. Both paths read the choice through
 * getSelectedSyukeis. All components are created lazily by their getters, first during initialize,
 * so every later call reuses the same instances. The checkbox starts selected, and clear puts it
 * back to selected.
 */
package com.belnonex.campus.system.nyusi.nytk.gcss.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

public class NytkGcssSyukeiknPanel extends CPanel implements RequestMapper, StateVerifiable {
	private static final long serialVersionUID = 2516645409389140475L;
	
	/**
	 * Used only by verify, to log at debug level when nothing is selected.
	 */
	private static final Logger logger = Logger.getLogger(NytkGcssSyukeiknPanel.class);
	
	/** 所属入辛コンポーネント */
	private CPanel syozkNyusinenBreakPanel;
	/**
	 * Created together with syozkNyusinenBreakPanel and stays null until that getter first runs.
	 */
	private CItemLabel syozkNyusinenItemLabel;
	
	/** 入学志願集計チェックボックス */
	private CCheckBox nyugakuSiganCountCheckBox;
	
	/**
	 * コンストラクタ
	 */
	public NytkGcssSyukeiknPanel() {
		super();
		initialize();
	}
	
	/**
	 * 画面を初期化する
	 */
	protected void initialize() {
		// The outer size of 304x45 holds the inner panel placed at (6,15) with size 295x21, whose
		// right edge is at 301 and bottom edge at 36.
		this.setSize(new Dimension(304, 45));
		this.setPreferredSize(new Dimension(304, 45));
		
		this.setTitleLetterMessage("nytkgcss.title.typeSelect");
		
		// Building the inner panel here also builds the checkbox, so both exist once the
		// constructor returns.
		this.add(getSyozkNyusinenBreakPanel(), null);
	}

	/**
	 * 所属入辛パネルを取得する（未生成の場合は生成する）
	 *
	 * @return 所属入辛パネル
	 */
	protected CPanel getSyozkNyusinenBreakPanel() {
		if (syozkNyusinenBreakPanel == null) {
			syozkNyusinenItemLabel = new CItemLabel();
			// The label's bounds are 141 wide while its preferred width is 111; the checkbox is
			// placed at x=148, just past the 141-wide bounds.
			syozkNyusinenItemLabel.setBounds(new Rectangle(0, 0, 141, 21));
			syozkNyusinenItemLabel.setMessage("nytkgcss.ilabel.syozknyusinen");
			syozkNyusinenItemLabel.setPreferredSize(new Dimension(111, 21));
			syozkNyusinenBreakPanel = new CPanel();
			syozkNyusinenBreakPanel.setSize(new Dimension(295, 21));
			syozkNyusinenBreakPanel.setLocation(new Point(6, 15));
			syozkNyusinenBreakPanel.add(syozkNyusinenItemLabel, null);
			syozkNyusinenBreakPanel.add(getNyugakuSiganCountCheckBox(), null);
		}
		return syozkNyusinenBreakPanel;
	}

	/**
	 * 入学志願集計チェックボックスを取得する（未生成の場合は生成する）
	 *
	 * @return 入学志願集計チェックボックス
	 */
	protected CCheckBox getNyugakuSiganCountCheckBox() {
		if (nyugakuSiganCountCheckBox == null) {
			nyugakuSiganCountCheckBox = new CCheckBox();
			// The checkbox spans x=148 to 264, inside the 295-wide inner panel.
			nyugakuSiganCountCheckBox.setBounds(new Rectangle(148, 0, 116, 21));
			nyugakuSiganCountCheckBox.setText(MessageManager.getMessage(
					getLocale(), 
					"nytkgcss.checkbox.nyugakusigan"));
			// Uses the same KubunCommon value that getSelectedSyukeis adds, so the checked value
			// and the returned code agree.
			nyugakuSiganCountCheckBox.setCheckedValue(KubunCommon.GAKSESYUKEI_SIGAN.getValue());
			// Selected by default, so a new panel passes verify without any user action.
			nyugakuSiganCountCheckBox.setSelected(true);
		}
		return nyugakuSiganCountCheckBox;
	}

	/**
	 * 選択された集計対象
	 * 
	 * @return 選択された集計対象
	 */
	protected String[] getSelectedSyukeis() {
		// Returns a new array on each call, never null: length 1 holding the GAKSESYUKEI_SIGAN
		// value when the box is ticked, length 0 otherwise.
		List<String> result = new ArrayList<String>();
		
		if (getNyugakuSiganCountCheckBox().isSelected()) {
			result.add(KubunCommon.GAKSESYUKEI_SIGAN.getValue());
		}
		
		return result.toArray(new String[result.size()]);
	}
	
	/**
	 * 全ての入力を削除する
	 */
	@Override
	public void clear() {
		super.clear();
		
		// Runs after super.clear() so the box ends up selected whatever the base reset did to it,
		// which matches the state after construction.
		getNyugakuSiganCountCheckBox().setSelected(true);
	}
	
	/*
	 * インターフェース [RequestMapper] の実装
	 */

	/**
	 * 画面の入力値をリクエストにマッピングする
	 * 
	 * @param request リクエスト
	 * @return リクエスト
	 * @exception IllegalArgumentException リクエストの型が合わない場合
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// The property is addressed by the name syukeikns, so a renamed request property is not
		// caught at compile time and only fails when this runs.
		PropertyUtil.setProperty(request, "syukeikns", getSelectedSyukeis());
		
		return request;
	}

	/*
	 * インターフェース [StateVerifiable] の実装
	 */

	/**
	 * 画面の入力値の評価を行う
	 * 
	 * @param messageViewer メッセージ・ビューア
	 * @return 評価に成功した場合は <b>true</b>、それ以外の場合は<b>false</b>
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		// An empty selection is the only failure case. The error is attached to the checkbox, and
		// its text is built by putting the target label message into the input.select.message
		// message.
		if (getSelectedSyukeis().length == 0) {
			MessageUtil.addErrorMessage(messageViewer,
					getNyugakuSiganCountCheckBox(), 
					MessageManager.getMessage("input.select.message", 
							MessageManager.getMessage("nytkgcss.label.target")));
			logger.debug("出力対象が選択されていません");
			return false;
		}
		
		return true;
	}
}
