/*
 * Builds a Swing form for editing mail notification settings: a subject field, two body text
 * areas, a footer text area and four single-line insertion fields, each with a caption label on
 * its left. Every component is created lazily by its own getter and cached in a field, so repeated
 * calls return the same instance. The constructor calls initialize, which places all components at
 * fixed pixel positions. The two mapping methods pass the same eight input components to
 * SwingUtil, which copies values between them and a request or response object.
 */
package com.belnonex.campus.system.sylbs.slbs.unyu.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.ui.swing.component.CTextField;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JScrollPane;

/**
 * 電子メール通知情報パネルクラスです。
 */
public class SlbsUnyuBbsMailPanel extends CPanel implements RequestMapper, ResponseMapper {

	/** serialVersionUID */
	private static final long serialVersionUID = 7427905973981522935L;

	// コンポーネント
	private CItemLabel bbsMailTitleItemLabel = null;
	/**
	 * Each label is created by its getter and also read by the matching input getter, which takes
	 * the label's text as the input's component name.
	 */
	private CItemLabel bbsMailHeader1ItemLabel = null;
	private CItemLabel bbsMailHeader2ItemLabel = null;
	private CItemLabel bbsMailFooterItemLabel = null;
	private CItemLabel bbsMailPersonalItemLabel = null;
	private CItemLabel bbsMailRsunamItemLabel = null;
	private CItemLabel bbsMailSeqItemLabel = null;
	private CItemLabel bbsMailFromItemLabel = null;
	private CTextField bbsMailTitleTextField = null;
	private CTextArea bbsMailHeader1TextArea = null;
	private CTextArea bbsMailHeader2TextArea = null;
	private CTextArea bbsMailFooterTextArea = null;
	private CTextField bbsMailPersonalTextField = null;
	private CTextField bbsMailRsunamTextField = null;
	private CTextField bbsMailSeqTextField = null;
	private CTextField bbsMailFromTextField = null;
	/**
	 * Each scroll pane takes the text area of the same name as its viewport view. The text area
	 * ends up displayed inside the scroll pane, not directly on the panel.
	 */
	private CScrollPane bbsMailHeader1ScrollPane = null;
	private CScrollPane bbsMailHeader2ScrollPane = null;
	private CScrollPane bbsMailFooterScrollPane = null;

	/**
	 * コンストラクタです。
	 * 
	 */
	public SlbsUnyuBbsMailPanel() {
		// Builds and places every component. Any getter called later returns the instance that was
		// placed here.
		initialize();
	}
	
	/**
	 * 要求データにマッピングを行います。
	 * 
	 * @param request 要求データ
	 * @return 要求データ
	 * @throws IllegalArgumentException 要求データがアノテーションによるマッピングに未対応の場合
	 */
	@Override
	public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
		// Only the eight input components are passed. Labels and scroll panes take no part in
		// mapping. Each input carries a mapping property name such as "bbsMailTitle", which
		// SwingUtil uses to match it with a property of the request. When an input is added, it
		// must go into this array and into the array in mappingFromResponse.
		SwingUtil.mappingComponentsToRequest(request, 
				new Component[] { 
					getBbsMailTitleTextField(), 
					getBbsMailHeader1TextArea(), 
					getBbsMailHeader2TextArea(), 
					getBbsMailFooterTextArea(), 
					getBbsMailPersonalTextField(), 
					getBbsMailRsunamTextField(), 
					getBbsMailSeqTextField(), 
					getBbsMailFromTextField() 
				} );
		// The same request object is returned, now filled from the components, so the caller can
		// chain the call.
		return request;
	}

	/**
	 * 応答データからマッピングを行います。
	 * 
	 * @param response 応答データ
	 * @return 応答データ
	 * @throws IllegalArgumentException 応答データがアノテーションによるマッピングに未対応の場合
	 */
	public <T> T mappingFromResponse(final T response) throws IllegalArgumentException {
		// Uses the same component list as mappingToRequest, in the opposite direction: values flow
		// from the response into the inputs.
		SwingUtil.mappingComponentsFromResponse(response, 
				new Component[] { 
					getBbsMailTitleTextField(), 
					getBbsMailHeader1TextArea(), 
					getBbsMailHeader2TextArea(), 
					getBbsMailFooterTextArea(), 
					getBbsMailPersonalTextField(), 
					getBbsMailRsunamTextField(), 
					getBbsMailSeqTextField(), 
					getBbsMailFromTextField()
				} );
		// The response is returned unchanged as an object so the caller can chain the call.
		return response;
	}

	/**
	 * 画面項目の定義を初期化します。
	 * 
	 */
	public void initialize() {
		// コンポーネントを張り付け
		add(getBbsMailTitleItemLabel(), null);
		// Each add passes a null constraint. Placement therefore comes only from the bounds each
		// getter sets.
		add(getBbsMailTitleTextField(), null);
		add(getBbsMailHeader1ItemLabel(), null);
		add(getBbsMailHeader1TextArea(), null);
		add(getBbsMailHeader2ItemLabel(), null);
		add(getBbsMailHeader2TextArea(), null);
		add(getBbsMailFooterItemLabel(), null);
		add(getBbsMailFooterTextArea(), null);
		add(getBbsMailPersonalItemLabel(), null);
		add(getBbsMailPersonalTextField(), null);
		add(getBbsMailRsunamItemLabel(), null);
		add(getBbsMailRsunamTextField(), null);
		add(getBbsMailSeqItemLabel(), null);
		add(getBbsMailSeqTextField(), null);
		add(getBbsMailFromItemLabel(), null);
		add(getBbsMailFromTextField(), null);
		add(getBbsMailHeader1ScrollPane(), null);
		add(getBbsMailHeader2ScrollPane(), null);
		add(getBbsMailFooterScrollPane(), null);
	}

	/**
	 * 通知件名ラベル(bbsMailTitleItemLabel)を作成します。<br/>
	 * 
	 * @return bbsMailTitleItemLabel
	 */
	protected CItemLabel getBbsMailTitleItemLabel() {
		if (bbsMailTitleItemLabel == null) {
			bbsMailTitleItemLabel = new CItemLabel();
			// Labels sit in a column at x=9 with width 141. The inputs start at x=156, which is
			// 9+141 plus a 6-pixel gap.
			bbsMailTitleItemLabel.setBounds(new Rectangle(9, 6, 141, 21));
			bbsMailTitleItemLabel.setMessage("slbsunyu.ilabel.bbsmailtitle");
		}
		return bbsMailTitleItemLabel;
	}

	/**
	 * 通知ﾃﾞﾌｫﾙﾄ本文1ラベル(bbsMailHeader1ItemLabel)を作成します。<br/>
	 * 
	 * @return bbsMailHeader1ItemLabel
	 */
	protected CItemLabel getBbsMailHeader1ItemLabel() {
		if (bbsMailHeader1ItemLabel == null) {
			bbsMailHeader1ItemLabel = new CItemLabel();
			// The label is 75 pixels tall to match the body scroll pane at y=33. The next row
			// starts at 33+75+6=114.
			bbsMailHeader1ItemLabel.setBounds(new Rectangle(9, 33, 141, 75));
			bbsMailHeader1ItemLabel.setMessage("slbsunyu.ilabel.bbsmailheader1");
		}
		return bbsMailHeader1ItemLabel;
	}

	/**
	 * 通知ﾃﾞﾌｫﾙﾄ本文2ラベル(bbsMailHeader2ItemLabel)を作成します。<br/>
	 * 
	 * @return bbsMailHeader2ItemLabel
	 */
	protected CItemLabel getBbsMailHeader2ItemLabel() {
		if (bbsMailHeader2ItemLabel == null) {
			bbsMailHeader2ItemLabel = new CItemLabel();
			bbsMailHeader2ItemLabel.setBounds(new Rectangle(9, 114, 141, 75));
			bbsMailHeader2ItemLabel.setMessage("slbsunyu.ilabel.bbsmailheader2");
		}
		return bbsMailHeader2ItemLabel;
	}

	/**
	 * 通知ﾃﾞﾌｫﾙﾄﾌｯﾀｰラベル(bbsMailFooterItemLabel)を作成します。<br/>
	 * 
	 * @return bbsMailFooterItemLabel
	 */
	protected CItemLabel getBbsMailFooterItemLabel() {
		if (bbsMailFooterItemLabel == null) {
			bbsMailFooterItemLabel = new CItemLabel();
			// The footer row is 47 pixels tall, starting at 114+75+6=195. It ends at 242, and the
			// next row starts at 249.
			bbsMailFooterItemLabel.setBounds(new Rectangle(9, 195, 141, 47));
			bbsMailFooterItemLabel.setMessage("slbsunyu.ilabel.bbsmailfooter");
		}
		return bbsMailFooterItemLabel;
	}

	/**
	 * 通知ﾃﾞﾌｫﾙﾄ差込(個人情報)ラベル(bbsMailPersonalItemLabel)を作成します。<br/>
	 * 
	 * @return bbsMailPersonalItemLabel
	 */
	protected CItemLabel getBbsMailPersonalItemLabel() {
		if (bbsMailPersonalItemLabel == null) {
			bbsMailPersonalItemLabel = new CItemLabel();
			// From here the single-line rows step by 27 pixels, a 21-pixel height plus a 6-pixel
			// gap: 249, 276, 303, 330.
			bbsMailPersonalItemLabel.setBounds(new Rectangle(9, 249, 141, 21));
			bbsMailPersonalItemLabel.setMessage("slbsunyu.ilabel.bbsmailpersonal");
		}
		return bbsMailPersonalItemLabel;
	}

	/**
	 * 通知ﾃﾞﾌｫﾙﾄ差込(利用者名)ラベル(bbsMailRsunamItemLabel)を作成します。<br/>
	 * 
	 * @return bbsMailRsunamItemLabel
	 */
	protected CItemLabel getBbsMailRsunamItemLabel() {
		if (bbsMailRsunamItemLabel == null) {
			bbsMailRsunamItemLabel = new CItemLabel();
			bbsMailRsunamItemLabel.setBounds(new Rectangle(9, 276, 141, 21));
			bbsMailRsunamItemLabel.setMessage("slbsunyu.ilabel.bbsmailrsunam");
		}
		return bbsMailRsunamItemLabel;
	}

	/**
	 * 通知ﾃﾞﾌｫﾙﾄ差込(番号)ラベル(bbsMailSeqItemLabel)を作成します。<br/>
	 * 
	 * @return bbsMailSeqItemLabel
	 */
	protected CItemLabel getBbsMailSeqItemLabel() {
		if (bbsMailSeqItemLabel == null) {
			bbsMailSeqItemLabel = new CItemLabel();
			bbsMailSeqItemLabel.setBounds(new Rectangle(9, 303, 141, 21));
			bbsMailSeqItemLabel.setMessage("slbsunyu.ilabel.bbsmailseq");
		}
		return bbsMailSeqItemLabel;
	}

	/**
	 * 通知ﾃﾞﾌｫﾙﾄ差込(送信元名)ラベル(bbsMailFromItemLabel)を作成します。<br/>
	 * 
	 * @return bbsMailFromItemLabel
	 */
	protected CItemLabel getBbsMailFromItemLabel() {
		if (bbsMailFromItemLabel == null) {
			bbsMailFromItemLabel = new CItemLabel();
			bbsMailFromItemLabel.setBounds(new Rectangle(9, 330, 141, 21));
			bbsMailFromItemLabel.setMessage("slbsunyu.ilabel.bbsmailfrom");
		}
		return bbsMailFromItemLabel;
	}

	/**
	 * 通知件名テキストフィールド(bbsMailTitleTextField)を作成します。<br/>
	 * 
	 * @return bbsMailTitleTextField
	 */
	protected CTextField getBbsMailTitleTextField() {
		if (bbsMailTitleTextField == null) {
			bbsMailTitleTextField = new CTextField();
			// Single-line inputs are positioned with setLocation and setSize instead of setBounds.
			// The result is the same: a 291x21 box to the right of the label.
			bbsMailTitleTextField.setLocation(new Point(156, 6));
			bbsMailTitleTextField.setSize(new Dimension(291, 21));
			bbsMailTitleTextField.setMappingPropertyName("bbsMailTitle");
			// Calls the label getter, so the label is created first if needed. Its text at that
			// moment becomes this field's component name.
			bbsMailTitleTextField.setName(getBbsMailTitleItemLabel().getText());
		}
		return bbsMailTitleTextField;
	}

	/**
	 * 通知ﾃﾞﾌｫﾙﾄ本文1テキストエリア(bbsMailHeader1TextArea)を作成します。<br/>
	 * 
	 * @return bbsMailHeader1TextArea
	 */
	protected CTextArea getBbsMailHeader1TextArea() {
		if (bbsMailHeader1TextArea == null) {
			bbsMailHeader1TextArea = new CTextArea();
			// Once this area becomes the view of its scroll pane, the viewport sets its position,
			// so these bounds do not decide where it appears. On screen it shows at y=33, the
			// bounds of getBbsMailHeader1ScrollPane.
			bbsMailHeader1TextArea.setBounds(new Rectangle(156, 114, 735, 75));
			bbsMailHeader1TextArea.setMappingPropertyName("bbsMailHeader1");
			bbsMailHeader1TextArea.setName(getBbsMailHeader1ItemLabel().getText());
		}
		return bbsMailHeader1TextArea;
	}

	/**
	 * 通知ﾃﾞﾌｫﾙﾄ本文2テキストエリア(bbsMailHeader2TextArea)を作成します。<br/>
	 * 
	 * @return bbsMailHeader2TextArea
	 */
	protected CTextArea getBbsMailHeader2TextArea() {
		if (bbsMailHeader2TextArea == null) {
			bbsMailHeader2TextArea = new CTextArea();
			// As with the first body area, the scroll pane's bounds (156, 114, 735x75) decide
			// where this area appears.
			bbsMailHeader2TextArea.setBounds(new Rectangle(156, 114, 735, 75));
			bbsMailHeader2TextArea.setMappingPropertyName("bbsMailHeader2");
			bbsMailHeader2TextArea.setName(getBbsMailHeader2ItemLabel().getText());
		}
		return bbsMailHeader2TextArea;
	}

	/**
	 * 通知ﾃﾞﾌｫﾙﾄﾌｯﾀｰテキストエリア(bbsMailFooterTextArea)を作成します。<br/>
	 * 
	 * @return bbsMailFooterTextArea
	 */
	protected CTextArea getBbsMailFooterTextArea() {
		if (bbsMailFooterTextArea == null) {
			bbsMailFooterTextArea = new CTextArea();
			// The viewport positions this footer area. It appears at the footer scroll pane's
			// bounds, which match the values here.
			bbsMailFooterTextArea.setBounds(new Rectangle(156, 195, 735, 47));
			bbsMailFooterTextArea.setMappingPropertyName("bbsMailFooter");
			bbsMailFooterTextArea.setName(getBbsMailFooterItemLabel().getText());
		}
		return bbsMailFooterTextArea;
	}

	/**
	 * 通知ﾃﾞﾌｫﾙﾄ差込(個人情報)テキストフィールド(bbsMailPersonalTextField)を作成します。<br/>
	 * 
	 * @return bbsMailPersonalTextField
	 */
	protected CTextField getBbsMailPersonalTextField() {
		if (bbsMailPersonalTextField == null) {
			bbsMailPersonalTextField = new CTextField();
			bbsMailPersonalTextField.setLocation(new Point(156, 249));
			bbsMailPersonalTextField.setSize(new Dimension(291, 21));
			bbsMailPersonalTextField.setMappingPropertyName("bbsMailPersonal");
			bbsMailPersonalTextField.setName(getBbsMailPersonalItemLabel().getText());
		}
		return bbsMailPersonalTextField;
	}

	/**
	 * 通知ﾃﾞﾌｫﾙﾄ差込(利用者名)テキストフィールド(bbsMailRsunamTextField)を作成します。<br/>
	 * 
	 * @return bbsMailRsunamTextField
	 */
	protected CTextField getBbsMailRsunamTextField() {
		if (bbsMailRsunamTextField == null) {
			bbsMailRsunamTextField = new CTextField();
			bbsMailRsunamTextField.setLocation(new Point(156, 276));
			bbsMailRsunamTextField.setSize(new Dimension(291, 21));
			bbsMailRsunamTextField.setMappingPropertyName("bbsMailRsunam");
			bbsMailRsunamTextField.setName(getBbsMailRsunamItemLabel().getText());
		}
		return bbsMailRsunamTextField;
	}

	/**
	 * 通知ﾃﾞﾌｫﾙﾄ差込(番号)テキストフィールド(bbsMailSeqTextField)を作成します。<br/>
	 * 
	 * @return bbsMailSeqTextField
	 */
	protected CTextField getBbsMailSeqTextField() {
		if (bbsMailSeqTextField == null) {
			bbsMailSeqTextField = new CTextField();
			bbsMailSeqTextField.setLocation(new Point(156, 303));
			bbsMailSeqTextField.setSize(new Dimension(291, 21));
			bbsMailSeqTextField.setMappingPropertyName("bbsMailSeq");
			bbsMailSeqTextField.setName(getBbsMailSeqItemLabel().getText());
		}
		return bbsMailSeqTextField;
	}

	/**
	 * 通知ﾃﾞﾌｫﾙﾄ差込(送信元名)テキストフィールド(bbsMailFromTextField)を作成します。<br/>
	 * 
	 * @return bbsMailFromTextField
	 */
	protected CTextField getBbsMailFromTextField() {
		if (bbsMailFromTextField == null) {
			bbsMailFromTextField = new CTextField();
			bbsMailFromTextField.setLocation(new Point(156, 330));
			bbsMailFromTextField.setSize(new Dimension(291, 21));
			bbsMailFromTextField.setMappingPropertyName("bbsMailFrom");
			bbsMailFromTextField.setName(getBbsMailFromItemLabel().getText());
		}
		return bbsMailFromTextField;
	}

	/**
	 * 通知ﾃﾞﾌｫﾙﾄ本文1スクロールペイン(bbsMailHeader1ScrollPane)を作成します。<br/>
	 * 
	 * @return bbsMailHeader1ScrollPane
	 */
	protected CScrollPane getBbsMailHeader1ScrollPane() {
		if (bbsMailHeader1ScrollPane == null) {
			bbsMailHeader1ScrollPane = new CScrollPane();
			// Calls the text area getter, so the area is created and configured, including its
			// mapping property name, before it is wrapped.
			bbsMailHeader1ScrollPane.setViewportView(getBbsMailHeader1TextArea());
			// The vertical bar is always shown and the horizontal bar never is. Text wider than
			// the 735-pixel pane cannot be scrolled sideways, and the visible width stays fixed
			// whether or not the text overflows.
			bbsMailHeader1ScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			bbsMailHeader1ScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			// These bounds place the first body area beside its 75-pixel label at y=33.
			bbsMailHeader1ScrollPane.setBounds(new Rectangle(156, 33, 735, 75));
		}
		return bbsMailHeader1ScrollPane;
	}

	/**
	 * 通知ﾃﾞﾌｫﾙﾄ本文2スクロールペイン(bbsMailHeader2ScrollPane)を作成します。<br/>
	 * 
	 * @return bbsMailHeader2ScrollPane
	 */
	protected CScrollPane getBbsMailHeader2ScrollPane() {
		if (bbsMailHeader2ScrollPane == null) {
			bbsMailHeader2ScrollPane = new CScrollPane();
			bbsMailHeader2ScrollPane.setViewportView(getBbsMailHeader2TextArea());
			bbsMailHeader2ScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			bbsMailHeader2ScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			// Placed beside the second body label at y=114. These bounds are the same as the ones
			// set on its text area.
			bbsMailHeader2ScrollPane.setBounds(new Rectangle(156, 114, 735, 75));
		}
		return bbsMailHeader2ScrollPane;
	}

	/**
	 * 通知ﾃﾞﾌｫﾙﾄﾌｯﾀｰスクロールペイン(bbsMailFooterScrollPane)を作成します。<br/>
	 * 
	 * @return bbsMailFooterScrollPane
	 */
	protected CScrollPane getBbsMailFooterScrollPane() {
		if (bbsMailFooterScrollPane == null) {
			bbsMailFooterScrollPane = new CScrollPane();
			bbsMailFooterScrollPane.setViewportView(getBbsMailFooterTextArea());
			bbsMailFooterScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			bbsMailFooterScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			// The footer pane is shorter, at 47 pixels, matching the footer label at y=195.
			bbsMailFooterScrollPane.setBounds(new Rectangle(156, 195, 735, 47));
		}
		// Returns the cached pane. Calling this again does not wrap the footer area a second time.
		return bbsMailFooterScrollPane;
	}

}
