/*
 * Builds the search-condition screen for the class reservation book: a titled base section holding
 * the year, term, course code, extraction start date and usage purpose inputs, plus a one-line
 * label section below it. Each component is created lazily by its getter on first call and placed
 * at fixed pixel positions, so getters can be called in any order and always return the same
 * instance. Construction builds both sections and then ticks both terms. A change to the year is
 * pushed into the course code panel. verify checks required inputs and that the start date matches
 * the year, and clear restores the default term selection.
 */
package com.belnonex.campus.system.jikan.jgyo.yykb.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenPanel;
import com.belnonex.campus.system.jikan.common.ui.swing.ExKougicdVariousPanel;
import com.belnonex.campus.system.jikan.common.ui.swing.KaikoknSelectPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.KougicdVariousPanel;

import java.awt.Dimension;
import java.awt.Point;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 授業予約簿-条件画面です。
 */
public class JgyoYykbConditionPanel extends CPanel implements StateVerifiable {

	private static final long serialVersionUID = 7654510692393124251L;
	
	/**
	 * Key under the timetable operation category of the user environment that stores the
	 * configured course year.
	 */
	private static final String RISYUNEN_KEY = "risyunen";

	private CPanel baseInfoPanel;

	private CItemLabel risyunenItemLabel;

	private RisyunenPanel risyunenPanel;

	private CItemLabel kaikoknItemLabel;

	private KaikoknSelectPanel kaikoknSelectPanel;

	private CItemLabel kougicdItemLabel;

	private KougicdVariousPanel kougicdVariousPanel;
	
	private CItemLabel rsvsyucdItemLabel;
	
	/**
	 * 利用目的
	 */
	private CodeComboBox rsvsyucdComboBox;
	
	/**
	 * 抽出予約期間開始日
	 */
	private CItemLabel sstyykdyFromItemLabel;
	
	/**
	 * 抽出予約期間開始日
	 */
	private DateTextFieldPanel sstyykdyFromDateTextFieldPanel;
	
	private CPanel saitenkaiInfoPanel;

	/**
	 * The filter field below is transient, so it is not serialized; its getter recreates it
	 * whenever it is null.
	 */
	private CLabel saitenkaiGaiyoCLabel;
	/**
	 * 利用目的フィルター
	 */
	private transient Filter<Code> rsvsyucdFilter;

	/**
	 * コンストラクタ
	 */
	public JgyoYykbConditionPanel() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	protected void initialize() {
		// Both sections are sized to this 927-pixel width; the base section takes 156 pixels and
		// the label section starts just below it at 159.
		this.setSize(new Dimension(927, 300));
		this.add(getBaseInfoPanel());
		this.add(getSaitenkaiInfoPanel());
		// Both the first and second term start selected; clear repeats these two calls because
		// clearing state would otherwise leave no term ticked.
		getKaikoknSelectPanel().setSelected(KaikoknSelectPanel.ITEM_ZENKI, true);
		getKaikoknSelectPanel().setSelected(KaikoknSelectPanel.ITEM_KOUKI, true);
	}

	/**
	 * This method initializes baseInfoPanel
	 * 
	 * @return CPanel
	 */
	protected CPanel getBaseInfoPanel() {
		if (baseInfoPanel == null) {
			baseInfoPanel = new CPanel();
			// Rows inside this section are laid out on a 27-pixel step (y = 15, 42, 69, 96, 123),
			// with labels at x = 6 and inputs at x = 123.
			baseInfoPanel.setLocation(new Point(0, 0));
			baseInfoPanel.setSize(new Dimension(927, 156));
			baseInfoPanel.setTitleLetterMessage("jgyoyykb.title.baseinfo");
			baseInfoPanel.add(getRisyunenItemLabel(), null);
			baseInfoPanel.add(getRisyunenPanel(), null);
			baseInfoPanel.add(getKaikoknItemLabel(), null);
			baseInfoPanel.add(getKaikoknSelectPanel(), null);
			baseInfoPanel.add(getKougicdItemLabel(), null);
			baseInfoPanel.add(getKougicdVariousPanel(), null);
			baseInfoPanel.add(getSstyykdyFromItemLabel(), null);
			baseInfoPanel.add(getSstyykdyFromDateTextFieldPanel(), null);
			baseInfoPanel.add(getRsvsyucdItemLabel(), null);
			baseInfoPanel.add(getRsvsyucdComboBox(), null);
		}
		return baseInfoPanel;
	}

	/**
	 * This method initializes saitenkaiInfoPanel
	 * 
	 * @return CPanel
	 */
	protected CPanel getSaitenkaiInfoPanel() {
		if (saitenkaiInfoPanel == null) {
			saitenkaiInfoPanel = new CPanel();
			saitenkaiInfoPanel.setLocation(0, 159);
			saitenkaiInfoPanel.setSize(new Dimension(927, 24));
			saitenkaiInfoPanel.add(getSaitenkaiGaiyoCLabel(), null);
		}
		return saitenkaiInfoPanel;
	}

	/**
	 * This method initializes risyunenItemLabel
	 * 
	 * @return CItemLabel
	 */
	protected CItemLabel getRisyunenItemLabel() {
		if (risyunenItemLabel == null) {
			risyunenItemLabel = new CItemLabel();
			risyunenItemLabel.setLocation(new Point(6, 15));
			risyunenItemLabel.setMessage("jgyoyykb.ilabel.risyunen");
			risyunenItemLabel.setSize(new Dimension(111, 21));
		}
		return risyunenItemLabel;
	}

	/**
	 * This method initializes risyunenPanel
	 * 
	 * @return RisyunenPanel
	 */
	protected RisyunenPanel getRisyunenPanel() {
		if (risyunenPanel == null) {
			risyunenPanel = new RisyunenPanel();
			risyunenPanel.setInputRequired(true);
			risyunenPanel.setLocation(new Point(123, 15));
			// The input takes its label's text as its component name, so the label must be created
			// first; the same pattern is used for every input below.
			risyunenPanel.setName(getRisyunenItemLabel().getText());
			risyunenPanel.setSize(new Dimension(152, 21));
			// The default year comes from the user environment, falling back to the fiscal year of
			// today's system date when no value is stored.
			risyunenPanel.setDefaultRisyunen(getUnyounenByUnyouJikan());
			// Every change to the year or period is forwarded to the course code panel so its
			// course search stays scoped to the chosen year.
			risyunenPanel.addChangeListener(new ChangeListener() {
				@Override
				public void stateChanged(ChangeEvent e) {
					risyunenPanelChangeACtion();
				}
			});
		}
		return risyunenPanel;
	}
	
    /**
     * 授業時間割の設定情報に登録した履修年度を取得する。
     * @return Integer 履修年度
     */
    protected Integer getUnyounenByUnyouJikan() {
        // Returns the stored value for this category and key, or the third argument as the default
        // when none is stored.
        return UserManager.get().getEnv().getInteger(
        		KubunCommon.UNYOU_JIKANWARI, RISYUNEN_KEY,
                DateUtil.getNendo(DateUtil.getNowSystemDate()));
    }

	/**
     * 履修年度変更時の処理
     */
	protected void risyunenPanelChangeACtion() {
		// Delegates to a separate method, so subclasses can override either the listener entry
		// point or the update itself.
		executeRisyunenPanelChange();
	}

	/**
	 *  履修年度変更後の処理を行う
	 */
	protected void executeRisyunenPanelChange() {
		// Both the year and the semekikn value are copied from the year panel at the moment of the
		// change event.
		getKougicdVariousPanel().setRisyunen(getRisyunenPanel().getRisyunen());
		getKougicdVariousPanel().setSemekikn(getRisyunenPanel().getSemekikn());
	}

	/**
	 * This method initializes kaikoknItemLabel
	 * 
	 * @return CItemLabel
	 */
	protected CItemLabel getKaikoknItemLabel() {
		if (kaikoknItemLabel == null) {
			kaikoknItemLabel = new CItemLabel();
			kaikoknItemLabel.setLocation(new Point(6, 42));
			kaikoknItemLabel.setMessage("jgyoyykb.ilabel.kaikokn");
			kaikoknItemLabel.setSize(new Dimension(111, 21));
		}
		return kaikoknItemLabel;
	}

	/**
	 * This method initializes kaikoknSelectPanel
	 * 
	 * @return KaikoknSelectPanel
	 */
	protected KaikoknSelectPanel getKaikoknSelectPanel() {
		if (kaikoknSelectPanel == null) {
			kaikoknSelectPanel = new KaikoknSelectPanel();
			kaikoknSelectPanel.setInputRequired(true);
			kaikoknSelectPanel.setLocation(new Point(123, 40));
			// Selected terms are mapped under the property name jkikancds.
			kaikoknSelectPanel.setMappingPropertyName("jkikancds");
			kaikoknSelectPanel.setName(getKaikoknItemLabel().getText());
			kaikoknSelectPanel.setSize(new Dimension(201, 24));
		}
		return kaikoknSelectPanel;
	}

	/**
	 * This method initializes kougicdItemLabel
	 * 
	 * @return CItemLabel
	 */
	protected CItemLabel getKougicdItemLabel() {
		if (kougicdItemLabel == null) {
			kougicdItemLabel = new CItemLabel();
			kougicdItemLabel.setLocation(new Point(6, 69));
			kougicdItemLabel.setMessage("jgyoyykb.label.kougicd");
			kougicdItemLabel.setSize(new Dimension(111, 21));
		}
		return kougicdItemLabel;
	}

	/**
	 * This method initializes kougicdVariousPanel
	 * 
	 * @return KougicdVariousPanel
	 */
	protected KougicdVariousPanel getKougicdVariousPanel() {
		if (kougicdVariousPanel == null) {
			// The field is typed as the base panel but always built as the extended panel, which
			// the cast below relies on.
			kougicdVariousPanel = new ExKougicdVariousPanel();
			kougicdVariousPanel.setLocation(new Point(123, 69));
			kougicdVariousPanel.setName(getKougicdItemLabel().getText());
			kougicdVariousPanel.setSearchButtonVisible(true);
			kougicdVariousPanel.setSize(new Dimension(354, 21));
			((ExKougicdVariousPanel) kougicdVariousPanel).getKougicdLikePanel().setSerachType(MultiSearchFieldPanel.SEARCH_TYPE.PREFIX);
		}
		return kougicdVariousPanel;
	}
	
	/**
	 * 抽出予約期間開始日
	 * 
	 * @return CItemLabel
	 */
	protected CItemLabel getSstyykdyFromItemLabel() {
		if(null == sstyykdyFromItemLabel) {
			sstyykdyFromItemLabel = new CItemLabel();
			sstyykdyFromItemLabel.setLocation(new Point(6, 96));
			sstyykdyFromItemLabel.setMessage("jgyoyykb.ilabel.rdate");
			sstyykdyFromItemLabel.setSize(new Dimension(111, 21));
		}
		return sstyykdyFromItemLabel;
	}

	/**
	 * 抽出予約期間開始日
	 * 
	 * @return DateTextFieldPanel
	 */
	protected DateTextFieldPanel getSstyykdyFromDateTextFieldPanel() {
		if(null == sstyykdyFromDateTextFieldPanel) {
			sstyykdyFromDateTextFieldPanel = new DateTextFieldPanel();
			// Dates are entered and shown in the Western calendar rather than a Japanese era.
			sstyykdyFromDateTextFieldPanel.setEraType(DateUtil.EraType.CHRISTIAN_ERA);
			sstyykdyFromDateTextFieldPanel.setLocation(123, 96);
			// The entered date is mapped under the property name sstyykdyFrom; it is optional, and
			// verify compares it with the year only when a date is present.
			sstyykdyFromDateTextFieldPanel.setMappingPropertyName("sstyykdyFrom");
			sstyykdyFromDateTextFieldPanel.setName(getSstyykdyFromItemLabel().getText());
		}
		return sstyykdyFromDateTextFieldPanel;
	}
	
	/**
	 * This method initializes rsvsyucdItemLabel
	 * @return CItemLabel
	 */
	protected CItemLabel getRsvsyucdItemLabel() {
		if (rsvsyucdItemLabel == null) {
			rsvsyucdItemLabel = new CItemLabel();
			rsvsyucdItemLabel.setLocation(new Point(6, 123));
			rsvsyucdItemLabel.setMessage("jgyoyykb.label.riyouMokuteki");
			rsvsyucdItemLabel.setSize(new Dimension(111, 21));
		}
		return rsvsyucdItemLabel;
	}
	
	/**
	 * This method initializes rsvsyucdComboBox
	 * @return CodeComboBox
	 */
	protected CodeComboBox getRsvsyucdComboBox() {
		if (rsvsyucdComboBox == null) {
			rsvsyucdComboBox = new CodeComboBox();
			// Only usage purpose codes that pass the display filter below are listed.
			rsvsyucdComboBox.setCodeCategory(KubunJikan.CODE_RIYOUKIND,getRsvsyucdFilter());
			// An empty first item lets the box show no selection; since input is required, leaving
			// it empty is reported by the required-state check in verify.
			rsvsyucdComboBox.setDisplayFirstEmptyItem(true);
			rsvsyucdComboBox.setInputRequired(true);
			rsvsyucdComboBox.setLocation(new Point(123, 123));
			rsvsyucdComboBox.setMappingPropertyName("rsvsyucd");
			rsvsyucdComboBox.setName(getRsvsyucdItemLabel().getText());
			rsvsyucdComboBox.setSize(new Dimension(201, 21));
		}
		return rsvsyucdComboBox;
	}
	
	/**
	 * 利用目的コードフィルターを返す
	 * 
	 * @return 利用目的コードフィルター
	 */	
	protected Filter<Code> getRsvsyucdFilter() {
		if (rsvsyucdFilter == null) {
			rsvsyucdFilter = new Filter<Code>() {
				@Override
				public boolean accept(Code obj) {
					// Keeps a code only when its display flag equals the target-yes value; a code
					// with a null flag is rejected, because equals returns false for null.
					return KubunCommon.TAISYOU_YES.getValue().equals(obj.getHyoujikn());
				}
			};
		}
		return rsvsyucdFilter;
	}
		
	/**
	 * 条件パネルのクリア
	 */
	@Override
	public void clear() {
		// After the base clear, every child component is reset, and then both terms are ticked
		// again, so the panel returns to its initial state rather than to an empty term selection.
		super.clear();
		SwingUtil.clearState(this.getComponents());
		getKaikoknSelectPanel().setSelected(KaikoknSelectPanel.ITEM_ZENKI, true);
		getKaikoknSelectPanel().setSelected(KaikoknSelectPanel.ITEM_KOUKI, true);
	}

	/**
	 * 条件バリデートチェック
	 * @param messageviewer
	 * @return 検索条件が正しいか
	 */
	public boolean verify(MessageViewer messageviewer) {
		// The initial true is replaced by the result of the required-state check on the next line.
		boolean result = true;
		// 必須
		result = SwingUtil.verifyStates(messageviewer, this.getComponents());
		// 抽出予約期間開始日
		if (getSstyykdyFromDateTextFieldPanel().getDate() != null && getRisyunenPanel().getRisyunen() != null && 
				DateUtil.getNendo(getSstyykdyFromDateTextFieldPanel().getDate()) != getRisyunenPanel().getRisyunen()) {
			messageviewer.addMessage(MessageUtil.createMessage(
					getSstyykdyFromDateTextFieldPanel(),
					MessageManager.getMessage("jgyoyykb.error.toomachdate"),
					MessageLevel.ERROR));
			// Forces the result to false whichever way the required-state check went, while
			// keeping any messages it already added.
			result &= false;
		}
		return result;
	}
	
	/**
	 * This method initializes saitenkaiGaiyoCLabel
	 * 
	 * @return CLabel
	 */
	protected CLabel getSaitenkaiGaiyoCLabel() {
		if (saitenkaiGaiyoCLabel == null) {
			saitenkaiGaiyoCLabel = new CLabel();
			// The label spans the section width minus 6-pixel margins on each side (6 + 915 + 6 =
			// 927).
			saitenkaiGaiyoCLabel.setLocation(new Point(6, 3));
			saitenkaiGaiyoCLabel.setSize(new Dimension(915, 19));
			saitenkaiGaiyoCLabel.setMessage("jgyoyykb.label.saitenkaiinfo");
		}
		return saitenkaiGaiyoCLabel;
	}
}
