/*
 * Shows the fields of one SKougiadd record in eight sub-panels: five selection panels, one number
 * panel and two from/to date panels. The constructor runs initialize, which builds each sub-panel
 * through its lazy getter, gives it fixed bounds and adds it to this panel. clear and
 * mappingFromResponse pass the same call on to every sub-panel in turn. mappingFromResponse does
 * not read the response's own fields: it casts the response to SKougi, fetches the matching
 * SKougiadd through SylCommonAppService, and fills the sub-panels from that record.
 * mappingToRequest gives this panel's direct child components to SwingUtil, while verify always
 * returns true and isChanged always returns false.
 */
package com.belnonex.campus.system.sylbs.slbs.kogu.ui.swing;

import com.belnonex.campus.domain.syllabus.SKougi;
import com.belnonex.campus.domain.syllabus.SKougiadd;
import com.belnonex.campus.domain.syllabus.app.SylCommonAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.BbsKnPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.HyofmnumPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.HyokaKnPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.HyokainKnPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.PeriodFromToInputPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.YosyuKnPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.YosyunumPanel;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * 講義補足情報パネルクラス。
 *
 */
public class SlbsKoguKougiaddPanel extends CPanel implements
		StateVerifiable, StateChangeChecker,
		RequestMapper,ResponseMapper {


	private static final long serialVersionUID = 4373375741169638286L;

	/**
	 * 要収与区分取得パネル
	 */
	private YosyuKnPanel yosyuKnPanel = null ;

	/**
	 * 要受講番号取得パネル
	 */
	private YosyunumPanel yosyunumPanel = null ;

	/**
	 * 情報公開区分取得パネル
	 */
	private BbsKnPanel bbsKnPanel = null ;

	/**
	 * 評価可否区分パネル
	 */
	private HyokaKnPanel hyokaKnPanel = null ;

	/**
	 * 自動判定区分パネル
	 */
	private HyokainKnPanel hyokainKnPanel = null ;

	/**
	 * 成績別合計点入力可否区分パネル
	 */
	private HyofmnumPanel hyofmnumPanel = null ;

	/**
	 * 評価日パネル
	 */
	private PeriodFromToInputPanel hyokaPeriodFromToInputPanel = null ;

	/**
	 * 成績開示日パネル
	 */
	private PeriodFromToInputPanel hkokaiPeriodFromToInputPanel = null ;

	/**
	 * This is the default constructor
	 */
	public SlbsKoguKougiaddPanel() {
		super();
		this.initialize();
	}

	/**
	 * This method initializes this
	 *
	 */
	protected void initialize() {
		this.setTitleLetterMessage("slbskogu.kougiadd.label.title");
		// The 570x159 size fits the bounds set in the getters: rows at y 21, 48, 75, 102 and 129,
		// each 21 high, so the last row ends at 150.
		this.setSize(new Dimension(570,159));
		this.add(getYosyuKnPanel(), null);
		this.add(getYosyunumPanel(), null);
		this.add(getBbsKnPanel(), null);
		this.add(getHyokaKnPanel(), null);
		this.add(getHyokainKnPanel(), null);
		this.add(getHyofmnumPanel(), null);
		this.add(getHyokaPeriodFromToInputPanel(), null);
		this.add(getHkokaiPeriodFromToInputPanel(), null);
	}

	/**
	 * 要収与区分取得パネルを<code>パネル</code>中に追加します。
	 *
	 * @return 要収与区分取得パネル
	 */
	protected YosyuKnPanel getYosyuKnPanel() {
		// Each getter creates its sub-panel once and returns that same instance afterwards, so
		// clear and mappingFromResponse work on the components already added in initialize.
		if (this.yosyuKnPanel == null) {
			this.yosyuKnPanel = new YosyuKnPanel();
			this.yosyuKnPanel.setBounds(new Rectangle(9, 21, 168, 21));
			// The selection panels here, and in the bbs, hyoka, hyokain and hyofmnum getters, are
			// set to show a first empty item; the number panel in getYosyunumPanel is not.
			this.yosyuKnPanel.setDisplayFirstEmptyItem(true);
		}
		return this.yosyuKnPanel;
	}

	/**
	 * 要受講番号取得パネルを<code>パネル</code>中に追加します。
	 *
	 * @return 要受講番号取得パネル
	 */
	protected YosyunumPanel getYosyunumPanel() {
		if (this.yosyunumPanel == null) {
			this.yosyunumPanel = new YosyunumPanel();
			// Sits to the right of the yosyu panel on the first row (x 183 versus 9, both 168
			// wide).
			this.yosyunumPanel.setBounds(new Rectangle(183, 21, 168, 21));
		}
		return this.yosyunumPanel;
	}

	/**
	 * 情報公開区分取得パネルを<code>パネル</code>中に追加します。
	 *
	 * @return 情報公開区分取得パネル
	 */
	protected BbsKnPanel getBbsKnPanel() {
		if (this.bbsKnPanel == null) {
			this.bbsKnPanel = new BbsKnPanel();
			this.bbsKnPanel.setBounds(new Rectangle(9, 48, 168, 21));
			this.bbsKnPanel.setDisplayFirstEmptyItem(true);
		}
		return this.bbsKnPanel;
	}

	/**
	 * 評価可否区分パネルを<code>パネル</code>中に追加します。
	 *
	 * @return 評価可否区分パネル
	 */
	protected HyokaKnPanel getHyokaKnPanel() {
		if (this.hyokaKnPanel == null) {
			this.hyokaKnPanel = new HyokaKnPanel();
			this.hyokaKnPanel.setBounds(new Rectangle(9, 75, 168, 21));
			this.hyokaKnPanel.setDisplayFirstEmptyItem(true);
		}
		return this.hyokaKnPanel;
	}

	/**
	 * 自動判定区分パネルを<code>パネル</code>中に追加します。
	 *
	 * @return 自動判定区分パネル
	 */
	protected HyokainKnPanel getHyokainKnPanel() {
		if (this.hyokainKnPanel == null) {
			this.hyokainKnPanel = new HyokainKnPanel();
			this.hyokainKnPanel.setBounds(new Rectangle(183, 75, 168, 21));
			this.hyokainKnPanel.setDisplayFirstEmptyItem(true);
		}
		return this.hyokainKnPanel;
	}

	/**
	 * 成績別合計点入力可否区分パネルを<code>パネル</code>中に追加します。
	 *
	 * @return 成績別合計点入力可否区分パネル
	 */
	protected HyofmnumPanel getHyofmnumPanel() {
		if (this.hyofmnumPanel == null) {
			this.hyofmnumPanel = new HyofmnumPanel();
			// This panel is wider than the others on its row (198 versus 168) and starts at x 363.
			this.hyofmnumPanel.setBounds(new Rectangle(363, 75, 198, 21));
			this.hyofmnumPanel.setDisplayFirstEmptyItem(true);
		}
		return this.hyofmnumPanel;
	}

	/**
	 * 評価日パネルを<code>パネル</code>中に追加します。
	 *
	 * @return 評価日パネル
	 */
	protected PeriodFromToInputPanel getHyokaPeriodFromToInputPanel() {
		if(this.hyokaPeriodFromToInputPanel == null){
			// The two date-range panels differ only in the label key, the pair of names passed
			// after it, and the row (y 102 here, 129 for the hkokai panel).
			this.hyokaPeriodFromToInputPanel = new PeriodFromToInputPanel("slbskogu.kougiadd.label.hyoka","hyokaF","hyokaT");
			this.hyokaPeriodFromToInputPanel.setBounds(new Rectangle(9, 102, 555, 21));
		}
		return this.hyokaPeriodFromToInputPanel;
	}

	/**
	 * 成績開示日パネルを<code>パネル</code>中に追加します。
	 *
	 * @return 成績開示日パネル
	 */
	protected PeriodFromToInputPanel getHkokaiPeriodFromToInputPanel() {
		if(this.hkokaiPeriodFromToInputPanel == null){
			this.hkokaiPeriodFromToInputPanel = new PeriodFromToInputPanel("slbskogu.kougiadd.label.hkokai","hkokaiF","hkokaiT");
			this.hkokaiPeriodFromToInputPanel.setBounds(new Rectangle(9, 129, 555, 21));
		}
		return this.hkokaiPeriodFromToInputPanel;
	}

	/*
	 * (非 Javadoc)
	 *
	 * @see
	 * com.belnonex.campus.framework.ui.swing.Clearable#clear()
	 */
	public void clear() {
		// Every sub-panel is cleared through its getter, so a panel not yet created would be
		// created here rather than skipped.
		this.getYosyuKnPanel().clear();										//要収与区分取得パネルをクリアします。
		this.getYosyunumPanel().clear();									//要受講番号取得パネルをクリアします。
		this.getBbsKnPanel().clear();										//情報公開区分取得パネルをクリアします。
		this.getHyokaKnPanel().clear();										//評価可否区分パネルをクリアします。
		this.getHyokainKnPanel().clear();									//自動判定区分パネルをクリアします。
		this.getHyofmnumPanel().clear();									//成績別合計点入力可否区分パネルをクリアします。
		this.getHyokaPeriodFromToInputPanel().clear();						//評価日パネルをクリアします。
		this.getHkokaiPeriodFromToInputPanel().clear();						//成績開示日パネルをクリアします。
	}

	/*
	 * (非 Javadoc)
	 *
	 * @see
	 * com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex
	 * .campus.framework.ui.swing.MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer) {
		// No checks are made, so this panel never blocks a save.
		boolean result = true;
		return result;
	}

	/*
	 * (非 Javadoc)
	 *
	 * @see
	 * com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(
	 * java.lang.Object)
	 */
	public <T> T mappingToRequest(T req) throws IllegalArgumentException {
		// Only this panel's direct children are passed; how each one writes into req is decided
		// inside SwingUtil.
		SwingUtil.mappingComponentsToRequest(req, this.getComponents());
		return req;
	}

	/*
	 * (非 Javadoc)
	 *
	 * @see
	 * com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse
	 * (java.lang.Object)
	 */
	@Override
	public <T> T mappingFromResponse(T res) throws IllegalArgumentException {
		// res must be an SKougi, or the cast on the next line throws ClassCastException.
		SylCommonAppService appsvc = ApplicationServiceRegistry.getServiceObject(SylCommonAppService.class);
		SKougiadd kougiadd = appsvc.getOneKougiadd((SKougi)res);

		// When no SKougiadd exists for the lecture, the sub-panels keep whatever values they
		// already hold, so a caller that needs empty fields must call clear first.
		if(kougiadd != null){
			this.getYosyuKnPanel().mappingFromResponse(kougiadd);			//要収与区分取得パネルにレスポンスを設定します。
			this.getYosyunumPanel().mappingFromResponse(kougiadd);			//要受講番号取得パネルにレスポンスを設定します。
			this.getBbsKnPanel().mappingFromResponse(kougiadd);				//情報公開区分取得パネルにレスポンスを設定します。
			this.getHyokaKnPanel().mappingFromResponse(kougiadd);			//評価可否区分パネルにレスポンスを設定します。
			this.getHyokainKnPanel().mappingFromResponse(kougiadd);			//自動判定区分パネルにレスポンスを設定します。
			this.getHyofmnumPanel().mappingFromResponse(kougiadd);			//成績別合計点入力可否区分パネルにレスポンスを設定します。
			this.getHyokaPeriodFromToInputPanel().mappingFromResponse(kougiadd);		//評価日パネルにレスポンスを設定します。
			this.getHkokaiPeriodFromToInputPanel().mappingFromResponse(kougiadd);		//成績開示日パネルにレスポンスを設定します。
		}
		// res itself is returned unchanged; only the sub-panels were filled.
		return res;
	}

	/*
	 * (非 Javadoc)
	 *
	 * @see
	 * com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
	 */
	public boolean isChanged() {
		// Always false, so edits made in this panel are never reported as unsaved changes.
		return false;
	}

}
