/*
 * Builds a two-row panel in which choosing a code in the upper combo box, loaded from the
 * KubunGakno.CODE_CYOKMK code category, refills the lower combo box. The lower box gets the HCyuwk
 * entries that the application service returns for that code number. It starts disabled and is
 * enabled only while a non-empty item is chosen above. Request mapping covers just the two combo
 * boxes, writing cyokmkcd and cyouwkcd.
 */
package com.belnonex.campus.system.gakno.common.ui.swing;

import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.entity.HCyuwk;
import com.belnonex.campus.domain.gakno.common.app.GknoComAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;

/**
 * 履修科目情報パネル
 * 
 */
public class CyokmkComPanel extends CPanel implements RequestMapper {

    private static final long serialVersionUID = 8025138958899150374L;

    /** チョーク科目ｺﾝﾎﾞ＿選択科目ｺｰﾄﾞラベル */
    protected CItemLabel cyokmkItemLabel;

    /** チョーク科目ｺﾝﾎﾞ＿選択科目ｺｰﾄﾞ */
    protected CodeComboBox cyokmkComboBox;

    /** チョーク科目ｺﾝﾎﾞ＿単位取得時のｺﾒﾝﾄラベル */
    protected CItemLabel cyouwkItemLabel;

    /** チョーク科目ｺﾝﾎﾞ＿単位取得時のｺﾒﾝﾄ */
    protected BeanListComboBox<HCyuwk> cyouwkComboBox;

    /** コンストラクタ */
    public CyokmkComPanel() {
        initialize();
    }

    /**
     * 初期化処理を行う。
     */
    protected void initialize() {
        // Height 48 holds two 21-pixel rows: the first at y 0 and the second at y 27, ending at 27
        // + 21 = 48.
        this.setBounds(new Rectangle(0, 0, 288, 48));

        this.add(getCyokmkItemLabel());
        // Each getter builds its component on the first call, so initialize adds the same
        // instances that later calls return.
        this.add(getCyokmkComboBox());

        this.add(getCyouwkItemLabel());
        this.add(getCyouwkComboBox());
    }

    /**
     * ｢工業科目番号｣ラベルを取得する
     * 
     * @return ｢工業科目番号｣ラベル
     */
    public CItemLabel getCyokmkItemLabel() {
        // フィールドがnullの場合は生成する
        if (cyokmkItemLabel == null) {
            // ｢工業科目番号｣ラベルを生成する
            cyokmkItemLabel = new CItemLabel();
            cyokmkItemLabel.setMessage("cyokmk.ilabel.cyokmkcd");
        }

        return cyokmkItemLabel;
    }

    /**
     * 履修科目コンボボックスを取得する
     * 
     * @return 履修科目コンボボックス
     */
    public CodeComboBox getCyokmkComboBox() {
        // コンボボックスがない場合は生成する
        if (cyokmkComboBox == null) {
            cyokmkComboBox = new CodeComboBox();
            // The leading empty item sits at index 0, which cyokmkComboBoxAction uses to decide
            // whether the comment box is enabled.
            cyokmkComboBox.setDisplayFirstEmptyItem(true);
            // 履修科目区分を設定
            cyokmkComboBox.setCodeCategory(KubunGakno.CODE_CYOKMK);
            cyokmkComboBox.setBounds(new Rectangle(87, 0, 201, 21));
            //チョーク科目コンボボックスアクション
            cyokmkComboBox.addItemListener(new ItemListener() {
                /**
                 * {@inheritDoc}
                 */
                public void itemStateChanged(ItemEvent e) {
                    // 列挙ステータスが選択の場合のみ処理する
                    if (e.getStateChange() == ItemEvent.SELECTED) {
                        // Only SELECTED events reach the action, so the DESELECTED event that
                        // accompanies each change does not reload the comment list a second time.
                        cyokmkComboBoxAction(e);
                    }
                }
            });
            //マッピングプロパティ名の設定
            cyokmkComboBox.setMappingPropertyName("cyokmkcd");
            cyokmkComboBox.setName(getCyokmkItemLabel().getText());
        }

        return cyokmkComboBox;
    }

    /**
     * 選択科目コンボに基づいて、単位認定コメントを変更する
     * 
     * @param e 選択科目コンボ変更イベント
     */
    protected void cyokmkComboBoxAction(ItemEvent e) {
        // チョーク科目コンボ変化時には、単位認定コメントコンボの中身を描き変える
        if (getCyokmkComboBox().isSelected()) {
            // 選択科目コードで単位認定コメントを取得
            List<HCyuwk> list = getGknoComAppService()
                    .findHCyuwkListByCyokmkcd(
                            getCyokmkComboBox().getSelectedCode().getComp_id()
                                    .getCodeNo());
            // Loads the HCyuwk list for the selected code number through the service on every
            // selection, replacing the previous list.
            getCyouwkComboBox().setBeanList(list);
        } else {
            // When no code is chosen, the comment box is emptied so it cannot keep entries
            // belonging to the previous code.
            getCyouwkComboBox().removeAllItems();
        }
        // 空白以外の場合に単位認定コメントコンボを選択可とする
        if (getCyokmkComboBox().getSelectedIndex() == 0) {
            // Index 0 is the leading empty item, so choosing it disables the comment box; any
            // other index enables it.
            getCyouwkComboBox().setEnabled(false);
        } else {
            getCyouwkComboBox().setEnabled(true);
        }
        //単位認定コメントコンボを選択する
        getCyouwkComboBox().itemStateChanged(e);

    }

    /**
     * ｢単位認定コメント｣ラベルを取得する
     * 
     * @return ｢単位認定コメント｣ラベル
     */
    public CItemLabel getCyouwkItemLabel() {
        // フィールドがnullの場合は生成する
        if (cyouwkItemLabel == null) {
            // ｢単位認定コメント｣ラベルを生成する
            cyouwkItemLabel = new CItemLabel();
            cyouwkItemLabel.setMessage("cyokmk.ilabel.cyouwkcd");
            cyouwkItemLabel.setBounds(new Rectangle(0, 27, 81, 21));
        }

        return cyouwkItemLabel;
    }

    /**
     * 単位認定コメントコンボボックスを取得する
     * 
     * @return 単位認定コメントコンボボックス
     */
    public BeanListComboBox<HCyuwk> getCyouwkComboBox() {
        // コンボボックスがない場合は生成する
        if (cyouwkComboBox == null) {
            cyouwkComboBox = new BeanListComboBox<HCyuwk>();
            cyouwkComboBox.setDisplayFirstEmptyItem(true);
            // Maps to and from the request property cyouwkcd, matched against each HCyuwk's
            // cyouwkcd, and displays cuwnamR.
            cyouwkComboBox.setMappingPropertyName("cyouwkcd");
            cyouwkComboBox.setMappingToItemPropertyName("cyouwkcd");
            cyouwkComboBox.setName(getCyouwkItemLabel().getText());
            cyouwkComboBox.setPropertyNameForDisplay("cuwnamR");
            cyouwkComboBox.setBounds(new Rectangle(87, 27, 201, 21));
            // Disabled until a code is chosen in the upper combo box.
            cyouwkComboBox.setEnabled(false);
        }

        return cyouwkComboBox;
    }

    /**
     * 学生共通アプリケーションサービスを解決する。
     * 
     * @return 学生共通アプリケーションサービス
     */
    protected GknoComAppService getGknoComAppService() {
        // Looked up from the registry on each call, so every selection resolves the service again.
        return (GknoComAppService) ApplicationServiceRegistry
                .getServiceObject(GknoComAppService.class);
    }

    /**
     * パネルの入力内容をリクエストパラメーターに設定する編集処理
     * <p>
     * リクエストに各コンポーネントの内容を設定を行う
     * </p>
     * 
     * @param request リクエスト(nullの場合は振る舞いが未定義)
     * @return 各コンポネントの内容を設定したリクエスト(nullが渡された場合は、nullを返す)
     * @throws IllegalArgumentException リクエストがnull以外で{@link Field#setAccessible(boolean)}が失敗した場合
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only the two combo boxes are passed, so the labels take no part in the mapping.
        return (T)SwingUtil.mappingComponentsToRequest(request,
                new Component[]{getCyokmkComboBox(), getCyouwkComboBox()});
    }

}
