/*
 * Builds an absolute-layout Swing form for one MHknry record and moves values between its fields
 * and that record. The fields are a date, an arrival time, two code combo boxes, a start/end time
 * range with a label showing the elapsed minutes, and a wrapped symptom text area.
 * mappingFromResponse fills the fields and then snapshots the panel's own values into a
 * BeanStateChangedChecker. isChanged compares fresh panel values against that snapshot, so it is
 * meaningful only after mappingFromResponse has run. mappingToRequest copies the fields back and
 * recomputes seiyotim in whole minutes from the two times.
 */
package com.belnonex.campus.system.kenko.hkst.rjku.ui.swing;

import com.belnonex.campus.domain.MHknry;
import com.belnonex.campus.domain.common.kenko.KubunKenko;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.ui.swing.component.TimeComboBoxFromToPanel;
import com.belnonex.campus.framework.ui.swing.component.TimeComboBoxPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

import javax.swing.ScrollPaneConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 保健室利用状況の状態パネルです。
 */
public class HkstRjkuStatePanel extends CPanel implements ResponseMapper,
		RequestMapper, StateVerifiable, StateChangeChecker {

	/** ロガー。 */
	private static final Logger logger = Logger
			.getLogger(HkstRjkuStatePanel.class);

	/** シリアルバージョンID。 */
	private static final long serialVersionUID = -2605566684017927846L;

	/** 分に対するミリ秒数 */
	private static final long MILLISPERMINUTUE = (long) 1000L * 60;

	/** 養成時間コメントの初期値 */
	private static final String DEFAULT_SEIYOTIME = StringUtil
			.getSpaceString(4);

	/** 利用日ラベル。 */
	private CItemLabel riyouDyItemLabel;

	/** 利用日日付テキストフィールドパネル。 */
	private DateTextFieldPanel riyouDyDateTextFieldPanel;

	/** 来室時間ラベル。 */
	private CItemLabel raisitsuItemLabel;

	/** 来室時間時刻コンボボックスパネル。 */
	private TimeComboBoxPanel raisitsuTimeComboBoxPanel;

	/** 保健室コードラベル。 */
	private CItemLabel hokenCdItemLabel;

	/** 保健室コードコンボボックス。 */
	private CodeComboBox hokenCdComboBox;

	/** 対応コードラベル。 */
	private CItemLabel taiosycdItemLabel;

	/** 対応コードコンボボックス。 */
	private CodeComboBox taiosycdComboBox;

	/** 養成時間ラベル。 */
	private CItemLabel seiyotimItemLabel;

	/** 養成時刻開始終了時刻コンボボックスパネル。 */
	private HkstRjkuTimeComboBoxFromToPanel seiyotimTimeComboBoxFromToPanel;

	/** 養成時間コメントラベル。 */
	private CLabel seiyotimLabel;

	/** 症状ラベル。 */
	private CItemLabel syokenItemLabel;

	/** 症状スクロールペイン。 */
	private CScrollPane syokenScrollPane;

	/** 症状テキストエリア。 */
	private CTextArea syokenTextArea;

	/** 状態変更チェッカー。 */
	private BeanStateChangedChecker<MHknry> stateChangedChecker = BeanStateChangedChecker
			.getNull();

	/**
	 * インスタンスを初期化します。
	 */
	public HkstRjkuStatePanel() {
		super();
		// Each getter creates its component lazily on first call, so the add calls in initialize
		// are what actually build the form.
		initialize();
	}

	/**
	 * 初期化します。
	 */
	protected void initialize() {
		// 状態パネルパネル
		this.add(getRiyouDyItemLabel(), null);
		this.add(getRiyouDyDateTextFieldPanel(), null);
		this.add(getRaisitsuItemLabel(), null);
		this.add(getRaisitsuTimeComboBoxPanel(), null);
		this.add(getHokenCdItemLabel(), null);
		this.add(getHokenCdComboBox(), null);
		this.add(getTaiosycdItemLabel(), null);
		this.add(getTaiosycdComboBox(), null);
		this.add(getSeiyotimItemLabel(), null);
		this.add(getSeiyotimTimeComboBoxFromToPanel(), null);
		this.add(getSeiyotimLabel(), null);
		this.add(getSyokenItemLabel(), null);
		// Only the scroll pane is added as a direct child; the symptom text area is reached only
		// as its viewport view, while verify and getPresentHknry work from this.getComponents().
		this.add(getSyokenScrollPane(), null);
	}

	/**
	 * 利用日ラベルを取得します。
	 * 
	 * @return 利用日ラベル
	 */
	protected CItemLabel getRiyouDyItemLabel() {
		if (riyouDyItemLabel == null) {
			riyouDyItemLabel = new CItemLabel();
			// Labels sit at x=6 and their inputs at x=93, with rows 27 pixels apart (y = 9, 36,
			// 63, 90, 117).
			riyouDyItemLabel.setLocation(new Point(6, 9));
			riyouDyItemLabel.setMessage("hkstrjku.ilabel.riyouDy");
		}
		return riyouDyItemLabel;
	}

	/**
	 * 利用日日付テキストフィールドパネルを取得します。
	 * 
	 * @return 利用日日付テキストフィールドパネル
	 */
	protected DateTextFieldPanel getRiyouDyDateTextFieldPanel() {
		if (riyouDyDateTextFieldPanel == null) {
			riyouDyDateTextFieldPanel = new DateTextFieldPanel();
			riyouDyDateTextFieldPanel.setLocation(new Point(93, 9));
			riyouDyDateTextFieldPanel.setMappingPropertyName("riyouDy");
			// The field takes its message from the label's message, so the label getter runs first
			// and creates the label if it does not exist yet.
			riyouDyDateTextFieldPanel.setMessage(getRiyouDyItemLabel()
					.getMessage());
			riyouDyDateTextFieldPanel.setInputRequired(true);
		}
		return riyouDyDateTextFieldPanel;
	}

	/**
	 * 来室時間ラベルを取得します。
	 * 
	 * @return 来室時間ラベル
	 */
	protected CItemLabel getRaisitsuItemLabel() {
		if (raisitsuItemLabel == null) {
			raisitsuItemLabel = new CItemLabel();
			raisitsuItemLabel.setLocation(new Point(6, 36));
			raisitsuItemLabel.setMessage("hkstrjku.ilabel.raisitsu");
		}
		return raisitsuItemLabel;
	}

	/**
	 * 来室時間時刻コンボボックスパネルを取得します。
	 * 
	 * @return 来室時間時刻コンボボックスパネル
	 */
	protected TimeComboBoxPanel getRaisitsuTimeComboBoxPanel() {
		if (raisitsuTimeComboBoxPanel == null) {
			raisitsuTimeComboBoxPanel = new TimeComboBoxPanel();
			raisitsuTimeComboBoxPanel.setLocation(new Point(93, 36));
			raisitsuTimeComboBoxPanel.setSize(new Dimension(98, 21));
			raisitsuTimeComboBoxPanel.setDisplayFirstEmptyItem(true);
			// The hour and the minute both map to the single property raisitsu, which fits the
			// undivided mapping switched on below.
			raisitsuTimeComboBoxPanel.setHourMappingPropertyName("raisitsu");
			raisitsuTimeComboBoxPanel.setMinuteMappingPropertyName("raisitsu");
			raisitsuTimeComboBoxPanel.setName(getRaisitsuItemLabel()
					.getMessage());
			raisitsuTimeComboBoxPanel.setMappingUndivide(true);
		}
		return raisitsuTimeComboBoxPanel;
	}

	/**
	 * 保健室コードラベルを取得します。
	 * 
	 * @return 保健室コードラベル
	 */
	protected CItemLabel getHokenCdItemLabel() {
		if (hokenCdItemLabel == null) {
			hokenCdItemLabel = new CItemLabel();
			hokenCdItemLabel.setLocation(new Point(6, 63));
			hokenCdItemLabel.setMessage("hkstrjku.ilabel.hokenCd");
		}
		return hokenCdItemLabel;
	}

	/**
	 * 保健室コードコンボボックスを取得します。
	 * 
	 * @return 保健室コードコンボボックス
	 */
	protected CodeComboBox getHokenCdComboBox() {
		if (hokenCdComboBox == null) {
			hokenCdComboBox = new CodeComboBox();
			hokenCdComboBox.setLocation(new Point(93, 63));
			hokenCdComboBox.setSize(new Dimension(201, 21));
			// The code category decides which code list fills this combo; the first empty item
			// lets the user leave it unset.
			hokenCdComboBox.setCodeCategory(KubunKenko.CODE_HOKENSHITSU);
			hokenCdComboBox.setDisplayFirstEmptyItem(true);
			hokenCdComboBox.setMappingPropertyName("hokenCd");
			hokenCdComboBox.setCodeDisplayType(CodeDisplayType.CODNAM_R); // 説明項目を設定します。
			hokenCdComboBox.setMessage(getHokenCdItemLabel().getMessage());
		}
		return hokenCdComboBox;
	}

	/**
	 * 対応コードラベルを取得します。
	 * 
	 * @return 対応コードラベル
	 */
	protected CItemLabel getTaiosycdItemLabel() {
		if (taiosycdItemLabel == null) {
			taiosycdItemLabel = new CItemLabel();
			taiosycdItemLabel.setLocation(new Point(6, 90));
			taiosycdItemLabel.setMessage("hkstrjku.ilabel.taiosycd");
		}
		return taiosycdItemLabel;
	}

	/**
	 * 対応コードコンボボックスを取得します。
	 * 
	 * @return 対応コードコンボボックス
	 */
	protected CodeComboBox getTaiosycdComboBox() {
		if (taiosycdComboBox == null) {
			taiosycdComboBox = new CodeComboBox();
			taiosycdComboBox.setLocation(new Point(93, 90));
			taiosycdComboBox.setSize(new Dimension(201, 21));
			taiosycdComboBox.setCodeCategory(KubunKenko.CODE_HOKENTAIOU);
			taiosycdComboBox.setDisplayFirstEmptyItem(true);
			taiosycdComboBox.setMappingPropertyName("taiosycd");
			taiosycdComboBox.setCodeDisplayType(CodeDisplayType.CODNAM_R); // 説明項目を設定します。
			taiosycdComboBox.setMessage(getTaiosycdItemLabel().getMessage());
		}
		return taiosycdComboBox;
	}

	/**
	 * 養成時間ラベルを取得します。
	 * 
	 * @return 養成時間ラベル
	 */
	protected CItemLabel getSeiyotimItemLabel() {
		if (seiyotimItemLabel == null) {
			seiyotimItemLabel = new CItemLabel();
			seiyotimItemLabel.setLocation(new Point(6, 117));
			seiyotimItemLabel.setMessage("hkstrjku.ilabel.seiyotim");
		}
		return seiyotimItemLabel;
	}

	/**
	 * 養成時間時刻開始終了時刻コンボボックスパネルを取得します。
	 * 
	 * @return 養成時間時刻開始終了時刻コンボボックスパネル
	 */
	protected HkstRjkuTimeComboBoxFromToPanel getSeiyotimTimeComboBoxFromToPanel() {
		if (seiyotimTimeComboBoxFromToPanel == null) {
			seiyotimTimeComboBoxFromToPanel = new HkstRjkuTimeComboBoxFromToPanel();
			seiyotimTimeComboBoxFromToPanel.setLocation(new Point(93, 117));
			seiyotimTimeComboBoxFromToPanel.setDisplayFirstEmptyItems(true);
			seiyotimTimeComboBoxFromToPanel.setFromToNames(MessageManager
					.getMessage("hkstrjku.label.seiyostr", new Object[0]), MessageManager
					.getMessage("hkstrjku.label.seiyofns", new Object[0]));
			// The start picker's hour and minute both map to seiyostr, and the end picker's hour
			// and minute both map to seiyofns.
			seiyotimTimeComboBoxFromToPanel.setMappingPropertyNames("seiyostr",
					"seiyostr", "seiyofns", "seiyofns");
			seiyotimTimeComboBoxFromToPanel.getFromTimeComboBoxPanel().setName(
					MessageManager.getMessage("hkstrjku.label.seiyostr", new Object[0]));
			seiyotimTimeComboBoxFromToPanel.getToTimeComboBoxPanel().setName(
					MessageManager.getMessage("hkstrjku.label.seiyofns", new Object[0]));
			seiyotimTimeComboBoxFromToPanel.setName(getSeiyotimItemLabel()
					.getMessage());

			// 時と分に分割されるコンポーネントのマッピングを分割しません。
			seiyotimTimeComboBoxFromToPanel.getFromTimeComboBoxPanel()
					.setMappingUndivide(true);
			seiyotimTimeComboBoxFromToPanel.getToTimeComboBoxPanel()
					.setMappingUndivide(true);

			// Any change to either picker recomputes the duration label, passing true because
			// getSeiyotim returns milliseconds.
			seiyotimTimeComboBoxFromToPanel.getFromTimeComboBoxPanel()
					.addChangeListener(new ChangeListener() {
						@Override
						public void stateChanged(final ChangeEvent e) {
							setSeiyotimLabel(getSeiyotim(), true);
						}
					});
			seiyotimTimeComboBoxFromToPanel.getToTimeComboBoxPanel()
					.addChangeListener(new ChangeListener() {
						@Override
						public void stateChanged(final ChangeEvent e) {
							setSeiyotimLabel(getSeiyotim(), true);
						}
					});
		}
		return seiyotimTimeComboBoxFromToPanel;
	}

	/**
	 * 時間差を養成時間コメントラベルに設定します ミリ秒からの変換の場合は、変換フラグをtrueにセットしてください
	 * 
	 * @param time
	 * @param convertflg
	 */
	protected void setSeiyotimLabel(final Long time, final boolean convertflg) {
		// The label is first reset to the four-space default, so a null time (either side empty,
		// or end before start) leaves it blank.
		getSeiyotimLabel().setMessageWithParams("hkstrjku.label.seiyotimcomment",
				new Object[] { DEFAULT_SEIYOTIME });
		if (time != null) {
			// With conversion on, milliseconds become whole minutes by integer division; for
			// example, 5,400,000 / 60,000 = 90, which is shown as " 90" through "%3d".
			if (convertflg) {
				// 画面表示用に1分単位に変換します。
				getSeiyotimLabel().setMessageWithParams(
						"hkstrjku.label.seiyotimcomment",
						new Object[] { String.format("%3d",
								time.longValue() / MILLISPERMINUTUE) });
			} else {
				// Without conversion the value is already in minutes, as stored on the record, and
				// is only padded to three characters.
				getSeiyotimLabel().setMessageWithParams(
						"hkstrjku.label.seiyotimcomment",
						new Object[] { String.format("%3d", time) });
			}
		}
	}

	/**
	 * 開始時刻から終了時刻までの時間差をミリ秒で取得します。
	 * 
	 * @return 時間差（どちらかが未入力、または終了が開始より前の場合はnull）
	 */
	protected Long getSeiyotim() {
		// Both times are treated as milliseconds, since callers divide the result by
		// MILLISPERMINUTUE.
		final Long timeFrom = getSeiyotimTimeComboBoxFromToPanel()
				.getFromTimeComboBoxPanel().getTime();
		final Long timeTo = getSeiyotimTimeComboBoxFromToPanel()
				.getToTimeComboBoxPanel().getTime();
		// Equal times give 0, and an end before the start gives null rather than a negative value.
		if (timeFrom != null && timeTo != null
				&& (timeTo.compareTo(timeFrom) >= 0)) {

			return timeTo - timeFrom;
		}
		return null;
	}

	/**
	 * 養成時間コメントラベルを取得します。
	 * 
	 * @return 養成時間コメントラベル
	 */
	protected CLabel getSeiyotimLabel() {
		if (seiyotimLabel == null) {
			seiyotimLabel = new CLabel();
			// The duration label sits at x=315, to the right of the time range panel on the same
			// row.
			seiyotimLabel.setLocation(new Point(315, 117));
			seiyotimLabel.setSize(new Dimension(81, 21));
			seiyotimLabel.setMessageWithParams(
					"hkstrjku.label.seiyotimcomment", new Object[] { DEFAULT_SEIYOTIME });
		}
		return seiyotimLabel;
	}

	/**
	 * 症状ラベルを取得します。
	 * 
	 * @return 症状ラベル
	 */
	protected CItemLabel getSyokenItemLabel() {
		if (syokenItemLabel == null) {
			syokenItemLabel = new CItemLabel();
			syokenItemLabel.setLocation(new Point(396, 9));
			syokenItemLabel.setMessage("hkstrjku.ilabel.syoken");
		}
		return syokenItemLabel;
	}

	/**
	 * 症状スクロールペインを取得します。
	 * 
	 * @return 症状スクロールペイン
	 */
	protected CScrollPane getSyokenScrollPane() {
		if (syokenScrollPane == null) {
			syokenScrollPane = new CScrollPane();
			syokenScrollPane.setLocation(new Point(483, 9));
			syokenScrollPane.setSize(new Dimension(422, 133));
			// The text area becomes the scroll pane's viewport view, and the vertical bar is
			// always shown.
			syokenScrollPane.setViewportView(getSyokenTextArea());
			syokenScrollPane
					.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		}
		return syokenScrollPane;
	}

	/**
	 * 症状テキストエリアを取得します。
	 * 
	 * @return 症状テキストエリア
	 */
	protected CTextArea getSyokenTextArea() {
		if (syokenTextArea == null) {
			syokenTextArea = new CTextArea();
			syokenTextArea.setMappingPropertyName("syoken");
			syokenTextArea.setKanjiInputMode(true);
			syokenTextArea.setMessage(getSyokenItemLabel().getMessage());
			// Input is capped at 1000 characters, and lines wrap at word boundaries.
			syokenTextArea.setLimitLength(1000);
			syokenTextArea.setLineWrap(true);
			syokenTextArea.setWrapStyleWord(true);
		}
		return syokenTextArea;
	}

	/** {@inheritDoc} */
	@SuppressWarnings("unchecked")
	public <T> T mappingFromResponse(final T response)
			throws IllegalArgumentException {
		// Anything that is not an MHknry is rejected before the cast.
		Assert
				.isTrue(response instanceof MHknry,
						"レスポンスオブジェクトが保健室利用状況ではありません");
		final MHknry hknry = (MHknry) response;

		// マッピング処理
		SwingUtil.mappingComponentsFromResponse(hknry, new Component[] {
				getRiyouDyDateTextFieldPanel(), getRaisitsuTimeComboBoxPanel(),
				getHokenCdComboBox(), getTaiosycdComboBox(),
				getSeiyotimTimeComboBoxFromToPanel(), getSyokenTextArea() });
		
		// 分単位で保持されている値をそのまま表示します。
		if (hknry.getSeiyotim() != null) {
			// The stored seiyotim is already in minutes, so it is shown without conversion; when
			// it is null, the label is not touched here.
			setSeiyotimLabel(hknry.getSeiyotim().longValue(), false);
		}

		// 状態変更チェッカー
		stateChangedChecker = new BeanStateChangedChecker<MHknry>();
		// Only these eight properties take part in the before/after comparison.
		stateChangedChecker.setPropertyNames(new String[] { "riyouDy",
				"raisitsu", "hokenCd", "taiosycd", "seiyostr", "seiyofns",
				"seiyotim", "syoken" });
		// The snapshot is built from the panel's values after mapping, the same way isChanged
		// builds its side, so both sides pass through the same component mapping.
		stateChangedChecker.setBeforeBean(getPresentHknry());

		return response;
	}

	/**
	 * 画面の値で保健室利用状況オブジェクトを生成します。
	 * 
	 * @return 生成された保健室利用状況オブジェクト
	 */
	protected MHknry getPresentHknry() {
		// A fresh MHknry receives the values of every direct child component; unlike
		// mappingToRequest, seiyotim is not derived from the time range here.
		final MHknry hknry = new MHknry();
		SwingUtil.mappingComponentsToRequest(hknry, this.getComponents());
		return hknry;
	}

	/** {@inheritDoc} */
	@SuppressWarnings("unchecked")
	public <T> T mappingToRequest(final T request)
			throws IllegalArgumentException {
		Assert.isTrue(request instanceof MHknry,
				"リクエストオブジェクトが保健室利用状況ではありません");
		final MHknry hknry = (MHknry) request;

		// マッピング処理
		SwingUtil.mappingComponentsToRequest(hknry, new Component[] {
				getRiyouDyDateTextFieldPanel(), getRaisitsuTimeComboBoxPanel(),
				getHokenCdComboBox(), getTaiosycdComboBox(),
				getSeiyotimTimeComboBoxFromToPanel(), getSyokenTextArea() });
		
		// ミリ秒の時間差を分に変換して設定します。
		hknry.setSeiyotim(null);
		// seiyotim is cleared first so that a stale value never survives an empty or reversed
		// range. Otherwise the millisecond gap is truncated to minutes: 2,700,000 / 60,000 = 45,
		// and 90,500 ms gives 1.
		if (getSeiyotim() != null) {
			final Long time = getSeiyotim() / MILLISPERMINUTUE;
			hknry.setSeiyotim(time.intValue());
		}

		return request;
	}

	/** {@inheritDoc} */
	public boolean verify(final MessageViewer messageViewer) {
		// Verification runs over the direct children, so the nested time range panel's own verify
		// is included.
		return SwingUtil.verifyStates(messageViewer, this.getComponents());
	}

	/** {@inheritDoc} */
	@Override
	public boolean isChanged() {
		// The current values are built twice here, once for the debug log and once for the result.
		logger.debug("isChanged = %s", new Object[] { stateChangedChecker
				.isChanged(getPresentHknry()) });
		return stateChangedChecker.isChanged(getPresentHknry());
	}

	/**
	 * Adds an ordering check between the start and end times on top of the standard component
	 * verification.
	 */
	protected static class HkstRjkuTimeComboBoxFromToPanel extends
			TimeComboBoxFromToPanel {

		/** シリアルバージョンID。 */
		private static final long serialVersionUID = 1485389577648854545L;

		/** {@inheritDoc} */
		@Override
		public boolean verify(final MessageViewer messageViewer) {
			// The standard per-component checks run first, and any failure there ends verification
			// before the range is compared.
			if (!SwingUtil.verifyStates(messageViewer, getComponents())) {
				return false;
			}
			final Integer fromHour = getFromTimeComboBoxPanel()
					.getSelectedHourIntegerValue();
			final Integer fromMin = getFromTimeComboBoxPanel()
					.getSelectedMinuteIntegerValue();
			final Integer toHour = getToTimeComboBoxPanel()
					.getSelectedHourIntegerValue();
			final Integer toMin = getToTimeComboBoxPanel()
					.getSelectedMinuteIntegerValue();

			// The range is checked only when both hours are chosen. It passes when the start hour
			// is earlier, or when the hours are equal and both minutes are set with the start
			// minute smaller. For example, 9:50–10:10 and 10:30–10:45 pass, but 10:30–10:30 fails.
			if (fromHour != null && toHour != null) {
				if (fromHour.compareTo(toHour) <= 0
						&& (!fromHour.equals(toHour)
								|| (fromMin != null && toMin != null && fromMin
										.compareTo(toMin) < 0))) {
					return true;
				}

				// The error is attached to the start hour combo and takes the panel's name as its
				// message parameter.
				MessageUtil.addErrorMessage(messageViewer,
						getFromTimeComboBoxPanel().getHourComboBox(),
						"hkstrjku.msg.errorfromto", new Object[] { getName() });
				return false;
			}

			// When either hour is unset, the range check is skipped and the panel is accepted.
			return true;
		}
	};
}
