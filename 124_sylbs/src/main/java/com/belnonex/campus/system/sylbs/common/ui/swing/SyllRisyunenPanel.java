/*
 * Wraps the shared year-and-semester panel behind a caption label and fills it from the logged-in
 * user's syllabus account properties. Construction builds the inner panel, sets the semester
 * combo's visibility from the syllabus option, then applies defaults, and clear reapplies the same
 * defaults. The semester combo's visibility governs three paths: verify checks the semester only
 * when it is shown, setCheckRequired marks it required only then, and mappingToRequest writes an
 * empty semester when it is hidden. With no logged-in user, the semester is treated as used and no
 * defaults are set.
 */
package com.belnonex.campus.system.sylbs.common.ui.swing;

import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.util.SyllabusUnprpUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 履修年度入力パネルです。
 * <p>
 * 学籍システムの履修年度区分パネルを利用したクラスになります。
 * </p>
 */
public class SyllRisyunenPanel extends CPanel implements StateVerifiable, StateClearable, RequestMapper, ResponseMapper {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 5814248379500346682L;

	private CItemLabel risyunenLabel = null;

	private RisyunenPanel risyunenPanel = null;

	/**
	 * This is the default constructor
	 */
	public SyllRisyunenPanel() {
		super();
		initialize();
	}

	/**
	 * 履修年度を取得します。
	 *
	 * @return 履修年度
	 */
	public Integer getRisyunen() {
		return getRisyunenPanel().getRisyunen();
	}

	/**
	 * 渡された履修年度を設定します。
	 *
	 * @param risyunen 履修年度
	 */
	public void setRisyunen(Integer risyunen) {
		getRisyunenPanel().setRisyunen(risyunen);
	}

	/**
	 * セメスタ区分コードを取得します。
	 *
	 * @return セメスタ区分コ－ド
	 */
	public String getSemekikn() {
		return getRisyunenPanel().getSemekiknComboBox().getSelectedKubun().getValue();
	}

	/**
	 * 渡されたセメスタ区分コードを設定します。
	 *
	 * @param semekikn セメスタ区分コード
	 */
	public void setSemekikn(String semekikn){
		getRisyunenPanel().getSemekiknComboBox().setSelectedKubun(semekikn);
	}

	/**
	 * This method initializes this
	 */
	protected void initialize() {
		this.setBounds(new Rectangle(0, 0, 191, 21));
		risyunenLabel = new CItemLabel();
		risyunenLabel.setLocation(new Point(0, 0));
		risyunenLabel.setDisplayedMnemonic(java.awt.event.KeyEvent.VK_UNDEFINED);
		risyunenLabel.setMessage("sylbsrisyu.label.risyunen");
		risyunenLabel.setSize(new Dimension(81, 21));
		this.add(risyunenLabel, null);
		this.add(getRisyunenPanel(), null);
		this.initializeWithDefalutValue();
	}

	/**
	 * 部品のデフォルト値をセットします。
	 */
	protected void initializeWithDefalutValue() {
		// Without a logged-in user nothing is set here, so clear() leaves the current values in
		// place instead of blanking them.
		if (UserManager.get() != null) {
			// The year comes from the search-year property, and the semester combo then moves to
			// its first entry.
			this.setKensakuYear();
			this.getRisyunenPanel().getSemekiknComboBox().setSelectedIndex(0);
		}
	}

	/**
	 * This method initializes risyunenPanel
	 *
	 * @return RisyunenPanel
	 */
	protected RisyunenPanel getRisyunenPanel() {
		if(risyunenPanel == null) {
			// The field must be assigned before setSemesterVisible runs, because that method reads
			// risyunenPanel directly.
			risyunenPanel = new RisyunenPanel();
			risyunenPanel.setBounds(new Rectangle(87, 0, 147, 21));
			this.setSemesterVisible(this.isSemester());
			risyunenPanel.getSemekiknComboBox().setMessage("slbskogu.kouginew.label.semester");
		}
		return risyunenPanel;
	}

	/**
	 * セメキ区分コンボボックスの表示/非表示を設定します。
	 *
	 * @param visible 表示する場合は{@code true}
	 */
	public void setSemesterVisible(boolean visible) {
		// Reads the field directly, so it works only after getRisyunenPanel has created the inner
		// panel, as the constructor does.
		risyunenPanel.getSemekiknComboBox().setVisible(visible);
	}

	/**
	 * コンポーネント類の編集可能か操作します
	 * すべてのコンポーネントを更新します。
	 *
	 * @param enabled 可能か
	 */
	@Override
	public void setEnabled(boolean enabled) {
		this.getRisyunenPanel().setEnabled(enabled);
	}

	/**
	 * コンポーネント類をクリアします。
	 */
	@Override
	public void clear() {
		// Resets to the account defaults instead of emptying the fields.
		this.initializeWithDefalutValue();
	}

	/**
	 * リクエストオブジェクトとのマッピングをします。コンポーネント類から値を設定します。
	 *
	 * @param <T> リクエストオブジェクトの型
	 * @param req リクエストオブジェクト
	 * @return リクエストオブジェクト
	 * @throws IllegalArgumentException リクエストオブジェクトがnullの場合
	 * @throws IllegalArgumentException 何らかの理由によりリフレクション処理ができない場合
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <T> T mappingToRequest(T req) throws IllegalArgumentException {
		T request = (T) SwingUtil.mappingComponentsToRequest(req, this.getComponents());
		// セメスターが非表示の場合はセメスター区分を空で設定する
		if(!this.risyunenPanel.getSemekiknComboBox().isVisible()){
			// Overwrites whatever the component mapping put in the semester property, such as a
			// leftover selection, with an empty string. It uses the combo's own mapping property
			// name.
			PropertyUtil.setProperty(request, this.getRisyunenPanel().getSemekiknComboBox().getMappingPropertyName()
					, "");
		}

		return request;
	}

	/**
	 * レスポンスオブジェクトとのマッピングをします。コンポーネント類を設定します。
	 *
	 * @param <T> レスポンスオブジェクトの型
	 * @param res レスポンスオブジェクト
	 * @return レスポンスオブジェクト
	 * @throws IllegalArgumentException レスポンスオブジェクトがnullの場合
	 * @throws IllegalArgumentException 何らかの理由によりリフレクション処理ができない場合
	 */
	@SuppressWarnings("unchecked")
	public <T> T mappingFromResponse(T res) throws IllegalArgumentException {
		return (T) SwingUtil.mappingComponentsFromResponse(res, this.getComponents());
	}

	/**
	 * セメスター区分のオプションから、セメスター区分を使用するかを返します。
	 *
	 * @return セメスター区分の使用有無
	 */
	public boolean isSemester() {
		boolean ret = true;
		if (UserManager.get() != null) {
			// Without a user, the semester combo is shown by default.
			ret = SyllabusUnprpUtil.isSemester();
		}
		return ret;
	}

	/**
	 * NullCheckします。RisyunenPanelのnullCheckを行う。
	 * セメスターが表示されていた場合のみセメスターのnullチェックを行う。
	 *
	 * @param messageViewer メッセージインスタンス
	 * @return nullチェックの結果
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		boolean result = true;
		// The compound &= evaluates the second check even after the first fails, so problems with
		// both the year and the semester are reported.
		result &= this.getRisyunenPanel().verify(messageViewer);
		if(risyunenPanel.getSemekiknComboBox().isVisible()){
			result &= risyunenPanel.getSemekiknComboBox().verify(messageViewer);
		}

		return result;
	}

	/**
	 * 渡された履修年度、セメスター区分が必須の判定を行います
	 *
	 * @param risyunen 履修年度が必須か
	 * @param semekikn セメスター区分が必須か
	 */
	public void setCheckRequired(boolean risyunen, boolean semekikn ) {
		getRisyunenPanel().setInputRequired(risyunen);
		// Visibility is read at call time. While the combo is hidden, the semester flag is
		// ignored, and it is not reapplied if the combo is shown later.
		if(risyunenPanel.getSemekiknComboBox().isVisible()){
			risyunenPanel.getSemekiknComboBox().setInputRequired(semekikn);
		}
	}

	/**
	 * 先頭に空のオブジェクトを追加するかを返します。
	 *
	 * @return 先頭に空のオブジェクトを追加する場合は{@code true}
	 */
	public boolean isDisplayFirstEmptyItem() {
		return getRisyunenPanel().getSemekiknComboBox().isDisplayFirstEmptyItem();
	}
	/**
	 * セメスター区分セレクトボックスの先頭に空の要素を表示するかを設定します。
	 *
	 * @param displayFirstEmptyItem 先頭に空の要素を追加する場合は{@code true} <br>
	 *         表示しない場合は{@code false}
	 */
	public void setDisplayFirstEmptyItem(boolean displayFirstEmptyItem){
		getRisyunenPanel().getSemekiknComboBox().setDisplayFirstEmptyItem(displayFirstEmptyItem);
	}

	/**
	 *
	 * <pre>
	 * シラバス管理のアカウントプロパティテーブルから、
	 *  シラバス検索年度を取得し、履修年度にセットします。
	 *
	 * [	備 考    ]
	 *    このメソッドでは、処理対象年度の開始月の設定を考慮していません。
	 * </pre>
	 */
	public void setKensakuYear(){
		if (UserManager.get() != null) {
			String kensakuNen = SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_KENSAKNEN.getValue());
			if (StringUtil.notEmpty(kensakuNen)) {
				// A property value that passes notEmpty but is not numeric makes the Integer
				// constructor throw NumberFormatException. Values that fail notEmpty leave the
				// year unchanged.
				this.getRisyunenPanel().setRisyunen(new Integer(kensakuNen));
			}
		}
	}


	/**
	 *
	 * <pre>
	 *  シラバス管理のアカウントプロパティテーブルから、
	 *  登録年度を取得し、履修年度にセットします。
	 *
	 * [	備 考    ]
	 *    このメソッドでは、処理対象年度の開始月の設定を考慮していません。
	 * </pre>
	 */
	public void setKoushinYear(){
		if (UserManager.get() != null) {
			// Follows the same flow as setKensakuYear but reads the registration-year property.
			String registNen = SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_REGISTNEN.getValue());
			if (StringUtil.notEmpty(registNen)) {
				this.getRisyunenPanel().setRisyunen(new Integer(registNen));
			}
		}
	}

}
