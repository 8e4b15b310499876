/*
 * Swing panel that shows and edits an NNykei's exam-subject flag, chosen with a combo box, and its
 * desired-department count, entered in a spinner limited to 1 to 9. mappingFromResponse stores the
 * NNykei and fills every child component from it. mappingToRequest always copies the combo value
 * back, and copies the spinner value only when the spinner holds a number. Each combo selection at
 * once writes into the stored NNykei, so mappingFromResponse must run first: before that the
 * stored object is null and fails the instanceof check in mappingToRequest.
 */
package com.belnonex.campus.system.nyusi.nyky.nktu.ui.swing;

import com.belnonex.campus.domain.NNykei;
import com.belnonex.campus.domain.common.nyusi.KubunNyusiCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class NykyNktuJyukenInfoPanel extends CPanel implements
														ResponseMapper,
														RequestMapper,
														StateVerifiable {

	private static final long serialVersionUID = -5621858116896216190L;

	/** 志望学科 最小 */
	private static final int MIN_GAKKA = 1;

	/** 志望学科 最大 */
	private static final int MAX_GAKKA = 9;

	/** 志望学科 ステップ */
	private static final int STEP_GAKKA = 1;

	/**  志望学科 */
	private CItemLabel sibougakkaItemLabel;

	/**  選択される科目 */
	private KubunComboBox kamokflgComboBox;

	/**  選択有無 */
	private CItemLabel kamokflgItemLabel;

	/**
	 * Spinner for the desired-department count (property "sbgaknum"), created lazily with no
	 * initial value and a range of MIN_GAKKA to MAX_GAKKA.
	 */
	private NumberIntegerSpinner sibougakkaNumberIntegerSpinner;

	/** 入学形態情報 */
	private NNykei response;

	/**
	 * コンストラクタです
	 */
	public NykyNktuJyukenInfoPanel() {
		initialize();
	}

	/**
	 * 初期化処理を行います
	 */
	protected void initialize() {
		// タイトルを設定する
		setTitleLetterMessage("nykynktu.title.gakububosyu");

		// 志望学科
		sibougakkaItemLabel = new CItemLabel();
		sibougakkaItemLabel.setLocation(230, 15);
		sibougakkaItemLabel.setMessage("nykynktu.label.sibougakka");

        // 選択有無
		kamokflgItemLabel = new CItemLabel();
		kamokflgItemLabel.setLocation(new Point(6, 15));
		kamokflgItemLabel.setMessage("nykynktu.label.jykam");

		// The order of the add calls sets the order of getComponents(), which mappingFromResponse
		// and verify walk.
		add(kamokflgItemLabel, null);
		add(getKamokflgComboBox(), null);

		// Children use absolute positions, so this fixed 459x42 size must enclose the spinner,
		// which ends at x=354, y=36.
		setSize(new Dimension(459, 42));
		add(getSibougakkaNumberIntegerSpinner(), null);
		add(sibougakkaItemLabel, null);
	}

	protected NumberIntegerSpinner getSibougakkaNumberIntegerSpinner() {

		if (sibougakkaNumberIntegerSpinner == null ) {
			// A null initial value lets the spinner start empty; mappingToRequest skips it while
			// it is empty.
			sibougakkaNumberIntegerSpinner = new NumberIntegerSpinner(
																null
																, MIN_GAKKA
																, MAX_GAKKA
																, STEP_GAKKA);
			sibougakkaNumberIntegerSpinner.setBounds(new Rectangle(317,15,37,21));
			sibougakkaNumberIntegerSpinner.setMappingPropertyName("sbgaknum");
			sibougakkaNumberIntegerSpinner.setName("nykynktu.label.sibougakka");
			// Marked required, and verify checks that state through SwingUtil.verifyStates over
			// all child components.
			sibougakkaNumberIntegerSpinner.setInputRequired(true);
		}
		return sibougakkaNumberIntegerSpinner;
	}

	/**
	 * 受験科目有無コンボボックスを取得します。
	 */
	protected KubunComboBox getKamokflgComboBox() {

		if (kamokflgComboBox == null) {
			kamokflgComboBox = new KubunComboBox();
			kamokflgComboBox.setLocation(new Point(93, 15));
			kamokflgComboBox.setSize(new Dimension(131, 21));
			// The name is the resolved message text, whereas the spinner's name is the message key
			// itself.
			kamokflgComboBox.setName(MessageManager.getMessage("nykynktu.label.jykam", new Object[0]));
			kamokflgComboBox.setInputRequired(true);
			// The leading empty item means no flag is preselected before a response is mapped.
			kamokflgComboBox.setDisplayFirstEmptyItem(true);
			kamokflgComboBox.setKubunCategory(KubunNyusiCategory.JYUKENKAMUMU);
			kamokflgComboBox.setMappingPropertyName("kamumukn");

			kamokflgComboBox.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(final ItemEvent e) {
					// A selection change also fires DESELECTED for the previous item; acting only
					// on SELECTED writes once per change.
					if (e.getStateChange() == ItemEvent.SELECTED) {
						// 受験科目有無を選択したら
						// レスポンス情報へ変更を反映させる
						mappingToRequest(getResponse());
					}
				}
			});
		}

		return kamokflgComboBox;
	}

	/**
	 *
	 * レスポンスオブジェクトから各画面データへマッピングを実施します。
	 * @throws IllegalArgumentException 引数がNNykeiタイプでなかった場合。
	 */
	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

		Assert.isTrue(response instanceof NNykei
						, "レスポンスオブジェクトが入試形態情報ではありません"
						);
		// The NNykei is stored before the components are filled, so a selection event fired while
		// the combo is being set already has a target.
		setResponse((NNykei) response);

		SwingUtil.mappingComponentsFromResponse(response, getComponents());

		return response;
	}

	@Override
	public <T> T mappingToRequest(T request)
			throws IllegalArgumentException {

		Assert.isTrue(request instanceof NNykei
				, "リクエストオブジェクトが入試形態情報ではありません"
				);

		// The combo value is always copied, so an empty selection is written as well.
		SwingUtil.mappingComponentsToRequest(request, new Component[] { getKamokflgComboBox() });

		// An empty spinner leaves the request's existing department count as it was, instead of
		// mapping an empty value.
		if (getSibougakkaNumberIntegerSpinner().getIntegerValue() != null) {
			SwingUtil.mappingComponentsToRequest(request, new Component[] { getSibougakkaNumberIntegerSpinner() });
		}

		return request;
	}

	@Override
	public boolean verify(final MessageViewer messageViewer) {
		boolean result = true;


		// The result starts true and is ANDed with the check over every child component, labels
		// included.
		result &= SwingUtil.verifyStates(messageViewer, getComponents());

		return result;
	}

	/**
	 * @return response
	 */
	public NNykei getResponse() {
		return response;
	}

	/**
	 * @param response セットする response
	 */
	public void setResponse(final NNykei response) {
		this.response = response;
	}
}
