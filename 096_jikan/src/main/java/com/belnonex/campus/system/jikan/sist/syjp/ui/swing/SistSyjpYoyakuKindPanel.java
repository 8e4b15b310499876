/*
 * Shows the jugyoYoyaku and sisetuYoyaku check boxes in a group panel next to a label, and moves
 * their state to and from the Boolean array yoyakuKinds of a SistSyjpRequest by position. Controls
 * are created lazily by their getters and cached in fields, and initialize reaches the boxes
 * through the group panel getter. In both mapping directions, index 0 belongs to the jugyoYoyaku
 * box and index 1 to the sisetuYoyaku box. clear selects both boxes.
 */
package com.belnonex.campus.system.jikan.sist.syjp.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.jikan.sist.syjp.bean.SistSyjpRequest;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

import javax.swing.border.LineBorder;

/**
* 施設予約状況予約種類パネルクラスです。
*/
public class SistSyjpYoyakuKindPanel extends CPanel implements StateVerifiable, RequestMapper, ResponseMapper {
	/**
	 * デフォルトのシリアルバージョンIDです。
	 */
	private static final long serialVersionUID = 503508205297342099L;
	/**
	 * Cached controls. Each stays null until its getter first runs and is reused after that.
	 */
	private CItemLabel yoyakuKindItemLabel;
	private CPanel yoyakuKindGroupPanel;
	private CCheckBox jugyoYoyakuCheckBox;
	private CCheckBox sisetuYoyakuCheckBox;
	/**
	 * 施設予約状況予約種類パネルクラスです。
	 */
	public SistSyjpYoyakuKindPanel() {
		super();
		initialize();
	}
	/**
	 * 初期化
	 */
	protected void initialize() {
		this.setLocation(new Point(0, 0));
		// Fixed bounds of 300x25. The group panel starts at x 90 and is 190 wide, so it ends at
		// 280, inside this width.
		this.setSize(new Dimension(300, 25));
		this.add(getYoyakuKindItemLabel(), null);
		this.add(getYoyakuKindGroupPanel(), null);
	}
	/**
	 * 施設予約状況予約種類ラベルを取得します。
	 *
	 * @return 施設予約状況予約種類ラベル
	 */
	protected CItemLabel getYoyakuKindItemLabel() {
		if (yoyakuKindItemLabel == null) {
			yoyakuKindItemLabel = new CItemLabel();
			yoyakuKindItemLabel.setLocation(new Point(0, 0));
			yoyakuKindItemLabel.setMessage("sistsyjp.label.yoyakuKind");
		}
		return yoyakuKindItemLabel;
	}
	/**
	 * 施設予約状況予約種類グループパネルを取得します。
	 *
	 * @return 施設予約状況予約種類グループパネル
	 */
	protected CPanel getYoyakuKindGroupPanel() {
		if (yoyakuKindGroupPanel == null) {
			yoyakuKindGroupPanel = new CPanel();
			yoyakuKindGroupPanel.setLocation(new Point(90, 0));
			// The boxes sit at x 9 and 95. The second one ends at 95 + 80 = 175, inside the 190
			// width.
			yoyakuKindGroupPanel.setSize(new Dimension(190, 20));
			yoyakuKindGroupPanel.setTitleLetterMessage("");
			yoyakuKindGroupPanel.add(getJugyoYoyakuCheckBox(), null);
			yoyakuKindGroupPanel.add(getSisetuYoyakuCheckBox(), null);
		}
		return yoyakuKindGroupPanel;
	}
	/**
	 * 授業予約チェックボックスを取得します。
	 *
	 * @return 授業予約チェックボックス
	 */
	protected CCheckBox getJugyoYoyakuCheckBox() {
		if (jugyoYoyakuCheckBox == null) {
			jugyoYoyakuCheckBox = new CCheckBox();
			jugyoYoyakuCheckBox.setLocation(new Point(9, 2));
			jugyoYoyakuCheckBox.setSize(new Dimension(70, 15));
			jugyoYoyakuCheckBox.setMessage("sistsyjp.label.jugyoYoyaku");
			jugyoYoyakuCheckBox.setSelected(true);
			// The checked and unchecked values here are plain booleans, and no mapping property
			// name is set. Instead, the two mapping methods below read and write the state by
			// array index.
			jugyoYoyakuCheckBox.setCheckedValue(true);
			jugyoYoyakuCheckBox.setUncheckedValue(false);
			jugyoYoyakuCheckBox.setBorder(new LineBorder(Color.RED, 1, true));
		}
		return jugyoYoyakuCheckBox;
	}
	/**
	 * 施設予約チェックボックスを取得します。
	 *
	 * @return 施設予約チェックボックス
	 */
	protected CCheckBox getSisetuYoyakuCheckBox() {
		if (sisetuYoyakuCheckBox == null) {
			sisetuYoyakuCheckBox = new CCheckBox();
			sisetuYoyakuCheckBox.setLocation(new Point(95, 2));
			sisetuYoyakuCheckBox.setSize(new Dimension(80, 15));
			sisetuYoyakuCheckBox.setMessage("sistsyjp.label.sisetuYoyaku");
			sisetuYoyakuCheckBox.setSelected(true);
			sisetuYoyakuCheckBox.setCheckedValue(true);
			sisetuYoyakuCheckBox.setUncheckedValue(false);
		}
		return sisetuYoyakuCheckBox;
	}
	/**
	 * 初期化します。
	 */
	public void clear() {
		super.clear();
		// Both boxes are set back to selected after super.clear(), which matches the defaults set
		// in the getters.
		this.getJugyoYoyakuCheckBox().setSelected(true);
		this.getSisetuYoyakuCheckBox().setSelected(true);
	}

	/**
	 * レスポンスから表示情報へマッピングを行います。
	 *
	 * @param <T> レスポンス
	 * @param response レスポンス
	 * @return 表示された結果
	 * @throws IllegalArgumentException レスポンスが不正な場合
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		SistSyjpRequest sistSyjpRequest = (SistSyjpRequest) response;

		// The array needs at least two non-null elements. A shorter array throws
		// ArrayIndexOutOfBoundsException, and a null element throws NullPointerException when it
		// is unboxed for setSelected. Any elements past index 1 are ignored.
		Boolean[] yoyakukinds = sistSyjpRequest.getYoyakuKinds();
		this.getJugyoYoyakuCheckBox().setSelected(yoyakukinds[0]);
		this.getSisetuYoyakuCheckBox().setSelected(yoyakukinds[1]);
		return response;
	}

	/**
	 * 表示されている情報をリクエストにマッピングします。
	 *
	 * @param request リクエスト
	 * @return マッピングされたリクエスト
	 * @throws IllegalArgumentException リクエストが不正な場合
	 */
	@SuppressWarnings("unchecked")
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		// Only a SistSyjpRequest is accepted; any other type fails this cast with
		// ClassCastException.
		SistSyjpRequest sistSyjpRequest = (SistSyjpRequest) request;

		// The initial false values are overwritten straight away, so the array always has exactly
		// two entries. For example, it becomes [true, false] when only the jugyoYoyaku box is
		// selected.
		Boolean[] yoyakukinds = new Boolean[] {false,false};
		yoyakukinds[0] = this.getJugyoYoyakuCheckBox().isSelected();
		yoyakukinds[1] = this.getSisetuYoyakuCheckBox().isSelected();
		sistSyjpRequest.setYoyakuKinds(yoyakukinds);
		return request;
	}

	/**
	 * 状態に異常が無いか、問題が有る場合メッセージを表示して検査します。
	 *
	 * @param messageViewer メッセージ表示
	 * @return 状態に異常が無いか、問題が有る場合メッセージを表示して検査する
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Only the group panel is passed to SwingUtil.verifyStates; the label is not checked.
		Component[] subComponent = {
				this.getYoyakuKindGroupPanel()
		};
		return SwingUtil.verifyStates(messageViewer, subComponent);
	}
}
