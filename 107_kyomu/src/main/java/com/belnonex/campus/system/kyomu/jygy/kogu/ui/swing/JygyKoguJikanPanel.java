/*
 * Shows the timetable input fields for one class time slot being edited, and checks them before
 * saving. A nested JikanPanel supplies the combo boxes. The course code and the list of existing
 * slots must be given first, through the two-argument constructor or the setters, because they are
 * read when the input panel is built and when verify runs. verify runs the component checks and,
 * only if they pass, compares the entered slot with each other entry in the list to reject a
 * duplicate.
 */
package com.belnonex.campus.system.kyomu.jygy.kogu.ui.swing;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.DisplayType;
import com.belnonex.campus.system.kyomu.common.ui.swing.JikanPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.util.List;

/**
 * 更新処理の時間割情報（時間割情報の変更処理）Panelです。
 */
public class JygyKoguJikanPanel extends AbstractJygyJikanPanel implements
		RequestMapper {

	/**
	 * シリアルUID
	 */
	private static final long serialVersionUID = -1167359779313958621L;

	/**
	 * 時間割情報入力Panel
	 */
	private CPanel jikanBasePanel;

	/**
	 * 時間割情報入力Panel
	 */
	private JikanPanel jikanPanel;

	/**
	 * 講義開設記番
	 */
	private String kkikancd;

	/**
	 * 時間割情報リスト
	 */
	private List<Jikan> jikanList;

	/**
	 * <p>
	 * デフォルトコンストラクタ。
	 * </p>
	 */
	public JygyKoguJikanPanel() {
		super();
		initialize();
	}

	/**
	 * コンストラクタ。
	 * 
	 * @param kkikancd
	 * @param jikanList
	 */
	public JygyKoguJikanPanel(String kkikancd, List<Jikan> jikanList) {

		// Both fields are set before initialize because getJikanPanel passes the course code to
		// the JikanPanel when it is first built; calling setKkikancd afterwards does not reach a
		// panel that already exists.
		setKkikancd(kkikancd);
		setJikanList(jikanList);

		initialize();
	}

	/**
	 * <p>
	 * このパネルを初期化します。
	 * </p>
	 */
	protected void initialize() {
		this.add(getJikanBasePanel(), null);
	}

	/**
	 * 時間割情報入力Panelのゲッター
	 * 
	 * @return パネル
	 */
	protected CPanel getJikanBasePanel() {
		if (jikanBasePanel == null) {
			jikanBasePanel = new CPanel();
			jikanBasePanel.setLocation(new Point(6, 9));
			jikanBasePanel.setSize(new Dimension(930, 400));
			jikanBasePanel.add(getJikanPanel(), null);
		}
		return jikanBasePanel;
	}

	/**
	 * 時間割情報入力Panelのゲッター
	 * 
	 * @return パネル
	 */
	protected JikanPanel getJikanPanel() {
		if (jikanPanel == null) {
			jikanPanel = new JikanPanel(getKkikancd());
			jikanPanel.setSize(new Dimension(304, 147));

			jikanPanel.getJkikancdComboBox().setCodeDisplayType(
					(DisplayType) CodeDisplayType.CODNAM_C);
			jikanPanel.getJigencdComboBox().setCodeDisplayType(
					(DisplayType) CodeDisplayType.CODNAM_C);
			jikanPanel.getKaksyucdComboBox().setCodeDisplayType(
					(DisplayType) CodeDisplayType.CODNAM_C);
			jikanPanel.getCampuscdComboBox().setCodeDisplayType(
					(DisplayType) CodeDisplayType.CODNAM_C);

			// 時間割は必須。
			jikanPanel.getJkikancdComboBox().setInputRequired(true);
			// verifyJikanDuplicate reads these four combo boxes without an isSelected check, so
			// they are marked required, and verify runs the component checks before that method.
			jikanPanel.getYobiKubunComboBox().setInputRequired(true);
			jikanPanel.getJigencdComboBox().setInputRequired(true);
			jikanPanel.getCampuscdComboBox().setInputRequired(true);
		}
		return jikanPanel;
	}

	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		// Copies values from every child component into request and returns the same object.
		SwingUtil.mappingComponentsToRequest(request, this.getComponents());

		return request;

	}

	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

		super.mappingFromResponse(response);

		// The fields are filled from getJikan(), not from response directly, once the superclass
		// has handled response.
		SwingUtil.mappingComponentsFromResponse(getJikan(), this
				.getComponents());

		return response;
	}

	/**
	 * 入力値の妥当性検証を行う。
	 * 
	 * @param viewer
	 *            入力チェック結果を格納するMesageViewer
	 * @return 検証結果。検証エラーがない場合にtrue
	 */
	public boolean verify(MessageViewer viewer) {
		boolean state = true;

		state &= SwingUtil.verifyStates(viewer,
				new Component[] { this.getJikanPanel() });

		// The duplicate check reads the selected codes, so it runs only when the component checks
		// have passed.
		if (state) {
			state &= verifyJikanDuplicate(viewer);
		}
		return state;
	}

	/**
	 * コンポーネントに入力された時間割の整合性を確認します。 同一講義に同じ時間割が複数存在する場合にエラーとします。
	 * 
	 * @param viewer
	 *            メッセージビューア
	 * @return 実行結果。エラーが存在しない場合true。
	 */
	protected boolean verifyJikanDuplicate(MessageViewer viewer) {
		boolean state = true;

		String jkikancd = this.getJikanPanel().getJkikancdComboBox()
				.getSelectedCode().getComp_id().getCodeNo();

		String yobikn = this.getJikanPanel().getYobiKubunComboBox()
				.getSelectedKubun().getValue();
		String jigencd = this.getJikanPanel().getJigencdComboBox()
				.getSelectedCode().getComp_id().getCodeNo();

		String kaksycd = "";
		// The subject type is optional; with nothing selected it compares as an empty string,
		// which matches list entries whose value is null or empty.
		if (this.getJikanPanel().getKaksyucdComboBox().isSelected()) {
			kaksycd = this.getJikanPanel().getKaksyucdComboBox()
					.getSelectedCode().getComp_id().getCodeNo();
		}
		String campuscd = this.getJikanPanel().getCampuscdComboBox()
				.getSelectedCode().getComp_id().getCodeNo();

		for (Jikan jikan : getJikanList()) {
			// The entry with the same key is the slot being edited, so it is skipped; without
			// this, saving an unchanged slot would always report a duplicate.
			if (this.getJikan().getComp_id().equals(jikan.getComp_id())) {
				// 更新対象データの場合は比較用データに含めない
				continue;
			}
			// All five values must match, with null fields in the list treated as empty. For
			// example, an entry with no subject type selected matches a listed slot that has the
			// same four codes and a null subject type.
			if (jkikancd.equals(StringUtil.nullToEmpty(jikan.getJkikancd()))
					&& yobikn.equals(StringUtil.nullToEmpty(jikan.getYobikn()))
					&& jigencd
							.equals(StringUtil.nullToEmpty(jikan.getJigencd()))
					&& kaksycd
							.equals(StringUtil.nullToEmpty(jikan.getKaksyucd()))
					&& campuscd.equals(StringUtil.nullToEmpty(jikan
							.getCampuscd()))) {
				MessageUtil.addErrorMessage(viewer, this.getJikanPanel()
						.getJkikancdComboBox(), MessageManager.getMessage(
						"jygykogu.msg.jikanduplicate", new Object[0]),
						new Object[0]);
				// One match is enough: a single error is attached to the jkikancd combo box and
				// the loop stops.
				state &= false;
				break;
			}
		}

		return state;
	}

	/**
	 * @return kkikancd
	 */
	public String getKkikancd() {
		return kkikancd;
	}

	/**
	 * @param kkikancd
	 *            設定する kkikancd
	 */
	public void setKkikancd(String kkikancd) {
		this.kkikancd = kkikancd;
	}

	/**
	 * @return jikanList
	 */
	public List<Jikan> getJikanList() {
		return jikanList;
	}

	/**
	 * @param jikanList
	 *            設定する jikanList
	 */
	public void setJikanList(List<Jikan> jikanList) {
		this.jikanList = jikanList;
	}

}
