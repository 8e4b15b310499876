/*
 * Builds a Swing search form for a bulk cancellation. It has a basic block with a required From/To
 * date range, a year/term panel, a lecture-code panel and a staff panel. It has a posting block
 * with a sender field, two optional date ranges and three status check boxes, then a sort panel
 * and a note label. Each component is created by its getter on first call and cached in a field,
 * so later calls return the same instance; initialize builds the whole tree through
 * getIkkatuTorikesiMainPanel and then sets default values. The environment flag read by
 * isKyomuOpRenkei decides whether the posting block is shown, where the sort panel and note label
 * sit, and whether verify checks the posting dates. verify gathers every error into a
 * MessageViewer and returns false if any check failed.
 */
package com.belnonex.campus.system.jikan.jgyo.kyiu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenPanel;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuRequest;
import com.belnonex.campus.system.kyomu.common.ui.swing.KougicdVariousPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoVariousPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Date;

/**
 * Input is checked through verify, which the StateVerifiable interface requires; every child is
 * placed with an explicit location and size rather than computed by a layout.
 */
public class JgyoKyiuTorikesiSearchPanel extends CPanel implements StateVerifiable, StateClearable {

    /**
     * Serialization id required because the Swing panel superclass is Serializable.
     */
    private static final long serialVersionUID = -8575168109553527349L;

    /**
     * Key looked up in the environment section KubunCommon.UNYOU_JIKANWARI to decide whether the
     * posting block is active.
     */
    private static final String RENKEI_WKYMU = "renkeiWkymu";



	/**
	 * 一括取消メインパネル
	 */
	private CPanel ikkatuTorikesiMainPanel = null;

	/**
	 * 基本情報パネル
	 */
	private CPanel basicInfoPanel = null;

	/**
	 * 掲示情報パネル
	 */
	private CPanel keijiInfoPanel = null;

	/**
	 * 休講日ラベル
	 */
	private CItemLabel kyukoDayCItemLabel = null;

	/**
	 * 休講日From日付入力パネル
     * （民専作成日付テキストフィールド）
	 */
	private DateTextFieldPanel kyukoDayFromDateTextFieldPanel = null;


	/**
	 * 休講日From波線ラベル
	 */
	private CLabel kyukoDayNamisenLabel = null;

	/**
	 * 休講日To日付入力パネル
     * （民専作成日付テキストフィールド）
	 */
	private DateTextFieldPanel kyukoDayToDateTextFieldPanel = null;

	/**
     * 履修年度ラベル（共通ラベル）
	 */
	private CItemLabel risyunenItemLabel = null;

	/**
     * 履修年度・学期パネル（民専）
	 */
	private RisyunenPanel risyunenPanel = null;

	/**
     * 講義コード各種パネル（民専）
	 */
	private KougicdVariousPanel kougicdVariousPanel = null;

	/**
     * 講義コードラベル（共通ラベル）
	 */
	private CItemLabel kougicdItemLabel = null;

	/**
     * 担当教員ラベル
	 */
	private CItemLabel ssktantoCItemLabel = null;

	/**
	 * 授講担当教員入力パネル（民専）
	 */
	private StaffNoVariousPanel sskTantoPanel = null;

	/**
     * 送信元（送信部を含む）ラベル
	 */
	private CItemLabel senderCItemLabel = null;

	/**
     * 送信元（送信部を含む）テキストフィールド
	 */
	private CTextField senderTextField = null;

	/**
     * 送信元（送信部を含む）部分一致しますラベル
	 */
	private CLabel senderBubunIttiCLabel = null;

	/**
     * 登録日ラベル
	 */
	private CItemLabel torokuDayCItemLabel = null;

	/**
     * 登録日From日付入力パネル
     * （民専作成日付テキストフィールド）
	 */
	private DateTextFieldPanel torokuDayFromDateTextFieldPanel = null;

	/**
	 * 登録日From波線ラベル
	 */
	private CLabel torokuDayNamisenLabel = null;

	/**
     * 登録日To日付入力パネル
     * （民専作成日付テキストフィールド）
	 */
	private DateTextFieldPanel torokuDayToDateTextFieldPanel = null;

	/**
     * 掲示日ラベル
	 */
	private CItemLabel keijiDayCItemLabel = null;

	/**
     * 掲示日From日付入力パネル
     * （民専作成日付テキストフィールド）
	 */
	private DateTextFieldPanel keijiDayFromDateTextFieldPanel = null;

	/**
     * 掲示日From波線ラベル（共通ラベル）
	 */
	private CLabel keijiDayNamisenLabel = null;

	/**
     * 掲示日To日付入力パネル
     * （民専作成日付テキストフィールド）
	 */
	private DateTextFieldPanel keijiDayToDateTextFieldPanel = null;

	/**
     * 掲示状態ラベル
	 */
	private CItemLabel keijiStatusCItemLabel = null;

	/**
     * 掲示状態パネル（共通パネル）
	 */
	private CPanel keijiStatusPanel = null;

	/**
     * 掲示状態「掲示待」チェックボックス
	 */
	private CCheckBox keijimatiCheckBox = null;

	/**
     * 掲示状態「掲示中」チェックボックス
	 */
	private CCheckBox keijichuCheckBox = null;

	/**
     * 掲示状態「掲示期限切れ」チェックボックス
	 */
	private CCheckBox keijiKigengireCheckBox = null;

	/**
     * 並び替えパネル（民専）
	 */
	private SortPanel sortPanel = null;

	/**
     * 補足説明ラベル
	 */
	private CLabel setumeCLabel = null;

	/**
	 * This method initializes
	 *
	 */
	public JgyoKyiuTorikesiSearchPanel() {
		// initialize is protected and called from the constructor, so an override in a subclass
		// runs before that subclass's own field initializers.
		initialize();
	}

	/**
	 * 画面初期化<br>
	 * <br>
	 */
    protected void initialize() {

		// Fixed size for the outer panel; the children below are positioned in absolute pixels, so
		// moving one row means editing the coordinates in several getters.
		this.setSize(new Dimension(930, 463));
		this.setLocation(new Point(0, 0));
		// This one call triggers the lazy getters for every child, so the full component tree
		// exists once the constructor returns.
		this.add(getIkkatuTorikesiMainPanel(), null);

        // 一括取消条件パネル　初期化
        ikkatuTorikesiJokenPanelInit();
	}

	/**
     * 一括取消条件パネル　初期化<br>
     * <br>
	 */
    protected void ikkatuTorikesiJokenPanelInit() {

		// 休講日Fromに本日日付を設定する
		getKyukoDayFromDateTextFieldPanel().setDate(DateUtil.getNowSystemDate());
		// 休講日Toに本日日付を設定する
		getKyukoDayToDateTextFieldPanel().setDate(DateUtil.getNowSystemDate());
		// 掲示状態ラベル 「掲示待」チェックボックス を初期選択する
		getKeijimatiCheckBox().setSelected(true);
		// 掲示状態ラベル 「掲示中」チェックボックス を初期選択する
		getKeijichuCheckBox().setSelected(true);
		// 掲示状態ラベル 「掲示期限切れ」チェックボックス の選択を解除する
		getKeijikigengireCheckBox().setSelected(false);
	}


    /**
     * 一括取消メインパネル初期化<br>
     * <br>
     *
     * @return ikkatuTorikesiMainPanel
     */
    protected CPanel getIkkatuTorikesiMainPanel() {

		// Lazy creation: the first call builds and fills the panel, later calls only return the
		// cached instance.
		if (ikkatuTorikesiMainPanel == null) {
			ikkatuTorikesiMainPanel = new CPanel();
			ikkatuTorikesiMainPanel.setSize(new Dimension(935, 463));
			ikkatuTorikesiMainPanel.setLocation(new Point(0, 0));
			// Added top to bottom: basic block, posting block, sort panel, note label; the last
			// two take a different y position depending on the environment flag.
			ikkatuTorikesiMainPanel.add(getBasicInfoPanel(), null);
			ikkatuTorikesiMainPanel.add(getKeijiInfoPanel(), null);
			ikkatuTorikesiMainPanel.add(getSortPanel(), null);
			ikkatuTorikesiMainPanel.add(getSetumeCLabel(), null);
		}
		return ikkatuTorikesiMainPanel;
	}

	/**
     * 基本情報パネル初期化<br>
     * <br>
     *
     * @return basicInfoPanel
     */
	public CPanel getBasicInfoPanel() {
		// Occupies y 0 to 124; the posting block starts at 127, leaving a 3 px gap.
		if (basicInfoPanel == null) {
			basicInfoPanel = new CPanel();
			basicInfoPanel.setLocation(0, 0);
			basicInfoPanel.setSize(925, 124);
			// The title is set from a message key, not literal text, so it follows the locale's
			// resources.
			basicInfoPanel.setTitleLetterMessage("jgyokyiu.title.basicinfo");
			basicInfoPanel.add(getKyukoDayCItemLabel(), null);
			basicInfoPanel.add(getKyukoDayFromDateTextFieldPanel(), null);
			basicInfoPanel.add(getKyukoDayNamisenLabel(), null);
			basicInfoPanel.add(getKyukoDayToDateTextFieldPanel(), null);
			basicInfoPanel.add(getRisyunenItemLabel(), null);
			basicInfoPanel.add(getRisyunenPanel(), null);
			basicInfoPanel.add(getKougicdItemLabel(), null);
			basicInfoPanel.add(getKougicdVariousPanel(), null);
			basicInfoPanel.add(getSsktantoCItemLabel(), null);
			basicInfoPanel.add(getSsktantoPanel(), null);
		}
		return basicInfoPanel;
	}

    /**
     * 休講日ラベル初期化<br>
     * <br>
     *
     * @return kyukoDayCItemLabel.
     */
	protected CItemLabel getKyukoDayCItemLabel() {
		// Rows in both blocks are laid out at y 15, 42, 69 and 96 (27 px apart), with labels at x
		// 6 and inputs starting at x 93.
		if (kyukoDayCItemLabel == null) {
			kyukoDayCItemLabel = new CItemLabel();
			kyukoDayCItemLabel.setLocation(new Point(6, 15));
			kyukoDayCItemLabel.setMessage("jgyokyiu.ilabel.kyukoday");
		}
		return kyukoDayCItemLabel;
	}

	/**
     * 休講日From日付入力パネル初期化<br>
     * <br>
     *
	 * @return kyukoDayFromDateTextFieldPanel
	 */
	protected DateTextFieldPanel getKyukoDayFromDateTextFieldPanel() {
		if (kyukoDayFromDateTextFieldPanel == null) {
			kyukoDayFromDateTextFieldPanel = new DateTextFieldPanel();
			// From spans x 93 to 187, the wave label sits at 188 to 201, and To starts at 201, so
			// the three form one line.
			kyukoDayFromDateTextFieldPanel.setBounds(new Rectangle(93, 15, 94, 21));
			// Marked required, so the framework's state verification is expected to report it when
			// it is empty.
			kyukoDayFromDateTextFieldPanel.setInputRequired(true);
			// Names the property this field's value is mapped to; the To field uses the matching
			// name kyukoDayT.
			kyukoDayFromDateTextFieldPanel.setMappingPropertyName("kyukoDayF");
			kyukoDayFromDateTextFieldPanel.setMessage("jgyokyiu.ilabel.date.kyukoday.from");
            // When From loses focus, To is adjusted so that the range stays usable without a
            // second edit by the user.
            kyukoDayFromDateTextFieldPanel.getDateTextField().addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    // Both dates are read from the inner text fields at the moment focus leaves,
                    // so they reflect what the user just typed.
                    Date fromDate = getKyukoDayFromDateTextFieldPanel().getDateTextField().getDate();
                    Date toDate = getKyukoDayToDateTextFieldPanel().getDateTextField().getDate();
                    // To is overwritten when it is empty or when DateUtil.compareTo rejects the
                    // pair, which is the same test verify reports as an error; the range then
                    // becomes the single day in From.
                    if (toDate == null || !DateUtil.compareTo(fromDate, toDate)) {
                        // If From was cleared and To was empty, this passes null and leaves To
                        // empty.
                        getKyukoDayToDateTextFieldPanel().setDate(fromDate);
                    }
                }
            });
		}

		return kyukoDayFromDateTextFieldPanel;
	}

    /**
     * 休講日From波線ラベル初期化<br>
     * <br>
     *
     * @return kyukoDayNamisenLabel.
     */
	protected CLabel getKyukoDayNamisenLabel() {
		if (kyukoDayNamisenLabel == null) {
			kyukoDayNamisenLabel = new CLabel();
			// Width 13 fills exactly the gap between the From field's right edge and the To
			// field's left edge.
			kyukoDayNamisenLabel.setBounds(new Rectangle(188, 17, 13, 16));
			kyukoDayNamisenLabel.setMessage("jgyokyiu.label.namisen");
		}
		return kyukoDayNamisenLabel;
	}

    /**
     * 休講日To日付入力パネル初期化<br>
     * <br>
     *
     * @return kyukoDayToDateTextFieldPanel.
     */
	protected DateTextFieldPanel getKyukoDayToDateTextFieldPanel() {
		if (kyukoDayToDateTextFieldPanel == null) {
			kyukoDayToDateTextFieldPanel = new DateTextFieldPanel();
			// Same width and row as From, shifted to x 201.
			kyukoDayToDateTextFieldPanel.setBounds(new Rectangle(201, 15, 94, 21));
			kyukoDayToDateTextFieldPanel.setMappingPropertyName("kyukoDayT");
			// Required like From, so both ends of this range must be filled before the date checks
			// in verify can run.
			kyukoDayToDateTextFieldPanel.setInputRequired(true);
			kyukoDayToDateTextFieldPanel.setMessage("jgyokyiu.ilabel.date.kyukoday.to");
		}
		return kyukoDayToDateTextFieldPanel;
	}

    /**
     * 履修年度ラベル初期化<br>
     * <br>
     *
     * @return risyunenItemLabel.
     */
	protected CItemLabel getRisyunenItemLabel() {
		if (risyunenItemLabel == null) {
			risyunenItemLabel = new CItemLabel();
			risyunenItemLabel.setMessage("jgyokyiu.label.risyunen");
			risyunenItemLabel.setLocation(new Point(6, 42));
		}
		return risyunenItemLabel;
	}

    /**
     * 履修年度・学期パネル初期化<br>
     * <br>
     *
     * @return risyunenPanel.
     */
	protected RisyunenPanel getRisyunenPanel() {
		if (risyunenPanel == null) {
			risyunenPanel = new RisyunenPanel();
			risyunenPanel.setLocation(new Point(93, 42));
			risyunenPanel.setSize(new Dimension(152, 21));
			// Required, so verify can normally expect a year when it runs the checks that compare
			// dates with the selected year.
			risyunenPanel.setInputRequired(true);
		}
		return risyunenPanel;
	}

    /**
     * 講義コードラベル初期化<br>
     * <br>
     *
     * @return kougicdItemLabel.
     */
	protected CItemLabel getKougicdItemLabel() {
		if (kougicdItemLabel == null) {
			kougicdItemLabel = new CItemLabel();
			kougicdItemLabel.setLocation(new Point(6, 69));
			kougicdItemLabel.setMessage("jgyokyiu.label.kougicd");
		}
		return kougicdItemLabel;
	}

    /**
     * 講義コード各種パネル初期化<br>
     * <br>
     *
     * @return kougicdVariousPanel.
     */
	protected KougicdVariousPanel getKougicdVariousPanel() {
		if (kougicdVariousPanel == null) {
			kougicdVariousPanel = new KougicdVariousPanel();
			// Width 354 from x 93; the search button made visible below is part of this panel.
			kougicdVariousPanel.setLocation(new Point(93, 69));
			kougicdVariousPanel.setSize(new Dimension(354, 21));
			// The year and term are taken from the year panel once, when this getter first runs;
			// getRisyunenPanel builds that panel first if needed.
			kougicdVariousPanel.setRisyunen(getRisyunenPanel().getRisyunen());
			kougicdVariousPanel.setSemekikn(getRisyunenPanel().getSemekikn());
			kougicdVariousPanel.setSearchButtonVisible(true);
		}
		return kougicdVariousPanel;
	}

    /**
     * 授講担当教員ラベル初期化<br>
     * <br>
     *
     * @return ssktantoCItemLabel.
     */
	public CItemLabel getSsktantoCItemLabel() {
		if (ssktantoCItemLabel == null) {
			ssktantoCItemLabel = new CItemLabel();
			ssktantoCItemLabel.setLocation(new Point(6, 96));
			ssktantoCItemLabel.setMessage("jgyokyiu.title.tantoukyouin");
		}
		return ssktantoCItemLabel;
	}

    /**
     * 授講担当教員入力パネル初期化<br>
     * <br>
     *
     * @return sskTantoPanel.
     */
	public StaffNoVariousPanel getSsktantoPanel() {
		// Same row as its label at y 96, starting at the input column x 93.
		if (sskTantoPanel == null) {
			sskTantoPanel = new StaffNoVariousPanel();
			sskTantoPanel.setLocation(new Point(93, 96));
			sskTantoPanel.setSize(new Dimension(357, 21));
			sskTantoPanel.setSearchButtonVisible(true);
			// The input field is named after the label's displayed text, so this depends on the
			// label getter having set its message first, which the call guarantees.
			sskTantoPanel.setInputTextFieldName(getSsktantoCItemLabel().getText());
		}
		return sskTantoPanel;
	}

	/**
     * 掲示情報パネル<br>
     * <br>
	 * @return keijiInfoPanel.
	 */
	public CPanel getKeijiInfoPanel() {
		if (keijiInfoPanel == null) {
			keijiInfoPanel = new CPanel();
			// Placed directly under the basic block: 124 high plus a 3 px gap gives y 127.
			keijiInfoPanel.setLocation(0, 127);
			keijiInfoPanel.setSize(925, 124);
			keijiInfoPanel.setTitleLetterMessage("jgyokyiu.title.keijiinfo");
			keijiInfoPanel.add(getSenderCItemLabel(), null);
			keijiInfoPanel.add(getSenderTextField(), null);
			keijiInfoPanel.add(getSenderBubunittiCLabel(), null);
			keijiInfoPanel.add(getTorokuDayCItemLabel(), null);
			keijiInfoPanel.add(getTorokuDayFromDateTextFieldPanel(), null);
			keijiInfoPanel.add(getTorokuDayNamisenLabel(), null);
			keijiInfoPanel.add(getTorokuDayToDateTextFieldPanel(), null);
			keijiInfoPanel.add(getKeijiDayCItemLabel(), null);
			keijiInfoPanel.add(getKeijiDayFromDateTextFieldPanel(), null);
			keijiInfoPanel.add(getKeijiDayNamisenLabel(), null);
			keijiInfoPanel.add(getKeijiDayToDateTextFieldPanel(), null);
			keijiInfoPanel.add(getKeijiStatusCItemLabel(), null);
			keijiInfoPanel.add(getKeijiStatusPanel(), null);

			// The posting block is always built and added, but is only visible when the
			// environment flag is on; verify uses the same flag to decide whether to check its
			// dates.
			keijiInfoPanel.setVisible(isKyomuOpRenkei());
		}
		return keijiInfoPanel;
	}

    /**
     * 送信元（送信部を含む）ラベル初期化<br>
     * <br>
     *
     * @return senderCItemLabel.
     */
	protected CLabel getSenderCItemLabel() {
		// Declared to return CLabel although the field holds a CItemLabel; unlike the other item
		// labels it gets an explicit 81 x 21 size.
		if (senderCItemLabel == null) {
			senderCItemLabel = new CItemLabel();
			senderCItemLabel.setLocation(new Point(6, 15));
			senderCItemLabel.setSize(new Dimension(81, 21));
			senderCItemLabel.setMessage("jgyokyiu.label.sendernm");
		}
		return senderCItemLabel;
	}

    /**
     * 送信元（送信部を含む）テキストフィールド初期化<br>
     * <br>
     *
     * @return senderTextField.
     */
	protected CTextField getSenderTextField() {
		if (senderTextField == null) {
			senderTextField = new CTextField();
			// Maps the sender text to sndrNam; the label beside it states that the value is
			// matched as part of a string.
			senderTextField.setMappingPropertyName("sndrNam");
			senderTextField.setLocation(new Point(93, 15));
			senderTextField.setSize(new Dimension(360, 21));
			// The component name is set to the label's text, so the label must already carry its
			// message, which the getter call ensures.
			senderTextField.setName(getSenderCItemLabel().getText());
			senderTextField.setKanjiInputMode(true);
			// Input is limited to 25 characters, and kanji input mode is switched on for the
			// field.
			senderTextField.setLimitLength(25);

		}
		return senderTextField;
	}

    /**
     * 送信元（送信部を含む）部分一致しますラベル初期化<br>
     * <br>
     *
     * @return senderBubunIttiCLabel.
     */
	protected CLabel getSenderBubunittiCLabel() {
		if (senderBubunIttiCLabel == null) {
			senderBubunIttiCLabel = new CLabel();
			// Starts at x 455, just past the text field's right edge (93 + 360 = 453).
			senderBubunIttiCLabel.setLocation(new Point(455, 15));
			senderBubunIttiCLabel.setSize(new Dimension(81, 21));
			senderBubunIttiCLabel.setMessage("jgyokyiu.label.sendernmbubunitti");
		}
		return senderBubunIttiCLabel;
	}

    /**
     * 登録日ラベル初期化<br>
     * <br>
     *
     * @return torokuDayCItemLabel.
     */
	protected CItemLabel getTorokuDayCItemLabel() {
		if (torokuDayCItemLabel == null) {
			torokuDayCItemLabel = new CItemLabel();
			torokuDayCItemLabel.setLocation(new Point(6, 42));
			torokuDayCItemLabel.setMessage("jgyokyiu.ilabel.torokuday");
		}
		return torokuDayCItemLabel;
	}

    /**
     * 登録日From日付入力パネル初期化<br>
     * <br>
     *
     * @return torokuDayFromDateTextFieldPanel.
     */
	protected DateTextFieldPanel getTorokuDayFromDateTextFieldPanel() {
		if (torokuDayFromDateTextFieldPanel == null) {
			torokuDayFromDateTextFieldPanel = new DateTextFieldPanel();
			// Same geometry as the required date row in the basic block, but this range is
			// optional and has no focus listener linking From to To.
			torokuDayFromDateTextFieldPanel.setBounds(new Rectangle(93, 42, 94, 21));
			// The From and To names (msgcrDyF, msgcrDyT) keep the two ends of this range apart in
			// the mapped values.
			torokuDayFromDateTextFieldPanel.setMappingPropertyName("msgcrDyF");
			torokuDayFromDateTextFieldPanel.setMessage("jgyokyiu.ilabel.date.from");
		}
		return torokuDayFromDateTextFieldPanel;
	}

	/**
     * 登録日From波線ラベル初期化<br>
     * <br>
     *
     * @return torokuDayNamisenLabel.
     */
	protected CLabel getTorokuDayNamisenLabel() {
		if (torokuDayNamisenLabel == null) {
			torokuDayNamisenLabel = new CLabel();
			torokuDayNamisenLabel.setBounds(new Rectangle(188, 44, 13, 16));
			torokuDayNamisenLabel.setMessage("jgyokyiu.label.namisen");
		}
		return torokuDayNamisenLabel;
	}

    /**
     * 登録日To日付入力パネル初期化<br>
     * <br>
     *
     * @return torokuDayToDateTextFieldPanel.
     */
	protected DateTextFieldPanel getTorokuDayToDateTextFieldPanel() {
		if (torokuDayToDateTextFieldPanel == null) {
			torokuDayToDateTextFieldPanel = new DateTextFieldPanel();
			// Unlike the required From/To fields, this To field is never adjusted automatically
			// when its From field changes.
			torokuDayToDateTextFieldPanel.setBounds(new Rectangle(201, 42, 94, 21));
			torokuDayToDateTextFieldPanel.setMappingPropertyName("msgcrDyT");
			torokuDayToDateTextFieldPanel.setMessage("jgyokyiu.ilabel.date.to");
		}
		return torokuDayToDateTextFieldPanel;
	}

    /**
     * 掲示日ラベル初期化<br>
     * <br>
     *
     * @return keijiDayCItemLabel.
     */
	protected CItemLabel getKeijiDayCItemLabel() {
		if (keijiDayCItemLabel == null) {
			keijiDayCItemLabel = new CItemLabel();
			keijiDayCItemLabel.setLocation(new Point(6, 69));
			keijiDayCItemLabel.setMessage("jgyokyiu.ilabel.keijiday");
		}
		return keijiDayCItemLabel;
	}

    /**
     * 掲示日From日付入力パネル初期化<br>
     * <br>
     *
     * @return keijiDayFromDateTextFieldPanel.
     */
	protected DateTextFieldPanel getKeijiDayFromDateTextFieldPanel() {
		if (keijiDayFromDateTextFieldPanel == null) {
			keijiDayFromDateTextFieldPanel = new DateTextFieldPanel();
			// Optional range on the third row; in verify it follows the same rules as the
			// registration-date range.
			keijiDayFromDateTextFieldPanel.setBounds(new Rectangle(93, 69, 94, 21));
			keijiDayFromDateTextFieldPanel.setMappingPropertyName("keijdyF");
			keijiDayFromDateTextFieldPanel.setMessage("jgyokyiu.ilabel.date.from");
		}
		return keijiDayFromDateTextFieldPanel;
	}

	/**
     * 掲示日From波線ラベル初期化<br>
     * <br>
     *
     * @return keijiDayNamisenLabel.
     */
	protected CLabel getKeijiDayNamisenLabel() {
		if (keijiDayNamisenLabel == null) {
			keijiDayNamisenLabel = new CLabel();
			keijiDayNamisenLabel.setBounds(new Rectangle(188, 71, 13, 16));
			keijiDayNamisenLabel.setMessage("jgyokyiu.label.namisen");
		}
		return keijiDayNamisenLabel;
	}

    /**
     * 掲示日To日付入力パネル初期化<br>
     * <br>
     *
     * @return keijiDayToDateTextFieldPanel.
     */
	protected DateTextFieldPanel getKeijiDayToDateTextFieldPanel() {
		if (keijiDayToDateTextFieldPanel == null) {
			keijiDayToDateTextFieldPanel = new DateTextFieldPanel();
			// Mapped to keijdyT, pairing with keijdyF on the From side.
			keijiDayToDateTextFieldPanel.setBounds(new Rectangle(201, 69, 94, 21));
			keijiDayToDateTextFieldPanel.setMappingPropertyName("keijdyT");
			keijiDayToDateTextFieldPanel.setMessage("jgyokyiu.ilabel.date.to");
		}
		return keijiDayToDateTextFieldPanel;
	}

    /**
     * 掲示状態ラベル初期化<br>
     * <br>
     *
     * @return keijiStatusCItemLabel.
     */
	public CItemLabel getKeijiStatusCItemLabel() {
		if (keijiStatusCItemLabel == null) {
			keijiStatusCItemLabel = new CItemLabel();
			keijiStatusCItemLabel.setLocation(new Point(6, 96));
			keijiStatusCItemLabel.setMessage("jgyokyiu.ilabel.keijistatus");
		}
		return keijiStatusCItemLabel;
	}

    /**
     * 掲示状態パネル（共通パネル）初期化<br>
     * <br>
     *
     * @return keijiStatusPanel.
     */
	protected CPanel getKeijiStatusPanel() {
		if (keijiStatusPanel == null) {
			keijiStatusPanel = new CPanel();
			// The three status check boxes are placed inside this panel in its own coordinates,
			// starting at x 3.
			keijiStatusPanel.setLocation(new Point(93, 96));
			keijiStatusPanel.setSize(new Dimension(810, 21));
			keijiStatusPanel.add(getKeijimatiCheckBox(), null);
			keijiStatusPanel.add(getKeijichuCheckBox(), null);
			keijiStatusPanel.add(getKeijikigengireCheckBox(), null);
		}
		return keijiStatusPanel;
	}

    /**
     * 掲示状態「掲示待」チェックボックス初期化<br>
     * <br>
     *
     * @return keijimatiCheckBox.
     */
	protected CCheckBox getKeijimatiCheckBox() {
		if (keijimatiCheckBox == null) {
			keijimatiCheckBox = new CCheckBox();
			keijimatiCheckBox.setLocation(new Point(3, 3));
			keijimatiCheckBox.setSize(new Dimension(80, 15));
			keijimatiCheckBox.setMessage("jgyokyiu.ilabel.keijimati");
			// When ticked, the box contributes its KEIJI_STATUS_TYPE constant to the
			// keijistatusMati property.
			keijimatiCheckBox.setCheckedValue(JgyoKyiuRequest.KEIJI_STATUS_TYPE.KEIJIMATI);
			keijimatiCheckBox.setSelected(true);
			// An unticked box maps to null rather than to a separate code, so only the ticked
			// statuses carry a value.
			keijimatiCheckBox.setUncheckedValue(null);
			keijimatiCheckBox.setMappingPropertyName("keijistatusMati");
		}
		return keijimatiCheckBox;
	}

    /**
     * 掲示状態「掲示中」チェックボックス初期化<br>
     * <br>
     *
     * @return keijichuCheckBox.
     */
	protected CCheckBox getKeijichuCheckBox() {
		if (keijichuCheckBox == null) {
			keijichuCheckBox = new CCheckBox();
			// Second box at x 87; it is also ticked by default, both here and in
			// ikkatuTorikesiJokenPanelInit.
			keijichuCheckBox.setLocation(new Point(87, 3));
			keijichuCheckBox.setSize(new Dimension(80, 15));
			keijichuCheckBox.setMessage("jgyokyiu.ilabel.keijichu");
			keijichuCheckBox.setCheckedValue(JgyoKyiuRequest.KEIJI_STATUS_TYPE.KEIJICHU);
			keijichuCheckBox.setSelected(true);
			keijichuCheckBox.setUncheckedValue(null);
			keijichuCheckBox.setMappingPropertyName("keijistatusChu");
		}
		return keijichuCheckBox;
	}

    /**
     * 掲示状態「掲示期限切れ」チェックボックス初期化<br>
     * <br>
     *
     * @return keijiKigengireCheckBox.
     */
	protected CCheckBox getKeijikigengireCheckBox() {
		if (keijiKigengireCheckBox == null) {
			keijiKigengireCheckBox = new CCheckBox();
			// Third box is 100 px wide and starts unticked, so by default only the first two
			// statuses are selected.
			keijiKigengireCheckBox.setLocation(new Point(163, 3));
			keijiKigengireCheckBox.setSize(new Dimension(100, 15));
			keijiKigengireCheckBox.setMessage("jgyokyiu.ilabel.keijikigengire");
			keijiKigengireCheckBox.setCheckedValue(JgyoKyiuRequest.KEIJI_STATUS_TYPE.KEIJIKIGENGIRE);
			keijiKigengireCheckBox.setSelected(false);
			keijiKigengireCheckBox.setUncheckedValue(null);
			keijiKigengireCheckBox.setMappingPropertyName("keijistatusKire");
		}
		return keijiKigengireCheckBox;
	}

    /**
     * 並び替えパネル（民専）初期化<br>
     * <br>
     *
     * @return sortPanel.
     */
	protected SortPanel getSortPanel() {
		if (sortPanel == null) {
			sortPanel = new SortPanel();
			sortPanel.setSize(new Dimension(925, 48));
			// Linked layout puts the sort panel below the posting block (127 + 124 + 3 = 254);
			// otherwise it takes the place of the hidden block, just under the basic block at y
			// 128.
			if (isKyomuOpRenkei()) {
				sortPanel.setLocation(new Point(0, 254));
			} else {
				sortPanel.setLocation(new Point(0, 128));
			}

			// Each SortItem pairs an ordering expression with a caption from the message
			// resources; this one sets asc explicitly on all three columns, while the second item
			// gives no direction.
			SortItem sortItem1 = new SortItem("kStyyh.sstyykdy asc,kJgysh.jigencd asc,kJgysh.kougicd asc",
					MessageManager.getMessage(getLocale(), "jgyokyiu.sort.sstyykdy.jigencd.kougicd"));
			SortItem sortItem2 = new SortItem("kJgysh.kougicd,kStyyh.sstyykdy,kJgysh.jigencd",
					MessageManager.getMessage(getLocale(), "jgyokyiu.sort.kougicd.sstyykdy.jigencd"));
			// The two items are added in separate calls, first the date-period-lecture order and
			// then the lecture-date-period order.
			sortPanel.addSortItems(new SortItem[] { sortItem1 });
			sortPanel.addSortItems(new SortItem[] { sortItem2 });
		}
		return sortPanel;
	}

    /**
     * 補足説明ラベル初期化<br>
     * <br>
     *
     * @return setumeCLabel.
     */
	protected CLabel getSetumeCLabel() {
		if (setumeCLabel == null) {
			setumeCLabel = new CLabel();
			setumeCLabel.setSize(new Dimension(900, 21));
			// Follows the sort panel, 45 px below its top in both cases: 254 to 299 when linked,
			// 128 to 173 when not.
			if (isKyomuOpRenkei()) {
				setumeCLabel.setLocation(new Point(0, 299));
			} else {
				setumeCLabel.setLocation(new Point(0, 173));
			}
			setumeCLabel.setMessage("jgyokyiu.ilabel.ikkatutorikesisetume");
		}
		return setumeCLabel;
	}

	/*
	 * (非 Javadoc)
	 *
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework
	 * .ui.swing.MessageViewer)
	 */
    @Override
    public boolean verify(MessageViewer messageViewer) {

		// The viewer is cleared first, so after this call it holds only the messages from this
		// run.
		messageViewer.clear();

		boolean error = true;
		// The flag starts true and is combined with a non-short-circuit AND, so every later check
		// still runs and adds its message even after an earlier failure; here the framework
		// verifies the main panel's direct children.
		error = error & SwingUtil.verifyStates(messageViewer, getIkkatuTorikesiMainPanel().getComponents());
		// 取消最大日＞＝取消最小日のチェック
		Date dateFrom = getKyukoDayFromDateTextFieldPanel().getDate();
		Date dateTo = getKyukoDayToDateTextFieldPanel().getDate();
		Integer risyunen = getRisyunenPanel().getRisyunen();
		// The order check runs only when both dates are present; emptiness of these required
		// fields is left to the state verification above.
		if (null != dateFrom && null != dateTo) {
			if (!DateUtil.compareTo(dateFrom, dateTo)) {
				// This call passes message text already resolved through MessageManager, with the
				// label's message as the argument; the year checks below pass a message key and
				// arguments instead.
				MessageUtil.addErrorMessage(messageViewer, getKyukoDayFromDateTextFieldPanel(), MessageManager
						.getMessage("jgyokyiu.error.kikan.daisyo",
                                new Object[] { getKyukoDayCItemLabel().getMessage() }));
				error = error & false;
			}
		}
		// 期間が履修年度内に収まっているかのチェック
		if (null != dateFrom && null != dateTo && null != risyunen) {
			if (!isKikanRisyunenNai(dateFrom, dateTo, risyunen)) {
				String errorMsg;
				// The message is chosen by how many dates fall outside: with selected year Y, a
				// From in Y and a To in Y+1 gives nendoStraddle, and both in Y+1 gives nendogai.
				if (isNeitherKikanNendoGai(dateFrom, dateTo, risyunen)) {
					errorMsg = "jgyokyiu.error.kikan.nendogai";
				} else {
					errorMsg = "jgyokyiu.error.kikan.nendoStraddle";
				}
				// The error is attached to the From field for both message kinds, and the date
				// label's message fills the placeholder.
				MessageUtil.addErrorMessage(messageViewer, getKyukoDayFromDateTextFieldPanel(), errorMsg,
                        new Object[] { getKyukoDayCItemLabel().getMessage() });
				error = error & false;
			}
		}
		// 共通機能連携時のみ掲示情報をチェック
		if (isKyomuOpRenkei()) {
			dateFrom = getTorokuDayFromDateTextFieldPanel().getDate();
			dateTo = getTorokuDayToDateTextFieldPanel().getDate();
			// The order check needs both ends, but the year check below also runs when only one
			// end is filled.
			if (null != dateFrom && null != dateTo) {
				if (!DateUtil.compareTo(dateFrom, dateTo)) {
					MessageUtil.addErrorMessage(messageViewer, getTorokuDayFromDateTextFieldPanel(), MessageManager
							.getMessage("jgyokyiu.error.kikan.daisyo",
                                    new Object[] { getTorokuDayCItemLabel().getMessage() }));
					error = error & false;
				}
			}
			// With a single date the null end is skipped by both helpers: a lone To in year Y+1
			// fails isKikanRisyunenNai and passes isNeitherKikanNendoGai, so a single date can
			// only produce nendogai, never nendoStraddle.
			if ((null != dateFrom || null != dateTo) && null != risyunen) {
				if (!isKikanRisyunenNai(dateFrom, dateTo, risyunen)) {
					String errorMsg;
					if (isNeitherKikanNendoGai(dateFrom, dateTo, risyunen)) {
						errorMsg = "jgyokyiu.error.kikan.nendogai";
					} else {
						errorMsg = "jgyokyiu.error.kikan.nendoStraddle";
					}
					MessageUtil.addErrorMessage(messageViewer, getTorokuDayFromDateTextFieldPanel(), errorMsg,
                            new Object[] { getTorokuDayCItemLabel().getMessage() });
					error = error & false;
				}
			}

			// dateFrom and dateTo are reused here for the posting-date range, so the values from
			// the previous range no longer apply.
			dateFrom = getKeijiDayFromDateTextFieldPanel().getDate();
			dateTo = getKeijiDayToDateTextFieldPanel().getDate();
			if (null != dateFrom && null != dateTo) {
				if (!DateUtil.compareTo(dateFrom, dateTo)) {
					// Unlike the registration-date check above, the message key and its arguments
					// are passed straight to addErrorMessage rather than resolved through
					// MessageManager first.
					MessageUtil.addErrorMessage(messageViewer, getKeijiDayFromDateTextFieldPanel(),
                            "jgyokyiu.error.kikan.daisyo",
                            new Object[] { getKeijiDayCItemLabel().getMessage() });
					error = error & false;
				}
			}
            if ((null != dateFrom || null != dateTo) && null != risyunen) {
                if (!isKikanRisyunenNai(dateFrom, dateTo, risyunen)) {
                    String errorMsg;
                    if (isNeitherKikanNendoGai(dateFrom, dateTo, risyunen)) {
                        errorMsg = "jgyokyiu.error.kikan.nendogai";
                    } else {
                        errorMsg = "jgyokyiu.error.kikan.nendoStraddle";
                    }
                    MessageUtil.addErrorMessage(messageViewer, getKeijiDayFromDateTextFieldPanel(), errorMsg,
                            new Object[] { getKeijiDayCItemLabel().getMessage() });
                    error = error & false;
                }
            }
		}

		// True only if the framework verification and every date check passed; the messages for
		// all failures are already in the viewer.
		return error;
	}

	/**
     * 教務オプション連携判定「共通機能連携」判定<br>
     * <br>
     *
	 * @return true：「共通機能連携」と登録されている
	 */
	public boolean isKyomuOpRenkei() {

		// The setting is looked up again on every call rather than cached in this class; only a
		// value equal to KubunCommon.FLAG_ON's value counts as linked.
		return KubunCommon.FLAG_ON.getValue().equals(UserManager.get().getEnv().getString(KubunCommon.UNYOU_JIKANWARI,RENKEI_WKYMU));
	}

	/**
	 * 入力された範囲内の学期範囲が選択された年度に収まっているかチェック.
	 * @param fromDate 開始日
	 * @param toDate 終了日
	 * @param risyunen 選択されている年度
	 * @return true:収まっている。false:収まっていない。
	 */
	protected boolean isKikanRisyunenNai(Date fromDate, Date toDate, Integer risyunen) {

		// Starts true so that a null date has no effect; if both dates are null the result is
		// true.
		boolean isKikanNai = true;

		if ( fromDate != null ) {
			// DateUtil.getNendo maps the date to a year that is compared with the selected one;
			// risyunen must not be null here.
			isKikanNai &= risyunen.equals(DateUtil.getNendo(fromDate));
		}

		if ( toDate != null ) {
			isKikanNai &= risyunen.equals(DateUtil.getNendo(toDate));
		}

		// True only if each non-null date falls in the selected year: with year Y, From in Y and
		// To in Y gives true, while From in Y and To in Y+1 gives false.
		return isKikanNai;
	}

	/**
	 * 入力された範囲内の学期範囲がどちらも選択された年度外かチェック.
	 * @param fromDate 開始日
	 * @param toDate 終了日
	 * @param risyunen 選択されている年度
	 * @return true:どちらも年度外。false:どちらかが年度内
	 */
	protected boolean isNeitherKikanNendoGai(Date fromDate, Date toDate, Integer risyunen) {

		// Starts true and is ANDed with "outside the year" for each non-null date, so a null date
		// is ignored and two nulls return true; verify never calls this with both dates null.
		boolean bothKikanGai = true;

		if ( fromDate != null ) {
			bothKikanGai &= !risyunen.equals(DateUtil.getNendo(fromDate));
		}

		if ( toDate != null ) {
			bothKikanGai &= !risyunen.equals(DateUtil.getNendo(toDate));
		}

		// True only if no supplied date falls in the selected year; verify calls this only after
		// isKikanRisyunenNai failed, so false means the range straddles the year.
		return bothKikanGai;
	}
}
