/*
 * Shows financial institutions as a multi-select list and copies the chosen rows into a request
 * bean. On first access, the list is filled once by asking the application service for
 * institutions under the JSyrdy given to the constructor. Each row is kept as a
 * GtjiFkdpKinyuRequest. clear selects every row. mappingToRequest turns the current selection into
 * two parallel code lists on any bean with matching properties.
 */
package com.belnonex.campus.system.kyuyo.gtji.fkdp.ui.swing;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.kyuyo.gtji.fkdp.app.GtjiFkdpAppService;
import com.belnonex.campus.system.kyuyo.gtji.fkdp.bean.GtjiFkdpKinyuRequest;
import com.belnonex.campus.system.kyuyo.gtji.fkdp.bean.GtjiFkdpKinyuResponse;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JScrollPane;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * クラス概要：[KNYHST]金融機関情報ペイン
 */
public class GtjiFkdpKnyhstPanel extends CPanel implements StateClearable, RequestMapper {

	private static final long serialVersionUID = -5896511232027995171L;
	private CItemLabel kinyuItemLabel = null;
	private CItemLabel hstItemLabel = null;
	private JList kinyuhstList = null;
	private JScrollPane kinyuhstListScrollPane = null;
	private String[][] kinyuhstValueList;
	private JSyrdy jsyrdy;

	public GtjiFkdpKnyhstPanel(JSyrdy jsyrdy) {
		super();
		// This must be set before initialize runs, because building the list there queries the
		// service with this value.
		this.jsyrdy = jsyrdy;
		this.initialize();
	}

	/**
	 * 画面項目の初期化を行います。
	 */
	protected void initialize() {
		this.kinyuItemLabel = new CItemLabel();
		this.kinyuItemLabel.setLocation(new Point(0, 0));
		this.kinyuItemLabel.setSize(new Dimension(81, 21));
		// Label texts come from message keys resolved for the panel's locale.
		this.kinyuItemLabel.setText(MessageManager.getMessage(this.getLocale(), "gtjifkdp.ilabel.kinyuucd", new Object[0]));
		//hstItemLabel
		this.hstItemLabel = new CItemLabel();
		this.hstItemLabel.setLocation(new Point(0, 24));
		this.hstItemLabel.setSize(new Dimension(81, 21));
		this.hstItemLabel.setText(MessageManager.getMessage(this.getLocale(), "gtjifkdp.ilabel.honstncd", new Object[0]));
		this.setSize(161, 52);
		this.setPreferredSize(new Dimension(111, 24));
		this.add(kinyuItemLabel, null);
		this.add(hstItemLabel, null);
		// Adding the scroll pane is what first creates the list and runs the institution query.
		this.add(this.getKinyuhstListScrollPane(), null);
		// The panel starts with every row selected, so a request mapped before the user touches
		// the list covers all institutions.
		this.clear();
	}

	/**
	 * リストの選択をクリアし、全項目を選択状態にします。
	 */
	@Override
	public void clear() {
		this.getKinyuhstList().clearSelection();
		// Each pass selects rows 0 to i, so with three rows the last pass leaves rows 0 to 2
		// selected; an empty model selects nothing.
		for (int i = 0; i < this.getKinyuhstList().getModel().getSize(); i++) {
			this.getKinyuhstList().addSelectionInterval(0, i);
		}
	}

	/**
	 * フィールドパネルの内容をリクエストオブジェクトにマッピングします。
	 * 
	 * @param <T> リクエストのジェネリクス
	 * @param request リクエスト
	 * @return マッピングされたリクエスト
	 * @throws IllegalArgumentException プロパティ設定に失敗した場合に発生します
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		try {
			List<String> kinyucdList = new ArrayList<String>();
			List<String> honstncdList = new ArrayList<String>();
			// JList returns selected indices in ascending order, so the lists built below follow
			// the list's order.
			int[] selectedIndices = this.getKinyuhstList().getSelectedIndices();
			for (Integer index : selectedIndices) {
				DefaultListModel model = (DefaultListModel) this.getKinyuhstList().getModel();
				// Both codes are read from the same row, so element n of each list belongs
				// together; selecting rows 0 and 2 yields two entries in each list.
				kinyucdList.add(((GtjiFkdpKinyuRequest) model.get(index)).getKinyuucd());
				honstncdList.add(((GtjiFkdpKinyuRequest) model.get(index)).getHonstncd());
			}
			// The target bean needs writable kinyuucd and honstncd properties that accept a List.
			PropertyUtils.setProperty(request, "kinyuucd", kinyucdList);
			PropertyUtils.setProperty(request, "honstncd", honstncdList);
		} catch (Exception e) {
			// Any failure, such as a missing property or a failed cast, surfaces as
			// IllegalArgumentException with the cause kept.
			throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
		}
		return request;
	}

	// 金融機関情報リスト
	public JList getKinyuhstList() {
		// The list is built only once; later calls return the same list without querying again.
		if (kinyuhstList == null) {
			DefaultListModel model = new DefaultListModel();
			kinyuhstList = new JList();
			GtjiFkdpKinyuRequest request = new GtjiFkdpKinyuRequest();
			request.setJSyrdy(jsyrdy);
			List<GtjiFkdpKinyuResponse> response = this.getGtjiFkdpAppService().findGtjiFkdpKinyuList(request);
			for (int i = 0; i < response.size(); i++) {
				// Each response row is copied into a request bean holding the name and both codes,
				// which mappingToRequest later casts back from the model.
				GtjiFkdpKinyuRequest request2 = new GtjiFkdpKinyuRequest();
				request2.setHstnamR(response.get(i).getHstnamR());
				request2.setKinyuucd(response.get(i).getKinyuucd());
				request2.setHonstncd(response.get(i).getHonstncd());
				model.addElement(request2);
				// The model is installed inside the loop, so when the query returns no rows the
				// list keeps the empty model JList created for itself.
				kinyuhstList.setModel(model);
			}
		}
		return kinyuhstList;
	}

	protected JScrollPane getKinyuhstListScrollPane() {
		if (kinyuhstListScrollPane == null) {
			kinyuhstListScrollPane = new JScrollPane();
			// Absolute bounds place the list to the right of the labels, which end at x 81.
			kinyuhstListScrollPane.setBounds(new Rectangle(89, 0, 195, 200));
			kinyuhstListScrollPane.setViewportView(this.getKinyuhstList());
		}
		return kinyuhstListScrollPane;
	}

	public String[][] getKinyuhstValueList() {
		return kinyuhstValueList;
	}

	public void setKinyuhstValueList(String[][] kinyuhstValueList) {
		this.kinyuhstValueList = kinyuhstValueList;
	}

	public GtjiFkdpAppService getGtjiFkdpAppService() {
		// The service is looked up from the registry on every call rather than kept in a field.
		return (GtjiFkdpAppService) ApplicationServiceRegistry.getServiceObject(GtjiFkdpAppService.class);
	}

}
