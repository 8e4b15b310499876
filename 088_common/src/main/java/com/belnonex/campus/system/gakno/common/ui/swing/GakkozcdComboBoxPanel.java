/*
 * Shows a single labelled combo box of HGkkoz beans whose list is fetched once from the
 * application service when the panel is built. If that fetch throws, the list is empty.
 * setCodenoset(true) appends one extra bean built from a KubunHojin constant and reloads the combo
 * with the same list. Request mapping writes the selected bean's koznamR under the mapping
 * property name plus "Name", then lets SwingUtil map the combo itself. Only the request direction
 * is implemented.
 */
package com.belnonex.campus.system.gakno.common.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HGkkoz;
import com.belnonex.campus.domain.gakno.common.app.GknoComAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

/**
 * 学校コードを選択するためのコンボボックスを持ったパネルです。
 */
public class GakkozcdComboBoxPanel extends CPanel implements RequestMapper {

    /** serialVersionUID。 */
    private static final long serialVersionUID = -1392928079735405754L;

    /** 学校コード項目ラベル。 */
    private CItemLabel gakkozcdItemLabel;

    /** 学校コードコンボボックス。 */
    private BeanListComboBox<HGkkoz> gakkozcdComboBox;

    /** 学校リスト。 */
    private List<HGkkoz> gkkozList;

    /** 法人未設定用ﾌﾗｸﾞ：true のとき｢（法人_未設定_学校コード）」を使用する */
    private boolean codenoset;

    /**
     * コンストラクタ。
     */
    public GakkozcdComboBoxPanel() {
        // initialize is protected and is called from the constructor. A subclass override
        // therefore runs before that subclass's own field initializers.
        this.initialize();
    }

    /**
     * パネルを初期化します。
     */
    protected void initialize() {
        // The panel holds one 21-pixel-high row. The combo starts at x 87 and is 201 wide, filling
        // the 288 width.
        this.setSize(new Dimension(288, 21));

        // The list must be loaded before getGakkozcdComboBox first runs, because that getter
        // passes gkkozList to setBeanList. Any exception is swallowed here, and the panel still
        // builds with an empty list.
        try {
            this.gkkozList = this.getGknoComAppService().findHGkkozList();
        } catch (Exception e) {
            // リストの取得が失敗した場合は空の学校リストを生成
            this.gkkozList = new ArrayList<HGkkoz>();
        }

        this.add(this.getGakkozcdItemLabel());
        this.add(this.getGakkozcdComboBox());
    }

    /**
     * 学校コードラベルを取得します。
     *
     * @return 学校コードラベル
     */
    protected CItemLabel getGakkozcdItemLabel() {
        if (this.gakkozcdItemLabel == null) {
            this.gakkozcdItemLabel = new CItemLabel();
            this.gakkozcdItemLabel
                    .setMessage("gakkozcdcomboboxpanel.ilabel.gakkozcd");
        }
        return this.gakkozcdItemLabel;
    }

    /**
     * 学校コードコンボボックスを取得します。
     *
     * @return 学校コードコンボボックス
     */
    public BeanListComboBox<HGkkoz> getGakkozcdComboBox() {
        if (this.gakkozcdComboBox == null) {
            this.gakkozcdComboBox = new BeanListComboBox<HGkkoz>();
            this.gakkozcdComboBox.setBounds(new Rectangle(87, 0, 201, 21));
            this.gakkozcdComboBox.setName(this.getGakkozcdItemLabel()
                    .getText());
            this.gakkozcdComboBox.setPropertyNameForDisplay("koznamR");
            this.gakkozcdComboBox.setMappingPropertyName("gakkozcd");
            this.gakkozcdComboBox.setMappingToItemPropertyName("gakkozcd");
            // The combo is handed the field's list itself, which is the same list setCodenoset
            // later appends to.
            this.gakkozcdComboBox.setBeanList(this.gkkozList);
        }
        return this.gakkozcdComboBox;
    }

    /**
     * 法人未設定を表す学校コードの指定用フラグを取得します。
     *
     * @return codenoset
     */
    public boolean isCodenoset() {
        return this.codenoset;
    }

    /**
     * 変数 codenoset を設定します。 法人未設定を表す学校コードの指定用フラグ <br>
     * true のとき｢（法人_未設定_学校コード）｣を学校コード一覧に追加します。
     *
     * @param codenoset
     *                    を設定
     */
    public void setCodenoset(boolean codenoset) {
        this.codenoset = codenoset;
        // Only true changes the list, and each call with true appends one more entry. Calling it
        // with false leaves any entry already added in place.
        if (codenoset) { // 初期状態で法人未設定メンバーを含む場合
            // HGkkozオブジェクトを生成
            HGkkoz gkkoz = new HGkkoz();
            // The entry's code and display name both come from KubunHojin.TEISUKN_CODENOSET. The
            // display name fills koznamR, so the entry shows like any other school.
            gkkoz.setGakkozcd(KubunHojin.TEISUKN_CODENOSET.getValue());
            gkkoz.setKoznamR(KubunHojin.TEISUKN_CODENOSET.getName());
            // List に追加
            this.gkkozList.add(gkkoz);
            // コンボボックスにセット
            this.getGakkozcdComboBox().setBeanList(this.gkkozList);
        }
    }

    /**
     * 学納共通アプリケーションサービスをレジストリから取得します。
     *
     * @return GknoComAppService 学納共通アプリケーションサービス
     */
    protected GknoComAppService getGknoComAppService() {
        // The service is looked up in the registry on every call; it is not cached in a field.
        return (GknoComAppService) ApplicationServiceRegistry
                .getServiceObject(GknoComAppService.class);
    }

    /**
     * 先頭に空白行を表示するかどうかを設定します。
     *
     * @param displayFirstEmptyItem
     *                                先頭に空白行を表示するかどうか
     */
    public void setDisplayFirstEmptyItem(boolean displayFirstEmptyItem) {
        this.getGakkozcdComboBox()
                .setDisplayFirstEmptyItem(displayFirstEmptyItem);
    }

    /*
     * (非 Javadoc)
     * <p>
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(
     * java.lang.Object)
     */
    public <T extends Object> T mappingToRequest(T request)
            throws IllegalArgumentException {

        // 選択されているアイテムがあれば、学校名もマッピングする。
        if (this.getGakkozcdComboBox().isInputed()) {
            // The name property follows the combo's mapping property. With the default "gakkozcd",
            // the display name goes to "gakkozcdName". Nothing is written when no item is
            // inputted, which also avoids calling getSelectedBean with no selection.
            PropertyUtil.setProperty(request, this.getGakkozcdComboBox()
                    .getMappingPropertyName()
                    + "Name", this.getGakkozcdComboBox().getSelectedBean()
                    .getKoznamR(), true);
        }
        // Returns whatever SwingUtil returns for the request after the combo's value is mapped.
        return SwingUtil.mappingComponentsToRequest(request,
                new Component[] { this.getGakkozcdComboBox() });
    }

}
