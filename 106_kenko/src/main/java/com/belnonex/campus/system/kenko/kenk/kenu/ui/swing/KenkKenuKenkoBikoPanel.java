/*
 * Shows an MKenbi's remark text in one wrapping text area inside a vertically scrolling pane, with
 * an item label to its left. The constructor calls initialize, which adds the label and the scroll
 * pane through lazy getters. The text area is created as the pane's viewport view and is not a
 * direct child of this panel. The mapping methods pass this.getComponents() to SwingUtil only for
 * MKenbi and return null or other types unchanged.
 */
package com.belnonex.campus.system.kenko.kenk.kenu.ui.swing;

import com.belnonex.campus.domain.MKenbi;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;

import java.awt.Dimension;
import java.awt.Point;

import javax.swing.ScrollPaneConstants;

/**
 * 健康診断備考を表示するパネルです。<br>
 * 健康診断更新画面において、健康診断備考を表示します。<br>
 *
 */
public class KenkKenuKenkoBikoPanel extends CPanel implements StateVerifiable, RequestMapper, ResponseMapper {

	/**
	 * シリアルバージョンＩＤです。<br>
	 */
	private static final long serialVersionUID = -6837565433360193665L;

	/**
	 * 健康診断備考を示すラベルです。<br>
	 * <b>メッセージキー:</b> kenkkenu.ilabel.kenbikou
	 */
	private CItemLabel kenbikouItemLabel;

	/**
	 * 健康診断備考を表示するスクロールペインです。<br>
	 */
	private CScrollPane kenbikouScrollPane;

	/**
	 * 健康診断備考を表すテキストエリアです。<br>
	 * <b>マッピング:</b> kenbikou
	 * 
	 */
	private CTextArea kenbikouTextArea;

	/**
	 * 健康診断備考を表示するパネルのインスタンスを構築します。
	 * 
	 */
	public KenkKenuKenkoBikoPanel() {
		super();
		initialize();
	}

	/**
	 * 健康診断備考を表示するパネルを初期化します。
	 * 
	 */
	protected void initialize() {
		// Only the size is set, to 921×385. Unlike the base-info panel, no preferred size is set.
		this.setSize(new Dimension(921, 385));
		this.add(getKenbikouItemLabel(), null); // 健康診断備考ラベル
		this.add(getKenbikouScrollPane(), null); // 健康診断備考テキストエリア
	}

	/**
	 * 健康診断備考を示すラベルを取得します。
	 * 
	 * @return 健康診断備考を示すラベル
	 */
	protected CItemLabel getKenbikouItemLabel() {
		if (kenbikouItemLabel == null) {
			kenbikouItemLabel = new CItemLabel();
			kenbikouItemLabel.setLocation(new Point(6, 6));
			kenbikouItemLabel.setMessage("kenkkenu.ilabel.kenbikou");
		}
		return kenbikouItemLabel;
	}

	/**
	 * 健康診断備考を表示するスクロールペインを取得します。
	 * 
	 * @return 健康診断備考を表示するスクロールペイン
	 */
	protected CScrollPane getKenbikouScrollPane() {
		if (kenbikouScrollPane == null) {
			kenbikouScrollPane = new CScrollPane();
			kenbikouScrollPane.setLocation(new Point(93, 6));
			kenbikouScrollPane.setSize(new Dimension(816, 326));
			// The vertical scroll bar always shows, even when the text fits in the visible area.
			kenbikouScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			kenbikouScrollPane.setViewportView(getKenbikouTextArea());
		}
		return kenbikouScrollPane;
	}

	/**
	 * 健康診断備考を表すテキストエリアのインスタンスを取得します。
	 * 
	 * @return 健康診断備考を表すテキストエリア
	 */
	protected CTextArea getKenbikouTextArea() {
		if (kenbikouTextArea == null) {
			kenbikouTextArea = new CTextArea();
			kenbikouTextArea.setMappingPropertyName("kenbikou");
			// The name comes from the item label's text, so the label is created first if needed.
			kenbikouTextArea.setName(getKenbikouItemLabel().getText());
			kenbikouTextArea.setLineWrap(true); // 折り返しを可能にする
			kenbikouTextArea.setWrapStyleWord(true); // 単語単位での折り返しを可能にする
			// Input is capped at 1000 characters by the component's length limit, and kanji input
			// mode is on.
			kenbikouTextArea.setLimitLength(1000);
			kenbikouTextArea.setKanjiInputMode(true);
		}
		return kenbikouTextArea;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean verify(MessageViewer messageViewer) {
		// The component list holds the label and the scroll pane; the text area is reached only
		// through the scroll pane.
		return SwingUtil.verifyStates(messageViewer, this.getComponents()); // 健康診断備考情報
	}

	/**
	 * {@inheritDoc}
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		if (request == null)
			return request;
		// Only an MKenbi is written from the components. Any other non-null type is returned as it
		// is.
		if (request instanceof MKenbi)
			return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents()); // 健康診断備考情報
		return request;
	}

	/**
	 * {@inheritDoc}
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		if (response == null)
			return response;
		// Reading back mirrors mappingToRequest: only an MKenbi fills the components, and the
		// SwingUtil result is cast back to T unchecked.
		if (response instanceof MKenbi)
			return (T) SwingUtil.mappingComponentsFromResponse(response, this.getComponents()); // 健康診断備考情報
		return response;
	}

}
