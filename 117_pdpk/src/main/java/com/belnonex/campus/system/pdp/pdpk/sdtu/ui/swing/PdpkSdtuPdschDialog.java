/*
 * Lets the user enter or edit one message-schedule row (Pdsch) and check it against the rows
 * already registered. The constructor stores the record and list, then initialize() builds the
 * lazily created component tree, copies the record into the input panel and sets field states for
 * the selected type. Each change of type in the combo box calls changeEnabled, which shows,
 * enables and makes required either the days-offset spinner and repeat count, or the URL field and
 * the from/to date panel used only for the "other" type. Commit runs verify and, only if it
 * passes, rebuilds targetPdsch from the panel in doCommit; cancel or closing the window sets the
 * cancel flag instead.
 */
package com.belnonex.campus.system.pdp.pdpk.sdtu.ui.swing;

import com.belnonex.campus.domain.Pdsch;
import com.belnonex.campus.domain.PdschPK;
import com.belnonex.campus.domain.common.wbase.KubunWbase;
import com.belnonex.campus.domain.common.wbase.KubunWbaseCategory;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Item;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.DateTimeFromToPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.swing.JSplitPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 個人日程：定時テーブル入力画面のメッセージテーブル入力ダイアログ。
 */
public class PdpkSdtuPdschDialog extends CDialog implements StateVerifiable {
	/** 区分マスタのその他区分 */
	protected static final String	MESSAGE_SYUBETSU_SONOTA_KB = "ZZ";
	
	/**
	 * 区分マスタのその他区分の列挙型
	 */
	protected enum KUBUN_SONOTA implements Item, Kubun {
		/** メッセージの種別（その他）区分値 */
		MESSAGE_SYUBETSU_SONOTA(MESSAGE_SYUBETSU_SONOTA_KB);
		/** 区分値 */
		private final String value;
		
		/**
		 * 列挙型を生成する。
		 * @param value 区分値
		 */
		KUBUN_SONOTA(String value) {
			// A null value is rejected while the enum constant is being created, so getValue never
			// returns null.
			Assert.notNull(value);
			this.value = value;
		}
		
		/**
		 * 定義名を取得する。
		 * @return 定義名
		 */
		public String getDefinedName() {
			// Enum's own toString is used because toString is overridden below; it yields the
			// constant name, MESSAGE_SYUBETSU_SONOTA.
			return super.toString();
		}
		
		/**
		 * 区分名を取得する。
		 * @return 区分名
		 */
		public String getName() {
			// All four name getters return the same message, and the locale overloads ignore their
			// argument.
			return MessageManager.getMessage("pdpksdtu.title.other");
		}
		
		/**
		 * 指定したlocale情報に対応する区分名を取得する。
		 * @param locale 言語情報
		 * @return 区分名
		 */
		public String getName(Locale locale) {
			return MessageManager.getMessage("pdpksdtu.title.other");
		}
		
		/**
		 * 区分短縮名を取得する。
		 * @return 区分短縮名
		 */
		public String getShortName() {
			return MessageManager.getMessage("pdpksdtu.title.other");
		}
		
		/**
		 * 指定したlocale情報に対応する区分短縮名を取得する。
		 * @param locale 言語情報
		 * @return 区分短縮名
		 */
		public String getShortName(Locale locale) {
			return MessageManager.getMessage("pdpksdtu.title.other");
		}
		
		/**
		 * 区分値を取得する。
		 * @return 区分値
		 */
		public String getValue() {
			return this.value;
		}
		
		/**
		 * 区分値区分を取得する。
		 * @return 区分値区分
		 */
		public KubunCategory getCategory() {
			// This extra kind has no category; toString handles the null.
			return null;
		}
		
		/**
		 * この区分値の文字列が指定区分値と等しいかを判定する。
		 * @param value 区分値
		 * @return trueの場合、同じ区分値
		 */
		public boolean valueEquals(String value) {
			// An empty argument never matches, so it returns false before any comparison.
			if (StringUtil.isEmpty(value)) {
				return false;
			}
			
			// Case-sensitive String.equals against the fixed value MESSAGE_SYUBETSU_SONOTA_KB.
			if (value.equals(getValue())) {
				return true;
			}
			
			return false;
		}
		
		/**
		 * {@link Object#toString()} のオーバーライド。
		 * @return 当インスタンスの文字列表現
		 */
		public String toString() {
			// For this constant the output looks like
			// KubunWbase[MESSAGE_SYUBETSU_SONOTA](name=<message>,value=ZZ,category=null).
			return String.format("KubunWbase[%s](name=%s,value=%s,category=%s)",
								getDefinedName(),
								getName(),
								getValue(),
								getCategory() == null ? null : getCategory().getDefinedName());
		}
		
		/**
		 * この区分値の文字列が空文字列（未選択）を表すかを判定する。
		 * @return trueの場合、未選択を表す
		 */
		public boolean isEmpty() {
			// Always false, because the value is set once, checked by the constructor, and is the
			// constant "ZZ".
			return false;
		}
	}
	
	/** UID */
	private static final long	serialVersionUID = 8752442768823030857L;
	/** キャンセル状態となったかを表すフラグ */
	private boolean cancelFlg;
	/** メイン用パネル */
	private CPanel mainPanel;
	/** 分割ペイン */
	private JSplitPane mainSplitPane;
	/** 入力用パネル */
	private CPanel contentPanel;
	/** メッセージ用パネル */
	private MessagePanel messagePanel;
	/** 確定ボタン */
	private CButton commitButton;
	/** キャンセルボタン */
	private CButton cancelButton;
	/** 入力項目エリア */
	private CPanel basePanel;
	/** メッセージ情報の種別区分入力用コンボボックス */
	private KubunComboBox msgsyuKbComboBox;
	/** メッセージ情報の種別区分ラベル */
	private CItemLabel conttypeLabel;
	/** URL文字列ラベル */
	private CItemLabel urlCharLabel;
	/** URL文字列入力用テキストフィールド */
	private CTextField urlCharTextField;
	/** 対象日ラベル */
	private CItemLabel targetDateLabel;
	/** 対象日前日数入力用スピナー */
	private NumberIntegerSpinner targetDateSpinner;
	/** 対象日（本日）コメントラベル */
	private CLabel targetDateCommentLabel;
	/** 対象日（日後）コメントラベル */
	private CLabel targetDateCommentLabel2;
	/** 対象日（期間）入力用パネル */
	private PdpkSdtuTaisyoDyFromToPanel targetDyFromToPanel;
	/** 表示時間（秒）ラベル */
	private CItemLabel disptimeLabel;
	/** 表示時間（秒）入力用スピナー */
	private NumberIntegerSpinner dispTimeSpinner;
	/** 繰り返し回数ラベル */
	private CItemLabel scrContLabel;
	/** 繰り返し回数入力用スピナー */
	private NumberIntegerSpinner scrContSpinner;
	/** メッセージ情報カラム情報（登録または変更対象） */
	private Pdsch targetPdsch;
	/** 登録済一覧情報 */
	private List<Pdsch> alreadySelectedList;
	
	/**
	 * メッセージテーブル入力ダイアログを生成する。
	 * @param pdsch メッセージ情報カラム情報
	 * @param alreadySelectedList 登録済一覧情報
	 */
	public PdpkSdtuPdschDialog(Pdsch pdsch, List<Pdsch> alreadySelectedList) {
		super();
		setTargetPdsch(pdsch);
		setAlreadySelectedList(alreadySelectedList);
		// The record and list must be set before initialize(), because initialize reads
		// targetPdsch to fill the panel.
		initialize();
	}
	
	/**
	 * ダイアログを初期化する。
	 */
	protected void initialize() {
		// Fixed size; the split pane and panels inside use absolute bounds that fit it.
		this.setSize(700, 320);
		this.setTitle(MessageManager.getMessage(getLocale(), "pdpksdtu.title.pdschtitle"));
		// getMainPanel creates the whole tree on first call, including the message panel that
		// becomes the message viewer.
		this.add(getMainPanel(), null);
		
		// Closing the window counts as a cancel, the same as the cancel button.
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				dispose();
				setCancelFlg(true);
			}
		});
	
		// 選択情報を画面に表示する
		SwingUtil.mappingComponentFromResponse(getTargetPdsch(), getBasePanel());
		
		// 入力チェック処理のための画面初期化
		changeEnabled(getMsgsyuKbComboBox().getSelectedKubun());
		
		// 表示時間カラムが0秒の場合は、10秒をデフォルト値とする
		if (getTargetPdsch().getDisptime() == 0) {
			// The test reads the record, not the spinner. It runs after mapping, so it overwrites
			// the zero that mapping put into the spinner.
			getDispTimeSpinner().setValue(10);
		}
	}
	
	/**
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer) {
		boolean result;
		
		// Old messages are cleared so that only errors from this run are shown.
		messageViewer.clear();
		
		Kubun kubun = getMsgsyuKbComboBox().getSelectedKubun();
		
		// For "other", every component returned by getComponents() is checked. Other types check
		// only the five listed fields, so the hidden date-range panel is not verified.
		if (kubun.getValue().equals(MESSAGE_SYUBETSU_SONOTA_KB)) {
			result = SwingUtil.verifyStates(messageViewer, getComponents());
		} else {
			result = SwingUtil.verifyStates(messageViewer,
					new Component[] {getMsgsyuKbComboBox(),getUrlCharTextField(),getTargetDateSpinner(),getDispTimeSpinner(),getScrContSpinner()});
		}
		
		// この後の処理は種別が選択済みかつその他以外のみ処理する
		if (!StringUtil.isEmpty(kubun.getValue())) {
			// The duplicate check is skipped for "other", so several "other" rows may coexist.
			if (!kubun.getValue().equals(MESSAGE_SYUBETSU_SONOTA_KB)) {
				// Each registered row is compared by its conttype against the selected type value.
				for (Pdsch pdsch : alreadySelectedList) {
					// 更新時で同じ種別の場合は飛ばす
					if ((getTargetPdsch().getComp_id() != null) && getTargetPdsch().getConttype().equals(pdsch.getConttype())) {
						// On update (comp_id not null), rows with the record's original type are
						// skipped, so keeping the same type is no duplicate. Example: editing a
						// row of type A whose list holds A and B; choosing A passes, but choosing
						// B fails.
						continue;
					}
					// 登録済情報をチェックする
					if (kubun.getValue().equals(pdsch.getConttype())) {
						// Forces failure even if the state checks passed. The break adds the error
						// message only once.
						result = false;
						MessageUtil.addErrorMessage(
								messageViewer,
								getBasePanel(),
								MessageManager.getMessage("pdpksdtu.error.alreadySelected"));
						break;
					}
				}
			}
		}
		
		return result;
	}
	
	/**
	 * キャンセル状態となったかを表すフラグを取得する。
	 * @return trueの場合はキャンセル状態となった
	 */
	protected boolean isCancelFlg() {
		return cancelFlg;
	}
	
	/**
	 * キャンセル状態となったかを表すフラグを設定する。
	 * @param cancelFlg trueの場合はキャンセル状態とする
	 */
	protected void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}
	
	/**
	 * メイン用パネルを取得する。
	 * @return メイン用パネル
	 */
	protected CPanel getMainPanel() {
		// Each getter builds its component on first call and returns the cached one afterwards, so
		// repeated calls share one instance.
		if (mainPanel == null) {
			mainPanel = new CPanel();
			mainPanel.add(getMainSplitPane(), null);
		}
		return mainPanel;
	}
	
	/**
	 * 分割ペインを取得する。
	 * @return 分割ペイン
	 */
	protected JSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			// The divider sits at 206 and is disabled, so the input area above and the message
			// panel below cannot be resized.
			mainSplitPane.setDividerLocation(206);
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			mainSplitPane.setDividerSize(4);
			mainSplitPane.setEnabled(false);
			mainSplitPane.setSize(new Dimension(695, 280));
			mainSplitPane.setTopComponent(getContentPanel());
			mainSplitPane.setBottomComponent(getMessagePanel());
		}
		return mainSplitPane;
	}
	
	/**
	 * 入力用パネルを取得する。
	 * @return 入力用パネル
	 */
	protected CPanel getContentPanel() {
		if (contentPanel == null) {
			contentPanel = new CPanel();
			contentPanel.add(getBasePanel(), null);
			contentPanel.add(getCancelButton(), null);
			contentPanel.add(getCommitButton(), null);
		}
		return contentPanel;
	}
	
	/**
	 * メッセージ用パネルを取得する。
	 * @return メッセージ用パネル
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// Registers this panel as the dialog's message viewer; the commit listener passes
			// getMessageViewer() to verify, which relies on this having run during initialize.
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}
	
	/**
	 * 確定ボタンを取得する。
	 * @return 確定ボタン
	 */
	protected CButton getCommitButton() {
		if (commitButton == null) {
			commitButton = new CButton();
			commitButton
					.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
			commitButton.setLocation(new Point(536, 176));
			// On success doCommit rebuilds the record and the dialog closes with cancelFlg left
			// false. On failure it stays open with the errors shown so the user can correct them.
			commitButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// 画面入力を検証する
					if (verify(getMessageViewer())) {
						// 処理を実行
						doCommit();
						// 画面を閉じる
						dispose();
					} else {
						SwingUtil.showErrorInfoDialog(getContentPanel());
					}
				}
			});
		}
		return commitButton;
	}
	
	/**
	 * キャンセルボタンを取得する。
	 * @return キャンセルボタン
	 */
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			// Placed left of the commit button on the same row (x 452 versus 536).
			cancelButton.setLocation(new Point(452, 176));
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Cancel leaves targetPdsch as the object passed to the constructor.
					dispose();
					setCancelFlg(true);
				}
			});
		}
		return cancelButton;
	}
	
	/**
	 * 入力項目を取得する。
	 * @return 入力項目
	 */
	protected CPanel getBasePanel() {
		if (basePanel == null) {
			// The labels must exist before the field getters run, because those getters take their
			// component names from label text through the label fields.
			getScrContLabel();
			getDisptimeLabel();
			getTargetDateLabel();
			getUrlCharLabel();
			getConttypeLabel();
			
			basePanel = new CPanel();
			// Rows inside this panel sit at y 20, 47, 74, 100 and 126, each label at x 9 and its
			// input at x 135 or later.
			basePanel.setBounds(new Rectangle(9, 9, 677, 156));
			basePanel.setTitleLetterMessage("pdpksdtu.label.basic");
			basePanel.add(conttypeLabel, null);
			basePanel.add(getMsgsyuKbComboBox(), null);
			basePanel.add(urlCharLabel, null);
			basePanel.add(getUrlCharTextField(), null);
			basePanel.add(targetDateLabel, null);
			basePanel.add(getTargetDateSpinner(), null);
			// These two labels surround the days spinner (x 135, 181, 237). The date-range panel
			// shares that row and is shown instead of them.
			basePanel.add(getTargetDateCommentLabel(), null);
			basePanel.add(getTargetDateCommentLabe2(), null);
			basePanel.add(getTargetDyFromToPanel(), null);
			basePanel.add(disptimeLabel, null);
			basePanel.add(getDispTimeSpinner(), null);
			basePanel.add(scrContLabel, null);
			basePanel.add(getScrContSpinner(), null);
		}
		return basePanel;
	}
	
	/**
	 * 対象日コメントラベルを取得する。
	 * @return 対象日コメントラベル
	 */
	protected CLabel getTargetDateCommentLabel() {
		if (targetDateCommentLabel == null) {
			targetDateCommentLabel = new CLabel();
			targetDateCommentLabel.setMessage("pdpksdtu.label.today");
			targetDateCommentLabel.setBounds(new Rectangle(135, 74, 40, 21));
		}
		return targetDateCommentLabel;
	}
	
	/**
	 * 対象日コメントラベルを取得する。
	 * @return 対象日コメントラベル
	 */
	protected CLabel getTargetDateCommentLabe2() {
		if (targetDateCommentLabel2 == null) {
			targetDateCommentLabel2 = new CLabel();
			targetDateCommentLabel2.setMessage("pdpksdtu.label.afterDays");
			targetDateCommentLabel2.setBounds(new Rectangle(237, 74, 45, 21));
		}
		return targetDateCommentLabel2;
	}
	
	/**
	 * 繰り返し回数ラベルを取得する。
	 * @return 繰り返し回数ラベル
	 */
	protected CItemLabel getScrContLabel() {
		if (scrContLabel == null) {
			scrContLabel = new CItemLabel();
			scrContLabel.setBounds(new Rectangle(9, 126, 120, 21));
			scrContLabel.setMessage("pdpksdtu.label.scrcont");
		}
		return scrContLabel;
	}
	
	/**
	 * 繰り返し回数入力用スピナーを取得する。
	 * @return 繰り返し回数入力用スピナー
	 */
	protected NumberIntegerSpinner getScrContSpinner() {
		if (scrContSpinner == null) {
			scrContSpinner = new NumberIntegerSpinner(1, 1, 99, 1);
			scrContSpinner.setBounds(new Rectangle(135, 126, 50, 21));
			// Names the Pdsch property this field is read from and written to by the SwingUtil
			// mapping calls.
			scrContSpinner.setMappingPropertyName("scrcont");
			scrContSpinner.setInputRequired(true);
			// Requires getScrContLabel to have run first; getBasePanel ensures this.
			scrContSpinner.setName(scrContLabel.getText());
		}
		return scrContSpinner;
	}
	
	/**
	 * 表示時間（秒）ラベルを取得する。
	 * @return 表示時間（秒）ラベル
	 */
	protected CItemLabel getDisptimeLabel() {
		if (disptimeLabel == null) {
			disptimeLabel = new CItemLabel();
			disptimeLabel.setBounds(new Rectangle(9, 100, 120, 21));
			disptimeLabel.setMessage("pdpksdtu.label.disptimesc");
		}
		return disptimeLabel;
	}
	
	/**
	 * 表示時間（秒）入力用スピナーを取得する。
	 * @return 表示時間（秒）入力用スピナー
	 */
	protected NumberIntegerSpinner getDispTimeSpinner() {
		if (dispTimeSpinner == null) {
			dispTimeSpinner = new NumberIntegerSpinner(10, 1, 99, 1);
			dispTimeSpinner.setBounds(new Rectangle(135, 100, 50, 21));
			dispTimeSpinner.setMappingPropertyName("disptime");
			dispTimeSpinner.setInputRequired(true);
			dispTimeSpinner.setName(disptimeLabel.getText());
		}
		return dispTimeSpinner;
	}
	
	/**
	 * 対象日前日数ラベルを取得する。
	 * @return 対象日前日数ラベル
	 */
	protected CItemLabel getTargetDateLabel() {
		if (targetDateLabel == null) {
			targetDateLabel = new CItemLabel();
			targetDateLabel.setBounds(new Rectangle(9, 74, 120, 21));
			targetDateLabel.setMessage("pdpksdtu.label.targetdate");
		}
		return targetDateLabel;
	}
	
	/**
	 * 対象日前日数入力用スピナーを取得する。
	 * @return 対象日前日数入力用スピナー
	 */
	protected NumberIntegerSpinner getTargetDateSpinner() {
		if (targetDateSpinner == null) {
			targetDateSpinner = new NumberIntegerSpinner(0, 0, 99, 1);
			targetDateSpinner.setBounds(new Rectangle(181, 74, 50, 21));
			// The name comes from the target-date label, and the date-range panel below gets the
			// same name.
			targetDateSpinner.setName(targetDateLabel.getText());
			targetDateSpinner.setInputRequired(true);
			targetDateSpinner.setMappingPropertyName("targetdate");
		}
		return targetDateSpinner;
	}
	
	/**
	 * メッセージ情報カラム情報（登録または変更対象）を取得する。
	 * @return メッセージ情報カラム情報（登録または変更対象）
	 */
	public Pdsch getTargetPdsch() {
		return targetPdsch;
	}
	
	/**
	 * メッセージ情報カラム情報（登録または変更対象）を設定する。
	 * @param targetPdsch メッセージ情報カラム情報（登録または変更対象）
	 */
	public void setTargetPdsch(Pdsch targetPdsch) {
		this.targetPdsch = targetPdsch;
	}
	
	/**
	 * 登録済一覧情報を取得する。
	 * @return 登録済一覧情報
	 */
	protected List<Pdsch> getAlreadySelectedList() {
		return alreadySelectedList;
	}
	
	/**
	 * 登録済一覧情報を設定する。
	 * @param alreadySelectedList 登録済一覧情報
	 */
	protected void setAlreadySelectedList(List<Pdsch> alreadySelectedList) {
		this.alreadySelectedList = alreadySelectedList;
	}
	
	/**
	 * 対象日（期間）入力用パネルを取得する。
	 * @return 対象日（期間）入力用パネル
	 */
	protected PdpkSdtuTaisyoDyFromToPanel getTargetDyFromToPanel() {
		if(targetDyFromToPanel == null){
			targetDyFromToPanel = new PdpkSdtuTaisyoDyFromToPanel();
			// Same row and start x as the days-offset controls; changeEnabled keeps only one of
			// the two visible.
			targetDyFromToPanel.setBounds(new Rectangle(135, 74, 411, 21));
			targetDyFromToPanel.setName(targetDateLabel.getText());
		}
		return targetDyFromToPanel;
	}
	
	/**
	 * メッセージ情報の種別区分入力用コンボボックスを取得する。
	 * @return メッセージ情報の種別区分入力用コンボボックス
	 */
	protected KubunComboBox getMsgsyuKbComboBox() {
		if (msgsyuKbComboBox == null) {
			msgsyuKbComboBox = new KubunComboBox();
			// No blank first entry is added to the list.
			msgsyuKbComboBox.setDisplayFirstEmptyItem(false);
			msgsyuKbComboBox.setBounds(new Rectangle(135, 20, 140, 21));
			// getKubunList supplies all message kinds plus the local "other" kind, and CodeFilter
			// narrows them to the eight accepted kinds.
			msgsyuKbComboBox.setKubunList(getKubunList(),new CodeFilter()); 
			msgsyuKbComboBox.setName(conttypeLabel.getText());
			msgsyuKbComboBox.setMappingPropertyName("conttype");
			msgsyuKbComboBox.setInputRequired(true);
			// Every change of selection re-runs changeEnabled, so visibility, enabled state and
			// required flags follow the chosen type.
			msgsyuKbComboBox.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent e) {
					// 入力条件の切り替え
					changeEnabled(msgsyuKbComboBox.getSelectedKubun());
				}
			});
		}
		return msgsyuKbComboBox;
	}
	
	/**
	 *  種別区分に応じて画面状態を切り替える。
	 * @param kubun 種別区分
	 */
	protected void changeEnabled(Kubun kubun) {
		// With no type, only visibility changes: the days row is shown and the range hidden, while
		// enabled and required flags keep their previous values.
		if (StringUtil.isEmpty(kubun.getValue())) {
			getTargetDateCommentLabel().setVisible(true);
			getTargetDateCommentLabe2().setVisible(true);
			getTargetDateSpinner().setVisible(true);
			getTargetDyFromToPanel().setVisible(false);
		} else if(MESSAGE_SYUBETSU_SONOTA_KB.equals(kubun.getValue())) {
			// "Other" hides the days row and disables it too, so doCommit's visibility checks take
			// the range path.
			getTargetDateCommentLabel().setVisible(false);
			getTargetDateCommentLabe2().setVisible(false);
			getTargetDateSpinner().setVisible(false);
			getTargetDyFromToPanel().setVisible(true);
			// その他の場合、URL文字列は入力可能
			getUrlCharTextField().setEnabled(true);
			getUrlCharTextField().setInputRequired(true);
			// その他の場合、繰り返し回数は入力不可
			getScrContSpinner().setEnabled(false);
			getScrContSpinner().setInputRequired(false);
			// その他の場合、対象日前日数は入力不可
			getTargetDateSpinner().setEnabled(false);
			getTargetDateSpinner().setInputRequired(false);
		} else{
			getTargetDateCommentLabel().setVisible(true);
			getTargetDateCommentLabe2().setVisible(true);
			getTargetDateSpinner().setVisible(true);
			getTargetDyFromToPanel().setVisible(false);
			// その他以外の場合、URL文字列は入力不可
			getUrlCharTextField().setEnabled(false);
			getUrlCharTextField().setInputRequired(false);
			// その他以外の場合、繰り返し回数は入力可
			getScrContSpinner().setEnabled(true);
			getScrContSpinner().setInputRequired(true);
			
			// 休講、補講、時間割の場合、対象日前日数は入力可
			if (	KubunWbase.MESSAGE_SYUBETSU_KYUKOU.getValue().equals(kubun.getValue()) ||
					KubunWbase.MESSAGE_SYUBETSU_HOKOU.getValue().equals(kubun.getValue()) ||
					KubunWbase.MESSAGE_SYUBETSU_JIKANWARI.getValue().equals(kubun.getValue())) {
				getTargetDateSpinner().setEnabled(true);
				getTargetDateSpinner().setInputRequired(true);
			// それ以外の種別の場合、対象日前日数は入力不可
			} else {
				getTargetDateSpinner().setEnabled(false);
				getTargetDateSpinner().setInputRequired(false);
			}
		}
		
		// Runs last because it reads the range panel's visibility set just above.
		changeTargetDyFromToInputRequired();
	}
	
	/**
	 * 対象日（期間）の表示状態に応じて入力必須を切り替える。
	 */
	protected void changeTargetDyFromToInputRequired(){
		DateTimeFromToPanel dateTimeFromToPanel = getTargetDyFromToPanel().getDateTimeFromToPanel();
		
		// The from/to dates and hours are required only while the range panel is shown, so a
		// hidden range never blocks verification.
		if(getTargetDyFromToPanel().isVisible()){
			dateTimeFromToPanel.getDateTimePanelFrom().getDateTextFieldPanel().setInputRequired(true);
			dateTimeFromToPanel.getDateTimePanelFrom().getHourComboBox().setInputRequired(true);
			dateTimeFromToPanel.getDateTimePanelTo().getDateTextFieldPanel().setInputRequired(true);
			dateTimeFromToPanel.getDateTimePanelTo().getHourComboBox().setInputRequired(true);
		}else{
			dateTimeFromToPanel.getDateTimePanelFrom().getDateTextFieldPanel().setInputRequired(false);
			dateTimeFromToPanel.getDateTimePanelFrom().getHourComboBox().setInputRequired(false);
			dateTimeFromToPanel.getDateTimePanelTo().getDateTextFieldPanel().setInputRequired(false);
			dateTimeFromToPanel.getDateTimePanelTo().getHourComboBox().setInputRequired(false);
		}
	}
	
	/**
	 * メッセージ情報の種別区分ラベルを取得する。
	 * @return メッセージ情報の種別区分ラベル
	 */
	protected CItemLabel getConttypeLabel() {
		if (conttypeLabel == null) {
			conttypeLabel = new CItemLabel();
			conttypeLabel.setBounds(new Rectangle(9, 20, 120, 21));
			conttypeLabel.setMessage("pdpksdtu.label.conttype");
		}
		return conttypeLabel;
	}
	
	/**
	 * URL文字列ラベルを取得する。
	 * @return URL文字列ラベル
	 */
	protected CItemLabel getUrlCharLabel() {
		if (urlCharLabel == null) {
			urlCharLabel = new CItemLabel();
			urlCharLabel.setBounds(new Rectangle(9, 47, 120, 21));
			urlCharLabel.setMessage("pdpksdtu.label.urlChar");
		}
		return urlCharLabel;
	}
	
	/**
	 * URL文字列入力用テキストフィールドを取得する。
	 * @return URL文字列入力用テキストフィールド
	 */
	protected CTextField getUrlCharTextField() {
		if (urlCharTextField == null) {
			urlCharTextField = new CTextField();
			urlCharTextField.setBounds(new Rectangle(135, 47, 500, 21));
			// At most 250 characters, in ASCII input mode with ASCII character checking.
			urlCharTextField.setLimitLength(250);
			urlCharTextField.setAsciiInputMode(true);
			urlCharTextField.setCheckAsciiChars(true);
			urlCharTextField.setMappingPropertyName("urlChar");
			urlCharTextField.setName(urlCharLabel.getText());
		}
		return urlCharTextField;
	}
	
	/**
	 * 区分マスタ絞込み用のディフォルトのフィルタークラス
	 */
	protected static class CodeFilter implements Filter<Kubun> {
		/**
		 * 許可する区分と比較してフィルタリングを行う。
		 *
		 * @see com.belnonex.campus.framework.util.Filter#accept(java.lang.Object)
		 */
		public boolean accept(Kubun kubun) {
			// フィルタして戻す区分マスタ
			boolean ret = false;

			// Results are ORed together, so a kind equal to any of the eight constants is accepted
			// and every other kind is dropped from the combo box.
			ret |= KubunWbase.MESSAGE_SYUBETSU_OSHIRASE.equals(kubun);	// お知らせ
			ret |= KubunWbase.MESSAGE_SYUBETSU_KYUKOU.equals(kubun);	// 休講
			ret |= KubunWbase.MESSAGE_SYUBETSU_HOKOU.equals(kubun);	// 補講
			ret |= KubunWbase.MESSAGE_SYUBETSU_JIKANWARI.equals(kubun);	// 時間割
			ret |= KubunWbase.MESSAGE_SYUBETSU_KOUGI.equals(kubun);	// 講義
			ret |= KubunWbase.MESSAGE_SYUBETSU_REPORT.equals(kubun);	// レポート
			ret |= KubunWbase.MESSAGE_SYUBETSU_SYUSYOKU_OSHIRASE.equals(kubun);	// 就職お知らせ
			// The local "other" constant must be accepted here too, or adding it in getKubunList
			// would have no effect.
			ret |= KUBUN_SONOTA.MESSAGE_SYUBETSU_SONOTA.equals(kubun);	// その他
			
			return ret;
		}
	}
	
	/**
	 * 区分値に利用可能な区分をリストで取得する。<br/>
	 * @return 区分リスト
	 */
	protected List<Kubun> getKubunList() {
		// フィルタして戻す区分マスタ
		List<Kubun> setList = new ArrayList<Kubun>(Arrays.asList(KubunWbaseCategory.MESSAGE_SYUBETSU.getKubuns()));
		// フィルター対象外のその他の種別区分を追加する
		setList.add(KUBUN_SONOTA.MESSAGE_SYUBETSU_SONOTA);
		// The copy into an ArrayList is needed because the list from Arrays.asList is fixed-size
		// and would throw UnsupportedOperationException on add.
		return setList;
	}
	
	/**
	 * 確定処理を行う。
	 */
	protected void doCommit() {
		// 画面入力をBeanに設定
		setTargetPdsch(new Pdsch());
		// A fresh Pdsch is filled only from the panel's mapped fields, so values of the passed
		// record that are not on the panel are not carried over.
		SwingUtil.mappingComponentToRequest(getTargetPdsch(), getBasePanel());
		// The key is replaced by a new, empty PdschPK rather than copied from the edited record.
		getTargetPdsch().setComp_id(new PdschPK());
		// URL文字列は空で補う
		if (!getUrlCharTextField().isEnabled()) {
			// The URL is blank whenever its field is disabled, which is every type except "other".
			getTargetPdsch().setUrlChar("");
		}
		// 繰り返し回数はnullで補う
		if (!getScrContSpinner().isEnabled()) {
			getTargetPdsch().setScrcont(null);
		}
		// その他以外の場合は、対象日（期間）はnullで補う
		if (getTargetDateSpinner().isVisible()) {
			// Trace for a non-other type such as the "cancelled class" type: the range dates
			// become null, targetdate is kept because the spinner is enabled, and urlChar is
			// blank.
			getTargetPdsch().setUrlStdy(null);
			getTargetPdsch().setUrlEndy(null);
			
			// 対象日前日数が入力不可の場合は、対象日はnullで補う
			if (!getTargetDateSpinner().isEnabled()) {
				getTargetPdsch().setTargetdate(null);
			}
		}
		
		// その他の場合は、対象日はnullで補う
		if (getTargetDyFromToPanel().isVisible()) {
			// Trace for "other": targetdate and scrcont become null, while urlChar and the range
			// dates keep what was entered.
			getTargetPdsch().setTargetdate(null);
		}		
	}
	
}
