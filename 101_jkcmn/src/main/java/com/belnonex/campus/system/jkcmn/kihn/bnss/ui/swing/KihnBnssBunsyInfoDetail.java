/*
 * Shows and edits the text lines of one JBunsy document record (header, title, target, body and
 * footer lines, plus a display code) in a scrolling grid, with a word-insert helper and a copy
 * button above it. init loads a bean into the fields and stores a property copy as the snapshot
 * that isChanged compares against. mappingToRequest writes the fields back into a request bean and
 * refreshes that snapshot. verify checks that a display code is chosen, then runs the length
 * checks that each text-field getter registered in documentList. The insert helper fills a word
 * list from JKReplaceWordManager for the chosen category and puts the chosen word, wrapped in the
 * separator, at the caret that SaveLastCaretFocusAdaptor reports. The copy button opens a modal
 * dialog, builds a new bean from the selected one, the dialog's key and name and the current
 * screen text, and then reloads the panel with it.
 */
package com.belnonex.campus.system.jkcmn.kihn.bnss.ui.swing;

import com.belnonex.campus.domain.JBunsy;
import com.belnonex.campus.domain.JBunsyPK;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.jkcmn.common.JKReplaceWordManager;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.PropertyUtils;

/**
 * 基本文書マスタメンテナンス文書情報詳細パネルコンポーネントです。
 */
public class KihnBnssBunsyInfoDetail extends CPanel implements RequestMapper,
		StateVerifiable {

	/** serialVersionUID */
	private static final long serialVersionUID = -6336643445226956882L;

	/** ロガー */
	private static final Logger logger = Logger.getLogger(KihnBnssBunsyInfoDetail.class);

	// 差込語句分割文字列
	private static final String KEYWORDSEPARATOR = "@";

	// フォーカス喪失監視
	private SaveLastCaretFocusAdaptor scFocusAdaptor;

	/**
	 * Snapshot of the document as last loaded, mapped or copied; isChanged compares the screen
	 * against it and treats a null snapshot as no change. setBeforeBean is the only place that
	 * assigns it, and it always builds a new JBunsy there. Later edits to the caller's bean object
	 * therefore do not move this baseline, although nested objects copied by reference are still
	 * shared.
	 */
	private JBunsy beforeBunsy;

	private CItemLabel bunnamCLabel;

	private CLabel bunnamCLabel1;

	private CItemLabel bunsyoknLabel;

	private CLabel bunsyoknLabel1;

	private CItemLabel hyoujiknLabel;

	private KubunComboBox hyoujiknComboBox;

	private CPanel insertInfoPanel;

	private CItemLabel hatureiLabel;

	/**
	 * Category chooser; its selection decides which word list changeReplace loads into
	 * replaceComboBox.
	 */
	private CComboBox hatureiComboBox;

	private CItemLabel replaceLabel;

	/**
	 * Word list for the chosen category; its selected item is what insertReplaceWord wraps in the
	 * separator and inserts. It stays disabled until changeReplace matches one of the category
	 * labels.
	 */
	private CComboBox replaceComboBox;

	/**
	 * Model last built by changeReplace and set on replaceComboBox. A matching category replaces
	 * it with a new model; a selection that matches no label empties this same instance in place.
	 */
	private DefaultComboBoxModel comboModel;

	private CButton insertButton;

	private CButton bunsyCopyButton;

	private CLabel bikoLabel;

	private CScrollPane bunsyinfoScrollPane;

	private CPanel bunsyPanel;

	private CItemLabel header1Label;

	private CItemLabel header2Label;

	private CItemLabel titleLabel;

	private CItemLabel htrtais1Label;

	private CItemLabel htrtais2Label;

	private CItemLabel honbun1Label;

	private CItemLabel honbun2Label;

	private CItemLabel honbun3Label;

	private CItemLabel honbun4Label;

	private CItemLabel honbun5Label;

	private CItemLabel honbun6Label;

	private CItemLabel honbun7Label;

	private CItemLabel honbun8Label;

	private CItemLabel honbun9Label;

	private CItemLabel honbun10Label;

	private CItemLabel footer1Label;

	private CItemLabel footer2Label;

	private CItemLabel footer3Label;

	private CTextField header1TextField;

	private CTextField header2TextField;

	private CTextField titleTextField;

	private CTextField htrtais1TextField;

	private CTextField htrtais2TextField;

	private CTextField honbun1TextField;

	private CTextField honbun2TextField;

	private CTextField honbun3TextField;

	private CTextField honbun4TextField;

	private CTextField honbun5TextField;

	private CTextField honbun6TextField;

	private CTextField honbun7TextField;

	private CTextField honbun8TextField;

	private CTextField honbun9TextField;

	private CTextField honbun10TextField;

	private CTextField footer1TextField;

	private CTextField footer2TextField;

	private CTextField footer3TextField;

	/**
	 * Owning screen. The copy flow reads the selected document from it, switches its operation
	 * type and hands it the new document, and the dialog takes its parent frame and position from
	 * it.
	 */
	private KihnBnssPanel kihnBnssPanel;

	// 入力チェック対象リスト
	private VerificationDocumentList documentList  = new VerificationDocumentList();

	// 入力内容チェック用のコンポーネントリスト
	private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();

	// コンボボックスの内容
	private static String KYOTSU_JIREI = "共通";
	/**
	 * These labels, together with KYOTSU_JIREI above, serve three roles at once: they are the
	 * items shown in hatureiComboBox, the strings changeReplace matches with equals, and the keys
	 * passed to JKReplaceWordManager.getWords. Changing one string changes all three uses
	 * together.
	 */
	private static String SAIYO_JIREI = "採用辞令";
	private static String SYOZOKU_JIREI = "所属（契約）辞令";
	private static String IDO_JIREI = "異動辞令";
	private static String SYOZOKUIDO_JIREI = "所属（契約）異動辞令";
	private static String YAKUSYOKU_JIREI = "役職異動辞令";
	private static String KYUYO_JIREI = "給与辞令";
	private static String TAISYOKU_JIREI = "退職辞令";
	private static String KYUSYOKU_JIREI = "休職辞令";
	private static String IINKAI_JIREI = "委員会辞令";
	private static String TYOKAI_JIREI = "懲戒辞令";

	/**
	 * コンストラクタ
	 *
	 * @param kihnBnssPanel
	 */
	public KihnBnssBunsyInfoDetail(KihnBnssPanel kihnBnssPanel) {
		// Field initializers for documentList and inputCheckedComps run right after super() and
		// before the body, so both lists exist when initialize's getters add to them. The adaptor
		// must be created before initialize, because every text-field getter reached from there
		// registers it as a focus listener. It receives the scroll pane only after initialize has
		// built it.
		super();
		this.kihnBnssPanel = kihnBnssPanel;

		// フォーカス喪失オブジェクトを作成
		scFocusAdaptor = new SaveLastCaretFocusAdaptor();

		// 初期化処理を実行
		initialize();

		// フォーカス喪失オブジェクトにスクロールペインを設定
		scFocusAdaptor.setJScrollPane(getBunsyinfoScrollPane());
	}

	/**
	 * 初期化処理を実行します。
	 */
	protected void initialize() {

		// The later setSize and setLocation calls replace this height and position, so the panel
		// ends at 924 by 364 placed at (9, 6).
		this.setBounds(new Rectangle(0, 0, 924, 570));
		// The name, type and display-code labels sit at x 6 in rows 27 pixels apart (y 15, 42 and
		// 69), each 81 by 21. Their value components, built in the getters, sit at x 96 on the
		// same rows.
		bunnamCLabel = new CItemLabel();
		bunnamCLabel.setText(MessageManager.getMessage(getLocale(),
				"jBunsy.bunnamC"));
		bunnamCLabel.setLocation(new Point(6, 15));
		bunnamCLabel.setSize(new Dimension(81, 21));
		bunsyoknLabel = new CItemLabel();
		bunsyoknLabel.setText(MessageManager.getMessage(getLocale(),
				"jBunsy.bunsyokn"));
		bunsyoknLabel.setLocation(new Point(6, 42));
		bunsyoknLabel.setSize(new Dimension(81, 21));
		hyoujiknLabel = new CItemLabel();
		hyoujiknLabel.setText(MessageManager.getMessage(getLocale(),
				"jBunsy.hyoujikn"));
		hyoujiknLabel.setLocation(new Point(6, 69));
		hyoujiknLabel.setSize(new Dimension(81, 21));
		this.setSize(new Dimension(924, 364));
		this.setLocation(new Point(9, 6));
		this.setTitleLetter(MessageManager.getMessage(getLocale(),
				"kihnbnss.bunsyinfo.title"));
		this.add(bunnamCLabel, null);
		this.add(getBunnamCLabel1(), null);
		this.add(bunsyoknLabel, null);
		this.add(getBunsyoknLabel1(), null);
		this.add(hyoujiknLabel, null);
		this.add(getHyoujiknComboBox(), null);
		this.add(getBunsyCopyButton(), null);
		// Adding the scroll pane builds bunsyPanel and all eighteen text fields through their lazy
		// getters. That is when each VerificationDocument is registered in documentList, and
		// verify relies on it having happened.
		this.add(getBunsyinfoScrollPane(), null);
		this.add(getInsertInfoPanel(), null);
	}

	/**
	 * 初期化処理を実行します。<br>
	 * 「文書情報詳細パネル」の初期表示の内容を設定します。
	 * @param bunsyBean
	 */
	public void init(JBunsy bunsyBean){
		// Expects a non-null bean whose key is non-null, since the key's type code is read below.
		// Each field is set straight from the bean's getter. The snapshot is taken last and from
		// the bean rather than from the screen, so it replaces whatever an earlier load or mapping
		// stored.
		logger.debug("文書情報詳細パネルの初期化開始");

		// 表示区分コンボボックス
		getHyoujiknComboBox().setSelectedKubun(bunsyBean.getHyoujikn());

		// タイトル文言表示ラベル
		getBunnamCLabel1().setText(bunsyBean.getBunnamC());

		// 文書種別表示ラベル
		getBunsyoknLabel1().setText(KubunJkcmnCategory.BUNSYUKN.getKubun(bunsyBean.getComp_id().getBunsyokn()).getName());

		// ヘッダー１
		this.getHeader1TextField().setText(bunsyBean.getHeader1());

		// ヘッダー２
		this.getHeader2TextField().setText(bunsyBean.getHeader2());

		// タイトル
		this.getTitleTextField().setText(bunsyBean.getTitle());

		// 発令対象１
		this.getHtrtais1TextField().setText(bunsyBean.getHtrtais1());

		// 発令対象２
		this.getHtrtais2TextField().setText(bunsyBean.getHtrtais2());

		// 本文１
		this.getHonbun1TextField().setText(bunsyBean.getHonbun1());

		// 本文２
		this.getHonbun2TextField().setText(bunsyBean.getHonbun2());

		// 本文３
		this.getHonbun3TextField().setText(bunsyBean.getHonbun3());

		// 本文４
		this.getHonbun4TextField().setText(bunsyBean.getHonbun4());

		// 本文５
		this.getHonbun5TextField().setText(bunsyBean.getHonbun5());

		// 本文６
		this.getHonbun6TextField().setText(bunsyBean.getHonbun6());

		// 本文７
		this.getHonbun7TextField().setText(bunsyBean.getHonbun7());

		// 本文８
		this.getHonbun8TextField().setText(bunsyBean.getHonbun8());

		// 本文９
		this.getHonbun9TextField().setText(bunsyBean.getHonbun9());

		// 本文１０
		this.getHonbun10TextField().setText(bunsyBean.getHonbun10());

		// 脚注１
		this.getFooter1TextField().setText(bunsyBean.getFooter1());

		// 脚注２
		this.getFooter2TextField().setText(bunsyBean.getFooter2());

		// 脚注３
		this.getFooter3TextField().setText(bunsyBean.getFooter3());

		// 差込発令コンボボックス
		getHatureiComboBox().clear();

		// 差込画面コンボボックス
		getReplaceComboBox().setEnabled(false);

		// 画面状態判定用のJBunsyを保持
		setBeforeBean(bunsyBean);

		logger.debug("文書情報詳細パネルの初期化終了");
	}

	/*
	 * {@inheritDoc}
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Writes each field's text into the request under the property of the same role using
		// PropertyUtils, then the selected display code's value. Any failure is wrapped in a
		// single IllegalArgumentException, so the caller sees one exception type. That includes a
		// missing property and a request that is not a JBunsy when cast below.
		try {
			// ヘッダー１
			PropertyUtils.setProperty(request, "header1", this.getHeader1TextField().getText());

			// ヘッダー２
			PropertyUtils.setProperty(request, "header2", this.getHeader2TextField().getText());

			// タイトル
			PropertyUtils.setProperty(request, "title", this.getTitleTextField().getText());

			// 発令対象１
			PropertyUtils.setProperty(request, "htrtais1", this.getHtrtais1TextField().getText());

			// 発令対象２
			PropertyUtils.setProperty(request, "htrtais2", this.getHtrtais2TextField().getText());

			// 本文１
			PropertyUtils.setProperty(request, "honbun1", this.getHonbun1TextField().getText());

			// 本文２
			PropertyUtils.setProperty(request, "honbun2", this.getHonbun2TextField().getText());

			// 本文３
			PropertyUtils.setProperty(request, "honbun3", this.getHonbun3TextField().getText());

			// 本文４
			PropertyUtils.setProperty(request, "honbun4", this.getHonbun4TextField().getText());

			// 本文５
			PropertyUtils.setProperty(request, "honbun5", this.getHonbun5TextField().getText());

			// 本文６
			PropertyUtils.setProperty(request, "honbun6", this.getHonbun6TextField().getText());

			// 本文７
			PropertyUtils.setProperty(request, "honbun7", this.getHonbun7TextField().getText());

			// 本文８
			PropertyUtils.setProperty(request, "honbun8", this.getHonbun8TextField().getText());

			// 本文９
			PropertyUtils.setProperty(request, "honbun9", this.getHonbun9TextField().getText());

			// 本文１０
			PropertyUtils.setProperty(request, "honbun10", this.getHonbun10TextField().getText());

			// 脚注１
			PropertyUtils.setProperty(request, "footer1", this.getFooter1TextField().getText());

			// 脚注２
			PropertyUtils.setProperty(request, "footer2", this.getFooter2TextField().getText());

			// 脚注３
			PropertyUtils.setProperty(request, "footer3", this.getFooter3TextField().getText());

			// 表示区分
			PropertyUtils.setProperty(request, "hyoujikn", this.getHyoujiknComboBox().getSelectedKubun().getValue());

			// 画面状態判定用のJBunsyを保持
			setBeforeBean((JBunsy)request);

			// The snapshot above is taken after every property has been set. isChanged then
			// compares the screen with exactly the values just written, until the user edits
			// again.
			return request;
		} catch (Exception e) {
			throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました",e);
		}
	}

	/*
	 * {@inheritDoc}
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		// Starts true and is only ever cleared. The viewer is cleared first so messages from an
		// earlier run do not linger.
		boolean result = true;
		messageViewer.clear();

        // 表示区分コンボボックスの未選択チェック
		if(!getHyoujiknComboBox().isSelected()){
            // A missing display code adds an error-level required-field message attached to the
            // combo box, worded with the display-code item name from the message resources.
            result = false;
            messageViewer.addMessage(MessageUtil.createMessage(
            		getHyoujiknComboBox(),
                    MessageManager.getMessage("input.required.message", new Object[]{MessageManager.getMessage("jBunsy.hyoujikn")}),
                    MessageLevel.ERROR
            ));
        }

		// 入力チェック
		result &= documentList.verify(messageViewer);

		// The &= above evaluates documentList.verify even when the combo check has already failed,
		// so length errors and the required error all reach the viewer in one pass. The result is
		// true only when both checks pass.
		return result;
	}

	/**
	 * 保持している文書情報から画面の入力内容が変更されたかを判定します。
	 *
	 * @return 変更されている場合はtrue
	 */
	public boolean isChanged() {
		// With no snapshot yet there is nothing to compare against, so the panel reports no
		// change.
		if (this.beforeBunsy == null) {
			return false;
		}

		// Fields are compared in screen order and the first difference returns true. Each snapshot
		// value goes through StringUtil.nullToEmpty before equals is called with the field's
		// current text.
		if (!StringUtil.nullToEmpty(beforeBunsy.getHeader1()).equals(
				getHeader1TextField().getText())) {
			return true;
		}
		if (!StringUtil.nullToEmpty(beforeBunsy.getHeader2()).equals(
				getHeader2TextField().getText())) {
			return true;
		}
		if (!StringUtil.nullToEmpty(beforeBunsy.getTitle()).equals(
				getTitleTextField().getText())) {
			return true;
		}
		if (!StringUtil.nullToEmpty(beforeBunsy.getHtrtais1()).equals(
				getHtrtais1TextField().getText())) {
			return true;
		}
		if (!StringUtil.nullToEmpty(beforeBunsy.getHtrtais2()).equals(
				getHtrtais2TextField().getText())) {
			return true;
		}
		if (!StringUtil.nullToEmpty(beforeBunsy.getHonbun1()).equals(
				getHonbun1TextField().getText())) {
			return true;
		}
		if (!StringUtil.nullToEmpty(beforeBunsy.getHonbun2()).equals(
				getHonbun2TextField().getText())) {
			return true;
		}
		if (!StringUtil.nullToEmpty(beforeBunsy.getHonbun3()).equals(
				getHonbun3TextField().getText())) {
			return true;
		}
		if (!StringUtil.nullToEmpty(beforeBunsy.getHonbun4()).equals(
				getHonbun4TextField().getText())) {
			return true;
		}
		if (!StringUtil.nullToEmpty(beforeBunsy.getHonbun5()).equals(
				getHonbun5TextField().getText())) {
			return true;
		}
		if (!StringUtil.nullToEmpty(beforeBunsy.getHonbun6()).equals(
				getHonbun6TextField().getText())) {
			return true;
		}
		if (!StringUtil.nullToEmpty(beforeBunsy.getHonbun7()).equals(
				getHonbun7TextField().getText())) {
			return true;
		}
		if (!StringUtil.nullToEmpty(beforeBunsy.getHonbun8()).equals(
				getHonbun8TextField().getText())) {
			return true;
		}
		if (!StringUtil.nullToEmpty(beforeBunsy.getHonbun9()).equals(
				getHonbun9TextField().getText())) {
			return true;
		}
		if (!StringUtil.nullToEmpty(beforeBunsy.getHonbun10()).equals(
				getHonbun10TextField().getText())) {
			return true;
		}
		if (!StringUtil.nullToEmpty(beforeBunsy.getFooter1()).equals(
				getFooter1TextField().getText())) {
			return true;
		}
		if (!StringUtil.nullToEmpty(beforeBunsy.getFooter2()).equals(
				getFooter2TextField().getText())) {
			return true;
		}
		if (!StringUtil.nullToEmpty(beforeBunsy.getFooter3()).equals(
				getFooter3TextField().getText())) {
			return true;
		}

		// An unselected display code compares as the empty string. For example, a snapshot holding
		// a code while the combo has no selection gives a mismatch and returns true.
		String hyoujikn = "";
		if(getHyoujiknComboBox().isSelected()){
			hyoujikn = getHyoujiknComboBox().getSelectedKubun().getValue();
		}
		if (!StringUtil.nullToEmpty(beforeBunsy.getHyoujikn()).equals(hyoujikn)) {
			return true;
		}

		// All eighteen text lines and the display code matched the snapshot.
		return false;
	}


	/**
	 * 文書情報を保持します。<br>
	 *
	 * @param bunsyBean
	 */
	protected void setBeforeBean(JBunsy bunsyBean) {

		// A new bean is created on each call, so the snapshot never is the caller's object.
		// PropertyUtils.copyProperties then copies property values onto it, which for nested
		// objects such as the key means the same reference, not a clone.
		this.beforeBunsy = new JBunsy();

		try {
			// クローン
			PropertyUtils.copyProperties(this.beforeBunsy, bunsyBean);
		} catch (Exception e) {
			// A copy failure is only logged at fatal level and the method returns normally. The
			// snapshot may then be only partly filled, and isChanged compares against whatever was
			// copied.
			logger.fatal(e, "文書情報のコピー処理で異常が発生しました");
		}
	}


	/**
	 * 文書情報パネルを作成します。<br>
	 *
	 * @return 文書情報パネル
	 */
	protected CPanel getBunsyPanel() {
		// Built once. The labels are created bottom row first but each is given explicit bounds,
		// so creation order does not affect layout. Rows step 27 pixels from y 6 for header1 to y
		// 465 for footer3, that is 6 plus 27 times the row index; for example honbun1 at index 5
		// gives 6 + 135 = 141.
		if (bunsyPanel == null) {
			footer3Label = new CItemLabel();
			footer3Label.setBounds(new Rectangle(6, 465, 81, 21));
			footer3Label.setText(MessageManager.getMessage(getLocale(),
					"jBunsy.footer3"));
			footer2Label = new CItemLabel();
			footer2Label.setBounds(new Rectangle(6, 438, 81, 21));
			footer2Label.setText(MessageManager.getMessage(getLocale(),
					"jBunsy.footer2"));
			footer1Label = new CItemLabel();
			footer1Label.setBounds(new Rectangle(6, 411, 81, 21));
			footer1Label.setText(MessageManager.getMessage(getLocale(),
					"jBunsy.footer1"));
			honbun10Label = new CItemLabel();
			honbun10Label.setBounds(new Rectangle(6, 384, 81, 21));
			honbun10Label.setText(MessageManager.getMessage(getLocale(),
					"jBunsy.honbun10"));
			honbun9Label = new CItemLabel();
			honbun9Label.setBounds(new Rectangle(6, 357, 81, 21));
			honbun9Label.setText(MessageManager.getMessage(getLocale(),
					"jBunsy.honbun9"));
			honbun8Label = new CItemLabel();
			honbun8Label.setBounds(new Rectangle(6, 330, 81, 21));
			honbun8Label.setText(MessageManager.getMessage(getLocale(),
					"jBunsy.honbun8"));
			honbun7Label = new CItemLabel();
			honbun7Label.setBounds(new Rectangle(6, 303, 81, 21));
			honbun7Label.setText(MessageManager.getMessage(getLocale(),
					"jBunsy.honbun7"));
			honbun6Label = new CItemLabel();
			honbun6Label.setBounds(new Rectangle(6, 276, 81, 21));
			honbun6Label.setText(MessageManager.getMessage(getLocale(),
					"jBunsy.honbun6"));
			honbun5Label = new CItemLabel();
			honbun5Label.setBounds(new Rectangle(6, 249, 81, 21));
			honbun5Label.setText(MessageManager.getMessage(getLocale(),
					"jBunsy.honbun5"));
			honbun4Label = new CItemLabel();
			honbun4Label.setBounds(new Rectangle(6, 222, 81, 21));
			honbun4Label.setText(MessageManager.getMessage(getLocale(),
					"jBunsy.honbun4"));
			honbun3Label = new CItemLabel();
			honbun3Label.setBounds(new Rectangle(6, 195, 81, 21));
			honbun3Label.setText(MessageManager.getMessage(getLocale(),
					"jBunsy.honbun3"));
			honbun2Label = new CItemLabel();
			honbun2Label.setBounds(new Rectangle(6, 168, 81, 21));
			honbun2Label.setText(MessageManager.getMessage(getLocale(),
					"jBunsy.honbun2"));
			honbun1Label = new CItemLabel();
			honbun1Label.setBounds(new Rectangle(6, 141, 81, 21));
			honbun1Label.setText(MessageManager.getMessage(getLocale(),
					"jBunsy.honbun1"));
			htrtais2Label = new CItemLabel();
			htrtais2Label.setBounds(new Rectangle(6, 114, 81, 21));
			htrtais2Label.setText(MessageManager.getMessage(getLocale(),
					"jBunsy.htrtais2"));
			htrtais1Label = new CItemLabel();
			htrtais1Label.setBounds(new Rectangle(6, 87, 81, 21));
			htrtais1Label.setText(MessageManager.getMessage(getLocale(),
					"jBunsy.htrtais1"));
			titleLabel = new CItemLabel();
			titleLabel.setBounds(new Rectangle(6, 60, 81, 21));
			titleLabel.setText(MessageManager.getMessage(getLocale(),
					"jBunsy.title"));
			header2Label = new CItemLabel();
			header2Label.setText(MessageManager.getMessage(getLocale(),
					"jBunsy.header2"));
			header2Label.setLocation(new Point(6, 33));
			header2Label.setSize(new Dimension(81, 21));
			header1Label = new CItemLabel();
			header1Label.setText(MessageManager.getMessage(getLocale(),
					"jBunsy.header1"));
			header1Label.setLocation(new Point(6, 6));
			header1Label.setSize(new Dimension(81, 21));
			bunsyPanel = new CPanel();
			// Preferred height 492 is the last row's y of 465, plus its 21-pixel height, plus a
			// 6-pixel margin. The scroll pane shows 238 pixels of it and scrolls vertically for
			// the rest. The width of 887 is narrower than the 912-pixel scroll pane, which never
			// shows a horizontal bar.
			bunsyPanel.setPreferredSize(new Dimension(887, 492));
			bunsyPanel.add(header1Label, null);
			bunsyPanel.add(header2Label, null);
			bunsyPanel.add(titleLabel, null);
			bunsyPanel.add(htrtais1Label, null);
			bunsyPanel.add(htrtais2Label, null);
			bunsyPanel.add(honbun1Label, null);
			bunsyPanel.add(honbun2Label, null);
			bunsyPanel.add(honbun3Label, null);
			bunsyPanel.add(honbun4Label, null);
			bunsyPanel.add(honbun5Label, null);
			bunsyPanel.add(honbun6Label, null);
			bunsyPanel.add(honbun7Label, null);
			bunsyPanel.add(honbun8Label, null);
			bunsyPanel.add(honbun9Label, null);
			bunsyPanel.add(honbun10Label, null);
			bunsyPanel.add(footer1Label, null);
			bunsyPanel.add(footer2Label, null);
			bunsyPanel.add(footer3Label, null);
			// Each getter here creates its field on first use, so this is where the field's focus
			// listener and length check are first registered.
			bunsyPanel.add(getHeader1TextField(), null);
			bunsyPanel.add(getHeader2TextField(), null);
			bunsyPanel.add(getTitleTextField(), null);
			bunsyPanel.add(getHtrtais1TextField(), null);
			bunsyPanel.add(getHtrtais2TextField(), null);
			bunsyPanel.add(getHonbun1TextField(), null);
			bunsyPanel.add(getHonbun2TextField(), null);
			bunsyPanel.add(getHonbun3TextField(), null);
			bunsyPanel.add(getHonbun4TextField(), null);
			bunsyPanel.add(getHonbun5TextField(), null);
			bunsyPanel.add(getHonbun6TextField(), null);
			bunsyPanel.add(getHonbun7TextField(), null);
			bunsyPanel.add(getHonbun8TextField(), null);
			bunsyPanel.add(getHonbun9TextField(), null);
			bunsyPanel.add(getHonbun10TextField(), null);
			bunsyPanel.add(getFooter1TextField(), null);
			bunsyPanel.add(getFooter2TextField(), null);
			bunsyPanel.add(getFooter3TextField(), null);
		}
		return bunsyPanel;
	}

	/**
	 * 「ヘッダー１」テキストフィールド。
	 * @return
	 */
	protected CTextField getHeader1TextField() {
		// Lazy getter; the check object below is built and registered only on the first call. Each
		// field therefore contributes exactly one VerificationDocument to documentList, however
		// often the getter runs.
		if (header1TextField == null) {
			header1TextField = new CTextField();
			header1TextField.setBounds(new Rectangle(93, 6, 628, 21));
			// The header and target lines are right aligned, the title is centred and the body and
			// footer lines keep the default alignment.
			header1TextField.setHorizontalAlignment(SwingConstants.RIGHT);
			header1TextField.setKanjiInputMode(true);
			// The shared adaptor is what isReplaceable and insertWord later ask, through
			// getLastTextField and getLastCaret, for the target field and insert position.
			header1TextField.addFocusListener(scFocusAdaptor);
			header1TextField.setName(MessageManager.getMessage("jBunsy.header1"));

            VerificationDocument textVerificationDocument = new VerificationDocument();
            // Not required, and limited through setLimitLength(50). Every text field here uses
            // these same two settings. They are separate from the byte budgets that isReplaceable
            // applies when a word is inserted.
            textVerificationDocument.setCheckRequired(false);
            textVerificationDocument.setLimitLength(50);
            // The getter called here returns the field already assigned above, since it is no
            // longer null, so it neither recurses nor builds a second field.
            textVerificationDocument.setJTextComponent(getHeader1TextField());

            this.addValidationDocument(textVerificationDocument);
		}
		return header1TextField;
	}

	/**
	 * 「ヘッダー２」テキストフィールド。
	 * @return
	 */
	protected CTextField getHeader2TextField() {
		// Same pattern as header1, one row lower at y 33, right aligned and with a 100-byte insert
		// budget in isReplaceable.
		if (header2TextField == null) {
			header2TextField = new CTextField();
			header2TextField.setBounds(new Rectangle(93, 33, 628, 21));
			header2TextField.setHorizontalAlignment(SwingConstants.RIGHT);
			header2TextField.setKanjiInputMode(true);
			header2TextField.addFocusListener(scFocusAdaptor);
			header2TextField.setName(MessageManager.getMessage("jBunsy.header2"));

            VerificationDocument textVerificationDocument = new VerificationDocument();
            textVerificationDocument.setCheckRequired(false);
            textVerificationDocument.setLimitLength(50);
            textVerificationDocument.setJTextComponent(getHeader2TextField());

            this.addValidationDocument(textVerificationDocument);
		}
		return header2TextField;
	}

	/**
	 * 「タイトル」テキストフィールド。
	 * @return
	 */
	protected CTextField getTitleTextField() {
		// The title row sits at y 60 and is centred. isReplaceable gives it the smallest insert
		// budget, 30 bytes.
		if (titleTextField == null) {
			titleTextField = new CTextField();
			titleTextField.setBounds(new Rectangle(93, 60, 628, 21));
			titleTextField.setHorizontalAlignment(SwingConstants.CENTER);
			titleTextField.setKanjiInputMode(true);
			titleTextField.addFocusListener(scFocusAdaptor);
			titleTextField.setName(MessageManager.getMessage("jBunsy.title"));

            VerificationDocument textVerificationDocument = new VerificationDocument();
            textVerificationDocument.setCheckRequired(false);
            textVerificationDocument.setLimitLength(50);
            textVerificationDocument.setJTextComponent(getTitleTextField());

            this.addValidationDocument(textVerificationDocument);
		}
		return titleTextField;
	}

	/**
	 * 「発令対象１」テキストフィールド。
	 * @return
	 */
	protected CTextField getHtrtais1TextField() {
		// Target row at y 87, right aligned like the headers, with a 50-byte insert budget in
		// isReplaceable.
		if (htrtais1TextField == null) {
			htrtais1TextField = new CTextField();
			htrtais1TextField.setBounds(new Rectangle(93, 87, 628, 21));
			htrtais1TextField.setHorizontalAlignment(SwingConstants.RIGHT);
			htrtais1TextField.setKanjiInputMode(true);
			htrtais1TextField.addFocusListener(scFocusAdaptor);
			htrtais1TextField.setName(MessageManager.getMessage("jBunsy.htrtais1"));

            VerificationDocument textVerificationDocument = new VerificationDocument();
            textVerificationDocument.setCheckRequired(false);
            textVerificationDocument.setLimitLength(50);
            textVerificationDocument.setJTextComponent(getHtrtais1TextField());

            this.addValidationDocument(textVerificationDocument);
		}
		return htrtais1TextField;
	}

	/**
	 * 「発令対象２」テキストフィールド。
	 * @return
	 */
	protected CTextField getHtrtais2TextField() {
		// Second target row at y 114 = 6 + 27 × 4, with the same settings as the first.
		if (htrtais2TextField == null) {
			htrtais2TextField = new CTextField();
			htrtais2TextField.setBounds(new Rectangle(93, 114, 628, 21));
			htrtais2TextField.setHorizontalAlignment(SwingConstants.RIGHT);
			htrtais2TextField.setKanjiInputMode(true);
			htrtais2TextField.addFocusListener(scFocusAdaptor);
			htrtais2TextField.setName(MessageManager.getMessage("jBunsy.htrtais2"));

            VerificationDocument textVerificationDocument = new VerificationDocument();
            textVerificationDocument.setCheckRequired(false);
            textVerificationDocument.setLimitLength(50);
            textVerificationDocument.setJTextComponent(getHtrtais2TextField());

            this.addValidationDocument(textVerificationDocument);
		}
		return htrtais2TextField;
	}

	/**
	 * 「本文１」テキストフィールド。
	 * @return
	 */
	protected CTextField getHonbun1TextField() {
		// First of ten body lines, at x 93 and 628 pixels wide. From here on the rows keep default
		// alignment and step down 27 pixels at a time to honbun10.
		if (honbun1TextField == null) {
			honbun1TextField = new CTextField();
			honbun1TextField.setBounds(new Rectangle(93, 141, 628, 21));
			honbun1TextField.setKanjiInputMode(true);
			honbun1TextField.addFocusListener(scFocusAdaptor);
			honbun1TextField.setName(MessageManager.getMessage("jBunsy.honbun1"));

            VerificationDocument textVerificationDocument = new VerificationDocument();
            textVerificationDocument.setCheckRequired(false);
            textVerificationDocument.setLimitLength(50);
            textVerificationDocument.setJTextComponent(getHonbun1TextField());

            this.addValidationDocument(textVerificationDocument);
		}
		return honbun1TextField;
	}

	/**
	 * 「本文２」テキストフィールド。
	 * @return
	 */
	protected CTextField getHonbun2TextField() {
		if (honbun2TextField == null) {
			honbun2TextField = new CTextField();
			honbun2TextField.setBounds(new Rectangle(93, 168, 628, 21));
			honbun2TextField.setKanjiInputMode(true);
			honbun2TextField.addFocusListener(scFocusAdaptor);
			honbun2TextField.setName(MessageManager.getMessage("jBunsy.honbun2"));

            VerificationDocument textVerificationDocument = new VerificationDocument();
            textVerificationDocument.setCheckRequired(false);
            textVerificationDocument.setLimitLength(50);
            textVerificationDocument.setJTextComponent(getHonbun2TextField());

            this.addValidationDocument(textVerificationDocument);
		}
		return honbun2TextField;
	}

	/**
	 * 「本文３」テキストフィールド。
	 * @return
	 */
	protected CTextField getHonbun3TextField() {
		if (honbun3TextField == null) {
			honbun3TextField = new CTextField();
			honbun3TextField.setBounds(new Rectangle(93, 195, 628, 21));
			honbun3TextField.setKanjiInputMode(true);
			honbun3TextField.addFocusListener(scFocusAdaptor);
			honbun3TextField.setName(MessageManager.getMessage("jBunsy.honbun3"));

            VerificationDocument textVerificationDocument = new VerificationDocument();
            textVerificationDocument.setCheckRequired(false);
            textVerificationDocument.setLimitLength(50);
            textVerificationDocument.setJTextComponent(getHonbun3TextField());

            this.addValidationDocument(textVerificationDocument);
		}
		return honbun3TextField;
	}

	/**
	 * 「本文４」テキストフィールド。
	 * @return
	 */
	protected CTextField getHonbun4TextField() {
		if (honbun4TextField == null) {
			honbun4TextField = new CTextField();
			honbun4TextField.setBounds(new Rectangle(93, 222, 628, 21));
			honbun4TextField.setKanjiInputMode(true);
			honbun4TextField.addFocusListener(scFocusAdaptor);
			honbun4TextField.setName(MessageManager.getMessage("jBunsy.honbun4"));

            VerificationDocument textVerificationDocument = new VerificationDocument();
            textVerificationDocument.setCheckRequired(false);
            textVerificationDocument.setLimitLength(50);
            textVerificationDocument.setJTextComponent(getHonbun4TextField());

            this.addValidationDocument(textVerificationDocument);
		}
		return honbun4TextField;
	}

	/**
	 * 「本文５」テキストフィールド。
	 * @return
	 */
	protected CTextField getHonbun5TextField() {
		// Middle body line at y 249 = 6 + 27 × 9, registered like every other line with its own
		// focus listener and check.
		if (honbun5TextField == null) {
			honbun5TextField = new CTextField();
			honbun5TextField.setBounds(new Rectangle(93, 249, 628, 21));
			honbun5TextField.setKanjiInputMode(true);
			honbun5TextField.addFocusListener(scFocusAdaptor);
			honbun5TextField.setName(MessageManager.getMessage("jBunsy.honbun5"));

            VerificationDocument textVerificationDocument = new VerificationDocument();
            textVerificationDocument.setCheckRequired(false);
            textVerificationDocument.setLimitLength(50);
            textVerificationDocument.setJTextComponent(getHonbun5TextField());

            this.addValidationDocument(textVerificationDocument);
		}
		return honbun5TextField;
	}

	/**
	 * 「本文６」テキストフィールド。
	 * @return
	 */
	protected CTextField getHonbun6TextField() {
		if (honbun6TextField == null) {
			honbun6TextField = new CTextField();
			honbun6TextField.setBounds(new Rectangle(93, 276, 628, 21));
			honbun6TextField.setKanjiInputMode(true);
			honbun6TextField.addFocusListener(scFocusAdaptor);
			honbun6TextField.setName(MessageManager.getMessage("jBunsy.honbun6"));

            VerificationDocument textVerificationDocument = new VerificationDocument();
            textVerificationDocument.setCheckRequired(false);
            textVerificationDocument.setLimitLength(50);
            textVerificationDocument.setJTextComponent(getHonbun6TextField());

            this.addValidationDocument(textVerificationDocument);
		}
		return honbun6TextField;
	}

	/**
	 * 「本文７」テキストフィールド。
	 * @return
	 */
	protected CTextField getHonbun7TextField() {
		if (honbun7TextField == null) {
			honbun7TextField = new CTextField();
			honbun7TextField.setBounds(new Rectangle(93, 303, 628, 21));
			honbun7TextField.setKanjiInputMode(true);
			honbun7TextField.addFocusListener(scFocusAdaptor);
			honbun7TextField.setName(MessageManager.getMessage("jBunsy.honbun7"));

            VerificationDocument textVerificationDocument = new VerificationDocument();
            textVerificationDocument.setCheckRequired(false);
            textVerificationDocument.setLimitLength(50);
            textVerificationDocument.setJTextComponent(getHonbun7TextField());

            this.addValidationDocument(textVerificationDocument);
		}
		return honbun7TextField;
	}

	/**
	 * 「本文８」テキストフィールド。
	 * @return
	 */
	protected CTextField getHonbun8TextField() {
		if (honbun8TextField == null) {
			honbun8TextField = new CTextField();
			honbun8TextField.setBounds(new Rectangle(93, 330, 628, 21));
			honbun8TextField.setKanjiInputMode(true);
			honbun8TextField.addFocusListener(scFocusAdaptor);
			honbun8TextField.setName(MessageManager.getMessage("jBunsy.honbun8"));

            VerificationDocument textVerificationDocument = new VerificationDocument();
            textVerificationDocument.setCheckRequired(false);
            textVerificationDocument.setLimitLength(50);
            textVerificationDocument.setJTextComponent(getHonbun8TextField());

            this.addValidationDocument(textVerificationDocument);
		}
		return honbun8TextField;
	}

	/**
	 * 「本文９」テキストフィールド。
	 * @return
	 */
	protected CTextField getHonbun9TextField() {
		if (honbun9TextField == null) {
			honbun9TextField = new CTextField();
			honbun9TextField.setBounds(new Rectangle(93, 357, 628, 21));
			honbun9TextField.setKanjiInputMode(true);
			honbun9TextField.addFocusListener(scFocusAdaptor);
			honbun9TextField.setName(MessageManager.getMessage("jBunsy.honbun9"));

            VerificationDocument textVerificationDocument = new VerificationDocument();
            textVerificationDocument.setCheckRequired(false);
            textVerificationDocument.setLimitLength(50);
            textVerificationDocument.setJTextComponent(getHonbun9TextField());

            this.addValidationDocument(textVerificationDocument);
		}
		return honbun9TextField;
	}

	/**
	 * 「本文１０」テキストフィールド。
	 * @return
	 */
	protected CTextField getHonbun10TextField() {
		// Last body line at y 384 = 6 + 27 × 14, still under the 50-byte insert budget.
		if (honbun10TextField == null) {
			honbun10TextField = new CTextField();
			honbun10TextField.setBounds(new Rectangle(93, 384, 628, 21));
			honbun10TextField.setKanjiInputMode(true);
			honbun10TextField.addFocusListener(scFocusAdaptor);
			honbun10TextField.setName(MessageManager.getMessage("jBunsy.honbun10"));

            VerificationDocument textVerificationDocument = new VerificationDocument();
            textVerificationDocument.setCheckRequired(false);
            textVerificationDocument.setLimitLength(50);
            textVerificationDocument.setJTextComponent(getHonbun10TextField());

            this.addValidationDocument(textVerificationDocument);
		}
		return honbun10TextField;
	}

	/**
	 * 「脚注１」テキストフィールド。
	 * @return
	 */
	protected CTextField getFooter1TextField() {
		// Footer lines are held to a 46-byte insert budget in isReplaceable, lower than the body
		// lines' 50, while their setLimitLength check stays at 50.
		if (footer1TextField == null) {
			footer1TextField = new CTextField();
			footer1TextField.setBounds(new Rectangle(93, 411, 628, 21));
			footer1TextField.setKanjiInputMode(true);
			footer1TextField.addFocusListener(scFocusAdaptor);
			footer1TextField.setName(MessageManager.getMessage("jBunsy.footer1"));

            VerificationDocument textVerificationDocument = new VerificationDocument();
            textVerificationDocument.setCheckRequired(false);
            textVerificationDocument.setLimitLength(50);
            textVerificationDocument.setJTextComponent(getFooter1TextField());

            this.addValidationDocument(textVerificationDocument);
		}
		return footer1TextField;
	}

	/**
	 * 「脚注２」テキストフィールド。
	 * @return
	 */
	protected CTextField getFooter2TextField() {
		if (footer2TextField == null) {
			footer2TextField = new CTextField();
			footer2TextField.setBounds(new Rectangle(93, 438, 628, 21));
			footer2TextField.setKanjiInputMode(true);
			footer2TextField.addFocusListener(scFocusAdaptor);
			footer2TextField.setName(MessageManager.getMessage("jBunsy.footer2"));

            VerificationDocument textVerificationDocument = new VerificationDocument();
            textVerificationDocument.setCheckRequired(false);
            textVerificationDocument.setLimitLength(50);
            textVerificationDocument.setJTextComponent(getFooter2TextField());

            this.addValidationDocument(textVerificationDocument);
		}
		return footer2TextField;
	}

	/**
	 * 「脚注３」テキストフィールド。
	 * @return
	 */
	protected CTextField getFooter3TextField() {
		// Lowest row at y 465; with its 21-pixel height it sets bunsyPanel's preferred height of
		// 492.
		if (footer3TextField == null) {
			footer3TextField = new CTextField();
			footer3TextField.setBounds(new Rectangle(93, 465, 628, 21));
			footer3TextField.setKanjiInputMode(true);
			footer3TextField.addFocusListener(scFocusAdaptor);
			footer3TextField.setName(MessageManager.getMessage("jBunsy.footer3"));

            VerificationDocument textVerificationDocument = new VerificationDocument();
            textVerificationDocument.setCheckRequired(false);
            textVerificationDocument.setLimitLength(50);
            textVerificationDocument.setJTextComponent(getFooter3TextField());

            this.addValidationDocument(textVerificationDocument);
		}
		return footer3TextField;
	}

	protected KihnBnssPanel getKihnBnssPanel() {
		return kihnBnssPanel;
	}

	protected CPanel getInsertInfoPanel() {
		// Built once. It holds the category chooser, the word list with the insert button, and a
		// hint label in rows at y 15, 42 and 69, matching the rows used on the left of the main
		// panel.
		if (insertInfoPanel == null) {
			insertInfoPanel = new CPanel();
			insertInfoPanel.setSize(new Dimension(400, 96));
			insertInfoPanel.setLocation(new Point(346, 15));
			insertInfoPanel
					.setTitleLetterMessage("kihnbnss.sasikomiinfo.title");
			hatureiLabel = new CItemLabel();
			hatureiLabel.setText(MessageManager.getMessage(getLocale(),
					"kihnbnss.jirei.title"));
			hatureiLabel.setLocation(new Point(6, 15));
			hatureiLabel.setSize(new Dimension(81, 21));
			replaceLabel = new CItemLabel();
			replaceLabel.setText(MessageManager.getMessage(getLocale(),
					"kihnbnss.sasikomi.title"));
			replaceLabel.setLocation(new Point(6, 42));
			replaceLabel.setSize(new Dimension(81, 21));
			insertInfoPanel.add(hatureiLabel, null);
			// This call must come before getReplaceComboBox, whose body dereferences
			// hatureiComboBox.
			insertInfoPanel.add(getHatureiComboBox(), null);
			insertInfoPanel.add(replaceLabel, null);
			insertInfoPanel.add(getReplaceComboBox(), null);
			insertInfoPanel.add(getInsertButton(), null);
			insertInfoPanel.add(getBikoLabel(), null);
		}
		return insertInfoPanel;
	}

	protected CComboBox getHatureiComboBox() {
		if (hatureiComboBox == null) {
			hatureiComboBox = new CComboBox();
			// setDisplayFirstEmptyItem(true) is set before the eleven category labels are added in
			// a fixed order. Each label has its own branch in changeReplace, so a new category
			// needs both an item here and a branch there.
			hatureiComboBox.setDisplayFirstEmptyItem(true);
			hatureiComboBox.setSize(new Dimension(208, 21));
			hatureiComboBox.setLocation(new Point(93, 15));
			hatureiComboBox.addItem(KYOTSU_JIREI);
			hatureiComboBox.addItem(SAIYO_JIREI);
			hatureiComboBox.addItem(SYOZOKU_JIREI);
			hatureiComboBox.addItem(IDO_JIREI);
			hatureiComboBox.addItem(SYOZOKUIDO_JIREI);
			hatureiComboBox.addItem(YAKUSYOKU_JIREI);
			hatureiComboBox.addItem(KYUYO_JIREI);
			hatureiComboBox.addItem(TAISYOKU_JIREI);
			hatureiComboBox.addItem(KYUSYOKU_JIREI);
			hatureiComboBox.addItem(IINKAI_JIREI);
			hatureiComboBox.addItem(TYOKAI_JIREI);
			// Swing fires itemStateChanged for the deselected item and again for the newly
			// selected one, so changeReplace usually runs twice per change. The later run leaves
			// the model matching the current selection.
			hatureiComboBox.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					changeReplace();
				}
			});
		}
		return hatureiComboBox;
	}

	protected CComboBox getReplaceComboBox() {
		// Starts disabled, with no model set here. changeReplace supplies its model and enables it
		// once a category matches.
		if (replaceComboBox == null) {
			replaceComboBox = new CComboBox();
			hatureiComboBox.setDisplayFirstEmptyItem(true);
			// x 93 plus width 208 ends at 301, leaving a 6-pixel gap before the insert button at x
			// 307 on the same row.
			replaceComboBox.setSize(new Dimension(208, 21));
			replaceComboBox.setLocation(new Point(93, 42));
			replaceComboBox.setEnabled(false);
		}
		return replaceComboBox;
	}

	protected void changeReplace() {
		// The list is taken off the insert panel before its model is swapped and put back at the
		// end. Afterwards it is the panel's last child, after the insert button and hint label.
		getInsertInfoPanel().remove(replaceComboBox);

		// Chosen by equals against each label in turn, so the selected item must be non-null here.
		// Each match builds a new model from the words JKReplaceWordManager returns for that label
		// and enables the list; for example, choosing 退職辞令 loads that category's words.
		if (hatureiComboBox.getSelectedItem().equals(KYOTSU_JIREI)) {
			// JK共通コンボボックスの作成
			comboModel = new DefaultComboBoxModel<String>(JKReplaceWordManager.getWords(KYOTSU_JIREI));
			replaceComboBox.setEnabled(true);
		} else if (hatureiComboBox.getSelectedItem().equals(SAIYO_JIREI)) {
			// 採用辞令コンボボックスの作成
			comboModel = new DefaultComboBoxModel<String>(JKReplaceWordManager
					.getWords(SAIYO_JIREI));
			replaceComboBox.setEnabled(true);
		} else if (hatureiComboBox.getSelectedItem().equals(SYOZOKU_JIREI)) {
			// 所属（契約）辞令コンボボックスの作成
			comboModel = new DefaultComboBoxModel<String>(JKReplaceWordManager.getWords(SYOZOKU_JIREI));
			replaceComboBox.setEnabled(true);
		} else if (hatureiComboBox.getSelectedItem().equals(IDO_JIREI)) {
			// 異動辞令コンボボックスの作成
			comboModel = new DefaultComboBoxModel<String>(JKReplaceWordManager.getWords(IDO_JIREI));
			replaceComboBox.setEnabled(true);
		} else if (hatureiComboBox.getSelectedItem().equals(SYOZOKUIDO_JIREI)) {
			// 所属（契約）異動辞令の作成
			comboModel = new DefaultComboBoxModel<String>(JKReplaceWordManager.getWords(SYOZOKUIDO_JIREI));
			replaceComboBox.setEnabled(true);
		} else if (hatureiComboBox.getSelectedItem().equals(YAKUSYOKU_JIREI)) {
			// 役職異動辞令の作成
			comboModel = new DefaultComboBoxModel<String>(JKReplaceWordManager.getWords(YAKUSYOKU_JIREI));
			replaceComboBox.setEnabled(true);
		} else if (hatureiComboBox.getSelectedItem().equals(KYUYO_JIREI)) {
			// 給与辞令の作成
			comboModel = new DefaultComboBoxModel<String>(JKReplaceWordManager.getWords(KYUYO_JIREI));
			replaceComboBox.setEnabled(true);
		} else if (hatureiComboBox.getSelectedItem().equals(TAISYOKU_JIREI)) {
			// 退職辞令の作成
			comboModel = new DefaultComboBoxModel<String>(JKReplaceWordManager.getWords(TAISYOKU_JIREI));
			replaceComboBox.setEnabled(true);
		} else if (hatureiComboBox.getSelectedItem().equals(KYUSYOKU_JIREI)) {
			// 休職辞令の作成
			comboModel = new DefaultComboBoxModel<String>(JKReplaceWordManager.getWords(KYUSYOKU_JIREI));
			replaceComboBox.setEnabled(true);
		} else if (hatureiComboBox.getSelectedItem().equals(IINKAI_JIREI)) {
			// 委員会辞令の作成
			comboModel = new DefaultComboBoxModel<String>(JKReplaceWordManager.getWords(IINKAI_JIREI));
			replaceComboBox.setEnabled(true);
		} else if (hatureiComboBox.getSelectedItem().equals(TYOKAI_JIREI)) {
			// 懲戒辞令の作成
			comboModel = new DefaultComboBoxModel<String>(JKReplaceWordManager.getWords(TYOKAI_JIREI));
			replaceComboBox.setEnabled(true);
		} else {
			// When the selection matches no label, the previous model is emptied in place and the
			// list is disabled. That same emptied model, not a new one, is set below.
			comboModel.removeAllElements();
			replaceComboBox.setEnabled(false);
		}
		// Every branch reaches here, so the list ends holding comboModel, whether it was just
		// built or just emptied.
		getReplaceComboBox().setModel(comboModel);
		getInsertInfoPanel().add(getReplaceComboBox(), null);
	}

	protected CScrollPane getBunsyinfoScrollPane() {
		// Wraps bunsyPanel at (6, 121), below the insert panel, which starts at y 15 and is 96
		// high (15 + 96 = 111, then a 10-pixel gap). It shows 238 of the panel's 492 pixels, so
		// the vertical bar is always on and horizontal scrolling is off.
		if (bunsyinfoScrollPane == null) {
			bunsyinfoScrollPane = new CScrollPane();
			bunsyinfoScrollPane
					.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			bunsyinfoScrollPane.setSize(new Dimension(912, 238));
			bunsyinfoScrollPane.setLocation(new Point(6, 121));
			bunsyinfoScrollPane.setViewportView(getBunsyPanel());
			bunsyinfoScrollPane
					.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			bunsyinfoScrollPane.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent e) {
					System.out.println("***"
							+ bunsyinfoScrollPane.getViewport()
									.getViewPosition().y);
				}
			});
		}
		return bunsyinfoScrollPane;
	}

	protected CLabel getBunnamCLabel1() {
		// Value label for the document name, filled by init from the bean. It is 220 wide, against
		// 81 for the type label below.
		if (bunnamCLabel1 == null) {
			bunnamCLabel1 = new CLabel();
			bunnamCLabel1.setSize(new Dimension(220, 21));
			bunnamCLabel1.setLocation(new Point(96, 15));
		}
		return bunnamCLabel1;
	}

	protected CLabel getBunsyoknLabel1() {
		// Shows the name of the key's type code, resolved in init through
		// KubunJkcmnCategory.BUNSYUKN.
		if (bunsyoknLabel1 == null) {
			bunsyoknLabel1 = new CLabel();
			bunsyoknLabel1.setSize(new Dimension(81, 21));
			bunsyoknLabel1.setLocation(new Point(96, 42));
		}
		return bunsyoknLabel1;
	}

	protected KubunComboBox getHyoujiknComboBox() {
		// Offers the HYOUJI codes by short name. verify requires a selection, and
		// mappingToRequest, isChanged and copyJBunsy read the selected code's value.
		if (hyoujiknComboBox == null) {
			hyoujiknComboBox = new KubunComboBox();
			hyoujiknComboBox.setSize(new Dimension(81, 21));
			hyoujiknComboBox.setLocation(new Point(96, 69));
			hyoujiknComboBox.setKubunCategory(KubunCommonCategory.HYOUJI);
			hyoujiknComboBox.setKubunDisplayType(KubunDisplayType.SHORT_NAME);
			hyoujiknComboBox.setDisplayFirstEmptyItem(true);
			this.inputCheckedComps.add(hyoujiknComboBox);
		}
		return hyoujiknComboBox;
	}

	protected CLabel getBikoLabel() {
		if (bikoLabel == null) {
			bikoLabel = new CLabel();
			bikoLabel.setText(MessageManager.getMessage(getLocale(),
					"kihnbnss.sasikomiinfo.message"));
			bikoLabel.setSize(new Dimension(350, 21));
			bikoLabel.setLocation(new Point(6, 69));
		}
		return bikoLabel;
	}

	protected CButton getInsertButton() {
		if (insertButton == null) {
			insertButton = new CButton();
			insertButton.setBounds(new Rectangle(307, 42, 81, 21));
			insertButton.setText(MessageManager.getMessage(getLocale(),
					"button.insert"));
			// Each press runs insertReplaceWord with whatever the word list has selected at that
			// moment.
			insertButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					insertReplaceWord();
				}
			});
		}
		return insertButton;
	}

	/**
	 * 差込語句を挿入します。
	 */
	protected void insertReplaceWord() {

		// Wraps the selected word in the separator on both sides; for example, a word W becomes
		// @W@, which is the form checked and inserted.
		StringBuilder sb = new StringBuilder();
		sb.append(KEYWORDSEPARATOR);
		sb.append(getReplaceComboBox().getSelectedItem());
		sb.append(KEYWORDSEPARATOR);

		// 差込可能かを判定
		if (!isReplaceable(sb.toString())) {
			// A word that would exceed the target field's budget is dropped silently: nothing is
			// inserted and no message is shown.
			return;
		}

		// 選択した差込項目を選択インデックス位置に挿入
		insertWord(sb.toString());
	}

	/**
	 * 差込可能かを判定します。<br>
	 *
	 * @param repWord
	 * @return
	 */
	protected boolean isReplaceable(String repWord) {

		// The target is the field the shared adaptor reports. With none recorded the check passes,
		// and insertWord then does nothing.
		CTextField jtf = scFocusAdaptor.getLastTextField();
		// Sizes are counted in bytes of the platform default charset through getBytes, so a
		// character that encodes to several bytes uses several bytes of the budget.
		int repWordLength = repWord.getBytes().length;

		// 最後にテキストを編集した項目
		if (jtf == null) {
			return true;
		}

		// Each field has its own byte budget for current text plus word: 100 for the header lines,
		// 30 for the title, 50 for the target and body lines and 46 for the footers. For example,
		// a body line holding 42 bytes with a 10-byte word gives 52, which is over 50, so the
		// insert is refused.
		if (jtf.equals(getHeader1TextField())) {
			return (jtf.getText().getBytes().length + repWordLength) <= 100;
		} else if (jtf.equals(getHeader2TextField())) {
			return (jtf.getText().getBytes().length + repWordLength) <= 100;
		} else if (jtf.equals(getTitleTextField())) {
			// Tightest budget: with 20 bytes already in the title, any word longer than 10 bytes,
			// separators included, is refused.
			return (jtf.getText().getBytes().length + repWordLength) <= 30;
		} else if (jtf.equals(getHtrtais1TextField())) {
			return (jtf.getText().getBytes().length + repWordLength) <= 50;
		} else if (jtf.equals(getHtrtais2TextField())) {
			return (jtf.getText().getBytes().length + repWordLength) <= 50;
		} else if (jtf.equals(getHonbun1TextField())) {
			return (jtf.getText().getBytes().length + repWordLength) <= 50;
		} else if (jtf.equals(getHonbun2TextField())) {
			return (jtf.getText().getBytes().length + repWordLength) <= 50;
		} else if (jtf.equals(getHonbun3TextField())) {
			return (jtf.getText().getBytes().length + repWordLength) <= 50;
		} else if (jtf.equals(getHonbun4TextField())) {
			return (jtf.getText().getBytes().length + repWordLength) <= 50;
		} else if (jtf.equals(getHonbun5TextField())) {
			return (jtf.getText().getBytes().length + repWordLength) <= 50;
		} else if (jtf.equals(getHonbun6TextField())) {
			return (jtf.getText().getBytes().length + repWordLength) <= 50;
		} else if (jtf.equals(getHonbun7TextField())) {
			return (jtf.getText().getBytes().length + repWordLength) <= 50;
		} else if (jtf.equals(getHonbun8TextField())) {
			return (jtf.getText().getBytes().length + repWordLength) <= 50;
		} else if (jtf.equals(getHonbun9TextField())) {
			return (jtf.getText().getBytes().length + repWordLength) <= 50;
		} else if (jtf.equals(getHonbun10TextField())) {
			return (jtf.getText().getBytes().length + repWordLength) <= 50;
		} else if (jtf.equals(getFooter1TextField())) {
			// A footer holding 40 bytes accepts a word of at most 6 bytes, the two separators
			// included.
			return (jtf.getText().getBytes().length + repWordLength) <= 46;
		} else if (jtf.equals(getFooter2TextField())) {
			return (jtf.getText().getBytes().length + repWordLength) <= 46;
		} else if (jtf.equals(getFooter3TextField())) {
			return (jtf.getText().getBytes().length + repWordLength) <= 46;
		}
		// A target that is none of the eighteen text fields gets no limit.
		return true;
	}

	/**
	 * 差込語句をテキストに挿入します。<br>
	 *
	 * @param word
	 */
	protected void insertWord(String word) {

		// 最後にテキストを編集した項目
		CTextField jtf = scFocusAdaptor.getLastTextField();

		// 最後のキャレット位置
		int lastCaret = scFocusAdaptor.getLastCaret();
		// 最後にテキストを編集した項目が存在する場合
		if (jtf != null) {
			// 現在の文字列
			String line = jtf.getText();
			// Splits the current text at the recorded caret and puts the word between the two
			// halves; for text ABCD, caret 2 and word @W@, the result is AB@W@CD. The caret must
			// lie between 0 and the text length, or substring throws
			// StringIndexOutOfBoundsException.
			StringBuilder sb = new StringBuilder();
			sb.append(line.substring(0, lastCaret));
			sb.append(word);
			sb.append(line.substring(lastCaret));

			// The whole text is replaced at once with the joined string. Only the caret position
			// is used, so selected text in the field is kept rather than replaced by the word.
			jtf.setText(sb.toString());
		}
	}

	/**
	 * スクロールペインの最後にテキストを編集した項目のキャレットを表示／非表示にします。<br>
	 *
	 * @param visible
	 */
	protected void setVisibleLastTextFieldCaret(boolean visible) {
		// 最後にテキストを編集した項目
		CTextField jtf = scFocusAdaptor.getLastTextField();

		if (jtf != null && jtf.getCaret() != null) {
			jtf.getCaret().setVisible(visible);
		}
	}

    /**
     * バリデーションドキュメントを追加します。
     *
     * @param document {@link VerificationDocument}インスタンス
     */
    protected void addValidationDocument(VerificationDocument document) {
        // Appends without checking for duplicates. Each text-field getter calls this once, when it
        // first creates its field.
        this.documentList.add(document);
    }

	/**
	 * 「文書コピー」ボタン。
	 * @return
	 */
    protected CButton getBunsyCopyButton() {
        if (bunsyCopyButton == null) {
        	bunsyCopyButton = new CButton();
            // Placed at the top right, x 767, on the same row as the name label; each press runs
            // displayBunsyCopyDialog.
            bunsyCopyButton.setBounds(new Rectangle(767, 15, 151, 24));
            bunsyCopyButton.setText(MessageManager.getMessage(getLocale(), "kihnBnss.button.bunsycopy"));
            bunsyCopyButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            bunsyCopyButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    displayBunsyCopyDialog();
                }
            });
        }
        return bunsyCopyButton;
    }

    /**
     * 「文書コピー」ボタン押下後処理。
     */
    protected void displayBunsyCopyDialog() {

		// The dialog is parented to the owning screen's frame when one is found, and otherwise
		// created without an owner. After a confirmed dialog, the steps below must keep their
		// order. copyJBunsy reads the current selection and screen text, so it has to run before
		// setSelectedBunsy changes the selection and before init overwrites the fields.
		Frame parentFrame = SwingUtil.getParentFrame(getKihnBnssPanel());
		KihnBnssNewBunsyDialog dialog = null;
		if(parentFrame != null){
			dialog = new KihnBnssNewBunsyDialog(parentFrame);
		}else{
			dialog = new KihnBnssNewBunsyDialog();
		}
		dialog.setTitle(MessageManager.getMessage(getLocale(),
                "kihnBnss.dialogtitle.bunsycopy"));
        // The dialog is centred over the owning screen component rather than over the whole frame.
        dialog.setLocationRelativeTo(getKihnBnssPanel());
        dialog.toFront();
        // setModal must come before setVisible: for a modal dialog, setVisible(true) blocks until
        // the dialog closes, so the lines below read its final state.
        dialog.setModal(true);
        dialog.setVisible(true);

        // キャンセルの場合は処理しない
        if (dialog.isCancelFlg()) {
            // A cancelled dialog leaves the operation type, messages, selection, snapshot and
            // fields exactly as they were.
            return;
        }

        // 操作区分を文書コピーに変更
        getKihnBnssPanel().changeOperationType(KihnBnssPanel.OPERATION_TYPE.BUNSY_COPY);

        // メッセージを入力し直しなので、クリア
        this.getMessageViewer().clear();

        // コピーした新規文書
        JBunsy newBunsy = copyJBunsy(dialog);

        // 新規作成された文書を選択状態にする
        getKihnBnssPanel().setSelectedBunsy(newBunsy);

        // 画面状態判定用のJBunsyを保持
        this.setBeforeBean(newBunsy);
        // 文書情報の再設定
        this.init(newBunsy);
    }

    /*
     * 文書情報のコピーを行います。
     *
     */
    protected JBunsy copyJBunsy(KihnBnssNewBunsyDialog dialog){

		// Starts from clones of the selected document and of its key. The key is cloned separately
		// and set on the copy because cloneBean copies properties shallowly. Without that, the
		// cloned bean would share the original's key object, which the setters below then change.
		JBunsyPK newBunsyPK;
		JBunsy newBunsy;

    	try {
    		// プライマリキーのクローン
			newBunsyPK = (JBunsyPK) BeanUtils.cloneBean(getKihnBnssPanel().getSelectedBunsy().getComp_id());

			// JBunsyのクローン
			newBunsy = (JBunsy) BeanUtils.cloneBean(this.getKihnBnssPanel().getSelectedBunsy());
		} catch (Exception e) {
            // A failed clone is rethrown as IllegalArgumentException before the selection,
            // snapshot or fields change. By then the caller has already switched the operation
            // type and cleared the messages.
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
		}

		// プライマリキーの設定
		newBunsy.setComp_id(newBunsyPK);

        // 文書種別
		newBunsy.getComp_id().setBunsyokn(dialog.getJBunsy().getComp_id().getBunsyokn());

        // 書式
		newBunsy.getComp_id().setSyosaikn(dialog.getJBunsy().getComp_id().getSyosaikn());

		// 文書コード
		newBunsy.getComp_id().setJbnsyocd(dialog.getJBunsy().getComp_id().getJbnsyocd());

        // 文書名称(漢字)
		newBunsy.setBunnamC(dialog.getJBunsy().getBunnamC());

		// ヘッダー１
		newBunsy.setHeader1(this.getHeader1TextField().getText());

		// ヘッダー２
		newBunsy.setHeader2(this.getHeader2TextField().getText());

		// タイトル
		newBunsy.setTitle(this.getTitleTextField().getText());

		// 発令対象１
		newBunsy.setHtrtais1(this.getHtrtais1TextField().getText());

		// 発令対象２
		newBunsy.setHtrtais2(this.getHtrtais2TextField().getText());

		// 本文１
		newBunsy.setHonbun1(this.getHonbun1TextField().getText());

		// 本文２
		newBunsy.setHonbun2(this.getHonbun2TextField().getText());

		// 本文３
		newBunsy.setHonbun3(this.getHonbun3TextField().getText());

		// 本文４
		newBunsy.setHonbun4(this.getHonbun4TextField().getText());

		// 本文５
		newBunsy.setHonbun5(this.getHonbun5TextField().getText());

		// 本文６
		newBunsy.setHonbun6(this.getHonbun6TextField().getText());

		// 本文７
		newBunsy.setHonbun7(this.getHonbun7TextField().getText());

		// 本文８
		newBunsy.setHonbun8(this.getHonbun8TextField().getText());

		// 本文９
		newBunsy.setHonbun9(this.getHonbun9TextField().getText());

		// 本文１０
		newBunsy.setHonbun10(this.getHonbun10TextField().getText());

		// 脚注１
		newBunsy.setFooter1(this.getFooter1TextField().getText());

		// 脚注２
		newBunsy.setFooter2(this.getFooter2TextField().getText());

		// 脚注３
		newBunsy.setFooter3(this.getFooter3TextField().getText());

		// 表示区分
		newBunsy.setHyoujikn(this.getHyoujiknComboBox().getSelectedKubun().getValue());

    	// The result takes the type code, format code, document code and name from the dialog's
    	// bean, every text line and the display code from the screen, and all other properties
    	// from the selected document.
    	return newBunsy;
    }
}
