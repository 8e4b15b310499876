package com.belnonex.campus.system.hojin.hojn.bmnu.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HBmnlv;
import com.belnonex.campus.domain.entity.HBumon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.hojn.bmnu.app.HojnBmnuAppService;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

/**
 * A Swing panel of four chained combo boxes for picking a department's classification at four
 * levels, each level's choices loaded from HojnBmnuAppService and narrowed by the levels above it.
 * Setting the opening year enables and fills the first box, and an action on a box enables and
 * fills the next one or clears and disables it. Every lookup sends the company code and opening
 * year held in fields, so setKaisyocd has to come before setKaikenen. mappingFromResponse replays
 * this chain from a department record, verify checks the boxes, and getBmnlvlnam joins the four
 * selected names.
 */
public class HojnBmnuBmnlvPanel extends CPanel implements ResponseMapper, StateVerifiable {
	
	private static final long serialVersionUID = -2550211950363684983L;
	
	/**
	 * Each label and combo box is built lazily by its getter, and all code here reaches them
	 * through those getters rather than the fields.
	 */
	private CItemLabel kaitnicdItemLabel;
	private BeanListComboBox<HBmnlv> kaitnicdComboBox;
	private CItemLabel gakkoucdItemLabel;
	private BeanListComboBox<HBmnlv> gakkoucdComboBox;
	private CItemLabel uwkbm1cdItemLabel;
	private BeanListComboBox<HBmnlv> uwkbm1cdComboBox;
	private CItemLabel uwkbm2cdItemLabel;
	private BeanListComboBox<HBmnlv> uwkbm2cdComboBox;
	
	/** 会社コード */
	private String kaisyocd;
	/** 開業年度 */
	private Integer kaikenen;
	
	/**
	 * Builds and adds all eight components at once; the boxes start disabled until an opening year
	 * is set.
	 */
	public HojnBmnuBmnlvPanel() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 */
	protected void initialize() {
		// The fixed 288 by 102 size fits four rows placed 27 pixels apart, at y 0, 27, 54 and 81,
		// with the combo boxes starting at x 87.
		this.setSize(new Dimension(288, 102));
		this.setPreferredSize(new Dimension(288, 102));
		this.add(getKaitnicdItemLabel());
		this.add(getKaitnicdComboBox());
		this.add(getGakkoucdItemLabel());
		this.add(getGakkoucdComboBox());
		this.add(getUwkbm1cdItemLabel());
		this.add(getUwkbm1cdComboBox());
		this.add(getUwkbm2cdItemLabel());
		this.add(getUwkbm2cdComboBox());
	}
	/**
	 * This method initializes jLabel	
	 * 	
	 * @return CItemLabel	
	 */
	protected CItemLabel getKaitnicdItemLabel() {
		if (kaitnicdItemLabel == null) {
			kaitnicdItemLabel = new CItemLabel();
			kaitnicdItemLabel.setLocation(new Point(0, 0));
			kaitnicdItemLabel.setMessage("hojnbmnu.ilabel.kaitnicd");
		}
		return kaitnicdItemLabel;
	}
	/**
	 * This method initializes jComboBox	
	 * 	
	 * @return BeanListComboBox<HBmnlv>	
	 */
	protected BeanListComboBox<HBmnlv> getKaitnicdComboBox() {
		if (kaitnicdComboBox == null) {
			kaitnicdComboBox = new BeanListComboBox<HBmnlv>();
			// The name is copied from the label's text, so the label is built first through its
			// getter.
			kaitnicdComboBox.setName(getKaitnicdItemLabel().getText());
			kaitnicdComboBox.setBounds(new Rectangle(87, 0, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// Items are shown by their blvnamR value, while the two mapping names tie the box to
			// the kaitnicd property used when SwingUtil maps to a request or from a response.
			kaitnicdComboBox.setPropertyNameForDisplay("blvnamR");
			kaitnicdComboBox.setMappingPropertyName("kaitnicd");
			kaitnicdComboBox.setMappingToItemPropertyName("kaitnicd");
			// Marked required with a leading empty item; verify checks the required state through
			// SwingUtil.verifyStates.
			kaitnicdComboBox.setInputRequired(true);
			kaitnicdComboBox.setDisplayFirstEmptyItem(true);
			kaitnicdComboBox.setEnabled(false);
			// Each action on this box refreshes the school-level box below it.
			kaitnicdComboBox.addActionListener(new ActionListener() {
			    @Override
			    public void actionPerformed(ActionEvent e) {
			    	kaitnicdComboBoxAction();
			    }
			});
		}
		return kaitnicdComboBox;
	}
	/**
	 * This method initializes jLabel	
	 * 	
	 * @return CItemLabel	
	 */
	protected CItemLabel getGakkoucdItemLabel() {
		if (gakkoucdItemLabel == null) {
			gakkoucdItemLabel = new CItemLabel();
			gakkoucdItemLabel.setLocation(new Point(0, 27));
			gakkoucdItemLabel.setMessage("hojnbmnu.ilabel.gakkoucd");
		}
		return gakkoucdItemLabel;
	}
	/**
	 * This method initializes jComboBox	
	 * 	
	 * @return BeanListComboBox<HBmnlv>	
	 */
	protected BeanListComboBox<HBmnlv> getGakkoucdComboBox() {
		if (gakkoucdComboBox == null) {
			gakkoucdComboBox = new BeanListComboBox<HBmnlv>();
			gakkoucdComboBox.setName(getGakkoucdItemLabel().getText());
			gakkoucdComboBox.setBounds(new Rectangle(87, 27, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			gakkoucdComboBox.setPropertyNameForDisplay("blvnamR");
			gakkoucdComboBox.setMappingPropertyName("gakkoucd");
			gakkoucdComboBox.setMappingToItemPropertyName("gakkoucd");
			gakkoucdComboBox.setInputRequired(true);
			gakkoucdComboBox.setDisplayFirstEmptyItem(true);
			gakkoucdComboBox.setEnabled(false);
			// Each action on this box refreshes the uwkbm1cd box below it.
			gakkoucdComboBox.addActionListener(new ActionListener() {
			    @Override
			    public void actionPerformed(ActionEvent e) {
			    	gakkoucdComboBoxAction();
			    }
			});
		}
		return gakkoucdComboBox;
	}
	/**
	 * This method initializes jLabel	
	 * 	
	 * @return CItemLabel	
	 */
	protected CItemLabel getUwkbm1cdItemLabel() {
		if (uwkbm1cdItemLabel == null) {
			uwkbm1cdItemLabel = new CItemLabel();
			uwkbm1cdItemLabel.setLocation(new Point(0, 54));
			uwkbm1cdItemLabel.setMessage("hojnbmnu.ilabel.uwkbm1cd");
		}
		return uwkbm1cdItemLabel;
	}
	/**
	 * This method initializes jComboBox	
	 * 	
	 * @return BeanListComboBox<HBmnlv>	
	 */
	protected BeanListComboBox<HBmnlv> getUwkbm1cdComboBox() {
		if (uwkbm1cdComboBox == null) {
			uwkbm1cdComboBox = new BeanListComboBox<HBmnlv>();
			uwkbm1cdComboBox.setName(getUwkbm1cdItemLabel().getText());
			uwkbm1cdComboBox.setBounds(new Rectangle(87, 54, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			uwkbm1cdComboBox.setPropertyNameForDisplay("blvnamR");
			uwkbm1cdComboBox.setMappingPropertyName("uwkbm1cd");
			uwkbm1cdComboBox.setMappingToItemPropertyName("uwkbm1cd");
			uwkbm1cdComboBox.setInputRequired(true);
			uwkbm1cdComboBox.setDisplayFirstEmptyItem(true);
			uwkbm1cdComboBox.setEnabled(false);
			// Each action on this box refreshes the uwkbm2cd box below it.
			uwkbm1cdComboBox.addActionListener(new ActionListener() {
			    @Override
			    public void actionPerformed(ActionEvent e) {
			    	uwkbm1cdComboBoxAction();
			    }
			});
		}
		return uwkbm1cdComboBox;
	}
	/**
	 * This method initializes jLabel	
	 * 	
	 * @return CItemLabel	
	 */
	protected CItemLabel getUwkbm2cdItemLabel() {
		if (uwkbm2cdItemLabel == null) {
			uwkbm2cdItemLabel = new CItemLabel();
			uwkbm2cdItemLabel.setLocation(new Point(0, 81));
			uwkbm2cdItemLabel.setMessage("hojnbmnu.ilabel.uwkbm2cd");
		}
		return uwkbm2cdItemLabel;
	}
	/**
	 * This method initializes jComboBox	
	 * 	
	 * @return BeanListComboBox<HBmnlv>	
	 */
	protected BeanListComboBox<HBmnlv> getUwkbm2cdComboBox() {
		if (uwkbm2cdComboBox == null) {
			uwkbm2cdComboBox = new BeanListComboBox<HBmnlv>();
			uwkbm2cdComboBox.setName(getUwkbm2cdItemLabel().getText());
			uwkbm2cdComboBox.setBounds(new Rectangle(87, 81, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			uwkbm2cdComboBox.setPropertyNameForDisplay("blvnamR");
			uwkbm2cdComboBox.setMappingPropertyName("uwkbm2cd");
			uwkbm2cdComboBox.setMappingToItemPropertyName("uwkbm2cd");
			uwkbm2cdComboBox.setInputRequired(true);
			uwkbm2cdComboBox.setDisplayFirstEmptyItem(true);
			// This last level has no action listener, since no level lies below it.
			uwkbm2cdComboBox.setEnabled(false);
		}
		return uwkbm2cdComboBox;
	}
	
	/**
	 * 会社コードを返す
	 * @return 会社コード
	 */
	protected String getKaisyocd() {
		return kaisyocd;
	}
	
	/**
	 * 会社コードを設定する
	 * @param kaisyocd 会社コード
	 */
	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}
	/**
	 * 開業年度を返す
	 * @return 開業年度
	 */
	protected Integer getKaikenen() {
		return kaikenen;
	}
	
	/**
	 * 開業年度を設定する
	 * @param kaikenen 開業年度
	 */
	public void setKaikenen(final Integer kaikenen) {
		// A non-null year enables the first box and loads the top-level classes for the current
		// company code and this year, while null empties and disables it. The lower boxes are not
		// reset directly here.
		this.kaikenen = kaikenen;
		//最上位の部門区分リストを設定
		if (kaikenen != null) {
			getKaitnicdComboBox().setEnabled(true);
			getKaitnicdComboBox().setBeanList(findHBmnlvList(KubunHojin.BMNLVLKN_KAITNI.getValue()));
			// updateUI is called after the list or enabled state changes so the box redraws.
			getKaitnicdComboBox().updateUI();
		} else {
			// Clearing with a null year leaves no top-level choices, so no lower level can be
			// filled either.
			getKaitnicdComboBox().clear();
			getKaitnicdComboBox().setEnabled(false);
			getKaitnicdComboBox().updateUI();
		}
	}
	
	/**
	 * HojnBmnuAppServiceを取得する
	 * @return 部門サービス
	 */
	protected HojnBmnuAppService getHojnBmnuAppService() {
		// Looks the service up from the registry on every call and casts it to the interface.
		return (HojnBmnuAppService) ApplicationServiceRegistry.getServiceObject(HojnBmnuAppService.class);
	}
	
    /**
	 * kaitnicdコンボボックス変更アクション処理
	 */
	protected void kaitnicdComboBoxAction() {
		// When the top level holds a value, the school-level list is loaded using that value as a
		// filter; otherwise the school box is cleared and disabled. This method itself touches
		// only the next box.
		if (getKaitnicdComboBox().isInputed()) {
			//学校区分リストを設定
			getGakkoucdComboBox().setEnabled(true);
			getGakkoucdComboBox().setBeanList(findHBmnlvList(KubunHojin.BMNLVLKN_GAKKOU.getValue()));
		} else {
			getGakkoucdComboBox().clear();
			getGakkoucdComboBox().setEnabled(false);
		}
	}
	
	/**
	 * 学校区分コンボボックス変更アクション処理
	 */
	protected void gakkoucdComboBoxAction() {
		// Same cascade one level down: a school value loads the uwkbm1cd list, and no value clears
		// and disables it.
		if (getGakkoucdComboBox().isInputed()) {
			//uwkbm1cdの区分リストを設定
			getUwkbm1cdComboBox().setEnabled(true);
			getUwkbm1cdComboBox().setBeanList(findHBmnlvList(KubunHojin.BMNLVLKN_UWKBM1.getValue()));
		} else {
			getUwkbm1cdComboBox().clear();
			getUwkbm1cdComboBox().setEnabled(false);
		}
	}
	
	/**
	 * uwkbm1cdコンボボックス変更アクション処理
	 */
	protected void uwkbm1cdComboBoxAction() {
		// Same cascade for the last level: a uwkbm1cd value loads the uwkbm2cd list, and no value
		// clears and disables it.
		if (getUwkbm1cdComboBox().isInputed()) {
			//uwkbm2cdの区分リストを設定
			getUwkbm2cdComboBox().setEnabled(true);
			getUwkbm2cdComboBox().setBeanList(findHBmnlvList(KubunHojin.BMNLVLKN_UWKBM2.getValue()));
		} else {
			getUwkbm2cdComboBox().clear();
			getUwkbm2cdComboBox().setEnabled(false);
		}
	}
	
	/**
	 * 部門区分リストの検索を行う
	 * @param bmnlvlkn 部門区分
	 * @return 部門区分リスト
	 */
	protected List<HBmnlv> findHBmnlvList(final String bmnlvlkn) {
		// Builds an HBmnlv filter from the company code and opening year, then adds the selected
		// value of every box above the requested level. For example, a uwkbm1 request adds
		// kaitnicd and gakkoucd, a school request adds only kaitnicd, and a top-level request adds
		// no parent value.
		HBmnlv request = new HBmnlv();
		//会社コード、開業年度を設定
		request.setKaisyocd(getKaisyocd());
		request.setKaikenen(getKaikenen());
		//上位の画面項目の選択値をリクエストに設定する
		if (KubunHojin.BMNLVLKN_GAKKOU.valueEquals(bmnlvlkn)
				|| KubunHojin.BMNLVLKN_UWKBM1.valueEquals(bmnlvlkn)
				|| KubunHojin.BMNLVLKN_UWKBM2.valueEquals(bmnlvlkn)) {
			//kaitnicdにセット
			SwingUtil.mappingComponentsToRequest(request, new Component[]{getKaitnicdComboBox()});
		}
		if (KubunHojin.BMNLVLKN_UWKBM1.valueEquals(bmnlvlkn)
				|| KubunHojin.BMNLVLKN_UWKBM2.valueEquals(bmnlvlkn)) {
			//gakkoucdにセット
			SwingUtil.mappingComponentsToRequest(request, new Component[]{getGakkoucdComboBox()});
		}
		if (KubunHojin.BMNLVLKN_UWKBM2.valueEquals(bmnlvlkn)) {
			//uwkbm1cdにセット
			SwingUtil.mappingComponentsToRequest(request, new Component[]{getUwkbm1cdComboBox()});
		}
		// bmnlvlkn must be a decimal integer string, because Integer.valueOf throws
		// NumberFormatException otherwise.
		request.setBmnlvlkn(Integer.valueOf(bmnlvlkn));
		
		// The service's list goes straight back to the callers, which hand it to setBeanList.
		return getHojnBmnuAppService().findHBmnlvList(request);
	}
	
	/**
	 * 部門名称を表示用文字列に編集して返す
	 * @return 編集された部門名称
	 */
	public String getBmnlvlnam() {
		// Joins the four selected blvnamR values with the hojnbmnu.label.slash message between
		// each pair, giving four names and three separators. All four boxes are expected to have a
		// selected bean, since each one is cast and read with no check.
		StringBuilder builder = new StringBuilder();
		
		builder.append(((HBmnlv)getKaitnicdComboBox().getSelectedBean()).getBlvnamR());
		builder.append(MessageManager.getMessage("hojnbmnu.label.slash"));
		builder.append(((HBmnlv)getGakkoucdComboBox().getSelectedBean()).getBlvnamR());
		builder.append(MessageManager.getMessage("hojnbmnu.label.slash"));
		builder.append(((HBmnlv)getUwkbm1cdComboBox().getSelectedBean()).getBlvnamR());
		builder.append(MessageManager.getMessage("hojnbmnu.label.slash"));
		builder.append(((HBmnlv)getUwkbm2cdComboBox().getSelectedBean()).getBlvnamR());
		
		return builder.toString();
	}
	
	/**
	 * 部門情報(Response)から部門区分を展開する<br>
	 * 開業年度からリスト仕様変更を行う
	 * 
	 */
	public <T> T mappingFromResponse(final T response) 
		throws IllegalArgumentException {
		
		// The response has to be an HBumon or a subclass, or this cast throws ClassCastException.
		// Setting the year right after reloads the top-level list before any value is mapped into
		// it.
		HBumon hbumon = (HBumon)response;
		//開業年度からリスト仕様変更を行う
		setKaikenen(hbumon.getKaikenen());
		//部門区分を順に展開する
		SwingUtil.mappingComponentsFromResponse(response, new Component[]{getKaitnicdComboBox()});
		// Each lower box is mapped only when the box above it holds a value, in the same order in
		// which the action handlers enable and fill them.
		if (getKaitnicdComboBox().isInputed()) {
			SwingUtil.mappingComponentsFromResponse(response, new Component[]{getGakkoucdComboBox()});
		}
		if (getGakkoucdComboBox().isInputed()) {
			SwingUtil.mappingComponentsFromResponse(response, new Component[]{getUwkbm1cdComboBox()});
		}
		if (getUwkbm1cdComboBox().isInputed()) {
			SwingUtil.mappingComponentsFromResponse(response, new Component[]{getUwkbm2cdComboBox()});
		}
		return response;
	}

	/**
	 * パネルに表示されている各項目のバリデーション処理
	 * @param messageViewer メッセージビューア
	 * @return true:PASS, false:FAIL
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Hands every component added in initialize, labels included, to SwingUtil.verifyStates,
		// which reports through the given viewer.
		return SwingUtil.verifyStates(messageViewer, getComponents());
	}
}
