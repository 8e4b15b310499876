/*
 * Displays a response's special-notes text read-only, in a scrolled, word-wrapping text area
 * placed beside its caption label. The lazy getters build each component once: the scroll pane
 * getter pulls in the text area, and the text area getter uses the caption's text as the area's
 * name. mappingFromResponse rejects null, then hands the panel's direct child components to
 * SwingUtil to be filled from the response.
 */
package com.belnonex.campus.system.kanza.kanz.ssnr.ui.swing;

import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.util.Assert;

import java.awt.Dimension;
import java.awt.Point;

import javax.swing.JScrollPane;

/**
 * 特記事項のパネルです。
 */
public class KanzSsnrSpclnotePanel extends CPanel implements ResponseMapper{

	private static final long serialVersionUID = -8879423611885864784L;

	/**
	 * 特記事項表示コンポーネントです。
	 */
	private JScrollPane spclnoteScrollPane;
	/**
	 * 特記事項表示ラベルです。
	 */
	private CItemLabel spclnoteItemLabel;

	/**
	 * 特記事項テキストエリアです。
	 */
	private CTextArea spclnoteTextArea;
	
	/**
	 * コンストラクタです。
	 */
	public KanzSsnrSpclnotePanel() {
		initialize();
	}

	protected void initialize(){
		// The size of 923 by 229 holds the scroll pane, which spans x 93 to 915 and y 6 to 204.
		setSize(new Dimension(923, 229));

		add(getSpclnoteItemLabel());
		add(getSpclnoteScrollPane());
	}
	
	protected CItemLabel getSpclnoteItemLabel() {
		if (spclnoteItemLabel == null) {
			spclnoteItemLabel = new CItemLabel();
			spclnoteItemLabel.setMessage("kanzssnr.ilabel.taisy.spclnote");
			spclnoteItemLabel.setLocation(new Point(6, 6));
		}
		return spclnoteItemLabel;
	}
	
	protected JScrollPane getSpclnoteScrollPane(){
		if(spclnoteScrollPane == null){
			spclnoteScrollPane = new JScrollPane();
			spclnoteScrollPane.setLocation(new Point(93, 6));
			spclnoteScrollPane.setSize(new Dimension(822, 198));
			// With the vertical bar always shown, the viewport width stays the same whether or not
			// the text is taller than the 198-pixel pane.
			spclnoteScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			spclnoteScrollPane.setViewportView(getSpclnoteTextArea());
		}
		return spclnoteScrollPane;
	}

	protected CTextArea getSpclnoteTextArea(){

		if(spclnoteTextArea == null){
			spclnoteTextArea = new CTextArea();
			spclnoteTextArea.setLimitLength(1000);
			// Calling the label getter here creates the caption first if needed, so the area's
			// name is the caption label's text no matter which getter runs first.
			spclnoteTextArea.setName(getSpclnoteItemLabel().getText());
			spclnoteTextArea.setMappingPropertyName("spclnote");
			spclnoteTextArea.setLineWrap(true);
			spclnoteTextArea.setWrapStyleWord(true);
			spclnoteTextArea.setKanjiInputMode(true);
			// The area is disabled, so the notes can be shown on this screen but not edited.
			spclnoteTextArea.setEnabled(false);
		}
		return spclnoteTextArea;
	}
	
	/**
	 * 画面に表示するためのマッピングを行います。
	 * 
	 * @param <T> レスポンスの種類。レスポンスクラスでなければなりません
	 * @param response レスポンス。
	 * @return responseをそのまま戻します。
	 * @exception IllegalArgumentException 
	 * 			responseにnullが指定されると、IllegalArgumentExceptionが発生します。
	 * 
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

		Assert.notNull(response,
				"response\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		
		// Only the panel's direct children are passed here; the text area sits inside the scroll
		// pane's viewport, not directly in this panel.
		SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
	
		return response;
	}
}
