/*
 * Builds the search-condition panel for facility reservations and copies what the user entered
 * into a request object. Each child component is created lazily by its getter and placed at a
 * fixed position, and initialize pulls them all in through getKensakuJknPanel when the panel is
 * constructed. The applicant panel and the reviewer panel share one user-code snapshot
 * (saveRiyoucd) and one help-shown flag (helperHyojiFlg). Their focus handlers use these to call
 * actionFocusLost only when the code text has actually changed, including after the user returns
 * from a help frame. mappingToRequest copies the search fields into the request through SwingUtil,
 * then sets the applicant and reviewer IDs from the code text boxes.
 */
package com.belnonex.campus.system.jikan.sist.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.jikan.common.ui.swing.DateTermRepeatPatternMode;
import com.belnonex.campus.system.jikan.common.ui.swing.DateTermVariousPanel;
import com.belnonex.campus.system.jikan.common.ui.swing.YoyakuUserInputPanel;
import com.belnonex.campus.system.jikan.common.ui.swing.YoyakuUserInputRepeatPatternMode;
import com.belnonex.campus.system.jikan.sist.common.bean.SisetuYoyakuSearchJknRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

/**
 * Only one applicant or reviewer code field can be tracked at a time, because both
 * YoyakuUserInputPanel instances write to the single saveRiyoucd and helperHyojiFlg pair; the last
 * focus-gain handler to run decides which field's text is held.
 */
public class SisetuYoyakuSearchJknPanel extends CPanel implements RequestMapper {

    /** シリアルバージョンＵＩＤ */
    private static final long serialVersionUID = 4834945451737336196L;

    /** 検索条件パネル */
    private CPanel kensakuJknPanel;

    /** 申込者パネルラベル */
    private CItemLabel shimeiCLabel;

    /** 申込者パネル */
    private YoyakuUserInputPanel shimeiCPanel;

    /** 予約種別ラベル */
    private CItemLabel rsvsyucdLabel;

    /** 予約種別コンボ ＣＯＭＢＯＢＯＸ */
    private CodeComboBox rsvsyucdComboBox;
    
    /** 予約詳細 */
    private MultiSearchFieldPanel rsdetailFindTextField;

    /** 電話番号 */
    private MultiSearchFieldPanel phoneNoFindTextField;
    
    /** メールアドレス */
    private MultiSearchFieldPanel mailAddFindTextField;
    
    /** 備考 */
    private MultiSearchFieldPanel bikotxtFindTextField;

    /** 作成日パネルラベル */
    private CItemLabel createdyLabel;
    
    /** 作成日時パネル */
    private DateTermVariousPanel createdyDateTermVariousPanel;
    
    /** 審査者パネルラベル */
    private CItemLabel sinssyLabel;

    /** 審査者パネル */
	private YoyakuUserInputPanel sinssyPanel;
	
    /** 申請理由 */
    private MultiSearchFieldPanel remarkFindTextField;
    
	/** ヘルプフレーム表示フラグ */
	private boolean helperHyojiFlg;
    
	/** 利用者コード_ＴＥＭＰ */
	private String saveRiyoucd = "";
	

    /**
     * 設備予約検索条件パネル
     */
    public SisetuYoyakuSearchJknPanel() {
        super();
        // Runs after super() so the CPanel base is ready before every child is created and added;
        // the constructor therefore builds the whole component tree eagerly.
        initialize();
    }

	/**
	 * 申込者パネル
	 * 
	 * @return 申込者パネル
	 */
	public YoyakuUserInputPanel getShimeiCPanel() {
		// Lazy creation behind the null check means the three focus listeners below are attached
		// only once, however often the getter is called.
		if (shimeiCPanel == null) {
			shimeiCPanel = new YoyakuUserInputPanel();
			shimeiCPanel.setLocation(100, 15);
			// Passes three property names for the panel's three parts; mappingToRequest reads the
			// code text separately through convertRiyoNoToRiyoId.
			shimeiCPanel.setMappingPropertyNames("ryusyakn", "riyouId", "shimeiC");
			shimeiCPanel.getRyusyaknComboBox().setMessage("sisetuYoyakuSearchJkn.label.ryusyakn");
			shimeiCPanel.getRiyoucdTextField().setMessage("sisetuYoyakuSearchJkn.label.riyouId");
			shimeiCPanel.getShimeiCTextField().setMessage("sisetuYoyakuSearchJkn.label.shimeiC");

			// 教務システム担当者選択ボタン - フォーカス取得/喪失処理
			shimeiCPanel.getHelpKyofSearchButton().addFocusListener(new FocusListener() {
				// Both help buttons route to the same handler, which alternates its behaviour on
				// each focus gain.
				public void focusGained(FocusEvent e) {
					helpButtonActionFocusGainedShimei();
				}

				// Focus loss on a help button needs no work; the check happens on the next focus
				// gain instead.
				public void focusLost(FocusEvent e) {
				}
			});
			// 学籍システム担当者選択ボタン - フォーカス取得/喪失処理
			shimeiCPanel.getHelpGksfSearchButton().addFocusListener(new FocusListener() {
				public void focusGained(FocusEvent e) {
					helpButtonActionFocusGainedShimei();
				}

				public void focusLost(FocusEvent e) {
				}
			});
			// 利用者コードテキスト - フォーカス取得/喪失処理
			shimeiCPanel.getRiyoucdTextField().addFocusListener(new FocusListener() {
				// Takes a snapshot of the code on entry so that the focus-lost handler can tell
				// whether it changed.
				public void focusGained(FocusEvent e) {
					riyoucdTextFieldActionFocusGainedShimei();
				}

				public void focusLost(FocusEvent e) {
					// Compares against that snapshot and calls actionFocusLost only when the text
					// differs.
					riyoucdTextFieldActionFocusLostShime();
				}
			});
		}
		return shimeiCPanel;
	} // getShimeiCPanel

	/**
	 * [ヘルプ]ボタン処理 - 教務システム担当者選択ボタン、学籍システム担当者選択ボタン(申込者)
	 */
	private void helpButtonActionFocusGainedShimei() {
		// ヘルプ表示前
		if (!helperHyojiFlg) {
			// First focus gain on a help button: saves the current code as the baseline and marks
			// the help as shown, so the next gain on a help button is treated as a return from the
			// help frame.
			riyoucdTextFieldActionFocusGainedShimei();	// 利用者コードテキスト - フォーカス取得時処理
			helperHyojiFlg = true;
		} else {
			// ヘルプ表示後に戻った時
			String riyoucd = getShimeiCPanel().getRiyoucdTextField().getText();
			// 利用者コードが変更されている場合
			if (!saveRiyoucd.equals(riyoucd)) {
				// The help frame may have filled in a new code without the text field ever losing
				// focus, so the change check runs here instead of in the text field's focus
				// listener.
				riyoucdTextFieldActionFocusLostShime();	// 利用者コードテキスト - フォーカス喪失時処理
			}
			// Clears the flag so the next help-button focus gain starts a new save-then-check
			// cycle.
			helperHyojiFlg = false;
			// Sends focus back to the code field, which fires its focus-gained listener and takes
			// a fresh snapshot.
			getShimeiCPanel().getRiyoucdTextField().requestFocus();
		}
	} // helpButtonActionFocusGainedShimei

	/**
	 * 利用者コードテキスト - フォーカス取得時処理（申込者）
	 */
	private void riyoucdTextFieldActionFocusGainedShimei() {
		// フォーカス取得時は、利用者コードを保持
		saveRiyoucd = getShimeiCPanel().getRiyoucdTextField().getText();
	} // riyoucdTextFieldActionFocusGainedShimei
	
	/**
	 * 利用者コードテキスト - フォーカス喪失時処理（申込者）
	 */
	private void riyoucdTextFieldActionFocusLostShime() {
		// フォーカス喪失時
		String riyoucd = getShimeiCPanel().getRiyoucdTextField().getText();
		// 利用者コードが変更されている時のみ
		if (!saveRiyoucd.equals(riyoucd)) {
			// Skipped when the code is unchanged; for example, tabbing through "A001" without
			// editing it leaves the name and category parts as they are.
			getShimeiCPanel().actionFocusLost();
			// Reads the field again rather than reusing riyoucd, so the snapshot holds whatever
			// text the field contains after actionFocusLost has run.
			saveRiyoucd = getShimeiCPanel().getRiyoucdTextField().getText();
		}
	} // riyoucdTextFieldActionFocusLostShime

	/**
	 * 審査者パネル
	 * 
	 * @return 審査者パネル
	 */
	public YoyakuUserInputPanel getSinssyPanel() {
		if (sinssyPanel == null) {
			// Unlike the applicant panel's default constructor, this passes the GAKSK and
			// KYOSYOKIN modes.
			sinssyPanel = new YoyakuUserInputPanel(
					YoyakuUserInputRepeatPatternMode.GAKSK, 
					YoyakuUserInputRepeatPatternMode.KYOSYOKIN);
			// Placed at y=204, on the same row as sinssyLabel; rows step down by 27 pixels from 15
			// (15, 42, 69 and so on up to 231).
			sinssyPanel.setLocation(100, 204);
			// These property names differ from the applicant panel's, so the two panels map to
			// separate request properties.
			sinssyPanel.setMappingPropertyNames("snssyakn", "sinseNo", "sinssyShimeiC");
			sinssyPanel.getRyusyaknComboBox().setMessage("sisetuYoyakuSearchJkn.label.sinsyukn");
			sinssyPanel.getRiyoucdTextField().setMessage("sisetuYoyakuSearchJkn.label.sinssyid");
			sinssyPanel.getShimeiCTextField().setMessage("sisetuYoyakuSearchJkn.label.sinssyShimeiC");

			// 教務システム担当者選択ボタン - フォーカス取得/喪失処理
			sinssyPanel.getHelpKyofSearchButton().addFocusListener(new FocusListener() {
				public void focusGained(FocusEvent e) {
					// Works the same way as the applicant's help handler, but reads and refocuses
					// the reviewer's code field and shares the same flag and snapshot.
					helpButtonActionFocusGainedSinsy();
				}

				public void focusLost(FocusEvent e) {
				}
			});
			// 学籍システム担当者選択ボタン - フォーカス取得/喪失処理
			sinssyPanel.getHelpGksfSearchButton().addFocusListener(new FocusListener() {
				public void focusGained(FocusEvent e) {
					helpButtonActionFocusGainedSinsy();
				}

				public void focusLost(FocusEvent e) {
				}
			});
			// 利用者コードテキスト - フォーカス取得/喪失処理
			sinssyPanel.getRiyoucdTextField().addFocusListener(new FocusListener() {
				public void focusGained(FocusEvent e) {
					riyoucdTextFieldActionFocusGainedSinsy();
				}

				public void focusLost(FocusEvent e) {
					riyoucdTextFieldActionFocusLostSinsy();
				}
			});
		}
		return sinssyPanel;
	} // getSinssyPanel

	/**
	 * [ヘルプ]ボタン処理 - 教務システム担当者選択ボタン、学籍システム担当者選択ボタン(審査者)
	 */
	private void helpButtonActionFocusGainedSinsy() {
		// Same two-phase cycle as helpButtonActionFocusGainedShimei: the first gain saves the
		// code, and the next gain checks for a change and returns focus to the code field.
		if (!helperHyojiFlg) {
			riyoucdTextFieldActionFocusGainedSinsy();	// 利用者コードテキスト - フォーカス取得時処理
			helperHyojiFlg = true;
		} else {
			String riyoucd = getSinssyPanel().getRiyoucdTextField().getText();
			// A change made through the help frame is applied here, because the code field may not
			// have had a focus-lost event.
			if (!saveRiyoucd.equals(riyoucd)) {
				riyoucdTextFieldActionFocusLostSinsy();	// 利用者コードテキスト - フォーカス喪失時処理
			}
			helperHyojiFlg = false;
			getSinssyPanel().getRiyoucdTextField().requestFocus();
		}
	} // helpButtonActionFocusGainedSinsy

	/**
	 * 利用者コードテキスト - フォーカス取得時処理（審査者）
	 */
	private void riyoucdTextFieldActionFocusGainedSinsy() {
		// フォーカス取得時は、利用者コードを保持
		saveRiyoucd = getSinssyPanel().getRiyoucdTextField().getText();
	} // riyoucdTextFieldActionFocusGainedSinsy

	/**
	 * 利用者コードテキスト - フォーカス喪失時処理（審査者）
	 */
	private void riyoucdTextFieldActionFocusLostSinsy() {
		// フォーカス喪失時
		String riyoucd = getSinssyPanel().getRiyoucdTextField().getText();
		// 利用者コードが変更されている時のみ
		if (!saveRiyoucd.equals(riyoucd)) {
			// Runs only when the text differs from the value saved on focus gain.
			getSinssyPanel().actionFocusLost();
			// Re-reads the text after actionFocusLost so the next comparison uses the field's
			// current value.
			saveRiyoucd = getSinssyPanel().getRiyoucdTextField().getText();
		}
	} // riyoucdTextFieldActionFocusLostSinsy

	/*
	 * 検索条件の入力値をリクエストにセット
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// 予約種別コンボ ＣＯＭＢＯＢＯＸ 入力値をセット
		SwingUtil.mappingComponentsToRequest(request, getRsvsyucdComboBox());

		// 予約詳細 入力値をセット
		SwingUtil.mappingComponentsToRequest(request, getRsdetailFindTextField());

		// 電話番号 入力値をセット
		SwingUtil.mappingComponentsToRequest(request, getPhoneNoFindTextField());

		// メールアドレス 入力値をセット
		SwingUtil.mappingComponentsToRequest(request, getMailAddFindTextField());

		// 備考 入力値をセット
		SwingUtil.mappingComponentsToRequest(request, getBikotxtFindTextField());

		// 申請理由 入力値をセット
		SwingUtil.mappingComponentsToRequest(request, getRemarkFindTextField());

		// 申請日 入力値をセット
		SwingUtil.mappingComponentsToRequest(request, getCreatedyDateTermVariousPanel());

        // 利用者コードテキストボックス
		if (!"".equals(StringUtil.nullToEmpty(getShimeiCPanel().getRiyoucdTextField().getText()))) {
			// 利用者ＩＤを取得
			Integer id = getShimeiCPanel().convertRiyoNoToRiyoId();
			// 申込者。利用者ＩＤ
			((SisetuYoyakuSearchJknRequest) request).setRiyouId(id);
		}
        // 審査者の利用者コードテキストボックス
		if (!"".equals(StringUtil.nullToEmpty(getSinssyPanel().getRiyoucdTextField().getText()))) {
			// 申請者ＩＤを取得
			Integer id = getSinssyPanel().convertRiyoNoToRiyoId();
			//  審査者：申請者ＩＤ
			((SisetuYoyakuSearchJknRequest) request).setSinseId(id);
		}

		// Returns the same request it was given. The ID setters run only when the code text is
		// non-empty (null counts as empty), so a blank applicant or reviewer code leaves riyouId
		// and sinseId untouched. Whenever either code holds text, the request must be a
		// SisetuYoyakuSearchJknRequest, or the cast throws ClassCastException.
		return request;
	}


	/**
	 * 備考
	 * 
	 * @return 備考
	 */
	public MultiSearchFieldPanel getBikotxtFindTextField() {
		if (bikotxtFindTextField == null) {
			bikotxtFindTextField = new MultiSearchFieldPanel();
			// The row at y=150 is 26 pixels tall, one pixel less than the 27-pixel row step, which
			// leaves a one-pixel gap.
			bikotxtFindTextField.setBounds(new Rectangle(10, 150, 902, 26));
			bikotxtFindTextField.setLabelText("sisetuYoyakuSearchJkn.label.bikoutxt");
			bikotxtFindTextField.setMappingToPropertyName("bikoutxt");
			
			// 取り得る文字数の制限と漢字入力をＯＮにする
			bikotxtFindTextField.getSearchTextField().setLimitLength(250);
			bikotxtFindTextField.getSearchTextField().setKanjiInputMode(true);
			// Widens the text box to 700 pixels and keeps its height, to suit the 250-character
			// limit.
			bikotxtFindTextField.getSearchTextField().setSize(700, bikotxtFindTextField.getSearchTextField().getSize().height);
			// Moves the search-method combo to x=796 so that it sits to the right of the widened
			// text box; only the y value is kept.
			bikotxtFindTextField.getSearchComboBox().setLocation(new Point(796, bikotxtFindTextField.getSearchComboBox().getLocation().y));
			
			// 検索方法の初期選択
			bikotxtFindTextField.getSearchComboBox().setSelectedIndex(1);
		}
		return bikotxtFindTextField;
	} // getBikotxtFindTextField

	/**
	 * 検索条件パネル
	 * 
	 * @return 検索条件パネル
	 */
	private CPanel getKensakuJknPanel() {
		if (kensakuJknPanel == null) {
			kensakuJknPanel = new CPanel();
			// Height 264 holds the last row, which starts at y=231 and is 26 pixels tall, ending
			// at 257.
			kensakuJknPanel.setBounds(new Rectangle(0, 0, 926, 264));
			kensakuJknPanel.setTitleLetterMessage("sisetuYoyakuSearchJkn.title.kensakuJknPanel");
			
			// Order matters: getRsvsyucdLabel must run before getRsvsyucdComboBox, because the
			// combo getter reads the rsvsyucdLabel field directly rather than through its getter.
			kensakuJknPanel.add(getShimeiCLabel(), null);
			kensakuJknPanel.add(getShimeiCPanel(), null);
			kensakuJknPanel.add(getRsvsyucdLabel(), null);
			kensakuJknPanel.add(getRsvsyucdComboBox(), null);
			kensakuJknPanel.add(getRsdetailFindTextField(), null);
			kensakuJknPanel.add(getPhoneNoFindTextField(), null);
			kensakuJknPanel.add(getMailAddFindTextField(), null);
			kensakuJknPanel.add(getBikotxtFindTextField(), null);
			kensakuJknPanel.add(getCreatedyLabel(), null);
			kensakuJknPanel.add(getCreatedyDateTermVariousPanel(), null);
			kensakuJknPanel.add(getSinssyLabel(), null);
			kensakuJknPanel.add(getSinssyPanel(), null);
			kensakuJknPanel.add(getRemarkFindTextField(), null);
		}
		return kensakuJknPanel;
	} // getKensakuJknPanel

	/**
	 * メールアドレス
	 * 
	 * @return メールアドレス
	 */
	public MultiSearchFieldPanel getMailAddFindTextField() {
		if (mailAddFindTextField == null) {
			mailAddFindTextField = new MultiSearchFieldPanel();
			// Sets location and size separately; the result is the same as the setBounds(10, 123,
			// 902, 26) form used by the other rows.
			mailAddFindTextField.setLocation(new Point(10, 123));
			mailAddFindTextField.setSize(new Dimension(902, 26));
			mailAddFindTextField.setLabelText("sisetuYoyakuSearchJkn.label.mailAdd");
			mailAddFindTextField.setMappingToPropertyName("mailAdd");
			
			// 取り得る文字数の制限と漢字入力をＯＮにする
			mailAddFindTextField.getSearchTextField().setLimitLength(64);
			// Kanji input mode is turned on here as for the text fields, although this field is
			// limited to 64 characters.
			mailAddFindTextField.getSearchTextField().setKanjiInputMode(true);
			// Short fields use a 350-pixel text box with the combo at x=445, whereas the
			// 250-character fields use 700 and 796.
			mailAddFindTextField.getSearchTextField().setSize(350, mailAddFindTextField.getSearchTextField().getSize().height);
			mailAddFindTextField.getSearchComboBox().setLocation(new Point(445, mailAddFindTextField.getSearchComboBox().getLocation().y));
			
			// 検索方法の初期選択
			mailAddFindTextField.getSearchComboBox().setSelectedIndex(1);
		}
		return mailAddFindTextField;
	} // getMailAddFindTextField
	
	/**
	 * 電話番号
	 * 
	 * @return 電話番号
	 */
	public MultiSearchFieldPanel getPhoneNoFindTextField() {
		if (phoneNoFindTextField == null) {
			phoneNoFindTextField = new MultiSearchFieldPanel();
			// Row at y=96, between the reservation detail row (69) and the mail address row (123).
			phoneNoFindTextField.setLocation(new Point(10, 96));
			phoneNoFindTextField.setSize(new Dimension(902, 26));
			phoneNoFindTextField.setLabelText("sisetuYoyakuSearchJkn.label.phoneNo");
			phoneNoFindTextField.setMappingToPropertyName("phoneNo");
			
			// 取り得る文字数の制限と漢字入力をＯＮにする
			phoneNoFindTextField.getSearchTextField().setLimitLength(20);
			phoneNoFindTextField.getSearchTextField().setKanjiInputMode(true);
			phoneNoFindTextField.getSearchTextField().setSize(350, phoneNoFindTextField.getSearchTextField().getSize().height);
			phoneNoFindTextField.getSearchComboBox().setLocation(new Point(445, phoneNoFindTextField.getSearchComboBox().getLocation().y));
			
			// 検索方法の初期選択
			phoneNoFindTextField.getSearchComboBox().setSelectedIndex(1);
		}
		return phoneNoFindTextField;
	} // getPhoneNoFindTextField

	/**
	 * 申請理由 
	 * 
	 * @return 申請理由
	 */
	public MultiSearchFieldPanel getRemarkFindTextField() {
		if (remarkFindTextField == null) {
			remarkFindTextField = new MultiSearchFieldPanel();
			// Bottom row of the panel, below the reviewer row at 204.
			remarkFindTextField.setBounds(new Rectangle(10, 231, 902, 26));
			remarkFindTextField.setLabelText("sisetuYoyakuSearchJkn.label.remark");
			remarkFindTextField.setMappingToPropertyName("remark");
			
			// 取り得る文字数の制限と漢字入力をＯＮにする
			remarkFindTextField.getSearchTextField().setLimitLength(250);
			remarkFindTextField.getSearchTextField().setKanjiInputMode(true);
			remarkFindTextField.getSearchTextField().setSize(700, remarkFindTextField.getSearchTextField().getSize().height);
			// Same widened layout as the other 250-character fields: a 700-pixel box and the combo
			// at x=796.
			remarkFindTextField.getSearchComboBox().setLocation(new Point(796, remarkFindTextField.getSearchComboBox().getLocation().y));
			
			// 検索方法の初期選択
			remarkFindTextField.getSearchComboBox().setSelectedIndex(1);
		}
		return remarkFindTextField;
	} // getRemarkFindTextField

	/**
	 * 予約詳細
	 * 
	 * @return 予約詳細
	 */
	public MultiSearchFieldPanel getRsdetailFindTextField() {
		if (rsdetailFindTextField == null) {
			rsdetailFindTextField = new MultiSearchFieldPanel();
			// First free-text row, directly under the reservation-type combo at y=42.
			rsdetailFindTextField.setBounds(new Rectangle(10, 69, 902, 26));
			rsdetailFindTextField.setLabelText("sisetuYoyakuSearchJkn.label.rsdetail");
			rsdetailFindTextField.setMappingToPropertyName("rsdetail");
			
			// 取り得る文字数の制限と漢字入力をＯＮにする
			rsdetailFindTextField.getSearchTextField().setLimitLength(250);
			rsdetailFindTextField.getSearchTextField().setKanjiInputMode(true);
			rsdetailFindTextField.getSearchTextField().setSize(700, rsdetailFindTextField.getSearchTextField().getSize().height);
			rsdetailFindTextField.getSearchComboBox().setLocation(new Point(796, rsdetailFindTextField.getSearchComboBox().getLocation().y));
			
			// 検索方法の初期選択
			rsdetailFindTextField.getSearchComboBox().setSelectedIndex(1);
		}
		return rsdetailFindTextField;
	} // getRsdetailFindTextField

	/**
	 * 予約種別コンボ ＣＯＭＢＯＢＯＸ
	 * 
	 * @return 予約種別コンボ ＣＯＭＢＯＢＯＸ
	 */
	public CodeComboBox getRsvsyucdComboBox() {
		if (rsvsyucdComboBox == null) {
			rsvsyucdComboBox = new CodeComboBox();
			// The filter keeps only those codes of the CODE_RIYOUKIND category that
			// isRsvsyucdComboHyojiCode accepts.
			rsvsyucdComboBox.setCodeCategory(KubunJikan.CODE_RIYOUKIND, new Filter<Code>() {
				public boolean accept(Code obj) {
					return isRsvsyucdComboHyojiCode(obj);
				}
			});
			// Precondition: rsvsyucdLabel must already exist, because the field is read directly;
			// calling this getter before getRsvsyucdLabel would throw NullPointerException.
			rsvsyucdComboBox.setName(rsvsyucdLabel.getText());
			rsvsyucdComboBox.setBounds(new Rectangle(100, 42, 201, 21));
			// Puts a blank first entry in the list, so the user can leave the reservation type
			// unset.
			rsvsyucdComboBox.setDisplayFirstEmptyItem(true);
            rsvsyucdComboBox.setName(rsvsyucdLabel.getText());
			rsvsyucdComboBox.setMappingPropertyName("rsvsyucd");
		}
		return rsvsyucdComboBox;
	} // getRsvsyucdComboBox
	
	/**
	 * 予約種別コンボボックスに表示するか判定
	 * 
	 * @param obj
	 *             コードオブジェクト
	 * @return true:表示対象 / false:非表示対象
	 */
	private boolean isRsvsyucdComboHyojiCode(Code obj) {
		// Calls equals on the constant's value, so a null getCdkan05() gives false and the code is
		// hidden; only an exact match with TAISYOU_YES shows it.
		if (KubunCommon.TAISYOU_YES.getValue().equals(obj.getCdkan05())) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 予約種別ラベル
	 * 
	 * @return 予約種別ラベル
	 */
	private CItemLabel getRsvsyucdLabel() {
		if (rsvsyucdLabel == null) {
			rsvsyucdLabel = new CItemLabel();
			// Placed on row y=42, to the left of the combo at x=100.
			rsvsyucdLabel.setLocation(13, 42);
			rsvsyucdLabel.setMessage("sisetuYoyakuSearchJkn.label.rsvsyucd");
		}
		return rsvsyucdLabel;
	} // getRsvsyucdLabel

	/**
	 * 申込者パネルラベル
	 * 
	 * @return 申込者パネルラベル
	 */
	private CItemLabel getShimeiCLabel() {
		if (shimeiCLabel == null) {
			shimeiCLabel = new CItemLabel();
			// Top row at y=15, level with the applicant panel.
			shimeiCLabel.setLocation(13, 15);
			shimeiCLabel.setMessage("sisetuYoyakuSearchJkn.label.shimeiC");
		}
		return shimeiCLabel;
	} // getShimeiCLabel	

	/**
	 * 審査者パネルラベル
	 * 
	 * @return 審査者パネルラベル
	 */
	private CItemLabel getSinssyLabel() {
		if (sinssyLabel == null) {
			sinssyLabel = new CItemLabel();
			// Sits at y=204 on the reviewer row, and its message key matches the reviewer panel's
			// name field.
			sinssyLabel.setLocation(13, 204);
			sinssyLabel.setMessage("sisetuYoyakuSearchJkn.label.sinssyShimeiC");
		}
		return sinssyLabel;
	} // getSinssyLabel	

	/**
	 * 作成日時ラベル
	 * 
	 * @return 作成日時ラベル
	 */
	private CItemLabel getCreatedyLabel() {
		if (createdyLabel == null) {
			createdyLabel = new CItemLabel();
			// Row at y=177, level with the date-term panel.
			createdyLabel.setLocation(13, 177);
			createdyLabel.setMessage("sisetuYoyakuSearchJkn.label.createdy");
		}
		return createdyLabel;
	} // getCreatedyLabel

	/**
	 * 作成日時パネル
	 * 
	 * @return 作成日時パネル
	 */
	public DateTermVariousPanel getCreatedyDateTermVariousPanel() {
		if (createdyDateTermVariousPanel == null) {
			createdyDateTermVariousPanel = new DateTermVariousPanel();
			// Narrower than the 902-pixel text rows; it starts at x=100 to line up with the other
			// input components.
			createdyDateTermVariousPanel.setBounds(new Rectangle(100, 177, 627, 21));
			// Only single-date and all-days range modes can be chosen for this panel.
			createdyDateTermVariousPanel.setSelectableInputMode(new DateTermRepeatPatternMode[] {DateTermRepeatPatternMode.SINGLE, DateTermRepeatPatternMode.ALLDAYS});
			createdyDateTermVariousPanel.setMappingPropertyName("createdy");
			// Reads the label through its getter, so unlike the combo this does not depend on the
			// call order.
			createdyDateTermVariousPanel.setName(getCreatedyLabel().getText());
			// The start side gets the time 0:00:00 and the end side below gets 23:59:59, so a date
			// range runs from the first second of its start day to the last second of its end day.
			createdyDateTermVariousPanel.setReviseFromDateTime(0, 0, 0);
			createdyDateTermVariousPanel.setReviseToDateTime(23, 59, 59);
			// Gives each date text field its own name from MessageManager, one for the single date
			// and one each for the from and to fields in range mode.
			createdyDateTermVariousPanel.getDateTermSinglePanel().getDateTextFieldPanel().getDateTextField().setName(MessageManager.getMessage("sisetuYoyakuSearchJkn.label.sinseiDate"));
			createdyDateTermVariousPanel.getDateTermAllDaysPanel().getFromDateTextFieldPanel().getDateTextField().setName(MessageManager.getMessage("sisetuYoyakuSearchJkn.label.sinseiDateFrom"));
			createdyDateTermVariousPanel.getDateTermAllDaysPanel().getToDateTextFieldPanel().getDateTextField().setName(MessageManager.getMessage("sisetuYoyakuSearchJkn.label.sinseiDateTo"));
			// In all-days mode both the from date and the to date are marked as required inputs.
			createdyDateTermVariousPanel.getDateTermAllDaysPanel().getFromDateTextFieldPanel().setInputRequired(true);
			createdyDateTermVariousPanel.getDateTermAllDaysPanel().getToDateTextFieldPanel().setInputRequired(true);
		}
		return createdyDateTermVariousPanel;
	} // getCreatedyDateTermVariousPanel

	/**
	 * パネル初期化
	 */
	private void initialize() {
		// Outer panel is 940 wide, while the inner condition panel is 926 wide and placed at the
		// origin.
		setSize(new Dimension(940, 264));
		
		// Calling getKensakuJknPanel here creates every child getter's component in the order it
		// lists them.
		add(getKensakuJknPanel(), null);

		// コンポーネント初期表示
		initializeComponents();
	}

	/**
	 * コンポーネント初期表示
	 * 
	 */
	private void initializeComponents() {
	} // initializeComponents
	
} // SisetuYoyakuSearchJknPanel
