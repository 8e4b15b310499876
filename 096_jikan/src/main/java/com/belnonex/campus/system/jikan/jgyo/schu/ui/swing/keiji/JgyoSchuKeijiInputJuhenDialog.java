/*
 * Builds and runs a modal Swing dialog where a class rescheduling (振り替え) notice for the academic
 * office is reviewed, entered and sent. The top pane shows the period and day before and after the
 * change as read-only labels bound to properties. The middle takes the sender and a posting note,
 * and panels from JgyoSchuAbstractKeijiInputDialog take the forwarding setting, the posting period
 * and a management note. Components are created lazily by getters that cache them in fields, so
 * the getMainContentPane call in initialize builds the whole tree through the split pane, main
 * panel and panel getters. Five buttons lead to action methods that validate inputs, ask for
 * confirmation, call application services, set the commit flag and dispose the dialog on success.
 */
package com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.keiji;

import com.belnonex.campus.domain.common.wbase.KubunWbaseCategory;
import com.belnonex.campus.domain.jikan.bean.JyugyoScheduleBean;
import com.belnonex.campus.domain.prtal.bean.PrtalKyomuRequest;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuKeijiInputRequest;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuKeijiMaeRequest;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuKyomuOpRenkeRequest;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;

/**
 * 授業振り替え更新用 教務に送信するメッセージ内容入力ダイアログです.
 * 
 */
public class JgyoSchuKeijiInputJuhenDialog extends JgyoSchuAbstractKeijiInputDialog {

	private static final long serialVersionUID = -4240633329354199021L;

	/** 主コンテンツ */
	private CPanel mainContentPane;

	/** メイン画面のスプリットペイン */
	private JSplitPane mainSplitPane;

	/** メインパネル */
	private CPanel mainPanel;

	/** メッセージビューア */
	private MessagePanel messagePanel;

	/** 変更対象時間パネル */
	private CPanel henkoTaisyoJiknPanel;

	/** 変更対象時間説明ラベル */
	private CLabel henkoTaisyoJikanSetumeLabel;

	/** 変更対象時間 変更元時限値項目名ラベル */
	private CItemLabel henkoTaisyoJikanHenkoJikanFItemLabel;

	/** 変更対象時間 変更元時限値ラベル */
	private CLabel henkoTaisyoJikanHenkoJikanFLabel;

	/** 変更対象時間 変更元曜日値項目名ラベル */
	private CItemLabel henkoTaisyoJikanHenkoDayFItemLabel;

	/** 変更対象時間 変更元曜日値ラベル */
	private CLabel henkoTaisyoJikanHenkoDayFLabel;

	/** 変更対象時間 変更先時限値項目名ラベル */
	private CItemLabel henkoTaisyoJikanHenkoJikanTItemLabel;

	/** 変更対象時間 変更先時限値ラベル */
	private CLabel henkoTaisyoJikanHenkoJikanTLabel;

	/** 変更対象時間 変更先曜日値項目名ラベル */
	private CItemLabel henkoTaisyoJikanHenkoDayTItemLabel;

	/** 変更対象時間 変更先曜日値ラベル */
	private CLabel henkoTaisyoJikanHenkoDayTLabel;

	/** 掲示内容パネル */
	private CPanel keijiNaiyoPanel;

	/** 掲示内容 説明ラベル */
	private CLabel keijinaiyoSetumeLabel;

	/** 掲示内容 送信者項目名ラベル */
	private CItemLabel keijiNaiyoSenderItemLabel;

	/** 掲示内容 送信者テキストフィールド */
	private CTextField keijiNaiyoSenderTextField;

	/** ステータス項目名ラベル */
	private CItemLabel keijiStatusItemLabel;

	/** ステータス 値 ラベル */
	private CLabel keijiStatusLabel;

	/** 掲示内容 備考（掲示）項目名ラベル */
	private CItemLabel keijiNaiyoBikouKeijiItemLabel;

	/** 掲示内容 備考（掲示）テキストフィールド */
	private CTextField keijiNaiyoBikouKeijiTextField;

	/**
	 * コンストラクタです.
	 * 
	 * @param senimotoType 遷移元画面種別
	 * @param opeType 事前事後種別
	 * @param oldSstyykid 休講授業内容ID
	 * @param updateJyugyoScheduleBeanList 運用側更新種毎の授業予定BEANリスト
	 * @param jgyoSchuKeijiInputRequest 情報連携入力Request
	 * @param oldScheduleBeans 更新種毎授業スケジュールBeanのリスト
	 */
	public JgyoSchuKeijiInputJuhenDialog(SENIMOTO_TYPE senimotoType, OPE_TYPE opeType, Long oldSstyykid, List<JyugyoScheduleBean> updateJyugyoScheduleBeanList, JgyoSchuKeijiInputRequest jgyoSchuKeijiInputRequest, List<JyugyoScheduleBean> oldScheduleBeans) {
		// Hands the old schedule ID, the updated and old schedule bean lists and the input request
		// to the base class. updateJyugyoSchedule reads them back through getOldSstyykid,
		// getUpdateJyugyoScheduleBeanList, getOldScheduleBeans and getJgyoSchuKeijiInputRequest.
		super(senimotoType, opeType, oldSstyykid, updateJyugyoScheduleBeanList, jgyoSchuKeijiInputRequest, oldScheduleBeans);
	}

	/**
	 * コンストラクタです.
	 * 
	 * @param senimotoType 遷移元画面種別
	 * @param opeType 事前事後種別
	 * @param jgyoSchuKeijiInputRequest 情報連携入力Request
	 */
	public JgyoSchuKeijiInputJuhenDialog(SENIMOTO_TYPE senimotoType, OPE_TYPE opeType, JgyoSchuKeijiInputRequest jgyoSchuKeijiInputRequest) {
		// Passes no old ID or schedule lists, unlike the other constructor. The update, delete and
		// cancel actions below read only the input request and the operation type, while
		// updateJyugyoSchedule also reads those lists.
		super(senimotoType, opeType, jgyoSchuKeijiInputRequest);

	}

	/**
	 * Chooses the title by origin: opening from the message list (KEIJILIST_DIALOG) uses the
	 * detail title key, and any other origin uses the entry title key. It then fixes the window at
	 * 882x530, modal and not resizable, and installs the content pane. Because setContentPane
	 * calls getMainContentPane, this step builds every panel, label and button defined below.
	 */
	@Override
	protected void initialize() {
		// 画面遷移元が「教務連携メッセージ受信一覧」の場合
		if (SENIMOTO_TYPE.KEIJILIST_DIALOG.equals(getSenimotoType())) {
			// 振り替え掲示内容入力ダイアログ
			this.setTitle(MessageManager.getMessage("jgyoschu.juhen.kyomukeijidialog.detailtitle"));
		} else {
			// 振り替え掲示内容入力ダイアログ
			this.setTitle(MessageManager.getMessage("jgyoschu.juhen.kyomukeijidialog.title"));
		}

		this.setSize(new Dimension(882, 530));
		this.setModal(true);
		this.setResizable(false);
		// DISPOSE_ON_CLOSE makes the window close box release the dialog, just as the success
		// paths below do with dispose().
		this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		this.setContentPane(getMainContentPane());
	}

	/**
	 * 主コンテンツを返します.
	 * 
	 * @return 主コンテンツ
	 */
	protected CPanel getMainContentPane() {

		// Built once and cached. Later calls return the same pane, so the split pane is added only
		// once no matter how often the getter runs.
		if (mainContentPane == null) {

			mainContentPane = new CPanel();
			mainContentPane.add(getMainSplitPane(), null);
		}
		return mainContentPane;
	}

	/**
	 * メイン画面のスプリットペインを返します.
	 * 
	 * @return メイン画面のスプリットペイン
	 */
	protected JSplitPane getMainSplitPane() {

		// The pane is 875x500 at (1,1) inside the 882x530 dialog. Main panel and message panel are
		// fetched through their own lazy getters, which creates them here if they do not exist
		// yet.
		if (mainSplitPane == null) {

			mainSplitPane = new JSplitPane();
			mainSplitPane.setLocation(new Point(1, 1));
			mainSplitPane.setSize(new Dimension(875, 500));
			mainSplitPane.setDividerSize(4);
			// A divider at 433 of the 500-pixel height gives the main panel the top 433 pixels,
			// which hold the content panels ending at y=390 and the button row at y=400. The
			// message panel gets the remainder.
			mainSplitPane.setDividerLocation(433);
			// A disabled JSplitPane ignores divider drags, so the 433 split stays where it is set.
			mainSplitPane.setEnabled(false);
			mainSplitPane.setTopComponent(getMainPanel());
			mainSplitPane.setBottomComponent(getMessagePanel());
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
		}
		return mainSplitPane;
	}

	/**
	 * メインパネルを返します.
	 * 
	 * @return メインパネル
	 */
	protected CPanel getMainPanel() {
		// Adds the two content panels defined here, the base-class management panel and all five
		// buttons. Keiji and update share (712,400), torikesi and in most cases delete share
		// (555,400), and this method sets no visibility for any of them.
		if (mainPanel == null) {
			mainPanel = new CPanel();
			mainPanel.add(getHenkoTaisyoJiknPanel(), null);
			mainPanel.add(getKeijiNaiyoPanel(), null);
			mainPanel.add(getKanriInfoPanel(), null);
			mainPanel.add(getCloseButton(), null);
			mainPanel.add(getDeleteButton(), null);
			mainPanel.add(getTorikesiButton(), null);
			mainPanel.add(getUpdateButton(), null);
			mainPanel.add(getKeijiButton(), null);
		}
		return mainPanel;
	}

	/**
	 * 変更対象時間パネルを返します.
	 * 
	 * @return 変更対象時間パネル
	 */
	protected CPanel getHenkoTaisyoJiknPanel() {
		if (henkoTaisyoJiknPanel == null) {

			// The panel spans x 9..864 and y 5..157. It holds a description line at y=15, then
			// four rows at y 40, 67, 94 and 121 (27 pixels apart), each with an 81-pixel caption
			// at x=6 and a 757-pixel value label at x=93 that ends at x=850.
			henkoTaisyoJiknPanel = new CPanel();
			henkoTaisyoJiknPanel.setTitleLetterMessage("jgyoschu.juhen.kyomukeijidialog.title.henkotaisyojikan");
			henkoTaisyoJiknPanel.setLocation(new Point(9, 5));
			henkoTaisyoJiknPanel.setSize(new Dimension(855, 152));

			henkoTaisyoJiknPanel.add(getHenkoTaisyoJikanSetumeLabel(), null);
			henkoTaisyoJiknPanel.add(getHenkoTaisyoJikanHenkoJikanFItemLabel(), null);
			henkoTaisyoJiknPanel.add(getHenkoTaisyoJikanHenkoJikanFLabel(), null);
			henkoTaisyoJiknPanel.add(getHenkoTaisyoJikanHenkoDayFItemLabel(), null);
			henkoTaisyoJiknPanel.add(getHenkoTaisyoJikanHenkoDayFLabel(), null);
			henkoTaisyoJiknPanel.add(getHenkoTaisyoJikanHenkoJikanTItemLabel(), null);
			henkoTaisyoJiknPanel.add(getHenkoTaisyoJikanHenkoJikanTLabel(), null);
			henkoTaisyoJiknPanel.add(getHenkoTaisyoJikanHenkoDayTItemLabel(), null);
			henkoTaisyoJiknPanel.add(getHenkoTaisyoJikanHenkoDayTLabel(), null);
		}
		return henkoTaisyoJiknPanel;
	}

	/**
	 * 変更対象時間説明ラベルを返します.
	 * 
	 * @return 変更対象時間説明ラベル
	 */
	protected CLabel getHenkoTaisyoJikanSetumeLabel() {
		if (henkoTaisyoJikanSetumeLabel == null) {
			henkoTaisyoJikanSetumeLabel = new CLabel();
			henkoTaisyoJikanSetumeLabel.setLocation(new Point(9, 15));
			henkoTaisyoJikanSetumeLabel.setSize(new Dimension(840, 21));
			// The description text comes from a message key, not from bound data, so it is the
			// same for every record.
			henkoTaisyoJikanSetumeLabel.setMessage("jgyoschu.juhen.kyomukeijidialog.ilabel.henkotaisyojikan.setume");
		}
		return henkoTaisyoJikanSetumeLabel;
	}

	/**
	 * 変更対象時間 変更元時限値項目名ラベルを返します.
	 * 
	 * @return 変更対象時間 変更元時限値項目名ラベル
	 */
	protected CItemLabel getHenkoTaisyoJikanHenkoJikanFItemLabel() {
		if (henkoTaisyoJikanHenkoJikanFItemLabel == null) {
			henkoTaisyoJikanHenkoJikanFItemLabel = new CItemLabel();
			henkoTaisyoJikanHenkoJikanFItemLabel.setLocation(new Point(6, 40));
			henkoTaisyoJikanHenkoJikanFItemLabel.setSize(new Dimension(81, 21));
			// 変更対象時間 変更元時限
			henkoTaisyoJikanHenkoJikanFItemLabel.setMessage("jgyoschu.juhen.kyomukeijidialog.ilabel.henkotaisyojikan.henkojikanf");
		}
		return henkoTaisyoJikanHenkoJikanFItemLabel;
	}

	/**
	 * 変更対象時間 変更元時限値ラベルを返します.
	 * 
	 * @return 変更対象時間 変更元時限値ラベル
	 */
	protected CLabel getHenkoTaisyoJikanHenkoJikanFLabel() {
		if (henkoTaisyoJikanHenkoJikanFLabel == null) {
			henkoTaisyoJikanHenkoJikanFLabel = new CLabel();
			henkoTaisyoJikanHenkoJikanFLabel.setLocation(new Point(93, 40));
			henkoTaisyoJikanHenkoJikanFLabel.setSize(new Dimension(757, 21));
			// Value labels take their text from a bound property rather than a message key. The
			// four rows use jikanwariBefore, jyugyoDayInfoBefore, jikanwariAfter and
			// jyugyoDayInfoAfter, giving the period and day before and after the change.
			henkoTaisyoJikanHenkoJikanFLabel.setMappingFromPropertyName("jikanwariBefore");// 授業時間割情報（変更元）
		}
		return henkoTaisyoJikanHenkoJikanFLabel;
	}

	/**
	 * 変更対象時間 変更元曜日値項目名ラベルを返します.
	 * 
	 * @return 変更対象時間 変更元曜日値項目名ラベル
	 */
	protected CItemLabel getHenkoTaisyoJikanHenkoDayFItemLabel() {
		if (henkoTaisyoJikanHenkoDayFItemLabel == null) {
			henkoTaisyoJikanHenkoDayFItemLabel = new CItemLabel();
			henkoTaisyoJikanHenkoDayFItemLabel.setLocation(new Point(6, 67));
			henkoTaisyoJikanHenkoDayFItemLabel.setSize(new Dimension(81, 21));
			// 変更対象時間 変更元曜日
			henkoTaisyoJikanHenkoDayFItemLabel.setMessage("jgyoschu.juhen.kyomukeijidialog.ilabel.henkotaisyojikan.henkodayf");
		}
		return henkoTaisyoJikanHenkoDayFItemLabel;
	}

	/**
	 * 変更対象時間 変更元曜日値ラベルを返します.
	 * 
	 * @return 変更対象時間 変更元曜日値ラベル
	 */
	protected CLabel getHenkoTaisyoJikanHenkoDayFLabel() {
		if (henkoTaisyoJikanHenkoDayFLabel == null) {
			henkoTaisyoJikanHenkoDayFLabel = new CLabel();
			henkoTaisyoJikanHenkoDayFLabel.setLocation(new Point(93, 67));
			henkoTaisyoJikanHenkoDayFLabel.setSize(new Dimension(757, 21));
			henkoTaisyoJikanHenkoDayFLabel.setMappingFromPropertyName("jyugyoDayInfoBefore");// 授業予定情報（変更元）
		}
		return henkoTaisyoJikanHenkoDayFLabel;
	}

	/**
	 * 変更対象時間 変更先時限値項目名ラベルを返します.
	 * 
	 * @return 変更対象時間 変更先時限値項目名ラベル
	 */
	protected CItemLabel getHenkoTaisyoJikanHenkoJikanTItemLabel() {
		if (henkoTaisyoJikanHenkoJikanTItemLabel == null) {
			henkoTaisyoJikanHenkoJikanTItemLabel = new CItemLabel();
			henkoTaisyoJikanHenkoJikanTItemLabel.setLocation(new Point(6, 94));
			henkoTaisyoJikanHenkoJikanTItemLabel.setSize(new Dimension(81, 21));
			// 変更対象時間 変更先時限
			henkoTaisyoJikanHenkoJikanTItemLabel.setMessage("jgyoschu.juhen.kyomukeijidialog.ilabel.henkotaisyojikan.henkojikant");
		}
		return henkoTaisyoJikanHenkoJikanTItemLabel;
	}

	/**
	 * 変更対象時間 変更先時限値ラベルを返します.
	 * 
	 * @return 変更対象時間 変更先時限値ラベル
	 */
	protected CLabel getHenkoTaisyoJikanHenkoJikanTLabel() {
		if (henkoTaisyoJikanHenkoJikanTLabel == null) {
			henkoTaisyoJikanHenkoJikanTLabel = new CLabel();
			henkoTaisyoJikanHenkoJikanTLabel.setLocation(new Point(93, 94));
			henkoTaisyoJikanHenkoJikanTLabel.setSize(new Dimension(757, 21));
			henkoTaisyoJikanHenkoJikanTLabel.setMappingFromPropertyName("jikanwariAfter");// 授業時間割情報（変更先）
		}
		return henkoTaisyoJikanHenkoJikanTLabel;
	}

	/**
	 * 変更対象時間 変更先曜日値項目名ラベルを返します.
	 * 
	 * @return 変更対象時間 変更先曜日値項目名ラベル
	 */
	protected CItemLabel getHenkoTaisyoJikanHenkoDayTItemLabel() {
		if (henkoTaisyoJikanHenkoDayTItemLabel == null) {
			henkoTaisyoJikanHenkoDayTItemLabel = new CItemLabel();
			henkoTaisyoJikanHenkoDayTItemLabel.setLocation(new Point(6, 121));
			henkoTaisyoJikanHenkoDayTItemLabel.setSize(new Dimension(81, 21));
			// 変更対象時間 変更先曜日
			henkoTaisyoJikanHenkoDayTItemLabel.setMessage("jgyoschu.juhen.kyomukeijidialog.ilabel.henkotaisyojikan.henkodayt");
		}
		return henkoTaisyoJikanHenkoDayTItemLabel;
	}

	/**
	 * 変更対象時間 変更先曜日値ラベルを返します.
	 * 
	 * @return 変更対象時間 変更先曜日値ラベル
	 */
	protected CLabel getHenkoTaisyoJikanHenkoDayTLabel() {
		if (henkoTaisyoJikanHenkoDayTLabel == null) {
			henkoTaisyoJikanHenkoDayTLabel = new CLabel();
			henkoTaisyoJikanHenkoDayTLabel.setLocation(new Point(93, 121));
			henkoTaisyoJikanHenkoDayTLabel.setSize(new Dimension(757, 21));
			henkoTaisyoJikanHenkoDayTLabel.setMappingFromPropertyName("jyugyoDayInfoAfter");// 授業予定情報（変更先）
		}
		return henkoTaisyoJikanHenkoDayTLabel;
	}

	/**
	 * 掲示内容パネルを返します.
	 * 
	 * @return 掲示内容パネル
	 */
	protected CPanel getKeijiNaiyoPanel() {
		// Placed at y=159 with height 100, so it ends at 259, just above the management panel at
		// y=265. The sender row at y=42 shares its line with the hidden status pair at x=459 and
		// 546, and the posting note fills the row at y=69.
		if (keijiNaiyoPanel == null) {
			keijiNaiyoPanel = new CPanel();
			keijiNaiyoPanel.setTitleLetterMessage("jgyoschu.juhen.kyomukeijidialog.title.keijinaiyo");
			keijiNaiyoPanel.setLocation(new Point(9, 159));
			keijiNaiyoPanel.setSize(new Dimension(855, 100));
			keijiNaiyoPanel.add(getKeijiNaiyoSetumeLabel());
			keijiNaiyoPanel.add(getKeijiNaiyoSenderItemLabel());
			keijiNaiyoPanel.add(getKeijinaiyoSenderTextField());
			keijiNaiyoPanel.add(getKeijiStatusItemLabel(), null);
			keijiNaiyoPanel.add(getKeijiStatusLabel(), null);
			keijiNaiyoPanel.add(getKeijiNaiyoBikouKeijiItemLabel());
			keijiNaiyoPanel.add(getKeijiNaiyoBikouKeijiTextField());
		}
		return keijiNaiyoPanel;
	}

	/**
	 * 掲示内容説明ラベルを返します.
	 * 
	 * @return 掲示内容説明ラベル
	 */
	protected CLabel getKeijiNaiyoSetumeLabel() {
		if (keijinaiyoSetumeLabel == null) {
			keijinaiyoSetumeLabel = new CLabel();
			keijinaiyoSetumeLabel.setLocation(new Point(9, 15));
			keijinaiyoSetumeLabel.setSize(new Dimension(560, 21));
			keijinaiyoSetumeLabel.setMessage("jgyoschu.juhen.kyomukeijidialog.title.keijinaiyo.setume");
		}
		return keijinaiyoSetumeLabel;
	}

	/**
	 * 掲示内容 送信者項目名ラベルを返します.
	 * 
	 * @return 掲示内容 送信者項目名ラベル
	 */
	protected CItemLabel getKeijiNaiyoSenderItemLabel() {
		if (keijiNaiyoSenderItemLabel == null) {
			keijiNaiyoSenderItemLabel = new CItemLabel();
			keijiNaiyoSenderItemLabel.setLocation(new Point(6, 42));
			keijiNaiyoSenderItemLabel.setSize(new Dimension(81, 21));
			keijiNaiyoSenderItemLabel.setMessage("jgyoschu.juhen.kyomukeijidialog.ilabel.keijinaiyo.sendernm");
		}
		return keijiNaiyoSenderItemLabel;
	}

	/**
	 * 送信者テキストフィールドを返します.
	 * 
	 * @return 送信者テキストフィールド
	 */
	protected CTextField getKeijinaiyoSenderTextField() {
		if (keijiNaiyoSenderTextField == null) {
			keijiNaiyoSenderTextField = new CTextField();
			// SENDER：送信者名称
			keijiNaiyoSenderTextField.setMappingPropertyName("sndrNam");

			keijiNaiyoSenderTextField.setBounds(new Rectangle(93, 42, 360, 21));
			// The field's name is the item label's text, which needs that label built first.
			// Calling its getter here creates it on demand, so the order in which the panel adds
			// components does not matter.
			keijiNaiyoSenderTextField.setName(getKeijiNaiyoSenderItemLabel().getText());
			keijiNaiyoSenderTextField.setKanjiInputMode(true);
			// Required and capped at 25 characters. The posting note below is optional and allows
			// 100.
			keijiNaiyoSenderTextField.setInputRequired(true);
			keijiNaiyoSenderTextField.setLimitLength(25);
		}
		return keijiNaiyoSenderTextField;
	}

	/**
	 * ステータス 項目名ラベルを返します.
	 * 
	 * @return ステータス 項目名ラベル
	 */
	protected CItemLabel getKeijiStatusItemLabel() {

		if (keijiStatusItemLabel == null) {
			keijiStatusItemLabel = new CItemLabel();
			keijiStatusItemLabel.setLocation(new Point(459, 40));
			keijiStatusItemLabel.setSize(new Dimension(81, 21));
			keijiStatusItemLabel.setMessage("jgyoschu.juhen.kyomukeijidialog.ilabel.keijinaiyo.keijistatus");
			// The status caption and value start hidden, and setKeijiStatusVisible shows or hides
			// both together.
			keijiStatusItemLabel.setVisible(false);
		}
		return keijiStatusItemLabel;
	}

	/**
	 * ステータス 値 ラベルを返します.
	 * 
	 * @return ステータス 値 ラベル
	 */
	protected CLabel getKeijiStatusLabel() {

		if (keijiStatusLabel == null) {
			keijiStatusLabel = new CLabel();
			keijiStatusLabel.setLocation(new Point(546, 40));
			keijiStatusLabel.setSize(new Dimension(200, 21));
			keijiStatusLabel.setVisible(false);
			// Bound to keijiStatus for display only, like the change labels; the user cannot edit
			// it.
			keijiStatusLabel.setMappingFromPropertyName("keijiStatus");
		}
		return keijiStatusLabel;
	}

	/**
	 * 掲示内容 備考（掲示）項目名ラベルを返します.
	 * 
	 * @return 掲示内容 備考（掲示）項目名ラベル
	 */
	protected CItemLabel getKeijiNaiyoBikouKeijiItemLabel() {
		if (keijiNaiyoBikouKeijiItemLabel == null) {
			keijiNaiyoBikouKeijiItemLabel = new CItemLabel();
			keijiNaiyoBikouKeijiItemLabel.setLocation(new Point(6, 69));
			keijiNaiyoBikouKeijiItemLabel.setSize(new Dimension(81, 21));
			keijiNaiyoBikouKeijiItemLabel.setMessage("jgyoschu.juhen.kyomukeijidialog.ilabel.keijinaiyo.bikokeiji");
		}
		return keijiNaiyoBikouKeijiItemLabel;
	}

	/**
	 * 掲示内容 備考（掲示）テキストフィールドを返します.
	 * 
	 * @return 掲示内容 備考（掲示）テキストフィールド
	 */
	protected CTextField getKeijiNaiyoBikouKeijiTextField() {
		if (keijiNaiyoBikouKeijiTextField == null) {
			keijiNaiyoBikouKeijiTextField = new CTextField();
			// KEIJIBIKO：掲示備考
			keijiNaiyoBikouKeijiTextField.setMappingPropertyName("keijibiko");

			keijiNaiyoBikouKeijiTextField.setBounds(new Rectangle(93, 69, 755, 23));
			// As with the sender field, the name comes from the item label's text, and that
			// label's getter builds it if needed.
			keijiNaiyoBikouKeijiTextField.setName(getKeijiNaiyoBikouKeijiItemLabel().getText());
			keijiNaiyoBikouKeijiTextField.setKanjiInputMode(true);
			// Optional (no input-required flag), up to 100 characters, bound to keijibiko.
			keijiNaiyoBikouKeijiTextField.setLimitLength(100);
		}
		return keijiNaiyoBikouKeijiTextField;
	}

	/**
	 * Lays out the base-class management panel at y 265..390, below the notice panel. It adds the
	 * forwarding row (y=42), the posting-period row (y=69) and the management-note row (y=96),
	 * whose positions and bindings the overrides below set.
	 */
	@Override
	protected void setKanriInfoPanelSetting() {

		getKanriInfoPanel().setTitleLetterMessage("jgyoschu.juhen.kyomukeijidialog.title.kanriinfo");
		getKanriInfoPanel().setLocation(new Point(9, 265));
		getKanriInfoPanel().setSize(new Dimension(855, 125));
		getKanriInfoPanel().add(getKanriInfoSetumeLabel(), null);
		getKanriInfoPanel().add(getKanriInfoTensoSetteiItemLabel(), null);
		getKanriInfoPanel().add(getKanriInfoTensoSetteiKubunComboBox(), null);
		getKanriInfoPanel().add(getKanriInfoKeijiKikanItemLabel(), null);
		getKanriInfoPanel().add(getKanriInfoKeijiFDateTextFieldPanel(), null);
		getKanriInfoPanel().add(getKanriInfoFTimeComboBoxPanel(), null);
		getKanriInfoPanel().add(getKanriInfoKeijiKikanNamisenLabel(), null);
		getKanriInfoPanel().add(getKanriInfoKeijiTDateTextFieldPanel(), null);
		getKanriInfoPanel().add(getKanriInfoTTimeComboBoxPanel(), null);
		getKanriInfoPanel().add(getKanriInfoBikoKanriItemLabel(), null);
		getKanriInfoPanel().add(getKanriInfoBikouKanriTextField(), null);
	}

	@Override
	protected void setKanriInfoSetumeLabelSetting() {
		getKanriInfoSetumeLabel().setLocation(new Point(9, 15));
		getKanriInfoSetumeLabel().setSize(new Dimension(560, 21));
		getKanriInfoSetumeLabel().setMessage("jgyoschu.juhen.kyomukeijidialog.ilabel.kanriinfo.setume");
	}

	@Override
	protected void setKanriInfoTensoSetteiItemLabelSetting() {
		getKanriInfoTensoSetteiItemLabel().setLocation(new Point(6, 42));
		getKanriInfoTensoSetteiItemLabel().setSize(new Dimension(81, 21));
		getKanriInfoTensoSetteiItemLabel().setMessage("jgyoschu.juhen.kyomukeijidialog.ilabel.keijinaiyo.tensosettei");
	}

	@Override
	protected void setKanriInfoTensoSetteiKubunComboBoxSetting() {
		// Choices come from the MESSAGE_FORWARD code category with no leading blank item. The
		// combo is required and bound to mailfwkn.
		getKanriInfoTensoSetteiKubunComboBox().setKubunCategory(KubunWbaseCategory.MESSAGE_FORWARD);
		getKanriInfoTensoSetteiKubunComboBox().setDisplayFirstEmptyItem(false);
		getKanriInfoTensoSetteiKubunComboBox().setLocation(new Point(93, 42));
		getKanriInfoTensoSetteiKubunComboBox().setSize(new Dimension(360, 21));
		getKanriInfoTensoSetteiKubunComboBox().setInputRequired(true);
		// The text fields take their name from the item label's getText(), but this combo takes it
		// from getMessage().
		getKanriInfoTensoSetteiKubunComboBox().setName(getKanriInfoTensoSetteiItemLabel().getMessage());
		getKanriInfoTensoSetteiKubunComboBox().setMappingPropertyName("mailfwkn");
	}

	@Override
	protected void setKanriInfoKeijiKikanItemLabelSetting() {
		getKanriInfoKeijiKikanItemLabel().setLocation(new Point(6, 69));
		getKanriInfoKeijiKikanItemLabel().setSize(new Dimension(81, 21));
		getKanriInfoKeijiKikanItemLabel().setMessage("jgyoschu.juhen.kyomukeijidialog.ilabel.keijinaiyo.keijikikan");
	}

	@Override
	protected void setKanriInfoKeijiFDateTextFieldPanelSetting() {
		// The posting period reads left to right: start date at x 93..187, start hour/minute at
		// 193..291, the wave-dash label at 297..310, end date at 316..410 and end hour/minute from
		// 410. All four inputs are required.
		getKanriInfoKeijiFDateTextFieldPanel().setBounds(new Rectangle(93, 69, 94, 21));
		getKanriInfoKeijiFDateTextFieldPanel().setInputRequired(true);
		getKanriInfoKeijiFDateTextFieldPanel().setMappingPropertyName("keijdyF");
		getKanriInfoKeijiFDateTextFieldPanel().setMessage("jgyoschu.juhen.kyomukeijidialog.ilabel.keijinaiyo.keijdyf");
	}

	@Override
	protected void setKanriInfoFTimeComboBoxPanelSetting() {
		getKanriInfoFTimeComboBoxPanel().setBounds(new Rectangle(193, 69, 98, 21));
		getKanriInfoFTimeComboBoxPanel().setInputRequired(true);
		// Start hour and minute bind to separate properties, keijthF and keijtmF, while both
		// combos share the one message key keijtf.
		getKanriInfoFTimeComboBoxPanel().setHourMappingPropertyName("keijthF");
		getKanriInfoFTimeComboBoxPanel().setMinuteMappingPropertyName("keijtmF");
		getKanriInfoFTimeComboBoxPanel().getHourComboBox().setMessage("jgyoschu.juhen.kyomukeijidialog.ilabel.keijinaiyo.keijtf");
		getKanriInfoFTimeComboBoxPanel().getMinuteComboBox().setMessage("jgyoschu.juhen.kyomukeijidialog.ilabel.keijinaiyo.keijtf");
	}

	@Override
	protected void setKanriInfoKeijiKikanNamisenLabelSetting() {
		getKanriInfoKeijiKikanNamisenLabel().setBounds(new Rectangle(297, 69, 13, 16));
		getKanriInfoKeijiKikanNamisenLabel().setMessage("jgyoschu.juhen.kyomukeijidialog.ilabel.keijinaiyo.keijikikan.namisen");
	}

	@Override
	protected void setKanriInfoKeijiTDateTextFieldPanelSetting() {
		getKanriInfoKeijiTDateTextFieldPanel().setBounds(new Rectangle(316, 69, 94, 21));
		getKanriInfoKeijiTDateTextFieldPanel().setInputRequired(true);
		getKanriInfoKeijiTDateTextFieldPanel().setMappingPropertyName("keijdyT");
		getKanriInfoKeijiTDateTextFieldPanel().setMessage("jgyoschu.juhen.kyomukeijidialog.ilabel.keijinaiyo.keijdyt");
	}

	@Override
	protected void setKanriInfoTTimeComboBoxPanelSetting() {
		getKanriInfoTTimeComboBoxPanel().setBounds(new Rectangle(410, 69, 98, 21));
		getKanriInfoTTimeComboBoxPanel().setInputRequired(true);
		// The end time mirrors the start: keijthT and keijtmT, with the shared key keijtt.
		getKanriInfoTTimeComboBoxPanel().setHourMappingPropertyName("keijthT");
		getKanriInfoTTimeComboBoxPanel().setMinuteMappingPropertyName("keijtmT");
		getKanriInfoTTimeComboBoxPanel().getHourComboBox().setMessage("jgyoschu.juhen.kyomukeijidialog.ilabel.keijinaiyo.keijtt");
		getKanriInfoTTimeComboBoxPanel().getMinuteComboBox().setMessage("jgyoschu.juhen.kyomukeijidialog.ilabel.keijinaiyo.keijtt");
	}

	@Override
	protected void setKanriInfoBikoKanriItemLabelSetting() {
		getKanriInfoBikoKanriItemLabel().setLocation(new Point(6, 96));
		getKanriInfoBikoKanriItemLabel().setSize(new Dimension(81, 21));
		getKanriInfoBikoKanriItemLabel().setMessage("jgyoschu.juhen.kyomukeijidialog.ilabel.keijinaiyo.bikoukanri");
	}

	@Override
	protected void setKanriInfoBikouKanriTextFieldSetting() {
		getKanriInfoBikouKanriTextField().setBounds(new Rectangle(93, 96, 755, 23));
		getKanriInfoBikouKanriTextField().setName(getKanriInfoBikoKanriItemLabel().getText());
		getKanriInfoBikouKanriTextField().setKanjiInputMode(true);
		// The management note is optional, up to 100 characters, and bound to kanribiko through
		// the next line.
		getKanriInfoBikouKanriTextField().setLimitLength(100);
		getKanriInfoBikouKanriTextField().setMappingPropertyName("kanribiko");
	}

	/**
	 * メッセージビューアを返します.
	 * 
	 * @return メッセージビューア
	 */
	protected MessagePanel getMessagePanel() {
		// setMessageViewer registers this panel as the dialog's message viewer. Each action method
		// clears it and fills it with errors through getMessageViewer, so the panel must exist
		// before any button is pressed; building it with the split pane ensures that.
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// メッセージペインの設定(必須)
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	@Override
	protected void setKeijiButtonSetting() {
		getKeijiButton().setLocation(new Point(712, 400));
		getKeijiButton().setType(CButton.BUTTON_TYPE.COMMIT);
		getKeijiButton().setMessage("jgyoschu.jihen.kyomukeijidialog.button.keiji");
		getKeijiButton().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				keijiButtonAction();
			}
		});

	}

	/**
	 * Send path: clear old messages, validate every input, copy the inputs into a
	 * JgyoSchuKyomuOpRenkeRequest through mappingToRequest, confirm with the user, then save the
	 * schedule change with its notice through updateJyugyoSchedule. A false result or an exception
	 * leaves the dialog open.
	 */
	@Override
	protected void keijiButtonAction() {
		// メッセージペインをクリアする
		getMessageViewer().clear();

		// 入力Componentの検証を実施する
		if (!SwingUtil.verifyStates(getMessageViewer(), this)) {
			// エラーダイアログを表示する
			SwingUtil.showErrorInfoDialog(this);
			// Returning here skips mapping and saving, so nothing reaches a service while any
			// field fails validation.
			return;
		}

		JgyoSchuKyomuOpRenkeRequest opRenkeRequest = new JgyoSchuKyomuOpRenkeRequest();
		// 時間割掲示Requestにマッピングする
		opRenkeRequest = mappingToRequest(opRenkeRequest);

		// These default keys are replaced below when the mapped request is an immediate-reflection
		// message.
		String kakuninDialogTitle = MessageManager.getMessage("jgyoschu.kyomukeijidialog.title.keijimae");
		String kakuninDialogMessage = MessageManager.getMessage("jgyoschu.kyomukeijidialog.message.keijimae");

		// 即時反映の場合のメッセージ
		if (isSokujiMessage(opRenkeRequest)) {
			kakuninDialogMessage = MessageManager.getMessage("jgyoschu.kyomukeijidialog.message.sokuji.keijimae");
			kakuninDialogTitle = MessageManager.getMessage("jgyoschu.kyomukeijidialog.title.sokuji.keijimae");
		}

		// Any answer but YES, including closing the confirm box (CLOSED_OPTION), abandons the send
		// and changes nothing.
		if (JOptionPane.showConfirmDialog(this, kakuninDialogMessage, kakuninDialogTitle, JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
			return;
		}

		try {
			// The flag is set before the save is attempted, so it is already true when the save
			// returns false or throws.
			setCommitFlg(true);
			// 授業振り替え更新登録処理を呼び出す
			if (updateJyugyoSchedule(opRenkeRequest)) {
				// On true, a completion notice is shown and the dialog is disposed. On false, the
				// else branch adds the exclusive-update message to the viewer and shows the error
				// dialog instead.
				JOptionPane.showMessageDialog(this, MessageManager.getMessage("jgyoschu.kyomukeijidialog.message.updateend"), MessageManager.getMessage("jgyoschu.kyomukeijidialog.title.updateend"),
						JOptionPane.INFORMATION_MESSAGE);

				// ダイアログを閉じる
				this.dispose();
			} else {
				// 変更したデータは…のエラーメッセージを表示する
				MessageUtil.addErrorMessage(getMessageViewer(), this, MessageManager.getMessage("jgyoschu.actiondialog.exclusive.dialog.errormessage"));
				// エラーダイアログ表示
				SwingUtil.showErrorInfoDialog(this);
			}
		} catch (Exception e) {
			// Any exception is logged and turned into the exclusive-error dialog. Clearing the
			// viewer first drops any messages left from earlier steps.
			outputErrorLog(e);
			getMessageViewer().clear();
			SwingUtil.showExclusiveErrorDialog(this);
		}
	}

	@Override
	protected void setUpdateButtonSetting() {
		// Same position as the keiji button, with its listener running updateButtonAction.
		getUpdateButton().setLocation(new Point(712, 400));
		getUpdateButton().setType(CButton.BUTTON_TYPE.COMMIT);
		getUpdateButton().setMessage("jgyoschu.juhen.kyomukeijidialog.button.update");
		getUpdateButton().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				updateButtonAction();
			}
		});
	}

	/**
	 * Position depends on origin and operation type. From the message list with MATI_, CHU_ or
	 * KIRE_TORIKESI_YES, the button moves to (712,400); from the message list with any other type,
	 * no location is set here. From any other origin it sits at (555,400), the spot the cancel
	 * button also uses.
	 */
	@Override
	protected void setDeleteButtonSetting() {

		// 教務連携メッセージ一覧画面から起動された場合、撤回可能な状態であれば削除ボタンは右に配置する
		if (SENIMOTO_TYPE.KEIJILIST_DIALOG.equals(getSenimotoType())) {
			if (OPE_TYPE.MATI_TORIKESI_YES.equals(getOpeType()) || OPE_TYPE.CHU_TORIKESI_YES.equals(getOpeType()) || OPE_TYPE.KIRE_TORIKESI_YES.equals(getOpeType())) {
				getDeleteButton().setLocation(new Point(712, 400));
			}
		} else {
			getDeleteButton().setLocation(new Point(555, 400));
		}
		getDeleteButton().setType(CButton.BUTTON_TYPE.COMMIT);
		getDeleteButton().setMessage("jgyoschu.juhen.kyomukeijidialog.button.delete");
		getDeleteButton().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				deleteButtonAction();
			}
		});
	}

	@Override
	protected void setTorikesiButtonSetting() {
		// Shares (555,400) with the delete button whenever the dialog is not opened from the
		// message list.
		getTorikesiButton().setLocation(new Point(555, 400));
		getTorikesiButton().setType(CButton.BUTTON_TYPE.COMMIT);
		getTorikesiButton().setMessage("jgyoschu.juhen.kyomukeijidialog.button.torikesi");
		getTorikesiButton().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				torikesiButtonAction();
			}
		});
	}

	/**
	 * 更新ボタンの処理です。
	 */
	protected void updateButtonAction() {
		// メッセージペインをクリアする
		getMessageViewer().clear();

		// 入力Componentの検証を実施する
		if (!SwingUtil.verifyStates(getMessageViewer(), this)) {
			// エラーダイアログを表示する
			SwingUtil.showErrorInfoDialog(this);
			// Returning here leaves the dialog open with the validation errors shown in the
			// message viewer.
			return;
		}
		JgyoSchuKyomuOpRenkeRequest opRenkeRequest = new JgyoSchuKyomuOpRenkeRequest();
		// 時間割掲示Requestにマッピングする
		opRenkeRequest = mappingToRequest(opRenkeRequest);

		// Unlike keijiButtonAction, the portal request is built before the confirmation, from the
		// input request and the mapped values, so the same object feeds whichever service call
		// follows.
		PrtalKyomuRequest prtalKyomuRequest = getJgyoSchuKyomuOpRenkeAppService().createOrUpdateJuhenInfoRequest(getJgyoSchuKeijiInputRequest(), opRenkeRequest);
		String kakuninDialogTitle = MessageManager.getMessage("jgyoschu.kyomukeijidialog.title.keijimae");
		String kakuninDialogMessage = MessageManager.getMessage("jgyoschu.kyomukeijidialog.message.keijimae");

		// 即時反映の場合のメッセージ
		if (isSokujiMessage(opRenkeRequest)) {
			kakuninDialogMessage = MessageManager.getMessage("jgyoschu.kyomukeijidialog.message.sokuji.keijimae");
			kakuninDialogTitle = MessageManager.getMessage("jgyoschu.kyomukeijidialog.title.sokuji.keijimae");
		}

		if (JOptionPane.showConfirmDialog(this, kakuninDialogMessage, kakuninDialogTitle, JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
			return;
		}

		try {
			// MATI_TORIKESI_NO goes through the full createOrUpdateJuhenInfo with an empty
			// JgyoSchuKeijiMaeRequest. Every other operation type only updates the posting period
			// and management note through updateKeijikikanAndKanribiko.
			if (OPE_TYPE.MATI_TORIKESI_NO.equals(getOpeType())) {
				// 配信前撤回しない場合
				// 教務用授業振り替え更新登録処理を呼び出す
				getJgyoSchuKyomuOpRenkeAppService().createOrUpdateJuhenInfo(prtalKyomuRequest, new JgyoSchuKeijiMaeRequest());
			} else {
				// 掲示期間と管理備考を更新する
				getJgyoSchuPrtalMessageRegisterAppService().updateKeijikikanAndKanribiko(prtalKyomuRequest);
			}
		} catch (StaleObjectStateException e) {
			// Only StaleObjectStateException is handled here. The viewer is cleared, the
			// exclusive-error dialog is shown and the method returns before the commit flag is
			// set; other exceptions leave the listener uncaught.
			getMessageViewer().clear();
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		}
		// The completion notice comes before setCommitFlg(true) here, the reverse of
		// keijiButtonAction, but both success paths end with the flag set and the dialog disposed.
		JOptionPane.showMessageDialog(this, MessageManager.getMessage("jgyoschu.kyomukeijidialog.message.updateend"), MessageManager.getMessage("jgyoschu.kyomukeijidialog.title.updateend"),
				JOptionPane.INFORMATION_MESSAGE);
		// 更新が完了したことを設定
		setCommitFlg(true);

		// ダイアログを閉じる
		this.dispose();

	}

	/**
	 * 削除ボタンの処理です。
	 */
	protected void deleteButtonAction() {
		// メッセージペインをクリアする
		getMessageViewer().clear();

		// 入力Componentの検証を実施する
		if (!SwingUtil.verifyStates(getMessageViewer(), this)) {
			// エラーダイアログを表示する
			SwingUtil.showErrorInfoDialog(this);
			// Validation runs even though only the message ID is used below, so an invalid field
			// blocks deletion as well.
			return;
		}
		String kakuninDialogTitle = MessageManager.getMessage("jgyoschu.kyomukeijidialog.title.delete");
		String kakuninDialogMessage = MessageManager.getMessage("jgyoschu.kyomukeijidialog.message.delete");

		if (JOptionPane.showConfirmDialog(this, kakuninDialogMessage, kakuninDialogTitle, JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
			return;
		}

		// The ID goes through toString and Long.parseLong, so an integral value such as 123
		// becomes "123" and then 123L. A null ID throws NullPointerException and non-numeric text
		// throws NumberFormatException, and nothing here catches either.
		getJgyoSchuKyomuOpRenkeAppService().updateDeleteKeiji(Long.parseLong(getJgyoSchuKeijiInputRequest().getMessgId().toString()));

		// There is no stale-object handling, unlike the update path, and the completion notice
		// reuses the update-end keys.
		JOptionPane.showMessageDialog(this, MessageManager.getMessage("jgyoschu.kyomukeijidialog.message.updateend"), MessageManager.getMessage("jgyoschu.kyomukeijidialog.title.updateend"),
				JOptionPane.INFORMATION_MESSAGE);
		// 更新が完了したことを設定
		setCommitFlg(true);

		// ダイアログを閉じる
		this.dispose();
	}

	/**
	 * 取消ボタンの処理です。
	 */
	protected void torikesiButtonAction() {
		// メッセージペインをクリアする
		getMessageViewer().clear();

		// 入力Componentの検証を実施する
		if (!SwingUtil.verifyStates(getMessageViewer(), this)) {
			// エラーダイアログを表示する
			SwingUtil.showErrorInfoDialog(this);
			// As with delete, a failing field stops the cancel before any confirmation is shown.
			return;
		}
		String kakuninDialogTitle = MessageManager.getMessage("jgyoschu.kyomukeijidialog.title.torikesi");
		String kakuninDialogMessage = MessageManager.getMessage("jgyoschu.kyomukeijidialog.message.torikesi");

		if (JOptionPane.showConfirmDialog(this, kakuninDialogMessage, kakuninDialogTitle, JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
			return;
		}

		// Same ID conversion and the same uncaught failure cases as deleteButtonAction, but the
		// service call is updateTorikeshiKeiji and the notice uses the torikesiend keys.
		getJgyoSchuKyomuOpRenkeAppService().updateTorikeshiKeiji(Long.parseLong(getJgyoSchuKeijiInputRequest().getMessgId().toString()));

		JOptionPane.showMessageDialog(this, MessageManager.getMessage("jgyoschu.kyomukeijidialog.message.torikesiend"),
				MessageManager.getMessage("jgyoschu.kyomukeijidialog.title.torikesiend"), JOptionPane.INFORMATION_MESSAGE);
		// 更新が完了したことを設定
		setCommitFlg(true);

		// ダイアログを閉じる
		this.dispose();
	}

	@Override
	protected void setCloseButtonSetting() {
		// 閉じるボタン
		getCloseButton().setLocation(new Point(11, 400));
		// Placed at the left end (11,400) of the button row and marked with the CLOSE attribute.
		// closeButtonAction comes from the base class.
		getCloseButton().setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
		getCloseButton().setMessage("jgyoschu.jihen.kyomukeijidialog.button.close");
		getCloseButton().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				closeButtonAction();
			}
		});
	}

	/**
	 * Builds the portal request from the input request and the mapped values, then passes it to
	 * storeKohenMainWithKeiji. That call also takes the old schedule ID, the updated and old
	 * schedule bean lists and the before-date list from the input request, so the schedule change
	 * and the notice go through one service call. The boolean is returned unchanged, and
	 * keijiButtonAction treats false as the exclusive-update error.
	 */
	@Override
	protected boolean updateJyugyoSchedule(JgyoSchuKyomuOpRenkeRequest opRenkeRequest) {
		PrtalKyomuRequest prtalKyomuRequest = getJgyoSchuKyomuOpRenkeAppService().createOrUpdateJuhenInfoRequest(getJgyoSchuKeijiInputRequest(), opRenkeRequest);
		// 授業振り替え更新登録処理を呼び出す
		boolean isUpdateComplete = getJgyoSchuAppService().storeKohenMainWithKeiji(getOldSstyykid(), getUpdateJyugyoScheduleBeanList(), prtalKyomuRequest,
				getJgyoSchuKeijiInputRequest().getSstyykdyBeforeList(), getJgyoSchuKeijiInputRequest(), getOldScheduleBeans());

		return isUpdateComplete;
	}

	/**
	 * Enables or disables the sender and posting-note fields together, based on the base class's
	 * enabledKeijiNaiyo(); the management-panel inputs are left as they are.
	 */
	public void setKeijiNaiyoEnabledSetting() {
		boolean enabled = enabledKeijiNaiyo();
		getKeijinaiyoSenderTextField().setEnabled(enabled);
		getKeijiNaiyoBikouKeijiTextField().setEnabled(enabled);
	}

	/**
	 * Toggles the status caption and value as a pair; both start hidden when first built.
	 */
	public void setKeijiStatusVisible(boolean visible) {
		getKeijiStatusItemLabel().setVisible(visible);
		getKeijiStatusLabel().setVisible(visible);
	}
}
