/*
 * Shows and edits one HKdnph record's MIBARAI entries as two child panels placed side by side, one
 * for the KARI side and one for the KASI side. mappingFromResponse stores the response's HKdnph
 * and passes its company code and shtsinkn to both panels. It then sorts the response's HKdmht
 * rows into four lists and keeps one HKdpmh per side. mappingToRequest stamps the stored HKdnph
 * keys onto those objects and files them into the create, update or delete lists of a
 * YsrnKdhuUpdateRequest. It reads hKdnph, so mappingFromResponse must run first.
 */
package com.belnonex.campus.system.hjrnk.ysrn.kdhu.ui.swing;

import com.belnonex.campus.domain.common.hjrnk.KubunHjrnk;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HKdmht;
import com.belnonex.campus.domain.entity.HKdnph;
import com.belnonex.campus.domain.entity.HKdpmh;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.hjrnk.ysrn.kdhu.bean.YsrnKdhuUpdateRequest;

import java.awt.Component;
import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

/**
 * 未払情報パネルクラス。<br>
 */
public class YsrnKdhuMibaraiPanel extends CTabPanel implements RequestMapper, ResponseMapper, StateChangeChecker,
		StateVerifiable {

	private static final long serialVersionUID = -1329714196031545334L;

	/**
	 * ロガークラス。<br>
	 * 
	 */
	private static final Logger logger = Logger.getLogger(YsrnKdhuMibaraiPanel.class);

	/**
	 * 期末割賦情報借記パネル。<br>
	 * 
	 */
	private YsrnKdhuKdmhPanel kimatsuMibaraikinKariInfoPanel = null;

	/**
	 * 期末割賦情報貸記パネル。<br>
	 * 
	 */
	private YsrnKdhuKdmhPanel kimatsuMibaraikinKasiInfoPanel = null;

	/**
	 * 会社区分データ。<br>
	 * 
	 */
	private String kaisyocd;

	/**
	 * 控除データ。<br>
	 * 
	 */
	private HKdnph hKdnph;

	/**
	 * 未払未過データ。<br>
	 * 
	 */
	private HKdpmh mikariKdpmh;

	/**
	 * 未払未過データ。<br>
	 * 
	 */
	private HKdpmh mikasiKdpmh;

	/**
	 * コンストラクタ。<br>
	 * 
	 */
	public YsrnKdhuMibaraiPanel() {

		// Creates both child panels through their lazy getters and registers their unkamkcd combo
		// boxes for input checking.
		this.initialize();
	}

	/**
	 * 初期化処理を行う。<br>
	 * 
	 */
	protected void initialize() {

		// 未払借記パネル配置
		this.add(this.getKimatsuMibaraikinKariInfoPanel());
		// 未払貸記パネル配置
		this.add(this.getKimatsuMibaraikinKasiInfoPanel());
		// 入力チェック対象コンポーネント設定
		this.addInputCheckedComponents(new JComponent[] {
			this.getKimatsuMibaraikinKariInfoPanel().getUnkamkcdComboBox(),
			this.getKimatsuMibaraikinKasiInfoPanel().getUnkamkcdComboBox()	});
	}

	/**
	 * 期末割賦情報パネルを取得する。<br>
	 * 
	 * @return 期末割賦情報パネル
	 */
	protected YsrnKdhuKdmhPanel getKimatsuMibaraikinKariInfoPanel() {

		// The panel is created once, and every later call returns the same instance, so the
		// mapping methods always work on the panel that is on screen.
		if (this.kimatsuMibaraikinKariInfoPanel == null) {
			this.kimatsuMibaraikinKariInfoPanel = new YsrnKdhuKdmhPanel(KubunHjrnk.KDPSWKKN_MIBARAI.getValue());
			this.kimatsuMibaraikinKariInfoPanel.setLocation(new Point(6, 6));

			// パネルタイトル設定
			this.kimatsuMibaraikinKariInfoPanel.setTitleLetterMessage("ysrnkdhu.ptitle.mibaraikari");
			// When this runs from the constructor, kaisyocd is still null because setKaisyocd
			// cannot have been called yet; mappingFromResponse later overwrites it with the HKdnph
			// company code.
			this.kimatsuMibaraikinKariInfoPanel.setKaisyocd(this.getKaisyocd());
		}

		return this.kimatsuMibaraikinKariInfoPanel;
	}

	/**
	 * 期末割賦情報パネルを取得する。<br>
	 * 
	 * @return 期末割賦情報パネル
	 */
	protected YsrnKdhuKdmhPanel getKimatsuMibaraikinKasiInfoPanel() {

		if (this.kimatsuMibaraikinKasiInfoPanel == null) {
			this.kimatsuMibaraikinKasiInfoPanel = new YsrnKdhuKdmhPanel(KubunHjrnk.KDPSWKKN_MIBARAI.getValue());
			// Uses the same MIBARAI category as the KARI panel; only the title and the position
			// differ, with this panel placed at x 310 beside it.
			this.kimatsuMibaraikinKasiInfoPanel.setLocation(new Point(310, 6));

			// パネルタイトル設定
			this.kimatsuMibaraikinKasiInfoPanel.setTitleLetterMessage("ysrnkdhu.ptitle.mibaraikasi");
			this.kimatsuMibaraikinKasiInfoPanel.setKaisyocd(this.getKaisyocd());
		}

		return this.kimatsuMibaraikinKasiInfoPanel;
	}

	public String getKaisyocd() {
		return kaisyocd;
	}

	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see
	 * com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java
	 * .lang.Object)
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		// 未払未過データのマッピング処理
		this.mappingToRequestHKdpmh(request);
		// 未払データのマッピング処理
		this.mappingToRequestHKdmht(request);

		return request;
	}

	/**
	 * 未払未過データのマッピング処理を行う。<br>
	 * 
	 * @param request リクエストデータ
	 */
	protected <T> void mappingToRequestHKdpmh(T request) {

		// A new record is built only when the last response held no KARI HKdpmh for MIBARAI, and
		// it is keyed from hKdnph. It has no rowid, so the check below puts it in the create list.
		if (this.mikariKdpmh == null) {
			this.mikariKdpmh = new HKdpmh();
			// 会社コード設定
			this.mikariKdpmh.setKaisyocd(this.hKdnph.getKaisyocd());
			// 控除コード設定
			this.mikariKdpmh.setKdnphncd(this.hKdnph.getKdnphncd());
			// 控除項目区分設定
			this.mikariKdpmh.setKdpswkkn(KubunHjrnk.KDPSWKKN_MIBARAI.getValue());
			// 対象区分設定
			this.mikariKdpmh.setTaisykkn(KubunHojin.TAISYKKN_KARI.getValue());
		}

		if (this.mikasiKdpmh == null) {
			this.mikasiKdpmh = new HKdpmh();
			// 会社コード設定
			this.mikasiKdpmh.setKaisyocd(this.hKdnph.getKaisyocd());
			// 控除コード設定
			this.mikasiKdpmh.setKdnphncd(this.hKdnph.getKdnphncd());
			// 控除項目区分設定
			this.mikasiKdpmh.setKdpswkkn(KubunHjrnk.KDPSWKKN_MIBARAI.getValue());
			// 対象区分設定
			this.mikasiKdpmh.setTaisykkn(KubunHojin.TAISYKKN_KASI.getValue());
		}

		// 借記金額設定
		SwingUtil.mappingComponentsToRequest(this.mikariKdpmh, new Component[] {
			this.getKimatsuMibaraikinKariInfoPanel()	});
		// 貸記金額設定
		SwingUtil.mappingComponentsToRequest(this.mikasiKdpmh, new Component[] {
			this.getKimatsuMibaraikinKasiInfoPanel()	});

		// No rowid means the record was never stored, so it is created. A stored record that still
		// has an unkamkcd after the screen values are copied in is updated. If its unkamkcd is
		// empty it is deleted, for example a loaded record whose combo box the user cleared.
		if (StringUtil.isEmpty(this.mikariKdpmh.getRowid())) {

			// newListに設定
			((YsrnKdhuUpdateRequest) request).getCreateHKdpmhList().add(this.mikariKdpmh);

		} else {

			if (StringUtil.notEmpty(this.mikariKdpmh.getUnkamkcd())) {

				// updateListに設定
				((YsrnKdhuUpdateRequest) request).getUpdateHKdpmhList().add(this.mikariKdpmh);

			} else {

				// deleteListに設定
				((YsrnKdhuUpdateRequest) request).getDeleteHKdpmhList().add(this.mikariKdpmh);
			}
		}

		// Same create, update or delete rule, applied to the KASI record.
		if (StringUtil.isEmpty(this.mikasiKdpmh.getRowid())) {

			// newListに設定
			((YsrnKdhuUpdateRequest) request).getCreateHKdpmhList().add(this.mikasiKdpmh);

		} else {

			if (StringUtil.notEmpty(this.mikasiKdpmh.getUnkamkcd())) {

				// updateListに設定
				((YsrnKdhuUpdateRequest) request).getUpdateHKdpmhList().add(this.mikasiKdpmh);

			} else {

				// deleteListに設定
				((YsrnKdhuUpdateRequest) request).getDeleteHKdpmhList().add(this.mikasiKdpmh);
			}
		}
	}

	/**
	 * 未払データのマッピング処理を行う。<br>
	 * 
	 * @param request リクエストデータ
	 */
	protected <T> void mappingToRequestHKdmht(T request) {

		// Every HKdmht row goes to the create list, whether it was loaded or not, and none is sent
		// for update or delete. Each of the four loops numbers tkykmkno from 1 in list order, so
		// three KARI TEKIYO1 rows get 1, 2 and 3, and the KASI list starts again at 1.
		for (int i = 0; i < this.getKimatsuMibaraikinKariInfoPanel().getHKdmht1List().size(); i++) {
			HKdmht hkdmht = (HKdmht) this.getKimatsuMibaraikinKariInfoPanel().getHKdmht1List().get(i);
			// 会社区分データ設定
			hkdmht.setKaisyocd(this.hKdnph.getKaisyocd());
			// 控除コードデータ設定
			hkdmht.setKdnphncd(this.hKdnph.getKdnphncd());
			// 控除項目区分データ設定
			hkdmht.setKdpswkkn(KubunHjrnk.KDPSWKKN_MIBARAI.getValue());
			// 対象区分データ設定
			hkdmht.setTaisykkn(KubunHojin.TAISYKKN_KARI.getValue());
			// 適用区分データ設定
			hkdmht.setTekiyokn(KubunHjrnk.TEKIYOKN_TEKIYO1.getValue());
			// 適用項目番号
			hkdmht.setTkykmkno(i + 1);
			// newListに設定
			((YsrnKdhuUpdateRequest) request).getCreateHKdmhtList().add(hkdmht);
		}

		for (int i = 0; i < this.getKimatsuMibaraikinKasiInfoPanel().getHKdmht1List().size(); i++) {
			HKdmht hkdmht = (HKdmht) this.getKimatsuMibaraikinKasiInfoPanel().getHKdmht1List().get(i);
			// 会社区分データ設定
			hkdmht.setKaisyocd(this.hKdnph.getKaisyocd());
			// 控除コードデータ設定
			hkdmht.setKdnphncd(this.hKdnph.getKdnphncd());
			// 控除項目区分データ設定
			hkdmht.setKdpswkkn(KubunHjrnk.KDPSWKKN_MIBARAI.getValue());
			// 対象区分データ設定
			hkdmht.setTaisykkn(KubunHojin.TAISYKKN_KASI.getValue());
			// 適用区分データ設定
			hkdmht.setTekiyokn(KubunHjrnk.TEKIYOKN_TEKIYO1.getValue());
			// 適用項目番号
			hkdmht.setTkykmkno(i + 1);
			// newListに設定
			((YsrnKdhuUpdateRequest) request).getCreateHKdmhtList().add(hkdmht);
		}

		// Same stamping for each panel's second list, but with tekiyokn TEKIYO2 instead of
		// TEKIYO1.
		for (int i = 0; i < this.getKimatsuMibaraikinKariInfoPanel().getHKdmht2List().size(); i++) {
			HKdmht hkdmht = (HKdmht) this.getKimatsuMibaraikinKariInfoPanel().getHKdmht2List().get(i);
			// 会社区分データ設定
			hkdmht.setKaisyocd(this.hKdnph.getKaisyocd());
			// 控除コードデータ設定
			hkdmht.setKdnphncd(this.hKdnph.getKdnphncd());
			// 控除項目区分データ設定
			hkdmht.setKdpswkkn(KubunHjrnk.KDPSWKKN_MIBARAI.getValue());
			// 対象区分データ設定
			hkdmht.setTaisykkn(KubunHojin.TAISYKKN_KARI.getValue());
			// 適用区分データ設定
			hkdmht.setTekiyokn(KubunHjrnk.TEKIYOKN_TEKIYO2.getValue());
			// 適用項目番号
			hkdmht.setTkykmkno(i + 1);
			// newListに設定
			((YsrnKdhuUpdateRequest) request).getCreateHKdmhtList().add(hkdmht);
		}

		for (int i = 0; i < this.getKimatsuMibaraikinKasiInfoPanel().getHKdmht2List().size(); i++) {
			HKdmht hkdmht = (HKdmht) this.getKimatsuMibaraikinKasiInfoPanel().getHKdmht2List().get(i);
			// 会社区分データ設定
			hkdmht.setKaisyocd(this.hKdnph.getKaisyocd());
			// 控除コードデータ設定
			hkdmht.setKdnphncd(this.hKdnph.getKdnphncd());
			// 控除項目区分データ設定
			hkdmht.setKdpswkkn(KubunHjrnk.KDPSWKKN_MIBARAI.getValue());
			// 対象区分データ設定
			hkdmht.setTaisykkn(KubunHojin.TAISYKKN_KASI.getValue());
			// 適用区分データ設定
			hkdmht.setTekiyokn(KubunHjrnk.TEKIYOKN_TEKIYO2.getValue());
			// 適用項目番号
			hkdmht.setTkykmkno(i + 1);
			// newListに設定
			((YsrnKdhuUpdateRequest) request).getCreateHKdmhtList().add(hkdmht);
		}
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see
	 * com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse
	 * (java.lang.Object)
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

		// 控除データを取得する。
		this.hKdnph = (HKdnph) PropertyUtil.getProperty(response, "HKdnph", HKdnph.class);

		// 期末割賦借記情報パネルデータ設定
		this.getKimatsuMibaraikinKariInfoPanel().setKaisyocd(this.hKdnph.getKaisyocd());
		// Each panel gets both the company code and shtsinkn before compBuild is called on it.
		this.getKimatsuMibaraikinKariInfoPanel().setShtsinkn(this.hKdnph.getShtsinkn());
		this.getKimatsuMibaraikinKariInfoPanel().compBuild();
		// 期末割賦貸記情報パネルデータ設定
		this.getKimatsuMibaraikinKasiInfoPanel().setKaisyocd(this.hKdnph.getKaisyocd());
		this.getKimatsuMibaraikinKasiInfoPanel().setShtsinkn(this.hKdnph.getShtsinkn());
		// The HKdmht and HKdpmh mappings below run only after both panels have been built with
		// this response's values.
		this.getKimatsuMibaraikinKasiInfoPanel().compBuild();

		// 未払データのマッピング処理
		this.mappingFromResponseHKdmht(response);
		// 未払未過データのマッピング処理
		this.mappingFromResponseHKdpmh(response);

		return response;
	}

	/**
	 * 未払データのマッピング処理を行う。 <br>
	 * 
	 * @param response レスポンスデータ
	 */
	protected <T> void mappingFromResponseHKdmht(T response) {

		List<HKdmht> hKdmhtList = (List<HKdmht>) PropertyUtil.getProperty(response, "HKdmhtList", List.class);

		List<HKdmht> mikariHKdmht1List = new ArrayList<HKdmht>();
		List<HKdmht> mikasiHKdmht1List = new ArrayList<HKdmht>();
		List<HKdmht> mikariHKdmht2List = new ArrayList<HKdmht>();
		List<HKdmht> mikasiHKdmht2List = new ArrayList<HKdmht>();

		// Rows are routed by tekiyokn, then kdpswkkn, then taisykkn. A row whose tekiyokn is
		// neither TEKIYO1 nor TEKIYO2, or whose kdpswkkn is not MIBARAI, goes into no list and is
		// not shown.
		for (HKdmht hkdmht : hKdmhtList) {

			if (KubunHjrnk.TEKIYOKN_TEKIYO1.valueEquals(hkdmht.getTekiyokn())) {

				if (KubunHjrnk.KDPSWKKN_MIBARAI.valueEquals(hkdmht.getKdpswkkn())) {

					// Any taisykkn other than KARI, not only KASI, goes to the KASI list.
					if (KubunHojin.TAISYKKN_KARI.valueEquals(hkdmht.getTaisykkn())) {

						mikariHKdmht1List.add(hkdmht);

					} else {

						mikasiHKdmht1List.add(hkdmht);
					}
				}

			} else if (KubunHjrnk.TEKIYOKN_TEKIYO2.valueEquals(hkdmht.getTekiyokn())) {

				if (KubunHjrnk.KDPSWKKN_MIBARAI.valueEquals(hkdmht.getKdpswkkn())) {

					if (KubunHojin.TAISYKKN_KARI.valueEquals(hkdmht.getTaisykkn())) {

						mikariHKdmht2List.add(hkdmht);

					} else {

						mikasiHKdmht2List.add(hkdmht);
					}
				}
			}
		}

		// 期末割賦借記情報パネルデータ設定
		this.getKimatsuMibaraikinKariInfoPanel().setHKdmht1List(mikariHKdmht1List);
		// 期末割賦貸記情報パネルデータ設定
		this.getKimatsuMibaraikinKasiInfoPanel().setHKdmht1List(mikasiHKdmht1List);
		// 期末割賦借記情報パネルデータ設定
		this.getKimatsuMibaraikinKariInfoPanel().setHKdmht2List(mikariHKdmht2List);
		// 期末割賦貸記情報パネルデータ設定
		this.getKimatsuMibaraikinKasiInfoPanel().setHKdmht2List(mikasiHKdmht2List);
	}

	/**
	 * 未払未過データのマッピング処理を行う。 <br>
	 * 
	 * @param response レスポンスデータ
	 */
	protected <T> void mappingFromResponseHKdpmh(T response) {

		// Both fields are cleared first so that records from an earlier response never carry over.
		// If this response has no matching record, the field stays null and mappingToRequest
		// builds a new one.
		this.mikariKdpmh = null;
		this.mikasiKdpmh = null;

		List<HKdpmh> hKdpmhList = (List<HKdpmh>) PropertyUtil.getProperty(response, "HKdpmhList", List.class);

		// When several MIBARAI records share a side, the last one in list order is kept. As with
		// HKdmht, any taisykkn other than KARI counts as the KASI side.
		for (HKdpmh hkdpmh : hKdpmhList) {

			if (KubunHjrnk.KDPSWKKN_MIBARAI.valueEquals(hkdpmh.getKdpswkkn())) {

				if (KubunHojin.TAISYKKN_KARI.valueEquals(hkdpmh.getTaisykkn())) {
					this.mikariKdpmh = hkdpmh;
				} else {
					this.mikasiKdpmh = hkdpmh;
				}
			}
		}

		// 取得した未払未過データを各パネルに設定
		if (this.mikariKdpmh != null) {
			// Screen values are filled only from a record that was found; if there is none, the
			// panel's fields keep what they showed before.
			SwingUtil.mappingComponentsFromResponse(this.mikariKdpmh, new Component[] {
				this.getKimatsuMibaraikinKariInfoPanel()	});
		}

		// 取得した未払未過データを各パネルに設定
		if (this.mikasiKdpmh != null) {
			SwingUtil.mappingComponentsFromResponse(this.mikasiKdpmh, new Component[] {
				this.getKimatsuMibaraikinKasiInfoPanel()	});
		}
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
	 */
	public boolean isChanged() {

		// The non-short-circuit |= calls isChanged on both child panels every time, and the result
		// is true if either one reports a change.
		boolean result = false;
		result |= this.getKimatsuMibaraikinKariInfoPanel().isChanged();
		result |= this.getKimatsuMibaraikinKasiInfoPanel().isChanged();

		logger.debug("支払情報パネル更新状態：" + result);
		return result;
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see
	 * com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex
	 * .campus.framework.ui.swing.MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer) {

		// getComponents returns the children added in initialize, so verification covers the two
		// child panels.
		return SwingUtil.verifyStates(messageViewer, this.getComponents());
	}
}
