/*
 * Panel that edits one Code's cdkan01 value through a combo box of KYUUKOURIYUU kubun entries with
 * a blank first item. mappingFromResponse copies a loaded Code onto the components, then snapshots
 * what is shown into a BeanStateChangedChecker. isChanged compares a fresh Code built by
 * getPresentCode against that snapshot, and verify runs the component checks. Components are
 * created lazily by their getters, and the combo box takes its name from the label's text, so the
 * label getter must work before the combo box is built.
 */
package com.belnonex.campus.system.prtal.ptlk.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.prtal.KubunPrtalCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Dimension;
import java.awt.Point;

/**
 * ポータル休講理由コードの情報を入力するパネルです。<br>
 *
 */
public class KkriyucdKanriPanel extends CPanel implements RequestMapper, ResponseMapper,
        StateChangeChecker, StateVerifiable {

    private static final long serialVersionUID = 4116844324493919904L;

    //休講理由区分ラベル
    private CItemLabel kkriyuknItemLabel;

    //休講理由区分コンボボックス
    private KubunComboBox kkriyuknComboBox;

    // 状態変更チェッカー
    private BeanStateChangedChecker<Code> stateChangedChecker
            = BeanStateChangedChecker.getNull();

    /**
     * コンストラクタ
     */
    public KkriyucdKanriPanel() {
        // initialize is called from the constructor, so an override of it in a subclass runs
        // before that subclass's own field initializers.
        super();
        initialize();
    }

    protected void initialize() {

        // パネルサイズ
        this.setSize(new Dimension(705, 120));

        // The getters create each component on its first call here, so later getter calls return
        // these same added instances.
        this.add(getKkriyuknItemLabel());
        this.add(getKkriyuknComboBox());
    }

    /**
     * 休講理由名を入力するラベルを取得します。
     *
     * @return {@code CItemLabel} 休講理由名を表すラベル
     */
    protected CItemLabel getKkriyuknItemLabel() {
        // Built only once; both initialize and the combo box getter rely on getting this same
        // label back.
        if (kkriyuknItemLabel == null) {
            kkriyuknItemLabel = new CItemLabel();
            // Locationを設定
            kkriyuknItemLabel.setLocation(new Point(6, 9));
            // Size設定
            kkriyuknItemLabel.setSize(new Dimension(111, 21));
            // メッセージを設定
            kkriyuknItemLabel.setMessage("ptlkcodu.ilabel.kkriyukn");
        }
        return kkriyuknItemLabel;
    }


    /**
     * 休講理由名を入力するコンボボックスを取得します。
     *
     * @return {@code KubunComboBox} 休講理由名を表すコンボボックス
     */
    protected KubunComboBox getKkriyuknComboBox() {
        // Built once; the setup below binds it to the cdkan01 property, so mapping reads and
        // writes that property of a Code.
        if (kkriyuknComboBox == null) {
            kkriyuknComboBox = new KubunComboBox();
            // Locationを設定
            kkriyuknComboBox.setLocation(new Point(123, 9));
            // Size設定
            kkriyuknComboBox.setSize(new Dimension(291, 21));
            // マッピングプロパティを設定
            kkriyuknComboBox.setMappingPropertyName("cdkan01");
            // 項目名
            kkriyuknComboBox.setName(getKkriyuknItemLabel().getText());
            // 区分カテゴリ設定
            kkriyuknComboBox.setKubunCategory(KubunPrtalCategory.KYUUKOURIYUU);
            // 先頭空項目を表示
            kkriyuknComboBox.setDisplayFirstEmptyItem(true);
        }
        return kkriyuknComboBox;
    }

    /**
     * このコンポーネントの画面情報をオブジェクトへマッピングします。 マッピングするオブジェクトのプロパティとしてマッピング可能なプロパティが存在
     * しない場合、単に何も行わず、引数で渡されたオブジェクトがそのまま返されます。
     *
     * @param <T> リクエストオブジェクトのタイプ
     * @param request マッピングオブジェクト
     * @return リクエストオブジェクト（引数と同一のインスタンス）
     * @throws IllegalArgumentException マッピング時にエラーが発生した場合
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The unchecked cast returns whatever the component mapping returns; getPresentCode relies
        // on that being the Code it passed in.
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    /**
     * 指定したオブジェクトの情報をこのコンポーネントの画面へマッピングします。 マッピング元のオブジェクトのプロパティとしてマッピング可能な
     * プロパティが存在しない場合、単に何も行わず、引数で渡されたオブジェクトがそのまま返されます。
     *
     * @param <T> レスポンスオブジェクトのタイプ
     * @param response マッピングオブジェクト
     * @return レスポンスオブジェクト（引数と同一のインスタンス）
     * @throws IllegalArgumentException マッピング時にエラーが発生した場合
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The components are filled before the snapshot is taken, so the checker records the
        // values as they are displayed.
        SwingUtil.mappingComponentsFromResponse(response, getComponents());

        // Replaces the null checker the field starts with; until this runs, isChanged delegates to
        // the checker from getNull().
        stateChangedChecker = new BeanStateChangedChecker();
        // Only cdkan01 is compared, so a difference in any other Code property never makes
        // isChanged return true.
        stateChangedChecker.setPropertyNames(new String[]{"cdkan01"});
        // The before bean is built from the components rather than from the response, so both
        // sides of later comparisons come from the same mapping.
        stateChangedChecker.setBeforeBean(getPresentCode());

        return response;
    }

    /**
     * ユーザが入力している内容と以前取得したレスポンス内容が変わっているかのチェックを行います。 このメソッドは要求オブジェクトの情報に変更があった場合には
     * trueを返します。
     *
     * @return ユーザが情報を変更している場合はtrue、していない場合はfalseを返します。
     */
    public boolean isChanged() {
        // Builds a fresh Code from the current selection on each call and compares its cdkan01
        // with the snapshot.
        return stateChangedChecker.isChanged(getPresentCode());

    }

    /**
     * 正値チェックを行います。 検証して、検証NGの内容メッセージを指定メッセージビューアーに渡します。
     *
     * @param messageViewer メッセージビューアー
     * @return 検証OKの場合はtrue、NGの場合はfalseを返します。
     */
    public boolean verify(MessageViewer messageViewer) {
        // The combo box here is not marked input-required, unlike the one in RptjyocdKanriPanel.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * 現在のコンポーネントの設定値から、{@code Code}オブジェクトを作成します。
     *
     * @return 現在の{@code Code}オブジェクト
     */
    public Code getPresentCode() {
        // A new Code on each call keeps the snapshot and later comparison beans from sharing one
        // instance.
        Code request = new Code();
        return mappingToRequest(request);
    }

}
