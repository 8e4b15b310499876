/*
 * Adds two labelled input rows to a container: a required category combo box mapped to property
 * "bnkan01" and a code combo box mapped to "bnkan02". Each component is created by its getter on
 * first call and cached, so later calls return the same instance. Whenever the first combo box's
 * item changes, its selected category value is passed to the second combo box as its subcategory
 * key, which ties the two rows together.
 */
package com.belnonex.campus.system.jkcmn.common.bunu.ui.swing;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.BunuKanriManager;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JBnsyocdComboBox;

import java.awt.Container;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * 要参照マスタ分析集マネージャ<br>要参照マスタ分析集でコンポーネント単位で実装する必要がある場合に <br>個別処理を追加する為の クラスです。 <br>
 * 
 *
 */
public class JkmgBunuJireiManager implements BunuKanriManager {

    /** 事例有無ラベル */
    private CItemLabel bnkan01Label;

    /** 発令理由コンボボックス */
    private KubunComboBox hatsureiknComboBox;

    /** JSF６４用職務コードラベル */
    private CItemLabel bnkan02Label;

    /** JSF６４用職務コードコンボボックス */
    private JBnsyocdComboBox jbunsyocdComboBox;

    /** {@inheritDoc} */
    public void addComponentsToContainer(Container container) {
        // Label and combo box pairs are added in row order, and each getter builds its component
        // on first call.
        container.add(getBnkan01Label());
        container.add(getHatsureiknComboBox());
        container.add(getBnkan02Label());
        container.add(getJbunsyocdComboBox());
    }

    // -----------------------------------------------------------------
    // 以下、内部用プロパティへのアクセサ
    // -----------------------------------------------------------------

    /**
     * 事例有無ラベルを取得する。
     * 
     * @return 事例有無ラベル
     */
    private CItemLabel getBnkan01Label() {
        if (bnkan01Label == null) {
            bnkan01Label = new CItemLabel();
            bnkan01Label.setBounds(new Rectangle(6, 18, 81, 21));
            bnkan01Label.setText(MessageManager.getMessage("jkmgbunu.ilabel.jirei.bnkan01"));
        }
        return bnkan01Label;
    }

    /**
     * 発令理由コンボボックスの取得
     * 
     * @return 発令理由コンボボックス
     */
    private KubunComboBox getHatsureiknComboBox() {
        if (hatsureiknComboBox == null) {
            hatsureiknComboBox = new KubunComboBox();
            hatsureiknComboBox.setBounds(new Rectangle(90, 18, 174, 21));
            hatsureiknComboBox.setKubunCategory(KubunJkcmnCategory.JIREI);
            hatsureiknComboBox.setDisplayFirstEmptyItem(true);
            // The combo box name is the label text, so the label is created first if needed.
            hatsureiknComboBox.setName(getBnkan01Label().getText());
            hatsureiknComboBox.setMappingPropertyName("bnkan01");
            hatsureiknComboBox.setInputRequired(true);
            // コンボボックスのアイテムが変更される度に、JSF６４用職務コードの細分類取得項目を変更します。
            hatsureiknComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    jbunsycdList();
                }
            });

        }
        return hatsureiknComboBox;
    }

    /**
     * JSF６４用職務コードラベルを取得する。
     * 
     * @return JSF６４用職務コードラベル
     */
    private CItemLabel getBnkan02Label() {
        if (bnkan02Label == null) {
            bnkan02Label = new CItemLabel();
            // The second row sits 27 pixels below the first (y 45 against 18), with the same x and
            // width as the first label.
            bnkan02Label.setBounds(new Rectangle(6, 45, 81, 21));
            bnkan02Label.setText(MessageManager.getMessage("jkmgbunu.ilabel.jirei.jbnsyocd"));
        }
        return bnkan02Label;
    }

    /**
     * JSF６４用職務コードコンボボックスの取得
     * 
     * @return JSF６４用職務コードコンボボックス
     */
    private JBnsyocdComboBox getJbunsyocdComboBox() {
        if (jbunsyocdComboBox == null) {
            jbunsyocdComboBox = new JBnsyocdComboBox();
            // Aligned under the category combo box at x 90, width 174; unlike that box it is not
            // marked as required.
            jbunsyocdComboBox.setBounds(new Rectangle(90, 45, 174, 21));
            // 空要素も選択
            jbunsyocdComboBox.setDisplayFirstEmptyItem(true);
            // 名称設定
            jbunsyocdComboBox.setName(getBnkan02Label().getText());
            // プロパティ名設定
            jbunsyocdComboBox.setMappingPropertyName("bnkan02");
        }
        return jbunsyocdComboBox;
    }

    /**
     * 発令理由コンボボックスの値により、JSF６４用職務コードコンボボックスの細分類取得項目を設定します。
     */
    protected void jbunsycdList() {
        // 発令理由区分を取得
        String syosaikn = getHatsureiknComboBox().getSelectedKubun().getValue();
        // JSF６４用職務コードコンボボックスに細分類取得項目を設定
        getJbunsyocdComboBox().setSyosaikn(syosaikn);
    }

}
