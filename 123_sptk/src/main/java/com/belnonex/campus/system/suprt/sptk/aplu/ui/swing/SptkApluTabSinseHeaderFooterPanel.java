/*
 * Swing panel with two side-by-side titled panels, each holding a scrollable text area mapped to
 * the TSinse header or footer. mappingFromResponse fills the text areas and keeps the mapped bean
 * as responseSinse, in every operation type. displayItemStateChange uses that bean, the operation
 * type from setOperationType and the current time to enable or disable both panels, with the same
 * rules as the detail tab. mappingToRequest and getCurrentBean read the text back into a bean for
 * isChanged.
 */
package com.belnonex.campus.system.suprt.sptk.aplu.ui.swing;

import com.belnonex.campus.domain.TSinse;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.util.Date;

/**************************************************************************************************
 * The Class SptkApluTabSinseHeaderFooterPanel.
 */
public class SptkApluTabSinseHeaderFooterPanel   extends CPanel implements RequestMapper, ResponseMapper, StateChangeChecker , SptkApluDisplayItemStateChange, SptkApluOperationType{

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 7280696887690659105L;
	
	/** The header panel. */
	private CPanel headerPanel = null;
	
	/** The header text area. */
	private CTextArea headerTextArea = null;
	
	/** The header scroll pane. */
	private CScrollPane headerScrollPane = null;
	
	/** The footer panel. */
	private CPanel footerPanel = null;
	
	/** The footer text area. */
	private CTextArea footerTextArea = null;
	
	/** The footer scroll pane. */
	private CScrollPane footerScrollPane = null;
	
	/** 編集状態チェッカ. */
	private BeanStateChangedChecker<TSinse> beanStateChangedChecker = new BeanStateChangedChecker<TSinse>();

	/** サーバーから取得した情報. */
	private TSinse responseSinse;

	/** 編集状態. */
	private SptkApluPanel.OPERATION_TYPE editstate;

	/**
	 * This is the default constructor.
	 *
	 */
	public SptkApluTabSinseHeaderFooterPanel() {
		super();
		initialize();
	}

	/**
	 * This method initializes this.
	 */
	protected void initialize() {
		// Positions this whole panel inside its parent; the header and footer are then placed
		// relative to it.
		this.setLocation(new Point(9, 6));
		this.add(getHeaderPanel(), null);
		this.add(getFooterPanel(), null);

	}

	/**
	 * ヘッダ部.
	 * 
	 * @return the header panel
	 */
	protected CPanel getHeaderPanel() {
		if (headerPanel == null) {
			headerPanel = new CPanel();
			headerPanel.setLocation(new Point(6,6));
			headerPanel.setSize(new Dimension(452, 166));
			headerPanel.setTitleLetterMessage("sptkaplu.ilabel.header");
			// The text area sits inside a scroll pane inside the titled panel, so this panel's
			// direct children are only the header and footer panels.
			headerPanel.add(getHeaderScrollPane(), null);
		}
		return headerPanel;
	}

	/**
	 * ヘッダ入力用.
	 * 
	 * @return the header scroll pane
	 */
	protected CScrollPane getHeaderScrollPane(){
		if(headerScrollPane == null){
			headerScrollPane = new CScrollPane();
			headerScrollPane.setLocation(new Point(4,14));
			headerScrollPane.setSize(new Dimension(444, 148));
			// Makes the text area the scroll pane's view, so long header text scrolls instead of
			// growing the panel.
			headerScrollPane.setViewportView(this.getHeaderTextArea());
		}
		return headerScrollPane;
	}

	/**
	 * ヘッダ入力用テキストエリア
	 * 
	 * @return the header text area
	 */
	protected CTextArea getHeaderTextArea() {
		if (headerTextArea == null) {
			headerTextArea = new CTextArea();
			headerTextArea.setMappingPropertyName("header");
			headerTextArea.setKanjiInputMode(true);

			headerTextArea.setMessage("sptkaplu.ilabel.header");
			// Header text is capped at 1000 characters.
			headerTextArea.setLimitLength(1000);
			headerTextArea.setSize(new Dimension(440,136));
		}
		return headerTextArea;
	}

	/**
	 * フッタ部.
	 * 
	 * @return the footer panel
	 */
	protected CPanel getFooterPanel() {
		if (footerPanel == null) {
			footerPanel = new CPanel();
			// Placed 452 pixels to the right of the header panel's start, which equals the header
			// panel's width, so the two sit edge to edge.
			footerPanel.setLocation(new Point(458,6));
			footerPanel.setSize(new Dimension(452, 166));
			footerPanel.setTitleLetterMessage("sptkaplu.ilabel.footer");
			footerPanel.add(getFooterScrollPane(), null);
		}
		return footerPanel;
	}

	/**
	 * フッタ入力用.
	 *
	 * @return the footer scroll pane
	 */
	protected CScrollPane getFooterScrollPane() {
		if (footerScrollPane == null) {
			footerScrollPane= new CScrollPane();
			footerScrollPane.setLocation(new Point(4,14));
			footerScrollPane.setSize(new Dimension(444, 148));
			footerScrollPane.setViewportView(this.getFooterTextArea());
		}
		return footerScrollPane;
	}

	/**
	 * フッタ入力用テキストエリア.
	 * 
	 * @return the footer text area
	 */
	protected CTextArea getFooterTextArea() {
		if (footerTextArea == null) {
			footerTextArea = new CTextArea();
			footerTextArea.setMappingPropertyName("footer");
			footerTextArea.setKanjiInputMode(true);
			footerTextArea.setMessage("sptkaplu.ilabel.footer");
			// The footer has the same 1000-character cap as the header but no explicit size here,
			// unlike the header text area.
			footerTextArea.setLimitLength(1000);
		}
		return footerTextArea;
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Passes this panel's direct children to SwingUtil, which writes their values into the
		// request and returns it cast to T.
		return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException{
		//responseSinseに検索で取得したBeanを格納する
		responseSinse = (TSinse) SwingUtil.mappingComponentsFromResponse(response, getComponents());

		// The response is mapped twice: the first result becomes responseSinse on every call,
		// whatever the operation type, and the second is returned.
		return (T) SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
	}

	/**
	 * 編集画面が変更されたかをチェックします。
	 *
	 * @return true, if successful
	 */
	public boolean isChanged(){
		// Compares a fresh bean from the text areas with the state held by
		// beanStateChangedChecker.
		return beanStateChangedChecker.isChanged(this.getCurrentBean());

	}

	/**
	 * 現在の状態のBeanを取得する.
	 *
	 * @return current bean
	 */
	public TSinse getCurrentBean() {
		return mappingToRequest(new TSinse());
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.system.suprt.sptk.aplu.ui.swing.SptkApluDisplayItemStateChange#displayItemStateChange()
	 */
	public void displayItemStateChange() throws IllegalArgumentException {
		// Calls equals on editstate itself, so setOperationType must run first or this throws
		// NullPointerException. Past the ENTRY/REFERENCE check, it follows the detail tab's chain:
		// not open → editable; stopped → editable; 随時 → reference; otherwise editable only before
		// the start time.
		if(editstate.equals(SptkApluPanel.OPERATION_TYPE.ENTRY) || editstate.equals(SptkApluPanel.OPERATION_TYPE.REFERENCE)){
			
			inputState();
			
		} else {
			if (!KubunCommon.TAISYOU_YES.getValue().equals(getResponseSinse().getOpenFlg())) {
				//非公開のため、入力可能
				inputState();
			} else {
				if (KubunCommon.TAISYOU_YES.getValue().equals(getResponseSinse().getStopFlg())) {
					//停止のため入力可能
					inputState();
				} else {
					if (KubunCommon.TAISYOU_YES.getValue().equals(getResponseSinse().getZuijiflg())) {
						//随時のため参照のみ
						referenceState();
					} else {
						Date sysDate = DateUtil.getNowSystemDate();
						// The start time is kikandyf plus kikanhF hours and kikanmF minutes. At or
						// after that instant, both text areas become read-only.
						Date sinseStartDay = DateUtil.addTimeToDate(getResponseSinse().getKikandyf(), getResponseSinse().getKikanhF(), getResponseSinse().getKikanmF());
						if(sysDate.compareTo(sinseStartDay) <0 ){
							//システム日付が申請開始日付より小さいので入力可能
							inputState();
						}else if(sysDate.compareTo(sinseStartDay) >= 0 ){
							//システム日付が申請開始日付以上なので参照のみ
							referenceState();
						}
					}
				}
			}
		}
	}

	/**
	 * 表示のみ.
	 */
	protected void referenceState(){
		// Disables the header and footer panels together; no single field is handled separately.
		SwingUtil.setEnabledToComponents(false, new Component[] {getHeaderPanel(), getFooterPanel()});
	}

	/**
	 * 入力可能.
	 */
	protected void inputState(){
		SwingUtil.setEnabledToComponents(true, new Component[] {getHeaderPanel(), getFooterPanel()});
	}

	/**
	 * 編集状態をセットします。.
	 *
	 * @param operationType the new operation type
	 */
	public void setOperationType(SptkApluPanel.OPERATION_TYPE operationType){
		// Sets the mode that displayItemStateChange branches on, so it must be called before that
		// method.
		editstate = operationType;
	}

	/**
	 * サーバーから取得したTSinseクラス情報の取得.
	 * 
	 * @return TSinse型のサーバーから取得したBeanを返す。
	 */
	public TSinse getResponseSinse() {
		// Null until mappingFromResponse has run at least once.
		return responseSinse;
	}
}
