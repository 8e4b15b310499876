/*
 * Maps three checkboxes to and from a list of destination code strings stored in SotgIktbRequest's
 * sinroknList. On the way out, each ticked box contributes a fixed group of codes: the first two
 * codes, the second one code, and the third five codes. On the way back, a box is ticked only when
 * every code in its group is present. The first box is ticked by default and again after clear,
 * and the group is marked input-required for verification.
 */
package com.belnonex.campus.system.syusy.sotg.iktb.ui.swing;

import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.syusy.sotg.iktb.bean.SotgIktbRequest;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

public class SotgIktbSinrosakiSearchConditionPanel extends CPanel implements RequestMapper, ResponseMapper,
		StateVerifiable {

	private static final long serialVersionUID = 2610500200071600735L;
	/**
	 * Holds all three checkboxes; it is marked input-required and named after this panel's title,
	 * so verification messages can identify it.
	 */
	private ButtonGroupPanel sinrosakiButtonGroupPanel;
	private CCheckBox syusyokuCheckBox;
	private CCheckBox singakuCheckBox;
	private CCheckBox sonotaCheckBox;

	/**
	 * <pre>
	 * コンストラクタ
	 * </pre>
	 */
	public SotgIktbSinrosakiSearchConditionPanel() {
		// 画面を初期化する
		initialize();
	}

	protected void initialize() {
		this.setSize(new Dimension(304, 205));
		this.setPreferredSize(new Dimension(304, 205));
		this.setTitleLetterMessage("sotgiktb.titlemsg.sinrosaki");
		this.add(getSinrosakiButtonGroupPanel(), null);
	}

	protected ButtonGroupPanel getSinrosakiButtonGroupPanel() {
		if (sinrosakiButtonGroupPanel == null) {
			sinrosakiButtonGroupPanel = new ButtonGroupPanel();
			sinrosakiButtonGroupPanel.setBounds(new Rectangle(9, 18, 286, 79));
			sinrosakiButtonGroupPanel.add(getSyusyokuCheckBox(), null);
			sinrosakiButtonGroupPanel.add(getSingakuCheckBox(), null);
			sinrosakiButtonGroupPanel.add(getSonotaCheckBox(), null);
			sinrosakiButtonGroupPanel.setInputRequired(true);
			// Depends on initialize setting the title message before it calls this getter;
			// otherwise the group would take an unset title as its name.
			sinrosakiButtonGroupPanel.setName(this.getTitleLetter());
		}
		return sinrosakiButtonGroupPanel;
	}

	protected CCheckBox getSyusyokuCheckBox() {
		if (syusyokuCheckBox == null) {
			syusyokuCheckBox = new CCheckBox();
			syusyokuCheckBox.setBounds(new Rectangle(6, 6, 157, 21));
			syusyokuCheckBox.setMessage("sotgiktb.label.syusyoku");
			// The only box ticked on creation; clear restores this same default.
			syusyokuCheckBox.setSelected(true);
		}
		return syusyokuCheckBox;
	}

	protected CCheckBox getSingakuCheckBox() {
		if (singakuCheckBox == null) {
			singakuCheckBox = new CCheckBox();
			singakuCheckBox.setBounds(new Rectangle(6, 30, 109, 21));
			singakuCheckBox.setMessage("sotgiktb.label.singaku");
		}
		return singakuCheckBox;
	}

	protected CCheckBox getSonotaCheckBox() {
		if (sonotaCheckBox == null) {
			sonotaCheckBox = new CCheckBox();
			sonotaCheckBox.setBounds(new Rectangle(6, 54, 112, 21));
			sonotaCheckBox.setMessage("sotgiktb.label.sonota");
		}
		return sonotaCheckBox;
	}

	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		Assert.notNull(request, "requestにnullは指定できません");
		// Any other request type fails here, because the codes are written through
		// SotgIktbRequest's setter.
		Assert.state(request instanceof SotgIktbRequest,
				"requestがSotgIktbRequestではありません");

		// A new list is built on every call. For example, ticking the first and third boxes yields
		// 2 + 5 = 7 codes; ticking none sets an empty list.
		List<String> list = new ArrayList<String>();

		if (getSyusyokuCheckBox().isSelected()) {
			list.add(KubunSyusy.SINRO_SYUSYOKU.getValue());
			list.add(KubunSyusy.SINRO_SYUSYOKUSINGAKU.getValue());
		}
		if (getSingakuCheckBox().isSelected()) {
			list.add(KubunSyusy.SINRO_SINGAKU.getValue());
		}
		if (getSonotaCheckBox().isSelected()) {
			list.add(KubunSyusy.SINRO_RINSYOUKENSYU.getValue());
			list.add(KubunSyusy.SINRO_SENSYUGAKKOU.getValue());
			list.add(KubunSyusy.SINRO_ITIJITEKI.getValue());
			list.add(KubunSyusy.SINRO_MUGYOU.getValue());
			list.add(KubunSyusy.SINRO_SONOTA.getValue());
		}

		((SotgIktbRequest) request).setSinroknList(list);

		return request;
	}

	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

		@SuppressWarnings("unchecked")
		List<String> sinroknList = (List<String>) PropertyUtil.getProperty(response, "sinroknList", List.class);

		getSyusyokuCheckBox().setSelected(isSyusyoku(sinroknList));
		getSingakuCheckBox().setSelected(isSingaku(sinroknList));
		getSonotaCheckBox().setSelected(isSonota(sinroknList));

		return response;
	}

	protected boolean isSyusyoku(List<String> sinroknList) {
		// Both codes must be present; a list holding only one of them leaves the box unticked, and
		// isSonota likewise requires all five of its codes.
		return sinroknList.contains(KubunSyusy.SINRO_SYUSYOKU.getValue())
				&& sinroknList.contains(KubunSyusy.SINRO_SYUSYOKUSINGAKU.getValue());
	}

	protected boolean isSingaku(List<String> sinroknList) {
		return sinroknList.contains(KubunSyusy.SINRO_SINGAKU.getValue());
	}

	protected boolean isSonota(List<String> sinroknList) {
		return sinroknList.contains(KubunSyusy.SINRO_RINSYOUKENSYU.getValue())
				&& sinroknList.contains(KubunSyusy.SINRO_SENSYUGAKKOU.getValue())
				&& sinroknList.contains(KubunSyusy.SINRO_ITIJITEKI.getValue())
				&& sinroknList.contains(KubunSyusy.SINRO_MUGYOU.getValue())
				&& sinroknList.contains(KubunSyusy.SINRO_SONOTA.getValue());
	}

	@Override
	public boolean verify(MessageViewer messageViewer) {
		// Unlike the parent screen's verify, this one does not clear the viewer, so its messages
		// add to whatever is already there.
		return SwingUtil.verifyStates(messageViewer, this.getComponents());
	}

	@Override
	public void clear() {
		super.clear();
		// Restores the default tick after super.clear has reset the boxes.
		getSyusyokuCheckBox().setSelected(true);
	}
}
