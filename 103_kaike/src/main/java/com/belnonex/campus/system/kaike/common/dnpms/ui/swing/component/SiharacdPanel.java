/*
 * Provides an input panel for a payee code, made of a text field and two labels for the account
 * serial number and the abbreviated name. When the field loses focus or its action fires,
 * siharacdTextFieldAction sends the typed code, the fiscal year and shtanicd to
 * DnpmsAppService.findSihrKjkozList. It then copies the first result into the held fields and the
 * components through mappingFromResponse, or clears them when there is no result. Held values are
 * also filled from a single-selection search dialog, from a new-registration dialog opened with
 * Insert, or from an account dialog opened by double-clicking a label. mappingToRequest writes the
 * held values to a request bean. The emptySiharacdData flag, set in mappingFromResponse, decides
 * whether clearing the field also clears the held values.
 */
package com.belnonex.campus.system.kaike.common.dnpms.ui.swing.component;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.hojin.common.bean.ShkozResponse;
import com.belnonex.campus.domain.hojin.hkinyu.util.HKinyuUtil;
import com.belnonex.campus.domain.kaike.common.bean.FindSihrKjkozListRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindSihrKjkozListResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.hojin.common.bean.KozaInfo;
import com.belnonex.campus.system.hojin.common.bean.NewTrhkzBean;
import com.belnonex.campus.system.hojin.common.help.kkzf.bean.HelpKkzfResponse;
import com.belnonex.campus.system.hojin.common.help.kkzf.ui.swing.HelpKkzfDialog;
import com.belnonex.campus.system.hojin.common.help.skzf.ui.swing.HelpSkzfDialog;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnNewTrhkzDialog;
import com.belnonex.campus.system.hojin.common.util.HJStringUtil;
import com.belnonex.campus.system.kaike.common.dnpms.app.DnpmsAppService;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashSet;
import java.util.List;

/**
 * 支払先コード入力パネルです。
 */
public class SiharacdPanel extends CPanel implements DnpmsComponent, RequestMapper, ResponseMapper {
	
	/** serialVersionUID */
	private static final long serialVersionUID = -2701269469071270021L;

	/** 支払先コードTextField */
	private DnpmsDialogTextField<HelpSkzfDialog> siharacdTextField;
	
	/** 口座連番Label */
	private DnpmsLabel kozrennoLabel;
	
	/** 氏名略称Label */
	private DnpmsLabel shrnamLabel;
	
	/** 支払先コード */
	private String siharacd;
	
	/** 会計年度 */
	private Integer kaikenen;
	
	/** 処理年コード */
	private String shtanicd;
	
	/** 支払先カナ */
	private String siharakn;
	
	/** 支払先ID */
	private Integer siharId;
	
	/** 口座連番 */
	private Integer kozrenno;
	
	/** 氏名略称R */
	private String shrnamR;
		
	/** 個人ID */
	private Integer kojinId;
	
	/** true の場合、新規登録口座情報入力画面を表示しない */
	private boolean forSwkpt;

	/** 支払い先コード・支払い先IDがすべて未入力の場合 true */
	private boolean emptySiharacdData;
	
	/**
	 * コンストラクタです。
	 */
	public SiharacdPanel() {
		// The fields, labels and listeners are all built here, through the lazy getters, before
		// any setter can run.
		initialize();
	}
	
	/**
	 * 支払先コード入力パネルを初期化します。
	 */
	protected void initialize() {
		// The 237 x 20 size matches the children: the text field starts at x 0, the serial label
		// covers x 66 to 76, and the name label covers x 77 to 237 (77 + 160), filling the width
		// exactly.
		setSize(new Dimension(237, 20));
		add(getSiharacdTextField());
		add(getKozrennoLabel());
		add(getShrnamLabel());
	}
	
	/**
	 * 支払先コードTextFieldを取得します。
	 * 
	 * @return 支払先コードTextField
	 */
	protected DnpmsDialogTextField<HelpSkzfDialog> getSiharacdTextField() {
		if (siharacdTextField == null) {
			// Uses the inner subclass so that the key listener, the search dialog and the field
			// action all work on this panel's held values.
			siharacdTextField = new SiharacdTextField();
			siharacdTextField.setLocation(new Point(0, 0));
			siharacdTextField.setMappingPropertyName("siharacd");
			siharacdTextField.setLimitLength(10);
			// Focus loss is the usual trigger for the lookup, and siharacdTextFieldAction returns
			// without querying when the text still equals the held code.
			siharacdTextField.addFocusListener(new FocusAdapter() {
				/**
				 * {@inheritDoc}
				 */
				@Override
				public void focusLost(FocusEvent e) {
					siharacdTextFieldAction();
				}
			});
		}
		return siharacdTextField;
	}
	
	/**
	 * 口座連番Labelを取得します。
	 * 
	 * @return 口座連番Label
	 */
	protected DnpmsLabel getKozrennoLabel() {
		if (kozrennoLabel == null) {
			kozrennoLabel = new DnpmsLabel();
			kozrennoLabel.setLocation(new Point(66, 0));
			kozrennoLabel.setSize(new Dimension(10, 19));
			kozrennoLabel.setMappingFromPropertyName("kozrenno");
			// Both labels share the same double-click handling, so clicking either one opens the
			// account dialog.
			kozrennoLabel.addMouseListener(new SiharLabelMouseAdapter());
		}
		return kozrennoLabel;
	}
	
	/**
	 * 登録氏名略称Labelを取得します。
	 * 
	 * @return 登録氏名略称Label
	 */
	protected DnpmsLabel getShrnamLabel() {
		if (shrnamLabel == null) {
			shrnamLabel = new DnpmsLabel();
			shrnamLabel.setLocation(new Point(77, 0));
			shrnamLabel.setSize(new Dimension(160, 19));
			shrnamLabel.setMappingFromPropertyName("shrnamR");
			shrnamLabel.addMouseListener(new SiharLabelMouseAdapter());
		}
		return shrnamLabel;
	}

	
	/**
	 * 支払先コードを取得します。
	 * 
	 * @return 支払先コード
	 */
	public String getSiharacd() {
		return this.siharacd;
	}
	
	/**
	 * 支払先コードを設定します。
	 * 
	 * @param siharacd 支払先コード
	 */
	public void setSiharacd(String siharacd) {
		this.siharacd = siharacd;
	}
	
	/**
	 * 会計年度を取得します。
	 * 
	 * @return 会計年度
	 */
	public Integer getKaikenen() {
		return this.kaikenen;
	}
	
	/**
	 * 会計年度を設定します。
	 * 
	 * @param kaikenen 会計年度
	 */
	public void setKaikenen(Integer kaikenen) {
		this.kaikenen = kaikenen;
	}
	
	/**
	 * 処理年コードを取得します。
	 * 
	 * @return 処理年コード
	 */
	public String getShtanicd() {
		return this.shtanicd;
	}
	
	/**
	 * 処理年コードを設定します。
	 * 
	 * @param shtanicd 処理年コード
	 */
	public void setShtanicd(String shtanicd) {
		this.shtanicd = shtanicd;
	}
	
	/**
	 * 支払先カナを取得します。
	 * 
	 * @return 支払先カナ
	 */
	public String getSiharakn() {
		return this.siharakn;
	}
	
	/**
	 * 支払先カナを設定します。
	 * 
	 * @param siharakn 支払先カナ
	 */
	public void setSiharakn(String siharakn) {
		this.siharakn = siharakn;
	}
	
	/**
	 * 支払先IDを取得します。
	 * 
	 * @return 支払先ID
	 */
	public Integer getSiharId() {
		return this.siharId;
	}
	
	/**
	 * 支払先IDを設定します。
	 * 
	 * @param siharId 支払先ID
	 */
	public void setSiharId(Integer siharId) {
		this.siharId = siharId;
	}
	
	/**
	 * 口座連番を取得します。
	 * 
	 * @return 口座連番
	 */
	public Integer getKozrenno() {
		return this.kozrenno;
	}
	
	/**
	 * 口座連番を設定します。
	 * 
	 * @param kozrenno 口座連番
	 */
	public void setKozrenno(Integer kozrenno) {
		this.kozrenno = kozrenno;
	}
	
	/**
	 * 支払先名を取得します。
	 * 
	 * @return 支払先名
	 */
	public String getShrnamR() {
		return this.shrnamR;
	}
	
	/**
	 * 支払先名を設定します。
	 * 
	 * @param shrnamR 支払先名
	 */
	public void setShrnamR(String shrnamR) {
		this.shrnamR = shrnamR;
	}
	
	/**
	 * 個人IDを取得します。
	 * 
	 * @return 個人ID
	 */
	public Integer getKojinId() {
		return this.kojinId;
	}
	
	/**
	 * 個人IDを設定します。
	 * 
	 * @param kojinId 個人ID
	 */
	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}
	
	/**
	 * 新規登録口座情報入力画面を表示しないかどうかを取得します。
	 * 
	 * @return true：表示しない false：表示する
	 */
	public boolean isForSwkpt() {
		return forSwkpt;
	}

	/**
	 * 新規登録口座情報入力画面を表示しないかどうかを設定します。
	 * 
	 * @param forSwkpt true：表示しない false：表示する
	 */
	public void setForSwkpt(boolean forSwkpt) {
		this.forSwkpt = forSwkpt;
	}

	/**
	 * 支払い先コード・支払い先IDがすべて未入力の場合、trueを返す
	 */
	protected boolean isEmptySiharacdData() {
		return emptySiharacdData;
	}

	/**
	 * 支払い先コード・支払い先IDがすべて未入力の場合、trueを設定する
	 */
	protected void setEmptySiharacdData(boolean emptySiharacdFlg) {
		this.emptySiharacdData = emptySiharacdFlg;
	}
	
	/**
	 * Dnpmsサービスを取得します。
	 * 
	 * @return Dnpmsサービス
	 */
	protected DnpmsAppService getdnDnpmsAppService() {
		// The service is fetched from the registry on every call and is not cached in a field.
		return (DnpmsAppService) ApplicationServiceRegistry.getServiceObject(DnpmsAppService.class);
	}
	
	/**
	 * 支払先コードTextFieldアクションです。
	 */
	protected void siharacdTextFieldAction() {
		// The comparison is against the held code, not the label text. For example, held null with
		// text "" still passes the check, because "".equals(null) is false; the code is then
		// stored as null and the deletion branch runs.
		String newSiharacd = getSiharacdTextField().getText();
		if (!newSiharacd.equals(getSiharacd())) {
			// Empty text is stored as null, so the notEmpty test below and later requests see null
			// rather than "".
			setSiharacd(StringUtil.emptyToNull(newSiharacd));
			if (StringUtil.notEmpty(getSiharacd())) {
				FindSihrKjkozListRequest request = new FindSihrKjkozListRequest();
				request.setSiharacd(getSiharacd());
				request.setKaikenen(getKaikenen());
				request.setShtanicd(getShtanicd());
				// The fiscal year and shtanicd must already be set, because they become part of
				// the lookup. Only the first element of the result list is used.
				List<FindSihrKjkozListResponse> responseList = getdnDnpmsAppService().findSihrKjkozList(request);
				// With no match the typed code stays held as siharacd, but all other held values
				// and both labels are cleared. The flag is set to false, so the entry counts as a
				// manually typed code.
				if (responseList.isEmpty()) {
					setSiharakn(null);
					setSiharId(null);
					setKozrenno(null);
					setShrnamR(null);
					setKojinId(null);
					getKozrennoLabel().setText("");
					getShrnamLabel().setText(null);
					// 手入力
					setEmptySiharacdData(false);
				} else {
					mappingFromResponse(responseList.get(0));
				}
			// 支払い先コード削除時
			} else {
				// The flag is true only for a record mapped with an ID but no code. In that case
				// clearing the field keeps the held ID and related values; otherwise everything,
				// including the code, is reset.
				if (!isEmptySiharacdData()) {
					setSiharacd(null);
					setSiharakn(null);
					setSiharId(null);
					setKozrenno(null);
					setShrnamR(null);
					setKojinId(null);
					getKozrennoLabel().setText("");
					getShrnamLabel().setText("");
				}
			}
		}
	}

	/**
	 * Requestにマッピングします。
	 *
	 * @param request mapping 対象
	 * @return マッピングされた Request
	 * @throws IllegalArgumentException 実装クラス側でサポートしないオブジェクトが渡された場合
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Only non-empty text replaces the held code. If it differs from the held code, siharId is
		// dropped because it belonged to the previous code. Empty text leaves the held code, which
		// may be null for an ID-only record.
		if (StringUtil.notEmpty(getSiharacdTextField().getText())) {
			String newSiharacd = getSiharacdTextField().getText();
			if (!newSiharacd.equals(getSiharacd())) {
				setSiharId(null);
			}
			setSiharacd(getSiharacdTextField().getText());
		}
		// Five held values are written by property name; kojinId is held but not copied to the
		// request.
		PropertyUtil.setProperty(request, "siharacd", getSiharacd());
		PropertyUtil.setProperty(request, "siharakn", getSiharakn());
		PropertyUtil.setProperty(request, "siharId", getSiharId());
		PropertyUtil.setProperty(request, "kozrenno", getKozrenno());
		PropertyUtil.setProperty(request, "shrnamR", getShrnamR());
		return request;
	}

	/**
	 * Responseからマッピングします。
	 *
	 * @param response mapping 対象
	 * @return マッピングされた Bean
	 * @throws IllegalArgumentException 実装クラス側でサポートしない型のオブジェクトが渡された場合
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// The components are filled first from matching property names, and then the held fields
		// are read from the same response, so both show the same record.
		SwingUtil.mappingComponentsFromResponse(response, new Component[] { getSiharacdTextField(), getKozrennoLabel(), getShrnamLabel() });
		setSiharacd((String) PropertyUtil.getProperty(response, "siharacd", String.class));
		setSiharakn((String) PropertyUtil.getProperty(response, "siharakn", String.class));
		setSiharId((Integer) PropertyUtil.getProperty(response, "siharId", Integer.class));
		setKozrenno((Integer) PropertyUtil.getProperty(response, "kozrenno", Integer.class));
		setShrnamR((String) PropertyUtil.getProperty(response, "shrnamR", String.class));
		setKojinId((Integer) PropertyUtil.getProperty(response, "kojinId", Integer.class));
		setShrnamLabelToolTipText(response);
		// For example, siharacd null with siharId 5 gives true, while any non-empty code gives
		// false.
		setEmptySiharacdData(StringUtil.isEmpty(getSiharacd()) && getSiharId() != null);
		return response;
	}
	
	/**
	 * 氏名略称Label ToolTipTextを設定します。
	 * 
	 * @param bean マッピング 対象
	 */
	protected <T> void setShrnamLabelToolTipText(T bean) {
		// The tooltip is built from bank account properties of the bean. The bank and deposit-type
		// codes are turned into abbreviated names with CodeUtil before formatting.
		String kinyuucd = (String) PropertyUtil.getProperty(bean, "kinyuucd", String.class);
		String knynamR = CodeUtil.getCodnamR(KubunHojin.CODE_KINYUU, kinyuucd);
		String yknsmkcd = (String) PropertyUtil.getProperty(bean, "yknsmkcd", String.class);
		String yknnamR = CodeUtil.getCodnamR(KubunHojin.CODE_YKNSMK, yknsmkcd);
		KozaInfo kozaInfo = new KozaInfo();
		kozaInfo.setKinyuucd(kinyuucd);
		kozaInfo.setKnynamR(knynamR);
		kozaInfo.setHonstncd((String) PropertyUtil.getProperty(bean, "honstncd", String.class));
		kozaInfo.setHstnamR((String) PropertyUtil.getProperty(bean, "hstnamR", String.class));
		kozaInfo.setYknnamR(yknnamR);
		kozaInfo.setKouzaNo((String) PropertyUtil.getProperty(bean, "kouzaNo", String.class));
		kozaInfo.setKmgnamK((String) PropertyUtil.getProperty(bean, "kmgnamK", String.class));
		getShrnamLabel().setToolTipText(HJStringUtil.convertToDispKozeString(kozaInfo));
	}

	/**
	 * テキストフィールドアクションを実行します。
	 */
	@Override
	public void execTextFieldAction() {
		siharacdTextFieldAction();
	}

	/**
	 * 入力不可かどうかを返します。
	 *
	 * @return true:入力不可、false:入力可
	 */
	@Override
	public boolean getNotInput() {
		return !getSiharacdTextField().isEnabled();
	}

	/**
	 * 入力不可設定をします。
	 *
	 * @param isNotInput true:入力不可にする、false:入力可にする
	 */
	@Override
	public void setNotInput(boolean isNotInput) {
		getSiharacdTextField().setEnabled(!isNotInput);
		getSiharacdTextField().setFocusable(!isNotInput);
		// The background is set to the same colour whether the field is enabled or disabled.
		getSiharacdTextField().setBackground(ComponentDifinition.BACKGROUND_COLOR);
	}

	/**
	 * 入力済かどうかを返します。
	 *
	 * @return true:入力済、false:未入力
	 */
	@Override
	public boolean isInputed() {
		// Checks the visible text rather than the held code, so text that has been typed but not
		// yet looked up still counts as entered.
		return StringUtil.notEmpty(getSiharacdTextField().getText());
	}

	/**
	 * コンポーネントの名前を返します。
	 *
	 * @return コンポーネントの名前
	 */
	@Override
	public String getComponentName() {
		return "siharacd";
	}
	
	/**
	 * 保持値と表示内容をクリアします。
	 */
	@Override
	public void clear() {
		// Resets the held values; fiscal year and shtanicd are cleared too, so they must be set
		// again before the next lookup or dialog.
		super.clear();
		setSiharacd(null);
		setKaikenen(null);
		setShtanicd(null);
		setSiharakn(null);
		setSiharId(null);
		setKozrenno(null);
		setKojinId(null);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean requestFocusInWindow() {
		return getSiharacdTextField().requestFocusInWindow();
	}
	
	/**
	 * 「支払先コード」TextField です。
	 */
	public class SiharacdTextField extends DnpmsDialogTextField<HelpSkzfDialog> {

		/** serialVersionUID */
		private static final long serialVersionUID = 3547092424758378926L;

		/**
		 * {@inheritDoc}
		 */
		@Override
		protected void initialize() {
			super.initialize();
			addKeyListener(new SiharacdTextFieldKeyAdapter());
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		protected HelpSkzfDialog createSearchDialog(Frame parentFrame) {
			// The dialog receives the current fiscal year and shtanicd together with an empty set,
			// so these values should be set before the search opens.
			return new HelpSkzfDialog(parentFrame, getKaikenen(), KubunCommon.UNYOU_KAIKEI, new HashSet<>(), getShtanicd());
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		protected void textFieldAction() {
			siharacdTextFieldAction();
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		protected void performAction(KeyEvent e) {
			// Consuming the event keeps the triggering key from also reaching the field's normal
			// key handling.
			e.consume();
			Frame parentFrame = SwingUtil.getParentFrame(this);
			HelpSkzfDialog dialog = createSearchDialog(parentFrame);
			dialog.setSelectionMode(SearchResultSelectionMode.SINGLE);
			dialog.setLocationRelativeTo(getRootPane());
			dialog.toFront();
			dialog.setVisible(true);

			// Maps only when the user confirmed a choice and the selection list is not empty; only
			// the first selected row is used.
			if (dialog.isSelectFlg() && !dialog.getSelectedResultResponse().isEmpty()) {
				mappingFromResponse(dialog.getSelectedResultResponse().get(0));
			}
		}
		
		/**
		 * 新規登録口座情報入力画面表示処理です。
		 */
		protected void openNewTrhksDialog() {
			// The dialog is created with a null owner and the current shtanicd. The entered data
			// is mapped only when the dialog reports that it was confirmed.
			HojnNewTrhkzDialog dialog = new HojnNewTrhkzDialog(null, getShtanicd());

			dialog.setLocationRelativeTo(getRootPane());
			dialog.toFront();
			dialog.setVisible(true);
			if (dialog.isDeterminFlg()) {
				// ダイアログから取得したBeanを設定します。
				mappingFromResponse(convertToShkozResponse(dialog.getNewTrhkz()));
			}
		}

		/**
		 * 「支払先コード」TextField キーアダプター です。
		 */
		public class SiharacdTextFieldKeyAdapter extends KeyAdapter {
			/**
			 * {@inheritDoc}
			 */
			@Override
			public void keyPressed(KeyEvent e) {
				// Insert opens registration only when forSwkpt is false and shtanicd is non-empty;
				// otherwise the key is left alone.
				if ((e.getKeyCode() == KeyEvent.VK_INSERT)
						&& (!isForSwkpt())
						&& (StringUtil.notEmpty(getShtanicd()))) {
					// Consumed so that Insert has no other effect inside the text field.
					e.consume();

					openNewTrhksDialog();
				}
				// 支払い先コードを空にしてDELETEキー押下時の制御
				if (e.getKeyCode() == KeyEvent.VK_DELETE) {
					// 支払い先コード・支払い先IDがすべて未入力の場合
					if (isEmptySiharacdData()) {
						// すべて空白のレスポンスコンポーネントに設定
						mappingFromResponse(new ShkozResponse());
					}
					// Before this point, on Delete with an ID-only record, the panel was refilled
					// from an empty ShkozResponse, so its components and held values are reset
					// through mappingFromResponse.
					super.keyPressed(e);
				}
			}
		}
	}

	/**
	 * Responseを変換します。
	 * 
	 * @param trhkzBean Responseコンポーネント
	 * @return 変換後Responseコンポーネント
	 */
	protected ShkozResponse convertToShkozResponse(NewTrhkzBean trhkzBean) {
		// A null bean yields an empty response, which still goes through mappingFromResponse.
		// hstnamR is derived from kinyuucd and honstncd, so it must be set after both.
		ShkozResponse response = new ShkozResponse();
		if (trhkzBean != null) {
			response.setSiharacd(trhkzBean.getHtrhks().getTrhkskcd());
			response.setShrnamR(trhkzBean.getKojin().getShimeiC());
			response.setShrnamK(trhkzBean.getKojin().getShimeiK());
			response.setKojinId(trhkzBean.getKojin().getKojinId());
			response.setKozrenno(trhkzBean.getHshkoz().getKozrenno());
			response.setKinyuucd(trhkzBean.getHkjkoz().getKinyuucd());
			response.setHonstncd(trhkzBean.getHkjkoz().getHonstncd());
			response.setHstnamR(HKinyuUtil.getHstnamR(response.getKinyuucd(), response.getHonstncd()));
			response.setYknsmkcd(trhkzBean.getHkjkoz().getYknsmkcd());
			response.setKouzaNo(trhkzBean.getHkjkoz().getKouzaNo());
			response.setKmgnamK(trhkzBean.getHkjkoz().getKmgnamK());
			response.setSiharakn(trhkzBean.getHshkoz().getSiharakn());
			response.setSiharId(trhkzBean.getHshkoz().getSiharId());
		}
		return response;
	}

	/**
	 * 氏名略称 LabelMouseAdapter です。
	 */
	public class SiharLabelMouseAdapter extends MouseAdapter {

		/**
		 * {@inheritDoc}
		 */
		@Override
		public void mouseClicked(MouseEvent e) {
			// Acts only on a double click and only while the code field is enabled. The lookup
			// runs first so that kojinId matches the text currently in the field.
			if (SwingUtil.doubleClicked(e)) {
				if (getSiharacdTextField().isEnabled()) {
					siharacdTextFieldAction();
					if (getKojinId() != null) {
						// 口座検索ダイアログ起動
						HelpKkzfDialog dialog = new HelpKkzfDialog(SwingUtil.getParentFrame(SiharacdPanel.this));
						dialog.setBaseInfo(getSiharakn(), getSiharacd(), getShrnamR());
						dialog.setResultListTable(getKojinId());
						// The current serial number is passed as text, so a null serial becomes an
						// empty string.
						dialog.setInitialSelectedKozrenno(StringUtil.nullToEmpty(getKozrenno()));
						dialog.setLocationRelativeTo(SiharacdPanel.this);
						dialog.toFront();
						dialog.setModal(true);
						dialog.setVisible(true);
						if (dialog.getSelectedResult() != null) {
							HelpKkzfResponse response = dialog.getSelectedResult();
							// A missing serial number is replaced by the KubunHojin constant.
							// Otherwise the value is narrowed through short and boxed again as an
							// Integer.
							if (response.getKozrenno() == null) {
								setKozrenno(Integer.valueOf(KubunHojin.TEISUKN_NULLKOZREN.getValue()));
							} else {
								setKozrenno((int) response.getKozrenno().shortValue());
							}
							// Only the serial number, its label and the name tooltip change; the
							// name label and the other held values are left unchanged.
							getKozrennoLabel().setText(String.valueOf(getKozrenno()));
							setShrnamLabelToolTipText(response);
						}
					}
				}
			}
		}
	}
}
