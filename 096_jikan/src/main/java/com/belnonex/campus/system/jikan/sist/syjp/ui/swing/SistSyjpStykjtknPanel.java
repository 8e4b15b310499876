/*
 * Shows four reservation-status check boxes in a group panel next to a label, and copies their
 * state to and from the stykjtkns string array of a SistSyjpRequest. Each control is built lazily
 * by its getter and cached in a field. initialize reaches the check boxes through the group panel
 * getter. mappingToRequest writes the value of each selected status, and mappingFromResponse
 * selects each box whose value appears in the array. clear brings back the defaults: the first two
 * statuses selected and the last two not.
 */
package com.belnonex.campus.system.jikan.sist.syjp.ui.swing;

import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.jikan.sist.syjp.bean.SistSyjpRequest;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.border.LineBorder;

/**
* 施設予約状況予約状況種類パネルクラスです。
*/
public class SistSyjpStykjtknPanel extends CPanel implements StateVerifiable, RequestMapper, ResponseMapper {
	/**
	 * デフォルトのシリアルバージョンIDです。
	 */
	private static final long serialVersionUID = 1843079684154917788L;
	/**
	 * Cached controls. Each stays null until its getter first runs, and the same instance is then
	 * used by layout, clear, mapping and verify.
	 */
	private CItemLabel stykjtknItemLabel;
	private CPanel stykjtknGroupPanel;
	private CCheckBox sinseCheckBox;
	private CCheckBox syoninCheckBox;
	private CCheckBox kyakaCheckBox;
	private CCheckBox syonintorkesCheckBox;

	/**
	 * 施設予約状況予約状況種類パネルクラスです。
	 */
	public SistSyjpStykjtknPanel() {
		super();
		initialize();
	}

	/**
	 * 初期化
	 */
	protected void initialize() {
		// Fixed bounds of 600x25. The group panel starts at x 90 and is 390 wide, so it ends at
		// 480, inside this width.
		this.setLocation(new Point(0, 0));
		this.setSize(new Dimension(600, 25));
		this.add(getStykjtknItemLabel(), null);
		this.add(getStykjtknGroupPanel(), null);
	}

	/**
	 * 施設予約状況予約状態ラベルを取得します。
	 *
	 * @return 施設予約状況予約状態ラベル
	 */
	protected CItemLabel getStykjtknItemLabel() {
		if (stykjtknItemLabel == null) {
			stykjtknItemLabel = new CItemLabel();
			stykjtknItemLabel.setLocation(new Point(0,0));
			stykjtknItemLabel.setMessage("sistsyjp.label.stykjtkn");
		}
		return stykjtknItemLabel;
	}
	/**
	 * 施設予約状況予約状態グループパネルを取得します。
	 *
	 * @return 施設予約状況予約状態グループパネル
	 */
	protected CPanel getStykjtknGroupPanel() {
		if (stykjtknGroupPanel == null) {
			stykjtknGroupPanel = new CPanel();
			// Inside this group the check boxes sit at x 9, 95, 181 and 267. The last one ends at
			// 267 + 100 = 367, within the 390 width.
			stykjtknGroupPanel.setLocation(new Point(90, 0));
			stykjtknGroupPanel.setSize(new Dimension(390, 21));
			stykjtknGroupPanel.setTitleLetterMessage("");
			// Each check box is added through its getter, so this block also creates all four
			// boxes the first time the group panel is requested.
			stykjtknGroupPanel.add(getSinseiCheckBox(),null);
			stykjtknGroupPanel.add(getSyoninCheckBox(), null);
			stykjtknGroupPanel.add(getKyakaCheckBox(), null);
			stykjtknGroupPanel.add(getSyoninTorkesCheckBox(), null);
		}
		return stykjtknGroupPanel;
	}
	/**
	 * 申請チェックボックスを取得します。
	 *
	 * @return 申請チェックボックス
	 */
	protected CCheckBox getSinseiCheckBox() {
		if (sinseCheckBox == null) {
			sinseCheckBox = new CCheckBox();
			sinseCheckBox.setLocation(new Point(9, 3));
			sinseCheckBox.setSize(new Dimension(70, 15));
			sinseCheckBox.setMessage(KubunJikan.SISETYOYAKSTATUS_SINSEI.getName());
			// This box and the next are the only ones selected by default. clear sets the same
			// defaults again, so the getters and clear must change together.
			sinseCheckBox.setSelected(true);
			sinseCheckBox.setCheckedValue(KubunJikan.SISETYOYAKSTATUS_SINSEI.getValue());
			sinseCheckBox.setUncheckedValue(false);
			// All four boxes are given the same property name, stykjtkns.
			sinseCheckBox.setMappingPropertyName("stykjtkns");
			sinseCheckBox.setBorder(new LineBorder(Color.RED, 1, true));
		}
		return sinseCheckBox;
	}
	/**
	 * 承認チェックボックスを取得します。
	 *
	 * @return 承認チェックボックス
	 */
	protected CCheckBox getSyoninCheckBox() {
		if (syoninCheckBox == null) {
			syoninCheckBox = new CCheckBox();
			syoninCheckBox.setLocation(new Point(95, 3));
			syoninCheckBox.setSize(new Dimension(80, 15));
			syoninCheckBox.setMessage(KubunJikan.SISETYOYAKSTATUS_SYONIN.getName());
			syoninCheckBox.setSelected(true);
			syoninCheckBox.setCheckedValue(KubunJikan.SISETYOYAKSTATUS_SYONIN.getValue());
			syoninCheckBox.setUncheckedValue(false);
			syoninCheckBox.setMappingPropertyName("stykjtkns");
		}
		return syoninCheckBox;
	}
	/**
	 * 却下チェックボックスを取得します。
	 *
	 * @return 却下チェックボックス
	 */
	protected CCheckBox getKyakaCheckBox() {
		if (kyakaCheckBox == null) {
			kyakaCheckBox = new CCheckBox();
			kyakaCheckBox.setLocation(new Point(181, 3));
			kyakaCheckBox.setSize(new Dimension(80, 15));
			kyakaCheckBox.setMessage(KubunJikan.SISETYOYAKSTATUS_KYAKKA.getName());
			kyakaCheckBox.setSelected(false);
			kyakaCheckBox.setCheckedValue(KubunJikan.SISETYOYAKSTATUS_KYAKKA.getValue());
			kyakaCheckBox.setUncheckedValue(false);
			kyakaCheckBox.setMappingPropertyName("stykjtkns");
		}
		return kyakaCheckBox;
	}
	/**
	 * 承認（取消）チェックボックスを取得します。
	 *
	 * @return 承認（取消）チェックボックス
	 */
	protected CCheckBox getSyoninTorkesCheckBox() {
		if (syonintorkesCheckBox == null) {
			syonintorkesCheckBox = new CCheckBox();
			syonintorkesCheckBox.setLocation(new Point(267, 3));
			syonintorkesCheckBox.setSize(new Dimension(100, 15));
			syonintorkesCheckBox.setMessage(KubunJikan.SISETYOYAKSTATUS_SYONIN_TORKES.getName());
			syonintorkesCheckBox.setSelected(false);
			syonintorkesCheckBox.setCheckedValue(KubunJikan.SISETYOYAKSTATUS_SYONIN_TORKES.getValue());
			syonintorkesCheckBox.setUncheckedValue(false);
			syonintorkesCheckBox.setMappingPropertyName("stykjtkns");
		}
		return syonintorkesCheckBox;
	}
	/**
	 * 初期化します。
	 */
	public void clear() {
		// The defaults are set after super.clear(), so they are the state the panel ends with:
		// first two statuses selected, last two unselected.
		super.clear();
		this.getSinseiCheckBox().setSelected(true);
		this.getSyoninCheckBox().setSelected(true);
		this.getKyakaCheckBox().setSelected(false);
		this.getSyoninTorkesCheckBox().setSelected(false);
	}

	/**
	 * レスポンスから表示情報へマッピングを行います。
	 *
	 * @param <T> レスポンス
	 * @param response レスポンス
	 * @return 表示された結果
	 * @throws IllegalArgumentException レスポンスが不正な場合
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// Only a SistSyjpRequest is accepted here. Any other type fails this cast with
		// ClassCastException.
		SistSyjpRequest sistSyjpRequest = (SistSyjpRequest) response;
		// Each box is tested for membership by value, so the order and any duplicates in the array
		// make no difference. For example, an array holding only the SYONIN value selects the
		// second box and unselects the other three.
		List<String> stykjtknList = Arrays.asList(sistSyjpRequest.getStykjtkns());
		this.getSinseiCheckBox().setSelected(
				stykjtknList.contains(KubunJikan.SISETYOYAKSTATUS_SINSEI.getValue()));
		this.getSyoninCheckBox().setSelected(
				stykjtknList.contains(KubunJikan.SISETYOYAKSTATUS_SYONIN.getValue()));
		this.getKyakaCheckBox().setSelected(
				stykjtknList.contains(KubunJikan.SISETYOYAKSTATUS_KYAKKA.getValue()));
		this.getSyoninTorkesCheckBox().setSelected(
				stykjtknList.contains(KubunJikan.SISETYOYAKSTATUS_SYONIN_TORKES.getValue()));
		return response;
	}

	/**
	 * 表示されている情報をリクエストにマッピングします。
	 *
	 * @param request リクエスト
	 * @return マッピングされたリクエスト
	 * @throws IllegalArgumentException リクエストが不正な場合
	 */
	@SuppressWarnings("unchecked")
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		// Values are collected in the fixed order of the boxes. Selecting the second and third
		// boxes gives [SYONIN value, KYAKKA value]. With nothing selected, the request gets an
		// empty array rather than null.
		List<String> checkedList = new ArrayList<String>();
		if(this.getSinseiCheckBox().isSelected()) {
			checkedList.add(KubunJikan.SISETYOYAKSTATUS_SINSEI.getValue());
		}
		if(this.getSyoninCheckBox().isSelected()) {
			checkedList.add(KubunJikan.SISETYOYAKSTATUS_SYONIN.getValue());
		}
		if(this.getKyakaCheckBox().isSelected()) {
			checkedList.add(KubunJikan.SISETYOYAKSTATUS_KYAKKA.getValue());
		}
		if(this.getSyoninTorkesCheckBox().isSelected()) {
			checkedList.add(KubunJikan.SISETYOYAKSTATUS_SYONIN_TORKES.getValue());
		}
		// The list is copied into a String array sized to the number of selected boxes, anywhere
		// from 0 to 4.
		String[] checkeds = new String[checkedList.size()];
		for(int i=0; i<checkedList.size(); i++) {
			checkeds[i] = (String)checkedList.get(i);
		}
		((SistSyjpRequest) request).setStykjtkns(checkeds);
		return request;
	}

	/**
	 * 状態に異常が無いか、問題が有る場合メッセージを表示して検査します。
	 *
	 * @param messageViewer メッセージ表示
	 * @return 状態に異常が無いか、問題が有る場合メッセージを表示して検査する
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Only the group panel is passed for checking; the label is left out.
		Component[] subComponent = {
				this.getStykjtknGroupPanel()
		};
		return SwingUtil.verifyStates(messageViewer, subComponent);
	}
}
